package matrix;

/**
 * Data bytes paired with their error correction bytes.
 */
public final class BlockPair {

  public final byte[] dataBytes;
  public final byte[] errorCorrectionBytes;

  public BlockPair(byte[] data, byte[] errorCorrection) {
    // Keeps the passed arrays themselves, not copies, so later writes to them show here.
    dataBytes = data;
    errorCorrectionBytes = errorCorrection;
  }
}
