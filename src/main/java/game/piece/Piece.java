/*
 * Base for leveled pieces, named by their level and scaled by it. canMerge combines the subclass
 * type rule with equal positions and an early animation phase. merge then adds the other piece's
 * level to this one and renames it.
 */
package game.piece;

import app.messages2.CompassProto.Position;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

public abstract class Piece extends Entity {
  protected int level;

  Piece(int l, Position pos, float w, float h) {
    super(Integer.toString(l), pos, scaleFor(l), w, h);
    level = l;
  }

  /**
   * Level 0 draws at scale 1.0 and any other level at 1.5.
   */
  private static float scaleFor(int l) { return l == 0 ? 1.0f : 1.5f; }

  public static final class UnitArray extends Array<Piece> implements Pool.Poolable {
    @Override
    public void reset() { clear(); }
  }

  public boolean canMerge(Piece other) {
    // Merging is allowed only in the first 30% of the animation, so elapsed 0.2 of duration 1.0
    // passes but 0.3 does not.
    return
        canMergeWith(other) &&
        other.getPosition().equals(getPosition()) &&
        getElapsed() / getDuration() < 0.3f;
  }

  public int getLevel() {
    return level;
  }

  public void merge(Piece other) {
    // Only this piece changes, so merging level 2 into level 3 makes this piece level 5 with the
    // name "5".
    level += other.level;
    setName(Integer.toString(level));
  }

  public abstract Color getColor();

  protected abstract boolean canMergeWith(Piece other);
}
