package unnamed

import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.obletro.mad_core_compose.message.SnackAutoDismissCoroutine

/**
 * Shows each message the snack handler gets in [state] and hides it after a while; a new message
 * cancels the pending hide of the one before.
 */
class SnackHandlerListener(
    private val state: MutableState<SnackState>,
    private val jobRef: AtomicReference<Job?>,
    private val scope: CoroutineScope,
) : (SnackHandler.Event) -> Unit {

    override fun invoke(event: SnackHandler.Event) {
        jobRef.get()?.cancel()
        val dismiss = SnackAutoDismissCoroutine(state, event, jobRef)
        jobRef.set(scope.launch { dismiss(this) })
    }
}
