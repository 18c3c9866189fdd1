// Stand-in for the platform module com.e1c.g5rt.appliedobjects.stdlib.common.
package com.e1c.g5rt.appliedobjects.stdlib.common.hashing;

import com.e1c.g5rt.types.G5Type;

/**
 * Тип прикладного объекта Checksum.
 */
public final class ChecksumType extends G5Type {
  public static final ChecksumType INSTANCE = new ChecksumType();

  private ChecksumType() {
    super("Checksum");
  }
}
