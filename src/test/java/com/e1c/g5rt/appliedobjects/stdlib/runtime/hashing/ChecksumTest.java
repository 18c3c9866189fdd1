/*
 * Checks computeCrc32 against the standard CRC-32 check value, and checks that reading the same
 * bytes from a stream gives the same sum.
 */
package com.e1c.g5rt.appliedobjects.stdlib.runtime.hashing;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.e1c.g5rt.appliedobjects.stream.runtime.G5ReadableStream;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class ChecksumTest {

  @Test
  void computesCrc32OfBytesAndOfStream() {
    byte[] check = "123456789".getBytes(StandardCharsets.US_ASCII);
    // The L suffix matters: the sum is compared as a positive long, whereas the int literal
    // 0xCBF43926 would be negative.
    assertEquals(0xCBF43926L, Checksum.computeCrc32(check));

    byte[] longer = "123456789".repeat(300).getBytes(StandardCharsets.US_ASCII);
    G5ReadableStream stream = new G5ReadableStream(new ByteArrayInputStream(longer));
    assertEquals(Checksum.computeCrc32(longer), Checksum.computeCrc32(stream));
  }
}
