package com.e1c.g5rt.appliedobjects.stdlib.runtime.hashing;

/**
 * Исключительная ситуация, возникающая вследствии хеширования
 * данных недопустимых типов.
 *
 */
public class DataHashingException extends RuntimeException {
  /**
   * Unchecked, so it can propagate out of the forEach lambdas in addCollection and addMap without
   * wrapping.
   */
  public DataHashingException(String message) {
    super(message);
  }
}
