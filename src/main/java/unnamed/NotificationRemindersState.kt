package unnamed

/**
 * The reminder choice screen: its toolbar and one row per reminder that can be chosen.
 */
data class NotificationRemindersState(
    val title: ToolbarState,
    val items: List<ReminderListItem>,
) : ViewState
