// Stand-in for the platform module com.e1c.g5rt.types.
package com.e1c.g5rt.types.collections.iface;

import java.util.Map;

/**
 * Соответствие для чтения.
 */
public interface IG5ReadableMap<K, V> {
  Map<K, V> asMap();
}
