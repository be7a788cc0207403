/*
 * Builds a nested requirement, writes it with the generated code, reads it back with the generated
 * parser and checks it field by field. A second parse through DynamicMessage and the type's
 * descriptor checks two things. Every field the generated code writes must be declared in the
 * descriptor, and it must come back out as the same bytes.
 */
package app.message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.DynamicMessage;

import org.junit.Test;

/** A requirement (MessageTypes.Envelope) goes through its own write and parse code and agrees with its descriptor. */
public class RequirementRoundTripTest {
    @Test
    public void orRequirementRoundTrips() throws Exception {
        // A level comparison: level equal to or greater than 25.
        MessageTypes.Envelope level25 = MessageTypes.Envelope.newBuilder()
                .setLevelBuilder(MessageTypes.Envelope.Comparison.newBuilder().setValue(25)
                        .setOperation(MessageTypes.Envelope.Comparison.Operation.EQUAL_OR_GREATER_THAN))
                .build();
        MessageTypes.Envelope notMounted = MessageTypes.Envelope.newBuilder()
                .setMountBuilder(MessageTypes.Envelope.Item.newBuilder().setValue(0)).setNegated(true).build();
        MessageTypes.Envelope quest = MessageTypes.Envelope.newBuilder()
                .setQuestBuilder(MessageTypes.Envelope.Comparison2.newBuilder().setLeftId(5102)).build();
        // An OR of two alternatives: the first holds the level check, the second the negated mount
        // check and the quest check.
        MessageTypes.Envelope requirement = MessageTypes.Envelope.newBuilder()
                .setRequirementOrBuilder(MessageTypes.Envelope.Group2.newBuilder()
                        .addItems(MessageTypes.Envelope.Group2.Item.newBuilder().addBundles(level25))
                        .addItems(MessageTypes.Envelope.Group2.Item.newBuilder().addBundles(notMounted).addBundles(quest)))
                .build();

        MessageTypes.Envelope parsed = MessageTypes.Envelope.PARSER.parseFrom(requirement.toByteArray());

        // Equality covers every field, so any field lost or changed between write and parse fails
        // here.
        assertEquals(requirement, parsed);
        assertEquals(MessageTypes.Envelope.RequirementTypeCase.REQUIREMENT_OR, parsed.getRequirementTypeCase());
        MessageTypes.Envelope.Group2.Item second = parsed.getRequirementOr().getItems(1);
        assertTrue(second.getBundles(0).isNegated());
        // setMount yields the USING_MOUNT case, the name the oneof case has for this field.
        assertEquals(MessageTypes.Envelope.RequirementTypeCase.USING_MOUNT, second.getBundles(0).getRequirementTypeCase());
        assertEquals(5102, second.getBundles(1).getQuest().getLeftId());
        assertEquals(MessageTypes.Envelope.Comparison.Operation.EQUAL_OR_GREATER_THAN,
                parsed.getRequirementOr().getItems(0).getBundles(0).getLevel().getOperation());

        DynamicMessage read = DynamicMessage.parseFrom(MessageTypes.Envelope.getDescriptor(), parsed.toByteArray());
        // An unknown field here would mean the bytes carry a field number the descriptor lacks;
        // the message text is shown if the check fails.
        assertTrue(read.toString(), read.getUnknownFields().asMap().isEmpty());
        // The descriptor-based message writes back the same bytes as the generated code.
        assertArrayEquals(parsed.toByteArray(), read.toByteArray());
        // Prints the parsed text form for inspection; nothing is checked by it.
        System.out.println(read);
    }
}
