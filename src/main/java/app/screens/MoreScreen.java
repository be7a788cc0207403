/*
 * Shows a single column of seven buttons. Five of them navigate to other screens or open a web
 * page. The two destructive buttons act only through a confirm dialog's callback. Clearing the
 * cache stops the cutscene player, deletes the local cloud_data directory and restarts at
 * LoadingScreen2. Resetting clears the player settings, reapplies them with the loader taken from
 * builder.getViewports() and the resources, and also restarts at LoadingScreen2.
 */
package app.screens;

import app.assets2.ResourceLoader;

import app.client.PlayerSettings;

import app.common2.BundleText;

import app.common2.UrlOpener;

import app.resources4.ResourceManager;

import app.ui.SettingsApplier;

import app.ui3.ButtonFactory;

import app.ui3.DialogFactory;

import app.ui3.InteractiveClickListener;

import app.viewport.ViewportSet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import cutscene.CutscenePlayer;

import widgets3.ActorStack;

public class MoreScreen extends AccountActionScreen {
    private final PlayerSettings account;
    private final ResourceLoader session;
    private final CutscenePlayer cloudStorage;

    public MoreScreen(ResourceManager resources, ViewportSet viewports, ScreenBuilder builder) {
        super(resources, viewports, builder);
        account = builder.getLocale();
        // Uses the loader returned by builder.getViewports(); it is passed only to SettingsApplier
        // when preferences are reset.
        session = builder.getViewports();
        cloudStorage = builder.getGameState();
    }

    private void clearCache() {
        // The player is stopped before the deletion. The libGDX deleteDirectory call then removes
        // the local cloud_data folder along with all of its contents.
        cloudStorage.stop();
        Gdx.files.local("cloud_data/").deleteDirectory();
        // Both destructive actions end at LoadingScreen2, so the game reloads from its loading
        // step instead of returning to this menu.
        setNextScreen(LoadingScreen2.class);
    }

    private void resetPreferences() {
        // The settings are cleared first and then applied, so the viewports and resources take on
        // the cleared values right away.
        account.clear();
        SettingsApplier.applySettings(account, session, resources);
        setNextScreen(LoadingScreen2.class);
    }

    private void confirmClearCache() {
        BundleText text = new BundleText(resources, "More");
        // The cache is cleared only through this dialog's callback.
        DialogFactory.showMessage(stage, resources, text.get("confirmClearCache"), this::clearCache);
    }

    private void confirmReset() {
        BundleText text = new BundleText(resources, "More");
        // Preferences are reset only through this dialog's callback.
        DialogFactory.showMessage(stage, resources, text.get("confirmReset"), this::resetPreferences);
    }

    @Override
    String getTitle() {
        return new BundleText(resources, "More").get("title");
    }

    @Override
    protected void fillContent(Table table) {
        BundleText bundle = new BundleText(resources, "More");
        Skin skin = resources.getSkin();
        Actor languageButton = ButtonFactory.bigSecondaryButton(bundle.get("language"), skin);
        languageButton.setName("languageButton");
        Actor feedbackButton = ButtonFactory.bigSecondaryButton(bundle.get("feedback"), skin);
        feedbackButton.setName("feedbackButton");
        Actor optionsButton = ButtonFactory.bigSecondaryButton(bundle.get("options"), skin);
        optionsButton.setName("optionsButton");
        Actor creditsButton = ButtonFactory.bigSecondaryButton(bundle.get("credits"), skin);
        creditsButton.setName("creditsButton");
        Actor networkDiagnosisButton = ButtonFactory.bigSecondaryButton(bundle.get("networkDiagnosis"), skin);
        networkDiagnosisButton.setName("networkDiagnosisButton");
        Actor resetPreferencesButton = ButtonFactory.bigDestructiveButton(bundle.get("resetPreferences"), skin);
        resetPreferencesButton.setName("resetPreferencesButton");
        Actor clearCacheButton = ButtonFactory.bigDestructiveButton(bundle.get("clearCache"), skin);
        clearCacheButton.setName("clearCacheButton");
        // Buttons appear top to bottom in append order, 4 units apart, with the two destructive
        // ones at the bottom.
        table.add(new ActorStack().setSpacing(4).append(languageButton).append(feedbackButton).append(optionsButton).append(creditsButton).append(networkDiagnosisButton).append(resetPreferencesButton).append(clearCacheButton)).row();
        languageButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                setNextScreen(LanguageScreen.class);
            }
        });
        feedbackButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // Opens an external contact page through UrlOpener; the current screen stays as it
                // is.
                UrlOpener.open("https://www.studio.example/contact-about");
            }
        });
        optionsButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                setNextScreen(OptionsScreen.class);
            }
        });
        creditsButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                setNextScreen(CreditsScreen.class);
            }
        });
        networkDiagnosisButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                setNextScreen(NetworkDiagnosisScreen.class);
            }
        });
        resetPreferencesButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                confirmReset();
            }
        });
        clearCacheButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                confirmClearCache();
            }
        });
    }

    @Override
    Class<? extends BaseScreen> getBackScreenClass() {
        // Back leads to EntranceScreen, not to an account screen.
        return EntranceScreen.class;
    }

    @Override
    Image getHeaderImage() {
        return null;
    }
}
