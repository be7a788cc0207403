/*
 * Reports the window and back-buffer dimensions from libGDX, clamped to be at least 1.
 */
package app.client;

import com.badlogic.gdx.Gdx;

public class ScreenSize {
	public static int backBufferHeight() {
		return ScreenSize.atLeastOne(Gdx.graphics.getBackBufferHeight());
	}

	public static int backBufferWidth() {
		return ScreenSize.atLeastOne(Gdx.graphics.getBackBufferWidth());
	}

	public static int screenHeight() {
		return ScreenSize.atLeastOne(Gdx.graphics.getHeight());
	}

	public static int screenWidth() {
		return ScreenSize.atLeastOne(Gdx.graphics.getWidth());
	}

	public static int atLeastOne(int number) {
		// A dimension of 0 or a negative value comes back as 1, so callers never get a zero size.
		return Math.max(1, number);
	}
}
