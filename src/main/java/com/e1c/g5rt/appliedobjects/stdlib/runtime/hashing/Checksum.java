package com.e1c.g5rt.appliedobjects.stdlib.runtime.hashing;

import com.e1c.apache.commons.codec.digest.PureJavaCrc32;
import com.e1c.g5rt.appliedobjects.stdlib.common.hashing.ChecksumType;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5ReadableStream;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

/**
 * Runtime-класс для методов из прикладного объекта "Контрольные суммы".
 *
 */
public final class Checksum implements IG5TypeHolder {
  /**
   * Одиночка.
   */
  public static final Checksum INSTANCE = new Checksum();

  /**
   * Private so that INSTANCE remains the only instance.
   */
  private Checksum() {
  }

  /**
   * Метод для вычисления контрольной суммы 'CRC32' для массива байт.
   *
   * @param in массив байт. Не null
   * @return контрольную сумма, вычисленная по массиву байт, long
   */
  public static long computeCrc32(
      byte[] in) {
    PureJavaCrc32 hashSum = new PureJavaCrc32();

    // An empty array gives the CRC32 of no data, which is 0.
    hashSum.update(in,0, in.length);

    // CRC32 is an unsigned 32-bit value in 0..4294967295, so it is returned as long because it
    // does not fit in an int.
    return hashSum.getValue();
  }

  /**
   * Метод для вычисления контрольной суммы 'CRC32' для потока.
   *
   * @param in значение потока. Не null
   * @return контрольная сумма, вычисленная по потоку, long
   */
  public static long computeCrc32(
      G5ReadableStream in) {
    PureJavaCrc32 hashSum = new PureJavaCrc32();

    // The buffer size only changes how many reads are made; the checksum equals that of the whole
    // content in one piece.
    int chunkSize = 1024;
    byte[] buff = new byte[chunkSize];
    int len = in.read(buff);
    // -1 marks end of stream. The stream is read to the end but not closed here.
    while (len != -1) {
      hashSum.update(buff,0, len);
      len = in.read(buff);
    }

    return hashSum.getValue();
  }

  @Override
  public IG5Type getG5Type() {
    return ChecksumType.INSTANCE;
  }
}
