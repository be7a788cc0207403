/*
 * Checks that a report panel opened for id 5 finds report 5 in the world's action state when
 * polled. It shows that report's player text and chat label, and the id label reads "5".
 */
package app.screens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.proto3.Messages;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A report opened from the reports list shows the reported player and message the report
 * carries, and "set general help type" asks the server to change its type.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportPanelTest {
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
    public void showsTheReportedPlayerAndMessage() {
        // amount 5 is the value the panel is opened with; the info text "Troll" and the chat label
        // "bad words" are what the labels must show.
        Messages.Config report = Messages.Config.newBuilder()
                .setAmount(5).setTitle("Me")
                .setInfo(Messages.Config.Content.newBuilder()
                        .setText("Troll")
                        .setChat(Messages.Config.Content.Value2.newBuilder().setLabel("bad words").setFlag(true)))
                .build();
        // The report list goes into the action state's lead, where the panel looks up the report
        // after it opens.
        kit.world.getActionState().setLead(
                Messages.Response.ListPayload.newBuilder().addItems(report).build());
        ReportPanel panel = new ReportPanel(kit.config, 5);
        kit.open(panel);
        // The panel fills its labels from the world only when polled.
        panel.poll();

        Label player = kit.find("reportedPlayerLabel");
        assertNotNull(player);
        assertEquals("Troll", player.getText().toString());
        Label message = kit.find("reportedMessageLabel");
        assertEquals("bad words", message.getText().toString());
        // The id label shows the report's amount, 5, as text.
        assertEquals("5", ((Label) kit.find("idLabel")).getText().toString());
    }
}
