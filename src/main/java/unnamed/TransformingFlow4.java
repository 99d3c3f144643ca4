/*
 * Upstream flow wrapper: each collect wraps the downstream collector in a ThrottledCollector
 * carrying the transform, the enabled flag and the dispatcher, then collects upstream into it.
 */
package unnamed;

import kotlin.Unit;

public final class TransformingFlow4 implements Flow2 {
    public final Flow2 upstream;
    public final boolean enabled;
    public final SubscriptionPeriod2 dispatcher;
    public final ReferralInteractor transform;

    public TransformingFlow4(Flow2 flow2, ReferralInteractor referralInteractor, boolean z, SubscriptionPeriod2 subscriptionPeriod2) {
        this.upstream = flow2;
        this.transform = referralInteractor;
        this.enabled = z;
        this.dispatcher = subscriptionPeriod2;
    }

    @Override
    public final Object collect(FlowCollector8 flowCollector8, Continuation continuation) {
        boolean z = this.enabled;
        SubscriptionPeriod2 subscriptionPeriod2 = this.dispatcher;
        ReferralInteractor referralInteractor = this.transform;
        // A new ThrottledCollector is built per collect call, so separate collections share no
        // collector instance.
        ThrottledCollector throttledCollector = new ThrottledCollector(flowCollector8, referralInteractor, z, subscriptionPeriod2);
        Object collect = this.upstream.collect(throttledCollector, continuation);
        // COROUTINE_SUSPENDED is passed back so the caller suspends; any other result becomes
        // Unit, dropping the upstream return value.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
