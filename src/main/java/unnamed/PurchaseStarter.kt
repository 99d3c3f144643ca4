/*
 * Starts a purchase for a holder's package. The package is looked up in the cache by the holder's
 * label and wrapped in a marker chosen by the snapshot type. The delegate registered for that
 * marker's class then builds the session. The returned flow re-emits that session, then rechecks
 * remote status and posts PurchaseFinished.
 */
package unnamed

import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder

class PurchaseStarter(
    private val delegates: Map<KClass<*>, SessionFactory5>,
    private val packageCache: ConcurrentCache,
    private val purchaseFlow: ProStatusSync,
    private val eventBus: SharedEventFlow,
    private val scope: CoroutineScopeHolder
) : BaseHandle() {

    suspend fun finishPurchase() {
        purchaseFlow.checkRemoteStatus(false)

        // Notify subscribers that the purchase has finished
        eventBus.events.post(PurchaseFinished())
    }

    suspend fun startPurchaseFlow(holder: WrapperHolder): Flow3 {

        val packageName = holder.getLabel()
        val purchasePackage = packageCache.packages[packageName] ?:  throw IllegalStateException("Package not found in cache: ${holder.getLabel()}")



        val purchaseData = when (holder.getSnapshot()) {
            is FreeSessionMarker -> {
                FreeMarker(
                    purchasePackage
                )
            }

            is SessionMarker -> {
                PackageMarker(
                    purchasePackage
                )
            }
        }
        // Delegates are keyed by runtime class, so FreeMarker and PackageMarker each need their
        // own map entry; a missing entry raises an error.
        val clazz = purchaseData::class

        val delegate = delegates[clazz] ?: error("No purchase flow delegate registered for $clazz")
        val flow = delegate.createSession(purchaseData)
        // finishPurchase runs only if the delegate's flow completes normally; an exception or
        // cancellation skips it.
        return Flow3 {
            emitAll(flow)
            finishPurchase()
        }


    }

}
