/*
 * Turns addon ids into preview outfit stacks. Addons that match the vocation are packed into
 * groups in which no two share a layer kind. Each group is then rendered as one outfit with fixed
 * colours.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;

import app.achievements.AchievementProto.AchievementKind;
import app.client.AddonUtils;
import app.client.PlayerSettings;
import app.common3.CharacterClasses.VocationGroup.Vocation;
import app.context.GameContext;
import app.items.LayerProto;
import app.proto3.OutfitProto.Appearance;

public class SlotGroupBuilder {

  private final Vocation config;
  private final PlayerSettings player;
  private final GameContext context;

  public SlotGroupBuilder(Vocation config, PlayerSettings player, GameContext context) {
    this.config = config;
    this.player = player;
    this.context = context;
  }

  private void groupByKind(Array<IntArray> groups, LayerProto.Layer layer) {
    // This is first fit: the addon joins the earliest group without its layer kind, or else starts
    // a new group. Hat A, hat B and shirt C give groups [A, C] and [B].
    for (IntArray group : groups) {
      if (canGroupWith(layer, group)) {
        group.add(layer.getId());
        return;
      }
    }

    IntArray newGroup = new IntArray();
    newGroup.add(layer.getId());
    groups.add(newGroup);
  }

  private boolean canGroupWith(LayerProto.Layer layer, IntArray group) {
    AchievementKind kind = layer.getLayer();

    for (int i = 0; i < group.size; i++) {
      int matchId = group.get(i);

      // Each member's layer kind is looked up again by id in the addon data.
      if (context.getData().getAddons().get(matchId).getLayer() == kind) {
        return false;
      }
    }
    return true;
  }

  private Stack buildGroupStack(IntArray group) {
    Appearance.Clothing.ClothingBuilder clothings = Appearance.Clothing.newBuilder()
        .setBodyColorIndex(132);

    for (int i = 0; i < group.size; i++) {
      int addonId = group.get(i);

      clothings.addAddon(
          Appearance.Clothing.ClothingItem.newBuilder()
              .setAddonId(addonId)
              .setColorIndex(5)
      );
    }

    Appearance appearance = Appearance.newBuilder()
        .setClothing(clothings)
        .build();

    // The renderer follows the player's setting for correcting missing pixels.
    boolean correctMissingPixels = player.isCorrectMissingPixels();
    return new OutfitRenderer(context, correctMissingPixels).buildDefaultOutfit(appearance);
  }

  public Array<Stack> buildStacks(Iterable<Integer> addonIds) {
    Array<IntArray> groups = new Array<>();

    for (int addonId : addonIds) {
      LayerProto.Layer layer = context.getData().getAddons().get(addonId);

      // Addons that fail the vocation check are dropped, so input with no matching addons gives an
      // empty array.
      if (AddonUtils.matchesVocation(layer, config)) {
        groupByKind(groups, layer);
      }
    }

    Array<Stack> results = new Array<>();

    for (IntArray group : groups) {
      results.add(buildGroupStack(group));
    }

    return results;
  }

}
