/*
 * Table that shows a vocation's profile: coloured strength and weakness text, a divider, then an
 * animated portrait beside seven rated stats. setVocation clears and rebuilds all children, so it
 * can be called again to switch vocations. Each rating comes from a per-vocation switch giving 0
 * to 3, which sets both how full its bar is and its colour. Text comes from the "VocationDetails"
 * bundle, with keys built from the vocation's enum name.
 */
package app.game;

import app.assets.VocationImages;
import app.client.ColorPalette2;
import app.common2.BundleText;
import app.common2.NameFormatter;
import app.common2.TextFormats;
import app.common3.CharacterClasses;
import app.ui.SliderBar;
import app.ui3.RainbowAnimation;
import app.ui3.RoundProgressBar;
import app.ui3.RuleWidget;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import app.resources4.ResourceManager;
import java.util.Iterator;
import widgets3.TextWrapper;

public class VocationPanel extends Table {
    /**
     * Source of the skin, the bundle text and the portrait textures.
     */
    private final ResourceManager app;

    public VocationPanel(ResourceManager app) {
        this.app = app;
    }

    /**
     * Builds one labelled row: the label is wrapped by TextWrapper.wrapLabel aligned right (16), then a star bar
     * filled to level/3, then the "icon_" + key region from the skin.
     */
    private Table createStatRow(String propertyTextKey, String propertyIconKey, int level) {
        BundleText vocationDetailsText = new BundleText(this.app, "VocationDetails");
        Skin skin = this.app.getSkin();
        Label label = new Label(vocationDetailsText.get(propertyTextKey), this.app.getSkin(), "tiny");
        Table table = new Table();
        table.add(TextWrapper.wrapLabel(label, 16)).right().prefWidth(100.0f);
        table.add(createStarBar(level)).growX().padLeft(4.0f);
        table.add(new Image(skin.getRegion("icon_" + propertyIconKey))).padLeft(4.0f);
        return table;
    }

    /**
     * Rating colours: 1 red, 2 a light green, 3 green; 0 or any other value stays white.
     */
    private Color tierColor(int level) {
        if (level == 1) {
            return ColorPalette2.redColor;
        } else if (level == 2) {
            return Color.valueOf("c5e1a5ff");
        } else {
            return level == 3 ? ColorPalette2.greenColor : Color.WHITE;
        }
    }

    /**
     * Each rating switch returns 0 for a vocation it does not list, which draws an empty white
     * bar.
     */
    private int damageLevel(CharacterClasses.VocationGroup.Vocation vocation) {
        switch (vocation) {
            case WARRIOR:
                return 1;
            case BERSERKER:
                // fall through
            case ALCHEMIST:
                // fall through
            case HUNTER:
                return 2;
            case MAGE:
                return 3;
            default:
                return 0;
        }
    }

