/*
 * Static color role constants. The default and on-surface content roles both map to OnSurface, the
 * two variant roles map to OnSurfaceVariant, and the surface and container roles have their own
 * values.
 */
package unnamed;

public abstract class AppColorRoles {

  public static final ColorRole defaultContentRole = ColorRole.OnSurface;

  public static final ColorRole defaultVariantRole = ColorRole.OnSurfaceVariant;

  public static final ColorRole onSurfaceRole = ColorRole.OnSurface;

  public static final ColorRole onSurfaceVariantRole = ColorRole.OnSurfaceVariant;

  public static final ColorRole surfaceContainerRole = ColorRole.SurfaceContainer;

  public static final ColorRole surfaceRole = ColorRole.Surface;

  static {
    float f = ElevationTokens.baseElevation;

    CornerSize shape = CornerSize.CornerExtraLarge;
  }
}
