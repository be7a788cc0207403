package app.proto;

import static org.junit.Assert.assertNotNull;

import com.google.protobuf.Message;

import org.junit.Test;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/** Each existing generated-style outer class loads its descriptor, and each of its messages prints through reflection. */
public class ExistingProtoClassesTest {
    private static final Class<?>[] OUTER_CLASSES = {
            app.action.PositionProto.class,
            app.common3.AmbientProto.class,
            app.common3.Catalog.class,
            app.common3.ClanOuterClass.class,
            app.common3.FrameOffsetsProto.class,
            app.common3.LightProto.class,
            app.messages2.CompassProto.class,
            app.messages2.MonsterProto.class,
            app.proto.deps.QuestProto.class,
            settings.LanguageProto.class,
    };

    @Test
    public void everyOuterClassLoads() throws Exception {
        for (Class<?> outer : OUTER_CLASSES) {
            assertNotNull(outer.getName(), outer.getMethod("getDescriptor").invoke(null));
            loadMessages(outer);
        }
    }

    private static void loadMessages(Class<?> type) throws Exception {
        for (Class<?> nested : type.getDeclaredClasses()) {
            if (Message.class.isAssignableFrom(nested) && !Modifier.isAbstract(nested.getModifiers())) {
                Method getDefaultInstance = nested.getMethod("getDefaultInstance");
                Message message = (Message) getDefaultInstance.invoke(null);
                assertNotNull(nested.getName(), message.getDescriptorForType());
                message.toString();
            }
            loadMessages(nested);
        }
    }
}
