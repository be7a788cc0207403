/*
 * Expands one interface button into the list of buttons that share its effect binding, using fixed
 * membership sets. collectLinked picks one of two rules from a flag. Each rule puts the button
 * itself first, then adds SHOP_BUTTON_ID, CONTAINERS_BUTTON_ID or INVENTORY_BUTTON_ID when the
 * button belongs to the matching set. Lookups read private copies and a union built during class
 * initialization.
 */
package app.client;

import app.common3.InterfaceProto;
import app.dispatch.GamePhase;
import com.badlogic.gdx.utils.Array;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class ButtonGroups {
    // @formatter:off
    static final Set<InterfaceProto.ButtonList.ButtonId> topBarButtonIds = new HashSet<>(Arrays.asList(
            InterfaceProto.ButtonList.ButtonId.MISC_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.STATUS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.QUEST_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.SPELL_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.STORYLINE_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.CONTAINERS_BUTTON_ID
    ));

    /**
     * Used, through its copy, by the non-simplified rule to decide when CONTAINERS_BUTTON_ID is
     * linked. It is also half of the allButtonIds union.
     */
    static final Set<InterfaceProto.ButtonList.ButtonId> sideBarButtonIds = new HashSet<>(Arrays.asList(
            InterfaceProto.ButtonList.ButtonId.CLOTHING_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.MOUNT_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.PET_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.FRIENDS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.EVENTS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.DAILY_REWARD_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.GUILDS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.PLAYERS_ONLINE_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.PLAYER_BOOSTS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.IGNORED_CHAT_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.ACHIEVEMENTS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.CARDS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.SCREENSHOTS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.REPORTS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.BESTIARY_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.BOSSTIARY_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.PREY_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.TASK_BUTTON_ID
    ));

    /**
     * Holds the sidebar ids plus STATUS, QUEST, SPELL and STORYLINE, which is the top bar set
     * minus MISC and CONTAINERS. The simplified rule uses it in place of sideBarButtonIds.
     */
    static final Set<InterfaceProto.ButtonList.ButtonId> sideBarQuestButtonIds = new HashSet<>(Arrays.asList(
            InterfaceProto.ButtonList.ButtonId.CLOTHING_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.MOUNT_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.PET_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.FRIENDS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.EVENTS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.DAILY_REWARD_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.GUILDS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.PLAYERS_ONLINE_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.PLAYER_BOOSTS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.IGNORED_CHAT_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.ACHIEVEMENTS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.CARDS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.SCREENSHOTS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.REPORTS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.BESTIARY_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.BOSSTIARY_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.PREY_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.STATUS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.QUEST_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.SPELL_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.STORYLINE_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.TASK_BUTTON_ID
    ));

    /**
     * Every member links SHOP_BUTTON_ID under both rules. None of these ids is in the top or side
     * bar sets, so a shop button never links CONTAINERS or INVENTORY.
     */
    static final Set<InterfaceProto.ButtonList.ButtonId> shopButtonIds = new HashSet<>(Arrays.asList(
            InterfaceProto.ButtonList.ButtonId.PLAYER_COSMETICS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.PET_COSMETICS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.MOUNT_SHOP_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.OUTFIT_SHOP_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.PET_SHOP_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.ITEM_SHOP_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.SERVER_BOOSTS_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.CLOTHING_SHOP_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.HOUSES_BUTTON_ID,
            InterfaceProto.ButtonList.ButtonId.MAP_EVENTS_SHOP_BUTTON_ID
    ));
    // @formatter:on

    static Array<InterfaceProto.ButtonList.ButtonId> collectLinked(GamePhase phase, boolean includeShop, InterfaceProto.ButtonList.ButtonId buttonId) {
        // ButtonBindings passes the simplified-access-panel setting as this flag. True selects the
        // rule that has no phase check and no inventory link.
        return includeShop ? collectLinkedForQuest(buttonId) : collectLinkedForSide(phase, buttonId);
    }

    /**
     * Examples in phase NONE, with the _BUTTON_ID suffixes dropped: MOUNT gives [MOUNT,
     * CONTAINERS, INVENTORY], QUEST gives [QUEST, INVENTORY], and ITEM_SHOP gives [ITEM_SHOP,
     * SHOP]. In any other phase the INVENTORY entry is left out.
     */
    private static Array<InterfaceProto.ButtonList.ButtonId> collectLinkedForSide(GamePhase phase, InterfaceProto.ButtonList.ButtonId buttonId) {
        Array<InterfaceProto.ButtonList.ButtonId> buttons = new Array<>();
        buttons.add(buttonId);
        if (shopButtonIdsCopy.contains(buttonId)) {
            buttons.add(InterfaceProto.ButtonList.ButtonId.SHOP_BUTTON_ID);
        }
        if (sideBarButtonIdsCopy.contains(buttonId)) {
            buttons.add(InterfaceProto.ButtonList.ButtonId.CONTAINERS_BUTTON_ID);
        }
        // allButtonIds includes CONTAINERS_BUTTON_ID itself, so in phase NONE the containers
        // button links INVENTORY_BUTTON_ID as well.
        if (phase == GamePhase.NONE && allButtonIds.contains(buttonId)) {
            buttons.add(InterfaceProto.ButtonList.ButtonId.INVENTORY_BUTTON_ID);
        }
        return buttons;
    }

    /**
     * Example: QUEST_BUTTON_ID gives [QUEST, CONTAINERS], while CONTAINERS_BUTTON_ID and
     * MISC_BUTTON_ID each give only themselves.
     */
    private static Array<InterfaceProto.ButtonList.ButtonId> collectLinkedForQuest(InterfaceProto.ButtonList.ButtonId buttonId) {
        Array<InterfaceProto.ButtonList.ButtonId> buttons = new Array<>();
        buttons.add(buttonId);
        if (shopButtonIdsCopy.contains(buttonId)) {
            buttons.add(InterfaceProto.ButtonList.ButtonId.SHOP_BUTTON_ID);
        }
        if (sideBarQuestButtonIdsCopy.contains(buttonId)) {
            buttons.add(InterfaceProto.ButtonList.ButtonId.CONTAINERS_BUTTON_ID);
        }
        return buttons;
    }

    /**
     * Union of the top and side bar ids. Static fields initialize in text order, so this field and
     * the copies below must stay after the sets they read. If moved above them, class
     * initialization would pass null to addAll or to the HashSet constructor and throw.
     */
    private static final Set<InterfaceProto.ButtonList.ButtonId> allButtonIds = buildAllButtonIds();

    private static Set<InterfaceProto.ButtonList.ButtonId> buildAllButtonIds() {
        Set<InterfaceProto.ButtonList.ButtonId> buttowIds = new HashSet<>();
        buttowIds.addAll(topBarButtonIds);
        buttowIds.addAll(sideBarButtonIds);
        return buttowIds;
    }

    /**
     * Snapshots taken when the class loads. The collect methods read only these copies, so later
     * changes to the package-visible sets do not change linking.
     */
    private static final Set<InterfaceProto.ButtonList.ButtonId> sideBarButtonIdsCopy = new HashSet<>(sideBarButtonIds);
    private static final Set<InterfaceProto.ButtonList.ButtonId> sideBarQuestButtonIdsCopy = new HashSet<>(sideBarQuestButtonIds);
    private static final Set<InterfaceProto.ButtonList.ButtonId> shopButtonIdsCopy = new HashSet<>(shopButtonIds);
}
