/*
 * A frame animation, four frames a second by default, that can also cycle its red tint channel
 * over time.
 */
package app.ui3;

import widgets3.FrameAnimation;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

public class RainbowAnimation extends FrameAnimation {

  private Color tint;
  private boolean cycling;

  public RainbowAnimation(RainbowAnimation a) {
    super(a);
  }

  public RainbowAnimation(Array<TextureRegion> frames) {
    this(frames, 1f/4);
  }

  public RainbowAnimation(Array<TextureRegion> frames, float duration) {
    super(frames, duration);
  }

  @Override public void act(float delta) {
    super.act(delta);
    if(cycling) {
      // Red follows elapsed milliseconds modulo 255: at 1.3 s, 1300 mod 255 is 25, so red is about
      // 0.098, while green, blue and alpha stay at 1.
      long ms = (long) (stateTime * 1000f);
      tint.r = (float) (ms % 255) / 255f;
      setColor(tint);
    }
  }

  /**
   * Each call resets the tint to white, so tint exists once cycling has been set.
   */
  public void setCycling(boolean on) {
    cycling = on;
    tint = new Color(Color.WHITE);
  }

}
