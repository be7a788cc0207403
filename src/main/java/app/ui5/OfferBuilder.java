/*
 * Mutable builder collecting gold and gem amounts, which default to 0, plus entries for an offer,
 * with chaining setters. addItems appends, so repeated calls accumulate and keep duplicates.
 * getItems returns the internal Array itself, so changes made by callers affect the builder.
 */
package app.ui5;

import app.proto3.UpgradeProto.Entry;

import com.badlogic.gdx.utils.Array;

public class OfferBuilder {
    private long goldAmount;
    private long gemAmount;

    private final Array<Entry> items = new Array<>();

    public OfferBuilder addItems(Iterable<Entry> iterable) {
        for (Entry item : iterable) {
            items.add(item);
        }
        return this;
    }

    public long getGoldAmount() {
        return goldAmount;
    }

    public Array<Entry> getItems() {
        return items;
    }

    public long getGemAmount() {
        return gemAmount;
    }

    public OfferBuilder withGoldAmount(long goldAmount) {
        this.goldAmount = goldAmount;
        return this;
    }

    public OfferBuilder withGemAmount(long gemAmount) {
        this.gemAmount = gemAmount;
        return this;
    }
}
