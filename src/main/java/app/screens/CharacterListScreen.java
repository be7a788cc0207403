/*
 * Runs the login form. fillContent builds the e-mail, password and secret fields and a login
 * button whose click calls startLogin. startLogin shows a waiting dialog, connects a new game
 * client, stores a fresh account record and sends the request, then hands the session to
 * routeState. routeState reposts itself each frame until a result arrives. A success moves to the
 * next screen, and a failure replaces the dialog's content with an error and a close button.
 */
package app.screens;

import app.client.ActorTints;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.NameFormatter;
import app.patch.RequestFactory;
import app.platform.LauncherInfo;
import app.progress.ProgressRecord;
import app.progress.ProgressRecordList;
import app.resources4.ResourceManager;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui4.EmailTextField;
import app.viewport.ViewportSet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import game.net.GameClient;
import game.net.GameClientFactory;

import server.ServerConfig;
import server.VersionInfo;

import ui.textfield.CustomTextField;
import ui.textfield.TextFieldFactory;

import widgets3.TextWrapper;

/**
 * Login with e-mail, password and an optional one-time secret. The reply is polled once per frame
 * through LoginSession; loaded characters lead to the characters tab, or to character creation
 * when the account has none.
 */
public class CharacterListScreen extends AccountActionScreen {
    /**
     * Supplies the language and the required id to each request, and keeps the login key after a
     * success.
     */
    private final PlayerSettings session;
    /**
     * Receives a new record on every login attempt; routeState reads the current one back once
     * players load.
     */
    private final ProgressRecordList accountStore;
    private final GameClientFactory serverStore;
    private final LauncherInfo versionInfo;
    /**
     * startLogin is only reached from the button made in fillContent, so these fields are set
     * before they are read.
     */
    private EmailTextField emailField;
    private CustomTextField passwordField;
    private CustomTextField secretField;
    /**
     * Created anew by each startLogin; showResult reuses its content table, and the close button
     * hides it.
     */
    private AnimatedDialog waitDialog;

    public CharacterListScreen(ResourceManager resources, ViewportSet viewports, ScreenBuilder builder) {
        super(resources, viewports, builder);
        this.session = builder.getLocale();
        this.accountStore = builder.getSettings();
        this.serverStore = builder.getDialogSkin();
        this.versionInfo = builder.getAssets().getLauncherInfo();
    }

    private void startLogin() {
        BundleText texts = new BundleText(resources, "Login");
        Skin skin = resources.getSkin();
        waitDialog = new AnimatedDialog(texts.get("title"), skin);
        waitDialog.text(new Label(texts.get("pleaseWait"), skin, "small"));
        // The dialog is shown before connecting, so it is already up while the request is prepared
        // and sent.
        waitDialog.show(stage);

        ServerConfig server = resources.get("server", ServerConfig.class);
        VersionInfo version = resources.get("version", VersionInfo.class);
        // Each attempt calls connect again and stores the returned client as the current one.
        GameClient client = serverStore.connect(server, version);
        // The required id is passed as a method reference, so it is read each time it is needed
        // rather than once here.
        client.setRequestFactory(new RequestFactory(version, versionInfo, session.getLanguage(),
                session::getRequiredId));
        serverStore.setClient(client);

        // The record is stored before sending, so the characters tab reads the loaded one back.
        ProgressRecord record = new ProgressRecord();
        record.setTitle(emailField.getText());
        accountStore.store(record);

        LoginSession login = new LoginSession(record, client);
        String secret = secretField.getText();
        // An empty secret field sends a plain login; any text at all is sent as the one-time
        // secret along with the password.
        if (secret.isEmpty()) {
            login.requestLogin(emailField.getText(), passwordField.getText());
        } else {
            login.requestLoginWithSecret(emailField.getText(), passwordField.getText(), secret);
        }
        // The first check runs right away; later checks are posted to following frames.
        routeState(login);
    }

    /**
     * Same order as the auto login: loaded players, then an error, then a result code; otherwise
     * the check runs again on the next frame.
     */
    private void routeState(LoginSession login) {
        if (login.isPlayersLoaded()) {
            ProgressRecord record = accountStore.getCurrent();
            // The key is kept so the next start can log in without the password.
            session.setLoginKey(record.getSchema());
            // An account whose record has no getSteps entries goes to character creation; one with
            // any goes to the characters tab.
            setNextScreen(record.getSteps().isEmpty() ? CreateCharacterScreen.class : CharactersTab.class);
        } else if (login.getError() != null) {
            // A connection error is checked before the result codes, so it is the one reported
            // even if a code is also set.
            showResult(ConnectionStatusDialogs.createErrorTable(resources, login.getError()));
        } else if (login.getLoginResult() != null) {
            // The enum name, formatted by NameFormatter, is the key into the Login bundle, so each
            // result code needs an entry there.
            showResult(errorTable(NameFormatter.formatEnumName(login.getLoginResult())));
        } else if (login.getPlayersResult() != null) {
            showResult(errorTable(NameFormatter.formatEnumName(login.getPlayersResult())));
        } else {
            // Nothing has arrived yet, so the check is posted to run again on the render thread.
            // Polling repeats every frame until one of the branches above matches.
            Gdx.app.postRunnable(() -> routeState(login));
        }
    }

    private Table errorTable(String key) {
        Label label = ActorTints.tintError(new Label(new BundleText(resources, "Login").get(key),
                resources.getSkin(), "small"));
        label.setName("loginErrorLabel");
        Table table = new Table();
        // Wrapping at 302 keeps the error as wide as the form fields.
        table.add(TextWrapper.wrap(label)).prefWidth(302);
        return table;
    }

    private void showResult(Actor content) {
        BundleText texts = new BundleText(resources, "Login");
        Actor closeButton = ButtonFactory.bigButton(texts.get("close"), resources.getSkin());
        closeButton.setName("closeButton");
        closeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // Closing only hides the dialog; the form keeps its text, and a new click starts
                // another login with a new dialog.
                waitDialog.hide();
            }
        });
        Table table = waitDialog.getSafeContentTable();
        // The waiting text is removed first, so the dialog shows only the result and its button.
        table.clearChildren();
        table.add(content).row();
        table.add(closeButton).padTop(4).row();
    }

    @Override
    String getTitle() {
        return new BundleText(resources, "Login").get("title");
    }

    @Override
    void fillContent(Table content) {
        BundleText texts = new BundleText(resources, "Login");
        Skin skin = resources.getSkin();
        emailField = new EmailTextField(versionInfo, skin);
        emailField.setName("emailTextField");
        passwordField = TextFieldFactory.createPasswordField(resources);
        passwordField.setName("passwordTextField");
        secretField = TextFieldFactory.createOneTimePasswordField(resources);
        secretField.setName("secretTextField");
        Actor loginButton = ButtonFactory.bigButton(texts.get("login"), skin);
        loginButton.setName("loginButton");

        content.add(new Label(texts.get("email"), skin, "small")).row();
        // All three fields use the width of 302 that the error message also wraps at.
        content.add(emailField).prefWidth(302F).row();
        content.add(new Label(texts.get("password"), skin, "small")).row();
        content.add(passwordField).prefWidth(302F).row();
        content.add(new Label(texts.get("secret"), skin, "small")).row();
        content.add(secretField).prefWidth(302F).row();
        content.add(loginButton).padTop(4F).row();

        loginButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                startLogin();
            }
        });
    }

    @Override
    Class<? extends BaseScreen> getBackScreenClass() {
        return EntranceScreen.class;
    }

    @Override
    Image getHeaderImage() {
        return null;
    }
}
