/*
 * String decoding contract that narrows the generic Object decode to strings.
 */
package com.e1c.apache.commons.codec;

public interface StringDecoder extends Decoder {
    String decode(String source) throws DecoderException;
}
