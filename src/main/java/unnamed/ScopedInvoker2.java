/*
 * Captures the arguments of one composable call so it can be replayed as a Function2 of composer
 * and flags. id selects which of six composables runs. Each constructor fixes id and fills arg1,
 * arg2, changed and changedBits, and invoke casts these back to the types that constructor took.
 * The flags argument is read and ignored, and the composer is forwarded with refreshed changed
 * flags. Ids 1 and 3 come only from the general constructor, which takes id as a parameter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScopedInvoker2 implements Function2 {
   public final int id;
   public final Object arg1;
   public final Object arg2;
   public final int changed;
   public final int changedBits;

   /**
    * For id 2 the Modifier is stored in arg2 and the style in arg1, matching the casts in case 2.
    */
   public ScopedInvoker2(Modifier element, ElementStyle style, int changed, int changedBits) {
      this.id = 2;
      this.arg2 = element;
      this.arg1 = style;
      this.changed = changed;
      this.changedBits = changedBits;
   }

   /**
    * Callers must pass objects matching the casts of the chosen branch, or invoke throws
    * ClassCastException. Any id outside 0 to 4 runs the default branch.
    */
   public ScopedInvoker2(Object first, int changed, Object second, int changedBits, int id) {
      this.id = id;
      this.arg1 = first;
      this.changed = changed;
      this.arg2 = second;
      this.changedBits = changedBits;
   }

   /**
    * Fixes id 5. The fourth int is not stored.
    */
   public ScopedInvoker2(WidgetVisitedCountriesContentState state, int changed, SettingsCallbacks modifier, int unused, int changedBits) {
      this.id = 5;
      this.arg1 = state;
      this.changed = changed;
      this.arg2 = modifier;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      // The flags argument must be a Number, or its cast fails, even though its value is
      // discarded.
      switch(this.id) {
      case 0:
         Function1 callback = (Function1)this.arg1;
         Modifier element0 = (Modifier)this.arg2;
         ComposeContext composer0 = (ComposeContext)composerArg;
         ((Number)flagsArg).intValue();
         // Here changedBits has its lowest bit set before refreshing, so 6 becomes 7. Cases 1 and
         // 3 do the same.
         ContentCards.actionButtons(this.changed, callback, element0, composer0, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
         return Unit.INSTANCE;
      case 1:
         Flow flow = (Flow)this.arg1;
         Store store = (Store)this.arg2;
         ComposeContext composer1 = (ComposeContext)composerArg;
         ((Number)flagsArg).intValue();
         StoreContent.Render(flow, this.changed, store, composer1, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
         return Unit.INSTANCE;
      case 2:
         Modifier element2 = (Modifier)this.arg2;
         ElementStyle style = (ElementStyle)this.arg1;
         ComposeContext composer2 = (ComposeContext)composerArg;
         ((Number)flagsArg).intValue();
         // Case 2 swaps roles: changed is ORed with 1 and refreshed, and changedBits is passed
         // unchanged.
         ElementContent.Render(element2, style, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedBits);
         return Unit.INSTANCE;
      case 3:
         PanelModel panel = (PanelModel)this.arg1;
         ComposeKey key = (ComposeKey)this.arg2;
         ComposeContext composer3 = (ComposeContext)composerArg;
         ((Number)flagsArg).intValue();
         UiPanelUtils.ThemedContent(panel, this.changed, key, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
         return Unit.INSTANCE;
      case 4:
         Modifier element4 = (Modifier)this.arg2;
         TaskFactory factory = (TaskFactory)this.arg1;
         ComposeContext composer4 = (ComposeContext)composerArg;
         ((Number)flagsArg).intValue();
         // Case 4 refreshes a constant 1 rather than a captured value, and passes changedBits
         // last.
         TypefaceTarget.Content(this.changed, element4, factory, composer4, RecomposeScopeImplKt.updateChangedFlags(1), this.changedBits);
         return Unit.INSTANCE;
      default:
         WidgetVisitedCountriesContentState state = (WidgetVisitedCountriesContentState)this.arg1;
         SettingsCallbacks modifier = (SettingsCallbacks)this.arg2;
         ComposeContext composer5 = (ComposeContext)composerArg;
         ((Number)flagsArg).intValue();
         // The default branch refreshes the constant 49 rather than a captured value.
         PagedRowsRenderer.PagedRows(state, this.changed, modifier, composer5, RecomposeScopeImplKt.updateChangedFlags(49), this.changedBits);
         return Unit.INSTANCE;
      }
   }

   /**
    * Fixes id 4. The fourth int is not stored.
    */
   public ScopedInvoker2(int changed, Modifier element, TaskFactory factory, int unused, int changedBits) {
      this.id = 4;
      this.changed = changed;
      this.arg2 = element;
      this.arg1 = factory;
      this.changedBits = changedBits;
   }

   /**
    * Fixes id 0. The callback goes to arg1 and the Modifier to arg2, the reverse of the parameter
    * order.
    */
   public ScopedInvoker2(int changed, int changedBits, Modifier element, Function1 callback) {
      this.id = 0;
      this.changed = changed;
      this.arg1 = callback;
      this.arg2 = element;
      this.changedBits = changedBits;
   }
}
