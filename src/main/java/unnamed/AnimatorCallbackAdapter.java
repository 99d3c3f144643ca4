/*
 * Animator listener that relays one kind of event from an AnimatedDrawable's animator to the
 * drawable's AnimationCallback list. Kind 0 relays starts and kind 1 relays ends. For any other
 * pairing of kind and event, the adapter only calls the base listener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
    // 0 forwards animation starts, 1 forwards animation ends
    public final int kind;
    public final AnimatedDrawable owner;

    public AnimatorCallbackAdapter(AnimatedDrawable drawable, int n) {
        this.kind = n;
        this.owner = drawable;
        super();
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Kinds other than 1 go to default and stop after the base call. Kind 1 falls through the
        // empty case to the relay below.
        switch (this.kind) {
            default: {
                super.onAnimationEnd(animator);
                return;
            }
            case 1: 
        }
        super.onAnimationEnd(animator);
        AnimatedDrawable drawable = this.owner;
        // The drawable is told the animation finished before any callback's onEnd runs.
        AnimatedDrawable.onAnimationFinished(drawable);
        ArrayList arrayList = drawable.callbacks;
        // No callbacks are delivered when the list was never created or while callbacks are muted.
        if (arrayList == null) return;
        if (drawable.callbacksMuted) {
            return;
        }
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            AnimationCallback callback = (AnimationCallback)iterator.next();
            callback.onEnd(drawable);
        }
        return;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            default: {
                super.onAnimationStart(animator);
                return;
            }
            case 0: 
        }
        super.onAnimationStart(animator);
        AnimatedDrawable drawable = this.owner;
        ArrayList arrayList = drawable.callbacks;
        if (arrayList == null) return;
        if (drawable.callbacksMuted) {
            return;
        }
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            AnimationCallback callback = (AnimationCallback)iterator.next();
            callback.onStart(drawable);
        }
        return;
    }
}
