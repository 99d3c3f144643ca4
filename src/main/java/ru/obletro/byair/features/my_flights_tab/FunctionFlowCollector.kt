/*
 * Adapts a suspend lambda into a FlowCollector: each emitted value goes straight to that lambda.
 */
package ru.obletro.byair.features.my_flights_tab

import kotlin.jvm.internal.FunctionAdapter

import kotlinx.coroutines.flow.FlowCollector

class FunctionFlowCollector<T>(
    private val function: suspend (T) -> Unit
) : FlowCollector<T>, FunctionAdapter {
    override suspend fun emit(value: T) {
        function(value)
    }
    /**
     * Equal to any FunctionAdapter collector wrapping the same lambda, which is why hashCode also
     * uses the lambda.
     */
    override fun equals(other: Any?): Boolean =
        other is FlowCollector<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode(): Int = functionDelegate.hashCode()
}
