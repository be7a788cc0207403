/*
 * Builds a narrow column of four overlay buttons that open the inventory, containers, shop and
 * misc screens, and hides the column during tutorial phases. createActor must run before
 * updateVisibility, which dereferences the table it creates. Buttons come from a NotificationBar
 * built on the inherited assets, player, hud and state, and updateVisibility also refreshes that
 * bar.
 */
package app.ui2;

import app.ui.NotificationBar;
import app.ui.TutorialStates;
import app.ui.base.ConfigBuilder;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.common3.InterfaceProto;

import app.screens2.ShopScreen;

public class InventoryPanel extends BaseOverlay {

    private Table contentTable;
    private final NotificationBar buttonBuilder;

    public InventoryPanel(ConfigBuilder config, Stage gameStage, Stage overlayStage) {
        super(config, gameStage, overlayStage);
        this.buttonBuilder = new NotificationBar(assets, player, hud, state);
    }

    @Override
    protected Actor createActor() {
        Table inner = new Table();
        inner.defaults().size(68);
        inner.setName("mainTable");

        // A fresh ShopScreen is built on every createActor call, while the other three buttons
        // reuse service instances from the context.
        Actor inventoryButton = buttonBuilder.createButton(
                "inventory",
                context.getServices().getInventory(),
                InterfaceProto.ButtonList.ButtonId.INVENTORY_BUTTON_ID
        );
        Actor shopButton = buttonBuilder.createButton(
                "shop",
                new ShopScreen(context),
                InterfaceProto.ButtonList.ButtonId.SHOP_BUTTON_ID
        );
        Actor container = buttonBuilder.createButton(
                "containers",
                context.getServices().getContainers(),
                InterfaceProto.ButtonList.ButtonId.CONTAINERS_BUTTON_ID
        );

        Actor misc = buttonBuilder.createButton(
                "misc",
                context.getServices().getMisc(),
                InterfaceProto.ButtonList.ButtonId.MISC_BUTTON_ID
        );

        inner.add(inventoryButton).row();
        inner.add(container).row();
        inner.add(shopButton).row();
        // Empty cell that grows vertically, pushing the misc button to the bottom of the column.
        inner.add().growY().row();
        inner.add(misc).row();

        contentTable = new Table();
        contentTable.setName("table");
        // Width 68 matches the default cell size set above, so the 8-pixel padding is the only
        // extra width.
        contentTable.add(inner).pad(8, 8, 8, 8).width(68).growY().row();

        return contentTable;
    }

    public void onMiscClick() {
        context.getDialogStack().replaceWith(context.getServices().getMisc());
    }

    public void updateVisibility() {
        boolean tutorial = TutorialStates.isTutorialState(state.getPhase());
        contentTable.setVisible(!tutorial);
        buttonBuilder.updateAllEntries();
    }

}
