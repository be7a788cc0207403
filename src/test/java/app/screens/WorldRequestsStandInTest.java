/*
 * Runs the requests that in-world screens send (shop, bank, trade, friends, mail, market and
 * guild) against a lobby server and a world server started in process, and applies each reply
 * through the client's own CommandDispatcher. setUp gives the world two items at PRICE, a shop NPC
 * and a bank NPC, and shares the same items array with the client's data, so both sides compute
 * the same prices. enter and join log a character in, enter the first world, and wrap the
 * connection, GameWorld and dispatcher in a Player. Most tests set a pending value on the world
 * before sending a request, then call dispatchUntil until the reply handling clears it or shows
 * the expected state. Clients go into the open list as they are opened, and tearDown closes them
 * before the servers.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.cache.proto.CacheProto;
import app.card.NpcProto;
import app.client.EnumLabelProvider;
import app.client.FrameSelector;
import app.client.MailFeeCalculator;
import app.client.PlayerSettings;
import app.client.ServerAddress;
import app.client.TileCache;
import app.common2.BundleText;
import app.common2.Language;
import app.context.GameContext;
import app.dispatch.CommandDispatcher;
import app.dispatch.GameWorld;
import app.gameplay.BaseMarker;
import app.gameplay.AlertBanner;
import app.gameplay.EggMarker;
import app.gameplay.ProgressBadge;
import app.messages.ItemProto;
import app.messages2.CompassProto;
import app.patch.RequestFactory;
import app.platform.CipherSuite;
import app.platform.FallbackLauncher;
import app.progress.ProgressRecord;
import app.proto3.CaptchaRequest;
import app.proto3.Envelope;
import app.proto3.Event2;
import app.proto3.EventProto;
import app.proto3.GuildProto;
import app.proto3.MarketProto;
import app.proto3.Messages;
import app.proto3.MetricsProto;
import app.proto3.SyncProto;
import app.proto3.UpgradeProto;
import app.ui.items.ItemUtils;
import app.ui5.ItemValueCalculator;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.Json;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import dataloaders.CharacterStatsLoader;
import game.net.GameClient;
import game.net.GameClientFactory;
import game.net.TimedClient;
import game.net.TimedClientFactory;
import gamedata.CharacterStats;
import gamedata.Items;
import gamedata.Npcs;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import localserver.LobbyService;
import localserver.LocalServer;
import localserver.StandInGdx;
import localserver.WorldService;
import net2.HostLoader;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.ServerConfig;
import server.VersionInfo;

/**
 * The in-world requests of the NPC shops, the bank and the other jobs, sent as their screens send
 * them; the stand-in's replies go through the client's own dispatch (CommandDispatcher).
 */
@RunWith(RobolectricTestRunner.class)
public class WorldRequestsStandInTest {
    /**
     * The price of both items. The shop's cart line uses PRICE - 1 = 6, and two sold items give 2
     * * PRICE = 14 gold.
     */
    private static final int PRICE = 7;

    @Rule
    public TemporaryFolder local = new TemporaryFolder();

    /**
     * Kept so each test can add accounts after setUp.
     */
    private LobbyService lobby;
    /**
     * Kept so a test can change a character's server-side state directly, as the guild test does
     * with setCoins.
     */
    private WorldService world;
    private LocalServer server;
    private LocalServer worldServer;
    /**
     * The close action of every client opened, in opening order; tearDown runs them all before
     * closing the servers.
     */
    private final List<AutoCloseable> open = new ArrayList<>();
    /**
     * One array serves the world service and every client data context, so sale and purchase
     * values agree on both sides.
     */
    private final Array<ItemProto.Item> items = new Array<>();
    private CipherSuite cipher;
    private ServerAddress address;
    /**
     * Reused by join to read server.json each time a character logs in.
     */
    private Json json;
    private VersionInfo version;
    private RequestFactory requests;

    /** A character in the world as its game screen holds it. */
    private class Player {
        /**
         * The world connection; send does not wait for any reply.
         */
        TimedClient client;
        GameWorld world;
        /**
         * Applies each reply to this player's world, as the game screen does.
         */
        CommandDispatcher dispatcher;

        void send(Envelope.Request request) {
            client.send(request);
        }

        /** Dispatches the world's replies as the game screen does until the world shows what is awaited. */
        void dispatchUntil(BooleanSupplier done) throws InterruptedException {
            // Drains only the replies queued at that moment, then checks the condition. Replies
            // that arrive later are dispatched on runPosted's next try, until 10000 ms pass.
            assertTrue(StandInGdx.runPosted(() -> {
                Envelope.Response reply;
                while ((reply = client.pollDecoded()) != null) {
                    dispatcher.dispatch(reply);
                }
                return done.getAsBoolean();
            }, 10000));
        }

