/*
 * Chooses how a marker looks in lists: its color from the world's start and end marks, and an
 * optional role icon from the skin.
 */
package app.ui;

import app.dispatch.GameWorld;
import app.gameplay.BaseMarker;
import app.gameplay.PlayerEntry;
import app.gameplay.RaidMarker;
import app.messages2.MonsterProto;
import app.model.TimeRange;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class EntityVisuals {
  /**
   * The start mark wins over the end mark, so a marker that is both is red. Markers that are
   * neither keep their own color.
   */
  public static Color getColor(BaseMarker m, GameWorld g) {
    TimeRange      t      = g.getTimeRange();
    long           startM = t.getStartMark();
    long           endM   = t.getEndMark();
    Color          color;
    if (startM == m.getCreatedAt()) {
      color = Color.RED;
    }
    else if (endM == m.getCreatedAt()) {
      color = Color.CYAN;
    }
    else {
      color = m.getColor();
    }

    return color;
  }

  /**
   * Checks run in this order: boss, party (tracked position ids), guild, global war. The first
   * match wins, and a marker matching none gets null, meaning no icon.
   */
  public static Drawable getIconDrawable(BaseMarker m, GameWorld g, Skin skin) {
    Drawable d;
    if (isBoss(m)) {
      d = skin.getDrawable("icon_battle_list_boss");
    }
    else if (g.getTrackedPositions().getIds().contains(m.getCreatedAt())) {
      d = skin.getDrawable("icon_battle_list_party");
    }
    else if (isGuild(m, g)) {
      d = skin.getDrawable("icon_battle_list_guild");
    }
    else if (isGlobalWar(m, g)) {
      d = skin.getDrawable("icon_battle_list_global_war");
    }
    else {
      d = null;
    }

    return d;
  }

  /**
   * Only raid markers can count as bosses: either completed or owned by the raid-boss monster
   * type.
   */
  private static boolean isBoss(BaseMarker m) {
    if (!(m instanceof RaidMarker)) return false;
    RaidMarker r = (RaidMarker) m;

    return r.isCompleted()
           ||
           r.getOwnerTeam() == MonsterProto.Monster.MonsterType.RAID_BOSS;
  }

  private static boolean isGlobalWar(BaseMarker m, GameWorld g) {
    PlayerEntry localPlayer = g.getPlayer();
    // Without a subtitle on the local player nobody matches. Otherwise a player matches when the
    // subtitles are equal.
    if (!localPlayer.hasSubtitle()) return false;
    if (!(m instanceof PlayerEntry)) return false;
    PlayerEntry p = (PlayerEntry) m;
    return p.getSubtitle().equals(localPlayer.getSubtitle());
  }

  private static boolean isGuild(BaseMarker m, GameWorld g) {
    if (!(m instanceof PlayerEntry)) return false;
    PlayerEntry p = (PlayerEntry) m;
    // An empty message never matches, even when the local player's message is also empty.
    if (p.getMessage().isEmpty()) return false;
    return g.getPlayer().getMessage().equals(p.getMessage());
  }
}
