/*
 * Declares every asset the game needs and the loaders that read them. registerLoaders runs first
 * on a fresh manager. It binds each data, sound, texture, music, text and font type, and some file
 * suffixes, to a loader, and it requests the server and version files. loadAll then requests data
 * tables, atlases, particles, images, sounds, fonts and a shader, using those loaders. Helper
 * methods build shared loader parameters, and cloud-hosted content goes through one downloader
 * shared by several loaders. loadMapAssets is a separate entry point that requests only a locale
 * bundle.
 */
package app.assets;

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
import gamedata.Spells;
import gamedata.StoryDialogues;
import gamedata.Storylines;
import gamedata.TileSet;
import gamedata.Vehicles;
import gamedata.Worlds;

import app.assets2.MusicAssetLoader;
import app.assets2.SoundPaths;
import app.client.DeathPenalty;
import app.common2.Language;
import app.resources4.AtlasFontLoader;
import app.resources4.AtlasParticleEffectLoader;
import app.resources4.DeferredSoundLoader;
import app.resources4.FixedBufferPixmapLoader;
import app.resources4.LocaleBundleLoader;
import app.resources4.ResourceManager;

import app.asset.AssetPath;

import app.cloud.CloudDownloader;
import app.cloud.CloudPaths;

import cloudaudio.CloudMusicLoader;

import server.ServerConfig;
import config.ServerConfigLoader;
import server.VersionInfo;
import config.VersionInfoLoader;

import cutscene.CutsceneVideos;

import dataloaders.AreasLoader;
import dataloaders.AurasLoader;
import dataloaders.BodiesLoader;
import dataloaders.CardsLoader;
import dataloaders.CharacterStatsLoader;
import dataloaders.Context2Loader;
import dataloaders.CutscenesLoader;
import dataloaders.ExplosionsLoader;
import dataloaders.ItemsLoader;
import dataloaders.MapsLoader;
import dataloaders.MountsLoader;
import dataloaders.NpcsLoader;
import dataloaders.OutfitsLoader;
import dataloaders.PetsLoader;
import dataloaders.ProjectilesLoader;
import dataloaders.Resources2Loader;
import dataloaders.SpellsLoader;
import dataloaders.StoryDialoguesLoader;
import dataloaders.StorylinesLoader;
import dataloaders.TileSetLoader;
import dataloaders.VehiclesLoader;
import dataloaders.WorldsLoader;

import app.messages2.WeatherProto.Weather;

import loaders.CloudTextureLoader;
import loaders.FrameSetLoader;
import loaders.SourceTextLoader;
import loaders.TexturePairLoader;

import media.VideoFormat;

import naming.VariantNames;

import app.common3.CharacterClasses.VocationGroup;

import soundconfig.SoundBankLoader;

import sounddata.SoundBank;

import words.WordList;
import words.WordListLoader;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.ParticleEffectLoader;
import com.badlogic.gdx.assets.loaders.ShaderProgramLoader;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.LocalFileHandleResolver;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.Iterator;

public class GameAssets {
    /**
     * Requests the source text at path only when the downloader reports the file as present; when
     * it reports false, nothing is requested and no error is raised.
     */
    private static void loadWhen(ResourceManager manager, String path, loaderparams.ParamsBuilder builder, boolean fileExists) {
        if (fileExists) {
            manager.load(path, SourceText.class, builder);
        }
    }

    /**
     * Font parameters that take glyph images from the shared misc atlas under the other/sprite/
     * prefix; both fonts in loadAll use them.
     */
    private static AtlasFontLoader.FontParameter createAtlasParameters() {
        AtlasFontLoader.FontParameter parameters = new AtlasFontLoader.FontParameter();
        parameters.atlasName = "data/shared_miscs.atlas";
        parameters.atlasPrefix = "other/sprite/";
        return parameters;
    }

    /**
     * Particle parameters that resolve effect images from the same shared misc atlas under
     * particle/sprite/; a new object is made for each particle file.
     */
    private static ParticleEffectLoader.ParticleEffectParameter createParticleParameters() {
        ParticleEffectLoader.ParticleEffectParameter param = new ParticleEffectLoader.ParticleEffectParameter();
        param.atlasFile = "data/shared_miscs.atlas";
        param.atlasPrefix = "particle/sprite/";
        return param;
    }

    /**
     * Single point for the UI texture settings, which resolve to the nearest filtering from
     * TextureParams.
     */
    private static TextureLoader.TextureParameter createTextureParameters() {
        return TextureParams.createNearestParameters();
    }

