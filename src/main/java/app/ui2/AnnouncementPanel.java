/*
 * Shows the first pending notification as a typed, colored line of text. When typing ends, it puts
 * a table of icon-and-name rows, one per listener of the event, under that line. update is meant
 * to run each frame: it picks the first notification or a shared empty one, fades a dark contrast
 * backdrop in or out, and applies the centring setting. It rebuilds the text only when the picked
 * event object changes. createActor must run before update, because update uses the label, tables
 * and cell that createActor makes.
 */
package app.ui2;

import app.graphics.Atlas;

import app.client.ColorPalette2;
import app.client.ItemNames;
import app.common2.Language;
import app.common2.TextFormats;
import app.gameplay.NotificationEvent;
import app.gameplay.SpriteLayout;
import app.ui.TouchUtils;
import app.ui.base.ConfigBuilder;
import app.ui3.RainbowAnimation;
import app.ui3.TypedTextStack;
import app.assets.FontSetup;
import app.resources4.FontRegistry;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.TypingAdapter;

// ============================================
// BaseOverlay Implementations
// ============================================
public class AnnouncementPanel extends BaseOverlay {
    private Cell<?> mainCell;
    private Container<Actor> announcementBox;

    private TypedTextStack announcementLabel;

    private NotificationEvent current;
    private Table contrastTable;
    private Table mainTable;

    /**
     * A single shared instance that update and updateContrast compare by identity, so an empty
     * queue counts as unchanged from frame to frame.
     */
    private static final NotificationEvent emptyAnnouncement = new NotificationEvent("");

    public AnnouncementPanel(ConfigBuilder config, Stage stage, Stage hudStage) {
        super(config, stage, hudStage);
    }


    /**
     * Uses a region already held by the layout when there is one. Otherwise it looks up the icon
     * name in the skin: a multi-frame list becomes an animation, and a null list falls back to a
     * single-region image.
     */
    private Actor icon(final SpriteLayout.Region r) {

        if (r.getRegion() != null) {
            return new Image(r.getRegion());
        }

        final Skin s = this.assets.getSkin();

        final Array<TextureRegion> a = s.getRegions(r.getIconName());

        if (a == null) {
            return new Image(s.getRegion(r.getIconName()));
        }

        return new RainbowAnimation(a);
    }

    /**
     * Each region becomes its own layer in the stack, inside a table capped at 34, so the icons of
     * one layout draw on top of each other.
     */
    private Stack icons(final SpriteLayout s) {

        final Stack t = new Stack();

        for (final SpriteLayout.Region r : s.getRegions()) {
            final Actor a = icon(r);

            final Table x = new Table();

            x.add(a).maxSize(34);

            t.add(x);
        }

        return t;
    }

    /**
     * Without a texture the name is used as it is; with one, the name serves as a format template
     * filled with the item name localized to the player's language.
     */
    private String name(final SpriteLayout s) {
        if (s.getTexture() == null) {
            return s.getName();

        } else {

            final Language l = this.player.getLanguage();

            final String n = ItemNames.localize(l, s.getTexture());

            return TextFormats.format(s.getName(),
                n);
        }
    }

    private Actor createDetailTable() {

        final Table table = new Table();

        // Touch is disabled on the detail table so it does not take input.
        TouchUtils.disable(table);

        final Atlas atlas = settings.getAssets().getEmojis();

        final FontRegistry fonts
                = FontSetup.ensureFonts(this.assets, atlas);

        final Font smallFont = fonts.getFont("skinSmall");

        // One row per listener: the icon stack with 4 units of padding, then its left-aligned
        // label.
        for (SpriteLayout s : this.current.getListeners()) {

            {
                final Actor r = icons(s);

                table.add(r)
                        .padRight(4);
            }

            {
                final TypedTextStack label
                        = new TypedTextStack(smallFont, this.stage);

                label.setName("lineLabel");

                // Every detail line is typed fast in white with a slide effect, whatever the event
                // type.
                final String t
                        = "{FAST}{COLOR=#ffffffff}{SLIDE}" + name(s);

                label.setText(t);

                table.add(label).left();
            }

            table.row();
        }

        // An empty growing cell after the rows keeps them packed at the top.
        table.add().growY();

        table.row();


        return table;
    }

    private String colorTag() {
        final String s;

        // REPORT events are red and every other type is yellow.
        if (this.current.getType() == NotificationEvent.EventType.REPORT) {
            s = TextFormats.format("{COLOR=#%s}",
                ColorPalette2.redColor.toString());

        } else {
            s = TextFormats.format("{COLOR=#%s}",
                ColorPalette2.yellowColor.toString());
        }

        return s;
    }


