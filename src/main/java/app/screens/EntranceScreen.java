/*
 * Shows the pre-login menu: social buttons, an optional banner, the login row, a version label and
 * at most one startup dialog. setup adds the decorations, then shows the performance dialog if
 * settings ask for it, otherwise the test-server dialog on a test server, and ends with
 * finishSetup. The simplified-menu flag is read in both setup and addMenuButtons and decides the
 * layout: the banner's position, the new-account button style, and whether recover and more
 * buttons appear. finishSetup sets that flag to false, records analytics and starts loading game
 * data. Buttons lead to terms, auto-login, character list, recovery or more screens, or exit the
 * app.
 */
package app.screens;

import app.client.ActorTints;
import app.common2.BundleText;

import app.timing.TimerSource;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import app.client.PlayerSettings;

import app.device.ScreenshotDefaults;

import app.viewport.ViewportSet;

import app.analytics.AnalyticsSink;

import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;

import app.resources4.ResourceManager;

import app.ui3.ButtonRow;

import server.ServerConfig;
import server.VersionInfo;

public class EntranceScreen extends MenuScreen {

    private final TimerSource stateHolder;
    private final PlayerSettings session;
    private final AnalyticsSink connection;
    private final ScreenshotDefaults timer;

    public EntranceScreen(
            ResourceManager resourceManager,
            ViewportSet viewports,
            ScreenBuilder screenBuilder) {
        // Public constructor supplies a new ScreenshotDefaults; the package-private one lets
        // another instance be passed in.
        this(resourceManager, viewports, screenBuilder, new ScreenshotDefaults());
    }

    EntranceScreen(
            ResourceManager resourceManager,
            ViewportSet viewports,
            ScreenBuilder screenBuilder,
            ScreenshotDefaults timer) {
        super(resourceManager, viewports, screenBuilder);
        this.stateHolder = screenBuilder.getTimerSource();
        this.session = screenBuilder.getLocale();
        this.connection = screenBuilder.getAssets().getAnalytics();
        this.timer = timer;
    }

    @Override
    void setup() {
        super.setup();

        // In simplified mode the powered-by banner goes into the menu under the version label
        // instead of the bottom-left corner.
        boolean settingsShown = session.isShowSimplifiedEntranceMenu();

        app.game.SocialLinksPanel social = new app.game.SocialLinksPanel(
                resources, connection);
        contentStack.add(new Container<>(social.buildSocialButtons())
                .align(Align.right)
                .pad(8));

        if (!settingsShown) {
            Actor poweredBy = app.game.PoweredByBanner.createBanner(resources);
            contentStack.add(new Container<>(poweredBy)
                    .align(Align.bottomLeft)
                    .pad(8));
        }

        // Performance suggestions take priority: the test-server warning is shown only when no
        // performance dialog is, so at most one dialog opens here.
        ServerConfig serverConfig = resources.get("server", ServerConfig.class);
        if (session.isSuggestPerformanceImprovements()) {
            showPerformanceDialog();
        } else if (serverConfig.isTestServer()) {
            showTestServerDialog();
        }

        // Runs after the dialogs are built, so the simplified flag was still readable above before
        // finishSetup sets it to false.
        finishSetup();
    }

