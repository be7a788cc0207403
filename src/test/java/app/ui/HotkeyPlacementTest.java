/*
 * Checks where HotkeyPlacement.findFreePosition puts new hotkeys on an 800 by 480 Android stage.
 * setUp fakes the libGDX app, graphics and GL globals so a Stage can exist without a GPU. Each
 * place call builds a hotkey for item 7 against the list of already placed ones and then appends
 * it, so later calls see earlier results. The tests check the first two positions, then fill all
 * seven columns and check where an eighth hotkey lands.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import app.action.ActionProto;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import java.lang.reflect.Proxy;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Placing a new hotkey on the game screen: each one goes to the first column that no placed
 * hotkey covers, stored where the hotkey bar reads a slot's position (range = x, cooldown = y).
 */
@RunWith(RobolectricTestRunner.class)
public class HotkeyPlacementTest {

    private Stage stage;

    /**
     * Name-keyed proxy: listed methods return their value, and boolean, int, long and float
     * returns get zero, since null cannot be unboxed into a primitive return. Everything else gets
     * null.
     */
    @SuppressWarnings("unchecked")
    private static <T> T quiet(Class<T> type, Map<String, Object> answers) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    if (answers.containsKey(method.getName())) return answers.get(method.getName());
                    Class<?> r = method.getReturnType();
                    if (r == boolean.class) return false;
                    if (r == int.class) return 0;
                    if (r == long.class) return 0L;
                    if (r == float.class) return 0f;
                    return null;
                });
    }

    @Before
    public void setUp() {
        GdxNativesLoader.load();
        // Reports Android, which selects the Android slot size and column count the assertions
        // expect.
        Gdx.app = quiet(Application.class, Map.of("getType", Application.ApplicationType.Android));
        // Only width and height are answered; 480 is the height the expected cooldown is computed
        // from.
        Gdx.graphics = quiet(Graphics.class, Map.of("getWidth", 800, "getHeight", 480));
        // No GL context here: calls answer 0, false or null and draw nothing.
        Gdx.gl = Gdx.gl20 = quiet(GL20.class, Map.of());
        // A do-nothing Batch lets the stage exist; the viewport update with true centres the
        // camera at 800 by 480.
        stage = new Stage(new StretchViewport(800, 480), quiet(Batch.class, Map.of()));
        stage.getViewport().update(800, 480, true);
    }

    private ActionProto.Action2 place(Array<ActionProto.Action2> placed) {
        // Passing the placed list and the stage lets findFreePosition skip covered columns and
        // size against the stage.
        ActionProto.Action2 hotkey = HotkeyPlacement.findFreePosition(
                ActionProto.Action2.newBuilder().setItemId(7), placed, stage).build();
        // Appending here is what makes the next call see this hotkey as taken.
        placed.add(hotkey);
        return hotkey;
    }

    @Test
    public void eachNewHotkeyTakesTheNextFreeColumn() {
        Array<ActionProto.Action2> placed = new Array<>();

        ActionProto.Action2 first = place(placed);
        ActionProto.Action2 second = place(placed);

        // Android: 7 columns of the BIGGER slot (64), doubled, in one row 34 + 32 below the top.
        assertEquals(ActionProto.IconSize.BIGGER, first.getResourceTypeValue());
        // The first free column is at 384. Columns step by 128, the 64 slot doubled, so the second
        // column is at 256.
        assertEquals(384, first.getRange());
        // -(480 - (32 + 34) * 2) = -(480 - 132) = -348.
        assertEquals(-(480 - (32 + 34) * 2), first.getCooldown());
        assertEquals(256, second.getRange());
        // Both hotkeys sit in the same single row.
        assertEquals(first.getCooldown(), second.getCooldown());
    }

    @Test
    public void aFullRowFallsBackToTheMiddle() {
        Array<ActionProto.Action2> placed = new Array<>();
        // Seven placements fill 384, 256, 128, 0, -128, -256 and -384.
        for (int i = 0; i < 7; i++) {
            place(placed);
        }

        assertEquals(-384, placed.get(6).getRange());
        // An eighth hotkey finds no free column and falls back to range 0.
        assertEquals(0, place(placed).getRange());
    }
}
