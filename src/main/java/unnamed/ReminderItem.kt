/*
 * Pairs a resource-backed text and a description text with a reminder link.
 */
package unnamed

import ru.obletro.uikit.TextSource as DepartureStatus
import ru.obletro.uikit.TextSource.ResourceIdSource as StringResource

data class Item(
    val text: StringResource,
    val description: DepartureStatus,
    val reminder: Link,
)
