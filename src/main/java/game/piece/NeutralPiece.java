/*
 * A sky-colored piece that merges only with other NeutralPiece instances, with Piece still
 * checking position and animation progress.
 */
package game.piece;

import app.client.GameConstants;
import app.messages2.CompassProto.Position;

import com.badlogic.gdx.graphics.Color;

public class NeutralPiece extends Piece {
  public NeutralPiece(int level, Position pos, float w, float h) {
    super(level, pos, w, h);
  }

  @Override
  public Color getColor() {
    return GameConstants.SKY;
  }

  @Override
  protected boolean canMergeWith(Piece other) { return other instanceof NeutralPiece; }
}
