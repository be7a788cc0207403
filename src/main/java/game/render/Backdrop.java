/*
 * getColor reads the minute weight from ClockZones, for a Clock made at construction, and writes
 * it into all three colour channels with full alpha.
 */
package game.render;

import com.badlogic.gdx.graphics.Color;

import app.client.ClockZones;
import app.client.PlayerSettings;
import app.common2.Clock;
import app.context.GameContext;
import app.dispatch.GameWorld;

/**
 * The ambient light the lighting framebuffer starts from: full light by day, dimming with the
 * clock's minute weight towards night.
 */
public class Backdrop {
   private final GameWorld world;
   private final PlayerSettings settings;
   private final GameContext gameContext;
   private final Clock clock;
   private final Color color;

   public Backdrop(GameWorld world, PlayerSettings settings, GameContext gameContext) {
      this.world = world;
      this.settings = settings;
      this.gameContext = gameContext;
      this.clock = new Clock();
      this.color = new Color();
   }

   public Color getColor() {
      float weight = ClockZones.getMinuteWeight(this.clock);
      // The same Color instance is overwritten and returned on every call, so a caller that keeps
      // it sees later values; a weight of 0.5 gives mid grey.
      return this.color.set(weight, weight, weight, 1F);
   }
}
