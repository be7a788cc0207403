/*
 * Decides whether a map event can be selected, how events sort, and which icon each shows, all
 * from the event's page in the world. Page times are in seconds and are compared with the clock's
 * wall time converted from milliseconds. An event with no page falls back to the default page, so
 * start and end read 0 and the enabled flag reads false.
 */
package app.ui;

import app.client.ItemStackUtil;
import app.common2.Clock;
import app.dispatch.GameWorld;
import app.proto3.MetricsProto.Page;
import game.world.proto.WorldProto.EventSettings;

import java.util.concurrent.TimeUnit;

public class MapEventStatus {

  /**
   * Selectable means there is a positive removable count, the start time has passed, the end time
   * has not passed, the enabled flag is off, and an end time is set. A missing page fails the last
   * check, because an end of 0 reads as no end.
   */
  public static boolean isSelectable(GameWorld g, EventSettings e, Clock c) {
      Page overall = g.getPages().get(e.getId(), Page.getDefaultInstance());
      if (ItemStackUtil.removableCount(e, overall) <= 0) return false;

      // start time check
      if (isScheduled(g, e.getId(), c)) return false;

      // end time check
      if (hasEnded(g, e.getId(), c)) return false;

      // completion check
      if(isCompleted(g, e.getId())) return false;

      // endTime check
      if(hasNoEnd(g, e.getId())) return false;

      return true;
  }

  /**
   * Order: events whose start is still in the future come first, later starts first. Next, events
   * with the enabled flag come before those without. Next, ended events come before running ones.
   * Ties are broken by earlier end first. For example, a running event ending at 200 sorts before
   * one ending at 500.
   */
  public static int compareEvents(GameWorld g, Clock c, EventSettings o1, EventSettings o2) {
    boolean s1 = isScheduled(g, o1.getId(), c);
    boolean s2 = isScheduled(g, o2.getId(), c);
    int cs = -Boolean.compare(s1, s2);
    int cst = -Long.compare(getStartTime(g, o1.getId()), getStartTime(g, o2.getId()));
    if(s1 && s2) {
      return cst;
    }
    if(cs != 0) { // one is scheduled and other isn't
      return cs;
    }
    boolean s3 = isCompleted(g, o1.getId());
    boolean s4 = isCompleted(g, o2.getId());
    if(-Boolean.compare(s3, s4) != 0) { // isn't same completion state
      return -Boolean.compare(s3, s4);
    }

    boolean r1 = hasEnded(g, o1.getId(), c);
    boolean r2 = hasEnded(g, o2.getId(), c);
    int cr = -Boolean.compare(r1, r2);
    int crt = Long.compare(getEndTime(g, o1.getId()), getEndTime(g, o2.getId()));
    if(r1 && r2) {
      return crt;
    }
    if(cr != 0) {
      return cr;
    }
    return crt;
  }

  /**
   * Priority order: a future start is active. Ended or enabled is ready. No end is inactive.
   * Anything else is not ready.
   */
  public static String iconName(GameWorld g, int s, Clock c) {
    if (isScheduled(g, s, c)) {
      return "icon_map_event_active";
    }
    else if (hasEnded(g, s, c) || isCompleted(g, s)) {
      return "icon_map_event_ready";
    }
    else if (hasNoEnd(g, s)) {
      return "icon_map_event_inactive";
    }
    else {
      return "icon_map_event_not_ready";
    }
  }

  private static long getEndTime(GameWorld g, int s) {
    Page p = g.getPages().get(s, Page.getDefaultInstance());
    long endTime = p.getEndTime();
    // An end time of 0 means no end. Mapping it to Long.MAX_VALUE makes such events never count as
    // ended and sort last by end.
    return (endTime == 0) ? Long.MAX_VALUE : endTime;
  }

  private static long getStartTime(GameWorld g, int s) {
    return g.getPages().get(s, Page.getDefaultInstance()).getStartTime();
  }

  private static boolean isScheduled(GameWorld g, int s, Clock c) {
    // Strictly later than now, so an event whose start equals the current second counts as
    // started.
    return getStartTime(g, s) > TimeUnit.MILLISECONDS.toSeconds(c.getWallClockMillis());
  }

  private static boolean hasNoEnd(GameWorld g, int s) {
    return getEndTime(g, s) == Long.MAX_VALUE;
  }

  private static boolean isCompleted(GameWorld g, int s) {
    // Reads the page's enabled flag, which the rest of this class treats as the completion state.
    return g.getPages().get(s, Page.getDefaultInstance()).getEnabled();
  }

  private static boolean hasEnded(GameWorld g, int s, Clock c) {
    return getEndTime(g, s) <= TimeUnit.MILLISECONDS.toSeconds(c.getWallClockMillis());
  }
}
