/*
 * Feeds ChatHandler replies built byte by byte in ChatProto.Reply's wire form and checks where
 * they land in the world's ChatState. setUp loads the i18n bundle through a stubbed Gdx.files. It
 * also creates an account whose current character is "Me" on replica W1 and accepts "Bob" as a
 * sender before any line comes in. The tests then read conversations, the private message list and
 * the notifier callbacks back from world.getChat().
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import app.chat.ChatState;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.dispatch.GameWorld;
import app.gameplay.LocaleTag;
import app.gameplay.LocalizedEntry;
import app.gameplay.PlayerEntry;
import app.progress.ProgressRecord;
import app.proto3.CharacterProto;
import app.proto3.ChatProto;
import app.proto3.CreatureProto;
import app.proto3.Messages;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.Queue;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A chat reply, as the world channel delivers it, lands in the world's chat state through the
 * handler CommandDispatcher hands chat replies to.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatHandlerTest {
    private GameWorld world;
    private ChatHandler handler;

    @Before
    public void setUp() {
        // Only Files.internal is answered, mapped under src/main/assets; other Files calls return
        // null.
        Gdx.files = (Files) Proxy.newProxyInstance(Files.class.getClassLoader(), new Class<?>[]{Files.class},
                (proxy, method, args) -> method.getName().equals("internal")
                        ? new FileHandle(new File("src/main/assets", (String) args[0])) : null);
        AssetManager assets = new AssetManager();
        assets.load("i18n/bundle", I18NBundle.class);
        assets.finishLoading();

        CreatureProto.Creature me = CreatureProto.Creature.newBuilder().setCreatureId(7)
                .setPlayer(CreatureProto.Creature.Player.newBuilder().setName("Me")).build();
        world = new GameWorld(Messages.Case2Message.getDefaultInstance(), 0, new PlayerEntry(me), new Array<>());
        ProgressRecord account = new ProgressRecord();
        account.getSteps().add(CharacterProto.Character.newBuilder().setName("Me").setWorldReplica("W1").build());
        // The current step is chosen by name, here the only character in the account.
        account.setCurrentStep("Me");
        PlayerSettings settings = new PlayerSettings(new AndroidPreferences(RuntimeEnvironment.getApplication()
                .getSharedPreferences("chat-test", Context.MODE_PRIVATE)));
        handler = new ChatHandler(world, settings, account, new BundleText(assets, "Chat"));
        // Both tests send as Bob, who is accepted here before the first line arrives.
        world.getChat().getAcceptedSenders().add(LocaleTag.fromString("Bob"));
    }

    /** A private line to "me" from sender, in the wire form of ChatProto.Reply. */
    private static ChatProto.Reply privateLine(String sender, String text) throws IOException {
        // The sender info is its own message, written first so its bytes can be embedded in the
        // reply below.
        ByteArrayOutputStream info = new ByteArrayOutputStream();
        CodedOutputStream infoOut = CodedOutputStream.newInstance(info);
        infoOut.writeString(1, sender);
        // CodedOutputStream buffers its writes, so flush must come before the bytes are read out.
        infoOut.flush();
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(reply);
        // Field 1 holds the text and field 4 the literal "me"; field 6 embeds the sender info as
        // length-delimited bytes.
        out.writeString(1, text);
        out.writeString(4, "me");
        out.writeBytes(6, ByteString.copyFrom(info.toByteArray()));
        out.flush();
        // Parsing with the generated parser takes the same read path a reply off the wire takes.
        return ChatProto.Reply.PARSER.parseFrom(reply.toByteArray());
    }

    @Test
    public void privateLineArrivesInTheSendersConversation() throws IOException {
        List<String> told = new ArrayList<>();
        // Each callback records a tag so the test can tell which one fired; only onMessage adds
        // the bare text.
        world.getChat().addNotifier(new ChatState.Notifier() {
            @Override public void onOwnLocalMessage(LocalizedEntry entry) { told.add("own " + entry.getName()); }
            @Override public void onGuildMessage(LocalizedEntry entry) { told.add("guild " + entry.getName()); }
            @Override public void onMessage(LocalizedEntry entry) { told.add(entry.getName()); }
        });

        handler.handleChatMessage(privateLine("Bob", "hello"));

        // The conversation is keyed by the sender, Bob, not by the receiving character.
        Queue<LocalizedEntry> conversation = world.getChat().getConversations().get(LocaleTag.fromString("Bob"));
        assertEquals(1, conversation.size);
        assertEquals("hello", conversation.first().getName());
        assertEquals(1, world.getChat().getPrivateMessages().size);
        assertNull(world.getChat().getConversations().get(LocaleTag.fromString("Me")));
        // The chat window is told of the new line.
        assertEquals(List.of("hello"), told);
    }

    @Test
    public void conversationKeepsTheLatest200Lines() throws IOException {
        // 201 lines is one past the cap of 200, so exactly one line has to fall out.
        for (int i = 1; i <= 201; i++) {
            handler.handleChatMessage(privateLine("Bob", "line " + i));
        }

        Queue<LocalizedEntry> conversation = world.getChat().getConversations().get(LocaleTag.fromString("Bob"));
        assertEquals(200, conversation.size);
        assertEquals("line 2", conversation.first().getName());
        assertEquals("line 201", conversation.last().getName());
    }
}
