/*
 * Holds id sets read once from a message's coordinates, plus a scene and a player reference that
 * stay null until set. The constructor copies six repeated fields into IntSets; for skills, items
 * and dialogs it stores each enum's getNumber() rather than the enum itself. The getters return
 * the live sets, so callers that add or remove ids change this object's state.
 */
package app.model;

import app.proto3.Messages.Case2Message;

import com.badlogic.gdx.utils.IntSet;

public class ChoiceResolver {
  private final IntSet allIds = new IntSet();
  private final IntSet tagIds, skillIds, itemIds, dialogIds, questIds;
  private ItemSpec scene;
  private Request playerRef;

  public ChoiceResolver(Case2Message message) {
    for (int i : message.getCoordinates().getAllIdsList()) {
      allIds.add(i);
    }

    tagIds = new IntSet();
    for (int i : message.getCoordinates().getTagIdsList()) {
      tagIds.add(i);
    }

    skillIds = new IntSet();
    // IntSet holds plain ints, so each color is kept as its proto number, and colors with equal
    // numbers collapse to one entry.
    for (app.proto3.OutfitProto.ColorSet.Color2 color : message.getCoordinates().getSkillsList()) {
      skillIds.add(color.getNumber());
    }

    itemIds = new IntSet();
    for (app.common3.LightProto.Light.Color2 color : message.getCoordinates().getItemsList()) {
      itemIds.add(color.getNumber());
    }

    dialogIds = new IntSet();
    for (app.proto3.OutfitProto.ColorSet.Color2 color : message.getCoordinates().getDialogsList()) {
      dialogIds.add(color.getNumber());
    }

    questIds = new IntSet();
    for (int i : message.getCoordinates().getQuestIdsList()) {
      questIds.add(i);
    }
  }

  public IntSet getTagIds() {
    return tagIds;
  }

  public IntSet getQuestIds() {
    return questIds;
  }

  public IntSet getItemIds() {
    return itemIds;
  }

  public IntSet getSkillIds() {
    return skillIds;
  }

  public IntSet getAllIds() {
    return allIds;
  }

  public ItemSpec getScene() {
    return scene;
  }

  public Request getPlayerRef() {
    return playerRef;
  }

  public IntSet getDialogIds() {
    return dialogIds;
  }

  public void setScene(ItemSpec scene) {
    this.scene = scene;
  }

  public void setPlayerRef(Request playerRef) {
    this.playerRef = playerRef;
  }
}
