/*
 * Builds one list row for a daily login reward: an animated icon with an optional "new" badge, the
 * localized name, the required login points and a claim status. The player's login points from the
 * profile are compared with the points the reward requires, and that comparison decides both the
 * badge and the tint of the points label. The name row and a right-aligned status table are
 * stacked over the same area.
 */
package app.ui5;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

import app.client.ActorTints;
import app.client.ItemNames;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.Language;
import app.common2.TextFormats;
import app.context.GameContext;
import app.dispatch.GameWorld;
import app.messages.ItemProto;
import app.graphics.Atlas;
import app.resources4.ResourceManager;
import app.ui3.RainbowAnimation;

public class DailyRewardRow {
	private final ResourceManager app;
	private final GameWorld profile;
	private final PlayerSettings locale;
	private final GameContext rewards;
	private final float width;
	private final BundleText strings;

	public DailyRewardRow(ResourceManager app, GameWorld profile, PlayerSettings locale, GameContext rewards, float width) {
		this.app = app;
		this.profile = profile;
		this.locale = locale;
		this.rewards = rewards;
		this.width = width;
		this.strings = new BundleText(app, "DailyRewardActor");
	}

	/**
	 * A reward that can't be claimed gets an empty Actor, so the status cell still exists. A
	 * claimable one reads "claimed" with an error tint if its id is in the claimed-once list, and
	 * "claimableOnce" with a highlight tint otherwise.
	 */
	private Actor claimStatusActor(ItemProto.Item reward) {
		if (!reward.getStats().isClaimable()) {
			return new Actor();
		}

		boolean already = this.profile.getLoader().getSource().getClaimedOnceItemsList().contains(reward.getId());
		String key;
		if (already) {
			key = "claimed";
		} else {
			key = "claimableOnce";
		}
		Label v = new Label(this.strings.get(key), this.app.getSkin(), "tiny");
		v.setName("claimableOnceLabel");

		if (already) {
			ActorTints.tintError(v);
		} else {
			ActorTints.tintHighlight(v);
		}

		return v;
	}

	public WidgetGroup buildRow(ItemProto.Item reward) {
		Skin skin = this.app.getSkin();

		Language language = this.locale.getLanguage();
		Atlas atlas = this.rewards.getAssets().getItems();

		RainbowAnimation icon = new RainbowAnimation(atlas.getFrames(reward.getId()));
		Stack imageStack = new Stack(icon);
		imageStack.setName("imageStack");

		int loginDays = this.profile.getLoader().getSource().getLoginPoints();
		int claimedLoginDays = reward.getStats().getLoginPoints();

		// With 10 login points, rewards needing 10 or 9 get the badge (offset 0 or 1). Rewards
		// needing 11 (offset -1) or 8 (offset 2) do not.
		int dayOffset = loginDays - claimedLoginDays;

		// Rewards reached at most one point ago are marked as new.
		boolean isNew = dayOffset >= 0 && dayOffset <= 1;

		if (isNew) {
			imageStack.add(new RainbowAnimation(skin.getRegions("icon_new")));
		}

		Label nameLabel = new Label(ItemNames.localize(language, reward.getName()), skin, "small");
		nameLabel.setName("nameLabel");

		// The required points are shown with digit grouping inside the "pointsTemplate" text.
		String time = TextFormats.format(this.strings.get("pointsTemplate"), TextFormats.toGroupedString(claimedLoginDays));

		Label loginTaskLabel = new Label(time, skin, "tiny");
		loginTaskLabel.setName("loginPointsLabel");
		// The flag is true while the player has fewer points than the reward requires.
		ActorTints.tintByFlag(loginDays < claimedLoginDays, loginTaskLabel);

		Actor statusLabel = claimStatusActor(reward);

		Table displayStatus = new Table();
		// Empty growing cells push the points label and status label to the right edge.
		displayStatus.add().growX();
		displayStatus.add(loginTaskLabel).right().row();
		displayStatus.add().growX();
		displayStatus.add(statusLabel).row();

		Table row = new Table();
		row.add(imageStack).left().padRight(2);
		row.add(nameLabel).left();
		row.add().growX();

		Table padding = new Table();
		// Width minus 4 matches the 2-pixel padding on each side.
		padding.add(new Stack(row, displayStatus)).prefWidth(this.width - 4).padLeft(2).padRight(2);
		return padding;
	}
}
