/*
 * Static set of color-role and shape tokens, plus one float set to 1.0. The static block assigns
 * them in order, and l, o and p copy f, a and d, so those three must stay after their sources.
 */
package unnamed;

public abstract class v7i {
   public static final be3 a = be3.SurfaceContainerHighest;
   public static final be3 b;
   public static final be3 c;
   public static final be3 d;
   public static final be3 e;
   public static final ljg f;
   public static final be3 g;
   public static final float h;
   public static final be3 i;
   public static final be3 j;
   public static final be3 k;
   public static final ljg l;
   public static final be3 m;
   public static final be3 n;
   public static final be3 o;
   public static final be3 p;

   static {
      dti bodyLarge = dti.BodyLarge;
      b = be3.OnPrimary;
      be3 primary = be3.Primary;
      ljg cornerExtraLarge = ljg.CornerExtraLarge;
      c = primary;
      d = be3.OnSurface;
      e = be3.SurfaceContainerHigh;
      float elevation = xv5.a;
      be3 onSurfaceVariant = be3.OnSurfaceVariant;
      f = ljg.CornerSmall;
      g = be3.Outline;
      h = 1.0F;
      i = be3.TertiaryContainer;
      j = be3.OnTertiaryContainer;
      k = onSurfaceVariant;
      l = f;
      m = be3.PrimaryContainer;
      n = be3.OnPrimaryContainer;
      o = a;
      p = d;
   }
}
