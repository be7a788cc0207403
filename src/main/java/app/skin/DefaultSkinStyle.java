/*
 * Plays named UI sounds at one shared volume, with both set from outside after construction.
 */
package app.skin;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * Skin entry (under "default") that holds the UI sounds by name and the volume they play at.
 */
public class DefaultSkinStyle {

  /**
   * Starts empty, so every name plays nothing until setSounds replaces the map.
   */
  private ObjectMap<String, Sound> sounds = new ObjectMap<>();
  /**
   * Passed as-is to Sound.play, where 1 is full volume.
   */
  private float volume = 1f;

  public void setSounds(ObjectMap<String, Sound> sounds) {
    this.sounds = sounds;
  }

  public void setVolume(float volume) {
    this.volume = volume;
  }

  /**
   * Sounds are loaded after the skin, so a name with no sound yet plays nothing.
   */
  public void playSound(String name) {
    Sound sound = sounds.get(name);
    if (sound != null) {
      sound.play(volume);
    }
  }
}
