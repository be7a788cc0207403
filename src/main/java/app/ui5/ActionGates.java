/*
 * Builds a set of Condition2 checks over one player's world and the game's static data. Each check
 * is a lambda that reruns its query every time it is asked, so the answer follows the current
 * progress batch rather than a snapshot. Every query reads ItemBonusTable counts from
 * world.getProgressBatch().getData(). Several also require that the matching thing be absent from
 * the player's unlocks, mounts or page entries, while others only test that some count exists for
 * given effect types. The constructor wires each private query to one field through a create
 * method, and the getters hand out those shared instances.
 */
package app.ui5;

import com.badlogic.gdx.utils.Array;

import app.card.CardProto;
import app.client.ItemBonusTable;
import app.common2.Clock;
import app.dispatch.GameWorld;
import app.context.GameContext;
import app.items.ItemProto;
import app.items.LayerProto;
import app.items.LevelConfigProto;
import app.proto3.HouseOuterClass.GetHousesForRentAction;
import app.proto3.SaleProto.SaleEffect.EffectType;
import app.ui.Condition2;
import app.ui.MapEventStatus;
import game.world.proto.WorldProto;

public class ActionGates {
   /**
    * Effect-type lists shared by all instances; the single-type lists are built per instance in
    * the constructor.
    */
   private static final Array<EffectType> appearanceKeys;
   private static final Array<EffectType> petNameKeys;
   private final Condition2 talentGate;
   private final Condition2 statGate;
   private final Condition2 skillGate;
   private final Condition2 itemGate;
   private final Condition2 houseGate;
   private final Condition2 abilityGate;
   private final Condition2 itemIdGate;
   private final Condition2 appearanceGate;
   private final Condition2 petGate;
   private final Condition2 boostGate;
   private final Condition2 discountGate;

   private static boolean checkRecipeGate(GameWorld world, GameContext context) {
      return hasMissingRecipe(world, context);
   }

   private static boolean checkItemGate(GameWorld world, GameContext context) {
      return hasMissingItem(world, context);
   }

   private static boolean checkSkillGate(GameWorld world, GameContext context) {
      return hasMissingSkill(world, context);
   }

   private static boolean checkHouseGate(GameWorld world) {
      return hasHouseItem(world);
   }

   private static boolean checkTalentGate(GameWorld world, GameContext context) {
      return hasMissingTalent(world, context);
   }

   private static boolean checkOwnedItems(GameWorld world, Array keys) {
      return world.getProgressBatch().getData().hasAnyCount(keys);
   }

   private static boolean checkAbilityGate(GameWorld world, GameContext context, Clock clock) {
      return hasAbility(world, context, clock);
   }

   private static boolean hasMissingItem(GameWorld world, GameContext context) {
      ItemBonusTable bonuses = world.getProgressBatch().getData();

      // True at the first addon layer that has a bonus under its id by item type and is not among
      // the player's unlocked addons. No layers, or no match, gives false.
      for(LayerProto.Layer layer : context.getData().getAddons().getAll()) {
         if (bonuses.getCountByItemTypeId(layer.getId()) > 0 && !world.getUnlocks().getAddons().contains(layer.getId())) {
            return true;
         }
      }

      return false;
   }

   private static boolean hasHouseItem(GameWorld world) {
      ItemBonusTable bonuses = world.getProgressBatch().getData();
      // Without a floor type, the check falls back to any HOUSE_ID count; with one, only the rent
      // items' int values are looked up as group ids.
      GetHousesForRentAction rentAction = world.getBuildPlan().getFloorType();
      if (rentAction == null) {
         return bonuses.hasAnyCount(Array.with(new EffectType[]{EffectType.HOUSE_ID}));
      } else {
         for(GetHousesForRentAction.Item item : rentAction.getItemsList()) {
            if (bonuses.getCountByGroupId(item.getIntValue()) > 0) {
               return true;
            }
         }

         return false;
      }
   }

   private static boolean hasAbility(GameWorld world, GameContext context, Clock clock) {
      ItemBonusTable bonuses = world.getProgressBatch().getData();
      // The world config is picked by the world's slot index. An event counts only if
      // MapEventStatus.isSelectable accepts it with the given clock and it has a bonus under its
      // id as place id.
      WorldProto.WorldConfig worldConfig = (WorldProto.WorldConfig)context.getData().getWorlds().get(world.getSlotIndex());

      for(WorldProto.EventSettings event : worldConfig.getMapEventList()) {
         if (MapEventStatus.isSelectable(world, event, clock) && bonuses.getCountByPlaceId(event.getId()) > 0) {
            return true;
         }
      }

      return false;
   }

