/*
 * An entity named by its spell type id, drawn at scale 1.5 and tagged HEALTH or MANA, and
 * SpellArray empties itself when a pool resets it.
 */
package game.piece;

import app.messages2.CompassProto.Position;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

public class Spell extends Entity {
  public static final class SpellArray extends Array<Spell> implements Pool.Poolable {
    @Override
    public void reset() {
      clear();
    }
  }

  public Spell(
      int typeId,
      SpellKind kind,
      Position pos, float w, float h
  ) {
    super(Integer.toString(typeId), pos, 1.5f, w, h);
    this.kind = kind;
  }

  public enum SpellKind {
    HEALTH, MANA
  }
  private final SpellKind kind;

  public SpellKind getKind() { return kind; }
}
