/*
 * A function value that ignores its argument and always returns null.
 */
package ru.obletro.byair.features.common_options.content

object NullResultLambda : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        return null
    }
}
