/*
 * A checked exception type that adds nothing to Exception.
 */
package com.e1c.apache.commons.codec;

public class DecoderException extends Exception {
}
