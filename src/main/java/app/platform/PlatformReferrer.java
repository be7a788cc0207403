/*
 * Android implementation of LauncherInfo that fetches a push token and the install referrer in the
 * background and lets the player pick a Google account. The constructor registers for activity
 * results and starts both fetches; until they finish, getInstallReferrer and buildProto report
 * empty strings. requestAccount stores the callback and opens the system account chooser on the UI
 * thread. onActivityResult then checks the request code and passes the chosen name to that
 * callback.
 */
package app.platform;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import app.protocol.ChannelProto;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidEventListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Collection;
import java.util.Random;

public class PlatformReferrer implements LauncherInfo, AndroidEventListener {

    private final AndroidApplication activity;
    /**
     * Fixed per instance. nextInt gives 0 to 999,999,999, so the code lies between 1,000,000,000
     * and 1,999,999,999. Only results that carry this code are treated as account choices.
     */
    private final int requestCode;

    /**
     * Set by requestAccount and read in onActivityResult; a later request replaces an earlier
     * callback.
     */
    private AccountCallback callback;

    /**
     * Both values start empty and are filled asynchronously, so readers may see the empty value.
     */
    private String pushToken;
    private String installReferrer;

    public PlatformReferrer(AndroidApplication activity, FirebaseMessaging messaging) {
        this.activity = activity;
        // random request code used to recognise the account chooser result
        this.requestCode = Math.abs(new Random()
            .nextInt(1000000000)) + 1000000000;
        // Registering here is what lets onActivityResult receive the chooser's result.
        activity.addAndroidEventListener(this);

        pushToken = "";
        // The token arrives when the Task completes; a failed task leaves pushToken empty.
        messaging.getToken().addOnCompleteListener(f -> onPushTokenResult(f));

        installReferrer = "";
        fetchInstallReferrer();
    }

    protected Intent createAccountIntent() {
        // Offers only accounts of type com.google, with alwaysPromptForAccount set to false.
        return AccountManager.newChooseAccountIntent(null, null,
            new String[]{"com.google"}, false, null, null, null, null);
    }

    private void launchAccountChooser() {
        // The result comes back through onActivityResult with the same requestCode.
        activity.startActivityForResult(createAccountIntent(), requestCode);
    }

    private void onPushTokenResult(Task task) {
        if(task.isSuccessful()) {
            // The cast assumes the Task's result is a String token.
            this.pushToken = (String) task.getResult();
        }
    }

    private void readInstallReferrer(InstallReferrerClient client) {
        try {
            // Any exception leaves installReferrer at its earlier value, which starts empty.
            ReferrerDetails details = client.getInstallReferrer();
            this.installReferrer = details.getInstallReferrer();
            // A missing referrer is turned into an empty string, so getInstallReferrer never
            // returns null.
            if(installReferrer == null) {
                installReferrer = "";
            }
        } catch(Exception ignored) { }
    }

    protected void fetchInstallReferrer() {
        InstallReferrerClient client = InstallReferrerClient.newBuilder(activity).build();
        client.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int code) {
                // Details are read only on a successful setup; any other response code just closes
                // the connection.
                if(code == InstallReferrerClient.InstallReferrerResponse.OK) {
                    readInstallReferrer(client);
                }
                // The connection is closed after one attempt whatever the outcome, so the referrer
                // is fetched once per construction.
                client.endConnection();
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
    }

    @Override
    public void requestAccount(AccountCallback callback) {
        this.callback = callback;
        // The callback is stored first so the result can find it. The launch is posted to the UI
        // thread because startActivityForResult runs there.
        activity.runOnUiThread(() -> launchAccountChooser());
    }

    @Override
    public String getLauncherName() {
        // Reports the activity's fully qualified class name.
        return activity.getClass().getName();
    }

    @Override
    public String getInstallReferrer() {
        return installReferrer;
    }

    @Override
    public Collection<LabeledCount> getAccounts() {
        return null;
    }

    @Override
    public ChannelProto.Request.Handshake.Address buildProto() {
        // The address holds the push token, which is empty if the token fetch has not finished or
        // has failed.
        return ChannelProto.Request.Handshake.Address.newBuilder()
            .setAddress(pushToken)
            .build();
    }

    @Override
    public String getDeviceModel() {
        // Yields maker, model, then SDK and the API level, for example MAKER MODEL SDK 33.
        return Build.MANUFACTURER + " " + Build.MODEL + " SDK " + Build.VERSION.SDK_INT;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with other request codes, and cancelled choosers, are ignored, so the callback
        // may never fire.
        if(requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            String name = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
            // This is the callback most recently stored by requestAccount.
            callback.onAccountSelected(name);
        }
    }
}
