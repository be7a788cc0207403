/*
 * Shows a set of upgrade entries as a grid of item widgets next to an items caption. populate
 * builds the grid in its own table and starts a new row after every sixth widget. It then wraps
 * the grid in a table that right-aligns it and adds that table as the value half of a single
 * label/value pair.
 */
package details;

import app.dispatch.GameWorld;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.proto3.UpgradeProto;
import app.resources4.ResourceManager;
import app.ui.items.ItemWidgets;
import app.ui.items.OverlayFlags;
import app.context.GameContext;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import java.util.concurrent.Callable;

public class EquipmentSetTable extends DetailsPanel<Array<UpgradeProto.Entry>> {

    public EquipmentSetTable(GameWorld world,
                             ResourceManager resourceManager,
                             GameContext context,
                             PlayerSettings playerSettings,
                             Callable<Array<UpgradeProto.Entry>> data) {
        super(world, resourceManager, context, playerSettings, data);
    }

    @Override
    void populate(Array<UpgradeProto.Entry> upgradeEntries) {
        BundleText bundleText = new BundleText(
            resources,
            "EquipmentSetDetails");

        // One flags object, with the badge turned on, is shared by every widget in the grid.
        OverlayFlags flags = new OverlayFlags().setBadgeShown(true);

        Table equipments = new Table();
        equipments.setName("equipmentsTable");

        int newRowAt = 6;

        for (UpgradeProto.Entry set : upgradeEntries) {
            equipments.add(
                ItemWidgets.createItemWidget(
                    set,
                    game,
                    settings,
                    resources,
                    holder,
                    flags));

            // The check runs after the add, so rows break at 6 and 12 children: eight entries give
            // one row of six and one row of two.
            if (equipments.getChildren().size % newRowAt == 0) {
                equipments.row();
            }
        }

        Table tempTable = new Table();
        tempTable.add(equipments).expandX().right();

        {
            Skin skin = resources.getSkin();

            Label equipmentLabel = new Label(bundleText.get("items"), skin, "small");

            addPair(equipmentLabel, tempTable);
        }
    }
}
