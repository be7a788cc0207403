/*
 * Builds and refills a scene2d Table that shows one row per energy slot, each a framed stack with
 * an optional energy icon. build creates the table, attaches a tooltip showing PlayerEnergyPanel,
 * and fills it with empty slots. refresh must come after build, since it clears and refills that
 * same table from a fresh ThemeCounts of the player.
 */
package app.ui5;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.client.EffectType;
import app.client.PlayerSettings;
import app.dispatch.GameWorld;
import app.context.GameContext;
import app.resources4.ResourceManager;
import app.common3.AmbientProto;
import app.ui.ThemeCounts;
import details.DetailsTooltips;
import details.PlayerEnergyPanel;
import widgets3.ChangeHandler;

public class EnergyTable {
   private final GameWorld player;
   private final GameContext state;
   private final ResourceManager assets;
   private final PlayerSettings factory;
   private Table energyTable;

   public EnergyTable(GameWorld player, GameContext state, ResourceManager assets, PlayerSettings factory) {
      this.player = player;
      this.state = state;
      this.assets = assets;
      this.factory = factory;
   }

   private Stack createEnergySlot(EffectType type) {
      Stack slot = new Stack();
      slot.add(new Image(this.assets.getSkin().getRegion("energy_slot")));
      // A null type draws the empty frame only; otherwise the icon found under the type's label is
      // layered over the frame.
      if (type != null) {
         slot.add(new Image(this.state.getAssets().getOthers().findRegion(type.getLabel())));
      }

      return slot;
   }

   private ThemeCounts createEnergyCounts() throws Exception {
      return new ThemeCounts(this.player);
   }

   private void addEnergyRows(EffectType type, int count) {
      for(int row = 0; row < count; ++row) {
         this.energyTable.add(this.createEnergySlot(type)).padBottom(1.0F).row();
      }
   }

   public Table build() {
      this.energyTable = new Table();
      this.energyTable.setName("energyTable");
      this.energyTable.setTouchable(Touchable.enabled);

      ChangeHandler tooltip = DetailsTooltips.plainTooltip(
         new PlayerEnergyPanel(this.player, this.assets, this.state, this.factory, () -> this.createEnergyCounts())
      );
      this.energyTable.addListener(tooltip);
      // Starts with one fewer empty slot than there are Theme values, before any counts are known.
      this.addEnergyRows(null, AmbientProto.Ambient.Theme.values().length - 1);
      return this.energyTable;
   }

   public void refresh() {
      this.energyTable.clearChildren();
      ThemeCounts counts = new ThemeCounts(this.player);
      // Rows go light, dark, nature, then empty, with each type adding as many slots as its count.
      this.addEnergyRows(EffectType.ENERGY_LIGHT, counts.getLightCount());
      this.addEnergyRows(EffectType.ENERGY_DARK, counts.getDarkCount());
      this.addEnergyRows(EffectType.ENERGY_NATURE, counts.getNatureCount());
      int emptyCount = counts.getEmptyCount();
      this.addEnergyRows(null, emptyCount);
   }
}
