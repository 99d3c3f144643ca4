/*
 * Pairs preference items with an optional reminder description; toString prints the name Switches.
 */
package unnamed

data class Switches2(
    val items: List<*>,
    val description: ReminderUi?,
) : PreferenceItem {
    override fun toString(): String = "Switches(items=$items, description=$description)"
}
