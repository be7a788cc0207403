package app.client;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Generates a random code.
 *
 */
public class RandomCodeGenerator {

    private static final int LENGTH = 32;
    /**
     * 32 characters, so each pick is uniform over 5 bits.
     */
    private static final String POOL = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"; // Base32 alphabet.

    /**
     * Generates a random 32-character code.
     *
     * @return The code.
     */
    public String generateCode() {
        // SecureRandom is used because the code is meant to be unpredictable.
        Random random = new SecureRandom();
        com.badlogic.gdx.utils.StringBuilder code = new com.badlogic.gdx.utils.StringBuilder();
        while (code.length() < LENGTH) {
            int codeIndex = random.nextInt(POOL.length());
            code.append(POOL.charAt(codeIndex));
        }
        return code.toString();
    }

}
