/*
 * Runs a chain of overlay decisions for a request. Either it launches detached work in scope, or
 * it tries the intro, then the primary overlay, then the fallback. Each step shows its overlay by
 * sending an event through EventDispatch to cache, and a success ends the chain. A missing handler
 * counts as not allowed, and results are read with Preconditions2.getOrDefault and a false
 * default.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SyncJob(
    val scope: CoroutineScope,
    val settings: RetryPolicy2,
    val repository: SharedEventsHolder,
    val store: SharedEventFlows,
    val network: OverlayChecker,
    val cache: DataStoreKey,
    val logger: SourceWrapper6,
    val gate: SafeSuspendRunner2,
    val scheduler: ResultLoader,
    val clock: FlowHolder2
) {
    private val running: AtomicBoolean = AtomicBoolean(false)

    // Overlays are tried in order; the first one that gets shown ends the run
    suspend fun runSync(request: AppOverlaysData) {
        // Detached requests return right after launching, with no overlay checks in this call.
        if (request.launchDetached) {
            scope.launch(block = MultiTaskCoroutine(0, null, this))
            return
        }
        if (notifyIfChanged(request.showIntro)) {
            return
        }
        if (isAllowed(request.primary)) {
            return
        }
        checkGate(request.fallback)
    }

    suspend fun startSession(): RecentsService {
        val canonicalQuery = scheduler.load()
        val repositoryFlow = clock.uiState
        val collector = CollectBlock(3, null, 0)
        return RecentsService(canonicalQuery, repositoryFlow, collector, 1)
    }

    suspend fun checkGate(overlay: FallbackOverlay) {
        // Only the handler registered for OverlayType.FALLBACK decides; without one, the gate and
        // the display-mode event are skipped.
        val handler = logger.providers.byType[OverlayType.FALLBACK]
        val result = if (handler == null) {
            ValueResult(false)
        } else {
            handler.check()
        }
        val isOwner: Boolean = Preconditions2.getOrDefault(result, false)
        if (!isOwner) {
            return
        }
        // The gate runs before the Auto display-mode event is sent.
        gate.invokeSafely()
        EventDispatch.send(cache, DisplayModeEvent(DisplayModeRequest(DisplayMode.Auto)))
    }

    suspend fun isAllowed(overlay: PrimaryOverlay): Boolean {
        val key = overlay.key
        val checks = network.checks
        val handler = checks.handlers[key]
        val result = if (handler == null) {
            ValueResult(false)
        } else {
            checks.evaluator.evaluate(handler, key)
        }
        val allowed: Boolean = Preconditions2.getOrDefault(result, false)
        if (allowed) {
            EventDispatch.send(cache, OverlayEvent(OverlayRequest(overlay.payload, null)))
        }
        return allowed
    }

    /**
     * Sends IntroEvent whenever force is true, without comparing to any earlier state; false lets
     * the chain go on.
     */
    suspend fun notifyIfChanged(force: Boolean): Boolean {
        if (!force) {
            return false
        }
        EventDispatch.send(cache, IntroEvent())
        return true
    }
}
