/*
 * Manages the on-screen touchpad. build creates one CenteredTouchpad and one drawable per
 * TransitionType and places the active touchpad in a single-cell table inside a
 * HighlightContainer, using the saved position and size. In play mode the cell holds the touchpad
 * for the current type. In edit mode it holds a red-tinted image that can be dragged to move,
 * pinched to resize and tapped for options, and the padding and size are saved on release. refresh
 * picks the drawable, the widget and the visibility again, and it needs build to have run first.
 */
package app.editor;

import app.ui.GestureHints;

import app.action.TransitionProto.TransitionType;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.PatchedActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.Locale;

import app.client.PlayerSettings;
import app.client.VibrationFeedback;

import app.ui3.CenteredTouchpad;
import app.ui3.HighlightContainer;

import hotkeys.EventDispatcher;

import app.resources4.ResourceManager;

import app.dispatch.GameWorld;

public class TouchpadPanel {
    private final ResourceManager assets;
    private final GameWorld playerState;
    private final PlayerSettings controller;
    private final EventDispatcher listener;
    private final VibrationFeedback actionHandler;

    /**
     * Both maps get one entry per TransitionValue in build, and both are read by the current
     * touchpad type.
     */
    private ObjectMap<TransitionType, CenteredTouchpad> touchpadsByState;
    private ObjectMap<TransitionType, TextureRegionDrawable> drawablesByState;
    private HighlightContainer<Table> touchpadWrapper;
    private Table touchpadTable;
    /**
     * The initialDistance of the pinch being tracked, and the cell width when that pinch began.
     */
    private float lastZoom;
    private float zoomBaseWidth;
    private Image touchpadImage;

    public TouchpadPanel(
            ResourceManager assets,
            GameWorld playerState,
            PlayerSettings controller,
            EventDispatcher listener,
            VibrationFeedback actionHandler) {
        this.assets = assets;

        this.playerState = playerState;
        this.controller = controller;
        this.listener = listener;
        this.actionHandler = actionHandler;
    }


    /**
     * touchpadTable has exactly one cell, added in build. Swapping widgets changes the actor in
     * that cell, not the cell itself.
     */
    private Cell<Actor> getFirstCell() {
        return touchpadTable.getCells().first();
    }

    /**
     * Given to every CenteredTouchpad as its callback; here it only triggers vibration.
     */
    private void resetTouchpad() {
        actionHandler.vibrateIfEnabled();
    }

    /**
     * zoomCell keeps width and height equal, so the width alone is saved as the size that build
     * restores.
     */
    private void saveCellPadding(Cell<Actor> cell) {
        Vector2 offset = new Vector2(cell.getPadLeft(), cell.getPadBottom());
        controller.setTouchpadPosition(offset);
        controller.setTouchpadSize(cell.getPrefWidth());
    }

