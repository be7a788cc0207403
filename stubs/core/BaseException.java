// Stand-in for Firebase's base exception, the parent of the remote config exceptions.
package core;

public class BaseException extends Exception {
    /**
     * Takes any message here, null or empty included; Firebase's FirebaseException rejects an
     * empty detail message with an exception.
     */
    public BaseException(String detailMessage) {
        super(detailMessage);
    }

    public BaseException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
