/*
 * Runs one of several unrelated actions as a no-argument function. The branch is chosen by kind,
 * and target and argument are cast to whatever that branch expects. Kinds 0 to 7 each perform a
 * side effect and return Unit. Any other kind falls to the last branch and returns its result. A
 * cast that does not match the chosen kind fails with ClassCastException when invoke runs, not at
 * construction.
 */
package unnamed

import android.animation.ValueAnimator

import androidx.compose.ui.node.LayoutNode

import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.threading.AnimationThreadController

class AnimatorDispatchTask(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (target as DrawWithCacheNode).callback.invoke(argument as DensityHolder)
                return Unit
            }
            1 -> {
                // Registers camera animators. Each element must be a CameraValueAnimator and gets
                // a CameraCommitAction posted to the animator thread together with argument. The
                // array itself must be non-null because of the !!.
                val animatorSet = argument as CameraPluginImpl?
                val valueAnimatorArr = target as Array<ValueAnimator?>?
                for (valueAnimator in valueAnimatorArr!!) {
                    if (valueAnimator is CameraValueAnimator) {
                        AnimationThreadController.postOnAnimatorThread(
                            CameraCommitAction(
                                valueAnimator,
                                animatorSet
                            )
                        )
                    } else {
                        // On the first animator that is not a camera animator, this logs and
                        // returns. Animators earlier in the array have already been posted by
                        // then, and nothing is added to animators.
                        MapboxLogger.logW(
                            "Mbgl-CameraManager",
                            "All animators must be CameraAnimator's to be registered!"
                        )
                        return Unit
                    }
                }
                // This second pass runs only after every element passed the type check, so these
                // casts succeed. Argument must be non-null at the addAll below.
                val arrayList = ArrayList<CameraValueAnimator>(valueAnimatorArr.size)
                for (valueAnimator2 in valueAnimatorArr) {
                    arrayList.add(valueAnimator2 as CameraValueAnimator)
                }
                animatorSet!!.animators.addAll(arrayList)
                return Unit
            }
            2 -> {
                val store: ServiceApi = (target as ContextHolder2).owner.client as CapabilityStoreImpl
                val listener = argument as CapabilityKey
                // The listener's key comes from wrapping it in the registry under the
                // CapabilityListener label, and that key is then used for the removal.
                val key = ListenerRegistry.wrap(store.host, listener, "CapabilityListener").key as IdentityKey
                FlowOperators.requireNotNull(key, "Key must not be null")
                store.removeListener(key, 24003)
                return Unit
            }
            3 -> {
                (target as NodeDispatcher).dispatch(argument as ModifierNode)
                return Unit
            }
            4 -> {
                val nodes = (target as LayoutNode).nodes
                val modifiers = argument as JsonHolder2
                // Bit 8 in the head's aggregate set means some node in the chain has kind 8.
                // Without it the whole walk is skipped.
                if ((nodes.head.aggregateChildKindSet and 8) != 0) {
                    // walks from the tail towards the head, visiting nodes of kind 8 and their delegates
                    var next: ModifierNode? = nodes.tail
                    while (next != null) {
                        if ((next.kindSet and 8) != 0) {
                            var node: ModifierNode? = next
                            var mutableVector: NodeVector? = null
                            // Visits the node and its kind-8 delegates depth first. mutableVector
                            // holds pending nodes, and BidAdmin.pop supplies the next one until it
                            // yields null.
                            while (node != null) {
                                if (node is ControlListener) {
                                    val snapshotObserver: ControlListener = node
                                    // A selected listener gets a new SelectionState stored on
                                    // modifiers. The enabled step below casts listenerNotifier, so
                                    // when only isEnabledByDefault is true it must already hold a
                                    // SelectionState.
                                    if (snapshotObserver.isSelected()) {
                                        val selectionState = SelectionState()
                                        modifiers.listenerNotifier = selectionState
                                        selectionState.selected = true
                                    }
                                    if (snapshotObserver.isEnabledByDefault()) {
                                        (modifiers.listenerNotifier as SelectionState).enabled = true
                                    }
                                    snapshotObserver.onChanged(modifiers.listenerNotifier as ScreenStore)
                                } else if ((node.kindSet and 8) != 0 && node is ChildContainer) {
                                    // Example: delegates A (kind 8), B (no kind 8) and C (kind 8)
                                    // give i = 1 at A, so node = A. At C, i = 2, so A and C are
                                    // pushed and node is cleared. With only A matching, i stays 1
                                    // and the loop continues straight into A.
                                    var child: ModifierNode? = node.delegate
                                    var i = 0
                                    while (child != null) {
                                        if ((child.kindSet and 8) != 0) {
                                            i++
                                            if (i == 1) {
                                                node = child
                                            } else {
                                                if (mutableVector == null) {
                                                    mutableVector = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (node != null) {
                                                    mutableVector.add(node)
                                                    node = null
                                                }
                                                mutableVector.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    // Exactly one matching delegate replaces node directly,
                                    // without a pop.
                                    if (i == 1) continue
                                }
                                node = BidAdmin.pop(mutableVector)
                            }
                        }
                        next = next.parent
                    }
                }
                return Unit
            }
            5 -> {
                val function1 = target as Function1<LayerProperties, Unit>
                // The block fills the shared scope first. Its shape and clip are then compared
                // with the last values recorded on argument.
                val drawScope: LayerProperties = DrawScope2.sharedScope
                function1.invoke(drawScope)
                val canvasDrawScope = argument as DrawScope2
                val sameShape: Boolean = canvasDrawScope.lastShape == drawScope.shape
                val clip: Boolean = drawScope.clip
                val clipChanged: Boolean = canvasDrawScope.lastClip != clip
                if (!sameShape || clipChanged) {
                    canvasDrawScope.lastShape = drawScope.shape
                    canvasDrawScope.lastClip = clip
                    // The layer is invalidated only after the first run, and only when the clip
                    // flag flipped or clipping is on and the shape changed. For example, clip
                    // staying false with a new shape just records the shape.
                    if (canvasDrawScope.initialized && (clipChanged || (clip && !sameShape))) {
                        canvasDrawScope.layoutNode.invalidateLayer()
                    }
                }
                canvasDrawScope.initialized = true
                // The outline is rebuilt on every call, even when shape and clip are unchanged.
                drawScope.outline = drawScope.shape.buildOutline(
                    drawScope.size,
                    drawScope.layoutDirection,
                    drawScope.density
                )
                return Unit
            }
            6 -> {
                (target as Action).removeOnAttachStateChangeListener(argument as AttachListener)
                return Unit
            }
            7 -> {
                (target as LifecycleOwner2).removeObserver(argument as LifecycleObserverRef)
                return Unit
            }
            else -> return (target as io.sentry.android.sqlite.d).a.x0(argument as Query)
        }
    }
}
