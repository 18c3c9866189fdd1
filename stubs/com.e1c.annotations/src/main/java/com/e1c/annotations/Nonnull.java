// Stand-in for the platform module com.e1c.annotations.
package com.e1c.annotations;

/**
 * Значение, возвращаемое методом, не null.
 */
public @interface Nonnull {
}
