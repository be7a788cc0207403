/*
 * Setting a message field on a builder replaces the whole nested message rather than merging into
 * it, so the Polish text of the old name must be gone after the rename.
 */
package app.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.action.DialogueTextProto.DialogueText;

import org.junit.Test;

public class PlayerProtoTest {
    @Test
    public void setNameReplacesTheNameAPlayerAlreadyHolds() {
        PlayerProto.Player player = PlayerProto.Player.newBuilder()
                .setName(DialogueText.newBuilder().setEnglish("Horse").setPolish("Koń").build()).build();
        PlayerProto.Player renamed = player.toBuilder().setName(DialogueText.newBuilder().setEnglish("Bear").build()).build();
        assertEquals("Bear", renamed.getName().getEnglish());
        assertFalse(renamed.getName().hasPolish());
    }
}