    /**
     * Only WARRIOR gets the full defense bar.
     */
    private int defenseLevel(CharacterClasses.VocationGroup.Vocation vocation) {
        switch (vocation) {
            case WARRIOR:
                return 3;
            case BERSERKER:
                return 2;
            case ALCHEMIST:
                // fall through
            case MAGE:
                // fall through
            case HUNTER:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * ALCHEMIST rates 3 for group play but 1 solo, the reverse of BERSERKER's 1 group and 3 solo.
     */
    private int groupLevel(CharacterClasses.VocationGroup.Vocation vocation) {
        switch (vocation) {
            case WARRIOR:
                // fall through
            case ALCHEMIST:
                return 3;
            case MAGE:
                // fall through
            case HUNTER:
                return 2;
            case BERSERKER:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * For every listed vocation, health and magic add up to 4, e.g. WARRIOR 3 and 1, ALCHEMIST 1
     * and 3.
     */
    private int healthLevel(CharacterClasses.VocationGroup.Vocation vocation) {
        switch (vocation) {
            case ALCHEMIST:
                // fall through
            case MAGE:
                return 1;
            case BERSERKER:
                // fall through
            case HUNTER:
                return 2;
            case WARRIOR:
                return 3;
            default:
                return 0;
        }
    }

    private int magicLevel(CharacterClasses.VocationGroup.Vocation vocation) {
        switch (vocation) {
            case ALCHEMIST:
                // fall through
            case MAGE:
                return 3;
            case BERSERKER:
                // fall through
            case HUNTER:
                return 2;
            case WARRIOR:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * The bar value is the rating over 3: a rating of 2 gives about 0.667, and 0 leaves the bar
     * empty. The fill colour comes from tierColor.
     */
    private SliderBar createStarBar(int level) {
        Skin skin = this.app.getSkin();
        SliderBar sliderBar = new SliderBar(skin, "smallTransparentHorizontalWhite", 2);
        RoundProgressBar fillSlider = sliderBar.getFillSlider();
        fillSlider.setColor(tierColor(level));
        fillSlider.setAnimateDuration(0.0f);
        sliderBar.setValue(level / 3.0f);
        return sliderBar;
    }

    /**
     * Only HUNTER gets the full range bar.
     */
    private int rangeLevel(CharacterClasses.VocationGroup.Vocation vocation) {
        switch (vocation) {
            case ALCHEMIST:
                // fall through
            case MAGE:
                return 2;
            case BERSERKER:
                // fall through
            case WARRIOR:
                return 1;
            case HUNTER:
                return 3;
            default:
                return 0;
        }
    }

    private int soloLevel(CharacterClasses.VocationGroup.Vocation vocation) {
        switch (vocation) {
            case ALCHEMIST:
                return 1;
            case MAGE:
                // fall through
            case HUNTER:
                // fall through
            case WARRIOR:
                return 2;
            case BERSERKER:
                return 3;
            default:
                return 0;
        }
    }

    /**
     * Textures are fetched from the ResourceManager by path and become frames in the order the
     * paths are listed.
     */
    private RainbowAnimation createPortrait(CharacterClasses.VocationGroup.Vocation vocation) {
        Array<TextureRegion> array = new Array<TextureRegion>();
        Iterator<String> it = VocationImages.getVocationImagePaths(vocation).iterator();
        while (it.hasNext()) {
            array.add(new TextureRegion(this.app.get(it.next(), Texture.class)));
        }
        return new RainbowAnimation(array, 0.07f);
    }

    public void setVocation(CharacterClasses.VocationGroup.Vocation vocation) {
        // Removes the previous vocation's widgets so repeated calls do not stack content.
        clearChildren();
        // The bundle key prefix comes from the enum value's descriptor name through NameFormatter;
        // the two description keys append StrengthDescription and WeaknessDescription to it.
        String bundleKeySafe = NameFormatter.formatFieldName(com.google.protobuf.q_2.f_2.of(vocation.getValueDescriptor()));
        String strengthKey = bundleKeySafe + "StrengthDescription";
        String weaknessKey = bundleKeySafe + "WeaknessDescription";
        BundleText vocationDetailsText = new BundleText(this.app, "VocationDetails");
        Skin skin = this.app.getSkin();
        String color = ColorPalette2.greenColor.toString();
        String strengthText = vocationDetailsText.get(strengthKey);
        // Markup colours only the caption: [#colour] opens the colour and [] closes it, so the
        // description after the caption keeps the default colour.
        Label strengthLabel = TextWrapper.wrap(new Label(TextFormats.format("[#%s]%s[] %s", color, vocationDetailsText.get("strength"), strengthText), skin, "smallRichText"));
        Label weaknessLabel = TextWrapper.wrap(new Label(TextFormats.format("[#%s]%s[] %s", ColorPalette2.redColor.toString(), vocationDetailsText.get("weakness"), vocationDetailsText.get(weaknessKey)), skin, "smallRichText"));
        Table table = new Table();
        table.add(strengthLabel).prefWidth(604.0f).row();
        Table table2 = new Table();
        table2.add(weaknessLabel).prefWidth(604.0f).row();
        Table table3 = new Table();
        // Strength and weakness blocks sit side by side and are top-aligned, each with a preferred
        // width of 604.
        table3.add(table).padRight(4.0f).top();
        table3.add(table2).top();
        Table table4 = new Table();
        table4.defaults().growX();
        // For a WARRIOR the seven bars read health 3, magic 1, damage 1, defense 3, range 1, solo
        // 2, group 3; for a MAGE they read 1, 3, 3, 1, 2, 2, 2.
        table4.add(createStatRow("health", "friend", healthLevel(vocation))).row();
        table4.add(createStatRow("magic", "magic", magicLevel(vocation))).row();
        table4.add(createStatRow("damage", "attack", damageLevel(vocation))).row();
        table4.add(createStatRow("defense", "armor", defenseLevel(vocation))).row();
        table4.add(createStatRow("range", "range", rangeLevel(vocation))).row();
        table4.add(createStatRow("solo", "solo", soloLevel(vocation))).row();
        table4.add(createStatRow("group", "group", groupLevel(vocation))).row();
        Table table5 = new Table();
        // The negative top padding lifts the 192-unit portrait 16 units into the space above its
        // row.
        table5.add(createPortrait(vocation)).size(192.0f).padRight(16.0f).padTop(-16.0f);
        table5.add(table4).growX().row();
        add(table3).row();
        add(new RuleWidget(skin)).growX().pad(5.0f).row();
        add(table5).growX();
    }
}
