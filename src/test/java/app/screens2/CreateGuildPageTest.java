/*
 * Checks guild creation through the real page on a DialogTestKit stage: the kit's player is
 * replaced with one holding the GOLD relation, the page is filled in and confirmed, and the
 * recorded outgoing requests are inspected. The sent request must also equal what the level
 * context's getTileSet returns afterwards, and a guild id already present on the guild state must
 * stop anything from being sent.
 */
package app.screens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.gameplay.PlayerEntry;
import app.proto3.AppProto;
import app.proto3.CreatureProto;
import app.proto3.GuildProto;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Creating a guild: a premium player with the coins confirms, and the request with both names
 * is sent and kept pending; a player already in a guild is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateGuildPageTest {
    private DialogTestKit kit;

    @Before
    public void setUp() {
        kit = new DialogTestKit();
        // Same id and name as the kit's default player, plus the GOLD relation that the default
        // player does not have.
        kit.world.setPlayer(new PlayerEntry(CreatureProto.Creature.newBuilder().setCreatureId(7)
                .setPlayer(CreatureProto.Creature.Player.newBuilder().setName("Me")
                        .setRelation(AppProto.Partnership.Tier.GOLD)).build()));
        kit.world.getTimeline().advance(2000);
    }

    @After
    public void tearDown() {
        kit.close();
    }

    private void create(String complete, String alias) {
        kit.open(new CreateGuildPage(kit.config));
        ((TextField) kit.find("completeNameTextField")).setText(complete);
        ((TextField) kit.find("nameTextField")).setText(alias);
        // Create is tapped before confirm; tap throws an AssertionError if either name is not on
        // the stage at that moment.
        kit.tap("createTextButton");
        kit.tap("confirmButton");
    }

    @Test
    public void sendsTheCreateRequest() {
        create("Dawn Knights", "KoD");

        assertEquals(1, kit.sent.size());
        GuildProto.Envelope.CreateGuildRequest request = kit.sent.get(0).getGuild().getCreate();
        // Both names arrive lowercased: "Dawn Knights" becomes "dawn knights" and "KoD" becomes
        // "kod".
        assertEquals("dawn knights", request.getName());
        assertEquals("kod", request.getAlias());
        assertEquals(request, kit.world.getLevelContext().getTileSet());
    }

    @Test
    public void aPlayerInAGuildIsRefused() {
        kit.world.getGuildState().setGuildId("old");
        create("Dawn Knights", "KoD");

        assertTrue(kit.sent.isEmpty());
    }
}
