package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** Where a screen stands in its lifecycle, as its stores read it. */
sealed interface ScreenLifecycleState

/** The screen is resumed. */
object ResumedState : ScreenLifecycleState

/** The screen is not resumed (not yet, or no longer). */
object PausedState : ScreenLifecycleState

/** Whether a screen is the one opened (drawn) in its host, as its stores read it. */
sealed interface ScreenMarker

/** The screen is opened. */
object ScreenOpenedMarker : ScreenMarker

/** The screen is not opened. */
object ScreenClosedMarker : ScreenMarker

/**
 * One screen's lifecycle and opened marker, which its stores read together from [getScrollState]:
 * a store that waits for the screen to be opened looks for a [ResumedState] paired with a
 * [ScreenOpenedMarker]. The screen binds it with [BindScreenLifecycle].
 */
class ScreenLifecycleObserver : InsetsHost, DefaultLifecycleObserver {

    private val screenState = MutableStateFlow<Pair<ScreenLifecycleState, ScreenMarker>>(PausedState to ScreenClosedMarker)

    override fun getScrollState(): Flow<Pair<ScreenLifecycleState, ScreenMarker>> = screenState

    override fun setInsets(insets: ScreenLifecycleState) {
        screenState.update { it.copy(first = insets) }
    }

    override fun setListener(listener: ScreenMarker) {
        screenState.update { it.copy(second = listener) }
    }

    override fun onResume(owner: LifecycleOwner) {
        setInsets(ResumedState)
    }

    override fun onPause(owner: LifecycleOwner) {
        setInsets(PausedState)
    }
}

/**
 * Marks the screen opened while it is drawn and follows its lifecycle owner's resumes and pauses.
 */
@Composable
fun BindScreenLifecycle(observer: InsetsHost) {
    val owner = LocalLifecycleOwner.current
    DisposableEffect(observer, owner) {
        observer.setListener(ScreenOpenedMarker)
        val lifecycleObserver = observer as? DefaultLifecycleObserver
        lifecycleObserver?.let { owner.lifecycle.addObserver(it) }
        onDispose {
            lifecycleObserver?.let { owner.lifecycle.removeObserver(it) }
            observer.setInsets(PausedState)
            observer.setListener(ScreenClosedMarker)
        }
    }
}
