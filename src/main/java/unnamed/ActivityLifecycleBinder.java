/*
 * Lifecycle observer that holds a back-press dispatcher and an activity and, on every lifecycle
 * event, passes both and the event to a static method on ComponentActivity. The owner argument is
 * ignored.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class ActivityLifecycleBinder implements LifecycleStateObserver {
    public final BackPressedDispatcher callbacks;
    public final ComponentActivity activity;

    public ActivityLifecycleBinder(BackPressedDispatcher backPressedDispatcher, ComponentActivity componentActivity) {
        this.callbacks = backPressedDispatcher;
        this.activity = componentActivity;
    }

    @Override
    public final void onStateChanged(LifecycleHost lifecycleOwner, LifecycleTransition lifecycleEvent) {
        ComponentActivity.b(this.callbacks, this.activity, lifecycleEvent);
    }
}
