/*
 * Shows the localized discountError banner at error severity, then clears the dirty flag on the
 * game world's progress batch.
 */
package app.feed;

import app.common2.BundleText;
import app.dispatch.GameWorld;
import app.gameplay.AlertBanner;

public class DiscountHandler {

	public static void showDiscountError(GameWorld app, BundleText i18n) {
		String message = i18n.get("discountError");
		var banner = new AlertBanner(message, AlertBanner.Severity.ERROR);
		app.showAlert(banner);
		app.getProgressBatch().setDirty(false);
	}

}
