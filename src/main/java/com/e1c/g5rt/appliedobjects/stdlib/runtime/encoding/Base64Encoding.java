package com.e1c.g5rt.appliedobjects.stdlib.runtime.encoding;

import com.e1c.apache.commons.codec.binary.Base64;
import com.e1c.g5rt.appliedobjects.stdlib.common.Base64EncodingKindEnum;
import com.e1c.g5rt.appliedobjects.stdlib.common.Base64EncodingType;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

import java.nio.charset.Charset;

/**
 * Runtime-класс для методов из прикладного объекта "Base64Кодирование".
 *
 */
public final class Base64Encoding implements IG5TypeHolder {
  /**
   * Одиночка.
   */
  public static final Base64Encoding INSTANCE = new Base64Encoding();

  /**
   * Private so that INSTANCE remains the only instance.
   */
  private Base64Encoding() {
  }

  @Override
  public IG5Type getG5Type() {
    return Base64EncodingType.INSTANCE;
  }

  /**
   * Метод для вычисления строки в base64.
   *
   * @param inputString входящая строка для кодирования.  Не null
   * @param charset Текущая кодировка для входной строки. Не null
   * @param encodingKind Вид на выходе
   * @return Строка, представленная в base64
   */
  public static String encodeToBase64String(
      String inputString,
      Charset charset,
      Base64EncodingKindEnum encodingKind) {

    // Base64 works on bytes, so the charset decides the output: the same text gives different
    // Base64 in UTF-8 and UTF-16.
    byte[] stringBytes = inputString.getBytes(charset);

    return encodeToBase64String(stringBytes, encodingKind);
  }

  /**
   * Метод для вычисления строки в base64.
   *
   * @param bytes Массив байт для кодирования.
   * @param encodingKind Вид на выходе
   * @return Строка, представленная в base64
   */
  public static String encodeToBase64String(
      byte[] bytes,
      Base64EncodingKindEnum encodingKind) {
    // A null encodingKind makes this switch throw NullPointerException; a kind not listed here
    // reaches the default branch.
    switch (encodingKind) {
      case BASE64:
        return Base64.encodeBase64String(bytes);
      case BASE64URL:
        // The URL-safe alphabet uses '-' and '_' instead of '+' and '/', and omits '=' padding.
        return Base64.encodeBase64URLSafeString(bytes);
      case BASE64MIME:
        // Output is split into lines of MIME_CHUNK_SIZE characters separated by CRLF.
        return new Base64(Base64.MIME_CHUNK_SIZE).encodeAsString(bytes);
      default:
        throw new IllegalArgumentException();
    }
  }

  /**
   * Метод для вычисления строки из base64.
   *
   * @param in  входящая строка для декодирования.  Не null
   * @param currentCharset Текущая кодировка для входной строки in. Не null
   * @return Строка, преобразованная из base64 в выходную кодировку
   */
  public static String decodeToString(
      String in,
      Charset currentCharset) {
    // Characters outside the Base64 alphabet are skipped rather than rejected.
    byte[] bytes = Base64.decodeBase64(in);

    // currentCharset must match the charset used when encoding; otherwise malformed sequences
    // become replacement characters instead of failing.
    return new String(bytes, currentCharset);
  }

  /**
   * Метод вычисления массива байт из base64.
   *
   * @param in  входящая строка для декодирования.  Не null
   * @return ByteString, преобразованная из base64
   */
  public static ByteString decode(
      String in) {
    byte[] res = Base64.decodeBase64(in);

    return ByteString.wrap(res);
  }
}
