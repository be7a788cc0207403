/*
 * Helpers for referral and publisher codes, where a leading # marks a publisher code.
 */
package app.ui;

import app.client.LevelConverter;
import app.proto3.AppProto;
import java.util.Locale;

public class SpellKeyUtils {

    public static boolean isCostlyUnowned(AppProto.Referral r) {
        // True only for unclaimed referrals whose experience converts to level 300 or more.
        return !r.getClaimed() && LevelConverter.toLevel(r.getExperience()) >= 300;
    }

    public static String normalizeKey(String key) {
        // Removes every #, not just the first, and lower-cases with the root locale, so the result
        // does not depend on the device language.
        return key.replace("#", "").toLowerCase(Locale.ROOT);
    }

    public static AppProto.ReferralCode buildIdentifier(String text) {
        // Empty input gives null rather than an empty message.
        if (text.isEmpty()) {
            return null;
        }

        AppProto.ReferralCode.Builder builder = AppProto.ReferralCode.newBuilder();
        // For example, "#Abc" becomes publisher code "abc", and "abc1" becomes referral code
        // "ABC1".
        if (text.startsWith("#")) {
            builder.setPublisherCode(normalizeKey(text));
        } else {
            builder.setReferralCode(text.toUpperCase(Locale.ROOT));
        }
        return builder.build();
    }

    public static int keyPriority(String key) {
        // Empty gives 0, a publisher key gives 3, and anything else gives 7.
        if (key.isEmpty()) {
            return 0;
        } else if (key.startsWith("#")) {
            return 3;
        } else {
            return 7;
        }
    }
}
