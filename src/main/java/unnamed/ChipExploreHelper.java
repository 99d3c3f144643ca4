/*
 * Accessibility bridge for a chip with virtual child views that routes every query to a
 * ChipAccessibilityHelper. Node info is copied from the helper, and focus lookups read the
 * helper's two focus ids. performAction either hands an action to the host view or updates the
 * helper's focus ids, invalidating the host and sending events when they change. Integer.MIN_VALUE
 * stands for no focused virtual view throughout.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

public final class ChipExploreHelper extends AttributeKey {
    public final ChipAccessibilityHelper helper;

    public ChipExploreHelper(ChipAccessibilityHelper helper) {
        super(3, (byte) 0);
        this.helper = helper;
    }

    @Override
    public final NodeInfoHolder createNodeInfo(int virtualViewId) {
        // AccessibilityNodeInfo.obtain copies the helper's node, so the returned holder wraps its
        // own instance.
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(helper.obtainNodeInfo(virtualViewId).info);
        return new NodeInfoHolder(info);
    }

    @Override
    public final NodeInfoHolder findFocus(int focusType) {
        int focusedId;
        ChipAccessibilityHelper helper = this.helper;
        // 2 asks for the accessibility focus, anything else for the keyboard focus
        if (focusType == 2) {
            focusedId = helper.accessibilityFocusedId;
        } else {
            focusedId = helper.keyboardFocusedId;
        }
        // With nothing focused, no node is built and null is returned.
        if (focusedId == Integer.MIN_VALUE) {
            return null;
        }
        return createNodeInfo(focusedId);
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        AccessibilityManager accessibilityManager;
        boolean handled = false;
        ChipAccessibilityHelper helper = this.helper;
        View host = helper.host;
        // Id -1 addresses the host itself, so the action goes to the host view unchanged.
        if (virtualViewId != -1) {
            // Action 1 requests and action 2 clears keyboard focus on the virtual view, through
            // the helper.
            if (action != 1) {
                if (action == 2) {
                    return helper.clearKeyboardFocus(virtualViewId);
                }
                // 64 requests and 128 clears the accessibility focus
                if (action == 64) {
                    accessibilityManager = helper.accessibilityManager;
                    // Accessibility focus moves only while touch exploration is on; otherwise the
                    // action fails.
                    if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
                        int focusedId = helper.accessibilityFocusedId;
                        // Requesting focus again on the view that already holds it returns false
                        // and sends nothing.
                        if (focusedId == virtualViewId) {
                            return false;
                        }
                        // The previous holder is cleared and notified with 65536 before the new id
                        // is set and announced with 32768, and the host is invalidated after each
                        // change.
                        if (focusedId != Integer.MIN_VALUE) {
                            helper.accessibilityFocusedId = Integer.MIN_VALUE;
                            host.invalidate();
                            helper.sendEvent(focusedId, 65536);
                        }
                        helper.accessibilityFocusedId = virtualViewId;
                        host.invalidate();
                        helper.sendEvent(virtualViewId, 32768);
                        return true;
                    }
                    return false;
                }
                if (action != 128) {
                    Chip chip = helper.chip;
                    // click: view 0 is the chip itself, view 1 its close icon
                    if (action == 16) {
                        if (virtualViewId == 0) {
                            return chip.performClick();
                        }
                        // A close-icon click plays sound effect 0 and returns true only if
                        // listener h is set.
                        if (virtualViewId == 1) {
                            chip.playSoundEffect(0);
                            View.OnClickListener listener = chip.h;
                            if (listener != null) {
                                listener.onClick(chip);
                                handled = true;
                            }
                            if (chip.s) {
                                chip.r.sendEvent(1, 1);
                            }
                        }
                    }
                    return handled;
                }
                // Clearing succeeds only for the view that currently holds accessibility focus.
                if (helper.accessibilityFocusedId == virtualViewId) {
                    helper.accessibilityFocusedId = Integer.MIN_VALUE;
                    host.invalidate();
                    helper.sendEvent(virtualViewId, 65536);
                    return true;
                }
                return false;
            }
            return helper.requestKeyboardFocus(virtualViewId);
        }
        return host.performAccessibilityAction(action, arguments);
    }
}
