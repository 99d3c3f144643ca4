/*
 * Serializable description of an item layout that, when asked for its value, turns itself and its
 * nested item sources into an ItemLayout, filling in default extra settings when none are given.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ItemLayoutDto(
    val width: Int,
    val height: Int,
    val insets: InsetsDto,
    val items: List<ValueSource>,
    val extra: ExtraDto? = null,
) : ValueSource {
    override fun provideValue(): Any {
        val mappedItems = ListMapping.mapAll(items)
        val mappedInsets = ItemLayout.Insets(
            insets.left,
            insets.top,
            insets.right,
            insets.relative,
        )
        // A missing extra becomes a disabled Extra with value 0, so ItemLayout always receives a
        // non-null Extra.
        val mappedExtra = extra?.let {
            ItemLayout.Extra(
                it.enabled,
                it.value,
            )
        } ?: ItemLayout.Extra(
            false,
            0,
        )

        return ItemLayout(
            width,
            height,
            mappedItems,
            mappedInsets,
            mappedExtra,
        )
    }
}
