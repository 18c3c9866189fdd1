/*
 * String encoding contract that narrows the generic Object encode to strings.
 */
package com.e1c.apache.commons.codec;

public interface StringEncoder extends Encoder {
    String encode(String source) throws EncoderException;
}
