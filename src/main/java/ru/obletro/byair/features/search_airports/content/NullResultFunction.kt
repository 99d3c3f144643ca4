/*
 * Function object that ignores its argument and always returns null.
 */
package ru.obletro.byair.features.search_airports.content

internal object NullResultFunction : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return null
    }
}
