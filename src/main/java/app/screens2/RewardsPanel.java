/*
 * Builds a dialog listing, by localized name, the quests that are completed, whose reward has not
 * been claimed and that carry at least one item reward. Names are sorted alphabetically in the
 * player's language. Tapping a row pushes a ClaimRewardScreen for that quest, unless an
 * interaction is already active. buildContent leaves the list empty, and isReady fills it whenever
 * the quest watcher reports a change. isReady returns true only when the rebuilt list is longer
 * than before.
 */
package app.screens2;

import app.common2.BundleText;
import app.client.ItemNames;
import app.gameplay.AlertBanner;
import app.proto3.QuestOuterClass.Quest.QuestProgress;
import app.state.watch.WatcherSet;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui3.ListTapListener;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import quest.QuestProto;
import widgets3.ItemList;
import widgets3.ScrollPaneWrapper;

/**
 * General panel with list of unclaimed rewards.
 */
public class RewardsPanel extends StageDialog
{
    /**
     * The claim screen opened most recently, which isReady forwards its poll to.
     */
    private ClaimRewardScreen activeQuest;
    /**
     * Kept in the same order as the names shown in questList, so a tapped row index also indexes
     * this array.
     */
    private Array<QuestProto.Quest> quests;
    private ItemList<String> questList;

    /**
     * Watches the manager's QUESTS property; isReady polls it to decide whether to rebuild the
     * list.
     */
    private final WatcherSet questTracker = new WatcherSet(manager, WatcherSet.Property.QUESTS);

    public RewardsPanel(final ConfigBuilder config)
    {
        super(config);
    }

    private void addRewardableQuest(final Array<QuestProto.Quest> rewardableQuests, final int qid,
                                    final QuestProgress progress)
    {
        // A quest is skipped unless it is completed, its reward is not yet claimed and its reward
        // box holds at least one item reward.
        if (!progress.getQuestState().hasCompleted()) return;
        if (progress.getRewardClaimed()) return;
        final QuestProto.Quest quest = tracker.getData().getQuests().get(qid);
        if (quest.getRewardBox().getItemRewardCount() > 0)
        {
            rewardableQuests.add(quest);
        }
    }

    private void refreshQuestList()
    {
        quests = new Array<>();
        IntMap<QuestProgress> questProgressMap = manager.getQuestProgress();
        for (var entry : questProgressMap.entries())
        {
            QuestProgress v = entry.value;
            addRewardableQuest(quests, entry.key, v);
        }
        // Sorting happens before the names are built, so nameList and quests share the same index
        // order.
        quests.sort((q1, q2) -> compareQuestNames(q1, q2));

        var nameList = new com.badlogic.gdx.utils.Array<String>();
        for (var quest : quests)
        {
            nameList.add(questName(quest));
        }
        questList.setItems(nameList);
        // An index of -1 leaves no row selected after a rebuild.
        questList.setSelectedIndex(-1);
    }

    private String questName(final QuestProto.Quest q)
    {
        return ItemNames.localize(settings.getLanguage(), q.getName());
    }

    private int compareQuestNames(final QuestProto.Quest q1, final QuestProto.Quest q2)
    {
        var n1 = questName(q1);
        var n2 = questName(q2);
        return n1.compareTo(n2);
    }

    private void openQuest(final int i)
    {
        var strings = new BundleText(resources, "Status");
        // While an interaction is active, an error alert is shown and no claim screen is opened.
        if (manager.getActiveInteraction() != null)
        {
            manager.showAlert(new AlertBanner(strings.get("notPossible"), AlertBanner.Severity.ERROR));
        }
        else
        {
            QuestProto.Quest q = quests.get(i);
            ClaimRewardScreen panel = new ClaimRewardScreen(dependencies, q);
            activeQuest = panel;
            containerManager.pushContainer(panel);
        }
    }


    @Override
    protected Actor buildContent()
    {
        var skin = resources.getSkin();
        questList = new ItemList<>(skin);
        questList.setName("questList");
        final ScrollPaneWrapper scroller = new ScrollPaneWrapper(questList, skin, "semiTransparent");
        var table = new Table();
        table.add(scroller).prefWidth(604).height(300).row();
        questList.addListener(new ListTapListener<String>(questList) {
            @Override
            public void onItemTap(String key, int index)
            {
                openQuest(index);
            }
        });
        return table;
    }

    @Override protected String getTitle()
    {
        return "rewards";
    }

    @Override protected String getName25()
    {
        return new BundleText(resources, "Reward").get("title");
    }

    @Override protected boolean isReady()
    {
        if (activeQuest != null) activeQuest.isReady();

        if (questTracker.refreshChanged())
        {
            int oldSize = questList.getItems().size;
            refreshQuestList();
            int newSize = questList.getItems().size;
            // Only growth counts as ready. For example, 3 to 4 entries returns true, while 4 to 3,
            // or no change in size, returns false.
            return newSize > oldSize;
        }
        return false;
    }

    @Override public Image createContent()
    {
        return new Image(resources.getSkin().getRegion("icon_reward"));
    }

}
