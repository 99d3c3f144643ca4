/*
 * Animation listener with two behaviours chosen by kind. Kind 0, built for a ToolbarMenuWrapper,
 * shows its view on start and applies the visibility stored in counter on end, unless cancelled.
 * Kind 1, built for an AnimatorGroup, forwards start once and forwards end only after every item
 * of the group has ended. It then resets for the next run.
 */
package unnamed;

public final class ViewVisibilityAdapter extends AnimationListenerAdapter {
    public final int kind;
    public final Object owner;
    /**
     * Kind 0: visibility to apply on end; kind 1: number of animators that have ended so far.
     */
    public int counter;
    /**
     * Kind 0: set on cancel so the end visibility is skipped; kind 1: set after the first start so
     * later starts are not forwarded.
     */
    public boolean cancelled;

    public ViewVisibilityAdapter(ToolbarMenuWrapper owner, int counter) {
        super();
        kind = 0;
        this.owner = owner;
        this.counter = counter;
        cancelled = false;
    }

    public ViewVisibilityAdapter(AnimatorGroup owner) {
        super();
        kind = 1;
        this.owner = owner;
        cancelled = false;
        counter = 0;
    }

    @Override
    public void onCancel() {
        switch (kind) {
            // Only kind 0 reacts; a group ignores cancellation.
            case 0:
                cancelled = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStart() {
        switch (kind) {
            case 0:
                ((ToolbarMenuWrapper) this.owner).view.setVisibility(0);
                return;
            default:
                // Only the first start of a run reaches the group callback.
                if (!cancelled) {
                    cancelled = true;
                    AnimatorGroupListener callback = ((AnimatorGroup) this.owner).callback;
                    if (callback != null) {
                        callback.onStart();
                    }
                }
                return;
        }
    }

    @Override
    public final void onEnd() {
        switch (kind) {
            case 0:
                if (!cancelled) {
                    ((ToolbarMenuWrapper) this.owner).view.setVisibility(counter);
                }
                return;
            default:
                {
                    // Notify once every animator of the group has ended
                    int i = ++counter;
                    AnimatorGroup owner = (AnimatorGroup) this.owner;
                    // With three items, for example, the third onEnd fires the callback; counter
                    // and the flag then reset, so the next run counts from zero.
                    if (i == owner.items.size()) {
                        AnimatorGroupListener callback = owner.callback;
                        if (callback != null) {
                            callback.onEnd();
                        }
                        counter = 0;
                        cancelled = false;
                        // Clears the group's animating flag once the whole group has finished.
                        owner.animating = false;
                    }
                    return;
                }
        }
    }
}
