/*
 * Holds boost-protocol data: nine message slots set by callers, and per-type maps built once in
 * the constructor from two lists. Each InnerMessage contributes its duration under its BoostType.
 * Each ExperienceBoost contributes start ticks, amount and end ticks to three parallel maps under
 * its PlayerBoostType. A separate offerValues map starts empty and is filled by callers through
 * its getter.
 */
package app.model;

import app.proto3.BoostProto.BestiaryRequest;
import app.proto3.BoostProto.BoostAction;
import app.proto3.BoostProto.BoostDetails;
import app.proto3.BoostProto.SourceTableInfo;
import app.proto3.BoostProto.BoostType;
import app.proto3.BoostProto.CouponInfo;
import app.proto3.BoostProto.EmptyMessage;
import app.proto3.BoostProto.EmptyReply;
import app.proto3.BoostProto.EmptyRequest;
import app.proto3.BoostProto.ExperienceBoost;
import app.proto3.BoostProto.InnerMessage;
import app.proto3.BoostProto.PlayerBoost;
import app.proto3.BoostProto.PlayerBoostInfo.PlayerBoostType;

import com.badlogic.gdx.utils.ObjectFloatMap;
import com.badlogic.gdx.utils.ObjectIntMap;
import com.badlogic.gdx.utils.ObjectLongMap;

import java.util.List;

public class ShapeData {
  private SourceTableInfo sourceTable;
  private PlayerBoost sinkTable;
  private EmptyMessage lookupTable;
  private CouponInfo indexTable;
  private BestiaryRequest frameTable;
  private BoostDetails flagTable;
  private BoostAction colorTable;
  private EmptyReply layerTable;
  private EmptyRequest shapeTable;
  /**
   * Maps each BoostType to its float duration; a type absent from the list reads as the default
   * passed to get.
   */
  private final ObjectFloatMap<BoostType> weightsByKey = new ObjectFloatMap<>();
  /**
   * The three maps below share their keys: the constructor writes all three under the same
   * PlayerBoostType, so after construction a type is present in all three or in none.
   */
  private final ObjectFloatMap<PlayerBoostType> floatsByKey;
  private final ObjectIntMap<PlayerBoostType> intsByKey;
  private final ObjectLongMap<PlayerBoostType> longsByKey;

  /**
   * Both lists are only iterated, never kept; an empty list leaves its maps empty, and a null list
   * throws NullPointerException on iteration.
   */
  public ShapeData(List<InnerMessage> dataList, List<ExperienceBoost> experienceList) {
    for (InnerMessage data : dataList) {
      // put overwrites, so when two entries share a BoostType, the later one in the list wins.
      weightsByKey.put(data.getBoostType(), data.getDuration());
    }

    floatsByKey = new ObjectFloatMap<>();
    intsByKey = new ObjectIntMap<>();
    longsByKey = new ObjectLongMap<>();

    for (ExperienceBoost experience : experienceList) {
      // Start ticks go to the float map, amount to the int map and end ticks to the long map; a
      // repeated PlayerBoostType has all three values overwritten by the later entry.
      floatsByKey.put(experience.getPlayerBoostType(), experience.getStartTicks());
      intsByKey.put(experience.getPlayerBoostType(), experience.getAmount());
      longsByKey.put(experience.getPlayerBoostType(), experience.getEndTicks());
    }
  }

  public BoostAction getColorTable() {
    return colorTable;
  }

  public BestiaryRequest getFrameTable() {
    return frameTable;
  }

  public PlayerBoost getSinkTable() {
    return sinkTable;
  }

  public EmptyMessage getLookupTable() {
    return lookupTable;
  }

  public SourceTableInfo getSourceTable() {
    return sourceTable;
  }

  public BoostDetails getFlagTable() {
    return flagTable;
  }

  public ObjectLongMap<PlayerBoostType> getLongsByKey() {
    return longsByKey;
  }

  public ObjectIntMap<PlayerBoostType> getIntsByKey() {
    return intsByKey;
  }

  public ObjectFloatMap<PlayerBoostType> getFloatsByKey() {
    return floatsByKey;
  }

  public EmptyReply getLayerTable() {
    return layerTable;
  }

  public EmptyRequest getShapeTable() {
    return shapeTable;
  }

  public CouponInfo getIndexTable() {
    return indexTable;
  }

  public ObjectFloatMap<BoostType> getWeightsByKey() {
    return weightsByKey;
  }

  public void setColorTable(BoostAction colorTable) {
    this.colorTable = colorTable;
  }

  public void setFrameTable(BestiaryRequest frameTable) {
    this.frameTable = frameTable;
  }

  public void setSinkTable(PlayerBoost sinkTable) {
    this.sinkTable = sinkTable;
  }

  public void setLookupTable(EmptyMessage lookupTable) {
    this.lookupTable = lookupTable;
  }

  public void setSourceTable(SourceTableInfo sourceTable) {
    this.sourceTable = sourceTable;
  }

  public void setFlagTable(BoostDetails flagTable) {
    this.flagTable = flagTable;
  }

  public void setLayerTable(EmptyReply layerTable) {
    this.layerTable = layerTable;
  }

  public void setShapeTable(EmptyRequest shapeTable) {
    this.shapeTable = shapeTable;
  }

  public void setIndexTable(CouponInfo indexTable) {
    this.indexTable = indexTable;
  }

  /**
   * Created empty with the object; nothing in this class writes to it.
   */
  private final ObjectLongMap<BoostType> offerValues = new ObjectLongMap<>();

  /** What the players contributed to each server boost, as last reported. */
  public ObjectLongMap<BoostType> getOfferValues() {
    return offerValues;
  }
}
