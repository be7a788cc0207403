package app.screens;

import app.client.ActorTints;
import app.client.PingServer;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.Clock;
import app.common2.TextFormats;
import gamedata.Worlds;
import app.game.ActionListenerRegistry;
import app.game.KeySorter;
import app.game.PremiumHelper;
import app.progress.ProgressRecord;
import app.proto3.SyncProto;
import app.proto3.SyncProto.Group2.PageInfo;
import app.resources4.ResourceManager;
import app.ui.BackgroundStack;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.DialogFactory;
import app.ui3.ImageListView;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.viewport.ViewportSet;
import cutscene.CutscenePlayer;
import game.net.GameClient;
import game.world.proto.WorldProto;
import widgets3.ItemList;
import widgets3.PlayerList;
import widgets3.ScrollPaneWrapper;
import widgets3.TextWrapper;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.ByteString;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public abstract class ServerListScreen extends BaseScreen {
  /** Connection to game server. */
  protected final GameClient connection;

  /** User session. */
  protected final ProgressRecord session;

  /** Player settings passed to background stack. */
  private final PlayerSettings profile;

  /** Passed to background stack. */
  private final CutscenePlayer worldSettings;

  /** Sorts regions before they are shown. */
  private final KeySorter regionPicker;

  /** Clock used for premium check. */
  private final Clock worldSource;

  /** Tracks responses to requests. */
  protected final ActionListenerRegistry requestQueue;

  /** Main dialog for content. */
  protected AnimatedDialog dialog;

  /** Displays game server list. */
  ServerListScreen(ResourceManager resources, ViewportSet viewports, ScreenBuilder builder,
      KeySorter regionPicker, Clock worldSource) {
    super(resources, viewports);

    // keep reference to supporting objects.
    connection = builder.getDialogSkin().getClient();
    // Session and connection come from the builder's suppliers once, at construction; later
    // changes to those suppliers are not seen by this screen.
    session = builder.getSettings().getCurrent();
    profile = builder.getLocale();
    worldSettings = builder.getGameState();
    this.regionPicker = regionPicker;
    this.worldSource = worldSource;

    // track requests and responses.
    requestQueue = new ActionListenerRegistry(connection);
  }

  /** Whether player can join specified server. */
  protected abstract boolean canJoin(PageInfo pageInfo);

  /** Creates widgets to display each server. */
  protected abstract Array<WidgetGroup> createServerWidgets(Array<PageInfo> servers);

  /** Show additional details about server. */
  protected abstract void fillServerDetails(PageInfo world, Table content);

  /** Get text to display on join button. */
  protected abstract String getJoinText();

  /** Get title of dialog. */
  protected abstract String getBackgroundStyle();

  /** Whether server should be listed. */
  protected abstract boolean matchesFilter(PageInfo pageInfo);

  /** Joins selected server. */
  protected abstract void joinServerAction(PageInfo servers);

  /** Starts other actions after loading. */
  protected abstract void runOnLoad(Runnable load);

  /** Compares servers by player count. */
  private int compareByPlayerCount(PageInfo lhs, PageInfo rhs) {
    // Subtraction gives ascending order, so servers with fewer players come first; for example
    // counts 40 and 120 give -80, placing the 40 server above.
    return lhs.getHeight() - rhs.getHeight();
  }

  /** Displays screen with specified server list. */
  private void showServerList(Array<PageInfo> servers) {
    // The filtered array may be empty when the selected pvp mode has no servers, and the initial
    // details update then reads index -1 of an empty array.
    BundleText bundle = new BundleText(resources, "Servers");
    Skin skin = resources.getSkin();

    // add names to list.
    Array<String> names = new Array<>();
    for (PageInfo server : servers) {
      names.add(server.getName());
    }

    // create list with custom row widgets.
    PlayerList serverList = new PlayerList<>(skin);
    serverList.setName("serverList");
    serverList.setItems(names);
    // Row widgets are built from the same array as the names, so widget, name and server share an
    // index.
    serverList.setIcons(createServerWidgets(servers));

    // additional labels for server details.
    Label serverNameLabel = new Label("", skin, "small");
    serverNameLabel.setName("serverNameLabel");
    Label pvpLabel = new Label("", skin, "small");
    pvpLabel.setName("pvpLabel");
    Label onlineCountLabel = new Label("", skin, "small");
    onlineCountLabel.setName("playersOnlineLabel");
    Label peakCountLabel = new Label("", skin, "small");
    peakCountLabel.setName("playersPeak24HoursLabel");

    // join button with disable toggle.
    PaletteButton joinButton = ButtonFactory.bigButton(getJoinText(), skin);
    joinButton.setName("joinButton");

    // back to character screen.
    PaletteButton backButton = ButtonFactory.bigSecondaryButton(bundle.get("back"), skin);
    backButton.setName("backButton");

    // skeleton for list and server details.
    ScrollPaneWrapper scrollPaneWrapper = new ScrollPaneWrapper(serverList, skin);
    Table detailsTable = new Table();

    // holds details for currently selected server.
    Table table = new Table();
    table.defaults().growX();
    table.add(labelledRow(new Label(bundle.get("server"), skin, "small"), serverNameLabel)).row();
    table.add(labelledRow(new Label(bundle.get("environment"), skin, "small"), pvpLabel)).row();
    table.add(labelledRow(new Label(bundle.get("players"), skin, "small"), onlineCountLabel)).row();
    table.add(labelledRow(new Label(bundle.get("players24HoursPeak"), skin, "small"), peakCountLabel)).row();
    table.add(detailsTable).row();

    // fill dialog with list and server details.
    Table content = dialog.getSafeContentTable();
    content.clearChildren();
    content.add(new Label(bundle.get("servers"), skin)).row();
    // The list keeps a fixed height of 150 so the details table and buttons stay visible
    // regardless of server count.
    content.add(scrollPaneWrapper).prefWidth(302).height(150).row();
    content.add(table).expandX().fillX().padLeft(2).padRight(2).row();
    content.add(joinButton).padTop(4).row();
    content.add(backButton).padTop(4).row();

    // join button logs player into selected server.
    joinButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        // The selected index maps straight back into servers because names were added in the same
        // order.
        joinServer(servers.get(serverList.getSelectedIndex()));
      }
    });

    // back button returns to character screen.
    backButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        setNextScreen(CharactersTab.class);
      }
    });

    // swap details whenever server is selected.
    serverList.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        updateServerDetails(servers, serverList, serverNameLabel, pvpLabel, onlineCountLabel,
            peakCountLabel, detailsTable, joinButton);
      }
    });

    // initialize with correct details.
    updateServerDetails(servers, serverList, serverNameLabel, pvpLabel, onlineCountLabel,
        peakCountLabel, detailsTable, joinButton);
  }

  /** Computes maximum number of players, including premium bonus when active. */
  private int computeMaxPlayers() {
    WorldProto.WorldConfig settings = loadWorldConfig();

    // determine maximum player count.
    int maxAmount = settings.getMaximumPlayers();
    if (PremiumHelper.isPremiumActive(session, worldSource)) {
      // Premium adds the bonus on top of the base limit; for example a base of 100 and a bonus of
      // 20 gives 120.
      maxAmount += settings.getAdditionalPremiumMaximumPlayers();
    }

    return maxAmount;
  }

  /** Retains only the servers that match specific type of pvp. */
  private Array<PageInfo> filterByPvp(Array<PageInfo> servers, boolean openPvp) {
    Array<PageInfo> filtered = new Array<>();
    for (PageInfo server : servers) {
      // Keeps servers whose pvp flag equals the chosen mode; an empty input gives an empty result.
      if (server.getVisible() == openPvp) {
        filtered.add(server);
      }
    }

    return filtered;
  }

  /** Loads world configuration from data file. */
  private WorldProto.WorldConfig loadWorldConfig() {
    // World config is read from entry 1 of the data file on every call, so each selection change
    // reloads it.
    return resources.get("data/worlds.data", Worlds.class).get(1);
  }

  /** Handles response to list worlds request. */
  private void onListWorldsResponse(SyncProto.Group2 response) {
    // Any status other than SUCCESSFUL shows the same generic error, whatever the actual failure.
    if (response.getStatus() == SyncProto.Group2.SyncStatus.SUCCESSFUL) {
      onWorldsLoaded(response.getItemsList());
    } else {
      BundleText bundle = new BundleText(resources, "Servers");

      // translate error response to explanatory label.
      Skin skin = resources.getSkin();
      Label label = new Label(bundle.get("unknownError"), skin, "small");
      ActorTints.tintError(label);
      label.setName("listWorldsErrorLabel");

      PaletteButton backButton = ButtonFactory.bigButton(bundle.get("back"), skin);
      backButton.setName("backButton");

      Table content = dialog.getSafeContentTable();
      content.clearChildren();
      content.add(label).row();
      content.add(backButton).padTop(4).row();

      backButton.addListener(new InteractiveClickListener() {
        @Override
        public void onClick() {
          setNextScreen(CharactersTab.class);
        }
      });
    }
  }

  /** Whether servers include both pvp modes. */
  private boolean hasMixedPvp(Array<PageInfo> servers) {
    // tracks presence of one of two modes.
    boolean seenOpenPvp = false;
    boolean seenCompetitive = false;
    for (PageInfo server : servers) {
      seenOpenPvp |= server.getVisible();
      seenCompetitive |= !server.getVisible();
    }

    // True only when both modes occur; an empty or single-mode array skips the pvp choice.
    return seenOpenPvp && seenCompetitive;
  }

  /** Handler for whenever user chooses a server to join. */
  private void onJoinRequested(PageInfo info) {
    joinServerAction(info);
  }

  /** Shows region choice once regions are sorted. */
  private void onRegionSelected(final Array<PageInfo> servers, Array<PingServer> regions) {
    showRegionChoice(servers, regions);
  }

  /** Sends request to list worlds. */
  private void requestWorlds() {
    // start loading world list.
    Table content = dialog.getStage() == null ? dialog.getContentTable() : dialog.getSafeContentTable();
    content.clearChildren();
    BundleText bundle = new BundleText(resources, "Servers");
    content.add(new Label(bundle.get("pleaseWait"), resources.getSkin(), "small"));

    // encrypt session seed for request.
    byte[] encrypted = connection.getSession().getCrypto().gcmEncrypt(session.getSchema().toByteArray());

    // request world list from server.
    SyncProto.Item item = SyncProto.Item.newBuilder()
        .setPayload(ByteString.copyFrom(encrypted))
        .setCount(1)
        .build();
    connection.send(SyncProto.Element.newBuilder().setListWorlds(item).build());

    // wait for response.
    requestQueue.addListener(new ActionListenerRegistry.ActionListener(SyncProto.Request.PayloadCase.LIST_WORLDS) {
      @Override
      protected void apply(SyncProto.Request request) {
        onListWorldsResponse(request.getListWorlds());
      }
    });
  }

  /** Shows joining message and joins specified server. */
  private void joinServer(PageInfo info) {
    BundleText bundle = new BundleText(resources, "Servers");
    // The joining message is shown first and the join action runs in its callback.
    DialogFactory.showMessage(stage, resources, bundle.get("joining"), () -> {
      onJoinRequested(info);
    });
  }

  /** Shows screen to inform there are no worlds available. */
  private void showNoServers() {
    Skin skin = resources.getSkin();
    BundleText bundle = new BundleText(resources, "Servers");

    // create label to display specific error.
    Label label = new Label(bundle.get("noServers"), skin, "small");
    ActorTints.tintError(label);
    label.setName("noServersLabel");

    // back button returns to character screen.
    PaletteButton backButton = ButtonFactory.bigButton(bundle.get("back"), skin);
    backButton.setName("backButton");

    Table content = dialog.getSafeContentTable();
    content.clearChildren();
    content.add(label).row();
    content.add(backButton).padTop(4).row();

    // back button performs necessary transition.
    backButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        setNextScreen(CharactersTab.class);
      }
    });
  }

  /** Asks player for specific type of pvp server. */
  private void showPvpChoice(final Array<PageInfo> servers) {
    Skin skin = resources.getSkin();
    BundleText bundle = new BundleText(resources, "Servers");

    // pvp options.
    Array<String> pvpNames = new Array<>();
    pvpNames.add(bundle.get("optionalPvp"));
    pvpNames.add(bundle.get("openPvp"));

    // icons for each name.
    Array<Image> images = new Array<>();
    images.add(new Image(resources.get("image/ui/optional_pvp.png", Texture.class)));
    images.add(new Image(resources.get("image/ui/open_pvp.png", Texture.class)));

    // displays names and icons.
    ImageListView ui = new ImageListView<>(skin);
    ui.setName("pvpList");
    ui.setItems(pvpNames);
    ui.setCellsFromImages(images);

    // details for selected mode.
    Label label = new Label(bundle.get(pvpDescriptionKey(0)), skin, "small");
    Label aboutLabel = ActorTints.tintHighlight(TextWrapper.wrap(label));
    Table aboutTable = new Table();
    aboutTable.add(aboutLabel).top().expandY().prefWidth(278);

    PaletteButton continueButton = ButtonFactory.bigButton(bundle.get("continue"), skin);
    continueButton.setName("continueButton");

    // show game modes.
    Table table = dialog.getSafeContentTable();
    table.clearChildren();
    table.add(new Label(bundle.get("choosePvpType"), skin, "small")).row();
    table.add(new ScrollPaneWrapper(ui, skin)).prefWidth(302).row();
    table.add(new ScrollPaneWrapper(aboutTable, skin)).prefWidth(302).prefHeight(240).padTop(4).row();
    table.add(continueButton).padTop(4).row();

    // swap details as selection changes.
    ui.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        // Index 0 maps to optional pvp and any other index to open pvp, matching the order the
        // names were added.
        aboutLabel.setText(bundle.get(pvpDescriptionKey(ui.getSelectedIndex())));
      }
    });

    // continue moves onto next dialog.
    continueButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        // Index 1 is open pvp, matching the order of pvpNames and images.
        boolean openPvpSelected = ui.getSelectedIndex() == 1;
        final Array<PageInfo> filtered = filterByPvp(servers, openPvpSelected);
        showServerList(filtered);
      }
    });
  }

  /** Returns key to description for specified pvp mode. */
  private String pvpDescriptionKey(int i) {
    return i == 0 ? "optionalPvpDescription" : "openPvpDescription";
  }

  /** Creates row with caption on the left and value on the right. */
  private Table labelledRow(Label label, Label value) {
    Table table = new Table();
    table.add(label).left().expandX();
    table.add(value).right();
    return table;
  }

  /** Displays region options to player. */
  private void showRegionChoice(final Array<PageInfo> servers, Array<PingServer> regions) {
    // create images for regions.
    Array<Image> images = new Array<>();
    for (PingServer region : regions) {
      images.add(region.createFlag(resources));
    }

    BundleText bundle = new BundleText(resources, "Servers");
    Skin skin = resources.getSkin();

    // displays each region and corresponding flag.
    ImageListView selector = new ImageListView<>(skin);
    selector.setItems(regions);
    selector.setCellsFromImages(images);
    ScrollPaneWrapper wrapper = new ScrollPaneWrapper(selector, skin);

    PaletteButton continueButton = ButtonFactory.bigButton(bundle.get("continue"), skin);
    continueButton.setName("continueButton");

    // show content within dialog.
    Table content = dialog.getSafeContentTable();
    content.clearChildren();
    content.add(new Label(bundle.get("regions"), skin)).row();
    content.add(wrapper).prefWidth(302).height(200).row();
    content.add(continueButton).padTop(4).row();

    continueButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        // The selection can be null when nothing is selected; the cast and region filter assume a
        // region is chosen.
        showServersInRegion((PingServer) selector.getSelected(), servers);
      }
    });
  }

  /** Shows servers within specified region. */
  private void showServersInRegion(PingServer region, Array<PageInfo> servers) {
    // used to track servers belonging to specified region.
    Array<PageInfo> filtered = new Array<>();

    // retains only servers belonging to region.
    for (PageInfo server : servers) {
      // A server's region is derived from its name, the same way promptRegion builds the region
      // set, so equality matches them.
      PingServer startedServer = PingServer.fromName(server.getName(), resources);
      if (startedServer.equals(region)) {
        filtered.add(server);
      }
    }

    // sort servers by player count.
    filtered.sort((lhs, rhs) -> compareByPlayerCount(lhs, rhs));

    // might be selecting pvp server.
    if (hasMixedPvp(filtered)) {
      showPvpChoice(filtered);
    } else {
      // straight to server list.
      showServerList(filtered);
    }
  }

  /** Filters loaded worlds and shows them. */
  private void onWorldsLoaded(List<PageInfo> serverList) {
    Array<PageInfo> servers = new Array<>();
    for (PageInfo server : serverList) {
      if (matchesFilter(server)) {
        servers.add(server);
      }
    }

    if (servers.isEmpty()) {
      // no matching servers.
      showNoServers();
    } else {
      // let player choose region.
      promptRegion(servers);
    }
  }

  /** Collects regions of servers and lets player choose one. */
  private void promptRegion(final Array<PageInfo> servers) {
    // collect all possible regions.
    Set<PingServer> uris = new TreeSet<>();
    for (PageInfo server : servers) {
      uris.add(PingServer.fromName(server.getName(), resources));
    }

    // get regions in array so we can modify them.
    final Array<PingServer> regions = new Array<>();
    for (PingServer uri : uris) {
      regions.add(uri);
    }

    // sort regions before showing them.
    regionPicker.sort(regions, sortedRegions -> {
      onRegionSelected(servers, sortedRegions);
    });
  }

  /** Display specific details for a selected server. */
  private void updateServerDetails(final Array<PageInfo> servers,
      ItemList<String> list, Label nameLabel,
      Label pvpLabel, Label onlineCountLabel,
      Label peakCountLabel, Table content,
      PaletteButton joinButton) {
    // get server at selected index.
    PageInfo server = servers.get(list.getSelectedIndex());
    nameLabel.setText(server.getName());

    // tint pvp label to signify its impact.
    BundleText texts = new BundleText(resources, "Servers");
    pvpLabel.setText(texts.get(server.getVisible() ? "openPvp" : "optionalPvp"));
    // Open pvp is tinted as an error to warn the player; the white reset is needed because the
    // same label is reused across selections.
    if (server.getVisible()) {
      ActorTints.tintError(pvpLabel);
    } else {
      // remove tint from label.
      pvpLabel.setColor(Color.WHITE);
    }

    // determine maximum player count.
    int maxPlayers = computeMaxPlayers();
    int onlineCount = server.getHeight();
    // Join is disabled when the server is full, e.g. 120 online against a limit of 120, or when
    // the subclass refuses it.
    joinButton.setDisabled(onlineCount >= maxPlayers || !canJoin(server));

    // players online.
    String formattedOnline = TextFormats.format(texts.get("online"),
        TextFormats.toGroupedString(onlineCount), TextFormats.toGroupedString(maxPlayers));
    onlineCountLabel.setText(formattedOnline);

    // 24 hour peak.
    peakCountLabel.setText(TextFormats.toGroupedString(server.getOrder()));

    // let derived class add details.
    fillServerDetails(server, content);
  }

  /** Adds background stack and retrieve worlds. */
  @Override
  void setup() {
    // screen needs similar background.
    Stack stack = new Stack();
    stack.setFillParent(true);
    stack.add(new BackgroundStack(resources, profile, worldSettings));
    stage.addActor(stack);

    // dialog to wrap content.
    dialog = new AnimatedDialog(getBackgroundStyle(), resources.getSkin(), "noStageBackground");

    // start loading world list.
    runOnLoad(() -> {
      requestWorlds();
    });

    // The dialog is shown after the load hook is registered; requestWorlds picks its content table
    // depending on whether the dialog is already on the stage.
    dialog.show(stage);
  }

  /** Checks on progress of request. */
  @Override
  public void update2() {
    super.update2();

    // report request failure.
    Exception exception = requestQueue.update();
    if (exception != null) {
      ConnectionStatusDialogs.showException(this, EntranceScreen.class, resources, exception);
    }
  }
}
