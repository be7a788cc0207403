/*
 * Guild action menu that builds a two-column set of buttons and either opens a sub-panel or sends
 * a guild request for each. Which buttons appear depends on the local player's rank, on invite
 * status, and on whether the tile cursor's name matches the player's getMessage() value. Join,
 * leave and overthrow each store their request in a LevelContext slot before sending, and show a
 * "notPossible" alert while that slot is non-null, so only one of each is outstanding. Leaving
 * goes through a confirm popup kept in a field so onOpened can hide it.
 */
package app.screens2;

import app.common2.BundleText;
import app.common2.Clock;
import app.gameplay.AlertBanner;
import app.gameplay.PlayerEntry;
import app.model.LevelContext;
import app.proto3.Envelope;
import app.proto3.GuildProto;
import app.ui.WarRestrictions;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.DialogFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui5.RankUtil;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

public class GuildScreen extends StageDialog {
    /**
     * Sub-panel references; each is replaced by a new instance every time its button is pressed,
     * and isReady polls whichever instances exist.
     */
    private GuildLogsPage logsPanel;
    private GuildInviteTab invitePanel;
    private GuildRoleTab rolePanel;
    private KickMemberPage kickPanel;
    private ChangeGuildDescriptionPanel descriptionPanel;
    private GuildBadgeScreen badgePanel;
    private GuildRoleRenameWindow renamePanel;
    /**
     * Last leave-confirmation dialog; it is passed back to DialogFactory so a new one replaces it,
     * and it is hidden when the screen opens again.
     */
    private AnimatedDialog confirmPopup;
    /**
     * Source of wall-clock time for the overthrow waiting period.
     */
    private final Clock clock;

    public GuildScreen(final ConfigBuilder config) {
        super(config);
        this.clock = new Clock();
    }

    /**
     * True only for a non-leader whose getMessage() value matches the tile cursor's name and who
     * has waited long enough since leaderSince(). The subtraction treats leaderSince() as seconds:
     * a vice leader 2,600,000 seconds past it gets toDays = 30 and qualifies, while a plain member
     * needs 35 days, which is 3,024,000 seconds.
     */
    private boolean canOverthrow() {
        final boolean onCurrentTile = this.manager.getLevelContext().getTileCursor().getName().equals(this.manager.getPlayer().getMessage());
        final boolean leader = RankUtil.isLeader(this.manager);
        if (!leader && onCurrentTile) {
            // Allowed once the leader has been in place for long enough; vice leaders wait less.
            return TimeUnit.SECONDS.toDays(TimeUnit.MILLISECONDS.toSeconds(this.clock.getWallClockMillis()) - this.leaderSince()) >= (RankUtil.isViceLeader(this.manager) ? 30L : 35L);
        }
        return false;
    }

    private void showLeaveConfirm() {
        final BundleText bundleText = new BundleText(this.resources, "GuildActions");
        this.confirmPopup = DialogFactory.replaceWithMessage(this.confirmPopup, this.stage, this.resources, bundleText.get("confirm"), this::leaveGuild);
    }

