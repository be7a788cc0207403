/*
 * Runs a one-screen character creation flow: the player keeps or edits a generated name, picks a
 * vocation, and one click starts a chain of server requests. The click opens a wait dialog, checks
 * the name, connects a GameClient and wraps it in an ActionListenerRegistry. From then on update2
 * polls that registry, and each reply handler sends the next request: account creation, player
 * creation, world listing, and finally a world chooser whose pick sends an event update over a
 * TimedClient and moves on to ServerLoginScreen. A failed reply clears the login key and turns the
 * wait dialog into an error message with a close button.
 */
package app.screens;

import app.client.ActorTints;
import app.client.EnumLabelProvider;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.EnumNameResolver;
import app.common2.Language;
import app.common2.NameValidator;
import app.common3.CharacterClasses;
import app.common3.CharacterClasses.VocationGroup.Vocation;
import app.game.ActionListenerRegistry;
import app.game.CharacterActions;
import app.game.ItemSorter;
import app.game.RandomDigits;
import app.game.VocationPanel;
import app.game.WorldChooserPanel;
import app.patch.RequestFactory;
import app.proto3.CharacterProto;
import app.proto3.Envelope;
import app.proto3.Messages;
import app.proto3.StringValueProto.StringValue;
import app.proto3.SyncProto.AccountCredentials;
import app.proto3.SyncProto.Element;
import app.proto3.SyncProto.Item;
import app.proto3.SyncProto.NameResponse;
import app.proto3.SyncProto.NamedRecord;
import app.proto3.SyncProto.Request;
import app.proto3.SyncProto.SignUpResponse;
import app.proto3.SyncProto.Group2;
import app.progress.ProgressRecord;
import app.progress.ProgressRecordList;
import app.platform.LauncherInfo;
import app.ui.GestureHints;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.RuleWidget;
import app.viewport.ViewportSet;
import app.resources4.ResourceManager;
import crypto2.CryptoHelper;
import game.net.GameClient;
import game.net.GameClientFactory;
import game.net.TimedClient;
import game.net.TimedClientFactory;
import server.ServerConfig;
import server.VersionInfo;
import widgets3.TextWrapper;
import ui.textfield.CustomTextField;
import ui.textfield.TextFieldFactory;
import ui.textfield.TextFieldTrimmer;
import words.PhraseGenerator;
import words.WordList;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import com.google.protobuf.ByteString;

public class CharacterCreateScreen extends AccountActionScreen {
  /**
   * Stays null until the create button is clicked, and update2 skips polling while it is null.
   * Every request method adds its reply listener here, so createCharacter must have set it first.
   */
  private ActionListenerRegistry connection;
  private final GameClientFactory session;
  private final TimedClientFactory loader;
  private final ProgressRecordList gameContext;
  private final LauncherInfo referrerProvider;
  private final PlayerSettings player;
  private final ItemSorter helper;
  private CustomTextField nameField;
  private SelectBox<String> vocationBox;
  private VocationPanel vocationPreview;
  /**
   * Built in createCharacter, filled with error content by showError and handed to the world
   * chooser, so all later feedback goes into this one dialog.
   */
  private AnimatedDialog waitDialog;

  /**
   * Builds an ItemSorter from the settings language and the resource manager, then delegates to
   * the package-private constructor that accepts one directly.
   */
  public CharacterCreateScreen(
      ResourceManager manager, ViewportSet viewport, ScreenBuilder builder) {
    this(
        manager,
        viewport,
        builder,
        new ItemSorter(builder.getLocale().getLanguage(), manager));
  }

