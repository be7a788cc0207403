/*
 * Checks that the outfit panel's save button stays disabled while the player owns no outfit. After
 * every outfit in the game data is unlocked and the panel is rebuilt, save sends an appearance
 * whose outfit is one of the unlocked ones. The kit is created with game data so that the outfit
 * list exists.
 */
package app.screens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.proto3.OutfitProto;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The outfit panel saves the shown outfit as the player's appearance; an outfit the player does
 * not own cannot be saved.
 */
@RunWith(RobolectricTestRunner.class)
public class OutfitPanelTest {
    private DialogTestKit kit;

    @Before
    public void setUp() throws Exception {
        // withGameData is needed because the test reads the full outfit list from the tracker's
        // data.
        kit = new DialogTestKit().withGameData();
    }

    @After
    public void tearDown() {
        kit.close();
    }

    @Test
    public void savesAnOwnedOutfitOnly() {
        kit.open(new OutfitPanel(kit.config));
        Button save = kit.find("saveButton");
        // A fresh world owns no outfits, so the outfit shown at first can't be saved.
        assertTrue(save.isDisabled());

        // Unlock every outfit id, so whichever outfit the panel shows is owned.
        for (app.items.ItemProto.Item item : kit.config.getTracker().getData().getOutfits().getAll()) {
            kit.world.getUnlocks().getOutfits().add(item.getId());
        }
        // Close the first panel and open a new one, so the check runs on a panel built after the
        // unlocks.
        kit.dialogs.closeAll();
        kit.open(new OutfitPanel(kit.config));
        save = kit.find("saveButton");
        assertFalse(save.isDisabled());
        kit.tap("saveButton");

        assertEquals(1, kit.sent.size());
        OutfitProto.Appearance sent = kit.sent.get(0).getInventory().getCosmetics().getAppearance();
        assertTrue(sent.hasOutfit());
        // The saved outfit's base index must be one of the unlocked ids.
        assertTrue(kit.world.getUnlocks().getOutfits().contains(sent.getOutfit().getBaseIndex()));
    }
}
