/*
 * A piece with two forms. Level 0 is the basic form, grey with a fixed localized name, while any
 * other level is red and uses the inherited names. Pieces merge only with other DualPieces of the
 * same form.
 */
package game.piece;

import app.client.ItemNames;
import client.NameVariant;
import app.common2.Language;
import app.messages2.CompassProto.Position;

import com.badlogic.gdx.graphics.Color;

public class DualPiece extends Piece {
  private static final Color red = Color.valueOf("ee0000ff");
  private static final Color grey = Color.GRAY;

  public DualPiece(int level, Position pos, float w, float h) {
    super(level, pos, w, h);
  }

  /**
   * This is checked on each call, so a merge that raises the level moves the piece out of the
   * basic form.
   */
  private boolean isBasic() { return level == 0; }

  @Override
  public String getDisplayName(Language language) {
    if (isBasic()) {
      return ItemNames.get(language, NameVariant.DUAL_BASIC);
    }
    return super.getDisplayName(language);
  }

  @Override
  public String getName(Language language) {
    if (isBasic()) {
      return ItemNames.get(language, NameVariant.DUAL_BASIC);
    }
    return super.getName(language);
  }

  @Override
  public Color getColor() {
    return isBasic() ? grey : red;
  }

  @Override
  protected boolean canMergeWith(Piece other) {
    if (!(other instanceof DualPiece)) {
      return false;
    }
    DualPiece that = (DualPiece) other;
    // A basic piece never merges with a leveled one, but two basic pieces or two leveled pieces
    // can.
    return isBasic() == that.isBasic();
  }
}
