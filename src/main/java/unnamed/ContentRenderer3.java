/*
 * Captures every argument of a ComposableUtils.renderContent call so the call can be replayed
 * later as a two-argument function taking a Composer. invoke reads the Composer from its first
 * argument, recomputes both flag words through ArrayUtils.updateChangedFlags and passes all stored
 * fields straight back to renderContent.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer3 implements Function2 {
   public final ChainableElement modifier;
   public final Identifier config;
   public final Function1 onValueChange;
   public final boolean enabled;
   public final Map extras;
   public final TextStyleOverride textStyle;
   public final int maxLines;
   public final boolean singleLine;
   public final int minLines;
   public final int flags;
   public final bb8 shape;
   public final Function1 onDismiss;
   public final hs1 indication;
   /**
    * First flag word as the original caller gave it; invoke ORs 1 into it before replaying, while
    * changedFlags is passed through without that bit.
    */
   public final int changed;
   public final int changedFlags;

   public ContentRenderer3(ChainableElement modifier, Identifier config, Function1 onValueChange, boolean enabled, Map extras, TextStyleOverride textStyle, int maxLines, boolean singleLine, int minLines, int flags, bb8 shape, Function1 onDismiss, hs1 indication, int changed, int changedFlags) {
      super();
      this.modifier = modifier;
      this.config = config;
      this.onValueChange = onValueChange;
      this.enabled = enabled;
      this.extras = extras;
      this.textStyle = textStyle;
      this.maxLines = maxLines;
      this.singleLine = singleLine;
      this.minLines = minLines;
      this.flags = flags;
      this.shape = shape;
      this.onDismiss = onDismiss;
      this.indication = indication;
      this.changed = changed;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      ((Integer)second).intValue();
      // ORing in 1 follows the convention of this document's restart paths, where bit 1 in the
      // flags makes a composable run its body instead of skipping it.
      int updatedChanged = ArrayUtils.updateChangedFlags(this.changed | 1);
      int updatedFlags = ArrayUtils.updateChangedFlags(this.changedFlags);
      ComposableUtils.renderContent(this.modifier, this.config, this.onValueChange, this.enabled, this.extras, this.textStyle, this.maxLines, this.singleLine, this.minLines, this.flags, this.shape, this.onDismiss, this.indication, composer, updatedChanged, updatedFlags);
      return Unit.INSTANCE;
   }
}
