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
import app.proto3.HouseOuterClass;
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
 * Each character keeps its backpack, bank and gold across visits; its shop coins are its account's (the lobby's). NPCs with an item
 * shop buy and sell, NPCs with a bank move stacks in and out; characters trade (offer, accept on
 * both sides), keep friends, see who is online, mail each other, sell to and buy from one market,
 * and create, join and leave guilds.
 */
public class WorldService implements LocalServer.Service {
    static final CompassProto.Position SPAWN =
            CompassProto.Position.newBuilder().setValueOne(100).setValueTwo(100).setValueThree(0).build();
    /** A monster whose definition gives no health has this much. */
    static final int MONSTER_HEALTH = 20;
    static final int HIT = 5;
    static final int BACKPACK_SLOTS = 20;

    /** Something that follows one character's world (the watch channel). */
    public interface Watcher {
        void event(app.proto4.MetricsProto.Envelope event) throws Exception;
    }

    /** What a character carries, and its bank (items by slot). */
    static class Bags {
        final List<UpgradeProto.Entry> loot = new ArrayList<>();
        final Map<Integer, UpgradeProto.Entry> backpack = new TreeMap<>();
        final Map<Integer, UpgradeProto.Entry> bank = new TreeMap<>();
        long gold;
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
    /** The monsters of the data by id, as the client reads them (a quest's reward). */
    private final gamedata.CharacterStats monsterStats;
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
    /** Each character's finished market entries (bought and sold), oldest first: its own offers' history. */
    private final Map<String, MarketProto.MarketHistory.Builder> histories = new ConcurrentHashMap<>();
    /** The guilds by name (its summary and creation time), and their members in the order they came, the first leading. */
    private final Map<String, GuildProto.GuildResponse.Payload> guilds = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final Map<String, List<String>> members = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    /** Each character's quest progress by quest id, sent when it enters (a test's own call seeds what a character has done). */
    private final Map<String, Map<Integer, app.proto3.QuestOuterClass.Quest.QuestProgress>> quests = new ConcurrentHashMap<>();

    /** The character has completed the quest once, now (its progress kept; the side menu's locks read it). */
    public void completeQuest(String name, int questId) {
        quests.computeIfAbsent(name, n -> new ConcurrentHashMap<>()).put(questId, app.proto3.QuestOuterClass.Quest.QuestProgress.newBuilder()
                .setQuestId(questId).setCompletionTimes(1).setLastCompletionUnixSeconds(System.currentTimeMillis() / 1000)
                .setQuestState(progress.ProgressProto.QuestState.newBuilder().setCompleted(true)).build());
    }

    /**
     * A character of the lobby in the world with no client of its own, a step north-east of the spawn (a test's own call:
     * the other player of a job; what is sent to it goes nowhere): social.
     */
    public void placeInWorld(String name) {
        positions.putIfAbsent(name, around(1, -1));
        creatureIds.computeIfAbsent(name, n -> nextId.getAndIncrement());
        bags.computeIfAbsent(name, n -> new Bags());
        entered.put(new LocalServer.Link(new byte[0], name, null, null), name);
        lobby.setOnline(name, true);
        countPeak();
    }

    /** The most characters in the world at once (the players online page's 24-hour peak: the stand-in runs less than a day). */
    private int peak;

    private synchronized void countPeak() {
        peak = Math.max(peak, new java.util.HashSet<>(entered.values()).size());
    }

    /** The outfit each character saved (ClothingScreen), and its pet settings (PetScreen). */
    private final Map<String, app.proto3.OutfitProto.Appearance> appearances = new ConcurrentHashMap<>();
    private final Map<String, Messages.PetSettings> petSettings = new ConcurrentHashMap<>();

    /**
     * The character's saved outfit (or clothing): kept with the cosmetics it bought (it wears it when it comes back), its
     * look sent to it (as for a paid cosmetic) and shown to the others in the world.
     */
    private void dress(String name, app.proto3.OutfitProto.Appearance appearance) {
        app.proto3.OutfitProto.Appearance.Builder look = appearances.getOrDefault(name, app.proto3.OutfitProto.Appearance.getDefaultInstance()).toBuilder();
        appearances.put(name, appearance.hasOutfit() ? look.setOutfit(appearance.getOutfit()).build() : look.setClothing(appearance.getClothing()).build());
        toCharacter(name, response("map", MetricsProto.Payload.newBuilder().setMetricPayload(MetricsProto.Event3.newBuilder()
                .setTimestamp(creatureIds.get(name)).setKind(appearances.get(name))).build()));
        toOthers(name, response("map", MetricsProto.Payload.newBuilder().setCommitPayload(MetricsProto.SampleList.newBuilder()
                .addEntries(creatureOf(name))).build()));
    }

    public app.proto3.OutfitProto.Appearance getAppearance(String name) {
        return appearances.get(name);
    }

    public Messages.PetSettings getPetSettings(String name) {
        return petSettings.get(name);
    }

    /** The badge the guild saved last, or null. */
    public GuildProto.Badge getGuildBadge(String id) {
        synchronized (guilds) {
            GuildState state = guildStates.get(id);
            return state == null ? null : state.badge;
        }
    }

    /** The characters each character ignores. */
    private final Map<String, java.util.Set<String>> ignored = new ConcurrentHashMap<>();

    /** Ignoring a character of the lobby (not itself), or no longer ignoring one it ignores (its page or the ignored list, the name in any case). */
    private void ignore(String name, Messages.Envelope request, Messages.Envelope2.Builder reply) {
        java.util.Set<String> list = ignored.computeIfAbsent(name, n -> ConcurrentHashMap.newKeySet());
        if (request.hasIgnore()) {
            CharacterProto.Character other = lobby.findCharacter(request.getIgnore().getName());
            reply.setAddIgnore(Messages.Case14Message.newBuilder().setStatus(other == null ? Messages.Case14Message.Status.DOES_NOT_EXIST
                    : !other.getName().equals(name) && list.add(other.getName()) ? Messages.Case14Message.Status.SUCCESSFUL
                    : Messages.Case14Message.Status.OTHER_ERROR));
        } else {
            String unignored = (request.hasUnignore() ? request.getUnignore() : request.getAccountMessage().getUnignore()).getName();
            reply.setRemoveIgnore(Messages.Case15Message.newBuilder().setCode(list.removeIf(other -> other.equalsIgnoreCase(unignored))
                    ? Messages.Case15Message.Code.SUCCESSFUL : Messages.Case15Message.Code.OTHER_ERROR));
        }
    }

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
        for (spells.SpellsOuterClass.Spell spell : new dataloaders.SpellsLoader(null).readEntries(new FileHandle(new File(data, "spells.data")))) {
            spellDefinitions.put(spell.getSpellId(), spell);
        }
        questDefinitions = new ConcurrentHashMap<>(); // the quests of the data folder (item quests' deliveries)
        for (quest.QuestProto.Quest quest : new dataloaders.Context2Loader(null).readEntries(new FileHandle(new File(data, "quests.data")))) {
            questDefinitions.put(quest.getId(), quest);
        }
        for (app.items.ItemProto.Item outfit : new dataloaders.OutfitsLoader(null).readEntries(new FileHandle(new File(data, "outfits.data")))) {
            outfitDefinitions.put(outfit.getId(), outfit);
        }
        for (app.items.LevelConfigProto.LevelDefinition mount : new dataloaders.MountsLoader(null).readEntries(new FileHandle(new File(data, "mounts.data")))) {
            mountDefinitions.put(mount.getOrder(), mount);
        }
        for (app.card.CardProto.Card pet : new dataloaders.PetsLoader(null).readEntries(new FileHandle(new File(data, "pets.data")))) {
            petDefinitions.put(pet.getId(), pet);
        }
        for (app.items.LayerProto.Layer addon : new dataloaders.Resources2Loader(null).readEntries(new FileHandle(new File(data, "addons.data")))) {
            addonDefinitions.put(addon.getId(), addon);
        }
        for (app.items.ItemProto.Item aura : new dataloaders.AurasLoader(null).readEntries(new FileHandle(new File(data, "auras.data")))) {
            auraPrices.put(aura.getId(), aura.getShopKakeleCoinsCost());
        }
        for (game.world.proto.WorldProto.WorldConfig world : new dataloaders.WorldsLoader(null).readEntries(new FileHandle(new File(data, "worlds.data")))) {
            world.getHouseList().forEach(house -> houseSizes.putIfAbsent(house.getId(), house.getSizeTier()));
            world.getHouseList().forEach(house -> house.getPositionList().forEach(tile -> houseTiles.putIfAbsent(key(tile), house.getId())));
        }
        for (app.map.TileProto.Tile tile : new dataloaders.TileSetLoader(null).readEntries(new FileHandle(new File(data, "tiles.data")))) {
            if (tile.getEnabledForHousing()) {
                housingTiles.add(tile.getId());
            }
            if (tile.getResource().hasFish() || tile.getResource().hasExchange()) {
                fishingTiles.put(tile.getId(), tile.getResource());
            }
        }
        // The cells of the maps whose ground is a fishing water.
        for (app.map.SqmsOuterClass.MapData map : new dataloaders.MapsLoader(null).readEntries(new FileHandle(new File(data, "maps.data")))) {
            for (app.map.SqmsOuterClass.MapData.PlainSqms.PlainSqmsEntry cell : map.getPlainSqms().getEntriesList()) {
                int ground = map.getMapChanges(cell.getTileStackId()).getGroundTileId();
                if (fishingTiles.containsKey(ground)) {
                    fishingSpots.put(cell.getPosition(), ground);
                }
            }
        }
    }

    /** The outfits an outfit shop sells, by outfit id, and the outfits each character has bought there. */
    private final Map<Integer, app.items.ItemProto.Item> outfitDefinitions = new ConcurrentHashMap<>();
    private final Map<String, java.util.Set<Integer>> outfitsBought = new ConcurrentHashMap<>();

    /**
     * Buying an outfit at an outfit shop within two tiles: an outfit of the data the character
     * hasn't bought, paid its shop cost in gold and shop coins; anything else, or too little of either, is
     * an error and changes nothing.
     */
    private void buyOutfit(LocalServer.Link link, String name, EventProto.BuyOutfitAction action) throws Exception {
        app.items.ItemProto.Item outfit = outfitDefinitions.get(action.getOutfitId());
        boolean done = outfit != null && buyOnce(name, outfitsBought, outfit.getId(), NpcProto.Npc.ShopCase.OUTFIT_SHOP,
                outfit.getShopCost(), outfit.getShopCoinsCost());
        link.reply(response("npc", EventProto.Envelope.newBuilder().setCase5(EventProto.Notification.newBuilder()
                .setStatus(done ? EventProto.Notification.Status.SUCCESSFUL : EventProto.Notification.Status.ERROR)).build()));
    }

    /** The mounts a mount shop sells, by order, and the mounts each character has bought there. */
    private final Map<Integer, app.items.LevelConfigProto.LevelDefinition> mountDefinitions = new ConcurrentHashMap<>();
    private final Map<String, java.util.Set<Integer>> mountsBought = new ConcurrentHashMap<>();

    /**
     * Buying a mount at a mount shop within two tiles: a mount of the data with a gold price that
     * the character hasn't bought, paid its gold and shop coins; a mount that asks for items too, or too
     * little of either, is an error and changes nothing.
     */
    private void buyMount(LocalServer.Link link, String name, EventProto.BuyMountAction action) throws Exception {
        app.items.LevelConfigProto.LevelDefinition mount = mountDefinitions.get(action.getValue());
        boolean done = mount != null && mount.getShopGoldCost() > 0 && mount.getItemCostsCount() == 0 && buyOnce(name, mountsBought,
                mount.getOrder(), NpcProto.Npc.ShopCase.MOUNT_SHOP, mount.getShopGoldCost(), mount.getShopKakeleCoinsCost());
        link.reply(response("npc", EventProto.Envelope.newBuilder().setCase11(EventProto.Alert.newBuilder()
                .setStatus(done ? EventProto.Alert.Status.SUCCESSFUL : EventProto.Alert.Status.ERROR)).build()));
    }

    /** The mount each character rides, by order. */
    private final Map<String, Integer> riding = new ConcurrentHashMap<>();

    /** The mounts bought at a mount shop, sent at enter (Case2Message.annotation: GameWorld.getMounts). */
    private app.proto3.AnnotationProto.Annotation mountsOf(String name) {
        app.proto3.AnnotationProto.Annotation.Builder mounts = app.proto3.AnnotationProto.Annotation.newBuilder();
        for (int order : mountsBought.getOrDefault(name, java.util.Set.of())) {
            mounts.addEntries(app.proto3.AnnotationProto.Annotation.Entry.newBuilder().setValue(order));
        }
        return mounts.build();
    }

    /** A mount of the data the character owns as if bought at a mount shop (a test's own call); sent at its next enter. */
    public void giveMount(String name, int order) {
        mountsBought.computeIfAbsent(name, n -> ConcurrentHashMap.newKeySet()).add(order);
    }

    public Integer getRiding(String name) {
        return riding.get(name);
    }

    /**
     * A mount's select (MountTab, InteractionStarter: challenge_index = the mount's order, 0 = get off): a mount the
     * character owns is ridden, told to everyone in view (the entity's count); one it doesn't own is an error.
     */
    private void selectMount(LocalServer.Link link, String name, int order) throws Exception {
        boolean done = order == 0 || mountsBought.getOrDefault(name, java.util.Set.of()).contains(order);
        if (done) {
            riding.put(name, order);
            DynamicMessage mounted = response("map", MetricsProto.Payload.newBuilder().setOptionValue(MetricsProto.Duration.newBuilder()
                    .setSeconds(creatureIds.get(name)).setNanos(order)).build());
            link.reply(mounted);
            toOthers(name, mounted);
        }
        link.reply(response("inventory", ServerProto.ServerMessage.newBuilder().setMount(ServerProto.MountResponse.newBuilder()
                .setResult(done ? ServerProto.MountResponse.Result.SUCCESSFUL : ServerProto.MountResponse.Result.ERROR)).build()));
    }

    /** The pets a pet shop sells, by id, and the pets each character has bought there. */
    private final Map<Integer, app.card.CardProto.Card> petDefinitions = new ConcurrentHashMap<>();
    private final Map<String, java.util.Set<Integer>> petsBought = new ConcurrentHashMap<>();

    /**
     * Buying a pet at a pet shop within two tiles: a pet of the data with a cost that the
     * character hasn't bought (BuyPetAction.pet_id), paid its gold and shop coins; a pet
     * that asks for items too, or too little of either, is an error and changes nothing.
     */
    private void buyPet(LocalServer.Link link, String name, EventProto.BuyPetAction action) throws Exception {
        app.card.CardProto.Card pet = petDefinitions.get(action.getPetId());
        boolean done = pet != null && pet.hasCost() && pet.getCost().getItemCostCount() == 0 && buyOnce(name, petsBought, pet.getId(),
                NpcProto.Npc.ShopCase.PET_SHOP, pet.getCost().getGold(), pet.getCost().getKakeleCoins());
        link.reply(response("npc", EventProto.Envelope.newBuilder().setCase9(EventProto.Report.newBuilder()
                .setStatus(done ? EventProto.Report.Status.SUCCESSFUL : EventProto.Report.Status.ERROR)).build()));
    }

    /**
     * One purchase at a shop NPC within two tiles: a thing the character hasn't bought yet, paid
     * its gold and shop coins; too little of either changes nothing.
     */
    private boolean buyOnce(String name, Map<String, java.util.Set<Integer>> bought, int id, NpcProto.Npc.ShopCase shop,
            long gold, long coins) {
        Bags carried = bags.get(name);
        java.util.Set<Integer> owned = bought.computeIfAbsent(name, n -> ConcurrentHashMap.newKeySet());
        synchronized (carried) {
            if (!nearShop(name, shop) || owned.contains(id) || gold > carried.gold || coins > coins(name)) {
                return false;
            }
            carried.gold -= gold;
            spend(name, coins);
            return owned.add(id);
        }
    }

    /** The spells a spell shop teaches, by spell id. */
    private final Map<Integer, spells.SpellsOuterClass.Spell> spellDefinitions = new ConcurrentHashMap<>();
    /** The spells each character has learnt at a spell shop. */
    private final Map<String, java.util.Set<Integer>> learnt = new ConcurrentHashMap<>();

