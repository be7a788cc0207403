/*
 * Shows one quest's name with its recommended level, and a state line reading done or in progress.
 * The state is read from the manager's quest progress by id, both when the dialog is built and on
 * each update call from outside. update also closes the dialog once the TMX loader's index no
 * longer equals this quest id.
 */
package app.screens2;

import app.client.ItemNames;
import app.client.MoveHelper;
import app.common2.BundleText;
import app.common2.TextFormats;
import app.proto3.QuestOuterClass.Quest.QuestProgress;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import quest.QuestProto.Quest;
import widgets3.TextWrapper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * The task the player took at a task giver: its name and recommended level, and whether it is
 * done. It closes itself once the task is no longer the current one.
 */
public class QuestDialog extends StageDialog {
    private final int questId;
    private Label stateLabel;

    public QuestDialog(ConfigBuilder builder, int questId) {
        super(builder);
        this.questId = questId;
    }

    private String stateText() {
        BundleText bt = new BundleText(resources, "QuestState");
        QuestProgress progress = manager.getQuestProgress().get(questId);
        // No progress entry for the id counts as in progress, as does progress that MoveHelper
        // does not call done.
        boolean done = progress != null && MoveHelper.isDone(progress);
        return bt.get(done ? "completed" : "inProgress");
    }

    /** Polled by the task giver screen; the state line follows the quest progress. */
    void update() {
        // popTo(this) closes the dialog; returning afterwards keeps the label from being set once
        // it is closed.
        if (manager.getTmxLoader().getIndex() != questId) {
            containerManager.popTo(this);
            return;
        }
        // Null until buildContent runs, so an update before building only does the id check.
        if (stateLabel != null) stateLabel.setText(stateText());
    }

    @Override
    protected Actor buildContent() {
        // The quest must exist in the loaded data for this id, since the result is used without a
        // check.
        Quest quest = tracker.getData().getQuests().get(questId);
        String name = TextFormats.format("%s (%s)", ItemNames.localize(settings.getLanguage(), quest.getName()),
            quest.getRecommendedLevel());
        Label nameLabel = new Label(name, resources.getSkin(), "small");
        nameLabel.setName("questNameLabel");
        stateLabel = new Label(stateText(), resources.getSkin(), "small");
        stateLabel.setName("questStateLabel");
        Table table = new Table();
        table.add(TextWrapper.wrap(nameLabel)).prefWidth(302).row();
        table.add(stateLabel).padTop(4);
        return table;
    }

    @Override
    protected String getName25() {
        return new BundleText(resources, "TaskNpc").get("title");
    }

    @Override
    protected boolean isReady() {
        return false;
    }

    @Override
    public Image createContent() {
        return new Image(resources.getSkin().getRegion("icon_quest_item"));
    }
}
