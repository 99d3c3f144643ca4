/*
 * Tracks the viewport status and moves between states. transitionTo starts a transition unless the
 * same target is already current or in progress, and transitionState records each status change
 * and posts one notification per observer to the main thread. attach must run first, since it sets
 * the late-initialized delegate provider, camera plugin and default transition that the other
 * calls use. A pending cancelable links the current transition to later requests, which cancel it.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.annotation.RestrictTo
import com.mapbox.common.Cancelable
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.jvm.internal.Ref

@RestrictTo(RestrictTo.Scope.LIBRARY)
class ViewportTransitionManager : ViewportController {

    /**
     * Main-looper handler, so observer notifications run on the main thread whatever thread
     * changed the state.
     */
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    // Observers notified of status changes
    @JvmField
    val observers = CopyOnWriteArraySet<ViewportStatusObserver>()

    /**
     * Set by attach; reading any of these three before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var delegateProvider: MapDelegateProvider
    lateinit var cameraPlugin: CameraPlugin
    lateinit var defaultTransition: DefaultTransition

    @JvmField
    val cameraListener = CameraListener(this)
    @JvmField
    var state: ViewportStatus = ViewportStatus.ViewportIdle
    @JvmField
    val stateHolder = ViewportStateHolder()
    /**
     * Cancelable of a transition still in flight; it is cancelled and cleared before a new
     * transition starts or on reset.
     */
    @JvmField
    var pendingCancelable: Cancelable? = null

    override fun initialize() {
    }

    override fun attach(delegateProvider: MapDelegateProvider) {
        this.delegateProvider = delegateProvider
        this.cameraPlugin = CameraPluginProvider.get(delegateProvider.pluginProvider)
        cameraPlugin.attachListener(cameraListener)

        defaultTransition = DefaultTransition(
            delegateProvider,
            DefaultTransitionStrategy()
        )
    }

    override fun transitionTo(
        targetState: ViewportState,
        transition: ViewportTransition?,
    ) {
        Metrics.transitionCounter.increment()
        // Targets are compared by identity, so an equal but distinct ViewportState instance starts
        // a new transition.
        val alreadyHandled =
            when (val currentState = state) {
                is ViewportStatus.Transition -> currentState.state === targetState
                is ViewportStatus.Transitioning -> currentState.targetState === targetState
                else -> false
            }

        if (!alreadyHandled) {
            pendingCancelable?.cancel()
            pendingCancelable = null

            // A null transition falls back to the default set in attach.
            val viewportTransition = transition ?: defaultTransition
            // Passed to the completion listener and read right after run returns.
            val completed = Ref.BooleanRef()
            val cancelable = viewportTransition.run(
                targetState,
                CompletionListener(completed, targetState, this)
            )
            if (!completed.element) { // only if the transition didn't complete synchronously
                pendingCancelable = cancelable
                transitionState(
                    ViewportStatus.Transitioning(targetState, viewportTransition),
                    TransitionReason.TRANSITION_STARTED
                )
            }
        }
    }

    override fun addObserver(viewportStatusObserver: com.mapbox.maps.extension.compose.animation.viewport.a) {
        observers.add(viewportStatusObserver)
    }

    override fun removeObserver(viewportStatusObserver: com.mapbox.maps.extension.compose.animation.viewport.a) {
        observers.remove(viewportStatusObserver)
    }

    fun transitionState(input: ViewportStatus, reason: TransitionReason) {
        // A status equal to the current one is ignored, so observers get no duplicate
        // notifications.
        if (input != state) {
            val oldState = state
            state = input
            observers.forEach { observer ->
                handler.post(
                    StatusChangeNotification(
                        observer,
                        oldState,
                        input,
                        reason
                    )
                )
            }
        }
    }

    override fun createDelegate(): CameraRequestHandlerImpl = CameraRequestHandlerImpl(delegateProvider)

    override fun registerCameraListener() {
        cameraPlugin.registerListener(cameraListener)
    }

    override fun reset() {
        // Does nothing when already idle; otherwise cancels any pending transition and reports
        // IDLE_REQUESTED.
        if (state != ViewportStatus.ViewportIdle) {
            pendingCancelable?.cancel()
            pendingCancelable = null
            transitionState(ViewportStatus.ViewportIdle, TransitionReason.IDLE_REQUESTED)
        }
    }
}
