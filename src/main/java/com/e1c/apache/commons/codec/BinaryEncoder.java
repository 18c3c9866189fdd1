/*
 * Byte-array encoding contract that narrows the generic Object encode to byte arrays.
 */
package com.e1c.apache.commons.codec;

public interface BinaryEncoder extends Encoder {
    byte[] encode(byte[] source) throws EncoderException;
}
