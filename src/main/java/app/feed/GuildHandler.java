/*
 * Applies guild server responses to client state. handleGuildResponse checks the response's fields
 * in a fixed order and passes the first one present to a single callback; any later fields are
 * ignored. Most result callbacks first null out the matching pending slot of the level context,
 * then either show the localized syncError banner or re-enable the frame with setEnabled(true).
 * Badge results also update the level context's named assets and the shared guild badge NameMap,
 * and some successful actions charge the player's timeline under a fixed label.
 */
package app.feed;

import app.common2.BundleText;
import app.common2.Clock;
import app.client.ColorPalettes;
import app.context.GameContext;
import app.dispatch.GameWorld;
import app.gameplay.AlertBanner;
import app.gameplay.PlayerEntry;
import collection.NameMap;
import app.proto3.GuildProto.GuildResponse;
import app.proto3.GuildProto.GuildResponse.BadgeUpdateResult;
import app.proto3.GuildProto.GuildResponse.ChangeRoleResponse;
import app.proto3.GuildProto.GuildResponse.CreateResult;
import app.proto3.GuildProto.GuildResponse.InvitePlayerResponse;
import app.proto3.GuildProto.GuildResponse.MemberUpdate;
import app.proto3.GuildProto.GuildResponse.MemberUpdate.MembershipState;
import app.proto3.GuildProto.GuildResponse.Payload;
import app.proto3.GuildProto.GuildResponse.PlayerOutcome;
import app.proto3.GuildProto.GuildResponse.PlayerOutcome.PlayerOutcomeCode;
import app.proto3.GuildProto.GuildResponse.QueryResult;
import app.proto3.GuildProto.GuildResponse.QueryResult.QueryCode;
import app.proto3.GuildProto.GuildResponse.RankResult;
import app.proto3.GuildProto.GuildResponse.ResultReply;
import app.proto3.GuildProto.GuildResponse.ResultReply.ResultCode;
import app.proto3.GuildProto.GuildResponse.RolesUpdate;
import app.proto3.GuildProto.Envelope2.Section;
import app.proto3.GuildProto.GuildResponse.ServerOutcome;
import app.proto3.GuildProto.GuildResponse.ServerOutcome.ServerOutcomeCode;
import app.proto3.GuildProto.GuildResponse.SubmitResult;
import app.proto3.GuildProto.GuildResponse.SubmitResult.SubmitCode;
import app.proto3.GuildProto.Header;

public class GuildHandler {

	private final GameWorld player;
	private final BundleText messages;
	/**
	 * Receives full guild payloads; this handler only forwards them to it.
	 */
	private final WorldSync guildRoster;
	/**
	 * Shared badge color map taken from the context assets. applyGuildBadge writes into it, keyed
	 * by the local player's guild id.
	 */
	private final NameMap guildBadges;
	private final Clock clock;

	public GuildHandler(GameWorld player, BundleText messages, GameContext context, WorldSync guildDetails) {
		this.player = player;
		this.messages = messages;
		guildRoster = guildDetails;
		guildBadges = context.getAssets().getGuildBadges();
		clock = new Clock();
	}

	/**
	 * Clears the pending render style before checking the status, so the slot is free again
	 * whatever the outcome. On OTHER_ERROR the frame is not re-enabled.
	 */
	private void onGuildDisbandResult(ChangeRoleResponse disbandGuildResult) {
		var frame = player.getLevelContext();
		frame.setRenderStyle(null);
		if (disbandGuildResult.getStatus() == ChangeRoleResponse.LoadStatus.OTHER_ERROR) {
			var error = new AlertBanner(messages.get("syncError"), AlertBanner.Severity.ERROR);
			player.showAlert(error);
			return;
		}
		frame.setEnabled(true);
	}

	/**
	 * Same pattern with the map config slot: it is cleared first, then OTHER_ERROR shows an error
	 * banner and any other status re-enables the frame.
	 */
	private void onGuildPromoteResult(InvitePlayerResponse promoteMemberResult) {
		var frame = player.getLevelContext();
		frame.setMapConfig(null);
		if (promoteMemberResult.getStatus() == InvitePlayerResponse.SaveStatus.OTHER_ERROR) {
			String message = messages.get("syncError");
			var error = new AlertBanner(message, AlertBanner.Severity.ERROR);
			player.showAlert(error);
		}
		else {
			frame.setEnabled(true);
		}
	}

	/**
	 * A taken name shows a banner at plain severity rather than error severity. Only a successful
	 * creation charges 1,500 on the timeline under create_guild and re-enables the frame.
	 */
	private void onGuildCreateResult(CreateResult createGuildResult) {
		var frame = player.getLevelContext();
		frame.setTileSet(null);
		if (createGuildResult.getStatus() == CreateResult.Code.OTHER_ERROR) {
			String message = messages.get("syncError");
			var error = new AlertBanner(message, AlertBanner.Severity.ERROR);
			player.showAlert(error);
			return;
		}
		else if (createGuildResult.getStatus() == CreateResult.Code.NAME_EXISTS) {
			String message = messages.get("guildNameExists");
			var error = new AlertBanner(message);
			player.showAlert(error);
			return;
		}
		var settings = player.getTimeline();
		long newCooldown = 1_500;
		settings.consume(newCooldown, "create_guild");
		frame.setEnabled(true);
	}

