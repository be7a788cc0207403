/*
 * An entity at scale 1 named by its numeric id, and GemArray lets pooled gem arrays be emptied on
 * reset.
 */
package game.piece;

import app.messages2.CompassProto.Position;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

public class Gem extends Entity {
  public static final class GemArray extends Array<Gem> implements Pool.Poolable {
    @Override
    public void reset() {
      clear();
    }
  }

  public Gem(long id, Position pos, float w, float h) {
    super(Long.toString(id), pos, 1f, w, h);
  }
}
