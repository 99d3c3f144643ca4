/*
 * A trip list item that shows a date title text.
 */
package unnamed

import java.util.UUID
import ru.obletro.uikit.TextSource as DepartureStatus

data class DateTitleItem(
    val text: DepartureStatus,
) : TripItem {

    /**
     * The id is declared in the body, not the constructor, so it is excluded from equals: two
     * items with equal text compare equal but have different random ids.
     */
    override val id: String = UUID.randomUUID().toString()

    override fun toString(): String = "DateTitle(text=$text)"

}
