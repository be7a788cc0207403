/*
 * Drives the first-session tutorial as a state machine held in the world's phase. Each update call
 * runs the handler for the current phase, and most handlers set the phase the next call will see.
 * Clothing and touchpad selection open a screen only when no dialog is showing. Learning movements
 * ends at NONE, after the panel glow is set, a movement hint timer is added and hotkeys are
 * placed. From NONE, a WELCOME timer moves the flow to being welcomed, which sets
 * waiting-for-welcome and, on desktop, schedules a welcome URL after three seconds.
 * Waiting-for-welcome returns to NONE once no WELCOME timer is left.
 */
package app.game;

import app.action.ActionProto;
import app.action.TransitionProto;
import app.client.ChangeCountingArray;
import app.common2.UrlOpener;
import app.common3.InterfaceProto;
import app.common3.TutorialProto;
import app.dispatch.GamePhase;
import app.dispatch.GameWorld;
import app.gameplay.DurationAnimation;
import app.messages2.CompassProto;
import app.model.Progress;
import app.proto3.MetricsProto;
import app.screens2.TouchpadSetupPanel;
import app.ui.HotkeyPlacement;
import app.ui.base.ConfigBuilder;
import app.ui.base.DialogManager;
import app.ui3.HighlightContainer;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;

import java.util.Iterator;

public class TutorialFlow
{
    private final ConfigBuilder context;
    private final HighlightContainer<Table> panel;
    private final Stage stage;
    /**
     * Holds the task from the most recent desktop welcome scheduling.
     */
    private Timer.Task welcomeTask;

    public TutorialFlow(ConfigBuilder context, HighlightContainer<Table> panel, Stage stage)
    {
        this.context = context;
        this.panel = panel;
        this.stage = stage;
    }

    /**
     * Adds a 20-second movement hint keyed by the player's current position. The config's position
     * is one higher in its second value, so a value of 7 is stored as 8, while the map key keeps
     * 7. Nothing is added when the picker returns UNKNOWN.
     */
    private void addMovementTask()
    {
        GameWorld state = this.context.getPlatform();
        CompassProto.Position position = state.getPosition();
        TutorialProto.Step.StepType tutorialType = this.pickMovementTutorial();

        if (tutorialType == TutorialProto.Step.StepType.UNKNOWN)
        {
            return;
        }

        MetricsProto.Config2 config = MetricsProto.Config2.newBuilder().setDetail(position.toBuilder().
                setValueTwo(position.getValueTwo() + 1)).setKind(TutorialProto.Timer2.Duration.DURATION_20_SECONDS)
                .setMode(tutorialType).build();
        state.getDurations().put(position, new DurationAnimation(config));
    }

    private TutorialProto.Step.StepType pickMovementTutorial()
    {
        // Desktop always gets the PC movement tutorial. Elsewhere, the click tutorial is used only
        // when no touchpad type is set, and any touchpad type gives UNKNOWN, which means no hint.
        if (Gdx.app.getType() == Application.ApplicationType.Desktop)
        {
            return TutorialProto.Step.StepType.LEARN_MOVE_PC;
        }

        return (this.context.getSettings().getTouchpadType() != TransitionProto.TransitionType.NONE ?
                TutorialProto.Step.StepType.UNKNOWN : TutorialProto.Step.StepType.LEARN_MOVE_ON_CLICK);
    }

    private void grantStarterItems()
    {
        GameWorld state = this.context.getPlatform();
        boolean linuxLayout = this.context.getSettings().isHotkeysKeysEnabled();
        // The bindings come from the player's vocation and the hotkeys setting, and are built
        // before the emptiness check.
        Array<ActionProto.Action2> hotkeyActions = ClassHotkeys.buildHotkeyBindings(
                state.getPlayer().getVocation(), linuxLayout);
        Progress progress = state.getProgress();
        ChangeCountingArray events = progress.getEvents();

        // Existing events mean the bindings were placed before, so nothing is added and the
        // progress is not marked complete again.
        if (!events.isEmpty())
        {
            return;
        }

        Iterator<ActionProto.Action2> actionIterator = hotkeyActions.iterator();

        while (actionIterator.hasNext())
        {
            ActionProto.Action2 actionProto = actionIterator.next();
            // The side is chosen from the events count at each step, wrapped by the number of
            // sides, so consecutive actions go around the screen edges in turn.
            HotkeyPlacement.Side side = HotkeyPlacement.Side.values()[events.size % HotkeyPlacement.Side.values().length];
            events.add(HotkeyPlacement.positionAtEdge(actionProto.toBuilder(), side, this.stage).build());
        }

        // The progress is marked complete only after every binding has been placed.
        progress.setComplete(true);
    }

