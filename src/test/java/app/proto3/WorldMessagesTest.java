/*
 * Round-trips a few MetricsProto messages through their bytes. Checks that which fields are set,
 * enum values and repeated entries all survive, and that an empty message reads its code as
 * SUCCESSFUL.
 */
package app.proto3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** One world request and one world reply of MetricsProto, through their wire form. */
public class WorldMessagesTest {

    @Test
    public void spellCastRequestRoundTrips() throws Exception {
        // The request SpellCaster.sendCast puts in the envelope's map case.
        MetricsProto.PlayerAction action = MetricsProto.PlayerAction.newBuilder()
                .setSpellCast(MetricsProto.Sample2.newBuilder().setCount(41).setValue(1500L))
                .build();
        // Parsing the message's own bytes and requiring equality checks every field at once; the
        // asserts after it pin the fields other code reads.
        MetricsProto.PlayerAction parsed = MetricsProto.PlayerAction.parseFrom(action.toByteArray());
        assertEquals(action, parsed);
        assertTrue(parsed.hasSpellCast());
        // endTarget was never set, so its has-method must stay false after parsing.
        assertFalse(parsed.hasEndTarget());
        assertEquals(41, parsed.getSpellCast().getCount());
        assertEquals(1500L, parsed.getSpellCast().getValue());
        System.out.println(parsed);
    }

    @Test
    public void replyKeepsItsCaseEnumAndRepeatedEntries() throws Exception {
        // A reply as ServerMessageHandler reads it: the case is told by has-methods.
        MetricsProto.Payload payload = MetricsProto.Payload.newBuilder()
                .setLookupPayload(MetricsProto.ActivationResult.newBuilder()
                        .setCode(MetricsProto.ActivationResult.ActivationCode.PRICE_MISMATCH))
                .setVersionValue(MetricsProto.Batch2.newBuilder()
                        .addEntries(MetricsProto.Batch2.Sample.newBuilder().setTimestamp(7L).setLabel("a"))
                        .addEntries(MetricsProto.Batch2.Sample.newBuilder().setTimestamp(9L).setLevel(app.common3.CharacterClasses.VocationGroup.Vocation.MAGE)))
                .build();
        MetricsProto.Payload parsed = MetricsProto.Payload.parseFrom(payload.toByteArray());
        assertEquals(payload, parsed);
        assertTrue(parsed.hasLookupPayload());
        // Only lookupPayload was set, so syncPayload must read as absent.
        assertFalse(parsed.hasSyncPayload());
        assertEquals(MetricsProto.ActivationResult.ActivationCode.PRICE_MISMATCH, parsed.getLookupPayload().getCode());
        assertEquals(2, parsed.getVersionValue().getEntriesCount());
        // Index 1 is the second entry, the one that sets a level instead of a label.
        assertEquals(9L, parsed.getVersionValue().getEntries(1).getTimestamp());
        System.out.println(parsed);
    }

    @Test
    public void unsetResultCodeReadsAsSuccess() throws Exception {
        // handleActivationResult treats every code but its four named errors as a purchase made.
        MetricsProto.ActivationResult parsed = MetricsProto.ActivationResult.parseFrom(new byte[0]);
        // Empty bytes carry no code field, so getCode returns the enum's default value, which must
        // be SUCCESSFUL.
        assertEquals(MetricsProto.ActivationResult.ActivationCode.SUCCESSFUL, parsed.getCode());
    }
}
