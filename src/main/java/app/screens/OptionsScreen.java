/*
 * Shows the options view inside the account-style dialog and applies changes as they happen.
 * OptionsView calls back through OptionsListener: onChanged pushes the music volume to the
 * preferences loader and the sound volume to the skin's default style, while onReset reopens this
 * screen. Toggling the animated background stores the setting and then also reopens the screen.
 */
package app.screens;

import app.assets2.ResourceLoader;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.skin.DefaultSkinStyle;
import app.ui.options.OptionsListener;
import app.ui.options.OptionsView;
import app.ui3.InteractiveClickListener;
import app.ui3.RuleWidget;
import app.ui3.TintedCheckBox;
import app.viewport.ViewportSet;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import app.resources4.ResourceManager;

public class OptionsScreen extends AccountActionScreen implements OptionsListener {

    private final PlayerSettings settings;
    /**
     * Built in the constructor from the supported sizes and display modes of the assets' viewport
     * factory, together with the player settings.
     */
    private final OptionsView animatedBackgroundController;
    private final ResourceLoader preferences;

    public OptionsScreen(ResourceManager resources, ViewportSet viewports, ScreenBuilder builder) {
        super(resources, viewports, builder);
        this.settings = builder.getLocale();
        this.preferences = builder.getViewports();
        this.animatedBackgroundController = new OptionsView(this, resources, builder.getAssets().getViewportFactory().getSupportedSizes(),
                builder.getAssets().getViewportFactory().getDisplayModes(), settings);
    }

    @Override
    String getTitle() {
        return new BundleText(resources, "Options").get("title");
    }

    @Override
    public void onChanged() {
        preferences.setMusicVolume(settings.getMusicVolume());
        resources.getSkin().get(DefaultSkinStyle.class).setVolume(settings.getSoundVolume());
    }

    @Override
    public void onReset() {
        setNextScreen(OptionsScreen.class);
    }

    @Override
    public void update2() {
        super.update2();
        // Called on every update so the view can refresh its fps readout.
        animatedBackgroundController.refreshFps();
    }

    @Override
    void fillContent(Table table) {
        BundleText strings = new BundleText(resources, "Options");
        TintedCheckBox animatedBackgroundCheckBox = new TintedCheckBox(strings.get("animatedBackground"), resources.getSkin());
        animatedBackgroundCheckBox.setName("animatedBackgroundCheckBox");
        animatedBackgroundCheckBox.setChecked(settings.isAnimatedBackground());
        animatedBackgroundCheckBox.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                settings.setAnimatedBackground(animatedBackgroundCheckBox.isChecked());
                // The setting is saved before the screen is reopened, so the new instance reads
                // the changed value.
                setNextScreen(OptionsScreen.class);
            }
        });
        table.add(animatedBackgroundController.build()).row();
        table.add(new RuleWidget(resources.getSkin())).pad(10).growX().row();
        table.add(animatedBackgroundCheckBox).row();
    }

    @Override
    Class<? extends BaseScreen> getBackScreenClass() {
        return MoreScreen.class;
    }

    @Override
    Image getHeaderImage() {
        // Returns null, which setup then passes to setTitleContent as the header.
        return null;
    }
}
