/*
 * Two shared colour constants built once at class load: defaultColor from a fixed long colour
 * value, and accentColor as the same colour with alpha 0.24.
 */
package unnamed;

public abstract class ThemeColors {
  public static final ThemeColorValue defaultColor;
  public static final ThemeColorValue accentColor;

  static {
    long color = ResultUtils.colorLong(4284612846L);
    defaultColor = new ThemeColorValue(color);
    accentColor = new ThemeColorValue(ColorValue2.withAlpha(0.24F, color));
  }
}
