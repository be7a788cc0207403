/*
 * Base for a screen that owns three scene2d stages and a resource manager and runs them through
 * show, per-frame update and dispose. show routes input to all three stages, calls the subclass's
 * setup, then creates the typing indicator and keyboard hider that update2 uses. Screen changes
 * are only requested: a subclass stores a target class with setNextScreen, and the caller reads it
 * through hasNextScreen and getNextScreen.
 */
package app.screens;

import app.assets2.IndexedPath;
import app.common2.Clock;
import app.game.KeyboardHider;
import app.resources4.ResourceManager;
import app.ui.ScreenScaling;
import app.ui3.TypingIndicator;
import app.viewport.StageFactory;
import app.viewport.ViewportSet;
import app.viewport.ViewportStageFactory;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public abstract class BaseScreen {
    private final boolean mobile;
    private final Clock clock;
    private final Random random;
    final Stage stage;
    final Stage hudStage;
    final Stage overlayStage;
    final ResourceManager resources;
    private Class<? extends BaseScreen> nextScreen;
    private boolean shown;
    private KeyboardHider keyboardHider;
    private TypingIndicator typingIndicator;
    private long timerStart;

    /**
     * Every application type other than desktop counts as mobile, which later decides whether the
     * typing indicator is added.
     */
    BaseScreen(ResourceManager resources, ViewportSet viewportSet) {
        this(resources, new ViewportStageFactory(viewportSet), Gdx.app.getType() != Application.ApplicationType.Desktop);
    }

    BaseScreen(ResourceManager resources, StageFactory stageFactory, boolean isMobile) {
        // The factory names do not match the fields: the screen stage becomes stage, the main
        // stage becomes hudStage, and the default stage becomes overlayStage.
        this.stage = stageFactory.createScreenStage();
        this.hudStage = stageFactory.createMainStage();
        this.overlayStage = stageFactory.createDefaultStage();
        this.resources = resources;
        this.mobile = isMobile;
        this.clock = new Clock();
        this.random = new Random();
    }

    public boolean isFinished() {
        return this.resources.isFinished();
    }

    public void show() {
        // The overlay stage sees input first, then the main stage, then the HUD stage; a stage
        // that handles an event keeps it from the later ones.
        InputMultiplexer multiplexer = new InputMultiplexer(overlayStage, stage, hudStage);
        Gdx.input.setInputProcessor(multiplexer);
        // setup runs before the typing indicator and keyboard hider exist, so subclass setup code
        // cannot use them.
        setup();
        typingIndicator = new TypingIndicator(this.resources);
        if (mobile) {
            stage.addActor(typingIndicator);
        }
        keyboardHider = new KeyboardHider(stage);
        shown = true;
    }

    public void dispose2() {
        stage.dispose();
        hudStage.dispose();
        overlayStage.dispose();
        if (keyboardHider != null) {
            keyboardHider.update();
        }
    }

    public void setNextScreen(Class<? extends BaseScreen> screenClass) {
        this.nextScreen = screenClass;
    }

    public Stage getOverlayStage() {
        return overlayStage;
    }

    public IndexedPath getStartScreen() {
        // nextInt(2) yields 0 or 1, so each call picks one of two main menu entries at random.
        int index = this.random.nextInt(2);
        return new IndexedPath("main_menu", index);
    }

    public Class<? extends BaseScreen> getNextScreen() {
        return nextScreen;
    }

    public Stage getHudStage() {
        return hudStage;
    }

    public Stage getMainStage() {
        return stage;
    }

    public boolean isShown() {
        return shown;
    }

    public boolean hasNextScreen() {
        return nextScreen != null;
    }

    public void resetTimer() {
        timerStart = clock.nanoTime();
    }

    public void onPause() {
    }

    public void resize(int width, int height, boolean wasPressed) {
        resizeStage(stage, width, height, wasPressed);
        resizeStage(hudStage, width, height, wasPressed);
        resizeStage(overlayStage, width, height, wasPressed);
    }

    /**
     * The true argument centres the stage camera on the new size; the caller's flag goes on
     * separately to the scaling step.
     */
    private void resizeStage(Stage stage, int width, int height, boolean centerCamera) {
        stage.getViewport().update(width, height, true);
        ScreenScaling.scaleStage(centerCamera, stage);
    }

    public void measureDelta() {
        long endTime = clock.nanoTime();
        // Converting to whole milliseconds first drops sub-millisecond precision: 16,666,667 ns
        // becomes 16 ms and then 0.016 s.
        float delta = TimeUnit.NANOSECONDS.toMillis(endTime - timerStart) / 1000.0f;
        render(delta);
    }

    void render(float delta) {
    }

    /**
     * Requires show to have run, since the typing indicator and keyboard hider are created there.
     * Stages draw HUD, main, then overlay, so the overlay ends up on top.
     */
    public void update2() {
        typingIndicator.refresh();
        keyboardHider.update();
        drawStage(hudStage);
        drawStage(stage);
        drawStage(overlayStage);
    }

    private void drawStage(Stage stage) {
        stage.getViewport().apply();
        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();
    }

    abstract void setup();
}
