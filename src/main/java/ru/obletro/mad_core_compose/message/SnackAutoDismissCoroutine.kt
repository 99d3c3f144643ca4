/*
 * Shows the text of a Show event, waits two seconds, then hides it through resetSnackJob.
 */
package ru.obletro.mad_core_compose.message

import androidx.compose.runtime.MutableState

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

import unnamed.SnackHandler
import unnamed.SnackState

class SnackAutoDismissCoroutine(
    private val state: MutableState<SnackState>,
    private val event: SnackHandler.Event,
    private val jobRef: AtomicReference<Job?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any event other than Show makes this cast throw, so only Show events may be passed.
        state.value = SnackState.Showing((event as SnackHandler.Event.Show).message.text)
        delay(2000)
        resetSnackJob(jobRef, state)
    }
}
