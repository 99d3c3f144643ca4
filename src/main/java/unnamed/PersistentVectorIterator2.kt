package unnamed

import java.util.NoSuchElementException

/**
 * Iterates a 32-way trie of the given height; i is the start index and i1 the exclusive end.
 * path[height - 1] is always the leaf holding the element at index.
 */
class PersistentVectorIterator2(os: Array<Any?>, i: Int, i1: Int, height: Int) : TrieIteratorBase(i, i1) {
    var height: Int = height
    // one trie node per level, the root at 0 and the leaf at height - 1
    var path: Array<Any?> = arrayOfNulls<Any?>(height)
    var atEnd: Boolean
    init {
        val flag = i == i1
        atEnd = flag
        path[0] = os
        // When the iterator starts at the end, the path is loaded for the last element (i - 1), so
        // previous() can read it without reloading.
        populatePath(i - (if (flag) 1 else 0), 1)
    }
    fun currentElement(): Any? {
        val k = index and 31
        return (path[height - 1] as Array<Any?>).get(k)
    }
    // walks down from startLevel, picking 5 index bits per level
    fun populatePath(i: Int, startLevel: Int) {
        // Level 1 takes bits starting at (height - 1) * 5; for height 3 that is shift 10, then 5
        // at the leaf.
        var shift = (height - startLevel) * 5
        var level = startLevel
        while (level < height) {
            path[level] = (path[level - 1] as Array<Any?>).get(AppUtils.getBits(i, shift))
            shift -= 5
            level++
        }
    }
    // reloads only the levels whose index segment wrapped to the given value
    fun rebalancePath(int: Int) {
        var s = 0
        // Counts how many low 5-bit segments equal int; for index 64 and int 0 that is two
        // segments, so s = 10 and only levels from height - 2 down are reloaded.
        while (AppUtils.getBits(this.index, s) == int) {
            s += 5
        }
        if (s > 0) {
            populatePath(this.index, (this.height - 1) - (s / 5) + 1)
        }
    }
    public override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        val current = currentElement()
        index++
        if (index == this.end) {
            this.atEnd = true
        } else {
            rebalancePath(0)
        }
        return current
    }
    public override fun previous(): Any? {
        if (!hasPrevious()) throw NoSuchElementException()
        index--
        if (atEnd) {
            atEnd = false
            return currentElement()
        }
        // After stepping back, low segments that wrapped to 31 mark the levels that moved into a
        // previous node.
        rebalancePath(31)
        return currentElement()
    }
}
