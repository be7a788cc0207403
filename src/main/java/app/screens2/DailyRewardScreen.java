/*
 * Shows a dialog that lists daily login rewards and lets the player collect one per day. Once
 * today's reward is claimed, it offers a rewarded ad that resets the wait. buildContent creates
 * the widgets once. isReady then runs repeatedly: it rebuilds the reward list only when the
 * DAILY_REWARD watcher reports a change, and it switches between the collect view and the
 * countdown view based on getClaimedForToday. Collect and reset each send one Envelope request
 * through stageController and record the sent message on the Loader, and each shows a notPossible
 * alert instead while that recorded message is non-null.
 */
package app.screens2;

import app.analytics.AnalyticsSink;
import app.client.ActorTints;
import app.client.DateTimeFormats;
import app.common2.BundleText;
import app.common2.Clock;
import app.common2.TextFormats;
import details.ItemTooltipBinder;
import app.gameplay.AlertBanner;
import app.model.Loader;
import app.proto3.LoginRewardsOuterClass.LoginStatus;
import app.proto3.Envelope;
import app.proto3.Envelope.Request;
import app.proto3.UpgradeProto.Entry;
import app.proto3.LoginRewardsOuterClass.Answer;
import app.proto3.LoginRewardsOuterClass.CosmeticUpdate;
import app.proto3.LoginRewardsOuterClass.Palette;
import app.proto3.AuthProto.RewardClaim.RewardKind;
import app.messages.ItemProto.Item;
import widgets3.PlayerList;
import widgets3.ScrollPaneWrapper;
import widgets3.TextWrapper;
import app.ads.RewardedAd;
import ads.AdService;
import app.state.watch.WatcherSet;
import app.state.watch.WatcherSet.Property;
import app.ui.GestureHints;
import app.ui.RewardedAdFlow;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.PressableButton;
import app.ui3.TimerLabel;
import app.ui3.TipBox;
import app.ui5.DailyRewardRow;
import app.ui5.ItemSorter2;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.StringBuilder;
import com.google.protobuf.Internal;

import java.util.concurrent.TimeUnit;

public class DailyRewardScreen extends StageDialog {

  /**
   * Ad service taken from builder.getSocial(); when it is null, updateCountdownView never shows
   * the reset button and returns false.
   */
  private final AdService context;
  private final Clock clock;
  /**
   * Its items and row widgets are set together only in refreshRewards, so any selected entry is an
   * Item that has stats.
   */
  private PlayerList<Item> rewardList;

  /**
   * Holds either collectButton or resetButton, swapped by updateCollectView and
   * updateCountdownView.
   */
  private Container<Actor> collectContainer;
  private PaletteButton collectButton;
  private PressableButton resetButton;
  private TimerLabel resetCountdownLabel;
  private Label collectedLabel;

  /**
   * Holds collectedLabel after today's claim and nothing before it; each swap triggers relayout
   * only when the held actor actually changes.
   */
  private Container<Actor> rewardContainer;

  /**
   * Watches Property.DAILY_REWARD so isReady rebuilds the list only after that data changes.
   */
  private final WatcherSet gate;

  public DailyRewardScreen(ConfigBuilder builder) {
    this(builder, new Clock());
  }

  @Override
  public Image createContent() {
    return new Image(resources.getSkin().getRegion("icon_daily_reward"));
  }

  /**
   * Lets the caller supply the Clock used for the last-login time zone and for the wall time in
   * the reset countdown; the public constructor passes a new Clock.
   */
  DailyRewardScreen(ConfigBuilder builder, Clock clock) {
    super(builder);
    this.context = builder.getSocial();
    this.clock = clock;

    gate = new WatcherSet(manager, Property.DAILY_REWARD);
  }

  /**
   * Supplies the tooltip binder with a request of count 1 for the selected reward, or null when
   * nothing is selected.
   */
  private Entry createCollectRequest() {
    Item select = rewardList.getSelected();
    if (select == null) {
      return null;
    }
    return Entry.newBuilder().setItemId(select.getId()).setCount(1).build();
  }

  /**
   * Sends a collect request for the selected reward. A non-null loader config means an earlier
   * collect answer is still recorded, so another press shows the notPossible alert instead of
   * sending again.
   */
  private void collectReward() {
    Item select = rewardList.getSelected();
    if (select == null) {
      return;
    }

    Loader player = manager.getLoader();
    if (player.getConfig() != null) {
      BundleText textBundle = new BundleText(resources, "Status");
      AlertBanner alert = new AlertBanner(textBundle.get("notPossible"), AlertBanner.Severity.ERROR);
      manager.showAlert(alert);
      return;
    }

    Answer answer = Answer.newBuilder().setItemId(select.getId()).build();
    Request request = Envelope.Request.newBuilder()
        .setLoginRewards(CosmeticUpdate.newBuilder().setCollect(answer))
        .build();

    stageController.send(request);

    // Recording the sent answer here is what lets the check above block repeat sends.
    player.setConfig(answer);
  }

