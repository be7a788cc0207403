/*
 * Pairs a price amount with its currency; both are fixed at construction and kept private.
 */
package app.store;

import app.proto3.AuthProto;

public class Price {
    private final double amount;
    private final AuthProto.Pricing.Currency2 currency;

    public Price(final double amount, final AuthProto.Pricing.Currency2 currency) {
        this.amount = amount;
        this.currency = currency;
    }
}
