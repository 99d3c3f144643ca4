/*
 * Compares a node's previous semantics configuration with its current one and reports the
 * differences to each registered autofill listener. dispatchChanges visits every listener in turn
 * and checks three properties: text, toggle state and autofill source. For each one it reports an
 * appearance, a disappearance or a new value, and it adds or removes the node id in the listener's
 * tracked set when the tracked key comes or goes. A single call can therefore send several
 * notifications for one node. For example, a node that gains both text and a toggle state gets two
 * visibility calls. createSnapshot does not depend on the listeners and can be called at any time.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView

class SemanticsChangeTracker(
    val layoutNode: LayoutNode,
    val owner: OuterSemanticsNode,
    dispatcher: MutableNodeIndex
) {

    /**
     * Keeps the mutable index passed to the constructor but exposes it only through the read-only
     * NodeIndex type.
     */
    val dispatcher: NodeIndex = dispatcher

    /**
     * Every entry must be an AutofillChangeListener, because dispatchChanges casts each entry to
     * that type.
     */
    val observers = ListenerList<SemanticsChangeListener>(2)

    /**
     * Each call builds a new snapshot of the owner and layout node, paired with its own newly
     * created SemanticsConfig.
     */
    fun createSnapshot(): SemanticsNodeSnapshot {
        val semanticsConfig = SemanticsConfig()
        return SemanticsNodeSnapshot(owner, false, layoutNode, semanticsConfig)
    }

    fun dispatchChanges(
        newLayoutNode: LayoutNode,
        oldLayoutNote: SemanticsConfig?
    ) {
        val content = observers.content
        // Only the first size entries of content are visited.
        val size = observers.size
        for (i in 0 until size) {
            val listener = content[i] as AutofillChangeListener
            val trackedNodeIds = listener.trackedNodeIds
            val view: AndroidComposeView = listener.view
            val autofill = listener.autofill
            val config: SemanticsConfig? = newLayoutNode.H()
            val id = newLayoutNode.b

            val previousText = (oldLayoutNote?.props?.get(SemanticsKeys.text) as TextValue?)?.text
            val newText = (config?.props?.get(SemanticsKeys.text) as TextValue?)?.text
            // This uses reference inequality, so two distinct text objects with equal content
            // still count as a change and can resend the same value.
            if (previousText !== newText) {
                // A null old value means the text appeared, and a null new value means it
                // vanished. Only a text-kind node that keeps its text gets a value update.
                if (previousText == null) {
                    autofill.notifyVisibility(view, id, true)
                } else if (newText == null) {
                    autofill.notifyVisibility(view, id, false)
                } else if (SemanticsLookup.getOrNull(config!!, SemanticsKeys.contentKind) == ContentKinds.text) {
                    autofill.notifyValueChanged(view, id, AutofillValueFactory.forText(newText))
                }
            }

            val previousToggle = oldLayoutNote?.props?.get(SemanticsKeys.toggleState) as ToggleState?
            val newToggle = config?.props?.get(SemanticsKeys.toggleState) as ToggleState?
            if (previousToggle !== newToggle) {
                if (previousToggle == null) {
                    autofill.notifyVisibility(view, id, true)
                } else if (newToggle == null) {
                    autofill.notifyVisibility(view, id, false)
                } else if (SemanticsLookup.getOrNull(config!!, SemanticsKeys.contentKind) == ContentKinds.toggle) {
                    // The first state counts as checked, the second as unchecked, any other has no value
                    val checked = when (newToggle.ordinal) {
                        0 -> true
                        1 -> false
                        else -> null
                    }
                    // An ordinal of 2 or more gives null, so nothing is sent for it.
                    if (checked != null) {
                        autofill.notifyValueChanged(view, id, AutofillValueFactory.forToggle(checked))
                    }
                }
            }

            val previousSource = oldLayoutNote?.props?.get(SemanticsKeys.autofillSource) as AutofillSource?
            val newSource = config?.props?.get(SemanticsKeys.autofillSource) as AutofillSource?
            if (previousSource != newSource) {
                if (previousSource == null) {
                    autofill.notifyVisibility(view, id, true)
                } else if (newSource == null) {
                    autofill.notifyVisibility(view, id, false)
                } else {
                    // The new source must be a PlatformAutofillSource, or this cast throws.
                    autofill.notifyValueChanged(view, id, (newSource as PlatformAutofillSource).toAutofillValue())
                }
            }

            // Only a change in presence updates the set. If the key is present both before and
            // after, the set is left unchanged.
            val wasTracked = oldLayoutNote != null && oldLayoutNote.props.contains(SemanticsKeys.tracked)
            val isTracked = config != null && config.props.contains(SemanticsKeys.tracked)
            if (wasTracked != isTracked) {
                if (isTracked) {
                    trackedNodeIds.add(id)
                } else {
                    trackedNodeIds.remove(id)
                }
            }
        }
    }

}
