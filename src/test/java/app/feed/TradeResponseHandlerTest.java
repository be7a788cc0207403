/*
 * Feeds TradeResponseHandler TradeResponse messages assembled from raw wire fields, then checks
 * the trade state in the world's EntityIndex along with the backpack and gold. Offers land in two
 * maps keyed by player id, one holding the offer and one its time, and an accepted offer is also
 * kept in a visited set. A completed trade clears both map entries for that player. A new offer
 * from the same player replaces the stored offer and drops the old one from the visited set.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.common2.BundleText;
import app.dispatch.GameWorld;
import app.gameplay.PlayerEntry;
import app.model.EntityIndex;
import app.proto3.CreatureProto;
import app.proto3.Event2;
import app.proto3.Messages;
import app.proto3.UpgradeProto;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.I18NBundle;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Trade replies, as the world channel delivers them, change the world's trade state and backpack
 * through the handler CommandDispatcher hands trade replies to.
 */
@RunWith(RobolectricTestRunner.class)
public class TradeResponseHandlerTest {
    private GameWorld world;
    private TradeResponseHandler handler;

    @Before
    public void setUp() {
        Gdx.files = (Files) Proxy.newProxyInstance(Files.class.getClassLoader(), new Class<?>[]{Files.class},
                (proxy, method, args) -> method.getName().equals("internal")
                        ? new FileHandle(new File("src/main/assets", (String) args[0])) : null);
        // The alert texts of the trade replies are not in the bundle yet.
        I18NBundle.setExceptionOnMissingKey(false);
        AssetManager assets = new AssetManager();
        assets.load("i18n/bundle", I18NBundle.class);
        assets.finishLoading();
        CreatureProto.Creature me = CreatureProto.Creature.newBuilder().setCreatureId(7)
                .setPlayer(CreatureProto.Creature.Player.newBuilder().setName("Me")).build();
        world = new GameWorld(Messages.Case2Message.getDefaultInstance(), 0, new PlayerEntry(me), new Array<>());
        handler = new TradeResponseHandler(world, new BundleText(assets, "Status"));
    }

    @After
    public void tearDown() {
        // The flag is static in I18NBundle and lives for the whole JVM, so it is turned back on
        // here or later tests would no longer fail on missing keys.
        I18NBundle.setExceptionOnMissingKey(true);
    }

    /** A TradeResponse holding one message in the given oneof field, in wire form. */
    private static Event2.TradeResponse reply(int field, ByteArrayOutputStream body) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // The body goes in as length-delimited bytes under the given field number, and that number
        // picks which oneof case the parsed reply holds.
        out.writeBytes(field, ByteString.copyFrom(body.toByteArray()));
        // Flushing pushes the buffered bytes out before they are copied.
        out.flush();
        return Event2.TradeResponse.PARSER.parseFrom(bytes.toByteArray());
    }

    private static Event2.TradeResponse offerFrom(long playerId, long gold) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(body);
        // Field 1 is the offering player's id and field 4 the gold, which the test reads back
        // through getGold.
        out.writeInt64(1, playerId);
        out.writeInt64(4, gold);
        out.flush();
        // Field 3 of TradeResponse carries the offer.
        return reply(3, body);
    }

    private static Event2.TradeResponse completedWith(long playerId, long netGold, UpgradeProto.Entry received)
            throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(body);
        out.writeInt64(1, playerId);
        // The received items go in as an encoded EntryList under field 4, and the net gold under
        // field 5.
        out.writeBytes(4, UpgradeProto.EntryList.newBuilder().addEntries(received).build().toByteString());
        out.writeInt64(5, netGold);
        out.flush();
        // Field 4 of TradeResponse carries the completed trade.
        return reply(4, body);
    }

    @Test
    public void receivedOfferIsKeptUntilTheTradeCompletes() throws IOException {
        handler.dispatch(offerFrom(42, 100));
        EntityIndex trades = world.getEntityIndex();
        assertEquals(100, trades.getNodesById().get(42).getGold());
        // The offer is kept in two maps at once, both keyed by player id 42.
        assertTrue(trades.getTimesById().containsKey(42));

        // The sword sets no slot, so it reads as slot 0 and lands under key 0 of the item map.
        UpgradeProto.Entry sword = UpgradeProto.Entry.newBuilder().setItemId(5).setCount(1).build();
        handler.dispatch(completedWith(42, 100, sword));

        assertNull(trades.getNodesById().get(42));
        assertFalse(trades.getTimesById().containsKey(42));
        // With the world built from a default message, the net gold of 100 in the completion is
        // what the world's gold reads afterwards.
        assertEquals(100, world.getGold());
        // The received item lands in the backpack.
        assertEquals(5, world.getItemMap().get(0).getItemId());
    }

    @Test
    public void newOfferFromTheSamePlayerReplacesTheAcceptedOne() throws IOException {
        handler.dispatch(offerFrom(42, 100));
        EntityIndex trades = world.getEntityIndex();
        Event2.OtherPlayerTradeOffer first = trades.getNodesById().get(42);
        // Putting the first offer in the visited set marks it accepted, so the next dispatch shows
        // what a new offer does to an accepted one.
        trades.getVisitedNodes().add(first);

        handler.dispatch(offerFrom(42, 300));

        assertNotNull(trades.getNodesById().get(42));
        assertEquals(300, trades.getNodesById().get(42).getGold());
        // The old offer object no longer counts as visited once a newer offer from player 42 has
        // replaced it.
        assertFalse(trades.getVisitedNodes().contains(first));
    }
}
