/*
 * Builds the welcome address. The user-id query is added only when the id is not blank, so a blank
 * id gives the bare base address.
 */
package app.game;

public class WelcomeUrlBuilder {
    public static String buildWelcomeUrl(String userId) {
        com.badlogic.gdx.utils.StringBuilder sb = new com.badlogic.gdx.utils.StringBuilder("https://game.example/welcome/");
        if (TextChecks.isBlank(userId)) {
            return sb.toString();
        }
        sb.append("?user-id=").append(userId);
        return sb.toString();
    }
}
