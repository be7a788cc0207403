/*
 * Shows the account's characters sorted by experience, with one action button under the list and
 * an account panel on the right. fillContent builds the widgets through buildContent. onBuilt then
 * restores the last selected character and starts the startup dialogs. Each selection change runs
 * updateActionButton, which saves the selected name and places one of four buttons in
 * serverStatusContainer. Every selection lookup sorts accountStore's steps again and indexes that
 * array with the list's selected index, so the list and getSortedCharacters must keep the same
 * order.
 */
package app.screens;

import app.analytics.AnalyticsSink;
import app.client.PlayerSettings;
import app.client.RoleNames;
import app.common2.BundleText;
import app.common2.Clock;
import app.common2.CollectionUtils;
import app.common2.Language;
import app.common3.ClanOuterClass;
import app.context.GameContext;
import app.game.AccountInfoPanel;
import app.game.CharacterRow;
import app.game.DialogManager;
import app.game.SocialLinksPanel;
import app.patch.RequestFactory;
import app.platform.LauncherInfo;
import app.progress.ProgressRecord;
import app.proto3.CharacterProto;
import app.proto3.Envelope;
import app.proto3.Messages;
import app.resources4.ResourceManager;
import app.store.PaymentOptions;
import app.ui.ParenthesizedLabels;
import app.ui3.ButtonFactory;
import app.ui3.ButtonRow;
import app.ui3.AnimatedDialog;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.PressableButton;
import app.ui3.RainbowAnimation;
import app.ui3.RuleWidget;
import app.viewport.ViewportSet;
import details.CharacterTable;
import details.DetailsTooltips;
import game.net.GameClient;
import game.net.TimedClient;
import game.net.TimedClientFactory;
import widgets3.PlayerList;
import widgets3.ScrollPaneWrapper;
import server.VersionInfo;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.ByteString;

public class CharactersTab extends AccountScreen {
  private final GameClient connection;
  private final ProgressRecord accountStore;
  private final TimedClientFactory session;
  private final PlayerSettings playerSession;
  private final LauncherInfo launcherInfo;
  private final AnalyticsSink serverInfo;
  private final GameContext eventBus;
  private final PaymentOptions assetLoader;
  private final Clock options;
  /**
   * Holds one action button at a time; updateActionButton swaps in the button that fits the
   * selected character.
   */
  private Container<Actor> serverStatusContainer;
  /**
   * Items are in getSortedCharacters order, and getSelectedCharacter relies on that order when it
   * maps the selected index back to a character.
   */
  private PlayerList<CharacterProto.Character> characterList;
  private ScrollPaneWrapper characterListView;
  private PaletteButton rejoinButton;
  private PaletteButton changeNameButton;
  private PaletteButton marketButton;
  private PaletteButton globalWarButton;

  /**
   * Uses a new Clock; the package-private constructor below lets callers in this package supply
   * their own.
   */
  public CharactersTab(ResourceManager resources, ViewportSet viewport, ScreenBuilder builder) {
    this(resources, viewport, builder, new Clock());
  }

  CharactersTab(ResourceManager resources, ViewportSet viewport, ScreenBuilder builder, Clock clock) {
    super(resources, viewport, builder);
    connection = builder.getDialogSkin().getClient();
    accountStore = builder.getSettings().getCurrent();
    session = builder.getFactory();
    playerSession = builder.getLocale();
    launcherInfo = builder.getAssets().getLauncherInfo();
    serverInfo = builder.getAssets().getAnalytics();
    eventBus = builder.getTimerSource().get();
    assetLoader = builder.getAssets().getPaymentOptions();
    // The clock is used only by the email section built in buildContent.
    options = clock;
  }

