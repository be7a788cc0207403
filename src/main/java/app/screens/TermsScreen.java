/*
 * Presents the terms step of account setup: a prompt, a button that opens the terms on the web, an
 * agreement checkbox and two ways to continue. Plain continue leads to CharacterCreateScreen,
 * continue with email leads to NewAccountScreen, and back returns to EntranceScreen.
 */
package app.screens;

import app.common2.BundleText;
import app.common2.UrlOpener;
import app.resources4.ResourceManager;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.TintedCheckBox;
import app.viewport.ViewportSet;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import widgets3.TextWrapper;

public class TermsScreen extends AccountActionScreen {

    public TermsScreen(ResourceManager assets, ViewportSet viewport, ScreenBuilder builder) {
        super(assets, viewport, builder);
    }

    @Override
    String getTitle() {
        return new BundleText(resources, "TermsAndConditions").get("title");
    }

    @Override
    protected void fillContent(Table table) {
        Skin skin = resources.getSkin();
        BundleText texts = new BundleText(resources, "TermsAndConditions");
        Label label = TextWrapper.wrap(new Label(texts.get("pleaseRead"), skin, "small"));

        Actor terms = ButtonFactory.bigSecondaryButton(texts.get("terms"), skin);
        terms.setName("termsButton");
        TintedCheckBox agreeBox = new TintedCheckBox(texts.get("agree"), skin);
        // Starts checked, so both continue buttons start enabled and the change listener only
        // matters once the player unchecks the box.
        agreeBox.setChecked(true);
        agreeBox.setName("checkBox");
        PaletteButton continueButton = ButtonFactory.bigSensitiveButton(texts.get("continue"), skin);
        continueButton.setName("continueButton");
        PaletteButton continueWithEmailButton =
                ButtonFactory.bigSecondaryButton(texts.get("continueWithEmail"), skin);
        continueWithEmailButton.setName("continueWithEmailButton");

        // The prompt wraps at a preferred width of 302, and every row except the last is followed
        // by a gap of 4.
        table.add(label).prefWidth(302).padBottom(4).row();
        table.add(terms).padBottom(4).row();
        // expandY lets this row take the spare height, which pushes the continue buttons toward
        // the bottom of the table.
        table.add(agreeBox).padBottom(4).expandY().row();
        table.add(continueButton).padBottom(4).row();
        table.add(continueWithEmailButton).row();

        // Passes a fixed web address to UrlOpener and stays on this screen.
        terms.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                UrlOpener.open("https://www.studio.example/contact-about#terms");
            }
        });

        // Both continue buttons are only enabled while the terms are accepted.
        agreeBox.addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor target) {
                continueButton.setDisabled(!agreeBox.isChecked());
                continueWithEmailButton.setDisabled(!agreeBox.isChecked());
            }
        });

        continueButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                setNextScreen(CharacterCreateScreen.class);
            }
        });

        continueWithEmailButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                setNextScreen(NewAccountScreen.class);
            }
        });
    }

    @Override
    Class<? extends BaseScreen> getBackScreenClass() {
        return EntranceScreen.class;
    }

    @Override
    Image getHeaderImage() {
        // Returning null means this screen shows no header image.
        return null;
    }
}
