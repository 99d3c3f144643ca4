/*
 * Wraps an upstream flow so that each Result it emits is sent on downstream as a Loaded referral
 * state.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(private val upstream: Flow<*>) : Flow<ReferralState.ReferralResultState.Loaded> {
    override suspend fun collect(collector: FlowCollector<ReferralState.ReferralResultState.Loaded>) {
        // Nothing is collected upstream until this flow is collected, and this happens again for
        // each collector.
        upstream.collect(ResultCollector(collector))
    }

    private class ResultCollector(private val collector: FlowCollector<ReferralState.ReferralResultState.Loaded>) : FlowCollector<Result<*>> {
        /**
         * Each item is passed on unchanged, so a failed Result is still wrapped in Loaded.
         */
        override suspend fun emit(value: Result<*>) {
            collector.emit(ReferralState.ReferralResultState.Loaded(value))
        }
    }
}
