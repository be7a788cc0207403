package app.ui;

import app.action.ActionProto;
import app.client.EffectType;
import app.client.EnergyLabels;
import app.common3.ItemProto;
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
    // Counts the drink's input items per energy theme, indexed by the theme number.
    int[] energies = new int[ItemProto.Energy.EnergyTheme.values().length];
    for (int itemId : aviatorDrinkAction.getInputs().getItemIds()) {
      ItemProto.Energy.EnergyTheme theme = d.getData().getItems().get(itemId).getEnergy().getTheme();
      energies[theme.getNumber()]++;
    }

    Atlas atlas = d.getAssets().getOthers();

    // Add all the energies to a group:
    ActorStack sumEnergies = new ActorStack().setSpacing(-5);
    sumEnergies.setName("energiesGroup");
    sumEnergies.columnRight();
    for (ItemProto.Energy.EnergyTheme theme : ItemProto.Energy.EnergyTheme.values()) {
      int count = energies[theme.getNumber()];
      // NONE and absent themes get no row.
      if (theme == ItemProto.Energy.EnergyTheme.NONE || count == 0) {
        continue;
      }
      sumEnergies.append(createEnergyGroup(theme, atlas, count));
    }

    TextureRegion background = atlas.findRegion(EffectType.EQUIPMENT_SET.getLabel());

    return new Stack(new Image(background), wrapTopRight(sumEnergies));
  }

  private static ButtonRow createEnergyGroup(ItemProto.Energy.EnergyTheme theme, Atlas atlas, int count) {
    TextureRegion thumbnail = atlas.findRegion(EnergyLabels.forTheme(theme).getRegionName());
    // Negative spacing overlaps the thumbnails so only 3 pixels of each earlier one show; a
    // 20-pixel region gives spacing -17.
    ButtonRow row = new ButtonRow().setSpacing(-thumbnail.getRegionWidth() + 3f);
    for (int i = 0; i < count; i++) {
      row.addActor(new Image(thumbnail));
    }
    return row;
  }

  public static int getEquipmentSetHash(GameContext context) {
    // Hash of the shared background region, usable to detect when the atlas region changes.
    return context.getAssets().getOthers().findRegion(EffectType.EQUIPMENT_SET.getLabel()).hashCode();
  }

  private static Table wrapTopRight(Actor actor) {
    Table table = new Table();
    table.add(actor).expand().top().right().padTop(-2);
    return table;
  }
}
