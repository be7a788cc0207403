/*
 * Checks that BenefitType.fromNumber maps each case of the Benefit payload oneof to the
 * BenefitType of the same name, with the unset case as UNKNOWN. It also checks that a reward keeps
 * its case and value through serialising and parsing.
 */
package app.game;

import static org.junit.Assert.assertEquals;

import app.proto3.AuthProto;
import org.junit.Test;

/** A reward as a coupon or prize reply carries it, named through BenefitType.fromNumber. */
public class BenefitPayloadOrderTest {

    @Test
    public void everyPayloadCaseNamesItsOwnBenefitType() {
        // values() includes PAYLOAD_NOT_SET, so every case the oneof can report, set or unset, is
        // covered.
        for (AuthProto.Benefit.PayloadCase c : AuthProto.Benefit.PayloadCase.values()) {
            BenefitType type = BenefitType.fromNumber(c);
            String expected = c == AuthProto.Benefit.PayloadCase.PAYLOAD_NOT_SET ? "UNKNOWN" : c.name();
            assertEquals(expected, type.name());
        }
    }

    @Test
    public void parsedAuraRewardKeepsItsCase() throws Exception {
        AuthProto.Benefit reward = AuthProto.Benefit.newBuilder()
                .setAddAura(AuthProto.Benefit.Value.newBuilder().setValue(7))
                .build();
        // Parsing from bytes makes the case come from the wire rather than from the builder.
        AuthProto.Benefit parsed = AuthProto.Benefit.parseFrom(reward.toByteArray());
        assertEquals(BenefitType.ADD_AURA, BenefitType.fromNumber(parsed.getPayloadCase()));
        assertEquals(7, parsed.getAddAura().getValue());
    }
}