  private Table buildContent() {
    BundleText text = new BundleText(resources, "Characters");
    Skin skin = resources.getSkin();
    Label characterLabel = new Label(text.get("characters"), skin);
    // Each item's text is empty; setIcons below supplies one row widget per character.
    characterList = new PlayerList<>(skin) {
      @Override
      public String toString(CharacterProto.Character object) {
        return "";
      }
    };
    characterList.setName("characterList");
    // Row widgets are built from this same sorted array, so icon i and item i describe the same
    // character.
    Array<CharacterProto.Character> characters = getSortedCharacters();
    Array<WidgetGroup> characterRows = new Array<>();
    for (CharacterProto.Character c : characters) {
      characterRows.add(CharacterRow.createRow(c, resources));
    }
    characterList.setIcons(characterRows);
    characterList.setItems(characters);
    characterListView = new ScrollPaneWrapper(characterList, skin);
    serverStatusContainer = new Container<>();

    rejoinButton = ButtonFactory.bigButton(text.get("rejoin"), skin);
    rejoinButton.setName("rejoinButton");
    changeNameButton = ButtonFactory.bigButton(text.get("changeName"), skin);
    changeNameButton.setName("changeNameButton");
    marketButton = ButtonFactory.bigButton(text.get("market"), skin);
    marketButton.setName("marketButton");
    globalWarButton = ButtonFactory.bigButton(text.get("globalWar"), skin);
    globalWarButton.setName("globalWarButton");

    Label accountLabel = new Label(text.get("account"), skin, "small");
    Actor extraActions = ButtonFactory.bigSecondaryButton(text.get("more"), skin);
    extraActions.setName("moreButton");
    Actor registration = ButtonFactory.bigSensitiveButton(text.get("completeRegistration"), skin);
    registration.setName("completeRegistrationButton");
    // Players in the simplified game get the complete-registration button in place of "more", and
    // the follow section is left out.
    boolean isGamePlayer = playerSession.isSimplifiedGame();
    Actor compactActions = isGamePlayer ? registration : extraActions;
    Actor emailRow = AccountInfoPanel.createEmailSection(accountStore, resources, playerSession, options);

    Table left = new Table();
    left.add(characterLabel).row();
    left.add(characterListView).prefWidth(453).prefHeight(340).growY().row();
    left.add(serverStatusContainer).padTop(4).row();

    Table right = new Table();
    right.add(accountLabel).row();
    right.add(emailRow).growX().row();
    right.add(compactActions).padTop(4).row();
    if (!isGamePlayer) {
      right.add(new RuleWidget(skin)).growX().pad(5).row();
      right.add(createFollowSection(text)).padTop(4).row();
    }

    Table content = new Table();
    content.add(left).top().growY();
    content.add(new RuleWidget(skin)).growY().pad(10);
    content.add(right).top();
    // The table reads the selection through a supplier, so the tooltip follows whichever character
    // is selected when it shows.
    CharacterTable details = new CharacterTable(resources, playerSession, characterList::getSelected);
    characterList.addListener(DetailsTooltips.plainTooltip(details));
    // Every selection change re-picks the action button and saves the selected name.
    characterList.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        updateActionButton();
      }
    });
    rejoinButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        onJoinClicked();
      }
    });
    changeNameButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        onChangeName();
      }
    });
    marketButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        openMarket();
      }
    });
    globalWarButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        onGlobalWar();
      }
    });
    extraActions.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        setNextScreen(AccountActionsScreen.class);
      }
    });
    registration.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        setNextScreen(CompleteRegistrationScreen.class);
      }
    });
    return content;
  }

  /**
   * The stored stage index points into the unsorted accountStore steps, not into the sorted list.
   */
  private void onChangeName() {
    accountStore.setStageIndex(getSelectedIndex());
    setNextScreen(ChangeNameScreen.class);
  }

  /**
   * Orders by experience, highest first, whatever the name says. For a=100 and b=250, v1=150 is
   * positive and the method returns 1, so a sorts after b. Equal experience returns 0 and keeps
   * those two characters side by side.
   */
  private int compareByCreation(CharacterProto.Character a, CharacterProto.Character b) {
    long v1 = b.getExperience() - a.getExperience();
    if (v1 < 0) {
      return -1;
    }

    return v1 == 0 ? 0 : 1;
  }

  /**
   * Puts a small caption next to an animation built from the skin's "default_premium" regions.
   */
  private Table createPremiumRow(String caption) {
    Skin skin = resources.getSkin();
    Table result = new Table();
    result.add(new Label(caption, skin, "small")).padRight(2);
    Array<TextureRegion> frames = skin.getRegions("default_premium");
    result.add(new RainbowAnimation(frames));
    return result;
  }

  private CharacterProto.Character getSelectedCharacter() {
    // Sorts the steps again and indexes them with the list's selected index; this is correct only
    // while the list items stay in that sorted order.
    return getSortedCharacters().get(characterList.getSelectedIndex());
  }

  private int getSelectedIndex() {
    CharacterProto.Character p = getSelectedCharacter();
    // Maps the selected character back to its position in the unsorted steps using indexOf. If two
    // entries are equal, the first one's position is returned.
    return accountStore.getSteps().indexOf(p);
  }

  /**
   * The Discord and Twitch icons are fully opaque when linked and dimmed to 0.4 alpha when not.
   */
  private Actor createSocialLinks(BundleText text) {
    Skin skin = resources.getSkin();
    Label label = new Label(text.get("socialLinks"), skin, "small");
    Image discordImage = new Image(skin.getRegion("discord"));
    discordImage.setName("discordImage");
    discordImage.getColor().a = accountStore.isDiscordLinked() ? 1 : 0.4f;
    Image twitchImage = new Image(skin.getRegion("twitch"));
    twitchImage.setName("twitchImage");
    twitchImage.getColor().a = accountStore.isTwitchLinked() ? 1 : 0.4f;
    Table links = new Table();
    links.add(label);
    links.add().growX();
    links.add(discordImage);
    links.add(twitchImage);
    return links;
  }

  /**
   * The follow button pairs the "+24h" premium row with the follow label and opens
   * FollowSocialMediaDialog. The section also shows the link status icons and the buttons built by
   * SocialLinksPanel.
   */
  private Actor createFollowSection(BundleText text) {
    Skin skin = resources.getSkin();
    SocialLinksPanel socialPanel = new SocialLinksPanel(resources, serverInfo);
    ButtonRow buttons = socialPanel.buildLivesButtons();
    Table premiumRow = createPremiumRow("+24h");
    Label followLabel = new Label(text.get("followUs"), skin, "small");
    PressableButton button = new PressableButton(skin);
    button.setName("followUsButton");
    ParenthesizedLabels.addParenthesized(premiumRow, followLabel, button, skin);
    button.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        setNextScreen(FollowSocialMediaDialog.class);
      }
    });
    Table follow = new Table();
    follow.add(new Label(text.get("social"), skin, "small")).row();
    follow.add(createSocialLinks(text)).growX().row();
    follow.add(button).padTop(4).row();
    follow.add(buttons).row();
    return follow;
  }

  private Array<CharacterProto.Character> getSortedCharacters() {
    Array<CharacterProto.Character> sorted = CollectionUtils.toGdxArray(accountStore.getSteps());
    // Sorts the array returned by toGdxArray with compareByCreation.
    sorted.sort((a, b) -> compareByCreation(a, b));
    return sorted;
  }

  private void openMarket() {
    // Meta is reset before the label is set, so only the selected character's name is carried to
    // the market page.
    accountStore.getMeta().reset();
    accountStore.getMeta().setLabel(getSelectedCharacter().getName());
    setNextScreen(CharacterMarketPlayerDetailsPage.class);
  }

  private void onGlobalWar() {
    // Passing false clears the must-leave flag for this name, so the next updateActionButton for
    // it no longer picks the global war button.
    playerSession.setPlayerMustLeaveGlobalWar(getSelectedCharacter().getName(), false);
    accountStore.setStageIndex(getSelectedIndex());
    setNextScreen(GlobalWarScreen.class);
  }

  /**
   * Chooses a route. A world id of 0 goes to server selection. A MODERATOR-clan character on a
   * staff or admin account gets a join-or-select dialog. Any other character joins its world
   * directly. For example, a moderator on worldId 5 whose account is not staff joins directly.
   */
  private void onJoinClicked() {
    CharacterProto.Character character = getSelectedCharacter();
    boolean hasAccess = RoleNames.isStaffOrAdmin(accountStore.getKind());
    if (character.getWorldId() == 0) {
      onSelectServer();
      return;
    }

    if (character.getClan() == ClanOuterClass.ClanInfo.Clan.MODERATOR && hasAccess) {
      showJoinDialog();
      return;
    }

    joinServer();
  }

  /**
   * Only delegates to the base class.
   */
  @Override
  public void update2() {
    super.update2();
  }

  /**
   * Creates the timed client for the character's world replica address and then reads it back
   * through session. The request factory must be installed before the send. The schema bytes are
   * encrypted with the session's GCM crypto and sent as the header, together with the character
   * name, and then the screen moves to ServerLoginScreen.
   */
  private void joinServer() {
    CharacterProto.Character character = getSelectedCharacter();
    session.setClient(session.createClient(character.getWorldReplicaIp(), character.getWorldReplicaPort(), playerSession.isOptimizedGameConnection()));
    VersionInfo version = resources.get("version", VersionInfo.class);
    Language language = playerSession.getLanguage();
    RequestFactory requests = new RequestFactory(version, launcherInfo, language, playerSession::getRequiredId);
    TimedClient client = session.getClient();
    client.setRequestFactory(requests);
    // Records the joining character's name as the current step before the login request goes out.
    accountStore.setCurrentStep(character.getName());
    byte[] token = client.getSession().getCrypto().gcmEncrypt(accountStore.getSchema().toByteArray());
    client.send(Envelope.Request.newBuilder()
      .setMisc(Messages.Envelope.newBuilder()
        .setEventUpdate(Messages.EventUpdate.newBuilder()
          .setHeader(ByteString.copyFrom(token))
          .setLabel(character.getName())))
      .build());
    setNextScreen(ServerLoginScreen.class);
  }

  /**
   * Selects the character whose name equals the saved one. If none matches, including when the
   * saved name is null, the selection is left as it is.
   */
  private void restoreSelection() {
    String savedName = playerSession.getLastSelectedPlayer();
    Array<CharacterProto.Character> characters = getSortedCharacters();
    for (CharacterProto.Character c : characters) {
      if (c.getName().equals(savedName)) {
        characterList.setSelected(c);
      }
    }

    characterListView.scrollToSelection();
    // Runs even when no saved name matched, so the action button always matches the current
    // selection and the selected name is written back.
    updateActionButton();
  }

  private void onSelectServer() {
    accountStore.setStageIndex(getSelectedIndex());
    setNextScreen(JoinServersScreen.class);
  }

  /**
   * Offers the same two routes as onJoinClicked: join the current world directly or pick a server.
   */
  private void showJoinDialog() {
    Skin skin = resources.getSkin();
    BundleText text = new BundleText(resources, "SelectServerOrRejoin");
    AnimatedDialog dialog = new AnimatedDialog(text.get("title"), skin);
    dialog.setName("selectServerOrRejoinDialog");
    Table content = dialog.getContentTable();
    PaletteButton joinButton = ButtonFactory.bigButton(text.get("join"), skin);
    joinButton.setName("joinButton");
    PaletteButton selectServerButton = ButtonFactory.bigButton(text.get("selectServer"), skin);
    selectServerButton.setName("selectServerButton");
    content.add(joinButton).row();
    content.add(selectServerButton).padTop(4).row();
    joinButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        joinServer();
      }
    });
    selectServerButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        onSelectServer();
      }
    });
    dialog.show(stage);
  }

  private void startAccountTasks() {
    // Gives the manager the navigation callback, the main stage and the account and connection
    // objects it needs to show its startup dialogs.
    DialogManager manager = new DialogManager(this::setNextScreen, resources, accountStore, connection,
      playerSession, getMainStage(), eventBus, serverInfo, assetLoader);
    manager.showStartupDialogs();
  }

  @Override
  void onBuilt() {
    // Selection is restored before the startup dialogs open, so the action button is already
    // correct beneath them.
    restoreSelection();
    startAccountTasks();
  }

  @Override
  String getTitle() {
    BundleText text = new BundleText(resources, "Characters");
    return text.get("title");
  }

  @Override
  void fillContent(Table content) {
    Table inner = buildContent();
    content.add(inner);
  }

  @Override
  Class<? extends BaseScreen> getBackScreenClass() {
    return CharacterListScreen.class;
  }

  @Override
  Image getHeaderImage() {
    return null;
  }

  /**
   * Picks the button in priority order: a locked name, then a market lock, then a required global
   * war exit, and rejoin otherwise. A character that is both name-locked and market-locked gets
   * the change-name button.
   */
  private void updateActionButton() {
    CharacterProto.Character c = getSelectedCharacter();
    playerSession.setLastSelectedPlayer(c.getName());
    if (c.getNameLocked()) {
      serverStatusContainer.setActor(changeNameButton);
      return;
    }

    if (c.getLockedInCharacterMarket()) {
      serverStatusContainer.setActor(marketButton);
      return;
    }

    if (playerSession.isPlayerMustLeaveGlobalWar(c.getName())) {
      serverStatusContainer.setActor(globalWarButton);
      return;
    }

    serverStatusContainer.setActor(rejoinButton);
  }
}
