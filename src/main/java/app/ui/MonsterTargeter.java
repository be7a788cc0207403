/*
 * Chooses a monster to attack and sends the attack. All raid markers on the monster team are
 * collected and sorted by the chosen strategy, which mixes tile distance to the player with health
 * ratio. Then either the top entry or the one after the current target is attacked. The current
 * target is the world's start mark, and attacking sets that mark and sends a request carrying the
 * marker's creation value.
 */
package app.ui;

import app.action.FriendStrategyProto.TargetStrategy;
import app.client.TileRules;
import app.common3.ClanOuterClass;
import app.dispatch.GameWorld;
import app.gameplay.BaseMarker;
import app.gameplay.RaidMarker;
import app.messages2.CompassProto.Position;
import app.proto3.Envelope.Request;
import app.proto3.MetricsProto.Counter;
import app.proto3.MetricsProto.PlayerAction;
import game.net.TimedClient;

import com.badlogic.gdx.utils.Array;

import java.util.Collection;

public class MonsterTargeter {
  private final GameWorld        g;
  private final TimedClient      c;

  public MonsterTargeter(GameWorld g, TimedClient c) {
    this.g = g;
    this.c = c;
  }

  /**
   * Setting the start mark before sending makes this marker count as current for the next
   * selectTarget call, and it is also what EntityVisuals colors red.
   */
  private void attackTarget(RaidMarker t) {
    g.getTimeRange().setStartMark(t.getCreatedAt());
    c.send(Request.newBuilder()
                  .setMap(PlayerAction.newBuilder()
                                  .setCounter(Counter.newBuilder().setValue(t.getCreatedAt())))
                  .build());
  }

  // comparators
  private int compareDistance(RaidMarker m1, RaidMarker m2) {
    Position p = g.getPlayer().getCategory();
    int d1 = TileRules.tileDistance(m1.getCategory(), p);
    int d2 = TileRules.tileDistance(m2.getCategory(), p);
    return Integer.compare(d1, d2);
  }

  private int farthestThenHighestHealth(RaidMarker m1, RaidMarker m2) {
    int cmp = -compareDistance(m1, m2);
    return cmp == 0? -compareHealthRatio(m1, m2) : cmp;
  }

  private int farthestThenLowestHealth(RaidMarker m1, RaidMarker m2) {
    int cmp = -compareDistance(m1, m2);
    return cmp == 0? compareHealthRatio(m1, m2) : cmp;
  }

  private int highestHealthThenFarthest(RaidMarker m1, RaidMarker m2) {
    int cmp = -compareHealthRatio(m1, m2);
    return cmp == 0? -compareDistance(m1, m2) : cmp;
  }

  private int highestHealthThenNearest(RaidMarker m1, RaidMarker m2) {
    int cmp = -compareHealthRatio(m1, m2);
    return cmp == 0? compareDistance(m1, m2) : cmp;
  }

  /**
   * Ratio is level divided by player count, in doubles, ascending. For example, 50/100 = 0.5 sorts
   * before 80/100 = 0.8. A count of 0 gives infinity or NaN, which Double.compare sorts above
   * every finite value.
   */
  private int compareHealthRatio(RaidMarker m1, RaidMarker m2) {
    double v1 = (double) m1.getLevel() / m1.getPlayerCount();
    double v2 = (double) m2.getLevel() / m2.getPlayerCount();
    return Double.compare(v1, v2);
  }

  private int lowestHealthThenFarthest(RaidMarker m1, RaidMarker m2) {
    int cmp = compareHealthRatio(m1, m2);
    return cmp == 0? -compareDistance(m1, m2) : cmp;
  }

  private int lowestHealthThenNearest(RaidMarker m1, RaidMarker m2) {
    int cmp = compareHealthRatio(m1, m2);
    return cmp == 0? compareDistance(m1, m2) : cmp;
  }

  private int nearestThenHighestHealth(RaidMarker m1, RaidMarker m2) {
    int cmp = compareDistance(m1, m2);
    return cmp == 0? -compareHealthRatio(m1, m2) : cmp;
  }

  private int nearestThenLowestHealth(RaidMarker m1, RaidMarker m2) {
    int cmp = compareDistance(m1, m2);
    return cmp == 0? compareHealthRatio(m1, m2) : cmp;
  }

  private int indexOfCurrentTarget(Array<RaidMarker> e) {
    for (int i = 0; i < e.size; ++i) {
      RaidMarker m = e.get(i);
      if (m.getCreatedAt() == g.getTimeRange().getStartMark()) return i;
    }
    return -1;
  }

  /**
   * Only raid markers whose team is MONSTER are kept; other raid markers and non-raid markers are
   * dropped.
   */
  private Array<RaidMarker> collectMonsters() {
    Array<RaidMarker> r = new Array<>();
    Iterable<BaseMarker> marks = g.getBaseMarkers().values();
    for (BaseMarker m : marks) {
      if (!(m instanceof RaidMarker)) continue;
      RaidMarker k = (RaidMarker) m;
      if (k.getTeam() == ClanOuterClass.ClanInfo.Clan.MONSTER) r.add(k);
    }
    return r;
  }

  public void selectTarget(TargetStrategy s, boolean tabOnly) {
    Array<RaidMarker> e = collectMonsters();
    if (e.isEmpty()) {
      return;
    }
    // A strategy not listed here leaves the list in the map's iteration order.
    switch (s) {
      case NEAREST_THEN_HIGHEST_HEALTH:
        e.sort(this::nearestThenHighestHealth);
        break;
      case NEAREST_THEN_LOWEST_HEALTH:
        e.sort(this::nearestThenLowestHealth);
        break;
      case HIGHEST_HEALTH_THEN_NEAREST:
        e.sort(this::highestHealthThenNearest);
        break;
      case HIGHEST_HEALTH_THEN_FARTHEST:
        e.sort(this::highestHealthThenFarthest);
        break;
      case LOWEST_HEALTH_THEN_NEAREST:
        e.sort(this::lowestHealthThenNearest);
        break;
      case LOWEST_HEALTH_THEN_FARTHEST:
        e.sort(this::lowestHealthThenFarthest);
        break;
      case FARTHEST_THEN_HIGHEST_HEALTH:
        e.sort(this::farthestThenHighestHealth);
        break;
      case FARTHEST_THEN_LOWEST_HEALTH:
        e.sort(this::farthestThenLowestHealth);
        break;
    }

    // pick the best match, or cycle to the one after the current target
    if (tabOnly) {
      attackTarget(e.get(0));
      return;
    }

    // With no current target in the list, cur is -1 and the first entry is taken. Otherwise it
    // wraps: with 3 monsters and cur 2, next is (1 + 2) % 3 = 0.
    int cur  = indexOfCurrentTarget(e);
    int next = (1 + cur) % e.size;
    attackTarget(e.get(next));
  }
}
