/*
 * Shows the friendly-target button in the bottom-right corner, placed by padding from the right
 * and bottom edges. Outside edit mode, a touch vibrates, tints the button and sends a
 * target-selection request built from the player settings. In edit mode the same button can be
 * dragged, snapped to a grid, tapped to pick an icon size and saved. Its offset is stored per
 * owner name and hotkeys index. build creates root, paddingTable and backgroundImage, so it must
 * run before refresh, getActor or any listener.
 */
package app.editor;

import app.ui.GestureHints;
import app.ui.HotkeySlotStyles;
import app.ui.PanelSizes;
import app.ui.TargetFilter;
import app.ui.TargetSelector;

import game.net.TimedClient;

import app.action.ActionProto;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.PatchedActorGestureListener;

import app.client.PlayerSettings;
import app.client.VibrationFeedback;
import app.client.GameConstants;

import hotkeys.EventDispatcher;
import hotkeys.ColorPulseActions;

import app.dispatch.GameWorld;
import app.resources4.ResourceManager;
import app.ui3.HighlightContainer;

public class FriendTargetPanel {
    /**
     * A 70 percent alpha white tint for the background when it is not pressed and not in edit
     * mode.
     */
    static final Color dimColor = new Color(1f, 1f, 1f, 0.7f);

    private final GameWorld session;
    private final ResourceManager assets;
    private final PlayerSettings controller;
    private final EventDispatcher eventBus;
    private final VibrationFeedback actionHandler;
    private final TargetSelector requestSender;
    private final TargetFilter requestBuilder;

    /**
     * Written by the click listener and read by refreshHighlight to pick the tint.
     */
    private boolean pressed;
    private Table root;
    private Table paddingTable;
    private Image backgroundImage;

    public FriendTargetPanel(
            GameWorld session,
            TimedClient client,
            ResourceManager assets,
            PlayerSettings controller,
            EventDispatcher eventBus,
            VibrationFeedback actionHandler) {
        this.session = session;
        this.assets = assets;
        this.controller = controller;
        this.eventBus = eventBus;
        this.actionHandler = actionHandler;

        this.requestSender = new TargetSelector(session, client);
        this.requestBuilder = new TargetFilter();
    }

