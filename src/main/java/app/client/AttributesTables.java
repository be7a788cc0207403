/*
 * Builds small libGDX tables of skin icons that show which upgrade attributes are set, either from
 * an action's target or from an upgrade entry with its item. Both public builders add icons
 * through addIcon, which overlaps each icon after the first with the one before it. The entry
 * builder then appends a themed energy status icon whose region name is assembled in one shared
 * StringBuilder. Icon order follows the order of the if checks, so reordering them changes the
 * visible layout.
 */
package app.client;

import app.action.ActionProto;
import app.common3.AmbientProto;
import app.messages.ItemProto;
import app.proto3.UpgradeProto;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.StringBuilder;

import java.util.Locale;

public class AttributesTables {
    /**
     * Reused by buildEnergyIconName on every call instead of allocating a new builder. Each call
     * clears it first, and the returned String is a separate copy, so a later rebuild does not
     * alter names already returned.
     */
    private static final StringBuilder keyBuilder = new StringBuilder();

    /**
     * The first icon in an empty table gets no left padding. Every later one gets -8, which pulls
     * it 8 units left so consecutive icons overlap slightly.
     */
    private static void addIcon(Table attributesTable, Image icon) {
        int padLeft = 0;
        if (!attributesTable.getCells().isEmpty()) {
            padLeft = -8;
        }
        attributesTable.add(icon).padLeft(padLeft);
    }

    /**
     * A present end takes priority and shows the broken icon. Only without it does a nonzero count
     * show the will_break icon; with count 0 nothing is added.
     */
    private static void addStatusIcons(UpgradeProto.UpgradeInfo upgradeInfo, ItemProto.Item item, Table table, Skin skin) {
        if (upgradeInfo.hasEnd()) {
            addIcon(table, new Image(skin.getRegion(buildEnergyIconName(item, "broken"))));
        } else {
            if (upgradeInfo.getCount() != 0) {
                addIcon(table, new Image(skin.getRegion(buildEnergyIconName(item, "will_break"))));
            }
        }
    }

    /**
     * Adds icons in a fixed order: armor, magic, attack, bless, then health and mana. Only ids or
     * levels above zero count. Without a target the table is returned empty but still
     * named.
     */
    public static Table createAttributesTable(ActionProto.Action2 action, Skin skin) {
        Table table = new Table();
        table.setName("attributesTable");
        if (!action.hasTarget()) return table;

        ActionProto.Action2.Detail info = action.getTarget().getLocation();
        if (info.getSecondId() > 0) {
            addIcon(table, new Image(skin.getRegion("upgrade_armor_simplified")));
        }
        if (info.getThirdId() > 0) {
            addIcon(table, new Image(skin.getRegion("upgrade_magic_simplified")));
        }
        if (info.getFirstId() > 0) {
            addIcon(table, new Image(skin.getRegion("upgrade_attack_simplified")));
        }
        if (info.getFourthId() > 0) {
            addIcon(table, new Image(skin.getRegion("upgrade_bless_simplified")));
        }

        ActionProto.Action2.Item foodInfo = action.getTarget().getItem();
        if (foodInfo.getSpellLevel() > 0) {
            addIcon(table, new Image(skin.getRegion("upgrade_health_simplified")));
        }
        if (foodInfo.getSpellRank() > 0) {
            addIcon(table, new Image(skin.getRegion("upgrade_mana_simplified")));
        }

        return table;
    }

    /**
     * Follows createAttributesTable's icon order, reading equipment amount, duration, level and
     * bonus for armor, magic, attack and bless, then food bonus2 for health and bonus for mana.
     * There is no early return, so the named table is built even when no attribute is set.
     */
    public static Table createItemAttributesTable(UpgradeProto.Entry entry, ItemProto.Item item, Skin skin) {
        Table table = new Table();
        table.setName("attributesTable");
        UpgradeProto.UpgradeInfo upgradeInfo = entry.getAttributes();

        UpgradeProto.UpgradeInfo.EquipmentAttributes eqInfo = upgradeInfo.getEquipmentAttributes();
        if (eqInfo.getAmount() > 0) {
            addIcon(table, new Image(skin.getRegion("upgrade_armor_simplified")));
        }
        if (eqInfo.getDuration() > 0) {
            addIcon(table, new Image(skin.getRegion("upgrade_magic_simplified")));
        }
        if (eqInfo.getLevel() > 0) {
            addIcon(table, new Image(skin.getRegion("upgrade_attack_simplified")));
        }
        if (eqInfo.getBonus() > 0) {
            addIcon(table, new Image(skin.getRegion("upgrade_bless_simplified")));
        }

        UpgradeProto.UpgradeInfo.EquipmentAttributes2 foodInfo = upgradeInfo.getFoodAttributes();
        if (foodInfo.getBonus2() > 0) {
            addIcon(table, new Image(skin.getRegion("upgrade_health_simplified")));
        }
        if (foodInfo.getBonus() > 0) {
            addIcon(table, new Image(skin.getRegion("upgrade_mana_simplified")));
        }

        // Status icon names embed the theme, so items whose theme is NONE get no status icon. When
        // one is added, it is always the last cell.
        if (item.getEquipment().getTheme() != AmbientProto.Ambient.Theme.NONE) {
            addStatusIcons(upgradeInfo, item, table, skin);
        }

        return table;
    }

    private static String buildEnergyIconName(ItemProto.Item item, String status) {
        // Locale.ROOT makes the lowercasing independent of the device locale, so the result keeps
        // the pattern energy_<theme>_<status> on every device.
        String theme = item.getEquipment().getTheme().name().toLowerCase(Locale.ROOT);
        StringBuilder sb = keyBuilder;
        sb.clear();
        sb.append("energy_").append(theme).append('_').append(status);
        return sb.toString();
    }
}