    /**
     * Starts frame discovery at index 0 for one account action image.
     */
    private static void loadImage(ResourceManager manager, String path) {
        loadImageFrames(manager, path, 0);
    }

    // Loads numbered frames until the next one is missing.
    private static void loadImageFrames(ResourceManager manager, String base, int index) {
        TextureLoader.TextureParameter param = createTextureParameters();
        // Example: for base admin it checks image/account_actions/admin_0.png, then admin_1.png
        // and so on, requesting each one it finds. The first missing index ends the recursion, so
        // a gap hides all later frames, and a missing _0 requests nothing. The recursion depth
        // equals the frame count.
        String target = "image/account_actions/" + base + "_" + index + ".png";
        if (Gdx.files.internal(target).exists()) {
            manager.load(target, Texture.class, param);
            loadImageFrames(manager, base, index + 1);
        }
    }

    /**
     * Relies on the loaders that registerLoaders installs on this manager for the data, sound,
     * particle, text and font types requested below. Requests go in a fixed order: the AssetLoader
     * set, the cutscene text, sounds, data tables, atlases, particles, images, fonts and then the
     * shader.
     */
    public static void loadAll(ResourceManager manager, Language language) {
        AssetLoader.loadAssets(manager, language);
        loadWithLoader(manager);
        loadSounds(manager);
        // Each data table is paired with the class whose loader registerLoaders set. monsters.data
        // feeds CharacterStats and quests.data feeds Context2, so file names and type names do not
        // always match.
        manager.load("data/addons.data", gamedata.Resources2.class);
        manager.load("data/areas.data", gamedata.Areas.class);
        manager.load("data/auras.data", gamedata.Auras.class);
        manager.load("data/bodys.data", gamedata.Bodies.class);
        manager.load("data/cards.data", gamedata.Cards.class);
        manager.load("data/cutscenes.data", gamedata.Cutscenes.class);
        manager.load("data/explosions.data", gamedata.Explosions.class);
        manager.load("data/items.data", gamedata.Items.class);
        manager.load("data/maps.data", gamedata.Maps.class);
        manager.load("data/monsters.data", gamedata.CharacterStats.class);
        manager.load("data/mounts.data", gamedata.Mounts.class);
        manager.load("data/npcs.data", gamedata.Npcs.class);
        manager.load("data/outfits.data", gamedata.Outfits.class);
        manager.load("data/pets.data", gamedata.Pets.class);
        manager.load("data/projectiles.data", Projectiles.class);
        manager.load("data/quests.data", Context2.class);
        manager.load("data/spells.data", Spells.class);
        manager.load("data/story_dialogues.data", StoryDialogues.class);
        manager.load("data/storylines.data", Storylines.class);
        manager.load("data/tiles.data", TileSet.class);
        manager.load("data/vehicles.data", Vehicles.class);
        manager.load("data/worlds.data", Worlds.class);
        manager.load("other/names.txt", words.WordList.class);
        manager.load("data/effects.atlas", TextureAtlas.class);
        manager.load("data/items.atlas", TextureAtlas.class);
        manager.load("data/maps.atlas", TextureAtlas.class);
        manager.load("data/shared_miscs.atlas", TextureAtlas.class);
        manager.load("data/shared_creatures.atlas", TextureAtlas.class);
        manager.load("data/shared_players.atlas", TextureAtlas.class);
        manager.load("data/spells.atlas", TextureAtlas.class);
        manager.load("data/story_dialogues.atlas", TextureAtlas.class);
        manager.load("data/tiles.atlas", TextureAtlas.class);
        // Requests one particle file per DeathPenalty constant, named by its ordinal. With three
        // constants this requests particles_0.p, particles_1.p and particles_2.p, so reordering
        // the enum changes which file each constant gets.
        DeathPenalty[] values = DeathPenalty.values();
        int length = values.length;
        for (int i = 0; i < length; i++) {
            manager.load("particles/particles_" + values[i].ordinal() + ".p", ParticleEffect.class, createParticleParameters());
        }
        // Every UI image here ends up with nearest filtering, whether it calls TextureParams
        // directly or goes through createTextureParameters.
        manager.load("image/ui/company_logo.png", Texture.class, TextureParams.createNearestParameters());
        manager.load("image/ui/libgdx_logo.png", Texture.class, TextureParams.createNearestParameters());
        manager.load("image/ui/logo.png", Texture.class, createTextureParameters());
        manager.load("image/ui/menu.png", Texture.class, createTextureParameters());
        manager.load("image/ui/south_america.png", Texture.class, createTextureParameters());
        manager.load("image/ui/north_america.png", Texture.class, createTextureParameters());
        manager.load("image/ui/europe.png", Texture.class, createTextureParameters());
        manager.load("image/ui/south_east_asia.png", Texture.class, createTextureParameters());
        manager.load("image/ui/optional_pvp.png", Texture.class, createTextureParameters());
        manager.load("image/ui/open_pvp.png", Texture.class, createTextureParameters());
        manager.load("image/ui/radial_progress.png", Texture.class, createTextureParameters());
        manager.load("image/social/discord.png", Texture.class, createTextureParameters());
        manager.load("image/social/facebook.png", Texture.class, createTextureParameters());
        manager.load("image/social/forum.png", Texture.class, createTextureParameters());
        manager.load("image/social/instagram.png", Texture.class, createTextureParameters());
        manager.load("image/social/mail.png", Texture.class, createTextureParameters());
        manager.load("image/social/website.png", Texture.class, createTextureParameters());
        manager.load("image/ui/unknown_card.png", Texture.class, createTextureParameters());
        loadTextures(manager);
        // Each name is the base for numbered frames under image/account_actions; a name with no _0
        // file adds nothing.
        loadImage(manager, "admin");
        loadImage(manager, "buy_character");
        loadImage(manager, "buy_coins");
        loadImage(manager, "buy_premium");
        loadImage(manager, "change_email");
        loadImage(manager, "change_name");
        loadImage(manager, "change_password");
        loadImage(manager, "change_server");
        loadImage(manager, "claim_coupon");
        loadImage(manager, "create_character");
        loadImage(manager, "delete_account");
        loadImage(manager, "delete_character");
        loadImage(manager, "discord");
        loadImage(manager, "import_data");
        loadImage(manager, "join_global_war");
        loadImage(manager, "rankings");
        loadImage(manager, "referrals");
        loadImage(manager, "sell_character");
        loadImage(manager, "set_one_time_password");
        loadImage(manager, "twitch");
        loadImage(manager, "undelete_character");
        // Both fonts draw glyph images from the shared misc atlas, which is why that atlas is also
        // requested above.
        manager.load("font/open_sans.fnt", BitmapFont.class, createAtlasParameters());
        manager.load("font/open_sans_big.fnt", BitmapFont.class, createAtlasParameters());
        loadShaders(manager);
    }

