/*
 * Walks every listed protobuf outer class through reflection. Its static descriptor getter must
 * return non-null, and every concrete nested message class, at any depth, must give a default
 * instance whose bytes parse back through DynamicMessage with that message's descriptor. Getters
 * are found by the name of their return type, not by method name, so classes whose methods are
 * named differently go through the same walk. Any exception from a getter or a parse fails the
 * test.
 */
package app.proto;

import static org.junit.Assert.assertNotNull;

import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.Message;

import org.junit.Test;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/** Each existing generated-style outer class loads its descriptor, and each of its messages its default instance. */
public class ExistingProtoClassesTest {
    /**
     * Each entry must have a static no-argument method whose return type is named FileDescriptor
     * or h_2, or the assert below fails on it.
     */
    private static final Class<?>[] OUTER_CLASSES = {
            app.action.ChoiceResolver.class,
            app.action.FriendStrategyProto.class,
            app.action.Mode.class,
            app.action.PaymentsProto.class,
            app.action.PlayerInfoProto.class,
            app.action.PositionProto.class,
            app.action.QuestProto.class,
            app.cache.proto.EffectsProto.class,
            app.card.CardProto.class,
            app.card.NpcOuterClass.class,
            app.card.NpcProto.class,
            app.card.PlayerProto.class,
            app.common3.AmbientProto.class,
            app.common3.Catalog.class,
            app.common3.ClanOuterClass.class,
            app.common3.FrameOffsetsProto.class,
            app.common3.LightProto.class,
            app.common3.RewardProto.class,
            app.common3.TutorialProto.class,
            app.items.BuyOfferWindow.class,
            app.items.ItemProto.class,
            app.items.LayerProto.class,
            app.items.LevelConfigProto.class,
            app.map.MapOverlayProto.class,
            app.map.SqmsOuterClass.class,
            app.map.TileProto.class,
            app.message.MessageTypes.class,
            app.messages.ItemProto.class,
            app.messages2.CompassProto.class,
            app.messages2.MonsterProto.class,
            app.messages2.ObjectDefinitions.class,
            app.messages2.TileLayerProto.class,
            app.messages2.WeatherProto.class,
            app.proto.PlayerProto.class,
            app.proto.deps.QuestProto.class,
            app.protocol.ChannelProto.class,
            app.proto2.LightProto.class,
            app.proto2.LightProto2.class,
            app.proto3.AppProto.class,
            app.proto3.CharacterProto.class,
            app.proto3.ChatProto.class,
            app.proto3.Envelope.class,
            app.proto3.Event2.class,
            app.proto3.LoginInfo.class,
            app.proto3.LoginRewardsOuterClass.class,
            app.proto3.OutfitProto.class,
            app.proto3.SaleProto.class,
            app.proto3.StringValueProto.class,
            game.world.proto.WorldProto.class,
            items.ItemsProto.class,
            proto.AdminHomeScreen.class,
            proto3.SampleWriter.class,
            settings.LanguageProto.class,
            spells.SpellsOuterClass.class,
    };

    @Test
    public void everyOuterClassLoads() throws Exception {
        for (Class<?> outer : OUTER_CLASSES) {
            // The class name is the failure message, so a null result names the class that has no
            // matching getter.
            assertNotNull(outer.getName(), staticGetter(outer, "FileDescriptor|h_2"));
            loadMessages(outer);
        }
    }

    /** The class's static getter of its (file) descriptor, whatever the code names it. */
    private static Object staticGetter(Class<?> type, String returnTypes) throws Exception {
        // Takes the first static no-argument declared method whose return type's simple name
        // matches the whole pattern. getDeclaredMethods has no fixed order, so a class with two
        // such methods may yield either of them. Returns null when none matches.
        for (Method method : type.getDeclaredMethods()) {
            if (method.getParameterCount() == 0 && Modifier.isStatic(method.getModifiers())
                    && method.getReturnType().getSimpleName().matches(returnTypes)) {
                // Needed because the matched method need not be public.
                method.setAccessible(true);
                return method.invoke(null);
            }
        }
        return null;
    }

    private static void loadMessages(Class<?> type) throws Exception {
        for (Class<?> nested : type.getDeclaredClasses()) {
            // Abstract classes are skipped, since they have no default instance to fetch.
            if (Message.class.isAssignableFrom(nested) && !Modifier.isAbstract(nested.getModifiers())) {
                Message message = (Message) defaultInstanceGetter(nested).invoke(null);
                // When no static getter is found, or it returns something other than a Descriptor,
                // the instance's own descriptor is used instead.
                Object descriptor = staticGetter(nested, "Descriptor|b_2");
                // Checks that the descriptor can read the bytes the class writes; the parsed
                // message itself is not kept.
                DynamicMessage.parseFrom(descriptor instanceof Descriptors.Descriptor
                        ? (Descriptors.Descriptor) descriptor : message.getDescriptorForType(), message.toByteArray());
            }
            // Recurses into every nested class, whether it is a message or not, so messages nested
            // inside builders or other holders are reached too.
            loadMessages(nested);
        }
    }

    /** getDefaultInstance(), or defaultInstance() where the class names it so. */
    private static Method defaultInstanceGetter(Class<?> type) throws NoSuchMethodException {
        // Class.getMethod finds only public methods, inherited ones included; if neither name
        // exists, the second NoSuchMethodException reaches the test and fails it.
        try {
            return type.getMethod("getDefaultInstance");
        } catch (NoSuchMethodException e) {
            return type.getMethod("defaultInstance");
        }
    }
}
