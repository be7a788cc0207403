/*
 * Groups a ratio, count, label, sort field and sort order with an int set and an int-keyed map of
 * market replies; reset puts every field back to a fixed starting state.
 */
package app.progress;

import app.client.SortField;
import app.client.SortOrder;
import app.proto3.CharacterMarketProto;

import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.IntSet;

public class ProgressStats {
  private float ratio;
  private final IntSet keys = new IntSet();
  private final IntMap<CharacterMarketProto.Reply> values =
          new IntMap<CharacterMarketProto.Reply>();
  private int count;
  private SortField kind;
  private SortOrder phase;
  private String label;

  public float getRatio() { return ratio; }

  public int getCount() { return count; }

  public IntSet getKeys() { return keys; }

  public IntMap<CharacterMarketProto.Reply> getValues() { return values; }

  public SortField getKind() { return kind; }

  public SortOrder getPhase() { return phase; }

  public String getLabel() { return label; }

  /**
   * Until reset first runs, the fields hold Java defaults (ratio 0, kind and phase null), not the
   * values set here; reset also empties the set and map in place rather than replacing them.
   */
  public void reset() {
    count = 0;
    keys.clear();
    values.clear();
    label = null;
    ratio = -1f;
    kind = SortField.NONE;
    phase = SortOrder.ASCENDING;
  }

  public void setRatio(float ratio) { this.ratio = ratio; }

  public void setCount(int count) { this.count = count; }

  public void setKind(SortField kind) { this.kind = kind; }

  public void setPhase(SortOrder phase) { this.phase = phase; }

  public void setLabel(String label) { this.label = label; }
}
