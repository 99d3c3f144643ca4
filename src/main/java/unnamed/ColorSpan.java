package unnamed;

/**
 * Holds a color value
 * */
public final class ColorSpan extends Span {
  public final int color;

  /**
   * @param i color value
   */
  public ColorSpan(int i) {
    this.color = i;
  }

  /**
   * The default color is -256.
   */
  public ColorSpan() {
    this(-256);
  }
}
