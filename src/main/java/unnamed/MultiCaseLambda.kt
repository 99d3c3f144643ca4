/*
 * Bundles nine unrelated callbacks into one function type: dispatchIndex picks the branch at each
 * invoke, and each branch casts the three captures to what it needs. The branches cover a
 * node-tree search, choosing a transform origin, a focus-search predicate, drawing with a swapped
 * canvas state, creating a map plugin, scaling from an animated value, an atomic threshold update,
 * swapping painters into image-loading states, and cycling a zoom mode. The secondary constructor
 * fixes the branch to 2.
 */
package unnamed

import coil.compose.AsyncImagePainter
import coil.request.NullRequestDataException

class MultiCaseLambda(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val dispatchIndex: Int,
) : LambdaBase(1),
    Function1<Any?, Any?> {
    constructor(focusNode: FocusStateNode, focusContext: FocusContext, function: Function1<*, *>) :
        this(focusNode, focusContext, function as LambdaBase, 2)

    override fun invoke(p1: Any?): Any? = when (dispatchIndex) {
        0 -> {
            val traversable = p1 as TraversableNode
            val node = traversable as LinkedNode
            // Stop at the first tracked drag-and-drop node that matches the captured element
            if ((NodeOwners.requireOwner(secondCapture as LinkedNode).dragAndDropManager as DragAndDropManagerImpl)
                    .trackedNodes.contains(node) &&
                NodeMatching.matches(node, NodeKeys.keyFor(thirdCapture as MultiTypeAdapter))
            ) {
                (firstCapture as ValueRef).value = traversable
                TraversalResult.CancelTraversal
            } else {
                TraversalResult.ContinueTraversal
            }
        }
        1 -> {
            val exitState = p1 as ExitState
            val enter = secondCapture as EnterSpec
            val exit = thirdCapture as ExitSpec
            var origin: LongHolder? = null
            // Ordinal 0 prefers the origin of the enter scale and falls back to the exit scale,
            // ordinal 2 does the reverse, ordinal 1 reuses firstCapture as is, and any other
            // ordinal throws.
            val ordinal = exitState.ordinal
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw NoWhenBranchMatchedException()
                    }
                    val exitScale = exit.data.scale
                    if (exitScale != null) {
                        origin = LongHolder(exitScale.transformOrigin)
                    } else {
                        val enterScale = (enter as EnterSpecImpl).data.scale
                        if (enterScale != null) {
                            origin = LongHolder(enterScale.transformOrigin)
                        }
                    }
                } else {
                    origin = firstCapture as LongHolder?
                }
            } else {
                val enterScale = (enter as EnterSpecImpl).data.scale
                if (enterScale != null) {
                    origin = LongHolder(enterScale.transformOrigin)
                } else {
                    val exitScale = exit.data.scale
                    if (exitScale != null) {
                        origin = LongHolder(exitScale.transformOrigin)
                    }
                }
            }
            // If no origin is found, LongHolder.Default is used; the result is always a new
            // holder.
            val value = if (origin != null) origin.value else LongHolder.Default
            LongHolder(value)
        }
        2 -> {
            val node = p1 as FocusStateNode
            var found = false
            // Reaching the starting node yields false without calling the predicate, and reaching
            // the root throws.
            if (node != firstCapture as FocusStateNode) {
                if (node == (secondCapture as FocusContext).rootNode) {
                    throw IllegalStateException("Focus search landed at the root.")
                }
                found = (thirdCapture as LambdaBase as Function1<Any?, Any?>).invoke(node) as Boolean
            }
            found
        }
        3 -> {
            val drawScope = p1 as DrawingScope
            val layerScope = firstCapture as LayerDrawScope
            // The previous node and canvas values are kept so that they can be put back once the
            // nested draw has finished.
            val params = layerScope.drawParams
            val previousNode = layerScope.currentNode
            layerScope.currentNode = secondCapture as DrawNode
            try {
                val density = drawScope.currentCanvasState().density()
                val layoutDirection = drawScope.currentCanvasState().layoutDirection()
                val canvas = drawScope.currentCanvasState().canvas()
                val size = drawScope.currentCanvasState().size()
                val layer = drawScope.currentCanvasState().layer as TextLayoutData
                val block = thirdCapture as DrawAction
                val previousDensity = params.canvasState.density()
                val previousDirection = params.canvasState.layoutDirection()
                val previousCanvas = params.canvasState.canvas()
                val previousSize = params.canvasState.size()
                val canvasState = params.canvasState
                val previousLayer = canvasState.layer as TextLayoutData
                canvasState.setDensity(density)
                canvasState.setLayoutDirection(layoutDirection)
                canvasState.setCanvas(canvas)
                canvasState.setSize(size)
                canvasState.layer = layer
                // The canvas save/restore pair and the inner finally put back the canvas, density,
                // direction, size and layer even when block throws; the outer finally then
                // restores currentNode.
                canvas.save()
                try {
                    block.invoke(layerScope)
                } finally {
                    canvas.restore()
                    val restored = params.canvasState
                    restored.setDensity(previousDensity)
                    restored.setLayoutDirection(previousDirection)
                    restored.setCanvas(previousCanvas)
                    restored.setSize(previousSize)
                    restored.layer = previousLayer
                }
            } finally {
                layerScope.currentNode = previousNode
            }
            Unit
        }
        4 -> {
            val event = p1 as BeforeReminderUi
            val target = firstCapture as FetchTarget
            val mapView = target.mapView
            val pluginId = secondCapture as String
            // The plugin is registered under pluginId first, so that getPlugin can read it back
            // into pluginState.
            mapView.createPlugin(NamedStatsWrapper(pluginId, UserAttributionPlugin()))
            val pluginState = thirdCapture as ValueSetter
            pluginState.setValue(mapView.getPlugin<UserAttributionPlugin>(pluginId))
            ReminderUi(target, pluginId, pluginState, 1)
        }
        5 -> {
            val animated = p1 as AnimatedValue
            val holder = firstCapture as SuspendFunctionHolder
            // Requires current bounds; a null result throws.
            val bounds = holder.currentBounds()!!
            val baseScale = bounds.baseScale
            val anchor = (secondCapture as JobHolder).anchor
            // Scale is relative to the base scale, e.g. an animated 3.0 over a base of 2.0 gives
            // 1.5; a zero base gives 1.0 instead of dividing by zero.
            val scale = if (baseScale == 0.0f) 1.0f else (animated.valueState.getValue() as Number).toFloat() / baseScale
            ScaleTransforms.scaleTo(thirdCapture as PredicateSwitch, scale, 0L, anchor, 6)
            Unit
        }
        6 -> {
            val effectState = firstCapture as EffectState
            val current = effectState.currentValue()
            val callback = secondCapture as CompleteCallback
            // Raises the pending value only when the current value is below the threshold; the
            // call after this block runs in both cases.
            if (LongComparisons.compare(current, callback.threshold) < 0) {
                val threshold = callback.threshold
                val pending = effectState.pending
                val update = LongUpdater(1, threshold)
                // Apply the update atomically, recomputing it whenever the reference changed meanwhile
                retry@ while (true) {
                    val expected = pending.get()
                    val updated = update.invoke(expected)
                    // A failed compareAndSet while the reference still holds expected is retried
                    // with the same update; a changed reference restarts with a fresh read.
                    do {
                        if (pending.compareAndSet(expected, updated)) {
                            break@retry
                        }
                    } while (pending.get() === expected)
                }
            }
            ie4.x(effectState, null, null, ActionState(thirdCapture as TimerCoroutine, null, 1), 3)
            Unit
        }
        7 -> {
            var imageState = p1 as AsyncImagePainter.State
            // Loading gets firstCapture as its painter, an Error caused by
            // NullRequestDataException gets secondCapture, and any other Error gets thirdCapture;
            // a null painter, or any other state, leaves the state unchanged.
            if (imageState is AsyncImagePainter.State.Loading) {
                val painter = firstCapture as PainterContent?
                imageState = if (painter != null) {
                    AsyncImagePainter.State.Loading(painter)
                } else {
                    imageState
                }
            } else if (imageState is AsyncImagePainter.State.Error) {
                val error = imageState as AsyncImagePainter.State.Error
                imageState = error
                if (error.a.c is NullRequestDataException) {
                    val painter = secondCapture as PainterContent?
                    if (painter != null) {
                        imageState = AsyncImagePainter.State.Error.b(error, painter)
                    }
                } else {
                    val painter = thirdCapture as PainterContent?
                    if (painter != null) {
                        imageState = AsyncImagePainter.State.Error.b(error, painter)
                    }
                }
            }
            imageState
        }
        else -> {
            val tapPosition = (p1 as TapPosition).packed
            val modeState = thirdCapture as ValueSetter
            val mode = modeState.getValue() as AnchorMode
            val zoom = firstCapture as ZoomController
            var target = zoom.currentScale
            val minScale = zoom.minScale
            val maxScale = zoom.maxScale
            // From ordinal 1 the mode zooms to the capped max and becomes Max, from ordinal 2 it
            // returns to minScale and becomes Min, and otherwise it becomes Mid, moving to the
            // midpoint only when the scale is at minScale.
            val ordinal = mode.ordinal
            val nextMode: AnchorMode
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (minScale == target) {
                        // The upper bound is capped at 3.0, e.g. min 1 and max 5 give (1 + 3) / 2
                        // = 2.
                        target = (minScale + (if (maxScale > 3.0f) 3.0f else maxScale)) / 2
                    }
                    nextMode = AnchorMode.Mid
                } else {
                    if (minScale != target) {
                        target = minScale
                    }
                    nextMode = AnchorMode.Min
                }
            } else {
                target = if (maxScale > 3.0f) 3.0f else maxScale
                nextMode = AnchorMode.Max
            }
            // The mode is stored before the animation starts.
            modeState.setValue(nextMode)
            ie4.x(secondCapture as va4, null, null, ZoomAnimation(zoom, target, null, 0), 3)
            Unit
        }
    }
}
