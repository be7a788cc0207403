/*
 * Holds the parsed game data sets, one field per kind. A loader fills them through chained
 * setters, and the rest of the game reads them through getters. Two derived lookups, the zone
 * config and the house occupancy, are built from the worlds set the first time they are requested,
 * then cached. Call order therefore matters: setWorlds should run before either lazy getter,
 * because the cache is built from whatever worlds holds at that moment.
 */
package app.context;

import gamedata.Areas;
import gamedata.Auras;
import gamedata.Bodies;
import gamedata.Cards;
import gamedata.CharacterStats;
import gamedata.Context2;
import gamedata.Cutscenes;
import gamedata.Explosions;
import gamedata.Items;
import gamedata.Maps;
import gamedata.Mounts;
import gamedata.Npcs;
import gamedata.Outfits;
import gamedata.Pets;
import gamedata.Projectiles;
import gamedata.Resources2;
import gamedata.Spells;
import gamedata.StoryDialogues;
import gamedata.Storylines;
import gamedata.Vehicles;
import gamedata.Worlds;
import gamedata.TileSet;

/**
 * The game data read from the data files, one set per kind; fields start null until set.
 */
public class DataRegistry {

    /**
     * Each field stays null until its setter runs; the odd-named types Resources2 and Context2
     * back addons and quests.
     */
    private Resources2 addons;
    private Areas areas;
    private Auras auras;
    private Bodies bodies;
    private Cards cards;
    private Cutscenes cutscenes;
    private Explosions explosions;
    private Items items;
    private Maps maps;
    /**
     * Monster data is held as a CharacterStats set, and getMonsters and setMonsters pass it
     * through unchanged.
     */
    private CharacterStats monsters;
    private Mounts mounts;
    private Npcs npcs;
    private Outfits outfits;
    private Pets pets;
    private Context2 quests;
    private Projectiles projectiles;
    private Spells spells;
    private StoryDialogues storyDialogues;
    private Storylines storylines;
    private TileSet tiles;
    private Vehicles vehicles;
    private Worlds worlds;

    /**
     * Getters return the stored reference itself, so every reader shares one data set object with
     * the loader.
     */
    public Resources2 getAddons() {
        return addons;
    }

    /**
     * Setters store the reference and return this, so loading can chain calls; calling one twice
     * keeps only the last value.
     */
    public DataRegistry setAddons(Resources2 addons) {
        this.addons = addons;
        return this;
    }

    public Areas getAreas() {
        return areas;
    }

    public DataRegistry setAreas(Areas areas) {
        this.areas = areas;
        return this;
    }

    public Auras getAuras() {
        return auras;
    }

    public DataRegistry setAuras(Auras auras) {
        this.auras = auras;
        return this;
    }

    public Bodies getBodies() {
        return bodies;
    }

    public DataRegistry setBodies(Bodies bodies) {
        this.bodies = bodies;
        return this;
    }

    public Cards getCards() {
        return cards;
    }

    public DataRegistry setCards(Cards cards) {
        this.cards = cards;
        return this;
    }

    public Cutscenes getCutscenes() {
        return cutscenes;
    }

    public DataRegistry setCutscenes(Cutscenes cutscenes) {
        this.cutscenes = cutscenes;
        return this;
    }

    public DataRegistry setExplosions(Explosions explosions) {
        this.explosions = explosions;
        return this;
    }

    public Items getItems() {
        return items;
    }

    public DataRegistry setItems(Items items) {
        this.items = items;
        return this;
    }

    public Maps getMaps() {
        return maps;
    }

    public DataRegistry setMaps(Maps maps) {
        this.maps = maps;
        return this;
    }

    public CharacterStats getMonsters() {
        return monsters;
    }

    public DataRegistry setMonsters(CharacterStats monsters) {
        this.monsters = monsters;
        return this;
    }

    public Mounts getMounts() {
        return mounts;
    }

    public DataRegistry setMounts(Mounts mounts) {
        this.mounts = mounts;
        return this;
    }

    public Npcs getNpcs() {
        return npcs;
    }

    public DataRegistry setNpcs(Npcs npcs) {
        this.npcs = npcs;
        return this;
    }

    public Outfits getOutfits() {
        return outfits;
    }

    public DataRegistry setOutfits(Outfits outfits) {
        this.outfits = outfits;
        return this;
    }

    public Pets getPets() {
        return pets;
    }

    public DataRegistry setPets(Pets pets) {
        this.pets = pets;
        return this;
    }

    public Context2 getQuests() {
        return quests;
    }

    public DataRegistry setQuests(Context2 quests) {
        this.quests = quests;
        return this;
    }

    public DataRegistry setProjectiles(Projectiles projectiles) {
        this.projectiles = projectiles;
        return this;
    }

    public Spells getSpells() {
        return spells;
    }

    public DataRegistry setSpells(Spells spells) {
        this.spells = spells;
        return this;
    }

    public StoryDialogues getStoryDialogues() {
        return storyDialogues;
    }

    public DataRegistry setStoryDialogues(StoryDialogues storyDialogues) {
        this.storyDialogues = storyDialogues;
        return this;
    }

    public Storylines getStorylines() {
        return storylines;
    }

    public DataRegistry setStorylines(Storylines storylines) {
        this.storylines = storylines;
        return this;
    }

    public TileSet getTiles() {
        return tiles;
    }

    public DataRegistry setTiles(TileSet tiles) {
        this.tiles = tiles;
        return this;
    }

    public Vehicles getVehicles() {
        return vehicles;
    }

    public DataRegistry setVehicles(Vehicles vehicles) {
        this.vehicles = vehicles;
        return this;
    }

    public Worlds getWorlds() {
        return worlds;
    }

    /**
     * Replacing worlds after getConfigs or getHouseOccupancy has run leaves their cached results
     * built from the earlier worlds; neither cache is reset here.
     */
    public DataRegistry setWorlds(Worlds worlds) {
        this.worlds = worlds;
        return this;
    }

    /**
     * Cache for getConfigs; null means it has not been built yet.
     */
    private app.settings.ZoneConfig configs;

    /** The worlds' zones by packed tile; built from the worlds data set when first asked. */
    public app.settings.ZoneConfig getConfigs() {
        // Only the first call builds the ZoneConfig, and later calls return that same instance
        // whatever worlds holds by then.
        if (configs == null) {
            configs = new app.settings.ZoneConfig(worlds);
        }
        return configs;
    }

    /**
     * Cache for getHouseOccupancy; null means it has not been built yet.
     */
    private app.settings.HouseOccupancy houseOccupancy;

    /** The worlds' houses by packed tile; built from the worlds data set when first asked. */
    public app.settings.HouseOccupancy getHouseOccupancy() {
        // Built on the first call from the worlds value present at that moment, then reused by
        // every later call.
        if (houseOccupancy == null) {
            houseOccupancy = new app.settings.HouseOccupancy(worlds);
        }
        return houseOccupancy;
    }
}
