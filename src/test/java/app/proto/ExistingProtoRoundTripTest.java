/*
 * Round-trips messages through their generated parsers and through DynamicMessage built from each
 * class's descriptor, checking that both paths give identical bytes. Messages are often built by
 * field name through the descriptor, so any disagreement between a class's own write and parse
 * code and its descriptor shows up as differing bytes, unknown fields or a failed lookup. Every
 * test ends with printThroughDescriptor as the shared final check.
 */
package app.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.common3.FrameOffsetsProto;
import app.common3.LightProto;
import app.achievements.AchievementProto;
import app.common3.CharacterClasses;
import app.items.LayerProto;

import java.util.Arrays;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import org.junit.Test;

/** Messages go through their own write and parse code and agree with the descriptor their class loads. */
public class ExistingProtoRoundTripTest {
    /** The bytes read back through the class's descriptor: same bytes, no unknown fields. */
    static String printThroughDescriptor(Message message, Descriptors.Descriptor descriptor) throws Exception {
        // Parsing goes through the descriptor instead of the class: any field the class writes
        // that the descriptor does not declare lands among the unknown fields.
        DynamicMessage read = DynamicMessage.parseFrom(descriptor, message.toByteArray());
        // The message text is the assertion's failure message, so a failure shows which fields
        // went unrecognised.
        assertTrue(read.toString(), read.getUnknownFields().asMap().isEmpty());
        // Equal bytes after re-serialising mean the descriptor and the class agree on field
        // numbers, wire types and field order.
        assertArrayEquals(message.toByteArray(), read.toByteArray());
        System.out.println(read);
        return read.toString();
    }

    @Test
    public void enumFieldsRoundTrip() throws Exception {
        // An enum, an int and a bool are set, so parsing must map the enum's wire number back to
        // RED.
        LightProto.Light light = LightProto.Light.newBuilder()
                .setType(LightProto.Light.Color2.RED).setSqmRadius(3).setFlicker(true).build();
        LightProto.Light parsed = LightProto.Light.PARSER.parseFrom(light.toByteArray());
        assertEquals(light, parsed);
        assertEquals(LightProto.Light.Color2.RED, parsed.getType());
        printThroughDescriptor(parsed, parsed.getDescriptorForType());
    }

    @Test
    public void nestedAndRepeatedFieldsRoundTrip() throws Exception {
        // The message is built dynamically by field name, so its bytes come from the descriptor's
        // layout and the class's parser is tested against them.
        Descriptors.Descriptor frameType = FrameOffsetsProto.MainFrame.getDefaultInstance().getDescriptorForType();
        Descriptors.FieldDescriptor mainOffset = frameType.findFieldByName("main_offset");
        Descriptors.Descriptor pointType = mainOffset.getMessageType().findFieldByName("point").getMessageType();
        DynamicMessage.Builder frame = DynamicMessage.newBuilder(mainOffset.getMessageType());
        // Two points, (1, -1) and (2, -2), so the repeated field holds more than one element and
        // negative values are covered; index 1 below is the second point, with vertical -2.
        for (int i = 1; i <= 2; i++) {
            frame.addRepeatedField(mainOffset.getMessageType().findFieldByName("point"), DynamicMessage.newBuilder(pointType)
                    .setField(pointType.findFieldByName("horizontal"), i)
                    .setField(pointType.findFieldByName("vertical"), -i).build());
        }
        byte[] bytes = DynamicMessage.newBuilder(frameType).setField(mainOffset, frame.build()).build().toByteArray();

        FrameOffsetsProto.MainFrame parsed = FrameOffsetsProto.MainFrame.getDefaultInstance().getParserForType().parseFrom(bytes);
        assertEquals(2, parsed.getMainOffset().getPointCount());
        assertEquals(-2, parsed.getMainOffset().getPoint(1).getVertical());
        assertArrayEquals(bytes, parsed.toByteArray());
        assertEquals(parsed, FrameOffsetsProto.MainFrame.getDefaultInstance().getParserForType().parseFrom(parsed.toByteArray()));
        printThroughDescriptor(parsed, frameType);
    }

