/*
 * One listener class serves three jobs, chosen by kind, and casts target to a different type for
 * each. Kind 0 registers the holder's component callbacks with the application context on attach
 * and unregisters them on detach, using the holder's registered flag to avoid doing either twice.
 * Kind 1 disposes a compose view's composition on detach unless some ancestor view is tagged as a
 * pooling container. Any other kind removes itself on detach and calls the handler with null.
 * Pairing a kind with a target of the wrong type fails with ClassCastException.
 */
package unnamed;

import android.view.ViewParent;

import com.norraren.android.R;

import java.util.Iterator;

/**
 * Listener for attach/detach events on a View.
 * Used to manage component callbacks and handle view pooling.
 */
public final class AttachStateListener implements android.view.View.OnAttachStateChangeListener {

    public final int kind;
    public final Object target;

    public AttachStateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onViewAttachedToWindow(android.view.View view) {
        // Only kind 0 reacts to attach; for every other kind, attaching does nothing.
        switch (kind) {
            case 0:
                handleAttach(view);
                break;
        }
    }

    @Override
    public void onViewDetachedFromWindow(android.view.View view) {
        switch (kind) {
            case 0:
                handleDetach(view);
                break;
            case 1:
                handleDetachWithPoolingCheck(view);
                break;
            default:
                handleDetachWithHandler(view);
                break;
        }
    }

    private void handleAttach(android.view.View view) {
        ComponentCallbackHolder holder = (ComponentCallbackHolder) target;
        android.content.Context context = view.getContext();
        // Repeated attaches register the callbacks only once, because the flag stays true until a
        // matching detach.
        if (!holder.registered) {
            context.getApplicationContext().registerComponentCallbacks(holder.callbacks);
            holder.registered = true;
        }
    }

    private void handleDetach(android.view.View view) {
        ComponentCallbackHolder holder = (ComponentCallbackHolder) target;
        android.content.Context context = view.getContext();
        // A detach without an earlier registration is ignored, so the callbacks are never
        // unregistered twice.
        if (holder.registered) {
            context.getApplicationContext().unregisterComponentCallbacks(holder.callbacks);
            holder.registered = false;
        }
    }

    private void handleDetachWithPoolingCheck(android.view.View view) {
        AbstractComposeView composeView = (AbstractComposeView) target;
        boolean isInPoolingContainer = false;

        // Walk up the view hierarchy looking for pooling container marker
        Iterator iterator = SequenceFactory.parents(composeView.getParent(), ParentFilter.INSTANCE).iterator();
        while (iterator.hasNext()) {
            ViewParent parent = (ViewParent) iterator.next();
            if (!(parent instanceof android.view.View)) continue;

            Object tag = ((android.view.View) parent).getTag(R.id.is_pooling_container_tag);
            // Only a Boolean TRUE tag counts. A missing tag or a tag of any other type is treated
            // as false.
            Boolean poolingFlag = (tag instanceof Boolean) ? (Boolean) tag : null;
            boolean hasFlag = (poolingFlag != null) ? poolingFlag : false;

            if (hasFlag) {
                isInPoolingContainer = true;
                break;
            }
        }

        // Dispose composition if not in pooling container
        if (!isInPoolingContainer) {
            composeView.disposeComposition();
        }
    }

    private void handleDetachWithHandler(android.view.View view) {
        // The listener removes itself first, so each registration triggers the handler at most
        // once.
        view.removeOnAttachStateChangeListener(this);
        ((ChildExceptionHandler) target).handle(null);
    }
}
