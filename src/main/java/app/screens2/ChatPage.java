/*
 * Dialog that wraps a ChatPane and handles ClientCallbacks, so client events can bring it to the
 * front. onMessage and onConnect make it the current dialog, onPacket does so only when the pane
 * accepts the destination, and onDisconnect only advances the pane while this dialog is showing.
 * The pane is created once in the constructor, and the dialog passes its view and readiness
 * through to it.
 */
package app.screens2;

import app.client.ClientCallbacks;

import app.common2.BundleText;

import app.proto3.ChatProto;

import app.ui.ScreenHelper;

import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;

import app.ui5.ChatPane;
import app.ui5.ReportFlags;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * This screen provides access to the in-game chat window.
 */
public class ChatPage extends StageDialog implements ClientCallbacks {
    private final ChatPane chatWidget;

    public ChatPage(ConfigBuilder builder) {
        super(builder, true);
        // The report option is always visible, but it starts selected only on desktop for players
        // at level 50 or above; a level 49 desktop player gets it unselected.
        ReportFlags reportFlags = new ReportFlags().setVisible(true).setSelected(
                ScreenHelper.isDesktop() && this.manager.getPlayer().getLevel() >= 50);
        this.chatWidget = new ChatPane(builder, reportFlags);
    }

    @Override
    public void onMessage(String text) {
        // The dialog is swapped in only when another one is current, so it never replaces itself.
        if (this.containerManager.getCurrent() != this) {
            this.containerManager.replaceWith(this);
        }
        this.chatWidget.selectKey(text);
    }

    @Override
    public void onConnect() {
        if (this.containerManager.getCurrent() != this) {
            this.containerManager.replaceWith(this);
        }
        this.chatWidget.requestFocus();
    }

    @Override
    public void onPacket(ChatProto.ChannelSelector destination) {
        // The result of selectDestination gates the switch, so a destination the pane doesn't
        // match leaves the current dialog in place.
        if (this.chatWidget.selectDestination(destination)) {
            if (this.containerManager.getCurrent() != this) {
                this.containerManager.replaceWith(this);
            }
        }
    }

    @Override
    public void onDisconnect() {
        if (this.containerManager.getCurrent() == this) {
            this.chatWidget.selectNext();
        }
    }

    @Override
    protected String getTitle() {
        return "chat";
    }

    @Override
    protected String getName25() {
        return new BundleText(this.resources, "Chat").get("title");
    }

    @Override
    protected Actor buildContent() {
        return this.chatWidget.createView();
    }

    @Override
    protected boolean isReady() {
        return this.chatWidget.update();
    }

    @Override
    public Image createContent() {
        return new Image(this.resources.getSkin().getRegion("icon_chat"));
    }
}
