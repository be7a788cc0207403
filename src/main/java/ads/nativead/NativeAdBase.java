package ads.nativead;

import android.os.Bundle;
import android.view.View;

import ads.formats.NativeImageInfo;

import java.util.List;
import java.util.Map;

import media.DeleteReferralRequest;

/**
 * Abstract base class holding the assets of a native ad.
 */
public abstract class NativeAdBase {
	/**
	 * Starts as an empty Bundle, so getExtras never returns null on a fresh instance.
	 */
	private Bundle extras = new Bundle();
	private String headline;
	private List<NativeImageInfo> images;
	private String body;
	private String callToAction;
	private boolean overrideClickHandling;
	private DeleteReferralRequest videoController;
	private boolean hasVideoContent;
	/**
	 * Boxed Double so a missing rating can be null, unlike a primitive.
	 */
	private Double starRating;
	private NativeImageInfo icon;
	private View mediaView;
	/**
	 * Stays 0 until a subclass overrides the getter, as no setter exists here.
	 */
	private float mediaContentAspectRatio;
	private String store;
	private String advertiser;
	/**
	 * Only set through setMapperData; the type is open so each mapper can store its own data.
	 */
	private Object mapperData;
	/**
	 * No setter exists, so this stays false unless a subclass overrides the getter.
	 */
	private boolean overrideImpressionRecording;
	/**
	 * No setter exists, so getAdChoicesView returns null on a plain instance.
	 */
	private View adChoicesView;
	private String price;

	/**
	 * Does nothing by default; subclasses may override.
	 */
	public void cleanupView() {
	}

	/**
	 * Handles a click on the given view. Does nothing by default.
	 */
	public void handleClick(View view) {
	}

	/**
	 * Returns the AdChoices view.
	 */
	public final View getAdChoicesView() {
		return adChoicesView;
	}

	/**
	 * Returns the main media view.
	 */
	public View getMediaView() {
		return mediaView;
	}

	/**
	 * Returns the current playback time; 0 by default.
	 */
	public float getCurrentTime() {
		// Ads without video report zero; subclasses with a player override this.
		return 0.0F;
	}

	/**
	 * Returns the playback duration; 0 by default.
	 */
	public float getDuration() {
		return 0.0F;
	}

	/**
	 * <p>Gets the {@link DeleteReferralRequest} of this ad.</p>
	 */

	public final DeleteReferralRequest getVideoController() {
		return videoController;
	}

	/**
	 * Returns the mapper data object.
	 */

	public final Object getMapperData() {
		return mapperData;
	}

	/**
	 * Registers the given view together with its clickable and non-clickable asset views.
	 */
	public abstract void trackViews(View view, Map<String, View> clickableAssets,
									Map<String, View> nonClickableAssets);

	/**
	 * Does nothing by default; subclasses may override.
	 */
	public void untrackView(View view) {
	}

	/**
	 * <p>Returns the call to action for the native ad.</p>
	 */
	public final String getCallToAction() {
		return callToAction;
	}

	/**
	 * <p>Returns the name of the store.</p>
	 */
	public final String getStore() {
		return store;
	}

	/**
	 * Returns icon asset.
	 */
	public final NativeImageInfo getIcon() {
		return icon;
	}

	/**
	 * Sets icon asset.
	 */
	public final void setIcon(NativeImageInfo setIcon) {
		icon = setIcon;
	}

	/**
	 * Returns a {@link List} of the images.
	 */
	public final List<NativeImageInfo> getImages() {
		// Returns the stored list itself, so changes by the caller show in this ad.
		return images;
	}

	/**
	 * Sets a {@link List} of the images.
	 */
	public final void setImages(List<NativeImageInfo> setImages) {
		images = setImages;
	}

	/**
	 * Returns the native advertisement's body.
	 */
	public final String getBody() {
		return body;
	}

	/**
	 * Returns the headline.
	 */
	public final String getHeadline() {
		return headline;
	}

	/**
	 * <p>Returns whether the ad has video content.</p>
	 */
	public final boolean hasVideoContent() {
		return hasVideoContent;
	}

	/**
	 * <p>Returns the extras.</p>
	 */
	public final Bundle getExtras() {
		// Returns the live Bundle; callers that put values into it change this ad's extras.
		return extras;
	}

	/**
	 * Returns the advertiser for this ad.
	 */
	public final String getAdvertiser() {
		return advertiser;
	}

	/**
	 * Returns the price.
	 */
	public final String getPrice() {
		return price;
	}

	/**
	 * Returns the star rating.
	 */
	public final Double getStarRating() {
		return starRating;
	}

	/**
	 * <p>Getter for property 'overrideImpressionRecording'.</p>
	 */
	public boolean getOverrideImpressionRecording() {
		return overrideImpressionRecording;
	}

	/**
	 * <p>Getter for property 'overrideClickHandling'.</p>
	 */
	public final boolean getOverrideClickHandling() {
		return overrideClickHandling;
	}

	/**
	 * <p>Setter for property 'overrideClickHandling'.</p>
	 */
	public final void setOverrideClickHandling(boolean setOverrideClickHandling) {
		overrideClickHandling = setOverrideClickHandling;
	}

	/**
	 * <p>Getter for property 'mediaContentAspectRatio'.</p>
	 */
	public float getMediaContentAspectRatio() {
		return mediaContentAspectRatio;
	}

	/**
	 * <p>Setter for property 'price' with a return type of void.</p>
	 */
	public final void setPrice(String setPrice) {
		price = setPrice;
	}

	/**
	 * <p>Setter for property 'store' with a return type of void.</p>
	 */
	public final void setStore(String setStore) {
		store = setStore;
	}

	/**
	 * <p>Setter for property 'starRating' with a return type of void.</p>
	 */
	public final void setStarRating(Double setStarRating) {
		starRating = setStarRating;
	}

	/**
	 * <p>Setter for property 'advertiser' with a return type of void.</p>
	 */
	public final void setAdvertiser(String setAdvertiser) {
		advertiser = setAdvertiser;
	}

	/**
	 * <p>Setter for property 'body' with a return type of void.</p>
	 */
	public final void setBody(String setBody) {
		body = setBody;
	}

	/**
	 * <p>Setter for property 'callToAction' with a return type of void.</p>
	 */
	public final void setCallToAction(String setCallToAction) {
		callToAction = setCallToAction;
	}

	/**
	 * <p>Setter for property 'headline' with a return type of void.</p>
	 */
	public final void setHeadline(String setHeadline) {
		headline = setHeadline;
	}

	/**
	 * <p>Setter for property 'hasVideoContent'.</p>
	 */
	public final void setHasVideoContent(boolean setHasVideoContent) {
		hasVideoContent = setHasVideoContent;
	}

	/**
	 * <p>Setter for property 'videoController' with a return type of void.</p>
	 */
	public final void setVideoController(DeleteReferralRequest setVideoController) {
		videoController = setVideoController;
	}

	/**
	 * Sets the {@code mapperData} with a return type of void.
	 */
	public final void setMapperData(Object setmapperData) {
		mapperData = setmapperData;
	}
}
