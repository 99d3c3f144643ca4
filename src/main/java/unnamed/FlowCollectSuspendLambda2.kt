/*
 * Coroutine body for CountryPickerDialog. Kind 0 collects the owner's stateFlow into a
 * DialogCollector. Any other kind loads the countries on the io dispatcher and then writes them
 * back to the same flow as a CountryPickerState.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectSuspendLambda2(
    private val kind: Int,
    private val owner: CountryPickerDialog,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        when (kind) {
            0 -> {
                owner.stateFlow
                    .collect(DialogCollector(owner, 9))
            }

            else -> {
                // The loader runs on DispatcherHolder.io, and withContext suspends until it
                // finishes. The state update below therefore always sees the complete list.
                val list = CoroutineBuilders.withContext(
                    DispatcherHolder.io,
                    SuspendBlockWrapper(8, null, CountriesLoader(1, null, owner))
                ) as List<*>
                owner.stateFlow.updateState(null, CountryPickerState(list))
            }
        }
    }
}
