/*
 * Builds a GameContext from assets fetched through the resource manager, or returns the one the
 * holder already has. Data tables are read by path and attached to the context's data section.
 * Texture atlases are wrapped as Atlas views in its assets section, sound banks go into its sounds
 * section, and loaders go into its loaders section. The context is stored in the holder only after
 * every step has run, so later calls reuse it instead of building again.
 */
package app.game;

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
import gamedata.TileSet;
import gamedata.Vehicles;
import gamedata.Worlds;
import app.graphics.Atlas;
import sounddata.SoundBank;
import app.timing.TimerSource;
import app.context.GameContext;
import app.assets2.SoundLoader;
import app.assets3.AlbumLoader;
import app.assets3.CardLoader;
import app.assets3.CutsceneLoader;
import app.assets3.MusicLoader2;
import app.client.ColorPalettes;
import app.resources4.ResourceManager;
import audio.SoundCache;
import collection.NameMap;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class GameDataLoader {
    public static GameContext loadGameData(TimerSource holder, ResourceManager assets) {
        // A context already in the holder is returned as is, so repeated calls cost two holder
        // lookups and build nothing new.
        if (holder.get() != null)
            return holder.get();
        // Each file path is paired with the class it is read as, and some names differ from their
        // slot. For example, addons.data is read as Resources2 and later attached through
        // setAddons.
        Resources2 resources2 = assets.get("data/addons.data", Resources2.class);
        Areas areas = assets.get("data/areas.data", Areas.class);
        Auras auras = assets.get("data/auras.data", Auras.class);
        // The path is spelled bodys.data, unlike the Bodies type and setter.
        Bodies bodies = assets.get("data/bodys.data", Bodies.class);
        Cards cards = assets.get("data/cards.data", Cards.class);
        Cutscenes cutscenes = assets.get("data/cutscenes.data", Cutscenes.class);
        Explosions explosions = assets.get("data/explosions.data", Explosions.class);
        Items items = assets.get("data/items.data", Items.class);
        Maps maps = assets.get("data/maps.data", Maps.class);
        // Monster data is read as CharacterStats and attached through setMonsters.
        CharacterStats monsters = assets.get("data/monsters.data", CharacterStats.class);
        Mounts mounts = assets.get("data/mounts.data", Mounts.class);
        Npcs npcs = assets.get("data/npcs.data", Npcs.class);
        Outfits outfits = assets.get("data/outfits.data", Outfits.class);
        Pets pets = assets.get("data/pets.data", Pets.class);
        Projectiles projectiles = assets.get("data/projectiles.data", Projectiles.class);
        // Quest data is read as Context2 and attached through setQuests.
        Context2 context2 = assets.get("data/quests.data", Context2.class);
        Spells spells = assets.get("data/spells.data", Spells.class);
        StoryDialogues storyDialogues = assets.get("data/story_dialogues.data", StoryDialogues.class);
        Storylines storylines = assets.get("data/storylines.data", Storylines.class);
        TileSet tiles = assets.get("data/tiles.data", TileSet.class);
        Vehicles vehicles = assets.get("data/vehicles.data", Vehicles.class);
        Worlds worlds = assets.get("data/worlds.data", Worlds.class);
        // Nine atlases are fetched. Effects, items, maps, spells, story_dialogues and tiles each
        // back a single Atlas. Shared_creatures, shared_players and shared_miscs each back several
        // Atlas views built with different path prefixes.
        TextureAtlas effectsAtlas = assets.get("data/effects.atlas", TextureAtlas.class);
        TextureAtlas itemsAtlas = assets.get("data/items.atlas", TextureAtlas.class);
        TextureAtlas mapsAtlas = assets.get("data/maps.atlas", TextureAtlas.class);
        TextureAtlas spellsAtlas = assets.get("data/spells.atlas", TextureAtlas.class);
        TextureAtlas storyDialoguesAtlas = assets.get("data/story_dialogues.atlas", TextureAtlas.class);
        TextureAtlas tilesAtlas = assets.get("data/tiles.atlas", TextureAtlas.class);
        TextureAtlas sharedCreaturesAtlas = assets.get("data/shared_creatures.atlas", TextureAtlas.class);
        TextureAtlas sharedPlayersAtlas = assets.get("data/shared_players.atlas", TextureAtlas.class);
        TextureAtlas sharedMiscsAtlas = assets.get("data/shared_miscs.atlas", TextureAtlas.class);
        GameContext context = new GameContext();
        // The data setters chain, so all 22 tables fetched above are attached in this one
        // expression.
        context.getData().setAddons(resources2).setAreas(areas).setAuras(auras).setBodies(bodies).setCards(cards)
                .setCutscenes(cutscenes).setExplosions(explosions).setItems(items).setMaps(maps).setMonsters(monsters)
                .setMounts(mounts).setNpcs(npcs).setOutfits(outfits).setPets(pets).setQuests(context2)
                .setProjectiles(projectiles).setSpells(spells).setStoryDialogues(storyDialogues)
                .setStorylines(storylines).setTiles(tiles).setVehicles(vehicles).setWorlds(worlds);
        // Guild badges are a NameMap rather than an Atlas, seeded with one default_guild_badge
        // entry built by ColorPalettes.createGradient.
        NameMap badgeMap = new NameMap(16);
        badgeMap.put("default_guild_badge", ColorPalettes.createGradient());
        // Views over the same shared atlas differ only in prefix. For example, outfits,
        // outfitsAttacking and outfitsMounted use outfit/sprite/, outfit/sprite_attacking/ and
        // outfit/sprite_mounted/ of shared_players.
        context.getAssets()
                .setAuras(new Atlas(sharedMiscsAtlas, "aura/sprite/"))
                .setExplosions(new Atlas(sharedMiscsAtlas, "explosion/sprite/"))
                .setExtras(new Atlas(sharedMiscsAtlas, "extra/sprite/"))
                .setOthers(new Atlas(sharedMiscsAtlas, "other/sprite/"))
                .setFlags(new Atlas(sharedMiscsAtlas, "flag/sprite/"))
                .setItems(new Atlas(itemsAtlas))
                .setMaps(new Atlas(mapsAtlas))
                .setMinimapHints(new Atlas(sharedMiscsAtlas, "minimap_hint/sprite/"))
                .setMonsters(new Atlas(sharedCreaturesAtlas, "monster/sprite/"))
                .setMounts(new Atlas(sharedPlayersAtlas, "mount/sprite/"))
                .setBosses(new Atlas(sharedCreaturesAtlas, "monster/sprite_boss/"))
                .setNpcs(new Atlas(sharedCreaturesAtlas, "npc/sprite/"))
                .setNpcActions(new Atlas(sharedCreaturesAtlas, "npc/sprite_action/"))
                .setOutfits(new Atlas(sharedPlayersAtlas, "outfit/sprite/"))
                .setOutfitsAttacking(new Atlas(sharedPlayersAtlas, "outfit/sprite_attacking/"))
                .setOutfitsMounted(new Atlas(sharedPlayersAtlas, "outfit/sprite_mounted/"))
                .setPets(new Atlas(sharedCreaturesAtlas, "pet/sprite/"))
                .setProjectiles(new Atlas(sharedMiscsAtlas, "projectile/sprite/"))
                .setSpells(new Atlas(spellsAtlas))
                .setStoryDialogues(new Atlas(storyDialoguesAtlas))
                .setTiles(new Atlas(tilesAtlas))
                .setEffects(new Atlas(effectsAtlas))
                .setWeather(new Atlas(sharedMiscsAtlas, "weather/sprite/"))
                .setGuildBadges(badgeMap)
                .setEmojis(new Atlas(sharedMiscsAtlas, "emoji/sprite/"))
                .setAddons(new Atlas(sharedPlayersAtlas, "addon/sprite/"))
                .setAddonsAttacking(new Atlas(sharedPlayersAtlas, "addon/sprite_attacking/"))
                .setAddonsMounted(new Atlas(sharedPlayersAtlas, "addon/sprite_mounted/"))
                .setBodies(new Atlas(sharedPlayersAtlas, "body/sprite/"))
                .setBodiesAttacking(new Atlas(sharedPlayersAtlas, "body/sprite_attacking/"))
                .setBodiesMounted(new Atlas(sharedPlayersAtlas, "body/sprite_mounted/"))
                .setVehicles(new Atlas(sharedCreaturesAtlas, "vehicle/sprite/"));


        // Six sound banks come straight from their data/sound/<kind>/sounds paths. The extra bank
        // and the other-sounds cache are built by SoundLoader instead.
        SoundBank projectileSoundBank = assets.get("data/sound/projectile/sounds", SoundBank.class);
        SoundBank explosionSoundBank = assets.get("data/sound/explosion/sounds", SoundBank.class);
        SoundBank itemSoundBank = assets.get("data/sound/item/sounds", SoundBank.class);
        SoundBank tileSoundBank = assets.get("data/sound/tile/sounds", SoundBank.class);
        SoundBank weatherSoundBank = assets.get("data/sound/weather/sounds", SoundBank.class);
        SoundBank npcSoundBank = assets.get("data/sound/npc/sounds", SoundBank.class);
        SoundBank extraSoundBank = SoundLoader.loadExtraSounds(assets);
        SoundCache otherSoundCache = SoundLoader.loadOtherSounds(assets);

        // Only the other sounds are a SoundCache; every other slot takes a SoundBank.
        context.sounds()
                .setProjectileSounds(projectileSoundBank)
                .setExplosionSounds(explosionSoundBank)
                .setExtraSounds(extraSoundBank)
                .setWeatherSounds(weatherSoundBank)
                .setItemSounds(itemSoundBank)
                .setTileSounds(tileSoundBank)
                .setNpcSounds(npcSoundBank)
                .setOtherSounds(otherSoundCache);

        // The card, music, album and cutscene loaders each receive the same resource manager
        // instead of preloaded content.
        context.loaders()
                .setCardLoader(new CardLoader(assets))
                .setMusicLoader(new MusicLoader2(assets))
                .setAlbumLoader(new AlbumLoader(assets))
                .setCutsceneLoader(new CutsceneLoader(assets));

        // Storing happens last, so if any earlier lookup throws, the holder stays empty and the
        // next call starts over.
        holder.setContext(context);
        return context;
    }
}
