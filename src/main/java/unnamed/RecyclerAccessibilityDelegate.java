/*
 * Accessibility delegate for RecyclerView items. Each callback first looks up a delegate
 * registered for that view in a weak map and routes the call there. Without one, it falls back to
 * the superclass or the original delegate. Node info and actions also involve the layout manager,
 * but only while recyclerView.M() is false and a layout manager exists. In all other cases only
 * the fallback runs.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class RecyclerAccessibilityDelegate extends AccessibilityDelegateBase {
    /**
     * Maps each view to its own AccessibilityDelegateBase. Weak keys let views be
     * garbage-collected without being removed from the map explicitly.
     */
    public final WeakHashMap delegates = new WeakHashMap();
    public final RecyclerViewDelegateHost recyclerHolder;

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        // Without a per-view delegate, this goes straight to originalDelegate rather than to the
        // superclass.
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegates.get(view);
        return delegate != null ? delegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent) : this.originalDelegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    @Override
    public final AccessibilityNodeProviderWrapper getAccessibilityNodeProvider(View view) {
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegates.get(view);
        // With no per-view delegate, the node provider comes from the superclass.
        return delegate != null ? delegate.getAccessibilityNodeProvider(view) : super.getAccessibilityNodeProvider(view);
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegates.get(view);
        if (delegate != null) {
            delegate.onInitializeAccessibilityEvent(view, accessibilityEvent);
        } else {
            super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoWrapper info) {
        RecyclerViewDelegateHost host = this.recyclerHolder;
        // The RecyclerView is read from the host on every call, so the current one is always used.
        RecyclerView recyclerView = host.recyclerView;
        if (!recyclerView.M() && recyclerView.getLayoutManager() != null) {
            // The layout manager fills in item info first. The per-view or original delegate then
            // adds to the same node.
            recyclerView.getLayoutManager().onInitializeAccessibilityNodeInfoForItem(view, info);
            AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegates.get(view);
            if (delegate != null) {
                delegate.onInitializeAccessibilityNodeInfo(view, info);
                return;
            } else {
                // originalDelegate works on the unwrapped platform node info.
                this.originalDelegate.onInitializeAccessibilityNodeInfo(view, info.unwrap());
                return;
            }
        }
        // When M() is true or there is no layout manager, only the original delegate fills the
        // node.
        this.originalDelegate.onInitializeAccessibilityNodeInfo(view, info.unwrap());
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegates.get(view);
        if (delegate != null) {
            delegate.onPopulateAccessibilityEvent(view, accessibilityEvent);
        } else {
            super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        }
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        // The lookup uses the parent viewGroup, not the child view that raised the event.
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegates.get(viewGroup);
        return delegate != null ? delegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent) : this.originalDelegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        RecyclerViewDelegateHost host = this.recyclerHolder;
        RecyclerView recyclerView = host.recyclerView;
        // The per-view delegate, or else the superclass, gets the action first. The layout
        // manager's performAccessibilityActionForItem runs only if that returns false.
        if (!recyclerView.M() && recyclerView.getLayoutManager() != null) {
            AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegates.get(view);
            if (delegate != null) {
                if (delegate.performAccessibilityAction(view, i, bundle)) {
                    return true;
                }
            } else if (super.performAccessibilityAction(view, i, bundle)) {
                return true;
            }
            return recyclerView.getLayoutManager().performAccessibilityActionForItem(view, i, bundle);
        }
        // When M() is true or there is no layout manager, only the superclass handles the action.
        return super.performAccessibilityAction(view, i, bundle);
    }

    @Override
    public final void sendAccessibilityEvent(View view, int i) {
        // Sent events follow the same routing: the per-view delegate if one is registered,
        // otherwise the superclass.
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegates.get(view);
        if (delegate != null) {
            delegate.sendAccessibilityEvent(view, i);
        } else {
            super.sendAccessibilityEvent(view, i);
        }
    }

    @Override
    public final void sendAccessibilityEventUnchecked(View view, AccessibilityEvent accessibilityEvent) {
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegates.get(view);
        if (delegate != null) {
            delegate.sendAccessibilityEventUnchecked(view, accessibilityEvent);
        } else {
            super.sendAccessibilityEventUnchecked(view, accessibilityEvent);
        }
    }

    /**
     * Starts with an empty delegate map, so every callback uses the fallbacks until views are
     * registered.
     */
    public RecyclerAccessibilityDelegate(RecyclerViewDelegateHost host) {
        this.recyclerHolder = host;
    }
}
