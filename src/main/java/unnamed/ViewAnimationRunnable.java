/*
 * Runs show and hide steps on a popup holder, with kind choosing both how target is cast and what
 * is done. Kind 0 reaches the holder through a DispatchRunnable, kind 1 takes a PopupHolder
 * directly, and any other kind expects an ActionModeCallbackHolder in hide and does nothing in
 * show.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class ViewAnimationRunnable extends AnimationTask {

    public final int kind;
    public final Object target;

    /**
     * target must have the type that kind expects, or show and hide throw ClassCastException.
     */
    public ViewAnimationRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void show() {
        switch (kind) {
            case 0:
                PopupHolder holder = (PopupHolder) ((DispatchRunnable) target).holder;
                holder.view.setVisibility(View.VISIBLE);
                break;
            case 1:
                PopupHolder popupHolder = (PopupHolder) target;
                popupHolder.view.setVisibility(View.VISIBLE);
                // Insets are requested only when the parent is a View, since requestApplyInsets is
                // a View method.
                if (popupHolder.view.getParent() instanceof View) {
                    WeakHashMap viewMap = ViewHelper.viewMap;
                    ((View) popupHolder.view.getParent()).requestApplyInsets();
                }
                break;
        }
    }

    @Override
    public final void hide() {
        switch (kind) {
            case 0:
                PopupHolder holder = (PopupHolder) ((DispatchRunnable) target).holder;
                // Restores full alpha, then detaches the listener before dropping the animator;
                // animator must be non-null here or this throws.
                holder.view.setAlpha(1f);
                holder.animator.setListener(null);
                holder.animator = null;
                break;
            // Full teardown: hides the view, dismisses its window if it has one and otherwise asks
            // the parent for new insets, then resets the mode, clears the animator and requests
            // insets on the anchor view.
            default:
                PopupHolder holder1 = (PopupHolder) ((ActionModeCallbackHolder) target).popupHolder;
                holder1.view.setVisibility(View.GONE);
                PopupWindow window = holder1.popupWindow;
                if (window != null) window.dismiss();
                else if (holder1.view.getParent() instanceof View) {
                    WeakHashMap viewMap = ViewHelper.viewMap;
                    ((View) holder1.view.getParent()).requestApplyInsets();
                }
                holder1.view.resetMode();
                holder1.animator.setListener(null);
                holder1.animator = null;
                WeakHashMap anchorViewMap = ViewHelper.viewMap;
                holder1.anchorView.requestApplyInsets();
                break;
            case 1:
                PopupHolder holder2 = (PopupHolder) target;
                holder2.view.setAlpha(1f);
                holder2.animator.setListener(null);
                holder2.animator = null;
                break;
        }
    }
}
