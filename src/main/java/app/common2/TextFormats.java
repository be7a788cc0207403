/*
 * Converts values and identifiers to text. The grouping path splits a number into base-1000 groups
 * in one static scratch array, then prints them from the most significant down, zero-padding every
 * group after the first.
 */
package app.common2;

import com.badlogic.gdx.utils.LongArray;
import com.badlogic.gdx.utils.StringBuilder;

import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class TextFormats {
  /**
   * Scratch space reused by every toGroupedString call, so those calls must not run at once on
   * different threads.
   */
  private static final LongArray groups = new LongArray();
  private static final DecimalFormat decimalFormat = createDecimalFormat();

  private static String capitalize(String text) {
    return text.substring(0, 1).toUpperCase(Locale.ROOT) + text.substring(1).toLowerCase(Locale.ROOT);
  }

  private static void padGroup(StringBuilder builder, long group) {
    // Pads an inner group to three digits: 5 becomes 005 and 42 becomes 042, so 1005 prints as
    // 1,005 and not 1,5.
    if (group < 10) {
      builder.append("00");
    } else if (group < 100) {
      builder.append("0");
    }
  }

  public static String format(String template, Object... objects) {
    // Locale.ROOT keeps the decimal separator a dot on every device.
    return String.format(Locale.ROOT, template, objects);
  }

  private static DecimalFormat createDecimalFormat() {
    DecimalFormat result = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    result.setMaximumFractionDigits(9);
    return result;
  }

  public static <T> String join(Iterable<T> value, ElementFormatter<T> formatter) {
    StringBuilder builder = new StringBuilder();
    for (T element : value) {
      if (!builder.isEmpty()) {
        builder.append(", ");
      }
      builder.append(formatter.format(element));
    }
    return builder.toString();
  }

  public static int utf8Length(String value) {
    return value.getBytes(StandardCharsets.UTF_8).length;
  }

  public interface ElementFormatter<T> {
    String format(T value);
  }

  public static String snakeToCamel(String snakeCase) {
    String[] words = snakeCase.split("_");
    StringBuilder builder = new StringBuilder();
    for (String word : words) {
      // The first word is the one that meets an empty builder: "user_name_id" gives "userNameId".
      builder.append(builder.isEmpty() ? word.toLowerCase(Locale.ROOT) : capitalize(word));
    }
    return builder.toString();
  }

  // Formats the value with a comma between each group of three digits.
  public static StringBuilder toGroupedString(long value) {
    StringBuilder builder = new StringBuilder();
    if (value < 0) {
      builder.append('-');
      value = -value;
    }
    if (value < 1_000) {
      builder.append(value);
      return builder;
    }

    groups.clear();
    // 1234567 gives groups 567, 234, 1, lowest first; the loop below walks them back to
    // "1,234,567".
    while (value > 0) {
      long group = value % 1_000;
      groups.add(group);
      value /= 1_000;
    }
    int index = groups.size - 1;
    for (int i = index; i >= 0; i--) {
      long group = groups.get(i);
      if (i < index) {
        padGroup(builder, group);
      }
      builder.append(group);
      if (i > 0) {
        builder.append(',');
      }
    }
    return builder;
  }
}