   private static boolean hasMissingSkill(GameWorld world, GameContext context) {
      ItemBonusTable bonuses = world.getProgressBatch().getData();

      for(LevelConfigProto.LevelDefinition level : context.getData().getMounts().getAll()) {
         // Mount definitions are matched by their order value, both in the bonus lookup and in the
         // player's mounts.
         if (bonuses.getCountByLinkId(level.getOrder()) > 0 && !world.getMounts().contains(level.getOrder())) {
            return true;
         }
      }

      return false;
   }

   /**
    * The outfit id is both the sale key and the collection id to test: an outfit on sale that the
    * player does not own yet.
    */
   private static boolean hasMissingRecipe(GameWorld world, GameContext context) {
      ItemBonusTable bonuses = world.getProgressBatch().getData();

      for(ItemProto.Item item : context.getData().getOutfits().getAll()) {
         if (bonuses.getCountByTier(item.getId()) > 0 && !world.getUnlocks().getOutfits().contains(item.getId())) {
            return true;
         }
      }

      return false;
   }

   private static boolean hasMissingTalent(GameWorld world, GameContext context) {
      ItemBonusTable bonuses = world.getProgressBatch().getData();

      for(CardProto.Card card : context.getData().getPets().getAll()) {
         // A pet counts as missing when its id has a bonus by level and is not a key of the
         // player's page entries.
         if (bonuses.getCountByLevel(card.getId()) > 0 && !world.getPageEntries().containsKey(card.getId())) {
            return true;
         }
      }

      return false;
   }

   private static Condition2 createTalentGate(GameWorld world, GameContext context) {
      // Captures world and context rather than a result, so each call of the returned condition
      // evaluates again.
      return () -> checkTalentGate(world, context);
   }

   private static Condition2 createRecipeGate(GameWorld world, GameContext context) {
      return () -> checkRecipeGate(world, context);
   }

   private static Condition2 createSkillGate(GameWorld world, GameContext context) {
      return () -> checkSkillGate(world, context);
   }

   private static Condition2 createItemGate(GameWorld world, GameContext context) {
      return () -> checkItemGate(world, context);
   }

   private static Condition2 createHouseGate(GameWorld world) {
      return () -> checkHouseGate(world);
   }

   private static Condition2 createAbilityGate(GameWorld world, GameContext context, Clock clock) {
      return () -> checkAbilityGate(world, context, clock);
   }

   private static Condition2 createOwnedGate(GameWorld world, Array<EffectType> keys) {
      return () -> checkOwnedItems(world, keys);
   }

   public Condition2 getPetGate() {
      return this.petGate;
   }

   public Condition2 getTalentGate() {
      return this.talentGate;
   }

   public Condition2 getAppearanceGate() {
      return this.appearanceGate;
   }

   public Condition2 getDiscountGate() {
      return this.discountGate;
   }

   public Condition2 getBoostGate() {
      return this.boostGate;
   }

   public Condition2 getItemGate() {
      return this.itemGate;
   }

   public Condition2 getHouseGate() {
      return this.houseGate;
   }

   public Condition2 getItemIdGate() {
      return this.itemIdGate;
   }

   public Condition2 getAbilityGate() {
      return this.abilityGate;
   }

   public Condition2 getSkillGate() {
      return this.skillGate;
   }

   public Condition2 getStatGate() {
      return this.statGate;
   }

   static {
      appearanceKeys = Array.with(new EffectType[]{EffectType.NAME_COLOR, EffectType.LIGHT_COLOR, EffectType.AURA_ID});
      petNameKeys = Array.with(new EffectType[]{EffectType.PET_NAME_COLOR, EffectType.CHANGE_PET_NAME});
   }

   public ActionGates(GameWorld world, GameContext context) {
      // Supplies a fresh Clock, which only the map-event check reads.
      this(world, context, new Clock());
   }

   public ActionGates(GameWorld world, GameContext context, Clock clock) {
      this.talentGate = createTalentGate(world, context);
      // statGate holds the outfit-on-sale check built by createRecipeGate, and getStatGate returns
      // it.
      this.statGate = createRecipeGate(world, context);
      this.skillGate = createSkillGate(world, context);
      this.itemGate = createItemGate(world, context);
      this.houseGate = createHouseGate(world);
      this.abilityGate = createAbilityGate(world, context, clock);
      // Each owned gate only tests that a count exists for its effect types, with no comparison
      // against unlocks.
      this.itemIdGate = createOwnedGate(world, Array.with(new EffectType[]{EffectType.ITEM_ID}));
      this.appearanceGate = createOwnedGate(world, appearanceKeys);
      this.petGate = createOwnedGate(world, petNameKeys);
      this.boostGate = createOwnedGate(world, Array.with(new EffectType[]{EffectType.BOOST}));
      this.discountGate = createOwnedGate(world, Array.with(new EffectType[]{EffectType.PREMIUM_DISCOUNT}));
   }
}
