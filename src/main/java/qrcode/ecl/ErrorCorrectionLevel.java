/*
 * Lists the QR code error correction levels, each paired with its two-bit format value from the QR
 * standard: M is 0, L is 1, H is 2 and Q is 3.
 */
package qrcode.ecl;

public enum ErrorCorrectionLevel {

  L(0x01),
  M(0x00),
  Q(0x03),
  H(0x02);

  private final int formatBits;
  /**
   * Indexed by format bits, so entry 2 is H, matching H's value 0x02.
   */
  private static final ErrorCorrectionLevel[] formatBitsLookup = { M, L, H, Q };


  ErrorCorrectionLevel(int fb) {
    this.formatBits = fb;
  }

  public int getFormatBits() {
    return formatBits;
  }

}
