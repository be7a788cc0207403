// Stand-in for the consent SDK's form loader: there is no form to load, so it always reports a failure.
package consentsupport;

import ads.consent.ConsentError;
import ads.consent.ConsentHelper;

public class FormLoader {
    public void load(FormPresenter presenter, ConsentHelper.ConsentFailureListener failureListener) {
        failureListener.onConsentFailed(new ConsentError(1, "No consent form available."));
    }
}
