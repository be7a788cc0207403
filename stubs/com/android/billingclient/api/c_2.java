// Stand-in for Play billing's billing flow parameters and their builder (a_2).
package com.android.billingclient.api;

public class c_2 {
    private final f_2 productDetails;
    private final String obfuscatedAccountId;

    c_2(f_2 productDetails, String obfuscatedAccountId) {
        this.productDetails = productDetails;
        this.obfuscatedAccountId = obfuscatedAccountId;
    }

    public f_2 getProductDetails() {
        return productDetails;
    }

    public String getObfuscatedAccountId() {
        return obfuscatedAccountId;
    }

    /**
     * Takes one product's details directly. Play billing's builder instead takes a list of
     * product-details params.
     */
    public static a_2 newBuilder(f_2 productDetails) {
        return new a_2(productDetails);
    }

    public static class a_2 {
        private final f_2 productDetails;
        private String obfuscatedAccountId;

        a_2(f_2 productDetails) {
            this.productDetails = productDetails;
        }

        /** Sets the obfuscated account id. */
        public a_2 b(String obfuscatedAccountId) {
            this.obfuscatedAccountId = obfuscatedAccountId;
            return this;
        }

        public c_2 a() {
            return new c_2(productDetails, obfuscatedAccountId);
        }
    }
}
