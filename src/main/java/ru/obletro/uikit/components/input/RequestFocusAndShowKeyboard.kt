/*
 * Focuses a field and then shows the software keyboard only while the shared flag is true,
 * clearing the flag so later calls return early.
 */
package ru.obletro.uikit.components.input

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

internal suspend fun requestFocusAndShowKeyboard(
    needToRequestFocus: MutableState<Boolean>,
    focusRequester: FocusRequester,
    softwareKeyboardController: SoftwareKeyboardController?,
) {
    if (!needToRequestFocus.value) {
        return
    }
    focusRequester.requestFocus()
    // If the coroutine is cancelled during this 100 ms wait, the flag stays true and the next call
    // retries.
    delay(100)
    softwareKeyboardController?.show()
    needToRequestFocus.value = false
}
