/*
 * A segment between two BaseMarker ends, each with its own float width; the markers start null and
 * the widths 0 until set. No method relates the ends or the widths, so callers keep any ordering
 * they need.
 */
package app.model;

import app.gameplay.BaseMarker;

public class Segment {
  private BaseMarker startpoint;
  private BaseMarker endpoint;
  private float startWidth, endWidth;

  public BaseMarker getStartpoint() {
    return startpoint;
  }

  public BaseMarker getEndpoint() {
    return endpoint;
  }

  public float getStartWidth() {
    return startWidth;
  }

  public float getEndWidth() {
    return endWidth;
  }

  public void setStartpoint(BaseMarker startpoint) {
    this.startpoint = startpoint;
  }

  public void setEndpoint(BaseMarker endpoint) {
    this.endpoint = endpoint;
  }

  public void setStartWidth(float startWidth) {
    this.startWidth = startWidth;
  }

  public void setEndWidth(float endWidth) {
    this.endWidth = endWidth;
  }
}
