/*
 * Captures every argument of one call to ComposableContent.content so the call can be replayed
 * later as a two-argument function taking a Composer and an Integer. The constructor sets all
 * fields once and nothing changes them. invoke forwards them unchanged and adds only the Composer
 * and two recomputed flag words.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeCallAdapter implements Function2 {
   public final ChainableElement colors;
   public final ComposeKey shape;
   public final TextStyleOverride textStyle;
   public final float elevation;
   public final ComposeKey border;
   public final TextStyleOverride leadingIcon;
   public final TextStyleOverride trailingIcon;
   public final TextStyleOverride helper;
   public final ComposeKey background;
   public final SuspendFunction3 padding;
   public final float width;
   public final float height;
   public final ArrangementValue arrangement;
   public final LongSextet alignment;
   public final ColorValue contentColor;
   /**
    * Bit flags given at capture time. invoke sets bit 0 on them before passing them through
    * ComposeFlags.updateChangedFlags.
    */
   public final int changedFlags;
   public final int defaultFlags;

   public ComposeCallAdapter(ChainableElement colors, ComposeKey shape, TextStyleOverride textStyle, float elevation, ComposeKey border, TextStyleOverride leadingIcon, TextStyleOverride trailingIcon, TextStyleOverride helper, ComposeKey background, SuspendFunction3 padding, float width, float height, ArrangementValue arrangement, LongSextet alignment, ColorValue contentColor, int changedFlags, int defaultFlags) {
      this.colors = colors;
      this.shape = shape;
      this.textStyle = textStyle;
      this.elevation = elevation;
      this.border = border;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.helper = helper;
      this.background = background;
      this.padding = padding;
      this.width = width;
      this.height = height;
      this.arrangement = arrangement;
      this.alignment = alignment;
      this.contentColor = contentColor;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // Bit 0 is forced on first, so stored flags of 6 become 7 before the transform. The default
      // flags go through the same transform without that bit.
      int changed = ComposeFlags.updateChangedFlags(this.changedFlags | 1);
      int defaults = ComposeFlags.updateChangedFlags(this.defaultFlags);
      ComposableContent.content(this.colors, this.shape, this.textStyle, this.elevation, this.border, this.leadingIcon, this.trailingIcon, this.helper, this.background, this.padding, this.width, this.height, this.arrangement, this.alignment, this.contentColor, composer, changed, defaults);
      // The Function2 result is always Unit.INSTANCE.
      return Unit.INSTANCE;
   }
}
