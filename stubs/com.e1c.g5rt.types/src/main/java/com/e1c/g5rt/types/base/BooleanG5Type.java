// Stand-in for the platform module com.e1c.g5rt.types.
package com.e1c.g5rt.types.base;

/**
 * Тип Boolean.
 */
public final class BooleanG5Type extends G5ValueType {
  public static final BooleanG5Type INSTANCE = new BooleanG5Type();

  private BooleanG5Type() {
    super("Boolean", Boolean.class);
  }
}
