package app.resources.dimens;

/**
 * Resource ids of strings. Each decimal value equals the hex comment above it, for example
 * 2131624028 is 0x7f0e005c. The ids are not contiguous: 0x7f0e0066, 0x7f0e006e and 0x7f0e006f have
 * no field here, so no field can be derived by adding an offset to another.
 */
public final class StringIds {
  // aapt resource value: 0x7f0e005c
  public static int stringIdA = 2131624028;

  // aapt resource value: 0x7f0e005d
  public static int stringIdB = 2131624029;

  // aapt resource value: 0x7f0e005e
  public static int stringIdC = 2131624030;

  // aapt resource value: 0x7f0e005f
  public static int stringIdD = 2131624031;

  // aapt resource value: 0x7f0e0060
  public static int stringIdE = 2131624032;

  // aapt resource value: 0x7f0e0061
  public static int stringIdF = 2131624033;

  // aapt resource value: 0x7f0e0062
  public static int stringIdG = 2131624034;

  // aapt resource value: 0x7f0e0063
  public static int stringIdH = 2131624035;

  // aapt resource value: 0x7f0e0064
  public static int stringIdI = 2131624036;

  // aapt resource value: 0x7f0e0065
  public static int stringIdJ = 2131624037;

  // aapt resource value: 0x7f0e0067
  public static int stringIdK = 2131624039;

  // aapt resource value: 0x7f0e0068
  public static int stringIdL = 2131624040;

  // aapt resource value: 0x7f0e0069
  public static int stringIdM = 2131624041;

  // aapt resource value: 0x7f0e006a
  public static int stringIdN = 2131624042;

  // aapt resource value: 0x7f0e006b
  public static int stringIdO = 2131624043;

  // aapt resource value: 0x7f0e006c
  public static int stringIdP = 2131624044;

  // aapt resource value: 0x7f0e006d
  public static int stringIdQ = 2131624045;

  // aapt resource value: 0x7f0e0070
  public static int stringIdR = 2131624048;
}
