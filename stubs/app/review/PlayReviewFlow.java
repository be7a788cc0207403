// Stand-in for the Play Store's in-app review flow (no store app here): never available, and a launch ends at once unshown.
package app.review;

/**
 * The platform's review flow as the launcher hands it in. With no store to show a review sheet, the
 * flow can't be started in place (isAvailable is false, so the review screen offers its own buttons),
 * and a launch ends without a review, which the screen takes as "ask again later".
 */
public class PlayReviewFlow implements AssociationProto {

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public void launch(Callback callback) {
        callback.onPostpone();
    }
}
