/*
 * The constructor registers a callback with the provider that stores the component once it
 * arrives. Until then the queries answer from defaults: no session, not available, and files that
 * are all null. openSession never reads the stored reference and is always handed to the
 * provider's whenAvailable, so it runs against the provider's own value whenever that is
 * delivered.
 */
package app.nativecrash;

import app.deferred.DeferredProvider;
import app.deferred.DeferredValue;
import app.sessiondata.NativeSessionParams;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards to the native component once it becomes available; until then queries report nothing
 * and session opening is queued on the provider.
 */
public final class DeferredNativeComponent implements NativeComponent {
    /**
     * Shared result for queries made before the component arrives; every file it reports is null.
     */
    private static final SessionFiles emptyFiles = new EmptySessionFiles();
    /**
     * Written by the availability callback and read by the queries; the atomic reference makes the
     * stored component visible to reads on other threads.
     */
    private final AtomicReference<NativeComponent> nativeComponent = new AtomicReference<>(null);
    private final DeferredProvider<NativeComponent> provider;

    private static final class EmptySessionFiles implements SessionFiles {
        @Override
        public File getMetadataFile() {
            return null;
        }

        @Override
        public File getBinaryImagesFile() {
            return null;
        }

        @Override
        public File getSessionFile() {
            return null;
        }

        @Override
        public File getDeviceFile() {
            return null;
        }

        @Override
        public File getUserFile() {
            return null;
        }

        @Override
        public File getAppFile() {
            return null;
        }
    }

    public DeferredNativeComponent(DeferredProvider<NativeComponent> deferredProvider) {
        this.provider = deferredProvider;
        deferredProvider.whenAvailable(this::onNativeAvailable);
    }

    private void onNativeAvailable(DeferredValue deferredValue) {
        CrashLogger.getLogger().debug("Crashlytics native component now available.");
        this.nativeComponent.set((NativeComponent) deferredValue.get());
    }

    @Override
    public void openSession(String sessionId, String appId, long timestamp, NativeSessionParams nativeSessionParams) {
        CrashLogger.getLogger().verbose("Deferring native open session: " + sessionId);
        // The arguments are captured in the lambda so the call can run once the provider delivers
        // its value.
        this.provider.whenAvailable((DeferredValue deferredValue) -> openSessionDeferred(sessionId, appId, timestamp, nativeSessionParams, deferredValue));
    }

    private static void openSessionDeferred(String sessionId, String appId, long timestamp, NativeSessionParams nativeSessionParams, DeferredValue deferredValue) {
        ((NativeComponent) deferredValue.get()).openSession(sessionId, appId, timestamp, nativeSessionParams);
    }

    @Override
    public SessionFiles getSessionFiles(String sessionId) {
        NativeComponent nativeComponent = this.nativeComponent.get();
        // Before the component arrives this returns the shared empty object rather than null.
        return nativeComponent == null ? emptyFiles : nativeComponent.getSessionFiles(sessionId);
    }

    @Override
    public boolean isAvailable() {
        NativeComponent nativeComponent = this.nativeComponent.get();
        return nativeComponent != null && nativeComponent.isAvailable();
    }

    @Override
    public boolean hasSession(String sessionId) {
        NativeComponent nativeComponent = this.nativeComponent.get();
        return nativeComponent != null && nativeComponent.hasSession(sessionId);
    }
}
