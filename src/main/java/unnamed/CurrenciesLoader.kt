/*
 * Emits the currencies use case's result once to this collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.loadCurrencies(
    vm: CurrenciesViewModel,
) {
    emit(
        value = vm.getCurrenciesUseCase.invoke()
    )
}