    private ClickListener createClickListener() {
        return new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // When the base ClickListener declines the touch, the event is not claimed and no
                // target request is sent.
                if (!super.touchDown(event, x, y, pointer, button)) return false;
                pressed = true;
                actionHandler.vibrateIfEnabled();
                refreshHighlight();
                // In edit mode a touch only changes the highlight; target selection happens only
                // in play mode.
                if (!session.isEditMode()) {
                    loadTarget();
                }
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                pressed = false;
                refreshHighlight();
            }
        };
    }

    private PatchedActorGestureListener createPanListener() {
        PatchedActorGestureListener gestureListener = new PatchedActorGestureListener() {
            @Override
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                super.pan(event, x, y, deltaX, deltaY);
                if (!session.isEditMode()) return;
                dragPadding(deltaX, deltaY);
            }

            @Override
            public void panStop(InputEvent event, float x, float y, int pointer, int button) {
                super.panStop(event, x, y, pointer, button);
                if (!session.isEditMode()) return;
                // Snapping happens only when a drag ends, so the drag itself moves smoothly.
                if (!controller.isHotkeysGridEnabled()) return;
                snapPadding();
            }

            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                if (!session.isEditMode()) return;
                // applyIcon is the callback that receives the chosen size.
                eventBus.chooseIconSize(FriendTargetPanel.this::applyIcon);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (!session.isEditMode()) return;
                saveOffset();
            }
        };
        // A small tap area, so slight finger movement is treated as a pan rather than a tap.
        gestureListener.getGestureDetector().setTapSquareSize(5);
        return gestureListener;
    }

    /**
     * Rounds each padding to the nearest multiple of the button size. With width 80, a right
     * padding of 130 gives 130/80 = 1.625, which rounds to 2, so the padding becomes 160.
     */
    private void snapPadding() {
        float size = backgroundImage.getWidth();
        float sizeY = backgroundImage.getHeight();
        float snappedRight = Math.round(paddingTable.getPadRight() / size) * size;
        float snappedBottom = Math.round(paddingTable.getPadBottom() / sizeY) * sizeY;
        paddingTable.padRight(snappedRight).padBottom(snappedBottom);
        paddingTable.invalidateHierarchy();
    }

    /**
     * The key matches the one build reads: owner name plus current hotkeys index.
     */
    private void saveOffset() {
        Vector2 offset = new Vector2(paddingTable.getPadRight(), paddingTable.getPadBottom());
        String targetName = session.getPlayer().getOwnerName();
        controller.setTargetFriendButtonPosition(offset, targetName, controller.getHotkeysIndex());
    }

    /**
     * Outside edit mode, clearing the actions stops any pulse left over from edit mode. In edit
     * mode, the pulse and hint are added only when no action is already running, so repeated
     * refreshes do not stack pulses.
     */
    private void refreshHighlight() {
        if (!session.isEditMode()) {
            backgroundImage.clearActions();
            backgroundImage.setColor(pressed ? GameConstants.LIGHT_GRAY : dimColor);
            return;
        }
        if (!backgroundImage.getActions().isEmpty()) return;
        backgroundImage.addAction(ColorPulseActions.createPulse());
        GestureHints.showClickDrag(backgroundImage, assets, controller);
    }

    /**
     * Padding is measured from the right and bottom edges. Moving right lowers padRight, and
     * moving up (positive deltaY) raises padBottom. The clamp keeps the button inside root. With
     * root width 500 and button width 80, the range is 0 to 420, so padRight 400 with deltaX -50
     * ends at 420.
     */
    private void dragPadding(float deltaX, float deltaY) {
        float x = root.getWidth() - backgroundImage.getWidth();
        float newRight = MathUtils.clamp(paddingTable.getPadRight() - deltaX, 0, x);
        float y = root.getHeight() - backgroundImage.getHeight();
        float newBottom = MathUtils.clamp(paddingTable.getPadBottom() + deltaY, 0, y);
        paddingTable.padRight(newRight).padBottom(newBottom);
        paddingTable.invalidateHierarchy();
    }

    /**
     * The slot drawable decides the button size. The first cell, which holds the highlight
     * container, is resized to the drawable's preferred size, and validate lays the table out
     * again right away.
     */
    private void applyIcon(ActionProto.IconSize size) {
        backgroundImage.setDrawable(assets.getSkin().getDrawable(HotkeySlotStyles.getSlotStyleName(size)));
        Cell<Actor> firstCell = paddingTable.getCells().first();
        firstCell.size(backgroundImage.getPrefWidth(), backgroundImage.getPrefHeight());
        paddingTable.validate();
    }

    public void build() {
        root = new Table();
        backgroundImage = new Image();
        backgroundImage.setName("backgroundImage");

        TextureRegion icon = assets.getSkin().getRegion("icon_target_friend_big");
        Image iconImage = new Image(icon);
        // Touches on the icon go through to backgroundImage beneath it in the Stack, where the
        // click listener is attached.
        iconImage.setTouchable(Touchable.disabled);

        HighlightContainer<Stack> highlightContainer = new HighlightContainer<>(assets);
        highlightContainer.setActor(new Stack(backgroundImage, iconImage));

        paddingTable = new Table();
        paddingTable.setName("paddingTable");
        paddingTable.add(highlightContainer);
        // paddingTable must already hold its cell here, because applyIcon resizes the first cell.
        applyIcon(controller.getTargetFriendButtonSize());

        String targetName = session.getPlayer().getOwnerName();
        Vector2 position = controller.getTargetFriendButtonPosition(targetName, controller.getHotkeysIndex());
        // With no stored offset for this owner and hotkey set, panel-size defaults are used.
        if (position == null) {
            paddingTable.padRight(PanelSizes.getPanelHeight()).padBottom(PanelSizes.getPanelWidth());
        } else {
            paddingTable.padRight(position.x).padBottom(position.y);
        }
        // Pinning to the bottom-right with expand makes the padding values act as distances from
        // those edges of root.
        root.add(paddingTable).right().bottom().expand();

        backgroundImage.addListener(createClickListener());
        paddingTable.addListener(createPanListener());
    }

    public Actor getActor() {
        return root;
    }

    /**
     * Settings are read at each call, so changes apply to the next request. The same TargetFilter
     * is reconfigured every time.
     */
    public void loadTarget() {
        requestSender.selectTarget(requestBuilder
                .setInGroupOnly(controller.isAutoFriendlyTargetPartyOnly())
                .setIncludePets(controller.isAutoFriendlyTargetPets())
                .setIncludeTotems(controller.isAutoFriendlyTargetSummons())
                .setSortOrder(controller.getTargetFriendStrategy())
                .setFirstOnly(controller.isLockAutoFriendlyTarget())
                .setLevelFilter(controller.getAutoFriendlyTargetVocations()));
    }

    /**
     * Only paddingTable is hidden, so root stays in the layout.
     */
    public void refresh() {
        paddingTable.setVisible(controller.isShowTargetFriendButton());
        refreshHighlight();
    }
}
