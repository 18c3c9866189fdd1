// Stand-in for the platform module com.e1c.g5rt.types.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.bytes.ByteString;

/**
 * Тип Bytes.
 */
public final class BytesG5Type extends G5ValueType {
  public static final BytesG5Type INSTANCE = new BytesG5Type();

  private BytesG5Type() {
    super("Bytes", ByteString.class);
  }
}
