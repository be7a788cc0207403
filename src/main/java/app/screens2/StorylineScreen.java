package app.screens2;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import controls.IconList;
import controls.ProgressMeter;
import controls.SelectionListener;

import widgets3.ScrollPaneWrapper;

import story.Story;

import text.Bundle;
import text.Format;

import ui.Window;
import ui.WindowContext;

import util.StoryProgress;
import util.TextLookup;

/**
 * Window listing the chapters of the storyline with the overall progress.
 */
public class StorylineScreen extends Window {
    private ProgressMeter progressBar;
    private Label progressLabel;
    private IconList<String> chapterList;
    private Array<Story.Storyline.Chapter> chapters;
    private final ChapterListener listener;

    public StorylineScreen(WindowContext context, ChapterListener listener) {
        super(context);
        this.listener = listener;
    }

    private void updateProgress() {
        int percent = StoryProgress.percent(getStoryline(), game);
        // The percent is converted to the meter's 0 to 1 range; 75 gives 0.75.
        progressBar.setValue(percent / 100.0F);
        progressLabel.setText(percent + "%");
    }

    /** Lists the chapters up to the first incomplete one, newest first. */
    private void populateChapters() {
        Bundle bundle = new Bundle(assets, "Stages");
        Array<String> titles = new Array<>();
        Array<Array<Image>> icons = new Array<>();
        chapters = new Array<>();
        for (Story.Storyline.Chapter chapter : getStoryline().getChaptersList()) {
            if (StoryProgress.isHidden(chapter, game)) {
                continue;
            }
            chapters.add(chapter);
            String name = TextLookup.get(localization.getNames(), chapter.getNameKey());
            // Numbers come from the visible count before reversing, so the first visible chapter
            // is stage 1 even when shown last.
            titles.add(Format.format(bundle.get("stageTitle"), Integer.valueOf(chapters.size), name));
            boolean complete = StoryProgress.isComplete(chapter, game);
            icons.add(createIcons(complete));
            if (!complete) {
                // The first incomplete chapter is kept and ends the list, so at most one pending
                // chapter ever appears, on top after the reverse.
                break;
            }
        }
        titles.reverse();
        icons.reverse();
        // All three arrays are reversed together so a list index still selects the matching
        // chapter in the listener.
        chapters.reverse();
        chapterList.setItems(titles);
        chapterList.setIconGroups(icons);
    }

    private Story.Storyline getStoryline() {
        // Always uses the storyline with id 1.
        return definitions.getStory().getStorylines().getById(1);
    }

    private Stack stackProgress(ProgressMeter bar, Label label) {
        Table table = new Table();
        // The negative top padding nudges the label up within the meter.
        table.add(label).center().padTop(-2.0F).padBottom(2.0F);
        return new Stack(bar, table);
    }

    private Array<Image> createIcons(boolean complete) {
        Skin skin = assets.getSkin();
        Array<Image> icons = new Array<>();
        icons.add(new Image(skin.getRegion("icon_storyline")));
        icons.add(new Image(skin.getRegion(new StringBuilder().append("icon_state_").append(complete ? "complete" : "pending")
                .toString())));
        return icons;
    }

    @Override
    protected Actor createContent() {
        Bundle bundle = new Bundle(assets, "Stages");
        Skin skin = assets.getSkin();
        progressBar = new ProgressMeter(skin);
        progressBar.setName("progressBar");
        progressLabel = new Label("", skin, "small");
        progressLabel.setName("progressLabel");
        chapterList = new IconList<>(skin);
        chapterList.setName("stageList");
        updateProgress();
        populateChapters();
        chapterList.addListener(new SelectionListener<String>(chapterList) {
            @Override
            public void onSelected(String item, int index) {
                StorylineScreen.this.listener.onChapterSelected(StorylineScreen.this.chapters.get(index));
                StorylineScreen.this.windows.close(StorylineScreen.this);
            }
        });
        Table progressTable = new Table();
        progressTable.add(new Label(bundle.get("progress"), skin, "small"));
        progressTable.add(stackProgress(progressBar, progressLabel)).growX();
        ScrollPaneWrapper listPanel = new ScrollPaneWrapper(chapterList, skin, "semiTransparent");
        Table table = new Table();
        table.add(progressTable).growX().row();
        table.add(listPanel).prefWidth(755.0F).prefHeight(385.0F).row();
        return table;
    }

    @Override
    protected String getTitle() {
        return new Bundle(assets, "Stages").get("title");
    }

    @Override
    protected boolean update() {
        return false;
    }

    @Override
    public Image getIcon() {
        return new Image(assets.getSkin().getRegion("icon_storyline"));
    }

    interface ChapterListener {
        void onChapterSelected(Story.Storyline.Chapter chapter);
    }
}
