package app.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.resources4.AtlasFontLoader;
import app.resources4.AtlasParticleEffectLoader;
import app.resources4.DeferredSoundLoader;
import app.resources4.FixedBufferPixmapLoader;
import app.resources4.ResourceManager;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.assets.loaders.ParticleEffectLoader;
import com.badlogic.gdx.assets.loaders.ShaderProgramLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.GdxNativesLoader;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import words.WordList;
import words.WordListLoader;

@RunWith(RobolectricTestRunner.class)
public class TmpAllCheck8 {
    static <T> T inert(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("glGetShaderiv") || method.getName().equals("glGetProgramiv")) { ((IntBuffer) args[2]).put(0, 1); return null; }
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return false; if (r == int.class) return 0; if (r == float.class) return 0f; if (r == long.class) return 0L;
            if (r == String.class) return "";
            return null;
        }));
    }

    @Test
    public void all() {
        GdxNativesLoader.load();
        Gdx.files = (Files) Proxy.newProxyInstance(Files.class.getClassLoader(), new Class<?>[]{Files.class},
                (proxy, method, args) -> method.getName().equals("internal") ? new FileHandle(new File("src/main/assets", (String) args[0])) : null);
        Gdx.gl = Gdx.gl20 = inert(GL20.class);
        Gdx.graphics = inert(Graphics.class);
        Gdx.audio = inert(Audio.class);
        ResourceManager m = new ResourceManager(new SkinLoaderFactory());
        InternalFileHandleResolver r = new InternalFileHandleResolver();
        m.setLoader(Texture.class, new FixedBufferPixmapLoader(r, 4950000));
        m.setLoader(ParticleEffect.class, new AtlasParticleEffectLoader(r));
        m.setLoader(WordList.class, new WordListLoader(r));
        m.setLoader(Sound.class, new DeferredSoundLoader(r));
        m.setLoader(BitmapFont.class, new AtlasFontLoader(r));
        for (String a : new String[]{"effects","items","maps","shared_miscs","shared_creatures","shared_players","spells","story_dialogues","tiles"})
            m.load("data/" + a + ".atlas", TextureAtlas.class);
        m.load("other/names.txt", WordList.class);
        for (int i = 0; i < 2; i++) {
            ParticleEffectLoader.ParticleEffectParameter p = new ParticleEffectLoader.ParticleEffectParameter();
            p.atlasFile = "data/shared_miscs.atlas"; p.atlasPrefix = "particle/sprite/";
            m.load("particles/particles_" + i + ".p", ParticleEffect.class, p);
        }
        for (File dir : new File[]{new File("src/main/assets/image/ui"), new File("src/main/assets/image/social"), new File("src/main/assets/image/vocation"), new File("src/main/assets/image/account_actions")})
            for (File f : dir.listFiles()) m.load("image/" + dir.getName() + "/" + f.getName(), Texture.class);
        for (String f : new String[]{"font/open_sans.fnt", "font/open_sans_big.fnt"}) {
            AtlasFontLoader.FontParameter p = new AtlasFontLoader.FontParameter();
            p.atlasName = "data/shared_miscs.atlas"; p.atlasPrefix = "other/sprite/";
            m.load(f, BitmapFont.class, p);
        }
        ShaderProgramLoader.ShaderProgramParameter sp = new ShaderProgramLoader.ShaderProgramParameter();
        sp.fragmentFile = "shaders/colorful.frag"; sp.vertexFile = "shaders/colorful.vert";
        m.load("shaders/colorful.shader", ShaderProgram.class, sp);
        for (File f : new File("src/main/assets/sound/skin").listFiles()) m.load("sound/skin/" + f.getName(), Sound.class);
        m.finishLoading();
        assertEquals(25, m.get("other/names.txt", WordList.class).getWords().size);
        assertNotNull(m.get("font/open_sans.fnt", BitmapFont.class).getData().getGlyph('A'));
        System.out.println("LOADED " + m.getLoadedAssets());
    }
}
