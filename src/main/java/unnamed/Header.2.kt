/*
 * A screen list entry carrying a reminder title and an optional timer text.
 */
package unnamed

data class Header(
    val title: ReminderUi,
    val timerText: String?
) : ScreenItem
