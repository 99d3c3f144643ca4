/*
 * Layover connection record that pairs a connection id with its action's button state.
 */
package unnamed

import unnamed.ButtonState as AppButtonState

data class LayoverLockedInfo(
    override val connectionId: String,
    val action: AppButtonState,
) : LayoverConnection