    /**
     * Requests the cutscene's cloud copy. The path from CutsceneVideos is turned into a cloud file
     * name, and the load request is made only from the downloader's callback, and only if the
     * callback reports the file present.
     */
    private static void loadWithLoader(ResourceManager manager) {
        AssetPath path = CutsceneVideos.cutsceneRequest(manager);
        String file = CloudPaths.pathFor(path);
        // The cast expects the loader chosen for this file name to be the SourceTextLoader that
        // registerLoaders binds to the cloud video suffix.
        SourceTextLoader loader = (SourceTextLoader) manager.getLoader(SourceText.class, file);
        loaderparams.ParamsBuilder builder = new loaderparams.ParamsBuilder().withPath(path);
        loader.getDownloader().fetch(path, condition -> {
            loadWhen(manager, file, builder, condition);
        });
    }

    /**
     * The shader is stored under shaders/colorful.shader, while its source comes from the vertex
     * and fragment files named in the parameter.
     */
    private static void loadShaders(ResourceManager manager) {
        ShaderProgramLoader.ShaderProgramParameter param = new ShaderProgramLoader.ShaderProgramParameter();
        param.fragmentFile = "shaders/colorful.frag";
        param.vertexFile = "shaders/colorful.vert";
        manager.load("shaders/colorful.shader", ShaderProgram.class, param);
    }

