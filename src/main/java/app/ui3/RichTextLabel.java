/*
 * A Label that reveals its text gradually. Each act appends whatever chunk the TypewriterText
 * source returns for the elapsed time. setText clears the shown text and hands the whole string to
 * the source. setTextAndSource shows a prefix at once and feeds only the rest to the source.
 * appendRemaining shows everything still pending at once.
 */
package app.ui3;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.CharArray;

import app.client.TypewriterText;

public class RichTextLabel extends Label {
    private TypewriterText source;

    public RichTextLabel(final Skin skin, final TypewriterText source) {
        super("", skin, "defaultRichText");
        this.source = source;
    }

    private void appendChars(final CharArray chars) {
        for (int i = 0; i < chars.size; i++) {
            // Characters go straight into the label's text buffer, bypassing setText, which would
            // restart the source.
            getText().append(chars.get(i));
        }

        // Layout is invalidated only when characters were added, so idle frames cause no relayout.
        if (!chars.isEmpty()) invalidateHierarchy();
    }

    @Override
    public void act(final float delta) {
        super.act(delta);

        appendChars(source.nextChunk(delta));
    }

    public void appendRemaining() {
        appendChars(source.remainder());
    }

    public float getSpeed() {
        return source.getProgress();
    }

    public boolean isComplete() {
        return source.isFinished();
    }

    public void setSource(final TypewriterText source) {
        this.source = source;
    }

    public void setTextAndSource(final CharSequence text, final CharSequence textToAppend) {
        super.setText(text);
        this.source.setText(textToAppend);
    }

    @Override
    public void setText(final CharSequence text) {
        super.setText("");
        this.source.setText(text);
    }
}
