/*
 * Immutable set of native ad request options, filled in through the nested Builder and copied into
 * final fields when build is called. The setters store values without range checks and return the
 * builder for chaining, so any int is accepted for placement, orientation and aspect ratio.
 * Options a caller never sets keep the builder's defaults.
 */
package ads.formats;

import l1.SampleWriter;

@Deprecated
public final class NativeAdOptions {

    private final boolean returnUrlsForImageAssets;

    private final int adChoicesPlacement;

    private final int imageOrientation;

    private final boolean requestMultipleImages;

    private final int mediaAspectRatio;

    private final SampleWriter videoOptions;
    private final boolean requestCustomMute;

    /**
     * Copies every option through the builder's static accessors, so later setter calls on the
     * same builder do not change an options object already built. The video options object itself
     * is shared by reference, not copied.
     */
    NativeAdOptions(Builder builder, HouseMessages hMessages) {
        returnUrlsForImageAssets = Builder.getReturnUrlsForImageAssets(builder);
        adChoicesPlacement = Builder.getAdChoicesPlacement(builder);
        imageOrientation = Builder.getImageOrientation(builder);
        requestMultipleImages = Builder.isRequestMultipleImages(builder);
        mediaAspectRatio = Builder.getMediaAspectRatio(builder);
        videoOptions = Builder.getVideoOptions(builder);
        requestCustomMute = Builder.isRequestCustomMute(builder);
    }

    public int getMediaAspectRatio() {
        return mediaAspectRatio;
    }

    @Deprecated
    public int getAdChoicesPlacement() {
        return adChoicesPlacement;
    }

    public int getImageOrientation() {
        return imageOrientation;
    }

    public SampleWriter getVideoOptions() {
        return videoOptions;
    }

    public boolean isRequestMultipleImages() {
        return requestMultipleImages;
    }

    public boolean shouldReturnUrls() {
        return returnUrlsForImageAssets;
    }

    public final boolean isRequestCustomMute() {
        return requestCustomMute;
    }

    /**
     * Mutable builder in which each setter overwrites one field and returns this. build may be
     * called repeatedly, and each call produces a new snapshot of the current values.
     */
    public static final class Builder {

        /**
         * These defaults apply to any option left unset: placement -1, orientation 0, aspect ratio
         * 1, null video options and false for every flag.
         */
        private boolean returnUrlsForImageAssets = false;

        private int adChoicesPlacement = -1;

        private int imageOrientation = 0;

        private boolean requestMultipleImages = false;

        private int mediaAspectRatio = 1;

        private SampleWriter videoOptions;
        private boolean requestCustomMute = false;

        /**
         * These package-level static accessors let the enclosing class read the private fields
         * without adding getters to the builder's public API.
         */
        static int getMediaAspectRatio(Builder builder) {
            return builder.mediaAspectRatio;
        }

        static int getAdChoicesPlacement(Builder builder) {
            return builder.adChoicesPlacement;
        }

        static int getImageOrientation(Builder builder) {
            return builder.imageOrientation;
        }

        static SampleWriter getVideoOptions(Builder builder) {
            return builder.videoOptions;
        }

        static boolean isRequestMultipleImages(Builder builder) {
            return builder.requestMultipleImages;
        }

        static boolean getReturnUrlsForImageAssets(Builder builder) {
            return builder.returnUrlsForImageAssets;
        }

        static boolean isRequestCustomMute(Builder builder) {
            return builder.requestCustomMute;
        }

        public Builder setReturnUrlsForImageAssets(boolean shouldReturnUrls) {
            returnUrlsForImageAssets = shouldReturnUrls;
            return this;
        }

        @Deprecated
        public Builder setAdChoicesPlacement(int orientation) {
            adChoicesPlacement = orientation;
            return this;
        }

        public Builder setImageOrientation(int orientation) {
            imageOrientation = orientation;
            return this;
        }

        public Builder setRequestMultipleImages(boolean allowMultipleImages) {
            requestMultipleImages = allowMultipleImages;
            return this;
        }

        public Builder setMediaAspectRatio(int aspectRatio) {
            mediaAspectRatio = aspectRatio;
            return this;
        }

        public Builder setVideoOptions(SampleWriter options) {
            videoOptions = options;
            return this;
        }

        public Builder setRequestCustomMute(boolean requestCustomMute) {
            this.requestCustomMute = requestCustomMute;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this, null);
        }
    }
}
