/*
 * Builds display text for a collection of snapshot items. Each item becomes a bracketed block of
 * its detail entries, and each entry reads as its name, its value converted to a level and
 * grouped, and an optional label in parentheses. TextFormats.join separates both the items and the
 * entries within an item. When useColors is true, every piece is wrapped in color markup by
 * colorize; otherwise the same text comes out plain.
 */
package app.game;

import com.badlogic.gdx.graphics.Color;

import app.client.ColorPalette2;
import app.client.LevelConverter;
import app.common2.TextFormats;
import app.proto3.SyncProto.Snapshot.Items.Item;

import java.util.Collection;

public class ColoredTextFormatter {
  private static String formatEntry(
      Item.Detail entry, boolean useColors) {
    // The entry's flag picks the name color: orange when set, grey otherwise.
    Color color = entry.getFlag() ? ColorPalette2.orangeColor : ColorPalette2.greyColor;
    String name = colorize(entry.getName(), color, useColors);
    // The raw value is first converted to a level and then given grouped formatting, so the level
    // is shown rather than the stored number.
    String value =
        colorize(
            TextFormats.toGroupedString(LevelConverter.toLevel(entry.getValue())).toString(),
            ColorPalette2.blueColor,
            useColors);
    // An empty label adds nothing, so there is no stray " ()" after the value.
    String label =
        entry.getLabel().isEmpty()
            ? ""
            : " ("
                + colorize(
                    entry.getLabel(), ColorPalette2.yellowColor, useColors)
                + ")";
    return name + " " + value + label;
  }

  public static String formatGroups(Collection<Item> data, boolean useColors) {
    return TextFormats.join(
        data,
        group -> formatGroupBlock(useColors, group));
  }

  private static String formatEntryItem(
      boolean useColors, Item.Detail item) {
    return formatEntry(item, useColors);
  }

  private static String formatGroupBlock(boolean useColors, Item group) {
    StringBuilder sb = new StringBuilder();
    Color color = ColorPalette2.redColor;
    // A doubled bracket renders a literal "[" when color markup is enabled.
    String open = useColors ? "[[" : "[";
    sb.append(colorize(open, color, useColors));
    sb.append(formatGroupEntries(group, useColors));
    sb.append(colorize("]", color, useColors));
    return sb.toString();
  }

  private static String formatGroupEntries(Item group, boolean useColors) {
    return TextFormats.join(
        group.getDetailList(),
        item -> formatEntryItem(useColors, item));
  }

  private static String colorize(String text, Color color, boolean useColors) {
    // For example, text "x" becomes "[#" + the color's hex string + "]x[]", where the trailing
    // "[]" returns to the previous color; with useColors false the text is returned unchanged.
    return useColors ? "[#" + color.toString() + "]" + text + "[]" : text;
  }
}