	private void onGuildInfoReceived(Payload guildData) {
		guildRoster.updateGuild(guildData);
	}

	/**
	 * Stores the updated guild from the roles result and clears the pending sprite sheet slot,
	 * without checking any status.
	 */
	private void onGuildRoleUpdate(RolesUpdate changeRolesResult) {
		var frame = player.getLevelContext();
		frame.setResources(changeRolesResult.getGuild());
		frame.setSpriteSheet(null);
	}

	/**
	 * Unlike the other results, the join reply is stored in the anim config slot even after
	 * GUILD_NOT_FOUND shows the error banner, and the frame is not re-enabled in either case.
	 */
	private void onGuildJoinResult(ResultReply joinGuildResult) {
		var frame = player.getLevelContext();
		frame.setColorConfig(null);
		if (joinGuildResult.getStatus() == ResultCode.GUILD_NOT_FOUND) {
			String message = messages.get("syncError");
			var error = new AlertBanner(message, AlertBanner.Severity.ERROR);
			player.showAlert(error);
		}
		frame.setAnimConfig(joinGuildResult);
	}

	/**
	 * PLAYER_OFFLINE gets its own plain banner. Only statuses other than the two handled ones
	 * re-enable the frame.
	 */
	private void onGuildInviteResult(PlayerOutcome mailInvitationResult) {
		var frame = player.getLevelContext();
		frame.setCameraConfig(null);
		if (mailInvitationResult.getStatus() == PlayerOutcomeCode.OTHER_ERROR) {
			String message = messages.get("syncError");
			var error = new AlertBanner(message, AlertBanner.Severity.ERROR);
			player.showAlert(error);
		}
		else if (mailInvitationResult.getStatus() == PlayerOutcomeCode.PLAYER_OFFLINE) {
			String message = messages.get("guildPlayerOffline");
			var error = new AlertBanner(message);
			player.showAlert(error);
		}
		else {
			frame.setEnabled(true);
		}
	}

	/**
	 * TOO_SOON uses its own message key but the same error severity as OTHER_ERROR, and neither of
	 * them re-enables the frame.
	 */
	private void onGuildJoinRequestResult(SubmitResult joinGuildRequestResult) {
		var frame = player.getLevelContext();
		frame.setSoundConfig(null);
		if (joinGuildRequestResult.getStatus() == SubmitCode.OTHER_ERROR) {
			String message = messages.get("syncError");
			var error = new AlertBanner(message, AlertBanner.Severity.ERROR);
			player.showAlert(error);
		}
		else if (joinGuildRequestResult.getStatus() == SubmitCode.TOO_SOON) {
			String message = messages.get("joinGuildTooSoon");
			var error = new AlertBanner(message, AlertBanner.Severity.ERROR);
			player.showAlert(error);
		}
		else {
			frame.setEnabled(true);
		}
	}

	/**
	 * The fade config slot is cleared first; only a status other than OTHER_ERROR re-enables the
	 * frame.
	 */
	private void onGuildKickResult(ServerOutcome kickMemberResult) {
		var frame = player.getLevelContext();
		frame.setFadeConfig(null);
		if (kickMemberResult.getStatus() == ServerOutcomeCode.OTHER_ERROR) {
			String message = messages.get("syncError");
			var error = new AlertBanner(message, AlertBanner.Severity.ERROR);
			player.showAlert(error);
		}
		else {
			frame.setEnabled(true);
		}
	}

	/**
	 * Same shape for the text config slot: error banner on OTHER_ERROR, otherwise the frame is
	 * re-enabled.
	 */
	private void onGuildLeaveResult(QueryResult leaveGuildResult) {
		var frame = player.getLevelContext();
		frame.setTextConfig(null);
		if (leaveGuildResult.getStatus() == QueryCode.OTHER_ERROR) {
			String message = messages.get("syncError");
			var error = new AlertBanner(message, AlertBanner.Severity.ERROR);
			player.showAlert(error);
		}
		else {
			frame.setEnabled(true);
		}
	}

	/**
	 * Stores the section on the level context as level info without any checks.
	 */
	private void onGuildMemberUpdate(Section memberUpdate) {
		player.getLevelContext().setLevelInfo(memberUpdate);
	}

	/**
	 * Finds the affected player among the base markers by the update's timestamp field and sets
	 * that player's guild label: empty on LEFT, the guild name otherwise. Updates for players that
	 * are not present are dropped. The local variable named player shadows the field from here on.
	 */
	private void onGuildMemberStatus(MemberUpdate playerUpdate) {
		var visiblePlayers = player.getBaseMarkers();
		var player = (PlayerEntry) visiblePlayers.get(playerUpdate.getTimestamp());
		if (player == null) {
			return;
		}
		if (playerUpdate.getState() == MembershipState.LEFT) {
			player.setMessage("");
		}
		else {
			player.setMessage(playerUpdate.getGuildName());
		}
	}

