package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Takes the back presses of a screen and hands each to its callbacks, the one added last first. */
interface BackPressOwner {
    fun addCallback(callback: BackPressCallback)
    fun removeCallback(callback: BackPressCallback)
}

/** Answers a back press: true when it handled it, false to let the press go on. */
interface BackPressCallback {
    fun onBackPressed(): Boolean
}

class DefaultBackPressCallback(
    private val backPressHandled: () -> Boolean,
) : BackPressCallback {
    override fun onBackPressed(): Boolean = backPressHandled()
}

/**
 * A back press owner over an activity's dispatcher: each callback is added to the dispatcher, so the
 * one added last is asked first; a press that it does not handle goes on to the dispatcher's earlier
 * callbacks (the navigator's, then the activity's own finish).
 */
class DispatcherBackPressOwner(
    private val dispatcher: OnBackPressedDispatcher,
) : BackPressOwner {

    private val added = mutableMapOf<BackPressCallback, OnBackPressedCallback>()

    override fun addCallback(callback: BackPressCallback) {
        if (callback in added) return
        val dispatcherCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (callback.onBackPressed()) return
                isEnabled = false
                try {
                    dispatcher.onBackPressed()
                } finally {
                    isEnabled = true
                }
            }
        }
        added[callback] = dispatcherCallback
        dispatcher.addCallback(dispatcherCallback)
    }

    override fun removeCallback(callback: BackPressCallback) {
        added.remove(callback)?.remove()
    }
}

/** The back press owner of the screen: the one over the dispatcher of the activity that hosts it. */
object LocalBackPressOwner {
    val current: BackPressOwner
        @Composable
        get() {
            val dispatcher = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
                "No OnBackPressedDispatcherOwner was provided"
            }.onBackPressedDispatcher
            return remember(dispatcher) { DispatcherBackPressOwner(dispatcher) }
        }
}
