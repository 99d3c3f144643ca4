package ru.obletro.byair.features.settings_tab.sub_features.sync_calendar.content

internal class ItemLookup(
    private val transform: (Any) -> Any?,
    private val items: List<Any>,
) : (Any) -> Any? {
    /**
     * p1 must be an Int index within items; other types or an out-of-range index throw.
     */
    override fun invoke(p1: Any): Any? = transform(items[p1 as Int])
}
