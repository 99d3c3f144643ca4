/*
 * Runnable that sets a stored drawable as a MaterialButton's icon when it runs.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.material.button.MaterialButton;

public final class IconSetter implements Runnable {
  public final int mode;
  public final MaterialButton button;
  public final Drawable icon;

  public IconSetter(MaterialButton materialButton, Drawable drawable, int selector) {
      mode =  selector;
    button = materialButton;
    icon = drawable;
  }

  @Override
  public final void run() {
      int currentMode = mode;
    Drawable icon1;
    Drawable icon2;
    // Both branches set the same drawable on the same button, so mode does not change the outcome.
    // Reading MaterialButton.B0 does not affect it.
    switch (currentMode) {
        case 0:
            icon2 = icon;
            int[] states = MaterialButton.B0;
          button.setIcon(icon2);
          return;
        default:
            icon1 = icon;
            int[] states2 = MaterialButton.B0;
          button.setIcon(icon1);
    }
  }
}
