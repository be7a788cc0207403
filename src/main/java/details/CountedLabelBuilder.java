/*
 * Builds small count labels from an optional prefix, the count with digit grouping and an optional
 * suffix, and lays a set of them out in one right-aligned row. Callers set up each builder with
 * chained setters, then createTable asks each builder for a label. A builder whose count is zero
 * and that was not marked with alwaysShow gives no label and is skipped. If every count is zero
 * the table stays empty, even for builders marked always shown.
 */
package details;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.common2.TextFormats;

public class CountedLabelBuilder {
  private int count;
  private boolean alwaysShown;
  private String prefix;
  private String suffix;
  private Color color;
  private String labelName;

  /**
   * The prefix and suffix are skipped when null. For example, prefix "x", count 12345 and no
   * suffix gives "x" followed by 12345 as TextFormats groups it.
   */
  private String buildText() {
    com.badlogic.gdx.utils.StringBuilder sb = new com.badlogic.gdx.utils.StringBuilder();
    if (prefix != null) {
      sb.append(prefix);
    }
    sb.append(TextFormats.toGroupedString(count));
    if (suffix != null) {
      sb.append(suffix);
    }
    return sb.toString();
  }

  public static Table createTable(Array<CountedLabelBuilder> labels, Skin skin) {
    Table table = new Table();
    // This check runs before any label is made, so a set whose counts are all zero gives an empty
    // table even when some builders are marked always shown.
    if (!anyCounted(labels)) {
      return table;
    }
    for (CountedLabelBuilder builder : labels) {
      Label label = builder.createLabel(skin);
      if (label == null) {
        continue;
      }
      Cell<Label> cell = table.add(label).right();
      // The child count is read after the add, so only the first label placed expands and pushes
      // everything right. Each later label gets 4 units of left padding instead.
      if (table.getChildren().size == 1) {
        cell.expand();
      } else {
        cell.padLeft(4);
      }
    }
    return table;
  }

  private static boolean anyCounted(Array<CountedLabelBuilder> labels) {
    boolean anyCounted = false;
    for (CountedLabelBuilder builder : labels) {
      // The loop does not stop early. The result is true as soon as any count is non-zero, and
      // negative counts count too.
      anyCounted |= builder.getCount() != 0;
    }
    return anyCounted;
  }

  public int getCount() {
    return count;
  }

  public CountedLabelBuilder alwaysShow() {
    alwaysShown = true;
    return this;
  }

  public CountedLabelBuilder setColor(Color color) {
    this.color = color;
    return this;
  }

  public CountedLabelBuilder setName(String labelName) {
    this.labelName = labelName;
    return this;
  }

  public CountedLabelBuilder setPrefix(String prefix) {
    this.prefix = prefix;
    return this;
  }

  public CountedLabelBuilder setSuffix(String suffix) {
    this.suffix = suffix;
    return this;
  }

  public CountedLabelBuilder setCount(int count) {
    this.count = count;
    return this;
  }

  public Label createLabel(Skin skin) {
    // For example, a count of 0 returns null unless alwaysShow was called. A count of 0 with
    // alwaysShow still gives a label showing the grouped zero.
    if (count == 0 && !alwaysShown) {
      return null;
    }
    Label label = new Label(buildText(), skin, "small");
    if (color != null) {
      label.setColor(color);
    }
    // The name is set even when null, so callers can find labels by the name given through
    // setName.
    label.setName(labelName);
    return label;
  }
}
