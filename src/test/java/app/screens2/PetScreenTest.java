/*
 * Checks that tapping the pet health check box turns the setting on in the world's pet settings
 * and that the latest request sent carries the whole pet settings with that flag set.
 */
package app.screens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.proto3.Messages;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The pet health toggle of the pet screen keeps the setting in the world's pet settings and
 * sends the whole settings to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PetScreenTest {
    private DialogTestKit kit;

    @Before
    public void setUp() {
        kit = new DialogTestKit();
    }

    @After
    public void tearDown() {
        kit.close();
    }

    @Test
    public void healthToggleStoresAndSendsThePetSettings() {
        kit.open(new PetScreen(kit.config));
        CheckBox toggle = kit.find("petHasHealthCheckBox");
        // The box starts unchecked, which matches the world's default pet settings.
        assertEquals(false, toggle.isChecked());

        kit.tap("petHasHealthCheckBox");

        assertTrue(kit.world.getPetSettings().getPetHasHealth());
        // The last request is read because opening the screen or the toggle may send others before
        // it.
        Messages.Envelope misc = kit.sent.get(kit.sent.size() - 1).getMisc();
        assertTrue(misc.getClientUpdate().getInvite().getPetSettings().getPetHasHealth());
    }
}
