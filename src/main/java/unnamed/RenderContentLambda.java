/*
 * A composable content lambda that captures the parameters for rendering a chip. On invoke it
 * reads the composer and change bits and checks with the composer whether to render. If so, it
 * renders ChipComponent with a copy of the text style carrying the captured colors; otherwise it
 * skips the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderContentLambda implements Function2 {
   public final long backgroundColor;
   public final long color;
   public final float paddingEnd;
   public final float paddingStart;
   public final boolean highlighted;
   public final LayoutState2 shape;
   public final TextStyling textStyle;
   public final TaskFactory border;

   public RenderContentLambda(boolean highlighted, LayoutState2 shape, TextStyling textStyle, long color, long backgroundColor, TaskFactory border, float paddingStart, float paddingEnd) {
      this.highlighted = highlighted;
      this.shape = shape;
      this.textStyle = textStyle;
      this.color = color;
      this.backgroundColor = backgroundColor;
      this.border = border;
      this.paddingStart = paddingStart;
      this.paddingEnd = paddingEnd;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      UiComposer composer = (UiComposer)p1;
      int changed = (Integer)p2;
      // Tests the low two bits: changed = 2 gives false and changed = 3 gives true.
      boolean changedSinceLast = (changed & 3) != 2;
      // Bit 0 is passed on separately as the force flag.
      int forceFlag = changed & 1;
      UiComposerImpl composerImpl = (UiComposerImpl)composer;

      if (composerImpl.shouldRender(forceFlag, changedSinceLast)) {
         ChipComponent chip = ChipComponent.INSTANCE;
         // Copies textStyle with color and backgroundColor replaced; the trailing constant is
         // passed as is.
         TextStyling state = TextStyling.copyWith(this.textStyle, null, this.color, this.backgroundColor, -6145);
         // The composer is forwarded so the chip renders within the current composition; the
         // integer constants are passed unchanged.
         chip.render(this.highlighted, false, this.shape, null, state, this.border, this.paddingStart, this.paddingEnd, composer, 100663728, 8);
      } else {
         // When shouldRender declines, the group is skipped instead of rendered.
         composerImpl.skipGroup();
      }

      // Returns Unit because the lambda runs only for its effect on the composer.
      return Unit.INSTANCE;
   }
}
