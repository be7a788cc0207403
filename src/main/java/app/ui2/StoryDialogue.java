/*
 * Plays story dialogues driven by the state's Sequencer, where current is the story id and 0 means
 * no story, and elapsed is the line index. update is expected to be called repeatedly. It hides
 * the panel when there is no story, shows the first line when the story id changes, and otherwise
 * checks whether the line has finished. Each line shows its frame image at once, and its text and
 * music start only once the loader's callback fires. A tap or a change in the player's position
 * after a finished line moves to the next line; after the last line the sequencer is reset.
 */
package app.ui2;

import app.ui.HintTextBinder;
import app.ui.MusicLoader2;
import app.ui.base.ConfigBuilder;
import app.action.Mode.Dialogue;
import app.action.Mode.Dialogue.DialogueLine;
import app.analytics.AnalyticsHelper;
import app.client.ActorTints;
import app.common2.BundleText;
import app.messages2.CompassProto.Position;
import app.model.Sequencer;
import app.ui3.InteractiveClickListener;
import app.ui3.RichTextLabel;
import widgets3.TextWrapper;
import app.graphics.Atlas;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

public class StoryDialogue extends BaseOverlay {

    private final MusicLoader2 musicLoader;
    private final HintTextBinder hintBinder;
    /**
     * The visibility last requested, which lets setPanelVisible ignore repeated calls.
     */
    private boolean visible;
    /**
     * The story id currently shown, with 0 meaning none. It is compared with the sequencer each
     * update to detect a new story.
     */
    private int dialogueId;
    /**
     * The player's position when the current line first counted as finished. Null until then, and
     * reset to null for each new line.
     */
    private Position lastDialogue;
    private Image dialogueImage;
    private RichTextLabel dialogueLabel;
    private Image nextImage;
    private Label skipLabel;
    private Table panel;
    private Music music;
    /**
     * Set by pause. Once it is set, loaded lines are no longer bound or played.
     */
    private boolean suspended;

    public StoryDialogue(ConfigBuilder builder, Stage gameStage, Stage hudStage) {
        this(builder, gameStage, hudStage, new MusicLoader2(builder.getTracker(),
                builder.getPlatform(), builder.getSettings().getLanguage()));
    }

    /**
     * Lets the music loader be supplied from outside; the public constructor builds one from the
     * tracker, platform and language.
     */
    StoryDialogue(ConfigBuilder builder, Stage gameStage, Stage hudStage,
            MusicLoader2 musicLoader) {
        super(builder, gameStage, hudStage);
        this.musicLoader = musicLoader;
        hintBinder = new HintTextBinder(state, player);
    }

