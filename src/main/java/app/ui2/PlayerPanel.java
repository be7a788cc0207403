/*
 * Shows a row of context buttons for the current selection: trade, follow mode, attitude mode,
 * player info, form party, leave party, use-under, target players and, when storage is a chat
 * page, chat. Each button sits in its own Container in a fixed order. Every refresh recomputes the
 * conditions from the world and either puts the button into its container or empties it. The
 * primary selection is the marker whose id is the time range's start mark, and the secondary one
 * uses the end mark. Handlers send requests through the timed client and record pending party
 * requests in the tracked-positions snapshot, so repeats are refused.
 */
package app.ui2;

import app.action.TransitionProto;

import app.cache.proto.EffectsProto;

import app.client.ClientCallbacks;
import app.client.ConditionBits;
import app.client.PackedValues;
import app.client.TileRules;

import app.common2.BundleText;
import app.common2.Language;

import app.common3.InterfaceProto;

import app.dispatch.GamePhase;
import app.dispatch.GameWorld;

import app.gameplay.AlertBanner;
import app.gameplay.BaseMarker;
import app.gameplay.PlayerEntry;

import app.messages2.CompassProto;

import app.model.EntityIndex;
import app.model.IdSnapshot;

import app.proto3.Envelope;
import app.proto3.Messages;
import app.proto3.MetricsProto;
import proto.AdminHomeScreen;

import app.screens2.ChatPage;
import app.screens2.TradeTab;
import app.screens2.PlayerInfoTab;
import app.screens2.BaseWindow;
import app.screens2.TradeOfferPanel;
import app.screens2.TradeWaitWindow;

import app.ui.FollowModeHelper;
import app.ui.NotificationBar;
import app.ui.WarRestrictions;

import app.ui.base.ConfigBuilder;

import app.ui3.AnimatedDialog;
import app.ui3.CyclingImage;
import app.ui3.DialogFactory;
import app.ui3.DialogFactory2;
import app.ui3.InteractiveClickListener;

import app.ui5.IdLabel;
import app.ui5.ListingBuilder;

import game.net.TimedClient;

