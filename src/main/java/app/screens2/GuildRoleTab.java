/*
 * Lets a guild member pick a player and a new role, then sends a role-change request to the
 * server. buildContent fills one select box with member and invited names and another with role
 * labels. Both boxes trigger updateButtonState, which disables the button for disallowed rank
 * combinations. A click goes through requestRoleChange, which asks for confirmation only when the
 * local leader hands over the leader role, and ends in sendRoleChange. sendRoleChange stores the
 * outgoing request in the level context and refuses to send while a stored request is present.
 */
package app.screens2;

import app.client.EnumLabelProvider;
import app.common2.BundleText;
import app.gameplay.AlertBanner;
import app.proto3.Envelope;
import app.proto3.GuildProto;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.DialogFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui5.RankUtil;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

public class GuildRoleTab extends StageDialog {

    private SelectBox<String> playersSelectBox;
    private SelectBox<String> rolesSelectBox;
    private PaletteButton changeRoleButton;
    /**
     * Dialog returned by DialogFactory.replaceWithMessage for a leader handover. It is null until
     * the first such prompt, and is kept so onHiding can close it and the next prompt can be given
     * it to replace.
     */
    private AnimatedDialog confirmDialog;

    public GuildRoleTab(ConfigBuilder config) {
        super(config);
    }

    /**
     * Sends a ChangeRoleRequest unless one is already stored as the level context's map config; in
     * that case it only shows the 'notPossible' error alert. The request is stored before it is
     * sent, so a second click meets the guard and is refused while the stored value stays
     * non-null.
     */
    private void sendRoleChange(String playerName, GuildProto.Category.CategoryValue role) {
        BundleText summarizer = new BundleText(resources, "Status");
        if (this.manager.getLevelContext().getMapConfig() != null) {
            this.manager.showAlert(new AlertBanner(summarizer.get("notPossible"), AlertBanner.Severity.ERROR));
            return;
        }
        GuildProto.Envelope.ChangeRoleRequest request = GuildProto.Envelope.ChangeRoleRequest.newBuilder().setPlayerName(playerName).setRole(role).build();
        this.manager.getLevelContext().setMapConfig(request);
        stageController.send(Envelope.Request.newBuilder().setGuild(GuildProto.Envelope.newBuilder().setChangeRole(request)).build());
    }

    /**
     * Runs as the confirmation callback for a leader handover and passes straight to
     * sendRoleChange, so the pending-request guard applies there as well.
     */
    private void applyRoleChange(String playerName, GuildProto.Category.CategoryValue role) {
        this.sendRoleChange(playerName, role);
    }

    /**
     * Recomputes the button's disabled state from the selected player's rank, the local player's
     * rank (looked up by owner name) and the chosen new rank. It reads all three widget fields, so
     * it can only run after buildContent has created them.
     */
    private void updateButtonState() {
        boolean disabled;
        GuildProto.GuildInfo.Batch2 guild = this.manager.getLevelContext().getResources();
        GuildProto.Category.CategoryValue selectedRank = RankUtil.findRankByName(guild, playersSelectBox.getSelected());
        GuildProto.Category.CategoryValue currentRank = RankUtil.findRankByName(guild, this.manager.getPlayer().getOwnerName());
        GuildProto.Category.CategoryValue newRank = this.selectedRole();
        // The button is disabled when the selected name has rank UNKNOWN, when
        // compareRanks(selected, own) is zero or more, or when compareRanks(new, own) is above
        // zero; any one of the three is enough.
        boolean bl = selectedRank == GuildProto.Category.CategoryValue.UNKNOWN;
        boolean bl2 = RankUtil.compareRanks(selectedRank, currentRank) >= 0;
        boolean bl3 = RankUtil.compareRanks(newRank, currentRank) > 0;
        this.changeRoleButton.setDisabled(disabled = bl || bl2 || bl3);
    }

    /**
     * Only a local leader choosing LEADER gets a confirmation prompt; every other pair goes
     * straight to sendRoleChange. The callback captures playerName and role as they were at click
     * time, so later changes to the boxes do not alter what is confirmed.
     */
    private void requestRoleChange(String playerName, GuildProto.Category.CategoryValue role) {
        if (RankUtil.isLeader(this.manager) && role == GuildProto.Category.CategoryValue.LEADER) {
            BundleText summarizer = new BundleText(resources, "ChangeGuildMemberRole");
            String confirmMessage = summarizer.get("confirmNewLeader");
            this.confirmDialog = DialogFactory.replaceWithMessage(this.confirmDialog, this.stage, resources, confirmMessage, () -> {
                this.applyRoleChange(playerName, role);
            });
        } else {
            this.sendRoleChange(playerName, role);
        }
    }

