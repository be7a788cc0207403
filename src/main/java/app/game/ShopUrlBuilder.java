/*
 * Builds the shop address for a user id and adds the suffix after a colon only when the suffix is
 * non-empty; a null suffix throws.
 */
package app.game;

public class ShopUrlBuilder {
    public static String buildShopUrl(String suffix, String userId) {
        String url = "https://www.game.example/shop?user-id=" + userId;
        if (suffix.isEmpty()) {
            return url;
        }
        return url + ":" + suffix;
    }
}
