/*
 * Popup contract covering animation style, offsets, dismissal, showing state, background, hint
 * text, adapter and selected position.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface PopupWindowDelegate {
   void setAnimationStyle(int resId);

   void setOffsets(int x, int y);

   void setHorizontalOffset(int offset);

   void dismiss();

   Drawable getBackground();

   CharSequence getHintText();

   int getSelectedItemPosition();

   boolean isShowing();

   int getVerticalOffset();

   void setVerticalOffset(int verticalOffset);

   void setAdapter(ListAdapter adapter);

   void setBackground(Drawable background);

   void setHintText(CharSequence hint);
}
