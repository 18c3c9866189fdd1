// Stand-in for the platform module com.e1c.g5rt.appliedobjects.stdlib.common.
package com.e1c.g5rt.appliedobjects.stdlib.common.hashing;

/**
 * Алгоритм хеширования.
 */
public enum HashAlgorithm {
  MD5("MD5"),
  SHA1("SHA-1"),
  SHA256("SHA-256"),
  SHA512("SHA-512"),
  GOST3411_2012_256("GOST3411-2012-256"),
  GOST3411_2012_512("GOST3411-2012-512");

  private final String nameForDigest;

  HashAlgorithm(String nameForDigest) {
    this.nameForDigest = nameForDigest;
  }

  /**
   * Имя алгоритма для {@link java.security.MessageDigest}.
   */
  public String getNameForDigest() {
    return nameForDigest;
  }
}
