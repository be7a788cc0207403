/*
 * Shows the map events of the current world slot as a sorted list with icons. Selecting one fills
 * two subscription checkboxes and points a minimap at the event spot nearest the player. The
 * private events array is filled in the same order as the list rows, so a list index can be used
 * directly on it; rebuildEventList replaces both together. Checkbox clicks write the subscription
 * flags to settings and pass the event to PrefsWriter. isReady rebuilds the list only when the
 * map-events watcher reports a change, and also sends a one-time request that marks map events as
 * seen.
 */
package app.screens2;

import app.client.ItemNames;
import app.client.TileRules;
import app.common2.BundleText;
import app.common2.Clock;
import app.common3.InterfaceProto.ButtonList.ButtonId;
import app.messages2.CompassProto;
import app.minimap.FogRenderer;
import app.minimap.MinimapWidget;
import app.prefs.PrefsSink;
import app.prefs.PrefsWriter;
import app.proto3.Envelope;
import app.proto3.MetricsProto;
import app.state.watch.WatcherSet;
import app.ui.GestureHints;
import app.ui.ItemRequirements;
import app.ui.MapEventStatus;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui3.ButtonFactory;
import app.ui3.ImageListView;
import app.ui3.InteractiveClickListener;
import app.ui3.TintedCheckBox;
import game.world.proto.WorldProto.EventSettings;
import game.world.proto.WorldProto.WorldConfig;
import details.DetailsTooltips;
import details.MapEventDetailsPanel;
import app.ui3.ButtonRow;
import widgets3.ScrollPaneWrapper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import java.util.Random;
import java.util.concurrent.Callable;

public class MapEventsPanel extends StageDialog {
  /**
   * Sorted copy of the world's map events; getEventAt relies on index i matching row i of
   * eventList.
   */
  private Array<EventSettings> events;
  private ImageListView<String> eventList;
  private TintedCheckBox subscribedCheckBox;
  private TintedCheckBox inGameSubscribedCheckBox;
  private Table mapImageWrapper;
  private MinimapWidget mapImage;
  /**
   * Taken from the config's input and passed to every PrefsWriter.addMapEvent call; while its
   * isReady is false, the subscribed checkbox stays disabled.
   */
  private final PrefsSink mapEventsHelper;
  /**
   * Clock and random feed the event ordering, the status icons and the map unlock check. The
   * package-private constructor accepts a Clock, while the public one creates a new one.
   */
  private final Clock clock;
  private final Random random;
  /**
   * Watches the MAP_EVENTS property; isReady uses it to decide whether the list must be rebuilt.
   */
  private final WatcherSet refreshGate;

  public MapEventsPanel(ConfigBuilder config) {
    this(config, new Clock());
  }

  MapEventsPanel(ConfigBuilder config, Clock clock) {
    super(config);
    this.mapEventsHelper = config.getInput();
    this.clock = clock;
    this.random = new Random();
    this.refreshGate = new WatcherSet(manager, WatcherSet.Property.MAP_EVENTS);
  }

