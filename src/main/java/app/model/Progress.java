/*
 * Tracks progress with a ChangeCountingArray of action events, a list of items, a set of string
 * keys and two flags, complete and active, that both start false. The collections are final and
 * returned live, so callers fill and clear them, while the flags change only through their
 * setters.
 */
package app.model;

import app.action.ActionProto.Action2;
import app.action.ActionProto.Item;
import app.client.ChangeCountingArray;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectSet;

public class Progress {
  private final ChangeCountingArray<Action2> events = new ChangeCountingArray<>();
  private final Array<Item> entries = new Array<>();
  private final ObjectSet<String> keys = new ObjectSet<>();
  private boolean complete, active;

  public ObjectSet<String> getKeys() {
    return keys;
  }

  public boolean isActive() {
    return active;
  }

  public boolean isComplete() {
    return complete;
  }

  public Array<Item> getEntries() {
    return entries;
  }

  public ChangeCountingArray<Action2> getEvents() {
    return events;
  }

  public void setActive(boolean active) {
    this.active = active;
  }

  public void setComplete(boolean complete) {
    this.complete = complete;
  }
}
