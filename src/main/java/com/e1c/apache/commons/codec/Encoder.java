/*
 * Generic encoding contract that turns any object into its encoded form or throws
 * EncoderException.
 */
package com.e1c.apache.commons.codec;

public interface Encoder {
    Object encode(Object source) throws EncoderException;
}
