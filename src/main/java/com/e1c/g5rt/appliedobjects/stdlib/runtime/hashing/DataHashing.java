package com.e1c.g5rt.appliedobjects.stdlib.runtime.hashing;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.DataHashingType;
import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.HashAlgorithm;
import com.e1c.g5rt.appliedobjects.stdlib.runtime.IMessageList;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5ReadableStream;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;
import com.e1c.g5rt.types.collections.impl.G5ReadableSet;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;

import java8.util.stream.StreamSupport;

/**
 * Runtime-класс для методов из прикладного объекта "ХешированиеДанных".
 *
 */
public final class DataHashing implements IG5TypeHolder {

  /**
   * Разделитель ключа и значения при хешировании соответствий.
   */
  private static final String KEY_VALUE_SEPARATOR = ":";
  /**
   * A single digest accumulates everything appended to this instance. MessageDigest is not
   * thread-safe, so an instance must not be shared between threads.
   */
  private final MessageDigest digest;

  /**
   * Конструктор для создания потока для хеширования значений.
   *
   * @param algorithm алгоритм хеширования
   */
  public DataHashing(
      HashAlgorithm algorithm) {
    // Throws IllegalArgumentException if the JVM has no provider for the algorithm.
    this.digest = constructDigest(algorithm);
  }

  /**
   * Метод для вычисления хеша значения.
   *
   * @param in значение. Не null
   * @param algorithm алгоритм хеширования. Не null
   * @return результат хеширования, array of byte
   */
  public static byte[] hash(
      Object in,
      HashAlgorithm algorithm) {
    // A fresh instance per call keeps digest state from carrying over between calls.
    DataHashing dataHashing = new DataHashing(algorithm);
    dataHashing.append(in);

    return dataHashing.getResult();
  }

   /**
   * Метод для вычисления хеша строки по её значению.
   *
   * @param in значение. Не null
   * @param algorithm алгоритм хеширования.  Не null
   * @param encoding кодировка строки для генерации массива байт. Не null
   * @return результат хеширования, array of byte
   */
  public static byte[] hash(
      String in,
      HashAlgorithm algorithm,
      String encoding) {

    // Charset.forName throws for an unknown or illegal encoding name.
    Charset charset = Charset.forName(encoding);

    DataHashing dataHashing = new DataHashing(algorithm);
    // No type prefix is added, so with "UTF-8" the result equals hash(in, algorithm) for the same
    // string.
    byte[] bytes = in.getBytes(charset);
    dataHashing.append(bytes);

    return dataHashing.getResult();
  }

  /**
   * Метод для добавления данных в поток для хеширования.
   * Поддерживаемый типы Значений: коллекции, массив of byte,
   * строки, числа, uuid, даты.
   *
   * @param in значение. Не null
   * @return поток для хеширования значений, DataHashing
   */
  public DataHashing append(
      Object in) {
    // Arrays and sets are checked first, then maps, then streams. Anything else goes to addData,
    // which throws DataHashingException for unsupported types.
    if (DataHashingHelper.isCollectionType(in)) {
      addCollection((IG5ReadableCollection<?>) in);
    } else if (DataHashingHelper.isMapType(in)) {
      addMap((IG5ReadableMap<?, ?>) in);
    } else if (in instanceof G5ReadableStream) {
      // The stream is consumed to its end.
      addStream((G5ReadableStream) in);
    } else {
      addData(in);
    }

    return this;
  }

  /**
   * Метод для добавления строки в поток для хеширования.
   *
   * @param in значение. Не null
   * @param encoding кодировка строки для генерации массива байт. Не null
   * @return поток для хеширования значений, DataHashing
   */
  public DataHashing append(
      String in,
      String encoding) {
    // No type prefix is added, only the string's bytes in the given charset.
    Charset charset = Charset.forName(encoding);
    byte[] bytes = in.getBytes(charset);
    addBytes(bytes);

    return this;
  }

  /**
   * Метод для получения результата хеширования.
   * После вычисления хеша нет возможности продолжить добавлять значения к хешу.
   * Для добавления данных в хеш следует создавать новый поток.
   *
   * @return результат хеширования, array of byte
   */
  public byte[] getResult() {
    // digest() resets the MessageDigest, so a later append starts a new hash rather than
    // continuing this one.
    return this.digest.digest();
  }

  @Override
  @Nonnull
  public IG5Type getG5Type() {
    return DataHashingType.INSTANCE;
  }

  private void addStream(G5ReadableStream stream) {
    int chunkSize = 1024;
    byte[] buff = new byte[chunkSize];
    int len = stream.read(buff);
    while (len != -1) {
      digest.update(buff, 0, len);
      len = stream.read(buff);
    }
  }

  private void addBytes(byte[] bytes) {
    digest.update(bytes);
  }

  private void addPrefix(String typePrefix) {
    // Strings and raw bytes have an empty prefix, so only their content is hashed.
    if (!typePrefix.isEmpty()) {
      byte[] bytes = typePrefix.getBytes(DataHashingHelper.DEFAULT_CHARSET);
      this.addBytes(bytes);
    }
  }

  private void addData(Object data) {
    DataHashingInfo hashInfo = DataHashingHelper.getDataHashingInfoForData(data);

    // EMPTY is a sentinel compared by identity. Undefined also has no content bytes but uses a
    // different instance, so it is not mistaken for an unsupported type.
    if (hashInfo == DataHashingInfo.EMPTY) {
      String typeName = DataHashingHelper.getTypeNameByData(data);
      String errorMessage = IMessageList.MESSAGES.type__0__is_not_supported_hashing(typeName);
      throw new DataHashingException(errorMessage);
    }

    // The prefix comes first, then the content, with no length or terminator. The number 5 feeds
    // "N" then "5"; true feeds "B" then byte 1.
    this.addPrefix(hashInfo.prefix);
    this.addBytes(hashInfo.binaryData);
  }

  private void addCollection(IG5ReadableCollection<?> data) {
    String prefix = DataHashingHelper.getCollectionTypePrefixByData(data);

    addPrefix(prefix);

    Collection<?> collection = data.asCollection();

    // Arrays are hashed in element order. Sets are sorted first so that equal sets give the same
    // hash regardless of iteration order.
    if (data instanceof G5ReadableArray) {
      collection.forEach(this::append);
    } else if (data instanceof G5ReadableSet) {
      StreamSupport.stream(collection)
        .sorted(DataComparing::compare)
          .forEach(this::append);
    } else {
      // Not reached through append, because isCollectionType admits only arrays and sets.
      throw new IllegalStateException();
    }
  }

  private void addMap(IG5ReadableMap<?, ?> data) {
    String prefix = DataHashingHelper.getCollectionTypePrefixByData(data);

    addPrefix(prefix);

    // Entries are sorted so that the map hash does not depend on iteration order. Each entry feeds
    // the key, ":" and the value. The separator goes through append as a String and so gets no
    // prefix. For example, {1: true} feeds "M", "N1", ":", "B", byte 1.
    StreamSupport.stream(data.asMap().entrySet())
      .sorted(DataComparing::compare)
        .forEach(entry -> {
          append(entry.getKey());
          append(KEY_VALUE_SEPARATOR);
          append(entry.getValue());
        });
  }

  @Nonnull
  static MessageDigest constructDigest(HashAlgorithm algorithm) {
    try {
      return MessageDigest.getInstance(algorithm.getNameForDigest());
    } catch (NoSuchAlgorithmException ex) {
      throw new IllegalArgumentException(
        "Algorithm \"" + algorithm + "\" is not found in current JVM security provider",
        ex);
    }
  }
}
