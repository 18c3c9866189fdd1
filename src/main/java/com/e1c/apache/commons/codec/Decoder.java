/*
 * Generic decoding contract that turns any object into its decoded form or throws
 * DecoderException.
 */
package com.e1c.apache.commons.codec;

public interface Decoder {
    Object decode(Object source) throws DecoderException;
}
