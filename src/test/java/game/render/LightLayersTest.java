/*
 * Starts the Android backend under Robolectric and builds a GameWorld with the local player at
 * cell 10,10 and two other players in its base markers. It applies an 800 by 480 viewport and
 * records every draw(texture, x, y, width, height) call on a SpriteBatch subclass as colour,
 * integer position and width. GroundRenderer and then AuraRenderer draw inside one begin/end pair,
 * and the recorded list must hold exactly the two expected glows in that order.
 */
package game.render;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import app.android2.MainActivity;
import app.common3.LightProto;
import app.context.GameContext;
import app.dispatch.GameWorld;
import app.gameplay.PlayerEntry;
import app.messages2.CompassProto;
import app.proto3.CreatureProto;
import app.proto3.Messages;
import app.proto3.OutfitProto;
import app.render.ViewportManager;
import app.viewport.ConfigurableScreenViewport;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import runner.StartRunner;

/**
 * The lighting pass's player layers on the GL stand-in, for a world of two players around the
 * local one: each glow lands on its player's cell, sized and coloured as the player chose.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class LightLayersTest {

    /**
     * Initializes the Android backend with an ApplicationAdapter that does nothing, so the Gdx
     * globals exist but no game listener runs.
     */
    public static class BlankLauncher extends MainActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            initialize(new ApplicationAdapter() {
            }, new AndroidApplicationConfiguration());
        }
    }

    /** Each glow drawn, as "colour x,y size". */
    private final List<String> glows = new ArrayList<>();
    private GameWorld world;
    private ViewportManager viewport;
    private SpriteBatch batch;

    /**
     * The third coordinate is always 0, so every player is on the same level as the local
     * position.
     */
    private static CompassProto.Position cell(int x, int y) {
        return CompassProto.Position.newBuilder().setValueOne(x).setValueTwo(y).setValueThree(0).build();
    }

    /**
     * The creature id and position go on the creature, and the appearance goes on its player part.
     */
    private static PlayerEntry player(long id, CompassProto.Position at, OutfitProto.Appearance look) {
        return new PlayerEntry(CreatureProto.Creature.newBuilder().setCreatureId(id).setPosition(at)
                .setPlayer(CreatureProto.Creature.Player.newBuilder().setLocation(look)).build());
    }

    @Before
    public void buildWorld() {
        BlankLauncher activity = Robolectric.buildActivity(BlankLauncher.class).setup().get();
        new StartRunner(activity, millis -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis)),
                new PrintStream(new ByteArrayOutputStream(), true)).startSurface();

        // the local player with a red light, a player with an aura and no light colour, and one
        // with neither
        PlayerEntry local = player(1, cell(10, 10), OutfitProto.Appearance.newBuilder()
                .setLightColor(LightProto.Light.Color2.RED).build());
        // The world's position is set to the local player's own cell, which the viewport
        // arithmetic in the test relies on.
        world = new GameWorld(Messages.Case2Message.getDefaultInstance(), 1, local, new Array<>());
        world.setPosition(cell(10, 10));
        // Map keys match the creature ids. Player 3 has neither a light colour nor an aura, so it
        // must add no glow.
        world.getBaseMarkers().put(2, player(2, cell(12, 10), OutfitProto.Appearance.newBuilder().setAuraId(3).build()));
        world.getBaseMarkers().put(3, player(3, cell(9, 11), OutfitProto.Appearance.getDefaultInstance()));

        // 800 x 480 at half scale: 400 x 240 world units, 13 x 9 cells, the player's cell 6 across, 4 up
        viewport = new ViewportManager(new ConfigurableScreenViewport());
        // Window and screen sizes are both 800 by 480.
        viewport.apply(800, 480, 800, 480);
        batch = new SpriteBatch() {
            @Override
            public void draw(Texture texture, float x, float y, float width, float height) {
                // getColor is read at draw time, so it records the colour the renderer set. x and
                // y are truncated to ints, and the height is not recorded.
                glows.add(getColor() + " " + (int) x + "," + (int) y + " " + (int) width);
                // The call still reaches the real batch, so the batch's own state advances as it
                // normally would.
                super.draw(texture, x, y, width, height);
            }
        };
    }

    /**
     * Worked numbers: the local cell centre is 208,96, so the 128-wide red glow starts at 208 - 64
     * = 144 and 96 - 64 = 32. Player 2's cell centre is 272,96, so its 64-wide aura starts at 272
     * - 32 = 240 and 96 - 32 = 64.
     */
    @Test
    public void eachPlayerGlowsOnItsCellInTheColourAndSizeItChose() {
        batch.begin();
        // Each renderer gets a fresh GameContext and null as its second argument. Ground draws
        // before aura, which fixes the order of the recorded list.
        new GroundRenderer(world, null, new GameContext(), viewport, batch).draw();
        new AuraRenderer(world, null, new GameContext(), viewport, batch).draw();
        batch.end();

        // ground light: two cells round the local player (centre 6 * 32 + 16, 240 - (4 * 32 + 16));
        // aura: one cell round the player two cells east, white for want of a light colour
        assertEquals(List.of(Color.RED + " 144,32 128", Color.WHITE + " 240,64 64"), glows);
    }
}
