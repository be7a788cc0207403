/*
 * Declares one CLIENT_TELEMETRY Feature with the number 1 and lists it in FEATURES.
 */
package ipc2;

import app.parcel.Feature;

public final class Features {

  public static final Feature CLIENT_TELEMETRY_FEATURE = new Feature("CLIENT_TELEMETRY", 1L);

  public static final Feature[] FEATURES = {
    CLIENT_TELEMETRY_FEATURE,
  };
}
