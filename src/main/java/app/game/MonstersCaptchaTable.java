/*
 * Builds a three-choice picture challenge: the correct monster plus two decoys drawn from monsters
 * without bestiary info. Each choice is a randomly framed, tinted, scaled, rotated and padded
 * image, shown under the localized name of the correct monster in rainbow text. A click on any
 * image builds one answer message and hands it to the submitter. The message holds the click point
 * in table coordinates, the press duration, the recorded mouse trail, the time since construction,
 * whether the pick was correct and a text summary of the choices. The package-private constructor
 * takes the Random and Clock, so layout and timings can be fixed from outside.
 */
package app.game;

import widgets3.TextWrapper;
import widgets3.RainbowLabelFactory;

import app.assets.FontSetup;
import app.card.NpcOuterClass;
import app.client.ItemNames;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.Clock;
import app.proto3.Messages;
import app.resources4.ResourceManager;
import app.context.GameContext;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.TypingLabel;

import java.util.Random;

public class MonstersCaptchaTable extends Table {
    
    private final GameContext session;
    /**
     * Called on every click on an image, each time with a freshly built message.
     */
    private final AnswerSubmitter submitListener;
    private final int correctMonsterId;
    private final Random random;
    private final Clock clock;
    /**
     * Monotonic time at construction; each answer's elapsed value is measured from here.
     */
    private final long startTime;
    /**
     * Choice ids in display order after shuffling, with the correct id included.
     */
    private final IntArray choiceIds;
    /**
     * Each mouse move over the table appends a point, and nothing here clears the list, so every
     * answer carries the whole trail since construction.
     */
    private final Array<Messages.Command2.Item> mouseTrail;
    
    MonstersCaptchaTable(ResourceManager context, GameContext session, PlayerSettings player, AnswerSubmitter submitListener, int correctMonsterId) {
        this(context, session, player, submitListener, correctMonsterId, new Random(), new Clock());
    }
    
    /**
     * Produces "correct tapped [choices]". For example, correct 12, tapped 7 and choices 7, 12, 30
     * give "12 7 [7,12,30]".
     */
    private String describeState(int tappedMonsterId) {
        com.badlogic.gdx.utils.StringBuilder b = new com.badlogic.gdx.utils.StringBuilder();
        b.append(correctMonsterId);
        b.append(' ');
        b.append(tappedMonsterId);
        b.append(" [");
        for (int i = 0; i < choiceIds.size; i++) {
            b.append(choiceIds.get(i));
            if (i < choiceIds.size - 1) {
                b.append(',');
            }
        }
        b.append(']');
        return b.toString();
    }
    
    /**
     * Returns every monster id other than the correct one that has no bestiary info, in shuffled
     * order; the result is empty if none qualify.
     */
    private static IntArray pickDecoyIds(GameContext context, int correctMonsterId) {
        IntArray result = new IntArray();
        
        // Collect candidate decoys, skipping the correct monster.
        for (NpcOuterClass.Npc n : context.getData().getMonsters().getAll()) {
            if (n.getId() != correctMonsterId && !n.hasBestiaryInfo()) {
                result.add(n.getId());
            }
        }
        
        result.shuffle();
        return result;
    }
    
