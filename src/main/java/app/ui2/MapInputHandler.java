/*
 * Turns map touches into game actions. A touch-up is converted to a tile and to the entity under
 * it, then routed to ground, own-tile, talk or entity handling. Ground taps go through handleTap,
 * which tries in turn a loot pickup, an adjacent craft, trade or build action, a talk at an
 * adjacent house mailbox, a place action, and finally a container request. When click-to-use is
 * off, a first tap only marks the tile through Options and a second tap on the same tile runs
 * handleTap. Requests go out through the context's stage source, and the screens opened here are
 * kept so refresh can poll them.
 */
package app.ui2;

import app.ui.WarRestrictions;
import app.ui.UpgradeCosts;
import app.ui.TargetValidator;
import app.ui.LogoutActions;
import app.ui.TileLayerEditor;
import app.ui.ActionController;
import app.ui.base.ConfigBuilder;
import app.gameplay.PanelState;
import app.gameplay.AlertBanner;
import app.gameplay.BaseMarker;
import app.gameplay.EggMarker;
import app.gameplay.CounterRow;
import app.messages2.CompassProto.Position;
import app.messages2.TileLayerProto.TileLayers;
import app.proto3.MetricsProto.PlayerAction;
import app.proto3.MetricsProto.Counter;
import app.proto3.MetricsProto.Container2;
import app.proto3.MetricsProto.Config;
import app.proto3.Envelope.Request;
import app.proto3.HouseOuterClass.Pair;
import app.proto3.HouseOuterClass.HouseEvent;
import app.model.BuildPlan;
import app.model.Options;
import app.model.Slot;
import app.model.TimeRange;
import app.client.TileLayer;
import app.client.PackedValues;
import app.client.VibrationFeedback;
import app.client.TileRules;
import app.client.VisibleMonsterFilter;
import app.client.InventoryUtils;
import app.screens2.HouseScreen;
import app.screens2.HouseEditorPanel;
import app.screens2.MailScreen;
import app.render.ViewportManager;
import app.common2.BundleText;
import app.common2.Clock;
import app.action.ReasonProto.Reason;
import app.action.ReasonProto.Reason.SleepInBed;
import app.cache.proto.EffectsProto.Effect;
import game.world.proto.WorldProto.WorldConfig;
import game.world.proto.WorldProto.WorldSettings;
import gamedata.TileSet;
import app.skin.DefaultSkinStyle;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.IntIntMap;
import com.badlogic.gdx.utils.IntMap;

import java.util.Random;

public class MapInputHandler extends MapInputPanel {

    private final VibrationFeedback vibration;
    private final Clock pathGenerator;
    private final Random random;
    private final TargetValidator targetValidator;
    private final VisibleMonsterFilter visibleMonsterFilter;
    private final ActionResolver actionResolver;
    private final EquipHandler equipHandler;
    private final ActionController actionController;
    private HouseEditorPanel pendingTrade;
    private HouseScreen pendingTalk;
    /**
     * These three hold the last screen of each kind that was opened; they are never cleared, so
     * refresh keeps polling them after they are shown.
     */
    private MailScreen pendingPlace;

    public MapInputHandler(ConfigBuilder builder,
            Stage gameStage, Stage hudStage, ViewportManager viewportManager,
            VibrationFeedback vibrationFeedback) {
        super(builder, gameStage, hudStage, viewportManager);
        vibration = vibrationFeedback;
        pathGenerator = new Clock();
        random = new Random();
        targetValidator = new TargetValidator(state, player);
        visibleMonsterFilter = new VisibleMonsterFilter(state, player);
        actionResolver = new ActionResolver(settings, state);
        equipHandler = new EquipHandler(state, assets, builder.getStageSource());
        actionController = new ActionController(builder);
    }

    /**
     * House occupancy for the current slot, keyed by packed tile position; tryHandleAction treats
     * a key as present when its value is not -1.
     */
    private IntIntMap getInventoryMap() {
        return settings.getData().getHouseOccupancy().forSlot(state.getSlotIndex());
    }

    /**
     * Returns the negation of TileRules.canStep for a step from the player to position, checked
     * against the move target's layers and the monsters visible now. Always returns false when the
     * player ignores path-finder blocking. The result only sets the locked flag of the Options
     * built in toggleTarget.
     */
    private boolean canMoveTo(Position position) {
        if (player.isIgnorePathFinderBlocking()) {
            return false;
        }
        IntMap<BaseMarker> visible = visibleMonsterFilter.collectVisible();
        TileLayers selection = moveTarget.getLayer();
        TileSet tileSet = settings.getData().getTiles();
        return !TileRules.canStep(state.getPosition(), position, selection, tileSet, visible);
    }

