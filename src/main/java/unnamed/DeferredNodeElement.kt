/*
 * A modifier element that carries a producer, a state, a layout mode and an enabled flag into a
 * DeferredNode. create builds a fresh node from these four values, while update copies them onto
 * an existing node and invalidates its layout only when layout or enabled actually differ. equals
 * compares the producer by identity and the other three by value.
 */
package unnamed

internal class DeferredNodeElement(
    val producer: Function0<*>, val state: DeferredState,
    val layout: ModifierMode, val enabled: Boolean,
) : ModifierNodeElement<ModifierNode>() {

    override fun create() = DeferredNode(producer, state, layout, enabled)

    /**
     * The producer and state are reassigned every time without invalidating anything, so changing
     * only those never triggers a relayout.
     */
    override fun update(node: ModifierNode) {
        with(node as DeferredNode) {
            producer = this@DeferredNodeElement.producer
            state = this@DeferredNodeElement.state
            if (this.layout != this@DeferredNodeElement.layout) {
                this.layout = this@DeferredNodeElement.layout
                requireCoordinator(this).invalidateLayout()
            }
            if (this.enabled != this@DeferredNodeElement.enabled) {
                this.enabled = this@DeferredNodeElement.enabled
                // The node reacts to the new flag before the relayout is requested.
                onEnabledChanged()
                requireCoordinator(this).invalidateLayout()
            }
        }
    }

    override fun hashCode(): Int {
        var result = producer.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + layout.hashCode()
        result = 31 * result + enabled.hashCode()
        // This constant term adds the same amount for every instance, so it never separates two
        // elements.
        result = 31 * result + false.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeferredNodeElement) return false

        // Two lambdas with the same body but different instances compare unequal here.
        if (producer !== other.producer) return false
        if (state != other.state) return false
        if (layout != other.layout) return false
        if (enabled != other.enabled) return false

        return true
    }

    override fun InspectorInfo.inspectableProperties() {
    }
}
