/*
 * Callbacks OptionsView fires: onChanged after volume edits, onReset after viewport edits.
 */
package app.ui.options;

public interface OptionsListener {
  void onChanged();
  void onReset();
}
