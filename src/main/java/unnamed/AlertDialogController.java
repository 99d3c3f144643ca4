/*
 * Holds the parts and settings of an alert dialog: the window it draws into, its title, message,
 * icon, list and three buttons. The constructor reads layout resource ids and a title flag from
 * the theme's alert dialog style. It also asks the dialog to drop the window's standard title.
 * setButton pairs each button's text with a Message from a handler that holds the dialog only
 * through a weak reference, so the handler does not keep the dialog reachable. inflateOrReplace
 * chooses between two candidate containers and turns a stub into a real view.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import com.appsflyer.R;

import java.lang.ref.WeakReference;

public final class AlertDialogController {
   public final DialogHost dialog;
   public final Window window;
   public Drawable icon;
   public CharSequence title;
   public ImageView iconView;
   public TextView titleView;
   public TextView messageView;
   public View customView;
   public AlertController$RecycleListView listView;
   public CharSequence message;
   public Button positiveButton;
   public CharSequence positiveButtonText;
   public Message positiveButtonMessage;
   public Button negativeButton;
   public CharSequence negativeButtonText;
   public Message negativeButtonMessage;
   public Button neutralButton;
   public CharSequence neutralButtonText;
   public Message neutralButtonMessage;
   public NestedScrollView scrollView;
   /**
    * The constructor sets this to -1 before any list selection is made.
    */
   public int checkedItem;
   public final int customLayoutId;
   public final int listLayoutId;
   public final int layoutId;
   public final int listItemLayoutId;
   public final Context context;
   public ListAdapter listAdapter;
   public final boolean showTitle;
   public final ButtonHandler buttonHandler;
   public final ClickHandler clickHandler;

   public AlertDialogController(Context context, DialogHost dialog, Window window) {
      this.checkedItem = -1;
      this.clickHandler = new ClickHandler(this, 1);
      this.context = context;
      this.dialog = dialog;
      this.window = window;
      ButtonHandler handler = new ButtonHandler();
      handler.dialogRef = new WeakReference<>(dialog);
      this.buttonHandler = handler;
      // Attributes are read by their index in the styleable array, so each index below must match
      // that array's order. A missing entry falls back to the given default: 0 for ids and true
      // for showTitle.
      TypedArray attributes = context.obtainStyledAttributes(null, AttrStyleables.EmptyAttrsAlt, R.attr.alertDialogStyle, 0);
      this.layoutId = attributes.getResourceId(0, 0);
      attributes.getResourceId(2, 0);
      this.listLayoutId = attributes.getResourceId(4, 0);
      attributes.getResourceId(5, 0);
      this.customLayoutId = attributes.getResourceId(7, 0);
      this.listItemLayoutId = attributes.getResourceId(3, 0);
      this.showTitle = attributes.getBoolean(6, true);
      attributes.getDimensionPixelSize(1, 0);
      // The TypedArray must be recycled after the last read, and it must not be read after that.
      attributes.recycle();
      // Feature 1 is Window.FEATURE_NO_TITLE. It is requested in the constructor because window
      // features must be requested before the dialog's content is set.
      dialog.getDelegate().requestWindowFeature(1);
   }

   // Prefers the first view, detaching the second from its parent; stubs are inflated
   public static ViewGroup inflateOrReplace(View preferred, View fallback) {
      // Returns null when both views are null. A non-stub view that is not a ViewGroup fails the
      // cast with ClassCastException.
      ViewGroup result;
      if(preferred != null) {
         if(fallback != null) {
            // Removing the unused fallback from its parent leaves only the chosen container in the
            // layout.
            ViewParent parent = fallback.getParent();
            if(parent instanceof ViewGroup) {
               ((ViewGroup)parent).removeView(fallback);
            }
         }

         result = preferred instanceof ViewStub?(ViewGroup)((ViewStub)preferred).inflate():(ViewGroup)preferred;
      } else {
         result = fallback instanceof ViewStub?(ViewGroup)((ViewStub)fallback).inflate():(ViewGroup)fallback;
      }

      return result;
   }

   // -1 positive, -2 negative, -3 neutral (DialogInterface.BUTTON_* values)
   public final void setButton(int which, CharSequence text, DialogInterface.OnClickListener listener) {
      Message buttonMessage = null;
      // Without a listener the message stays null, so the button gets its text but no click
      // message.
      if(listener != null) {
         ButtonHandler handler = this.buttonHandler;
         buttonMessage = handler.obtainMessage(which, listener);
      }

      // Calling again for the same button replaces both its text and its message; for example,
      // which = -2 writes only the negative slots.
      switch(which) {
      case -3:
         this.neutralButtonText = text;
         this.neutralButtonMessage = buttonMessage;
         return;
      case -2:
         this.negativeButtonText = text;
         this.negativeButtonMessage = buttonMessage;
         return;
      case -1:
         this.positiveButtonText = text;
         this.positiveButtonMessage = buttonMessage;
         return;
      default:
         throw new IllegalArgumentException("Button does not exist");
      }
   }
}
