/*
 * A depth-first iterator over a map trie. The path holds one cursor per level, and currentIndex is
 * the level whose cursor points at the next data item. In each cursor, data ends at twice the
 * node's bitmap count and child nodes follow. The constructor points level 0 at the root and calls
 * advance, and next reads from the current level and advances again. hasMore turns false once
 * every level is exhausted.
 */
package unnamed

abstract class TrieNodeBaseIterator2(node: MapTrieNode, val path: Array<TrieNodeCursor>) :
  Iterator<Any?> {
  var hasMore = true
  var currentIndex = 0 // depth

  init {
    val itemsOffset = Integer.bitCount(node.bitmap) * 2
    path[0].reset(itemsOffset, 0, node.buffer)
    currentIndex = 0
    advance()
  }

  fun advance() {
    var index = currentIndex
    val levels = path
    if (levels[index].index < levels[index].dataSize) {
      return
    }
    while (index > -1) {
      var childIndex = seekNext(index)
      // When there is no data and no path below, move past this child slot and try the next one.
      if (childIndex == -1 && levels[index].index < levels[index].buffer.size) {
        levels[index].index = levels[index].index + 1
        childIndex = seekNext(index)
      }
      if (childIndex == -1) {
        // When a level is exhausted, its parent skips the child it came from, and this level is
        // emptied before moving up.
        if (index > 0) {
          path[index - 1].index = path[index - 1].index + 1
        }
        path[index].reset(0, 0, MapTrieNode.EMPTY.buffer)
        index--
        continue
      }
      currentIndex = childIndex
      return
    }
    hasMore = false
  }

  fun seekNext(indexArg: Int): Int {
    val levels = path
    var index = indexArg
    if (levels[index].index < levels[index].dataSize) {
      return index
    }
    val size = levels[index].buffer.size
    return if (levels[index].index < size) {
      val node = levels[index].buffer[levels[index].index] as MapTrieNode
      // the deepest level takes the node's whole buffer
      if (index == 6) {
        levels[index + 1].reset(node.buffer.size, 0, node.buffer)
      } else {
        val itemsOffset = Integer.bitCount(node.bitmap) * 2
        levels[index + 1].reset(itemsOffset, 0, node.buffer)
      }
      seekNext(index + 1)
    } else {
      -1 // no path found
    }
  }

  final override fun hasNext(): Boolean {
    return hasMore
  }

  /**
   * Returns the next element in the iteration.
   */
  override operator fun next(): Any? {
    if (!hasMore) throw NoSuchElementException()
    val element = path[currentIndex].next()
    advance()
    return element
  }
}
