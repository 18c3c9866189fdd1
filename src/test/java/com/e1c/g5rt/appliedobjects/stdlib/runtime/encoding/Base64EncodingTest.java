/*
 * Checks each Base64 kind against known encodings, and checks that decoding accepts either
 * alphabet, missing padding and line breaks.
 */
package com.e1c.g5rt.appliedobjects.stdlib.runtime.encoding;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.e1c.g5rt.appliedobjects.stdlib.common.Base64EncodingKindEnum;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class Base64EncodingTest {

  @Test
  void encodesInEachKind() {
    assertEquals("Pz8+",
      Base64Encoding.encodeToBase64String("??>", StandardCharsets.UTF_8, Base64EncodingKindEnum.BASE64));
    // The bytes of "??>" end in the 6-bit group 62, which the standard alphabet writes as '+' and
    // the URL one as '-'.
    assertEquals("Pz8-",
      Base64Encoding.encodeToBase64String("??>", StandardCharsets.UTF_8, Base64EncodingKindEnum.BASE64URL));
    assertEquals("YQ==", Base64Encoding.encodeToBase64String(new byte[] {'a'}, Base64EncodingKindEnum.BASE64));
    // The URL kind leaves off padding: one byte gives two characters, where the standard kind adds
    // "==".
    assertEquals("YQ", Base64Encoding.encodeToBase64String(new byte[] {'a'}, Base64EncodingKindEnum.BASE64URL));

    byte[] bytes = new byte[60];
    Arrays.fill(bytes, (byte) 'a');
    String mime = Base64Encoding.encodeToBase64String(bytes, Base64EncodingKindEnum.BASE64MIME);
    // 60 bytes make 80 characters, and a MIME line holds 76 of them, which is 19 groups. The 20th
    // group therefore goes on a second line, and each line ends in CRLF.
    String line = "YWFh".repeat(19);
    assertEquals(line + "\r\n" + "YWFh\r\n", mime);
  }

  @Test
  void decodesEitherAlphabetAcrossLineBreaks() {
    assertEquals("??>", Base64Encoding.decodeToString("Pz8+", StandardCharsets.UTF_8));
    assertEquals("??>", Base64Encoding.decodeToString("Pz8-", StandardCharsets.UTF_8));
    assertEquals("Привет", Base64Encoding.decodeToString("0J/RgNC4\r\n0LLQtdGC", StandardCharsets.UTF_8));
    assertArrayEquals(new byte[] {'a'}, Base64Encoding.decode("YQ").asUnsafeByteArray());
  }
}
