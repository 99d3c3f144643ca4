/*
 * Static style tokens that map a component's parts to color, typography and shape roles, with an
 * elevation taken from ElevationTokens and fixed minimum and maximum heights of 48 and 68.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class ButtonTokens {

   @NotNull
   public static final ColorRole primaryInverse;

   @NotNull
   public static final TypographyRole labelTypography;

   @NotNull
   public static final ColorRole surfaceInverse;

   public static final float elevation;

   @NotNull
   public static final ShapeRole cornerSize;

   @NotNull
   public static final ColorRole onSurfaceInverse;

   @NotNull
   public static final ColorRole fallbackInverseOnSurface;

   @NotNull
   public static final TypographyRole bodyMediumTypography;

   public static final float minHeight = 48.0f;

   public static final float maxHeight = 68.0f;

   static {
      primaryInverse = ColorRole.InversePrimary;
      labelTypography = TypographyRole.LabelLarge;
      surfaceInverse = ColorRole.InverseSurface;
      elevation = ElevationTokens.level;
      cornerSize = ShapeRole.CornerExtraSmall;
      onSurfaceInverse = ColorRole.InverseOnSurface;
      // This reads onSurfaceInverse, so it must run after that field is assigned; placed earlier
      // in the static block it would copy null.
      fallbackInverseOnSurface = ButtonTokens.onSurfaceInverse;
      bodyMediumTypography = TypographyRole.BodyMedium;
   }
}