        /**
         * Sends all the moves back to back without waiting, so the following dispatchUntil is what
         * observes where the character ended up.
         */
        void step(CompassProto.Compass.Direction direction, int steps) {
            for (int i = 0; i < steps; i++) {
                send(Envelope.Request.newBuilder().setMap(MetricsProto.PlayerAction.newBuilder()
                        .setMove(MetricsProto.Move.newBuilder().setDirection(direction))).build());
            }
        }

        /** The NPC standing this many tiles west of the spawn. */
        EggMarker npcAt(int west) {
            // Compares the marker's value with 100 - west: npcAt(3) looks for 97 and npcAt(4) for
            // 96. It returns null until that NPC's marker has been dispatched.
            for (BaseMarker marker : world.getBaseMarkers().values()) {
                if (marker instanceof EggMarker && marker.getCategory().getValueOne() == 100 - west) {
                    return (EggMarker) marker;
                }
            }
            return null;
        }
    }

    /**
     * The shopField number chooses which field of the NPC message receives the given bytes; setUp
     * writes the shop cart into field 4 and the bank's message into field 6.
     */
    private static NpcProto.Npc npc(int shopField, ByteString shop) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // writeBytes writes the field's tag and length prefix before the bytes. flush is needed
        // because CodedOutputStream buffers its output, and toByteArray would otherwise miss it.
        out.writeBytes(shopField, shop);
        out.flush();
        return NpcProto.Npc.parser().parseFrom(bytes.toByteArray());
    }

    @Before
    public void setUp() throws Exception {
        // Must run before setUp reads monster data and version.json through Gdx.files.
        StandInGdx.install(local.getRoot());
        lobby = new LobbyService();
        server = new LocalServer(lobby);
        // Item ids 1 and 2, both at PRICE.
        items.add(ItemProto.Item.newBuilder().setId(1).setPrice(PRICE).build());
        items.add(ItemProto.Item.newBuilder().setId(2).setPrice(PRICE).build());
        // An item shop selling item 1 for one gold less than it buys it, and a bank.
        Array<NpcProto.Npc> npcs = Array.with(
                npc(4, CacheProto.Cart.newBuilder().addItems(CacheProto.Cart.CartItem.newBuilder().setItemId(1).setAmount(PRICE - 1)).build().toByteString()),
                npc(6, CacheProto.PageStats.getDefaultInstance().toByteString()));
        WorldService worldService = world = new WorldService(lobby,
                new CharacterStatsLoader(null).readEntries(Gdx.files.internal("data/monsters.data")), npcs, items);
        // The world server's bound port is read back through getPort when the world is registered
        // in the lobby.
        worldServer = new LocalServer(worldService, server, 0);
        worldService.setAddress(lobby.addWorld("Local", "localhost", worldServer.getPort()));
        server.writeAddressSetting(new File(local.getRoot(), "server.json"));
        address = new ServerAddress();
        cipher = new CipherSuite();
        cipher.prepare();
        json = new Json();
        json.setIgnoreUnknownFields(true);
        version = json.fromJson(VersionInfo.class, Gdx.files.internal("version.json"));
        // Every client shares this factory, with English text and the fixed device id "device-1".
        requests = new RequestFactory(version, new FallbackLauncher(), Language.ENGLISH, () -> "device-1");
    }

    /** Logs in, lists the worlds and enters the first one, as the login and world screens do. */
    private Player enter(String name) throws Exception {
        lobby.addAccount(name.toLowerCase() + "@mail.example", "secret", name);
        return join(name);
    }

    /**
     * Logs in and enters without adding an account, so an existing character can come back after
     * its client closed, as in the last test.
     */
    private Player join(String name) throws Exception {
        String email = name.toLowerCase() + "@mail.example";
        ProgressRecord account = new ProgressRecord();
        GameClient lobbyClient = new GameClientFactory(cipher, address.getPublicKey(), new HostLoader(new Array<>()), address.getAddress())
                .connect(json.fromJson(ServerConfig.class, Gdx.files.internal("server.json")), version);
        // Registered at once, so tearDown closes it even when a later wait fails.
        open.add(lobbyClient::close);
        lobbyClient.setRequestFactory(requests);
        LoginSession login = new LoginSession(account, lobbyClient);
        login.requestLogin(email, "secret");
        // The wait also ends on a login error, so a refused login shows up only in the later
        // waits.
        assertTrue(StandInGdx.runPosted(() -> login.isPlayersLoaded() || login.getError() != null, 10000));
        // The world list request sends the account schema encrypted with the lobby session's
        // cipher and asks for one world.
        lobbyClient.send(SyncProto.Element.newBuilder().setListWorlds(SyncProto.Item.newBuilder()
                .setPayload(ByteString.copyFrom(lobbyClient.getSession().getCrypto().gcmEncrypt(account.getSchema().toByteArray())))
                .setCount(1)).build());
        SyncProto.Request[] worlds = new SyncProto.Request[1];
        assertTrue(StandInGdx.runPosted(() -> (worlds[0] = lobbyClient.pollDecoded()) != null, 10000));
        SyncProto.Group2.PageInfo listed = worlds[0].getListWorlds().getItems(0);
        Player player = new Player();
        // The first listed world; its link and width are what the timed client connects with.
        player.client = new TimedClientFactory(cipher, address.getPublicKey()).createClient(listed.getLink(), listed.getWidth(), false);
        open.add(player.client::close);
        player.client.setRequestFactory(requests);
        // Enters under the character's name, with the schema encrypted by the world session's own
        // cipher.
        player.send(Envelope.Request.newBuilder().setMisc(Messages.Envelope.newBuilder().setEventUpdate(
                Messages.EventUpdate.newBuilder().setLabel(name).setHeader(ByteString.copyFrom(
                        player.client.getSession().getCrypto().gcmEncrypt(account.getSchema().toByteArray()))))).build());
        Envelope.Response[] entered = new Envelope.Response[1];
        assertTrue(StandInGdx.runPosted(() -> (entered[0] = player.client.pollDecoded()) != null, 10000));
        // The first reply's case2 message holds the character's marker info, which both the own
        // marker and the GameWorld are built from.
        Messages.Case2Message info = entered[0].getMisc().getCase2();
        GameContext context = new GameContext();
        context.getData().setMonsters(new CharacterStats(new CharacterStatsLoader(null).readEntries(Gdx.files.internal("data/monsters.data"))));
        // The client gets an empty NPC list but the shared items, so item lookups in dispatched
        // replies find ids 1 and 2.
        context.getData().setNpcs(new Npcs(new Array<>()));
        context.getData().setItems(new Items(items));
        BaseMarker self = FrameSelector.createEntity(info.getMarkerInfo(), context.getData());
        player.world = new GameWorld(info, 0, self, new Array<>());
        player.world.getParticleManager().setEnabled(false);
        AssetManager assets = new AssetManager();
        assets.load("i18n/bundle", I18NBundle.class);
        assets.finishLoading();
        // Each name gets its own preferences file, so two players in one test never share
        // settings.
        PlayerSettings settings = new PlayerSettings(new AndroidPreferences(RuntimeEnvironment.getApplication()
                .getSharedPreferences("world-requests-" + name, Context.MODE_PRIVATE)));
        // The third argument is null.
        player.dispatcher = new CommandDispatcher(player.world, settings, null, context,
                account, new BundleText(assets, "Status"), new EnumLabelProvider(assets), new TileCache());
        // Entry is complete once the shop NPC, three tiles west of the spawn, has been dispatched
        // into the world.
        player.dispatchUntil(() -> player.npcAt(3) != null);
        return player;
    }

    /** Steps onto the stack south of the spawn and picks it up: the item lands in backpack slot 0. */
    private void pickUpTheStackSouth(Player player) throws Exception {
        // Two steps south reach the stack; the reserve filling up shows the loot arrived.
        player.step(CompassProto.Compass.Direction.SOUTH, 2);
        player.dispatchUntil(() -> !player.world.getReserve().isEmpty());
        // Picks up everything in the loot, which puts the stack in backpack slot 0.
        player.send(Envelope.Request.newBuilder().setInventory(CaptchaRequest.CosmeticUpdate.newBuilder()
                .setPickUpAll(CaptchaRequest.PickUpAllRequest.getDefaultInstance())).build());
        player.dispatchUntil(() -> player.world.getItemMap().get(0) != null);
        // Returns to the spawn, which the two west steps in sellTheStack and the bank test start
        // from.
        player.step(CompassProto.Compass.Direction.NORTH, 2);
    }

    /** Steps onto the stack south of the spawn (it lands in the loot, slot 0) and back. */
    private void lootTheStackSouth(Player player) throws Exception {
        // Without the pick-up, the stack stays in reserve slot 0, which is where sellTheStack
        // takes it from.
        player.step(CompassProto.Compass.Direction.SOUTH, 2);
        player.dispatchUntil(() -> !player.world.getReserve().isEmpty());
        player.step(CompassProto.Compass.Direction.NORTH, 2);
    }

    @After
    public void tearDown() throws Exception {
        // Clients are closed before the world server, and the world server before the lobby
        // server.
        for (AutoCloseable closeable : open) {
            closeable.close();
        }
        worldServer.close();
        server.close();
    }

    /** Walks to the item shop and sells the loot's slot 0 there as LootNpcWindow does. */
    private EggMarker sellTheStack(Player player) throws Exception {
        // From the spawn at 100, two steps west end at 98, next to the shop that npcAt(3) finds at
        // 97.
        player.step(CompassProto.Compass.Direction.WEST, 2);
        EggMarker shop = player.npcAt(3);
        // Stored as the selected NPC, as the sell window would hold it.
        player.world.setEggMarker(shop);
        // Only reserve slot 0 is sold; lootTheStackSouth leaves the stack there.
        Array<UpgradeProto.Entry> sold = Array.with(player.world.getReserve().get(0));
        // The NPC id is the shop's createdAt. The expected gold is computed on the client from the
        // same items that the server prices with.
        EventProto.Reading sale = EventProto.Reading.newBuilder()
                .setItems(UpgradeProto.EntryList.newBuilder().addAllEntries(sold)).setNpcId(shop.getCreatedAt())
                .setExpectedGold(ItemValueCalculator.sumSellValue(sold, shop.isReady(), dataContext()))
                .build();
        // The pending sale; the reply handling clears it, which is what the wait below looks for.
        player.world.setReading(sale);
        player.send(Envelope.Request.newBuilder().setNpc(EventProto.Envelope2.newBuilder().setSell(sale)).build());
        player.dispatchUntil(() -> player.world.getReading() == null);
        return shop;
    }

    @Test
    public void sellingToTheItemShopPaysGoldThatBuysItsItem() throws Exception {
        // Two items sold at PRICE give 14 gold. Buying two of item 1 at 6 each leaves 14 - 12 = 2,
        // which is less than the 6 one more would cost.
        Player ana = enter("Ana");
        lootTheStackSouth(ana);
        EggMarker shop = sellTheStack(ana);
        // The stack south of the spawn holds two.
        assertEquals(2 * PRICE, ana.world.getGold());
        // The sold stack left the loot.
        assertNull(ana.world.getReserve().get(0));

        // Buy as ItemShopWindow does.
        ana.send(Envelope.Request.newBuilder().setNpc(EventProto.Envelope2.newBuilder().setBuyItem(EventProto.BuyItemAction.newBuilder()
                .setItemId(1).setPriority(2).setTimestamp(shop.getCreatedAt()))).build());
        ana.dispatchUntil(() -> ana.world.getItemMap().get(0) != null);
        assertEquals(1, ana.world.getItemMap().get(0).getItemId());
        assertEquals(2, ana.world.getGold());

        // Too little gold for another: the shop refuses and nothing changes.
        ana.world.showAlert(null);
        ana.send(Envelope.Request.newBuilder().setNpc(EventProto.Envelope2.newBuilder().setBuyItem(EventProto.BuyItemAction.newBuilder()
                .setItemId(1).setPriority(1).setTimestamp(shop.getCreatedAt()))).build());
        ana.dispatchUntil(() -> ana.world.getAlertBanner() != null);
        assertEquals(2, ana.world.getGold());
        // The earlier purchase of two is still in slot 0, unchanged by the refused one.
        assertEquals(2, ana.world.getItemMap().get(0).getCount());
    }

    /** A move of a whole stack to a slot of the other side, in the shape the client's SyncHandler applies. */
    private static EventProto.BankAction bankMove(EggMarker bank, UpgradeProto.Entry stack, int slot, boolean fromBank) {
        // The NPC id is the bank's createdAt, and fromBank chooses the direction. The whole stack
        // entry is moved to the given slot on the other side.
        return EventProto.BankAction.newBuilder().setNpcId(bank.getCreatedAt()).setFromBank(fromBank)
                .setTransfer(UpgradeProto.Envelope.newBuilder().setMove(UpgradeProto.Envelope.Body.newBuilder()
                        .addItems(UpgradeProto.Envelope.Body.Item.newBuilder().setAttributes2(stack).setToSlot(slot)))).build();
    }

    @Test
    public void aDepositedStackIsInTheBankAndComesBackWithdrawn() throws Exception {
        Player ana = enter("Ana");
        pickUpTheStackSouth(ana);
        ana.step(CompassProto.Compass.Direction.WEST, 2);
        // The bank is the NPC four tiles west of the spawn, at 96.
        EggMarker bank = ana.npcAt(4);
        UpgradeProto.Entry stack = ana.world.getItemMap().get(0);

        // Sent as BankShopPanel.sendTransfer sends it.
        EventProto.BankAction deposit = bankMove(bank, stack, 5, false);
        ana.world.setBankAction(deposit);
        ana.send(Envelope.Request.newBuilder().setNpc(EventProto.Envelope2.newBuilder().setBank(deposit)).build());
        ana.dispatchUntil(() -> ana.world.getBankAction() == null);
        // The backpack slot is empty and bank slot 5 holds both items.
        assertNull(ana.world.getItemMap().get(0));
        assertEquals(stack.getItemId(), ana.world.getSecondaryItems().get(5).getItemId());
        assertEquals(2, ana.world.getSecondaryItems().get(5).getCount());

        // The withdrawal uses the entry now in bank slot 5 and sends it to backpack slot 3.
        EventProto.BankAction withdraw = bankMove(bank, ana.world.getSecondaryItems().get(5), 3, true);
        ana.world.setBankAction(withdraw);
        ana.send(Envelope.Request.newBuilder().setNpc(EventProto.Envelope2.newBuilder().setBank(withdraw)).build());
        ana.dispatchUntil(() -> ana.world.getBankAction() == null);
        assertNull(ana.world.getSecondaryItems().get(5));
        assertEquals(2, ana.world.getItemMap().get(3).getCount());

        // Withdrawing it again: the bank no longer holds it; the server refuses and the client shows an error.
        ana.world.setBankAction(withdraw);
        ana.send(Envelope.Request.newBuilder().setNpc(EventProto.Envelope2.newBuilder().setBank(withdraw)).build());
        ana.dispatchUntil(() -> ana.world.getBankAction() == null);
        // The refused withdrawal leaves backpack slot 3 at the two it already held.
        assertEquals(2, ana.world.getItemMap().get(3).getCount());
        assertEquals(AlertBanner.Severity.ERROR, ana.world.getAlertBanner().getSeverity());
    }

    /** Offers as TradeTab.submitTrade does. */
    private static void offer(Player from, Player to, UpgradeProto.Entry... items) {
        // The target is the other character's createdAt, with no gold or shop coins; an empty item
        // list is allowed, as Bob's counter-offer shows.
        Event2.TradeOfferRequest offer = Event2.TradeOfferRequest.newBuilder().setTargetId(to.world.getPlayer().getCreatedAt())
                .setGold(0).setShopCoins(0).setItems(UpgradeProto.EntryList.newBuilder().addAllEntries(List.of(items))).build();
        from.send(Envelope.Request.newBuilder().setTrade(Event2.TradeRequest.newBuilder().setTradeOffer(offer)).build());
        // Stored as the pending own offer; the server's reply clears it, and that is what the
        // callers wait for.
        from.world.getEntityIndex().setRootNode(offer);
    }

    /** Accepts the other's offer as TradeOfferPanel does. */
    private static void accept(Player player, Player other) {
        // Reads the other's offer stored under their createdAt, and echoes its map id, items and
        // net amounts back in the acceptance.
        Event2.OtherPlayerTradeOffer offer = player.world.getEntityIndex().getNodesById().get(other.world.getPlayer().getCreatedAt());
        player.send(Envelope.Request.newBuilder().setTrade(Event2.TradeRequest.newBuilder().setAcceptTrade(Event2.AcceptTradeRequest.newBuilder()
                .setOtherPlayerMapId(offer.getOtherPlayerMapId()).setItemsToRemove(offer.getItems())
                .setNetGold(offer.getNetGold()).setNetKakeleCoins(offer.getNetKakeleCoins()).build())).build());
        // Marks the acceptance as pending until its reply clears it.
        player.world.getEntityIndex().setActiveNode(offer);
    }

    @Test
    public void aStackOfferedAndAcceptedOnBothSidesChangesHands() throws Exception {
        Player ana = enter("Ana");
        Player bob = enter("Bob");
        pickUpTheStackSouth(ana);
        long anaId = ana.world.getPlayer().getCreatedAt();
        long bobId = bob.world.getPlayer().getCreatedAt();
        UpgradeProto.Entry stack = ana.world.getItemMap().get(0);

        // Each side's offer must be visible to the other before either side accepts.
        offer(ana, bob, stack);
        ana.dispatchUntil(() -> ana.world.getEntityIndex().getRootNode() == null);
        // After an accepted offer, the other player's id appears in parentsById.
        assertTrue(ana.world.getEntityIndex().getParentsById().containsKey(bobId));
        bob.dispatchUntil(() -> bob.world.getEntityIndex().getNodesById().get(anaId) != null);
        offer(bob, ana);
        bob.dispatchUntil(() -> bob.world.getEntityIndex().getRootNode() == null);
        ana.dispatchUntil(() -> ana.world.getEntityIndex().getNodesById().get(bobId) != null);

        accept(bob, ana);
        bob.dispatchUntil(() -> bob.world.getEntityIndex().getActiveNode() == null);
        // The first acceptance alone moves nothing and is recorded in visitedNodes.
        assertEquals(1, bob.world.getEntityIndex().getVisitedNodes().size);
        accept(ana, bob);
        // The second acceptance completes the trade: Ana's slot 0 empties and Bob's fills.
        ana.dispatchUntil(() -> ana.world.getItemMap().get(0) == null);
        bob.dispatchUntil(() -> bob.world.getItemMap().get(0) != null);
        assertEquals(stack.getItemId(), bob.world.getItemMap().get(0).getItemId());
        assertEquals(2, bob.world.getItemMap().get(0).getCount());
        // A completed trade leaves no stored offers on Bob's side.
        assertTrue(bob.world.getEntityIndex().getNodesById().isEmpty());

        // The stack is gone from Ana's backpack: offering it again is refused.
        offer(ana, bob, stack);
        ana.dispatchUntil(() -> ana.world.getEntityIndex().getRootNode() == null);
        assertTrue(ana.world.getEntityIndex().getParentsById().isEmpty());
    }

    @Test
    public void aFriendAddedIsListedOnlineAndRemoved() throws Exception {
        Player ana = enter("Ana");
        enter("Bob");
        // Added as FriendAddPanel does.
        Messages.Mode mode = Messages.Mode.newBuilder().setName("Bob").setIcon(Messages.Avatar.Icon.forNumber(0)).build();
        ana.send(Envelope.Request.newBuilder().setFriends(Messages.FriendAction.newBuilder().setAdd(mode)).build());
        ana.world.setMode(mode);
        ana.dispatchUntil(() -> ana.world.getMode() == null);
        assertEquals("Bob", ana.world.getCase7Message().getFriends(0).getName());

        // Listed as FriendListPanel asks; Bob is in the world.
        ana.world.setCase7Message(null);
        ana.send(Envelope.Request.newBuilder().setFriends(Messages.FriendAction.newBuilder()
                .setList(Messages.Account.getDefaultInstance())).build());
        ana.dispatchUntil(() -> ana.world.getCase7Message() != null);
        assertTrue(ana.world.getCase7Message().getFriends(0).getOnline());

        // Players online as PlayersOnlinePanel asks.
        ana.send(Envelope.Request.newBuilder().setOnlinePlayers(Messages.Envelope.newBuilder()
                .setMessage(Messages.EmptyMessage2.getDefaultInstance())).build());
        // Both characters are online; the assertions expect Bob at index 1.
        ana.dispatchUntil(() -> ana.world.getBattleSummary() != null);
        assertEquals(2, ana.world.getBattleSummary().getItemCount());
        assertEquals("Bob", ana.world.getBattleSummary().getItem(1).getName());

        // Removed as PlayerInfoTab does.
        Messages.NameValue bob = Messages.NameValue.newBuilder().setName("Bob").build();
        ana.send(Envelope.Request.newBuilder().setSocial(Messages.Envelope.newBuilder().setRemoveFriend(bob)).build());
        // The pending removal, cleared by its reply; the friend count then drops to 0.
        ana.world.setNameValue(bob);
        ana.dispatchUntil(() -> ana.world.getNameValue() == null);
        assertEquals(0, ana.world.getCase7Message().getFriendsCount());

        // An unknown name is not added.
        Messages.Mode nobody = Messages.Mode.newBuilder().setName("Nobody").build();
        ana.send(Envelope.Request.newBuilder().setFriends(Messages.FriendAction.newBuilder().setAdd(nobody)).build());
        ana.world.setMode(nobody);
        ana.dispatchUntil(() -> ana.world.getMode() == null);
        // The refused add leaves the list empty.
        assertEquals(0, ana.world.getCase7Message().getFriendsCount());
    }

    @Test
    public void aMailWithGoldReachesItsRecipient() throws Exception {
        Player ana = enter("Ana");
        Player bob = enter("Bob");
        lootTheStackSouth(ana);
        sellTheStack(ana);
        // Selling the stack gives Ana 14 gold to send.
        long gold = ana.world.getGold();

        // Sent as MailScreen does, at a mailbox where Ana stands.
        ana.world.setPlacePosition(ana.world.getPlayer().getCategory());
        Messages.SendMail.Mail mail = Messages.SendMail.Mail.newBuilder().setRecipient("Bob").setText("hello")
                .setGold(2).setShopCoins(0).build();
        ana.world.setLastSentMail(mail);
        ana.send(Envelope.Request.newBuilder().setMisc(Messages.Envelope.newBuilder()
                .setSendMail(Messages.SendMail.newBuilder().setCharacterId(ana.world.getPlacePosition()).setMail(mail))).build());
        ana.dispatchUntil(() -> ana.world.getLastSentMail() == null);
        // Ana pays the mailed 2 gold plus the fee that MailFeeCalculator gives for 2 gold at her
        // level.
        assertEquals(gold - 2 - MailFeeCalculator.fee(2, ana.world.getPlayer().getLevel()), ana.world.getGold());

        // Bob gets its gold; his mail history (MailHistoryPage's request) holds it.
        bob.dispatchUntil(() -> bob.world.getGold() == 2);
        bob.send(Envelope.Request.newBuilder().setMisc(Messages.Envelope.newBuilder().setMail(Messages.Command.newBuilder()
                .setHistory(Messages.Command.CommandHistory.getDefaultInstance()))).build());
        bob.dispatchUntil(() -> bob.world.getHistoryRequest() != null);
        // The history's first result has the sender as its title and the mail text as its
        // description.
        assertEquals("Ana", bob.world.getHistoryRequest().getResults(0).getTitle());
        assertEquals("hello", bob.world.getHistoryRequest().getResults(0).getDescription());

        // To nobody: not sent, nothing paid.
        ana.world.setLastSentMail(mail.toBuilder().setRecipient("Nobody").build());
        ana.send(Envelope.Request.newBuilder().setMisc(Messages.Envelope.newBuilder()
                .setSendMail(Messages.SendMail.newBuilder().setMail(mail.toBuilder().setRecipient("Nobody")))).build());
        ana.dispatchUntil(() -> ana.world.getLastSentMail() == null);
        assertEquals(gold - 2 - MailFeeCalculator.fee(2, ana.world.getPlayer().getLevel()), ana.world.getGold());
    }

    private static Envelope.Request market(MarketProto.MarketRequest.Builder request) {
        return Envelope.Request.newBuilder().setMarket(request).build();
    }

    @Test
    public void aMarketSellOfferIsFoundBoughtInPartAndCancelled() throws Exception {
        Player ana = enter("Ana");
        Player bob = enter("Bob");
        pickUpTheStackSouth(ana);
        UpgradeProto.Entry stack = ana.world.getItemMap().get(0);
        // Bob sells the other stack to have gold.
        bob.step(CompassProto.Compass.Direction.WEST, 1);
        lootTheStackSouth(bob);
        sellTheStack(bob);
        long bobGold = bob.world.getGold();

        // A sell offer of both, 3 gold each, as BaseOfferPanel.sendOffer sends it.
        MarketProto.MarketRequest.AddMarketEntryRequest.Builder entry = MarketProto.MarketRequest.AddMarketEntryRequest.newBuilder()
                .setAvailable(false).setTier(MarketProto.Category.CategoryType.SELL).setFlagged(false)
                .setItem(stack.toBuilder().setCount(2)).setGoldPrice(3);
        ana.send(market(MarketProto.MarketRequest.newBuilder().setPlayerId(ana.world.getPlayerId()).setAddEntry(entry)));
        ana.world.getWorldState().setTarget(entry.build());
        ana.dispatchUntil(() -> ana.world.getWorldState().getTarget() == null);
        // Read after the offer is listed, so the later check for anaGold + 3 counts only Bob's
        // purchase.
        long anaGold = ana.world.getGold();
        // Own offers, as MarketPanel asks.
        ana.send(market(MarketProto.MarketRequest.newBuilder().setPlayerId(ana.world.getPlayerId())
                .setAttachment(MarketProto.MarketRequest.Attachment.getDefaultInstance())));
        ana.dispatchUntil(() -> ana.world.getWorldState().getActive() != null);
        assertEquals(1, ana.world.getWorldState().getActive().getItemsCount());
        MarketProto.ItemKey offer = ana.world.getWorldState().getActive().getItems(0);

        // Bob finds it (MarketScreen2's request) and buys one (MarketOfferPage.submitOffer).
        MarketProto.MarketRequest.GetMarketEntriesRequest search = MarketProto.MarketRequest.GetMarketEntriesRequest.newBuilder()
                .setCategory(MarketProto.Category.CategoryType.SELL).setItemId(stack.getItemId()).build();
        bob.world.getWorldState().setFocus(search);
        bob.send(market(MarketProto.MarketRequest.newBuilder().setGetMarketEntries(search)));
        bob.dispatchUntil(() -> bob.world.getWorldState().getCache().get(search) != null);
        MarketProto.ItemKey found = bob.world.getWorldState().getCache().get(search).getAttempts(0).getNested2();
        // The offer's total identifies it: Bob's search finds Ana's offer by it, and the purchase
        // and the cancel send it back.
        assertEquals(offer.getTotal(), found.getTotal());
        bob.send(market(MarketProto.MarketRequest.newBuilder().setAccept(MarketProto.MarketRequest.AcceptMarketEntryRequest.newBuilder()
                .setStart(found.getTotal()).setCount(1))));
        // The pending purchase of one; the wait needs it cleared and the item in Bob's slot 0.
        bob.world.getWorldState().setMode(new ProgressBadge(found, 1));
        bob.dispatchUntil(() -> bob.world.getWorldState().getMode() == null && bob.world.getItemMap().get(0) != null);
        assertEquals(stack.getItemId(), bob.world.getItemMap().get(0).getItemId());
        // Bob pays 3 for one item, and Ana receives the same 3.
        assertEquals(bobGold - 3, bob.world.getGold());
        ana.dispatchUntil(() -> ana.world.getGold() == anaGold + 3);

        // Ana cancels the rest (MarketTab): the one left comes back.
        ana.world.getWorldState().setRoot(offer);
        ana.send(market(MarketProto.MarketRequest.newBuilder().setPlayerId(ana.world.getPlayerId())
                .setCancel(MarketProto.MarketRequest.Cancel.newBuilder().setTotal(offer.getTotal()))));
        ana.dispatchUntil(() -> ana.world.getWorldState().getRoot() == null && ana.world.getItemMap().get(0) != null);
        assertEquals(1, ana.world.getItemMap().get(0).getCount());
        assertEquals(0, ana.world.getWorldState().getActive().getItemsCount());
    }

    private static Envelope.Request guild(GuildProto.Envelope.Builder request) {
        return Envelope.Request.newBuilder().setGuild(request).build();
    }

    @Test
    public void aGuildIsCreatedJoinedAndLeft() throws Exception {
        Player ana = enter("Ana");
        Player bob = enter("Bob");
        // Created as CreateGuildPage sends it (the complete name, the short one), for the shop coins founding costs.
        world.setCoins("Ana", WorldService.GUILD_COINS);
        ana.send(guild(GuildProto.Envelope.newBuilder().setCreate(GuildProto.Envelope.CreateGuildRequest.newBuilder()
                .setName("the wolves").setAlias("wolves"))));
        // The guild is identified by its alias "wolves"; a createdAt above 0 shows its creation
        // time was filled in.
        ana.dispatchUntil(() -> "wolves".equals(ana.world.getGuildState().getGuildId()));
        assertTrue(ana.world.getGuildState().getCreatedAt() > 0);

        // Invited (GuildInviteTab), Bob joins it as GuildScreen does; a second guild of that name is refused.
        // Each guild reply sets the frame's reload flag, which GuildWindow consumes: consumed here, so each wait is for its own reply.
        ana.world.getLevelContext().setEnabled(false);
        ana.send(guild(GuildProto.Envelope.newBuilder().setInvitePlayer(GuildProto.Envelope.InvitePlayerRequest.newBuilder().setText("Bob"))));
        ana.dispatchUntil(() -> ana.world.getLevelContext().isEnabled());
        bob.send(guild(GuildProto.Envelope.newBuilder().setJoin(GuildProto.Envelope.JoinGuildRequest.newBuilder().setText("wolves"))));
        bob.dispatchUntil(() -> "wolves".equals(bob.world.getGuildState().getGuildId()));
        // This alias differs from the existing guild's only in letter case, and the test expects
        // an error banner.
        bob.send(guild(GuildProto.Envelope.newBuilder().setCreate(GuildProto.Envelope.CreateGuildRequest.newBuilder().setAlias("Wolves"))));
        bob.dispatchUntil(() -> bob.world.getAlertBanner() != null);
        assertEquals(AlertBanner.Severity.ERROR, bob.world.getAlertBanner().getSeverity());

        // Ana, its leader, leaves (GuildScreen.leaveGuild, "Disband"): the guild ends, Bob is out of it too.
        ana.send(guild(GuildProto.Envelope.newBuilder().setLeave(GuildProto.Envelope.EmptyMessage.getDefaultInstance())));
        // Both null and empty count as having no guild. Bob's wait shows that the leader leaving
        // ends the guild for its members too.
        ana.dispatchUntil(() -> ana.world.getGuildState().getGuildId() == null || ana.world.getGuildState().getGuildId().isEmpty());
        bob.dispatchUntil(() -> bob.world.getGuildState().getGuildId() == null || bob.world.getGuildState().getGuildId().isEmpty());
    }

    @Test
    public void backInTheWorldTheCharacterHasItsGoldBankAndShopCoins() throws Exception {
        Player ana = enter("Ana");
        lootTheStackSouth(ana);
        sellTheStack(ana);
        // Closing the world connection ends this session; join then enters again with the existing
        // account.
        ana.client.close();

        Player again = join("Ana");
        // The 14 gold from the sale is still there when the character comes back.
        again.dispatchUntil(() -> again.world.getGold() == 2 * PRICE);
        assertNull(again.world.getItemMap().get(0));
        // What the premium shop's coins panel (ShopCoinsTable) shows: the store sold none.
        assertEquals(0, again.world.getTimeline().getEnd());
    }

    /** The game data the client's item prices come from. */
    private GameContext dataContext() {
        // A context holding only the shared items, enough for the client to compute sell values.
        GameContext context = new GameContext();
        context.getData().setItems(new Items(items));
        return context;
    }
}
