/*
 * Shows moderators the manager's moderation payloads as a scrollable list, where tapping a row
 * copies its text to the clipboard. There are also two command buttons. The temple button sends a
 * fixed teleport command. The custom command button opens a dialog with a text field, and
 * submitting it sends the typed text as a player command. Both commands go to stageController as
 * player actions, and the shared dialog controller is hidden again in onClosed.
 */
package app.screens2;

import app.common2.BundleText;

import app.gameplay.AlertBanner;

import app.proto3.CommandProto;
import app.proto3.Envelope;
import app.proto3.Messages;

import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;

import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;

import app.ui5.CommandDialogController;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import widgets3.ScrollPaneWrapper;
import widgets3.TextWrapper;

import ui.textfield.CustomTextField;
import ui.textfield.TextFieldFactory;

public class ModerationScreen extends StageDialog {
    /**
     * One controller instance is reused for every command dialog this screen opens, so hiding it
     * in onClosed clears whichever one is still open.
     */
    private final CommandDialogController commandDialog = new CommandDialogController(resources);

    public ModerationScreen(ConfigBuilder configBuilder) {
        super(configBuilder);
    }

    /**
     * Copies a payload to the clipboard and confirms with an alert from the Status bundle.
     */
    private void copyToClipboard(String text) {
        Gdx.app.getClipboard().setContents(text);
        BundleText bundle = new BundleText(resources, "Status");
        String message = bundle.get("copiedText");
        manager.showAlert(new AlertBanner(message));
    }

    /**
     * Sends the text unchanged as a player command; an empty field sends empty text.
     */
    private void sendCommand(String text) {
        stageController.send(Envelope.Request.newBuilder()
                .setPlayerAction(Messages.PlayerAction.newBuilder()
                        .setCommand(CommandProto.Command.newBuilder()
                                .setText(text)))
                .build());
    }

    /**
     * Sends a teleport command with a fixed destination name instead of free text.
     */
    private void teleportToHeartIsland() {
        stageController.send(Envelope.Request.newBuilder()
                .setPlayerAction(Messages.PlayerAction.newBuilder()
                        .setCommand(CommandProto.Command.newBuilder()
                                .setTeleport(CommandProto.Command.Teleport.newBuilder()
                                        .setDestination("Heart Island")))
                )
                .build());
    }

    private void submitCommandField(CustomTextField commandField) {
        String commandText = commandField.getText();
        sendCommand(commandText);
    }

    /**
     * Builds a fresh, empty text field each time; the confirm callback reads its text only when
     * the dialog is submitted.
     */
    private void showCommandDialog() {
        BundleText bundleText = new BundleText(resources, "Moderations");
        Skin skin = resources.getSkin();

        CustomTextField commandField = TextFieldFactory.createWithText("", resources);
        commandField.setName("commandTextField");

        Table dialogContent = (new Table());
        dialogContent.add(new Label(bundleText.get("command"), skin, "small")).row();
        // 604 matches the width of the results list.
        dialogContent.add(commandField).prefWidth(604).row();

        commandDialog.showDialog(dialogContent, stage, bundleText.get("title"), () -> submitCommandField(commandField));
    }

    @Override
    protected void onClosed() {
        super.onClosed();

        // Hides a command dialog that may still be open, so the screen never opens again with one
        // already on top.
        commandDialog.hideDialog();
    }

    @Override
    public Image createContent() {
        Skin skin = resources.getSkin();
        TextureRegion icon = skin.getRegion("icon_moderator");

        return new Image(icon);
    }

    @Override
    protected String getName25() {
        BundleText bundleText = new BundleText(resources, "Moderations");
        return bundleText.get("title");
    }

    @Override
    protected Actor buildContent() {
        BundleText bundleText = new BundleText(resources, "Moderations");
        Skin skin = resources.getSkin();

        Table resultsTable = new Table();
        resultsTable.setName("payloadsTable");

        // One clickable row per payload. Each listener captures its own loop variable, so a tap
        // copies exactly that row's text.
        for (String payload : manager.getModerationPayloads()) {
            Label label = new Label(payload, skin, "small");
            Actor wrapper = TextWrapper.wrap(label);

            InteractiveClickListener l = new InteractiveClickListener() {
                @Override
                public void onClick() {
                    copyToClipboard(payload);
                }
            };

            wrapper.addListener(l);
            resultsTable.add(wrapper).growX().top().row();
        }

        // Empty actor that takes the spare height, keeping the rows at the top of the scroll pane.
        resultsTable.add(new Actor()).growY();
        ScrollPaneWrapper scrollPane = new ScrollPaneWrapper(resultsTable, skin, "semiTransparent");

        Actor commandBtn = ButtonFactory.bigDestructiveButton(bundleText.get("customCommand"), skin);
        commandBtn.setName("commandButton");
        Actor templeBtn = ButtonFactory.bigButton(bundleText.get("temple"), skin);
        templeBtn.setName("templeButton");

        Table layout = new Table();
        layout.add(new Label(bundleText.get("results"), skin, "small")).row();
        layout.add(scrollPane).prefWidth(604).prefHeight(260).row();
        layout.add(templeBtn).padTop(4).row();
        layout.add(commandBtn).padTop(4).row();

        InteractiveClickListener templeLis = new InteractiveClickListener() {
            @Override
            public void onClick() {
                teleportToHeartIsland();
            }
        };
        templeBtn.addListener(templeLis);

        InteractiveClickListener commandLis = new InteractiveClickListener() {
            @Override
            public void onClick() {
                showCommandDialog();
            }
        };
        commandBtn.addListener(commandLis);

        return layout;
    }

    @Override
    protected boolean isReady() {
        return false;
    }
}
