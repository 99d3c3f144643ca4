/*
 * Composable lambda that takes a click callback, an index, the composer and change flags. When the
 * flags show both inputs unchanged and the composer allows it, the body is skipped. Otherwise it
 * calls ComposeUtils.ProgressBar with the callback, a small shape, colors from LocalChipColors,
 * default padding, and content built from the index.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SurfaceComposable extends LambdaBase implements NavigationTarget {
   public static final SurfaceComposable INSTANCE = new SurfaceComposable(4);

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth) {
      Function0 onClick = (Function0)first;
      int index = ((Number)second).intValue();
      Composer composer = (Composer)third;
      int changed = ((Number)fourth).intValue();
      int flags;
      // The low bits (mask 14) describe the callback; when the caller leaves them 0, the composer
      // is asked, adding 4 if g reports true and 2 otherwise.
      if ((changed & 14) == 0) {
         if (((ComposerImpl)composer).g(onClick)) {
            flags = changed | 4;
         } else {
            flags = changed | 2;
         }
      } else {
         flags = changed;
      }

      // The index uses the next bits (mask 112): 32 if e reports true, 16 otherwise.
      if ((changed & 112) == 0) {
         if (!((ComposerImpl)composer).e(index)) {
            flags |= 16;
         } else {
            flags |= 32;
         }
      }

      ComposerImpl skipping;
      // Skips only if the masked flags equal 146, for example 2 (callback) + 16 (index) + 128 from
      // the caller's bits, and H() also returns true.
      if ((flags & 731) == 146 && (skipping = (ComposerImpl)composer).H()) {
         skipping.Z();
      } else {
         NavDestination content = ComposableLambdas.j(composer, 739178000, new ComposableLambda6(index, flags));
         ComposerImpl current = (ComposerImpl)composer;
         vjf shape = ((ShapeSizes)current.k(ikg.a)).small;
         float defaultDimension = ej2.a;
         long transparent = ColorValue2.l;
         long background = ((ColorValue2)((pe3)current.k(ChipColorDefaults.LocalChipColors)).a.getValue()).a;
         long foreground = ((ColorValue2)((pe3)current.k(ChipColorDefaults.LocalChipColors)).k.getValue()).a;
         ColorValue2 contentColor = (ColorValue2)current.k(c64.a);
         // Keeps just the callback bits of flags and adds a fixed high flag.
         int callFlags = 805306368 | flags & 14;
         long contentValue = contentColor.a;
         if (((pe3)current.k(ChipColorDefaults.LocalChipColors)).b()) {
            d6f.a0(contentValue);
         } else {
            d6f.a0(contentValue);
         }

         long disabled = ColorValue2.c(0.38F, foreground);
         yv4 colors = new yv4(transparent, background, transparent, disabled);
         Padding padding = ej2.c;
         // The mask clears the lowest bit of callFlags.
         ComposeUtils.ProgressBar(onClick, ModifierCompanion.INSTANCE, null, shape, colors, padding, content, composer, callFlags & 2147483646);
      }

      return Unit.INSTANCE;
   }

   public SurfaceComposable(int arity) {
      super(arity);
   }
}
