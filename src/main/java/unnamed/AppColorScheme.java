/*
 * Singleton ColorSet whose getters return fixed color longs read from Colors. The icon color is
 * derived from the container color.
 */
package unnamed;

public final class AppColorScheme implements ColorSet {
  public static final AppColorScheme INSTANCE = new AppColorScheme();

  @Override
  public final long getContentColor() {
    return contentColor;
  }

  @Override
  public final long getIconColor() {
    return iconColor;
  }

  @Override
  public final long getContainerColor() {
    return containerColor;
  }

  @Override
  public final long getBorderColor() {
    return borderColor;
  }

  @Override
  public final long getDisabledColor() {
    return disabledColor;
  }

  /**
   * Static fields initialize in textual order. containerColor must stay above iconColor, which
   * reads it through a qualified name that would otherwise see 0.
   */
  public static final long containerColor = Colors.containerTone;
  public static final long borderColor = Colors.borderTone;
  // container color at 24% alpha
  public static final long iconColor = ColorUtils.withAlpha(0.24F, AppColorScheme.containerColor);
  public static final long contentColor = Colors.contentTone;
  public static final long disabledColor = Colors.disabledTone;
}
