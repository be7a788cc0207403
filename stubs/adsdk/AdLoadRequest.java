// Stand-in for the ads SDK's ad request.
package adsdk;

public class AdLoadRequest {
    private AdLoadRequest() {
    }

    public static class Builder {
        public AdLoadRequest build() {
            return new AdLoadRequest();
        }
    }

    /** The error every load answers with here: there is no ad service. */
    public static LoadError noFill() {
        return new LoadError(3, "No ad service available.", "adsdk");
    }
}
