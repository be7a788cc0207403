/*
 * Builds the equipment-set badge. It counts the themes of the items listed in the action owner's
 * id list and layers rows of overlapping energy icons, one row per theme present, over the
 * equipment-set background, anchored top right.
 */
package app.ui;

import app.action.ActionProto;
import app.client.EffectType;
import app.client.EnergyLabels;
import app.common3.AmbientProto;
import app.context.GameContext;
import app.graphics.Atlas;
import app.ui3.ButtonRow;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import widgets3.ActorStack;

public class EnergiesGroup {
  public static Actor createEnergiesActor(ActionProto.Action2 aviatorDrinkAction, GameContext d) {
    // Counts are indexed by each theme's proto number, which must stay below the number of theme
    // values.
    int[] energies = new int[AmbientProto.Ambient.Theme.values().length];
    for (int itemId : aviatorDrinkAction.getOwner().getIdList()) {
      AmbientProto.Ambient.Theme theme = d.getData().getItems().get(itemId).getEquipment().getTheme();
      energies[theme.getNumber()]++;
    }

    Atlas atlas = d.getAssets().getOthers();

    // Add all the energies to a group:
    ActorStack sumEnergies = new ActorStack().setSpacing(-5);
    sumEnergies.setName("energiesGroup");
    sumEnergies.columnRight();
    for (AmbientProto.Ambient.Theme theme : AmbientProto.Ambient.Theme.values()) {
      int count = energies[theme.getNumber()];
      // The NONE theme and themes with no items are skipped, so only themes actually held get a
      // row.
      if (theme == AmbientProto.Ambient.Theme.NONE || count == 0) {
        continue;
      }
      sumEnergies.append(createEnergyGroup(theme, atlas, count));
    }

    TextureRegion background = atlas.findRegion(EffectType.EQUIPMENT_SET.getLabel());

    return new Stack(new Image(background), wrapTopRight(sumEnergies));
  }

  private static ButtonRow createEnergyGroup(AmbientProto.Ambient.Theme theme, Atlas atlas, int count) {
    TextureRegion thumbnail = atlas.findRegion(EnergyLabels.getEnergyIcon(theme).getLabel());
    // The negative spacing overlaps each icon on the previous one, leaving 3 units visible. A
    // 20-unit-wide icon gives spacing -17.
    ButtonRow row = new ButtonRow().setSpacing(-thumbnail.getRegionWidth() + 3f);
    for (int i = 0; i < count; i++) {
      row.addActor(new Image(thumbnail));
    }
    return row;
  }

  /**
   * Returns the hash of the background region object, the same region the badge is drawn on.
   */
  public static int getEquipmentSetHash(GameContext context) {
    return context.getAssets().getOthers().findRegion(EffectType.EQUIPMENT_SET.getLabel()).hashCode();
  }

  private static Table wrapTopRight(Actor actor) {
    Table table = new Table();
    // The cell expands to fill the stack and pins the icons to the top-right corner, 2 units above
    // the cell's top edge.
    table.add(actor).expand().top().right().padTop(-2);
    return table;
  }
}
