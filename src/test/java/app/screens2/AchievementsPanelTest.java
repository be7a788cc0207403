/*
 * Opens the achievements panel with game data loaded, sets a default flag table before a poll, and
 * checks that the quests label shows zero against a maximum counted from the config's tracker.
 */
package app.screens2;

import static org.junit.Assert.assertEquals;

import app.common2.TextFormats;
import app.proto3.BoostProto;
import app.ui5.StatCounter;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The achievements panel shows each count against its maximum once the bestiary reply is in.
 */
@RunWith(RobolectricTestRunner.class)
public class AchievementsPanelTest {
    private DialogTestKit kit;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh kit, which tearDown closes.
        kit = new DialogTestKit().withGameData();
    }

    @After
    public void tearDown() {
        kit.close();
    }

    @Test
    public void aNewPlayersCountsShowTheirMaximum() {
        AchievementsPanel panel = new AchievementsPanel(kit.config);
        kit.open(panel);

        kit.world.getShapeData().setFlagTable(BoostProto.BoostDetails.getDefaultInstance());
        panel.poll();

        Label quests = kit.find("questsLabel");
        // The expected maximum goes through TextFormats.toGroupedString, so the label must show it
        // in that grouped form.
        String max = TextFormats.toGroupedString(StatCounter.countNonDisplayed(kit.config.getTracker())).toString();
        assertEquals("0/" + max, quests.getText().toString());
    }
}
