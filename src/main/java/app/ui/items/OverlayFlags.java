/*
 * Four display switches read by ItemWidgets.createItemWidget; all start false and each setter
 * returns this so calls can be chained.
 */
package app.ui.items;

public class OverlayFlags {
  private boolean showIcon;
  private boolean showBadge;
  private boolean showOverlay;
  private boolean showDescription;

  /**
   * Gates the unusable-item tint, not the image itself.
   */
  public boolean isIconShown() {
    return showIcon;
  }

  public boolean isDescriptionShown() {
    return showDescription;
  }

  public boolean isBadgeShown() {
    return showBadge;
  }

  public boolean isOverlayShown() {
    return showOverlay;
  }

  public OverlayFlags setIconShown(boolean b) {
    this.showIcon = b;
    return this;
  }

  public OverlayFlags setBadgeShown(boolean b) {
    this.showBadge = b;
    return this;
  }

  public OverlayFlags setOverlayShown(boolean b) {
    this.showOverlay = b;
    return this;
  }

  public OverlayFlags setDescriptionShown(boolean b) {
    this.showDescription = b;
    return this;
  }
}
