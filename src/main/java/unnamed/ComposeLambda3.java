/*
 * Two-argument function object that replays one call to SerializationUtils.renderContent with
 * thirteen captured values. invoke casts its first argument to a Composer and reads its second
 * argument without using it. It passes both captured flag words through
 * RecomposeScopeImplKt.updateChangedFlags and hands everything to renderContent, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeLambda3 implements Function2 {
   public final Modifier modifier;
   public final RunArgs runArgs;
   public final InsetProvider insets;
   public final ItemStyle style;
   public final boolean enabled;
   public final ModifierChain modifierChain;
   public final int flags;
   public final float weight;
   public final SpacingSpec scope;
   public final ValueSource source;
   public final AnimatedValueA animation;
   public final QuadIntFunction measure;
   public final ComposeKey key;
   public final int changedBits;
   public final int defaultBits;

   public ComposeLambda3(Modifier modifier, RunArgs runArgs, InsetProvider insets, ItemStyle style, boolean enabled, ModifierChain modifierChain, int flags, float weight, SpacingSpec scope, ValueSource source, AnimatedValueA animation, QuadIntFunction measure, ComposeKey key, int changedBits, int defaultBits) {
      ModifierMode mode = ModifierMode.Vertical;
      this.modifier = modifier;
      this.runArgs = runArgs;
      this.insets = insets;
      this.style = style;
      this.enabled = enabled;
      this.modifierChain = modifierChain;
      this.flags = flags;
      this.weight = weight;
      this.scope = scope;
      this.source = source;
      this.animation = animation;
      this.measure = measure;
      this.key = key;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      ModifierMode mode = ModifierMode.Vertical;
      ((Number)changed).intValue();
      Composer composer = (Composer)composerArg;
      // Setting the lowest bit of changedBits before updateChangedFlags marks the call as forced;
      // the default bits pass through without the extra bit.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
      int updatedDefaults = RecomposeScopeImplKt.updateChangedFlags(this.defaultBits);
      SerializationUtils.renderContent(this.modifier, this.runArgs, this.insets, this.style, this.enabled, this.modifierChain, this.flags, this.weight, this.scope, this.source, this.animation, this.measure, this.key, composer, updatedChanged, updatedDefaults);
      return Unit.INSTANCE;
   }
}
