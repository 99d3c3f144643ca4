/*
 * Holds a button's text, an icon defaulting to -1, and an action state.
 */
package unnamed

import ru.obletro.uikit.TextSource as DepartureStatus

data class AppButtonState(
    val text: DepartureStatus,
    val icon: Int = -1,
    val actionState: ButtonActionState = UpdateStyle.DEFAULT,
)
