/*
 * Dialog that edits per-channel chat settings, with a list of channel names on the left and four
 * check boxes on the right. The list is filled in the order of ItemCatalog.ALL_ITEMS, so a
 * selected list index maps straight back to a ChannelSelector through getSelectedChat. Changing
 * the selection reloads the boxes from settings through refreshChecks. Toggling a box writes that
 * flag for the selected channel back to settings, and only the show box also calls the
 * OptionsListener given to the constructor. The widget fields are created in buildContent, so the
 * helpers that touch them can only run after it.
 */
package app.screens2;

import app.common2.BundleText;

import app.proto3.ChatProto;

import app.ui.ItemCatalog;

import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;

import app.ui3.RuleWidget;
import app.ui3.TintedCheckBox;

import widgets3.ItemList;
import widgets3.ScrollPaneWrapper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

public class ChatOptionsPage extends StageDialog {
    /**
     * Holds the localized names in the same order as ItemCatalog.ALL_ITEMS, and getSelectedChat
     * depends on that positional match.
     */
    private ItemList<String> chatList;
    private TintedCheckBox showBox;
    private TintedCheckBox notifyBox;
    private TintedCheckBox translateBox;
    private TintedCheckBox allServersBox;

    /**
     * Called after the show flag changes; the notify, translate and all-servers boxes never call
     * it.
     */
    private final OptionsListener listener;

    public ChatOptionsPage(ConfigBuilder builder, OptionsListener listener) {
        super(builder);
        this.listener = listener;
    }

    /**
     * Walks ALL_ITEMS in iteration order and describes each selector with the dialog's resources,
     * so element i of the result names catalog element i. The raw Iterator is why each element
     * needs the ChannelSelector cast.
     */
    private Array<String> buildChatNames() {
        Array<String> names = new Array<>();
        Iterator iterFields = ItemCatalog.ALL_ITEMS.iterator();

        while (iterFields.hasNext()) {
            ChatProto.ChannelSelector chatKey = (ChatProto.ChannelSelector) iterFields.next();
            String chatName = ItemCatalog.describeItem(chatKey, this.resources);
            names.add(chatName);
        }

        return names;
    }

    /**
     * Turns the list's selected index back into the selector at the same catalog position; with
     * the second row selected, index 1 returns the second catalog entry.
     */
    private ChatProto.ChannelSelector getSelectedChat() {
        int chatIndex = this.chatList.getSelectedIndex();
        return ItemCatalog.ALL_ITEMS.get(chatIndex);
    }

    /**
     * Copies the stored flags of the selected channel into all four boxes. For LOCAL channels the
     * show box still displays its stored value but is disabled, so the player can't toggle it.
     */
    private void refreshChecks() {
        ChatProto.ChannelSelector chatKey = this.getSelectedChat();
        this.notifyBox.setChecked(this.settings.isNotifyEnabled(chatKey));
        this.showBox.setChecked(this.settings.isShown(chatKey));
        this.translateBox.setChecked(this.settings.isTranslated(chatKey));
        this.showBox.setDisabled(chatKey.getType() == ChatProto.ChannelSelector.ChannelType.LOCAL);
        this.allServersBox.setChecked(this.settings.isAllServersShown(chatKey));
    }

    @Override
    public Image createContent() {
        return new Image(this.resources.getSkin().getRegion("icon_chat"));
    }

    @Override
    protected String getName25() {
        return new BundleText(this.resources, "ChatOptions").get("title");
    }

    @Override
    protected Actor buildContent() {
        Skin skin = this.resources.getSkin();
        BundleText text = new BundleText(this.resources, "ChatOptions");
        // The widgets are built here rather than in the constructor, so every widget field stays
        // null until the dialog builds its content.
        this.chatList = new ItemList<>(skin, "dense");
        this.chatList.setName("canonicalChatList");
        this.chatList.setItems(this.buildChatNames());

        this.showBox = new TintedCheckBox(text.get("show"), skin);
        this.showBox.setName("showCheckBox");
        this.notifyBox = new TintedCheckBox(text.get("notify"), skin);
        this.notifyBox.setName("notifyCheckBox");

        this.translateBox = new TintedCheckBox(text.get("translate"), skin);
        this.translateBox.setName("translateCheckBox");

        this.allServersBox = new TintedCheckBox(text.get("allServers"), skin);
        this.allServersBox.setName("allServersCheckBox");

        ScrollPaneWrapper scrollPane = new ScrollPaneWrapper(this.chatList, skin,
                "semiTransparent");
        Table objectTable = new Table();
        objectTable.add(new Label(text.get("chats"), skin, "small")).row();
        // Fixes the scrolling list at 302 by 200, so a long channel list scrolls instead of
        // enlarging the dialog.
        objectTable.add(scrollPane).prefWidth(302F).prefHeight(200F);

        Table chatTable = new Table();
        chatTable.add(new Label(text.get("options"), skin, "small")).row();
        chatTable.add(this.showBox).pad(2f).left().row();
        chatTable.add(this.notifyBox).pad(2f).left().row();
        chatTable.add(this.translateBox).pad(2f).left().row();
        chatTable.add(this.allServersBox).pad(2f).left().row();

        Table contentTable = new Table();
        contentTable.add(objectTable).top();
        // Vertical divider between the two columns; growY stretches it to the full row height.
        contentTable.add(new RuleWidget(skin)).growY().pad(10f);
        contentTable.add(chatTable).top();
        // Runs before any listener is attached, so loading the initial values neither writes them
        // back to settings nor calls the listener.
        this.refreshChecks();
        this.chatList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                ChatOptionsPage.this.refreshChecks();
            }
        });

        // Only this box informs the OptionsListener, so the owner hears about visibility changes
        // alone.
        this.showBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                ChatOptionsPage.this.settings.setShown(
                        ChatOptionsPage.this.getSelectedChat(), 
                        ChatOptionsPage.this.showBox.isChecked());
                ChatOptionsPage.this.listener.onChange();
            }
        });

        this.notifyBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                // Each handler reads the selection at click time through getSelectedChat, so a
                // flag is always written for the channel shown in the list.
                ChatOptionsPage.this.settings.setNotifyEnabled(
                        ChatOptionsPage.this.getSelectedChat(), 
                        ChatOptionsPage.this.notifyBox.isChecked());
            }
        });

        this.translateBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                ChatOptionsPage.this.settings.setTranslated(
                        ChatOptionsPage.this.getSelectedChat(), 
                        ChatOptionsPage.this.translateBox.isChecked());
            }
        });

        this.allServersBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                ChatOptionsPage.this.settings.setAllServersShown(
                        ChatOptionsPage.this.getSelectedChat(), 
                        ChatOptionsPage.this.allServersBox.isChecked());
            }
        });

        return contentTable;
    }

    @Override
    protected boolean isReady() {
        return false;
    }

    public interface OptionsListener {
        void onChange();
    }
}
