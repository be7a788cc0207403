/*
 * Builds a two-layer animated icon for an effect type from the auras atlas: frames named with the
 * back suffix go underneath and frames with the front suffix go on top.
 */
package app.ui;

import app.context.GameContext;
import app.graphics.Atlas;
import app.ui3.RainbowAnimation;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.utils.Array;

public class ActorStackFactory {
  public static Stack createIconStack(int effectType, GameContext resources) {
    final Atlas           atlas = resources.getAssets().getAuras();
    final Array<TextureRegion> back  = atlas.getFrames(effectType + "_back");
    final Array<TextureRegion> front = atlas.getFrames(effectType + "_front");

    // A layer with no frames in the atlas gets an empty plain Actor, so the returned Stack always
    // has exactly two children in back-then-front order.
    final Actor bgImage = back.isEmpty()?
        new Actor()
        :
        new RainbowAnimation(back);

    final Actor fgImage = front.isEmpty()?
        new Actor()
        :
        new RainbowAnimation(front);

    return new Stack(bgImage, fgImage);
  }
}
