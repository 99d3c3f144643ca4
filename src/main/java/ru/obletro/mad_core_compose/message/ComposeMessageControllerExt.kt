/*
 * Produces a snackbar state driven by widget events from a bound holder. Each DataLoaded event
 * becomes a Shown state for two seconds, and any previous timer job is cancelled first, so only
 * the latest message counts down. The holder is bound on first launch, then unbound on pause and
 * bound again on resume. On disposal the observer, the binding and the timer are all torn down,
 * and the state reverts to Hidden.
 */
package ru.obletro.mad_core_compose.message

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.obletro.mad_core_compose.utils.rememberLifecycleObserver
import unnamed.DefaultWidgetFactory
import unnamed.HolderBinder
import unnamed.SnackbarState
import unnamed.WidgetCallbacks
import unnamed.WidgetCallbacks.WidgetCallbackEvent

@Composable
fun rememberAppSnackState(
    holder: HolderBinder,
    baseComposeMessageFactory: (Context, (WidgetCallbackEvent) -> Unit) -> WidgetCallbacks = DefaultWidgetFactory()
): SnackbarState {
    val context = LocalContext.current
    // Null when the context is not a LifecycleOwner; then no observer is added, and the holder
    // stays bound until disposal.
    val lifecycleOwner = context as? LifecycleOwner
    val scope = rememberCoroutineScope()

    // Mutable holder for the current timer job, kept across recompositions without triggering
    // them.
    val messageJobRef = remember { Ref.ObjectRef<Job?>() }

    val snack = remember { mutableStateOf<SnackbarState>(SnackbarState.Hidden(null)) }

    val lifecycleComposer = remember {
        baseComposeMessageFactory(context) { event ->
            if (event is WidgetCallbackEvent.DataLoaded) {
                messageJobRef.element?.cancel()
                messageJobRef.element = scope.launch {
                    snack.value = SnackbarState.Shown(
                        message = event.data.message
                    )

                    // keep the message on screen for two seconds
                    delay(2000L)

                    messageJobRef.clearSnack(snack)
                }
            }
        }
    }

    // Binds again on resume and unbinds on pause, so messages only arrive while the screen is
    // visible.
    val lifecycleObserver = rememberLifecycleObserver(
        Unit,
        onResume = { holder.bind(lifecycleComposer) },
        onPause = { holder.unbind() }
    )

    LaunchedEffect(Unit) {
        lifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
        holder.bind(lifecycleComposer)
    }

    DisposableEffect(Unit) {
        onDispose {
            lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
            holder.unbind()
            messageJobRef.clearSnack(snack)
        }
    }

    return snack.value
}

private fun Ref.ObjectRef<Job?>.clearSnack(snack: MutableState<SnackbarState>) {
    element?.cancel()
    element = null
    // Keeps the last message inside Hidden, so Shown(message = m) becomes Hidden(m) rather than
    // losing the text.
    snack.value = SnackbarState.Hidden(snack.value.message)
}
