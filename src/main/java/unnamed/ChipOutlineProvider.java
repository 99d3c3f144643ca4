/*
 * Gives the view the outline of the chip's drawable. When the chip has no drawable yet, it leaves
 * the outline at alpha 0, so the outline is fully transparent.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
   public final Chip chip;

   public ChipOutlineProvider(Chip chip) {
      super();
      this.chip = chip;
   }

   @Override
   public void getOutline(View view, Outline outline) {
      ChipBackgroundDrawable drawable = this.chip.chipDrawable;
      if (drawable != null) {
         drawable.getOutline(outline);
      } else {
         outline.setAlpha(0.0F);
      }

   }
}
