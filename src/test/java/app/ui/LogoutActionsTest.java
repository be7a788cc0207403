/*
 * Checks LogoutActions.tryLogout against the effects active in the world. setUp loads only the
 * text bundle from the real assets and builds a world whose local player is creature 7.
 * addCondition puts a countdown for an effect type into the world. The first test has battle alone
 * and expects a refusal with the bundle's text as the banner title. The second adds a protection
 * zone and expects a logout that keeps the given reason.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.action.ReasonProto;
import app.assets.SkinLoaderFactory;
import app.cache.proto.EffectsProto;
import app.dispatch.GameWorld;
import app.gameplay.CountdownTimer;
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Logging out from the world: refused with a banner while in battle, allowed in a protection
 * zone, and then handed on with its reason.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutActionsTest {
    private ResourceManager resources;
    private GameWorld world;
    /**
     * The default reason case is set, so the reason is not an empty message. The allowed test
     * checks that the world holds a value equal to this one.
     */
    private final ReasonProto.Reason reason = ReasonProto.Reason.newBuilder()
            .setDefaultReason(ReasonProto.Reason.DefaultReason.getDefaultInstance()).build();

    @Before
    public void setUp() {
        // Only internal() is answered, with a FileHandle under src/main/assets; every other Files
        // call returns null.
        Gdx.files = (Files) Proxy.newProxyInstance(Files.class.getClassLoader(), new Class<?>[]{Files.class},
                (proxy, method, args) -> method.getName().equals("internal")
                        ? new FileHandle(new File("src/main/assets", (String) args[0])) : null);
        resources = new ResourceManager(new SkinLoaderFactory());
        // Only the text bundle is queued; finishLoading below blocks until it is ready.
        resources.load("i18n/bundle", I18NBundle.class);
        resources.finishLoading();
        CreatureProto.Creature me = CreatureProto.Creature.newBuilder().setCreatureId(7)
                .setPlayer(CreatureProto.Creature.Player.newBuilder().setName("Me")).build();
        world = new GameWorld(Messages.Case2Message.getDefaultInstance(), 0, new PlayerEntry(me), new Array<>());
    }

    private void addCondition(EffectsProto.Effect.Type type) {
        // Countdowns are keyed by effect type, so adding the same type twice would replace the
        // first timer.
        world.getCountdowns().put(type, new CountdownTimer(EffectsProto.Effect.newBuilder().setType(type).build()));
    }

    @Test
    public void inBattleTheLogoutIsRefusedWithABanner() {
        addCondition(EffectsProto.Effect.Type.BATTLE);

        // With BATTLE active and no protection zone, the logout is refused.
        LogoutActions.tryLogout(reason, world, resources);

        // A refusal leaves the world logged in and records no reason.
        assertFalse(world.isLoggedOut());
        assertNull(world.getReasonValue());
        // The banner title must equal the bundle's Status.logoutInBattle text exactly.
        assertEquals(resources.get("i18n/bundle", I18NBundle.class).get("Status.logoutInBattle"),
                world.getAlertBanner().getTitle());
    }

    @Test
    public void aProtectionZoneAllowsTheLogoutInBattle() {
        addCondition(EffectsProto.Effect.Type.BATTLE);
        addCondition(EffectsProto.Effect.Type.PROTECTION_ZONE);

        // A protection zone lets the logout through despite BATTLE.
        LogoutActions.tryLogout(reason, world, resources);

        assertTrue(world.isLoggedOut());
        // The reason passed in is kept in the world unchanged.
        assertEquals(reason, world.getReasonValue());
    }
}