    private PaletteButton createJoinButton() {
        final BundleText bundleText = new BundleText(this.resources, "GuildActions");
        final PaletteButton actor = ButtonFactory.bigButton(bundleText.get("join"), this.resources.getSkin());
        actor.setName("joinTextButton");
        actor.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                GuildScreen.this.joinGuild();
            }
        });
        return actor;
    }

    /**
     * Linear scan of the guild member list for the first member with the LEADER role. It falls
     * back to the protobuf default instance, so callers get a non-null member even when no leader
     * is listed.
     */
    private GuildProto.GuildInfo.Batch2.GuildMember findLeader() {
        final Collection<GuildProto.GuildInfo.Batch2.GuildMember> guildMembers = this.manager.getLevelContext().getResources().getMembersList();
        GuildProto.GuildInfo.Batch2.GuildMember leader = null;
        for (final GuildProto.GuildInfo.Batch2.GuildMember guildMember : guildMembers) {
            if (guildMember.getRole() == GuildProto.Category.CategoryValue.LEADER) {
                leader = guildMember;
                break;
            }
        }
        if (leader == null) {
            leader = GuildProto.GuildInfo.Batch2.GuildMember.getDefaultInstance();
        }
        return leader;
    }

    /**
     * Returns the leader's end time, which canOverthrow uses as the point it measures elapsed days
     * from.
     */
    private long leaderSince() {
        final GuildProto.GuildInfo.Batch2.GuildMember leader = this.findLeader();
        if (leader == null) {
            return this.clock.getWallClockMillis();
        }
        return leader.getEndTime();
    }

    /**
     * Leaders see "disband" and others see "leave" on the same button; both go through the same
     * confirmation and the same leave request.
     */
    private PaletteButton createLeaveButton() {
        final BundleText bundleText = new BundleText(this.resources, "GuildActions");
        String s;
        if (RankUtil.isLeader(this.manager)) {
            s = "disband";
        } else {
            s = "leave";
        }
        final PaletteButton actor = ButtonFactory.bigDestructiveButton(bundleText.get(s), this.resources.getSkin());
        actor.setName("leaveTextButton");
        actor.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                GuildScreen.this.showLeaveConfirm();
            }
        });
        return actor;
    }

    private PaletteButton createOverthrowButton() {
        final BundleText bundleText = new BundleText(this.resources, "GuildActions");
        final PaletteButton actor = ButtonFactory.bigSensitiveButton(bundleText.get("overthrow"), this.resources.getSkin());
        actor.setName("overthrowTextButton");
        actor.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                GuildScreen.this.overthrowLeader();
            }
        });
        return actor;
    }

    /**
     * The war check returns silently, while the pending-request check below shows an alert.
     */
    private void joinGuild() {
        if (WarRestrictions.isActionBlockedByWar(this.manager, this.resources)) {
            return;
        }
        final LevelContext levelContext = this.manager.getLevelContext();
        // A non-null sound config is treated as a join already in flight. It is set just below
        // before sending, so a second tap while it stays set shows the error instead of sending
        // twice.
        if (levelContext.getSoundConfig() != null) {
            final BundleText bundleText = new BundleText(this.resources, "Status");
            this.manager.showAlert(new AlertBanner(bundleText.get("notPossible"), AlertBanner.Severity.ERROR));
            return;
        }
        // The join request names the guild by the tile cursor's name.
        final GuildProto.Envelope.JoinGuildRequest build = GuildProto.Envelope.JoinGuildRequest.newBuilder().setText(levelContext.getTileCursor().getName()).build();
        levelContext.setSoundConfig(build);
        this.stageController.send(Envelope.Request.newBuilder().setGuild(GuildProto.Envelope.newBuilder().setJoin(build)).build());
    }

    /**
     * Reached only through the confirmation popup opened by showLeaveConfirm.
     */
    private void leaveGuild() {
        final BundleText bundleText = new BundleText(this.resources, "Status");
        final LevelContext levelContext = this.manager.getLevelContext();
        // Same single-outstanding-request guard as joinGuild, but using the text config slot.
        if (levelContext.getTextConfig() != null) {
            this.manager.showAlert(new AlertBanner(bundleText.get("notPossible"), AlertBanner.Severity.ERROR));
            return;
        }
        final GuildProto.Envelope.EmptyMessage defaultInstance = GuildProto.Envelope.EmptyMessage.getDefaultInstance();
        levelContext.setTextConfig(defaultInstance);
        this.stageController.send(Envelope.Request.newBuilder().setGuild(GuildProto.Envelope.newBuilder().setLeave(defaultInstance)).build());
        // Pops anything pushed above this screen, so no guild sub-panel stays open after leaving.
        this.containerManager.popTo(this);
    }

    private void showDescriptionEditor() {
        this.containerManager.pushContainer(this.descriptionPanel = new ChangeGuildDescriptionPanel(this.dependencies));
    }

    private void showRoleEditor() {
        this.containerManager.pushContainer(this.rolePanel = new GuildRoleTab(this.dependencies));
    }

    private void showBadgeEditor() {
        this.containerManager.pushContainer(this.badgePanel = new GuildBadgeScreen(this.dependencies));
    }

    private void showLogs() {
        this.containerManager.pushContainer(this.logsPanel = new GuildLogsPage(this.dependencies));
    }

    private void showInvite() {
        this.containerManager.pushContainer(this.invitePanel = new GuildInviteTab(this.dependencies));
    }

    private void showKick() {
        this.containerManager.pushContainer(this.kickPanel = new KickMemberPage(this.dependencies));
    }

    private void showRoleRenamer() {
        this.containerManager.pushContainer(this.renamePanel = new GuildRoleRenameWindow(this.dependencies));
    }

    /**
     * Sends a role change that demotes the member found by findLeader to MEMBER. The map config
     * slot blocks a second request while one is pending.
     */
    private void overthrowLeader() {
        final BundleText bundleText = new BundleText(this.resources, "Status");
        final LevelContext levelContext = this.manager.getLevelContext();
        if (levelContext.getMapConfig() != null) {
            this.manager.showAlert(new AlertBanner(bundleText.get("notPossible"), AlertBanner.Severity.ERROR));
            return;
        }
        final GuildProto.Envelope.ChangeRoleRequest changeRoleRequest = GuildProto.Envelope.ChangeRoleRequest.newBuilder().setPlayerName(this.findLeader().getName()).setRole(GuildProto.Category.CategoryValue.MEMBER).build();
        levelContext.setMapConfig(changeRoleRequest);
        this.stageController.send(Envelope.Request.newBuilder().setGuild(GuildProto.Envelope.newBuilder().setChangeRole(changeRoleRequest)).build());
    }

    @Override
    protected void onOpened() {
        super.onOpened();
        // A confirmation left open from an earlier visit is hidden whenever the screen opens
        // again.
        if (this.confirmPopup != null) {
            this.confirmPopup.hide();
        }
    }

    /**
     * Every button is created and wired with a listener, but only those added to a column are
     * shown. Rank flags are read once per build, so the layout reflects the rank at build time.
     */
    @Override
    protected Actor buildContent() {
        final BundleText bundleText = new BundleText(this.resources, "GuildActions");
        final Skin skin = this.resources.getSkin();
        final Actor logsButton = ButtonFactory.bigButton(bundleText.get("logs"), skin);
        logsButton.setName("guildLogsTextButton");
        final Actor inviteButton = ButtonFactory.bigButton(bundleText.get("invite"), skin);
        inviteButton.setName("inviteTextButton");
        final Actor changeRoleBtn = ButtonFactory.bigButton(bundleText.get("changeRole"), skin);
        changeRoleBtn.setName("changeRoleTextButton");
        final Actor kickButton = ButtonFactory.bigButton(bundleText.get("kick"), skin);
        kickButton.setName("kickTextButton");
        final Actor descriptionButton = ButtonFactory.bigButton(bundleText.get("changeDescription"), skin);
        descriptionButton.setName("changeDescriptionTextButton");
        final Actor badgeButton = ButtonFactory.bigButton(bundleText.get("changeBadge"), skin);
        badgeButton.setName("changeGuildBadgeTextButton");
        final Actor renameRoleButton = ButtonFactory.bigButton(bundleText.get("renameRole"), skin);
        renameRoleButton.setName("renameRoleTextButton");
        final boolean amLeader = RankUtil.isLeader(this.manager);
        final boolean amViceLeader = RankUtil.isViceLeader(this.manager);
        final GuildProto.GuildInfo.Batch2 guildData = this.manager.getLevelContext().getResources();
        final PlayerEntry localPlayer = this.manager.getPlayer();
        // The invited list is matched against the player's owner name; a match adds the join
        // button.
        final boolean inInviteList = guildData.getInvitedList().contains(localPlayer.getOwnerName());
        final boolean onCurrentTile = this.manager.getLevelContext().getTileCursor().getName().equals(localPlayer.getMessage());
        final Table leftColumn = new Table();
        leftColumn.add(logsButton).row();
        if (inInviteList) {
            leftColumn.add(this.createJoinButton()).padTop(4f).row();
        }
        if (onCurrentTile) {
            leftColumn.add(this.createLeaveButton()).padTop(4f).row();
        }
        // canOverthrow re-reads the rank and tile match itself, and it is false for leaders.
        if (this.canOverthrow()) {
            leftColumn.add(this.createOverthrowButton()).padTop(4f).row();
        }
        // Leader-only edit buttons go in the left column below the member actions.
        if (amLeader) {
            leftColumn.add(descriptionButton).padTop(4f).row();
            leftColumn.add(badgeButton).padTop(4f).row();
            leftColumn.add(renameRoleButton).padTop(4f).row();
        }
        final Table rightColumn = new Table();
        // Invite, role change and kick are open to both the leader and the vice leader.
        if (amLeader || amViceLeader) {
            rightColumn.add(inviteButton).padTop(4f).row();
            rightColumn.add(changeRoleBtn).padTop(4f).row();
            rightColumn.add(kickButton).padTop(4f).row();
        }
        logsButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                GuildScreen.this.showLogs();
            }
        });
        inviteButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                GuildScreen.this.showInvite();
            }
        });
        changeRoleBtn.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                GuildScreen.this.showRoleEditor();
            }
        });
        kickButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                GuildScreen.this.showKick();
            }
        });
        descriptionButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                GuildScreen.this.showDescriptionEditor();
            }
        });
        badgeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                GuildScreen.this.showBadgeEditor();
            }
        });
        renameRoleButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                GuildScreen.this.showRoleRenamer();
            }
        });
        final Table mainTable = new Table();
        mainTable.add(leftColumn).top();
        // The right column is added only when it has buttons, so plain members get a single column
        // without the left padding gap.
        if (rightColumn.hasChildren()) {
            mainTable.add(rightColumn).padLeft(4f).top();
        }
        return mainTable;
    }

    @Override
    protected String getName25() {
        return new BundleText(this.resources, "GuildActions").get("title");
    }

    @Override
    protected boolean isReady() {
        // Every sub-panel that has been opened is polled on each readiness check. It always
        // returns false.
        if (this.logsPanel != null) {
            this.logsPanel.isReady();
        }
        if (this.invitePanel != null) {
            this.invitePanel.isReady();
        }
        if (this.rolePanel != null) {
            this.rolePanel.isReady();
        }
        if (this.kickPanel != null) {
            this.kickPanel.isReady();
        }
        if (this.descriptionPanel != null) {
            this.descriptionPanel.isReady();
        }
        if (this.badgePanel != null) {
            this.badgePanel.isReady();
        }
        if (this.renamePanel != null) {
            this.renamePanel.isReady();
        }
        return false;
    }

    @Override
    public Image createContent() {
        return new Image(this.resources.getSkin().getRegion("icon_guild"));
    }
}