  /**
   * Reached only after a SUCCESSFUL world-list reply. An empty item list shows the generic error
   * instead of an empty chooser, and the chooser's listener routes the picked world to enterWorld.
   */
  private void onCharactersLoaded(Group2 result) {
    if (result.getItemsList().isEmpty()) {
      showGenericError();
    } else {
      CharacterCreateScreen theScreen = this;
      new WorldChooserPanel(
              waitDialog,
              resources,
              result.getItemsList(),
              helper,
              new WorldChooserPanel.WorldSelectListener() {
                @Override
                public void onWorldSelected(Group2.PageInfo world) {
                  theScreen.enterWorld(world);
                }
              })
          .show();
    }
  }

  @Override
  Class<? extends BaseScreen> getBackScreenClass() {
    return EntranceScreen.class;
  }

  private void createCharacter() {
    BundleText text = new BundleText(resources, "NewSimplifiedCharacterDialog");
    Skin skin = resources.getSkin();
    waitDialog = new AnimatedDialog(text.get("title"), skin);
    waitDialog.text(new Label(text.get("pleaseWait"), skin, "small"));
    waitDialog.show(stage);
    // The wait dialog is shown before this check so that showError has a dialog whose content it
    // can replace. An invalid name returns before any connection is made, so connection keeps its
    // previous value.
    if (!NameValidator.isValidName(getName())) {
      showError("invalidName");
      return;
    }
    ServerConfig configuration = resources.get("server", ServerConfig.class);
    VersionInfo info = resources.get("version", VersionInfo.class);
    // The new client is stored back in the factory because each later step fetches it with
    // session.getClient() rather than from a field. The registry built from it is what update2
    // polls.
    GameClient newSession = session.connect(configuration, info);
    session.setClient(newSession);
    connection = new ActionListenerRegistry(newSession);
    createAccount();
  }

  /**
   * Encrypts the current progress record's schema with the session's GCM helper and sends it with
   * the trimmed name and selected vocation. The CREATE_PLAYER reply goes to
   * onCreateCharacterReply. This relies on onAccountCreated having already imported the account
   * into gameContext.
   */
  private void sendCreatePlayer() {
    GameClient conn = (GameClient) session.getClient();
    ProgressRecord player = gameContext.getCurrent();
    CryptoHelper crypto = conn.getSession().getCrypto();
    byte[] payload = crypto.gcmEncrypt(player.getSchema().toByteArray());
    NamedRecord request =
        NamedRecord.newBuilder()
            .setPayload(ByteString.copyFrom(payload))
            .setName(getName())
            .setVocation(getVocation())
            .build();
    conn.send(Element.newBuilder().setCreatePlayer(request).build());
    connection.addListener(
        new ActionListenerRegistry.ActionListener(Request.PayloadCase.CREATE_PLAYER) {
          @Override
          protected void apply(Request message) {
            CharacterCreateScreen.this.onCreateCharacterReply(
                message.getCreatePlayer(), CharacterCreateScreen.this.getName());
          }
        });
  }

  // Registers a new account with random credentials before the character is created.
  private void createAccount() {
    GameClient conn = (GameClient) session.getClient();
    CryptoHelper crypto = conn.getSession().getCrypto();
    // Email and password are random digit strings. Only the GCM-encrypted email and the
    // GCM-encrypted SHA-512 Base64 digest of the password are sent. The plain email is kept for
    // onAccountReply and then importCharacter.
    String email = RandomDigits.generate() + "@mail.example";
    String password = RandomDigits.generate();
    byte[] firstText = crypto.gcmEncrypt(email.getBytes());
    String hashedPassword = crypto.sha512Base64(password.getBytes());
    byte[] secondText = crypto.gcmEncrypt(hashedPassword.getBytes());
    VersionInfo versionInfo = resources.get("version", VersionInfo.class);
    Language language = this.player.getLanguage();
    RequestFactory headerProvider =
        new RequestFactory(versionInfo, referrerProvider, language, this.player::getRequiredId);
    // Installed before the first send, so the optional referrer note and the account request both
    // go out through this factory.
    conn.setRequestFactory(headerProvider);
    String referrer = referrerProvider.getInstallReferrer();
    // An empty referrer sends nothing. Otherwise one StringValue message goes out ahead of the
    // account request.
    if (!referrer.isEmpty()) {
      conn.send(
          Element.newBuilder()
              .setStringValue(StringValue.newBuilder().setValue("Install referrer: " + referrer))
              .build());
    }
    AccountCredentials.Builder request =
        AccountCredentials.newBuilder()
            .setFirst(ByteString.copyFrom(firstText))
            .setSecond(ByteString.copyFrom(secondText));
    conn.send(Element.newBuilder().setCreateAccount(request).build());
    connection.addListener(
        new ActionListenerRegistry.ActionListener(Request.PayloadCase.CREATE_ACCOUNT) {
          @Override
          protected void apply(Request message) {
            CharacterCreateScreen.this.onAccountReply(message.getCreateAccount(), email);
          }
        });
  }

