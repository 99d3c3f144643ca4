/*
 * Creates a vf2 node holding requester. On update, it calls k on the old requester's a and b on
 * the new one's with the node, then stores the new requester. Equality and hash code use only
 * requester.
 */
package unnamed

internal class sf2(val requester: uf2) :
    cec<vf2>() {
    override fun create(): vf2 {
        val node = vf2()
        node.a = this.requester
        return node
    }

    override fun update(node: vf2) {
        // The old requester is read before node.a is replaced at the end, so each call gets the
        // right requester.
        val old = node.a
        if (old != null) {
            old.a.k(node)
        }

        val current = this.requester
        if (current != null) {
            current.a.b(node)
        }

        node.a = current
    }

    override fun qca.inspectableProperties() {
        a = "bringIntoViewRequester"
        c.c(this@sf2.requester, "bringIntoViewRequester")
    }

    override fun hashCode(): Int {
        return this.requester.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            if (other is sf2) {
                if (other.requester == this.requester) {
                    return true
                }
            }

            return false
        }
    }
}
