/*
 * Function object that ignores its argument and always returns null.
 */
package ru.obletro.byair.features.settings_tab.content

object NoOpLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
