/*
 * Guild rank helpers: ordering ranks, finding a member's rank by name, resolving a rank's display
 * name, and checking whether the player holds the top two roles in the guild given by the level
 * context.
 */
package app.ui5;

import app.client.EnumLabelProvider;
import app.model.LevelContext;
import app.dispatch.GameWorld;
import app.proto3.GuildProto.Category;
import app.proto3.GuildProto.GuildInfo.Batch2;
import app.proto3.GuildProto.GuildInfo.Batch2.GuildMember;
import app.proto3.GuildProto.GuildInfo.Batch2.Item;

import com.badlogic.gdx.utils.Array;

public class RankUtil {

    /**
     * Ordered from lowest to highest, so a later index means a higher rank.
     */
    static final Array<Category.CategoryValue> memberRanks = Array.with(
            Category.CategoryValue.UNKNOWN,
            Category.CategoryValue.MEMBER,
            Category.CategoryValue.SEASONED_MEMBER,
            Category.CategoryValue.SENIOR_MEMBER,
            Category.CategoryValue.VICE_LEADER,
            Category.CategoryValue.LEADER);

    public static int compareRanks(Category.CategoryValue firstRank, Category.CategoryValue secondRank) {
        // A positive result means the first rank is higher; LEADER against MEMBER gives 5 - 1 = 4.
        // A rank missing from the list gets index -1 and sorts below UNKNOWN.
        return memberRanks.indexOf(firstRank, true) - memberRanks.indexOf(secondRank, true);
    }

    public static Category.CategoryValue findRankByName(Batch2 members, String name) {
        for (GuildMember member : members.getMembersList()) {
            if (member.getName().equals(name)) {
                return member.getRole();
            }
        }
        // The first member with the name decides; a name with no match yields UNKNOWN, the lowest
        // rank.
        return Category.CategoryValue.UNKNOWN;
    }

    public static String rankName(EnumLabelProvider bundle, Category.CategoryValue kind, Batch2 ranks) {
        for (int i = 0; i < ranks.getRolesCount(); i++) {
            Item rank = ranks.getRole(i);
            if (rank.getType() == kind) {
                return rank.getName();
            }
        }
        // A role entry whose type matches supplies the name; otherwise the bundle's field key for
        // the rank is the fallback.
        return bundle.getFieldKey(kind);
    }

    public static boolean isLeader(GameWorld player) {
        String name = player.getPlayer().getOwnerName();
        String guildName = player.getPlayer().getMessage();
        LevelContext ctx = player.getLevelContext();
        // The player's guild name must equal the tile cursor's name, and the level context's
        // member list must list the player as LEADER.
        return guildName.equals(ctx.getTileCursor().getName()) && findRankByName(ctx.getResources(), name) == Category.CategoryValue.LEADER;
    }

    public static boolean isViceLeader(GameWorld player) {
        String name = player.getPlayer().getOwnerName();
        String guildName = player.getPlayer().getMessage();
        LevelContext ctx = player.getLevelContext();
        // Same test as isLeader but for VICE_LEADER, so a leader gets false here.
        return guildName.equals(ctx.getTileCursor().getName()) && findRankByName(ctx.getResources(), name) == Category.CategoryValue.VICE_LEADER;
    }
}
