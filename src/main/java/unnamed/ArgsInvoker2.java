/*
 * Holds one of two row composables with its state, content key and changed mask, and replays it
 * when Compose calls back with a composer. Kind 0 draws a progress indicator and any other kind
 * draws a switch row.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArgsInvoker2 implements Function2 {
    public final int kind;
    public final RowState state;
    public final ComposeKey content;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      switch(kind) {
      case 0: {
          // Bit 0 is forced on before the stored mask is converted. The integer the caller passes
          // is only cast and is never read.
          int flags = ArrayUtils.updateChangedFlags(changed | 1);
          ProgressIndicatorKt.ProgressIndicator(state, content, composer, flags);
          return Unit.INSTANCE;
      }
      default: {
          int flags2 = ArrayUtils.updateChangedFlags(changed | 1);
          SwitchComponents.SwitchRow(state, content, composer, flags2);
          return Unit.INSTANCE;
      }
      }
   }

   public ArgsInvoker2(RowState state, ComposeKey content, int changed, int kind) {
      this.kind = kind;
      this.state = state;
      this.content = content;
      this.changed = changed;
   }
}
