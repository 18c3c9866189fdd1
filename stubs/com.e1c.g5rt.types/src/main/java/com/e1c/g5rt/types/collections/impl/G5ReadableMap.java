// Stand-in for the platform module com.e1c.g5rt.types.
package com.e1c.g5rt.types.collections.impl;

import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;

import java.util.Map;

/**
 * Соответствие для чтения.
 */
public final class G5ReadableMap<K, V> implements IG5ReadableMap<K, V> {
  private final Map<K, V> items;

  public G5ReadableMap(Map<? extends K, ? extends V> items) {
    this.items = Map.copyOf(items);
  }

  @Override
  public Map<K, V> asMap() {
    return items;
  }
}
