// Stand-in for the platform module com.e1c.g5rt.types.
package com.e1c.g5rt.types.base;

/**
 * Тип String.
 */
public final class StringG5Type extends G5ValueType {
  public static final StringG5Type INSTANCE = new StringG5Type();

  private StringG5Type() {
    super("String", String.class);
  }
}
