/*
 * Turns single runtime values into the bytes fed to DataHashing's digest, together with a short
 * prefix naming the kind of value. Strings and raw bytes go in as they are, with no prefix.
 * Booleans, undefined, temporal values, numbers and UUIDs get a letter prefix and a textual or
 * one-byte form. Collections only get a prefix here, while DataHashing walks their elements. A
 * value that matches none of the checks yields the shared EMPTY marker, which DataHashing turns
 * into a DataHashingException.
 */
package com.e1c.g5rt.appliedobjects.stdlib.runtime.hashing;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;
import com.e1c.g5rt.types.collections.impl.G5ReadableMap;
import com.e1c.g5rt.types.collections.impl.G5ReadableSet;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

/**
 * Класс-помощник для хеширования значений.
 */
final class DataHashingHelper {
  /**
   * All textual forms and prefixes are encoded in UTF-8, so the hash does not depend on the
   * platform charset.
   */
  public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;
  public static final String BOOLEAN_PREFIX = "B";
  public static final String UNDEFINED_PREFIX = "UD";
  public static final String DATE_TIME_PREFIX = "DT";
  public static final String DATE_PREFIX = "D";
  public static final String TIME_PREFIX = "T";
  public static final String INSTANT_PREFIX = "I";
  public static final String DURATION_PREFIX = "DN";
  public static final String TIMEZONE_PREFIX = "TZ";
  public static final String NUMBER_PREFIX = "N";
  public static final String UUID_PREFIX = "UUID";
  public static final String ARRAY_PREFIX = "A";
  public static final String SET_PREFIX = "S";
  public static final String MAP_PREFIX = "M";
  public static final String BYTES_PREFIX = "BT";

  private DataHashingHelper() {
  }

  /**
   * Strings and byte[] are returned with an empty prefix, which DataHashing.addPrefix skips. An
   * empty string gives a new empty DataHashingInfo rather than EMPTY itself, so the identity check
   * in DataHashing accepts it.
   */
  static DataHashingInfo getDataHashingInfoForData(Object data) {
    if (StringG5Type.INSTANCE.canValueBeAssigned(data)) {
      return new DataHashingInfo(BytesTransformer.fromString((String) data));
    } else if (data instanceof byte[]) {
      return new DataHashingInfo((byte[])data);
    } else if (BytesG5Type.INSTANCE.canValueBeAssigned(data)) {
      return new DataHashingInfo(BytesTransformer.fromByteString((ByteString) data));
    } else if (BooleanG5Type.INSTANCE.canValueBeAssigned(data)) {
      return new DataHashingInfo(BytesTransformer.fromBoolean((Boolean) data), BOOLEAN_PREFIX);
    } else if (UndefinedG5Type.INSTANCE.canValueBeAssigned(data)) {
      // Undefined contributes only the "UD" prefix and no data bytes.
      return new DataHashingInfo(new byte[0], UNDEFINED_PREFIX);
    } else if (data instanceof LocalDateTime) {
      return new DataHashingInfo(BytesTransformer.fromDateTime((LocalDateTime)data), DATE_TIME_PREFIX);
    } else if (data instanceof LocalDate) {
      return new DataHashingInfo(BytesTransformer.fromDate((LocalDate)data), DATE_PREFIX);
    } else if (data instanceof LocalTime) {
      return new DataHashingInfo(BytesTransformer.fromTime((LocalTime)data), TIME_PREFIX);
    } else if (data instanceof Instant) {
      return new DataHashingInfo(BytesTransformer.fromInstant((Instant)data), INSTANT_PREFIX);
    } else if (data instanceof Duration) {
      return new DataHashingInfo(BytesTransformer.fromDuration((Duration)data), DURATION_PREFIX);
    } else if (data instanceof ZoneId) {
      return new DataHashingInfo(BytesTransformer.fromZoneId((ZoneId)data), TIMEZONE_PREFIX);
    } else if (NumberG5Type.INSTANCE.canValueBeAssigned(data)) {
      // Numbers and UUIDs are hashed through their toString text: the number 1.5 feeds "N" and
      // then the bytes of "1.5".
      return new DataHashingInfo(BytesTransformer.fromString(data.toString()), NUMBER_PREFIX);
    } else if (UuidG5Type.INSTANCE.canValueBeAssigned(data)) {
      return new DataHashingInfo(BytesTransformer.fromString(data.toString()), UUID_PREFIX);
    } else {
      // DataHashing recognizes this result by reference, so no other instance may stand for
      // "unsupported".
      return DataHashingInfo.EMPTY;
    }
  }