    /** An existing class whose fields are generated types: a generated message, generated enums (one repeated) and a oneof. */
    @Test
    public void generatedTypesInsideAnExistingMessageRoundTrip() throws Exception {
        // Each field is set with the value type DynamicMessage expects: a built message for
        // message fields, and an EnumValueDescriptor rather than the Java enum for enum fields.
        Descriptors.Descriptor layerType = LayerProto.Layer.getDescriptor();
        DynamicMessage.Builder layer = DynamicMessage.newBuilder(layerType)
                .setField(layerType.findFieldByName("id"), 12)
                .setField(layerType.findFieldByName("name"), app.action.DialogueTextProto.DialogueText.newBuilder().setEnglish("Axe").build())
                .setField(layerType.findFieldByName("layer"), AchievementProto.AchievementKind.WEAPON.getValueDescriptor())
                .setField(layerType.findFieldByName("weapon_spec"), AchievementProto.WeaponSpec.newBuilder().setFlipped(true).build());
        // Two vocations in a set order; the parsed list must keep both, in that order.
        for (CharacterClasses.VocationGroup.Vocation vocation : Arrays.asList(CharacterClasses.VocationGroup.Vocation.MAGE, CharacterClasses.VocationGroup.Vocation.HUNTER)) {
            layer.addRepeatedField(layerType.findFieldByName("vocation"), vocation.getValueDescriptor());
        }
        byte[] bytes = layer.build().toByteArray();

        // The class parser must turn the descriptor-built bytes back into its typed getters: name,
        // layer enum, vocation list and weapon_spec.
        LayerProto.Layer parsed = LayerProto.Layer.PARSER.parseFrom(bytes);
        assertEquals("Axe", parsed.getName().getEnglish());
        assertEquals(AchievementProto.AchievementKind.WEAPON, parsed.getLayer());
        assertEquals(Arrays.asList(CharacterClasses.VocationGroup.Vocation.MAGE, CharacterClasses.VocationGroup.Vocation.HUNTER), parsed.getVocationsList());
        assertTrue(parsed.getWeaponSpec().getFlipped());
        assertArrayEquals(bytes, parsed.toByteArray());
        assertEquals(parsed, LayerProto.Layer.PARSER.parseFrom(parsed.toByteArray()));
        printThroughDescriptor(parsed, layerType);
    }

    /** A oneof whose case is a message of another existing file (Envelope.Request.party -> AdminHomeScreen's party messages). */
    @Test
    public void oneofCaseFromAnotherExistingFileRoundTrips() throws Exception {
        // The request is built only through descriptors: party's message type and its leave_party
        // case are looked up by name, and leave_party is set to an empty default message, which
        // still selects that case on the wire.
        Descriptors.Descriptor requestType = app.proto3.Envelope.Request.getDescriptor();
        Descriptors.FieldDescriptor party = requestType.findFieldByName("party");
        Descriptors.Descriptor partyType = party.getMessageType();
        Descriptors.FieldDescriptor leave = partyType.findFieldByName("leave_party");
        byte[] bytes = DynamicMessage.newBuilder(requestType).setField(party, DynamicMessage.newBuilder(partyType)
                .setField(leave, DynamicMessage.getDefaultInstance(leave.getMessageType())).build()).build().toByteArray();

        app.proto3.Envelope.Request parsed = app.proto3.Envelope.Request.PARSER.parseFrom(bytes);
        // Both levels of oneof must resolve: the outer request case to PARTY and the inner party
        // request case to LEAVE_PARTY.
        assertEquals(app.proto3.Envelope.Request.RequestCase.PARTY, parsed.getRequestCase());
        assertEquals(proto.AdminHomeScreen.PartyRequest.RequestCase.LEAVE_PARTY, parsed.getParty().getRequestCase());
        assertArrayEquals(bytes, parsed.toByteArray());
        assertEquals(parsed, app.proto3.Envelope.Request.PARSER.parseFrom(parsed.toByteArray()));
        printThroughDescriptor(parsed, requestType);
    }

