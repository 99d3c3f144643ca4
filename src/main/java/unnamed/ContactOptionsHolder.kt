/*
 * Immutable row model for a contact, carrying its id, display text, optional description, icon
 * resource, type, options, corner style and whether tapping the row is enabled.
 */
package unnamed

data class Contact2(
    val id: String,
    val text: StringSource,
    val description: DepartureStatus?,
    val iconRes: Int,
    val type: ContactType,
    val options: ContactOptions,
    val corners: ScrollEdge,
    val rowClickEnabled: Boolean
) : ListItem3 {

    /**
     * Prints the name Contact rather than the class name, with every property in declaration
     * order.
     */
    override fun toString(): String =
        "Contact(id=$id, text=$text, description=$description, iconRes=$iconRes, type=$type, options=$options, corners=$corners, rowClickEnabled=$rowClickEnabled)"
}
