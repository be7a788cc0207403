// Stand-in for the consent SDK's form presenter: holds the activity and the listener a loaded form would report to.
package consentsupport;

import android.app.Activity;

import ads.consent.ConsentForm;

public class FormPresenter {
    private final Activity activity;
    private final ConsentForm.CompletionListener listener;

    public FormPresenter(Activity activity, ConsentForm.CompletionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }
}