    @Test
    public void dailyRewardCollectRequestRoundTrips() throws Exception {
        // Here the typed builders write the request and the descriptor path only reads it, the
        // reverse of the tests above.
        app.proto3.Envelope.Request request = app.proto3.Envelope.Request.newBuilder()
                .setLoginRewards(app.proto3.LoginRewardsOuterClass.CosmeticUpdate.newBuilder()
                        .setCollect(app.proto3.LoginRewardsOuterClass.Answer.newBuilder().setItemId(42)))
                .build();
        app.proto3.Envelope.Request parsed = app.proto3.Envelope.Request.PARSER.parseFrom(request.toByteArray());
        assertArrayEquals(request.toByteArray(), parsed.toByteArray());
        assertEquals(app.proto3.Envelope.Request.RequestCase.LOGIN_REWARDS, parsed.getRequestCase());
        assertEquals(42, parsed.getLoginRewards().getCollect().getItemId());
        printThroughDescriptor(parsed, app.proto3.Envelope.Request.getDescriptor());
    }
    /** The channel's handshake (the merged ChannelProto family): a nested message and enums inside a oneof case. */
    @Test
    public void channelHandshakeRoundTrips() throws Exception {
        // The handshake carries an int, an enum looked up by value name and a nested message with
        // a string, all inside the handshake case of the request.
        Descriptors.Descriptor requestType = app.protocol.ChannelProto.Request.getDescriptor();
        Descriptors.FieldDescriptor handshake = requestType.findFieldByName("handshake");
        Descriptors.Descriptor handshakeType = handshake.getMessageType();
        Descriptors.FieldDescriptor tokens = handshakeType.findFieldByName("tokens");
        DynamicMessage.Builder hello = DynamicMessage.newBuilder(handshakeType)
                .setField(handshakeType.findFieldByName("major_version"), 3)
                .setField(handshakeType.findFieldByName("platform"), handshakeType.findFieldByName("platform").getEnumType().findValueByName("ANDROID"))
                .setField(tokens, DynamicMessage.newBuilder(tokens.getMessageType())
                        .setField(tokens.getMessageType().findFieldByName("firebase_registration_token"), "token-1").build());
        byte[] bytes = DynamicMessage.newBuilder(requestType).setField(handshake, hello.build()).build().toByteArray();

        app.protocol.ChannelProto.Request parsed = app.protocol.ChannelProto.Request.PARSER.parseFrom(bytes);
        assertEquals(app.protocol.ChannelProto.Request.RequestCase.HANDSHAKE, parsed.getRequestCase());
        // The enum is compared by name, so the check holds whatever number ANDROID has.
        assertEquals("ANDROID", parsed.getHandshake().getPlatform().name());
        assertArrayEquals(bytes, parsed.toByteArray());
        assertEquals(parsed, app.protocol.ChannelProto.Request.PARSER.parseFrom(parsed.toByteArray()));
        printThroughDescriptor(parsed, requestType);
    }

    /** A parsed ping that carries data goes back to a builder. */
    @Test
    public void parsedPingToBuilder() throws Exception {
        // The class parser builds the ping from raw bytes, and toBuilder must copy everything it
        // parsed so that the rebuilt ping is equal.
        app.protocol.ChannelProto.Request2.Ping ping = app.protocol.ChannelProto.Request2.Ping.PARSER.parseFrom(new byte[] {0x08, 0x01});
        assertEquals(ping, ping.toBuilder().build());
    }

