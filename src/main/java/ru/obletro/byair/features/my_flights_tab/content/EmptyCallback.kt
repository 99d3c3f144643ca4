/*
 * Stateless callback that ignores its argument and always returns null.
 */
package ru.obletro.byair.features.my_flights_tab.content

@Suppress("FunctionNaming")
internal object EmptyCallback : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return null
    }
}
