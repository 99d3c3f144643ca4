/*
 * Connects a MessageController to a snack handler and returns the current snack state for the UI
 * to draw. The factory builds the handler once, with a SnackHandlerListener that shares the state,
 * the job reference and the composition scope. A lifecycle observer runs the controller binding on
 * resume and the controller callback on pause. On first composition the observer is registered and
 * the handler attached. On disposal, ObserverDisposableEffect undoes both steps and hides the
 * snack.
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

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.Job

import ru.obletro.mad_core_compose.utils.rememberLifecycleObserver

import unnamed.ControllerLifecycleCallback
import unnamed.ControllerSnackBinding
import unnamed.DefaultSnackHandlerFactory
import unnamed.MessageController
import unnamed.SnackHandler
import unnamed.SnackHandlerListener
import unnamed.SnackState

/**
 * Cancels the pending auto-dismiss job and hides the snack, keeping its last text.
 */
fun resetSnackJob(jobRef: AtomicReference<Job?>, state: MutableState<SnackState>) {
    // The pending job is cancelled before the reference is cleared, so it cannot fire later; with
    // no job, only the state write has any effect.
    jobRef.get()?.cancel()
    jobRef.set(null)
    state.value = SnackState.Hidden(state.value.text)
}

@Composable
fun rememberAppSnackState(
    messageController: MessageController,
    factory: (Context, (SnackHandler.Event) -> Unit) -> SnackHandler =
        remember { DefaultSnackHandlerFactory() },
): SnackState {
    val context = LocalContext.current
    // If the context is not a LifecycleOwner this is null, and no observer is ever registered or
    // removed.
    val lifecycleOwner = context as? LifecycleOwner
    val scope = rememberCoroutineScope()
    val jobRef = AtomicReference<Job?>(remember<Job?> { null })
    // The state starts hidden with no text, and this one instance is shared with the listener and
    // the disposal step.
    val state = remember { mutableStateOf<SnackState>(SnackState.Hidden(null)) }

    // With no keys, the handler is built only once, from the first context and factory; later
    // changes to either are ignored.
    val handler = remember {
        factory(
            context,
            SnackHandlerListener(state, jobRef, scope),
        )
    }

    val controllerSnackBinding = remember(messageController, handler) {
        ControllerSnackBinding(messageController, handler)
    }
    val controllerLifecycleCallback = remember(messageController) {
        ControllerLifecycleCallback(messageController)
    }
    val lifecycleObserver = rememberLifecycleObserver(
        Unit,
        onResume = controllerSnackBinding,
        onPause = controllerLifecycleCallback,
    )

    // The Unit key runs this only once per entry into composition, so a new messageController
    // passed later is not attached here.
    LaunchedEffect(Unit) {
        lifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
        messageController.attach(handler)
    }

    DisposableEffect(Unit) {
        ObserverDisposableEffect(lifecycleOwner, lifecycleObserver, messageController, jobRef, state)
    }

    // Reading value here subscribes this composable, so it recomposes whenever the listener
    // changes the state.
    return state.value
}