    private void attachGestures() {
        // The cell is captured once and stays valid, because updateWidget only replaces its actor.
        Cell cell = getFirstCell();
        touchpadImage.addListener(new PatchedActorGestureListener() {
            @Override
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                super.pan(event, x, y, deltaX, deltaY);
                moveCell(deltaX, deltaY);
            }

            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                super.tap(event, x, y, count, button);
                listener.showTouchpadOptions();
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Saves after every release, whether it ended a drag, a tap or a pinch.
                saveCellPadding(cell);
            }

            @Override
            public void zoom(InputEvent event, float initialDistance, float distance) {
                super.zoom(event, initialDistance, distance);
                zoomCell(cell, initialDistance, distance);
            }
        });
    }

    /**
     * The NONE type shows only the click hint; other types also hint drag and pinch.
     */
    private void updateEditingMode() {
        if (controller.getTouchpadType() == TransitionType.NONE) {
            GestureHints.showClick(touchpadImage, assets, controller);
        } else {
            GestureHints.showClickDragPinch(touchpadImage, assets, controller);
        }
    }

    /**
     * Padding from the left and bottom grows with positive deltas. The clamp keeps the image
     * inside the wrapper. With a wrapper width of 800 and an image width of 200, padLeft stays
     * between 0 and 600.
     */
    private void moveCell(float deltaX, float deltaY) {
        Cell<Actor> cell = getFirstCell();
        float x = touchpadWrapper.getWidth() - touchpadImage.getWidth();
        float padLeft = MathUtils.clamp(cell.getPadLeft() + deltaX, 0, x);
        float y = touchpadWrapper.getHeight() - touchpadImage.getHeight();
        float padBottom = MathUtils.clamp(cell.getPadBottom() + deltaY, 0, y);
        cell.padLeft(padLeft).padBottom(padBottom);
        touchpadTable.invalidateHierarchy();
    }

    private void updateDrawable() {
        TextureRegionDrawable drawable = drawablesByState.get(controller.getTouchpadType());
        touchpadImage.setDrawable(drawable);
    }

    /**
     * The size is the width at the start of the pinch plus the change in finger distance. It is
     * capped so the touchpad fits the stage beyond its padding. For base 200, initialDistance 100
     * and distance 160, the candidate is 260. With stage height 720 and padBottom 34, the cap from
     * height is 686. No lower bound is applied here.
     */
    private void zoomCell(Cell<Actor> cell, float initialDistance, float distance) {
        // initialDistance stays fixed for the whole pinch, so a different value marks a new pinch
        // and sets a new base width.
        if (initialDistance != lastZoom) {
            lastZoom = initialDistance;
            zoomBaseWidth = cell.getPrefWidth();
        }
        float delta = distance - initialDistance;
        Stage stage = cell.getActor().getStage();
        float maxHeight = stage.getHeight() - cell.getPadBottom();
        float maxWidth = stage.getWidth() - cell.getPadLeft();
        float maxSize = Math.min(maxHeight, maxWidth);
        float candidate = zoomBaseWidth + delta;
        float size = Math.min(candidate, maxSize);
        cell.prefWidth(size).prefHeight(size);
        touchpadTable.invalidateHierarchy();
    }

    /**
     * attach is computed before setActor. It is true only when edit mode is on and the image is
     * not yet on stage, so the hint shows once each time edit mode is entered.
     */
    private void updateWidget() {
        boolean attach = playerState.isEditMode() && touchpadImage.getStage() == null;
        Widget touchpad = playerState.isEditMode() ? touchpadImage : getTouchpad();
        getFirstCell().setActor(touchpad);
        if (attach) updateEditingMode();
    }

    private void updateVisibility() {
        // A NONE-type touchpad is shown only in edit mode, so it can still be configured there.
        boolean selectorMode = controller.getTouchpadType() == TransitionType.NONE;
        touchpadTable.setVisible(controller.isShowTouchpad() &&
                (playerState.isEditMode() || !selectorMode));
    }

    public void build() {
        Skin skin = assets.getSkin();
        touchpadImage = new Image();
        touchpadImage.setName("editingTouchpad");
        touchpadImage.setColor(Color.RED);

        touchpadsByState = new ObjectMap<>();
        drawablesByState = new ObjectMap<>();
        for (TransitionType type : TransitionType.values()) {
            // Locale.ROOT makes the lowercase region names the same on every device locale.
            String name = type.name().toLowerCase(Locale.ROOT);
            TextureRegion region = skin.getRegion("touchpad_" + name);
            drawablesByState.put(type, new TextureRegionDrawable(region));

            touchpadsByState.put(type, new CenteredTouchpad(skin, name, this::resetTouchpad));
        }

        touchpadTable = new Table();
        touchpadTable.setName("touchpadTable");
        // getTouchpad needs the maps filled above. The default padding of 68 and 34 and the
        // minimum size of 200 apply until the saved values override them.
        Cell cell = touchpadTable.add(getTouchpad())
                .left().expand().bottom()
                .padLeft(68).padBottom(34)
                .minSize(200);

        Vector2 position = controller.getTouchpadPosition();
        if (position != null) {
            cell.padLeft(position.x).padBottom(position.y);
        }
        float size = controller.getTouchpadSize();
        // A size of zero or less means none was saved, so the layout's default size is kept.
        if (size > 0) {
            cell.prefWidth(size).prefHeight(size);
        }
        touchpadWrapper = new HighlightContainer<>(assets);
        touchpadWrapper.setActor(touchpadTable);
        touchpadWrapper.fill();
        // Runs last, because attachGestures captures the table's first cell.
        attachGestures();
    }

    public CenteredTouchpad getTouchpad() {
        return touchpadsByState.get(controller.getTouchpadType());
    }

    public HighlightContainer<Table> getWrapper() {
        return touchpadWrapper;
    }

    public void refresh() {
        updateDrawable();
        updateWidget();
        updateVisibility();
        touchpadWrapper.setMode(touchpadWrapper.getMode());
    }
}
