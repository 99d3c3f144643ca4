/*
 * A single shared function that ignores its argument and always returns null.
 */
package ru.obletro.byair.features.invite_friends.content

object NullReturningLambda : (Any?) -> Any? {

    override fun invoke(item: Any?): Any? {
        return null
    }
}
