/*
 * Translates containers between the client enum, the upgrade protocol's SourceType and the move
 * request's wire numbers. Only LOOT, BACKPACK and TRASH have a SourceType counterpart, with TRASH
 * paired to UNKNOWN.
 */
package app.client;

import app.proto3.CaptchaRequest;
import app.proto3.UpgradeProto.ItemSource.SourceType;

public enum ContainerType {
    LOOT,
    BACKPACK,
    BANK,
    HOUSE_VAULT,
    TRASH;

    public static ContainerType fromContainerKind(SourceType containerKind) {
        switch (containerKind) {
            case LOOT:
                return LOOT;
            case BACKPACK:
                return BACKPACK;
            case UNKNOWN:
                return TRASH;
        }
        throw new IllegalArgumentException("Unknown container type: " + containerKind);
    }

    public SourceType toContainerKind() {
        switch (this) {
            case LOOT:
                return SourceType.LOOT;
            case BACKPACK:
                return SourceType.BACKPACK;
            case TRASH:
                return SourceType.UNKNOWN;
        }
        // BANK and HOUSE_VAULT have no case above, so toContainerKind always throws for them.
        throw new IllegalArgumentException("Unknown container type: " + this);
    }

    /**
     * The container with this wire number; the numbers are the constants' order, as in
     * CaptchaRequest.MoveRequest.Container.
     */
    public static ContainerType fromNumber(int number) {
        // This indexes values() directly. A number outside 0 to 4 throws
        // ArrayIndexOutOfBoundsException, and reordering or inserting constants changes every wire
        // number.
        return values()[number];
    }

    public CaptchaRequest.MoveRequest.Container toProto() {
        return CaptchaRequest.MoveRequest.Container.forNumber(ordinal());
    }
}
