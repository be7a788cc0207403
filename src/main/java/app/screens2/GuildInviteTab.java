/*
 * Shows a dialog with a player-name field and an invite button; clicking the button passes the
 * trimmed name to invitePlayer, which checks the guild limits, the name and any request already
 * stored on the level context before sending an invite. The built InvitePlayerRequest is stored
 * with setCameraConfig before it is sent, and while a stored value is present further invites are
 * refused.
 */
package app.screens2;

import app.common2.BundleText;
import app.common2.NameValidator;

import app.gameplay.AlertBanner;

import app.proto3.Envelope.Request;
import app.proto3.GuildProto.Envelope;
import app.proto3.GuildProto.Envelope.InvitePlayerRequest;
import app.proto3.GuildProto.GuildResponse.GuildInfo;

import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;

import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import ui.textfield.CustomTextField;
import ui.textfield.TextFieldFactory;
import ui.textfield.TextFieldTrimmer;

public class GuildInviteTab extends StageDialog {

    public GuildInviteTab(ConfigBuilder builder) {
        super(builder);
    }

    private void invitePlayer(String name) {
        BundleText text = new BundleText(resources, "Status");
        // Guild counts come from the level context's resources batch and are read again on every
        // click.
        app.proto3.GuildProto.GuildInfo.Batch2 guild = manager.getLevelContext().getResources();
        int memberCount = guild.getMembersCount();
        int invitedCount = guild.getInvitedCount();
        // Either limit alone blocks the invite; for example, 200 members with 0 pending invites
        // still shows the alert and sends nothing.
        if ((memberCount == 200) || //
                (invitedCount == 20)) {
            AlertBanner banner = new AlertBanner(text.get("tooManyGuildPlayers"));
            manager.showAlert(banner);
            return;
        }
        // A name rejected by NameValidator is reported with the guildPlayerOffline text, and
        // nothing is sent.
        if (!NameValidator.isValidName(name)) {
            AlertBanner banner = new AlertBanner(text.get("guildPlayerOffline"));
            manager.showAlert(banner);
            return;
        }
        // A request already stored on the level context means an earlier invite is still held
        // there, so this one is refused with an error banner.
        if (manager.getLevelContext().getCameraConfig() != null) {
            AlertBanner banner = new AlertBanner(text.get("notPossible"), AlertBanner.Severity.ERROR);
            manager.showAlert(banner);
            return;
        }
        InvitePlayerRequest request = InvitePlayerRequest.newBuilder().setText(name).build();
        // Stored before sending, so a second click finds it and is stopped by the check above.
        manager.getLevelContext().setCameraConfig(request);
        Envelope.Builder askedGuild = Envelope.newBuilder().setInvitePlayer(request);
        // The invite is nested in the guild envelope, which is nested in the top-level request
        // handed to the stage controller.
        Request r = Request.newBuilder().setGuild(askedGuild).build();
        stageController.send(r);
    }

    @Override
    protected Actor buildContent() {
        BundleText text = new BundleText(resources, "InviteGuildMember");
        Skin skin = resources.getSkin();

        CustomTextField inviteField = TextFieldFactory.createNameField(resources);
        inviteField.setName("invitePlayerTextField");
        Actor inviteButton = ButtonFactory.bigButton(text.get("invite"), skin);
        inviteButton.setName("inviteTextButton");

        Table root = new Table();
        root.add(new Label(text.get("player"), skin, "small")).row();
        root.add(inviteField).prefWidth(302).row();
        root.add(inviteButton).padTop(4).row();

        // The field text is trimmed at click time, so leading or trailing spaces never reach the
        // validator.
        inviteButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                invitePlayer(TextFieldTrimmer.getTrimmedText(inviteField));
            }
        });
        return root;
    }

    @Override
    protected String getName25() {
        BundleText text = new BundleText(resources, "InviteGuildMember");
        return text.get("title");
    }

    @Override
    protected boolean isReady() {
        return false;
    }

    @Override
    public Image createContent() {
        Skin skin = resources.getSkin();
        return new Image(skin.getRegion("icon_guild"));
    }

}
