/*
 * Start and end times default to 0, while the two marks default to -1, which lets callers tell an
 * unset mark from one set to 0. Setters store values unchecked, so no order between start and end
 * is enforced.
 */
package app.model;

public class TimeRange {
  private long startTime, endTime;
  private long startMark = -1;
  private long endMark = -1;

  public long getEndMark() {
    return endMark;
  }

  public long getEndTime() {
    return endTime;
  }

  public long getStartTime() {
    return startTime;
  }

  public long getStartMark() {
    return startMark;
  }

  public void setEndMark(long endMark) {
    this.endMark = endMark;
  }

  public void setEndTime(long endTime) {
    this.endTime = endTime;
  }

  public void setStartTime(long startTime) {
    this.startTime = startTime;
  }

  public void setStartMark(long startMark) {
    this.startMark = startMark;
  }
}
