/*
 * A one-argument function that ignores its argument and returns null; INSTANCE is a shared
 * ready-made instance.
 */
package ru.obletro.byair.features.airport_tips.tips_list.content

import kotlin.jvm.internal.Lambda

class NullResultLambda(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = null

    companion object {
        @JvmField
        val INSTANCE = NullResultLambda(1)
    }
}
