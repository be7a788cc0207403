package details;

import app.graphics.Atlas;

/**
 * Mutable holder with chained setters that ItemDetailsTooltip fills and ItemDetailsBuilder reads.
 * Field names do not match the accessors: the text font pair shares the tooltipStyle field, the
 * title font pair uses textFont, and the tooltip style pair uses titleFont. Each getter returns
 * what its same-named setter stored.
 */
public class ItemTooltipOptions {
  private Atlas tooltipStyle;
  private Atlas textFont;
  private DiffLabels titleFont;
  private int padding;

  public DiffLabels getTooltipStyle() {
    return titleFont;
  }

  public Atlas getTextFont() {
    return tooltipStyle;
  }

  public Atlas getTitleFont() {
    return textFont;
  }

  public int getPadding() {
    return padding;
  }

  public ItemTooltipOptions setTooltipStyle(DiffLabels c) {
    titleFont = c;
    return this;
  }

  public ItemTooltipOptions setTextFont(Atlas a) {
    tooltipStyle = a;
    return this;
  }

  public ItemTooltipOptions setTitleFont(Atlas b) {
    textFont = b;
    return this;
  }

  public ItemTooltipOptions setPadding(int d) {
    padding = d;
    return this;
  }
}
