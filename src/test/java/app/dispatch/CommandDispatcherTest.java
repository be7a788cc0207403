/*
 * Feeds server replies through CommandDispatcher and checks the GameWorld state afterwards, with a
 * fresh world and dispatcher built for every test. setUp points Gdx file lookups at the asset
 * folder so the i18n bundle loads. It then builds a player creature at (10, 10) and a world
 * holding 100 shop coins. Each test builds an Envelope.Response by hand and calls dispatch once or
 * twice. It then reads markers, backpack, quests, unlocks or the coin timeline back from the same
 * world object the dispatcher was given.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.client.EnumLabelProvider;
import app.client.PlayerSettings;
import app.client.TileCache;
import app.common2.BundleText;
import app.context.GameContext;
import app.gameplay.BaseMarker;
import app.gameplay.ItemEntry;
import app.gameplay.PlayerEntry;
import app.messages2.CompassProto;
import app.progress.ProgressRecord;
import app.proto3.CreatureProto;
import app.proto3.Envelope;
import app.proto3.Messages;
import app.proto3.MetricsProto;
import app.proto3.ServerProto;
import app.proto3.UpgradeProto;
import pathing.SegmentQueue;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.I18NBundle;

import java.io.File;
import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Drives the world with replies shaped as the server sends them, through CommandDispatcher as the
 * game screen does: a creature appears and moves, collected loot lands in the backpack, a reward
 * claim is settled by its reply, a fast-pass purchase is charged.
 */
@RunWith(RobolectricTestRunner.class)
public class CommandDispatcherTest {
    private GameWorld world;
    private CommandDispatcher dispatcher;

    @Before
    public void setUp() {
        // Only Files.internal is answered, with a handle under src/main/assets; every other Files
        // method returns null, and the bundle load here needs only internal lookups.
        Gdx.files = (Files) Proxy.newProxyInstance(Files.class.getClassLoader(), new Class<?>[]{Files.class},
                (proxy, method, args) -> method.getName().equals("internal")
                        ? new FileHandle(new File("src/main/assets", (String) args[0])) : null);
        AssetManager assets = new AssetManager();
        assets.load("i18n/bundle", I18NBundle.class);
        // finishLoading blocks until the bundle is in, so BundleText and EnumLabelProvider below
        // can read from it at once.
        assets.finishLoading();

        CreatureProto.Creature me = CreatureProto.Creature.newBuilder().setCreatureId(1L)
                .setPosition(position(10, 10))
                .setPlayer(CreatureProto.Creature.Player.newBuilder().setName("Hero")).build();
        PlayerEntry self = new PlayerEntry(me);
        // 100 shop coins to start with
        world = new GameWorld(Messages.Case2Message.newBuilder().setTimestamp(100).build(), 0, self, new Array<ItemEntry>());
        world.setPosition(position(10, 10));
        // Preferences come from a private SharedPreferences file of the Robolectric application,
        // named dispatch-test and kept apart from the other tests' files.
        PlayerSettings settings = new PlayerSettings(new AndroidPreferences(RuntimeEnvironment.getApplication()
                .getSharedPreferences("dispatch-test", Context.MODE_PRIVATE)));
        // The dispatcher and the test share the one world instance, so every assertion reads the
        // changes dispatch made to it.
        dispatcher = new CommandDispatcher(world, settings, new SegmentQueue(self), new GameContext(),
                new ProgressRecord(), new BundleText(assets, "Status"), new EnumLabelProvider(assets), new TileCache());
    }

    /**
     * valueOne carries x and valueTwo y, and the assertions below read them back the same way.
     */
    private static CompassProto.Position position(int x, int y) {
        return CompassProto.Position.newBuilder().setValueOne(x).setValueTwo(y).build();
    }

