/*
 * Platform hook for sharing an image; implementations report any failure only as a ShareException
 * carrying the cause.
 */
package app.share;

import java.io.File;

/**
 * Shares an image file with other apps.
 */
public interface ShareHandler {

    /**
     * Thrown when the image could not be shared; the cause says why.
     */
    class ShareException extends Exception {
        public ShareException(Throwable cause) {
            super(cause);
        }
    }

    void share(File imageFile) throws ShareException;
}
