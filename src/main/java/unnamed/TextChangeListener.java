/*
 * TextWatcher that forwards before-change and after-change events to the host's callbacks.
 */
package unnamed;

import android.text.Editable;

public final class TextChangeListener
    extends TextWatcherAdapter {

  public final TextChangeHost host;

  public TextChangeListener(TextChangeHost handler) {
    this.host = handler;
  }

  @Override
  public final void afterTextChanged(Editable s) {
    // Callbacks are fetched from the host on each event, so a replaced callbacks object takes
    // effect at the next change.
    this.host.getCallbacks().afterChange();
  }

  @Override
  public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    this.host.getCallbacks().beforeChange();
  }

}
