/*
 * Two layout switches read by BattleListItem: compact places the flag row after the target stack,
 * and showFlags sets how far condition icons overlap. Both default to false, and the setters
 * chain.
 */
package app.ui;

public class BattleListOptions {
  private boolean compact;
  private boolean showFlags;

  public boolean isCompact() {
    return compact;
  }

  public boolean isShowFlags() {
    return showFlags;
  }

  public BattleListOptions setCompact(boolean compact) {
    this.compact = compact;
    return this;
  }

  public BattleListOptions setShowFlags(boolean showFlags) {
    this.showFlags = showFlags;
    return this;
  }
}
