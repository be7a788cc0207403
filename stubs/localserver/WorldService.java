// Stand-in for the game's world server: a character enters with the lobby's login key and is placed in a small world.
package localserver;

import app.common3.CharacterClasses;

import app.card.NpcOuterClass;
import app.card.NpcProto;
import app.cache.proto.CacheProto;
import app.messages.ItemProto;
import app.messages2.CompassProto;
import app.proto3.CaptchaRequest;
import app.proto3.CharacterProto;
import app.proto3.CreatureProto;
import app.client.LevelConverter;
import app.client.MailFeeCalculator;
import app.proto3.Envelope;
import app.proto3.Event2;
import app.proto3.EventProto;
import app.proto3.GuildProto;
import app.proto3.MarketProto;
import app.proto3.Messages;
import app.proto3.MetricsProto;
import app.proto3.ServerProto;
import app.proto3.SyncProto;
import app.proto3.UpgradeProto;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import dataloaders.CharacterStatsLoader;
import dataloaders.ItemsLoader;
import dataloaders.NpcsLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Answers the world channel (app.proto3.Envelope requests). Entering (the EventUpdate the client
 * sends first: the login key encrypted with the session key, and the character's name) is checked
 * against the lobby's accounts; an unknown key or a character of another account gets no world
 * and the link is closed. A character is placed where it last stood, or at the spawn point.
 * <p>
 * The small world around the spawn holds a creature of each monster and an NPC of each NPC of the
 * game data (data/monsters.data, data/npcs.data) and a stack of each item (data/items.data) on the
 * ground. An attack hits its target when it stands next to the attacker; a monster at no health
 * dies and leaves its item in the killer's loot. A step onto a stack puts it in the loot, and
 * "pick up all" moves the loot into the backpack. Talking to an NPC works within two tiles. The
 * characters in the world see each other come, step and go.
 * <p>
 * Each character keeps its backpack, bank, gold and shop coins across visits. NPCs with an item
 * shop buy and sell, NPCs with a bank move stacks in and out; characters trade (offer, accept on
 * both sides), keep friends, see who is online, mail each other, sell to and buy from one market,
 * and create, join and leave guilds.
 */
public class WorldService implements LocalServer.Service {
    static final CompassProto.Position SPAWN =
            CompassProto.Position.newBuilder().setValueOne(100).setValueTwo(100).setValueThree(7).build();
    /** A monster whose definition gives no health has this much. */
    static final int MONSTER_HEALTH = 20;
    static final int HIT = 5;
    static final int BACKPACK_SLOTS = 20;

    /** Something that follows one character's world (the watch channel). */
    public interface Watcher {
        void event(app.proto4.MetricsProto.Envelope event) throws Exception;
    }

    /** What a character carries, and its bank (items by slot; an entry's quantity is its slot, flags its count). */
    static class Bags {
        final List<UpgradeProto.Entry> loot = new ArrayList<>();
        final Map<Integer, UpgradeProto.Entry> backpack = new TreeMap<>();
        final Map<Integer, UpgradeProto.Entry> bank = new TreeMap<>();
        long gold;
        long coins;
        /** The character's friends (name -> icon), in the order added. */
        final Map<String, Messages.Avatar.Icon> friends = new java.util.LinkedHashMap<>();
        /** The mails sent by and to the character, oldest first. */
        final List<Messages.Progress> mails = new ArrayList<>();
    }

    private final LobbyService lobby;
    private final AtomicLong nextId = new AtomicLong(1);
    private final Map<String, CompassProto.Position> positions = new ConcurrentHashMap<>();
    private final Map<String, Long> creatureIds = new ConcurrentHashMap<>();
    private final Map<String, Bags> bags = new ConcurrentHashMap<>();
    private final Map<LocalServer.Link, String> entered = new ConcurrentHashMap<>();
    private final Map<String, List<Watcher>> watchers = new ConcurrentHashMap<>();
    /** The monsters and NPCs of the world by creature id; a monster's total is its health. */
    private final Map<Long, CreatureProto.Creature> creatures = new ConcurrentHashMap<>();
    /** What a monster leaves in its killer's loot, by creature id. */
    private final Map<Long, Integer> drops = new ConcurrentHashMap<>();
    /** The NPCs' definitions (their shops), by creature id. */
    private final Map<Long, NpcProto.Npc> npcDefinitions = new ConcurrentHashMap<>();
    /** The items' definitions (their prices), by item id. */
    private final Map<Integer, ItemProto.Item> itemDefinitions = new ConcurrentHashMap<>();
    /** The item stacks lying on the ground, by tile. */
    private final Map<String, MetricsProto.PageBatch> ground = new ConcurrentHashMap<>();
    private volatile SyncProto.Group2.PageInfo address;
    /** Each character's standing trade offer (a new one replaces it), by the offering character. */
    private final Map<String, Event2.TradeOfferRequest> offers = new ConcurrentHashMap<>();
    /** Whose offer each character has accepted (the offer as it stood then). */
    private final Map<String, String> acceptances = new ConcurrentHashMap<>();
    /** The market's sell offers by entry id (an offer's total), and who made each. */
    private final TreeMap<Integer, MarketProto.ItemKey> market = new TreeMap<>();
    private final Map<Integer, String> sellers = new ConcurrentHashMap<>();
    /** The guilds by name (its summary and creation time), and their members in the order they came, the first leading. */
    private final Map<String, GuildProto.GuildResponse.Payload> guilds = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final Map<String, List<String>> members = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public WorldService(LobbyService lobby) {
        this(lobby, new File(System.getProperty("localserver.data", "src/main/assets/data")));
    }

    /**
     * The world's creatures and items are those of the game data in the folder given.
     */
    public WorldService(LobbyService lobby, File data) {
        this(lobby, new CharacterStatsLoader(null).readEntries(new FileHandle(new File(data, "monsters.data"))),
                new NpcsLoader(null).readEntries(new FileHandle(new File(data, "npcs.data"))),
                new ItemsLoader(null).readEntries(new FileHandle(new File(data, "items.data"))));
    }

    /**
     * The world made of these monsters, NPCs (with their shops) and items (with their prices).
     */
    private final int preyMonsterId;

    public WorldService(LobbyService lobby, Array<NpcOuterClass.Npc> monsters, Array<NpcProto.Npc> npcs, Array<ItemProto.Item> items) {
        this.lobby = lobby;
        for (ItemProto.Item item : items) {
            itemDefinitions.put(item.getId(), item);
        }
        // The prey the characters are given: the first monster of the data (start tag, 08:10).
        preyMonsterId = monsters.size > 0 ? monsters.first().getId() : 0;
        for (int i = 0; i < monsters.size; i++) {
            NpcOuterClass.Npc monster = monsters.get(i);
            int health = monster.getMaxHealth() > 0 ? monster.getMaxHealth() : MONSTER_HEALTH;
            long id = nextId.getAndIncrement();
            creatures.put(id, CreatureProto.Creature.newBuilder().setCreatureId(id).setPosition(around(3 + i, 0))
                    .setMonster(CreatureProto.Creature.Monster.newBuilder().setTypeId(monster.getId()).setCount(monster.getId())
                            .setTotal(health).setRank(health)).build());
            if (items.size > 0) {
                drops.put(id, items.get(i % items.size).getId());
            }
        }
        for (int i = 0; i < npcs.size; i++) {
            long id = nextId.getAndIncrement();
            npcDefinitions.put(id, npcs.get(i));
            creatures.put(id, CreatureProto.Creature.newBuilder().setCreatureId(id).setPosition(around(-3 - i, 0))
                    .setNpc(CreatureProto.Creature.Npc.newBuilder().setTypeId(npcs.get(i).getMinimapHintId())).build());
        }
        for (int i = 0; i < items.size; i++) {
            CompassProto.Position tile = around(i - 1, 2);
            ground.put(key(tile), MetricsProto.PageBatch.newBuilder().setStats(tile).addPages(UpgradeProto.Entry.newBuilder()
                    .setItemId(items.get(i).getId()).setFlags(i + 1)).build());
        }
    }

    private static CompassProto.Position around(int dx, int dy) {
        return SPAWN.toBuilder().setValueOne(SPAWN.getValueOne() + dx).setValueTwo(SPAWN.getValueTwo() + dy).build();
    }

    private static String key(CompassProto.Position p) {
        return p.getValueOne() + "," + p.getValueTwo() + "," + p.getValueThree();
    }

    private static int distance(CompassProto.Position a, CompassProto.Position b) {
        return a.getValueThree() != b.getValueThree() ? Integer.MAX_VALUE
                : Math.max(Math.abs(a.getValueOne() - b.getValueOne()), Math.abs(a.getValueTwo() - b.getValueTwo()));
    }

    /**
     * The entry the lobby lists this world under; a character that enters is placed in it.
     */
    public void setAddress(SyncProto.Group2.PageInfo address) {
        this.address = address;
    }

    @Override
    public void handle(LocalServer.Link link, byte[] data) throws Exception {
        Envelope.Request request = Envelope.Request.PARSER.parseFrom(data);
        if (request.getRequestCase() == Envelope.Request.RequestCase.MISC && request.getMisc().hasEventUpdate()) {
            enter(link, request.getMisc().getEventUpdate());
            return;
        }
        String name = entered.get(link);
        if (name == null) {
            return;
        }
        if (request.getRequestCase() == Envelope.Request.RequestCase.MAP && request.getMap().hasMove()) {
            move(link, name, request.getMap().getMove().getDirection());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.MAP && request.getMap().hasCounter()) {
            attack(link, name, request.getMap().getCounter().hasTargetId() ? request.getMap().getCounter().getTargetId() : request.getMap().getCounter().getValue()); // EquipHandler sends value (steps14)
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.INVENTORY && request.getInventory().hasPickUpAll()) {
            pickUpAll(link, name);
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.NPC && request.getNpc().hasLatency()) {
            talk(link, name, request.getNpc().getLatency().getCount());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.NPC && request.getNpc().hasBuyItem()) {
            buy(link, name, request.getNpc().getBuyItem());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.NPC && request.getNpc().hasSell()) {
            sell(link, name, request.getNpc().getSell());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.NPC && request.getNpc().hasBank()) {
            bank(link, name, request.getNpc().getBank());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.GUILD) {
            guild(link, name, request.getGuild());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.MARKET) {
            market(link, name, request.getMarket());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.MISC) {
            misc(link, name, request.getMisc());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.TRADE && request.getTrade().getRequestCase() == Event2.TradeRequest.RequestCase.TRADE_OFFER) {
            offer(link, name, request.getTrade().getTradeOffer());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.TRADE && request.getTrade().getRequestCase() == Event2.TradeRequest.RequestCase.ACCEPT_TRADE) {
            acceptTrade(link, name, request.getTrade().getAcceptTrade());
        }
    }

    @Override
    public void closed(LocalServer.Link link) {
        String name = entered.remove(link);
        if (name != null && !entered.containsValue(name)) {
            lobby.setOnline(name, false);
            toOthers(name, response("map", MetricsProto.Payload.newBuilder().setStreamPayload(MetricsProto.PageList2.newBuilder()
                    .addItems(creatureIds.get(name))).build()));
        }
    }

    /** What the other characters in the world see of this one. */
    private void toOthers(String name, DynamicMessage message) {
        for (Map.Entry<LocalServer.Link, String> other : entered.entrySet()) {
            if (!other.getValue().equals(name)) {
                try {
                    other.getKey().reply(message);
                } catch (Exception ex) {
                    // that link is going
                }
            }
        }
    }

    /**
     * A step of the character that entered on this link, one tile in the direction asked (the small
     * world has no walls), answered with the movement of its creature; a stack on the new tile goes
     * into the character's loot.
     */
    private void move(LocalServer.Link link, String name, CompassProto.Compass.Direction direction) throws Exception {
        CompassProto.Position from = positions.get(name);
        int dx = direction == CompassProto.Compass.Direction.EAST ? 1 : direction == CompassProto.Compass.Direction.WEST ? -1 : 0;
        int dy = direction == CompassProto.Compass.Direction.SOUTH ? 1 : direction == CompassProto.Compass.Direction.NORTH ? -1 : 0;
        CompassProto.Position to = from.toBuilder().setValueOne(from.getValueOne() + dx).setValueTwo(from.getValueTwo() + dy).build();
        positions.put(name, to);
        long id = creatureIds.get(name);
        DynamicMessage step = response("map", MetricsProto.Payload.newBuilder().setStringValue(MetricsProto.MovementEvent.newBuilder()
                .setTimestamp(id).setKind(direction)
                .setMovementType(MetricsProto.MovementType.NORMAL_MOVEMENT)).build());
        link.reply(step);
        toOthers(name, step);
        tell(name, app.proto4.MetricsProto.Envelope.newBuilder().setOption3(app.proto4.MetricsProto.Move.newBuilder()
                .setTimestamp(id).setDirection(direction).setMovementType(MetricsProto.MovementType.NORMAL_MOVEMENT)).build());
        MetricsProto.PageBatch stack = ground.remove(key(to));
        if (stack != null) {
            link.reply(toLoot(name, stack.getPagesList()));
            DynamicMessage emptied = response("map", MetricsProto.Payload.newBuilder().setSequencePayload(MetricsProto.PageList.newBuilder()
                    .addPages(MetricsProto.PageBatch.newBuilder().setStats(to))).build());
            link.reply(emptied);
            toOthers(name, emptied);
        }
    }

    /**
     * One hit on a monster next to the attacker: the hit is answered; at no health the monster dies
     * (leaves the world) and its item goes into the attacker's loot. A cleared target (-1), a target
     * out of reach or one that is no monster gets nothing.
     */
    private void attack(LocalServer.Link link, String name, long targetId) throws Exception {
        int health;
        synchronized (creatures) {
            CreatureProto.Creature target = creatures.get(targetId);
            if (target == null || !target.hasMonster() || distance(target.getPosition(), positions.get(name)) > 1) {
                return;
            }
            health = Math.max(0, target.getMonster().getTotal() - HIT);
            if (health == 0) {
                creatures.remove(targetId);
            } else {
                creatures.put(targetId, target.toBuilder().setMonster(target.getMonster().toBuilder().setTotal(health)).build());
            }
        }
        link.reply(response("map", MetricsProto.Payload.newBuilder().setHeaderValue(MetricsProto.Counters.newBuilder()
                .setElapsedNanos(targetId).setCount(HIT)).build()));
        tell(name, app.proto4.MetricsProto.Envelope.newBuilder().setOption10(app.proto4.MetricsProto.Payload10.newBuilder()
                .setElapsed(targetId).setCount(health)).build());
        toOthers(name, response("map", MetricsProto.Payload.newBuilder().setLabelValue(MetricsProto.Sample.newBuilder()
                .setTime(targetId).setCount(health)).build()));
        if (health > 0) {
            return;
        }
        DynamicMessage died = response("map", MetricsProto.Payload.newBuilder().setFieldValue(MetricsProto.LongOption.newBuilder()
                .setValue((int) targetId)).build());
        link.reply(died);
        toOthers(name, died);
        tell(name, app.proto4.MetricsProto.Envelope.newBuilder().setOption13(app.proto4.MetricsProto.Endpoint.newBuilder()
                .setValue(targetId)).build());
        Integer drop = drops.remove(targetId);
        if (drop != null) {
            link.reply(toLoot(name, List.of(UpgradeProto.Entry.newBuilder().setItemId(drop).setFlags(1).build())));
        }
    }

    /**
     * Items put in the character's loot, each in the next loot slot; answered with the loot's update.
     */
    private DynamicMessage toLoot(String name, List<UpgradeProto.Entry> items) {
        Bags carried = bags.get(name);
        UpgradeProto.EntryList.Builder added = UpgradeProto.EntryList.newBuilder();
        synchronized (carried) {
            for (UpgradeProto.Entry item : items) {
                UpgradeProto.Entry placed = item.toBuilder().setSlot(carried.loot.size()).setQuantity(carried.loot.size()).build();
                carried.loot.add(placed);
                added.addEntries(placed);
            }
        }
        return response("inventory", ServerProto.ServerMessage.newBuilder().setItemsUpdate(ServerProto.ItemsUpdate.newBuilder()
                .setContainer(CaptchaRequest.MoveRequest.Container.LOOT.getNumber()).setItems(added)).build());
    }

    /**
     * The loot goes into free backpack slots, all of it or, when the free slots are too few, none.
     */
    private void pickUpAll(LocalServer.Link link, String name) throws Exception {
        Bags carried = bags.get(name);
        ServerProto.LootCollectResponse.Builder reply = ServerProto.LootCollectResponse.newBuilder();
        synchronized (carried) {
            if (BACKPACK_SLOTS - carried.backpack.size() < carried.loot.size()) {
                reply.setResult(ServerProto.LootCollectResponse.Result.BACKPACK_IS_FULL);
            } else {
                UpgradeProto.EntryList.Builder moved = UpgradeProto.EntryList.newBuilder();
                int slot = 0;
                for (UpgradeProto.Entry item : carried.loot) {
                    while (carried.backpack.containsKey(slot)) {
                        slot++;
                    }
                    UpgradeProto.Entry placed = item.toBuilder().setSlot(slot).setQuantity(slot).build();
                    carried.backpack.put(slot, placed);
                    moved.addEntries(placed);
                }
                carried.loot.clear();
                reply.setResult(ServerProto.LootCollectResponse.Result.SUCCESSFUL).setItems(moved);
            }
        }
        link.reply(response("inventory", ServerProto.ServerMessage.newBuilder().setLootCollect(reply).build()));
    }

    /**
     * Talking to an NPC of the world within two tiles succeeds; anything else is an error.
     */
    private void talk(LocalServer.Link link, String name, long npcId) throws Exception {
        CreatureProto.Creature npc = creatures.get(npcId);
        boolean near = npc != null && npc.hasNpc() && distance(npc.getPosition(), positions.get(name)) <= 2;
        link.reply(response("npc", EventProto.Envelope.newBuilder().setCase6(EventProto.Heartbeat.newBuilder()
                .setStatus(near ? EventProto.Heartbeat.Status.SUCCESSFUL : EventProto.Heartbeat.Status.ERROR)).build()));
    }

    /** The NPC of this creature id with this shop, within two tiles of the character; else null. */
    private NpcProto.Npc shopNear(String name, long npcId, NpcProto.Npc.ShopCase shop) {
        CreatureProto.Creature npc = creatures.get(npcId);
        NpcProto.Npc definition = npcDefinitions.get(npcId);
        return npc != null && definition != null && definition.getShopCase() == shop
                && distance(npc.getPosition(), positions.get(name)) <= 2 ? definition : null;
    }

    /** The first slot of the map that is free, or -1 when all of them are taken. */
    private static int freeSlot(Map<Integer, UpgradeProto.Entry> items, int slots) {
        for (int slot = 0; slot < slots; slot++) {
            if (!items.containsKey(slot)) {
                return slot;
            }
        }
        return -1;
    }

    /** Takes count items of the stack at the entry's slot; false (and nothing taken) when the stack has fewer or other items. */
    private static boolean take(Map<Integer, UpgradeProto.Entry> items, UpgradeProto.Entry entry) {
        UpgradeProto.Entry stack = items.get(entry.getQuantity());
        if (stack == null || stack.getItemId() != entry.getItemId() || stack.getFlags() < entry.getFlags() || entry.getFlags() <= 0) {
            return false;
        }
        if (stack.getFlags() == entry.getFlags()) {
            items.remove(entry.getQuantity());
        } else {
            items.put(entry.getQuantity(), stack.toBuilder().setFlags(stack.getFlags() - entry.getFlags()).build());
        }
        return true;
    }

    /** Puts the entry at the slot: onto a stack of the same item, or into an empty slot; false when another item is there. */
    private static boolean put(Map<Integer, UpgradeProto.Entry> items, UpgradeProto.Entry entry, int slot) {
        UpgradeProto.Entry stack = items.get(slot);
        if (stack != null && stack.getItemId() != entry.getItemId()) {
            return false;
        }
        items.put(slot, entry.toBuilder().setQuantity(slot).setFlags(entry.getFlags() + (stack == null ? 0 : stack.getFlags())).build());
        return true;
    }

    /**
     * Buying from an NPC's item shop within two tiles: the amount asked of an item the shop lists,
     * paid in gold (the item's amount each), shop coins (its count each) and the items its detail
     * asks for (offset each), goes into a free backpack slot. Too little of any, no free slot or
     * no such shop: an error, nothing changes.
     */
    private void buy(LocalServer.Link link, String name, EventProto.BuyItemAction action) throws Exception {
        NpcProto.Npc npc = shopNear(name, action.getTimestamp(), NpcProto.Npc.ShopCase.ITEM_SHOP);
        CacheProto.Cart.CartItem offer = null;
        for (CacheProto.Cart.CartItem listed : npc == null ? List.<CacheProto.Cart.CartItem>of() : npc.getItemShop().getItemsList()) {
            offer = listed.getItemId() == action.getItemId() ? listed : offer;
        }
        Bags carried = bags.get(name);
        EventProto.Header.Builder reply = EventProto.Header.newBuilder().setStatus(EventProto.Header.Status.ERROR);
        synchronized (carried) {
            int amount = action.getPriority();
            long gold = offer == null ? 0 : (long) offer.getAmount() * amount;
            long coins = offer == null ? 0 : (long) offer.getCount() * amount;
            int slot = freeSlot(carried.backpack, BACKPACK_SLOTS);
            if (offer != null && amount > 0 && gold <= carried.gold && coins <= carried.coins && slot >= 0) {
                Map<Integer, UpgradeProto.Entry> after = new TreeMap<>(carried.backpack);
                EventProto.ItemList.Builder given = EventProto.ItemList.newBuilder();
                int owed = offer.hasDetail() ? offer.getDetail().getOffset() * amount : 0;
                for (UpgradeProto.Entry stack : carried.backpack.values()) {
                    if (owed > 0 && stack.getItemId() == offer.getDetail().getItemId()) {
                        UpgradeProto.Entry part = stack.toBuilder().setFlags(Math.min(owed, stack.getFlags())).build();
                        take(after, part);
                        given.addItems(part);
                        owed -= part.getFlags();
                    }
                }
                if (owed <= 0) {
                    UpgradeProto.Entry bought = UpgradeProto.Entry.newBuilder().setItemId(offer.getItemId()).setFlags(amount).setQuantity(slot).build();
                    after.put(slot, bought);
                    carried.backpack.clear();
                    carried.backpack.putAll(after);
                    carried.gold -= gold;
                    carried.coins -= coins;
                    reply.setStatus(EventProto.Header.Status.SUCCESSFUL).setDetails(EventProto.ItemList.newBuilder().addItems(bought))
                            .setExtra(given).setCount((int) gold).setTimestamp(coins);
                }
            }
        }
        link.reply(response("npc", EventProto.Envelope.newBuilder().setCase1(reply).build()));
    }

    /**
     * Selling backpack items to an NPC with an item shop within two tiles: each item is paid its
     * price times its count (bound items nothing). Items the backpack doesn't hold, or no such
     * shop: an error; a sum other than the one the client expects: a gold mismatch; nothing changes.
     */
    private void sell(LocalServer.Link link, String name, EventProto.Reading reading) throws Exception {
        Bags carried = bags.get(name);
        EventProto.Request.VerdictCode code = EventProto.Request.VerdictCode.ERROR;
        synchronized (carried) {
            Map<Integer, UpgradeProto.Entry> after = new TreeMap<>(carried.backpack);
            boolean held = shopNear(name, reading.getNpcId(), NpcProto.Npc.ShopCase.ITEM_SHOP) != null;
            long sum = 0;
            for (UpgradeProto.Entry item : reading.getItems().getEntriesList()) {
                held &= take(after, item);
                ItemProto.Item definition = itemDefinitions.get(item.getItemId());
                sum += item.getAttributes().getBound() || definition == null ? 0 : (long) definition.getPrice() * item.getFlags();
            }
            if (held && sum != reading.getExpectedGold()) {
                code = EventProto.Request.VerdictCode.MISMATCH_GOLD;
            } else if (held) {
                carried.backpack.clear();
                carried.backpack.putAll(after);
                carried.gold += sum;
                code = EventProto.Request.VerdictCode.SUCCESSFUL;
            }
        }
        link.reply(response("npc", EventProto.Envelope.newBuilder().setCase2(EventProto.Request.newBuilder().setCode(code)).build()));
    }

    /**
     * The bank, through an NPC with a bank within two tiles: a list request is answered with the
     * bank's items; a move takes each stack part from the backpack (from_bank: from the bank) and
     * puts it at the slot asked on the other side. A part that isn't there, or a slot holding
     * another item: an error, nothing moves.
     */
    private void bank(LocalServer.Link link, String name, EventProto.BankAction action) throws Exception {
        Bags carried = bags.get(name);
        UpgradeProto.ActionResult.Builder result = UpgradeProto.ActionResult.newBuilder().setStatus(UpgradeProto.ActionResult.ResultCode.ERROR);
        boolean done = false;
        synchronized (carried) {
            if (shopNear(name, action.getNpcId(), NpcProto.Npc.ShopCase.BANK_SHOP) != null) {
                UpgradeProto.Envelope transfer = action.getTransfer();
                Map<Integer, UpgradeProto.Entry> from = new TreeMap<>(action.getFromBank() ? carried.bank : carried.backpack);
                Map<Integer, UpgradeProto.Entry> to = new TreeMap<>(action.getFromBank() ? carried.backpack : carried.bank);
                boolean moved = transfer.hasMove();
                for (UpgradeProto.Envelope.Body.Item part : transfer.getMove().getItemsList()) {
                    UpgradeProto.Entry entry = part.hasAttributes2() ? part.getAttributes2() : part.hasEntry() ? part.getEntry() : part.getAttributes();
                    moved &= take(from, entry) && put(to, entry, part.hasCount() ? part.getCount() : part.getSlot());
                }
                if (moved) {
                    (action.getFromBank() ? carried.bank : carried.backpack).clear();
                    (action.getFromBank() ? carried.bank : carried.backpack).putAll(from);
                    (action.getFromBank() ? carried.backpack : carried.bank).clear();
                    (action.getFromBank() ? carried.backpack : carried.bank).putAll(to);
                }
                done = moved || transfer.hasList();
                if (done) {
                    result.setStatus(UpgradeProto.ActionResult.ResultCode.SUCCESSFUL)
                            .setContents(UpgradeProto.ActionResult.Contents.newBuilder().addAllSteps(carried.bank.values()));
                }
            }
        }
        link.reply(response("npc", EventProto.Envelope.newBuilder().setCase4(EventProto.BankAction2.newBuilder()
                .setRange(result).setEnabled(done && action.getTransfer().hasMove())).build()));
    }

    /**
     * The market: a character's own offers; a new sell offer (the amount asked of a backpack stack
     * leaves the backpack, priced per count in gold or shop coins); a search by category and item;
     * accepting a count of another's offer (the buyer pays, the items go into a free backpack slot
     * and the price to the seller); cancelling an own offer (its items come back).
     */
    private void market(LocalServer.Link link, String name, MarketProto.MarketRequest request) throws Exception {
        Bags carried = bags.get(name);
        MarketProto.Response.Builder reply = MarketProto.Response.newBuilder();
        synchronized (market) {
            if (request.hasAttachment()) {
                MarketProto.Response.GetPlayerAndAvailableMarketEntriesResponse.Builder own =
                        MarketProto.Response.GetPlayerAndAvailableMarketEntriesResponse.newBuilder();
                for (MarketProto.ItemKey offer : market.values()) {
                    if (name.equals(sellers.get(offer.getTotal()))) {
                        own.addItems(offer);
                    }
                }
                reply.setGetPlayerAndAvailableMarketEntries(own.setListingCount(own.getItemsCount()));
            } else if (request.hasGetMarketEntries()) {
                MarketProto.Response.GetMarketEntries.Builder found = MarketProto.Response.GetMarketEntries.newBuilder()
                        .setStatus(MarketProto.Response.GetMarketEntries.Status.SUCCESSFUL);
                for (MarketProto.ItemKey offer : market.values()) {
                    if (offer.getCategory() == request.getGetMarketEntries().getCategory()
                            && offer.getItem().getItemId() == request.getGetMarketEntries().getItemId()) {
                        found.addAttempts(MarketProto.Ack.newBuilder().setNested2(offer).setOwnEntry(name.equals(sellers.get(offer.getTotal()))));
                    }
                }
                reply.setGetMarketEntries(found);
            } else if (request.hasAddEntry()) {
                reply.setAddMarketEntry(MarketProto.Response.AddMarketEntry.newBuilder().setCode(addOffer(name, carried, request.getAddEntry())));
            } else if (request.hasAccept()) {
                reply.setAcceptMarketEntry(MarketProto.Response.AcceptMarketEntry.newBuilder().setCode(acceptOffer(link, name, carried, request.getAccept())));
            } else if (request.hasCancel()) {
                MarketProto.ItemKey offer = market.get(request.getCancel().getTotal());
                boolean own = offer != null && name.equals(sellers.get(offer.getTotal()));
                synchronized (carried) {
                    int slot = freeSlot(carried.backpack, BACKPACK_SLOTS);
                    own &= slot >= 0;
                    if (own) {
                        market.remove(offer.getTotal());
                        sellers.remove(offer.getTotal());
                        carried.backpack.put(slot, offer.getItem().toBuilder().setQuantity(slot).setSlot(slot).build());
                        link.reply(backpackUpdate(carried.backpack.get(slot), 0));
                    }
                }
                reply.setCancelMarketEntry(MarketProto.Response.CancelMarketEntry.newBuilder().setStatus(own
                        ? MarketProto.Response.CancelMarketEntry.StatusCode.SUCCESSFUL : MarketProto.Response.CancelMarketEntry.StatusCode.OTHER_ERROR));
            } else {
                return;
            }
        }
        link.reply(response("market", reply.build()));
    }

    /** The guild the character is a member of, or null. */
    private String guildOf(String name) {
        for (Map.Entry<String, List<String>> guild : members.entrySet()) {
            if (guild.getValue().contains(name)) {
                return guild.getKey();
            }
        }
        return null;
    }

    /**
     * Guilds: a character in none creates one under a name no guild has, or joins one by its name;
     * a member leaves (the next member leads; a guild with no members is gone). Each change is
     * answered with its result and then the character's guild as it is now.
     */
    private void guild(LocalServer.Link link, String name, GuildProto.Envelope request) throws Exception {
        GuildProto.GuildResponse.Builder result = GuildProto.GuildResponse.newBuilder();
        String guild;
        synchronized (guilds) {
            String current = guildOf(name);
            if (request.hasCreate()) {
                String wanted = request.getCreate().getName().trim();
                GuildProto.GuildResponse.CreateResult.Code code = current != null || wanted.isEmpty()
                        ? GuildProto.GuildResponse.CreateResult.Code.OTHER_ERROR : guilds.containsKey(wanted)
                        ? GuildProto.GuildResponse.CreateResult.Code.NAME_EXISTS : GuildProto.GuildResponse.CreateResult.Code.SUCCESSFUL;
                if (code == GuildProto.GuildResponse.CreateResult.Code.SUCCESSFUL) {
                    guilds.put(wanted, GuildProto.GuildResponse.Payload.newBuilder().setGuildId(wanted)
                            .setSummary(GuildProto.Data.Section.Item.newBuilder().setName(wanted))
                            .setCreatedAt(System.currentTimeMillis() / 1000).build());
                    members.put(wanted, new ArrayList<>(List.of(name)));
                }
                result.setCreateResult(GuildProto.GuildResponse.CreateResult.newBuilder().setStatus(code));
            } else if (request.hasJoin()) {
                String wanted = request.getJoin().getText();
                boolean joined = current == null && guilds.containsKey(wanted);
                if (joined) {
                    members.get(wanted).add(name);
                }
                result.setResultReply(GuildProto.GuildResponse.ResultReply.newBuilder().setStatus(joined
                        ? GuildProto.GuildResponse.ResultReply.ResultCode.SUCCESSFUL : GuildProto.GuildResponse.ResultReply.ResultCode.GUILD_NOT_FOUND));
            } else if (request.hasLeave()) {
                if (current != null) {
                    members.get(current).remove(name);
                    if (members.get(current).isEmpty()) {
                        members.remove(current);
                        guilds.remove(current);
                    }
                }
                result.setQueryResult(GuildProto.GuildResponse.QueryResult.newBuilder().setStatus(current != null
                        ? GuildProto.GuildResponse.QueryResult.QueryCode.SUCCESSFUL : GuildProto.GuildResponse.QueryResult.QueryCode.OTHER_ERROR));
            } else {
                return;
            }
            guild = guildOf(name);
        }
        link.reply(response("guild", result.build()));
        link.reply(response("guild", GuildProto.GuildResponse.newBuilder().setPayload(guild == null
                ? GuildProto.GuildResponse.Payload.getDefaultInstance() : guilds.get(guild)).build()));
    }

    /** What the character gets into its backpack (an item at its slot, and gold). */
    private static DynamicMessage backpackUpdate(UpgradeProto.Entry item, long gold) {
        ServerProto.ItemsUpdate.Builder update = ServerProto.ItemsUpdate.newBuilder()
                .setContainer(CaptchaRequest.MoveRequest.Container.BACKPACK.getNumber()).setCurrency((int) gold);
        if (item != null) {
            update.setItems(UpgradeProto.EntryList.newBuilder().addEntries(item));
        }
        return response("inventory", ServerProto.ServerMessage.newBuilder().setItemsUpdate(update).build());
    }

    private MarketProto.Response.AddMarketEntry.ChargeCode addOffer(String name, Bags carried, MarketProto.MarketRequest.AddMarketEntryRequest add) {
        UpgradeProto.Entry stack = add.getItem();
        int count = stack.hasAmount() ? stack.getAmount() : stack.getFlags();
        int gold = add.getGoldPrice();
        int coins = add.hasShopCoinsPrice() ? add.getShopCoinsPrice() : add.getKakeleCoinPrice();
        boolean sell = add.getTier() == MarketProto.Category.CategoryType.SELL || add.getCategoryType() == MarketProto.Category.CategoryType.SELL;
        synchronized (carried) {
            if (!sell || !add.hasItem() || gold < 0 || coins < 0 || gold + coins == 0
                    || !take(carried.backpack, stack.toBuilder().clearAmount().setFlags(count).build())) {
                return MarketProto.Response.AddMarketEntry.ChargeCode.OTHER_ERROR;
            }
        }
        int id = market.isEmpty() ? 1 : market.lastKey() + 1;
        market.put(id, MarketProto.ItemKey.newBuilder().setCategory(MarketProto.Category.CategoryType.SELL)
                .setCategoryType(MarketProto.Category.CategoryType.SELL).setTotal(id).setCount(count)
                .setItem(UpgradeProto.Entry.newBuilder().setItemId(stack.getItemId()).setFlags(count).setAttributes(stack.getAttributes()))
                .setGoldPricePerCount(gold).setKakeleCoinPricePerCount(coins).setShopCoinPricePerCount(coins)
                .setUpdatedAt(System.currentTimeMillis() / 1000).build());
        sellers.put(id, name);
        return MarketProto.Response.AddMarketEntry.ChargeCode.SUCCESSFUL;
    }

    private MarketProto.Response.AcceptMarketEntry.RefundCode acceptOffer(LocalServer.Link link, String name, Bags carried,
                                                                         MarketProto.MarketRequest.AcceptMarketEntryRequest accept) {
        MarketProto.ItemKey offer = market.get(accept.getStart());
        int count = accept.getCount();
        if (offer == null || name.equals(sellers.get(offer.getTotal())) || count <= 0 || count > offer.getCount()) {
            return MarketProto.Response.AcceptMarketEntry.RefundCode.OTHER_ERROR;
        }
        long gold = (long) offer.getGoldPricePerCount() * count;
        long coins = (long) offer.getKakeleCoinPricePerCount() * count;
        UpgradeProto.Entry bought;
        synchronized (carried) {
            int slot = freeSlot(carried.backpack, BACKPACK_SLOTS);
            if (gold > carried.gold || coins > carried.coins || slot < 0) {
                return MarketProto.Response.AcceptMarketEntry.RefundCode.OTHER_ERROR;
            }
            carried.gold -= gold;
            carried.coins -= coins;
            bought = offer.getItem().toBuilder().setFlags(count).setQuantity(slot).setSlot(slot).build();
            carried.backpack.put(slot, bought);
        }
        if (count == offer.getCount()) {
            market.remove(offer.getTotal());
        } else {
            market.put(offer.getTotal(), offer.toBuilder().setCount(offer.getCount() - count)
                    .setItem(offer.getItem().toBuilder().setFlags(offer.getCount() - count)).build());
        }
        String seller = sellers.get(offer.getTotal());
        if (count == offer.getCount()) {
            sellers.remove(offer.getTotal());
        }
        Bags paid = bags.get(seller);
        synchronized (paid) {
            paid.gold += gold;
            paid.coins += coins;
        }
        toCharacter(seller, backpackUpdate(null, gold));
        try {
            link.reply(backpackUpdate(bought, 0));
        } catch (Exception ex) {
            // that link is going
        }
        return MarketProto.Response.AcceptMarketEntry.RefundCode.SUCCESSFUL;
    }

    /** The character's friends, each online or not. */
    private Messages.Case7Message friendList(Bags carried) {
        Messages.Case7Message.Builder list = Messages.Case7Message.newBuilder().setStatus(Messages.Case7Message.ResultCode.SUCCESSFUL);
        synchronized (carried) {
            for (Map.Entry<String, Messages.Avatar.Icon> friend : carried.friends.entrySet()) {
                list.addFriends(Messages.Avatar.newBuilder().setName(friend.getKey()).setIcon(friend.getValue())
                        .setOnline(isInWorld(friend.getKey())));
            }
        }
        return list.build();
    }

    /** The social requests: friends, players online and mail. */
    private void misc(LocalServer.Link link, String name, Messages.Envelope request) throws Exception {
        Bags carried = bags.get(name);
        Messages.Envelope2.Builder reply = Messages.Envelope2.newBuilder();
        if (request.hasSendMail()) {
            link.reply(response("misc", reply.setMailResponse(Messages.Case13Message.newBuilder().setResponseValue(1)
                    .setSend(Messages.Case13Message.SendResult.newBuilder().setResult(sendMail(name, carried, request.getSendMail().getMail())))).build()));
            return;
        }
        synchronized (carried) {
            if (request.hasFriends() && request.getFriends().hasAdd()) {
                CharacterProto.Character friend = lobby.findCharacter(request.getFriends().getAdd().getName());
                Messages.Case8Message.Builder added = Messages.Case8Message.newBuilder().setStatus(friend == null
                        ? Messages.Case8Message.Status.DOES_NOT_EXIST : friend.getName().equals(name)
                        ? Messages.Case8Message.Status.OTHER_ERROR : Messages.Case8Message.Status.SUCCESSFUL);
                if (added.getStatus() == Messages.Case8Message.Status.SUCCESSFUL) {
                    carried.friends.put(friend.getName(), request.getFriends().getAdd().getIcon());
                    added.setName(friend.getName());
                }
                reply.setAddFriend(added);
            } else if (request.hasFriends() && request.getFriends().hasList()) {
                reply.setFriendList(friendList(carried));
            } else if (request.hasRemoveFriend()) {
                reply.setRemoveFriend(Messages.Case9Message.newBuilder().setStatus(carried.friends.remove(request.getRemoveFriend().getName()) != null
                        ? Messages.Case9Message.Outcome.SUCCESSFUL : Messages.Case9Message.Outcome.OTHER_ERROR));
            } else if (request.hasMessage()) {
                Messages.BattleSummary.Builder online = Messages.BattleSummary.newBuilder();
                for (String player : new java.util.TreeSet<>(entered.values())) {
                    CharacterProto.Character character = lobby.findCharacter(player);
                    online.addItem(Messages.BattleSummary.Item.newBuilder().setName(player)
                            .setWeight(LevelConverter.toLevel(character.getExperience())).setKind(character.getVocation()));
                }
                reply.setUpdatePlayer(online.setCount(online.getItemCount()));
            } else if (request.hasMail() && request.getMail().hasHistory()) {
                reply.setMailResponse(Messages.Case13Message.newBuilder().setHistory(Messages.Case13Message.HistoryRequest.newBuilder()
                        .addAllResults(carried.mails)));
            } else {
                return;
            }
        }
        link.reply(response("misc", reply.build()));
    }

    /**
     * A mail to a character: the sender pays the gold sent and the postage (MailFeeCalculator) and
     * gives the shop coins and backpack items sent; the mail (sender as title, recipient as
     * subtitle) goes into both characters' mail histories, its gold and coins to the recipient and
     * its items into the recipient's bank.
     * No such character or the sender itself: not accepted; too little gold or items not held: an error.
     */
    private Messages.Case13Message.SendResult.SendStatus sendMail(String name, Bags carried, Messages.SendMail.Mail mail) {
        CharacterProto.Character recipient = lobby.findCharacter(mail.getRecipient());
        if (recipient == null || recipient.getName().equals(name)) {
            return Messages.Case13Message.SendResult.SendStatus.PLAYER_DOES_NOT_EXIST_OR_IS_NOT_ACCEPTING_MAIL;
        }
        long cost = mail.getGold() + MailFeeCalculator.fee(mail.getGold(), LevelConverter.toLevel(lobby.findCharacter(name).getExperience()));
        Messages.Progress posted = Messages.Progress.newBuilder().setOffset(System.currentTimeMillis() / 1000).setTitle(name)
                .setSubtitle(recipient.getName()).setDescription(mail.getText()).addAllItems(mail.getItemsList()).build();
        synchronized (carried) {
            Map<Integer, UpgradeProto.Entry> left = new TreeMap<>(carried.backpack);
            boolean held = mail.getGold() >= 0 && mail.getShopCoins() >= 0 && cost <= carried.gold && mail.getShopCoins() <= carried.coins;
            for (UpgradeProto.Entry item : mail.getItemsList()) {
                held &= take(left, item);
            }
            if (!held) {
                return Messages.Case13Message.SendResult.SendStatus.OTHER_ERROR;
            }
            carried.backpack.clear();
            carried.backpack.putAll(left);
            carried.gold -= cost;
            carried.coins -= mail.getShopCoins();
            carried.mails.add(posted);
        }
        Bags received = bags.computeIfAbsent(recipient.getName(), n -> new Bags());
        ServerProto.ItemsUpdate.Builder banked = ServerProto.ItemsUpdate.newBuilder()
                .setContainer(CaptchaRequest.MoveRequest.Container.BANK.getNumber()).setCurrency((int) mail.getGold());
        synchronized (received) {
            received.mails.add(posted);
            received.gold += mail.getGold();
            received.coins += mail.getShopCoins();
            for (UpgradeProto.Entry item : mail.getItemsList()) {
                int slot = freeSlot(received.bank, Integer.MAX_VALUE);
                received.bank.put(slot, item.toBuilder().setQuantity(slot).setSlot(slot).build());
                banked.setItems(banked.getItems().toBuilder().addEntries(received.bank.get(slot)));
            }
        }
        // What comes with the mail: its gold, and its items into the recipient's bank.
        toCharacter(recipient.getName(), response("inventory", ServerProto.ServerMessage.newBuilder().setItemsUpdate(banked).build()));
        return Messages.Case13Message.SendResult.SendStatus.SUCCESSFUL;
    }

    /** The character in the world whose creature this is, or null. */
    private String characterOf(long creatureId) {
        for (String name : entered.values()) {
            if (creatureIds.get(name) == creatureId) {
                return name;
            }
        }
        return null;
    }

    /** Sends to each link the character has entered on. */
    private void toCharacter(String name, DynamicMessage message) {
        for (Map.Entry<LocalServer.Link, String> link : entered.entrySet()) {
            if (link.getValue().equals(name)) {
                try {
                    link.getKey().reply(message);
                } catch (Exception ex) {
                    // that link is going
                }
            }
        }
    }

    /** Whether the character holds what the offer gives: its gold, shop coins and backpack items; the backpack without them goes into left. */
    private static boolean holds(Bags carried, Event2.TradeOfferRequest offer, Map<Integer, UpgradeProto.Entry> left) {
        left.putAll(carried.backpack);
        boolean held = offer.getGold() >= 0 && offer.getKakeleCoins() >= 0
                && carried.gold >= offer.getGold() && carried.coins >= offer.getKakeleCoins();
        for (UpgradeProto.Entry item : offer.getItems().getEntriesList()) {
            held &= take(left, item);
        }
        return held;
    }

    /**
     * A trade offer to another character in the world (by its creature id): gold, shop coins and
     * backpack items the offering character holds. It replaces the character's previous offer (an
     * acceptance of that one no longer holds) and is shown to the other character.
     */
    private void offer(LocalServer.Link link, String name, Event2.TradeOfferRequest offer) throws Exception {
        String other = characterOf(offer.getOtherPlayerMapId());
        boolean held;
        synchronized (bags.get(name)) {
            held = holds(bags.get(name), offer, new TreeMap<>());
        }
        boolean made = other != null && !other.equals(name) && held;
        if (made) {
            offers.put(name, offer);
            acceptances.values().remove(name);
        }
        link.reply(tradeReply("trade_offer", "status", made ? "SUCCESSFUL" : "ERROR"));
        if (made) {
            toCharacter(other, tradeReply("other_player_trade_offer", "other_player_map_id", creatureIds.get(name),
                    "gold", offer.getGold(), "kakele_coins", offer.getKakeleCoins(), "items", entries(offer.getItems().getEntriesList())));
        }
    }

    /**
     * Accepting another character's standing offer to this one, as it stands (gold, shop coins and
     * items the same). When both have accepted each other's offers the trade is made: each gives
     * what it offered and gets the other's gold, coins and items (into free backpack slots). An
     * offer that isn't there or has changed, or goods no longer held or no room: an error.
     */
    private void acceptTrade(LocalServer.Link link, String name, Event2.AcceptTradeRequest accept) throws Exception {
        String other = characterOf(accept.getOtherPlayerMapId());
        Event2.TradeOfferRequest offered = other == null ? null : offers.get(other);
        boolean same = offered != null && creatureIds.get(name) == offered.getOtherPlayerMapId()
                && offered.getGold() == accept.getGold() && offered.getKakeleCoins() == accept.getKakeleCoins()
                && offered.getItems().getEntriesList().equals(accept.getItems().getEntriesList());
        Event2.TradeOfferRequest mine = offers.get(name);
        boolean both = same && mine != null && mine.getOtherPlayerMapId() == creatureIds.get(other) && name.equals(acceptances.get(other));
        boolean done = same && (!both || trade(name, mine, other, offered));
        if (same && !both) {
            acceptances.put(name, other);
        }
        link.reply(tradeReply("accept_trade", "status", done ? "SUCCESSFUL" : "ERROR"));
    }

    /** Makes the trade of two offers both accepted; false (nothing changes) when either no longer holds its goods or has no room. */
    private boolean trade(String first, Event2.TradeOfferRequest firstOffer, String second, Event2.TradeOfferRequest secondOffer) {
        Bags a = bags.get(first);
        Bags b = bags.get(second);
        synchronized (first.compareTo(second) < 0 ? a : b) {
            synchronized (first.compareTo(second) < 0 ? b : a) {
                Map<Integer, UpgradeProto.Entry> aLeft = new TreeMap<>();
                Map<Integer, UpgradeProto.Entry> bLeft = new TreeMap<>();
                if (!holds(a, firstOffer, aLeft) || !holds(b, secondOffer, bLeft)) {
                    return false;
                }
                UpgradeProto.EntryList.Builder aGets = UpgradeProto.EntryList.newBuilder();
                UpgradeProto.EntryList.Builder bGets = UpgradeProto.EntryList.newBuilder();
                for (UpgradeProto.Entry item : secondOffer.getItems().getEntriesList()) {
                    int slot = freeSlot(aLeft, BACKPACK_SLOTS);
                    if (slot < 0) {
                        return false;
                    }
                    aLeft.put(slot, item.toBuilder().setQuantity(slot).build());
                    aGets.addEntries(aLeft.get(slot));
                }
                for (UpgradeProto.Entry item : firstOffer.getItems().getEntriesList()) {
                    int slot = freeSlot(bLeft, BACKPACK_SLOTS);
                    if (slot < 0) {
                        return false;
                    }
                    bLeft.put(slot, item.toBuilder().setQuantity(slot).build());
                    bGets.addEntries(bLeft.get(slot));
                }
                a.backpack.clear();
                a.backpack.putAll(aLeft);
                b.backpack.clear();
                b.backpack.putAll(bLeft);
                long gold = secondOffer.getGold() - firstOffer.getGold();
                long coins = secondOffer.getKakeleCoins() - firstOffer.getKakeleCoins();
                a.gold += gold;
                b.gold -= gold;
                a.coins += coins;
                b.coins -= coins;
                offers.remove(first);
                offers.remove(second);
                acceptances.remove(first);
                acceptances.remove(second);
                toCharacter(first, tradeReply("completed_trade", "other_player_map_id", creatureIds.get(second), "net_gold", gold,
                        "net_kakele_coins", coins, "items_to_remove", entries(firstOffer.getItems().getEntriesList()),
                        "items_to_add", aGets.build()));
                toCharacter(second, tradeReply("completed_trade", "other_player_map_id", creatureIds.get(first), "net_gold", -gold,
                        "net_kakele_coins", -coins, "items_to_remove", entries(secondOffer.getItems().getEntriesList()),
                        "items_to_add", bGets.build()));
                return true;
            }
        }
    }

    private void enter(LocalServer.Link link, Messages.EventUpdate update) throws Exception {
        LobbyService.Account account = lobby.byLoginKey(
                LobbyService.decrypt(link.getAesKey(), update.getHeader().toByteArray()));
        CharacterProto.Character character = account == null ? null : LobbyService.find(account.characters, update.getLabel());
        if (character == null) {
            link.close();
            return;
        }
        if (address != null) {
            lobby.placeCharacter(account, character.getName(), address);
        }
        String name = character.getName();
        CompassProto.Position position = positions.computeIfAbsent(name, n -> SPAWN);
        creatureIds.computeIfAbsent(name, n -> nextId.getAndIncrement());
        bags.computeIfAbsent(name, n -> new Bags());
        entered.put(link, name);
        lobby.setOnline(name, true);
        Messages.Envelope2 world = Messages.Envelope2.newBuilder()
                .setOption2(true)
                .setCase2(Messages.Case2Message.newBuilder().setMeta(position).setMarkerInfo(creatureOf(name))
                        .setMetadata(Messages.Interval.newBuilder().setMonsterId(preyMonsterId))
                        .setContact(Messages.Case2Message.ItemEntries.newBuilder().addAllEntries(bags.get(name).backpack.values()))
                        .setAddressB(Messages.Case2Message.ItemEntries.newBuilder().addAllEntries(bags.get(name).bank.values()))
                        // the shop coins (the premium shop shows them); none are bought here: the store answers unpaid
                        .setTimestamp(bags.get(name).coins))
                .build();
        link.reply(response("misc", world));
        link.reply(response("map", MetricsProto.Payload.newBuilder().setEventPayload(MetricsProto.Trigger.newBuilder()
                .setSource(position).setDetails(creatureOf(name))
                .setTriggerType(MetricsProto.Trigger.TriggerType.WORLD_LOAD)).build()));
        MetricsProto.SampleList.Builder around = MetricsProto.SampleList.newBuilder().addAllEntries(creatures.values());
        for (String other : entered.values()) {
            if (!other.equals(name)) {
                around.addEntries(creatureOf(other));
            }
        }
        link.reply(response("map", MetricsProto.Payload.newBuilder().setCommitPayload(around).build()));
        toOthers(name, response("map", MetricsProto.Payload.newBuilder().setCommitPayload(MetricsProto.SampleList.newBuilder()
                .addEntries(creatureOf(name))).build()));
        link.reply(response("map", MetricsProto.Payload.newBuilder().setSequencePayload(MetricsProto.PageList.newBuilder()
                .addAllPages(ground.values())).build()));
        // The gold (the client starts from none), the friend list, to the one entering and to those it is a friend of (it is online now).
        if (bags.get(name).gold != 0) {
            link.reply(backpackUpdate(null, bags.get(name).gold));
        }
        link.reply(response("misc", Messages.Envelope2.newBuilder().setFriendList(friendList(bags.get(name))).build()));
        for (String other : new java.util.HashSet<>(entered.values())) {
            if (bags.get(other).friends.containsKey(name) && !other.equals(name)) {
                toCharacter(other, response("misc", Messages.Envelope2.newBuilder().setFriendList(friendList(bags.get(other))).build()));
            }
        }
    }

    /** The creature of a character in the world: a player, owned by the character. */
    private CreatureProto.Creature creatureOf(String name) {
        return CreatureProto.Creature.newBuilder().setCreatureId(creatureIds.get(name)).setPosition(positions.get(name))
                .setOwner(name).setPlayer(CreatureProto.Creature.Player.newBuilder().setName(name)
                        .setVocation(lobby.findCharacter(name) == null ? CharacterClasses.VocationGroup.Vocation.UNKNOWN
                                : lobby.findCharacter(name).getVocation())).build();
    }

    boolean isInWorld(String name) {
        return entered.containsValue(name);
    }

    /**
     * The watched character as the watch channel shows it first: its creature and position, the
     * world loaded around it, and the creatures there.
     */
    void watch(String name, Watcher watcher) throws Exception {
        watchers.computeIfAbsent(name, n -> new CopyOnWriteArrayList<>()).add(watcher);
        watcher.event(app.proto4.MetricsProto.Envelope.newBuilder().setOption2(app.proto4.MetricsProto.MetricSnapshot.newBuilder()
                .setMarkerInfo(creatureOf(name)).setMeta(positions.get(name))).build());
        watcher.event(app.proto4.MetricsProto.Envelope.newBuilder().setPlan(app.proto4.MetricsProto.Payload18.newBuilder()
                .setWorldData(positions.get(name)).setTileData(creatureOf(name))).build());
        watcher.event(app.proto4.MetricsProto.Envelope.newBuilder().setOption9(app.proto4.MetricsProto.NewCreatures.newBuilder()
                .addAllPages(creatures.values())).build());
    }

    void unwatch(Watcher watcher) {
        for (List<Watcher> list : watchers.values()) {
            list.remove(watcher);
        }
    }

    private void tell(String name, app.proto4.MetricsProto.Envelope event) {
        for (Watcher watcher : watchers.getOrDefault(name, List.of())) {
            try {
                watcher.event(event);
            } catch (Exception ex) {
                unwatch(watcher);
            }
        }
    }

    private static UpgradeProto.EntryList entries(List<UpgradeProto.Entry> items) {
        return UpgradeProto.EntryList.newBuilder().addAllEntries(items).build();
    }

    /** A message of the type from field names and values (an enum value by its name). */
    private static DynamicMessage message(Descriptors.Descriptor type, Object... namesAndValues) {
        DynamicMessage.Builder message = DynamicMessage.newBuilder(type);
        for (int i = 0; i < namesAndValues.length; i += 2) {
            Descriptors.FieldDescriptor field = type.findFieldByName((String) namesAndValues[i]);
            Object value = namesAndValues[i + 1];
            message.setField(field, field.getType() == Descriptors.FieldDescriptor.Type.ENUM
                    ? field.getEnumType().findValueByName((String) value) : value);
        }
        return message.build();
    }

    /** A trade reply (the client's Event2 trade replies have no setters): the response field's message from names and values. */
    private static DynamicMessage tradeReply(String field, Object... namesAndValues) {
        Descriptors.Descriptor trade = Envelope.getDescriptor().findMessageTypeByName("Response").findFieldByName("trade").getMessageType();
        return response("trade", message(trade, field, message(trade.findFieldByName(field).getMessageType(), namesAndValues)));
    }

    /**
     * The client's Envelope.Response is read-only (it has no setters), so the answer is built
     * from its descriptor in the file's descriptor.
     */
    private static DynamicMessage response(String field, Object value) {
        Descriptors.Descriptor type = Envelope.getDescriptor().findMessageTypeByName("Response");
        return DynamicMessage.newBuilder(type).setField(type.findFieldByName(field), value).build();
    }
}