  @Override
  protected Actor buildContent() {
    final BundleText texts = new BundleText(resources, "MapEvents");
    Skin skin = resources.getSkin();
    eventList = new ImageListView<>(skin);
    eventList.setName("eventList");
    final var leftScroll = new ScrollPaneWrapper(eventList, skin, "semiTransparent");

    // Both checkboxes start disabled because no row is selected yet; updateCheckBoxes enables them
    // once a row is chosen.
    subscribedCheckBox = new TintedCheckBox(texts.get("subscribed"), skin);
    subscribedCheckBox.setName("subscribedCheckBox");
    subscribedCheckBox.setDisabled(true);
    inGameSubscribedCheckBox = new TintedCheckBox(texts.get("inGameSubscribed"), skin);
    inGameSubscribedCheckBox.setName("inGameSubscribedCheckBox");
    inGameSubscribedCheckBox.setDisabled(true);
    FogRenderer fogRenderer = dependencies.getIpc().acquireRenderer();
    mapImage = new MinimapWidget(resources, manager, tracker, settings, 181, fogRenderer);
    mapImage.setName("mapImage");
    mapImage.setSpots(skin.getRegions("icon_minimap_generic_spot"));
    mapImage.setZoom(2);

    final var mapTable = new Table();
    mapTable.setName("mapImageTable");
    mapTable.add(new Label(texts.get("location"), skin, "small"))
        .row();
    mapTable.add(mapImage)
        .row();

    mapImageWrapper = new Table();
    mapImageWrapper.setName("mapImageWrapperTable");
    mapImageWrapper.add(mapTable);

    Label notify = new Label(texts.get("notify"), skin, "small");
    ButtonRow checkBoxRow = new ButtonRow()
        .setSpacing(4f)
        .append(notify)
        .append(subscribedCheckBox)
        .append(inGameSubscribedCheckBox);
    final var shopButton = ButtonFactory.bigSecondaryButton(texts.get("shop"), skin);
    shopButton.setName("mapEventsShopButton");

    final var rightTable = new Table();
    rightTable.add(checkBoxRow)
        .row();
    rightTable.add(mapImageWrapper)
        .row();

    final var layout = new Table();
    layout.add(leftScroll)
        .prefWidth(528.5f)
        .prefHeight(320)
        .padRight(4);
    layout.add(rightTable)
        .top()
        .row();
    layout.add(shopButton)
        .padTop(4);

    // The details panel gets a callable instead of an event, so it looks up the selected event
    // each time it runs and gets null when nothing is selected.
    Callable<EventSettings> eventSettingsCallable = () -> getSelectedEvent();
    MapEventDetailsPanel detailsPanel =
        new MapEventDetailsPanel(manager, resources, tracker, settings, eventSettingsCallable);
    eventList.addListener(DetailsTooltips.plainTooltip(detailsPanel));

    eventList.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        updateCheckBoxes();
      }
    });

    subscribedCheckBox.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        saveEventSelection();
      }
    });

    inGameSubscribedCheckBox.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        saveEventSelection();
      }
    });

    shopButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        containerManager.pushContainer(dependencies.getServices().getShopScreen());
      }
    });

    // Clicking the minimap opens the minimap tab at the spot that updateCheckBoxes last set as the
    // base position.
    mapImage.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        showPosition(mapImage.getBasePosition());
      }
    });

    // Preference entries for every event are refreshed before the list is built. rebuildEventList
    // must run before returning, because events is null and the list is empty until then.
    refreshEventTiles();
    rebuildEventList();

    return layout;
  }

  @Override
  protected void onOpened() {
    super.onOpened();
    GestureHints.showHold(eventList, resources, settings);
    GestureHints.showClick(mapImage, resources, settings);
  }

  @Override
  protected String getTitle() {
    return "map_event";
  }

  @Override
  protected String getName25() {
    BundleText texts = new BundleText(resources, "MapEvents");
    return texts.get("title");
  }

  /**
   * Sends the seen marker if it has not been sent yet. Shows the minimap only when settings unlock
   * all containers or the map button requirement is met. Then rebuilds the list only when the
   * watcher reports a change, returning true in that case and false otherwise.
   */
  @Override
  protected boolean isReady() {
    markMapEventsSeen();
    boolean enabled =
        settings.isUnlockAllContainers()
            || ItemRequirements.meetsRequirement(
                ButtonId.MAP_BUTTON_ID, manager, clock, random);
    mapImageWrapper.setVisible(enabled);
    if (!refreshGate.refreshChanged()) {
      return false;
    }

    rebuildEventList();
    return true;
  }

  @Override
  public Image createContent() {
    return new Image(resources.getSkin().getRegion("icon_map_event"));
  }

  // -----------------------------------------------------------------------------------
  // Private methods..

  private EventSettings getEventAt(int selectedIndex) {
    // -1 is the list's value for no selection and becomes null; updateCheckBoxes,
    // saveEventSelection and the subscription checks all handle null.
    if (selectedIndex == -1) {
      return null;
    }
    return events.get(selectedIndex);
  }

  /**
   * Returns the event position with the smallest tile distance from the player. The default
   * instance means nothing has been picked yet, so the first candidate is always taken and later
   * ones only when strictly closer; an empty list returns the default instance. For candidates at
   * distances 5, 3 and 3, the second is picked and the tie keeps it.
   */
  private CompassProto.Position pickBestSpot(EventSettings eventSettings) {
    CompassProto.Position position = CompassProto.Position.getDefaultInstance();
    for (CompassProto.Position candidate : eventSettings.getPositionList()) {
      if (TileRules.tileDistance(
                  manager.getPosition(), candidate
              ) < TileRules.tileDistance(
                  manager.getPosition(), position
              )
              || position.equals(CompassProto.Position.getDefaultInstance())) {
        position = candidate;
      }
    }
    return position;
  }

  private boolean isSubscribed(EventSettings eventSettings) {
    return eventSettings != null && settings.isSubscribedToMapEvent(eventSettings);
  }

  private boolean isInGameSubscribed(EventSettings eventSettings) {
    return eventSettings != null && settings.isInGameSubscribedToMapEvent(eventSettings);
  }

  private EventSettings getSelectedEvent() throws Exception {
    return getEventAt(eventList.getSelectedIndex());
  }

  private int compareEvents(EventSettings a, EventSettings b) {
    return MapEventStatus.compareEvents(manager, clock, a, b);
  }

  private void markMapEventsSeen() {
    // The flag is set only after the request is sent, so the request goes out while the flag is
    // false and later calls return here at once.
    if (manager.isMapEventsSeen()) {
      return;
    }
    MetricsProto.Empty empty = MetricsProto.Empty.getDefaultInstance();
    MetricsProto.PlayerAction action =
        MetricsProto.PlayerAction.newBuilder().setGetMapEvents(empty).build();
    Envelope.Request request =
        Envelope.Request.newBuilder().setMap(action).build();
    stageController.send(request);
    manager.setMapEventsSeen(true);
  }

  /**
   * Pushes the minimap tab onto the container stack, then moves its player position to the given
   * spot.
   */
  private void showPosition(CompassProto.Position spot) {
    MinimapTab minimapTab = dependencies.getServices().getMinimapTab();

    containerManager.pushContainer(minimapTab);

    minimapTab.setPlayerPosition(spot);
  }

  private void refreshEventTiles() {
    WorldConfig world = tracker.getData().getWorlds().get(manager.getSlotIndex());
    // The loop variable settings hides the field here and in the later loops, so the settings
    // store must be reached as this.settings.
    for (EventSettings settings : world.getMapEventList()) {
      PrefsWriter.addMapEvent(settings, this.settings, mapEventsHelper);
    }
  }

  private void updateCheckBoxes() {
    EventSettings settings = getEventAt(eventList.getSelectedIndex());
    subscribedCheckBox.setDisabled(settings == null || !mapEventsHelper.isReady());
    // Each box is loaded from its own getter; the save path writes them directly, so the two
    // must be changed together.
    subscribedCheckBox.setChecked(isSubscribed(settings));
    inGameSubscribedCheckBox.setDisabled(settings == null);
    inGameSubscribedCheckBox.setChecked(isInGameSubscribed(settings));

    // With no selection, the minimap base position resets to the default instance.
    CompassProto.Position bestSpot =
        settings == null
            ? CompassProto.Position.getDefaultInstance()
            : pickBestSpot(settings);
    mapImage.setBasePosition(bestSpot);
  }

  /**
   * Rebuilds events from the current slot's world and sorts them with
   * MapEventStatus.compareEvents. It then builds labels and icons in that same order, so list
   * rows, cell images and events stay aligned.
   */
  private void rebuildEventList() {
    final WorldConfig world = tracker.getData().getWorlds().get(manager.getSlotIndex());
    this.events = new Array<>();
    for (EventSettings settings : world.getMapEventList()) {
      this.events.add(settings);
    }
    this.events.sort((a, b) -> compareEvents(a, b));

    Array<String> labels = new Array<>();
    Array<Image> images = new Array<>();
    Skin skin = resources.getSkin();
    for (final EventSettings settings : this.events) {
      // Each label is the event description localized into the language from settings.
      labels.add(ItemNames.localize(this.settings.getLanguage(), settings.getDescription()));
      String iconName = MapEventStatus.iconName(manager, settings.getId(), clock);
      images.add(new Image(skin.getRegion(iconName)));
    }
    eventList.setItems(labels);
    eventList.setCellsFromImages(images);
  }

  /**
   * Does nothing without a selection. Otherwise it stores both checkbox states for the selected
   * event and passes the event to PrefsWriter again, the same call refreshEventTiles makes at
   * build time.
   */
  private void saveEventSelection() {
    EventSettings settings = getEventAt(eventList.getSelectedIndex());
    if (settings == null) {
      return;
    }
    this.settings.setSubscribedToMapEvent(settings, subscribedCheckBox.isChecked());
    this.settings.setInGameSubscribedToMapEvent(settings, inGameSubscribedCheckBox.isChecked());
    PrefsWriter.addMapEvent(settings, this.settings, mapEventsHelper);
  }
}
