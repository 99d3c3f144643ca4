/*
 * PurposeItem holding a resource-backed title and subtitle, an optional action, a skip flag and
 * items.
 */
package unnamed

import ru.obletro.uikit.TextSource.ResourceIdSource as StringResource

data class TravelPurpose(
    val title: StringResource,
    val subtitle: StringResource,
    val action: ActionLink?,
    val isSkipVisible: Boolean,
    val items: List<Any>,
) : PurposeItem
