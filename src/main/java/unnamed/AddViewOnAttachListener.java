/*
 * Attach-state listener with two behaviours, chosen by which constructor runs. One waits for a
 * view to attach and then passes the activity's window token and the activity to a WindowOwner.
 * The other inserts a BackgroundColorView as the first child of a ViewGroup. Each behaviour
 * removes the listener from the view once it has acted, so it does its work at most once per
 * registration. The activity is held weakly, so an activity that has been collected gets no
 * callback.
 */
package unnamed;

import android.app.Activity;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

public final class AddViewOnAttachListener implements View.OnAttachStateChangeListener {
    // 0: hands the activity's window token to the owner, 1: adds the payload view to the owner group
    public final int mode;
    /**
     * Holds the WindowOwner in mode 0 and the ViewGroup that receives the child in mode 1.
     */
    public final Object owner;
    /**
     * Holds a WeakReference to the Activity in mode 0 and the BackgroundColorView itself in mode
     * 1.
     */
    public final Object payload;

    private final void ignoreAttach(View view) {
    }

    public AddViewOnAttachListener(WindowOwner windowOwner, Activity activity) {
        this.mode = 0;
        this.owner = windowOwner;
        this.payload = new WeakReference(activity);
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        switch (this.mode) {
            case 0:
                // The listener is removed before the token is read, so a later reattach does not
                // call the owner again, even if the token was missing this time.
                view.removeOnAttachStateChangeListener(this);
                Activity activity = (Activity) ((WeakReference) this.payload).get();
                Window window;
                WindowManager.LayoutParams attributes;
                IBinder token;
                // The token comes from the window's layout params; a null activity, window or
                // attributes leaves it null.
                if (activity == null || (window = activity.getWindow()) == null || (attributes = window.getAttributes()) == null) {
                    token = null;
                } else {
                    token = attributes.token;
                }
                // The owner is notified only when the activity is still reachable and its window
                // already has a token.
                if (activity != null && token != null) {
                    ((WindowOwner) this.owner).onTokenAvailable(token, activity);
                }
                return;
            default:
                BackgroundColorView backgroundColorView = (BackgroundColorView) this.payload;
                ((ViewGroup) this.owner).addView(backgroundColorView, 0);
                view.removeOnAttachStateChangeListener(this);
                return;
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        switch (this.mode) {
            case 0:
                ignoreAttach(view);
                return;
            default:
                ((ViewGroup) this.owner).addView((BackgroundColorView) this.payload, 0);
                view.removeOnAttachStateChangeListener(this);
                return;
        }
    }

    public AddViewOnAttachListener(ViewGroup viewGroup, BackgroundColorView backgroundColorView) {
        this.mode = 1;
        this.owner = viewGroup;
        this.payload = backgroundColorView;
    }
}
