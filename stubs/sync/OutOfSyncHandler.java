// Stand-in for the ads SDK's video controller of a native ad provider (only the type is used here).
package sync;

public class OutOfSyncHandler {
}
