/*
 * Modifier element that carries scroll settings: create builds a ScrollableNode from them and
 * update copies them into an existing node. equals and hashCode cover the same fields plus the
 * constant reverseScrolling, and inspectableProperties exposes them under labels.
 */
package unnamed

internal class ScrollableElement(
    val overscrollEffect: ModifierChain?,
    val bringIntoViewSpec: BringIntoViewSpec?,
    val flingBehavior: SuspendSizeProvider?,
    val interactionSource: LayoutState2?,
    val orientation: ModifierMode,
    val state: ScrollAreaState,
    val enabled: Boolean,
    val overscrollDisabled: Boolean,
) : ModifierNodeElement<ScrollableNode>() {
    override fun create() = ScrollableNode(
        state = state,
        orientation = orientation,
        enabled = enabled,
        flingBehavior = flingBehavior,
        interactionSource = interactionSource,
        bringIntoViewSpec = bringIntoViewSpec,
        overscrollDisabled = overscrollDisabled,
        overscrollEffect = overscrollEffect,
    )

    /**
     * Uses a 31-multiplier hash over the fields that equals compares, with null fields counting as
     * 0, so equal elements always hash alike.
     */
    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + reverseScrolling.hashCode()
        result = 31 * result + (flingBehavior?.hashCode() ?: 0)
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        result = 31 * result + (bringIntoViewSpec?.hashCode() ?: 0)
        result = 31 * result + overscrollDisabled.hashCode()
        result = 31 * result + (overscrollEffect?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScrollableElement) return false
        if (state != other.state) return false
        if (orientation != other.orientation) return false
        if (enabled != other.enabled) return false
        // reverseScrolling is always false, so this check never tells two instances apart.
        if (reverseScrolling != other.reverseScrolling) return false
        if (flingBehavior != other.flingBehavior) return false
        if (interactionSource != other.interactionSource) return false
        if (bringIntoViewSpec != other.bringIntoViewSpec) return false
        if (overscrollDisabled != other.overscrollDisabled) return false
        if (overscrollEffect != other.overscrollEffect) return false
        return true
    }

    override fun update(node: ScrollableNode) {
        // Arguments are positional and ordered differently from create, so they must follow the
        // parameter order of updateParams.
        node.updateParams(
            overscrollEffect, bringIntoViewSpec,
            flingBehavior, interactionSource,
            orientation, state,
            overscrollDisabled, enabled
        )
    }
    override fun inspectableProperties(info: ValueHolder25) {
        // Name under which inspection shows this element.
        info.name = "scrollableArea"
        info.listeners.put(state, "state")
        info.listeners.put(orientation, "orientation")
        // overscrollEffect is reported only while overscroll is enabled.
        if (!overscrollDisabled) {
            info.listeners.put(overscrollEffect, "overscrollEffect")
        }
        info.listeners.put(enabled, "enabled")
        info.listeners.put(reverseScrolling, "reverseScrolling")
        info.listeners.put(flingBehavior, "flingBehavior")
        info.listeners.put(interactionSource, "interactionSource")
        info.listeners.put(bringIntoViewSpec, "bringIntoViewSpec")
    }

    /**
     * Fixed at false and never passed to the node; it only takes part in equality, hashing and
     * inspection.
     */
    private val reverseScrolling: Boolean = false
}
