/*
 * Starts a text input session for a modifier node: it checks that the node is attached, reads the
 * session composition local from the node's layout node and, when that local holds no value,
 * passes the block to the owner view. Both functions return Nothing, so they end only by throwing.
 */
package unnamed

import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidComposeView

import kotlin.jvm.functions.Function2

object TextInputSessionHelper {
    val defaultSession =
        LazyStateProvider(DefaultValueProvider.sessionDefault)

    suspend fun establishTextInputSession(modifierNode: ConfigHolder5, block: CoroutineTask): Nothing {
        if (!(modifierNode as NodeHolder).node.isAttached) {
            throw IllegalArgumentException("establishTextInputSession called from an unattached node")
        }
        val owner = FlowBuilder.requireOwner(modifierNode)
        val session = readLocalValue(
            FlowBuilder.requireLayoutNode(modifierNode).compositionLocals as LocalValueMap,
            defaultSession
        )
        // Any provided value for this local is not supported
        if (session != null) {
            throw ClassCastException()
        }
        startInputSession(owner, block)
    }

    suspend fun startInputSession(owner: Owner, block: Function2<*, *, *>): Nothing {
        (owner as AndroidComposeView).L(block)
    }
}
