// Stand-in for the platform module com.e1c.g5rt.types.
package com.e1c.g5rt.types.base;

import java.math.BigDecimal;

/**
 * Тип Number.
 */
public final class NumberG5Type extends G5ValueType {
  public static final NumberG5Type INSTANCE = new NumberG5Type();

  private NumberG5Type() {
    super("Number", BigDecimal.class);
  }
}
