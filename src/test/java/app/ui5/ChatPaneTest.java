/*
 * Starts the Android libGDX backend under Robolectric and swaps Gdx files, net and audio for
 * proxies. It then loads the game's assets and data and builds a minimal world with the local
 * player "Me" and the accepted sender "Bob". The chat handler receives a protobuf-encoded line
 * from Bob before the pane is created. The pane's view is put on a stage and Bob's conversation
 * selected, and the message row and text field are found by walking the actor tree. Pressing Enter
 * must send one request through the overridden TimedClient, and an echo carrying its message id
 * must clear the pending entry.
 */
package app.ui5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import app.analytics.AnalyticsSink;
import app.android2.MainActivity;
import app.assets.GameAssets;
import app.assets.SkinLoaderFactory;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.Language;
import app.context.GameContext;
import app.dispatch.GameWorld;
import app.feed.ChatHandler;
import app.game.GameDataLoader;
import app.gameplay.LocaleTag;
import app.gameplay.PlayerEntry;
import app.proto3.CharacterProto;
import app.proto3.ChatProto;
import app.proto3.CreatureProto;
import app.proto3.Envelope;
import app.proto3.Messages;
import app.resources4.ResourceManager;
import app.timing.TimerSource;
import app.ui.base.ConfigBuilder;
import app.progress.ProgressRecord;
import game.net.TimedClient;
import runner.StartRunner;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Private chat through the chat view on a stage, with the game's skin and data: a line the chat
 * handler stores shows in the sender's conversation, and a reply typed there goes out on the world
 * channel to that player, pending until the server's echo of it comes back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class ChatPaneTest {

    /**
     * Runs MainActivity's onCreate, then initializes the Android backend with an
     * ApplicationAdapter that does nothing, so the Gdx globals exist but no game listener runs per
     * frame.
     */
    public static class BlankLauncher extends MainActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            initialize(new ApplicationAdapter() {
            }, new AndroidApplicationConfiguration());
        }
    }

    /**
     * The backend's Files object is saved before Gdx.files is replaced. Delegating through
     * Gdx.files after the swap would reach the proxy itself and recurse.
     */
    private static ResourceManager loadGameAssets() throws IOException {
        File assets = new File("src/main/assets");
        File local = java.nio.file.Files.createTempDirectory("local").toFile();
        com.badlogic.gdx.Files files = Gdx.files;
        Gdx.files = (com.badlogic.gdx.Files) Proxy.newProxyInstance(com.badlogic.gdx.Files.class.getClassLoader(),
                new Class<?>[]{com.badlogic.gdx.Files.class}, (proxy, method, args) -> switch (method.getName()) {
                    // internal reads from the project's assets, local writes to a fresh temporary
                    // directory, and everything else goes to the backend's Files.
                    case "internal" -> new FileHandle(new File(assets, (String) args[0]));
                    case "local" -> new FileHandle(new File(local, (String) args[0]));
                    default -> method.invoke(files, args);
                });
        // Every HTTP request fails at once with an IOException, delivered synchronously to the
        // listener passed as the second argument.
        Gdx.net = (Net) Proxy.newProxyInstance(Net.class.getClassLoader(), new Class<?>[]{Net.class}, (proxy, method, args) -> {
            if (method.getName().equals("sendHttpRequest")) {
                ((Net.HttpResponseListener) args[1]).failed(new IOException("offline"));
            }
            return null;
        });
        // Each Audio call answers with a proxy of its own return type. On that object, long
        // methods return 0, float methods return 0 and everything else returns null.
        Gdx.audio = (Audio) Proxy.newProxyInstance(Audio.class.getClassLoader(), new Class<?>[]{Audio.class},
                (proxy, method, args) -> Proxy.newProxyInstance(method.getReturnType().getClassLoader(),
                        new Class<?>[]{method.getReturnType()}, (sound, call, values) ->
                                call.getReturnType() == long.class ? 0L : call.getReturnType() == float.class ? 0f : null));
        ResourceManager manager = new ResourceManager(new SkinLoaderFactory());
        // Loaders are registered before loadAll queues assets, so queued assets use them.
        // finishLoading blocks until everything is loaded, which the game data loader needs.
        GameAssets.registerLoaders(manager, 4950000);
        GameAssets.loadAll(manager, Language.ENGLISH);
        manager.finishLoading();
        return manager;
    }

    /** A chat line in the wire form of ChatProto.Reply: to "me" from sender, or a message id echo. */
    private static ChatProto.Reply line(String sender, String text, long messageId) throws IOException {
        // The sender goes into a nested message of its own, written with field 1 and flushed
        // before its bytes are taken, because CodedOutputStream buffers.
        ByteArrayOutputStream info = new ByteArrayOutputStream();
        CodedOutputStream infoOut = CodedOutputStream.newInstance(info);
        infoOut.writeString(1, sender);
        infoOut.flush();
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(reply);
        // Fields are written by number, so this layout must match ChatProto.Reply's field numbers
        // for parsing to give the intended reply. Field 7 is omitted when messageId is 0, so
        // line("Bob", "hello there", 0) has no id, while the echo carries the id of the sent
        // request.
        out.writeString(1, text);
        out.writeString(4, "me");
        out.writeBytes(6, ByteString.copyFrom(info.toByteArray()));
        if (messageId != 0) out.writeInt64(7, messageId);
        out.flush();
        return ChatProto.Reply.PARSER.parseFrom(reply.toByteArray());
    }

    /**
     * A depth-first, pre-order search that returns the first match in child order. It descends
     * into a group before its later siblings, does not descend into a group that itself matches,
     * and returns null when nothing matches.
     */
    private static <T extends Actor> T find(Group group, Class<T> type) {
        for (Actor child : group.getChildren()) {
            if (type.isInstance(child)) return type.cast(child);
            if (child instanceof Group inner) {
                T found = find(inner, type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aPrivateLineShowsAndTheReplyGoesToItsSender() throws IOException {
        // setup takes the activity through create, start and resume. StartRunner waits by idling
        // Robolectric's main looper instead of sleeping, and its printed output goes to a buffer
        // that is never read.
        BlankLauncher activity = Robolectric.buildActivity(BlankLauncher.class).setup().get();
        new StartRunner(activity, millis -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis)),
                new PrintStream(new ByteArrayOutputStream(), true)).startSurface();
        ResourceManager manager = loadGameAssets();
        GameContext context = GameDataLoader.loadGameData(new TimerSource(), manager);

        CreatureProto.Creature me = CreatureProto.Creature.newBuilder().setCreatureId(7)
                .setPlayer(CreatureProto.Creature.Player.newBuilder().setName("Me")).build();
        // the world in the first slot the worlds data holds
        int slot = 0;
        while (context.getData().getWorlds().get(slot) == null) slot++;
        // The world uses the default message, the first slot found above, the local creature 7
        // named "Me", and an empty array.
        GameWorld world = new GameWorld(Messages.Case2Message.getDefaultInstance(), slot, new PlayerEntry(me), new Array<>());
        ProgressRecord account = new ProgressRecord();
        // The account holds one character, "Me", which is also made the current step.
        account.getSteps().add(CharacterProto.Character.newBuilder().setName("Me").setWorldReplica("W1").build());
        account.setCurrentStep("Me");
        // The preferences come from the real Android backend under a name used only by this test.
        PlayerSettings settings = new PlayerSettings(Gdx.app.getPreferences("chat-pane-test"));
        ChatHandler handler = new ChatHandler(world, settings, account, new BundleText(manager, "Chat"));
        // Bob is accepted before his line is handled, so the acceptance is already in place when
        // the handler sees it.
        world.getChat().getAcceptedSenders().add(LocaleTag.fromString("Bob"));
        // the world channel: what the view sends is kept
        List<Envelope.Request> sent = new ArrayList<>();
        // send is overridden without calling super, so no request reaches a socket and each one is
        // recorded in order.
        TimedClient channel = new TimedClient(null, "127.0.0.1", 0, 1) {
            @Override
            public void send(Envelope.Request request) {
                sent.add(request);
            }
        };
        // Every analytics call is ignored and answers null.
        AnalyticsSink analytics = (AnalyticsSink) Proxy.newProxyInstance(AnalyticsSink.class.getClassLoader(),
                new Class<?>[]{AnalyticsSink.class}, (proxy, method, args) -> null);
        ConfigBuilder config = new ConfigBuilder().setAssets(manager).setTracker(context).setPlatform(world)
                .setSettings(settings).setStageSource(channel).setGame(analytics);

        // The line is handled before the pane exists, so the conversation the pane shows must come
        // from the stored chat state.
        handler.handleChatMessage(line("Bob", "hello there", 0));
        ChatPane pane = new ChatPane(config, new ReportFlags());
        Stage stage = new Stage(new ScreenViewport(), new SpriteBatch());
        Actor view = pane.createView();
        // The view gets a real size so its tables lay out. The single act after selecting Bob lays
        // out the conversation before the search.
        view.setSize(400, 300);
        stage.addActor(view);
        pane.selectKey("Bob");
        stage.act(0.016f);

        ChatMessageTable row = find(stage.getRoot(), ChatMessageTable.class);
        // The row's text is used as the failure message, so a mismatch shows what was displayed.
        assertTrue(row.getMessageText(), row.getMessageText().contains("hello there"));

        TextField input = find(stage.getRoot(), TextField.class);
        input.setText("hi Bob");
        // Keyboard focus is needed for keyDown to reach the text field, where Enter submits the
        // typed line.
        stage.setKeyboardFocus(input);
        stage.keyDown(Input.Keys.ENTER);

        assertEquals(1, sent.size());
        // The message id of this request is what the echo must carry to match the pending entry.
        ChatProto.Request request = sent.get(0).getChat();
        assertEquals("Bob", request.getPlayer());
        assertEquals("hi Bob", request.getValue());
        assertEquals(1, world.getChat().getPendingMessages().size);
        // After sending, the line is pending and the input field has been cleared.
        assertEquals("", input.getText());

        // the server's echo of the sent line confirms it
        handler.handleChatMessage(line("Me", "hi Bob", request.getMessageId()));
        assertEquals(0, world.getChat().getPendingMessages().size);
    }
}
