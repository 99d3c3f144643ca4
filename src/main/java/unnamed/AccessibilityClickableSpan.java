/*
 * Clickable text span that, when clicked, asks the helper's host to perform a fixed action id. It
 * passes its virtual view id in a Bundle under the key ACCESSIBILITY_CLICKABLE_SPAN_ID, so the
 * handler can tell which span fired.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final AccessibilityHelper helper;
    public final int actionId;
    public final int virtualViewId;

    public AccessibilityClickableSpan(int virtualViewId, AccessibilityHelper accessibilityHelper, int actionId) {
        this.virtualViewId = virtualViewId;
        this.helper = accessibilityHelper;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.virtualViewId);
        this.helper.host.performAction(this.actionId, bundle);
    }
}
