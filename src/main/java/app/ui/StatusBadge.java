/*
 * Draws an effect countdown as an icon plus a badge made of two shadowed labels: the total value
 * at bottom right and the remaining time at top right. buildBadge creates the labels, so it must
 * run before refresh. refresh rewrites each label only when its number has changed since the last
 * call, and formats both through one shared ValueFormatter.
 */
package app.ui;

import app.gameplay.CountdownTimer;
import app.graphics.Atlas;
import app.resources4.ResourceManager;
import app.ui3.ShadowLabel;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class StatusBadge {

    private final CountdownTimer hero;
    private final ResourceManager skin;
    private final Atlas gameContext;
    private final ValueFormatter formatter;
    /**
     * Both caches start at 0, so a first reading of 0 leaves the label with its initial empty
     * text.
     */
    private int lastValue;
    private int lastRemaining;
    private Label valueLabel;
    private Label remainingLabel;

    public StatusBadge(CountdownTimer hero, ResourceManager skin, Atlas gameContext) {
        this.hero = hero;
        this.skin = skin;
        this.gameContext = gameContext;
        this.formatter = new ValueFormatter();
    }

    private Table wrapBottomRight(Actor a) {
        Table table = new Table();
        // Negative padding lets this label hang 3 below the cell; the top-right label rises 5
        // above it.
        table.add(a).expand().bottom().right()
                .padBottom(-3).padRight(2);
        return table;
    }

    private Table wrapTopRight(Actor a) {
        Table table = new Table();
        table.add(a).expand().top().right()
                .padTop(-5).padRight(2);
        return table;
    }

    public Actor buildIcon(IconSize size) {
        return SizedImageActors.createSizedImage(
                gameContext, hero.getTypeNumber(), size
        );
    }

    public Actor buildBadge(IconSize size) {
        // NORMAL uses the small font; SMALL and TINY use the tiny font.
        String fontName = size == IconSize.NORMAL ? "small" : "tiny";
        valueLabel = new ShadowLabel("", skin.getSkin(), fontName);
        valueLabel.setName("valueLabel");
        remainingLabel = new ShadowLabel("", skin.getSkin(), fontName);
        remainingLabel.setName("remainingLabel");

        Stack stack = new Stack();
        stack.add(wrapBottomRight(valueLabel));
        stack.add(wrapTopRight(remainingLabel));

        Table table = new Table();
        // The badge cell uses the outer size, for example 42 for NORMAL.
        table.add(stack).size(size.getOuterSize());
        return table;
    }

    public void refresh() {
        int tv = hero.getTotalValue();
        if (tv != lastValue) {
            lastValue = tv;
            CharSequence text = formatter.formatCount(tv, hero.getType());
            // Label.setText copies the characters, so the formatter reusing its buffer for the
            // duration below does not change this label.
            valueLabel.setText(text);
        }

        int rs = hero.getRemainingSeconds();
        if (rs != lastRemaining) {
            lastRemaining = rs;
            remainingLabel.setText(formatter.formatDuration(rs));
        }
    }
}
