/*
 * An image button that cycles through texture-region frames at four per second, drawing each frame
 * plainly when up and tinted light gray when pressed. setFrames must be called before any frame is
 * shown; until then act only advances the clock.
 */
package app.ui3;

import app.client.GameConstants;
import widgets3.CloseButton;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

public class AnimatedImageButton extends CloseButton {
	
	private final Array<TextureRegion> frames;
	private final ImageButton.ImageButtonStyle style;
	private final TextureRegionDrawable frameDrawable;
	private SpriteDrawable spriteDrawable;
	private float elapsed;

	public AnimatedImageButton(Skin skin) {
		super(null, null, skin);
		frames = new Array <TextureRegion> ();
		style = new ImageButton.ImageButtonStyle();
		frameDrawable = new TextureRegionDrawable();
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		elapsed += delta;
		// Returning here also covers the time before setFrames, while spriteDrawable is still
		// null.
		if(frames.isEmpty()) {
			return;
		}
		float frameTime = 1/4f; // 4 frames per second
		// The index comes from total elapsed time: at 1.3 s, 1.3 / 0.25 gives 5, and with 4
		// frames, 5 mod 4 selects frame 1.
		int k = (int) (elapsed / frameTime); 
		k %= frames.size;
		frameDrawable.setRegion(frames.get(k));
		spriteDrawable.getSprite().setRegion(frames.get(k));
	}

	public void setFrames(Array<TextureRegion> newFrames) {
		frames.clear();
		frames.addAll(newFrames);
		frameDrawable.setRegion(newFrames.first());
		// tint builds the pressed drawable once; act then updates its sprite region so the pressed
		// image follows the animation.
		spriteDrawable = (SpriteDrawable) frameDrawable.tint(GameConstants.LIGHT_GRAY);
		style.imageUp = frameDrawable;
		style.imageDown = spriteDrawable;
		setStyle(style);
	}
}
