/*
 * Immutable UseCasePreview holding title and subtitle text sources, a button state for the action,
 * an image resource id, an item type and a preview type.
 */
package unnamed

import unnamed.ButtonState as AppButtonState

import ru.obletro.uikit.TextSource as DepartureStatus

data class AppUseCasePreview(
    override val title: DepartureStatus,
    override val subtitle: DepartureStatus,
    override val action: AppButtonState,
    override val imageRes: Int,
    override val type: ItemType,
    override val previewType: EntrySource,
) : UseCasePreview
