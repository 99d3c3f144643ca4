/*
 * Element that creates a ZeroNode for its view; equality is identity only, update changes nothing,
 * and inspection reports rootModifier.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeView

internal class RootModifierElement(val rootView: AndroidComposeView) :
    cec<ZeroNode>() {

    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = rootView.hashCode()

    override fun inspectableProperties(inspector: qca) {
        inspector.d("rootModifier")
    }

    override fun create(): ZeroNode = ZeroNode(rootView)

    override fun update(node: ZeroNode) {
    }
}
