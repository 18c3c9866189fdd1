// Stand-in for the platform module com.e1c.g5rt.types.
package com.e1c.g5rt.types.vals;

import com.e1c.g5rt.types.IG5Type;

/**
 * Значение, знающее свой тип.
 */
public interface IG5TypeHolder {
  IG5Type getG5Type();
}
