/*
 * Serves accessibility queries by forwarding them to the host. It converts each node found into an
 * AccessibilityNodeInfo and returns null when the host finds none; actions go straight to the
 * host.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public class NodeProviderAdapter extends AccessibilityNodeProvider {

    public final AttributeKey host;

    public NodeProviderAdapter(AttributeKey semanticsNodeWrapper) {
        this.host = semanticsNodeWrapper;
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int i) {
        AccessibilityNode AccessibilityNode = host.findNodeById(i);
        if (AccessibilityNode == null) {
            return null;
        }
        return AccessibilityNode.toAccessibilityNodeInfo();
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String str, int i) {
        // Text search returns null whatever the query; the call only throws if host is null.
        host.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int i) {
        AccessibilityNode AccessibilityNode = host.findFocusNode(i);
        if (AccessibilityNode == null) {
            return null;
        }
        return AccessibilityNode.toAccessibilityNodeInfo();
    }

    @Override
    public final boolean performAction(int i, int i2, Bundle bundle) {
        // The host's boolean is returned as the result of the action.
        return host.performActionOn(i, i2, bundle);
    }
}
