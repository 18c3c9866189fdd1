// Stand-in for the platform module com.e1c.g5rt.types.
package com.e1c.g5rt.types.collections.impl;

import com.e1c.g5rt.types.collections.iface.IG5Collection;

import java.util.Collection;
import java.util.Set;

/**
 * Множество для чтения: элементы без порядка и повторов.
 */
public final class G5ReadableSet<T> implements IG5Collection<T> {
  private final Set<T> items;

  public G5ReadableSet(Collection<? extends T> items) {
    this.items = Set.copyOf(items);
  }

  @Override
  public Set<T> asCollection() {
    return items;
  }
}
