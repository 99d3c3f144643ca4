/*
 * View state pairing a toolbar state with a list of reminder items. Equality and hashCode both
 * combine these two fields, so instances with equal toolbar and items compare equal.
 */
package unnamed


class NotificationRemindersState(
    val toolbarState: ToolbarState,
    val items: List<ReminderListItem>
) : ViewState {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationRemindersState) return false
        if (items != other.items) return false
        if (toolbarState != other.toolbarState) return false
        return true
    }

    override fun hashCode(): Int {
        val itemsHash = items.hashCode() * 31
        return toolbarState.hashCode() + itemsHash
    }

    override fun toString(): String =
        "NotificationRemindersViewState(items=$items, toolbarState=$toolbarState)"
}
