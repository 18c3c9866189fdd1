package com.e1c.g5rt.appliedobjects.stdlib.runtime.hashing;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.HashAlgorithm;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5ReadableStream;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;
import com.e1c.g5rt.types.collections.impl.G5ReadableMap;
import com.e1c.g5rt.types.collections.impl.G5ReadableSet;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

class DataHashingTest {

  private static byte[] sha256(String text) throws Exception {
    return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
  }

  @Test
  void hashesEachValueWithItsTypePrefix() throws Exception {
    UUID uuid = UUID.fromString("12345678-1234-1234-1234-123456789abc");
    Object[][] cases = {
      {"text", "text"},
      {new BigDecimal("1.50"), "N1.50"},
      {Boolean.TRUE, "B\u0001"},
      {UndefinedG5Type.UndefinedValue.INSTANCE, "UD"},
      {LocalDateTime.of(2024, 1, 2, 3, 4, 5, 6), "DT2024.1.2:3.4.5.6"},
      {LocalDate.of(2024, 1, 2), "D2024.1.2"},
      {LocalTime.of(10, 0), "T10.0.0.0"},
      {Instant.ofEpochSecond(0), "I1970-01-01T00:00:00Z"},
      {Duration.ofSeconds(2), "DN2000"},
      {ZoneId.of("Europe/Moscow"), "TZEurope/Moscow"},
      {uuid, "UUID" + uuid},
      {ByteString.wrap(new byte[] {'a', 'b'}), "ab"},
      {new byte[] {'a', 'b'}, "ab"},
      {new G5ReadableStream(new ByteArrayInputStream(new byte[] {'a', 'b'})), "ab"},
    };
    for (Object[] testCase : cases) {
      assertArrayEquals(sha256((String) testCase[1]), DataHashing.hash(testCase[0], HashAlgorithm.SHA256),
        () -> testCase[1].toString());
    }
  }

  @Test
  void hashesArraysInOrderAndSetsAndMapsSorted() throws Exception {
    BigDecimal one = BigDecimal.ONE;
    assertArrayEquals(sha256("AbN1a"),
      DataHashing.hash(new G5ReadableArray<>(List.of("b", one, "a")), HashAlgorithm.SHA256));
    assertArrayEquals(sha256("SabN1"),
      DataHashing.hash(new G5ReadableSet<>(List.of("b", one, "a")), HashAlgorithm.SHA256));
    assertArrayEquals(sha256("Mk1:N1k2:AN2"),
      DataHashing.hash(new G5ReadableMap<>(Map.of("k2", new G5ReadableArray<>(List.of(new BigDecimal(2))), "k1", one)),
        HashAlgorithm.SHA256));
  }

  @Test
  void hashesTextInItsEncoding() throws Exception {
    byte[] expected = MessageDigest.getInstance("MD5").digest("N1ф".getBytes("windows-1251"));
    assertArrayEquals(expected, DataHashing.hash("N1ф", HashAlgorithm.MD5, "windows-1251"));
    byte[] appended = new DataHashing(HashAlgorithm.MD5).append(BigDecimal.ONE).append("ф", "windows-1251").getResult();
    assertArrayEquals(expected, appended);
  }

  @Test
  void rejectsUnsupportedTypesAndAlgorithms() {
    DataHashingException holder = assertThrows(DataHashingException.class,
      () -> DataHashing.hash(Checksum.INSTANCE, HashAlgorithm.SHA1));
    assertEquals("Type Checksum is not supported for hashing", holder.getMessage());
    DataHashingException plain = assertThrows(DataHashingException.class,
      () -> DataHashing.hash(new G5ReadableArray<>(List.of(1)), HashAlgorithm.SHA1));
    assertEquals("Type java.lang.Integer is not supported for hashing", plain.getMessage());

    IllegalArgumentException algorithm = assertThrows(IllegalArgumentException.class,
      () -> DataHashing.hash("a", HashAlgorithm.GOST3411_2012_256));
    assertEquals("Algorithm \"GOST3411_2012_256\" is not found in current JVM security provider",
      algorithm.getMessage());
  }
}
