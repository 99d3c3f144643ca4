/*
 * Ties a back-press callback to the composition. One DefaultBackPressCallback is remembered per
 * owner and registered with that owner once composition commits. It is removed when the composable
 * leaves or the owner changes, because both effects are keyed on the same owner.
 */
package ru.obletro.mad_compose_navigation.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import unnamed.BackPressCallback
import unnamed.BackPressOwner
import unnamed.DefaultBackPressCallback

@Composable
fun BackPressOwner.rememberBackPressHandler(
    backPressHandled: () -> Boolean
) {
    val backPressHandler = remember(this) {
        DefaultBackPressCallback(backPressHandled)
    }
    LaunchedEffect(this) {
        this@rememberBackPressHandler.addCallback(backPressHandler)
    }
    // Returns BackPressDisposable directly instead of an onDispose block; its dispose removes the
    // same remembered callback that the launched effect added.
    DisposableEffect(this) {
        BackPressDisposable(this@rememberBackPressHandler, backPressHandler)
    }
}

private class BackPressDisposable(
    private val owner: BackPressOwner,
    private val callback: BackPressCallback
) : DisposableEffectResult {

    override fun dispose() {
        owner.removeCallback(callback)
    }
}