    @Test
    public void creatureAppearsAndMoves() {
        CreatureProto.Creature other = CreatureProto.Creature.newBuilder().setCreatureId(7L)
                .setPosition(position(12, 10)).setOwner("Other")
                .setPlayer(CreatureProto.Creature.Player.newBuilder().setName("Other")).build();
        // A commit payload listing creature 7 at (12, 10) makes the world add a base marker keyed
        // by the creature id.
        dispatcher.dispatch(Envelope.Response.newBuilder().mergeMap(MetricsProto.Payload.newBuilder()
                .setCommitPayload(MetricsProto.SampleList.newBuilder().addEntries(other)).build()).build());
        BaseMarker marker = world.getBaseMarkers().get(7L);
        assertNotNull(marker);
        assertEquals(12, marker.getCategory().getValueOne());

        // The movement event carries 7 in its timestamp field, the id of the marker that then
        // moves; EAST adds one to x, so (12, 10) becomes (13, 10) and y is unchanged.
        dispatcher.dispatch(Envelope.Response.newBuilder().mergeMap(MetricsProto.Payload.newBuilder()
                .setStringValue(MetricsProto.MovementEvent.newBuilder().setTimestamp(7L)
                        .setKind(CompassProto.Compass.Direction.EAST)).build()).build());
        // The marker fetched before this dispatch is the one checked, so the move updates the
        // existing marker rather than replacing it.
        assertEquals(13, marker.getCategory().getValueOne());
        assertEquals(10, marker.getCategory().getValueTwo());
        // the step is animated: a movement segment is queued for the creature
        assertTrue(world.getMoveSegments().get(7L).size > 0);
    }

    @Test
    public void collectedLootLandsInBackpack() {
        UpgradeProto.Entry sword = UpgradeProto.Entry.newBuilder().setItemId(42).setCount(1).setSlot(3).build();
        // The sword is put in the reserve at key 0 before the reply, so the emptiness check below
        // shows that the loot reply clears the reserve.
        world.getReserve().put(0, sword);
        dispatcher.dispatch(Envelope.Response.newBuilder().mergeInventory(ServerProto.ServerMessage.newBuilder()
                .setLootCollect(ServerProto.LootCollectResponse.newBuilder()
                        .setItems(UpgradeProto.EntryList.newBuilder().addEntries(sword))).build()).build());
        // Backpack entries are keyed by slot, so the sword's slot 3 is the key it is found under.
        assertEquals(42, world.getItemMap().get(3).getItemId());
        assertTrue(world.getReserve().isEmpty());
    }

    /**
     * The reward claim the rewards screen records is what the claim reply settles: the reward's
     * items land, the quest counts as claimed and the claim no longer blocks a new one.
     */
    @Test
    public void claimReplySettlesTheRecordedClaim() {
        // The slot grant reply carries no quest id; quest 5 is known only from this recorded
        // claim.
        world.recordClaim(app.proto3.CaptchaRequest.ClaimReward.newBuilder().setQuestId(5).build());
        UpgradeProto.Entry reward = UpgradeProto.Entry.newBuilder().setItemId(9).setCount(1).setSlot(2).build();
        dispatcher.dispatch(Envelope.Response.newBuilder().mergeInventory(ServerProto.ServerMessage.newBuilder()
                .setSlotGrant(ServerProto.SlotGrantResponse.newBuilder()
                        .setItems(UpgradeProto.EntryList.newBuilder().addEntries(reward))).build()).build());
        assertEquals(null, world.getActiveInteraction());
        assertTrue(world.getQuestProgress().get(5).getRewardClaimed());
        // As with loot, the reward item is stored under its slot, 2.
        assertEquals(9, world.getItemMap().get(2).getItemId());
    }

    /** A fast-pass outfit purchase unlocks the outfit and charges the price the shop sent. */
    @Test
    public void fastPassPurchaseChargesThePrice() {
        // Only the selection holds the price; the purchase reply carries just a status.
        world.setCosmeticSelection(Messages.CosmeticSelection.newBuilder().setOutfitId(3).setPrice(30).build());
        dispatcher.dispatch(Envelope.Response.newBuilder().mergeMisc(Messages.Envelope2.newBuilder()
                .setFastPassPurchase(Messages.Case19Message.newBuilder()
                        .setStatus(Messages.Case19Message.Status.SUCCESSFUL)).build()).build());
        assertTrue(world.getUnlocks().getOutfits().contains(3));
        // The charge comes out of the world's coins: 100 at the start minus the 30 price leaves 70
        // at the timeline's end.
        assertEquals(70, world.getTimeline().getEnd());
    }
}
