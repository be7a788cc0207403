package app.review;

/**
 * The platform's in-app review flow, as the review screen drives it.
 */
public interface AssociationProto {
    /**
     * Told how the player left the review flow; may be called off the render thread.
     */
    interface Callback {
        void onPostpone();

        void onDecline();
    }

    boolean isAvailable();

    void launch(Callback callback);
}
