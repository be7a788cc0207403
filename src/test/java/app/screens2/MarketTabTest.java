/*
 * Checks the market's own-offers tab: one BUY offer in the world's active entries is listed, and
 * picking it, pressing cancel and confirming sends a cancel for it under the player's id. The
 * offer stays in the world as the pending entry. A successful cancel reply passed to
 * MarketResponseHandler then removes it, and after the tab is polled with isReady the list is
 * empty and cancel is disabled.
 */
package app.screens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.common2.BundleText;
import app.context.GameContext;
import app.feed.MarketResponseHandler;
import app.proto3.MarketProto;
import widgets3.PlayerList;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Market, own offers: the tab MarketPanel opens lists the player's offers of the checked side and,
 * once one is picked and the cancel confirmed, sends its cancel; the broker's reply, through the
 * market reply handler, takes the offer off the list.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketTabTest {
    private DialogTestKit kit;

    @Before
    public void setUp() {
        kit = new DialogTestKit();
    }

    @After
    public void tearDown() {
        kit.close();
    }

    @Test
    public void cancelSendsTheOwnOfferAndTheReplyDropsIt() {
        // A BUY offer of 5 coins at 3 per count with a total of 11; the total is the field checked
        // in the cancel request.
        MarketProto.ItemKey offer = MarketProto.ItemKey.newBuilder()
                .setCategory(MarketProto.Category.CategoryType.BUY)
                .setKakeleCoins(5).setKakeleCoinPricePerCount(3).setTotal(11).build();
        // The tab lists the player's entries from the world's active response, so the offer must
        // be placed there before the tab opens.
        kit.world.getWorldState().setActive(MarketProto.Response.GetPlayerAndAvailableMarketEntriesResponse
                .newBuilder().addItems(offer).build());

        MarketTab tab = new MarketTab(kit.config);
        kit.open(tab);
        PlayerList<String> entries = kit.find("entryList");
        assertEquals(1, entries.getItems().size);
        entries.setSelectedIndex(0);
        kit.tap("cancelButton");
        kit.tap("confirmButton");

        assertEquals(1, kit.sent.size());
        MarketProto.MarketRequest request = kit.sent.get(0).getMarket();
        // The cancel carries the picked offer's total of 11 and the world's player id.
        assertEquals(11, request.getCancel().getTotal());
        assertEquals(kit.world.getPlayerId(), request.getPlayerId());
        // The offer being cancelled is held as the world state's root until the reply arrives.
        assertEquals(offer, kit.world.getWorldState().getRoot());

        // The broker cancels it: the handler drops the offer from the player's entries, the tab
        // then lists none and can't cancel again.
        new MarketResponseHandler(kit.world, new BundleText(kit.resources, "Status"), new GameContext())
                .handleResponse(MarketProto.Response.newBuilder().setCancelMarketEntry(
                        MarketProto.Response.CancelMarketEntry.newBuilder()
                                .setStatus(MarketProto.Response.CancelMarketEntry.StatusCode.SUCCESSFUL)).build());
        // The tab re-reads the world only when polled; the return value is not needed.
        tab.isReady();
        assertNull(kit.world.getWorldState().getRoot());
        assertFalse(kit.world.getWorldState().getActive().getItemsList().contains(offer));
        // Look the list up again after the refresh rather than reusing the earlier reference.
        entries = kit.find("entryList");
        assertEquals(0, entries.getItems().size);
        assertTrue(((Button) kit.find("cancelButton")).isDisabled());
    }
}
