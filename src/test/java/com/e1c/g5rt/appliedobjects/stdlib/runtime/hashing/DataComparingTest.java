/*
 * Pins the order DataComparing.compare gives: values of different kinds order by type weight
 * before value, values of the same kind by value, collections by their text, and unsupported types
 * throw.
 */
package com.e1c.g5rt.appliedobjects.stdlib.runtime.hashing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.types.collections.impl.G5ReadableArray;
import com.e1c.g5rt.types.collections.impl.G5ReadableSet;

import java.math.BigDecimal;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;

class DataComparingTest {

  @Test
  void ordersByTypeWeightThenByValue() {
    G5ReadableSet<String> set = new G5ReadableSet<>(List.of("z"));
    // A set sorts before an array even though "z" follows "a", so the type weight decides first.
    assertTrue(DataComparing.compare(set, new G5ReadableArray<>(List.of("a"))) < 0);
    assertTrue(DataComparing.compare("z", BigDecimal.ONE) < 0);
    assertTrue(DataComparing.compare(BigDecimal.ONE, "z") > 0);

    // Numbers compare by value: 2 comes before 10, although as text "10" would come first.
    assertTrue(DataComparing.compare(new BigDecimal(2), new BigDecimal(10)) < 0);
    assertTrue(DataComparing.compare(ZoneId.of("Europe/Moscow"), ZoneId.of("Asia/Tokyo")) > 0);
    // An offset sorts before a region zone in either argument order, so the two kinds of zone are
    // weighed apart.
    assertTrue(DataComparing.compare(ZoneOffset.ofHours(3), ZoneId.of("Europe/Moscow")) < 0);
    assertTrue(DataComparing.compare(ZoneId.of("Europe/Moscow"), ZoneOffset.ofHours(3)) > 0);
  }

  @Test
  void ordersCollectionsByTheirText() {
    G5ReadableArray<Object> ten = new G5ReadableArray<>(List.of(LocalTime.of(10, 0)));
    G5ReadableArray<Object> nine = new G5ReadableArray<>(List.of(LocalTime.of(9, 0)));
    assertTrue(DataComparing.compare(ten, nine) < 0);
    assertTrue(DataComparing.compare(nine, ten) > 0);
  }

  @Test
  void rejectsUnsupportedType() {
    IllegalStateException error = assertThrows(IllegalStateException.class,
      () -> DataComparing.compare(new Object(), "a"));
    assertEquals("Type java.lang.Object not supported when calc hash of collections", error.getMessage());
  }
}
