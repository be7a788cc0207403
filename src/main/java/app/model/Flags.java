/*
 * Two independent boolean flags, both false until set; neither setter affects the other.
 */
package app.model;

public class Flags {
  private boolean enabled;
  private boolean visible;

  public boolean isEnabled() {
    return enabled;
  }

  public boolean isVisible() {
    return visible;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }
}
