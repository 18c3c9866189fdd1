// Stand-in for the platform module com.e1c.g5rt.types.
package com.e1c.g5rt.types.base;

import java.util.UUID;

/**
 * Тип UUID.
 */
public final class UuidG5Type extends G5ValueType {
  public static final UuidG5Type INSTANCE = new UuidG5Type();

  private UuidG5Type() {
    super("UUID", UUID.class);
  }
}
