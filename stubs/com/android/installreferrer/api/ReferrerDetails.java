// Stand-in for the install referrer details.
package com.android.installreferrer.api;

public class ReferrerDetails {
    private final String installReferrer;

    /**
     * Takes the referrer string itself, where the Play library's details wrap a Bundle.
     */
    public ReferrerDetails(String installReferrer) {
        this.installReferrer = installReferrer;
    }

    public String getInstallReferrer() {
        return installReferrer;
    }

    /** The shrunk name of getInstallReferrer. */
    public String a() {
        return installReferrer;
    }
}
