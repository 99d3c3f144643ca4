/*
 * Dispatches on an integer kind to one of many small, unrelated actions. Each branch casts target
 * and the argument to the types it needs, so a kind paired with the wrong objects fails at the
 * first cast. Some branches act only for their side effects and return Unit; others return a built
 * object, a Boolean or a string. Kinds 15 and 23 create further ActionDispatcher instances, so one
 * dispatch can lead to another. The only state is the two constructor fields.
 */
package unnamed

import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.BitmapRegionDecoder
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.view.View

import androidx.compose.ui.platform.AndroidComposeView

import com.google.common.util.concurrent.ListenableFuture
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView

import java.io.InputStream

// Runs one of several callbacks, chosen by [kind], against [target].
class ActionDispatcher(@JvmField val target: Any?, @JvmField val kind: Int): Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val it: LineOwner = input as LineOwner
                val tracker: LineTracker = target as LineTracker

                // An owner whose place order is Int.MAX_VALUE is skipped entirely and contributes
                // no lines.
                if (it.placeOrder() == Int.MAX_VALUE) {
                    return@invoke kotlin.Unit
                }

                // Children are laid out first when the line data is marked dirty, so the map read
                // below is current.
                if (it.lines().dirty) {
                    it.layoutChildren()
                }

                // Each of the owner's lines is recorded against its inner coordinator, which is
                // also where the upward walk starts.
                for (entry in it.lines().lineMap) {
                    LineTracker.addLine(tracker, entry.key, entry.value, it.innerCoordinator())
                }

                // The walk assumes the tracker owner's inner coordinator is an ancestor; a null
                // parent before reaching it throws.
                var coordinator = it.innerCoordinator().parent!!

                // Walk up from the inner coordinator to the owner's own coordinator.
                if (coordinator != (tracker.owner as LineOwner).innerCoordinator()) {
                    do {
                        // Each coordinator between the two adds every line it knows, at the
                        // position the tracker reports for that coordinator.
                        for (line in tracker.linesFor(coordinator).keys) {
                            LineTracker.addLine(tracker, line, tracker.positionFor(coordinator, line), coordinator)
                        }
                        coordinator = coordinator.parent!!
                    } while (coordinator != (tracker.owner as LineOwner).innerCoordinator())
                }
                Unit
            }
            1 -> {
                val it: Handler = input as Handler
                val player = target as ValueHolder

                // Passes the holder's current value to the handler and returns the handler's
                // result.
                it.handle(player.value)
            }
            2 -> {
                val it: InputSession = input as InputSession
                val view: AndroidComposeView = target as AndroidComposeView

                // Returns a new adapter bound to the view, the view's text input service and this
                // session.
                TextInputAdapter(view, view.textInputService, it)
            }
            3 -> {
                val viewLifecycleOwner: ResourceRef = input as ResourceRef
                val packageProtoContainer: ResourceResolver = target as ResourceResolver

                packageProtoContainer.resolve(viewLifecycleOwner.id)
            }
            4 -> ResourceLoaders.load(input as ResourceRef, target as Resources)
            5 -> {
                (target as SettableResult).complete(null)
                Unit
            }
            6 -> {
                val context: Context = input as Context
                val source: AssetSource = target as AssetSource
                // The asset is opened for random access, and use closes the stream once the
                // decoder is created or an error is thrown.
                context.getAssets().open(source.fileName, AssetManager.ACCESS_RANDOM)
                    .use<InputStream, BitmapRegionDecoder> {
                        // Only an AssetInputStream is accepted; any other stream throws
                        // IllegalStateException with this message.
                        check(it is AssetManager.AssetInputStream) {
                            "BitmapRegionDecoder won't be able to optimize reading of this asset"
                        }
                        // A null decoder becomes a NullPointerException here.
                        BitmapRegionDecoder.newInstance(it, false)!!
                    }
            }
            7 -> {
                val scope: ListScope = input as ListScope
                val viewer: DocumentViewer = target as DocumentViewer

                // One list item is emitted for each page of the renderer, and every item is drawn
                // by the same page content block.
                val pages = viewer.renderer.pageCount
                ListScope.items(
                    scope,
                    pages,
                    ComposableBlock(852223196, PageItemContent(viewer, 0), true)
                )
                Unit
            }
            8 -> {
                val scope = input as LayerScope
                val state = target as ZoomState

                // Scale is the same on both axes, and the translation comes from the offset's x
                // and y.
                scope.setScaleX(state.scale())
                scope.setScaleY(state.scale())
                scope.setTranslationX((state.offset.value as Point).x)
                scope.setTranslationY((state.offset.value as Point).y)
                Unit
            }
            9 -> {
                // Only a non-null input cancels the signal; a null input does nothing.
                if (input != null) {
                    (target as CancellationSignal).cancel()
                }
                Unit
            }
            10 -> {
                val scope = input as LayerScope
                val params = target as LayerParams

                // NaN marks a value that was not set.
                if (!params.pivotX.isNaN() || !params.pivotY.isNaN()) {
                    scope.setTransformOrigin(
                        TransformOrigins.pack(
                            if (params.pivotX.isNaN()) 0.5f else params.pivotX,
                            if (!params.pivotY.isNaN()) params.pivotY else 0.5f
                        )
                    )
                }
                // Each of the remaining properties is applied only when it is set; otherwise the
                // scope keeps its current value.
                if (!params.rotationX.isNaN()) {
                    scope.setRotationX(params.rotationX)
                }
                if (!params.rotationY.isNaN()) {
                    scope.setRotationY(params.rotationY)
                }
                if (!params.rotationZ.isNaN()) {
                    scope.setRotationZ(params.rotationZ)
                }
                if (!params.translationX.isNaN()) {
                    scope.setTranslationX(params.translationX)
                }
                if (!params.translationY.isNaN()) {
                    scope.setTranslationY(params.translationY)
                }
                if (!params.cameraDistance.isNaN()) {
                    scope.setCameraDistance(params.cameraDistance)
                }
                // Scale follows the pivot rule but falls back to 1, so scaleY 2 on its own yields
                // scaleX 1 and scaleY 2.
                if (!params.scaleX.isNaN() || !params.scaleY.isNaN()) {
                    scope.setScaleX(if (params.scaleX.isNaN()) 1.0f else params.scaleX)
                    scope.setScaleY(if (!params.scaleY.isNaN()) params.scaleY else 1.0f)
                }
                if (!params.alpha.isNaN()) {
                    scope.setAlpha(params.alpha)
                }
                Unit
            }
            11 -> {
                val it = input as MenuChoice
                val dialog = target as ChoiceDialog

                // The choice callback is optional, but the dialog is dismissed whether or not it
                // exists.
                val selectedItem = dialog.onChoice

                if (selectedItem != null) {
                    selectedItem.invoke(it)
                }
                dialog.dismiss()
                Unit
            }
            12 -> {
                val holder: SelectionHolder = target as SelectionHolder

                // True when the input differs, by equals, from the currently selected value.
                input != holder.selected.value
            }
            13 -> {
                // True when the entry's value, which must be a View, has a transition name
                // contained in the collection.
                val set: Collection<*> = target as Collection<*>
                ((input as Map.Entry<*, *>).value as View).transitionName in set
            }
            // Marks the store as having errors; the input is ignored.
            14 -> {
                (target as DiskStore).hasErrors = true
                Unit
            }
            15 -> {
                val targetNode: TargetNode = input as TargetNode

                // A detached node's whole subtree is skipped.
                if (!targetNode.node.isAttached) {
                    TraversalAction.SkipSubtreeAndContinueTraversal
                } else {
                    targetNode.activeChild?.let { child ->
                        NodeTraversal.forEachChild(child, ActionDispatcher(target as CallbackDispatcher, 15))
                    }
                    // This runs after the active child has been handed to
                    // NodeTraversal.forEachChild with a fresh kind-15 dispatcher, so the same
                    // clearing applies further down before this node's own active child and target
                    // are reset.
                    targetNode.activeChild = null
                    targetNode.activeTarget = null
                    TraversalAction.ContinueTraversal
                }
            }
            16 -> {
                val context: Context = input as Context
                val fileOpener: FileSource = target as FileSource

                // The file is opened read-only and use closes the descriptor after the decoder is
                // built; the return exits invoke with that decoder.
                ParcelFileDescriptor.open(fileOpener.path.toFile(), ParcelFileDescriptor.MODE_READ_ONLY).use<ParcelFileDescriptor, BitmapRegionDecoder> { parcelFileDescriptor ->
                    return BitmapRegionDecoder.newInstance(parcelFileDescriptor.fileDescriptor, false)
                }
            }
            17 -> {
                val it: PackedOffset = input as PackedOffset
                val node: GestureNode = target as GestureNode
                // Starts a GestureJob in the node's coroutine scope carrying the packed offset;
                // this branch returns without waiting for the job.
                Coroutines.launch(node.coroutineScope, null, null, GestureJob(node, it.packed, null, 1), 3)
                Unit
            }
            18 -> {
                val self: Subscription = input as Subscription
                // Any pending item is released and cleared before the subscription leaves its
                // group.
                self.pending?.let(self::release)
                self.pending = null

                val group: SubscriptionGroup = target as SubscriptionGroup

                val list = group.members.content
                var index = 0
                val len = group.members.size

                // Searches linearly, by equals, for the first matching member, and the index ends
                // as -1 if none matches. For example, members [a, self, b] give index 1.
                while (true) {
                    if(index >= len) {
                        index = -1
                        break
                    } else {
                        if (list[index] == self) break
                        else index += 1
                    }
                }
                // Only the first match is removed, so a duplicate entry stays in the group.
                if (index >= 0) {
                    group.members.removeAt(index)
                }
                // onEmpty runs whenever the group is empty afterwards, including when self was
                // absent and the group was already empty.
                if (group.members.size == 0) {
                    group.onEmpty.invoke()
                }
                Unit
            }
            19 -> {
                val session: StreamSession = target as StreamSession

                // State and pending call change together under the session lock, so code holding
                // that lock sees both changes or neither.
                synchronized(session.lock) {
                    session.state = 5
                    session.pendingCall = null
                }
                Unit
            }
            // cancel(false) on a Future cancels the future without interrupting a task that is
            // already running.
            20 -> {
                (target as ListenableFuture<*>).cancel(false)
                Unit
            }
            21 -> {
                val items: List<*> = target as List<*>

                items.get((input as Number).toInt())
                null
            }
            22 -> {
                val mapView: MapView = target as MapView

                // Eases the camera of the map view to the options passed as input.
                CameraAnimations.easeTo(MapPlugins.camera(mapView), input as CameraOptions, AnimationOptions(null, 0L, null, null))
                Unit
            }
            23 -> {
                // The camera update receives a kind-22 dispatcher for the same view, which eases
                // the camera to any options it is handed. runWhenLoaded receives that update
                // together with the view's map.
                val mapView: MapView = input as MapView
                val mapLoaded: CameraOptions = target as CameraOptions

                MapActions.runWhenLoaded(
                    MapViews.mapFor(mapView),
                    CameraUpdate(mapLoaded, ActionDispatcher(mapView, 22)),
                    CallbackDispatcher(MapViewRef(mapView), 25)
                )
                Unit
            }
            24 -> {
                val theme: Context = input as Context
                ContextView(target as Context, 0)
            }
            25 -> {
                // Gives "(this)" only when the input is the target itself by identity; otherwise
                // the input's toString, which yields "null" for a null input.
                if (input === target) "(this)" else input.toString()
            }
            26 -> {
                if (input === target) "(this)" else input.toString()
            }
            27 -> {
                val context: Context = input as Context
                val source: RawImageSource = target as RawImageSource

                // use closes the raw resource stream once the decoder has been created.
                context.getResources().openRawResource(source.resourceId).use<InputStream, BitmapRegionDecoder> {
                    return BitmapRegionDecoder.newInstance(it, false)!!
                }
            }
            28 -> {
                if (input === target) "(this)" else input.toString()
            }
            else -> {
                // Any kind not listed above lands here: the input must be a non-null Throwable,
                // and the pending result is resolved with null.
                target as PendingResult
                input as Throwable
                target.resolve(null)
                Unit
            }
        }
    }
}
