/*
 * Picks animation frames for one facing direction out of a sheet laid out as equal blocks, one per
 * direction, and builds the marker object for a creature. copyFrames is the shared step: it clears
 * the target and copies the frames at the given block-relative indices. sliceFrames passes the
 * whole block, fillWalkFrames passes the four-step walk cycle and getStandingFrames passes the
 * standing pose alone. createEntity chooses the marker class by which creature field is set and
 * looks its type up in the data registry.
 */
package app.client;

import app.gameplay.BaseMarker;
import app.gameplay.CounterRow;
import app.gameplay.CreatureEntry;
import app.gameplay.EggMarker;
import app.gameplay.PlayerEntry;
import app.gameplay.RaidMarker;
import app.messages2.CompassProto.Compass.Direction;
import pathing.FootPhase;
import app.proto3.CreatureProto;
import app.context.DataRegistry;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;

public class FrameSelector {
   private static final IntArray standingIndices;
   private static final IntArray walkIndices;

   static {
      // Indices are FootPhase ordinals used as positions inside a direction's block, so the enum
      // order must match the frame order in each block.
      FootPhase leftFoot = FootPhase.LEFT_FOOT;
      int leftIndex = leftFoot.ordinal();
      FootPhase standing = FootPhase.STANDING;
      int standingIndex = standing.ordinal();
      int rightIndex = FootPhase.RIGHT_FOOT.ordinal();
      FootPhase standingAgain = FootPhase.STANDING;
      int standingAgainIndex = standingAgain.ordinal();
      // The walk cycle goes left foot, standing, right foot, standing, reusing the standing frame
      // between steps.
      walkIndices = IntArray.with(new int[]{leftIndex, standingIndex, rightIndex, standingAgainIndex});
      int standOnlyIndex = standing.ordinal();
      standingIndices = IntArray.with(standOnlyIndex);
   }

   public static Array<TextureRegion> sliceFrames(Array<TextureRegion> frames, Direction direction) {
      int directionCount = GameConstants.DIRECTION_COUNT;
      int size = frames.size;
      // Integer division: frames left over beyond a whole multiple of the direction count fall
      // outside every block.
      int framesPerDirection = size / directionCount;
      IntArray indices = new IntArray(framesPerDirection);

      for(int index = 0; index < framesPerDirection; ++index) {
         indices.add(index);
      }

      Array<TextureRegion> result = new Array<>();
      copyFrames(frames, direction, indices, result);
      return result;
   }

   public static BaseMarker createEntity(CreatureProto.Creature creature, DataRegistry registry) {
      Object entity;
      // Checks run in a fixed order, so a creature with an owner becomes a PlayerEntry even if
      // another field is also set; one with none of the four fields falls through to the NPC
      // branch.
      if(creature.hasOwner()) {
         entity = new PlayerEntry(creature);
      } else if(creature.hasMonster()) {
         int monsterId = creature.getMonster().getTypeId();
         entity = new RaidMarker(creature, registry.getMonsters().get(monsterId));
      } else if(creature.hasPet()) {
         int petId = creature.getPet().getTypeId();
         entity = new CreatureEntry(creature, registry.getPets().get(petId));
      } else if(creature.hasVehicle()) {
         int vehicleId = creature.getVehicle().getTypeId();
         entity = new CounterRow(creature, registry.getVehicles().get(vehicleId));
      } else {
         int npcId = creature.getNpc().getTypeId();
         entity = new EggMarker(creature, registry.getNpcs().get(npcId));
      }

      return (BaseMarker)entity;
   }

   public static Array<TextureRegion> getAllFrames(Array<TextureRegion> frames, Direction direction) {
      Array<TextureRegion> result = new Array<>();
      fillWalkFrames(frames, direction, result);
      return result;
   }

   public static void fillWalkFrames(Array<TextureRegion> frames, Direction direction, Array<TextureRegion> target) {
      IntArray indices = walkIndices;
      copyFrames(frames, direction, indices, target);
   }

   // Frames are stored in consecutive blocks, one block per direction.
   public static void copyFrames(Array<TextureRegion> frames, Direction direction, IntArray indices, Array<TextureRegion> target) {
      // Cleared first, so a reused target such as the one fillWalkFrames receives holds only the
      // new frames.
      target.clear();
      int directionCount = GameConstants.DIRECTION_COUNT;
      int framesPerDirection = frames.size / directionCount;
      // Direction numbers start at 1 for the first block. If the count is 8 and there are 32
      // frames, each block has 4 and direction number 3 starts at 4 * 2 = 8, so an index of 2
      // reads frame 10.
      int directionIndex = direction.getNumber() - 1;
      int offset = framesPerDirection * directionIndex;

      for(int index = 0; index < indices.size; ++index) {
         int frameIndex = indices.get(index) + offset;
         TextureRegion frame = frames.get(frameIndex);
         target.add(frame);
      }

   }

   public static Array<TextureRegion> getStandingFrames(Array<TextureRegion> frames, Direction direction) {
      Array<TextureRegion> result = new Array<>();
      IntArray indices = standingIndices;
      copyFrames(frames, direction, indices, result);
      return result;
   }

   public static Image createFrameImage(Array<TextureRegion> frames) {
      TextureRegion frame = getDefaultFrame(frames);
      return new Image(frame);
   }

   public static TextureRegion getDefaultFrame(Array<TextureRegion> frames) {
      // Index 7 of the whole sheet, not of a direction block, so the sheet needs at least eight
      // frames.
      return frames.get(7);
   }
}
