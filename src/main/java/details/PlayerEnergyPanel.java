/*
 * Explains a player's energy in a details panel. One row pairs the active-energy label with an
 * energy row built from the supplied ThemeCounts, and fixed explanatory texts from the
 * PlayerEnergyDetails bundle follow it.
 */
package details;

import java.util.concurrent.Callable;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.client.ActorTints;
import app.client.EnergyLabels;
import app.client.EnumLabelProvider;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.dispatch.GameWorld;
import app.context.GameContext;
import app.resources4.ResourceManager;
import app.ui.ThemeCounts;

public class PlayerEnergyPanel extends DetailsPanel<ThemeCounts> {
    public PlayerEnergyPanel(GameWorld gameWorld, ResourceManager resourceManager, GameContext gameContext, PlayerSettings playerSettings, Callable<ThemeCounts> callable) {
        super(gameWorld, resourceManager, gameContext, playerSettings, callable);
    }

    @Override
    void populate(ThemeCounts themeCounts) {
        Skin skin = this.resources.getSkin();
        BundleText bundleText = new BundleText(this.resources, "PlayerEnergyDetails");
        EnumLabelProvider enumLabelProvider = new EnumLabelProvider(this.resources);
        // The dominant theme comes from the supplied counts; the energy icons come from the
        // shared "other" sprites, as in the bestiary details.
        Table table = EnergyLabels.createEnergyRow(themeCounts.getDominantTheme(), enumLabelProvider, skin, this.holder.getAssets().getOthers());
        // Only this row depends on the counts; the four texts below come straight from the bundle
        // and read the same for every player.
        addPair(new Label(bundleText.get("activeEnergy"), skin, "small"), table);
        // Only the minimum-energy text is highlighted; the light, dark and nature texts use the
        // plain style.
        addFullWidthLabel(ActorTints.tintHighlight(new Label(bundleText.get("minimumEnergy"), skin, "small")));
        addFullWidthLabel(new Label(bundleText.get("lightEnergy"), skin, "small"));
        addFullWidthLabel(new Label(bundleText.get("darkEnergy"), skin, "small"));
        addFullWidthLabel(new Label(bundleText.get("natureEnergy"), skin, "small"));
    }
}
