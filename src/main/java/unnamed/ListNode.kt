/*
 * Doubly linked node whose next and prev links are changed atomically through field updaters, so
 * threads can unlink removed nodes concurrently. A next link holding ChannelSegments.CLOSED reads
 * as no successor. Subclasses decide when a node counts as removed.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

abstract class ListNode(
    prev: SegmentNode?,
) {
    // Accessed through NEXT and PREV; the field names are looked up by string.
    @Volatile
    private var `_next$volatile`: Any? = null

    @Volatile
    private var `_prev$volatile`: Any? = prev

    fun clearPrev() {
        PREV.set(this, null)
    }

    fun nextOrNull(): ListNode? {
        val node = NEXT.get(this)
        if (node === ChannelSegments.CLOSED) return null
        return node as ListNode?
    }

    // Unlinks this node, skipping over neighbours that are removed as well.
    fun remove() {
        // A node with no successor, meaning the tail or a closed link, is never unlinked.
        if (nextOrNull() == null) return
        var prev: ListNode?
        var next: ListNode
        // Repeats while a chosen neighbour was removed during the relink, unless that neighbour is
        // next and has no successor.
        do {
            prev = PREV.get(this) as ListNode?
            while (prev != null && prev.isRemoved()) {
                prev = PREV.get(prev) as ListNode?
            }
            next = nextOrNull()!!
            while (next.isRemoved()) {
                next = next.nextOrNull() ?: break
            }
            // Retries the compare-and-set until it wins; a null prev on next stays null rather
            // than being linked.
            while (true) {
                val expected = PREV.get(next)
                if (PREV.compareAndSet(next, expected, if (expected == null) null else prev)) break
            }
            if (prev != null) {
                NEXT.set(prev, next)
            }
        } while (next.isRemoved() && next.nextOrNull() != null || prev != null && prev.isRemoved())
    }

    abstract fun isRemoved(): Boolean

    companion object {
        @JvmField
        val NEXT: AtomicReferenceFieldUpdater<ListNode, Any> =
            AtomicReferenceFieldUpdater.newUpdater(ListNode::class.java, Any::class.java, "_next\$volatile")

        @JvmField
        val PREV: AtomicReferenceFieldUpdater<ListNode, Any> =
            AtomicReferenceFieldUpdater.newUpdater(ListNode::class.java, Any::class.java, "_prev\$volatile")
    }
}
