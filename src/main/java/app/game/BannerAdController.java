/*
 * Decides whether to load a banner ad for the current player and later hides it, and reports load
 * errors to the analytics client as debug envelopes. showAd is the entry point: the first time
 * every condition holds, it records the game's elapsed time in lastShownTime and loads the banner.
 * Each later call only checks whether the banner should now be hidden. Error callbacks from the ad
 * library are re-posted to the libGDX main thread before the debug request is built and sent.
 */
package app.game;

import ads.AdService;
import advertising.BannerAds;
import app.client.ConditionBits;
import app.dispatch.GameWorld;
import app.gameplay.PlayerEntry;
import app.proto3.Envelope;
import app.proto3.StringValueProto.StringValue;
import game.net.TimedClient;

import com.badlogic.gdx.Gdx;

public class BannerAdController {
  private final AdService adService;
  private final GameWorld gameContext;
  private final TimedClient analytics;
  /**
   * Elapsed game time when the banner was loaded, 0 until then. Loading needs an elapsed time of
   * at least 10, so the value stays positive afterwards, which is how showAd tells the two phases
   * apart.
   */
  private float lastShownTime;

  public BannerAdController(AdService adService, GameWorld gameContext, TimedClient analytics) {
    this.adService = adService;
    this.gameContext = gameContext;
    this.analytics = analytics;
  }

  private void sendErrorEvent(String message) {
    String fullMessage = "Banner ad error: " + message;
    StringValue stringValue = StringValue.newBuilder().setValue(fullMessage).build();
    Envelope.Request event = Envelope.Request.newBuilder().setDebug(stringValue.toBuilder()).build();
    analytics.send(event);
  }

  private void logError(String message) {
    sendErrorEvent(message);
  }

  private void logErrorOnMainThread(String message) {
    Gdx.app.postRunnable(() -> logError(message));
  }

  private void hideAfterCooldown() {
    // Example: a banner loaded at elapsed 12.0 is hidden by the first call made after elapsed
    // passes 82.0.
    if ((gameContext.getElapsed() - lastShownTime) > 70) {
      hideAd();
    }
  }

  public void hideAd() {
    if (adService != null) {
      adService.getBanner().hide();
    }
  }

  public void showAd() {
    if (adService == null) {
      return;
    }
    PlayerEntry player = gameContext.getPlayer();
    boolean shouldShow =
        (player.getLevel() >= 100) && (!player.hasSlot());
    boolean hasShownAlready = (lastShownTime > 0);
    if (hasShownAlready) {
      hideAfterCooldown();
      return;
    }
    if (shouldShow) {
      boolean tooEarlyAfterLogin = gameContext.getElapsed() < 10.0f;
      if (!tooEarlyAfterLogin) {
        boolean isBlocked =
            ConditionBits.hasBattleCondition(gameContext.getCountdowns());
        if (!isBlocked) {
          lastShownTime = gameContext.getElapsed();
          BannerAds.Listener errorHandler =
              message -> logErrorOnMainThread(message);
          adService.getBanner().loadBanner(BannerAds.Size.DEFAULT, errorHandler);
        }
      }
    }
  }
}
