package ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.content

import kotlin.jvm.internal.Lambda

/**
 * The **NullLambda** class provides a [Lambda] that returns `null` for any argument.
 */
class NullLambda(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    /**
     * Just returns `null`.
     */
    override fun invoke(p1: Any?): Any? = null

    /**
     * One shared instance serves every caller that needs a null-returning function of one
     * argument.
     */
    companion object {
        /**
         * JvmField exposes INSTANCE as a plain static field, so Java callers read it without a
         * getter.
         */
        @JvmField
        val INSTANCE = NullLambda(1)
    }
}
