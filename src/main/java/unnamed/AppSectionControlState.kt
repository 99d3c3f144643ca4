/*
 * Holds the two section control items and a flag that says whether the left one is selected.
 */
package unnamed

data class AppSectionControlState(
    val left: SectionControlItem,
    val right: SectionControlItem,
    val isLeftSelected: Boolean
)
