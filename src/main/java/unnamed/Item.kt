package unnamed

import androidx.annotation.DrawableRes
import ru.obletro.uikit.TextSource as DepartureStatus
import ru.obletro.uikit.TextSource.ResourceIdSource as StringResource

/**
 * List item with an optional title, a text, an icon and a type.
 */
internal data class Item(
    val title: DepartureStatus?,
    val text: StringResource,
    @DrawableRes val icon: Int,
    val clickable: Boolean,
    val isNew: Boolean = false,
    val type: ItemType,
    val fullDivider: Boolean = false,
){

    /**
     * Lists every constructor property in declaration order; a new property must be added here by
     * hand.
     */
    override fun toString(): String {
        return "Item(title=$title, text=$text, icon=$icon, clickable=$clickable, isNew=$isNew, type=$type, fullDivider=$fullDivider)"
    }
}
