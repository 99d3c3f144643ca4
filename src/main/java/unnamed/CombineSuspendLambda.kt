/*
 * Merges two AttachResult values through ScopeRunner with AttachMergeFunction(1), then passes the
 * merged result to Preconditions2.process with a FlightPagingSuspendLambda built from the
 * interactor, flag and period.
 */
package unnamed

suspend fun combineSuspend(
        interactor: ReferralInteractor,
        isActive: Boolean,
        period: SubscriptionPeriod2,
        first: AttachResult,
        second: AttachResult
    ) : Any? {
        val other = ScopeRunner.runInScope(ModuleFactoryHolder(AttachMergeFunction(1), first, second, null, 4))
        val func: FlightPagingSuspendLambda = FlightPagingSuspendLambda(
            interactor, isActive, period,  null, 0
        )
        return Preconditions2.process(other, func)
    }
