/*
 * Animator listener whose int kind picks what it does to the animator it holds. Kind 1 starts a
 * TransitionSet once and ends it when its pending count reaches zero. Kind 2 runs the held
 * animator's animators when the observed animation ends. Kind 0 drops a cancelled animation from
 * the set and fires the end notifications once none are left. Other kinds ignore every callback.
 */
package unnamed;

public final class AnimatorCallback extends AnimatorListenerBase {
    public final int kind;
    public Animator3 animator;

    public AnimatorCallback() {
        super();
        this.kind = 1;
    }

    @Override
    public void onAnimationStart(Animator3 animation) {
        switch (this.kind) {
            case 1:
                TransitionSet set = (TransitionSet) this.animator;
                // The started flag turns a repeated start callback into a no-op until the end path
                // clears it again.
                if (!set.started) {
                    set.start();
                    set.started = true;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator3 animation) {
        switch (this.kind) {
            default:
                break;
            case 1:
                TransitionSet set = (TransitionSet) this.animator;
                // Each end decrements the shared pending count, and only the end that brings it to
                // zero resets started and calls end(); with 3 pending, the third end does it.
                if (--set.pendingAnimators == 0) {
                    set.started = false;
                    set.end();
                }
                // Detaching after the end keeps this listener from decrementing the count again if
                // the same animation runs once more.
                animation.removeListener(this);
                break;
            case 2:
                this.animator.runAnimators();
                animation.removeListener(this);
                break;
        }
    }

    @Override
    public void onAnimationCancel(Animator3 animation) {
        switch (this.kind) {
            case 0:
                TransitionSet set = (TransitionSet) this.animator;
                set.animators.remove(animation);
                if (!set.hasAnimators()) {
                    // only call onEnd if no animators are running
                    set.notifyListeners(SettingsRowRenderer.THIRD_FACTORY, false);
                    // mEnded is set between the two notifications, so THIRD_FACTORY listeners run
                    // while it is still false and SECOND_FACTORY listeners run after it is true.
                    set.mEnded = true;
                    set.notifyListeners(SettingsRowRenderer.SECOND_FACTORY, false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only kinds 0, 1 and 2 make any callback act, and kinds 0 and 1 require animator to be a
     * TransitionSet.
     */
    public AnimatorCallback(Animator3 animator, int kind) {
        super();
        this.kind = kind;
        this.animator = animator;
    }
}
