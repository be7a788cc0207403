/*
 * Holds the given word array by reference and hands that same array out.
 */
package words;

import com.badlogic.gdx.utils.Array;

public class WordList {

    private final Array<String> words;

    public WordList(Array<String> words) {
        this.words = words;
    }

    public Array<String> getWords() {
        return words;
    }
}
