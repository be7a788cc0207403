/*
 * Builds a named 3×3 grid of 16-pixel icon cells describing an item, either from an action's
 * target or from a character entry plus its item. Every cell goes through addCell, which ends a
 * row after each third cell, so the order of add calls decides where an icon lands. Row one holds
 * health, mana and bless, row two is blank apart from an optional energy-state icon, and row three
 * holds armor, magic and attack upgrades. Skipped upgrades shift later ones left, and
 * fillEmptyCells pads the grid back to nine cells.
 */
package app.client;

import app.action.ActionProto.Action2;
import app.common3.AmbientProto.Ambient.Theme;
import app.messages.ItemProto.Item;
import app.proto3.UpgradeProto.Entry;
import app.proto3.UpgradeProto.UpgradeInfo;
import app.proto3.UpgradeProto.UpgradeInfo.EquipmentAttributes;
import app.proto3.UpgradeProto.UpgradeInfo.EquipmentAttributes2;
import app.ui3.ShadowLabel;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import java.util.Locale;

public class AttributesTableBuilder {
    /**
     * Each buildEnergyIconName call clears it before appending, so no text carries over from an
     * earlier call.
     */
    private static final com.badlogic.gdx.utils.StringBuilder textBuilder = new com.badlogic.gdx.utils.StringBuilder();

    /**
     * Row breaks follow the table's total cell count, so the third, sixth and ninth cells each
     * close a row; a null actor still takes up a position.
     */
    private static void addCell(Table table, Actor actor) {
        table.add(actor).size(16);
        if (table.getCells().size % 3 == 0) {
            table.row();
        }
    }

    /**
     * Level 0 adds a blank cell, -1 adds the bare icon, and any other value stacks that number,
     * centered, over the icon.
     */
    private static void addIconCell(Table table, String regionName, int level, Skin skin) {
        if (level == 0) {
            addEmptyCell(table);
            return;
        }

        Stack aStack = new Stack();
        aStack.add(new Image(skin.getRegion(regionName)));
        if (level != -1) {
            Label label = new ShadowLabel(level + "", skin, "tiny");
            label.setAlignment(Align.center);
            aStack.add(label);
        }
        addCell(table, aStack);
    }

    private static void addEmptyCell(Table table) {
        addCell(table, null);
    }

    /**
     * Adds exactly one cell on every branch. Themeless items stay blank, and an ended state is
     * checked before a nonzero count.
     */
    private static void addEnergyStatus(UpgradeInfo attributes, Item item, Table table, Skin skin) {
        if (item.getEquipment().getTheme() == Theme.NONE) {
            addEmptyCell(table);
        } else if (attributes.hasEnd()) {
            addIconCell(table, buildEnergyIconName(item, "broken"), -1, skin);
        } else if (attributes.getCount() != 0) {
            addIconCell(table, buildEnergyIconName(item, "will_break"), -1, skin);
        } else {
            addEmptyCell(table);
        }
    }

    /**
     * Unlike addIconCell, a level of zero or less adds no cell at all, so the next upgrade moves
     * into its slot.
     */
    private static void addUpgradeCell(Table table, String regionName, int level, Skin skin) {
        if (level <= 0) {
            return;
        }
        addIconCell(table, regionName, level, skin);
    }

    public static Table buildAttributesTable(Action2 action, Skin skin) {
        Table table = new Table();
        table.setName("attributesTable");

        if (!action.hasTarget()) {
            return table;
        }

        Action2.Item actionItem = action.getTarget().getItem();
        Action2.Detail detail = action.getTarget().getLocation();

        addIconCell(table, "upgrade_health", actionItem.getSpellLevel() > 0 ? -1 : 0, skin);
        addIconCell(table, "upgrade_mana", actionItem.getSpellRank() > 0 ? -1 : 0, skin);
        addIconCell(table, "upgrade_bless", detail.getFourthId(), skin);

        // The action view has no energy state, so row two is three blanks.
        addEmptyCell(table);
        addEmptyCell(table);
        addEmptyCell(table);
        // Integer division by 5, e.g. 12 gives level 2 and 4 gives 0, which drops the cell.
        addUpgradeCell(table, "upgrade_armor", detail.getSecondId() / 5, skin);
        addUpgradeCell(table, "upgrade_magic", detail.getThirdId() / 5, skin);
        addUpgradeCell(table, "upgrade_attack", detail.getFirstId() / 5, skin);
        fillEmptyCells(table);

        return table;
    }

    public static Table buildCharacterAttributesTable(Entry entry, Item item, Skin skin) {
        Table table = new Table();
        table.setName("attributesTable");
        UpgradeInfo attributes = entry.getAttributes();
        EquipmentAttributes2 equipmentAttributes2 = attributes.getFoodAttributes();
        EquipmentAttributes equipmentAttributes = attributes.getEquipmentAttributes();

        addIconCell(table, "upgrade_health", equipmentAttributes2.getBonus2() > 0 ? -1 : 0, skin);
        addIconCell(table, "upgrade_mana", equipmentAttributes2.getBonus() > 0 ? -1 : 0, skin);
        addIconCell(table, "upgrade_bless", equipmentAttributes.getBonus(), skin);

        addEmptyCell(table);
        addEmptyCell(table);
        // Two blanks plus the energy cell complete row two before the upgrades start row three.
        addEnergyStatus(attributes, item, table, skin);
        addUpgradeCell(table, "upgrade_armor", equipmentAttributes.getAmount() / 5, skin);
        addUpgradeCell(table, "upgrade_magic", equipmentAttributes.getDuration() / 5, skin);
        addUpgradeCell(table, "upgrade_attack", equipmentAttributes.getLevel() / 5, skin);
        fillEmptyCells(table);

        return table;
    }

    private static void fillEmptyCells(Table table) {
        // At most nine cells are added before this runs, so it only ever pads.
        while (table.getCells().size < 9) {
            addEmptyCell(table);
        }
    }

    private static String buildEnergyIconName(Item item, String type) {
        // Locale.ROOT keeps lowercasing independent of the device locale; e.g. LIGHT with "broken"
        // yields energy_light_broken.
        String theme = item.getEquipment().getTheme().name().toLowerCase(Locale.ROOT);
        textBuilder.clear();
        textBuilder.append("energy_").append(theme).append('_').append(type);
        return textBuilder.toString();
    }
}
