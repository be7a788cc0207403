package app.resources.dimens;

/**
 * Resource ids of two dimensions; each decimal value equals the hex value in the comment above it.
 */
public final class DimenIds {
  // aapt resource value: 0x7f070056
  public static int dimenIdA = 2131165270;

  // aapt resource value: 0x7f070057
  public static int dimenIdB = 2131165271;
}
