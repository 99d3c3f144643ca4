/*
 * Exposes the platform's extended-selection accessibility action constant through one static
 * accessor.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityNodeActions {

    public static AccessibilityNodeInfo.AccessibilityAction getSetExtendedSelectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_EXTENDED_SELECTION;
    }

}
