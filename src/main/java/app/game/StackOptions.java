/*
 * Holds three boolean flags with chainable setters that ItemStackFactory reads to choose the
 * layers of an item stack; all flags start false.
 */
package app.game;

public class StackOptions {
  private boolean showCountLabel;
  private boolean showOverlay;
  private boolean showAction;

  public boolean getShowCountLabel() {
    return showAction;
  }

  public boolean getShowOverlay() {
    return showCountLabel;
  }

  public boolean getShowAction() {
    return showOverlay;
  }

  public StackOptions setShowOverlay(boolean value) {
    this.showCountLabel = value;
    return this;
  }

  public StackOptions setShowAction(boolean value) {
    this.showOverlay = value;
    return this;
  }
}