    @Override
    public void onHiding() {
        // Hides any open confirmation when the tab hides, so a stale prompt cannot be confirmed
        // later.
        if (this.confirmDialog != null) {
            this.confirmDialog.hide();
        }
    }

    /**
     * Turns the role box index into an enum number by adding one, matching buildContent, which
     * lists the values in values() order and skips UNKNOWN. Example: index 0 gives forNumber(1).
     * With nothing selected, SelectBox reports index -1 and this asks for forNumber(0).
     */
    private GuildProto.Category.CategoryValue selectedRole() {
        return GuildProto.Category.CategoryValue.forNumber(this.rolesSelectBox.getSelectedIndex() + 1);
    }

    @Override
    protected Actor buildContent() {
        BundleText summarizer = new BundleText(resources, "ChangeGuildMemberRole");
        Skin skin = resources.getSkin();
        GuildProto.GuildInfo.Batch2 guild = this.manager.getLevelContext().getResources();
        // Member names come first, invited names are appended, and the whole list is then sorted
        // in String natural order, which is case-sensitive; a name present in both lists appears
        // twice.
        Array<String> names = new Array<String>();
        Iterator<GuildProto.GuildInfo.Batch2.GuildMember> iterator = guild.getMembersList().iterator();
        while (iterator.hasNext()) {
            GuildProto.GuildInfo.Batch2.GuildMember member = iterator.next();
            names.add(member.getName());
        }
        // Names from getInvitedList go into the same list as members, so the player box can offer
        // players who are not in the members list. Such a name is handled by
        // RankUtil.findRankByName when the button state is updated.
        Iterator<String> iterator2 = guild.getInvitedList().iterator();
        while (iterator2.hasNext()) {
            String invitee = iterator2.next();
            names.add(invitee);
        }
        names.sort();
        this.playersSelectBox = new SelectBox<String>(skin);
        this.playersSelectBox.setName("playersSelectBox");
        this.playersSelectBox.setItems(names);
        EnumLabelProvider name = new EnumLabelProvider(resources);
        // Role labels are added in enum order with UNKNOWN skipped, which is the order
        // selectedRole relies on when turning an index back into a value.
        Array<String> roles = new Array<String>();
        GuildProto.Category.CategoryValue[] categoryValueArray = GuildProto.Category.CategoryValue.values();
        int n = categoryValueArray.length;
        for (int i = 0; i < n; ++i) {
            GuildProto.Category.CategoryValue role = categoryValueArray[i];
            if (role == GuildProto.Category.CategoryValue.UNKNOWN) continue;
            String rank = RankUtil.rankName(name, role, guild);
            roles.add(rank);
        }
        this.rolesSelectBox = new SelectBox<String>(skin);
        this.rolesSelectBox.setName("rolesSelectBox");
        this.rolesSelectBox.setItems(roles);
        this.changeRoleButton = ButtonFactory.bigButton(summarizer.get("changeRole"), resources.getSkin());
        this.changeRoleButton.setName("changeRoleTextButton");
        // Single-column layout: player caption, player box, role caption, role box, then the
        // button; both boxes share a width of 302.
        Table table = new Table();
        table.add(new Label(summarizer.get("player"), skin, "small")).row();
        table.add(this.playersSelectBox).width(302.0f).row();
        table.add(new Label(summarizer.get("newRole"), skin, "small")).padTop(4.0f).row();
        table.add(this.rolesSelectBox).width(302.0f).row();
        table.add(this.changeRoleButton).padTop(4.0f).row();
        // Sets the initial state for the default selections before any listener exists. Without
        // this call the button would keep its default state until the first box change.
        this.updateButtonState();
        // Either box changing re-runs the same rank check.
        this.playersSelectBox.addListener(new ChangeListener(){

            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                GuildRoleTab.this.updateButtonState();
            }
        });
        this.rolesSelectBox.addListener(new ChangeListener(){

            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                GuildRoleTab.this.updateButtonState();
            }
        });
        // Reads both boxes at click time instead of reusing the values from the last check.
        this.changeRoleButton.addListener(new InteractiveClickListener(){

            @Override
            public void onClick() {
                GuildRoleTab.this.requestRoleChange(playersSelectBox.getSelected(), GuildRoleTab.this.selectedRole());
            }
        });
        return table;
    }

    @Override
    public Image createContent() {
        Skin skin = resources.getSkin();
        TextureRegion region = skin.getRegion("icon_guild");
        return new Image(region);
    }

    @Override
    protected String getName25() {
        String string = new BundleText(resources, "ChangeGuildMemberRole").get("title");
        return string;
    }

    /**
     * Always returns false and, unlike PlayerInfoTab.isReady, triggers no rebuild, so the lists
     * stay as buildContent made them.
     */
    @Override
    protected boolean isReady() {
        return false;
    }
}