import widgets3.CloseButton;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class PlayerPanel extends BaseOverlay {

    /**
     * One slot per button; setContent fills or empties a slot, so the other buttons keep their
     * order.
     */
    private Container<CloseButton> useUnderContainer;
    private Container<CyclingImage> followContainer;
    private Container<CyclingImage> peacefulContainer;
    private Container<CyclingImage> targetPlayersContainer;

    private Table mainTable;
    private Table rootTable;

    /**
     * Reused by DialogFactory.replaceWithMessage on each leave-party confirmation, and hidden by
     * refresh once no party ids are tracked.
     */
    private AnimatedDialog confirmDialog;
    /**
     * Last trade window and player info window opened; refresh calls canShow on each of them every
     * time.
     */
    private BaseWindow pendingAction;
    private PlayerInfoTab socialWindow;

    private CloseButton playerButton;
    private CloseButton tradeButton;
    private CloseButton partyButton;
    private CloseButton leavePartyButton;
    private CloseButton useUnderButton;
    private CyclingImage followButton;
    private CyclingImage peacefulModeButton;
    private CyclingImage targetPlayersButton;

    private Container<CloseButton> playerContainer;
    private Container<CloseButton> tradeContainer;
    private Container<CloseButton> partyContainer;
    private Container<CloseButton> leavePartyContainer;

    private final TimedClient packetSender;
    private final NotificationBar buttonBuilder;
    private final NotificationIcons chatSection;

    public PlayerPanel(ConfigBuilder config, Stage gameStage, Stage overlayStage) {
        super(config, gameStage, overlayStage);
        this.packetSender = config.getStageSource();
        this.buttonBuilder = new NotificationBar(assets, player, hud, state);
        this.chatSection = new NotificationIcons(config);
    }

    /**
     * Runs when the leave-party dialog is confirmed. While a leave request is recorded in
     * lastItem, any further attempt only shows the notPossible alert; otherwise the default
     * request is sent and then recorded.
     */
    private void startAction() {
        BundleText status = new BundleText(assets, "Status");
        IdSnapshot tracker = state.getTrackedPositions();
        if (tracker.getLastItem() != null) {
            state.showAlert(new AlertBanner(
                    status.get("notPossible"), AlertBanner.Severity.ERROR));
            return;
        }
        AdminHomeScreen.LeavePartyRequest request = AdminHomeScreen.LeavePartyRequest.getDefaultInstance();
        packetSender.send(Envelope.Request.newBuilder()
                .setParty(AdminHomeScreen.PartyRequest.newBuilder()
                        .setLeaveParty(request))
                .build());
        tracker.setLastItem(request);
    }

    private void openSocial() {
        // The player button that calls this is shown only while the start-mark marker is a
        // PlayerEntry, which the cast below depends on.
        BaseMarker target = state.getBaseMarkers().get(
                state.getTimeRange().getStartMark());
        if (target == null) return;
        ListingBuilder listing = ListingBuilder.fromCharacter(
                (PlayerEntry) target);
        socialWindow = new PlayerInfoTab(context, listing);
        hud.replaceWith(socialWindow);
    }

    private <T extends com.badlogic.gdx.scenes.scene2d.Actor>
    void setContent(Container<T> container, T actor) {
        // The identity check skips re-setting and re-packing on refreshes where nothing changed;
        // passing null empties the slot.
        if (container.getActor() == actor) return;
        container.setActor(actor);
        container.pack();
    }

    /**
     * Opens the trade window for the primary target unless WarRestrictions blocks trading;
     * createRowFor chooses the window kind, and the window is kept as pendingAction.
     */
    private void openChat() {
        BaseMarker target = state.getBaseMarkers().get(
                state.getTimeRange().getStartMark());
        if (target == null) return;

        PlayerEntry player = (PlayerEntry) target;
        if (WarRestrictions.isTradeBlockedByWar(player, state, assets)) return;

        BaseWindow panel = createRowFor(
                new IdLabel(player.getCreatedAt(), player.getLabel(Language.ENGLISH)));
        pendingAction = panel;
        hud.replaceWith(panel);
    }

    private void cycleFollowMode() {
        BundleText status = new BundleText(assets, "Status");
        // The button's current index is used directly as a FollowMode ordinal, and refresh sets
        // the index back from the world's mode.
        FollowModeHelper.setFollowMode(
                GameWorld.FollowMode.values()[followButton.getIndex()], state, status);
    }

    private void cyclePeacefulMode() {
        BundleText status = new BundleText(assets, "Status");
        Messages.Lease current = state.getLease();

        // Steps to the next attitude by number and wraps to 0: if values() has length 3 and the
        // current number is 2, forNumber(0) is chosen.
        int totalModes = Messages.Attitude.AttitudeKind.values().length;
        Messages.Attitude.AttitudeKind next = Messages.Attitude.AttitudeKind.forNumber(
                (current.getMode().getNumber() + 1) % totalModes);

        state.showAlert(new AlertBanner(status.get(peacefulModeKey(next))));

        // The lease is updated locally before sending, so the next refresh already shows the new
        // mode and button index.
        Messages.Lease updated = current.toBuilder().setMode(next).build();
        state.setLease(updated);

        packetSender.send(Envelope.Request.newBuilder()
                .setMisc(Messages.Envelope.newBuilder().setRequest(Messages.Request.newBuilder()
                        .setInvite(Messages.Invite.newBuilder().setNested(updated))))
                .build());
    }

    private void toggleTargetPlayers() {
        state.setTargetPlayers(!state.isTargetPlayers());
        // Both selection marks are reset to -1 when switching target modes.
        state.getTimeRange().setStartMark(-1L);
        state.getTimeRange().setEndMark(-1L);

        BundleText status = new BundleText(assets, "Status");
        // The message is picked after the flip, so it reports the new setting.
        state.showAlert(new AlertBanner(
                status.get(state.isTargetPlayers() ? "targetPlayersOn" : "targetPlayersOff")));
    }

    private void updateVisibility() {
        // Here mainTable is only switched on, once the phase is NONE; rootTable follows isHidden
        // on every call.
        if (state.getPhase() == GamePhase.NONE) {
            mainTable.setVisible(true);
        }
        rootTable.setVisible(!state.isHidden());
    }

    private void useSkill() {
        BaseMarker target = state.getBaseMarkers().get(
                state.getTimeRange().getStartMark());
        BundleText status = new BundleText(assets, "Status");

        // Allowed only with a primary target and no Container2 already stored, and the stored
        // container then blocks another request. The action carries the target's position, and the
        // tile layers for that position are looked up in timeScale by its packed value.
        if (target != null && state.getContainer2() == null) {
            CompassProto.Position position = target.getCategory();
            MetricsProto.Container2 container = MetricsProto.Container2.newBuilder()
                    .setChild(position).build();

            packetSender.send(Envelope.Request.newBuilder()
                    .setMap(MetricsProto.PlayerAction.newBuilder()
                            .setContainer(container))
                    .build());

            state.setContainer2(container);
            state.setTileLayers(state.timeScale()
                    .get(PackedValues.packOf(position)));
        } else {
            state.showAlert(new AlertBanner(
                    status.get("notPossible"), AlertBanner.Severity.ERROR));
        }
    }

    private void confirmLeaveParty() {
        BundleText renderer = new BundleText(assets, "Social");
        // Confirming the message runs startAction.
        confirmDialog = DialogFactory.replaceWithMessage(
                confirmDialog, overlayStage, assets,
                renderer.get("confirmLeaveParty"), this::startAction);
    }

    private void requestPartyInvite() {
        BundleText status = new BundleText(assets, "Status");
        IdSnapshot tracker = state.getTrackedPositions();
        boolean hasFraction = state.getPlayer().hasSubtitle();

        // Refused while a form-party request is recorded in firstItem or the player has a
        // subtitle; otherwise the default request is sent and recorded.
        if (tracker.getFirstItem() != null || hasFraction) {
            state.showAlert(new AlertBanner(
                    status.get("notPossible"), AlertBanner.Severity.ERROR));
            return;
        }
        AdminHomeScreen.FormPartyRequest request = AdminHomeScreen.FormPartyRequest.getDefaultInstance();
        packetSender.send(Envelope.Request.newBuilder()
                .setParty(AdminHomeScreen.PartyRequest.newBuilder()
                        .setFormParty(request))
                .build());
        tracker.setFirstItem(request);
    }

    /**
     * Any mode other than PEACEFUL and JUSTIFIED maps to the disabled text key.
     */
    private String peacefulModeKey(Messages.Attitude.AttitudeKind mode) {
        switch (mode) {
            case PEACEFUL:
                return "peacefulModePeaceful";
            case JUSTIFIED:
                return "peacefulModeJustified";
            default:
                return "peacefulModeDisabled";
        }
    }

    /**
     * Chooses the trade window from the entity index. An id absent from parentsById gives
     * TradeTab, one in both parentsById and nodesById gives TradeOfferPanel, and one only in
     * parentsById gives TradeWaitWindow.
     */
    private BaseWindow createRowFor(IdLabel entry) {
        EntityIndex entityIndex = state.getEntityIndex();
        if (!entityIndex.getParentsById().containsKey(entry.getKey())) {
            return new TradeTab(context, entry);
        }
        if (entityIndex.getNodesById().containsKey(entry.getKey())) {
            return new TradeOfferPanel(context, entry);
        }
        return new TradeWaitWindow(context, entry);
    }

    private boolean hasTarget() {
        long id = state.getTimeRange().getStartMark();
        return state.getBaseMarkers().get(id) != null;
    }

    /**
     * Checks the secondary selection, the marker at the end mark.
     */
    private boolean hasTargetOrDefault() {
        long id = state.getTimeRange().getEndMark();
        return state.getBaseMarkers().get(id) != null;
    }

    private boolean isTargetingPlayer() {
        long id = state.getTimeRange().getStartMark();
        return state.getBaseMarkers().get(id) instanceof PlayerEntry;
    }

    private boolean isSecondaryPlayer() {
        long id = state.getTimeRange().getEndMark();
        return state.getBaseMarkers().get(id) instanceof PlayerEntry;
    }

    /**
     * True when the primary marker lies within 2 of the player's position, as TileRules.isWithin
     * measures it.
     */
    private boolean isInRange() {
        long id = state.getTimeRange().getStartMark();
        BaseMarker target = state.getBaseMarkers().get(id);
        return target != null
                && TileRules.isWithin(state.getPosition(), target.getCategory(), 2);
    }

    /**
     * Skips the player's own marker by comparing getCreatedAt with the player id, then looks for
     * any other PlayerEntry whose deadline bits include PVP_BATTLE.
     */
    private boolean hasPvpEnemy() {
        for (BaseMarker entity : state.getBaseMarkers().values()) {
            if (entity.getCreatedAt() == state.getPlayerId()) continue;
            if (entity instanceof PlayerEntry
                    && ConditionBits.hasCondition(
                    ((PlayerEntry) entity).getDeadline(), EffectsProto.Effect.Type.PVP_BATTLE)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan as hasPvpEnemy, but true for any other player whose progress is above zero.
     */
    private boolean hasAttackingPlayer() {
        for (BaseMarker entity : state.getBaseMarkers().values()) {
            if (entity.getCreatedAt() == state.getPlayerId()) continue;
            if (entity instanceof PlayerEntry
                    && ((PlayerEntry) entity).getProgress() > 0f) {
                return true;
            }
        }
        return false;
    }

    /**
     * Recomputes every button's presence from the world on each call, so it must follow
     * createActor, which creates the buttons and containers.
     */
    public void refresh() {
        buttonBuilder.updateAllEntries();
        chatSection.update();
        updateVisibility();

        int level = state.getPlayer().getLevel();
        boolean hasTarget = hasTarget();
        boolean hasFollow = hasTargetOrDefault();
        boolean targetingPlayer = isTargetingPlayer();
        boolean secondaryPlayer = isSecondaryPlayer();
        boolean inRange = isInRange();
        // partyEmpty decides between the form-party button (no tracked ids) and the leave-party
        // button (some tracked ids).
        boolean partyEmpty = state.getTrackedPositions().getIds().isEmpty();
        boolean levelReached = level >= 20;
        Messages.Attitude.AttitudeKind lease = state.getLease().getMode();
        boolean peacefulMode = lease == Messages.Attitude.AttitudeKind.PEACEFUL;

        // The form-party button needs no tracked ids and either a player as primary target or any
        // other player with progress above zero.
        boolean showLeaveParty = partyEmpty && (targetingPlayer || hasAttackingPlayer());
        boolean showTrade = targetingPlayer && inRange;
        boolean showFollow = hasTarget || hasFollow;
        // Precedence groups this as (levelReached && secondaryPlayer) || !peacefulMode ||
        // hasPvpEnemy(). For example, level 10 in PEACEFUL mode with no PvP player hides the
        // button, while level 25 with a player at the end mark shows it.
        boolean showPeaceful = levelReached && secondaryPlayer || !peacefulMode || hasPvpEnemy();
        boolean showPlayer = targetingPlayer || secondaryPlayer;
        boolean noTouchpad = player.getTouchpadType() == TransitionProto.TransitionType.NONE
                && !player.isClickToUseEnabled();
        // Shown whenever targeting players is off; when it is on, shown only if a player is
        // selected, there is no touchpad and click-to-use is off.
        boolean showTargetPlayers = !state.isTargetPlayers() || showPlayer && noTouchpad;

        setContent(targetPlayersContainer, showTargetPlayers ? targetPlayersButton : null);
        setContent(playerContainer, targetingPlayer ? playerButton : null);
        setContent(tradeContainer, showTrade ? tradeButton : null);
        setContent(partyContainer, showLeaveParty ? partyButton : null);
        setContent(leavePartyContainer, partyEmpty ? null : leavePartyButton);
        setContent(useUnderContainer, hasTarget ? useUnderButton : null);
        setContent(followContainer, showFollow ? followButton : null);
        setContent(peacefulContainer, showPeaceful ? peacefulModeButton : null);

        // Button indexes are reset from the world on every refresh, so the cycling images follow
        // the stored follow mode and lease number.
        followButton.setIndex(state.getFollowMode().ordinal());
        peacefulModeButton.setIndex(lease.getNumber());
        // Separate from its container slot: the button stays in the layout but is invisible while
        // a touchpad or click-to-use is active.
        targetPlayersButton.setVisible(
                player.getTouchpadType() == TransitionProto.TransitionType.NONE
                        && !player.isClickToUseEnabled());

        // Once no party ids remain, a pending leave confirmation is hidden.
        if (partyEmpty && confirmDialog != null) confirmDialog.hide();
        if (pendingAction != null) pendingAction.canShow();
        if (socialWindow != null) socialWindow.canShow();
    }

    @Override
    protected Actor createActor() {
        Skin skin = assets.getSkin();

        Actor chatBtn = null;
        // The chat button is built only when the storage service is a ChatPage, and it is then
        // wrapped by the notification icons section.
        ClientCallbacks chat = context.getServices().getStorage();
        if (chat instanceof ChatPage) {
            Actor btn = buttonBuilder.createButton(
                    "chat", (ChatPage) chat,
                    InterfaceProto.ButtonList.ButtonId.CHAT_BUTTON_ID);
            chatBtn = chatSection.build(btn);
        }

        playerButton = DialogFactory2.createIcon(assets, "icon_player", 2);
        playerButton.setName("playerButton");

        tradeButton = DialogFactory2.createIcon(assets, "icon_trade", 2);
        tradeButton.setName("tradeButton");

        partyButton = DialogFactory2.createIcon(assets, "icon_party", 2);
        partyButton.setName("partyButton");

        leavePartyButton = DialogFactory2.createIcon(assets, "icon_leave_party", 2);
        leavePartyButton.setName("leavePartyButton");

        useUnderButton = DialogFactory2.createIcon(assets, "icon_use_under", 2);
        useUnderButton.setName("useUnderButton");

        followButton = new CyclingImage(skin, "icon_follow_disabled", "icon_follow_target", "icon_follow_friend");
        followButton.setName("followButton");

        peacefulModeButton = new CyclingImage(skin, "icon_peaceful_mode_peaceful", "icon_peaceful_mode_justified", "icon_peaceful_mode_disabled");
        peacefulModeButton.setName("peacefulModeButton");

        targetPlayersButton = new CyclingImage(skin, "icon_target_players_off", "icon_target_players_on");
        // Starts on the image matching the current target-players setting; refresh does not set
        // this index again.
        targetPlayersButton.setIndex(state.isTargetPlayers() ? 1 : 0);
        targetPlayersButton.setName("targetPlayersButton");

        // Initialize all containers
        playerContainer = new Container<>();
        tradeContainer = new Container<>();
        partyContainer = new Container<>();
        leavePartyContainer = new Container<>();
        useUnderContainer = new Container<>();
        followContainer = new Container<>();
        peacefulContainer = new Container<>();
        targetPlayersContainer = new Container<>();

        mainTable = new Table();
        mainTable.setName("mainTable");
        mainTable.pad(8);
        // Cell order here is the left-to-right button order; an empty container still keeps its
        // cell.
        mainTable.add(tradeContainer);
        mainTable.add(followContainer);
        mainTable.add(peacefulContainer);
        mainTable.add(playerContainer);
        mainTable.add(partyContainer);
        mainTable.add(leavePartyContainer);
        mainTable.add(useUnderContainer);
        mainTable.add(targetPlayersContainer);

        if (chatBtn != null) mainTable.add(chatBtn);

        // Hidden until the phase is NONE; updateVisibility switches it on later.
        mainTable.setVisible(state.getPhase() == GamePhase.NONE);

        rootTable = new Table();
        rootTable.add(mainTable);

        // Each button runs exactly one of the private actions above; the leave-party button goes
        // through a confirmation dialog first.
        playerButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() { openSocial(); }
        });
        tradeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() { openChat(); }
        });
        partyButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                requestPartyInvite();
            }
        });
        leavePartyButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                confirmLeaveParty();
            }
        });
        useUnderButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                useSkill();
            }
        });
        followButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                cycleFollowMode();
            }
        });
        peacefulModeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                cyclePeacefulMode();
            }
        });
        targetPlayersButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                toggleTargetPlayers();
            }
        });

        return rootTable;
    }
}
