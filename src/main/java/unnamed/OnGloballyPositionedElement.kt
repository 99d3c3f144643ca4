/*
 * Keeps a callback on an ocd node, setting its field a on create and again on every update.
 * Equality compares the callback by reference, so a new lambda instance counts as a different
 * element.
 */
package unnamed

internal class OnGloballyPositionedElement(
    val block: (Any?) -> Unit
) : cec<ocd>() {
    override fun create(): ocd {
        return ocd().also { it.a = block }
    }

    override fun update(
        node: ocd
    ) {
        node.a = block
    }

    override fun hashCode() = block.hashCode()

    override fun equals(
        other: Any?
    ): Boolean {
        if (this === other) return true

        if (other !is OnGloballyPositionedElement) return false

        return block === other.block
    }

    override fun inspectableProperties(
        info: qca
    ) {
        with(
            info
        ) {
            d("onGloballyPositioned")
            b().c(block, "onGloballyPositioned")
        }
    }
}
