/*
 * A violet piece whose color is parsed once, and it merges only with other VioletPiece instances
 * under Piece's position and timing checks.
 */
package game.piece;

import app.messages2.CompassProto.Position;

import com.badlogic.gdx.graphics.Color;

public class VioletPiece extends Piece {
  private final static Color violet = Color.valueOf("9400d3ff");

  public VioletPiece(int l, Position pos, float w, float h) {
    super(l, pos, w, h);
  }

  @Override
  public Color getColor() { return violet; }

  @Override
  protected boolean canMergeWith(Piece other) { return other instanceof VioletPiece; }
}
