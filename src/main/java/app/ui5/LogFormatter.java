/*
 * Builds the markup-colored header of a chat log line and recolors message text for staff roles.
 * formatLine joins the HH:mm time, the colored source, the name in its role or palette color, the
 * power in parentheses, an optional tag and a role badge, then ends with ": ". Colors use bracket
 * tags, where [#rrggbb] opens a color, [] closes it, and [[ prints a literal bracket.
 */
package app.ui5;

import com.badlogic.gdx.graphics.Color;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.client.ColorResolver;
import app.client.GameConstants;
import app.client.ItemNames;
import app.client.PaletteColors;
import app.client.RoleNames;
import app.client.TextKeys;
import app.common2.Language;
import app.common2.TextFormats;
import app.gameplay.LocalizedEntry;
import app.proto3.ChatProto;
import app.proto3.CommandProto;
import app.proto3.OutfitProto;

public class LogFormatter {
    public final static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.ROOT);

    private static final String HASH_PREFIX = TextFormats.format("#%s", GameConstants.WARM_YELLOW);
    /**
     * Wraps the warm-yellow color code in brackets so it forms an opening color tag that can be
     * spliced into text.
     */
    private static final String BRACKET_PREFIX = TextFormats.format("[%s]", HASH_PREFIX);

    public static String formatLine(LocalizedEntry entry, Language lang) {
        return TextFormats.format("%s %s [%s]%s[] (%s)%s%s: ",
                timeFormat.format(new Date(entry.getCreatedAt())),
                formatSource(entry.getFormName()),
                nameColor(entry.getVariant(), entry.getMoveSet()),
                formatName(entry.getNickname(), entry.getVariant()),
                entry.getPower(),
                formatSuffix(entry.isRecentlyPurchased(), lang),
                roleTag(entry.getItemType(), entry.getVariant()));
    }

    public static String applyColorTags(LocalizedEntry entry, String text) {
        if (RoleNames.isStaffRole(entry.getVariant())) {
            String prefix = BRACKET_PREFIX;
            // Each closing "[]" in the text is replaced by the staff color tag, so the text keeps
            // that color after inner tags close. For example, "a[]b" becomes prefix + "a" + prefix
            // + "b".
            return prefix + text.replace("[]", prefix);
        } else return text;
    }

    private static String roleTag(ChatProto.ChannelSelector chatType, CommandProto.Member.Role role) {
        boolean isHelp = chatType.getType() == ChatProto.ChannelSelector.ChannelType.HELP;
        return switch (role) {
            // The Tutor badge shows only in the help channel, while SCM and MOD badges show in
            // every channel.
            case TUTOR -> isHelp ? " [#4fc3f7][[Tutor][]" : "";
            case STAFF_COMMUNITY_MANAGER -> " [#ff8a65][[SCM][]";
            case ADMIN -> " [#ba68c8][[MOD][]";
            default -> "";
        };
    }

    private static String nameColor(CommandProto.Member.Role role, OutfitProto.ColorSet.Color2 color) {
        if (RoleNames.isStaffRole(role)) {
            return HASH_PREFIX;
        }
        return "#" + PaletteColors.paletteColor(color).toString();
    }

    private static String formatName(String name, CommandProto.Member.Role role) {
        // An empty name shows as "????". Other names are uppercased with the root locale; staff
        // names are then cut after their first space.
        name = name.isEmpty() ? "????" : name.toUpperCase(Locale.ROOT);
        return RoleNames.isStaffRole(role) ? RoleNames.afterFirstSpace(name) : name;
    }

    private static String formatSuffix(boolean on, Language lang) {
        return on ? TextFormats.format(" [#ec407a][[%s][]", ItemNames.translate(lang, TextKeys.CHAT_TAG)) : "";
    }

    private static String formatSource(String name) {
        name = name.isEmpty() ? "???" : name;
        Color color = new ColorResolver().resolveColor(name);
        // The color is resolved from the full source name before it is trimmed to its last
        // segment.
        name = SegmentUtils.lastSegment(name);
        return TextFormats.format("[=][#%s]%s[][]", color.toString(), name);
    }
}
