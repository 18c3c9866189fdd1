// Stand-in for the platform module com.e1c.g5rt.types.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5Type;

/**
 * Базовый тип, значения которого - экземпляры одного класса Java.
 */
abstract class G5ValueType extends G5Type {
  private final Class<?> valueClass;

  G5ValueType(String englishName, Class<?> valueClass) {
    super(englishName);
    this.valueClass = valueClass;
  }

  public boolean canValueBeAssigned(Object value) {
    return valueClass.isInstance(value);
  }
}
