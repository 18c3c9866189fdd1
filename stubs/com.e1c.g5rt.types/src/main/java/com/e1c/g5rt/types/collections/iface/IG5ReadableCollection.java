// Stand-in for the platform module com.e1c.g5rt.types.
package com.e1c.g5rt.types.collections.iface;

import java.util.Collection;

/**
 * Коллекция для чтения.
 */
public interface IG5ReadableCollection<T> {
  Collection<T> asCollection();
}
