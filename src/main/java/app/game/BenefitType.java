/*
 * Maps benefit payload kinds to namespaced names: each constant carries a camelCase name, and
 * every constant shares the namespace "BenefitPayloadType".
 */
package app.game;

import app.common2.Namespaced;
import app.proto3.AuthProto.Benefit.PayloadCase;

public enum BenefitType implements Namespaced {
  UNKNOWN("unknown"),
  KAKELE_COINS("kakeleCoins"),
  PREMIUM_DAYS("premiumDays"),
  ADD_ITEM_TO_BANK("addItemToBank"),
  ADD_OUTFIT("addOutfit"),
  ADD_MOUNT("addMount"),
  ADD_PET("addPet"),
  REPUTATION_COINS("reputationCoins"),
  ADD_ADDON("addAddon"),
  ADD_CARD_TO_ALBUM("addCardToAlbum"),
  ADD_AURA("addAura"),
  STARTER_PACK("starterPack");

  private final String value;

  BenefitType(String value) {
    this.value = value;
  }

  /**
   * Indexes values() by the payload case's number, so constant order must match the proto
   * numbering; 0 gives UNKNOWN and a number of 12 or more throws ArrayIndexOutOfBoundsException.
   */
  public static BenefitType fromNumber(PayloadCase type) {
    return values()[type.getNumber()];
  }

  @Override
  public String getNamespace() {
    return "BenefitPayloadType";
  }

  @Override
  public String getName() {
    return value;
  }
}
