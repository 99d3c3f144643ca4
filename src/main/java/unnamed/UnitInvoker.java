/*
 * Composable callback that draws a divider for a chainable element and a padding key, passing the
 * composer it receives and some flag bits. The constructor used fixes the mode, and the mode picks
 * which divider routine runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnitInvoker implements Function2 {
    public final int state;
  public final ChainableElement element;
  public final PaddingKey key;
  public final int flags;

  /**
   * Sets mode 1. The third int argument is not stored, and the fourth becomes flags.
   */
  public UnitInvoker(ChainableElement composeTile, PaddingKey file, int i, int i2) {
    state = 1;
    element = composeTile;
    key = file;
    flags = i2;
  }

  /**
   * Sets mode 0, and the int argument becomes flags.
   */
  public UnitInvoker(PaddingKey file, ChainableElement composeTile, int i) {
    state = 0;
    key = file;
    element = composeTile;
    flags = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
      int state1 = state;
      UiComposer composer = (UiComposer) obj;
      int spreadBits;
      switch (state1) {
          case 0:
              // Mode 0 sets the low bit of flags before spreading, so flags 4 becomes
              // spreadBits(5). The other mode spreads a constant 1 and passes flags unchanged.
              // Neither mode reads invoke's second argument.
              spreadBits = ArrayUtils.spreadBits(flags | 1);
              ScreenLayouts.Divider(spreadBits, composer, element, key);
              return Unit.INSTANCE;
          default:
              spreadBits = ArrayUtils.spreadBits(1);
              TypefaceTarget.renderDivider(element, key, composer, spreadBits, flags);
              return Unit.INSTANCE;
      }
  }

}
