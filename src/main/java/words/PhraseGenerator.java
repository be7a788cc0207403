/*
 * Builds a phrase of two independently picked words joined by a space, so a word can repeat; an
 * empty list makes nextInt throw.
 */
package words;

import java.util.Random;

public class PhraseGenerator {

    public static String generate(WordList wordList) {
        Random random = new Random();

        String first = pickWord(random, wordList);
        String second = pickWord(random, wordList);

        return first + " " + second;
    }

    private static String pickWord(Random random, WordList wordList) {
        return wordList.getWords().get(random.nextInt(wordList.getWords().size));
    }
}