    @Override
    protected void addMenuButtons(Table content) {
        BundleText text = new BundleText(resources, "Entrance");

        Skin skin = resources.getSkin();

        boolean settingsShown = session.isShowSimplifiedEntranceMenu();
        // Simplified mode styles the new-account button with the sensitive variant to draw
        // attention to it.
        Actor newAccount = settingsShown
                ? ButtonFactory.bigSensitiveButton(text.get("newAccount"), skin)
                : ButtonFactory.bigButton(text.get("newAccount"), skin);
        newAccount.setName("newAccountButton");

        Actor loginButton = ButtonFactory.bigButton(text.get("login"), skin);
        loginButton.setName("loginButton");

        Actor recoverAccount = ButtonFactory.bigSecondaryButton(text.get("recoverAccount"), skin);
        recoverAccount.setName("recoverAccountButton");

        Actor moreButton = ButtonFactory.bigSecondaryButton(text.get("more"), skin);
        moreButton.setName("moreButton");

        // New account and login always come first; recover, more and exit are appended after them
        // in that order when shown.
        Group loginRow = new ButtonRow()
                .setSpacing(4f)
                .append(newAccount)
                .append(loginButton);

        if (!settingsShown) {
            loginRow.addActor(recoverAccount);
            loginRow.addActor(moreButton);
        }

        // The exit button is added on every platform except iOS.
        if (Gdx.app.getType() != Application.ApplicationType.iOS) {
            loginRow.addActor(createExitButton(text, skin));
        }

        content.add(loginRow).row();

        VersionInfo version = resources.get("version", VersionInfo.class);
        // Shows "v. " followed by the version string from the "version" resource, bottom-aligned
        // in its cell.
        content.add(
                new Label("v. " + version.getVersionString(), skin, "small")
        ).bottom().row();

        if (settingsShown) {
            content.add(app.game.PoweredByBanner.createBanner(resources)).row();
        }

        newAccount.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                openAccountCreation();
            }
        });

        loginButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // A stored login key routes to automatic login; without one the player goes to the
                // character list.
                if (hasCharacters()) {
                    setNextScreen(AutoLoginScreen.class);
                } else {
                    setNextScreen(CharacterListScreen.class);
                }
            }
        });

        recoverAccount.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                setNextScreen(RecoverAccountDialog.class);
            }
        });
        moreButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                setNextScreen(MoreScreen.class);
            }
        });
    }

    /**
     * True when the saved login key is non-empty; an empty key counts as having no characters.
     */
    private boolean hasCharacters() {
        return !session.getLoginKey().isEmpty();
    }

    /**
     * Sets the simplified-menu flag to false, copies the screenshot default from timer into
     * settings, reports session start and then loads game data through stateHolder.
     */
    private void finishSetup() {
        session.setShowSimplifiedEntranceMenu(false);
        session.setTakeScreenshotsByDefault(timer.get());
        connection.trackSessionStart();

        app.game.GameDataLoader.loadGameData(stateHolder, resources);
    }

    private Actor createExitButton(BundleText text, Skin skin) {
        PaletteButton exit = ButtonFactory.bigSecondaryButton(text.get("exit"), skin);
        exit.setName("exitButton");
        exit.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // Gdx.app.exit asks libGDX to shut the application down.
                Gdx.app.exit();
            }
        });
        return exit;
    }

    /**
     * Goes straight to terms unless the game is simplified and a login key exists; only that case
     * shows the override dialog. E.g. simplified game with an empty login key goes to TermsScreen.
     */
    private void openAccountCreation() {
        if (!session.isSimplifiedGame() || !hasCharacters()) {
            setNextScreen(TermsScreen.class);
            return;
        }

        showOverrideDialog();
    }

    /**
     * Offers two paths: continue with the existing login via AutoLoginScreen, or start a new
     * registration on TermsScreen.
     */
    private void showOverrideDialog() {
        Skin skin = resources.getSkin();
        BundleText text = new BundleText(resources, "AccountCreationOverride");

        AnimatedDialog dialog = new AnimatedDialog(text.get("title"), skin);
        dialog.setName("AccountCreationOverrideDialog");
        Table content = dialog.getContentTable();

        Label warningLabel = ActorTints.tintError(
                widgets3.TextWrapper.wrap(new Label(text.get("warning"), skin, "small"))
        );

        Label infoLabel = ActorTints.tintHighlight(
                widgets3.TextWrapper.wrap(new Label(text.get("info"), skin, "small"))
        );

        Actor completeRegistration = ButtonFactory.bigSensitiveButton(
                text.get("completeRegistration"), skin);
        completeRegistration.setName("completeRegistrationButton");

        Actor overrideProgress = ButtonFactory.bigSecondaryButton(
                text.get("overrideProgress"), skin);
        overrideProgress.setName("overrideProgressButton");

        // 302 is the preferred width the wrapped dialog text lays out in.
        content.add(warningLabel).prefWidth(302).row();
        content.add(infoLabel).prefWidth(302).row();
        content.add(completeRegistration).padTop(4).row();
        content.add(overrideProgress).padTop(4).row();

        completeRegistration.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                setNextScreen(AutoLoginScreen.class);
            }
        });

        overrideProgress.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                setNextScreen(TermsScreen.class);
            }
        });

        dialog.show(stage);
    }

    private void showPerformanceDialog() {
        // The flag is cleared before the dialog is built, so it is not suggested again whichever
        // button is pressed.
        session.setSuggestPerformanceImprovements(false);

        Skin skin = resources.getSkin();
        BundleText text = new BundleText(resources, "PerformanceImprovements");
        AnimatedDialog dialog = new AnimatedDialog(text.get("title"), skin);
        dialog.setName("performanceImprovementsDialog");
        Table content = dialog.getContentTable();

        Label infoLabel = ActorTints.tintHighlight(
                widgets3.TextWrapper.wrap(new Label(text.get("info"), skin, "small"))
        );

        Actor applySettings = ButtonFactory.bigButton(text.get("apply"), skin);
        applySettings.setName("performanceImprovementsApplyButton");

        Actor closeDialog = ButtonFactory.bigSecondaryButton(text.get("close"), skin);
        closeDialog.setName("performanceImprovementsCloseButton");

        content.add(infoLabel).prefWidth(302).row();
        content.add(applySettings).padTop(4).row();
        content.add(closeDialog).padTop(4);

        applySettings.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // Settings change first, then the dialog closes; the close button hides it without
                // changing anything.
                resetOptions();
                dialog.hide();
            }
        });
        closeDialog.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                dialog.hide();
            }
        });

        dialog.show(stage);
    }

    /**
     * Turns off visual effects, vibration and cooldown displays and sets music and sound volume to
     * 0.
     */
    private void resetOptions() {
        session.setLightEffectsEnabled(false);
        session.setAttackAnimationsEnabled(false);
        session.setShowRoofs(false);
        session.setWeatherEffectsEnabled(false);
        session.setMovementBlurEnabled(false);
        session.setTeleportEffectEnabled(false);
        session.setCreatureShadowsEnabled(false);
        session.setParticleEffectsEnabled(false);
        session.setHotkeysCooldownEnabled(false);
        session.setDamageVignetteEnabled(false);
        session.setCorrectMissingPixels(false);
        session.setAnimatedBackground(false);
        session.setVibrationEnabled(false);
        session.setShowCooldowns(false);
        // Zoom is the one setting set to true in this list.
        session.setZoomEnabled(true);
        session.setMusicVolume(0);
        session.setSoundVolume(0);
    }

    /**
     * Informational only: a warning, an info text and a close button that just hides the dialog.
     */
    private void showTestServerDialog() {
        Skin skin = resources.getSkin();
        BundleText text = new BundleText(resources, "TestServer");
        AnimatedDialog dialog = new AnimatedDialog(text.get("title"), skin);
        dialog.setName("testServerDialog");
        Table content = dialog.getContentTable();

        Label warningLabel = ActorTints.tintError(
                widgets3.TextWrapper.wrap(new Label(text.get("warning"), skin, "small"))
        );

        Label infoLabel = widgets3.TextWrapper.wrap(new Label(text.get("info"), skin, "small"));

        Actor closeDialog = ButtonFactory.bigButton(text.get("close"), skin);
        closeDialog.setName("testServerCloseButton");

        content.add(warningLabel).prefWidth(302).row();
        content.add(infoLabel).prefWidth(302).row();
        content.add(closeDialog).padTop(4);

        closeDialog.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                dialog.hide();
            }
        });

        dialog.show(stage);
    }
}
