/*
 * Operations on native session data: checking and opening sessions by id, reporting availability,
 * and fetching session files.
 */
package app.nativecrash;

import app.sessiondata.NativeSessionParams;

public interface NativeComponent {
    boolean hasSession(String sessionId);

    boolean isAvailable();

    void openSession(String sessionId, String appId, long timestamp, NativeSessionParams options);

    SessionFiles getSessionFiles(String sessionId);
}
