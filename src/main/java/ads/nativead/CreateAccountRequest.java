/*
 * Deprecated interface that adds to AdRequestContract an untyped extras Map, a deprecated icon
 * option, click-handling and video flags, and a video controller.
 */
package ads.nativead;

import video.VideoController;

import ads.formats.NativeAdOptions;

import java.util.Map;

@Deprecated
public interface CreateAccountRequest extends AdRequestContract {
	Map getExtras();

	@Deprecated
	NativeAdOptions getIcon();

	boolean isOverrideClickHandling();

	boolean isHasVideoContent();

	VideoController getVideoController();
}
