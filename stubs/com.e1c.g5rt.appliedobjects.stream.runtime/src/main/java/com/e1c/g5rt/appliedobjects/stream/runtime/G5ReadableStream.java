// Stand-in for the platform module com.e1c.g5rt.appliedobjects.stream.runtime.
package com.e1c.g5rt.appliedobjects.stream.runtime;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * Поток для чтения байт.
 */
public class G5ReadableStream {
  private final InputStream in;

  public G5ReadableStream(InputStream in) {
    this.in = in;
  }

  /**
   * Читает байты в буфер.
   *
   * @return число прочитанных байт, -1 в конце потока
   */
  public int read(byte[] buffer) {
    try {
      return in.read(buffer);
    } catch (IOException ex) {
      throw new UncheckedIOException(ex);
    }
  }
}
