/*
 * Runnable with two jobs chosen by the constructor. Variant 0 delivers one LifecycleEvent to a
 * LifecycleRegistry, and flag ensures that repeated runs deliver it only once. Variant 1 drives a
 * SwipeDismissBehavior settle: it reposts itself on the view while the drag helper keeps settling.
 * When settling ends and flag was true at construction, it calls the listener's onDismiss.
 */
package unnamed;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class RunnableTask implements Runnable {
    public final int variant;
    public final Object argument;
    public final Object receiver;
    public boolean flag;

    public RunnableTask(LifecycleRegistry obj, LifecycleEvent obj2) {
        this.variant = 0;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                // flag starts false for this constructor, so the first run delivers the event and
                // later runs do nothing.
                if (!this.flag) {
                    ((LifecycleRegistry) this.receiver).handleLifecycleEvent((LifecycleEvent) this.argument);
                    this.flag = true;
                }
                return;
            default:
                View view = (View) this.receiver;
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.argument;
                MenuPresenter dragHelper = swipeDismissBehavior.viewDragHelper;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    // Reposting this same object continues the settle on the next animation frame;
                    // a null drag helper counts as finished.
                    view.postOnAnimation(this);
                } else if (this.flag) {
                    AfmParser listener = swipeDismissBehavior.listener;
                    if (listener != null) {
                        listener.onDismiss(view);
                        return;
                    }
                    return;
                } else {
                    return;
                }
        }
    }

    public RunnableTask(SwipeDismissBehavior behavior, View view, boolean z) {
        this.variant = 1;
        this.argument = behavior;
        this.receiver = view;
        this.flag = z;
    }
}
