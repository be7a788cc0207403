/*
 * Holds one loader each for albums, cards, music and cutscenes. Each getter returns null until its
 * setter runs, and each setter returns the registry so all four can be set in one chained
 * expression.
 */
package app.assets3;

public class LoaderRegistry {
    private AlbumLoader albumLoader;
    private CardLoader cardLoader;
    private MusicLoader2 musicLoader;
    private CutsceneLoader cutsceneLoader;

    public AlbumLoader getAlbumLoader() {
        return albumLoader;
    }

    /**
     * Replaces any loader set before; no null check is made, so passing null clears the slot.
     */
    public LoaderRegistry setAlbumLoader(AlbumLoader loader) {
        this.albumLoader = loader;
        return this;
    }

    public CardLoader getCardLoader() {
        return cardLoader;
    }

    public LoaderRegistry setCardLoader(CardLoader loader) {
        this.cardLoader = loader;
        return this;
    }

    public CutsceneLoader getCutsceneLoader() {
        return cutsceneLoader;
    }

    public LoaderRegistry setCutsceneLoader(CutsceneLoader loader) {
        this.cutsceneLoader = loader;
        return this;
    }

    public MusicLoader2 getMusicLoader() {
        return musicLoader;
    }

    public LoaderRegistry setMusicLoader(MusicLoader2 loader) {
        this.musicLoader = loader;
        return this;
    }
}
