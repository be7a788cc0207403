/*
 * Asks the player for a review and records when to ask again. fillContent launches the review flow
 * at once when the review manager reports it is available, and otherwise offers yes, no and skip
 * buttons. Declining stores a next prompt time 90 days ahead and postponing stores one 7 days
 * ahead, both in the player settings. Both then move to EntranceScreen. Callbacks from the review
 * flow are posted to the libGDX render thread before they touch the screen.
 */
package app.screens;

import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.Clock;
import app.resources4.ResourceManager;
import app.review.AssociationProto;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.viewport.ViewportSet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.concurrent.TimeUnit;

import widgets3.TextWrapper;

public class ReviewScreen extends AccountActionScreen {
  /**
   * Seven days is 604,800,000 ms and ninety days is 7,776,000,000 ms, which is above the int
   * maximum of 2,147,483,647, so these are long values.
   */
  final static long SEVEN_DAYS_MILLIS = TimeUnit.DAYS.toMillis(7);
  final static long NINETY_DAYS_MILLIS = TimeUnit.DAYS.toMillis(90);
  private final PlayerSettings profile;
  private final AssociationProto reviewManager;
  private final Clock clock;

  /**
   * Supplies a new Clock, and the package-private constructor below accepts any other clock.
   */
  public ReviewScreen(ResourceManager resources, ViewportSet viewports, ScreenBuilder assets) {
    this(resources, viewports, assets, new Clock());
  }

  private void addReviewButtons(Table table) {
    Skin skin = resources.getSkin();
    BundleText strings = new BundleText(resources, "Review");
    Label header = TextWrapper.wrap(new Label(strings.get("clickToReview"), skin, "small"));
    Actor reviewButton = ButtonFactory.bigButton(strings.get("yes"), skin);
    reviewButton.setName("yesButton");
    Actor dismissReviewButton = ButtonFactory.bigSecondaryButton(strings.get("no"), skin);
    dismissReviewButton.setName("noButton");
    Actor postponeReviewButton = ButtonFactory.bigSecondaryButton(strings.get("skip"), skin);
    postponeReviewButton.setName("skipButton");
    table.add(header).prefWidth(302).row();
    table.add(reviewButton).padTop(4).row();
    table.add(dismissReviewButton).padTop(4).row();
    table.add(postponeReviewButton).padTop(4).row();
    reviewButton.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            requestReview();
          }
        });
    dismissReviewButton.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            declineReview();
          }
        });
    postponeReviewButton.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            postponeReview();
          }
        });
  }

  private void addWaitingLabel(Table table) {
    Skin skin = resources.getSkin();
    BundleText strings = new BundleText(resources, "Review");
    Label waiting = TextWrapper.wrap(new Label(strings.get("pleaseWait"), skin, "small"));
    table.add(waiting).prefWidth(302).row();
  }

  private void declineReview() {
    // Example: with a wall clock of 1,000,000,000,000 ms the next prompt is stored as
    // 1,007,776,000,000.
    profile.setNextRateUsTimestampMillis(clock.getWallClockMillis() + NINETY_DAYS_MILLIS);
    setNextScreen(EntranceScreen.class);
  }

  /**
   * The callback reacts only to postpone and decline. Both go through Gdx.app.postRunnable, so the
   * settings write and the screen change run on the render thread at the next frame, not on
   * whatever thread the review manager calls back on.
   */
  private void requestReview() {
    reviewManager.launch(
        new AssociationProto.Callback() {
          // The static helpers take the screen as a parameter, and the lambdas below pass
          // ReviewScreen.this.
          private static void postponeScreen(ReviewScreen screen) {
            screen.postponeReview();
          }

          private static void declineScreen(ReviewScreen screen) {
            screen.declineReview();
          }

          @Override
          public void onPostpone() {
            Gdx.app.postRunnable(() -> postponeScreen(ReviewScreen.this));
          }

          @Override
          public void onDecline() {
            Gdx.app.postRunnable(() -> declineScreen(ReviewScreen.this));
          }
        });
  }

  private void postponeReview() {
    // Same scheme as declineReview with the shorter delay: a wall clock of 1,000,000,000,000 ms
    // stores 1,000,604,800,000.
    profile.setNextRateUsTimestampMillis(clock.getWallClockMillis() + SEVEN_DAYS_MILLIS);
    setNextScreen(EntranceScreen.class);
  }

  @Override
  String getTitle() {
    return new BundleText(resources, "Review").get("title");
  }

  @Override
  protected void fillContent(Table table) {
    // When the manager is available, the review launches right away behind a waiting label.
    // Otherwise the player chooses with the three buttons, and yes launches the same flow.
    if (reviewManager.isAvailable()) {
      addWaitingLabel(table);
      requestReview();
    } else {
      addReviewButtons(table);
    }
    // Hidden in both branches, so the screen moves on through declineReview or postponeReview,
    // each of which calls setNextScreen.
    setCloseButtonVisible(false);
  }

  @Override
  Class<? extends BaseScreen> getBackScreenClass() {
    return EntranceScreen.class;
  }

  @Override
  Image getHeaderImage() {
    return null;
  }

  /**
   * The timestamps written by decline and postpone are taken from the clock passed in here. The
   * profile and the review manager come from the builder.
   */
  ReviewScreen(
      ResourceManager resources, ViewportSet viewports, ScreenBuilder assets, Clock clock) {
    super(resources, viewports, assets);
    profile = assets.getLocale();
    reviewManager = assets.getAssets().getReviewManager();
    this.clock = clock;
  }
}
