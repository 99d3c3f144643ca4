/*
 * One suspend lambda class serves several call sites. invoke picks a call by id and casts target
 * to the type that case needs, so a mismatched target throws ClassCastException. Ids 6 and 8
 * collect a storage state flow and return Unit only after that collection ends.
 */
package unnamed

class SuspendCaseLambda(
   val id: Int,
   val target: Any,
) : suspend () -> Any? {
   override suspend fun invoke(): Any? {
      return when (id) {
         0 -> (target as RemoteConfigSource).fetchFlag("enable_security_check")
         1 -> (target as RetryPolicy).minVersions.load()
         2 -> (target as DelegatingCollector).allFlightDocs.load()
         3 -> (target as RefreshingViewModel).repository.refresh()
         4 -> (target as SyncViewModel).syncRepository.sync()
         5 -> (target as LoadingViewModel).repository.load()
         6 -> {
            target as BaseViewModel
            target.storage.state.collect(SubscriptionCollector(target, 4))
            Unit
         }
         // Yields empty text when the first value is null.
         7 -> (FlowUtils.firstValue((target as LazyProvider).value as RawProjection) as ScopeProvider?)?.value ?: ""
         else -> {
            // Every id outside 0 to 8 reaches resync.
            if (id != 8) {
               (target as SyncController).syncRepository.resync()
            } else {
               target as BaseViewModel
               target.storage.state.collect(SubscriptionCollector(target, 5))
               Unit
            }
         }
      }
   }
}
