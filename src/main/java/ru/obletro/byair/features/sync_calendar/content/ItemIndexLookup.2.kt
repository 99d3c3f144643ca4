package ru.obletro.byair.features.sync_calendar.content

import unnamed.SyncCalendarItem

/** Content type of the item at the given index: always null. */
class ItemIndexLookup(private val items: List<SyncCalendarItem>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The lookup only bounds-checks the index and throws on an out-of-range value; its result
        // is discarded.
        items[index]
        // Every item shares one content type.
        return null
    }
}
