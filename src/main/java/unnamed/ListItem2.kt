/*
 * Pairs a checkbox state with a reminder option, and toString prints it as Item.
 */
package unnamed

data class ListItem(
    val state: CheckboxState,
    val reminder: ReminderOption
) {

    override fun toString(): String = "Item(state=$state, reminder=$reminder)"
}
