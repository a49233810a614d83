/*
 * Grid of byte cells addressed as (x, y), with x the column and y the row, backed by one array per
 * row; get and both setters swap the order into bytes[y][x], and toString renders one grid row per
 * line.
 */
package matrix;

/**
 * Matrix of byte cells stored row by row as bytes[y][x]. toString prints
 * cells holding anything other than 0 or 1 as blanks.
 */
public final class ByteMatrix {

  public final byte[][] bytes;
  public final int width;
  public final int height;

  public ByteMatrix(int width, int height) {
    bytes = new byte[height][width];
    this.width = width;
    this.height = height;
  }

  public byte get(int x, int y) {
    return bytes[y][x];
  }

  /**
   * The int is narrowed to a byte, so 256 stores 0 and 255 stores -1, which toString then shows as
   * a blank.
   */
  public void set(int x, int y, int value) {
    bytes[y][x] = (byte) value;
  }

  public void setBoolean(int x, int y, boolean value) {
    bytes[y][x] = (byte) (value ? 1 : 0);
  }

  @Override
  public String toString() {
    StringBuilder result = new StringBuilder(2 * width * height + 2);
    for (int y = 0; y < height; ++y) {
      byte[] bytesY = bytes[y];
      for (int x = 0; x < width; ++x) {
        switch (bytesY[x]) {
          case 0:
            result.append(" 0");
            break;
          case 1:
            result.append(" 1");
            break;
          default:
            result.append("  ");
            break;
        }
      }
      result.append('\n');
    }
    return result.toString();
  }
}
