/*
 * Renders one slot's content by choosing a provider from the ordinal of kind: ordinal 0 takes the
 * indexed provider and passes index with offset + slotId, ordinal 1 takes the single provider and
 * passes index alone.
 */
package unnamed

import androidx.compose.runtime.Composable

internal class ContentSlotRenderer(
    private val kind: SlotKind,
    private val providers: SlotProviders,
    private val item: SlotItem,
    private val index: Int,
    private val offset: Int
) {

    @Composable
    operator fun invoke(slotId: Int) {
        when (kind.ordinal) {
            0 -> {
                // The !! throws a NullPointerException when the provider matching this kind was
                // not supplied, so kind and providers must be set up together.
                val content = providers.indexedSlot!!.invoke(item)
                content.content(index, offset + slotId)
            }
            1 -> {
                val content = providers.singleSlot!!.invoke(item)
                content.content(index)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
