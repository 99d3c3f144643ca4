/*
 * Registers an activity lifecycle tracker with the application when an observed lifecycle owner is
 * created.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

public final class ActivityCallbackRegistrar implements AppLifecycleObserver {

    @NotNull
    public final Application application;

    @NotNull
    public final ActivityLifecycleTracker callbacks;

    public ActivityCallbackRegistrar(@NotNull Application application, @NotNull ActivityLifecycleTracker activityLifecycleCallbacks) {
        this.application = application;
        this.callbacks = activityLifecycleCallbacks;
    }

    @Override
    public final void onCreate(@NotNull LifecycleOwner owner) {
        // Done here rather than in the constructor, so tracking starts only once a lifecycle
        // drives this observer.
        this.application.registerActivityLifecycleCallbacks(this.callbacks);
    }
}
