// Stand-in for the platform module com.e1c.g5rt.types.
package com.e1c.g5rt.types.base;

/**
 * Тип Undefined с единственным значением.
 */
public final class UndefinedG5Type extends G5ValueType {
  public static final UndefinedG5Type INSTANCE = new UndefinedG5Type();

  private UndefinedG5Type() {
    super("Undefined", UndefinedValue.class);
  }

  /**
   * Значение Undefined.
   */
  public static final class UndefinedValue {
    public static final UndefinedValue INSTANCE = new UndefinedValue();

    private UndefinedValue() {
    }
  }
}
