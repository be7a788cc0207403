/*
 * Holds the mutable state of one progress entry: an ordered list of step protos, a reward list,
 * text and flag fields, and two owned helpers for timing and list statistics. The current step is
 * kept only as a name, and getCurrentStep resolves it against the step list on every call, so
 * replacing or renaming steps changes the result without touching currentStep. The lists and
 * helpers are final and created here, and their getters hand out the live objects, so callers fill
 * and clear them in place.
 */
package app.progress;

import app.client.ItemBonusTable;
import app.proto3.AppProto;
import app.proto3.CharacterProto;
import app.proto3.CommandProto;
import app.proto3.SyncProto;

import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;

public class ProgressRecord {
  private ByteString schema;
  private CommandProto.Member.Role kind;
  /**
   * Searched in order by findStep and indexOfStep; a step's name is its lookup key, and with
   * duplicate names only the first one is ever found.
   */
  private final List<CharacterProto.Character> steps = new ArrayList<>();
  private final List<AppProto.Creator> rewards = new ArrayList<>();
  private String description;
  /**
   * Starts at -1 until setStageIndex or setStage writes it; getStage reads it back.
   */
  private int stageIndex = -1;
  /**
   * Holds a step name, not a step; it is resolved through findStep, so a name absent from steps,
   * or null, yields a null current step.
   */
  private String currentStep;
  private ItemBonusTable state;
  private boolean active;
  private long progress;
  private SyncProto.ItemList.Failure callback;
  private CharacterProto.Character pendingStep;
  private String title;
  private boolean completed;
  private boolean locked;
  private boolean unlocked;
  private boolean hidden;
  private boolean discordLinked;
  private boolean twitchLinked;
  /**
   * The account's public id (web shop and welcome page links); empty until the server names it.
   */
  private String id = "";
  /**
   * Both helpers are created with the record and never replaced; getTracker and getMeta return
   * these same instances.
   */
  private final TimingStats tracker = new TimingStats();
  private final ProgressStats meta = new ProgressStats();

  public void setUnlocked(boolean unlocked) { this.unlocked = unlocked; }

  public void setSchema(ByteString schema) { this.schema = schema; }

  public void setDescription(String description) { this.description = description; }

  public void setKind(CommandProto.Member.Role kind) { this.kind = kind; }

  public void setCurrentStep(String currentStep) { this.currentStep = currentStep; }

  public void setProgress(long progress) { this.progress = progress; }

  public void setState(ItemBonusTable state) { this.state = state; }

  public void setStageIndex(int stageIndex) { this.stageIndex = stageIndex; }

  public void setActive(boolean active) { this.active = active; }

  public void setCallback(SyncProto.ItemList.Failure callback) { this.callback = callback; }

  public void setPendingStep(CharacterProto.Character pendingStep) { this.pendingStep = pendingStep; }

  public List<AppProto.Creator> getRewards() { return rewards; }

  public boolean isLocked() { return locked; }

  public ProgressStats getMeta() { return meta; }

  public String getTitle() { return title; }

  public boolean isCompleted() { return completed; }

  public boolean isHidden() { return hidden; }

  public boolean isUnlocked() { return unlocked; }

  public ByteString getSchema() { return schema; }

  public String getDescription() { return description; }

  public CommandProto.Member.Role getKind() { return kind; }

  public CharacterProto.Character getCurrentStep() {
    return findStep(currentStep);
  }

  /**
   * Linear scan by name equality, returning the first match or null; a null key matches nothing
   * because equals(null) is false.
   */
  public CharacterProto.Character findStep(String key) {
    for (CharacterProto.Character step : steps) {
      if (step.getName().equals(key)) {
        return step;
      }
    }
    return null;
  }

  /**
   * Same scan as findStep but returns the position, or -1 when absent; for example, steps named a,
   * b, b give 1 for b.
   */
  public int indexOfStep(String key) {
    for (int i = 0; i < steps.size(); ++i) {
      if (steps.get(i).getName().equals(key)) {
        return i;
      }
    }
    return -1;
  }

  public List<CharacterProto.Character> getSteps() { return steps; }

  public long getProgress() { return progress; }

  public ItemBonusTable getState() { return state; }

  public TimingStats getTracker() { return tracker; }

  public int getStage() { return stageIndex; }

  public SyncProto.ItemList.Failure getCallback() { return callback; }

  public CharacterProto.Character getPendingStep() { return pendingStep; }

  public boolean isActive() { return active; }

  public void setLocked(boolean locked) { this.locked = locked; }

  public void setTitle(String title) { this.title = title; }

  /**
   * Writes the same field as setStageIndex, so either setter can be used.
   */
  public void setStage(int stage) { this.stageIndex = stage; }

  public void setCompleted(boolean completed) { this.completed = completed; }

  public void setHidden(boolean hidden) { this.hidden = hidden; }

  public boolean isDiscordLinked() { return discordLinked; }

  public void setDiscordLinked(boolean discordLinked) { this.discordLinked = discordLinked; }

  public boolean isTwitchLinked() { return twitchLinked; }

  public void setTwitchLinked(boolean twitchLinked) { this.twitchLinked = twitchLinked; }

  public String getId() { return id; }

  public void setId(String id) { this.id = id; }
}