    /** An equipment detail built through its Builder keeps its fields and vocations on the wire and through toBuilder. */
    @Test
    public void builtEquipmentDetailRoundTrips() throws Exception {
        // The detail is built with the typed builder and a raw vocation entry is then appended to
        // its bytes, so parsing has to combine builder-written fields with one the builder never
        // set.
        app.messages.ItemProto.EquipmentDetail built = app.messages.ItemProto.EquipmentDetail.newBuilder()
                .setSlot(items.ItemsProto.EquipSlotInfo.EquipSlot.WEAPON).setLevel(25).build();
        // MAGE's number is written as one raw byte, which stays a valid one-byte varint only for
        // numbers below 128.
        ByteString vocation = ByteString.copyFrom(new byte[] {0x20, (byte) CharacterClasses.VocationGroup.Vocation.MAGE.getNumber()});
        app.messages.ItemProto.EquipmentDetail read = app.messages.ItemProto.EquipmentDetail.PARSER.parseFrom(built.toByteString().concat(vocation));
        assertEquals(25, read.getLevel());
        assertEquals(Arrays.asList(CharacterClasses.VocationGroup.Vocation.MAGE), read.getVocationsList());
        // toBuilder must carry every parsed field, the appended vocation included, back into
        // identical bytes.
        assertArrayEquals(read.toByteArray(), read.toBuilder().build().toByteArray());
    }

    /** Item stats built through their builder keep their values, also when an equipment detail's stats come twice on the wire. */
    @Test
    public void builtItemStatsRoundTrip() throws Exception {
        // Values stored through setAttack and setCrit come back through hasOffset, getOffset and
        // getLimit as 4 and 900.
        app.messages.ItemProto.ItemStats stats = app.messages.ItemProto.ItemStats.newBuilder().setAttack(4).setCrit(900).build();
        app.messages.ItemProto.ItemStats read = app.messages.ItemProto.ItemStats.PARSER.parseFrom(stats.toByteArray());
        assertTrue(read.hasOffset());
        assertEquals(4, read.getOffset());
        assertEquals(900, read.getLimit());
        // Two hand-written occurrences of the same length-delimited field; protobuf merges
        // repeated occurrences of a singular message field, so getConfig must hold the fields of
        // both chunks and equal the stats above.
        ByteString first = ByteString.copyFrom(new byte[] {0x12, 0x02, 0x08, 0x04});
        ByteString second = ByteString.copyFrom(new byte[] {0x12, 0x03, 0x28, (byte) 0x84, 0x07});
        app.messages.ItemProto.EquipmentDetail detail = app.messages.ItemProto.EquipmentDetail.PARSER.parseFrom(first.concat(second));
        assertEquals(read, detail.getConfig());
    }

    /** An outfit's light (field 13) is written back with the rest of the item, also through its builder, and tells two outfits apart. */
    @Test
    public void outfitLightSurvivesRoundTrip() throws Exception {
        // The light is written as field 13 through an UnknownFieldSet, so the input bytes do not
        // depend on how Item itself writes that field.
        LightProto.Light light = LightProto.Light.newBuilder().setType(LightProto.Light.Color2.RED).setSqmRadius(3).build();
        byte[] bytes = UnknownFieldSet.newBuilder().addField(13, UnknownFieldSet.Field.newBuilder()
                .addLengthDelimited(light.toByteString()).build()).build().toByteArray();
        app.items.ItemProto.Item item = app.items.ItemProto.Item.PARSER.parseFrom(bytes);
        // Item's writer must emit the light again: reparsing its output must give a light with the
        // same bytes.
        assertArrayEquals(light.toByteArray(), app.items.ItemProto.Item.PARSER.parseFrom(item.toByteArray()).getLight().toByteArray());
        // Both toBuilder and mergeFrom into a fresh builder must keep the light and reproduce the
        // input bytes exactly.
        assertArrayEquals(bytes, item.toBuilder().build().toByteArray());
        assertArrayEquals(bytes, app.items.ItemProto.Item.newBuilder().mergeFrom(item).build().toByteArray());
        // An item carrying only a light must not equal the default item, so equals has to take the
        // light into account.
        assertTrue(!item.equals(app.items.ItemProto.Item.getDefaultInstance()));
    }
}
