/*
 * Builds one of several lazily created activity objects, chosen by kind. Kind 1 makes a
 * NavigationInputHandler and passes it to the activity's navigation dispatcher before returning
 * it. Kind 2 builds a StateViewModelFactory from the application, the activity and the intent
 * extras. Any kind above 2 builds a BackPressedDispatcher.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity

internal class ComponentActivityLazyInit(val owner: ComponentActivity, val kind: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> ComponentActivity.c(owner)
            1 -> {
                val input = NavigationInputHandler()
                owner.navigationEventDispatcher.b(input)
                input
            }
            2 -> {
                val application = owner.application
                // extras is null when the intent is null or carries no extras.
                val extras = owner.intent?.extras
                StateViewModelFactory(application, owner, extras)
            }
            else -> {
                val dispatcher = BackPressedDispatcher(ActivityTask(owner, 1))
                // From API 33 an observer is also added to the lifecycle. Off the main thread that
                // step is posted, so it attaches after the dispatcher has been returned.
                if (Build.VERSION.SDK_INT >= 33) {
                    // The observer must be registered from the main thread.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        Handler(Looper.getMainLooper()).post(MainThreadTask(6, owner, dispatcher))
                    } else {
                        owner.lifecycle.addObserver(BackDispatcherObserver(dispatcher, owner))
                    }
                }
                dispatcher
            }
        }
    }
}
