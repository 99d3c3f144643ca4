/*
 * Iterates the keys of a HashMapBuilder by walking a hash trie through a path of per-level
 * TrieNodeIterators, and allows removal while iterating. next records the key it returns and
 * allows one remove. remove deletes that key, then descends from the new root to the key that was
 * next, because the removal may have reshaped the trie. A modCount snapshot makes next fail if the
 * builder changes other than through this iterator.
 */
package unnamed

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

internal open class HashMapKeysIterator(
    private val builder: HashMapBuilder<*, *>,
    pathFromRoot: Array<TrieNodeIterator>
) : TrieNodeBaseIterator(builder.node, pathFromRoot) {
    private var lastKey: Any? = null
    private var canRemove = false
    private var expectedModCount = builder.modCount

    // Walks down from the given node and points the iterator path at repostEntity again,
    // after the trie has been changed by a removal
    fun removeFromNode(
        repostHash: Int,
        node: TrieNode,
        repostEntity: Any?,
        pathIndex: Int,
        lastEntityHash: Int,
        isRemove: Boolean
    ) {
        // Each level uses 5 bits of the hash, so pathIndex 2 gives shift 10; past shift 30 no bits
        // are left.
        val shift = pathIndex * 5
        if (shift > 30) {
            // Collision node: scan its buffer for the key
            path[pathIndex].reset(node.buffer.size, 0, node.buffer)
            // Keys sit at even buffer positions with their values after them, so the scan steps by
            // 2.
            while (path[pathIndex].array[path[pathIndex].index] != repostEntity) {
                path[pathIndex].index += 2
            }
            currentIndex = pathIndex
            return
        }
        val bitMask = 1 shl repostHash.extractBits(shift)
        if (node.hasBit(bitMask)) {
            val idx = node.dataIndex(bitMask)
            // bitMask is never 0, so this holds only during a removal when the removed key's hash
            // selects the same slot at this level.
            val repostIsLastEntry =
                bitMask == if (isRemove) (1 shl lastEntityHash.extractBits(shift)) else
                    0
            if (!repostIsLastEntry || currentIndex <= pathIndex) {
                path[pathIndex].reset(Integer.bitCount(node.dataMap) * 2, idx, node.buffer)
            } else {
                // Keep the deeper path and put only this entry at its end
                path[currentIndex].reset(
                    2,
                    0,
                    arrayOf(node.buffer[idx], node.buffer[idx + 1])
                )
                return
            }
            currentIndex = pathIndex
            return
        }
        val idx = node.nodeIndex(bitMask)
        val child = node.childAt(idx)
        // The path records this level's child slot before descending, so it mirrors the route to
        // the entry.
        path[pathIndex].reset(Integer.bitCount(node.dataMap) * 2, idx, node.buffer)
        removeFromNode(repostHash, child, repostEntity, pathIndex + 1,
            lastEntityHash, isRemove)
    }

    override fun next(): Any? {
        if (builder.modCount != expectedModCount)
            throw ConcurrentModificationException()
        if (!hasMore)
            throw NoSuchElementException()
        // The key is read before super.next advances the path, because remove needs it.
        lastKey = path[currentIndex].let { it.array[it.index] }
        canRemove = true
        return super.next()
    }

    override fun remove() {
        if (!canRemove)
            throw IllegalStateException()
        // The next key is read before the map changes and then searched for again from the new
        // root.
        if (hasMore) {
            if (!hasMore) throw NoSuchElementException()
            val repost = path[currentIndex].let { it.array[it.index] }
            @Suppress("UNCHECKED_CAST")
            (builder as MutableMap<Any?, Any?>).remove(lastKey)
            // A null key is treated as hash 0.
            removeFromNode(repost?.hashCode() ?: 0, builder.node, repost,
                0, lastKey?.hashCode() ?: 0, true)
        } else {
            // With no entries left, there is no position to restore.
            @Suppress("UNCHECKED_CAST")
            (builder as MutableMap<Any?, Any?>).remove(lastKey)
        }
        lastKey = null
        canRemove = false
        // Resynchronizes after this iterator's own change so that next does not throw.
        expectedModCount = builder.modCount
    }
}
