/*
 * Builds a GameWorld around one player creature and a MessageFilter over it, with a bundle read
 * from src/main/assets. validateMessage must return true for a plain line without setting a
 * banner, and false for a line with a bad word. The refused line must leave an alert banner whose
 * title is the bundle's Status.badWords text.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.assets.SkinLoaderFactory;
import app.dispatch.GameWorld;
import app.gameplay.PlayerEntry;
import app.proto3.CreatureProto;
import app.proto3.Messages;
import app.resources4.ResourceManager;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.I18NBundle;

import java.io.File;
import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A chat line with a bad word is refused with the bad-words banner; a plain line passes.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageFilterTest {

    @Test
    public void aBadWordIsRefusedAndAPlainLinePasses() {
        // Only internal files resolve; every other Files call returns null.
        Gdx.files = (Files) Proxy.newProxyInstance(Files.class.getClassLoader(), new Class<?>[]{Files.class},
                (proxy, method, args) -> method.getName().equals("internal")
                        ? new FileHandle(new File("src/main/assets", (String) args[0])) : null);
        ResourceManager resources = new ResourceManager(new SkinLoaderFactory());
        resources.load("i18n/bundle", I18NBundle.class);
        resources.finishLoading();
        // A player creature with id 7, health 100 and name Me becomes the PlayerEntry the world is
        // built around.
        CreatureProto.Creature me = CreatureProto.Creature.newBuilder().setCreatureId(7).setHealth(100)
                .setPlayer(CreatureProto.Creature.Player.newBuilder().setName("Me")).build();
        GameWorld world = new GameWorld(Messages.Case2Message.getDefaultInstance(), 0, new PlayerEntry(me), new Array<>());
        MessageFilter filter = new MessageFilter(world, resources);

        // The plain line must leave no banner, so any banner seen later can only come from the
        // refused line.
        assertTrue(filter.validateMessage("hello there, see you at the depot"));
        assertNull(world.getAlertBanner());

        // The bad word is capitalized and followed by "!", so the check must still find it in that
        // form.
        assertFalse(filter.validateMessage("what the Shit!"));
        // The title is compared with the bundle's text rather than a literal, so the check follows
        // whatever that key holds.
        assertEquals(resources.get("i18n/bundle", I18NBundle.class).get("Status.badWords"),
                world.getAlertBanner().getTitle());
    }
}
