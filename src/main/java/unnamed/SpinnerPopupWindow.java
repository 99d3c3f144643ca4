/*
 * Drop-down popup for an AppCompatSpinner: it anchors on the spinner, is modal and focusable, and
 * sends item clicks to a DropDownItemClickListener. setOffsets does the showing. It sizes and
 * positions the popup through computeContentWidth, shows it, applies x and y as the list's text
 * direction and alignment, then selects the spinner's current item. setVerticalOffset stores its
 * value in selectedPosition, which computeContentWidth adds to the horizontal offset.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatSpinner;

import com.appsflyer.R;

public final class SpinnerPopupWindow extends ListPopup implements PopupWindowDelegate {
   public final AppCompatSpinner spinner;
   public CharSequence selectedText;
   public DropDownAdapter spinnerAdapter;
   public final Rect tempRect = new Rect();
   public int selectedPosition;

   public SpinnerPopupWindow(AppCompatSpinner spinner, Context context, AttributeSet attrs) {
      this.spinner = spinner;
      super(context, attrs, R.attr.spinnerStyle, 0);
      this.anchorView = spinner;
      this.modal = true;
      this.popup.setFocusable(true);
      this.itemClickListener = new DropDownItemClickListener(this, 0);
   }

   @Override
   public final CharSequence getHintText() {
      return this.selectedText;
   }

   @Override
   public final void setHintText(CharSequence hintText) {
      this.selectedText = hintText;
   }

   @Override
   public final void setVerticalOffset(int px) {
      this.selectedPosition = px;
   }

   @Override
   public final void setOffsets(int x, int y) {
      PopupWindow popupWindow = this.popup;
      // Whether the popup was already showing is read before show(), so the layout listener below
      // is added only on the first show, not on repeat calls.
      boolean showing = popupWindow.isShowing();
      this.computeContentWidth();
      popupWindow.setInputMethodMode(2);
      this.show();
      ListPopupBase dropDownList = this.dropDownList;
      dropDownList.setChoiceMode(1);
      dropDownList.setTextDirection(x);
      dropDownList.setTextAlignment(y);
      AppCompatSpinner spinner = this.spinner;
      int position = spinner.getSelectedItemPosition();
      dropDownList = this.dropDownList;
      // Selection is synced only when the popup is up and has a list. The item is checked only if
      // the list's choice mode is not 0.
      if (popupWindow.isShowing() && dropDownList != null) {
         dropDownList.setListSelectionHidden(false);
         dropDownList.setSelection(position);
         if (dropDownList.getChoiceMode() != 0) {
            dropDownList.setItemChecked(position, true);
         }
      }

      if (!showing) {
         ViewTreeObserver vto = spinner.getViewTreeObserver();
         if (vto != null) {
            PopupLayoutListener layoutListener = new PopupLayoutListener(this, 1);
            vto.addOnGlobalLayoutListener(layoutListener);
            popupWindow.setOnDismissListener(new PopupDismissListener(this, layoutListener));
         }
      }

   }

   @Override
   public final void setAdapter(ListAdapter adapter) {
      super.setAdapter(adapter);
      // super.setAdapter runs first, so an adapter that is not a DropDownAdapter is already set by
      // the time this cast throws ClassCastException.
      this.spinnerAdapter = (DropDownAdapter) adapter;
   }

   public final void computeContentWidth() {
      AppCompatSpinner spinner = this.spinner;
      Rect paddingWidth = spinner.h;
      PopupWindow window = this.popup;
      Drawable background = window.getBackground();
      int horizontalShift;
      // With a background, its padding is written into the spinner's rect. The shift is the right
      // padding when getLayoutDirection() returns 1 and the negative left padding otherwise.
      // Without a background, the shift and both sides are zero.
      if (background != null) {
         background.getPadding(paddingWidth);
         boolean initialized = ReflectionCompat.sInitialized;
         if (spinner.getLayoutDirection() == 1) {
            horizontalShift = paddingWidth.right;
         } else {
            horizontalShift = -paddingWidth.left;
         }
      } else {
         horizontalShift = 0;
         paddingWidth.right = 0;
         paddingWidth.left = 0;
      }

      int paddingLeft = spinner.getPaddingLeft();
      int paddingRight = spinner.getPaddingRight();
      int spinnerWidth = spinner.getWidth();
      int pos = spinner.g;
      // Example for -2: measured content of 900, a 1080-pixel screen and background padding of 20
      // per side give a cap of 1040. The 900 is kept unless the spinner's inner width is larger.
      if (pos == -2) {
         int contentWidth = spinner.a(this.spinnerAdapter, window.getBackground());
         int origWidth = spinner.getContext().getResources().getDisplayMetrics().widthPixels - paddingWidth.left - paddingWidth.right;
         this.setContentWidth(Math.max(contentWidth > origWidth ? origWidth : contentWidth, spinnerWidth - paddingLeft - paddingRight));
      } else if (pos == -1) {
         this.setContentWidth(spinnerWidth - paddingLeft - paddingRight);
      } else {
         // Any pos other than -2 and -1 is used directly as the content width.
         this.setContentWidth(pos);
      }

      boolean initializedAgain = ReflectionCompat.sInitialized;
      // Example for direction 0: left padding 16, selectedPosition 4 and shift -8 give an offset
      // of 12.
      this.horizontalOffset = spinner.getLayoutDirection() == 1
            ? spinnerWidth - paddingRight - this.dropDownWidth - this.selectedPosition + horizontalShift
            : paddingLeft + this.selectedPosition + horizontalShift;
   }
}
