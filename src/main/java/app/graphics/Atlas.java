/*
 * Presents a filtered view of a shared TextureAtlas. The constructor copies into this atlas's own
 * region list only the regions whose names begin with the prefix. Lookups by name go back to the
 * shared atlas with the prefix put in front. getRegion and getFrames turn a numeric id into its
 * decimal name first.
 */
package app.graphics;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

/**
 * The regions of a shared TextureAtlas whose names start with a prefix ("monster/sprite/"), looked
 * up by the rest of the name or by a numeric id. The textures stay owned by the shared atlas.
 */
public class Atlas extends TextureAtlas {

  private final TextureAtlas atlas;

  private final String prefix;

  public Atlas(TextureAtlas atlas) {
    // An empty prefix matches every region, and lookup names pass through unchanged.
    this(atlas, "");
  }

  public Atlas(TextureAtlas atlas, String prefix) {
    this.atlas = atlas;
    this.prefix = prefix;
    // This copy is a snapshot taken at construction; findRegion and findRegions ask the shared
    // atlas instead, so they also see regions added later.
    for (AtlasRegion region : atlas.getRegions()) {
      if (region.name.startsWith(prefix)) {
        getRegions().add(region);
      }
    }
  }

  @Override
  public AtlasRegion findRegion(String name) {
    return atlas.findRegion(prefix + name);
  }

  @Override
  public Array<AtlasRegion> findRegions(String name) {
    return atlas.findRegions(prefix + name);
  }

  /** The shared atlas this one was built from; regions added to it later are found here too. */
  public TextureAtlas getAtlas() {
    return atlas;
  }

  public String getPrefix() {
    return prefix;
  }

  public TextureRegion getRegion(int id) {
    // For example, id 12 with prefix "monster/sprite/" looks up "monster/sprite/12".
    return findRegion(String.valueOf(id));
  }

  public Array<TextureRegion> getFrames(int id) {
    return getFrames(String.valueOf(id));
  }

  public Array<TextureRegion> getFrames(CharSequence name) {
    // Copies the regions into a new Array typed as TextureRegion, so the caller owns a list
    // separate from the atlas's result.
    Array<TextureRegion> frames = new Array<>();
    frames.addAll(findRegions(name.toString()));
    return frames;
  }
}
