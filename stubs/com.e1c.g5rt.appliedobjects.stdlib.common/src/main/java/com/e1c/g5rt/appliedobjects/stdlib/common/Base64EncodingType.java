// Stand-in for the platform module com.e1c.g5rt.appliedobjects.stdlib.common.
package com.e1c.g5rt.appliedobjects.stdlib.common;

import com.e1c.g5rt.types.G5Type;

/**
 * Тип прикладного объекта Base64Encoding.
 */
public final class Base64EncodingType extends G5Type {
  public static final Base64EncodingType INSTANCE = new Base64EncodingType();

  private Base64EncodingType() {
    super("Base64Encoding");
  }
}
