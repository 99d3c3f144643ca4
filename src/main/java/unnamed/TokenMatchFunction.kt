/*
 * Zero-argument predicate that reports whether the holder's identifier equals the text of the
 * content in its current state value. It answers false when the holder is null.
 */
package unnamed

import kotlin.jvm.functions.Function0

class TokenMatchFunction(
    private val holder: ItemHolder?,
    private val kind: Int
) : Function0<Boolean> {

    override operator fun invoke(): Boolean {
        return matchesHolder()
    }

    private fun matchesHolder(): Boolean {
        // Both branches run the same comparison, so kind does not change the result.
        return when (kind) {
            0 -> {
                val current: ItemHolder? = holder
                if (current != null) {
                    val replayedNode: Identifier? = current.identifier
                    val storedContent = current.state.value?.content
                    val storedNode: Identifier? = storedContent?.text
                    // A null anywhere along state.value?.content?.text gives null, so a null
                    // identifier matches missing content; otherwise Identifier's equals decides.
                    replayedNode == storedNode
                } else {
                    false
                }
            }
            else -> {
                val current: ItemHolder? = holder
                if (current != null) {
                    val replayedNode: Identifier? = current.identifier
                    val storedContent = current.state.value?.content
                    val storedNode: Identifier? = storedContent?.text
                    replayedNode == storedNode
                } else {
                    false
                }
            }
        }
    }
}
