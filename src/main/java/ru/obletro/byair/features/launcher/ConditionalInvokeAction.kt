/*
 * Runs the callback only if enabled was true at construction; the coroutine scope is ignored.
 */
package ru.obletro.byair.features.launcher

import kotlinx.coroutines.CoroutineScope

class ConditionalInvokeAction(
    private val enabled: Boolean,
    private val action: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (enabled) action()
    }
}
