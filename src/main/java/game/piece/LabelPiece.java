/*
 * An entity whose text comes from ItemNames rather than its own name, and both name getters return
 * the same text. alt selects the alternate variants and flag selects the flagged form, which gives
 * four combinations.
 */
package game.piece;

import app.client.ItemNames;
import client.NameVariant;
import app.common2.Language;
import app.messages2.CompassProto.Position;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

/**
 * Shows localized text chosen by the two flags.
 */
public class LabelPiece extends Entity {
  private final boolean flag;
  private final boolean alt;

  public LabelPiece(Position pos, float w, float h, boolean flag, boolean alt) {
    // The empty name is never returned, because both name getters are overridden.
    super("", pos, 1f, w, h);
    this.flag = flag;
    this.alt = alt;
  }

  public static final class LabelArray extends Array<LabelPiece> implements Pool.Poolable {
    @Override
    public void reset() {
      clear();
    }
  }

  @Override
  public String getDisplayName(Language language) {
    return getName(language);
  }

  @Override
  public String getName(Language language) {
    // For example, alt true with flag false yields LABEL_ALT, and both false yields LABEL.
    if (alt) {
      return ItemNames.get(
          language,
          isFlagged() ? NameVariant.LABEL_ALT_FLAGGED : NameVariant.LABEL_ALT);
    }
    return ItemNames.get(
        language,
        isFlagged() ? NameVariant.LABEL_FLAGGED : NameVariant.LABEL);
  }

  public boolean isFlagged() {
    return flag;
  }
}
