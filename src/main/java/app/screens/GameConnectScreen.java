/*
 * Connection screen driven by a ServiceClientFactory client. Each frame it reads the error code
 * from an installed game, polls one decoded envelope and checks the client error. An envelope
 * carrying a metric snapshot is copied into a world message, built into a game for the pending
 * character, and marked synced. LOGOUT returns to ServerConnectScreen and other codes open a
 * dialog. Errors offer only a close button, and a built world leads to MainGameScreen.
 */
package app.screens;

import app.dispatch.GameContextHolder;
import app.progress.ProgressRecord;
import app.proto3.CharacterProto;
import app.proto3.Messages.Case2Message;
import app.proto4.MetricsProto;
import app.resources4.ResourceManager;
import app.viewport.ViewportSet;
import game.net.ServiceClientFactory;

public class GameConnectScreen extends BaseConnectScreen {

    private final ServiceClientFactory session;
    private final ProgressRecord settingsStore;
    private final GameContextHolder gameState;

    public GameConnectScreen(ResourceManager resourceManager, ViewportSet viewportSet,
                             ScreenBuilder screenBuilder) {
        super(resourceManager, viewportSet, screenBuilder);
        this.session = screenBuilder.getStageProvider();
        this.settingsStore = screenBuilder.getSettings().getCurrent();
        this.gameState = screenBuilder.getResources();
    }

    @Override
    protected boolean handleStatus() {
        MetricsProto.ErrorNotice.ErrorCode state = gameState.getContext().getGame().getErrorCode();
        return handleLogoutStatus(state);
    }

    @Override
    protected boolean handlePacket() {
        MetricsProto.Envelope update = session.getClient().pollDecoded();
        // No envelope this frame: false lets update2 try again next frame.
        if (update != null) {
            return handleUpdatePacket(update);
        }
        return false;
    }

    @Override
    protected void retryConnect() {
    }

    @Override
    protected boolean showRetryButton() {
        return false;
    }

    @Override
    protected Class<? extends BaseScreen> fallbackScreen() {
        return MainGameScreen.class;
    }

    @Override
    protected Exception currentError() {
        return session.getClient().getError();
    }

    @Override
    protected int retryDelay() {
        // Zero is what buildWorld passes to setupViewportZoom for this screen.
        return 0;
    }

    private void applyCharacterState(MetricsProto.MetricSnapshot character) {
        // Copies the snapshot field by field into the world message that buildWorld expects; each
        // setter reads one snapshot getter, so a new world field needs its own line here.
        Case2Message eg = Case2Message.newBuilder()
                .setCreatedTime(character.getStartNanos())
                .setSeller(character.getLabelSetOrDefault())
                .setUpdatedAt(character.getMaxValue())
                .setOwnerInfo(character.getDurationOrDefault())
                .setRound(character.getUnitCode())
                .setLocation(character.getPercentileOrDefault())
                .setKind(character.getUnitValue())
                .addAllPhotos(character.getWaypointsList())
                .addAllTimes(character.getTimestampList())
                .setExtra(character.getPosition())
                .setSchema(character.getSummaryOrDefault())
                .mergeSummary(character.getSummaryDefault())
                .mergeMetadata(character.getHistogramOrDefault())
                .setLastSeenTime(character.getLatency())
                .setBidTime(character.getLastSeenNanos())
                .setEndTime(character.getEndTime())
                .setOwnsHouseId(character.getRetryLimit())
                .setLevel(character.getLevel())
                .addAllIds(character.getIntValuesList())
                .setBidHouse(character.getExtrasOrDefault())
                .setMarkerInfo(character.getMarkerInfo())
                .setMeta(character.getMeta())
                .build();
        // Uses the pending character step, not the current one.
        CharacterProto.Character settings = settingsStore.getPendingStep();
        buildWorld(settings, eg);
        // Must come after buildWorld, because the holder's context is set only there; before that
        // call getContext could return null.
        gameState.getContext().getGame().setSynced(true);
    }

    private boolean handleLogoutStatus(MetricsProto.ErrorNotice.ErrorCode state) {
        // No code means no status to handle, so polling continues.
        if (state == null) {
            return false;
        }
        if (state == MetricsProto.ErrorNotice.ErrorCode.LOGOUT) {
            // ServerConnectScreen is one of the targets for which the base class keeps the shared
            // context.
            setNextScreen(ServerConnectScreen.class);
            return true;
        } else {
            ConnectionStatusDialogs.showStateMessage(this, resources, state);
            return true;
        }
    }

    private boolean handleUpdatePacket(MetricsProto.Envelope update) {
        if (update.hasOption2()) {
            // Returns false after building, but buildWorld has already chosen the next screen.
            applyCharacterState(update.getOption2());
        } else if (update.hasOption1()) {
            return handleLogoutStatus(update.getOption1().getErrorCode());
        }
        return false;
    }

}
