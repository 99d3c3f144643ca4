/*
 * When completed, posts itself to the EditText's handler; running then passes that EditText and 1
 * to KeyboardHelper.request.
 */
package unnamed;

import android.os.Handler;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class KeyboardShowTask extends Task3 implements Runnable {
  /**
   * Weak, so a pending task does not hold the view; get() returns null once the view is collected.
   */
  public final WeakReference viewRef;

  public KeyboardShowTask(EditText editText) {
    this.viewRef = new WeakReference<>(editText);
  }

  @Override
  public final void onComplete() {
    EditText editText = (EditText) viewRef.get();
    Handler handler = editText == null ? null : editText.getHandler();
    if (handler == null) {
      return;
    }
    handler.post(this);
  }

  @Override
  public final void run() {
    EditText editText = (EditText) viewRef.get();
    KeyboardHelper.request(editText, 1);
  }
}
