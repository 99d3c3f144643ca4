/*
 * Node element that creates a CallbackDrawable holding onDraw and, on update, puts the current
 * onDraw into the existing node; equality compares the function by identity, so a new lambda
 * instance counts as a changed element.
 */
package unnamed

import kotlin.jvm.functions.Function1

internal class DrawWithContentElement(
    val onDraw: Function1<*, *>,
) : NodeElement<CallbackDrawable>() {
    override fun create(): CallbackDrawable =
        CallbackDrawable().apply {
            listener = onDraw
        }

    override fun update(node: CallbackDrawable) {
        node.listener = onDraw
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DrawWithContentElement) return false

        return onDraw === other.onDraw
    }

    override fun hashCode(): Int = onDraw.hashCode()

    /**
     * Reports the element as drawWithContent, with onDraw as its only inspected property.
     */
    override fun PropertyInspector.inspectableProperties() {
        name = "drawWithContent"
        properties.set(onDraw, "onDraw")
    }
}
