/*
 * Helpers to fire haptic feedback from composables.
 */
package ru.obletro.uikit

import androidx.compose.runtime.Composable
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback

/**
 * The member function wins over this extension, so the body forwards to HapticFeedback's own
 * method rather than recursing.
 */
inline fun HapticFeedback.performHapticFeedback(type: HapticFeedbackType) {
    performHapticFeedback(type)
}

@Composable
fun performHaptic(type: HapticFeedbackType) {
    LocalHapticFeedback.current.performHapticFeedback(type)
}
