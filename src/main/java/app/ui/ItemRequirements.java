/*
 * Maps interface button numbers to requirement envelopes and answers questions about them. It
 * builds one static table of envelopes at class load. The dialog helpers read the top-level level
 * or player-age value from an entry. meetsRequirement hands the whole envelope to
 * RequirementChecker unless the player is a moderator. Unmapped buttons get the default envelope
 * instance.
 */
package app.ui;

import app.client.RequirementChecker;
import app.common2.Clock;
import app.common3.InterfaceProto;
import app.dispatch.GameWorld;
import app.message.MessageTypes;
import app.proto.deps.QuestProto;
import com.badlogic.gdx.utils.IntMap;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class ItemRequirements {
  /**
   * Button number to unlock requirement. Buttons without an entry use the empty requirement.
   */
  static final IntMap<MessageTypes.Envelope> ITEM_INFO = createItemInfo();

  /**
   * Only a top-level player-age entry counts. Buttons 11, 16 and 23 give 24, button 34 gives 48,
   * and everything else gives 0.
   */
  public static int getDaysRequirement(InterfaceProto.ButtonList.ButtonId buttonId) {
    MessageTypes.Envelope requirement = ITEM_INFO.get(buttonId.getNumber(), MessageTypes.Envelope.getDefaultInstance());
    if (requirement.hasPlayerAge()) {
      MessageTypes.Envelope.NotRequirement not = requirement.getPlayerAge();
      return not.getValue();
    }
    return 0;
  }

  /**
   * The requirement value is taken as a number of hours and reduced by the whole hours since
   * creation. For button 34 (48), created 10 hours ago, the result is 38. The result goes negative
   * once more hours than that have passed.
   */
  public static int getHoursLeft(InterfaceProto.ButtonList.ButtonId buttonId, long clientSecondsCreated, Clock clock) {
    long nowClientSeconds = TimeUnit.MILLISECONDS.toSeconds(clock.getWallClockMillis());
    long elapsedSeconds = nowClientSeconds - clientSecondsCreated;
    // Conversion truncates, so 5399 elapsed seconds count as 1 hour.
    long hoursElapsed = TimeUnit.SECONDS.toHours(elapsedSeconds);
    int daysRequirement = getDaysRequirement(buttonId);
    long hoursLeft = (daysRequirement - hoursElapsed);
    return (int) hoursLeft;
  }

  /**
   * Shared envelopes are built once and reused under several button numbers. Each put replaces any
   * earlier entry for the same number.
   */
  private static IntMap<MessageTypes.Envelope> createItemInfo() {
    IntMap<MessageTypes.Envelope> info = new IntMap<>();

    MessageTypes.Envelope completedQuest5102 = MessageTypes.Envelope.newBuilder()
        .setQuestBuilder(MessageTypes.Envelope.Comparison2.newBuilder()
            .setLeftId(5102).setRightOperandBuilder(QuestProto.QuestProgress.newBuilder()
                .setCompleted(QuestProto.QuestProgress.CompletedState.getDefaultInstance())))
        .build();
    MessageTypes.Envelope completedQuest1000 = MessageTypes.Envelope.newBuilder()
        .setQuestBuilder(MessageTypes.Envelope.Comparison2.newBuilder()
            .setLeftId(1000).setRightOperandBuilder(QuestProto.QuestProgress.newBuilder()
                .setCompleted(QuestProto.QuestProgress.CompletedState.getDefaultInstance())))
        .build();
    MessageTypes.Envelope.Comparison.Operation atLeast = MessageTypes.Envelope.Comparison.Operation.EQUAL_OR_GREATER_THAN;
    MessageTypes.Envelope level25 = MessageTypes.Envelope.newBuilder()
        .setLevelBuilder(MessageTypes.Envelope.Comparison.newBuilder()
            .setValue(25).setOperation(atLeast)).build();
    info.put(35, completedQuest5102);
    // Buttons 36 and 42 hold a group with two items, one needing quest 1000 completed and one
    // needing level 25. How the items combine is decided by RequirementChecker.
    info.put(36, MessageTypes.Envelope.newBuilder().setRequirementOrBuilder(MessageTypes.Envelope.Group2.newBuilder()
        .addItems(MessageTypes.Envelope.Group2.Item.newBuilder().addBundles(completedQuest1000))
        .addItems(MessageTypes.Envelope.Group2.Item.newBuilder().addBundles(level25))).build());
    info.put(42, MessageTypes.Envelope.newBuilder().setRequirementOrBuilder(MessageTypes.Envelope.Group2.newBuilder()
        .addItems(MessageTypes.Envelope.Group2.Item.newBuilder().addBundles(completedQuest1000))
        .addItems(MessageTypes.Envelope.Group2.Item.newBuilder().addBundles(level25))).build());
    info.put(34, MessageTypes.Envelope.newBuilder()
        .setPlayerAgeBuilder(MessageTypes.Envelope.NotRequirement.newBuilder().setValue(48)).build());
    info.put(7, completedQuest5102);
    info.put(37, MessageTypes.Envelope.newBuilder()
        .setLevelBuilder(MessageTypes.Envelope.Comparison.newBuilder().setValue(3).setOperation(atLeast)).build());
    info.put(20, MessageTypes.Envelope.newBuilder()
        .setLevelBuilder(MessageTypes.Envelope.Comparison.newBuilder().setValue(3).setOperation(atLeast)).build());
    info.put(14, completedQuest5102);
    // Because getLevelRequirement reads only the top-level level, buttons 12, 15, 31 and 43 report
    // 25. Group entries such as 36 report 0 even though they contain level25.
    info.put(12, level25);
    info.put(11, MessageTypes.Envelope.newBuilder()
        .setPlayerAgeBuilder(MessageTypes.Envelope.NotRequirement.newBuilder().setValue(24)).build());
    info.put(15, level25);
    info.put(19, completedQuest5102);
    info.put(2, completedQuest5102);
    info.put(3, MessageTypes.Envelope.newBuilder()
        .setLevelBuilder(MessageTypes.Envelope.Comparison.newBuilder().setValue(2).setOperation(atLeast)).build());
    // The first group item is a negated mount check with value 0, and the second needs quest 5102
    // completed.
    info.put(32, MessageTypes.Envelope.newBuilder().setRequirementOrBuilder(MessageTypes.Envelope.Group2.newBuilder()
        .addItems(MessageTypes.Envelope.Group2.Item.newBuilder().addBundles(MessageTypes.Envelope.newBuilder()
            .setMountBuilder(MessageTypes.Envelope.Item.newBuilder().setValue(0)).setNegated(true)))
        .addItems(MessageTypes.Envelope.Group2.Item.newBuilder().addBundles(completedQuest5102))).build());
    info.put(10, MessageTypes.Envelope.newBuilder().setRequirementOrBuilder(MessageTypes.Envelope.Group2.newBuilder()
        .addItems(MessageTypes.Envelope.Group2.Item.newBuilder().addBundles(MessageTypes.Envelope.newBuilder().setQuestBuilder(MessageTypes.Envelope.Comparison2.newBuilder().setLeftId(3052).setRightOperandBuilder(QuestProto.QuestProgress.newBuilder().setCompleted(QuestProto.QuestProgress.CompletedState.getDefaultInstance())))))
        .addItems(MessageTypes.Envelope.Group2.Item.newBuilder().addBundles(completedQuest5102))).build());
    info.put(16, MessageTypes.Envelope.newBuilder().setPlayerAgeBuilder(MessageTypes.Envelope.NotRequirement.newBuilder().setValue(24)).build());
    info.put(31, level25);
    info.put(43, level25);
    info.put(4, completedQuest5102);
    info.put(22, completedQuest5102);
    info.put(23, MessageTypes.Envelope.newBuilder().setPlayerAgeBuilder(MessageTypes.Envelope.NotRequirement.newBuilder().setValue(24)).build());
    info.put(27, completedQuest5102);
    info.put(5, completedQuest5102);
    info.put(6, MessageTypes.Envelope.newBuilder().setLevelBuilder(MessageTypes.Envelope.Comparison.newBuilder().setValue(5).setOperation(atLeast)).build());
    info.put(13, completedQuest5102);
    // A negated quest comparison with left id 1 and no right operand set.
    info.put(41, MessageTypes.Envelope.newBuilder().setQuestBuilder(MessageTypes.Envelope.Comparison2.newBuilder().setLeftId(1)).setNegated(true).build());
    return info;
  }

  /**
   * Reads only a top-level level comparison. The operation is ignored, so an at-least-3 entry
   * (buttons 20 and 37) returns 3.
   */
  public static int getLevelRequirement(InterfaceProto.ButtonList.ButtonId buttonId) {
    MessageTypes.Envelope requirement = ITEM_INFO.get(buttonId.getNumber(), MessageTypes.Envelope.getDefaultInstance());
    if (requirement.hasLevel()) {
      MessageTypes.Envelope.Comparison level = requirement.getLevel();
      return level.getValue();
    }
    return 0;
  }

  /**
   * Moderators return true before any lookup. Everyone else is checked against the mapped
   * envelope, or the default envelope for buttons with no entry.
   */
  public static boolean meetsRequirement(InterfaceProto.ButtonList.ButtonId item, GameWorld game, Clock clock, Random r) {
    // Staff (the moderator team) bypass every requirement.
    if (game.getPlayer().isModerator()) {
      return true;
    }
    MessageTypes.Envelope envelope = ITEM_INFO.get(item.getNumber(), MessageTypes.Envelope.getDefaultInstance());
    return RequirementChecker.isRequirementSatisfied(envelope, game, clock, r);
  }
}
