/*
 * Holds every sprite atlas the game draws from, plus the guild-badge name map, as one mutable
 * registry. A loader fills it through setters that return the same instance so the calls chain,
 * and renderers and UI read it back through getters. Nothing is set at construction, so every
 * getter returns null until its setter has run. Two helpers pick between creature sheets by a
 * flag.
 */
package app.context;

import app.graphics.Atlas;
import collection.NameMap;

/**
 * The sprite atlases of each kind of game object, and the guild badges by name; fields start null until set.
 */
public class Assets {

    /**
     * Each field holds whatever reference its setter last received; a later set replaces it, and
     * nothing here copies, checks or disposes the earlier atlas.
     */
    private Atlas auras;
    private Atlas explosions;
    private Atlas extras;
    private Atlas others;
    private Atlas flags;
    private Atlas items;
    private Atlas maps;
    private Atlas minimapHints;
    private Atlas monsters;
    private Atlas mounts;
    /**
     * Bosses have an atlas apart from monsters; getSheet returns this one when its flag is true,
     * and the monsters atlas otherwise.
     */
    private Atlas bosses;
    private Atlas npcs;
    /**
     * Kept apart from npcs; getSpriteSheet never returns this atlas, only npcs or monsters.
     */
    private Atlas npcActions;
    /**
     * Outfits, bodies and addons are each stored as three separate atlases (plain, attacking,
     * mounted), and each has its own setter and getter, so setting one leaves the other two
     * unchanged.
     */
    private Atlas outfits;
    private Atlas outfitsAttacking;
    private Atlas outfitsMounted;
    private Atlas pets;
    private Atlas projectiles;
    private Atlas spells;
    private Atlas storyDialogues;
    private Atlas tiles;
    private Atlas effects;
    private Atlas weather;
    /**
     * The only field that is not an Atlas: guild badges are held in a NameMap, and they have both
     * a getter and a setter, like the atlases.
     */
    private NameMap guildBadges;
    private Atlas emojis;
    private Atlas addons;
    private Atlas addonsAttacking;
    private Atlas addonsMounted;
    private Atlas bodies;
    private Atlas bodiesAttacking;
    private Atlas bodiesMounted;
    private Atlas vehicles;

    /**
     * Every setter stores the reference as given and returns this, so a loader can chain calls
     * such as new Assets().setAuras(a).setItems(i); calling the same setter again replaces the
     * earlier value.
     */
    public Assets setAuras(Atlas auras) {
        this.auras = auras;
        return this;
    }

    public Assets setExplosions(Atlas explosions) {
        this.explosions = explosions;
        return this;
    }

    public Assets setExtras(Atlas extras) {
        this.extras = extras;
        return this;
    }

    public Assets setOthers(Atlas others) {
        this.others = others;
        return this;
    }

    public Assets setFlags(Atlas flags) {
        this.flags = flags;
        return this;
    }

    public Assets setItems(Atlas items) {
        this.items = items;
        return this;
    }

    public Assets setMaps(Atlas maps) {
        this.maps = maps;
        return this;
    }

    public Assets setMinimapHints(Atlas minimapHints) {
        this.minimapHints = minimapHints;
        return this;
    }

    public Assets setMonsters(Atlas monsters) {
        this.monsters = monsters;
        return this;
    }

    public Assets setMounts(Atlas mounts) {
        this.mounts = mounts;
        return this;
    }

    public Assets setBosses(Atlas bosses) {
        this.bosses = bosses;
        return this;
    }

    public Assets setNpcs(Atlas npcs) {
        this.npcs = npcs;
        return this;
    }

    public Assets setNpcActions(Atlas npcActions) {
        this.npcActions = npcActions;
        return this;
    }

    public Assets setOutfits(Atlas outfits) {
        this.outfits = outfits;
        return this;
    }

    public Assets setOutfitsAttacking(Atlas outfitsAttacking) {
        this.outfitsAttacking = outfitsAttacking;
        return this;
    }

    public Assets setOutfitsMounted(Atlas outfitsMounted) {
        this.outfitsMounted = outfitsMounted;
        return this;
    }

    public Assets setPets(Atlas pets) {
        this.pets = pets;
        return this;
    }

    public Assets setProjectiles(Atlas projectiles) {
        this.projectiles = projectiles;
        return this;
    }

    public Assets setSpells(Atlas spells) {
        this.spells = spells;
        return this;
    }

