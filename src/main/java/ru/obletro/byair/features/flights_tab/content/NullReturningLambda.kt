/*
 * A single shared function that ignores its argument and always returns null.
 */
package ru.obletro.byair.features.flights_tab.content

import kotlin.jvm.internal.Lambda

object NullReturningLambda : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? = null
}
