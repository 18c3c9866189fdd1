/*
 * Pairs the bytes to digest with an optional type prefix; the one-argument constructor sets an
 * empty prefix.
 */
package com.e1c.g5rt.appliedobjects.stdlib.runtime.hashing;

final class DataHashingInfo {
  static final DataHashingInfo EMPTY = new DataHashingInfo(new byte[0]);
  final byte[] binaryData;
  final String prefix;

  DataHashingInfo(byte[] binaryData) {
    this.binaryData = binaryData;
    this.prefix = "";
  }

  DataHashingInfo(byte[] binaryData, String prefix) {
    this.binaryData = binaryData;
    this.prefix = prefix;
  }
}