    /** Whether an NPC with this shop stands within two tiles of the character. */
    private boolean nearShop(String name, NpcProto.Npc.ShopCase shop) {
        for (Map.Entry<Long, NpcProto.Npc> npc : npcDefinitions.entrySet()) {
            if (shopNear(name, npc.getKey(), shop) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Learning a spell at a spell shop within two tiles: a spell of the data the character hasn't
     * learnt, paid its learning gold; anything else, or too little gold, is an error and changes nothing.
     */
    private void buySpell(LocalServer.Link link, String name, EventProto.BuySpellAction action) throws Exception {
        Bags carried = bags.get(name);
        spells.SpellsOuterClass.Spell spell = spellDefinitions.get(action.getSpellId());
        java.util.Set<Integer> known = learnt.computeIfAbsent(name, n -> ConcurrentHashMap.newKeySet());
        EventProto.Config.Status status = EventProto.Config.Status.ERROR;
        synchronized (carried) {
            if (spell != null && nearShop(name, NpcProto.Npc.ShopCase.SPELL_SHOP) && !known.contains(spell.getSpellId())
                    && spell.getLearningGold() <= carried.gold) {
                carried.gold -= spell.getLearningGold();
                known.add(spell.getSpellId());
                status = EventProto.Config.Status.SUCCESSFUL;
            }
        }
        link.reply(response("npc", EventProto.Envelope.newBuilder().setCase14(EventProto.Config.newBuilder().setStatus(status)).build()));
    }

    /** What each character wears, by equipment slot. */
    private final Map<String, Map<items.ItemsProto.EquipSlotInfo.EquipSlot, UpgradeProto.Entry>> worn = new ConcurrentHashMap<>();

    /**
     * Equipping and unequipping. Each equip entry takes one equipment item of the data from the backpack slot it
     * names and wears it in the item's own slot (what was worn there goes to that backpack slot); each unequip entry, and
     * an unequip to a backpack slot (the request's target), puts what is worn in that slot into the backpack slot named.
     * Answered, when all of it could be done, with the equip's end and the change: to the backpack and to what is worn
     * (one batch entry; an unequip's entry is paired by the client with the slot it asked to free). Anything else changes
     * nothing and is not answered (the reply has no error value).
     */
    private void equip(LocalServer.Link link, String name, CaptchaRequest.EquipRequest request) throws Exception {
        Bags carried = bags.get(name);
        Map<items.ItemsProto.EquipSlotInfo.EquipSlot, UpgradeProto.Entry> wearing = worn.computeIfAbsent(name, n -> new ConcurrentHashMap<>());
        ServerProto.ResponseBatch.Response.Builder change = ServerProto.ResponseBatch.Response.newBuilder()
                .setStatus(ServerProto.ResponseBatch.ErrorKind.SUCCESSFUL);
        synchronized (carried) {
            Map<Integer, UpgradeProto.Entry> backpack = new TreeMap<>(carried.backpack);
            Map<items.ItemsProto.EquipSlotInfo.EquipSlot, UpgradeProto.Entry> wears = new java.util.EnumMap<>(items.ItemsProto.EquipSlotInfo.EquipSlot.class);
            wears.putAll(wearing);
            List<CaptchaRequest.EquipRequest.Slot> unequips = new ArrayList<>();
            for (CaptchaRequest.EquipRequest.Entry entry : request.getEntriesList()) {
                if (entry.hasUnequip()) {
                    unequips.add(CaptchaRequest.EquipRequest.Slot.newBuilder().setIndex(entry.getUnequip().getSlot())
                            .setEquipSlot(entry.getUnequip().getEquipSlot()).setItemId(entry.getUnequip().getItemId()).build());
                }
            }
            if (request.hasTarget()) {
                unequips.add(request.getTarget().getSlot());
            }
            boolean done = request.getEntriesCount() > 0 || request.hasTarget();
            for (CaptchaRequest.EquipRequest.Slot off : unequips) {
                UpgradeProto.Entry takenOff = wears.get(off.getEquipSlot());
                done = done && takenOff != null && takenOff.getItemId() == off.getItemId() && put(backpack, takenOff, off.getIndex());
                if (done) {
                    wears.remove(off.getEquipSlot());
                    change.getAddedBuilder().addEntries(takenOff.toBuilder().setSlot(off.getIndex()));
                }
            }
            for (CaptchaRequest.EquipRequest.Entry entry : request.getEntriesList()) {
                if (!entry.hasEquip() || !done) {
                    continue;
                }
                CaptchaRequest.EquipRequest.Equip on = entry.getEquip();
                ItemProto.Item definition = itemDefinitions.get(on.getItem().getItemId());
                UpgradeProto.Entry one = UpgradeProto.Entry.newBuilder().setItemId(on.getItem().getItemId()).setCount(1).setSlot(on.getSlot()).build();
                done = definition != null && definition.hasEquipment() && definition.getEquipment().getSlot() == on.getItem().getSlot()
                        && take(backpack, one);
                if (done) {
                    UpgradeProto.Entry before = wears.put(on.getItem().getSlot(), one);
                    change.getRemovedBuilder().addEntries(one);
                    change.getAuthMethodsBuilder().addEntries(app.proto3.LoginInfo.AuthMethodCase.newBuilder().setItemId(one.getItemId())
                            .setSlot(on.getItem().getSlot()).setAttributes(on.getItem().getAttributes()));
                    if (before != null && put(backpack, before, on.getSlot())) {
                        change.getAddedBuilder().addEntries(before.toBuilder().setSlot(on.getSlot()));
                    }
                }
            }
            if (!done) {
                return;
            }
            carried.backpack.clear();
            carried.backpack.putAll(backpack);
            wearing.clear();
            wearing.putAll(wears);
        }
        ServerProto.ResponseBatch.Builder batch = ServerProto.ResponseBatch.newBuilder().setStandalone(!request.hasTarget());
        link.reply(response("inventory", ServerProto.ServerMessage.newBuilder().setResponseBatch(batch.addResponse(change)).build()));
        link.reply(response("inventory", ServerProto.ServerMessage.newBuilder().setEquipDone(ServerProto.EquipDoneResponse.newBuilder()
                .setResult(ServerProto.EquipDoneResponse.Result.SUCCESSFUL)).build()));
    }

    /** A quest the character has taken and not done, nothing delivered or killed yet (a test's own call). */
    public void startQuest(String name, int questId) {
        quests.computeIfAbsent(name, n -> new ConcurrentHashMap<>()).put(questId, app.proto3.QuestOuterClass.Quest.QuestProgress.newBuilder()
                .setQuestId(questId).setQuestState(questDefinitions.get(questId).hasMonsterQuest() ? progress.ProgressProto.QuestState.newBuilder()
                        .setMonstersCount(0) : progress.ProgressProto.QuestState.newBuilder().setItemsCount(0)).build());
    }

    /**
     * Delivering a quest item: the item quest the character has taken and not done takes the stack named, from the
     * backpack or else the loot, up to what it still needs; the quest is done once it has all (completed once more).
     * Answered with the delivery's result (the client takes the delivered item away), then a quest done with its new
     * progress (storage_slot, as the server stores it); anything else is an error and changes nothing.
     */
    private void deliver(LocalServer.Link link, String name, CaptchaRequest.UpgradeRequest request) throws Exception {
        Bags carried = bags.get(name);
        quest.QuestProto.Quest quest = questDefinitions.get(request.getQuestId());
        Map<Integer, app.proto3.QuestOuterClass.Quest.QuestProgress> taken = quests.computeIfAbsent(name, n -> new ConcurrentHashMap<>());
        app.proto3.QuestOuterClass.Quest.QuestProgress state = taken.get(request.getQuestId());
        UpgradeProto.Entry item = request.hasBackpackItem() ? request.getBackpackItem() : request.getLootItem();
        boolean done = false;
        synchronized (carried) {
            if (quest != null && quest.hasItemQuest() && state != null && state.getQuestState().hasItemsCount()
                    && quest.getItemQuest().getItemId() == item.getItemId()
                    && state.getQuestState().getItemsCount() + item.getCount() <= quest.getItemQuest().getRequiredCount()) {
                if (request.hasBackpackItem()) {
                    done = take(carried.backpack, item);
                } else {
                    Map<Integer, UpgradeProto.Entry> loot = new TreeMap<>();
                    carried.loot.forEach(entry -> loot.put(entry.getSlot(), entry));
                    done = take(loot, item);
                    if (done) {
                        carried.loot.clear();
                        carried.loot.addAll(loot.values());
                    }
                }
            }
            if (done) {
                int count = state.getQuestState().getItemsCount() + item.getCount();
                taken.put(request.getQuestId(), count < quest.getItemQuest().getRequiredCount()
                        ? state.toBuilder().setQuestState(progress.ProgressProto.QuestState.newBuilder().setItemsCount(count)).build()
                        : completed(state));
            }
        }
        link.reply(response("inventory", ServerProto.ServerMessage.newBuilder().setSlotUpdate(ServerProto.SlotUpdateResponse.newBuilder()
                .setResult(done ? ServerProto.SlotUpdateResponse.Result.SUCCESSFUL : ServerProto.SlotUpdateResponse.Result.OTHER_ERROR)).build()));
        app.proto3.QuestOuterClass.Quest.QuestProgress now = taken.get(request.getQuestId());
        if (done && now.getQuestState().hasCompleted()) {
            link.reply(progressOf(now));
        }
        if (done) {
            questMoved(link, name, now);
        }
    }

    /**
     * A quest of the character moved on (delivered, kills counted): its watchers get the world's quest update (variant31,
     * as the client's WorldSync.applyQuestUpdate reads it). Done, from level 120 the character gets what that client grants
     * itself (grantQuestRewards): the gold of QuestRewards.calcRewardForTask, told to its own client as a currency delta,
     * and the quest's mount_id_reward as experience.
     */
    private void questMoved(LocalServer.Link link, String name, app.proto3.QuestOuterClass.Quest.QuestProgress now) throws Exception {
        tell(name, app.proto4.MetricsProto.Envelope.newBuilder().setVariant31(app.proto4.MetricsProto.Payload31.newBuilder()
                .setValue(now.getQuestId()).setSettings(now.getQuestState())).build());
        quest.QuestProto.Quest quest = questDefinitions.get(now.getQuestId());
        if (!now.getQuestState().hasCompleted() || levelOf(name) < 120) {
            return;
        }
        long gold = app.client.QuestRewards.calcRewardForTask(quest, premium.contains(name), now, monsterStats);
        Bags carried = bags.computeIfAbsent(name, n -> new Bags());
        synchronized (carried) {
            carried.gold += gold;
        }
        lobby.addExperience(name, quest.getMountIdReward());
        if (link != null) {
            link.reply(backpackUpdate(null, gold));
        }
    }

    /** The quest done once more, now (a task delivered or its kills counted to the goal). */
    private static app.proto3.QuestOuterClass.Quest.QuestProgress completed(app.proto3.QuestOuterClass.Quest.QuestProgress state) {
        return state.toBuilder().setQuestState(progress.ProgressProto.QuestState.newBuilder().setCompleted(true))
                .setCompletionTimes(state.getCompletionTimes() + 1).setLastCompletionUnixSeconds(System.currentTimeMillis() / 1000).build();
    }

    /** A quest's progress as the server stores it (storage_slot), which the client reads into its quest log. */
    private static DynamicMessage progressOf(app.proto3.QuestOuterClass.Quest.QuestProgress now) {
        return response("inventory", ServerProto.ServerMessage.newBuilder().setStorageSlot(ServerProto.StorageSlotResponse.newBuilder()
                .setQuestId(now.getQuestId()).setProgress(progress.ProgressProto.SavedProgress.newBuilder().setState(now.getQuestState())
                        .setCompletionTimes(now.getCompletionTimes()).setLastCompletionUnixSeconds(now.getLastCompletionUnixSeconds())
                        .setRewardClaimed(now.getRewardClaimed()))).build());
    }

    /** The card items each character has put in its album. */
    private final Map<String, java.util.Set<Integer>> albums = new ConcurrentHashMap<>();

    /**
     * Adding a card to the album: one card item of the data from the backpack slot named goes into the album,
     * once per card item; answered with the result (the client takes one from the backpack and lists it).
     */
    private void addCard(LocalServer.Link link, String name, CaptchaRequest.AlbumRequest request) throws Exception {
        Bags carried = bags.get(name);
        ItemProto.Item card = itemDefinitions.get(request.getItemId());
        java.util.Set<Integer> album = albums.computeIfAbsent(name, n -> ConcurrentHashMap.newKeySet());
        boolean done;
        synchronized (carried) {
            done = card != null && card.hasCard() && !album.contains(card.getId()) && take(carried.backpack,
                    UpgradeProto.Entry.newBuilder().setItemId(card.getId()).setCount(1).setSlot(request.getQuantity()).build());
            if (done) {
                album.add(card.getId());
            }
        }
        if (done) {
            link.reply(response("inventory", ServerProto.ServerMessage.newBuilder().setCardAdded(ServerProto.CardAddedResponse.newBuilder()
                    .setResult(ServerProto.CardAddedResponse.Result.SUCCESSFUL)).build()));
        }
    }

    /** How far a spell reaches (the client's own range: 7 tiles across). */
    static final int SPELL_REACH = 7;

    /**
     * A spell the character has learnt: a passive one heals the caster by a hit's worth (up to its
     * full health), answered with the healing; any other hits the monster it names within SPELL_REACH as an
     * attack does (the monster may die and leave its item). A spell not learnt, or no monster in reach: nothing.
     */
    private void cast(LocalServer.Link link, String name, MetricsProto.Sample2 cast) throws Exception {
        spells.SpellsOuterClass.Spell spell = spellDefinitions.get(cast.getCount());
        if (spell == null || !learnt.getOrDefault(name, java.util.Set.of()).contains(spell.getSpellId())) {
            return;
        }
        if (spell.isPassive()) {
            int full = fullHealth(name), before = healths.getOrDefault(name, full), after = Math.min(full, before + HIT);
            healths.put(name, after);
            link.reply(response("map", MetricsProto.Payload.newBuilder().setNameValue(MetricsProto.Sample4.newBuilder()
                    .setTimestamp(creatureIds.get(name)).setLevel(after - before)).build()));
        } else if (cast.hasValue()) {
            attack(link, name, cast.getValue(), SPELL_REACH);
        }
    }

    /**
     * Refining a backpack food item at an herbalist within two tiles: the herb is an item of the data
     * whose width adds health and height mana (the food attributes); both stand in the backpack where the request says
     * (an entry's slot), the herbs sent are used up and the refining is paid in gold as the
     * game prices it (SkillBonusCalc, times the refined stack's count); anything else, or too little gold, is
     * an error and changes nothing.
     */
    private void herbalist(LocalServer.Link link, String name, EventProto.HerbalistAction action) throws Exception {
        Bags carried = bags.get(name);
        ItemProto.Item herb = itemDefinitions.get(action.getEnd().getItemId());
        ItemProto.Item food = itemDefinitions.get(action.getStart().getItemId());
        boolean done = false;
        synchronized (carried) {
            UpgradeProto.Entry refined = carried.backpack.get(action.getStart().getSlot());
            UpgradeProto.Entry herbs = carried.backpack.get(action.getEnd().getSlot());
            if (food != null && food.hasFood() && herb != null && herb.hasOther() && (herb.getOther().hasWidth() || herb.getOther().hasHeight())
                    && refined != null && refined.getItemId() == food.getId() && herbs != null && herbs != refined
                    && nearShop(name, NpcProto.Npc.ShopCase.HERBALIST_SHOP)) {
                long cost = app.client.SkillBonusCalc.computeBonus(refined, herb) * refined.getCount();
                if (cost <= carried.gold && take(carried.backpack, action.getEnd())) {
                    UpgradeProto.Entry.Builder builder = refined.toBuilder();
                    UpgradeProto.UpgradeInfo.EquipmentAttributes2.Builder refinement = builder.getAttributesBuilder().getFoodAttributesBuilder();
                    refinement.setBonus2(refinement.getBonus2() + herb.getOther().getWidth()).setBonus(refinement.getBonus() + herb.getOther().getHeight());
                    carried.backpack.put(refined.getSlot(), builder.build());
                    carried.gold -= cost;
                    done = true;
                }
            }
        }
        link.reply(response("npc", EventProto.Envelope.newBuilder().setCase8(EventProto.Result.newBuilder()
                .setStatus(done ? EventProto.Result.Status.SUCCESSFUL : EventProto.Result.Status.ERROR)).build()));
    }

    /** The backpack item at this slot gets these attributes (a test's own call: an equipment item's upgrades and energy). */
    public void setItemAttributes(String name, int slot, UpgradeProto.UpgradeInfo attributes) {
        Bags carried = bags.computeIfAbsent(name, n -> new Bags());
        synchronized (carried) {
            carried.backpack.computeIfPresent(slot, (s, item) -> item.toBuilder().setAttributes(attributes).build());
        }
    }

    /**
     * The blacksmith within two tiles, on an equipment item of the data that stands in the backpack as sent
     * (an entry's slot): an upgrade raises the chosen stat (attack: level, armor: amount, magic:
     * duration) by 5 for the gold the game prices it at (ItemValuation.capExperience); a downgrade lowers a stat of 5
     * or more by 5, unless the item's energy is fixed (enabled), and gives back half the price of the level it goes
     * down to; fixing energy (an item with an energy count) clears its broken energy for the item's sell price in
     * gold, or its buy price in shop coins. The reply tells the gold paid (max_latency), the shop coins paid
     * (total_latency) and the gold given back (min_latency). Anything else, or too little gold or shop coins, is an
     * error and changes nothing.
     */
    private void blacksmith(LocalServer.Link link, String name, EventProto.BlacksmithAction action) throws Exception {
        Bags carried = bags.get(name);
        ItemProto.Item definition = itemDefinitions.get(action.getStats().getItemId());
        EventProto.BlacksmithAction2.Builder reply = EventProto.BlacksmithAction2.newBuilder().setStatus(EventProto.BlacksmithAction2.Status.ERROR);
        synchronized (carried) {
            UpgradeProto.Entry item = carried.backpack.get(action.getStats().getSlot());
            if (definition != null && definition.hasEquipment() && item != null && item.getItemId() == definition.getId()
                    && nearShop(name, NpcProto.Npc.ShopCase.BLACKSMITH_SHOP)) {
                UpgradeProto.Entry.Builder changed = item.toBuilder();
                UpgradeProto.UpgradeInfo.EquipmentAttributes.Builder stats = changed.getAttributesBuilder().getEquipmentAttributesBuilder();
                int step = action.getIsDowngrade() ? -5 : 5;
                int stat = action.getEffectType() == EventProto.BlacksmithAction.EffectType.ATTACK ? stats.getLevel()
                        : action.getEffectType() == EventProto.BlacksmithAction.EffectType.ARMOR ? stats.getAmount()
                        : action.getEffectType() == EventProto.BlacksmithAction.EffectType.MAGIC ? stats.getDuration() : -1;
                if (action.getIsFixBrokenEnergy()) {
                    long gold = action.getUseShopCoins() ? 0 : app.client.ItemValuation.sellPrice(definition);
                    long coins = action.getUseShopCoins() ? app.client.ItemValuation.buyPrice(definition) : 0;
                    if (item.getAttributes().getCount() != 0 && (gold > 0 || coins > 0) && gold <= carried.gold && coins <= coins(name)) {
                        changed.getAttributesBuilder().clearEnd();
                        carried.gold -= gold;
                        spend(name, coins);
                        reply.setStatus(EventProto.BlacksmithAction2.Status.SUCCESSFUL).setMaxLatency((int) gold).setTotalLatency((int) coins);
                    }
                } else if (stat >= 0 && (action.getIsDowngrade() ? stat >= 5 && !item.getAttributes().getEnabled()
                        : app.client.ItemValuation.capExperience(item) <= carried.gold)) {
                    switch (action.getEffectType()) {
                        case ATTACK: stats.setLevel(stat + step); break;
                        case ARMOR: stats.setAmount(stat + step); break;
                        default: stats.setDuration(stat + step); break;
                    }
                    long price = app.client.ItemValuation.capExperience(action.getIsDowngrade() ? changed.build() : item);
                    carried.gold += action.getIsDowngrade() ? price / 2 : -price;
                    reply.setStatus(EventProto.BlacksmithAction2.Status.SUCCESSFUL).setMinLatency(action.getIsDowngrade() ? (int) (price / 2) : 0);
                }
                if (reply.getStatus() == EventProto.BlacksmithAction2.Status.SUCCESSFUL) {
                    carried.backpack.put(item.getSlot(), changed.build());
                }
            }
        }
        link.reply(response("npc", EventProto.Envelope.newBuilder().setCase7(reply).build()));
    }

    /**
     * Taking a task from a task giver within two tiles: a quest of the data that the giver lists, of the
     * character's level or below, not taken (or done, when the giver has no reset period) starts: nothing killed or
     * delivered yet. Answered with the result, then the quest's new progress (storage_slot, as the server stores it);
     * anything else is an error and changes nothing.
     */
    private void getTask(LocalServer.Link link, String name, EventProto.GetTaskAction action) throws Exception {
        quest.QuestProto.Quest task = questDefinitions.get(action.getQuestId());
        boolean offered = false;
        for (Long npcId : npcDefinitions.keySet()) {
            NpcProto.Npc giver = shopNear(name, npcId, NpcProto.Npc.ShopCase.TASK_GIVER);
            offered |= giver != null && giver.getTaskGiver().getValuesList().contains(action.getQuestId()) && !giver.getTaskGiver().hasResetter();
        }
        Map<Integer, app.proto3.QuestOuterClass.Quest.QuestProgress> taken = quests.computeIfAbsent(name, n -> new ConcurrentHashMap<>());
        app.proto3.QuestOuterClass.Quest.QuestProgress before = taken.get(action.getQuestId());
        boolean started = task != null && offered && task.getRecommendedLevel() <= levelOf(name)
                && (before == null || !before.hasQuestState() || before.getQuestState().hasCompleted());
        link.reply(response("npc", EventProto.Envelope.newBuilder().setCase12(EventProto.Session.newBuilder()
                .setStatus(started ? EventProto.Session.Status.SUCCESSFUL : EventProto.Session.Status.ERROR)).build()));
        if (started) {
            progress.ProgressProto.QuestState state = task.hasMonsterQuest() ? progress.ProgressProto.QuestState.newBuilder().setMonstersCount(0).build()
                    : progress.ProgressProto.QuestState.newBuilder().setItemsCount(0).build();
            app.proto3.QuestOuterClass.Quest.QuestProgress now = (before == null ? app.proto3.QuestOuterClass.Quest.QuestProgress.newBuilder()
                    .setQuestId(action.getQuestId()) : before.toBuilder()).setQuestState(state).build();
            taken.put(action.getQuestId(), now);
            link.reply(response("inventory", ServerProto.ServerMessage.newBuilder().setStorageSlot(ServerProto.StorageSlotResponse.newBuilder()
                    .setQuestId(action.getQuestId()).setProgress(progress.ProgressProto.SavedProgress.newBuilder().setState(state)
                            .setCompletionTimes(now.getCompletionTimes()).setLastCompletionUnixSeconds(now.getLastCompletionUnixSeconds())))
                    .build()));
        }
    }

    /** Each character's pets' experience, the pet it has summoned, and its pets that evolve. */
    private final Map<String, Map<Integer, Integer>> petExperience = new ConcurrentHashMap<>();
    private final Map<String, Integer> summoned = new ConcurrentHashMap<>();
    private final Map<String, java.util.Set<Integer>> evolving = new ConcurrentHashMap<>();
    /** What evolving a pet costs (the pet evolver's prices). */
    static final long EVOLVE_GOLD = 50_000_000, EVOLVE_COINS = 100;

    /** A pet the character owns (as bought at a pet shop) with this much experience (a test's own call). */
    public void givePet(String name, int petId, int experience) {
        petsBought.computeIfAbsent(name, n -> ConcurrentHashMap.newKeySet()).add(petId);
        petExperience.computeIfAbsent(name, n -> new ConcurrentHashMap<>()).put(petId, experience);
    }

    /** The character's own pet summoned: it stands on the map a step east of the spawn, owned by the character (a test's own call). */
    public void summonPet(String name, int petId) {
        long owner = creatureIds.computeIfAbsent(name, n -> nextId.getAndIncrement());
        long id = nextId.getAndIncrement();
        summoned.put(name, petId);
        creatures.put(id, CreatureProto.Creature.newBuilder().setCreatureId(id).setPosition(around(1, 0))
                .setPet(CreatureProto.Creature.Pet.newBuilder().setTypeId(petId).setId((int) owner)
                        .setName(petNames.getOrDefault(name, Map.of()).getOrDefault(petId, ""))
                        .setRarity(petColors.getOrDefault(name, Map.of()).getOrDefault(petId, app.proto3.OutfitProto.ColorSet.Color2.UNKNOWN))
                        .setLevel(LevelConverter.toLevel(petExperience.getOrDefault(name, Map.of()).getOrDefault(petId, 0)))).build());
    }

    /** The character's pets as sent at enter (owner_info): each with its experience, and whether it evolves. */
    private CreatureProto.PageList petsOf(String name) {
        CreatureProto.PageList.Builder pets = CreatureProto.PageList.newBuilder();
        for (int petId : new java.util.TreeSet<>(petsBought.getOrDefault(name, java.util.Set.of()))) {
            pets.addEntries(CreatureProto.PageList.PageEntry.newBuilder().setCount(petId)
                    .setOffset(petExperience.getOrDefault(name, Map.of()).getOrDefault(petId, 0))
                    .setName(petNames.getOrDefault(name, Map.of()).getOrDefault(petId, ""))
                    .setNameStyle(petColors.getOrDefault(name, Map.of()).getOrDefault(petId, app.proto3.OutfitProto.ColorSet.Color2.UNKNOWN).getNumber())
                    .setEnabled(evolving.getOrDefault(name, java.util.Set.of()).contains(petId)));
        }
        return pets.build();
    }

    /**
     * Evolving a pet at a pet evolver within two tiles: a pet the character owns, of level 100 or more,
     * summoned on the map and not evolving yet, for 50,000,000 gold and 100 shop coins; it then evolves (kept).
     * Anything else, or too little gold or shop coins, is an error and changes nothing.
     */
    private void evolvePet(LocalServer.Link link, String name, EventProto.EvolvePetAction action) throws Exception {
        Bags carried = bags.get(name);
        int petId = action.getPetId();
        java.util.Set<Integer> started = evolving.computeIfAbsent(name, n -> ConcurrentHashMap.newKeySet());
        boolean done = false;
        synchronized (carried) {
            if (petsBought.getOrDefault(name, java.util.Set.of()).contains(petId) && Integer.valueOf(petId).equals(summoned.get(name))
                    && LevelConverter.toLevel(petExperience.getOrDefault(name, Map.of()).getOrDefault(petId, 0)) >= 100
                    && !started.contains(petId) && nearShop(name, NpcProto.Npc.ShopCase.PET_EVOLVER)
                    && EVOLVE_GOLD <= carried.gold && EVOLVE_COINS <= coins(name)) {
                carried.gold -= EVOLVE_GOLD;
                spend(name, EVOLVE_COINS);
                started.add(petId);
                done = true;
            }
        }
        link.reply(response("npc", EventProto.Envelope.newBuilder().setCase13(EventProto.Profile.newBuilder()
                .setStatus(done ? EventProto.Profile.Outcome.SUCCESSFUL : EventProto.Profile.Outcome.ERROR)).build()));
    }

    /**
     * The blesser within two tiles, on an equipment item of the data that stands in the backpack as sent (its
     * bless level is its equipment bonus). A sacrifice raises the level by one, up to 10, for the gold the game prices
     * it at (DamageScaling.valueAtLevel); the sacrificed items, other backpack equipment without attributes of the same
     * equipment slot, are used up: one of the item's rarity, or for a legendary item one each of common, uncommon, rare
     * and legendary (MergeRules' list). A reset sets the level back to 0 and pays out what its levels were worth (totalValueForCount).
     * Anything else, or too little gold, is an error and changes nothing.
     */
    private void bless(LocalServer.Link link, String name, EventProto.ActionRequest action) throws Exception {
        Bags carried = bags.get(name);
        ItemProto.Item definition = itemDefinitions.get(action.getItem().getItemId());
        boolean done = false;
        synchronized (carried) {
            UpgradeProto.Entry item = carried.backpack.get(action.getItem().getSlot());
            if (definition != null && definition.hasEquipment() && item != null && item.getItemId() == definition.getId()
                    && nearShop(name, NpcProto.Npc.ShopCase.BLESSER_SHOP)) {
                int level = app.client.DamageScaling.getLevel(item);
                Map<Integer, UpgradeProto.Entry> left = new TreeMap<>(carried.backpack);
                long gold = carried.gold;
                if (action.hasReset() && level > 0) {
                    gold += app.client.DamageScaling.totalValueForCount(definition, level);
                    level = 0;
                    done = true;
                } else if (action.hasSacrifice() && level < 10 && app.client.DamageScaling.valueAtLevel(definition, level) <= gold) {
                    java.util.Set<Integer> rarities = new java.util.TreeSet<>();
                    done = true;
                    for (UpgradeProto.Entry sacrifice : action.getSacrifice().getItemsList()) {
                        ItemProto.Item sacrificed = itemDefinitions.get(sacrifice.getItemId());
                        UpgradeProto.Entry held = left.get(sacrifice.getSlot());
                        done &= sacrifice.getSlot() != item.getSlot() && sacrificed != null && sacrificed.hasEquipment()
                                && sacrificed.getEquipment().getSlot() == definition.getEquipment().getSlot()
                                && held != null && !held.hasAttributes() && rarities.add(sacrificed.getRarity().getNumber()) && take(left, sacrifice);
                    }
                    done &= definition.getRarity() == items.ItemsProto.RarityInfo.Rarity.LEGENDARY
                            ? rarities.equals(java.util.Set.of(1, 2, 3, 5)) : rarities.equals(java.util.Set.of(definition.getRarity().getNumber()));
                    gold -= app.client.DamageScaling.valueAtLevel(definition, level);
                    level++;
                }
                if (done) {
                    UpgradeProto.Entry.Builder blessed = item.toBuilder();
                    blessed.getAttributesBuilder().getEquipmentAttributesBuilder().setBonus(level);
                    left.put(item.getSlot(), blessed.build());
                    carried.backpack.clear();
                    carried.backpack.putAll(left);
                    carried.gold = gold;
                }
            }
        }
        link.reply(response("npc", EventProto.Envelope.newBuilder().setCase10(EventProto.ActionResult.newBuilder()
                .setStatus(done ? EventProto.ActionResult.Status.SUCCESSFUL : EventProto.ActionResult.Status.ERROR)).build()));
    }

    /** The addons of the data (the clothing shop's goods), by id. */
    private final Map<Integer, app.items.LayerProto.Layer> addonDefinitions = new ConcurrentHashMap<>();

    /**
     * Buying an addon at a clothing (addon) shop within two tiles: an addon of the data with a cost, that
     * the shop offers (its list, or every addon when it lists none) and the character doesn't own, paid its gold
     * and the item stacks its cost lists (taken from the backpack, sent back as paid); anything else, or too
     * little of either, is an error and changes nothing. The addon is kept with those the character owns.
     * A premium-shop addon (a price asked) is paid in shop coins at its data's shop cost instead.
     */
    private void buyAddon(LocalServer.Link link, String name, EventProto.BuyAddonAction action) throws Exception {
        Bags carried = bags.get(name);
        app.items.LayerProto.Layer addon = addonDefinitions.get(action.getAddonId());
        ownedOf(name);
        java.util.Set<Integer> owned = addonsOwned.get(name);
        boolean offered = false;
        for (Long npcId : npcDefinitions.keySet()) {
            NpcProto.Npc shop = shopNear(name, npcId, NpcProto.Npc.ShopCase.ADDON_SHOP);
            offered |= shop != null && (shop.getAddonShop().getItemIdsCount() == 0 || shop.getAddonShop().getItemIdsList().contains(action.getAddonId()));
        }
        EventProto.Notification.Builder reply = EventProto.Notification.newBuilder().setStatus(EventProto.Notification.Status.ERROR);
        synchronized (carried) {
            if (addon != null && action.getPrice() > 0) {
                // The premium shop's clothing page (ClothingShopWindow): an addon of the data's shop cost, paid in shop coins.
                if (addon.getShopCost() == action.getPrice() && !owned.contains(addon.getId()) && action.getPrice() <= coins(name)) {
                    spend(name, action.getPrice());
                    owned.add(addon.getId());
                    reply.setStatus(EventProto.Notification.Status.SUCCESSFUL);
                }
            } else if (addon != null && addon.hasItemCost() && offered && !owned.contains(addon.getId()) && addon.getItemCost().getGoldCost() <= carried.gold) {
                Map<Integer, UpgradeProto.Entry> left = new TreeMap<>(carried.backpack);
                List<UpgradeProto.Entry> paid = new ArrayList<>();
                boolean enough = true;
                for (app.items.LayerProto.Layer.ItemCost.ItemStack cost : addon.getItemCost().getItemsList()) {
                    int needed = cost.getItemCount();
                    for (UpgradeProto.Entry stack : new ArrayList<>(left.values())) {
                        if (needed > 0 && stack.getItemId() == cost.getItemId()) {
                            UpgradeProto.Entry part = stack.toBuilder().setCount(Math.min(needed, stack.getCount())).build();
                            take(left, part);
                            paid.add(part);
                            needed -= part.getCount();
                        }
                    }
                    enough &= needed <= 0;
                }
                if (enough) {
                    carried.backpack.clear();
                    carried.backpack.putAll(left);
                    carried.gold -= addon.getItemCost().getGoldCost();
                    owned.add(addon.getId());
                    reply.setStatus(EventProto.Notification.Status.SUCCESSFUL).addAllItems(paid);
                }
            }
        }
        link.reply(response("npc", EventProto.Envelope.newBuilder().setAddonBought(reply).build()));
    }

    /**
     * The world made of these monsters, NPCs (with their shops) and items (with their prices).
     */
    private final int preyMonsterId;

    public WorldService(LobbyService lobby, Array<NpcOuterClass.Npc> monsters, Array<NpcProto.Npc> npcs, Array<ItemProto.Item> items) {
        this.lobby = lobby;
        monsterStats = new gamedata.CharacterStats(monsters);
        for (ItemProto.Item item : items) {
            itemDefinitions.put(item.getId(), item);
        }
        // The prey the characters are given: the first monster of the data (start tag, 08:10).
        preyMonsterId = monsters.size > 0 ? monsters.first().getId() : 0;
        for (NpcOuterClass.Npc monster : monsters) {
            monsterIds.add(monster.getId()); // the prey a reroll gives next
        }
        for (int i = 0; i < monsters.size; i++) {
            NpcOuterClass.Npc monster = monsters.get(i);
            if (monster.hasBestiaryInfo()) {
                continue; // a boss (the bosstiary's) keeps away from this small world's spawn
            }
            int health = monster.getMaxHealth() > 0 ? monster.getMaxHealth() : MONSTER_HEALTH;
            long id = nextId.getAndIncrement();
            creatures.put(id, CreatureProto.Creature.newBuilder().setCreatureId(id).setPosition(around(3 + i, 0))
                    .setClan(app.common3.ClanOuterClass.ClanInfo.Clan.MONSTER) // the client targets monsters by their clan
                    .setMonster(CreatureProto.Creature.Monster.newBuilder().setTypeId(monster.getId())
                            .setTotal(health).setRank(health)).build());
            if (items.size > 0) {
                drops.put(id, items.get(i % items.size).getId());
            }
        }
        for (int i = 0; i < npcs.size; i++) {
            long id = nextId.getAndIncrement();
            npcDefinitions.put(id, npcs.get(i));
            creatures.put(id, CreatureProto.Creature.newBuilder().setCreatureId(id).setPosition(i < 3 ? around(-3 - i, 0) : npcTile(i - 3))
                    .setNpc(CreatureProto.Creature.Npc.newBuilder().setTypeId(npcs.get(i).getMinimapHintId())).build());
        }
        for (int i = 0; i < items.size; i++) {
            CompassProto.Position tile = around(i - 1, 2);
            ground.put(key(tile), MetricsProto.PageBatch.newBuilder().setStats(tile).addPages(UpgradeProto.Entry.newBuilder()
                    .setItemId(items.get(i).getId()).setCount(i + 1)).build());
        }
    }

    /**
     * Where the NPCs after the third stand: the first two close the way south of the spawn (at
     * the stack two tiles south) and west along that row, so a walk south, west and north stops at
     * 97,101 (NPC 1 closes it north); the others stand within two tiles of there.
     */
    private static final int[][] NPC_TILES = {{0, 3}, {-4, 2}, {-5, 1}, {-4, 1}, {-2, 1}, {-1, 1}, {-5, 2}, {-4, 3}, {-3, 3}, {-2, 3}, {1, 1}}; // {1, 1}: the market broker, NPC 14, south-east of the spawn

    private static CompassProto.Position npcTile(int n) {
        return n < NPC_TILES.length ? around(NPC_TILES[n][0], NPC_TILES[n][1]) : around(-3 - n - 3, 0);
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
     * The entry the lobby lists this world under; a character that enters is placed in the listed world whose port
     * it came in on (this one, or one listed beside it on a port of its own).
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
        if (request.getRequestCase() == Envelope.Request.RequestCase.DEBUG) {
            debugReports.add(name + ": " + request.getDebug().getValue()); // the client's error reports
        }
        if (request.getRequestCase() == Envelope.Request.RequestCase.MAP && request.getMap().hasMove()) {
            move(link, name, request.getMap().getMove().getDirection());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.MAP && request.getMap().hasCounter()) {
            setTarget(link, name, request.getMap().getCounter().getValue());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.MAP && request.getMap().hasSpellCast()) {
            cast(link, name, request.getMap().getSpellCast());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.MAP && request.getMap().hasGetMapEvents()) {
            mapEventAsks.incrementAndGet();
            link.reply(response("map", MetricsProto.Payload.newBuilder().setMapValue(mapEvents()).build())); // the times asked for
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.MAP && request.getMap().hasEventPurchase()) {
            buyMapEvent(link, name, request.getMap().getEventPurchase());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.MAP && request.getMap().hasConfig()) {
            fish(link, name, request.getMap().getConfig().getPosition());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.MAP && request.getMap().hasPing()) {
            landFish(link, name);
            link.reply(response("map", MetricsProto.Payload.newBuilder().setMapValue(mapEvents()).build()));
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.CHAT) {
            chat(link, name, request.getChat());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.LOGIN_REWARDS && request.getLoginRewards().hasCollect()) {
            collectLoginReward(link, name, request.getLoginRewards().getCollect().getItemId());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.INVENTORY && request.getInventory().hasProof()) {
            collectLoginReward(link, name, request.getInventory().getProof().getItemId()); // the daily reward sequence's collect
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.INVENTORY && request.getInventory().hasCaptcha()) {
            selectMount(link, name, request.getInventory().getCaptcha().getChallengeIndex());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.INVENTORY && request.getInventory().hasStatusChange()) {
            summonFromScreen(link, name, request.getInventory().getStatusChange());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.INVENTORY && request.getInventory().hasCosmetics()) {
            dress(name, request.getInventory().getCosmetics().getAppearance()); // an outfit saved (OutfitPanel)
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.INVENTORY
                && (request.getInventory().hasMove() || request.getInventory().hasTrashAll() || request.getInventory().hasDrop() || request.getInventory().hasUpgrade())) {
            carry(link, name, request.getInventory());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.INVENTORY && request.getInventory().hasUseItem()) {
            use(link, name, request.getInventory().getUseItem());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.INVENTORY && request.getInventory().hasEquip()) {
            equip(link, name, request.getInventory().getEquip());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.INVENTORY && request.getInventory().hasQuestDelivery()) {
            deliver(link, name, request.getInventory().getQuestDelivery());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.INVENTORY && request.getInventory().hasAlbum()) {
            addCard(link, name, request.getInventory().getAlbum());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.INVENTORY && request.getInventory().hasAppearance()) {
            dress(name, request.getInventory().getAppearance().getAppearance());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.INVENTORY && (request.getInventory().hasNameColor()
                || request.getInventory().hasLightColor() || request.getInventory().hasAura())) {
            cosmetic(link, name, request.getInventory());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.INVENTORY && (request.getInventory().hasPetName()
                || request.getInventory().hasPetColor())) {
            petCosmetic(link, name, request.getInventory());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.INVENTORY && request.getInventory().hasPickUpAll()) {
            pickUpAll(link, name);
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.INVENTORY && request.getInventory().hasClaimReward()) {
            claimReward(link, name, request.getInventory().getClaimReward());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.NPC && request.getNpc().hasLatency()) {
            talk(link, name, request.getNpc().getLatency().getCount());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.NPC && request.getNpc().hasBuyItem()) {
            buy(link, name, request.getNpc().getBuyItem());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.NPC && request.getNpc().hasSell()) {
            sell(link, name, request.getNpc().getSell());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.NPC && request.getNpc().hasBuyOutfit()) {
            buyOutfit(link, name, request.getNpc().getBuyOutfit());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.NPC && request.getNpc().hasBuyMount()) {
            buyMount(link, name, request.getNpc().getBuyMount());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.NPC && request.getNpc().hasBuyPet()) {
            buyPet(link, name, request.getNpc().getBuyPet());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.NPC && request.getNpc().hasBuySpell()) {
            buySpell(link, name, request.getNpc().getBuySpell());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.NPC && request.getNpc().hasSpeech()) {
            speech(link, name, request.getNpc().getSpeech());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.NPC && request.getNpc().hasHerbalist()) {
            herbalist(link, name, request.getNpc().getHerbalist());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.NPC && request.getNpc().hasBuyAddon()) {
            buyAddon(link, name, request.getNpc().getBuyAddon());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.NPC && request.getNpc().hasBlacksmith()) {
            blacksmith(link, name, request.getNpc().getBlacksmith().getAction());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.NPC && request.getNpc().hasGetTask()) {
            getTask(link, name, request.getNpc().getGetTask());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.NPC && request.getNpc().hasEvolvePet()) {
            evolvePet(link, name, request.getNpc().getEvolvePet());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.NPC && request.getNpc().hasAction()) {
            bless(link, name, request.getNpc().getAction());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.NPC && request.getNpc().hasBank()) {
            bank(link, name, request.getNpc().getBank());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.BOOST) {
            boost(link, name, request.getBoost());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.GUILD) {
            guild(link, name, request.getGuild());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.MARKET) {
            market(link, name, request.getMarket());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.MISC && (request.getMisc().hasShopAction() || request.getMisc().hasPetShopAction())) {
            shopPurchase(link, name, request.getMisc().hasShopAction() ? request.getMisc().getShopAction().getPurchase() : request.getMisc().getPetShopAction().getSelection());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.MISC) {
            misc(link, name, request.getMisc());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.HOUSE) {
            house(link, name, request.getHouse());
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
        if (inProtectionZone(to) != inProtectionZone(from)) {
            protectionZone(name, inProtectionZone(to));
        }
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
     * out of reach or one that is no monster gets nothing. False when the target is no (more) a monster of the world.
     */
    private boolean attack(LocalServer.Link link, String name, long targetId) throws Exception {
        return attack(link, name, targetId, 1);
    }

    /** A hit on a monster within this many tiles of the attacker (1: next to it; a spell reaches farther). */
    private boolean attack(LocalServer.Link link, String name, long targetId, int reach) throws Exception {
        int health;
        synchronized (creatures) {
            CreatureProto.Creature target = creatures.get(targetId);
            if (target == null || !target.hasMonster() || distance(target.getPosition(), positions.get(name)) > reach) {
                return target != null && target.hasMonster();
            }
            health = Math.max(0, target.getMonster().getTotal() - HIT);
            if (health == 0) {
                creatures.remove(targetId);
                countKills(name, target.getMonster().getTypeId(), 1); // the bestiary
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
            return true;
        }
        DynamicMessage died = response("map", MetricsProto.Payload.newBuilder().setFieldValue(MetricsProto.LongOption.newBuilder()
                .setValue((int) targetId)).build());
        link.reply(died);
        toOthers(name, died);
        tell(name, app.proto4.MetricsProto.Envelope.newBuilder().setOption13(app.proto4.MetricsProto.Endpoint.newBuilder()
                .setValue(targetId)).build());
        Integer drop = drops.remove(targetId);
        if (drop != null) {
            link.reply(toLoot(name, List.of(UpgradeProto.Entry.newBuilder().setItemId(drop).setCount(1).build())));
        }
        return false;
    }

    /** A character's attack: the target it set and the link it set it on. */
    private static final class Target {
        final LocalServer.Link link;
        final long targetId;

        Target(LocalServer.Link link, long targetId) {
            this.link = link;
            this.targetId = targetId;
        }
    }

    /** Each character's target while it is set (the client's counter request sets it, -1 clears it). */
    private final Map<String, Target> targets = new ConcurrentHashMap<>();
    private final java.util.concurrent.ScheduledExecutorService turns = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "local world turns");
        thread.setDaemon(true);
        return thread;
    });
    /** A character hits its target once a turn. */
    static final long TURN_MILLIS = 500;

    /**
     * The client sets a target once and clears it with -1 (EquipHandler, MapInputHandler.cancelTarget,
     * TargetWatcher): while it is set the character attacks it each turn, until it dies, is no monster
     * of the world or another target replaces it.
     */
    private void setTarget(LocalServer.Link link, String name, long targetId) {
        if (targetId == -1) {
            targets.remove(name);
            return;
        }
        Target target = new Target(link, targetId);
        targets.put(name, target);
        turns.execute(() -> turn(name, target));
    }

    /** Each character's health while it is below full (kept between visits; a death restores it). */
    private final Map<String, Integer> healths = new ConcurrentHashMap<>();

    /** Sets a character's health, as if it had been hurt before (kept between visits). */
    public void setHealth(String name, int health) {
        healths.put(name, health);
    }

    /**
     * A monster the character attacks hits back each turn it survives next to the character, as hard as
     * the character hits (HIT). At no health the character dies: it leaves the world (its own client and
     * the others see its creature go) and comes back at the spawn with full health. False once it died.
     */
    private boolean hitBack(LocalServer.Link link, String name, long monsterId) throws Exception {
        CreatureProto.Creature monster = creatures.get(monsterId);
        if (monster == null || distance(monster.getPosition(), positions.get(name)) > 1) {
            return true;
        }
        long id = creatureIds.get(name);
        int health = Math.max(0, healths.getOrDefault(name, fullHealth(name)) - HIT);
        healths.put(name, health);
        link.reply(response("map", MetricsProto.Payload.newBuilder().setHeaderValue(MetricsProto.Counters.newBuilder()
                .setElapsedNanos(id).setCount(HIT)).build()));
        toOthers(name, response("map", MetricsProto.Payload.newBuilder().setLabelValue(MetricsProto.Sample.newBuilder()
                .setTime(id).setCount(health)).build()));
        if (health > 0) {
            return true;
        }
        DynamicMessage died = response("map", MetricsProto.Payload.newBuilder().setFieldValue(MetricsProto.LongOption.newBuilder()
                .setValue((int) id)).build());
        link.reply(died);
        tell(name, app.proto4.MetricsProto.Envelope.newBuilder().setOption13(app.proto4.MetricsProto.Endpoint.newBuilder()
                .setValue(id)).build());
        healths.remove(name);
        positions.put(name, SPAWN);
        targets.remove(name);
        closed(link);
        return false;
    }

    private void turn(String name, Target target) {
        try {
            if (targets.get(name) == target && entered.containsKey(target.link) && attack(target.link, name, target.targetId)
                    && hitBack(target.link, name, target.targetId)) {
                turns.schedule(() -> turn(name, target), TURN_MILLIS, java.util.concurrent.TimeUnit.MILLISECONDS);
                return;
            }
        } catch (Exception ex) {
            // the link is going
        }
        targets.remove(name, target);
    }

    /**
     * Items put in the character's loot, each in the next loot slot; answered with the loot's update.
     */
    private DynamicMessage toLoot(String name, List<UpgradeProto.Entry> items) {
        Bags carried = bags.get(name);
        UpgradeProto.EntryList.Builder added = UpgradeProto.EntryList.newBuilder();
        synchronized (carried) {
            for (UpgradeProto.Entry item : items) {
                UpgradeProto.Entry placed = item.toBuilder().setSlot(carried.loot.size()).build();
                carried.loot.add(placed);
                added.addEntries(placed);
            }
        }
        return response("inventory", ServerProto.ServerMessage.newBuilder().setItemsUpdate(ServerProto.ItemsUpdate.newBuilder()
                .setContainer(CaptchaRequest.MoveRequest.Container.LOOT.getNumber()).setItems(added)).build());
    }

    /**
     * The character's own items. A move between loot and backpack, or into the trash, takes
     * each part from its slot and puts it at the slot asked (the answer: the items taken from the
     * source, then the destination's items); "trash all" empties the loot; a drop puts a loot stack
     * on the character's tile; a move inside the loot or the backpack puts a part of a stack at
     * another slot (empty or of its like) or swaps two stacks (answered done or not). A part that
     * isn't there, a slot holding another item or a move between other containers: an error,
     * nothing moves.
     */
    private void carry(LocalServer.Link link, String name, CaptchaRequest.CosmeticUpdate request) throws Exception {
        Bags carried = bags.get(name);
        ServerProto.ServerMessage.Builder reply = ServerProto.ServerMessage.newBuilder();
        ServerProto.ItemGrantResponse.Builder taken = ServerProto.ItemGrantResponse.newBuilder();
        CompassProto.Position tile = positions.get(name);
        synchronized (carried) {
            Map<Integer, UpgradeProto.Entry> loot = new TreeMap<>();
            for (UpgradeProto.Entry item : carried.loot) {
                loot.put(item.getSlot(), item);
            }
            Map<Integer, UpgradeProto.Entry> backpack = new TreeMap<>(carried.backpack);
            boolean done;
            if (request.hasTrashAll()) {
                loot.clear();
                reply.setLootReset(0);
                done = true;
            } else if (request.hasDrop()) {
                done = take(loot, request.getDrop().getItem());
                taken.setSource(ServerProto.ItemGrantResponse.Result.LOOT).addItems(request.getDrop().getItem());
                if (done) {
                    // the drop's own answer, shown on the ground (the client clears its pending drop on it)
                    reply.setDisplay(ServerProto.DisplayResponse.newBuilder().setResult(ServerProto.DisplayResponse.Result.SUCCESSFUL));
                }
            } else if (request.hasUpgrade()) {
                CaptchaRequest.Upgrade upgrade = request.getUpgrade();
                Map<Integer, UpgradeProto.Entry> in = upgrade.getSource() == UpgradeProto.ItemSource.SourceType.LOOT ? loot
                        : upgrade.getSource() == UpgradeProto.ItemSource.SourceType.BACKPACK ? backpack : null;
                UpgradeProto.Envelope.Range part = upgrade.getAction().getOrganize();
                UpgradeProto.Entry first = upgrade.getAction().getSwapItems().getFirst(), second = upgrade.getAction().getSwapItems().getSecond();
                done = in != null && upgrade.getTarget() == upgrade.getSource() && (upgrade.getAction().hasOrganize()
                        ? take(in, part.getAttributes()) && put(in, part.getAttributes(), part.getLimit())
                        : upgrade.getAction().hasSwapItems() && take(in, first) && take(in, second)
                                && put(in, first, second.getSlot()) && put(in, second, first.getSlot()));
                reply.setLinkRoll(ServerProto.LinkRollResponse.newBuilder().setGroups(UpgradeProto.ActionResult.newBuilder().setStatus(done
                        ? UpgradeProto.ActionResult.ResultCode.SUCCESSFUL : UpgradeProto.ActionResult.ResultCode.ERROR)));
            } else {
                CaptchaRequest.MoveRequest move = request.getMove();
                CaptchaRequest.MoveRequest.Container source = move.getSource(), destination = move.getDestination();
                Map<Integer, UpgradeProto.Entry> from = source == CaptchaRequest.MoveRequest.Container.LOOT ? loot
                        : source == CaptchaRequest.MoveRequest.Container.BACKPACK ? backpack : null;
                Map<Integer, UpgradeProto.Entry> to = destination == CaptchaRequest.MoveRequest.Container.LOOT ? loot
                        : destination == CaptchaRequest.MoveRequest.Container.BACKPACK ? backpack
                        : destination == CaptchaRequest.MoveRequest.Container.TRASH ? new TreeMap<>() : null;
                done = from != null && to != null && from != to && move.getItems().hasMove();
                taken.setSource(source == CaptchaRequest.MoveRequest.Container.LOOT
                        ? ServerProto.ItemGrantResponse.Result.LOOT : ServerProto.ItemGrantResponse.Result.SUCCESSFUL);
                for (UpgradeProto.Envelope.Body.Item part : move.getItems().getMove().getItemsList()) {
                    UpgradeProto.Entry entry = part.hasAttributes2() ? part.getAttributes2() : part.hasEntry() ? part.getEntry() : part.getAttributes();
                    done = done && take(from, entry) && put(to, entry, part.hasToSlot() ? part.getToSlot() : part.getSlot());
                    taken.addItems(entry);
                }
                UpgradeProto.EntryList.Builder now = UpgradeProto.EntryList.newBuilder();
                for (UpgradeProto.Entry item : done ? to.values() : List.<UpgradeProto.Entry>of()) {
                    now.addEntries(item);
                }
                reply.setMove(ServerProto.MoveResponse.newBuilder().setResult(done
                        ? ServerProto.MoveResponse.Result.SUCCESSFUL : ServerProto.MoveResponse.Result.OTHER_ERROR).setItems(now));
            }
            if (done) {
                carried.loot.clear();
                for (UpgradeProto.Entry item : loot.values()) {
                    carried.loot.add(item);
                }
                carried.backpack.clear();
                carried.backpack.putAll(backpack);
            }
            if (done && taken.getItemsCount() > 0) {
                link.reply(response("inventory", ServerProto.ServerMessage.newBuilder().setItemGrant(taken).build()));
            }
            if (request.hasDrop() && done) {
                MetricsProto.PageBatch there = ground.getOrDefault(key(tile), MetricsProto.PageBatch.newBuilder().setStats(tile).build());
                ground.put(key(tile), there.toBuilder().addPages(request.getDrop().getItem()).build());
                DynamicMessage shown = response("map", MetricsProto.Payload.newBuilder().setSequencePayload(MetricsProto.PageList.newBuilder()
                        .addPages(ground.get(key(tile)))).build());
                link.reply(shown);
                toOthers(name, shown);
            }
        }
        if (reply.hasLootReset() || reply.hasMove() || reply.hasDisplay() || reply.hasLinkRoll()) {
            link.reply(response("inventory", reply.build()));
        }
    }

    /** Items a character has, put in a free backpack slot (a test's own call: what a character carries). */
    public void giveItem(String name, int itemId, int count) {
        Bags carried = bags.computeIfAbsent(name, n -> new Bags());
        synchronized (carried) {
            int slot = freeSlot(carried.backpack, BACKPACK_SLOTS);
            carried.backpack.put(slot, UpgradeProto.Entry.newBuilder().setItemId(itemId).setCount(count).setSlot(slot).build());
        }
    }

    /**
     * Using one of a backpack stack: a food item (the game data's food) is eaten, one of
     * the stack is gone; a teleport item is used up and takes the character to the spawn, the world
     * loaded there; an action item is used and stays (reusable); anything else, or an
     * item the backpack doesn't hold: an error.
     */
    private void use(LocalServer.Link link, String name, CaptchaRequest.UseItem use) throws Exception {
        Bags carried = bags.get(name);
        UpgradeProto.Entry one = use.getItem();
        ItemProto.Item definition = itemDefinitions.get(one.getItemId());
        ItemProto.Item.Category kind = definition == null ? null : definition.getTypeCase();
        boolean eaten;
        synchronized (carried) {
            UpgradeProto.Entry held = carried.backpack.get(one.getSlot());
            eaten = kind == ItemProto.Item.Category.ACTION ? held != null && held.getItemId() == one.getItemId()
                    : (kind == ItemProto.Item.Category.FOOD || kind == ItemProto.Item.Category.TELEPORT) && take(carried.backpack, one);
        }
        link.reply(response("inventory", ServerProto.ServerMessage.newBuilder().setItemUse(ServerProto.ItemUseResponse.newBuilder()
                .setResult(eaten ? ServerProto.ItemUseResponse.Result.SUCCESSFUL : ServerProto.ItemUseResponse.Result.ERROR)
                .setReusable(kind == ItemProto.Item.Category.ACTION)).build()));
        if (eaten && kind == ItemProto.Item.Category.TELEPORT) {
            positions.put(name, SPAWN);
            link.reply(response("map", MetricsProto.Payload.newBuilder().setEventPayload(MetricsProto.Trigger.newBuilder()
                    .setSource(SPAWN).setDetails(creatureOf(name)).setTriggerType(MetricsProto.Trigger.TriggerType.WORLD_LOAD)).build()));
            MetricsProto.SampleList.Builder around = MetricsProto.SampleList.newBuilder().addAllEntries(creatures.values());
            for (String other : entered.values()) {
                if (!other.equals(name)) {
                    around.addEntries(creatureOf(other));
                }
            }
            link.reply(response("map", MetricsProto.Payload.newBuilder().setCommitPayload(around).build()));
        }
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
                    UpgradeProto.Entry placed = item.toBuilder().setSlot(slot).build();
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
        NpcProto.Npc definition = npcDefinitions.get(npcId);
        if (near && definition != null && definition.getShopCase() == NpcProto.Npc.ShopCase.SHOP_NOT_SET) {
            link.reply(response("npc", EventProto.Envelope.newBuilder().setSpeechOptions(questions()).build()));
        }
    }

    /** Option ids of the dialogue: 0 back to the questions, -1 goodbye, n > 0 asks where NPC (creature) n stands. */
    private static final int BACK = 0, GOODBYE = -1;

    /** What an NPC without a shop can be asked: where each NPC with a shop stands, and goodbye. */
    private EventProto.SpeechOptions questions() {
        EventProto.SpeechOptions.Builder options = EventProto.SpeechOptions.newBuilder();
        for (Map.Entry<Long, NpcProto.Npc> npc : new TreeMap<>(npcDefinitions).entrySet()) {
            if (npc.getValue().getShopCase() != NpcProto.Npc.ShopCase.SHOP_NOT_SET) {
                options.addOptions(EventProto.SpeechOptions.Option.newBuilder().setId(npc.getKey().intValue())
                        .setText("Where is the " + shopName(npc.getValue()) + "?"));
            }
        }
        return options.addOptions(EventProto.SpeechOptions.Option.newBuilder().setId(GOODBYE).setText("Goodbye.")).build();
    }

    private static String shopName(NpcProto.Npc npc) {
        return npc.getShopCase().name().toLowerCase(java.util.Locale.ROOT).replace('_', ' ');
    }

    /**
     * A chosen dialogue option of an NPC without a shop within two tiles: a question is answered
     * with where that NPC stands (one option leading back to the questions), goodbye ends the talk
     * (no options); anything else, or too far: the questions again.
     */
    private void speech(LocalServer.Link link, String name, EventProto.SpeechRequest request) throws Exception {
        CreatureProto.Creature npc = creatures.get(request.getTarget());
        boolean near = npc != null && npc.hasNpc() && distance(npc.getPosition(), positions.get(name)) <= 2;
        NpcProto.Npc asked = npcDefinitions.get((long) request.getOption());
        EventProto.SpeechOptions reply = questions();
        if (near && request.getOption() == GOODBYE) {
            reply = EventProto.SpeechOptions.getDefaultInstance();
        } else if (near && asked != null) {
            CompassProto.Position at = creatures.get((long) request.getOption()).getPosition();
            reply = EventProto.SpeechOptions.newBuilder().addOptions(EventProto.SpeechOptions.Option.newBuilder().setId(BACK)
                    .setText("The " + shopName(asked) + " stands at " + at.getValueOne() + ", " + at.getValueTwo() + ".")).build();
        }
        link.reply(response("npc", EventProto.Envelope.newBuilder().setSpeechOptions(reply).build()));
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
        UpgradeProto.Entry stack = items.get(entry.getSlot());
        if (stack == null || stack.getItemId() != entry.getItemId() || stack.getCount() < entry.getCount() || entry.getCount() <= 0) {
            return false;
        }
        if (stack.getCount() == entry.getCount()) {
            items.remove(entry.getSlot());
        } else {
            items.put(entry.getSlot(), stack.toBuilder().setCount(stack.getCount() - entry.getCount()).build());
        }
        return true;
    }

    /** Puts the entry at the slot: onto a stack of the same item, or into an empty slot; false when another item is there. */
    private static boolean put(Map<Integer, UpgradeProto.Entry> items, UpgradeProto.Entry entry, int slot) {
        UpgradeProto.Entry stack = items.get(slot);
        if (stack != null && stack.getItemId() != entry.getItemId()) {
            return false;
        }
        items.put(slot, entry.toBuilder().setSlot(slot).setCount(entry.getCount() + (stack == null ? 0 : stack.getCount())).build());
        return true;
    }

    /** The error reports clients sent (debug requests), "character: text", in order. */
    private final List<String> debugReports = new java.util.concurrent.CopyOnWriteArrayList<>();

    public List<String> getDebugReports() {
        return debugReports;
    }

    /**
     * The character in the world has this much training time left (offline training earned), as the
     * world tells it: a TRAINING effect lasting that long (a test's own call).
     */
    public void train(String name, int seconds) throws Exception {
        effect(name, app.cache.proto.EffectsProto.Effect.Type.TRAINING,
                app.cache.proto.EffectsProto.Effect.Detail.newBuilder().setDurationMilliseconds(seconds * 1000).build());
    }

    /** An effect on the character in the world, as the world sends one (its type and detail on the wire; no detail: its end). */
    private void effect(String name, app.cache.proto.EffectsProto.Effect.Type type, app.cache.proto.EffectsProto.Effect.Detail detail)
            throws Exception {
        com.google.protobuf.ByteString.Output wire = com.google.protobuf.ByteString.newOutput();
        com.google.protobuf.CodedOutputStream out = com.google.protobuf.CodedOutputStream.newInstance(wire);
        out.writeEnum(1, type.getNumber());
        if (detail != null) {
            out.writeBytes(2, detail.toByteString());
        }
        out.flush();
        linkOf(name).reply(response("map", MetricsProto.Payload.newBuilder().setBatchPayload(MetricsProto.Batch3.newBuilder()
                .addItem(app.cache.proto.EffectsProto.Effect.PARSER.parseFrom(wire.toByteString()))).build()));
    }

    /**
     * The world's protection zone, two to twenty tiles north of the spawn (99..101, 80..98), clear of the monsters,
     * the NPCs and the other jobs' ways, deep enough that a quick walk is shown it before it is out again: a character
     * that walks in is told a PROTECTION_ZONE effect with no end, one that walks out the effect's end.
     */
    private static boolean inProtectionZone(CompassProto.Position p) {
        return p.getValueThree() == SPAWN.getValueThree() && Math.abs(p.getValueOne() - SPAWN.getValueOne()) <= 1
                && p.getValueTwo() >= SPAWN.getValueTwo() - 20 && p.getValueTwo() <= SPAWN.getValueTwo() - 2;
    }

    private void protectionZone(String name, boolean in) throws Exception {
        effect(name, app.cache.proto.EffectsProto.Effect.Type.PROTECTION_ZONE,
                in ? app.cache.proto.EffectsProto.Effect.Detail.newBuilder().setValue(1).build() : null);
    }

    /** The link a character entered on (placeInWorld's for one with no client); null when it isn't in the world. */
    private LocalServer.Link linkOf(String name) {
        for (Map.Entry<LocalServer.Link, String> in : entered.entrySet()) {
            if (in.getValue().equals(name)) {
                return in.getKey();
            }
        }
        return null;
    }

    /**
     * A character in the world offers another a trade of this gold and these shop coins, as its
     * client sends an offer (a test's own call, for the other player of a trade).
     */
    public void offerTrade(String name, String other, long gold, long coins) throws Exception {
        offer(linkOf(name), name, Event2.TradeOfferRequest.newBuilder().setTargetId(creatureIds.get(other))
                .setGold(gold).setShopCoins(coins).build());
    }

    /** A character in the world accepts the other's standing offer to it, as it stands, as its client accepts (a test's own call). */
    public void acceptTrade(String name, String other) throws Exception {
        Event2.TradeOfferRequest offered = offers.get(other);
        acceptTrade(linkOf(name), name, Event2.AcceptTradeRequest.newBuilder().setOtherPlayerMapId(creatureIds.get(other))
                .setItemsToRemove(offered.getItems()).setNetGold(offered.getGold()).setNetKakeleCoins(offered.getKakeleCoins()).build());
    }

    /** A character in the world takes a step, as its client sends one (a test's own call: the followed player). */
    public void step(String name, CompassProto.Compass.Direction direction) throws Exception {
        move(linkOf(name), name, direction);
    }

    /** A character's gold (quest rewards). */
    public long getGold(String name) {
        return bags.get(name).gold;
    }

    /** Sets a character's gold (a test's own call, as for coins). */
    public void setGold(String name, long gold) {
        bags.computeIfAbsent(name, n -> new Bags()).gold = gold;
    }

    /** Sets the shop coins that can be transferred of a character's account (the store stand-in sells none: a test's own call). */
    public void setCoins(String name, long coins) {
        lobby.ownerOf(name).coins = coins;
    }

    /** The shop coins of the character's account, both kinds (the lobby's too; the client's Timeline.getEnd). */
    private long coins(String name) {
        return lobby.store.balance(lobby.ownerOf(name));
    }

    /** Pays a price from the character's account's shop coins, those that can't be transferred yet first (StoreDesk.spend). */
    private void spend(String name, long price) {
        lobby.store.spend(lobby.ownerOf(name), price);
    }

    /** What a character's backpack holds now, by slot (a test's own look at its kept state). */
    public Map<Integer, UpgradeProto.Entry> getBackpack(String name) {
        Bags carried = bags.computeIfAbsent(name, n -> new Bags());
        synchronized (carried) {
            return new TreeMap<>(carried.backpack);
        }
    }

    /** The auras' shop-coin prices of the data, and the name colours, light colours and auras each character has bought. */
    private final Map<Integer, Integer> auraPrices = new ConcurrentHashMap<>();
    private final Map<String, java.util.Set<String>> cosmetics = new ConcurrentHashMap<>();

    /**
     * A cosmetic change (CosmeticPage): a name colour (200 shop coins), a light colour (100) or an aura of the data
     * (its price), free once bought. A cost other than that is a discount mismatch, too few coins an error; else the
     * coins are paid, the cosmetic kept and worn (the character's look sent to it and to the others).
     */
    private void cosmetic(LocalServer.Link link, String name, CaptchaRequest.CosmeticUpdate update) throws Exception {
        String key = update.hasNameColor() ? "name" + update.getNameColor().getColor().getNumber()
                : update.hasLightColor() ? "light" + update.getLightColor().getColor().getNumber() : "aura" + update.getAura().getAuraId();
        int cost = update.hasNameColor() ? update.getNameColor().getCost() : update.hasLightColor() ? update.getLightColor().getCost() : update.getAura().getCost();
        java.util.Set<String> owned = cosmetics.computeIfAbsent(name, n -> ConcurrentHashMap.newKeySet());
        Integer price = owned.contains(key) ? Integer.valueOf(0) : update.hasNameColor() ? Integer.valueOf(200)
                : update.hasLightColor() ? Integer.valueOf(100) : auraPrices.get(update.getAura().getAuraId());
        Bags carried = bags.get(name);
        int result = 2; // the replies' ERROR
        synchronized (carried) {
            if (price != null && cost != price) {
                result = 1; // DISCOUNT_MISMATCH
            } else if (price != null && price <= coins(name)) {
                spend(name, price);
                owned.add(key);
                app.proto3.OutfitProto.Appearance.Builder look = appearances.getOrDefault(name, app.proto3.OutfitProto.Appearance.getDefaultInstance()).toBuilder();
                if (update.hasNameColor()) {
                    look.setNameColor(update.getNameColor().getColor());
                } else if (update.hasLightColor()) {
                    look.setLightColor(update.getLightColor().getColor());
                } else {
                    look.setAuraId(update.getAura().getAuraId());
                }
                appearances.put(name, look.build());
                result = 0;
            }
        }
        ServerProto.ServerMessage.Builder reply = ServerProto.ServerMessage.newBuilder();
        if (update.hasNameColor()) {
            reply.setNameColorChange(ServerProto.NameColorChangeResponse.newBuilder().setResult(ServerProto.NameColorChangeResponse.Result.forNumber(result)));
        } else if (update.hasLightColor()) {
            reply.setLightChange(ServerProto.LightChangeResponse.newBuilder().setResult(ServerProto.LightChangeResponse.Result.forNumber(result)));
        } else {
            reply.setAuraChange(ServerProto.AuraChangeResponse.newBuilder().setResult(ServerProto.AuraChangeResponse.Result.forNumber(result)));
        }
        link.reply(response("inventory", reply.build()));
        if (result == 0) {
            DynamicMessage look = response("map", MetricsProto.Payload.newBuilder().setMetricPayload(MetricsProto.Event3.newBuilder()
                    .setTimestamp(creatureIds.get(name)).setKind(appearances.get(name))).build());
            link.reply(look);
            toOthers(name, look);
        }
    }

    /** Each character's pets' names and name colours bought at the premium shop (PetCosmeticScreen), by pet. */
    private final Map<String, Map<Integer, String>> petNames = new ConcurrentHashMap<>();
    private final Map<String, Map<Integer, app.proto3.OutfitProto.ColorSet.Color2>> petColors = new ConcurrentHashMap<>();

    /**
     * A pet's name or name colour (PetCosmeticScreen) for the pet the character has summoned, named by its owner (the
     * character): 200 shop coins each. A cost other than that is a discount mismatch, a name the client's own check
     * refuses an invalid name, no such pet or too few coins an error; else the coins are paid, the name or colour kept on
     * the character's pet and sent as the pet creature's name and colour to it and to the others.
     */
    private void petCosmetic(LocalServer.Link link, String name, CaptchaRequest.CosmeticUpdate update) throws Exception {
        boolean naming = update.hasPetName();
        int cost = naming ? update.getPetName().getCost() : update.getPetColor().getCost();
        long owner = naming ? update.getPetName().getPetId() : update.getPetColor().getPetId();
        Bags carried = bags.get(name);
        int result = naming ? 3 : 2; // the replies' OTHER_ERROR
        Map.Entry<Long, CreatureProto.Creature> pet = null;
        for (Map.Entry<Long, CreatureProto.Creature> each : creatures.entrySet()) {
            if (each.getValue().hasPet() && each.getValue().getPet().getId() == owner && owner == creatureIds.get(name)) {
                pet = each;
            }
        }
        synchronized (carried) {
            if (cost != 200) {
                result = 1; // DISCOUNT_MISMATCH
            } else if (naming && !app.common2.NameValidator.isValidName(update.getPetName().getName())) {
                result = 2; // INVALID_NAME
            } else if (pet != null && cost <= coins(name)) {
                spend(name, cost);
                int petId = pet.getValue().getPet().getTypeId();
                CreatureProto.Creature.Pet.Builder kept = pet.getValue().getPet().toBuilder();
                if (naming) {
                    petNames.computeIfAbsent(name, n -> new ConcurrentHashMap<>()).put(petId, update.getPetName().getName());
                    kept.setName(update.getPetName().getName());
                } else {
                    petColors.computeIfAbsent(name, n -> new ConcurrentHashMap<>()).put(petId, update.getPetColor().getColor());
                    kept.setRarity(update.getPetColor().getColor());
                }
                creatures.put(pet.getKey(), pet.getValue().toBuilder().setPet(kept).build());
                result = 0;
            }
        }
        link.reply(response("inventory", naming
                ? ServerProto.ServerMessage.newBuilder().setPetNameChange(ServerProto.PetNameResponse.newBuilder()
                        .setResult(ServerProto.PetNameResponse.Result.forNumber(result))).build()
                : ServerProto.ServerMessage.newBuilder().setPetRename(ServerProto.PetRenameResponse.newBuilder()
                        .setResult(ServerProto.PetRenameResponse.Result.forNumber(result))).build()));
        if (result == 0) {
            CreatureProto.Creature.Pet now = creatures.get(pet.getKey()).getPet();
            DynamicMessage renamed = response("map", MetricsProto.Payload.newBuilder().setBlobValue(MetricsProto.StatSample.newBuilder()
                    .setId((int) (long) pet.getKey()).setName(now.getName()).setLevel(now.getRarity())).build());
            link.reply(renamed);
            toOthers(name, renamed);
        }
    }

    /**
     * A premium-shop purchase (the item shop, mount, pet, outfit or addon fast pass), paid from the
     * character's shop coins: an item at its data's shop-coin cost (count) per unit, into a free
     * backpack slot; the others at the price the shop shows. An item price other than its cost is a
     * discount mismatch; too few coins, no such item or no free slot an error; nothing changes then.
     */
    private void shopPurchase(LocalServer.Link link, String name, Messages.CosmeticSelection purchase) throws Exception {
        Bags carried = bags.get(name);
        Messages.Case19Message.Builder reply = Messages.Case19Message.newBuilder().setStatus(Messages.Case19Message.Status.OTHER_ERROR);
        synchronized (carried) {
            ItemProto.Item item = purchase.hasItem() ? itemDefinitions.get(purchase.getItem().getItemId()) : null;
            int slot = freeSlot(carried.backpack, BACKPACK_SLOTS);
            if (item != null && (long) item.getCount() * purchase.getItem().getAmount() != purchase.getPrice()) {
                reply.setStatus(Messages.Case19Message.Status.DISCOUNT_MISMATCH);
            } else if (purchase.getPrice() > 0 && purchase.getPrice() <= coins(name) && (!purchase.hasItem() || item != null && slot >= 0)) {
                spend(name, purchase.getPrice());
                reply.setStatus(Messages.Case19Message.Status.SUCCESSFUL);
                if (purchase.hasPetId()) {
                    petsBought.computeIfAbsent(name, n -> ConcurrentHashMap.newKeySet()).add(purchase.getPetId()); // kept
                }
                if (purchase.hasMountId()) {
                    mountsBought.computeIfAbsent(name, n -> ConcurrentHashMap.newKeySet()).add(purchase.getMountId()); // kept
                }
                if (item != null) {
                    UpgradeProto.Entry bought = UpgradeProto.Entry.newBuilder().setItemId(item.getId())
                            .setCount(purchase.getItem().getAmount()).setSlot(slot).build();
                    carried.backpack.put(slot, bought);
                    reply.setInfo(Messages.ItemList.newBuilder().addItems(bought));
                }
            }
        }
        link.reply(response("misc", Messages.Envelope2.newBuilder().setFastPassPurchase(reply).build()));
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
            if (offer != null && amount > 0 && gold <= carried.gold && coins <= lobby.ownerOf(name).coins && slot >= 0) {
                Map<Integer, UpgradeProto.Entry> after = new TreeMap<>(carried.backpack);
                EventProto.ItemList.Builder given = EventProto.ItemList.newBuilder();
                int owed = offer.hasDetail() ? offer.getDetail().getOffset() * amount : 0;
                for (UpgradeProto.Entry stack : carried.backpack.values()) {
                    if (owed > 0 && stack.getItemId() == offer.getDetail().getItemId()) {
                        UpgradeProto.Entry part = stack.toBuilder().setCount(Math.min(owed, stack.getCount())).build();
                        take(after, part);
                        given.addItems(part);
                        owed -= part.getCount();
                    }
                }
                if (owed <= 0) {
                    UpgradeProto.Entry bought = UpgradeProto.Entry.newBuilder().setItemId(offer.getItemId()).setCount(amount).setSlot(slot).build();
                    after.put(slot, bought);
                    carried.backpack.clear();
                    carried.backpack.putAll(after);
                    carried.gold -= gold;
                    lobby.ownerOf(name).coins -= coins;
                    reply.setStatus(EventProto.Header.Status.SUCCESSFUL).setDetails(EventProto.ItemList.newBuilder().addItems(bought))
                            .setExtra(given).setCount((int) gold).setTimestamp(coins);
                }
            }
        }
        link.reply(response("npc", EventProto.Envelope.newBuilder().setCase1(reply).build()));
    }

    /**
     * Selling loot items (LootNpcWindow sells the loot) to an NPC with an item shop within two tiles: each item is paid its
     * price times its count (bound items nothing). Items the loot doesn't hold, or no such
     * shop: an error; a sum other than the one the client expects: a gold mismatch; nothing changes.
     */
    private void sell(LocalServer.Link link, String name, EventProto.Reading reading) throws Exception {
        Bags carried = bags.get(name);
        EventProto.Request.VerdictCode code = EventProto.Request.VerdictCode.ERROR;
        synchronized (carried) {
            Map<Integer, UpgradeProto.Entry> after = new TreeMap<>();
            for (UpgradeProto.Entry item : carried.loot) {
                after.put(item.getSlot(), item);
            }
            boolean held = shopNear(name, reading.getNpcId(), NpcProto.Npc.ShopCase.ITEM_SHOP) != null;
            long sum = 0;
            for (UpgradeProto.Entry item : reading.getItems().getEntriesList()) {
                held &= take(after, item);
                ItemProto.Item definition = itemDefinitions.get(item.getItemId());
                sum += item.getAttributes().getBound() || definition == null ? 0 : (long) definition.getPrice() * item.getCount();
            }
            if (held && sum != reading.getExpectedGold()) {
                code = EventProto.Request.VerdictCode.MISMATCH_GOLD;
            } else if (held) {
                carried.loot.clear();
                carried.loot.addAll(after.values());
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
                    moved &= take(from, entry) && put(to, entry, part.hasToSlot() ? part.getToSlot() : part.getSlot());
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
     * The market: a character's own offers and its history; a new sell offer (the amount asked of the
     * backpack's stacks of the item leaves the backpack, priced per count in gold or shop coins); a search by category and item;
     * accepting a count of another's offer (the buyer pays, the items go into a free backpack slot
     * and the price to the seller); cancelling an own offer (what it put up comes back for the count still open:
     * a sell offer's items or shop coins, a buy offer's gold or shop coins); an item's price, from the trades made of it.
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
                if (histories.containsKey(name)) {
                    own.setHistory(histories.get(name));
                }
                reply.setGetPlayerAndAvailableMarketEntries(own.setListingCount(own.getItemsCount()));
            } else if (request.hasGetMarketEntries()) {
                MarketProto.Response.GetMarketEntries.Builder found = MarketProto.Response.GetMarketEntries.newBuilder()
                        .setStatus(MarketProto.Response.GetMarketEntries.Status.SUCCESSFUL);
                for (MarketProto.ItemKey offer : market.values()) {
                    if (offer.getCategory() == request.getGetMarketEntries().getCategory()
                            && offer.getItem().getItemId() == request.getGetMarketEntries().getItemId()) {
                        // the offer (nested2) and whether it is the character's own (enabled)
                        boolean own = name.equals(sellers.get(offer.getTotal()));
                        found.addAttempts(MarketProto.Ack.newBuilder().setNested2(offer).setEnabled(own));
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
                boolean buy = own && offer.getCategory() == MarketProto.Category.CategoryType.BUY;
                boolean items = own && !buy && !offer.hasKakeleCoins();
                synchronized (carried) {
                    int slot = freeSlot(carried.backpack, BACKPACK_SLOTS);
                    own &= slot >= 0 || !items;
                    if (own) {
                        market.remove(offer.getTotal());
                        sellers.remove(offer.getTotal());
                        // what the offer put up, for the count still open: a sell offer's items or coins, a buy offer's price
                        long gold = buy ? (long) offer.getGoldPricePerCount() * offer.getCount() : 0;
                        carried.gold += gold;
                        lobby.ownerOf(name).coins += buy ? (long) offer.getKakeleCoinPricePerCount() * offer.getCount() : items ? 0 : offer.getCount();
                        if (items) {
                            carried.backpack.put(slot, offer.getItem().toBuilder().setSlot(slot).build());
                        }
                        link.reply(backpackUpdate(items ? carried.backpack.get(slot) : null, gold));
                    }
                }
                reply.setCancelMarketEntry(MarketProto.Response.CancelMarketEntry.newBuilder().setStatus(own
                        ? MarketProto.Response.CancelMarketEntry.StatusCode.SUCCESSFUL : MarketProto.Response.CancelMarketEntry.StatusCode.OTHER_ERROR));
            } else if (request.hasBankAction()) {
                reply.setGetItemPriceDetails(priceOf(request.getBankAction().getItemId()));
            } else {
                return;
            }
        }
        link.reply(response("market", reply.build()));
    }

    /**
     * An item's market price (item 0: a shop coin's): the mean price per count of the trades the market has made of it,
     * each once (its taker's history entry), in gold (filled) and in shop coins (remaining); none made: NO_TRADES.
     */
    private MarketProto.Response.Result priceOf(int itemId) {
        long gold = 0, goldCount = 0, coins = 0, coinsCount = 0;
        for (MarketProto.MarketHistory.Builder history : histories.values()) {
            for (MarketProto.MarketEntryRequest entry : history.getEntriesList()) {
                MarketProto.ItemKey trade = entry.getItem();
                if (!entry.getFlag() && trade.getItem().getItemId() == itemId) {
                    gold += (long) trade.getGoldPricePerCount() * trade.getCount();
                    goldCount += trade.getGoldPricePerCount() > 0 ? trade.getCount() : 0;
                    coins += (long) trade.getKakeleCoinPricePerCount() * trade.getCount();
                    coinsCount += trade.getKakeleCoinPricePerCount() > 0 ? trade.getCount() : 0;
                }
            }
        }
        if (goldCount + coinsCount == 0) {
            return MarketProto.Response.Result.newBuilder().setStatus(MarketProto.Response.Result.Code.NO_TRADES).build();
        }
        return MarketProto.Response.Result.newBuilder().setStatus(MarketProto.Response.Result.Code.SUCCESSFUL)
                .setFilled((int) (goldCount > 0 ? gold / goldCount : 0)).setRemaining((int) (coinsCount > 0 ? coins / coinsCount : 0)).build();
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

    /** What a guild keeps besides its summary and members: each member's role and since when, the invited, role names, logs, badge. */
    static final class GuildState {
        final Map<String, GuildProto.Category.CategoryValue> roles = new ConcurrentHashMap<>();
        final Map<String, Long> since = new ConcurrentHashMap<>();
        final List<String> invited = new ArrayList<>();
        final Map<GuildProto.Category.CategoryValue, String> roleNames = new java.util.EnumMap<>(GuildProto.Category.CategoryValue.class);
        final List<GuildProto.MemberEvent> logs = new ArrayList<>();
        String description = "";
        GuildProto.Badge badge;
    }

    private final Map<String, GuildState> guildStates = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    /** What founding a guild costs, and a badge that isn't the free one (the client's spends of the shop coins). */
    public static final int GUILD_COINS = 1500;
    static final int BADGE_COINS = 1000;

    /** A guild characters of the lobby founded some days ago, the first leading (a test's own call: a guild that was there before). */
    public void foundGuild(String id, String completeName, int daysAgo, String leader, String... others) {
        synchronized (guilds) {
            long at = System.currentTimeMillis() / 1000 - java.util.concurrent.TimeUnit.DAYS.toSeconds(daysAgo);
            found(leader, id, completeName, at);
            for (String member : others) {
                members.get(id).add(member);
                guildStates.get(id).roles.put(member, GuildProto.Category.CategoryValue.MEMBER);
                guildStates.get(id).since.put(member, at);
            }
        }
    }

    /** The guild has invited the character (a test's own call). */
    public void inviteToGuild(String id, String name) {
        synchronized (guilds) {
            guildStates.get(id).invited.add(name);
        }
    }

    private void found(String leader, String id, String completeName, long at) {
        guilds.put(id, GuildProto.GuildResponse.Payload.newBuilder().setGuildId(id)
                .setSummary(GuildProto.Data.Section.Item.newBuilder().setName(id).setDescription(completeName)).setCreatedAt(at).build());
        members.put(id, new ArrayList<>(List.of(leader)));
        GuildState state = new GuildState();
        state.roles.put(leader, GuildProto.Category.CategoryValue.LEADER);
        state.since.put(leader, at);
        state.logs.add(GuildProto.MemberEvent.newBuilder().setTimestamp(at).setPlayerName(leader).setStatus(GuildProto.MemberEvent.Status.JOINED).build());
        guildStates.put(id, state);
    }

    /** A member goes (left or kicked); when the leader goes (disbands) or the last member, the guild is gone. Who is out of it. */
    private List<String> part(String id, String name, GuildProto.MemberEvent.Status how) {
        GuildState state = guildStates.get(id);
        members.get(id).remove(name);
        boolean led = state.roles.remove(name) == GuildProto.Category.CategoryValue.LEADER;
        state.since.remove(name);
        state.logs.add(GuildProto.MemberEvent.newBuilder().setTimestamp(System.currentTimeMillis() / 1000).setPlayerName(name).setStatus(how).build());
        List<String> out = new ArrayList<>(List.of(name));
        if (led || members.get(id).isEmpty()) {
            out.addAll(members.remove(id));
            guilds.remove(id);
            guildStates.remove(id);
        }
        return out;
    }

    /** A guild as its page shows it: members (role, level, vocation, online, last login, since when), roles' names, the invited, description. */
    private GuildProto.GuildInfo.Batch2 details(String id) {
        GuildState state = guildStates.get(id);
        GuildProto.GuildInfo.Batch2.Builder guild = GuildProto.GuildInfo.Batch2.newBuilder();
        if (state == null) {
            return guild.build();
        }
        for (String member : members.get(id)) {
            CharacterProto.Character character = lobby.findCharacter(member);
            guild.addMembers(GuildProto.GuildInfo.Batch2.GuildMember.newBuilder().setName(member).setRole(state.roles.get(member))
                    .setLevel(character == null ? 1 : LevelConverter.toLevel(character.getExperience()))
                    .setVocation(character == null ? 0 : character.getVocation().getNumber()).setOnline(isInWorld(member))
                    .setLastLogin(state.since.get(member)).setEndTime(state.since.get(member)));
        }
        for (Map.Entry<GuildProto.Category.CategoryValue, String> role : state.roleNames.entrySet()) {
            guild.addRole(GuildProto.GuildInfo.Batch2.Item.newBuilder().setType(role.getKey()).setName(role.getValue()));
        }
        return guild.setRolesCount(state.roleNames.size()).addAllInvited(state.invited).setDescription(state.description).build();
    }

    /**
     * Guilds: the list, a guild's page, founding one (a character in none, a short
     * name no guild has, for GUILD_COINS shop coins), joining one that invited the character, leaving (the leader's leave
     * disbands it); the leader and vice leaders invite characters in the world and kick members; the leader changes members'
     * roles (the lead handed to one, the leader becomes a member), renames roles, changes the
     * description and the badge (BADGE_COINS unless the free one); a member overthrows a leader who has led 35 days (a vice
     * leader: 30). Each request is answered with its result; who changed guild gets its guild as it is now, and all in the
     * world see the change on that character.
     */
    private void guild(LocalServer.Link link, String name, GuildProto.Envelope request) throws Exception {
        if (request.hasBadgeRequest()) {
            // a guild's badge by its name (none saved: the empty one), as the map's header the client keeps under that name
            GuildProto.Header.Builder badge = GuildProto.Header.newBuilder();
            synchronized (guilds) {
                GuildState state = guildStates.get(request.getBadgeRequest().getValue());
                for (GuildProto.Badge.Item pixel : state == null || state.badge == null ? List.<GuildProto.Badge.Item>of() : state.badge.getItemsList()) {
                    badge.addItem(GuildProto.Header.Item.newBuilder().setLevel(pixel.getRed()).setScore(pixel.getGreen()).setWeight(pixel.getBlue()));
                }
            }
            link.reply(response("map", MetricsProto.Payload.newBuilder().setTimeValue(MetricsProto.Header.newBuilder().setHeader(badge)).build()));
            return;
        }
        GuildProto.GuildResponse.Builder result = GuildProto.GuildResponse.newBuilder();
        Map<String, String> moved = new java.util.LinkedHashMap<>();
        synchronized (guilds) {
            String current = guildOf(name);
            GuildState state = current == null ? null : guildStates.get(current);
            GuildProto.Category.CategoryValue rank = state == null ? null : state.roles.get(name);
            boolean leads = rank == GuildProto.Category.CategoryValue.LEADER;
            boolean manages = leads || rank == GuildProto.Category.CategoryValue.VICE_LEADER;
            long now = System.currentTimeMillis() / 1000;
            Bags carried = bags.get(name);
            if (request.hasGuildList()) {
                GuildProto.Envelope2.Section.Builder list = GuildProto.Envelope2.Section.newBuilder();
                for (GuildProto.GuildResponse.Payload guild : guilds.values()) {
                    list.addItem(GuildProto.Envelope2.Section.Item.newBuilder().setName(guild.getGuildId()).setDescription(guild.getSummary().getDescription()));
                }
                result.setSection(list);
            } else if (request.hasGuildDetails()) {
                result.setRolesUpdate(GuildProto.GuildResponse.RolesUpdate.newBuilder().setGuild(details(request.getGuildDetails().getText())));
            } else if (request.hasCreate()) {
                String id = request.getCreate().getAlias().trim();
                GuildProto.GuildResponse.CreateResult.Code code = current != null || id.isEmpty() || coins(name) < GUILD_COINS
                        ? GuildProto.GuildResponse.CreateResult.Code.OTHER_ERROR : guilds.containsKey(id)
                        ? GuildProto.GuildResponse.CreateResult.Code.NAME_EXISTS : GuildProto.GuildResponse.CreateResult.Code.SUCCESSFUL;
                if (code == GuildProto.GuildResponse.CreateResult.Code.SUCCESSFUL) {
                    spend(name, GUILD_COINS);
                    found(name, id, request.getCreate().getName().trim(), now);
                    moved.put(name, id);
                }
                result.setCreateResult(GuildProto.GuildResponse.CreateResult.newBuilder().setStatus(code));
            } else if (request.hasJoin()) {
                String id = request.getJoin().getText();
                boolean joined = current == null && guildStates.containsKey(id) && guildStates.get(id).invited.remove(name);
                if (joined) {
                    GuildState wanted = guildStates.get(id);
                    members.get(id).add(name);
                    wanted.roles.put(name, GuildProto.Category.CategoryValue.MEMBER);
                    wanted.since.put(name, now);
                    wanted.logs.add(GuildProto.MemberEvent.newBuilder().setTimestamp(now).setPlayerName(name).setStatus(GuildProto.MemberEvent.Status.JOINED).build());
                    moved.put(name, id);
                }
                result.setSubmitResult(GuildProto.GuildResponse.SubmitResult.newBuilder().setStatus(joined
                        ? GuildProto.GuildResponse.SubmitResult.SubmitCode.SUCCESSFUL : GuildProto.GuildResponse.SubmitResult.SubmitCode.OTHER_ERROR));
            } else if (request.hasLeave()) {
                if (current != null) {
                    for (String out : part(current, name, GuildProto.MemberEvent.Status.LEFT)) {
                        moved.put(out, null);
                    }
                }
                result.setQueryResult(GuildProto.GuildResponse.QueryResult.newBuilder().setStatus(current != null
                        ? GuildProto.GuildResponse.QueryResult.QueryCode.SUCCESSFUL : GuildProto.GuildResponse.QueryResult.QueryCode.OTHER_ERROR));
            } else if (request.hasInvitePlayer()) {
                CharacterProto.Character other = lobby.findCharacter(request.getInvitePlayer().getText());
                GuildProto.GuildResponse.PlayerOutcome.PlayerOutcomeCode code = !manages || other == null || guildOf(other.getName()) != null
                        || state.invited.contains(other.getName()) ? GuildProto.GuildResponse.PlayerOutcome.PlayerOutcomeCode.OTHER_ERROR
                        : !isInWorld(other.getName()) ? GuildProto.GuildResponse.PlayerOutcome.PlayerOutcomeCode.PLAYER_OFFLINE
                        : GuildProto.GuildResponse.PlayerOutcome.PlayerOutcomeCode.SUCCESSFUL;
                if (code == GuildProto.GuildResponse.PlayerOutcome.PlayerOutcomeCode.SUCCESSFUL) {
                    state.invited.add(other.getName());
                    state.logs.add(GuildProto.MemberEvent.newBuilder().setTimestamp(now).setPlayerName(other.getName()).setStatus(GuildProto.MemberEvent.Status.INVITED).build());
                }
                result.setPlayerOutcome(GuildProto.GuildResponse.PlayerOutcome.newBuilder().setStatus(code));
            } else if (request.hasKickPlayer()) {
                String target = request.getKickPlayer().getPlayerName();
                boolean kicked = manages && !target.equals(name) && state.roles.containsKey(target)
                        && state.roles.get(target) != GuildProto.Category.CategoryValue.LEADER;
                if (kicked) {
                    part(current, target, GuildProto.MemberEvent.Status.KICKED);
                    moved.put(target, null);
                }
                result.setServerOutcome(GuildProto.GuildResponse.ServerOutcome.newBuilder().setStatus(kicked
                        ? GuildProto.GuildResponse.ServerOutcome.ServerOutcomeCode.SUCCESSFUL : GuildProto.GuildResponse.ServerOutcome.ServerOutcomeCode.OTHER_ERROR));
            } else if (request.hasChangeRole()) {
                GuildProto.Envelope.ChangeRoleRequest change = request.getChangeRole();
                String target = change.getPlayerName();
                GuildProto.Category.CategoryValue role = change.getRole();
                GuildProto.Category.CategoryValue was = state == null ? null : state.roles.get(target);
                boolean done;
                if (was == GuildProto.Category.CategoryValue.LEADER && !leads) {
                    // an overthrow: the leader has led long enough; the member takes the lead
                    done = rank != null && now - state.since.get(target) >= java.util.concurrent.TimeUnit.DAYS.toSeconds(
                            rank == GuildProto.Category.CategoryValue.VICE_LEADER ? 30 : 35);
                    if (done) {
                        state.roles.put(target, GuildProto.Category.CategoryValue.MEMBER);
                        state.roles.put(name, GuildProto.Category.CategoryValue.LEADER);
                        state.since.put(name, now);
                    }
                } else {
                    done = leads && was != null && !target.equals(name) && role != GuildProto.Category.CategoryValue.UNKNOWN;
                    if (done) {
                        state.roles.put(target, role);
                    }
                    if (done && role == GuildProto.Category.CategoryValue.LEADER) {
                        // the lead handed over (GuildRoleTab's "Confirm new leader"): the leader becomes a member
                        state.roles.put(name, GuildProto.Category.CategoryValue.MEMBER);
                        state.since.put(target, now);
                    }
                }
                result.setInvitePlayerResponse(GuildProto.GuildResponse.InvitePlayerResponse.newBuilder().setStatus(done
                        ? GuildProto.GuildResponse.InvitePlayerResponse.SaveStatus.SUCCESSFUL : GuildProto.GuildResponse.InvitePlayerResponse.SaveStatus.OTHER_ERROR));
            } else if (request.hasRenameRole()) {
                if (leads) {
                    if (request.getRenameRole().getName().trim().isEmpty()) {
                        state.roleNames.remove(request.getRenameRole().getRole());
                    } else {
                        state.roleNames.put(request.getRenameRole().getRole(), request.getRenameRole().getName().trim());
                    }
                }
                result.setRankResult(GuildProto.GuildResponse.RankResult.newBuilder().setStatus(leads
                        ? GuildProto.GuildResponse.RankResult.ReplyCode.SUCCESSFUL : GuildProto.GuildResponse.RankResult.ReplyCode.OTHER_ERROR));
            } else if (request.hasChangeDescription()) {
                if (leads) {
                    state.description = request.getChangeDescription().getDescription();
                }
                result.setChangeRoleResponse(GuildProto.GuildResponse.ChangeRoleResponse.newBuilder().setStatus(leads
                        ? GuildProto.GuildResponse.ChangeRoleResponse.LoadStatus.SUCCESSFUL : GuildProto.GuildResponse.ChangeRoleResponse.LoadStatus.OTHER_ERROR));
            } else if (request.hasPreference()) {
                boolean paid = leads && (request.getPreference().getFree() || coins(name) >= BADGE_COINS);
                if (paid) {
                    spend(name, request.getPreference().getFree() ? 0 : BADGE_COINS);
                    state.badge = request.getPreference().getBadge();
                }
                result.setBadgeUpdateResult(GuildProto.GuildResponse.BadgeUpdateResult.newBuilder().setStatus(paid
                        ? GuildProto.GuildResponse.BadgeUpdateResult.Status.SUCCESSFUL : GuildProto.GuildResponse.BadgeUpdateResult.Status.OTHER_ERROR));
            } else if (request.hasGetMembersLogs()) {
                GuildState logged = guildStates.get(request.getGetMembersLogs().getGuildName());
                result.setResultReply(logged == null ? GuildProto.GuildResponse.ResultReply.newBuilder().setStatus(GuildProto.GuildResponse.ResultReply.ResultCode.GUILD_NOT_FOUND)
                        : GuildProto.GuildResponse.ResultReply.newBuilder().setStatus(GuildProto.GuildResponse.ResultReply.ResultCode.SUCCESSFUL).addAllEvents(logged.logs));
            } else {
                return;
            }
        }
        link.reply(response("guild", result.build()));
        for (Map.Entry<String, String> change : moved.entrySet()) {
            String guild = change.getValue();
            toCharacter(change.getKey(), response("guild", GuildProto.GuildResponse.newBuilder().setPayload(guild == null
                    ? GuildProto.GuildResponse.Payload.getDefaultInstance() : guilds.get(guild)).build()));
            DynamicMessage seen = response("guild", GuildProto.GuildResponse.newBuilder().setMemberUpdate(GuildProto.GuildResponse.MemberUpdate.newBuilder()
                    .setTimestamp(creatureIds.getOrDefault(change.getKey(), 0L)).setGuildName(guild == null ? "" : guild)
                    .setState(guild == null ? GuildProto.GuildResponse.MemberUpdate.MembershipState.LEFT
                            : GuildProto.GuildResponse.MemberUpdate.MembershipState.JOINED)).build());
            toCharacter(change.getKey(), seen);
            toOthers(change.getKey(), seen);
        }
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

    /** What leaves the character's backpack (the stacks taken, each at its slot), as a batch the client applies unasked. */
    private static DynamicMessage backpackRemoval(UpgradeProto.EntryList.Builder items) {
        return response("inventory", ServerProto.ServerMessage.newBuilder().setResponseBatch(ServerProto.ResponseBatch.newBuilder().setStandalone(true)
                .addResponse(ServerProto.ResponseBatch.Response.newBuilder().setStatus(ServerProto.ResponseBatch.ErrorKind.SUCCESSFUL).setRemoved(items))).build());
    }

    /** A character puts count of a backpack item on the market at gold each, as its client's sell offer (a test's own call: the other side of an accept). */
    public void sellOnMarket(String name, int itemId, int count, int goldEach) {
        Bags carried = bags.get(name);
        UpgradeProto.Entry stack = carried.backpack.values().stream().filter(item -> item.getItemId() == itemId).findFirst().orElseThrow();
        synchronized (market) {
            addOffer(name, carried, MarketProto.MarketRequest.AddMarketEntryRequest.newBuilder().setTier(MarketProto.Category.CategoryType.SELL)
                    .setItem(stack.toBuilder().setCount(count)).setGoldPrice(goldEach).build());
        }
    }

    /** A character accepts count of a market offer (by its entry id), as its client's accept (a test's own call: the other side of an offer). */
    public void acceptOnMarket(String name, int entry, int count) {
        synchronized (market) {
            acceptOffer(linkOf(name), name, bags.get(name), MarketProto.MarketRequest.AcceptMarketEntryRequest.newBuilder().setStart(entry).setCount(count).build());
        }
    }

    private MarketProto.Response.AddMarketEntry.ChargeCode addOffer(String name, Bags carried, MarketProto.MarketRequest.AddMarketEntryRequest add) {
        UpgradeProto.Entry stack = add.getItem();
        int count = stack.getCount();
        int gold = add.getGoldPrice();
        int coins = add.getKakeleCoinPrice();
        boolean sell = add.getTier() == MarketProto.Category.CategoryType.SELL;
        // The listing fee, as the client takes it once the offer is listed (MarketResponseHandler): gold and shop coins.
        int each = add.hasGoldPrice() ? gold : coins;
        int listed = add.hasItem() ? count : add.getKakeleCoins();
        ItemProto.Item definition = add.hasItem() ? itemDefinitions.get(stack.getItemId()) : null;
        long goldFee = app.client.ItemValueUtil.computePrice(each, listed, definition, add.hasGoldPrice(), !add.getAvailable());
        long coinFee = app.client.ItemValueUtil.computeTotalFee(each, listed, add.hasGoldPrice(), !add.getAvailable(), definition, add.getFlagged());
        if (add.hasKakeleCoins()) {
            // Shop coins for gold (the market's "Shop coins" entry, no item): a sell offer puts up the coins, a buy
            // offer the gold for them, kept by the market.
            int amount = add.getKakeleCoins();
            synchronized (carried) {
                if (add.hasItem() || amount <= 0 || gold <= 0 || coins != 0
                        || (sell ? amount > lobby.ownerOf(name).coins : (long) gold * amount > carried.gold)) {
                    return MarketProto.Response.AddMarketEntry.ChargeCode.OTHER_ERROR;
                }
                lobby.ownerOf(name).coins -= sell ? amount : 0;
                carried.gold -= (sell ? 0 : (long) gold * amount) + goldFee;
                spend(name, coinFee);
            }
            int id = market.isEmpty() ? 1 : market.lastKey() + 1;
            market.put(id, priced(MarketProto.ItemKey.newBuilder().setCategory(add.getTier()).setTotal(id).setCount(amount)
                    .setKakeleCoins(amount).setUpdatedAt(System.currentTimeMillis() / 1000), add));
            sellers.put(id, name);
            return MarketProto.Response.AddMarketEntry.ChargeCode.SUCCESSFUL;
        }
        if (!sell) {
            // A buy offer: the buyer puts up the goods' price (per count, in gold or shop coins), kept by the market.
            synchronized (carried) {
                if (!add.hasItem() || count <= 0 || gold < 0 || coins < 0 || gold + coins == 0
                        || (long) gold * count > carried.gold || (long) coins * count > lobby.ownerOf(name).coins) {
                    return MarketProto.Response.AddMarketEntry.ChargeCode.OTHER_ERROR;
                }
                carried.gold -= (long) gold * count + goldFee;
                lobby.ownerOf(name).coins -= (long) coins * count;
                spend(name, coinFee);
            }
            int id = market.isEmpty() ? 1 : market.lastKey() + 1;
            market.put(id, priced(MarketProto.ItemKey.newBuilder().setCategory(MarketProto.Category.CategoryType.BUY)
                    .setTotal(id).setCount(count)
                    .setItem(UpgradeProto.Entry.newBuilder().setItemId(stack.getItemId()).setCount(count))
                    .setUpdatedAt(System.currentTimeMillis() / 1000), add));
            sellers.put(id, name);
            return MarketProto.Response.AddMarketEntry.ChargeCode.SUCCESSFUL;
        }
        UpgradeProto.EntryList.Builder removed = UpgradeProto.EntryList.newBuilder();
        synchronized (carried) {
            // the client's offer is a merged stack (ItemStacks.mergeByAttributes): the count comes from the backpack's stacks of its item and attributes
            int held = 0;
            for (UpgradeProto.Entry item : carried.backpack.values()) {
                held += item.getItemId() == stack.getItemId() && item.getAttributes().equals(stack.getAttributes()) ? item.getCount() : 0;
            }
            if (!sell || !add.hasItem() || gold < 0 || coins < 0 || gold + coins == 0 || count <= 0 || held < count) {
                return MarketProto.Response.AddMarketEntry.ChargeCode.OTHER_ERROR;
            }
            carried.gold -= goldFee;
            spend(name, coinFee);
            int left = count;
            for (int slot : new ArrayList<>(carried.backpack.keySet())) {
                UpgradeProto.Entry item = carried.backpack.get(slot);
                int taken = item.getItemId() == stack.getItemId() && item.getAttributes().equals(stack.getAttributes()) ? Math.min(left, item.getCount()) : 0;
                left -= taken;
                if (taken > 0) {
                    UpgradeProto.Entry part = item.toBuilder().setSlot(slot).setCount(taken).build();
                    take(carried.backpack, part);
                    removed.addEntries(part);
                }
            }
        }
        toCharacter(name, backpackRemoval(removed));
        int id = market.isEmpty() ? 1 : market.lastKey() + 1;
        market.put(id, priced(MarketProto.ItemKey.newBuilder().setCategory(MarketProto.Category.CategoryType.SELL)
                .setTotal(id).setCount(count)
                .setItem(UpgradeProto.Entry.newBuilder().setItemId(stack.getItemId()).setCount(count).setAttributes(stack.getAttributes()))
                .setUpdatedAt(System.currentTimeMillis() / 1000), add));
        sellers.put(id, name);
        return MarketProto.Response.AddMarketEntry.ChargeCode.SUCCESSFUL;
    }

    /** The offer with only the price it was made with: the gold price, or the shop coin price, per count. */
    private static MarketProto.ItemKey priced(MarketProto.ItemKey.Builder offer, MarketProto.MarketRequest.AddMarketEntryRequest add) {
        if (add.hasGoldPrice()) {
            offer.setGoldPricePerCount(add.getGoldPrice());
        }
        if (add.hasKakeleCoinPrice()) {
            offer.setKakeleCoinPricePerCount(add.getKakeleCoinPrice());
        }
        return offer.build();
    }

    /**
     * Selling count of the item to a buy offer: a backpack stack of it gives them, the seller gets the
     * price the buyer put up for them and the buyer's backpack the items. Too few held, or no room: an error.
     */
    private MarketProto.Response.AcceptMarketEntry.RefundCode fillBuyOffer(LocalServer.Link link, String name, Bags carried,
                                                                         MarketProto.ItemKey offer, int count) {
        String buyer = sellers.get(offer.getTotal());
        Bags receiving = bags.get(buyer);
        long gold = (long) offer.getGoldPricePerCount() * count;
        long coins = (long) offer.getKakeleCoinPricePerCount() * count;
        UpgradeProto.Entry given = null;
        int slot;
        synchronized (carried) {
            for (UpgradeProto.Entry stack : carried.backpack.values()) {
                given = given == null && stack.getItemId() == offer.getItem().getItemId() && stack.getCount() >= count
                        ? stack.toBuilder().setCount(count).build() : given;
            }
            synchronized (receiving) {
                slot = freeSlot(receiving.backpack, BACKPACK_SLOTS);
                if (given == null || slot < 0) {
                    return MarketProto.Response.AcceptMarketEntry.RefundCode.OTHER_ERROR;
                }
                take(carried.backpack, given);
                put(receiving.backpack, given, slot);
                carried.gold += gold;
                lobby.ownerOf(name).coins += coins;
            }
        }
        record(name, buyer, offer, count);
        if (count == offer.getCount()) {
            market.remove(offer.getTotal());
            sellers.remove(offer.getTotal());
        } else {
            market.put(offer.getTotal(), offer.toBuilder().setCount(offer.getCount() - count)
                    .setItem(offer.getItem().toBuilder().setCount(offer.getCount() - count)).build());
        }
        toCharacter(buyer, backpackUpdate(receiving.backpack.get(slot), 0));
        toCharacter(name, backpackRemoval(UpgradeProto.EntryList.newBuilder().addEntries(given)));
        try {
            link.reply(backpackUpdate(null, gold));
        } catch (Exception ex) {
            // that link is going
        }
        return MarketProto.Response.AcceptMarketEntry.RefundCode.SUCCESSFUL;
    }

    /**
     * A count of the offer changed hands: both sides' histories keep it, now, as the history panel reads it (the item's
     * count or the shop coins, the offer's count before; the taker's entry the count taken, the owner's, flagged, the count left).
     */
    private void record(String taker, String owner, MarketProto.ItemKey offer, int count) {
        MarketProto.ItemKey before = offer.hasKakeleCoins() ? offer.toBuilder().setKakeleCoins(offer.getCount()).build()
                : offer.toBuilder().setItem(offer.getItem().toBuilder().setCount(offer.getCount())).build();
        int now = (int) (System.currentTimeMillis() / 1000);
        histories.computeIfAbsent(taker, n -> MarketProto.MarketHistory.newBuilder()).addEntries(MarketProto.MarketEntryRequest.newBuilder()
                .setAmount(now).setItem(before.toBuilder().setCount(count)));
        histories.computeIfAbsent(owner, n -> MarketProto.MarketHistory.newBuilder()).addEntries(MarketProto.MarketEntryRequest.newBuilder()
                .setAmount(now).setItem(before.toBuilder().setCount(offer.getCount() - count)).setFlag(true));
    }

    private MarketProto.Response.AcceptMarketEntry.RefundCode acceptOffer(LocalServer.Link link, String name, Bags carried,
                                                                         MarketProto.MarketRequest.AcceptMarketEntryRequest accept) {
        MarketProto.ItemKey offer = market.get(accept.getStart());
        int count = accept.getCount();
        if (offer == null || name.equals(sellers.get(offer.getTotal())) || count <= 0 || count > offer.getCount()) {
            return MarketProto.Response.AcceptMarketEntry.RefundCode.OTHER_ERROR;
        }
        if (offer.hasKakeleCoins()) {
            return acceptCoins(name, carried, offer, count);
        }
        if (offer.getCategory() == MarketProto.Category.CategoryType.BUY) {
            return fillBuyOffer(link, name, carried, offer, count);
        }
        long gold = (long) offer.getGoldPricePerCount() * count;
        long coins = (long) offer.getKakeleCoinPricePerCount() * count;
        UpgradeProto.Entry bought;
        synchronized (carried) {
            int slot = freeSlot(carried.backpack, BACKPACK_SLOTS);
            if (gold > carried.gold || coins > lobby.ownerOf(name).coins || slot < 0) {
                return MarketProto.Response.AcceptMarketEntry.RefundCode.OTHER_ERROR;
            }
            carried.gold -= gold;
            lobby.ownerOf(name).coins -= coins;
            bought = offer.getItem().toBuilder().setCount(count).setSlot(slot).build();
            carried.backpack.put(slot, bought);
        }
        if (count == offer.getCount()) {
            market.remove(offer.getTotal());
        } else {
            market.put(offer.getTotal(), offer.toBuilder().setCount(offer.getCount() - count)
                    .setItem(offer.getItem().toBuilder().setCount(offer.getCount() - count)).build());
        }
        String seller = sellers.get(offer.getTotal());
        record(name, seller, offer, count);
        if (count == offer.getCount()) {
            sellers.remove(offer.getTotal());
        }
        Bags paid = bags.get(seller);
        synchronized (paid) {
            paid.gold += gold;
            lobby.ownerOf(seller).coins += coins;
        }
        toCharacter(seller, backpackUpdate(null, gold));
        try {
            link.reply(backpackUpdate(bought, 0));
        } catch (Exception ex) {
            // that link is going
        }
        return MarketProto.Response.AcceptMarketEntry.RefundCode.SUCCESSFUL;
    }

    /**
     * Shop coins for gold: the taker of a sell offer pays its gold (to the offer's owner) and gets the coins it put up;
     * the taker of a buy offer gives the coins (to the offer's owner) and gets the gold it put up. Too few: an error.
     */
    private MarketProto.Response.AcceptMarketEntry.RefundCode acceptCoins(String name, Bags carried,
                                                                         MarketProto.ItemKey offer, int count) {
        boolean buy = offer.getCategory() == MarketProto.Category.CategoryType.BUY;
        String owner = sellers.get(offer.getTotal());
        long gold = (long) offer.getGoldPricePerCount() * count;
        synchronized (carried) {
            if (buy ? count > lobby.ownerOf(name).coins : gold > carried.gold) {
                return MarketProto.Response.AcceptMarketEntry.RefundCode.OTHER_ERROR;
            }
            lobby.ownerOf(name).coins += buy ? -count : count;
            carried.gold += buy ? gold : -gold;
        }
        Bags other = bags.get(owner);
        synchronized (other) {
            lobby.ownerOf(owner).coins += buy ? count : 0;
            other.gold += buy ? 0 : gold;
        }
        record(name, owner, offer, count);
        if (count == offer.getCount()) {
            market.remove(offer.getTotal());
            sellers.remove(offer.getTotal());
        } else {
            market.put(offer.getTotal(), offer.toBuilder().setCount(offer.getCount() - count).setKakeleCoins(offer.getCount() - count).build());
        }
        // the gold as the item offers send it (the coins the client counts itself, or finds when it enters again)
        toCharacter(buy ? name : owner, backpackUpdate(null, gold));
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

    /** The reports made in the world, oldest first. */
    private final List<Messages.Config> reports = new CopyOnWriteArrayList<>();

    /** Each character's staff role, sent when it enters (a test's own call: nothing in the client makes staff). */
    private final Map<String, app.proto3.CommandProto.Member.Role> roles = new ConcurrentHashMap<>();

    public void setRole(String name, app.proto3.CommandProto.Member.Role role) {
        roles.put(name, role);
    }

    /** A staff role (admin, community manager): moderator commands and every report. */
    private boolean isStaff(String name) {
        app.proto3.CommandProto.Member.Role role = roles.getOrDefault(name, app.proto3.CommandProto.Member.Role.UNKNOWN);
        return role == app.proto3.CommandProto.Member.Role.ADMIN || role == app.proto3.CommandProto.Member.Role.STAFF_COMMUNITY_MANAGER;
    }

    /**
     * A moderator command: only a staff role (admin, community manager) may give one. The temple command
     * (a teleport) takes the moderator to the spawn (the small world's temple), answered with the tile as the
     * command's payload; a typed command is answered done (an empty one: error). Without the role: insufficient privileges.
     */
    private void moderatorCommand(LocalServer.Link link, String name, app.proto3.CommandProto.Command command) throws Exception {
        app.proto3.CommandProto.Entry.Builder result = app.proto3.CommandProto.Entry.newBuilder();
        if (!isStaff(name)) {
            result.setStatus(app.proto3.CommandProto.Entry.Status.INSUFFICIENT_PRIVILEDGES);
        } else if (command.hasTeleport()) {
            positions.put(name, SPAWN);
            result.setStatus(app.proto3.CommandProto.Entry.Status.SUCCESSFUL).setName(command.getTeleport().getDestination()
                    + " " + SPAWN.getValueOne() + "," + SPAWN.getValueTwo() + "," + SPAWN.getValueThree());
        } else {
            result.setStatus(command.getText().trim().isEmpty() ? app.proto3.CommandProto.Entry.Status.OTHER_ERROR
                    : app.proto3.CommandProto.Entry.Status.SUCCESSFUL);
        }
        link.reply(response("misc", Messages.Envelope2.newBuilder().setModerationResult(result).build()));
    }

    /** The characters muted, until when (seconds), and why. */
    private final Map<String, Long> mutedUntil = new ConcurrentHashMap<>();
    private final Map<String, String> muteReasons = new ConcurrentHashMap<>();

    /**
     * A moderator's command on a player (ModeratorPanel, from a player's page): staff only, on a character in the
     * world (else an error). Kick takes it out of the world (the others see it leave); mute keeps its chat lines from
     * anyone for the hours given; temple takes it to the spawn (answered with the place); the others are answered done.
     */
    private void moderate(LocalServer.Link link, String name, app.proto3.CommandProto.Envelope command) throws Exception {
        app.proto3.CommandProto.Entry.Builder result = app.proto3.CommandProto.Entry.newBuilder()
                .setStatus(app.proto3.CommandProto.Entry.Status.SUCCESSFUL);
        String target = command.hasKick() ? command.getKick().getPlayerName() : command.hasMute() ? command.getMute().getPlayerName()
                : command.hasSendToTemple() ? command.getSendToTemple().getPlayerName() : command.hasGoTo() ? command.getGoTo().getPlayerName()
                : command.hasCheckNetwork() ? command.getCheckNetwork().getPlayerName() : command.hasShowCaptcha() ? command.getShowCaptcha().getPlayerName()
                : command.hasMessage() ? command.getMessage().getPlayerName() : command.hasResetPetName() ? command.getResetPetName().getPlayerName() : null;
        if (!isStaff(name)) {
            result.setStatus(app.proto3.CommandProto.Entry.Status.INSUFFICIENT_PRIVILEDGES);
        } else if (target != null && !isInWorld(target)) {
            result.setStatus(app.proto3.CommandProto.Entry.Status.OTHER_ERROR);
        } else if (command.hasKick()) {
            for (Map.Entry<LocalServer.Link, String> other : new ArrayList<>(entered.entrySet())) {
                if (other.getValue().equals(target)) {
                    closed(other.getKey());
                    other.getKey().close();
                }
            }
        } else if (command.hasMute()) {
            mutedUntil.put(target, now() + Math.max(1, command.getMute().getHours()) * 3600L);
            muteReasons.put(target, command.getMute().getReason());
        } else if (command.hasSendToTemple()) {
            positions.put(target, SPAWN);
            result.setName(target + " " + SPAWN.getValueOne() + "," + SPAWN.getValueTwo() + "," + SPAWN.getValueThree());
        }
        link.reply(response("misc", Messages.Envelope2.newBuilder().setModerationResult(result).build()));
    }

    /**
     * A message added to a report: an open report takes one from its author or from staff (admin, community
     * manager: their answer), up to 50 as ReportPanel allows; kept as the report's next message (the writer and the
     * text), answered with the result and the report as it stands now (the change: its latest message and its
     * messages); the reports list follows.
     */
    private void reportMessage(LocalServer.Link link, String name, protocol.ReportProto.ReportAction.AddMessageRequest add) throws Exception {
        boolean staff = isStaff(name);
        Messages.Config changed = null;
        synchronized (reports) {
            for (int i = 0; i < reports.size(); i++) {
                Messages.Config report = reports.get(i);
                if (report.getAmount() == add.getTimestamp() && (name.equals(report.getTitle()) || staff) && !report.getFlag()
                        && report.getItemCount() < 50 && !add.getName().trim().isEmpty()) {
                    changed = report.toBuilder().addItem(Messages.Config.Header.newBuilder()
                            .setTimestamp(System.currentTimeMillis() / 1000).setKey(name).setValue(add.getName())).build();
                    reports.set(i, changed);
                }
            }
        }
        link.reply(response("misc", Messages.Envelope2.newBuilder().setQuestUpdate(Messages.Response.newBuilder().setQuestAbandon(
                Messages.Response.ChatResult.newBuilder().setStatus(changed != null ? Messages.Response.ChatResult.Status.SUCCESSFUL
                        : Messages.Response.ChatResult.Status.OTHER_ERROR))).build()));
        if (changed != null) {
            link.reply(response("misc", Messages.Envelope2.newBuilder().setQuestUpdate(Messages.Response.newBuilder().setQuestProgress(
                    Messages.Response.Change.newBuilder().setAmount(changed.getAmount()).setMessage(add.getName()).setDetails(changed)))
                    .build()));
        }
    }

    /**
     * A staff action on a report (ReportPanel): only staff (admin, community manager) on an open report; close flags
     * it closed, set type gives it the type asked. Answered with the result (close: StatusResult, set type:
     * OperationResult); the reports list follows.
     */
    private void reportStaffAction(LocalServer.Link link, String name, protocol.ReportProto.ReportAction action) throws Exception {
        long id = action.hasClose() ? action.getClose().getValue() : action.getSet().getSize();
        boolean done = false;
        synchronized (reports) {
            for (int i = 0; i < reports.size(); i++) {
                Messages.Config report = reports.get(i);
                if (report.getAmount() == id && !report.getFlag() && isStaff(name)) {
                    reports.set(i, action.hasClose() ? report.toBuilder().setFlag(true).build()
                            : report.toBuilder().setType(action.getSet().getKind()).build());
                    done = true;
                }
            }
        }
        Messages.Response.Builder reply = Messages.Response.newBuilder();
        if (action.hasClose()) {
            reply.setQuestClaim(Messages.Response.StatusResult.newBuilder().setStatus(done ? Messages.Response.StatusResult.Status.SUCCESSFUL
                    : Messages.Response.StatusResult.Status.OTHER_ERROR));
        } else {
            reply.setQuestReset(Messages.Response.OperationResult.newBuilder().setResultCode(done
                    ? Messages.Response.OperationResult.ResultCode.SUCCESSFUL : Messages.Response.OperationResult.ResultCode.OTHER_ERROR));
        }
        link.reply(response("misc", Messages.Envelope2.newBuilder().setQuestUpdate(reply).build()));
    }

    /** Each character's account settings (MiscSettingsPanel's toggles), as it saved them last. */
    private final Map<String, Messages.Lease> leases = new ConcurrentHashMap<>();

    /**
     * The misc jobs' requests (settings, ...); false for any other request.
     * Account settings: kept as sent (the whole message each time), given back when the character enters.
     */
    private boolean miscJobs(LocalServer.Link link, String name, Messages.Envelope request) throws Exception {
        if (request.hasAccountMessage() && request.getAccountMessage().hasSettingsUpdate()) {
            leases.put(name, request.getAccountMessage().getSettingsUpdate().getSettings());
            return true;
        }
        if (request.hasReports() && request.getReports().hasCreate()) {
            // A report: kept with its author as title, the next id as amount, its type and its first message; answered with the
            // result and the author's reports.
            Messages.ReportRequest.CreateRequest create = request.getReports().getCreate();
            boolean made = !create.getName().trim().isEmpty();
            if (made) {
                reports.add(Messages.Config.newBuilder().setTitle(name).setAmount(reports.size() + 1)
                        .setType(protocol.ReportProto.Config.ReportDetail.ReportType.forNumber(create.getKind().getNumber()))
                        .addItem(Messages.Config.Header.newBuilder().setTimestamp(System.currentTimeMillis() / 1000).setKey(name)
                                .setValue(create.getName()))
                        .setInfo(create.getBounds()).build());
            }
            link.reply(response("misc", Messages.Envelope2.newBuilder().setQuestUpdate(Messages.Response.newBuilder().setQuestReport(
                    Messages.Response.Result.newBuilder().setStatus(made ? Messages.Response.Result.ResultCode.SUCCESSFUL
                            : Messages.Response.Result.ResultCode.OTHER_ERROR))).build()));
            request = request.toBuilder().setReports(Messages.ReportRequest.newBuilder().setList(Messages.ReportRequest.ListRequest.getDefaultInstance())).build();
        }
        if (request.hasReset()) {
            // Help with a quest (the storyline's "Help"): a quest the character hasn't completed, one at a time; kept.
            int quest = request.getReset().getValue();
            boolean wanted = quest > 0 && !quests.getOrDefault(name, Map.of()).containsKey(quest) && helpWanted.putIfAbsent(name, quest) == null;
            link.reply(response("misc", Messages.Envelope2.newBuilder().setReputationJobQuest(Messages.Case23Message.newBuilder().setStatus(wanted
                    ? Messages.Case23Message.Outcome.SUCCESSFUL : Messages.Case23Message.Outcome.OTHER_ERROR)).build()));
            return true;
        }
        if (request.hasPlayerAction() && request.getPlayerAction().hasCommand()) {
            moderatorCommand(link, name, request.getPlayerAction().getCommand());
            return true;
        }
        if (request.hasModeratorCommand()) {
            moderate(link, name, request.getModeratorCommand());
            return true;
        }
        if (request.hasReports() && request.getReports().getReportAction().hasAdd()) {
            reportMessage(link, name, request.getReports().getReportAction().getAdd());
            request = request.toBuilder().setReports(Messages.ReportRequest.newBuilder().setList(Messages.ReportRequest.ListRequest.getDefaultInstance())).build();
        }
        if (request.hasReports() && (request.getReports().getReportAction().hasClose() || request.getReports().getReportAction().hasSet())) {
            reportStaffAction(link, name, request.getReports().getReportAction());
            request = request.toBuilder().setReports(Messages.ReportRequest.newBuilder().setList(Messages.ReportRequest.ListRequest.getDefaultInstance())).build();
        }
        if (request.hasReports() && request.getReports().hasList()) {
            // Every report to staff (admin, community manager), else the character's own (each titled with its author, as
            // ReportsPage counts them); the open ones as items, the closed ones pending (as ReportFilters reads them).
            boolean staff = isStaff(name);
            Messages.Response.ListPayload.Builder own = Messages.Response.ListPayload.newBuilder();
            for (Messages.Config report : reports) {
                if (!staff && !name.equals(report.getTitle())) {
                    continue;
                }
                if (report.getFlag()) {
                    own.addPending(report);
                } else {
                    own.addItems(report);
                }
            }
            link.reply(response("misc", Messages.Envelope2.newBuilder().setQuestUpdate(Messages.Response.newBuilder().setQuestSet(own)).build()));
            return true;
        }
        return false;
    }

    /** The quest each character has asked help with. */
    private final Map<String, Integer> helpWanted = new ConcurrentHashMap<>();
    /** The tiles with fish or an exchange (their resource, by tile id), the map cells of them, what each character's pending
     *  gathering gives. */
    private final Map<Integer, app.messages2.ObjectDefinitions.ObjectDef> fishingTiles = new ConcurrentHashMap<>();
    private final Map<CompassProto.Position, Integer> fishingSpots = new ConcurrentHashMap<>();
    private final Map<String, Integer> hooked = new ConcurrentHashMap<>();

    /**
     * Fishing and exchanges: a loot request at a fishing water next to the character hooks the water's first
     * fish (answered with the tile and the fish's index: the client opens its fishing screen); at an exchange (a camp
     * fire) the first exchange whose item the backpack holds takes one of it (answered with the tile, the exchange's
     * index and the item taken: the client opens its exchange panel). A ping after it lands the fish or the exchange's
     * result in the loot. Anywhere else, or nothing to exchange: an error. An earlier hook ends here: the client sends
     * nothing when its fishing screen closes or the fish escapes, and asks from the map again only after.
     */
    private void fish(LocalServer.Link link, String name, CompassProto.Position at) throws Exception {
        hooked.remove(name);
        Integer tile = fishingSpots.get(at);
        CompassProto.Position here = positions.get(name);
        boolean near = tile != null && Math.abs(here.getValueOne() - at.getValueOne()) <= 1 && Math.abs(here.getValueTwo() - at.getValueTwo()) <= 1;
        app.messages2.ObjectDefinitions.ObjectDef resource = near ? fishingTiles.get(tile) : null;
        MetricsProto.StatusReply.Builder reply = MetricsProto.StatusReply.newBuilder().setChestId(near ? tile : 0);
        if (resource != null && resource.hasFish()) {
            hooked.put(name, resource.getFish().getFish(0).getFishId());
        } else if (resource != null) {
            Bags carried = bags.get(name);
            synchronized (carried) {
                for (int i = 0; i < resource.getExchange().getExchangeCount() && !hooked.containsKey(name); i++) {
                    app.messages2.ObjectDefinitions.ObjectDef.ResourceList.Resource exchange = resource.getExchange().getExchange(i);
                    for (UpgradeProto.Entry held : carried.backpack.values()) {
                        if (held.getItemId() == exchange.getFromBackpackItemId()) {
                            carried.backpack.put(held.getSlot(), held.toBuilder().setCount(held.getCount() - 1).build());
                            carried.backpack.remove(held.getSlot(), held.toBuilder().setCount(0).build());
                            hooked.put(name, exchange.getToLootItemId());
                            reply.setAmount(i).addItems(held.toBuilder().setCount(1));
                            break;
                        }
                    }
                }
            }
        }
        link.reply(response("map", MetricsProto.Payload.newBuilder().setListValue(reply.setStatus(hooked.containsKey(name)
                ? MetricsProto.StatusReply.Status.SUCCESSFUL : MetricsProto.StatusReply.Status.ERROR)).build()));
    }

    private void landFish(LocalServer.Link link, String name) throws Exception {
        Integer fish = hooked.remove(name);
        if (fish == null) {
            return;
        }
        Bags carried = bags.get(name);
        UpgradeProto.Entry caught;
        synchronized (carried) {
            caught = UpgradeProto.Entry.newBuilder().setItemId(fish).setCount(1).setSlot(carried.loot.size()).build();
            carried.loot.add(caught);
        }
        link.reply(response("map", MetricsProto.Payload.newBuilder().setEndpointValue(MetricsProto.Extension.newBuilder()
                .setStatus(MetricsProto.Extension.Status.SUCCESSFUL).setDetail(caught)).build()));
    }
    /** How often the map events were asked for (a client marks them seen by asking once). */
    private final java.util.concurrent.atomic.AtomicInteger mapEventAsks = new java.util.concurrent.atomic.AtomicInteger();

    public int getMapEventAsks() {
        return mapEventAsks.get();
    }

    /** The map events' times by event id, set at the first ask. */
    private final Map<Integer, MetricsProto.Page> mapEventTimes = new TreeMap<>();

    /**
     * The map events of the worlds' data (data/worlds.data) with their times: each starts at the full hour after the
     * first ask and lasts an hour.
     */
    private MetricsProto.PageList3 mapEvents() throws java.io.IOException {
        synchronized (mapEventTimes) {
            if (mapEventTimes.isEmpty()) {
                long start = (System.currentTimeMillis() / 1000 / 3600 + 1) * 3600;
                for (game.world.proto.WorldProto.WorldConfig world : new dataloaders.WorldsLoader(null).readEntries(new FileHandle(
                        new File(System.getProperty("localserver.data", "src/main/assets/data"), "worlds.data")))) {
                    for (game.world.proto.WorldProto.EventSettings event : world.getMapEventList()) {
                        mapEventTimes.put(event.getId(), MetricsProto.Page.newBuilder().setLevel(event.getId())
                                .setStartTime(start).setEndTime(start + 3600).build());
                    }
                }
            }
            return MetricsProto.PageList3.newBuilder().addAllPages(mapEventTimes.values()).build();
        }
    }

    /** A map event of the data running from now for an hour, as the world's schedule starts one (a test's own call). */
    public void runMapEvent(int eventId) throws java.io.IOException {
        mapEvents();
        long now = System.currentTimeMillis() / 1000;
        synchronized (mapEventTimes) {
            mapEventTimes.put(eventId, MetricsProto.Page.newBuilder().setLevel(eventId).setStartTime(now).setEndTime(now + 3600).build());
        }
    }

    /**
     * A map event bought at the premium shop (MapEventShopScreen: the event, its data's shop-coin price at its page's
     * priority, the price paid): a running event not bought yet, its price paid without a discount (this world has no
     * sales), and the coins for it: the coins are paid, the event is kept bought (its page enabled) and its page sent. An
     * event bought already: already active; another price: a price mismatch; a discount: a discount mismatch; else an
     * error.
     */
    private void buyMapEvent(LocalServer.Link link, String name, MetricsProto.Settings purchase) throws Exception {
        MetricsProto.Page page = MetricsProto.Page.getDefaultInstance();
        for (MetricsProto.Page each : mapEvents().getPagesList()) {
            page = each.getLevel() == purchase.getFirstValue() ? each : page;
        }
        int price = 0;
        for (game.world.proto.WorldProto.WorldConfig world : new dataloaders.WorldsLoader(null).readEntries(new FileHandle(
                new File(System.getProperty("localserver.data", "src/main/assets/data"), "worlds.data")))) {
            for (game.world.proto.WorldProto.EventSettings event : world.getMapEventList()) {
                price = event.getId() == purchase.getFirstValue() ? app.client.ItemStackUtil.removableCount(event, page) : price;
            }
        }
        long now = System.currentTimeMillis() / 1000;
        Bags carried = bags.get(name);
        MetricsProto.ActivationResult.ActivationCode code = MetricsProto.ActivationResult.ActivationCode.OTHER_ERROR;
        synchronized (carried) {
            if (page.getEnabled()) {
                code = MetricsProto.ActivationResult.ActivationCode.ALREADY_ACTIVE;
            } else if (purchase.getSecondValue() != price) {
                code = MetricsProto.ActivationResult.ActivationCode.PRICE_MISMATCH;
            } else if (purchase.getThirdValue() != price) {
                code = MetricsProto.ActivationResult.ActivationCode.DISCOUNT_MISMATCH;
            } else if (price > 0 && page.getStartTime() <= now && now < page.getEndTime() && price <= coins(name)) {
                spend(name, price);
                page = page.toBuilder().setEnabled(true).build();
                synchronized (mapEventTimes) {
                    mapEventTimes.put(page.getLevel(), page);
                }
                code = MetricsProto.ActivationResult.ActivationCode.SUCCESSFUL;
            }
        }
        link.reply(response("map", MetricsProto.Payload.newBuilder().setLookupPayload(MetricsProto.ActivationResult.newBuilder().setCode(code)).build()));
        if (code == MetricsProto.ActivationResult.ActivationCode.SUCCESSFUL) {
            link.reply(response("map", MetricsProto.Payload.newBuilder().setMapValue(MetricsProto.PageList3.newBuilder().addPages(page)).build()));
        }
    }

    /** The quests of the game data (their reward boxes), by id. */
    private volatile Map<Integer, quest.QuestProto.Quest> questDefinitions;

    /**
     * A quest's reward: the character has completed the quest and not yet claimed it, and the
     * index is one of the quest's reward box: the reward goes into a free backpack slot and the quest
     * is marked claimed (kept, and sent at enter). Else an error; a full backpack: BACKPACK_FULL.
     */
    private void claimReward(LocalServer.Link link, String name, app.proto3.CaptchaRequest.ClaimReward claim) throws Exception {
        if (questDefinitions == null) {
            Map<Integer, quest.QuestProto.Quest> read = new ConcurrentHashMap<>();
            for (quest.QuestProto.Quest quest : new dataloaders.Context2Loader(null).readEntries(new FileHandle(
                    new File(System.getProperty("localserver.data", "src/main/assets/data"), "quests.data")))) {
                read.put(quest.getId(), quest);
            }
            questDefinitions = read;
        }
        quest.QuestProto.Quest quest = questDefinitions.get(claim.getQuestId());
        Map<Integer, app.proto3.QuestOuterClass.Quest.QuestProgress> done = quests.getOrDefault(name, Map.of());
        app.proto3.QuestOuterClass.Quest.QuestProgress progress = done.get(claim.getQuestId());
        Bags carried = bags.get(name);
        ServerProto.SlotGrantResponse.Builder reply = ServerProto.SlotGrantResponse.newBuilder().setResult(ServerProto.SlotGrantResponse.Result.ERROR);
        synchronized (carried) {
            int slot = freeSlot(carried.backpack, BACKPACK_SLOTS);
            if (quest != null && progress != null && progress.getQuestState().getCompleted() && !progress.getRewardClaimed()
                    && claim.getRewardIndex() >= 0 && claim.getRewardIndex() < quest.getRewardBox().getItemRewardCount()) {
                if (slot < 0) {
                    reply.setResult(ServerProto.SlotGrantResponse.Result.BACKPACK_FULL);
                } else {
                    quest.QuestProto.Quest.RewardBox.ItemReward reward = quest.getRewardBox().getItemReward(claim.getRewardIndex());
                    UpgradeProto.Entry item = UpgradeProto.Entry.newBuilder().setItemId(reward.getItemId())
                            .setCount(Math.max(1, reward.getCount())).setSlot(slot).build();
                    carried.backpack.put(slot, item);
                    done.put(claim.getQuestId(), progress.toBuilder().setRewardClaimed(true).setClaimedRewardBox(true).build());
                    reply.setResult(ServerProto.SlotGrantResponse.Result.SUCCESSFUL).setItems(UpgradeProto.EntryList.newBuilder().addEntries(item));
                }
            }
        }
        link.reply(response("inventory", ServerProto.ServerMessage.newBuilder().setSlotGrant(reply).build()));
    }

    /** The social requests: friends, players online and mail. */
    private void misc(LocalServer.Link link, String name, Messages.Envelope request) throws Exception {
        if (miscJobs(link, name, request)) {
            return;
        }
        Bags carried = bags.get(name);
        Messages.Envelope2.Builder reply = Messages.Envelope2.newBuilder();
        if (request.hasClientUpdate() && request.getClientUpdate().getInvite().hasPetSettings()) {
            petSettings.put(name, request.getClientUpdate().getInvite().getPetSettings()); // kept, nothing answered
            return;
        }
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
                reply.setUpdatePlayer(online.setCount(peak));
            } else if (request.hasIgnore() || request.hasUnignore() || request.getAccountMessage().hasUnignore()) {
                ignore(name, request, reply);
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
     * subtitle, the gold as total and the coins as completed: MailDetailsPanel) goes into both characters' mail histories, its gold and coins to the recipient and
     * its items into the recipient's bank.
     * No such character or the sender itself: not accepted; too little gold or items not held: an error.
     */
    private Messages.Case13Message.SendResult.SendStatus sendMail(String name, Bags carried, Messages.SendMail.Mail mail) {
        CharacterProto.Character recipient = lobby.findCharacter(mail.getRecipient());
        if (recipient == null || recipient.getName().equals(name)) {
            return Messages.Case13Message.SendResult.SendStatus.PLAYER_DOES_NOT_EXIST_OR_IS_NOT_ACCEPTING_MAIL;
        }
        // a recipient who takes mail from friends only (its account settings: MailScreen) refuses the others'
        if (leases.getOrDefault(recipient.getName(), Messages.Lease.getDefaultInstance()).getMailFromFriendsOnly()
                && !bags.computeIfAbsent(recipient.getName(), n -> new Bags()).friends.containsKey(name)) {
            return Messages.Case13Message.SendResult.SendStatus.PLAYER_DOES_NOT_EXIST_OR_IS_NOT_ACCEPTING_MAIL;
        }
        long cost = mail.getGold() + MailFeeCalculator.fee(mail.getGold(), LevelConverter.toLevel(lobby.findCharacter(name).getExperience()));
        Messages.Progress posted = Messages.Progress.newBuilder().setOffset(System.currentTimeMillis() / 1000).setTitle(name)
                .setSubtitle(recipient.getName()).setDescription(mail.getText()).addAllItems(mail.getItemsList())
                .setTotal((int) mail.getGold()).setCompleted((int) mail.getShopCoins()).build();
        synchronized (carried) {
            Map<Integer, UpgradeProto.Entry> left = new TreeMap<>(carried.backpack);
            boolean held = mail.getGold() >= 0 && mail.getShopCoins() >= 0 && cost <= carried.gold && mail.getShopCoins() <= lobby.ownerOf(name).coins;
            for (UpgradeProto.Entry item : mail.getItemsList()) {
                held &= take(left, item);
            }
            if (!held) {
                return Messages.Case13Message.SendResult.SendStatus.OTHER_ERROR;
            }
            carried.backpack.clear();
            carried.backpack.putAll(left);
            carried.gold -= cost;
            lobby.ownerOf(name).coins -= mail.getShopCoins();
            carried.mails.add(posted);
        }
        Bags received = bags.computeIfAbsent(recipient.getName(), n -> new Bags());
        ServerProto.ItemsUpdate.Builder banked = ServerProto.ItemsUpdate.newBuilder()
                .setContainer(CaptchaRequest.MoveRequest.Container.BANK.getNumber()).setCurrency((int) mail.getGold());
        synchronized (received) {
            received.mails.add(posted);
            received.gold += mail.getGold();
            lobby.ownerOf(recipient.getName()).coins += mail.getShopCoins();
            for (UpgradeProto.Entry item : mail.getItemsList()) {
                int slot = freeSlot(received.bank, Integer.MAX_VALUE);
                received.bank.put(slot, item.toBuilder().setSlot(slot).build());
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
    /**
     * A chat line: to a channel, every character in the world hears it (the local channel:
     * those within sight, 10 tiles across and 7 up or down on the floor; the guild channel: the
     * sender's guild, none without one); to a player, that character if it is in the world. The
     * sender gets its line back with its message id (ChatHandler: the pending line is confirmed);
     * a private line to a character not in the world comes back as PLAYER_OFFLINE.
     */
    private void chat(LocalServer.Link link, String name, app.proto3.ChatProto.Request request) throws Exception {
        Descriptors.Descriptor reply = Envelope.getDescriptor().findMessageTypeByName("Response").findFieldByName("chat").getMessageType();
        DynamicMessage info = message(reply.findFieldByName("info").getMessageType(), "player_source", name,
                "level", LevelConverter.toLevel(lobby.findCharacter(name) == null ? 0 : lobby.findCharacter(name).getExperience()),
                "world", lobby.findCharacter(name) == null ? "" : lobby.findCharacter(name).getWorldReplica());
        DynamicMessage.Builder line = DynamicMessage.newBuilder(reply).setField(reply.findFieldByName("info"), info)
                .setField(reply.findFieldByName("value"), request.getValue());
        List<String> hearers = new ArrayList<>();
        if (request.getDestinationCase() == app.proto3.ChatProto.Request.RequestDestinationCase.PLAYER) {
            String to = null;
            for (String other : entered.values()) {
                to = other.equalsIgnoreCase(request.getPlayer()) ? other : to;
            }
            line.setField(reply.findFieldByName("player"), request.getPlayer().toLowerCase(java.util.Locale.ROOT));
            if (to == null) {
                line.clearField(reply.findFieldByName("value")).setField(reply.findFieldByName("error"),
                        reply.findFieldByName("error").getEnumType().findValueByName("PLAYER_OFFLINE"));
            } else if (!to.equals(name)) {
                hearers.add(to);
            }
        } else {
            app.proto3.ChatProto.ChannelSelector.ChannelType type = request.getCanonical().getType();
            line.setField(reply.findFieldByName("canonical"), message(reply.findFieldByName("canonical").getMessageType(), "type", type.name()));
            String guild = guildOf(name);
            for (String other : new java.util.HashSet<>(entered.values())) {
                CompassProto.Position a = positions.get(name), b = positions.get(other);
                boolean hears = type == app.proto3.ChatProto.ChannelSelector.ChannelType.LOCAL
                        ? a.getValueThree() == b.getValueThree() && Math.abs(a.getValueOne() - b.getValueOne()) <= 10 && Math.abs(a.getValueTwo() - b.getValueTwo()) <= 7
                        : type != app.proto3.ChatProto.ChannelSelector.ChannelType.GUILD || guild != null && guild.equals(guildOf(other));
                if (hears && !other.equals(name)) {
                    hearers.add(other);
                }
            }
        }
        if (mutedUntil.getOrDefault(name, 0L) > now()) {
            // a muted character's line goes to no one: it is told it is muted, for how long and why
            hearers.clear();
            line.clearField(reply.findFieldByName("value")).setField(reply.findFieldByName("error"),
                    reply.findFieldByName("error").getEnumType().findValueByName("MUTED"))
                    .setField(reply.findFieldByName("muted_error"), message(reply.findFieldByName("muted_error").getMessageType(),
                            "duration_minutes", (int) ((mutedUntil.get(name) - now() + 59) / 60), "reason", muteReasons.getOrDefault(name, "")));
        }
        for (String other : hearers) {
            toCharacter(other, response("chat", line.build()));
        }
        link.reply(response("chat", line.setField(reply.findFieldByName("message_id"), request.getMessageId()).build()));
    }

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

    /** The tax on the gold a character gives in a trade, as its trade tab shows it (AmountUtil: none with premium). */
    private long tradeTax(String name, Event2.TradeOfferRequest offer) {
        return app.ui5.AmountUtil.computeTax(offer.getGold(), premium.contains(name));
    }

    /** Whether the character holds what the offer gives: its gold and the tax, shop coins and backpack items; the backpack without them goes into left. */
    private boolean holds(String name, Event2.TradeOfferRequest offer, long tax, Map<Integer, UpgradeProto.Entry> left) {
        Bags carried = bags.get(name);
        left.putAll(carried.backpack);
        boolean held = offer.getGold() >= 0 && offer.getKakeleCoins() >= 0
                && carried.gold >= offer.getGold() + tax && lobby.ownerOf(name).coins >= offer.getKakeleCoins();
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
            held = holds(name, offer, tradeTax(name, offer), new TreeMap<>());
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
     * what it offered (and the tax on its gold) and gets the other's gold, coins and items (into free backpack slots). An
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
                long firstTax = tradeTax(first, firstOffer);
                long secondTax = tradeTax(second, secondOffer);
                if (!holds(first, firstOffer, firstTax, aLeft) || !holds(second, secondOffer, secondTax, bLeft)) {
                    return false;
                }
                UpgradeProto.EntryList.Builder aGets = UpgradeProto.EntryList.newBuilder();
                UpgradeProto.EntryList.Builder bGets = UpgradeProto.EntryList.newBuilder();
                for (UpgradeProto.Entry item : secondOffer.getItems().getEntriesList()) {
                    int slot = freeSlot(aLeft, BACKPACK_SLOTS);
                    if (slot < 0) {
                        return false;
                    }
                    aLeft.put(slot, item.toBuilder().setSlot(slot).build());
                    aGets.addEntries(aLeft.get(slot));
                }
                for (UpgradeProto.Entry item : firstOffer.getItems().getEntriesList()) {
                    int slot = freeSlot(bLeft, BACKPACK_SLOTS);
                    if (slot < 0) {
                        return false;
                    }
                    bLeft.put(slot, item.toBuilder().setSlot(slot).build());
                    bGets.addEntries(bLeft.get(slot));
                }
                a.backpack.clear();
                a.backpack.putAll(aLeft);
                b.backpack.clear();
                b.backpack.putAll(bLeft);
                long gold = secondOffer.getGold() - firstOffer.getGold();
                long coins = secondOffer.getKakeleCoins() - firstOffer.getKakeleCoins();
                a.gold += gold - firstTax;
                b.gold -= gold + secondTax;
                lobby.ownerOf(first).coins += coins;
                lobby.ownerOf(second).coins -= coins;
                offers.remove(first);
                offers.remove(second);
                acceptances.remove(first);
                acceptances.remove(second);
                toCharacter(first, tradeReply("completed_trade", "other_player_map_id", creatureIds.get(second), "net_gold", gold - firstTax,
                        "net_kakele_coins", coins, "items_to_remove", entries(firstOffer.getItems().getEntriesList()),
                        "items_to_add", aGets.build()));
                toCharacter(second, tradeReply("completed_trade", "other_player_map_id", creatureIds.get(first), "net_gold", -gold - secondTax,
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
            lobby.placeCharacter(account, character.getName(), lobby.worldOn(link.getPort())); // the listed world joined
        }
        String name = character.getName();
        CompassProto.Position position = positions.computeIfAbsent(name, n -> SPAWN);
        creatureIds.computeIfAbsent(name, n -> nextId.getAndIncrement());
        bags.computeIfAbsent(name, n -> new Bags());
        entered.put(link, name);
        lobby.setOnline(name, true);
        countPeak();
        Messages.Envelope2 world = Messages.Envelope2.newBuilder()
                .setOption2(true)
                .setCase2(Messages.Case2Message.newBuilder().setMeta(position).setMarkerInfo(creatureOf(name))
                        .setMetadata(preyOf(name))
                        .setContact(Messages.Case2Message.ItemEntries.newBuilder().addAllEntries(bags.get(name).backpack.values()))
                        .setAddressB(Messages.Case2Message.ItemEntries.newBuilder().addAllEntries(bags.get(name).bank.values()))
                        .setPrice(lobby.store.restricted(account)) // its account's coins that can't be transferred yet, with their ends
                        .setTimestamp(account.coins) // and those that can (the lobby's too); none are bought here: the store answers unpaid
                        // the account settings the character saved last
                        .setOwnerProfile(leases.getOrDefault(name, Messages.Lease.getDefaultInstance()))
                        .setStatus(roles.getOrDefault(name, app.proto3.CommandProto.Member.Role.UNKNOWN)) // its staff role
                        .setHouseId(houseOf(name, true)) // the house the character owns
                        .setOwnerInfo(petsOf(name)) // its pets
                        .setCoordinates(ownedOf(name)) // the outfits and addons it owns
                        .setAnnotation(mountsOf(name)) // the mounts it bought at a mount shop
                        .setSchedule(loginStatusOf(name)) // its daily login status
                        .setLevel(LevelConverter.toLevel(character.getExperience())) // its level (GameWorld.getLevel: the starter pack offer)
                        // the quests the character has done
                        .setTiming(Messages.Case2Message.Timing.newBuilder().addAllEntries(quests.getOrDefault(name, Map.of()).values())))
                .build();
        link.reply(response("misc", world));
        link.reply(response("map", MetricsProto.Payload.newBuilder().setEventPayload(MetricsProto.Trigger.newBuilder()
                .setSource(position).setDetails(creatureOf(name))
                .setTriggerType(MetricsProto.Trigger.TriggerType.WORLD_LOAD)).build()));
        // its mana, full for its level and vocation: the client learns current mana only from a healing (count) or a level gain
        link.reply(response("map", MetricsProto.Payload.newBuilder().setNameValue(MetricsProto.Sample4.newBuilder()
                .setTimestamp(creatureIds.get(name)).setCount(fullMana(name))).build()));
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
        if (!built.isEmpty()) {
            link.reply(response("map", MetricsProto.Payload.newBuilder().addAllTileOverrides(built.values()).build()));
        }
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
        // The character's guild, as a change of guild sends it (the badge editor reads its id and creation time).
        synchronized (guilds) {
            String guild = guildOf(name);
            if (guild != null) {
                link.reply(response("guild", GuildProto.GuildResponse.newBuilder().setPayload(guilds.get(guild)).build()));
            }
        }
    }

    /** The monsters of the world's data in their order: a prey reroll gives the one after the prey. */
    private final List<Integer> monsterIds = new ArrayList<>();
    /** Each character's kills by monster id (the bestiary), counted as its monsters die. */
    private final Map<String, Map<Integer, Integer>> kills = new ConcurrentHashMap<>();
    /** Each character's prey: the monster, the one a rollback returns to, the rerolls so far, the end of the cycle. */
    private final Map<String, Messages.Interval> preys = new ConcurrentHashMap<>();
    /** The hours a prey cycle lasts (PlayerUpdateHandler starts the next one 20 hours after a reroll). */
    static final long PREY_CYCLE_HOURS = 20;

    /**
     * The character has killed the monster this many times more (a test's own call; the world counts its kills too).
     * A task taken of that monster counts them up to its goal, where it is done (completed once more), as a delivery
     * finishes an item task; the character's client is sent the task's new progress (storage_slot, as the server stores it),
     * its watchers the quest update.
     */
    public void countKills(String name, int monsterId, int count) throws Exception {
        kills.computeIfAbsent(name, n -> new ConcurrentHashMap<>()).merge(monsterId, count, Integer::sum);
        Map<Integer, app.proto3.QuestOuterClass.Quest.QuestProgress> taken = quests.getOrDefault(name, Map.of());
        for (app.proto3.QuestOuterClass.Quest.QuestProgress state : taken.values()) {
            quest.QuestProto.Quest task = state.getQuestState().hasMonstersCount() ? questDefinitions.get(state.getQuestId()) : null;
            if (task == null || task.getMonsterQuest().getMonsterId() != monsterId) {
                continue;
            }
            int killed = Math.min(state.getQuestState().getMonstersCount() + count, task.getMonsterQuest().getCount());
            app.proto3.QuestOuterClass.Quest.QuestProgress now = killed < task.getMonsterQuest().getCount()
                    ? state.toBuilder().setQuestState(progress.ProgressProto.QuestState.newBuilder().setMonstersCount(killed)).build()
                    : completed(state);
            taken.put(state.getQuestId(), now);
            LocalServer.Link link = linkOf(name);
            if (link != null) {
                link.reply(progressOf(now));
            }
            questMoved(link, name, now);
        }
    }

    /**
     * The character's prey, given at its first entry: the first monster, whose rollback is the monster itself until a
     * reroll, the cycle ending 20 hours on.
     */
    private Messages.Interval preyOf(String name) {
        return preys.computeIfAbsent(name, n -> Messages.Interval.newBuilder().setMonsterId(preyMonsterId)
                .setRollbackMonsterId(preyMonsterId).setEndsAt(System.currentTimeMillis() / 1000
                        + java.util.concurrent.TimeUnit.HOURS.toSeconds(PREY_CYCLE_HOURS)).build());
    }

    /** The server boosts' coins put in toward their next activation, and each character's coins put into each. */
    private final Map<app.proto3.BoostProto.BoostType, Integer> boostsPending = new ConcurrentHashMap<>();
    private final Map<String, Map<app.proto3.BoostProto.BoostType, Integer>> boostsGiven = new ConcurrentHashMap<>();

    /**
     * Server boosts (ServerBoostsPanel): the contributions asked (the character's own per boost, and what each boost
     * holds toward its activation); an activation (level 0) pays the boost's price (the client's PerkCosts), a
     * contribution (level = its coins) adds to what the boost holds, which activates it when it reaches the price.
     * A price other than the one sent (duration) is a discount mismatch; below level 100 (not staff) or too few coins
     * an error; nothing changes then.
     */
    private void serverBoost(LocalServer.Link link, String name, app.proto3.BoostProto.BoostConfig request) throws Exception {
        app.proto3.BoostProto.BoostEvent.Builder reply = app.proto3.BoostProto.BoostEvent.newBuilder();
        Map<app.proto3.BoostProto.BoostType, Integer> given = boostsGiven.computeIfAbsent(name, n -> new ConcurrentHashMap<>());
        if (request.hasContributions()) {
            app.proto3.BoostProto.CouponInfo.Builder info = app.proto3.BoostProto.CouponInfo.newBuilder();
            given.forEach((type, coins) -> info.addRerollPrey(app.proto3.BoostProto.BoostContribution.newBuilder().setBoostType(type).setAmount(coins)));
            boostsPending.forEach((type, coins) -> info.addServerBoost(app.proto3.BoostProto.BoostContribution.newBuilder().setBoostType(type).setAmount(coins)));
            link.reply(response("boost", reply.setCoupon(info).build()));
            return;
        }
        app.proto3.BoostProto.SourceTableInfo boost = request.getServerBoost();
        int price = app.ui5.PerkCosts.priceOf(boost.getBoostType());
        int coins = boost.getLevel() == 0 ? price : boost.getLevel();
        app.proto3.BoostProto.BoostRequest.ResultCode result = app.proto3.BoostProto.BoostRequest.ResultCode.ERROR;
        Bags carried = bags.get(name);
        synchronized (carried) {
            if (boost.getDuration() != price) {
                result = app.proto3.BoostProto.BoostRequest.ResultCode.DISCOUNT_MISMATCH;
            } else if ((levelOf(name) >= 100 || roles.containsKey(name)) && coins <= coins(name)) {
                spend(name, coins);
                given.merge(boost.getBoostType(), coins, Integer::sum);
                int held = boost.getLevel() == 0 ? 0 : boostsPending.getOrDefault(boost.getBoostType(), 0) + coins;
                boostsPending.put(boost.getBoostType(), held >= price ? 0 : held);
                result = app.proto3.BoostProto.BoostRequest.ResultCode.SUCCESSFUL;
            }
        }
        link.reply(response("boost", reply.setValidation(app.proto3.BoostProto.BoostRequest.newBuilder().setResult(result)).build()));
    }

    /**
     * The boost requests: the bestiary (each monster killed, with the kills), a player boost (an hour of it for
     * the gold the client names, which the character must hold: the client charges the same), a prey reroll (the next
     * monster of the data for GrowthCalc.scaledValue(level, rerolls) gold; the prey before it becomes the rollback) and a
     * rollback (back to that monster for GrowthCalc.previousLevelValue(level, rerolls) gold). Short of gold, or a rollback
     * to the same monster, is refused and changes nothing.
     */
    private void boost(LocalServer.Link link, String name, app.proto3.BoostProto.BoostConfig request) throws Exception {
        app.proto3.BoostProto.BoostEvent.Builder reply = app.proto3.BoostProto.BoostEvent.newBuilder();
        Bags carried = bags.get(name);
        if (request.hasBestiaryRequest()) {
            app.proto3.BoostProto.BoostDetails.Builder details = app.proto3.BoostProto.BoostDetails.newBuilder();
            for (Map.Entry<Integer, Integer> killed : new TreeMap<>(kills.getOrDefault(name, Map.of())).entrySet()) {
                details.addItem(app.proto3.BoostProto.BoostBuilder.newBuilder().setCount(killed.getKey()).setTimestamp(killed.getValue()));
            }
            reply.setScore(details);
        } else if (request.hasPlayerBoost()) {
            boolean paid = false;
            synchronized (carried) {
                long price = request.getPlayerBoost().getBoostValue();
                if (price > 0 && price <= carried.gold) {
                    carried.gold -= price;
                    paid = true;
                }
            }
            reply.setProduct(app.proto3.BoostProto.BoostEffect.newBuilder().setResult(paid
                    ? app.proto3.BoostProto.BoostEffect.ResultCode.SUCCESSFUL : app.proto3.BoostProto.BoostEffect.ResultCode.ERROR));
        } else if (request.hasContributions() || request.hasServerBoost()) {
            serverBoost(link, name, request);
            return;
        } else if (request.hasRerollPrey() || request.hasRollbackPrey()) {
            boolean reroll = request.hasRerollPrey();
            Messages.Interval prey = preyOf(name);
            boolean done = false;
            synchronized (carried) {
                long price = reroll ? app.client.GrowthCalc.scaledValue(levelOf(name), prey.getRerollLevel())
                        : app.client.GrowthCalc.previousLevelValue(levelOf(name), prey.getRerollLevel());
                if (price <= carried.gold && !monsterIds.isEmpty() && (reroll || prey.getRollbackMonsterId() != prey.getMonsterId())) {
                    carried.gold -= price;
                    long cycleEnd = System.currentTimeMillis() / 1000 + java.util.concurrent.TimeUnit.HOURS.toSeconds(PREY_CYCLE_HOURS);
                    prey = reroll
                            ? prey.toBuilder().setRollbackMonsterId(prey.getMonsterId()).setRerollLevel(prey.getRerollLevel() + 1)
                                    .setMonsterId(monsterIds.get((monsterIds.indexOf(prey.getMonsterId()) + 1) % monsterIds.size()))
                                    .setEndsAt(cycleEnd).build()
                            : prey.toBuilder().setMonsterId(prey.getRollbackMonsterId()).setEndsAt(cycleEnd).build();
                    preys.put(name, prey);
                    done = true;
                }
            }
            if (reroll) {
                reply.setUser(app.proto3.BoostProto.RewardClaimResult.newBuilder().setCount(prey.getMonsterId()).setStatus(done
                        ? app.proto3.BoostProto.RewardClaimResult.DetailStatusCode.SUCCESSFUL
                        : app.proto3.BoostProto.RewardClaimResult.DetailStatusCode.OTHER_ERROR));
            } else {
                reply.setStore(app.proto3.BoostProto.RewardSkipResult.newBuilder().setStatus(done
                        ? app.proto3.BoostProto.RewardSkipResult.StatusCode.SUCCESSFUL
                        : app.proto3.BoostProto.RewardSkipResult.StatusCode.OTHER_ERROR));
            }
        } else {
            return;
        }
        link.reply(response("boost", reply.build()));
    }

    /** Each character's daily login status: from its first enter one login point and one day, nothing claimed today. */
    private final Map<String, app.proto3.LoginRewardsOuterClass.LoginStatus> loginStatuses = new ConcurrentHashMap<>();

    private app.proto3.LoginRewardsOuterClass.LoginStatus loginStatusOf(String name) {
        return loginStatuses.computeIfAbsent(name, n -> app.proto3.LoginRewardsOuterClass.LoginStatus.newBuilder()
                .setLoginPoints(1).setDaysLoggedIn(1).setLastLoginUnixSeconds(now()).build());
    }

    /**
     * Collecting a daily login reward: an item of the data with reward stats whose login points the character
     * has, once a day, an item claimable once only if not claimed before; it goes to a free backpack slot, and the day
     * is marked claimed (a reset through a rewarded ad may follow at once). Anything else is an error and changes nothing.
     */
    private void collectLoginReward(LocalServer.Link link, String name, int itemId) throws Exception {
        ItemProto.Item reward = itemDefinitions.get(itemId);
        app.proto3.LoginRewardsOuterClass.LoginStatus status = loginStatusOf(name);
        Bags carried = bags.get(name);
        ServerProto.LoginRewardResponse.Builder reply = ServerProto.LoginRewardResponse.newBuilder()
                .setResult(ServerProto.LoginRewardResponse.Result.ERROR);
        synchronized (carried) {
            int slot = freeSlot(carried.backpack, BACKPACK_SLOTS);
            if (reward != null && reward.hasStats() && !status.getClaimedForToday() && status.getLoginPoints() >= reward.getStats().getLoginPoints()
                    && !(reward.getStats().isClaimable() && status.getClaimedOnceItemsList().contains(itemId))) {
                if (slot < 0) {
                    reply.setResult(ServerProto.LoginRewardResponse.Result.BACKPACK_FULL);
                } else {
                    UpgradeProto.Entry item = UpgradeProto.Entry.newBuilder().setItemId(itemId).setCount(1).setSlot(slot).build();
                    carried.backpack.put(slot, item);
                    app.proto3.LoginRewardsOuterClass.LoginStatus.Builder next = status.toBuilder().setClaimedForToday(true)
                            .setNextResetThroughRewardedAdUnixSeconds(now());
                    if (reward.getStats().isClaimable()) {
                        next.addClaimedOnceItems(itemId);
                    }
                    loginStatuses.put(name, next.build());
                    reply.setResult(ServerProto.LoginRewardResponse.Result.SUCCESSFUL).setLoginStatus(next.build())
                            .setItems(UpgradeProto.EntryList.newBuilder().addEntries(item));
                }
            }
        }
        link.reply(response("inventory", ServerProto.ServerMessage.newBuilder().setLoginReward(reply).build()));
    }

    /**
     * A pet summoned from the pet screen (StatusChange): a pet the character owns, none summoned yet, comes onto the
     * map next to the spawn (summonPet) and enters the view of all in the world. Anything else changes nothing.
     */
    private void summonFromScreen(LocalServer.Link link, String name, app.proto3.CaptchaRequest.StatusChange change) throws Exception {
        if (!change.getEnabled() && Integer.valueOf(change.getId()).equals(summoned.get(name))) {
            // Dismissed: the summoned pet leaves the map (the client's removal of a creature other than a player).
            summoned.remove(name);
            for (Map.Entry<Long, CreatureProto.Creature> pet : creatures.entrySet()) {
                if (pet.getValue().hasPet() && pet.getValue().getPet().getId() == creatureIds.get(name)) {
                    creatures.remove(pet.getKey());
                    DynamicMessage leave = response("map", MetricsProto.Payload.newBuilder().setFieldValue(MetricsProto.LongOption.newBuilder()
                            .setValue((int) (long) pet.getKey())).build());
                    link.reply(leave);
                    toOthers(name, leave);
                }
            }
            return;
        }
        if (!change.getEnabled() || !petsBought.getOrDefault(name, java.util.Set.of()).contains(change.getId()) || summoned.containsKey(name)) {
            return;
        }
        summonPet(name, change.getId());
        long owner = creatureIds.get(name);
        for (CreatureProto.Creature pet : creatures.values()) {
            if (pet.hasPet() && pet.getPet().getId() == owner && pet.getPet().getTypeId() == change.getId()) {
                DynamicMessage enter = response("map", MetricsProto.Payload.newBuilder().setCommitPayload(MetricsProto.SampleList.newBuilder()
                        .addEntries(pet)).build());
                link.reply(enter);
                toOthers(name, enter);
            }
        }
    }

    /** The pet the character has summoned, or null. */
    public Integer getSummonedPet(String name) {
        return summoned.get(name);
    }

    /** An outfit of the data the character owns as if bought at an outfit shop (a test's own call); sent at its next enter. */
    public void giveOutfit(String name, int outfitId) {
        outfitsBought.computeIfAbsent(name, n -> ConcurrentHashMap.newKeySet()).add(outfitId);
    }

    /** The addons each character owns: from its creation, those of its vocation's outfit (the clothing it starts in). */
    private final Map<String, java.util.Set<Integer>> addonsOwned = new ConcurrentHashMap<>();

    /** The owned cosmetics sent at enter (Case2Message.coordinates): the outfits bought at an outfit shop, the addons owned. */
    private Messages.Case2Message.Coordinates ownedOf(String name) {
        java.util.Set<Integer> addons = addonsOwned.computeIfAbsent(name, n -> {
            java.util.Set<Integer> starting = ConcurrentHashMap.newKeySet();
            app.client.OutfitBuilder.buildVocationOutfit(lobby.findCharacter(n).getVocation()).getClothing().getAddonList()
                    .forEach(addon -> starting.add(addon.getAddonId()));
            return starting;
        });
        return Messages.Case2Message.Coordinates.newBuilder().addAllAllIds(outfitsBought.getOrDefault(name, java.util.Set.of()))
                .addAllTagIds(addons).build();
    }

    /** An addon of the data the character owns as if bought at a clothing shop (a test's own call); sent at its next enter. */
    public void giveAddon(String name, int addonId) {
        ownedOf(name);
        addonsOwned.get(name).add(addonId);
    }

    /** The character's level from its experience. */
    private int levelOf(String name) {
        return LevelConverter.toLevel(lobby.findCharacter(name) == null ? 0 : lobby.findCharacter(name).getExperience());
    }

    /** The creature of a character in the world: a player, owned by the character. */
    private CreatureProto.Creature creatureOf(String name) {
        return CreatureProto.Creature.newBuilder().setCreatureId(creatureIds.get(name)).setPosition(positions.get(name))
                // players are of clan PLAYER: the target-friend button and the battle list pick players by it
                .setClan(app.common3.ClanOuterClass.ClanInfo.Clan.PLAYER)
                .setOwner(name).setPlayer(CreatureProto.Creature.Player.newBuilder().setName(name)
                        // the level from the character's experience (PlayerEntry reads it from index); at level 1
                        // the client starts the tutorial (clothing, touchpad setup)
                        .setIndex(levelOf(name))
                        .setVocation(lobby.findCharacter(name) == null ? CharacterClasses.VocationGroup.Vocation.UNKNOWN
                                : lobby.findCharacter(name).getVocation())
                        // its health (the marker's level, BaseMarker.getHealth): full for its level and vocation
                        .setSlot(healths.getOrDefault(name, fullHealth(name)))
                        // its guild (the player's message: GuildWindow, GuildScreen), its saved outfit, and premium, when a test gave it
                        .setMessage(guildOf(name) == null ? "" : guildOf(name))
                        .setCoins(riding.getOrDefault(name, 0)) // the mount it rides (PlayerEntry.count), 0: none
                        .mergeFrom(appearances.containsKey(name) ? CreatureProto.Creature.Player.newBuilder()
                                .setLocation(appearances.get(name)).build() : CreatureProto.Creature.Player.getDefaultInstance())
                        .mergeFrom(premium.contains(name) ? CreatureProto.Creature.Player.newBuilder()
                                .setRelation(app.proto3.AppProto.Partnership.Tier.GOLD).build() : CreatureProto.Creature.Player.getDefaultInstance())).build();
    }

    /** The houses of the worlds data (size tier by house id), and what each house has now. */
    private final Map<Integer, Integer> houseSizes = new ConcurrentHashMap<>();
    private final Map<Integer, House> houses = new ConcurrentHashMap<>();

    /** A house's owner (none: vacant), rent paid until, residents and their permissions, and its running auction. */
    static class House {
        String owner;
        long rentUntil;
        final Map<String, HouseOuterClass.HouseState.Ownership.Resident> residents = new java.util.TreeMap<>();
        String bidder;
        long bid;
        long auctionEnd;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The house the character owns, or bids on: its id, else 0. */
    private int houseOf(String name, boolean owned) {
        for (Map.Entry<Integer, House> house : houses.entrySet()) {
            if (name.equals(owned ? house.getValue().owner : house.getValue().bidder)) {
                return house.getKey();
            }
        }
        return 0;
    }

    /**
     * The house requests (HousesPanel, HouseScreen, HouseResidentScreen): the rented houses, a house's state, a bid
     * (at least its size x 200000 gold and 10% above the running bid; the bid before is paid back and told it was
     * overtaken) or its cancelling, rent (its size x 200 shop coins a period of 30 days), forfeit, and residents
     * (online characters) added with their permissions or removed by the owner. What doesn't hold is an error and
     * changes nothing.
     */
    private void house(LocalServer.Link link, String name, HouseOuterClass.HouseEvent request) throws Exception {
        HouseOuterClass.HouseResponse.Builder reply = HouseOuterClass.HouseResponse.newBuilder();
        Bags carried = bags.computeIfAbsent(name, n -> new Bags());
        House owned = houses.get(houseOf(name, true));
        synchronized (houses) {
            if (request.hasRentRequest()) {
                HouseOuterClass.GetHousesForRentAction.Builder list = HouseOuterClass.GetHousesForRentAction.newBuilder();
                houses.forEach((id, house) -> {
                    if (house.owner != null) {
                        list.addItems(HouseOuterClass.GetHousesForRentAction.Item.newBuilder().setLongValue((int) Math.max(1, house.rentUntil - now())).setIntValue(id));
                    }
                });
                reply.setHouseList(list);
            } else if (request.hasInfo()) {
                House house = houses.get(request.getInfo().getHouseId());
                HouseOuterClass.Building.Builder building = HouseOuterClass.Building.newBuilder();
                if (!houseSizes.containsKey(request.getInfo().getHouseId())) {
                    building.setResult(HouseOuterClass.Building.Result.OTHER_ERROR);
                } else if (house == null || house.owner == null) {
                    building.setVacant(true);
                    if (house != null && house.bidder != null) {
                        building.setAddress(HouseOuterClass.Building.Address.newBuilder().setEndTime(Math.max(1, house.auctionEnd - now())).setBidAmount(house.bid));
                    }
                } else {
                    building.setOccupied(house.owner).setRental(HouseOuterClass.HouseState.Ownership.newBuilder().setOwnerName(house.owner)
                            .setRentExpiration(Math.max(0, house.rentUntil - now())).putAllResidents(house.residents));
                }
                reply.setBuilding(building);
            } else if (request.hasBid()) {
                HouseOuterClass.BidRequest bid = request.getBid();
                House house = houses.computeIfAbsent(bid.getHouseId(), id -> new House());
                Integer size = houseSizes.get(bid.getHouseId());
                int bidOn = houseOf(name, false);
                HouseOuterClass.BidAction.Result result = HouseOuterClass.BidAction.Result.OTHER_ERROR;
                if (bid.hasCancel()) {
                    if (name.equals(house.bidder)) {
                        carried.gold += house.bid;
                        house.bidder = null;
                        house.bid = 0;
                        house.auctionEnd = 0;
                        result = HouseOuterClass.BidAction.Result.BID_CANCELLED;
                    }
                } else if (size != null && house.owner == null && owned == null && (bidOn == 0 || bidOn == bid.getHouseId())
                        && bid.getGold() >= Math.max(house.bid * 1.1, size * 200000L) && bid.getGold() <= carried.gold + (name.equals(house.bidder) ? house.bid : 0)) {
                    if (house.bidder != null) {
                        bags.get(house.bidder).gold += house.bid;
                        if (!house.bidder.equals(name)) {
                            toCharacter(house.bidder, response("house", HouseOuterClass.HouseResponse.newBuilder().setBidOutcome(HouseOuterClass.BidOutcome.newBuilder()
                                    .setEvent(HouseOuterClass.BidOutcome.Event.BID_OVERTAKE).setHouseIndex(bid.getHouseId())).build()));
                        }
                    }
                    carried.gold -= bid.getGold();
                    house.bidder = name;
                    house.bid = bid.getGold();
                    house.auctionEnd = house.auctionEnd == 0 ? now() + 86400 : Math.max(house.auctionEnd, now() + 3600);
                    result = HouseOuterClass.BidAction.Result.BID_STARTED;
                }
                reply.setBidAction(HouseOuterClass.BidAction.newBuilder().setResult(result));
            } else if (request.hasRent()) {
                boolean paid = false;
                if (owned != null) {
                    long cost = (long) houseSizes.get(houseOf(name, true)) * 200 * request.getRent().getPeriods();
                    if (request.getRent().getPeriods() > 0 && cost <= coins(name)) {
                        spend(name, cost);
                        owned.rentUntil = Math.max(owned.rentUntil, now()) + 30L * 86400 * request.getRent().getPeriods();
                        paid = true;
                    }
                }
                reply.setRentResult(HouseOuterClass.Result.newBuilder().setStatus(paid ? HouseOuterClass.Result.Status.SUCCESSFUL : HouseOuterClass.Result.Status.OTHER_ERROR));
            } else if (request.hasForfeit()) {
                if (owned != null) {
                    owned.owner = null;
                    owned.rentUntil = 0;
                    owned.residents.clear();
                }
                reply.setForfeitAction(HouseOuterClass.ForfeitAction.newBuilder().setStatus(owned != null
                        ? HouseOuterClass.ForfeitAction.ResultCode.SUCCESSFUL : HouseOuterClass.ForfeitAction.ResultCode.OTHER_ERROR));
            } else if (request.hasAddResident() || request.hasRemoveResident()) {
                HouseOuterClass.JoinResponse.ResultCode status = HouseOuterClass.JoinResponse.ResultCode.OTHER_ERROR;
                if (owned != null && request.hasAddResident()) {
                    String resident = request.getAddResident().getLabel();
                    if (!entered.containsValue(resident) || resident.equals(name)) {
                        status = HouseOuterClass.JoinResponse.ResultCode.PLAYER_NOT_ONLINE_OR_LIST_IS_FULL;
                    } else {
                        owned.residents.put(resident, HouseOuterClass.HouseState.Ownership.Resident.newBuilder()
                                .addAllPermissions(request.getAddResident().getStatusList()).build());
                        status = HouseOuterClass.JoinResponse.ResultCode.SUCCESSFUL;
                    }
                } else if (owned != null && owned.residents.remove(request.getRemoveResident().getName()) != null) {
                    status = HouseOuterClass.JoinResponse.ResultCode.SUCCESSFUL;
                }
                reply.setJoinResponse(HouseOuterClass.JoinResponse.newBuilder().setStatus(status));
            } else if (request.hasVaultRequest()) {
                reply.setMoveResult(HouseOuterClass.WrapperMessage.newBuilder().setPayload(vault(name, carried, request.getVaultRequest())));
            } else if (request.hasPair()) {
                reply.setStatusResponse(HouseOuterClass.StatusResponse.newBuilder().setStatus(build(link, name, request.getPair())
                        ? HouseOuterClass.StatusResponse.ResponseCode.SUCCESSFUL : HouseOuterClass.StatusResponse.ResponseCode.OTHER_ERROR));
            } else {
                return;
            }
        }
        link.reply(response("house", reply.build()));
    }

    /** Each house's vault (house id = the vault index the client sends), slot -> stack. */
    private final Map<Integer, Map<Integer, UpgradeProto.Entry>> vaults = new ConcurrentHashMap<>();

    /**
     * The vault of a house (HouseVaultTab), for its owner or a resident with the vault permission: its contents, or
     * stacks moved between it and the backpack as the bank moves them; else an error.
     */
    private UpgradeProto.ActionResult vault(String name, Bags carried, HouseOuterClass.Setting request) {
        House house = houses.get(request.getVaultIndex());
        UpgradeProto.ActionResult.Builder result = UpgradeProto.ActionResult.newBuilder().setStatus(UpgradeProto.ActionResult.ResultCode.ERROR);
        if (house == null || !(name.equals(house.owner) || (house.residents.containsKey(name)
                && house.residents.get(name).getPermissionsList().contains(HouseOuterClass.HouseAction.ActionType.VAULT)))) {
            return result.build();
        }
        Map<Integer, UpgradeProto.Entry> vault = vaults.computeIfAbsent(request.getVaultIndex(), id -> new TreeMap<>());
        synchronized (carried) {
            UpgradeProto.Envelope transfer = request.getTransfer();
            Map<Integer, UpgradeProto.Entry> from = new TreeMap<>(request.getToBackpack() ? vault : carried.backpack);
            Map<Integer, UpgradeProto.Entry> to = new TreeMap<>(request.getToBackpack() ? carried.backpack : vault);
            boolean moved = transfer.hasMove();
            for (UpgradeProto.Envelope.Body.Item part : transfer.getMove().getItemsList()) {
                UpgradeProto.Entry entry = part.hasAttributes2() ? part.getAttributes2() : part.hasEntry() ? part.getEntry() : part.getAttributes();
                moved &= take(from, entry) && put(to, entry, part.hasToSlot() ? part.getToSlot() : part.getSlot());
            }
            if (moved) {
                (request.getToBackpack() ? vault : carried.backpack).clear();
                (request.getToBackpack() ? vault : carried.backpack).putAll(from);
                (request.getToBackpack() ? carried.backpack : vault).clear();
                (request.getToBackpack() ? carried.backpack : vault).putAll(to);
            }
            if (moved || request.hasQuery()) {
                result.setStatus(UpgradeProto.ActionResult.ResultCode.SUCCESSFUL)
                        .setContents(UpgradeProto.ActionResult.Contents.newBuilder().addAllSteps(vault.values()));
            }
        }
        return result.build();
    }

    /**
     * The auction on a house ends now (a test's own call: a day passing): its highest bidder owns it for 30 days and,
     * in the world, is told.
     */
    public void endAuction(int houseId) {
        House house = houses.get(houseId);
        if (house == null || house.bidder == null) {
            return;
        }
        synchronized (houses) {
            house.owner = house.bidder;
            house.rentUntil = now() + 30L * 86400;
            house.bidder = null;
            house.bid = 0;
            house.auctionEnd = 0;
        }
        toCharacter(house.owner, response("house", HouseOuterClass.HouseResponse.newBuilder().setBidOutcome(HouseOuterClass.BidOutcome.newBuilder()
                .setEvent(HouseOuterClass.BidOutcome.Event.BID_COMPLETED).setHouseIndex(houseId)).build()));
    }

    /** The account settings a character saved last (MailScreen's friends-only toggle among them). */
    public Messages.Lease getLease(String name) {
        return leases.getOrDefault(name, Messages.Lease.getDefaultInstance());
    }

    /** The character takes mail from its friends only (a test's own call: the setting saved earlier). */
    public void setMailFromFriendsOnly(String name) {
        leases.merge(name, Messages.Lease.newBuilder().setMailFromFriendsOnly(true).build(), (kept, only) -> kept.toBuilder().mergeFrom(only).build());
    }

    /** The house tiles of the worlds data (house id by tile), the tiles the data lets houses be built of, what was built. */
    private final Map<String, Integer> houseTiles = new ConcurrentHashMap<>();
    private final java.util.Set<Integer> housingTiles = ConcurrentHashMap.newKeySet();
    private final Map<String, MetricsProto.TileStyleOverride> built = new ConcurrentHashMap<>();

    /**
     * A tile of a house built or cleared (HouseEditorPanel: the tile's layers as they are to be): by its owner or a resident
     * allowed to set tiles, of tiles enabled for housing only; the world is shown the tile changed.
     */
    private boolean build(LocalServer.Link link, String name, HouseOuterClass.Pair pair) throws Exception {
        House house = houses.get(houseTiles.getOrDefault(key(pair.getFirst()), 0));
        app.messages2.TileLayerProto.TileLayers layers = pair.getSecond();
        if (house == null || !(name.equals(house.owner) || (house.residents.containsKey(name)
                && house.residents.get(name).getPermissionsList().contains(HouseOuterClass.HouseAction.ActionType.SET_TILES)))) {
            return false;
        }
        for (int tile : new int[] {layers.getGroundTileId(), layers.getBorderTileId(), layers.getMaskTileId(), layers.getCeilingTileId(), layers.getRoofTileId()}) {
            if (tile != 0 && !housingTiles.contains(tile)) {
                return false;
            }
        }
        MetricsProto.TileStyleOverride tile = MetricsProto.TileStyleOverride.newBuilder().setTileStyle(pair.getFirst())
                .setUseDefault(!pair.hasSecond()).setTile(layers).build();
        built.put(key(pair.getFirst()), tile);
        DynamicMessage changed = response("map", MetricsProto.Payload.newBuilder().addTileOverrides(tile).build());
        link.reply(changed);
        toOthers(name, changed);
        return true;
    }

    /** The character comes into the world where it stood when it left (a test's own call: it left inside its house). */
    public void standAt(String name, int x, int y) {
        positions.put(name, SPAWN.toBuilder().setValueOne(x).setValueTwo(y).build());
    }

    /** A house tile built earlier (a test's own call: its ground laid in the editor), shown to those who come in. */
    public void buildTile(int x, int y, int groundTileId) {
        CompassProto.Position tile = SPAWN.toBuilder().setValueOne(x).setValueTwo(y).build();
        built.put(key(tile), MetricsProto.TileStyleOverride.newBuilder().setTileStyle(tile)
                .setTile(app.messages2.TileLayerProto.TileLayers.newBuilder().setGroundTileId(groundTileId)).build());
    }

    /** The character owns the house (a test's own call: an auction won earlier), rent paid for 30 days. */
    public void giveHouse(String name, int houseId) {
        House house = houses.computeIfAbsent(houseId, id -> new House());
        house.owner = name;
        house.rentUntil = now() + 30L * 86400;
    }

    /** The characters with premium (a test's own call: a purchase the store stand-in never makes). */
    private final java.util.Set<String> premium = ConcurrentHashMap.newKeySet();

    public void setPremium(String name) {
        premium.add(name);
    }

    /** A character's full health for the level sent (index) and its vocation, as the client computes the maximum. */
    private int fullHealth(String name) {
        CharacterProto.Character character = lobby.findCharacter(name);
        return character == null ? 0 : app.client.CombatFormulas.getBaseHealthForClass(
                levelOf(name), character.getVocation());
    }

    /** A character's full mana, as the client computes it (StatusBars). */
    private int fullMana(String name) {
        CharacterProto.Character character = lobby.findCharacter(name);
        return character == null ? 0 : app.client.CombatFormulas.getManaForClass(levelOf(name), character.getVocation());
    }

    boolean isInWorld(String name) {
        return entered.containsValue(name);
    }

    /**
     * The watched character as the watch channel shows it first: its creature and position, its
     * level and prey (as its own world has them), the world loaded around it, and the creatures there.
     */
    void watch(String name, Watcher watcher) throws Exception {
        watchers.computeIfAbsent(name, n -> new CopyOnWriteArrayList<>()).add(watcher);
        watcher.event(app.proto4.MetricsProto.Envelope.newBuilder().setOption2(app.proto4.MetricsProto.MetricSnapshot.newBuilder()
                .setMarkerInfo(creatureOf(name)).setMeta(positions.get(name))
                .setLevel(levelOf(name)).setHistogramOrDefault(preyOf(name))).build());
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
