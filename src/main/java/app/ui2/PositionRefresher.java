/*
 * Compares the player's hotkeys index with the last value seen. When they differ, it clears the
 * hotkeys controller and resets the hotkey group panel. Calls with an unchanged index do nothing.
 */
package app.ui2;

import app.client.PlayerSettings;
import app.editor.HotkeyGroupPanel;
import app.editor.HotkeysController;

public class PositionRefresher {
  private final PlayerSettings player;
  private final HotkeyGroupPanel hudPanel;
  private final HotkeysController mapView;

  /**
   * Starts at 0, so an initial index of 0 triggers no reset.
   */
  private int lastRevision;

  public PositionRefresher(PlayerSettings player,
      HotkeysController mapView,
      HotkeyGroupPanel hudPanel) {
    this.player = player;
    this.mapView = mapView;
    this.hudPanel = hudPanel;
  }

  public void refresh() {
    int revision = player.getHotkeysIndex();
    if (lastRevision == revision) {
      return;
    }
    // Detect upstream changes. Force downstream re-renders.
    lastRevision = revision;

    // Clear downstream changes.
    mapView.clearHotkeys();
    hudPanel.reset();
  }
}
