/*
 * Holds the title, subtitle and optional action link that make up one card's state.
 */
package unnamed

import ru.obletro.uikit.TextSource.StringSource
import ru.obletro.uikit.TextSource.ResourceIdSource as StringResource

internal data class AppFreeImportCardState(
    val title: StringSource,
    val subtitle: StringResource,
    val action: ActionLink?,
)
