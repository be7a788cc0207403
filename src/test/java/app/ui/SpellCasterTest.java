/*
 * Checks SpellCaster.cast against the world's list of learned spells. setUp loads only the text
 * bundle and builds a world whose local player is creature 7 with 100 health. It also builds a
 * channel whose send only records requests, settings on shared preferences, and the caster built
 * from all of them. Both tests cast the same targetless spell 5. cast returns false when the spell
 * is refused and true when it is sent, and a refusal shows a banner whose title comes from the
 * bundle.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.assets.SkinLoaderFactory;
import app.client.PlayerSettings;
import app.dispatch.GameWorld;
import app.gameplay.PlayerEntry;
import app.proto3.CreatureProto;
import app.proto3.Envelope;
import app.proto3.Messages;
import app.resources4.ResourceManager;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.I18NBundle;

import game.net.TimedClient;

import java.io.File;
import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import spells.SpellsOuterClass;

/**
 * Casting a spell: one the player has not learned is refused with a banner and nothing is sent; a
 * learned one goes to the server as a spell-cast action.
 */
@RunWith(RobolectricTestRunner.class)
public class SpellCasterTest {
    private static final int SPELL_ID = 5;

    /**
     * A libGDX Array, so the assertions read its size field and first().
     */
    private final Array<Envelope.Request> sent = new Array<>();
    private ResourceManager resources;
    private GameWorld world;
    private SpellCaster caster;
    /**
     * The same spell is cast in both tests; they differ only in whether the world lists id 5.
     */
    private final SpellsOuterClass.Spell spell = SpellsOuterClass.Spell.newBuilder()
            .setSpellId(SPELL_ID).setTargetless(true).build();

    @Before
    public void setUp() {
        // Only internal() is answered, with a file under src/main/assets; every other Files call
        // returns null.
        Gdx.files = (Files) Proxy.newProxyInstance(Files.class.getClassLoader(), new Class<?>[]{Files.class},
                (proxy, method, args) -> method.getName().equals("internal")
                        ? new FileHandle(new File("src/main/assets", (String) args[0])) : null);
        resources = new ResourceManager(new SkinLoaderFactory());
        resources.load("i18n/bundle", I18NBundle.class);
        // Blocks until the bundle is loaded, since the refusal banner reads its text.
        resources.finishLoading();
        CreatureProto.Creature me = CreatureProto.Creature.newBuilder().setCreatureId(7).setHealth(100)
                .setPlayer(CreatureProto.Creature.Player.newBuilder().setName("Me")).build();
        world = new GameWorld(Messages.Case2Message.getDefaultInstance(), 0, new PlayerEntry(me), new Array<>());
        // The overridden send records each request, so the tests can count what cast sent.
        TimedClient channel = new TimedClient(null, "localhost", 0, 1) {
            @Override
            public void send(Envelope.Request request) {
                sent.add(request);
            }
        };
        PlayerSettings settings = new PlayerSettings(new AndroidPreferences(RuntimeEnvironment.getApplication()
                .getSharedPreferences("spell-test", Context.MODE_PRIVATE)));
        // The caster reads the world's learned spells, sends through the recording channel and
        // gets its banner text from resources.
        caster = new SpellCaster(resources, world, channel, settings);
    }

    @Test
    public void anUnlearnedSpellIsRefused() {
        // A refusal returns false.
        assertFalse(caster.cast(spell));

        // Nothing reaches the channel when the spell is refused.
        assertEquals(0, sent.size);
        assertEquals(resources.get("i18n/bundle", I18NBundle.class).get("Status.unlearnedSpell"),
                world.getAlertBanner().getTitle());
    }

    @Test
    public void aLearnedSpellIsSentToTheServer() {
        // Learning a spell here only means adding its id to the world's spell list.
        world.getSpells().add(SPELL_ID);

        assertTrue(caster.cast(spell));

        // Exactly one request is sent.
        assertEquals(1, sent.size);
        // The spell id travels in the spell-cast action's count field.
        assertEquals(SPELL_ID, sent.first().getMap().getSpellCast().getCount());
    }
}
