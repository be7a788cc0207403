/*
 * Sorts market offers by one chosen field and direction. sortOffers copies the offers into a
 * libGDX Array and sorts that copy with compareOffers, which compares a single field and
 * multiplies the result by +1 or -1.
 */
package app.game;

import app.client.SortField;
import app.client.SortOrder;
import app.proto3.CharacterMarketProto;

import com.badlogic.gdx.utils.Array;

import java.util.List;

public class AuctionSorter {
    /**
     * Each enum constant reads a different proto field: LEVEL compares timestamps, VOCATION the
     * status, SERVER the label, PRICE the subject count and END_DATE the subject limit. Any other
     * field leaves the result at 0, so those offers compare as equal.
     */
    private static int compareOffers(SortField sortBy, int sortDirection, CharacterMarketProto.Offer a, CharacterMarketProto.Offer b) {
        int compareResult = 0;
        switch (sortBy) {
            case NAME:
                compareResult = a.getName().compareToIgnoreCase(b.getName());
                break;
            case LEVEL:
                compareResult = Long.compare(a.getTimestamp(), b.getTimestamp());
                break;
            case VOCATION:
                compareResult = a.getStatus().compareTo(b.getStatus());
                break;
            case SERVER:
                compareResult = a.getLabel().compareTo(b.getLabel());
                break;
            case PRICE:
                compareResult = Long.compare(a.getSubject().getCount(), b.getSubject().getCount());
                break;
            case END_DATE:
                compareResult = Long.compare(a.getSubject().getLimit(), b.getSubject().getLimit());
                break;
        }
        return sortDirection * compareResult;
    }

    public static Array<CharacterMarketProto.Offer> sortOffers(List<CharacterMarketProto.Offer> offers, SortField sortBy, SortOrder sortDirection) {
        // The result is a new container sized to the input, so sorting it leaves the caller's list
        // unchanged.
        Array<CharacterMarketProto.Offer> sorted = new Array<>(offers.size());
        for (CharacterMarketProto.Offer offer : offers) sorted.add(offer);
        // Any value other than ASCENDING flips the sign. A name comparison of -3 stays -3 when
        // ascending and becomes 3 otherwise.
        final int direction = sortDirection == SortOrder.ASCENDING ? 1 : -1;
        sorted.sort((a, b) -> compareOffers(sortBy, direction, a, b));
        return sorted;
    }
}
