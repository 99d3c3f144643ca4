/*
 * A function object that ignores its argument and always returns null.
 */
package ru.obletro.byair.features.settings_tab.sub_features.sync_calendar.content

internal object NullResultFunction : (Any?) -> Any? {
    override fun invoke(p1: Any?) = null
}
