/*
 * Composes a one-line offer label such as "<pack text> A, B & C!" from localized bundle strings:
 * the pack word, then any non-empty reward phrases joined with commas and a final ampersand. Each
 * reward helper returns an empty string when its part is absent, and buildPackLabel keeps only
 * non-empty phrases in a fixed order: premium days, first item, addons, pets, mounts, auras.
 */
package app.ui5;

import app.client.ItemNames;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.TextFormats;
import app.context.GameContext;
import app.dispatch.GameWorld;
import app.messages.ItemProto;
import quest.QuestProto.Quest.RewardBox;
import app.resources4.ResourceManager;
import quest.QuestProto;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;

public class StarterPackLabelBuilder {
    private final GameWorld player;
    private final ResourceManager assets;
    private final PlayerSettings viewSettings;
    private final GameContext context;

    public StarterPackLabelBuilder(
            GameWorld player,
            ResourceManager assets,
            PlayerSettings viewSettings,
            GameContext context

    ) {
        this.player = player;
        this.assets = assets;
        this.viewSettings = viewSettings;
        this.context = context;
    }

    private String addonsText(QuestProto.Quest quest, BundleText bundleText) {
        int addonsCount = quest.getMonsterIdsCount();

        if (addonsCount == 0) return "";

        // A count of 1 picks the singular key and anything higher the plural, so 3 yields "3 "
        // followed by the addons text.
        String template = addonsCount > 1 ?
                bundleText.get("addons") : bundleText.get("addon");

        return addonsCount + " " + template;
    }

    private String aurasText(QuestProto.Quest quest, BundleText bundleText) {
        int aurasCount = quest.getFolderCount();

        if (aurasCount == 0) return "";

        String template = aurasCount > 1 ?
                bundleText.get("auras") : bundleText.get("aura");

        return aurasCount + " " + template;
    }

    private String firstItemText(QuestProto.Quest quest) {

        // Only the first reward-box item is named; any further items add no phrase.
        if (quest.getRewardBox().getItemRewardCount() == 0) return "";

        RewardBox.ItemReward reward = quest.getRewardBox().getItemReward(0);

        ItemProto.Item item =
                context.getData().getItems().get(reward.getItemId());

        return ItemNames.localize(viewSettings.getLanguage(), item.getName());
    }

    private String mountsText(QuestProto.Quest quest, BundleText bundleText) {
        int mountsCount = quest.getMonsterIdCount();

        if (mountsCount == 0) return "";

        String template = mountsCount > 1 ?
                bundleText.get("mounts") : bundleText.get("mount");

        return mountsCount + " " + template;
    }

    private String petsText(QuestProto.Quest quest, BundleText bundleText) {
        int petsCount = quest.getFolderIdCount();

        if (petsCount == 0) return "";

        String template = petsCount > 1 ?
                bundleText.get("pets") : bundleText.get("pet");

        return petsCount + " " + template;
    }

    private String premiumDaysText(int premiumDays, BundleText bundleText) {

        // Shown whenever the player is premium, regardless of premiumDays, so a value of 0 still
        // produces a phrase.
        if (!player.getPlayer().isPremium()) return "";

        // The template receives premiumDays as its only argument.
        return TextFormats.format(bundleText.get("premiumDaysTemplate"), premiumDays);
    }

    public Label buildPackLabel(
            QuestProto.Quest starterPackOffer,
            int premiumDays
    ) {

        // A fresh BundleText is created for every label built.
        BundleText bundleText = new BundleText(assets, "StarterPackRewards");

        com.badlogic.gdx.utils.StringBuilder text =
                new com.badlogic.gdx.utils.StringBuilder(bundleText.get("pack") ).append(' ');

        Array<String> rewards = new Array<>();

        {
            String premiumDaysText = premiumDaysText(premiumDays, bundleText);
            if (!premiumDaysText.isEmpty()) rewards.add(premiumDaysText);

            String firstItemText = firstItemText(starterPackOffer);
            if (!firstItemText.isEmpty()) rewards.add(firstItemText);

            String addonsText = addonsText(starterPackOffer, bundleText);
            if (!addonsText.isEmpty()) rewards.add(addonsText);

            String petsText = petsText(starterPackOffer, bundleText);
            if (!petsText.isEmpty()) rewards.add(petsText);

            String mountsText = mountsText(starterPackOffer, bundleText);
            if (!mountsText.isEmpty()) rewards.add(mountsText);

            String aurasText = aurasText(starterPackOffer, bundleText);
            if (!aurasText.isEmpty()) rewards.add(aurasText);
        }

        // Trace for three rewards: i = 0 takes the first branch with no glue, i = 1 gets ", ", and
        // i = 2, being last with size above 1, gets " & ". One reward gets no glue; with none the
        // text ends as the pack word, a space and '!'.
        for (int i = 0; i < rewards.size; i++) {
            if (i <= 0 || i >= rewards.size - 1) {
                //If there is only one reward, last one, no need glue
                if (i == rewards.size - 1 && rewards.size > 1) {
                    text.append(" & ");
                }

            } else {
                text.append(", ");
            }

            text.append(rewards.get(i));
        }

        text.append('!');
        // The libGDX StringBuilder is passed as a CharSequence and styled with the skin's small
        // label style.
        return new Label(text, assets.getSkin(), "small");
    }
}
