/*
 * Adapts a compat-style accessibility delegate to the platform View.AccessibilityDelegate
 * callbacks. Most callbacks forward unchanged to the wrapped delegate.
 * getAccessibilityNodeProvider unwraps the platform provider from the compat holder.
 * onInitializeAccessibilityNodeInfo wraps the platform node and fills in properties read from the
 * view. It then lets the delegate adjust the node, and finally adds span extras and any actions
 * stored in a view tag.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.appsflyer.R;

import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;

public final class AccessibilityDelegateWrapper extends View.AccessibilityDelegate {
    /**
     * The compat delegate that receives every forwarded callback; it is fixed at construction.
     */
    public final AccessibilityDelegateCompat delegate;

    public AccessibilityDelegateWrapper(AccessibilityDelegateCompat accessibilityDelegateCompat) {
        this.delegate = accessibilityDelegateCompat;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        return this.delegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    @Override
    public final AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
        // A null holder from the delegate means there is no custom provider, so null is returned
        // and the platform keeps the view's default handling.
        AttributeKey nodeProvider = this.delegate.getAccessibilityNodeProvider(view);
        if (nodeProvider != null) {
            // The holder's provider field is cast to the platform provider type; any other object
            // stored there fails here with ClassCastException.
            return (AccessibilityNodeProvider) nodeProvider.provider;
        }
        return null;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.onInitializeAccessibilityEvent(view, accessibilityEvent);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        // Wraps the platform node so the compat setters below can act on it.
        NodeInfoCompat nodeInfo = NodeInfoCompat.wrap(accessibilityNodeInfo);
        WeakHashMap weakHashMap = ViewCompatUtils.viewMap;
        Object screenReaderFocusable = new ViewPropertyCompat(0).getValue(view);
        boolean isHeading = false;
        // A null property value counts as false, the same as Boolean.FALSE; the heading value
        // below follows the same rule.
        nodeInfo.setScreenReaderFocusable(screenReaderFocusable != null && ((Boolean) screenReaderFocusable).booleanValue());
        Object heading = new ViewPropertyCompat(3).getValue(view);
        if (heading != null && ((Boolean) heading).booleanValue()) {
            isHeading = true;
        }
        nodeInfo.setHeading(isHeading);
        nodeInfo.setPaneTitle(ViewCompatUtils.getPaneTitle(view));
        // The property value is cast to CharSequence without a check, so a value of another type
        // fails here.
        nodeInfo.setStateDescription((CharSequence) new ViewPropertyCompat(2).getValue(view));
        // The delegate runs after these defaults are set, so it can override any of them. It also
        // runs before span extras and tag actions are added.
        this.delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        // Reads the platform node's text as it stands after the delegate call.
        nodeInfo.addSpansToExtras(view, accessibilityNodeInfo.getText());
        // Actions are stored on the view under the accessibility-actions tag. A missing tag
        // becomes an empty list and adds nothing, and each element must be a NodeAction or the
        // cast below fails.
        List list = (List) view.getTag(R.id.tag_accessibility_actions);
        if (list == null) {
            list = Collections.EMPTY_LIST;
        }
        for (int i = 0; i < list.size(); i++) {
            nodeInfo.addAction((NodeAction) list.get(i));
        }
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.onPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        return this.delegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        return this.delegate.performAccessibilityAction(view, i, bundle);
    }

    @Override
    public final void sendAccessibilityEvent(View view, int i) {
        this.delegate.sendAccessibilityEvent(view, i);
    }

    @Override
    public final void sendAccessibilityEventUnchecked(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.sendAccessibilityEventUnchecked(view, accessibilityEvent);
    }
}
