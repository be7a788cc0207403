/*
 * Handles a tap on the platform's current quest. If the quest id is in PremiumTypes, it tries to
 * claim a reward: it sends a character-unlock request, adds the character locally and shows the
 * inventory. Any other quest tries to open a ClaimRewardScreen over the inventory. When either
 * path succeeds, the quest is cleared from the platform; otherwise it is kept for a later tap.
 * activeScreen remembers the last opened claim screen so that the next tap first pops the dialog
 * stack back to it.
 */
package app.game;

import com.badlogic.gdx.utils.Array;

import app.client.InventoryUtils;
import app.client.PremiumTypes;
import app.dispatch.GameWorld;
import app.gameplay.NotificationEvent;
import app.proto3.CaptchaRequest;
import app.proto3.Envelope;
import app.screens2.ClaimRewardScreen;
import app.screens2.InventoryScreen;
import app.screens2.BaseSpellScreen;
import app.ui.base.ConfigBuilder;
import app.ui.base.DialogManager;

import quest.QuestProto;

public class QuestActionHandler {
  private final ConfigBuilder context;
  /**
   * This field stays null until tryStartQuest opens a screen, and is replaced on each later
   * success.
   */
  private ClaimRewardScreen activeScreen;

  public QuestActionHandler(ConfigBuilder context) {
    this.context = context;
  }

  public void handleQuestTap() {
    // The pop happens before the quest null check, so it runs even when no quest is pending.
    if (activeScreen != null) {
      context.getDialogStack().popTo(activeScreen);
    }
    QuestProto.Quest quest = context.getPlatform().getQuest();
    if (quest == null) return;

    boolean handled;
    if (PremiumTypes.containsId(quest.getId())) {
      handled = tryClaimReward(quest);
    } else {
      handled = tryStartQuest(quest);
    }

    if (handled) {
      context.getPlatform().setQuest(null);
    }
  }

  private boolean tryStartQuest(QuestProto.Quest quest) {
    NotificationEvent.EventType state = currentQuestState();
    // A quest starts only when there is no notification or the first one is QUEST_COMPLETED.
    if (state == null || state == NotificationEvent.EventType.QUEST_COMPLETED) {
      DialogManager dialog = context.getDialogStack();
      // A spell screen on top blocks the start; returning false keeps the quest pending.
      if (dialog.getCurrent() instanceof BaseSpellScreen) return false;
      activeScreen = new ClaimRewardScreen(context, quest);
      // The order matters: clear the stack, put the inventory at the base, then push the claim
      // screen so it sits above the inventory.
      dialog.closeAll();
      dialog.replaceWith(context.getServices().getInventory());
      dialog.pushContainer(activeScreen);
      return true;
    } else {
      return false;
    }
  }

  private boolean tryClaimReward(QuestProto.Quest quest) {
    GameWorld world = context.getPlatform();
    int carryLimit = InventoryUtils.getCarryLimit(world);
    int freeSlots =
        InventoryUtils.countFreeSlots(world.getItemMap(), carryLimit);
    // Needs at least one free slot below the carry limit and no other pending reward.
    if (freeSlots == 0 || world.getPendingReward() != null) return false;
    // The unlock always targets slot 0 with the quest's id.
    CaptchaRequest.CharacterUnlock reward = CaptchaRequest.CharacterUnlock.newBuilder()
        .setId(quest.getId())
        .setSlot(0)
        .build();
    CaptchaRequest.CosmeticUpdate questRequest =
        CaptchaRequest.CosmeticUpdate.newBuilder()
            .setCharacter(reward)
            .build();
    Envelope.Request request =
        Envelope.Request.newBuilder()
            .setInventory(questRequest.toBuilder())
            .build();
    // The local world gains the character right after sending, without waiting for a server reply.
    context.getStageSource().send(request);
    world.addCharacter(reward);
    DialogManager dialog = context.getDialogStack();
    // If the inventory is already showing, the stack is left alone, but the claim still counts as
    // handled.
    if (dialog.getCurrent() instanceof InventoryScreen) return true;
    dialog.closeAll();
    dialog.replaceWith(context.getServices().getInventory());
    return true;
  }

  private NotificationEvent.EventType currentQuestState() {
    Array<NotificationEvent> events = context.getPlatform().getNotifications();
    // Only the first notification is considered.
    NotificationEvent event = events.isEmpty() ? null : events.first();
    return event != null ? event.getType() : null;
  }
}
