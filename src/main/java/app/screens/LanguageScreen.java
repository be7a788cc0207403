/*
 * Offers a row of four big buttons, English, Portuguese, Spanish and Polish, spaced 4 apart. A
 * click stores that language in the player settings, loads the map assets for it and moves to
 * LoadingScreen2, which is also the back target. The close button is hidden and no header image is
 * returned.
 */
package app.screens;

import app.assets.GameAssets;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.Language;
import app.resources4.ResourceManager;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.viewport.ViewportSet;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.ui3.ButtonRow;

public class LanguageScreen extends AccountActionScreen {
    private final PlayerSettings session;

    public LanguageScreen(
            ResourceManager resources, ViewportSet viewports, ScreenBuilder builder
    ) {
        super(resources, viewports, builder);
        this.session = builder.getLocale();
    }

    private void finishLanguageChoice() {
        saveLanguageSetting();
        setNextScreen(LoadingScreen2.class);
    }

    private void saveLanguageSetting() {
        // Reads the language back from the settings, so each click handler must set it before
        // calling finishLanguageChoice.
        Language selectedLanguage = session.getLanguage();
        // Nothing is written here; the map assets for the chosen language are loaded through the
        // resource manager.
        GameAssets.loadMapAssets(resources, selectedLanguage);
    }

    @Override
    String getTitle() {
        return new BundleText(resources, "Language").get("title");
    }

    @Override
    protected void fillContent(Table table) {
        Skin skin = resources.getSkin();
        Actor englishButton = ButtonFactory.bigButton(Language.ENGLISH.getDisplayName(), skin);
        // Each button gets a distinct actor name, by which Group.findActor can look it up.
        englishButton.setName("englishButton");
        Actor portugueseButton = ButtonFactory.bigButton(Language.PORTUGUESE.getDisplayName(), skin);
        portugueseButton.setName("portugueseButton");

        Actor spanishButton = ButtonFactory.bigButton(Language.SPANISH.getDisplayName(), skin);
        spanishButton.setName("spanishButton");
        Actor polishButton = ButtonFactory.bigButton(Language.POLISH.getDisplayName(), skin);
        polishButton.setName("polishButton");
        ButtonRow buttonRow = new ButtonRow().setSpacing(4.0F).append(englishButton)
                .append(portugueseButton).append(spanishButton)
                .append(polishButton);
        table.add(buttonRow).row();

        englishButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // All four handlers follow this order, set the language and then finish; reversing
                // the two would load assets for the previous language.
                session.setLanguage(Language.ENGLISH);
                finishLanguageChoice();
            }
        });

        portugueseButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                session.setLanguage(Language.PORTUGUESE);
                finishLanguageChoice();
            }
        });

        spanishButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                session.setLanguage(Language.SPANISH);
                finishLanguageChoice();
            }
        });

        polishButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                session.setLanguage(Language.POLISH);
                finishLanguageChoice();
            }
        });
        setCloseButtonVisible(false);
    }

    @Override
    Class<? extends BaseScreen> getBackScreenClass() {
        // Back leads to the same screen a language choice leads to.
        return LoadingScreen2.class;
    }

    @Override
    Image getHeaderImage() {
        return null;
    }
}
