package app.feed;

import app.common2.BundleText;
import app.common2.Clock;
import app.common2.TextFormats;

import app.dispatch.GameWorld;

import app.client.NotificationTypes;

import app.gameplay.AlertBanner;
import app.gameplay.PlayerEntry;
import app.gameplay.PulseAnimation;

import proto.AdminHomeScreen;

import pathing.SegmentSums;

/**
 * {@code PartyResponseHandler} applies the server's party responses to the game state.
 */
public class PartyResponseHandler {

  private final GameWorld gameState;
  private final BundleText strings;
  private final WorldSync partyManager;
  private final Clock clock;

  public PartyResponseHandler(GameWorld gameState,
      BundleText strings, WorldSync partyManager) {
    // Uses a real clock; the package-private constructor takes one so that time can be controlled.
    this(gameState, strings, partyManager, new Clock());
  }

  PartyResponseHandler(GameWorld gameState,
      BundleText strings, WorldSync partyManager, Clock clock) {
    this.gameState = gameState;
    this.strings = strings;
    this.partyManager = partyManager;
    this.clock = clock;
  }

  private void handleCancelResult(AdminHomeScreen.FormPartyResponse partyResponse) {
    // The request was answered, so it is no longer pending.
    gameState.getTrackedPositions().setFirstItem(null);

    // Only OTHER_ERROR shows an alert; every other status does nothing more.
    if (partyResponse.getStatus() == AdminHomeScreen.FormPartyResponse.Status.OTHER_ERROR) {
      gameState.showAlert(new AlertBanner(strings.get("syncError"),
          AlertBanner.Severity.ERROR));
      return;
    }
  }

  private void handleDisband(AdminHomeScreen.LeavePartyResponse partyResponse) {
    // Clear any waiting input.
    gameState.getTrackedPositions().setLastItem(null);

    if (partyResponse.getStatus() == AdminHomeScreen.LeavePartyResponse.Status.OTHER_ERROR) {
      gameState.showAlert(new AlertBanner(strings.get("syncError"),
          AlertBanner.Severity.ERROR));
      return;
    }

    // Clear the party information.
    partyManager.clearParty();
    gameState.getTrackedPositions().getById().clear();
  }

  private void handlePartyFormed(AdminHomeScreen.PartyFormed partyMembers) {
    // The OTHER_ERROR status is shown as not having enough players.
    if (partyMembers.getStatus() == AdminHomeScreen.PartyFormed.Status.OTHER_ERROR) {
      // There are not enough players to form a party.
      gameState.showAlert(new AlertBanner(strings.get("noPlayersForParty"),
          AlertBanner.Severity.ERROR));
      return;
    }

    gameState.showAlert(new AlertBanner(strings.get("partyFormed")));

    // Store the members of the new party.
    partyManager.setPartyMembers(partyMembers.getPlayerMapIdsList());
  }

  /** Updates a player that is forming a party and shows a party animation above them. */
  private void handleMemberUpdate(AdminHomeScreen.PlayerFormingParty memberUpdate) {
    var maybeTeammate = gameState.getBaseMarkers()
        .get(memberUpdate.getPlayerMapId());
    // Updates for players with no entity are ignored.
    if (maybeTeammate == null) {
      return;
    }
    var otherPlayer = (PlayerEntry) maybeTeammate;

    // Seconds left until the party forms, at most 10.
    float progréss = Math.min(10f,
        (memberUpdate.getPartyFormingUnixMillis() - clock.getWallClockMillis()) / 1000f);
    otherPlayer.setProgress(progréss);

    var path = gameState.getMoveSegments().get(maybeTeammate.getCreatedAt());
    // The animation is placed at the offset summed from the player's path segments.
    float deltaX = SegmentSums.sumDeltaX(path);
    float deltaY = SegmentSums.sumDeltaY(path);

    // Show the party animation slightly above the player.
    var particles = new PulseAnimation(
        NotificationTypes.NotificationType.PARTY, otherPlayer.getCategory(), deltaX, deltaY - 16);
    gameState.getPulsePool().add(particles);
  }

  /** Removes a player from the party. */
  private void handleMemberLeft(AdminHomeScreen.PlayerLeftParty memberLeft) {
    // The member is removed from the manager and from the state's list before the name lookup, so
    // it leaves even when no entity is found.
    partyManager.removePartyMember(memberLeft.getPlayerMapId());
    gameState.getTrackedPositions().getById().remove(memberLeft.getPlayerMapId());

    // Without the player's entity there is no name to show.
    var thatPlayer = gameState.getBaseMarkers()
        .get(memberLeft.getPlayerMapId());
    // With no entity, a generic message replaces the named one.
    if (thatPlayer == null) {
      gameState.showAlert(new AlertBanner(strings.get("playerLeftParty")));
      return;
    }

    // Name the player who left.
    var playerLeftPartyTemplate = strings.get("playerLeftPartyTemplate");
    var partyNotification = TextFormats.format(
        playerLeftPartyTemplate, ((PlayerEntry) thatPlayer).getOwnerName()
    );
    gameState.showAlert(new AlertBanner(partyNotification));
  }

  /**
   * Dispatches the server response to the matching handler.
   *
   * @param serverResponse Server origin event.
   */
  public void dispatch(AdminHomeScreen.Response serverResponse) {
    // Only the first set response in this order is handled.
    if (serverResponse.hasFormParty()) {
      handleCancelResult(serverResponse.getFormParty());
    } else if (serverResponse.hasPlayerFormingParty()) {
      handleMemberUpdate(serverResponse.getPlayerFormingParty());
    } else if (serverResponse.hasPartyFormed()) {
      handlePartyFormed(serverResponse.getPartyFormed());
    } else if (serverResponse.hasPlayerLeftParty()) {
      handleMemberLeft(serverResponse.getPlayerLeftParty());
    } else if (serverResponse.hasLeaveParty()) {
      handleDisband(serverResponse.getLeaveParty());
    }
  }
}
