/*
 * Builds the file-path tables that SoundLoader turns into sounds. Each method builds a new map on
 * every call, so callers may change the result without affecting later calls. Notification sounds
 * get four paths per notification type from PathVariants, keyed by the type's ordinal. Other and
 * skin sounds map a key to one file under sound/other or sound/skin. The extension comes from
 * AudioFormat and is read at call time.
 */
package app.assets2;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectMap;

import app.client.NotificationTypes;

import core.AudioFormat;

public class SoundPaths {

    /**
     * Keys are enum ordinals, so reordering the NotificationType constants changes which key each
     * list sits under. values() yields each constant once, so every ordinal gets exactly one list.
     */
    public static IntMap<Array<String>> extraSoundPaths() {
        IntMap<Array<String>> map = new IntMap<>();
        for(NotificationTypes.NotificationType type : NotificationTypes.NotificationType.values()) {
            // The category extra and the type's lower-case name feed createVariants, which gives
            // four names per type: the base name and three variants.
            map.put(type.ordinal(), PathVariants.createVariants("extra", type.getLowerName()));
        }
        return map;
    }

    public static ObjectMap<String, String> otherSoundPaths() {
        ObjectMap<String, String> map = new ObjectMap<>();
        // The extension is read once per call and shared by every path below; for an extension of
        // ogg, coin maps to sound/other/coin.ogg.
        String extension = AudioFormat.getExtension();

        // ObjectMap keeps one value per key, so a repeated put would replace the earlier path. The
        // 22 keys in this table are all distinct, and each one equals its file's base name.
        map.put("alert", "sound/other/alert." + extension);
        map.put("applause", "sound/other/applause." + extension);
        map.put("bestiary_tier", "sound/other/bestiary_tier." + extension);
        map.put("bosstiary_completed", "sound/other/bosstiary_completed." + extension);
        map.put("coin", "sound/other/coin." + extension);
        map.put("critical_warning", "sound/other/critical_warning." + extension);
        map.put("death", "sound/other/death." + extension);
        map.put("event", "sound/other/event." + extension);
        map.put("experience", "sound/other/experience." + extension);
        map.put("fishing_reel", "sound/other/fishing_reel." + extension);
        map.put("global_war", "sound/other/global_war." + extension);
        map.put("golden", "sound/other/golden." + extension);
        map.put("level_up", "sound/other/level_up." + extension);
        map.put("other_error", "sound/other/other_error." + extension);
        map.put("pet_evolving", "sound/other/pet_evolving." + extension);
        map.put("premium_prize", "sound/other/premium_prize." + extension);
        map.put("quest_completed", "sound/other/quest_completed." + extension);
        map.put("raid", "sound/other/raid." + extension);
        map.put("reputation", "sound/other/reputation." + extension);
        map.put("server_boost", "sound/other/server_boost." + extension);
        map.put("starter_pack", "sound/other/starter_pack." + extension);
        map.put("storyline_stage", "sound/other/storyline_stage." + extension);

        return map;
    }

    /**
     * Keys name UI sounds that SoundLoader attaches to the skin style. There are 55 distinct keys.
     * starter_pack also appears in the other table but points to a different file there, because
     * this one lives under sound/skin.
     */
    public static ObjectMap<String, String> skinSoundPaths() {
        ObjectMap<String, String> map = new ObjectMap<>();
        String extension = AudioFormat.getExtension();
        // Every entry follows the same pattern: the key, then sound/skin/, the same word, a dot
        // and the extension.
        map.put("button", "sound/skin/button." + extension);
        map.put("achievements", "sound/skin/achievements." + extension);
        map.put("bank_shop", "sound/skin/bank_shop." + extension);
        map.put("bestiary", "sound/skin/bestiary." + extension);
        map.put("blacksmith_shop", "sound/skin/blacksmith_shop." + extension);
        map.put("blesser_shop", "sound/skin/blesser_shop." + extension);
        map.put("boosts", "sound/skin/boosts." + extension);
        map.put("cards", "sound/skin/cards." + extension);
        map.put("chat", "sound/skin/chat." + extension);
        map.put("claim_reward", "sound/skin/claim_reward." + extension);
        map.put("close_container", "sound/skin/close_container." + extension);
        map.put("clothing", "sound/skin/clothing." + extension);
        // clothing_shop reuses the clothing file rather than a file of its own, so both keys
        // resolve to the same path.
        map.put("clothing_shop", "sound/skin/clothing." + extension);
        map.put("containers", "sound/skin/containers." + extension);
        map.put("cosmetics", "sound/skin/cosmetics." + extension);
        map.put("daily_reward", "sound/skin/daily_reward." + extension);
        map.put("friends", "sound/skin/friends." + extension);
        map.put("guild", "sound/skin/guild." + extension);
        map.put("herbalist_shop", "sound/skin/herbalist_shop." + extension);
        map.put("hotkey", "sound/skin/hotkey." + extension);
        map.put("hotkey_placement", "sound/skin/hotkey_placement." + extension);
        map.put("house", "sound/skin/house." + extension);
        map.put("house_editor", "sound/skin/house_editor." + extension);
        map.put("ignored_list", "sound/skin/ignored_list." + extension);
        map.put("inventory", "sound/skin/inventory." + extension);
        map.put("item_shop", "sound/skin/item_shop." + extension);
        map.put("market", "sound/skin/market." + extension);
        map.put("map", "sound/skin/map." + extension);
        map.put("map_event", "sound/skin/map_event." + extension);
        map.put("map_use", "sound/skin/map_use." + extension);
        map.put("menu_notification", "sound/skin/menu_notification." + extension);
        map.put("misc", "sound/skin/misc." + extension);
        map.put("mount", "sound/skin/mount." + extension);
        map.put("no_shop_coins", "sound/skin/no_shop_coins." + extension);
        map.put("npc", "sound/skin/npc." + extension);
        map.put("outfit", "sound/skin/outfit." + extension);
        map.put("outfit_shop", "sound/skin/outfit_shop." + extension);
        map.put("pet_shop", "sound/skin/pet_shop." + extension);
        map.put("pets", "sound/skin/pets." + extension);
        map.put("players_online", "sound/skin/players_online." + extension);
        map.put("quest", "sound/skin/quest." + extension);
        map.put("mail", "sound/skin/mail." + extension);
        map.put("player", "sound/skin/player." + extension);
        map.put("prey", "sound/skin/prey." + extension);
        map.put("reports", "sound/skin/reports." + extension);
        map.put("rewards", "sound/skin/rewards." + extension);
        map.put("screenshot", "sound/skin/screenshot." + extension);
        map.put("shop", "sound/skin/shop." + extension);
        map.put("spell", "sound/skin/spell." + extension);
        map.put("spell_shop", "sound/skin/spell_shop." + extension);
        map.put("starter_pack", "sound/skin/starter_pack." + extension);
        map.put("status", "sound/skin/status." + extension);
        map.put("storyline", "sound/skin/storyline." + extension);
        map.put("task", "sound/skin/task." + extension);
        // Adding a UI sound means one more put here; SoundLoader picks it up without other
        // changes.
        map.put("task_giver", "sound/skin/task_giver." + extension);

        return map;
    }
}
