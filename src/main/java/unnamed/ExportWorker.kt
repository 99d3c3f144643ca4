/*
 * Runs one suspendable step on a PuckRenderer. It reads the uid and onboarding state from the
 * renderer's properties, then applies the source to the style layer through updateLayer inside
 * barrier's timeout. It then emits OnboardingEventB, and for OnboardingStateB it also marks the
 * session complete.
 */
package unnamed

import java.util.concurrent.CancellationException

class ExportWorker(
    val sessionStore: SessionRepository,
    val barrier: TimeoutExecutor,
    val onboardingStore: ProfileRepository
) : WorkerContract {

    suspend fun runSuspend(renderer: PuckRenderer) {
        val info = when (val properties = renderer.properties) {
            is OnboardingInfo -> properties
        }
        val uid = info.uid
        val onboardingState = info.state

        val styleLayer = renderer.styleLayer
        val source = renderer.source
        val transform = renderer.transform

        when (onboardingState) {
            is OnboardingStateA, is OnboardingStateB -> { }
        }

        val applyLayer: () -> Unit = { transform(styleLayer.withSource(source)) }
        barrier.runWithTimeout { updateLayer(uid, applyLayer) }

        onboardingStore.emit(OnboardingEventB)

        if (onboardingState is OnboardingStateB) {
            try {
                sessionStore.markComplete(uid)
            } catch (e: CancellationException) {
                throw e
            } catch (ignored: Throwable) { }
        }
    }
}
