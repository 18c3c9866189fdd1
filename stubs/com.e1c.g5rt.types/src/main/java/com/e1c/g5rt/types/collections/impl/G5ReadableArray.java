// Stand-in for the platform module com.e1c.g5rt.types.
package com.e1c.g5rt.types.collections.impl;

import com.e1c.g5rt.types.collections.iface.IG5Collection;

import java.util.Collection;
import java.util.List;

/**
 * Массив для чтения: элементы в своем порядке.
 */
public final class G5ReadableArray<T> implements IG5Collection<T> {
  private final List<T> items;

  public G5ReadableArray(Collection<? extends T> items) {
    this.items = List.copyOf(items);
  }

  @Override
  public List<T> asCollection() {
    return items;
  }
}
