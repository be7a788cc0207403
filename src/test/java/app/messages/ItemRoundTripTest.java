/*
 * Runs ItemProto.Item through the wire in both directions. The first test builds an equipment item
 * from the descriptor alone, by field names and enum numbers. It reads the item with the generated
 * parser, writes it again and compares the result with both the generated type and the
 * descriptor-built message. The second test goes the other way, building a food item with the
 * generated builder and checking that it survives its own write and parse. Together they show that
 * the descriptor and the generated read and write code agree on field numbers, types and enum
 * values.
 */
package app.messages;

import static org.junit.Assert.assertEquals;

import app.cache.proto.EffectsProto;
import app.common3.CharacterClasses;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;

import items.ItemsProto;

import org.junit.Test;

import java.util.Arrays;

/** An item of the item data (ItemProto.Item) goes through the wire and back, as its own parse and write code reads it. */
public class ItemRoundTripTest {

    @Test
    public void equipmentItemRoundTrips() throws Exception {
        Descriptors.Descriptor itemType = ItemProto.Item.getDescriptor();
        // Each nested type is reached through the field that holds it: item to equipment,
        // equipment to config, config to its repeated entries.
        Descriptors.Descriptor equipmentType = itemType.findFieldByName("equipment").getMessageType();
        Descriptors.Descriptor statsType = equipmentType.findFieldByName("config").getMessageType();
        Descriptors.Descriptor effectType = statsType.findFieldByName("entries").getMessageType();
        Descriptors.FieldDescriptor effectKind = effectType.findFieldByName("type");
        DynamicMessage.Builder stats = DynamicMessage.newBuilder(statsType)
                .setField(statsType.findFieldByName("first_value"), 12);
        // Two effects, each with value 3, are added in a fixed order that the test checks
        // afterwards.
        for (EffectsProto.Effect.Type kind : Arrays.asList(EffectsProto.Effect.Type.INCREASE_SPEED, EffectsProto.Effect.Type.BLOCK_SPELLS)) {
            stats.addRepeatedField(statsType.findFieldByName("entries"), DynamicMessage.newBuilder(effectType)
                    .setField(effectKind, effectKind.getEnumType().findValueByNumber(kind.getNumber()))
                    .setField(effectType.findFieldByName("value"), 3).build());
        }
        // The descriptor names the vocation list field_ids, and the generated code reads it
        // through getVocationsList.
        Descriptors.FieldDescriptor vocations = equipmentType.findFieldByName("field_ids");
        DynamicMessage equipment = DynamicMessage.newBuilder(equipmentType)
                .setField(equipmentType.findFieldByName("slot"), equipmentType.findFieldByName("slot").getEnumType()
                        .findValueByNumber(ItemsProto.EquipSlotInfo.EquipSlot.WEAPON.getNumber()))
                .setField(equipmentType.findFieldByName("config"), stats.build())
                .setField(equipmentType.findFieldByName("level"), 25)
                .addRepeatedField(vocations, vocations.getEnumType().findValueByNumber(CharacterClasses.VocationGroup.Vocation.WARRIOR.getNumber()))
                .addRepeatedField(vocations, vocations.getEnumType().findValueByNumber(CharacterClasses.VocationGroup.Vocation.MAGE.getNumber()))
                .build();
        DynamicMessage sent = DynamicMessage.newBuilder(itemType)
                .setField(itemType.findFieldByName("id"), 301)
                .setField(itemType.findFieldByName("equipment"), equipment)
                .setField(itemType.findFieldByName("rarity"), itemType.findFieldByName("rarity").getEnumType()
                        .findValueByNumber(ItemsProto.RarityInfo.Rarity.RARE.getNumber()))
                .setField(itemType.findFieldByName("description"), "a sword")
                .build();

        // The generated parser reads bytes written from the descriptor alone.
        ItemProto.Item item = ItemProto.Item.PARSER.parseFrom(sent.toByteArray());
        assertEquals(ItemProto.Item.Category.EQUIPMENT, item.getTypeCase());
        assertEquals(ItemsProto.EquipSlotInfo.EquipSlot.WEAPON, item.getEquipment().getSlot());
        assertEquals(Arrays.asList(CharacterClasses.VocationGroup.Vocation.WARRIOR, CharacterClasses.VocationGroup.Vocation.MAGE),
                item.getEquipment().getVocationsList());
        // Repeated effects keep their order: index 1 is the second one added, BLOCK_SPELLS.
        assertEquals(EffectsProto.Effect.Type.BLOCK_SPELLS, item.getEquipment().getConfig().getEntriesList().get(1).getType());
        assertEquals(ItemsProto.RarityInfo.Rarity.RARE, item.getRarity());

        byte[] bytes = item.toByteArray();
        // Writing with the generated code and parsing again gives an equal item.
        assertEquals(item, ItemProto.Item.PARSER.parseFrom(bytes));
        // Equality with the descriptor-built message shows the generated write kept every field
        // sent, description and first_value included, though the test never reads them through
        // getters.
        assertEquals(sent, DynamicMessage.parseFrom(itemType, bytes));
        // Printed for inspection only.
        System.out.println(DynamicMessage.parseFrom(itemType, bytes));
    }

    @Test
    public void builtFoodItemRoundTrips() throws Exception {
        // The item is set up through the generated builder this time, the reverse of the first
        // test.
        ItemProto.Item item = ItemProto.Item.newBuilder().setId(12).setLevel(3)
                .setFood(ItemProto.Bounds.newBuilder().setStart(40).setEnd(10).setStep(5).build())
                .setStats(ItemProto.Item.Entry.newBuilder().setFirst(7).setFlag(true).build())
                .build();
        ItemProto.Item read = ItemProto.Item.PARSER.parseFrom(item.toByteArray());
        assertEquals(item, read);
        assertEquals(ItemProto.Item.Category.FOOD, read.getTypeCase());
        assertEquals(5, read.getFood().getStep());
        // The value set with setFirst is read back through getLoginPoints, so both names reach the
        // same field of Item.Entry.
        assertEquals(7, read.getStats().getLoginPoints());
        // Printed for inspection only.
        System.out.println(DynamicMessage.parseFrom(ItemProto.Item.getDescriptor(), item.toByteArray()));
    }
}
