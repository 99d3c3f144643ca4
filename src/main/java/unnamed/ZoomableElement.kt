/*
 * Compose modifier element that creates a ZoomableNode and, when the element is updated, pushes
 * the current state, gesture flags and click handlers into the node's transform and tap gesture
 * handlers. Bit 1 of flags turns transform gestures on and bit 2 turns quick zoom on. Pointer
 * input handlers are reset only when a setting that shapes gesture detection changes, while
 * callbacks are swapped in place.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private data class ZoomableElement(
    private val state: SuspendFunctionHolder,
    private val flags: Int,
    private val onClick: ((Offset, SuspendFunctionHolder) -> Unit)?,
    private val onLongClick: ((Offset, SuspendFunctionHolder) -> Unit)?,
    private val onDoubleClick: CycleZoomOnDoubleClick
) : ModifierNodeElement<ZoomableNode>() {
    override fun create(): ZoomableNode =
        ZoomableNode(state, flags, onClick, onLongClick, onDoubleClick)

    override fun InspectorInfo.inspectableProperties() {
        name = "zoomable"
        properties["state"] = state
        properties["gestures"] = ZoomGestures(flags)
        properties["onClick"] = onClick
        properties["onLongClick"] = onLongClick
        properties["onDoubleClick"] = onDoubleClick
        properties["interactionSource"] = null
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + flags.hashCode()
        result = 31 * result + (onClick?.hashCode() ?: 0)
        result = 31 * result + (onLongClick?.hashCode() ?: 0)
        result = 31 * result + onDoubleClick.hashCode()
        // the interaction source is always null and only adds the last factor
        return 31 * result
    }

    override fun toString(): String =
        "ZoomableElement(state=$state, gestures=${ZoomGestures(flags)}, onClick=$onClick, onLongClick=$onLongClick" +
            ", onDoubleClick=$onDoubleClick, interactionSource=null)"

    override fun update(node: ZoomableNode) {
        val state = this.state
        if (node.state != state) {
            node.state = state
        }

        val transformGestures = node.transformGestures
        val zoomState = state.zoomState
        val flags = this.flags
        // The filter calls state.canPan with these flags each time it is asked, rather than
        // holding a value fixed at update time.
        val gestureFilter = GestureFilter { state.canPan(flags) }
        val transformEnabled = (flags and 1) != 0
        transformGestures.gestureFilter = gestureFilter
        transformGestures.callback = node.transformCallback
        // A different zoom state or a change of the transform bit restarts gesture detection; a
        // new filter or callback alone does not.
        if (transformGestures.zoomState != zoomState || transformGestures.enabled != transformEnabled) {
            transformGestures.zoomState = zoomState
            transformGestures.enabled = transformEnabled
            transformGestures.pointerInput.resetPointerInputHandler()
        }

        val tapGestures = node.tapGestures
        // These handlers read node.state when they are called, so they see the state set by the
        // latest update.
        val onTap = onClick?.let { click -> { offset: Offset -> click(offset, node.state) } }
        val onLongPress = onLongClick?.let { click -> { offset: Offset -> click(offset, node.state) } }
        val onDoubleTap = { offset: Offset -> onDoubleClick.onDoubleClick(node.state, offset) }
        val tapZoomState = state.zoomState
        val quickZoomEnabled = (flags and 2) != 0
        // Only whether the tap and long press handlers are present is compared, because new
        // lambdas are built on every update; onDoubleTap is null only before the first update,
        // which forces one reset then.
        val changed = (tapGestures.onTap == null) != (onTap == null) ||
            (tapGestures.onLongPress == null) != (onLongPress == null) ||
            tapGestures.onDoubleTap == null ||
            tapGestures.quickZoomEnabled != quickZoomEnabled ||
            tapGestures.zoomState != tapZoomState
        tapGestures.onPress = node.onPress
        // Tap lambdas are taken on each update; only the changes below reset the pointer input.
        tapGestures.onTap = onTap
        tapGestures.onLongPress = onLongPress
        tapGestures.onDoubleTap = onDoubleTap
        tapGestures.quickZoomEnabled = quickZoomEnabled
        tapGestures.onQuickZoomStopped = node.onQuickZoomStopped
        if (changed) {
            tapGestures.zoomState = tapZoomState
            tapGestures.pointerInput.resetPointerInputHandler()
        }
    }
}