    private void startWelcomeTimer()
    {
        // The phase is set before the platform check, so non-desktop platforms also move to
        // waiting without scheduling anything.
        this.context.getPlatform().setPhase(GamePhase.WAITING_WELCOME);

        if (Gdx.app.getType() != Application.ApplicationType.Desktop)
        {
            return;
        }

        Timer.Task task = new Timer.Task()
        {
            @Override
            public void run()
            {
                UrlOpener.open(WelcomeUrlBuilder.buildWelcomeUrl(
                        TutorialFlow.this.context.getGame().getId()));
            }
        };

        // The URL opens three seconds after scheduling, built from the game's id.
        this.welcomeTask = Timer.instance().scheduleTask(task, 3.0F);
    }

    private void finishLearningMovements()
    {
        // The phase is set to NONE first, so the next update goes to beginWelcome and this handler
        // does not run again.
        this.context.getPlatform().setPhase(GamePhase.NONE);
        this.panel.setMode(InterfaceProto.Effect.EffectKind.GLOW);
        this.addMovementTask();
        this.grantStarterItems();
    }

    private void beginWelcome()
    {
        GameWorld state = this.context.getPlatform();
        Iterator<DurationAnimation> timerIterator = state.getDurations().values().iterator();

        while (timerIterator.hasNext())
        {
            DurationAnimation timer = timerIterator.next();

            if (timer.getType() == TutorialProto.Step.StepType.WELCOME)
            {
                // Any WELCOME timer moves the phase on. Several such timers set the same phase and
                // have no further effect.
                state.setPhase(GamePhase.BEING_WELCOMED);
            }
        }
    }

    private void handleReadingDialogue()
    {
        GameWorld state = this.context.getPlatform();
        int currentState = state.getSequencer().getCurrent();

        // The phase stays unchanged while the sequencer's current value is 260, so this check
        // repeats on each update until the value differs.
        if (currentState == 260)
        {
            return;
        }

        // Desktop goes straight to learning movements. Other platforms first go through touchpad
        // selection.
        if (Gdx.app.getType() == Application.ApplicationType.Desktop)
        {
            state.setPhase(GamePhase.LEARNING_MOVEMENTS);
        }
        else
        {
            state.setPhase(GamePhase.SELECTING_TOUCHPAD);
        }
    }

    private void initTouchpadFromConfig()
    {
        DialogManager dialogManager = this.context.getDialogStack();

        // The clothing screen opens only when no dialog is current, so an open dialog is never
        // replaced and later updates do not open the screen again while it shows.
        if (dialogManager.getCurrent() == null)
        {
            dialogManager.replaceWith(this.context.getServices().getClothingScreen());
        }
    }

    private void initTouchpad()
    {
        DialogManager dialogManager = this.context.getDialogStack();

        // A new setup panel is created only when no dialog is current, so repeated updates do not
        // stack panels.
        if (dialogManager.getCurrent() == null)
        {
            TouchpadSetupPanel screen = new TouchpadSetupPanel(this.context);
            dialogManager.replaceWith(screen);
        }
    }

    private void waitForWelcome()
    {
        GameWorld state = this.context.getPlatform();
        Iterator<DurationAnimation> timerIterator = state.getDurations().values().iterator();
        boolean hasWelcomeTimer = false;

        while (timerIterator.hasNext())
        {
            DurationAnimation timer = timerIterator.next();

            if (timer.getType() == TutorialProto.Step.StepType.WELCOME)
            {
                hasWelcomeTimer = true;
            }
        }

        // The phase returns to NONE only when no WELCOME timer is left, so waiting lasts as long
        // as one remains.
        if (!hasWelcomeTimer)
        {
            state.setPhase(GamePhase.NONE);
        }
    }

    /**
     * Meant to be called repeatedly. Each call handles only the current phase, and a phase set
     * during a call takes effect on the next one. Phases not listed here do nothing.
     */
    public void update()
    {
        GameWorld state = this.context.getPlatform();

        if (state.getPhase() == GamePhase.SELECTING_CLOTHING)
        {
            this.initTouchpadFromConfig();
        }
        else if (state.getPhase() == GamePhase.SELECTING_TOUCHPAD)
        {
            this.initTouchpad();
        }
        else if (state.getPhase() == GamePhase.LEARNING_MOVEMENTS)
        {
            this.finishLearningMovements();
        }
        else if (state.getPhase() == GamePhase.BEING_WELCOMED)
        {
            this.startWelcomeTimer();
        }
        else if (state.getPhase() == GamePhase.WAITING_WELCOME)
        {
            this.waitForWelcome();
        }
        else if (state.getPhase() == GamePhase.READING_FIRST_STORY_DIALOGUE)
        {
            this.handleReadingDialogue();
        }
        else if (state.getPhase() == GamePhase.NONE)
        {
            this.beginWelcome();
        }
    }
}
