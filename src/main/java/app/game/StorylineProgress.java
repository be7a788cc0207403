/*
 * Advances a player through the quest list of storyline 1, starting at index 0 and moving forward
 * only. processAll keeps calling processCurrentStep until it returns false. A completed quest is
 * skipped. Otherwise the quest's start dialogue is queued, its reward choices are collected and
 * their dialogues queued, and, if the quest is available, its complete dialogue is queued and the
 * index moves on. Each move forward posts a new-stage notification for the next quest unless that
 * quest is already completed. run first processes every reachable step, then starts the sequencer,
 * then removes all storyline-stage notifications.
 */
package app.game;

import app.action.QuestProto;
import app.client.ItemNames;
import app.client.PlayerSettings;
import app.client.QuestChecks;
import app.common2.BundleText;
import app.common2.Clock;
import app.common2.TextFormats;
import app.dispatch.GameWorld;
import app.gameplay.NotificationEvent;
import app.gameplay.SpriteLayout;
import app.resources4.ResourceManager;
import app.context.GameContext;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectSet;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Walks the quest list of storage entry 1 in order, tracking ids for guiding arrows, on-complete
 * dialogues and reward positions at most once each per instance, and queues a notification for each
 * newly reached stage.
 */
public class StorylineProgress
{
    private final GameWorld state;
    private final GameContext questLog;
    private final Random random;
    private final ObjectSet<QuestProto.Stage2.Quest> completedSteps;
    private final ObjectSet<QuestProto.Stage2.Quest> rewardedSteps;
    private final ObjectSet<QuestProto.Stage2.Position> rewardedItems;
    private final Array<QuestProto.Stage2.Position> pendingRewards;
    private final ResourceManager context;
    private final Clock rewardTable;
    /**
     * Index into the storyline's quest list. It changes only in advanceStep, by one each time, and
     * processing stops once it equals the list size.
     */
    private int stepIndex;
    private final PlayerSettings strings;

    public StorylineProgress(ResourceManager context, GameWorld state, PlayerSettings strings, GameContext questLog)
    {
        this(context, state, strings, questLog, new Clock());
    }

    private void removeStorylineStages()
    {
        // Removal goes through the iterator's own remove, so the notifications array is not
        // changed behind the loop.
        Array.ArrayIterator<NotificationEvent> notifications = this.state.getNotifications().iterator();

        while (notifications.hasNext())
        {
            NotificationEvent notification = notifications.next();

            if (notification.getType() == NotificationEvent.EventType.STORYLINE_STAGE)
            {
                notifications.remove();
            }
        }
    }

    /**
     * Returns true when the index moved, which makes processAll try the next quest. It returns
     * false at the end of the list or when the current quest is neither completed nor available.
     */
    private boolean processCurrentStep()
    {
        List<QuestProto.Stage2.Quest> list = ((QuestProto.Stage2)this.questLog.getData().getStorylines().getById(1)).getQuestList();

        if (this.stepIndex == list.size())
        {
            return false;
        }
        else
        {
            QuestProto.Stage2.Quest step = list.get(this.stepIndex);

            // A completed quest is passed over without queueing any of its dialogues or collecting
            // rewards.
            if (QuestChecks.isCompleted(step, this.state))
            {
                this.advanceStep();
                return true;
            }
            else
            {
                // The set records which quests already had their start dialogue queued. Calling
                // this again on the same quest, such as on a later processAll, does not queue it a
                // second time.
                if (step.getOnStartStoryDialogueId() != 0 && !this.completedSteps.contains(step))
                {
                    this.completedSteps.add(step);
                    this.state.getSequencer().enqueue(step.getOnStartStoryDialogueId());
                }

                // Rewards are collected before the availability check, so their dialogues are
                // queued even for a quest that then stops the loop.
                this.collectStepRewards(step);

                if (!QuestChecks.isAvailable(step, this.state))
                {
                    return false;
                }
                else
                {
                    // The complete dialogue is queued only when the quest is available, and only
                    // once per quest for this instance.
                    if (step.getOnCompleteStoryDialogueId() != 0 && !this.rewardedSteps.contains(step))
                    {
                        this.rewardedSteps.add(step);
                        this.state.getSequencer().enqueue(step.getOnCompleteStoryDialogueId());
                    }

                    this.advanceStep();
                    return true;
                }
            }
        }
    }

