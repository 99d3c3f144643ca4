/*
 * Runs only while the flag is true: it requests focus, waits 100 ms, shows the keyboard if a
 * controller exists, then clears the flag.
 */
package ru.obletro.uikit.components.input

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

import kotlinx.coroutines.delay

@Suppress("FunctionWithTooManyParameters")
internal suspend fun FocusRequestEffect(
    needToRequsetFocus: MutableState<Boolean>,
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
) {
    if (needToRequsetFocus.value.not()) return
    focusRequester.requestFocus()
    @Suppress("MagicNumber")
    delay(100)
    keyboardController?.show()
    // The flag is cleared after the delay, so if the coroutine is cancelled during it, the flag
    // stays true and a later call repeats the request.
    needToRequsetFocus.value = false
}
