/*
 * Small queries about the running platform and a few settings. Five methods test whether the
 * libGDX application runs on the desktop backend, some negated, and getSafeAreaMode picks its
 * transition by the same test. The inset methods turn the device's safe-area insets in screen
 * pixels into world units of a viewport.
 */
package app.client;

import game.world.proto.WorldProto.EventSettings;
import app.cache.proto.EffectsProto.Effect.Type;
import app.proto3.ChatProto.ChannelSelector;
import app.proto3.ChatProto.ChannelSelector.ChannelType;
import app.action.TransitionProto.TransitionType;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.viewport.Viewport;

public class PlatformUtils {
   public static long getPvpBattleTime() {
      // Starts from 0 rather than from any existing condition value.
      return ConditionBits.addConditions(0L, Type.PVP_BATTLE);
   }

   public static TransitionType getSafeAreaMode() {
      TransitionType mode;
      // Desktop gets no transition; every other application type gets CROSS.
      if(Gdx.app.getType() == Application.ApplicationType.Desktop) {
         mode = TransitionType.NONE;
      } else {
         mode = TransitionType.CROSS;
      }

      return mode;
   }

   public static int getSafeInsetLeft(Viewport viewport) {
      float worldWidth = viewport.getWorldWidth();
      float screenWidth = (float)viewport.getScreenWidth();
      // World units per screen pixel: a 480-unit world on a 960-pixel screen gives 0.5, so a
      // 40-pixel inset becomes 20; the int cast drops any fraction.
      float scale = worldWidth / screenWidth;
      return (int)(scale * (float)Gdx.graphics.getSafeInsetLeft());
   }

   public static boolean isDesktop() {
      return Gdx.app.getType() == Application.ApplicationType.Desktop;
   }

   public static int getSafeInsetRight(Viewport viewport) {
      float worldWidth = viewport.getWorldWidth();
      float screenWidth = (float)viewport.getScreenWidth();
      float scale = worldWidth / screenWidth;
      return (int)(scale * (float)Gdx.graphics.getSafeInsetRight());
   }

   public static boolean isNotDesktop() {
      boolean result;
      if(Gdx.app.getType() != Application.ApplicationType.Desktop) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static boolean isNotTrade(ChannelSelector selector) {
      ChannelType type = selector.getType();
      ChannelType trade = ChannelType.TRADE;
      boolean result;
      if(type != trade) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static boolean isNotDesktopRuntime() {
      boolean result;
      if(Gdx.app.getType() != Application.ApplicationType.Desktop) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static boolean isDesktopPlatform() {
      return Gdx.app.getType() == Application.ApplicationType.Desktop;
   }

   public static boolean isDesktopRuntime() {
      return Gdx.app.getType() == Application.ApplicationType.Desktop;
   }

   public static boolean hasFlag(EventSettings settings) {
      return settings.getOptOutNotification();
   }
}
