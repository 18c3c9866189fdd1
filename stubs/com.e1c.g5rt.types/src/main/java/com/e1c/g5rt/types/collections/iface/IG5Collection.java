// Stand-in for the platform module com.e1c.g5rt.types.
package com.e1c.g5rt.types.collections.iface;

/**
 * Коллекция языка.
 */
public interface IG5Collection<T> extends IG5ReadableCollection<T> {
}