    private boolean canProgress(QuestProto.Stage2.Quest step)
    {
        // Returns whether any choices apply and fills pendingRewards with them. The caller must
        // clear the array first because it is reused.
        return QuestChecks.collectChoices(step, this.state, this.rewardTable, this.random, this.pendingRewards);
    }

    private void advanceStep()
    {
        // The index is incremented before the lookup, so the notification below describes the
        // quest that has just become current.
        ++this.stepIndex;
        QuestProto.Stage2 stage = this.questLog.getData().getStorylines().getById(1);
        List<QuestProto.Stage2.Quest> list = stage.getQuestList();

        // Moving past the last quest posts no notification, and the next processCurrentStep then
        // returns false.
        if (this.stepIndex == list.size())
        {
            return;
        }

        QuestProto.Stage2.Quest step = list.get(this.stepIndex);

        if (!QuestChecks.isCompleted(step, this.state))
        {
            this.addStorylineStage(step, stage);
        }
    }

    private void collectStepRewards(QuestProto.Stage2.Quest step)
    {
        // The shared array is cleared first, so rewards from an earlier quest are never counted
        // for this one.
        this.pendingRewards.clear();

        if (!this.canProgress(step))
        {
            return;
        }

        Iterator<QuestProto.Stage2.Position> rewards = this.pendingRewards.iterator();

        while (rewards.hasNext())
        {
            QuestProto.Stage2.Position reward = rewards.next();

            // A reward with dialogue id 0 queues nothing. Any other reward queues its dialogue
            // once, tracked in rewardedItems.
            if (reward.getStoryDialogueId() != 0 && !this.rewardedItems.contains(reward))
            {
                this.rewardedItems.add(reward);
                this.state.getSequencer().enqueue(reward.getStoryDialogueId());
            }
        }
    }

    private void addStorylineStage(QuestProto.Stage2.Quest step, QuestProto.Stage2 stage)
    {
        BundleText text = new BundleText(this.context, "StorylineDialogue");
        String itemName = ItemNames.localize(this.strings.getLanguage(), step.getDescription());
        // The position comes from QuestChecks for this quest within the stage. It fills the first
        // slot of the title template, and the localized description fills the second.
        int position = QuestChecks.getPosition(stage, step, this.state);
        String title = TextFormats.format(text.get("titleTemplate"), position, itemName);
        SpriteLayout sprite = new SpriteLayout(title, null, "icon_storyline", "icon_new");
        NotificationEvent event = new NotificationEvent(text.get("newStage"), NotificationEvent.EventType.STORYLINE_STAGE, Array.with(sprite));
        this.state.getNotifications().add(event);
    }

    public void run()
    {
        // Every reachable step is processed before the sequencer is set running. The
        // storyline-stage notifications those steps added are then removed.
        this.processAll();
        this.state.getSequencer().setRunning(true);
        this.removeStorylineStages();
    }

    public void processAll()
    {
        // The loop body is empty; all the work happens in processCurrentStep.
        while (this.processCurrentStep())
        {
            ;
        }
    }

    /**
     * Package-private constructor that takes the Clock used for reward choices. The public
     * constructor passes a new Clock, and each instance gets its own Random.
     */
    StorylineProgress(ResourceManager context, GameWorld state, PlayerSettings strings, GameContext questLog, Clock rewardTable)
    {
        this.context = context;
        this.state = state;
        this.strings = strings;
        this.questLog = questLog;
        this.rewardTable = rewardTable;
        this.random = new Random();
        this.completedSteps = new ObjectSet();
        this.rewardedSteps = new ObjectSet();
        this.rewardedItems = new ObjectSet();
        this.pendingRewards = new Array();
    }
}