	/**
	 * The shake config slot is cleared whatever the status; success re-enables the frame.
	 */
	private void onGuildRankResult(RankResult guildIdResponse) {
		var frame = player.getLevelContext();
		frame.setShakeConfig(null);
		if (guildIdResponse.getStatus() == RankResult.ReplyCode.OTHER_ERROR) {
			String message = messages.get("syncError");
			var error = new AlertBanner(message, AlertBanner.Severity.ERROR);
			player.showAlert(error);
		}
		else {
			frame.setEnabled(true);
		}
	}

	/**
	 * Reads the pending HUD badge request before clearing its slot, because the success path needs
	 * its free flag and badge. On success the request's pixels are converted with toHeader and
	 * applied.
	 */
	private void onGuildBadgeChanged(BadgeUpdateResult guildBadgeUpdateResult) {
		var frame = player.getLevelContext();
		var badge = frame.getHud();
		frame.setHud(null);
		if (guildBadgeUpdateResult.getStatus() == BadgeUpdateResult.Status.OTHER_ERROR) {
			String message = messages.get("syncError");
			var error = new AlertBanner(message, AlertBanner.Severity.ERROR);
			player.showAlert(error);
		}
		else {
			applyGuildBadge(badge.getFree(), toHeader(badge.getBadge()));
		}
	}

	/**
	 * Stores the badge under the local player's guild id twice: as a header in the frame's named
	 * assets and as a color list in the shared badge map. Only a badge that is not free re-enables
	 * the frame and charges 1,000 under edit_guild_badge.
	 */
	private void applyGuildBadge(boolean defaultOne, Header badgeValue) {
		var guildId = player.getPlayer().getMessage();
		var frame = player.getLevelContext();
		var dynamicAtlases = frame.getNamedAssets();
		dynamicAtlases.put(guildId, badgeValue);
		if (! defaultOne) {
			frame.setEnabled(true);
			var hudSettings = player.getTimeline();
			long hudDuration = 1_000;
			hudSettings.consume(hudDuration, "edit_guild_badge");
		}
		var colors = ColorPalettes.toColors(badgeValue.getItemList());
		guildBadges.put(guildId, colors);
	}

	/**
	 * The badge as the badge screen sends it (red, green, blue per pixel) in the form the badge
	 * store draws (Header items: level, score, weight carry red, green, blue).
	 */
	private static Header toHeader(app.proto3.GuildProto.Badge badge) {
		// One Header item is added per badge item, in the same order, so pixel positions carry
		// over unchanged.
		Header.Builder header = Header.newBuilder();
		for (app.proto3.GuildProto.Badge.Item pixel : badge.getItemsList()) {
			header.addItem(Header.Item.newBuilder().setLevel(pixel.getRed()).setScore(pixel.getGreen()).setWeight(pixel.getBlue()));
		}
		return header.build();
	}

	/**
	 * At most one callback runs per response, chosen by the first present field in this order. A
	 * response with none of these fields does nothing.
	 */
	public void handleGuildResponse(GuildResponse guildResponse) {
		if (guildResponse.hasMemberUpdate()) {
			onGuildMemberStatus(guildResponse.getMemberUpdate());
		}
		else if (guildResponse.hasSection()) {
			onGuildMemberUpdate(guildResponse.getSection());
		}
		else if (guildResponse.hasCreateResult()) {
			onGuildCreateResult(guildResponse.getCreateResult());
		}
		else if (guildResponse.hasRolesUpdate()) {
			onGuildRoleUpdate(guildResponse.getRolesUpdate());
		}
		else if (guildResponse.hasChangeRoleResponse()) {
			onGuildDisbandResult(guildResponse.getChangeRoleResponse());
		}
		else if (guildResponse.hasPlayerOutcome()) {
			onGuildInviteResult(guildResponse.getPlayerOutcome());
		}
		else if (guildResponse.hasSubmitResult()) {
			onGuildJoinRequestResult(guildResponse.getSubmitResult());
		}
		else if (guildResponse.hasServerOutcome()) {
			onGuildKickResult(guildResponse.getServerOutcome());
		}
		else if (guildResponse.hasQueryResult()) {
			onGuildLeaveResult(guildResponse.getQueryResult());
		}
		else if (guildResponse.hasInvitePlayerResponse()) {
			onGuildPromoteResult(guildResponse.getInvitePlayerResponse());
		}
		else if (guildResponse.hasPayload()) {
			onGuildInfoReceived(guildResponse.getPayload());
		}
		else if (guildResponse.hasBadgeUpdateResult()) {
			onGuildBadgeChanged(guildResponse.getBadgeUpdateResult());
		}
		else if (guildResponse.hasRankResult()) {
			onGuildRankResult(guildResponse.getRankResult());
		}
		else if (guildResponse.hasResultReply()) {
			onGuildJoinResult(guildResponse.getResultReply());
		}
	}

}
