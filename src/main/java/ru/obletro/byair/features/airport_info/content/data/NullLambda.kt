/*
 * Function that ignores its argument and always returns null.
 */
package ru.obletro.byair.features.airport_info.content.data

object NullLambda : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = null
}
