package errorcorrection;

/**
 * Error correction levels, each with the value that encodes it.
 */
public enum ErrorCorrectionLevel {

  /**
   * Declared order does not follow bits, so ordinal() differs from bits: L has ordinal 0 but bits
   * 1.
   */
  L(0x01),
  M(0x00),
  Q(0x03),
  H(0x02);

  public final int bits;

  ErrorCorrectionLevel(int bits) {
    this.bits = bits;
  }

}