    /**
     * Requests every sound the game can play: skin sounds, per-type sound configs, weather sounds,
     * the flattened extra sound lists and other sounds. Each request goes through the Sound, sound
     * config or SoundBank loader set in registerLoaders.
     */
    private static void loadSounds(ResourceManager manager) {
        Iterator skinIterator = SoundPaths.skinSoundPaths().values().iterator();

        while(skinIterator.hasNext()) {
            String sound = (String)skinIterator.next();
            manager.load(sound, Sound.class);
        }

        // Each sound config names the data file and type it reads, plus a tag resolver; these are
        // the same data files that loadAll requests as game tables.
        manager.load("data/sound/projectile", sounddata.SoundConfigs.class, new soundconfig.SoundConfigBuilder().withDataFile("data/projectiles.data").withType(Projectiles.class).withResolver(new tags.ProjectileTags()));
        manager.load("data/sound/explosion", sounddata.SoundConfigs.class, new soundconfig.SoundConfigBuilder().withDataFile("data/explosions.data").withType(Explosions.class).withResolver(new tags.ExplosionTags()));
        manager.load("data/sound/tile", sounddata.SoundConfigs.class, new soundconfig.SoundConfigBuilder().withDataFile("data/tiles.data").withType(TileSet.class).withResolver(new tags.TileTags()));
        manager.load("data/sound/item", sounddata.SoundConfigs.class, new soundconfig.SoundConfigBuilder().withDataFile("data/items.data").withType(Items.class).withResolver(new tags.ItemTags()));
        manager.load("data/sound/npc", sounddata.SoundConfigs.class, new soundconfig.SoundConfigBuilder().withDataFile("data/npcs.data").withType(Npcs.class).withResolver(new tags.NpcTags()));
        loadWeatherSounds(manager);
        Iterator extraIterator = SoundPaths.extraSoundPaths().values().iterator();

        while(extraIterator.hasNext()) {
            // Values of this map are lists, so each list is walked and every path in it is
            // requested.
            Array<String> extras = (Array)extraIterator.next();
            Iterator extraSoundIterator = extras.iterator();

            while(extraSoundIterator.hasNext()) {
                String extra = (String)extraSoundIterator.next();
                manager.load(extra, Sound.class);
            }
        }

        Iterator otherIterator = SoundPaths.otherSoundPaths().values().iterator();

        while(otherIterator.hasNext()) {
            String sound = (String)otherIterator.next();
            manager.load(sound, Sound.class);
        }

    }

    /**
     * Requests every image path of every vocation except UNKNOWN, each with a new default
     * TextureParameter.
     */
    private static void loadTextures(ResourceManager manager) {
        VocationGroup.Vocation[] vocations = VocationGroup.Vocation.values();
        int count = vocations.length;

        for(int index = 0; index < count; ++index) {
            VocationGroup.Vocation vocation = vocations[index];
            if (vocation != VocationGroup.Vocation.UNKNOWN) {
                Iterator imageIterator = VocationImages.getVocationImagePaths(vocation).iterator();

                while(imageIterator.hasNext()) {
                    String image = (String)imageIterator.next();
                    manager.load(image, Texture.class, new TextureLoader.TextureParameter());
                }
            }
        }

    }

    /**
     * Builds a sound config map keyed by weather condition number, skipping NONE. Each entry holds
     * one variant under the empty-string key, and that variant lists one base sound name. For a
     * condition numbered 3, the entry maps 3 to a single list holding
     * VariantNames.baseName("weather", 3). The finished map goes to the SoundBank loader in a
     * single request.
     */
    private static void loadWeatherSounds(ResourceManager manager) {
        IntMap<ObjectMap<String, Array<String>>> weatherSounds = new IntMap();
        Weather.Condition2[] conditions = Weather.Condition2.values();
        int count = conditions.length;

        for(int index = 0; index < count; ++index) {
            Weather.Condition2 condition = conditions[index];
            if (condition != Weather.Condition2.NONE) {
                Array<String> sounds = Array.with(new String[]{VariantNames.baseName("weather", condition.getNumber())});
                ObjectMap<String, Array<String>> variants = new ObjectMap();
                variants.put("", sounds);
                weatherSounds.put(condition.getNumber(), variants);
            }
        }

        manager.load("data/sound/weather/sounds", sounddata.SoundBank.class, new soundconfig.SoundBankLoader.Parameters(new sounddata.SoundConfigs(weatherSounds)));
    }

    /**
     * Not called from loadAll; requests only the locale bundle for the language's code.
     */
    public static void loadMapAssets(ResourceManager manager, Language language) {
        LocaleBundleLoader.loadLocaleBundle(manager, language.getCode());
    }

