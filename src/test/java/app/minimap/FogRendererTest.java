/*
 * Checks that FogRenderer draws the mapped cells of one floor into its buffer, at places worked
 * out from a view centre and a cell size, and that moving the view by one cell draws only a few
 * cells again. buildMap starts a blank libGDX application so that textures and a sprite batch can
 * exist. It then builds a tile set, an atlas and one map tile, and gives the renderer a batch that
 * logs every region draw as "name x,y". Each test sets a buffer size and a view, calls update, and
 * compares the log with the draws it expects.
 */
package app.minimap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import app.android2.MainActivity;
import app.client.PackedValues;
import app.context.GameContext;
import app.graphics.Atlas;
import app.map.TileProto;
import app.messages2.TileLayerProto.TileLayers;
import gamedata.TileSet;
import level.MapTile;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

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
 * The minimap buffer of a small map on the GL stand-in: each mapped cell is drawn with its tile's
 * minimap sprite, at its place around the view centre.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class FogRendererTest {

    /**
     * Starts an empty libGDX application inside the activity, so the Gdx statics exist before any
     * texture or batch is made.
     */
    public static class BlankLauncher extends MainActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            initialize(new ApplicationAdapter() {
            }, new AndroidApplicationConfiguration());
        }
    }

    /** What the minimap drew, as "region x,y": the sprites' names and places in the buffer. */
    private final List<String> drawn = new ArrayList<>();
    /**
     * Holds the only regions the renderer can draw; nameOf looks regions up here to give them
     * names in the log.
     */
    private final TextureAtlas tilesAtlas = new TextureAtlas();
    private FogRenderer renderer;

    @Before
    public void buildMap() throws Exception {
        BlankLauncher activity = Robolectric.buildActivity(BlankLauncher.class).setup().get();
        // The lambda lets StartRunner advance the main looper by the given number of milliseconds;
        // its printed output goes to an in-memory stream that is never read.
        new StartRunner(activity, millis -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis)),
                new PrintStream(new ByteArrayOutputStream(), true)).startSurface();

        // One texture backs all four regions, so only the region objects themselves tell the
        // sprites apart.
        Texture texture = new Texture(new Pixmap(64, 64, Pixmap.Format.RGBA8888));
        for (String name : new String[]{"5", "7", "8", "8_variant0"}) {
            tilesAtlas.addRegion(name, new TextureRegion(texture));
        }
        // 5: plain ground; 6: shown on the minimap as 7; 8: always shows its first variant.
        TileSet tiles = new TileSet(Array.with(
                TileProto.Tile.newBuilder().setId(5).build(),
                TileProto.Tile.newBuilder().setId(6).setMinimapTileId(7).build(),
                TileProto.Tile.newBuilder().setId(7).build(),
                // id 8 with variant weights [100] (field 13), as the tiles data holds it
                TileProto.Tile.parser().parseFrom(new byte[]{8, 8, 104, 100})));
        IntMap<TileLayers> cells = new IntMap<>();
        cells.put(PackedValues.pack(10, 10, 0), TileLayers.newBuilder().setGroundTileId(5).build());
        cells.put(PackedValues.pack(11, 10, 0), TileLayers.newBuilder().setGroundTileId(6).build());
        cells.put(PackedValues.pack(10, 8, 0), TileLayers.newBuilder().setGroundTileId(8).build());
        cells.put(PackedValues.pack(14, 10, 0), TileLayers.newBuilder().setGroundTileId(5).build());
        // another floor of the same column: not on the minimap of floor 0
        cells.put(PackedValues.pack(9, 10, 1), TileLayers.newBuilder().setGroundTileId(5).build());

        GameContext context = new GameContext();
        context.getData().setTiles(tiles);
        context.getAssets().setTiles(new Atlas(tilesAtlas));
        // The key 1 is the same number the renderer is built with below.
        context.getMaps().getTiles().put(1, new MapTile(cells, new Array<>()));

        SpriteBatch batch = new SpriteBatch() {
            @Override
            public void draw(TextureRegion region, float x, float y, float width, float height) {
                drawn.add(nameOf(region) + " " + (int) x + "," + (int) y);
                // Calls super after logging, so the batch still draws as usual.
                super.draw(region, x, y, width, height);
            }
        };
        renderer = new FogRenderer(1, context, batch);
    }

    /**
     * Compares by identity, not by texture or bounds, so a region that was not taken from
     * tilesAtlas is logged as "?".
     */
    private String nameOf(TextureRegion region) {
        for (TextureAtlas.AtlasRegion candidate : tilesAtlas.getRegions()) {
            if (candidate == region) {
                return candidate.name;
            }
        }
        return "?";
    }

    @Test
    public void drawsEachMappedCellOfTheFloorWithItsMinimapSprite() {
        renderer.resize(64, 64);
        // an 8-pixel cell: the 64-pixel buffer shows 8 columns around (10, 10)
        renderer.setView(10, 10, 0, 8);
        renderer.update();

        // left column 6, remainder -4: cell (10, 10) at x = -4 + 4 * 8 = 28, y = 64 - (5 * 8 - 4)
        drawn.sort(null);
        // The log was sorted into natural string order, so the order of drawing does not matter.
        // Cell (11, 10) holds tile 6 and shows as sprite 7 at x = -4 + 5 * 8 = 36. Cell (14, 10)
        // is at -4 + 8 * 8 = 60. Cell (10, 8) is two rows higher, at y = 64 - (3 * 8 - 4) = 44.
        // The floor-1 cell does not appear.
        assertEquals(List.of("5 28,28", "5 60,28", "7 36,28", "8_variant0 28,44"), drawn);
    }

    @Test
    public void aMoveKeepsTheDrawnCellsAndRedrawsOnlyThoseAtTheOldEdge() {
        renderer.resize(64, 64);
        renderer.setView(10, 10, 0, 8);
        renderer.update();
        // Clears the log so that only the draws made by the second update are checked.
        drawn.clear();

        // one cell east: the finished frame is kept as a snapshot, and of the mapped cells only
        // (14, 10), whose east neighbour was outside the old view, is drawn again (now 8 further left)
        renderer.setView(11, 10, 0, 8);
        renderer.update();

        // With the centre at 11 the left column becomes 7, so (14, 10) lands at -4 + (14 - 7) * 8
        // = 52; no other mapped cell is drawn again.
        assertEquals(List.of("5 52,28"), drawn);
    }
}
