/*
 * Keeps an ordered list of chat keys, visible channels first and then private conversations, and
 * mirrors it in a select box by index. The root table calls update every frame, and update redraws
 * the message rows only when the selected key, the conversation's size or its last entry changed.
 * send builds a chat request for the selected key, records its id as pending in the chat state and
 * hands it to the stage source. Key lists and maps can change before createView, so the widget
 * steps check for a missing view.
 */
package app.ui5;

import app.chat.ChatState;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.contextmenu.SearchIndex;
import app.dispatch.GameWorld;
import app.gameplay.LocaleTag;
import app.gameplay.LocalizedEntry;
import app.proto3.ChatProto;
import app.proto3.Envelope;
import app.resources4.ResourceManager;
import app.screens2.ChatOptionsPage;
import app.translate.TranslationLabelFactory;
import app.ui.ItemCatalog;
import app.ui.base.ConfigBuilder;
import app.ui3.ButtonFactory;
import app.assets.FontSetup;
import ui.textfield.CustomTextField;
import ui.textfield.TextFieldFactory;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Queue;
import com.github.tommyettinger.textra.Font;

/**
 * The chat view: a channel/conversation selector, the selected conversation's messages as the
 * chat handler stores them in the world's ChatState, and an input line that sends to the selected
 * channel or player. Flags: enabled = docked pane, selected = input focused when shown, read =
 * translations shown.
 */
public class ChatPane {
    private final ConfigBuilder config;
    private final ReportFlags flags;
    private final ResourceManager assets;
    private final PlayerSettings settings;
    private final SearchIndex searchIndex = new SearchIndex();
    private final Array<LocaleTag> keys = new Array<>();
    /**
     * Tags known to be channels; a selected tag missing here is treated as a private conversation,
     * and send addresses it by player name.
     */
    private final ObjectMap<LocaleTag, ChatProto.ChannelSelector> channels = new ObjectMap<>();
    /**
     * Display names for the select box; a tag without an entry falls back to its own tag text.
     */
    private final ObjectMap<LocaleTag, String> names = new ObjectMap<>();
    private LocaleTag selected;
    private Table messages;
    private SelectBox<String> channelBox;
    private CustomTextField input;
    /**
     * lastShown, shownKey and shownCount remember what the message table last drew; -1 never
     * equals a real count, so the first update always draws.
     */
    private LocalizedEntry lastShown;
    private LocaleTag shownKey;
    private int shownCount = -1;
    /**
     * Set once the search index is filled from game data, on the first update that has both a
     * world and a view.
     */
    private boolean indexed;
    /** One sequence for every chat view, so the ids in the shared pending list never repeat. */
    private static long nextMessageId = 1;

    public ChatPane(ConfigBuilder config, ReportFlags flags) {
        this.config = config;
        this.flags = flags;
        this.assets = config.getAssets();
        this.settings = config.getSettings();
    }

    /**
     * Null until a world is joined; update and send stop early on null.
     */
    private GameWorld world() {
        return config.getPlatform();
    }

    /** Rebuilds the list of selectable keys: shown channels, then private conversations. */
    private void collectKeys() {
        keys.clear();
        // Channels come in ItemCatalog order; channels and names keep entries of channels hidden
        // later, and only keys drops them.
        for (ChatProto.ChannelSelector selector : ItemCatalog.ALL_ITEMS) {
            if (!settings.isShown(selector)) continue;
            LocaleTag tag = LocaleTag.fromItemType(selector);
            channels.put(tag, selector);
            names.put(tag, ItemCatalog.describeItem(selector, assets));
            keys.add(tag);
        }
        GameWorld world = world();
        if (world != null) {
            for (LocaleTag tag : world.getChat().getConversations().keys()) {
                // A conversation tag already known as a channel is skipped, so a hidden channel
                // does not come back through its conversation.
                if (!channels.containsKey(tag) && !keys.contains(tag, false)) keys.add(tag);
            }
        }
        // Keeps a selected key that no longer qualifies, such as a private chat opened with no
        // messages yet, so it stays in the box.
        if (selected != null && !keys.contains(selected, false)) keys.add(selected);
        if (selected == null && keys.notEmpty()) selected = keys.first();
    }