    /**
     * AssetConfig calls this when it creates the manager, before load runs loadAll. Packaged data
     * goes through the internal resolver and downloaded cloud files through the local one. The
     * cloud loaders share one downloader built on two source hosts, and size goes only to the
     * default Texture loader.
     */
    public static void registerLoaders(ResourceManager manager, int size) {
        InternalFileHandleResolver internalResolver = new InternalFileHandleResolver();
        LocalFileHandleResolver localResolver = new LocalFileHandleResolver();
        Array<String> source = Array.with(new String[]{"https://files.game-assets.example", "https://cdn.game-assets.example"});
        CloudDownloader downloader = new CloudDownloader(manager, source);
        manager.setLoader(Texture.class, new FixedBufferPixmapLoader(internalResolver, size));
        // Names ending in cloud.png are bound to the cloud texture loader; other textures use the
        // default loader above.
        manager.setLoader(Texture.class, "cloud.png", new CloudTextureLoader(localResolver, downloader));
        manager.setLoader(TexturePair.class, new TexturePairLoader(localResolver));
        manager.setLoader(FrameSet.class, new FrameSetLoader(localResolver));
        manager.setLoader(ParticleEffect.class, new AtlasParticleEffectLoader(internalResolver));
        manager.setLoader(gamedata.Resources2.class, new Resources2Loader(internalResolver));
        manager.setLoader(Areas.class, new AreasLoader(internalResolver));
        manager.setLoader(Auras.class, new AurasLoader(internalResolver));
        manager.setLoader(Bodies.class, new BodiesLoader(internalResolver));
        manager.setLoader(Cards.class, new CardsLoader(internalResolver));
        manager.setLoader(Cutscenes.class, new CutscenesLoader(internalResolver));
        manager.setLoader(Explosions.class, new ExplosionsLoader(internalResolver));
        manager.setLoader(Items.class, new ItemsLoader(internalResolver));
        manager.setLoader(Maps.class, new MapsLoader(internalResolver));
        manager.setLoader(CharacterStats.class, new CharacterStatsLoader(internalResolver));
        manager.setLoader(Mounts.class, new MountsLoader(internalResolver));
        manager.setLoader(Npcs.class, new NpcsLoader(internalResolver));
        manager.setLoader(Outfits.class, new OutfitsLoader(internalResolver));
        manager.setLoader(Pets.class, new PetsLoader(internalResolver));
        manager.setLoader(Projectiles.class, new ProjectilesLoader(internalResolver));
        manager.setLoader(Context2.class, new Context2Loader(internalResolver));
        manager.setLoader(Spells.class, new SpellsLoader(internalResolver));
        manager.setLoader(StoryDialogues.class, new StoryDialoguesLoader(internalResolver));
        manager.setLoader(Storylines.class, new StorylinesLoader(internalResolver));
        manager.setLoader(TileSet.class, new TileSetLoader(internalResolver));
        manager.setLoader(Vehicles.class, new VehiclesLoader(internalResolver));
        manager.setLoader(Worlds.class, new WorldsLoader(internalResolver));
        manager.setLoader(VersionInfo.class, new VersionInfoLoader(internalResolver));
        manager.setLoader(ServerConfig.class, new ServerConfigLoader(internalResolver));
        manager.setLoader(WordList.class, new WordListLoader(internalResolver));
        manager.setLoader(sounddata.SoundConfigs.class, new soundconfig.SoundConfigsLoader(internalResolver));
        manager.setLoader(SoundBank.class, new SoundBankLoader(internalResolver));
        manager.setLoader(Sound.class, new DeferredSoundLoader(internalResolver));
        // A name ending in cloud.mp3 matches both suffixes, so the manager's suffix matching
        // decides which music loader handles it.
        manager.setLoader(Music.class, ".mp3", new MusicAssetLoader(internalResolver));
        manager.setLoader(Music.class, "cloud.mp3", new CloudMusicLoader(localResolver, downloader));
        // The cloud text suffix is cloud followed by whatever extension VideoFormat reports, and
        // loadWithLoader's cutscene file must end with it to reach this loader.
        String cloudSuffix = "cloud" + VideoFormat.getExtension();
        SourceTextLoader cloudTextLoader = new SourceTextLoader(localResolver, downloader);
        manager.setLoader(SourceText.class, cloudSuffix, cloudTextLoader);
        manager.setLoader(BitmapFont.class, new AtlasFontLoader(internalResolver));
        // The server and version files are requested as soon as their loaders exist, ahead of
        // anything loadAll adds.
        manager.load("server", ServerConfig.class);
        manager.load("version", VersionInfo.class);
    }
}
