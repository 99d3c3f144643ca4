/*
 * Undoes the setup in rememberAppSnackState when its effect leaves composition: it stops lifecycle
 * observation, detaches the controller, then cancels any pending dismissal and hides the snack.
 */
package ru.obletro.mad_core_compose.message

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.Job

import unnamed.MessageController
import unnamed.SnackState

class ObserverDisposableEffect(
    private val owner: LifecycleOwner?,
    private val observer: LifecycleObserver,
    private val messageController: MessageController,
    private val jobRef: AtomicReference<Job?>,
    private val state: MutableState<SnackState>,
) : DisposableEffectResult {

    override fun dispose() {
        // A null owner means nothing was registered, so this step is skipped.
        owner?.lifecycle?.removeObserver(observer)
        messageController.detach()
        resetSnackJob(jobRef, state)
    }
}