    private String effectTag() {
        final String s;

        // The effect follows the event type: REPORT none, STORYLINE_STAGE fade, RAID hang,
        // STARTER_PACK slide, and any other type ease.
        if (this.current.getType() == NotificationEvent.EventType.REPORT) {
            s = "";

        } else if (this.current.getType() == NotificationEvent.EventType.STORYLINE_STAGE) {
            s = "{FADE}";

        } else if (this.current.getType() == NotificationEvent.EventType.RAID) {
            s = "{HANG}";

        } else if (this.current.getType() == NotificationEvent.EventType.STARTER_PACK) {
            s = "{SLIDE}";

        } else {
            s = "{EASE}";
        }

        return s;
    }

    private void refreshText() {

        final Language l = this.player.getLanguage();

        final String text = this.current.getText(l);

        final String color = colorTag();

        final String effect = effectTag();

        // Color first, then effect, then text. A REPORT event gets just the red tag before its
        // text, since its effect tag is empty.
        final String t = color + effect + text;

        this.announcementLabel.setText(t);


        {
            // An empty placeholder replaces the previous detail table until the typing-end
            // listener puts in the new one.
            Actor a = new Actor();
            this.announcementBox.setActor(a);
        }

    }

    private void updateContrast() {
        final float d = Gdx.graphics.getDeltaTime();

        final float rate;

        // The backdrop fades in only while a real event is shown, hud has a current value and the
        // player enabled contrast; otherwise it fades out.
        if(this.current != emptyAnnouncement &&
                this.hud.getCurrent() != null &&
                this.player.isAnnouncementsContrastEnabled()) {
            rate = 1;

        } else {
            rate = -1;
        }

        Color color = this.contrastTable.getColor();

        // Alpha moves 1 per second of frame time and is clamped to 0..0.35. At 60 frames per
        // second, starting from 0, it reaches 0.35 after about 21 frames.
        float newAlpha = color.a + (rate * d);
        float clawedAlpha = MathUtils.clamp(newAlpha, 0, 0.35f);

        color.a = clawedAlpha;
    }


    @Override
    protected Actor createActor() {

        final Atlas atlas = this.settings.getAssets().getEmojis();

        final FontRegistry fonts
                = FontSetup.ensureFonts(this.assets, atlas);

        final Font defaultFont = fonts.getFont("skinDefault");


        // The label is at least 800 wide, even on a narrower stage.
        final float width = Math.max(800, this.stage.getWidth());


        this.announcementLabel = new TypedTextStack(defaultFont,
            this.stage,
            width);


        TouchUtils.disable(this.announcementLabel);

        this.announcementLabel.setName("announcementLabel");


        this.announcementBox = new Container<Actor>();

        this.announcementBox.fill();


        // The details are built only after the announcement text has finished typing, so they
        // appear after the line.
        this.announcementLabel.getLabel().setTypingListener(new TypingAdapter() {

            @Override
            public void end() {
                final Actor a = createDetailTable();

                announcementBox.setActor(a);
            }
        });


        this.contrastTable = new Table(this.assets.getSkin());

        this.contrastTable.setName("contrastTable");

        // Starts as fully transparent black; updateContrast raises the alpha.
        this.contrastTable.setColor(0, 0, 0, 0);


        this.contrastTable.setBackground("shape");


        this.mainTable = new Table(this.assets.getSkin());

        this.mainTable.setName("mainTable");

        this.mainTable.add(this.announcementLabel)
            .row();

        // The 136 minimum height reserves space, so the layout keeps its size when the placeholder
        // is swapped for the details.
        this.mainTable.add(this.announcementBox)
            .padTop(4)
            .minHeight(136)
            .top();

        // A trailing empty cell; update toggles its vertical expansion for the centring setting.
        this.mainCell = this.mainTable.add();


        // The stack draws contrastTable behind mainTable, so the backdrop darkens the area under
        // the text.
        final Stack a = new Stack(this.contrastTable,
            this.mainTable);

        return a;
    }

    public void update() {
        final Array<NotificationEvent> a
            = this.state.getNotifications();

        final NotificationEvent n;

        if (a.isEmpty()) {
            n = emptyAnnouncement;

        } else {
            n = a.first();
        }

        // Run on all frames, not just notification event changes.
        updateContrast();

        {
            // With centring off, the trailing cell does not expand and there is no top padding.
            // With it on, the cell expands vertically and the table is padded 48 from the top.
            final boolean ready = !this.player.isCentralizeAnnouncements();

            final int expandY = ready ? 0 : 1;

            this.mainCell.expand(0, expandY);

            final float padTop;

            if (ready) {
                padTop = 0;

            } else {
                padTop = 48;
            }

            this.mainTable.padTop(padTop);
        }

        // Compared by identity, so the same event object keeps its current typing instead of
        // restarting it.
        if (this.current == n) {
            return;
        }

        this.current = n;

        refreshText();
    }
}
