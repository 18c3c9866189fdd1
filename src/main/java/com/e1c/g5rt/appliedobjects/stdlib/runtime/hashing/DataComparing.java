/*
 * Orders arbitrary runtime values so that DataHashing can sort set elements and map entries before
 * hashing them. Each value first gets a type weight, and values of different weights are ordered
 * by weight alone. Values of equal weight are compared by their string presentation if they are
 * collections or pairs, by zone id if they are ZoneId, and otherwise by their own compareTo.
 * Values of unsupported types, and null, throw IllegalStateException.
 */
package com.e1c.g5rt.appliedobjects.stdlib.runtime.hashing;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.impl.G5KeyAndValue;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;
import com.e1c.g5rt.types.collections.impl.G5ReadableMap;
import com.e1c.g5rt.types.collections.impl.G5ReadableSet;

import java.math.BigDecimal;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

/** Класс для сравнения значений, для сортировки коллекций. */
public final class DataComparing {

  private DataComparing() {}

  /**
   * Across types the result is only -1 or 1: a String (100) against a BigDecimal (103) gives -1
   * without looking at either value.
   */
  public static int compare(Object first, Object second) {
    int type1 = getWeightTypeByValue(first);
    int type2 = getWeightTypeByValue(second);

    if (type1 == type2) {
      return compareValuesWithEqualType(first, second);
    } else {
      return type1 > type2 ? 1 : -1;
    }
  }

  private static int compareValuesWithEqualType(Object first, Object second) {
    // Map.Entry and G5KeyAndValue share weight 4, so a pair of each kind can meet here; both are
    // then compared as presentation text.
    if (first instanceof G5ReadableSet
      || first instanceof G5ReadableMap
      || first instanceof G5KeyAndValue
      || first instanceof Map.Entry
      || first instanceof G5ReadableArray
    ) {
      String firstStr = DataPresentation.getPresentationValue(first);
      String secondStr = DataPresentation.getPresentationValue(second);

      return firstStr.compareTo(secondStr);
    } else if (first instanceof Comparable && !(first instanceof ZoneId)) {
      Comparable comparable = (Comparable) first;
      return comparable.compareTo(second);
    } else if (first instanceof ZoneId) {
      ZoneId zoneId1 = (ZoneId) first;
      ZoneId zoneId2 = (ZoneId) second;
      return zoneId1.getId().compareTo(zoneId2.getId());
    }

    // Equal-weight values that match no branch count as equal.
    return 0;
  }

  /**
   * Collections and pairs (1 to 4) always sort before scalar values (100 to 111).
   */
  private static int getWeightTypeByValue(Object value) {
    if (value instanceof G5ReadableSet) {
      return 1;
    }

    if (value instanceof G5ReadableArray) {
      return 2;
    }

    if (value instanceof G5ReadableMap) {
      return 3;
    }

    if (value instanceof G5KeyAndValue
      || value instanceof Map.Entry) {
      return 4;
    }

    if (value instanceof String) {
      return 100;
    }

    if (value == UndefinedG5Type.UndefinedValue.INSTANCE) {
      return 101;
    }

    if (value instanceof Boolean) {
      return 102;
    }

    if (value instanceof BigDecimal) {
      return 103;
    }

    if (value instanceof LocalDate) {
      return 104;
    }

    if (value instanceof LocalDateTime) {
      return 105;
    }

    if (value instanceof LocalTime) {
      return 106;
    }

    if (value instanceof Instant) {
      return 107;
    }

    if (value instanceof Duration) {
      return 108;
    }

    if (value instanceof TimeZone
      || value instanceof ZoneId) {
      return 109;
    }

    if (value instanceof UUID) {
      return 110;
    }

    if (value instanceof ByteString) {
      return 111;
    }

    String type = value == null ? "null" : value.getClass().getName();

    String error = String.format(
      "Type %s not supported when calc hash of collections",
      type
    );
    throw new IllegalStateException(error);
  }
}
