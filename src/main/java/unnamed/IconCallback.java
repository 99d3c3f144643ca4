/*
 * Function2 callback that draws the stored icon through the magnifier factory, using the composer
 * it receives.
 */
package unnamed;

import android.graphics.drawable.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconCallback implements Function2 {
    public final int mode;
  public final MagnifierFactory magnifierFactory;
  public final Icon icon;

  /**
   * The third int argument is not stored, and selector becomes mode.
   */
  public IconCallback(MagnifierFactory magnifierFactory, Icon icon, int i, int selector) {
      mode = selector;
    this.magnifierFactory = magnifierFactory;
    this.icon = icon;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
      int currentMode = mode;
      UiComposer composer = (UiComposer) obj;
      int spreadBits;
      // Both branches do the same work: the first argument is cast to UiComposer and drawIcon gets
      // spreadBits(49). The second argument is never read, so mode does not change what is drawn.
      switch (currentMode) {
          case 0:
              spreadBits = ArrayUtils.spreadBits(49);
              magnifierFactory.drawIcon(icon, composer, spreadBits);
              return Unit.INSTANCE;
          default:
              spreadBits = ArrayUtils.spreadBits(49);
              magnifierFactory.drawIcon(icon, composer, spreadBits);
              return Unit.INSTANCE;
      }
  }

}
