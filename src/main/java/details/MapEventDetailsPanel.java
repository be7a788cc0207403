/*
 * Describes a map event: its localized title, whether it is active and for how long, when it is
 * ready again, a highlighted summary and a minimum-level line. Live timing comes from the player's
 * page entry for the event id, compared with the clock's wall time in seconds. A missing entry
 * falls back to the default page, whose times are zero. Durations are shown together with their
 * end moment, in the clock's time zone.
 */
package details;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import app.client.ActorTints;
import app.client.DateTimeFormats;
import app.client.ItemNames;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.Clock;
import app.common2.TextFormats;
import app.dispatch.GameWorld;
import app.proto3.MetricsProto;
import app.resources4.ResourceManager;
import game.world.proto.WorldProto;
import app.context.GameContext;

public class MapEventDetailsPanel extends DetailsPanel<WorldProto.EventSettings> {
  private final Clock clock;

  public MapEventDetailsPanel(GameWorld world, ResourceManager resources, GameContext context, PlayerSettings game,
                              Callable<WorldProto.EventSettings> detailRef) {
    this(world, resources, context, game, detailRef, new Clock());
  }

  MapEventDetailsPanel(GameWorld world, ResourceManager resources, GameContext context, PlayerSettings game,
                       Callable<WorldProto.EventSettings> detailRef, Clock clock) {
    super(world, resources, context, game, detailRef);
    this.clock = clock;
  }

  @Override
  void populate(WorldProto.EventSettings detail) {
    Skin skin = resources.getSkin();
    BundleText bundle = new BundleText(resources, "MapEventDetails");
    Label titleLabel = new Label(ItemNames.localize(settings.getLanguage(), detail.getDescription()), skin, "small");
    titleLabel.setName("titleLabel");
    addFullWidthLabel(titleLabel);
    addActivityInfo(detail, bundle);
    addReadyInfo(detail, bundle);
    Label descriptionLabel = ActorTints.tintHighlight(
        new Label(ItemNames.localize(settings.getLanguage(), detail.getSummary()), skin, "small"));
    descriptionLabel.setName("descriptionLabel");
    addFullWidthLabel(descriptionLabel);
    String minLevelText = TextFormats.format(bundle.get("minLevelTemplate"), detail.getAnnouncementMinLevel());
    Label minLevelLabel = new Label(minLevelText, skin, "small");
    minLevelLabel.setName("minLevelLabel");
    addFullWidthLabel(minLevelLabel);
  }

  private void addActivityInfo(WorldProto.EventSettings detail, BundleText bundle) {
    Skin skin = resources.getSkin();
    // Wall time is converted from milliseconds to seconds, so it can be compared with the page's
    // end time in seconds.
    long now = TimeUnit.MILLISECONDS.toSeconds(clock.getWallClockMillis());
    MetricsProto.Page progress = game.getPages().get(detail.getId(), MetricsProto.Page.getDefaultInstance());
    // Using abs makes the value work both before and after the end. With now at 1000, an end of
    // 1300 gives 300 left and an end of 700 gives 300 ago.
    long remaining = Math.abs(progress.getEndTime() - now);
    // The event counts as active only while its end time is strictly after now; an end equal to
    // now counts as inactive.
    boolean went = progress.getEndTime() > now;
    if (went) {
      addFullWidthLabel(ActorTints.tintHighlight(new Label(bundle.get("active"), skin, "small")));
    } else {
      addFullWidthLabel(ActorTints.tintError(new Label(bundle.get("inactive"), skin, "small")));
    }
    String timeLabelText;
    // An end time of zero shows "never" instead of a duration. Because went is then false, the row
    // label reads as wasActive.
    if (progress.getEndTime() == 0) {
      timeLabelText = bundle.get("never");
    } else {
      timeLabelText = formatDuration(remaining, progress.getEndTime());
    }
    Label timeLabel = new Label(timeLabelText, skin, "small");
    timeLabel.setName("timeLabel");
    addLabeledRow(new Label(bundle.get(went ? "remainingTime" : "wasActive"), skin, "small"), timeLabel);
  }

  private void addReadyInfo(WorldProto.EventSettings detail, BundleText bundle) {
    Skin skin = resources.getSkin();
    long now = TimeUnit.MILLISECONDS.toSeconds(clock.getWallClockMillis());
    MetricsProto.Page progress = game.getPages().get(detail.getId(), MetricsProto.Page.getDefaultInstance());
    long remaining = Math.abs(progress.getReadyTime() - now);
    // This is the same test as went in addActivityInfo. While the event is active, or when there
    // is no ready time, no ready row is added.
    boolean activeSoon = progress.getEndTime() > now;
    if (progress.getReadyTime() == 0 || activeSoon) {
      return;
    }
    Label readyLabel;
    // A countdown shows only for a future ready time while the page is not enabled. A past ready
    // time or an enabled page shows the highlighted "readyNow" text.
    if (progress.getReadyTime() > now && !progress.getEnabled()) {
      readyLabel = new Label(formatDuration(remaining, progress.getReadyTime()), skin, "small");
    } else {
      readyLabel = ActorTints.tintHighlight(new Label(bundle.get("readyNow"), skin, "small"));
    }
    readyLabel.setName("readyLabel");
    // Events that are triggered by hand use their own row label.
    String key = detail.getManuallyTriggered() ? "readyForManualTrigger" : "ready";
    addLabeledRow(new Label(bundle.get(key), skin, "small"), readyLabel);
  }

  /**
   * Both callers pass seconds here: a remaining span and a timestamp. The result reads as
   * "duration (end date)".
   */
  private String formatDuration(long durationMillis, long endTimeMillis) {
    return TextFormats.format("%s (%s)",
        DateTimeFormats.formatDuration(durationMillis, resources),
        DateTimeFormats.formatDateMinutesFromSeconds(endTimeMillis, clock.getTimeZone())
    );
  }
}
