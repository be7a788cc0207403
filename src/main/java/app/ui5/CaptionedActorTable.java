/*
 * Lays out an actor with a wrapped caption in the "small" style below it and gives callers access
 * to that actor.
 */
package app.ui5;

import widgets3.TextWrapper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class CaptionedActorTable extends Table {
	private final Actor content;
	private final Label caption;

	public CaptionedActorTable(Actor content, String captionText, Skin skin) {

		this.content = content;

		this.caption = TextWrapper.wrap(new Label(captionText, skin, "small"));

		add(content).row();
		// The caption's preferred width of 120 sets the width at which its wrapped text breaks.
		add(this.caption).prefWidth(120);
	}

	public Actor getActor() {
		return this.content;
	}
}