  /**
   * Only array, set and map are accepted; any other value throws IllegalStateException.
   */
  static String getCollectionTypePrefixByData(Object data) {
    if (data instanceof G5ReadableArray) {
      return ARRAY_PREFIX;
    } else if (data instanceof G5ReadableSet) {
      return SET_PREFIX;
    } else if (data instanceof G5ReadableMap) {
      return MAP_PREFIX;
    } else {
      throw new IllegalStateException(
          "By collection type not supported getting prefix");
    }
  }

  /**
   * Maps are left out here and tested by isMapType, so DataHashing can hash them entry by entry,
   * putting ":" between key and value.
   */
  static boolean isCollectionType(Object data) {
    return data instanceof G5ReadableArray
      || data instanceof G5ReadableSet;
  }

  static boolean isMapType(Object data) {
    return data instanceof G5ReadableMap;
  }

  /**
   * Builds the type name for the unsupported-type error. Runtime values report the English name of
   * their runtime type, and other values report their Java class name.
   */
  static String getTypeNameByData(Object data) {
    if (data instanceof IG5TypeHolder) {
      return ((IG5TypeHolder) data).getG5Type().getSpec().getQNames().getName().en();
    } else {
      return data.getClass().getName();
    }
  }

  static class BytesTransformer {

    /**
     * Fields are written in decimal with no zero padding, in the order
     * year.month.day:hour.minute.second.nano.
     */
    static final String DATE_TIME_FORMAT = "%d.%d.%d:%d.%d.%d.%d";
    static final String DATE_FORMAT = "%d.%d.%d";
    /**
     * A time of 7:08:09 with 500000000 nanos becomes "7.8.9.500000000".
     */
    static final String TIME_FORMAT = "%d.%d.%d.%d";

    private BytesTransformer() {
    }

    static byte[] fromString(String data) {
      return fromString(data, DataHashingHelper.DEFAULT_CHARSET);
    }

    static byte[] fromString(String data, Charset charset) {
      return data.getBytes(charset);
    }

    /**
     * true becomes the single byte 1 and false the single byte 0; the "B" prefix is added by the
     * caller.
     */
    static byte[] fromBoolean(Boolean value) {
      byte byteByBoolean = value ? (byte) 1 : (byte) 0;
      return new byte[]{byteByBoolean};
    }

    static byte[] fromDateTime(LocalDateTime dateTime) {
      String presentation = String.format(
        DATE_TIME_FORMAT,
        dateTime.getYear(),
        dateTime.getMonth().getValue(),
        dateTime.getDayOfMonth(),
        dateTime.getHour(),
        dateTime.getMinute(),
        dateTime.getSecond(),
        dateTime.getNano()
      );
      return presentation.getBytes(DEFAULT_CHARSET);
    }

    static byte[] fromDate(LocalDate date) {
      String presentation = String.format(
        DATE_FORMAT,
        date.getYear(),
        date.getMonth().getValue(),
        date.getDayOfMonth()
      );
      return presentation.getBytes(DEFAULT_CHARSET);
    }

    static byte[] fromTime(LocalTime time) {
      String presentation = String.format(
        TIME_FORMAT,
        time.getHour(),
        time.getMinute(),
        time.getSecond(),
        time.getNano()
      );
      return presentation.getBytes(DEFAULT_CHARSET);
    }

    /**
     * Relies on the ISO-8601 UTC text of Instant.toString.
     */
    static byte[] fromInstant(Instant instant) {
      String presentation = instant.toString();
      return presentation.getBytes(DEFAULT_CHARSET);
    }

    /**
     * Only whole milliseconds count: durations of 1500 ms and 1500.4 ms both give "1500".
     */
    static byte[] fromDuration(Duration duration) {
      String presentation = String.valueOf(duration.toMillis());
      return presentation.getBytes(DEFAULT_CHARSET);
    }

    /**
     * The zone id text, for example "Z" for UTC, is what distinguishes zones.
     */
    static byte[] fromZoneId(ZoneId data) {
      return data.getId().getBytes(DEFAULT_CHARSET);
    }

    static byte[] fromByteString(ByteString data) {
      return data.asUnsafeByteArray();
    }
  }
}
