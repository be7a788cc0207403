/*
 * Image that loops through texture regions by elapsed time as it acts. On each frame change, one
 * TextureRegion is pointed at the new frame and the drawable is updated from it, so getDrawable
 * returns the same object throughout.
 */
package widgets3;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

public class FrameAnimation extends Image {

  private final Array<TextureRegion> frames;

  private final float frameDuration;
  private final TextureRegion        currentRegion;
  private final TextureRegionDrawable drawable;

  protected float stateTime;
  private   int   currentFrame;

  /**
   * Shares the source's frames array and copies its color; stateTime starts at 0, so the copy
   * begins on frame 0.
   */
  public FrameAnimation(FrameAnimation animation)
  {
    this(animation.frames, animation.frameDuration);
    setColor(animation.getColor());
  }

  private void updateFrame()
  {
    // Frame index is whole frame durations elapsed, modulo the frame count. With 4 frames of 0.1 s
    // at stateTime 0.45, that gives 4 % 4 = frame 0. An empty frames array makes the modulo throw.
    long totalFrames = (long) (stateTime / frameDuration);
    int parsedFrame = (int) (totalFrames % frames.size);

    if (parsedFrame == currentFrame) return;

    currentFrame = parsedFrame;
    currentRegion.setRegion(frames.get(currentFrame));
    drawable.setRegion(currentRegion);
  }

  @Override
  public void act(float delta)
  {
    super.act(delta);
    this.stateTime += delta;
    updateFrame();
  }

  @Override
  public TextureRegionDrawable getDrawable()
  {
    return drawable;
  }

  public float getFrameDuration()
  {
    return frameDuration;
  }

  public TextureRegion getCurrentFrame()
  {
    return frames.get(currentFrame);
  }

  public FrameAnimation(Array<TextureRegion> frames, float frameDuration)
  {
    this.frames = frames;
    this.frameDuration = frameDuration;
    this.currentRegion = new TextureRegion();
    this.drawable = new TextureRegionDrawable(currentRegion);

    // -1 matches no index, so the first updateFrame always loads frame 0 before the size is read
    // from it.
    currentFrame = -1;
    updateFrame();
    setDrawable(drawable);
    setSize(getPrefWidth(), getPrefHeight());
  }
}
