/*
 * Requests the music for the current story page from the context's music loader and reports
 * whether that loader is still busy. The key joins the sequencer's current item, the page number
 * and the language code.
 */
package app.ui;

import com.badlogic.gdx.audio.Music;

import app.action.Mode;
import app.cloud.CloudAssetLoader;
import app.common2.Language;
import app.common2.TextFormats;
import app.context.GameContext;
import app.dispatch.GameWorld;
import app.model.Sequencer;

public class MusicLoader2 {

  private final GameContext context;
  private final GameWorld game;
  private final Language language;


  public MusicLoader2(GameContext context, GameWorld game, Language language) {
    this.context = context;
    this.game = game;
    this.language = language;
  }

  public boolean isLoading() {
    return context.loaders().getMusicLoader().isLoading();
  }

  public void registerMusic(CloudAssetLoader.LoadCallback<Music> callback) {
    Sequencer sequencer = game.getSequencer();
    String langCode = language.getCode();
    // The music of a story dialogue is keyed by the story's id.
    int item = sequencer.getCurrent();
    // The page number is elapsed plus one, so item 12 with elapsed 0 and code en gives 12_1_en.
    int pageNumber = sequencer.getElapsed() + 1;
    String key = TextFormats.format("%s_%s_%s", item, pageNumber, langCode);
    context.loaders().getMusicLoader().load(key, callback);
  }

}