  /**
   * Needs a selection and enough login points; for example, 5 points against a reward needing 7
   * gives false. Once the points suffice, a reward that is not claimable passes, and a claimable
   * one passes only if its id is not already in the claimed-once list.
   */
  private boolean canCollect() {
    Item reward = rewardList.getSelected();
    if (reward == null) {
      return false;
    }
    int playerLevel = manager.getLoader().getSource().getLoginPoints();
    if (playerLevel < reward.getStats().getLoginPoints()) {
      return false;
    }
    if (!reward.getStats().isClaimable()) {
      return true;
    }
    return !hasOwnedItem(reward.getId());
  }

  @Override
  protected void onOpened() {
    super.onOpened();
    // The hold gesture hint is shown for the reward list when the dialog opens.
    GestureHints.showHold(rewardList, resources, settings);
  }

  @Override
  protected Actor buildContent() {
    Skin skin = resources.getSkin();

    BundleText text = new BundleText(resources, "DailyReward");

    // toString returns an empty string, so each row shows only the icon widget that refreshRewards
    // sets.
    rewardList = new PlayerList<Item>(skin) {
      @Override
      public String toString(Item item) {
        return "";
      }
    };
    rewardList.setName("rewardsList");

    ScrollPaneWrapper wrapper = new ScrollPaneWrapper(rewardList, skin, "semiTransparent");

    // Binds item details to list entries and uses createCollectRequest to build the request for
    // the selected reward.
    ItemTooltipBinder.bindDetails(rewardList, manager, resources, tracker, settings,
        this::createCollectRequest);

    collectButton = ButtonFactory.bigButton(text.get("collect"), skin);
    collectButton.setName("collectButton");

    resetCountdownLabel = new TimerLabel(skin, "small");
    resetCountdownLabel.setName("resetCountdownLabel");

    resetButton = new PressableButton(skin);
    // The reset button combines the ad icon, the reset text and the countdown label that
    // updateCountdownView fills.
    resetButton.setContent(new Image(skin.getRegion("icon_rewarded_ad")),
        new Label(text.get("reset") + " ", skin, "small"), resetCountdownLabel);
    resetButton.setName("resetButton");

    collectContainer = new Container<>(collectButton);

    collectedLabel = new Label(text.get("collected"), skin, "small");
    // Each step returns a label that replaces the previous reference, so the name is set on the
    // final wrapped and tinted label.
    collectedLabel = TextWrapper.wrap(collectedLabel);
    collectedLabel = ActorTints.tintError(collectedLabel);
    collectedLabel.setName("collectedLabel");

    rewardContainer = new Container<>();
    rewardContainer.fill();

    // The header shows login points and days logged in as one label; for example, 12 points and 30
    // days render as 12/30, with digits grouped by TextFormats.
    LoginStatus loginStatus = manager.getLoader().getSource();
    StringBuilder loginBuilder = new StringBuilder()
        .append(TextFormats.toGroupedString(loginStatus.getLoginPoints()))
        .append("/")
        .append(TextFormats.toGroupedString(loginStatus.getDaysLoggedIn()));
    Label loginPointsAndDaysPlayedLabel = new Label(loginBuilder, skin, "tiny");
    loginPointsAndDaysPlayedLabel.setName("loginPointsAndDaysPlayedLabel");
    Table logintAndDaysTable = new Table();
    logintAndDaysTable.add(
        new Label(text.get("loginPointsAndDaysPlayed"), skin, "tiny"));
    logintAndDaysTable.add(loginPointsAndDaysPlayedLabel)
        .padLeft(2f)
        .row();

    // Last-login seconds are formatted in the clock's time zone.
    String lastLoginDateTime = DateTimeFormats
        .formatDateTimeFromSeconds(loginStatus.getLastLoginUnixSeconds(), clock.getTimeZone());
    Label lastLoginLabel = new Label(lastLoginDateTime, skin, "tiny");
    lastLoginLabel.setName("lastLoginLabel");
    Table lastLoginTable = new Table();
    lastLoginTable.add(new Label(text.get("lastLogin"), skin, "tiny"));
    lastLoginTable.add(lastLoginLabel)
        .padLeft(2f)
        .row();

    Table presenceTable = new Table();
    presenceTable.add(logintAndDaysTable);
    // An empty growing cell pushes the last-login table to the right edge.
    presenceTable.add().growX();
    presenceTable.add(lastLoginTable);

    Label hintLabel = new Label(text.get("hint"), skin, "small");

    // The width 604 matches the list, the reward container and the row factory, so the columns
    // line up.
    Actor rewardHint = TipBox.create(skin, hintLabel, 604);

    Table content = new Table();
    content.add(presenceTable).growX().row();
    content.add(wrapper).prefWidth(604).height(280f).row();
    content.add(collectContainer).padTop(4f).row();
    content.add(rewardContainer).prefWidth(604).padTop(4f).row();
    content.add(rewardHint).padTop(4f).row();

    collectButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        collectReward();
      }
    });

    resetButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        showRewardDialog();
      }
    });

    return content;
  }

  @Override
  protected String getTitle() {
    return "daily_reward";
  }

  @Override
  protected String getName25() {
    BundleText text = new BundleText(resources, "DailyReward");
    return text.get("title");
  }

  /**
   * Rebuilds rewards only after a watcher change. When today's reward is claimed, it shows the
   * countdown view and returns that view's ready flag; otherwise it shows the collect view and
   * returns true.
   */
  @Override
  protected boolean isReady() {
    if (gate.refreshChanged()) {
      refreshRewards();
    }
    if (manager.getLoader().getSource().getClaimedForToday()) {
      return updateCountdownView();
    } else {
      updateCollectView();
      return true;
    }
  }

  /**
   * Sends a reset with the default Palette and stores it on the loader; showRewardDialog refuses
   * to start another ad while that stored value is non-null.
   */
  private void resetCountdown() {
    Loader player = manager.getLoader();

    Palette note = Palette.getDefaultInstance();

    Request request = Envelope.Request.newBuilder()
        .setLoginRewards(CosmeticUpdate.newBuilder().setReset(note))
        .build();

    stageController.send(request);

    player.setPalette(note);
  }

  /**
   * Linear scan over the claimed-once ids; getInt reads each value from the protobuf IntList
   * without boxing. An empty list returns false.
   */
  private boolean hasOwnedItem(int itemId) {
    Internal.IntList ownedItems =
        (Internal.IntList) manager.getLoader().getSource().getClaimedOnceItemsList();
    for (int index = 0; index < ownedItems.size(); index += 1) {
      int owned = ownedItems.getInt(index);
      if (owned == itemId) {
        return true;
      }
    }
    return false;
  }

  /**
   * Keeps only items that carry stats, because canCollect reads getStats from the selected reward.
   */
  private Array<Item> getCollectableRewards() {
    Array<Item> rewards = new Array<>();
    for (Item reward : tracker.getData().getItems().getAll()) {
      if (!reward.hasStats()) {
        continue;
      }
      rewards.add(reward);
    }
    return rewards;
  }

  /**
   * Items are sorted before rows are built, so row i is the widget for item i when both arrays are
   * handed to the list.
   */
  private void refreshRewards() {
    Array<Item> collectableRewards = getCollectableRewards();
    new ItemSorter2(manager).sortItems(collectableRewards);

    DailyRewardRow rewardRowFactory = new DailyRewardRow(resources, manager,
        settings, tracker, 604.0F);

    Array<WidgetGroup> rows = new Array<>();
    for (Item reward : collectableRewards) {
      WidgetGroup row = rewardRowFactory.buildRow(reward);
      rows.add(row);
    }

    rewardList.setItems(collectableRewards);
    rewardList.setIcons(rows);
  }

  /**
   * Starts the rewarded ad flow with resetCountdown as the action it is given; while a reset
   * palette is still stored, it shows a notPossible alert instead.
   */
  private void showRewardDialog() {
    Loader profile = manager.getLoader();
    if (profile.getPalette() != null) {
      BundleText text = new BundleText(resources, "Status");
      AlertBanner banner = new AlertBanner(text.get("notPossible"),
          AlertBanner.Severity.ERROR);
      manager.showAlert(banner);
      return;
    }
    RewardedAd session = context.getAdSource();
    AnalyticsSink analytics = dependencies.getAnalytics();
    RewardedAdFlow.showRewardedAd(session, manager, resources, stageController, analytics,
        RewardKind.DAILY_REWARD, this::resetCountdown);
  }

  /**
   * Disables collect and shows the collected label. When an ad service exists, it also shows the
   * reset button with its countdown. For example, a reset at 10,060 s with a wall time of
   * 10,000,000 ms (10,000 s) leaves 60 s, so the button stays disabled and the label counts 60; at
   * 0 or less the label clears and the method returns true.
   */
  private boolean updateCountdownView() {
    collectButton.setDisabled(true);

    Actor actor = rewardContainer.getActor();
    rewardContainer.setActor(collectedLabel);
    if (rewardContainer.getActor() != actor) {
      relayout();
    }

    if (context == null) {
      return false;
    }
    collectContainer.setActor(resetButton);
    long resetSeconds = manager.getLoader().getSource()
        .getNextResetThroughRewardedAdUnixSeconds();
    // Wall milliseconds are converted to seconds before subtracting, and the difference is cast to
    // int.
    int timeLeftSeconds = (int) (resetSeconds - TimeUnit.MILLISECONDS
        .toSeconds(clock.getWallClockMillis()));

    boolean ready = timeLeftSeconds <= 0;
    resetButton.setEnabled(ready);
    if (ready) {
      resetCountdownLabel.setText("");
    } else {
      resetCountdownLabel.setSeconds(timeLeftSeconds);
    }

    return ready;
  }

  /**
   * Enables collect only when canCollect holds, clears the reward container and puts collectButton
   * back in place of the reset button.
   */
  private void updateCollectView() {
    collectButton.setDisabled(!canCollect());

    Actor actor = rewardContainer.getActor();
    rewardContainer.setActor(null);
    if (rewardContainer.getActor() != actor) {
      relayout();
    }
    collectContainer.setActor(collectButton);
  }

}
