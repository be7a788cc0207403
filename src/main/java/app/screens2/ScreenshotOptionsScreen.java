/*
 * Lets the player choose which game events trigger an automatic screenshot, with one check box per
 * event. Each box starts from the matching settings flag, and its change listener writes the new
 * state straight back to settings, so there is no apply step. The boxes sit in two top-aligned
 * columns under a frame-rate hint whose width is the two columns' combined width.
 */
package app.screens2;

import app.common2.BundleText;

import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;

import app.ui3.TintedCheckBox;
import app.ui3.TipBox;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class ScreenshotOptionsScreen extends StageDialog {
    /**
     * Package-private, so only code in app.screens2 can construct this dialog.
     */
    ScreenshotOptionsScreen(ConfigBuilder config) {
        super(config);
    }

    @Override
    public Image createContent() {
        return new Image(resources.getSkin().getRegion("icon_screenshot"));
    }

    @Override
    protected Actor buildContent() {
        final BundleText bundle = new BundleText(resources, "ScreenshotOptions");
        Skin skin = resources.getSkin();

        // Every box is seeded from its settings getter before any listener is attached, so a
        // change event fired by these setChecked calls reaches no listener and writes nothing
        // back.
        final TintedCheckBox levelUph = new TintedCheckBox(bundle.get("levelUp"), skin);
        levelUph.setName("levelUpCheckBox");
        levelUph.setChecked(settings.isTakeLevelUpScreenshots());
        final TintedCheckBox petLevelUph = new TintedCheckBox(bundle.get("petLevelUp"), skin);
        petLevelUph.setName("petLevelUpCheckBox");
        petLevelUph.setChecked(settings.isTakePetLevelUpScreenshots());
        final TintedCheckBox rareLootDrop = new TintedCheckBox(bundle.get("rareLootDrop"), skin);
        rareLootDrop.setName("rareLootDropCheckBox");
        rareLootDrop.setChecked(settings.isTakeRareLootDropScreenshots());
        final TintedCheckBox playerDied = new TintedCheckBox(bundle.get("playerDied"), skin);
        playerDied.setName("playerDiedCheckBox");
        playerDied.setChecked(settings.isTakePlayerDiedScreenshots());
        final TintedCheckBox bossDied = new TintedCheckBox(bundle.get("bossDied"), skin);
        bossDied.setName("bossDiedCheckBox");
        bossDied.setChecked(settings.isTakeBossDiedScreenshots());
        final TintedCheckBox questCompleted = new TintedCheckBox(bundle.get("questCompleted"), skin);
        questCompleted.setName("questCompletedCheckBox");
        questCompleted.setChecked(settings.isTakeQuestCompletedScreenshots());
        final TintedCheckBox playerDiedInArena = new TintedCheckBox(bundle.get("playerDiedInArena"), skin);
        playerDiedInArena.setName("playerDiedInArenaCheckBox");
        playerDiedInArena.setChecked(settings.isTakePlayerDiedInArenaScreenshots());

        // Three boxes go in the first column and four in the second; there the arena death box
        // follows the plain death box even though it is created after the boss and quest boxes.
        Table checkBoxes1 = new Table();
        checkBoxes1.defaults().left().pad(2);
        checkBoxes1.add(levelUph).row();
        checkBoxes1.add(petLevelUph).row();
        checkBoxes1.add(rareLootDrop).row();
        Table checkBoxes2 = new Table();
        checkBoxes2.defaults().left().pad(2);
        checkBoxes2.add(playerDied).row();
        checkBoxes2.add(playerDiedInArena).row();
        checkBoxes2.add(bossDied).row();
        checkBoxes2.add(questCompleted).row();

        // Preferred widths are read before the tables join the root; their sum sizes the hint so
        // it spans both columns.
        float sectionWidth = checkBoxes1.getPrefWidth() + checkBoxes2.getPrefWidth();
        Label fpsDropLabel = new Label(bundle.get("fpsDrop"), skin, "small");
        Actor fpsDropHint = TipBox.create(skin, fpsDropLabel, sectionWidth);

        Table rootw = new Table();
        rootw.add(fpsDropHint).colspan(2).row();
        rootw.add(new Label(bundle.get("takeScreenshots"), skin, "small")).colspan(2).padTop(4).row();
        rootw.add(checkBoxes1).top();
        rootw.add(checkBoxes2).top();

        // Each listener copies its box's checked state into the matching setter at once, so
        // settings follow every click with nothing to confirm or cancel.
        levelUph.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                ScreenshotOptionsScreen.this.settings.setTakeLevelUpScreenshots(levelUph.isChecked());
            }
        });
        petLevelUph.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                ScreenshotOptionsScreen.this.settings.setTakePetLevelUpScreenshots(petLevelUph.isChecked());
            }
        });
        rareLootDrop.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                ScreenshotOptionsScreen.this.settings.setTakeRareLootDropScreenshots(rareLootDrop.isChecked());
            }
        });
        playerDied.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                ScreenshotOptionsScreen.this.settings.setTakePlayerDiedScreenshots(playerDied.isChecked());
            }
        });
        playerDiedInArena.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                ScreenshotOptionsScreen.this.settings.setTakePlayerDiedInArenaScreenshots(playerDiedInArena.isChecked());
            }
        });
        bossDied.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                ScreenshotOptionsScreen.this.settings.setTakeBossDiedScreenshots(bossDied.isChecked());
            }
        });
        questCompleted.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                ScreenshotOptionsScreen.this.settings.setTakeQuestCompletedScreenshots(questCompleted.isChecked());
            }
        });

        return rootw;
    }

    @Override
    protected boolean isReady() {
        // Returns false unconditionally; the content is built once in buildContent.
        return false;
    }

    @Override
    protected String getName25() {
        BundleText bundle = new BundleText(resources, "ScreenshotOptions");
        return bundle.get("title");
    }
}
