/*
 * Holds switch items and an optional reminder as one switches content block.
 */
package unnamed

data class Switches3(
    val items: List<Item>,
    val description: ReminderUi?
) : SwitchesContent {
    override fun toString(): String = "Switches(items=$items, description=$description)"
}
