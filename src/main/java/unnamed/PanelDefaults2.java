/*
 * Holds shared panel spacing constants (small 8, large 12, with 8 also fed into the content
 * padding) and a composable that fills in default shape, elevation and typography, then passes the
 * dismiss callback, a wrapped modifier, the typography and a body lambda carrying the rest to
 * BottomSheetHost.render.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class PanelDefaults2 {

   public static final Padding contentPadding;
   public static final float largeSpacing;
   public static final float smallSpacing;

   static {
      float spacing = 8;
      contentPadding = ImageLoadingRunner.paddingValues(0.0F, 0.0F, 6, spacing, 3);
      smallSpacing = spacing;
      largeSpacing = 12;
   }

   public static final void PanelContent(Function0 onDismiss, ComposeKey sheetState, Modifier3 modifier, Function2 content, TaskFactory shape, float elevation, PanelColors colors, PanelTypography typography, ComposeKey contentScrollState, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(219718641);
      // Each parameter owns a 3-bit slot in changed; a slot the caller left at 0 is compared here
      // and gets 4 for changed or 2 for same, shifted by three bits per position (onDismiss 4/2,
      // sheetState 32/16).
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (impl.changed(onDismiss) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= impl.changed(sheetState) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= impl.changedInstance(modifier) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= impl.changed(content) ? 2048 : 1024;
      }
      // Shape's slot gets 2<<12 when unset, and elevation's and typography's slots always get 6
      // (0x30000, 0xc00000), so all three carry the unchanged bit without being compared.
      int dirtyWithDefaults = ((changed & 0x6000) == 0 ? dirty | 0x2000 : dirty) | 0x30000;
      int dirtyWithColors = ((0x180000 & changed) == 0 ? dirtyWithDefaults | (impl.changedInstance(colors) ? 1048576 : 524288) : dirtyWithDefaults) | 0xc00000;
      if ((0x6000000 & changed) == 0) {
         dirtyWithColors |= impl.changed(contentScrollState) ? 67108864 : 33554432;
      }
      TaskFactory resolvedShape;
      PanelTypography resolvedTypography;
      // Mask 0x2492493 picks bit 0 plus the unchanged bit of all nine slots; the body may skip
      // only when the result is exactly 0x2492492.
      if (impl.shouldExecute((0x2492493 & dirtyWithColors) != 38347922, dirtyWithColors & 1)) {
         impl.startDefaults();
         int flags;
         // With bit 0 set and defaults still valid the caller's shape and typography are kept;
         // otherwise shape, elevation and typography come from the panel defaults.
         if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
            impl.skipToGroupEnd();
            flags = dirtyWithColors & ~0xe000;
            resolvedShape = shape;
            resolvedTypography = typography;
         } else {
            PanelStyleDefaults defaults = PanelStyleDefaults.INSTANCE;
            resolvedShape = ShapeResolver.resolve(ShapeTokens.medium, impl);
            flags = dirtyWithColors & ~0xe000;
            elevation = PanelStyleDefaults.defaultElevation;
            resolvedTypography = new PanelTypography(false, 3);
         }
         impl.endDefaults();
         // The flags keep onDismiss's slot, add 0xc00 for the lambda's slot, and shift
         // typography's slot from bits 22-24 down to bits 7-9.
         BottomSheetHost.render(onDismiss, androidx.compose.foundation.layout.b.u(modifier, null, 3), resolvedTypography,
               ComposableLambdas.composableLambda(1108953335, new PanelBodyLambda(resolvedShape, colors, elevation, contentScrollState, content, sheetState), impl), impl,
               flags & 0xe | 0xc00 | flags >> 15 & 0x380, 0);
      } else {
         impl.skipToGroupEnd();
         resolvedShape = shape;
         resolvedTypography = typography;
      }
      RecomposeScope recomposeScope = impl.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.updateScope(new ShareCardContentLambda(onDismiss, sheetState, modifier, content, resolvedShape, elevation, colors, resolvedTypography, contentScrollState, changed));
      }
   }
}
