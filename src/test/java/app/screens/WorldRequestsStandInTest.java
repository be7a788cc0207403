package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.cache.proto.CacheProto;
import app.card.NpcProto;
import app.client.EnumLabelProvider;
import app.client.FrameSelector;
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
import app.messages.ItemProto;
import app.messages2.CompassProto;
import app.patch.RequestFactory;
import app.platform.CipherSuite;
import app.platform.FallbackLauncher;
import app.progress.ProgressRecord;
import app.proto3.CaptchaRequest;
import app.proto3.Envelope;
import app.proto3.EventProto;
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
    private static final int PRICE = 7;

    @Rule
    public TemporaryFolder local = new TemporaryFolder();

    private LobbyService lobby;
    private LocalServer server;
    private LocalServer worldServer;
    private final List<AutoCloseable> open = new ArrayList<>();
    private final Array<ItemProto.Item> items = new Array<>();
    private CipherSuite cipher;
    private ServerAddress address;
    private Json json;
    private VersionInfo version;
    private RequestFactory requests;

    /** A character in the world as its game screen holds it. */
    private class Player {
        TimedClient client;
        GameWorld world;
        CommandDispatcher dispatcher;

        void send(Envelope.Request request) {
            client.send(request);
        }

        /** Dispatches the world's replies as the game screen does until the world shows what is awaited. */
        void dispatchUntil(BooleanSupplier done) throws InterruptedException {
            assertTrue(StandInGdx.runPosted(() -> {
                Envelope.Response reply;
                while ((reply = client.pollDecoded()) != null) {
                    dispatcher.dispatch(reply);
                }
                return done.getAsBoolean();
            }, 10000));
        }

        void step(CompassProto.Compass.Direction direction, int steps) {
            for (int i = 0; i < steps; i++) {
                send(Envelope.Request.newBuilder().setMap(MetricsProto.PlayerAction.newBuilder()
                        .setMove(MetricsProto.Move.newBuilder().setDirection(direction))).build());
            }
        }

        /** The NPC standing this many tiles west of the spawn. */
        EggMarker npcAt(int west) {
            for (BaseMarker marker : world.getBaseMarkers().values()) {
                if (marker instanceof EggMarker && marker.getCategory().getValueOne() == 100 - west) {
                    return (EggMarker) marker;
                }
            }
            return null;
        }
    }

    private static NpcProto.Npc npc(int shopField, ByteString shop) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeBytes(shopField, shop);
        out.flush();
        return NpcProto.Npc.parser().parseFrom(bytes.toByteArray());
    }

    @Before
    public void setUp() throws Exception {
        StandInGdx.install(local.getRoot());
        lobby = new LobbyService();
        server = new LocalServer(lobby);
        items.add(ItemProto.Item.newBuilder().setId(1).setPrice(PRICE).build());
        items.add(ItemProto.Item.newBuilder().setId(2).setPrice(PRICE).build());
        // An item shop selling item 1 for one gold less than it buys it, and a bank.
        Array<NpcProto.Npc> npcs = Array.with(
                npc(4, CacheProto.Cart.newBuilder().addItems(CacheProto.Cart.CartItem.newBuilder().setItemId(1).setAmount(PRICE - 1)).build().toByteString()),
                npc(6, CacheProto.PageStats.getDefaultInstance().toByteString()));
        WorldService worldService = new WorldService(lobby,
                new CharacterStatsLoader(null).readEntries(Gdx.files.internal("data/monsters.data")), npcs, items);
        worldServer = new LocalServer(worldService, server, 0);
        worldService.setAddress(lobby.addWorld("Local", "localhost", worldServer.getPort()));
        server.writeAddressSetting(new File(local.getRoot(), "server.json"));
        address = new ServerAddress();
        cipher = new CipherSuite();
        cipher.prepare();
        json = new Json();
        json.setIgnoreUnknownFields(true);
        version = json.fromJson(VersionInfo.class, Gdx.files.internal("version.json"));
        requests = new RequestFactory(version, new FallbackLauncher(), Language.ENGLISH, () -> "device-1");
    }

    /** Logs in, lists the worlds and enters the first one, as the login and world screens do. */
    private Player enter(String name) throws Exception {
        String email = name.toLowerCase() + "@mail.example";
        lobby.addAccount(email, "secret", name);
        ProgressRecord account = new ProgressRecord();
        GameClient lobbyClient = new GameClientFactory(cipher, address.getPublicKey(), new HostLoader(new Array<>()), address.getAddress())
                .connect(json.fromJson(ServerConfig.class, Gdx.files.internal("server.json")), version);
        open.add(lobbyClient::close);
        lobbyClient.setRequestFactory(requests);
        LoginSession login = new LoginSession(account, lobbyClient);
        login.requestLogin(email, "secret");
        assertTrue(StandInGdx.runPosted(() -> login.isPlayersLoaded() || login.getError() != null, 10000));
        lobbyClient.send(SyncProto.Element.newBuilder().setListWorlds(SyncProto.Item.newBuilder()
                .setPayload(ByteString.copyFrom(lobbyClient.getSession().getCrypto().gcmEncrypt(account.getSchema().toByteArray())))
                .setCount(1)).build());
        SyncProto.Request[] worlds = new SyncProto.Request[1];
        assertTrue(StandInGdx.runPosted(() -> (worlds[0] = lobbyClient.pollDecoded()) != null, 10000));
        SyncProto.Group2.PageInfo listed = worlds[0].getListWorlds().getItems(0);
        Player player = new Player();
        player.client = new TimedClientFactory(cipher, address.getPublicKey()).createClient(listed.getLink(), listed.getWidth(), false);
        open.add(player.client::close);
        player.client.setRequestFactory(requests);
        player.send(Envelope.Request.newBuilder().setMisc(Messages.Envelope.newBuilder().setEventUpdate(
                Messages.EventUpdate.newBuilder().setLabel(name).setHeader(ByteString.copyFrom(
                        player.client.getSession().getCrypto().gcmEncrypt(account.getSchema().toByteArray()))))).build());
        Envelope.Response[] entered = new Envelope.Response[1];
        assertTrue(StandInGdx.runPosted(() -> (entered[0] = player.client.pollDecoded()) != null, 10000));
        Messages.Case2Message info = entered[0].getMisc().getCase2();
        GameContext context = new GameContext();
        context.getData().setMonsters(new CharacterStats(new CharacterStatsLoader(null).readEntries(Gdx.files.internal("data/monsters.data"))));
        context.getData().setNpcs(new Npcs(new Array<>()));
        context.getData().setItems(new Items(items));
        BaseMarker self = FrameSelector.createEntity(info.getMarkerInfo(), context.getData());
        player.world = new GameWorld(info, 0, self, new Array<>());
        player.world.getParticleManager().setEnabled(false);
        AssetManager assets = new AssetManager();
        assets.load("i18n/bundle", I18NBundle.class);
        assets.finishLoading();
        PlayerSettings settings = new PlayerSettings(new AndroidPreferences(RuntimeEnvironment.getApplication()
                .getSharedPreferences("world-requests-" + name, Context.MODE_PRIVATE)));
        player.dispatcher = new CommandDispatcher(player.world, settings, null, context,
                account, new BundleText(assets, "Status"), new EnumLabelProvider(assets), new TileCache());
        player.dispatchUntil(() -> player.npcAt(3) != null);
        return player;
    }

    /** Steps onto the stack south of the spawn and picks it up: the item lands in backpack slot 0. */
    private void pickUpTheStackSouth(Player player) throws Exception {
        player.step(CompassProto.Compass.Direction.SOUTH, 2);
        player.dispatchUntil(() -> !player.world.getReserve().isEmpty());
        player.send(Envelope.Request.newBuilder().setInventory(CaptchaRequest.CosmeticUpdate.newBuilder()
                .setPickUpAll(CaptchaRequest.PickUpAllRequest.getDefaultInstance())).build());
        player.dispatchUntil(() -> player.world.getItemMap().get(0) != null);
        player.step(CompassProto.Compass.Direction.NORTH, 2);
    }

    @After
    public void tearDown() throws Exception {
        for (AutoCloseable closeable : open) {
            closeable.close();
        }
        worldServer.close();
        server.close();
    }

    @Test
    public void sellingToTheItemShopPaysGoldThatBuysItsItem() throws Exception {
        Player ana = enter("Ana");
        pickUpTheStackSouth(ana);
        ana.step(CompassProto.Compass.Direction.WEST, 2);
        EggMarker shop = ana.npcAt(3);
        ana.world.setEggMarker(shop);

        // Sell as LootNpcWindow does.
        Array<UpgradeProto.Entry> sold = Array.with(ana.world.getItemMap().get(0));
        EventProto.Reading sale = EventProto.Reading.newBuilder()
                .setItems(UpgradeProto.EntryList.newBuilder().addAllEntries(sold)).setNpcId(shop.getCreatedAt())
                .setExpectedGold(ItemValueCalculator.sumSellValue(sold, shop.isReady(), dataContext()))
                .build();
        ana.world.setReading(sale);
        ana.send(Envelope.Request.newBuilder().setNpc(EventProto.Envelope2.newBuilder().setSell(sale)).build());
        ana.dispatchUntil(() -> ana.world.getReading() == null);
        // The stack south of the spawn holds two.
        assertEquals(2 * PRICE, ana.world.getGold());
        assertNull(ana.world.getItemMap().get(0));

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
        assertEquals(2, ana.world.getItemMap().get(0).getFlags());
    }

    /** A move of a whole stack to a slot of the other side, in the shape the client's SyncHandler applies. */
    private static EventProto.BankAction bankMove(EggMarker bank, UpgradeProto.Entry stack, int slot, boolean fromBank) {
        return EventProto.BankAction.newBuilder().setNpcId(bank.getCreatedAt()).setFromBank(fromBank)
                .setTransfer(UpgradeProto.Envelope.newBuilder().setMove(UpgradeProto.Envelope.Body.newBuilder()
                        .addItems(UpgradeProto.Envelope.Body.Item.newBuilder().setAttributes2(stack).setCount(slot)))).build();
    }

    @Test
    public void aDepositedStackIsInTheBankAndComesBackWithdrawn() throws Exception {
        Player ana = enter("Ana");
        pickUpTheStackSouth(ana);
        ana.step(CompassProto.Compass.Direction.WEST, 2);
        EggMarker bank = ana.npcAt(4);
        UpgradeProto.Entry stack = ana.world.getItemMap().get(0);

        // Sent as BankShopPanel.sendTransfer sends it.
        EventProto.BankAction deposit = bankMove(bank, stack, 5, false);
        ana.world.setBankAction(deposit);
        ana.send(Envelope.Request.newBuilder().setNpc(EventProto.Envelope2.newBuilder().setBank(deposit)).build());
        ana.dispatchUntil(() -> ana.world.getBankAction() == null);
        assertNull(ana.world.getItemMap().get(0));
        assertEquals(stack.getItemId(), ana.world.getSecondaryItems().get(5).getItemId());
        assertEquals(2, ana.world.getSecondaryItems().get(5).getFlags());

        EventProto.BankAction withdraw = bankMove(bank, ana.world.getSecondaryItems().get(5), 3, true);
        ana.world.setBankAction(withdraw);
        ana.send(Envelope.Request.newBuilder().setNpc(EventProto.Envelope2.newBuilder().setBank(withdraw)).build());
        ana.dispatchUntil(() -> ana.world.getBankAction() == null);
        assertNull(ana.world.getSecondaryItems().get(5));
        assertEquals(2, ana.world.getItemMap().get(3).getFlags());

        // Withdrawing it again: the bank no longer holds it; the server refuses and the client shows an error.
        ana.world.setBankAction(withdraw);
        ana.send(Envelope.Request.newBuilder().setNpc(EventProto.Envelope2.newBuilder().setBank(withdraw)).build());
        ana.dispatchUntil(() -> ana.world.getBankAction() == null);
        assertEquals(2, ana.world.getItemMap().get(3).getFlags());
        assertEquals(AlertBanner.Severity.ERROR, ana.world.getAlertBanner().getSeverity());
    }

    /** The game data the client's item prices come from. */
    private GameContext dataContext() {
        GameContext context = new GameContext();
        context.getData().setItems(new Items(items));
        return context;
    }
}
