package app;

import static org.junit.Assert.assertEquals;

import app.messages2.TileLayerProto.TileLayers;
import app.proto2.LightProto;
import app.proto2.LightProto2;
import app.proto3.Envelope;
import app.proto3.OutfitProto;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor.JavaType;
import com.google.protobuf.Descriptors.OneofDescriptor;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;
import com.google.protobuf.I_2;
import com.google.protobuf.TextFormat;

import org.junit.Test;

import java.lang.reflect.Field;

/** Reflection over the hand-kept messages reaches each field through its own accessors. */
public class ProtoAccessorTablesMoreTest {
    @Test
    public void tileLayersPrintTheirFields() {
        TileLayers.Builder layers = TileLayers.newBuilder().setGroundTileId(7).setRoofTileId(2);
        assertEquals("ground_tile_id: 7\nroof_tile_id: 2\n", TextFormat.printer().printToString(layers));
        assertEquals("ground_tile_id: 7\nroof_tile_id: 2\n", TextFormat.printer().printToString(layers.build()));
    }

    /** Each name of the table, at its field's place in the descriptor, is a getter of that field's type. */
    @Test
    public void accessorNamesNameEachFieldsGetter() throws Exception {
        assertNamesFollowFields(LightProto.class, "fieldAccessorTable", LightProto.Light.class);
        assertNamesFollowFields(LightProto2.class, "fieldAccessorTable", LightProto2.LightSettings.class);
        assertNamesFollowFields(Envelope.class, "requestFieldAccessorTable", Envelope.Request.class);
        assertNamesFollowFields(OutfitProto.class, "mountFieldAccessorTable", OutfitProto.Mounts.Mount.class);
    }

    private static void assertNamesFollowFields(Class<?> outer, String tableField, Class<?> message) throws Exception {
        Object table = read(outer, null, tableField);
        if (table instanceof I_2.f_2) {
            table = read(I_2.f_2.class, table, "table");
        }
        Descriptor type = (Descriptor) read(FieldAccessorTable.class, table, "descriptor");
        String[] names = (String[]) read(FieldAccessorTable.class, table, "camelCaseNames");
        for (FieldDescriptor field : type.getFields()) {
            Class<?> returned = message.getMethod("get" + names[field.getIndex()]).getReturnType();
            JavaType javaType = field.getJavaType();
            assertEquals(field.getFullName(), javaType == JavaType.MESSAGE ? field.getMessageType().getFullName()
                    : javaType == JavaType.STRING ? "String" : javaType.name().toLowerCase(),
                    javaType == JavaType.MESSAGE ? returned.getCanonicalName() : returned.getSimpleName());
        }
        for (OneofDescriptor oneof : type.getRealOneofs()) {
            message.getMethod("get" + names[type.getFields().size() + oneof.getIndex()] + "Case");
        }
    }

    private static Object read(Class<?> owner, Object target, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