    /**
     * Returns true when the tap was consumed by a craft, trade or build action. Nothing is done
     * when a craft window is open while the build plan is in the ORGANIZE phase. Otherwise the
     * tile must be adjacent and have an occupancy entry. With a window open it sends a craft.
     * Without one it logs out via openTrade if the player's own tile also has an entry and
     * something is equipped, and otherwise starts a build.
     */
    private boolean tryHandleAction(Position position) {
        boolean craftWindowOpen = hasOpenWindow();
        boolean adjacent = TileRules.isAdjacent(state.getPosition(), position);
        boolean upgrade = state.getBuildPlan().getPhase() == BuildPlan.Phase.ORGANIZE;
        IntIntMap map = getInventoryMap();
        if (!craftWindowOpen || !upgrade) {
            if (adjacent && map.get(PackedValues.packOf(position), -1) != -1) {
                if (craftWindowOpen) {
                    sendCraft(position);
                } else {
                    boolean hasWeapon = UpgradeCosts.hasEquipped(moveTarget, settings.getData().getTiles());
                    if (map.containsKey(PackedValues.packOf(state.getPosition())) && hasWeapon) {
                        openTrade();
                    } else {
                        startBuild();
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * True only for a selection adjacent to the player where at least one of the ground, border or
     * mask tiles has the mailbox attribute.
     */
    private boolean isAttackable(PanelState selection) {
        if (!TileRules.isAdjacent(state.getPosition(), selection.getTile())) {
            return false;
        }
        TileLayers tiles = selection.getLayer();
        return isFriendly(tiles.getGroundTileId())
                || isFriendly(tiles.getBorderTileId())
                || isFriendly(tiles.getMaskTileId());
    }

    /**
     * A window counts as open only while it is still attached to a stage, so a closed panel that
     * is still referenced gives false.
     */
    private boolean hasOpenWindow() {
        return pendingTrade != null && pendingTrade.getWindow().getStage() != null;
    }

    private boolean isFriendly(int id) {
        // Id 0 means no tile in that layer, so it returns before any tile lookup.
        if (id == 0) {
            return false;
        }
        return settings.getData().getTiles().getTile(id).getAttributes().getMailbox();
    }

    /**
     * Does nothing while war blocks actions. The previous editor panel, which may be null, is
     * passed to popTo before a fresh panel replaces it.
     */
    private void startBuild() {
        if (WarRestrictions.isActionBlockedByWar(state, assets)) {
            return;
        }
        hud.popTo(pendingTrade);
        pendingTrade = new HouseEditorPanel(context);
        hud.replaceWith(pendingTrade);
    }

    private void startTalk(WorldSettings selected) {
        pendingTalk = new HouseScreen(context, selected);
        hud.replaceWith(pendingTalk);
    }

    private void startPlace() {
        if (WarRestrictions.isActionBlockedByWar(state, assets)) {
            return;
        }
        // The place position is stored in state before MailScreen is built, so the screen can read
        // it.
        state.setPlacePosition(moveTarget.getTile());
        pendingPlace = new MailScreen(context);
        hud.replaceWith(pendingPlace);
    }

    /**
     * Builds a SleepInBed reason and hands it to LogoutActions.tryLogout, which decides whether
     * the logout happens.
     */
    private void openTrade() {
        Reason reason =
                Reason.newBuilder()
                        .setSleepInBed(SleepInBed.getDefaultInstance())
                        .build();
        LogoutActions.tryLogout(reason, state, assets);
    }

    private void handleTalk(EggMarker egg) {
        // The checks run in order. Beyond a range of 2 tiles the player gets a "tooFarAway" alert.
        // During an active PVP_BATTLE countdown an error is shown. Otherwise the action starts
        // when the egg's flag is unset, or when war does not block actions.
        if (!TileRules.isWithin(state.getPosition(), egg.getCategory(), 2)) {
            BundleText texts = new BundleText(assets, "Status");
            state.showAlert(new AlertBanner(texts.get("tooFarAway")));
        } else if (state.getCountdowns().containsKey(Effect.Type.PVP_BATTLE)) {
            BundleText texts = new BundleText(assets, "Status");
            state.showAlert(new AlertBanner(texts.get("cannotTalkOnPvp"), AlertBanner.Severity.ERROR));
        } else if (!egg.getEgg().getFlag()
                || !WarRestrictions.isActionBlockedByWar(state, assets)) {
            actionController.startAction(egg);
        }
    }

    /**
     * Two-tap selection. For example, the first tap on (5,7) stores Options with kind (5,7) and
     * level 10. A second tap on (5,7) runs handleTap and clears the options. A tap on any other
     * tile replaces the options instead.
     */
    private void toggleTarget(Position position) {
        Options options = state.getOptions();
        if (options != null && position.equals(options.getKind())) {
            handleTap(position);
            state.setOptions(null);
        } else {
            Options selected = new Options()
                    .setKind(position)
                    .setLevel(10)
                    .setStrict(false)
                    .setVisible(false)
                    .setLocked(canMoveTo(position));
            state.setOptions(selected);
        }
    }

    /**
     * The order sets the priority. An entry resolved at the tile is looted first, then adjacent
     * actions are tried. Talk and place are considered only when the position has no page batch.
     * Everything else falls through to handleBlocked.
     */
    private void handleTap(Position position) {
        if (actionResolver.resolve(position, moveTarget.getLayer()) != null) {
            sendLoot(position);
            return;
        }
        if (tryHandleAction(position)) {
            return;
        }
        boolean exists = state.getPageBatches().containsKey(position);
        WorldSettings entry = findRecipe(position);
        if (!exists && entry != null) {
            startTalk(entry);
            return;
        }
        boolean attackable = isAttackable(moveTarget);
        if (!exists && attackable) {
            startPlace();
            return;
        }
        handleBlocked(position);
    }

    private void handleEntity(BaseMarker entry) {
        // Selection is delegated only when the validator allows the entity's createdAt value as a
        // target.
        if (targetValidator.isTargetAllowed(entry.getCreatedAt())) {
            equipHandler.onItemSelected(entry);
        }
    }

    /**
     * Clears the local start mark at once, then sends a counter of -1 so the server side clears it
     * as well.
     */
    private void cancelTarget() {
        state.getTimeRange().setStartMark(-1);
        PlayerAction action =
                PlayerAction.newBuilder()
                        .setCounter(Counter.newBuilder()
                                .setValue(-1))
                        .build();
        Request request =
                Request.newBuilder()
                        .setMap(action)
                        .build();
        context.getStageSource().send(request);
    }

    /**
     * On a tap on the player's own tile, an active start mark is cancelled when
     * click-self-clears-target is on. Otherwise an active end mark is cleared. Only when neither
     * applies is the tap treated as ground.
     */
    private void handleOwnTile(Position position) {
        TimeRange timeRange = state.getTimeRange();
        if (timeRange.getStartMark() != -1 && player.isClickSelfClearsTarget()) {
            cancelTarget();
        } else if (timeRange.getEndMark() != -1) {
            timeRange.setEndMark(-1);
        } else {
            handleGround(position);
        }
    }

    private void handleGround(Position position) {
        Position playerPosition = state.getPosition();
        // Taps are acted on only within 10 tiles horizontally and 5 vertically of the player. With
        // the player at (20,20), a tap at (29,24) gives offsets 9 and 4 and is handled; a tap at
        // (31,20) gives 11 and is ignored without the sound.
        int offsetX = Math.abs(position.getValueOne() - playerPosition.getValueOne());
        int offsetY = Math.abs(position.getValueTwo() - playerPosition.getValueTwo());
        boolean visibleOnScreen = offsetX <= 10 && offsetY <= 5;
        if (visibleOnScreen) {
            if (player.isClickToUseEnabled()) {
                handleTap(position);
            } else {
                toggleTarget(position);
            }
            Skin skin = assets.getSkin();
            skin.get(DefaultSkinStyle.class).playSound("map_use");
        }
    }

    private void handleBlocked(Position position) {
        BundleText texts = new BundleText(assets, "Status");
        // A non-null container2 marks a request still in flight, so a second one is refused with
        // an error banner.
        if (state.getContainer2() != null) {
            state.showAlert(new AlertBanner(texts.get("notPossible"), AlertBanner.Severity.ERROR));
            return;
        }
        Container2 container =
                Container2.newBuilder()
                        .setChild(position)
                        .build();
        Request request =
                Request.newBuilder()
                        .setMap(
                                PlayerAction.newBuilder()
                                        .setContainer(container))
                        .build();
        context.getStageSource().send(request);
        // The container and the tile layers of the target are recorded only after the send, and
        // they are what the guard above checks.
        state.setContainer2(container);
        state.setTileLayers(state.timeScale().get(PackedValues.packOf(position)));
    }

    private void sendCraft(Position position) {
        TileLayers tileLayers = state.timeScale().get(PackedValues.packOf(position));
        // A tile with no cached layers starts from the default instance, so setLayer always has an
        // input.
        if (tileLayers == null) {
            tileLayers = TileLayers.getDefaultInstance();
        }
        Pair.Builder builder = Pair.newBuilder()
                .setFirst(position);
        BuildPlan plan = state.getBuildPlan();
        // The stage applies only in the CONSTRUCT phase and is 0 otherwise. The progress value is
        // used as an index into TileLayer.values(), so it must lie within that enum's range or the
        // lookup throws.
        int stage = (plan.getPhase() == BuildPlan.Phase.CONSTRUCT ? plan.getStage() : 0);
        TileLayer level = TileLayer.values()[plan.getProgress()];
        TileLayers updated = TileLayerEditor.setLayer(tileLayers, stage, level);
        // When the edit leaves every layer at its default, the pair is sent with only the position
        // set.
        if (!updated.equals(TileLayers.getDefaultInstance())) {
            builder.setSecond(updated);
        }
        Request request =
                Request.newBuilder()
                        .setHouse(HouseEvent.newBuilder()
                                .setPair(builder))
                        .build();
        context.getStageSource().send(request);
    }

    private void sendLoot(Position position) {
        BundleText texts = new BundleText(assets, "Status");
        Slot checked = state.getSlot();
        // The slot item serves as a pending-loot marker. While it is set, and while no storage
        // slot is free, the request is refused with a banner.
        if (checked.getItem() != null) {
            state.showAlert(new AlertBanner(texts.get("notPossible"), AlertBanner.Severity.ERROR));
            return;
        }
        int slotCount = InventoryUtils.getStorageSlots(state);
        if (InventoryUtils.countFreeSlots(state.getItemMap(), slotCount) == 0) {
            state.showAlert(new AlertBanner(texts.get("lootIsFull"), AlertBanner.Severity.ERROR));
            return;
        }
        Config config = Config.newBuilder()
                .setPosition(position)
                .build();
        // The slot is marked before the request is sent, so a repeated tap is refused by the check
        // above.
        checked.setItem(config);
        Request request =
                Request.newBuilder()
                        .setMap(
                                PlayerAction.newBuilder()
                                        .setConfig(config))
                        .build();
        context.getStageSource().send(request);
    }

    /**
     * Only tiles adjacent to the player are searched. The houses of the current slot's world are
     * scanned in list order, and the first whose mailbox position equals the tap is returned, or
     * null if none matches.
     */
    private WorldSettings findRecipe(Position position) {
        Position player = state.getPosition();
        if (!TileRules.isAdjacent(player, position)) {
            return null;
        }
        WorldConfig recipe = settings.getData().getWorlds().get(state.getSlotIndex());
        for (WorldSettings realm : recipe.getHouseList()) {
            if (realm.getMailboxPosition().equals(position)) {
                return realm;
            }
        }
        return null;
    }

    @Override
    protected void handleTouchDown(float x, float y) {
        super.handleTouchDown(x, y);
        // Vibrates on every touch-down, whether or not the touch later leads to an action.
        vibration.vibrateIfEnabled();
    }

    @Override
    protected void handleTouchUp(float x, float y) {
        super.handleTouchUp(x, y);
        // While inputHandler is attached to a stage, the touch-up is left to it and the map does
        // nothing.
        if (inputHandler.getStage() != null) {
            return;
        }
        Vector2 screen = screenToWorld(x, y);
        Position target = toTileCoords(screen);
        boolean precise = player.isPreciseTouch();
        BaseMarker entry = pathFinder.findEntityAtPointFiltered(screen.x, screen.y, target, precise);
        // CounterRow hits are treated like empty ground. A hit on the player's own entity goes to
        // own-tile handling, eggs go to talk, and any other entity goes to target selection.
        if (entry == null || entry instanceof CounterRow) {
            handleGround(target);
        } else if (entry.getCreatedAt() == state.getPlayerId()) {
            handleOwnTile(target);
        } else if (entry instanceof EggMarker) {
            handleTalk((EggMarker) entry);
        } else {
            handleEntity(entry);
        }
    }

    @Override
    public void refresh() {
        // Updates the action controller, then polls each screen that has been created so far.
        actionController.updateAction();
        if (pendingTalk != null) {
            pendingTalk.poll();
        }
        if (pendingTrade != null) {
            pendingTrade.poll();
        }
        if (pendingPlace != null) {
            pendingPlace.poll();
        }
    }
}
