package com.e1c.apache.commons.codec.binary;

/**
 * Base64 из Apache Commons Codec.
 */
public class Base64 extends org.apache.commons.codec.binary.Base64 {
    /**
     * In Commons Codec the line length is rounded down to a multiple of 4, lines end with CRLF,
     * and 0 or less means no line breaks.
     */
    public Base64(int lineLength) {
        super(lineLength);
    }
}
