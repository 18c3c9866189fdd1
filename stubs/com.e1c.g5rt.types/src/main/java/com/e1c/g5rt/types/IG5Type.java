// Stand-in for the platform module com.e1c.g5rt.types.
package com.e1c.g5rt.types;

/**
 * Тип значений языка.
 */
public interface IG5Type {
  Spec getSpec();

  /**
   * Описание типа.
   */
  record Spec(QNames qNames) {
    public QNames getQNames() {
      return qNames;
    }
  }

  /**
   * Имена типа.
   */
  record QNames(QName name) {
    public QName getName() {
      return name;
    }
  }

  /**
   * Имя на английском языке.
   */
  record QName(String en) {
  }
}
