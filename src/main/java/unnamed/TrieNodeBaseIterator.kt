/*
 * Walks a hash trie depth first. Path holds one node iterator per depth, and index marks the depth
 * whose entries are being returned. A level's data region is two slots per set bit in dataMap, and
 * any later buffer slots hold child nodes. After each next, advance finds the next depth that
 * still has entries.
 */
package unnamed

import java.util.NoSuchElementException

abstract class TrieNodeBaseIterator<K>(
    node: TrieNode<K>,
    private val path: Array<TrieNodeIterator<K>>,
) : Iterator<K> {

    private var more = true
    private var index = 0

    init {
        // For example, a root with three dataMap bits gets six data slots, and the root level
        // starts at slot 0.
        path[0].reset(Integer.bitCount(node.dataMap) * 2, 0, node.buffer)
        index = 0
        advance()
    }

    private fun advance() {

        var currentIndex = index
        val currentIterator = path[currentIndex]

        // The current level still has entries left, so there is nothing to move.
        if (currentIterator.index < currentIterator.dataSize) return

        while (currentIndex > -1) {

            var nextLeaf = findNextLeaf(currentIndex)

            // If the current slot's child held no data, this skips that slot and tries the next
            // one.
            if (nextLeaf == -1) {
                val iterator = path[currentIndex]
                if (iterator.index < iterator.buffer.size) {
                    // step over the exhausted child node
                    iterator.index++
                    nextLeaf = findNextLeaf(currentIndex)
                }
            }

            if (nextLeaf != -1) {
                index = nextLeaf
                return
            }

            if (currentIndex > 0) {
                // The parent's index steps past the child that was just exhausted.
                path[currentIndex - 1].index++
            }

            // The exhausted level is cleared before climbing back up one depth.
            path[currentIndex].reset(0, 0, TrieNode.EMPTY.buffer)
            currentIndex--
        }

        // Reaching this point means every depth, root included, is exhausted.
        more = false
    }

    private fun findNextLeaf(depth: Int): Int {
        val iterator = path[depth]

        if (iterator.index < iterator.dataSize) {
            return depth
        }

        // Past the end of the buffer there are no more child nodes at this depth.
        if (iterator.index >= iterator.buffer.size) {
            return -1
        }

        val next = iterator.buffer[iterator.index] as TrieNode<K>

        // at the deepest level the whole buffer of the node holds entries
        path[depth + 1].reset(
            if (depth == 6) next.buffer.size else Integer.bitCount(next.dataMap) * 2,
            0,
            next.buffer
        )

        return findNextLeaf(depth + 1)
    }

    final override fun hasNext(): Boolean {
        return more
    }

    override fun next(): K {
        // Once advance has found no more entries, next throws instead of reading a cleared level.
        if (!more) throw NoSuchElementException()

        val result = path[index].next()
        advance()
        return result
    }
}
