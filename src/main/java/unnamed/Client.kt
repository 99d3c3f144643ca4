/*
 * Immutable list-item model that pairs a key with a title, icon, corner style, divider and tag
 * flags, and a click action.
 */
package unnamed

data class Client(
    override val key: String,
    val title: StringSource,
    val icon: ItemIcon,
    val cornersType: CornersType,
    val showDivider: Boolean,
    val showSoonTag: Boolean,
    val action: ClickAction,
) : KeyProvider2
