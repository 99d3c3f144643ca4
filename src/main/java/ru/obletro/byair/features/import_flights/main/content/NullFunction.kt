/*
 * One-argument function that ignores its input and always returns null, shared via NULL_INSTANCE.
 */
package ru.obletro.byair.features.import_flights.main.content

import kotlin.jvm.internal.Lambda

class NullFunction(arity: Int) : Lambda<Any?>(arity),
    (Any?) -> Any? {
    companion object {

        val NULL_INSTANCE = NullFunction(1)
    }

    override fun invoke(p1: Any?): Any? = null
}
