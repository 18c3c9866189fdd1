package com.e1c.apache.commons.codec.digest;

/**
 * CRC32 из Apache Commons Codec.
 */
public class PureJavaCrc32 extends org.apache.commons.codec.digest.PureJavaCrc32 {
}
