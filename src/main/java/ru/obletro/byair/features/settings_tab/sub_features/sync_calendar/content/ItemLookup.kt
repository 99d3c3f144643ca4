package ru.obletro.byair.features.settings_tab.sub_features.sync_calendar.content

internal class ItemLookup(
    private val transform: (Any) -> Any?,
    private val items: List<Any>,
) : (Any) -> Any? {
    /**
     * index must be an Int index within items; other types or an out-of-range index throw.
     */
    override fun invoke(index: Any): Any? = transform(items[index as Int])
}
