/*
 * Checks the item shop: picking the one listed item, buying and confirming sends a purchase of one
 * unit at its price. A successful fast-pass reply sent through ResponseDispatcher then clears the
 * pending selection, deducts the price and adds the item. setUp puts a single item in the game
 * data, loads the items atlas and gives the world 1000 on its timeline, which the test reads as
 * the coin balance.
 */
package app.screens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.client.EnumLabelProvider;
import app.common2.BundleText;
import app.context.GameContext;
import app.feed.ResponseDispatcher;
import app.graphics.Atlas;
import app.proto3.Messages;
import app.proto3.UpgradeProto;
import gamedata.Items;
import widgets3.PlayerList;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Premium shop, items: the item shop ShopScreen opens sends a confirmed purchase of the picked item
 * for shop coins, and the shop's fast-pass reply, through the world reply dispatcher, puts the item
 * in the backpack and takes the price.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemShopScreenTest {
    private DialogTestKit kit;
    private GameContext data;

    @Before
    public void setUp() {
        kit = new DialogTestKit();
        // The tracker is the same GameContext that the screen and the dispatcher read.
        data = kit.config.getTracker();
        // One shop item (the items atlas has a frame for id 1): 40 shop coins each, at most 10.
        data.getData().setItems(new Items(Array.with(app.messages.ItemProto.Item.newBuilder()
                .setId(1).setCount(40).setPrice(10).build())));
        kit.resources.load("data/items.atlas", TextureAtlas.class);
        // The atlas must be fully loaded before it is wrapped, because get throws for an asset
        // that is not yet loaded.
        kit.resources.finishLoading();
        data.getAssets().setItems(new Atlas(kit.resources.get("data/items.atlas", TextureAtlas.class)));
        // Start the balance at 1000, so that paying the price of 40 leaves 960.
        kit.world.getTimeline().advance(1000);
    }

    @After
    public void tearDown() {
        kit.close();
    }

    @Test
    public void confirmedBuySendsThePurchaseAndTheReplyAddsTheItem() {
        kit.open(new ItemShopScreen(kit.config));
        PlayerList<String> items = kit.find("itemList");
        assertEquals(1, items.getItems().size);
        // Selecting through the list, then acting the stage, lets the list's change reach the
        // screen before buy is pressed.
        items.setSelectedIndex(0);
        kit.stage.act(1f);
        kit.tap("buyButton");
        kit.tap("confirmButton");

        assertEquals(1, kit.sent.size());
        Messages.CosmeticSelection purchase = kit.sent.get(0).getMisc().getShopAction().getPurchase();
        // Item 1, one unit, at price 40, which is the count field set on the item in setUp.
        assertEquals(1, purchase.getItem().getItemId());
        assertEquals(1, purchase.getItem().getAmount());
        assertEquals(40, purchase.getPrice());
        // The purchase is kept in the world as the pending selection until the reply arrives.
        assertEquals(purchase, kit.world.getCosmeticSelection());

        // The shop answers with the bought item: it lands in the backpack and the price is paid.
        new ResponseDispatcher(kit.world, kit.config.getSettings(), new BundleText(kit.resources, "Status"),
                new EnumLabelProvider(kit.resources), data).dispatch(Messages.Envelope2.newBuilder()
                .setFastPassPurchase(Messages.Case19Message.newBuilder()
                        .setStatus(Messages.Case19Message.Status.SUCCESSFUL)
                        .setInfo(Messages.ItemList.newBuilder().addItems(
                                UpgradeProto.Entry.newBuilder().setItemId(1).setSlot(1).setCount(1))))
                .build());
        // A successful reply clears the pending selection.
        assertNull(kit.world.getCosmeticSelection());
        // 1000 minus the price of 40 is 960.
        assertEquals(960, kit.world.getTimeline().getEnd());
        // The reply's only entry, item 1, is now the first value in the item map.
        assertEquals(1, kit.world.getItemMap().values().next().getItemId());
    }
}