  /**
   * Opens a TimedClient to the chosen world's link and width, honouring the optimized-connection
   * setting, and gives it its own RequestFactory. It then sends the encrypted schema labelled with
   * the selected character's name. The next screen opens right after the send, without waiting for
   * any reply.
   */
  private void enterWorld(Group2.PageInfo world) {
    ProgressRecord player = gameContext.getCurrent();
    TimedClientFactory connectionFactory = loader;
    connectionFactory.setClient(
        connectionFactory.createClient(
            world.getLink(), world.getWidth(), this.player.isOptimizedGameConnection()));
    VersionInfo versionInfo = resources.get("version", VersionInfo.class);
    Language language = this.player.getLanguage();
    RequestFactory requester =
        new RequestFactory(versionInfo, referrerProvider, language, this.player::getRequiredId);
    TimedClient client = connectionFactory.getClient();
    client.setRequestFactory(requester);
    // Runs before the schema is encrypted, so whatever it changes in the record is part of the
    // sent payload.
    CharacterActions.applyCharacterUpdate(player, world);
    // The stage value is used as an index into getSteps(), so it must be a valid position in that
    // list.
    int selectedCharacterIndex = player.getStage();
    CharacterProto.Character selectedCharacter = player.getSteps().get(selectedCharacterIndex);
    CryptoHelper crypto = client.getSession().getCrypto();
    byte[] encryptedData = crypto.gcmEncrypt(player.getSchema().toByteArray());
    Envelope.Request payload =
        Envelope.Request.newBuilder()
            .setMisc(
                Messages.Envelope.newBuilder()
                    .setEventUpdate(
                        Messages.EventUpdate.newBuilder()
                            .setHeader(ByteString.copyFrom(encryptedData))
                            .setLabel(selectedCharacter.getName())))
            .build();
    client.send(payload);
    openNextScreen();
  }

  /**
   * The import must finish before sendCreatePlayer, because that method encrypts
   * gameContext.getCurrent(), which this call fills from the sign-up response.
   */
  private void onAccountCreated(SignUpResponse response, String email) {
    CharacterActions.importCharacter(
        response, email, session.getClient().getSession().getCrypto(), gameContext, player);
    sendCreatePlayer();
  }

  private void openNextScreen() {
    player.setSimplifiedGame(true);
    setNextScreen(ServerLoginScreen.class);
  }

  /**
   * Records the character locally only after the server accepted the name, using the vocation
   * selected at that moment, then asks for the world list.
   */
  private void addCharacter(String characterName) {
    CharacterActions.addCharacter(
        gameContext.getCurrent(), characterName, getVocation());
    listWorlds();
  }

  private String getName() {
    return TextFieldTrimmer.getTrimmedText(nameField);
  }

  // The select box leaves out the first vocation (UNKNOWN).
  private Vocation getVocation() {
    // Example: the first box entry, index 0, maps to Vocation.values()[1]. This holds only while
    // UNKNOWN is the first constant, because fillContent skips UNKNOWN wherever it sits.
    return Vocation.values()[vocationBox.getSelectedIndex() + 1];
  }

