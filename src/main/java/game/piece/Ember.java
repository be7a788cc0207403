/*
 * An orange piece that merges only with other Ember instances, subject to Piece's position and
 * timing checks.
 */
package game.piece;

import app.messages2.CompassProto.Position;

import com.badlogic.gdx.graphics.Color;

public class Ember extends Piece {
  public Ember(int level, Position pos, float w, float h) {
    super(level, pos, w, h);
  }

  @Override
  public Color getColor() { return Color.ORANGE; }

  @Override
  protected boolean canMergeWith(Piece other) { return other instanceof Ember; }
}
