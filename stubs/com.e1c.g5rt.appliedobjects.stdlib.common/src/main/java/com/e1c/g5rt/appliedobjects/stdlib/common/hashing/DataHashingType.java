// Stand-in for the platform module com.e1c.g5rt.appliedobjects.stdlib.common.
package com.e1c.g5rt.appliedobjects.stdlib.common.hashing;

import com.e1c.g5rt.types.G5Type;

/**
 * Тип прикладного объекта DataHashing.
 */
public final class DataHashingType extends G5Type {
  public static final DataHashingType INSTANCE = new DataHashingType();

  private DataHashingType() {
    super("DataHashing");
  }
}
