// Stand-in for the platform module com.e1c.g5rt.types.
package com.e1c.g5rt.types.collections.impl;

/**
 * Пара ключа и значения.
 */
public final class G5KeyAndValue<K, V> {
  private final K key;
  private final V value;

  public G5KeyAndValue(K key, V value) {
    this.key = key;
    this.value = value;
  }

  public K getKey() {
    return key;
  }

  public V getValue() {
    return value;
  }
}
