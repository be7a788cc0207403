/*
 * Single-method interface for any object that can supply an OutOfSyncHandler as its video
 * controller.
 */
package ads.nativead;

import sync.OutOfSyncHandler;

public interface VideoControllerProvider {
	public OutOfSyncHandler getVideoController();
}
