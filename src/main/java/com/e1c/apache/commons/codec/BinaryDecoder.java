/*
 * Byte-array decoding contract that narrows the generic Object decode to byte arrays.
 */
package com.e1c.apache.commons.codec;

public interface BinaryDecoder extends Decoder {
    byte[] decode(byte[] source) throws DecoderException;
}
