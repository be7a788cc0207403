/*
 * Adds the equipment rows of an item tooltip to a shared DetailsTable. build opens the
 * ItemEquipmentProperties text bundle once and passes it to both steps, so the capability list row
 * always comes before the fishing-rod row. Each step adds its row only when it has something to
 * show. Every label uses the skin's small style and gets a fixed actor name.
 */
package details;

import app.common2.BundleText;
import app.common2.TextFormats;
import items.ItemsProto.ItemStats;
import items.ItemsProto.ToolProperties;
import app.resources4.ResourceManager;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Array;

public class EquipmentPropertiesBuilder {
  private final DetailsTable<?> tooltip;
  private final ResourceManager context;
  private final ToolProperties equipment;

  public EquipmentPropertiesBuilder(DetailsTable<?> tooltip, ResourceManager context, ToolProperties equipment) {
    this.tooltip = tooltip;
    this.context = context;
    this.equipment = equipment;
  }

  private void addFishingRod(BundleText g) {
    if (!equipment.hasFishingRod()) {
      return;
    }
    Skin skin = context.getSkin();

    ItemStats fishingRod = equipment.getFishingRod();
    String format = g.get("fishingRodTemplate");
    // The localized template is filled with the rod's pixel size first and its better-fish
    // percentage second, so the bundle text must take its placeholders in that order.
    String value = TextFormats.format(format, fishingRod.getSizePx(), fishingRod.getBetterFishIncreasePercent());
    Label valueLabel = new Label(value, skin, "small");
    valueLabel.setName("fishingRodLabel");
    tooltip.addLabeledRow(new Label(g.get("fishingRod"), skin, "small"), valueLabel);
  }

  private void addProperties(BundleText g) {
    // Entries are collected in a fixed order: pickaxe, cutter, builder, shovel, then underwater
    // breathing. A tool with none of these flags gets no properties row.
    Array<String> propertiesList = new Array<String>();
    if (equipment.getIsPickaxe()) {
      propertiesList.add(g.get("pickaxe"));
    }
    if (equipment.getIsCutter()) {
      propertiesList.add(g.get("cutter"));
    }
    if (equipment.getIsBuilder()) {
      propertiesList.add(g.get("builder"));
    }
    if (equipment.getIsShovel()) {
      propertiesList.add(g.get("shovel"));
    }
    if (equipment.getAllowsUnderwaterBreathing()) {
      propertiesList.add(g.get("allowsUnderwaterBreathing"));
    }
    if (propertiesList.isEmpty()) {
      return;
    }
    com.badlogic.gdx.utils.StringBuilder list = new com.badlogic.gdx.utils.StringBuilder();
    for (String property : propertiesList) {
      // The separator goes before every entry but the first, so two flags give "first, second"
      // with no trailing comma.
      if (!list.isEmpty()) {
        list.append(", ");
      }
      list.append(property);
    }
    Skin skin = context.getSkin();
    Label value = new Label(list.toString(), skin, "small");
    value.setName("propertiesLabel");
    tooltip.addLabeledRow(new Label(g.get("properties"), skin, "small"), value);
  }

  public void build() {
    BundleText g = new BundleText(context, "ItemEquipmentProperties");
    addProperties(g);
    addFishingRod(g);
  }
}
