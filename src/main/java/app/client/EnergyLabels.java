/*
 * Builds a row that shows a theme's localized name right-aligned and, for any theme other than
 * NONE, follows it with that theme's energy icon in parentheses, with the icon's region picked by
 * getEnergyIcon.
 */
package app.client;

import app.common3.AmbientProto.Ambient.Theme;
import app.graphics.Atlas;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class EnergyLabels {
    public static Table createEnergyRow(Theme theme, EnumLabelProvider providers, Skin skin, Atlas atlas) {
        Label primalLabel =new Label(providers.getFieldKey(theme), skin, "small");
        primalLabel.setName("energyLabel");
        Table table = new Table();
        table.add(primalLabel).expandX().right();
        // Themeless rows show the label alone, and only other themes reach getEnergyIcon, which
        // has no case for NONE.
        if (theme != Theme.NONE) {
            table.add(new Label(" (", skin ,"small"));
            EffectType energyIcon = getEnergyIcon(theme);
            table.add(new Image(atlas.findRegion(energyIcon.getLabel())));
            table.add(new Label(")", skin ,"small"));
        }
        return table;
    }

    /**
     * Covers LIGHT, DARK and NATURE only. Any other theme throws IllegalStateException, so callers
     * must keep NONE out.
     */
    public static EffectType getEnergyIcon(Theme theme) {
        switch (theme) {
            case LIGHT:
                return EffectType.ENERGY_LIGHT;
            case DARK:
                return EffectType.ENERGY_DARK;
            case NATURE:
                return EffectType.ENERGY_NATURE;
            default:
                throw new IllegalStateException("Unsupported energy: " + theme);
        }
    }
}
