// Stand-in for Play billing's product details: only the product id is known here.
package com.android.billingclient.api;

public class f_2 {
    private final String productId;

    public f_2(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
