/*
 * Exercises accepting a received trade offer through DialogTestKit, which supplies the world,
 * config, resources, a list of sent requests and helpers that open a dialog, tap a button or find
 * an actor by name. The test seeds the world's entity index with both sides of the trade, keyed by
 * the other player's id. It taps accept and checks the outgoing AcceptTradeRequest. It then parses
 * a server reply, dispatches it through TradeResponseHandler and calls update so the panel shows
 * the waiting label.
 */
package app.screens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.common2.BundleText;
import app.feed.TradeResponseHandler;
import app.model.EntityIndex;
import app.proto3.Event2;
import app.ui5.IdLabel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Trade, accept: the panel of a received offer (opened by TradeTab for the other player) sends the
 * accept for that player's offer when its button is tapped, and shows "waiting" once the world
 * channel's accept reply, through the trade reply handler, marks the offer accepted.
 */
@RunWith(RobolectricTestRunner.class)
public class TradeOfferPanelTest {
    /**
     * Map id of the other player; every entry and request in the test is keyed by it.
     */
    private static final long OTHER = 42;
    private DialogTestKit kit;

    @Before
    public void setUp() {
        // A fresh kit for each test, so no world or sent request carries over between tests.
        kit = new DialogTestKit();
    }

    @After
    public void tearDown() {
        // Releases what the kit holds after each test, whether the test passed or failed.
        kit.close();
    }

    @Test
    public void acceptSendsTheOfferAndTheReplyShowsWaiting() throws Exception {
        // Parents hold this player's own offer and nodes hold the other player's offer, both under
        // OTHER.
        EntityIndex trades = kit.world.getEntityIndex();
        // What this player sent to the other one (recorded on the successful offer reply) and the
        // other one's offer back.
        trades.getParentsById().put(OTHER, Event2.TradeOfferRequest.newBuilder()
                .setTargetId(OTHER).setGold(100).build());
        Event2.OtherPlayerTradeOffer offer = Event2.OtherPlayerTradeOffer.newBuilder()
                .setOtherPlayerMapId(OTHER).setGold(250).setKakeleCoins(3).build();
        trades.getNodesById().put(OTHER, offer);

        // The panel is tied to the other player through the IdLabel's id.
        TradeOfferPanel panel = new TradeOfferPanel(kit.config, new IdLabel(OTHER, "Other"));
        kit.open(panel);
        // Tapping accept sends exactly one request, which the lines below read back from the kit.
        kit.tap("acceptTradeButton");

        assertEquals(1, kit.sent.size());
        Event2.AcceptTradeRequest accept = kit.sent.get(0).getTrade().getAcceptTrade();
        assertEquals(OTHER, accept.getOtherPlayerMapId());
        // The accept carries the 250 gold of the other player's offer, not the 100 this player
        // offered.
        assertEquals(250, accept.getGold());
        // The tap also makes that exact offer instance the active node.
        assertSame(offer, trades.getActiveNode());
        // No waiting label until the server's reply has been handled.
        assertNull(kit.find("waitingLabel"));

        // The server accepts, in wire form: TradeResponse.accept_trade (2) holding
        // AcceptTradeResponse{status = SUCCESSFUL (1)}. The handler keeps the offer as accepted.
        byte[] accepted = {18, 2, 8, 1};
        // Parsed with the generated parser, so the handler receives a real TradeResponse.
        new TradeResponseHandler(kit.world, new BundleText(kit.resources, "Status")).dispatch(
                Event2.TradeResponse.PARSER.parseFrom(accepted));
        // The panel only re-reads the accepted state on update, so the label check must come after
        // this call.
        panel.update();
        assertTrue(trades.getVisitedNodes().contains(offer));
        assertNotNull(kit.find("waitingLabel"));
    }
}
