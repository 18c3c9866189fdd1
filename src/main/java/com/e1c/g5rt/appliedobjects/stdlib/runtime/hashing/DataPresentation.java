/*
 * Turns a runtime value into a string by recursing through sets, maps, arrays and key/value pairs,
 * and by tagging each scalar leaf with a type prefix such as "N#" or "D#". getPresentationValue
 * dispatches on the runtime type. The collection helpers build bracketed, comma-joined lists and
 * call back into it for each element. Set elements and map entries are sorted with
 * DataComparing.compare before joining, while arrays keep their iteration order. The class holds
 * no state.
 */
package com.e1c.g5rt.appliedobjects.stdlib.runtime.hashing;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Collection;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.impl.G5KeyAndValue;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;
import com.e1c.g5rt.types.collections.impl.G5ReadableSet;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

/**
 * Вспомогательный класс для получения текстового представления структуры данных
 */
public final class DataPresentation
{

	/**
	 * Goes between the key and value presentations of a pair: key "a" and value BigDecimal 1 give
	 * "a/:/N#1".
	 */
	private static final String KEY_VALUE_SEPARATOR = "/:/";

	private DataPresentation()
	{

	}

	/**
	 * Checks run top to bottom and the first match wins. A null or any unlisted type falls through
	 * to the empty string, and strings are returned without a prefix.
	 */
	public static String getPresentationValue(Object value)
	{
		// Sets are tested before maps and arrays, so a set gets brace brackets and sorted
		// elements.
		if (value instanceof G5ReadableSet)
		{
			return getSetPresent((IG5Collection<?>)value);
		}

		if (value instanceof IG5ReadableMap)
		{
			return getMapPresent((IG5ReadableMap<?, ?>)value);
		}

		if (value instanceof G5ReadableArray)
		{
			return getArrayPresent((IG5Collection<?>)value);
		}

		if (value instanceof G5KeyAndValue<?, ?>)
		{
			var keyAndValue = (G5KeyAndValue<?, ?>)value;
			return getPresentationValue(keyAndValue.getKey()) + KEY_VALUE_SEPARATOR + getPresentationValue(keyAndValue.getValue());
		}

		// Map entries reach this branch from the map helper, which streams asMap().entrySet() and
		// renders each entry here.
		if (value instanceof Map.Entry<?, ?>)
		{
			var keyAndValue = (Map.Entry<?, ?>)value;
			return getPresentationValue(keyAndValue.getKey()) + KEY_VALUE_SEPARATOR + getPresentationValue(keyAndValue.getValue());
		}

		if (value instanceof String)
		{
			return value.toString();
		}

		if (value instanceof BigDecimal)
		{
			return "N#" + value;
		}

		if (value == UndefinedG5Type.UndefinedValue.INSTANCE)
		{
			return "UD#" + "undefined";
		}

		if (value instanceof Boolean)
		{
			var presentation = ((Boolean)value).booleanValue() ? "true" : "false";
			return "B#" + presentation;
		}

		if (value instanceof LocalDate)
		{
			var date = (LocalDate)value;

			// Year, month and day are printed with %d and no zero padding.
			var presentation = String.format("%d.%d.%d", //$NON-NLS-1$
					date.getYear(), date.getMonth().getValue(), date.getDayOfMonth());
			return "D#" + presentation;
		}

		if (value instanceof LocalDateTime)
		{
			var dateTime = (LocalDateTime)value;

			// The nanosecond field follows the seconds, so values that differ only below one
			// second still give different text.
			var presentation = String.format("%d.%d.%d:%d.%d.%d.%d", //$NON-NLS-1$
					dateTime.getYear(), dateTime.getMonth().getValue(), dateTime.getDayOfMonth(),
					dateTime.getHour(), dateTime.getMinute(), dateTime.getSecond(), dateTime.getNano());
			return "DT#" + presentation;
		}

		if (value instanceof LocalTime)
		{
			var time = (LocalTime)value;

			var presentation = String.format("%d.%d.%d.%d", //$NON-NLS-1$
					time.getHour(), time.getMinute(), time.getSecond(), time.getNano());
			return "T#" + presentation;
		}

		if (value instanceof Instant)
		{
			return "I#" + value;
		}

		if (value instanceof Duration)
		{
			var duration = (Duration)value;
			// toMillis drops sub-millisecond precision, so 1.5 s gives "DN#1500", and 1.5 s plus 1
			// ns gives the same text.
			var presentation = String.valueOf(duration.toMillis());
			return "DN#" + presentation;
		}

		if (value instanceof ZoneId)
		{
			var timeZone = (ZoneId)value;
			var presentation = timeZone.getId();
			return "TZ#" + presentation;
		}

		if (value instanceof UUID)
		{
			return "UUID#" + value;
		}

		if (value instanceof ByteString)
		{
			return "BT#" + ((ByteString)value).toHexString();
		}

		return "";
	}

	private static String getSetPresent(IG5Collection<?> value)
	{
		return getCollectionPresent(value, "{", "}"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private static String getMapPresent(IG5ReadableMap<?, ?> value)
	{
		return getCollectionPresent(value);
	}

	private static String getArrayPresent(IG5Collection<?> value)
	{
		return getCollectionPresent(value, "[", "]");//$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Maps always use braces, and each sorted entry is rendered as key, separator, value. For
	 * example, "{a/:/N#1,b/:/N#2}" results when DataComparing orders the "a" entry first.
	 */
	private static String getCollectionPresent(IG5ReadableMap<?, ?> value)
	{
		var builder = new StringBuilder();
		builder.append("{");//$NON-NLS-1$

		var items = StreamSupport.stream(value.asMap().entrySet())
				.sorted(DataComparing::compare)
				.toList();

		appendItems(items, builder);

		builder.append("}");//$NON-NLS-1$

		return builder.toString();
	}

	private static String getCollectionPresent(IG5Collection<?> value, String bracketStart, String bracketEnd)
	{
		var builder = new StringBuilder();
		builder.append(bracketStart);

		List<?> items;

		// Only G5ReadableSet contents are sorted here; arrays keep the order that asCollection
		// yields.
		if (value instanceof G5ReadableSet)
		{
			items = StreamSupport.stream(value.asCollection())
					.sorted(DataComparing::compare)
					.toList();
		}
		else
		{
			items = StreamSupport.stream(value.asCollection())
					.toList();
		}

		appendItems(items, builder);

		builder.append(bracketEnd);

		return builder.toString();
	}

	private static void appendItems(List<?> items, StringBuilder builder)
	{
		// Each element is rendered recursively and joined with commas, so an empty collection
		// yields just its brackets, such as "[]".
		var stringItems = StreamSupport.stream(items)
				.map(DataPresentation::getPresentationValue)
				.collect(Collectors.joining(","));//$NON-NLS-1$
		builder.append(stringItems);
	}
}