    public Assets setStoryDialogues(Atlas storyDialogues) {
        this.storyDialogues = storyDialogues;
        return this;
    }

    public Assets setTiles(Atlas tiles) {
        this.tiles = tiles;
        return this;
    }

    public Assets setEffects(Atlas effects) {
        this.effects = effects;
        return this;
    }

    public Assets setWeather(Atlas weather) {
        this.weather = weather;
        return this;
    }

    /**
     * Returns null until setGuildBadges has run.
     */
    public NameMap getGuildBadges() {
        return guildBadges;
    }

    public Assets setGuildBadges(NameMap guildBadges) {
        this.guildBadges = guildBadges;
        return this;
    }

    public Assets setEmojis(Atlas emojis) {
        this.emojis = emojis;
        return this;
    }

    public Assets setAddons(Atlas addons) {
        this.addons = addons;
        return this;
    }

    public Assets setAddonsAttacking(Atlas addonsAttacking) {
        this.addonsAttacking = addonsAttacking;
        return this;
    }

    public Assets setAddonsMounted(Atlas addonsMounted) {
        this.addonsMounted = addonsMounted;
        return this;
    }

    public Assets setBodies(Atlas bodies) {
        this.bodies = bodies;
        return this;
    }

    public Assets setBodiesAttacking(Atlas bodiesAttacking) {
        this.bodiesAttacking = bodiesAttacking;
        return this;
    }

    public Assets setBodiesMounted(Atlas bodiesMounted) {
        this.bodiesMounted = bodiesMounted;
        return this;
    }

    public Assets setVehicles(Atlas vehicles) {
        this.vehicles = vehicles;
        return this;
    }

    /**
     * Getters return the stored reference itself, so every caller shares the same atlas object,
     * and a later setter call changes what later getter calls return.
     */
    public Atlas getItems() {
        return items;
    }

    public Atlas getEffects() {
        return effects;
    }

    public Atlas getWeather() {
        return weather;
    }

    public Atlas getMonsters() {
        return monsters;
    }

    public Atlas getOutfits() {
        return outfits;
    }

    public Atlas getOthers() {
        return others;
    }

    public Atlas getTiles() {
        return tiles;
    }

    public Atlas getMinimapHints() {
        return minimapHints;
    }

    public Atlas getBodies() {
        return bodies;
    }

    public Atlas getAddons() {
        return addons;
    }

    public Atlas getBodiesMounted() {
        return bodiesMounted;
    }

    public Atlas getAddonsMounted() {
        return addonsMounted;
    }

    public Atlas getOutfitsAttacking() {
        return outfitsAttacking;
    }

    public Atlas getMounts() {
        return mounts;
    }

    public Atlas getPets() {
        return pets;
    }

    public Atlas getSpells() {
        return spells;
    }

    public Atlas getFlags() {
        return flags;
    }

    public Atlas getStoryDialogues() {
        return storyDialogues;
    }

    public Atlas getAddonsAttacking() {
        return addonsAttacking;
    }

    public Atlas getBodiesAttacking() {
        return bodiesAttacking;
    }

    public Atlas getOutfitsMounted() {
        return outfitsMounted;
    }

    public Atlas getAuras() {
        return auras;
    }

    public Atlas getEmojis() {
        return emojis;
    }

    public Atlas getBosses() {
        return bosses;
    }

    public Atlas getVehicles() {
        return vehicles;
    }

    public Atlas getNpcs() {
        return npcs;
    }

    public Atlas getNpcActions() {
        return npcActions;
    }
    /**
     * These one-line getters follow the same rule as the rest: null until the matching setter has
     * run.
     */
    public Atlas getExplosions() { return explosions; }
    public Atlas getExtras() { return extras; }
    public Atlas getMaps() { return maps; }
    public Atlas getProjectiles() { return projectiles; }

    // ui: the creature sheet a portrait is cut from: bosses for a boss entry, else monsters
    public Atlas getSheet(boolean boss) { return boss ? bosses : monsters; }

    /** The sprites of a creature: the monsters' sheet for a bestiary creature, else the NPCs'. */
    public Atlas getSpriteSheet(boolean bestiaryCreature) {
        // Goes through the getters, not the fields, so the same null-until-set rule holds:
        // getSpriteSheet(true) is null until setMonsters has run, and getSpriteSheet(false) is
        // null until setNpcs has run.
        return bestiaryCreature ? getMonsters() : getNpcs();
    }
}
