/*
 * Function object that ignores its argument and always returns null.
 */
package ru.obletro.byair.features.airport_tips.user_tips.content

object NullReturningLambda : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return null
    }
}
