/*
 * Fixes the text getPresentationValue builds. Scalars get a type prefix and '#', strings stay
 * bare, and a key and value join with '/:/'. Arrays keep their order in brackets, while sets and
 * maps sort in braces.
 */
package com.e1c.g5rt.appliedobjects.stdlib.runtime.hashing;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.impl.G5KeyAndValue;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;
import com.e1c.g5rt.types.collections.impl.G5ReadableMap;
import com.e1c.g5rt.types.collections.impl.G5ReadableSet;

import java.math.BigDecimal;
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

class DataPresentationTest {

  @Test
  void presentsEachScalarWithItsPrefix() {
    UUID uuid = UUID.fromString("12345678-1234-1234-1234-123456789abc");
    Object[][] cases = {
      {"text", "text"},
      {new BigDecimal("1.50"), "N#1.50"},
      {UndefinedG5Type.UndefinedValue.INSTANCE, "UD#undefined"},
      {Boolean.FALSE, "B#false"},
      {LocalDate.of(2024, 1, 2), "D#2024.1.2"},
      {LocalDateTime.of(2024, 1, 2, 3, 4, 5, 6), "DT#2024.1.2:3.4.5.6"},
      {LocalTime.of(10, 0), "T#10.0.0.0"},
      {Instant.ofEpochSecond(0), "I#1970-01-01T00:00:00Z"},
      {Duration.ofMillis(1500), "DN#1500"},
      {ZoneId.of("Europe/Moscow"), "TZ#Europe/Moscow"},
      {uuid, "UUID#" + uuid},
      {ByteString.wrap(new byte[] {0x0A, (byte) 0xFF}), "BT#0aff"},
      {new G5KeyAndValue<>("k", BigDecimal.ONE), "k/:/N#1"},
    };
    for (Object[] testCase : cases) {
      assertEquals(testCase[1], DataPresentation.getPresentationValue(testCase[0]));
    }
  }

  @Test
  void presentsNestedCollectionsWithSetsAndMapsSorted() {
    G5ReadableMap<String, Object> map = new G5ReadableMap<>(Map.of(
      "k", new G5ReadableSet<>(List.of(new BigDecimal(2), BigDecimal.ONE)),
      "a", new G5ReadableArray<>(List.of(LocalTime.of(10, 0), Boolean.TRUE))));
    // Map.of and the set give no fixed order, yet keys come out as a before k and numbers as 1
    // before 2, while the array keeps the time before the boolean as given.
    assertEquals("{a/:/[T#10.0.0.0,B#true],k/:/{N#1,N#2}}", DataPresentation.getPresentationValue(map));
  }
}
