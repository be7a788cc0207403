/*
 * Tracks two millisecond balances, elapsed and idle, plus a limit, tier, mode and count. load and
 * loadMode overwrite the balances from sync or auth messages, and the record methods spend them
 * while logging each spend into counters. getTotal is always the sum of the two balances.
 */
package app.progress;

import app.client.StatusBatch;
import app.proto3.AppProto;
import app.proto3.AuthProto;
import app.proto3.SyncProto;

public class TimingStats {
  private long elapsed;
  private long limit;
  private AuthProto.PackageOption mode;
  private long idle;
  private int count;
  private AppProto.Partnership.Tier kind;
  private final StatusBatch counters = new StatusBatch();

  public void addElapsed(long millis) {
    this.elapsed += millis;
  }

  public void addIdle(long millis) {
    this.idle += millis;
  }

  public long getElapsed() { return elapsed; }

  public StatusBatch getCounters() { return counters; }

  public int getCount() { return count; }

  public AppProto.Partnership.Tier getKind() { return kind; }

  public long getLimit() { return limit; }

  public AuthProto.PackageOption getMode() { return mode; }

  public long getTotal() {
    return getElapsed() + getIdle();
  }

  public long getIdle() { return idle; }

  public void setElapsed(long elapsed) { this.elapsed = elapsed; }

  public void setIdle(long idle) { this.idle = idle; }

  public void setCount(int count) { this.count = count; }

  public void setMode(AuthProto.PackageOption mode) { this.mode = mode; }

  /**
   * Logs the spend, then takes it from elapsed first and any excess from idle; for example,
   * elapsed 300, idle 1000 and millis 500 leave elapsed 0 and idle 800.
   */
  public void recordElapsed(long millis, String key) {
    counters.add(millis, key);
    if (millis <= elapsed) {
      elapsed -= millis;
    } else {
      idle -= (millis - elapsed);
      elapsed = 0;
    }
  }

  /**
   * Takes only from idle, with no lower bound, so a spend larger than idle leaves it negative.
   */
  public void recordIdle(long millis, String key) {
    counters.add(millis, key);
    idle -= millis;
  }

  public void load(SyncProto.ItemList item) {
    elapsed = item.getCreatedAt();
    idle = item.getExpiresAt();
    limit = item.getLastUsed();
    kind = item.getPartnershipTier();
    count = item.getPriority();
  }

  /**
   * Replaces only the two balances; limit, kind, count and mode keep their values.
   */
  public void loadMode(AuthProto.StatusReport status) {
    elapsed = status.getStartTime();
    idle = status.getEndTime();
  }

  /**
   * Keeps the current tier, using DEFAULT when none has been set yet.
   */
  public void setLimit(long millis) {
    setLimitAndKind(millis, kind == null ? AppProto.Partnership.Tier.DEFAULT : kind);
  }

  public void setLimitAndKind(long millis, AppProto.Partnership.Tier kind) {
    this.limit = millis;
    this.kind = kind;
  }
}