  /**
   * Any status other than SUCCESSFUL ends the flow with the generic error.
   */
  private void onAccountReply(SignUpResponse result, String email) {
    if (result.getResult() == SignUpResponse.Status.SUCCESSFUL) {
      onAccountCreated(result, email);
    } else {
      showGenericError();
    }
  }

  /**
   * NAME_NOT_AVAILABLE maps to the "nameInUse" text. Any other failure passes null, which
   * showError turns into the "createCharacterError" key.
   */
  private void onCreateCharacterReply(NameResponse result, String characterName) {
    if (result.getStatus() == NameResponse.Status.SUCCESSFUL) {
      addCharacter(characterName);
    } else {
      String errorKey =
          result.getStatus() == NameResponse.Status.NAME_NOT_AVAILABLE ? "nameInUse" : null;
      resetAndShowError(errorKey);
    }
  }

  private void onWorldList(Group2 result) {
    if (result.getStatus() == Group2.SyncStatus.SUCCESSFUL) {
      onCharactersLoaded(result);
    } else {
      showGenericError();
    }
  }

  /**
   * Driven by the endless five-second action set up in fillContent. It only shows a click hint on
   * the button and stops once the click handler clears the button's actions.
   */
  private void onRollName(PaletteButton button) {
    GestureHints.showClick(button, resources, player);
  }

  /**
   * Same pattern as the other requests: the encrypted schema, with a count of 1, goes in a
   * LIST_WORLDS element, and the reply is routed to onWorldList.
   */
  private void listWorlds() {
    GameClient conn = (GameClient) session.getClient();
    CryptoHelper crypto = conn.getSession().getCrypto();
    ProgressRecord player = gameContext.getCurrent();
    byte[] encrypted = crypto.gcmEncrypt(player.getSchema().toByteArray());
    Item payload =
        Item.newBuilder().setPayload(ByteString.copyFrom(encrypted)).setCount(1).build();
    conn.send(Element.newBuilder().setListWorlds(payload).build());
    connection.addListener(
        new ActionListenerRegistry.ActionListener(Request.PayloadCase.LIST_WORLDS) {
          @Override
          protected void apply(Request message) {
            CharacterCreateScreen.this.onWorldList(message.getListWorlds());
          }
        });
  }

  /**
   * Called on every failure path and on connection errors, so a half-finished sign-up leaves no
   * login key in the settings.
   */
  private void clearState() {
    player.clearLoginKey();
  }

  /**
   * A null message falls back to the "createCharacterError" bundle key. The wait dialog's content
   * is cleared and replaced by the tinted, wrapped label at the same 302 width as the name field,
   * and a close button is added.
   */
  private void showError(String message) {
    BundleText text = new BundleText(resources, "NewSimplifiedCharacterDialog");
    Skin skin = resources.getSkin();
    message = text.get(message == null ? "createCharacterError" : message);
    Label label = ActorTints.tintError(new Label(message, skin, "small"));
    label.setName("createCharacterErrorLabel");
    Table table = waitDialog.getSafeContentTable();
    table.clearChildren();
    table.add(TextWrapper.wrap(label)).prefWidth(302f).row();
    PaletteButton closeButton = ButtonFactory.bigButton(text.get("close"), skin);
    waitDialog.button(closeButton);
  }

  private void showGenericError() {
    resetAndShowError(null);
  }

  private void resetAndShowError(String message) {
    clearState();
    showError(message);
  }

  private void onVocationChanged() {
    vocationPreview.setVocation(getVocation());
  }

  @Override
  String getTitle() {
    BundleText text = new BundleText(resources, "NewSimplifiedCharacter");
    return text.get("title");
  }

