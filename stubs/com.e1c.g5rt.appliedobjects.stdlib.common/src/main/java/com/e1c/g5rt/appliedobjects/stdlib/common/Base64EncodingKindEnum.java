// Stand-in for the platform module com.e1c.g5rt.appliedobjects.stdlib.common.
package com.e1c.g5rt.appliedobjects.stdlib.common;

/**
 * Вид кодирования Base64.
 */
public enum Base64EncodingKindEnum {
  BASE64,
  BASE64URL,
  BASE64MIME
}