    private Actor createMonsterButton(int monsterId) {
        Array frames = session.getAssets().getMonsters().getFrames(monsterId);
        // Skips the first three frames, so with 7 frames the index is 3 to 6. More than three
        // frames are needed, because nextInt rejects a bound of zero or less.
        int nonDefaultFrameIndex = 3 + random.nextInt(frames.size - 3);
        final Image monsterImage = new Image((TextureRegion) frames.get(nonDefaultFrameIndex));
        monsterImage.setName("monster" + monsterId);
        
        // Random tint for each monster image.
        monsterImage.setColor(randomColorChannel(), randomColorChannel(), randomColorChannel(), 1);
        
        // Scale runs from 2.00 to 2.49 in steps of 0.01. The origin is set to the scaled centre,
        // so the random rotation turns the image about its middle.
        float scale = 2 + random.nextInt(50) / (float)100;
        float sizeX = monsterImage.getPrefWidth() * scale;
        float sizeY = monsterImage.getPrefHeight() * scale;
        monsterImage.setRotation(random.nextInt(360));
        monsterImage.setOrigin(sizeX / 2f, sizeY / 2f);
        
        Table wrapper = new Table();
        wrapper.add(monsterImage).pad(randomPadding(), randomPadding(), randomPadding(), randomPadding()).size(sizeX, sizeY);
        
        {
            // Records press and release times so the submitted duration is how long the pointer
            // was held down.
            class PressAndReleaseListener extends ClickListener {
                private long pressedAt;
                private long releasedAt;
                
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    pressedAt = clock.getMonotonicMillis();
                    return super.touchDown(event, x, y, pointer, button);
                }
                
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    releasedAt = clock.getMonotonicMillis();
                    super.touchUp(event, x, y, pointer, button);
                }
                
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Converts the click from wrapper-local coordinates to the coordinates of the
                    // wrapper's parent table, then truncates to ints.
                    Vector2 vector = wrapper.localToParentCoordinates(new Vector2(x, y));
                    submitListener.submit(
                        Messages.Command2.newBuilder()
                                .setX((int)vector.x)
                                .setY((int)vector.y)
                                .setDuration(releasedAt - pressedAt)
                                .addAllMouseTrail(mouseTrail)
                                .setElapsed(clock.getMonotonicMillis() - startTime)
                                .setCorrect(monsterId == correctMonsterId)
                                .setDescription(MonstersCaptchaTable.this.describeState(monsterId))
                                .build()
                    );
                }
            }
            
            wrapper.addListener(new PressAndReleaseListener());
        }
        
        return wrapper;
    }
    
    private float randomColorChannel() {
        // Each channel lies in 100..254 out of 255, so no tint channel drops below about 0.39.
        return (100 + random.nextInt(155)) / 255f;
    }
    
    private int randomPadding() {
        // Yields 8 to 15, drawn separately for each side.
        return 8 + random.nextInt(8);
    }
    
    MonstersCaptchaTable(ResourceManager context, GameContext session, PlayerSettings player, AnswerSubmitter submitListener, int correctMonsterId, Random random, Clock clock) {
        this.session = session;
        this.submitListener = submitListener;
        this.correctMonsterId = correctMonsterId;
        this.random = random;
        this.clock = clock;
        this.startTime = clock.getMonotonicMillis();
        
        this.choiceIds = new IntArray();
        this.mouseTrail = new Array<>();
        
        {
            IntArray decoys = pickDecoyIds(session, correctMonsterId);
            this.choiceIds.add(correctMonsterId);
            // The two decoys are drawn with replacement, so both picks can be the same id. An
            // empty decoy list makes nextInt(0) throw.
            this.choiceIds.add(decoys.get(random.nextInt(decoys.size)));
            this.choiceIds.add(decoys.get(random.nextInt(decoys.size)));
            // Shuffling puts the correct monster at a random position among the three.
            this.choiceIds.shuffle();
        }
        
        Array<Actor> buttons = new Array<>();
        for (int i = 0; i < this.choiceIds.size; i++) {
            buttons.add(createMonsterButton(this.choiceIds.get(i)));
        }
        
        BundleText strings = new BundleText(context, "MonstersCaptcha");
        Skin skin = context.getSkin();
        Label introText = TextWrapper.wrap(new Label(strings.get("text"), skin, "small"));
        Font font = FontSetup.ensureFonts(context, session.getAssets().getEmojis()).getFont("skinDefault");
        NpcOuterClass.Npc npc = session.getData().getMonsters().get(correctMonsterId);
        TypingLabel caption = RainbowLabelFactory.create("{RAINBOW}" + ItemNames.localize(player.getLanguage(), npc.getName()), font);
        // Shows the full name at once instead of typing it out.
        caption.skipToTheEnd();
        // Spanning all choice columns keeps the intro and the name above the whole row of images.
        add(introText).prefWidth(302).colspan(this.choiceIds.size).row();
        add(caption).colspan(this.choiceIds.size).row();
        for (Actor b : buttons) {
            add(b);
        }
        row();
        // An empty cell padded by 16 adds space below the images.
        add().padTop(16).colspan(buttons.size).row();
        
        addListener(new ClickListener() {
            @Override
            public boolean mouseMoved(InputEvent event, float x, float y) {
                // Trail points are in the table's local coordinates, truncated to ints.
                mouseTrail.add(Messages.Command2.Item.newBuilder().setX((int)x).setY((int)y).build());
                return super.mouseMoved(event, x, y);
            }
        });
    }
    
    /**
     * Receives each answer built by a click on a choice image.
     */
    interface AnswerSubmitter {
        
        void submit(Messages.Command2 answer);
        
    }
    
}