  /**
   * Builds the form: a label row, then the name field, vocation box and create button in one row.
   * A rule and a vocation preview sit below. The name starts as a phrase generated from the names
   * word list.
   */
  @Override
  void fillContent(Table panel) {
    BundleText text = new BundleText(resources, "NewSimplifiedCharacter");
    Skin skin = resources.getSkin();
    PaletteButton button = ButtonFactory.bigSensitiveButton(text.get("createCharacter"), skin);
    button.setName("createCharacterButton");
    CharacterCreateScreen theScreen = this;
    // Repeats forever every 5 seconds until the click handler calls clearActions, nudging the
    // player toward the button.
    button.addAction(
        Actions.forever(
            Actions.delay(
                5f,
                Actions.run(
                    new Runnable() {
                      @Override
                      public void run() {
                        theScreen.onRollName(button);
                      }
                    }))));
    WordList list = resources.get("other/names.txt", WordList.class);
    Actor nameLabel = new Label(text.get("name"), skin, "small");
    nameField = TextFieldFactory.createNameField(resources);
    nameField.setText(PhraseGenerator.generate(list));
    nameField.setName("nameTextField");
    Actor vocationLabel = new Label(text.get("vocation"), skin, "small");
    vocationBox = new SelectBox<String>(skin);
    vocationBox.setName("vocationSelectBox");
    EnumNameResolver resolver = new EnumLabelProvider(resources);
    Array<String> vocations = new Array<String>();
    // Keeps enum order but drops UNKNOWN, so the box holds one entry per remaining vocation.
    // getVocation depends on that order.
    for (Vocation vocation : CharacterClasses.VocationGroup.Vocation.values()) {
      if (!vocation.equals(CharacterClasses.VocationGroup.Vocation.UNKNOWN)) {
        vocations.add(resolver.getFieldKey(vocation));
      }
    }
    vocationBox.setItems(vocations);
    vocationBox.setSelectedIndex(0);
    vocationPreview = new VocationPanel(resources);
    Table row = new Table();
    row.add(nameLabel);
    row.add(vocationLabel).row();
    row.add(nameField).prefWidth(302f).padRight(8f);
    row.add(vocationBox).prefWidth(149f).padRight(8f);
    row.add(button);
    panel.add(row).row();
    panel.add(new RuleWidget(skin)).pad(5f).growX().row();
    panel.add(vocationPreview).prefWidth(780f).row();
    vocationBox.addListener(
        new ChangeListener() {
          @Override
          public void changed(ChangeEvent changeEvent, Actor actor) {
            CharacterCreateScreen.this.onVocationChanged();
            // The preview content changes with the vocation, so the surrounding dialog is asked to
            // repack.
            dialog.repackLater();
          }
        });
    button.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            // Clearing the actions first stops the repeating hint before the request chain starts.
            button.clearActions();
            createCharacter();
          }
        });
    // Fills the preview for the initially selected first entry, since setSelectedIndex above runs
    // before the change listener is attached.
    onVocationChanged();
  }

  @Override
  Image getHeaderImage() {
    // No header image is shown for this screen.
    return null;
  }

  /**
   * Package-private so an ItemSorter can be supplied directly. The other dependencies come from
   * the builder's getters.
   */
  CharacterCreateScreen(
      ResourceManager manager,
      ViewportSet viewport,
      ScreenBuilder builder,
      ItemSorter helper) {
    super(manager, viewport, builder);
    session = builder.getDialogSkin();
    loader = builder.getFactory();
    gameContext = builder.getSettings();
    referrerProvider = builder.getAssets().getLauncherInfo();
    player = builder.getLocale();
    this.helper = helper;
  }

  /**
   * Polls the registry only after a connection exists. A non-null exception clears the login key
   * and hands the error to ConnectionStatusDialogs along with this screen's class.
   */
  @Override
  public void update2() {
    super.update2();
    ActionListenerRegistry conn = connection;
    if (conn == null) {
      return;
    }
    Exception error = conn.update();
    if (error != null) {
      clearState();
      ConnectionStatusDialogs.showException(
          this, CharacterCreateScreen.class, resources, error);
    }
  }
}
