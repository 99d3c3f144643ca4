/*
 * Holds one selectable icon: its label resource, ids, and selection and pro flags.
 */
package unnamed

import ru.obletro.uikit.TextSource.ResourceIdSource as StringResource

internal data class Icon(
    val text: StringResource,
    val iconId: Int,
    val aliasId: String,
    val isSelected: Boolean,
    val isPro: Boolean,
)
