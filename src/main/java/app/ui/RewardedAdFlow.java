/*
 * Starts a rewarded ad for the player and handles the outcome back on the application thread. If
 * an ad is already showing, it only shows an error banner. Otherwise it shows a launching banner
 * and gives the ad a listener. On success the listener logs an analytics event and then runs the
 * supplied callback; on failure it shows an error banner and sends the reason to the server as an
 * error report.
 */
package app.ui;

import app.ads.AdRequestBuilder;
import app.ads.RewardedAd;
import app.analytics.AnalyticsSink;
import app.common2.BundleText;
import app.dispatch.GameWorld;
import app.gameplay.AlertBanner;
import app.proto3.AuthProto;
import app.proto3.Envelope;
import app.proto3.StringValueProto;
import app.resources4.ResourceManager;
import game.net.TimedClient;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.ObjectMap;

public class RewardedAdFlow {

    public static void showRewardedAd(
            RewardedAd ad,
            GameWorld player,
            ResourceManager skin,
            TimedClient network,
            AnalyticsSink sink,
            AuthProto.RewardClaim.RewardKind type,
            Runnable doneRef) {
        BundleText tc = new BundleText(skin, "Status");

        // While an ad is already showing, only the error banner appears: no listener is attached
        // and doneRef never runs.
        boolean notAvailable = ad.isShowing();
        if (notAvailable) {
            AlertBanner banner = new AlertBanner(tc.get("notPossible"), AlertBanner.Severity.ERROR);
            player.showAlert(banner);
        } else {
            AlertBanner banner = new AlertBanner(tc.get("rewardedAdLaunching"));
            player.showAlert(banner);
            RewardedAd.Listener adListener = new RewardedAd.Listener() {
                @Override
                public void onCompleted() {
                    // Ad callbacks are reposted with Gdx.app.postRunnable, so the analytics call
                    // and doneRef run on the libGDX render thread rather than on whatever thread
                    // the ad calls back from.
                    Gdx.app.postRunnable(() ->
                            logAdWatched(sink, type, doneRef));
                }

                @Override
                public void onFailed(String reason) {
                    Gdx.app.postRunnable(() ->
                            showAdFailure(player, network, tc, reason));
                }
            };
            // The reward kind set here is the same value logged as the event's type parameter on
            // success.
            AdRequestBuilder builder = new AdRequestBuilder()
                    .setRewardKind(type)
                    .setAccountId(player.getPlayerId());
            ad.show(builder, adListener);
        }
    }

    private static void logAdWatched(
            AnalyticsSink sink,
            AuthProto.RewardClaim.RewardKind type,
            Runnable refreshPrices) {
        ObjectMap<String, String> params = new ObjectMap<>();
        params.put("type", type.name());
        sink.trackEventWithParams("watched_rewarded_ad", params);
        // doneRef runs only on success, and only after the event has been recorded.
        refreshPrices.run();
    }

    private static void showAdFailure(
            GameWorld player,
            TimedClient client,
            BundleText text,
            String cause) {
        String messageStringId = "rewardedAdFailed";
        AlertBanner banner = new AlertBanner(text.get(messageStringId),
                AlertBanner.Severity.ERROR);
        player.showAlert(banner);

        StringValueProto.StringValue.Builder stringBuilder = StringValueProto.StringValue.newBuilder()
                .setValue("Rewarded ad error: " + cause);
        // The failure reason is sent as an error-report message with a prefix, so a reason of
        // "timeout" becomes "Rewarded ad error: timeout".
        Envelope.Request request = Envelope.Request.newBuilder()
                .setMisc(app.proto3.Messages.Envelope.newBuilder().setErrorReport(stringBuilder))
                .build();
        client.send(request);
    }
}