    @Override
    protected Actor createActor() {
        BundleText texts = new BundleText(assets, "StoryDialogue");
        Skin skin = assets.getSkin();
        dialogueImage = new Image();
        dialogueImage.setName("dialogueImage");
        dialogueLabel = new RichTextLabel(skin, app.client.TextStyles.getDialogueStyle());
        dialogueLabel.setName("dialogueLabel");
        TextureRegion region = skin.getRegion("icon_next_dialogue");
        nextImage = new Image(region);
        nextImage.setName("nextImage");
        // The next arrow bobs 10 px down and back over 0.4 s, repeating for as long as the actor
        // exists.
        nextImage.addAction(Actions.forever(Actions.sequence(Actions.moveBy(0, -10, 0.2f),
                Actions.moveBy(0, 10, 0.2f))));
        skipLabel = ActorTints.tintHighlight(new Label(texts.get("skip"), skin));
        skipLabel.setName("skipDialogueLabel");

        Table nextTable = new Table();
        nextTable.add(nextImage);
        // The arrow and the skip label share one stack cell, and updateVisibility shows at most
        // one of them at a time.
        Stack icon = new Stack(nextTable, skipLabel);

        panel = new Table(skin);
        panel.setName("mainTable");
        panel.setBackground("panel");
        panel.setVisible(false);

        Table table = new Table();
        table.add(TextWrapper.wrapLabel(dialogueLabel, 8)).growX().row();
        table.add(icon).expandY().bottom();

        Table image = new Table(skin);
        image.setBackground("story_dialogue_image_box");
        image.add(dialogueImage);
        panel.add(image).pad(8);
        panel.add(table).grow();

        panel.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                onTap();
            }
        });

        Table main = new Table();
        // The panel is at most 1600 wide, with 68 px of padding on each side.
        main.add(panel).maxWidth(1600).grow().padLeft(96 - 28).padRight(96 - 28);
        return main;
    }

    /**
     * Taps are ignored while isLoading reports true or no story runs. A tap on an unfinished line
     * shows the rest at once; a tap on a finished line moves on.
     */
    private void onTap() {
        boolean loading = musicLoader.isLoading();
        Sequencer sequencer = state.getSequencer();
        // Music is stopped on every accepted tap, so a skipped line does not keep playing its
        // audio.
        if (!loading && sequencer.getCurrent() != 0) {
            stopMusic();
            if (dialogueLabel.isComplete()) {
                advance();
            } else {
                logSkip();
                dialogueLabel.appendRemaining();
            }
        }
    }

    private void logSkip() {
        // Skips are logged only when the label's speed is 0.5 or lower, with the story id and line
        // index as the values.
        if (dialogueLabel.getSpeed() > 0.5f) {
            return;
        }
        Sequencer sequencer = state.getSequencer();
        String dialogueId = Integer.toString(sequencer.getCurrent());
        String index = Integer.toString(sequencer.getElapsed());
        AnalyticsHelper.sendSettingPair(context.getAnalytics(), "story_dialogue_skipped",
                "dialogue_id", dialogueId,
                "dialogue_index", index);
    }

    private void stopMusic() {
        if (music != null) {
            music.stop();
        }
    }

    private void updateVolume() {
        if (music == null) {
            return;
        }
        float volume = player.getSoundVolume();
        // The player's sound volume is applied to the current music only when it differs.
        if (volume != music.getVolume()) {
            music.setVolume(volume);
        }
    }

    private void hidePanel() {
        setPanelVisible(false);
        // Runs its cleanup only once per story: it forgets the id, stops the music and flushes the
        // remaining text.
        if (dialogueId != 0) {
            dialogueId = 0;
            stopMusic();
            dialogueLabel.appendRemaining();
        }
    }

    private void updateVisibility() {
        boolean loading = musicLoader.isLoading();
        // A line counts as finished only when the loader is idle and all text is shown. The skip
        // label appears only while text is still being typed and the text is under 200 characters.
        boolean finished = !loading && dialogueLabel.isComplete();
        nextImage.setVisible(finished);
        skipLabel.setVisible(!loading && !finished && dialogueLabel.getText().length() < 200);
        if (!finished) {
            return;
        }
        // The first check after the line finishes records where the player stands. Any later
        // position different from that one advances the dialogue, just as a tap does.
        if (lastDialogue == null) {
            lastDialogue = state.getPosition();
        }
        if (!state.getPosition().equals(lastDialogue)) {
            stopMusic();
            advance();
        }
    }

    private void resetDialogue() {
        state.getSequencer().reset();
        dialogueId = 0;
    }

    private DialogueLine currentDialogueKey() {
        Sequencer sequencer = state.getSequencer();
        // Picks the line at the elapsed index from the current story. Both must be in range for
        // the story data.
        Dialogue story = settings.getData().getStoryDialogues().getStory(sequencer.getCurrent());
        return story.getLines(sequencer.getElapsed());
    }

    private void showCurrent() {
        Atlas atlas = settings.getAssets().getStoryDialogues();
        Sequencer sequencer = state.getSequencer();
        Array<TextureRegion> rs = atlas.getFrames(sequencer.getCurrent());
        // The frame image is taken from the same index as the line, so each story's atlas needs
        // one frame per line.
        TextureRegion region = rs.get(sequencer.getElapsed());
        dialogueImage.setDrawable(new TextureRegionDrawable(region));
        // Clearing lastDialogue and the text makes the new line start unfinished, so
        // updateVisibility does not advance it straight away.
        lastDialogue = null;
        DialogueLine title = currentDialogueKey();
        dialogueLabel.setText("");
        // The line is captured now, so the callback binds this line even if the sequencer moves on
        // before the music loads.
        musicLoader.registerMusic(music -> onMusicLoaded(title, music));
        setPanelVisible(true);
    }

    private void onMusicLoaded(DialogueLine line, Music music) {
        playDialogue(line, music);
    }

    private void playDialogue(DialogueLine line, Music music) {
        if (suspended) {
            return;
        }
        hintBinder.bindText(dialogueLabel, line);
        this.music = music;
        if (music != null) {
            // A null music still shows the text; the line just has no sound.
            music.play();
        }
    }

    private void advance() {
        Sequencer sequencer = state.getSequencer();
        Dialogue story = settings.getData().getStoryDialogues().getStory(sequencer.getCurrent());
        // On the last line, with elapsed equal to linesCount minus 1, the sequencer is reset. The
        // next update then sees current 0 and hides the panel.
        if (sequencer.getElapsed() == story.getLinesCount() - 1) {
            resetDialogue();
        } else {
            sequencer.tick();
            showCurrent();
        }
    }

    private void setPanelVisible(boolean visible) {
        if (this.visible == visible) {
            return;
        }
        this.visible = visible;
        panel.clearActions();
        // Touch is turned off at once when hiding, so taps during the 0.25 s fade-out are ignored.
        panel.setTouchable(visible ? Touchable.enabled : Touchable.disabled);
        if (visible) {
            panel.setVisible(true);
            // Each fade starts from a fixed alpha, so a fade cut off by clearActions does not
            // leave the panel part-way faded.
            panel.addAction(Actions.sequence(Actions.alpha(0.0f), Actions.fadeIn(0.25f)));
        } else {
            panel.addAction(Actions.sequence(Actions.alpha(1.0f), Actions.fadeOut(0.25f),
                    Actions.visible(false)));
        }
    }

    public void pause() {
        suspended = true;
        stopMusic();
    }

    public void update() {
        updateVolume();
        Sequencer sequencer = state.getSequencer();
        if (sequencer.getCurrent() == 0) {
            hidePanel();
        } else {
            // A new story id in the sequencer shows its current line at once.
            if (sequencer.getCurrent() != dialogueId) {
                dialogueId = sequencer.getCurrent();
                showCurrent();
            }
            updateVisibility();
        }
    }
}
