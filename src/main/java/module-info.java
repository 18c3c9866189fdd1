/**
 * Библиотека поддержки встроенной в язык стандартной библиотеки.
 */
module com.e1c.g5rt.appliedobjects.stdlib.runtime {
  // With "requires transitive", any module that reads this one also reads the annotations module,
  // stdlib.common and stream.runtime.
  requires transitive com.e1c.annotations;

  requires com.google.common;
  requires org.apache.commons.codec;

  requires com.e1c.g5rt.bytes;
  requires com.e1c.g5rt.types;
  requires com.e1c.g5rt.utils.common;

  requires transitive com.e1c.g5rt.appliedobjects.stdlib.common;
  requires transitive com.e1c.g5rt.appliedobjects.stream.runtime;

  exports com.e1c.g5rt.appliedobjects.stdlib.runtime.encoding;
  exports com.e1c.g5rt.appliedobjects.stdlib.runtime.hashing;
}