    private String nameOf(LocaleTag tag) {
        String name = names.get(tag);
        return name != null ? name : tag.getTag();
    }

    public Actor createView() {
        collectKeys();
        Table root = new Table(assets.getSkin()) {
            @Override
            public void act(float delta) {
                super.act(delta);
                update();
            }
        };
        channelBox = new SelectBox<>(assets.getSkin());
        channelBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                int index = channelBox.getSelectedIndex();
                // Box index i stands for keys.get(i); comparing with selected keeps the box from
                // re-selecting the key it only shows again after refreshChannelBox.
                if (index >= 0 && index < keys.size && keys.get(index) != selected) select(keys.get(index));
            }
        });
        // The chat options (ChatOptionsPage): which channels the selector shows, notify, translate.
        TextButton optionsButton = ButtonFactory.shortButton(new BundleText(assets, "ChatOptions").get("options"), assets.getSkin());
        optionsButton.setName("chatOptionsButton");
        optionsButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                config.getDialogStack().pushContainer(new ChatOptionsPage(config, ChatPane.this::onOptionsChanged));
            }
        });
        Table selectorRow = new Table();
        selectorRow.add(channelBox).growX();
        selectorRow.add(optionsButton).padLeft(4);
        root.add(selectorRow).growX().row();
        messages = new Table(assets.getSkin());
        messages.top().left();
        root.add(new StickyBottomScrollPane(messages, assets.getSkin())).grow().row();
        input = TextFieldFactory.createWithOptions(assets, false);
        input.addListener(new InputListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                // Other keys return false, so the text field still handles them as typing.
                if (keycode != Input.Keys.ENTER && keycode != Input.Keys.NUMPAD_ENTER) return false;
                send();
                return true;
            }
        });
        TextButton sendButton = ButtonFactory.shortButton(new BundleText(assets, "Chat").get("send"), assets.getSkin());
        sendButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                send();
            }
        });
        Table inputRow = new Table();
        inputRow.add(input).growX();
        inputRow.add(sendButton).padLeft(4);
        root.add(inputRow).growX();
        // Runs after channelBox and messages exist, so both steps fill the new widgets instead of
        // returning early.
        refreshChannelBox();
        update();
        if (flags.isSelected()) requestFocus();
        return root;
    }

    private void refreshChannelBox() {
        if (channelBox == null) return;
        Array<String> items = new Array<>();
        for (LocaleTag tag : keys) items.add(nameOf(tag));
        channelBox.setItems(items);
        int index = keys.indexOf(selected, false);
        // With selected null or not listed, the index is -1 and the box keeps its own selection.
        if (index >= 0) channelBox.setSelectedIndex(index);
    }

    /** A channel shown or hidden in the chat options: the selector lists the shown channels again. */
    private void onOptionsChanged() {
        ChatProto.ChannelSelector channel = selected == null ? null : channels.get(selected);
        // A selected channel that the options just hid is dropped, so collectKeys falls back to
        // the first key; private conversations have no channel and stay selected.
        if (channel != null && !settings.isShown(channel)) selected = null;
        collectKeys();
        refreshChannelBox();
        update();
    }

    private void select(LocaleTag tag) {
        selected = tag;
        // A key not yet listed, such as a new private conversation, is appended so the box can
        // show it.
        if (!keys.contains(tag, false)) keys.add(tag);
        refreshChannelBox();
        update();
    }

    /** Opens the private conversation with the named player. */
    public void selectKey(String player) {
        LocaleTag tag = LocaleTag.fromString(player);
        // The player string becomes the display name and, since the tag has no channel, also the
        // recipient that send uses.
        names.put(tag, player);
        select(tag);
    }

    /** Selects a channel; refused for a channel the settings hide or an unknown one. */
    public boolean selectDestination(ChatProto.ChannelSelector selector) {
        // A refused selector leaves the maps and the selection unchanged.
        if (selector.getType() == ChatProto.ChannelSelector.ChannelType.UNKNOWN || !settings.isShown(selector)) {
            return false;
        }
        LocaleTag tag = LocaleTag.fromItemType(selector);
        channels.put(tag, selector);
        names.put(tag, ItemCatalog.describeItem(selector, assets));
        select(tag);
        return true;
    }

    public void selectNext() {
        collectKeys();
        if (keys.isEmpty()) return;
        int index = keys.indexOf(selected, false);
        // collectKeys keeps a non-null selection in keys and picks one when none is set, so index
        // is at least 0; with 3 keys, index 2 wraps to 0.
        select(keys.get((index + 1) % keys.size));
    }

    public void requestFocus() {
        // Before the view is on a stage there is nothing to focus.
        if (input != null && input.getStage() != null) {
            input.getStage().setKeyboardFocus(input);
        }
    }

    public LocaleTag getSelected() {
        return selected;
    }

    /** Shows the selected conversation's new messages; false while no world is joined. */
    public boolean update() {
        GameWorld world = world();
        if (world == null) return false;
        if (messages == null) return true;
        if (!indexed) {
            searchIndex.indexGameData(config.getTracker().getData(), world);
            indexed = true;
        }
        Queue<LocalizedEntry> queue = selected == null ? null : world.getChat().getConversations().get(selected);
        int count = queue == null ? 0 : queue.size;
        LocalizedEntry last = count == 0 ? null : queue.last();
        // The same key, the same size and the same last entry object mean no new messages, so the
        // rows are kept.
        if (selected == shownKey && count == shownCount && last == lastShown) return true;
        messages.clearChildren();
        if (count == 0) {
            if (selected != null) {
                // An empty conversation shows a single row built by ChatMessageFactory for the
                // selected key.
                messages.add(new ChatMessageFactory(config, flags.isEnabled()).buildMessage(selected)).growX().row();
            }
        } else {
            Font font = FontSetup.ensureFonts(assets, config.getTracker().getAssets().getEmojis()).getFont("skinSmall");
            TranslationLabelFactory translator = new TranslationLabelFactory(settings, assets, config.getAnalytics());
            // Before the first layout the table's width is 0, so rows are wrapped at 300 instead.
            float width = messages.getWidth() > 0 ? messages.getWidth() : 300f;
            for (LocalizedEntry entry : queue) {
                ChatMessageTable row = new ChatMessageTable(entry, width, assets, settings, font, translator, searchIndex);
                row.setShowTranslation(flags.isRead());
                messages.add(row).growX().left().row();
            }
        }
        // Recorded only after a redraw, so the next frame compares against what is on screen.
        shownKey = selected;
        shownCount = count;
        lastShown = last;
        return true;
    }

    /** Sends the input line to the selected channel, or to the player of a private conversation. */
    public boolean send() {
        GameWorld world = world();
        String text = input.getText().trim();
        // Whitespace-only text trims to empty and is not sent; the field keeps it.
        if (world == null || selected == null || text.isEmpty()) return false;
        ChatState chat = world.getChat();
        long id = nextMessageId++;
        ChatProto.Request.RequestBuilder request = ChatProto.Request.newBuilder().setValue(text).setMessageId(id);
        ChatProto.ChannelSelector channel = channels.get(selected);
        if (channel != null) {
            request.setCanonical(channel);
        } else {
            request.setPlayer(nameOf(selected));
        }
        // The id goes into the pending list before the request is sent.
        chat.getPendingMessages().add(id);
        config.getStageSource().send(Envelope.Request.newBuilder().setChat(request).build());
        input.setText("");
        return true;
    }
}
