// Stand-in for the platform module com.e1c.g5rt.bytes.
package com.e1c.g5rt.bytes;

import java.util.Arrays;
import java.util.HexFormat;

/**
 * Неизменяемая последовательность байт, равная другой по содержимому.
 */
public final class ByteString implements Comparable<ByteString> {
  private final byte[] bytes;

  private ByteString(byte[] bytes) {
    this.bytes = bytes;
  }

  /**
   * Оборачивает массив без копирования.
   */
  public static ByteString wrap(byte[] bytes) {
    return new ByteString(bytes);
  }

  /**
   * Возвращает сам обернутый массив, без копирования.
   */
  public byte[] asUnsafeByteArray() {
    return bytes;
  }

  public String toHexString() {
    return HexFormat.of().formatHex(bytes);
  }

  @Override
  public int compareTo(ByteString other) {
    return Arrays.compareUnsigned(bytes, other.bytes);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ByteString && Arrays.equals(bytes, ((ByteString) other).bytes);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(bytes);
  }
}
