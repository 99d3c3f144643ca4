/*
 * Keeps HeapNode objects in an array-backed binary min-heap ordered by compareTo, and each node
 * stores its own slot in index so removeAt can take it from any position. Both add and removeAt
 * move nodes only through swap, which keeps each node's index equal to its array slot, and siftUp
 * restores order upward. The size counter is read and changed through SIZE_UPDATER.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

public open class BinaryHeap {
    @JvmField
    var items: Array<HeapNode?>? = null
    companion object {
        @JvmField
        val SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(BinaryHeap::class.java, "_size\$volatile")
    }

    @Volatile
    private var `_size$volatile`: Int = 0
    fun add(w: HeapNode) {
        w.setHeap(this as HeapQueue)
        var a = items
        if (a == null) {
            a = arrayOfNulls(4)
            items = a
        } else if (SIZE_UPDATER.get(this) >= a.size) {
            a = a.copyOf(SIZE_UPDATER.get(this) * 2)
            items = a
        }
        a[SIZE_UPDATER.get(this)] = w
        w.index = SIZE_UPDATER.get(this)
        // getAndIncrement sifts the new node's slot and then makes that slot count toward size.
        siftUp(SIZE_UPDATER.getAndIncrement(this))
    }

    fun removeAt(index: Int): HeapNode {
        var index = index
        val a = items!!
        // Decrementing first makes size the slot of the last node, which is swapped into the hole
        // and whose slot is cleared afterwards.
        SIZE_UPDATER.decrementAndGet(this)
        if (index < SIZE_UPDATER.get(this)) {
            swap(index, SIZE_UPDATER.get(this))
            var p = (index - 1) / 2
            // The moved-in last node goes up if it is smaller than its parent, otherwise it sifts
            // down toward its smaller child.
            if (index > 0 && a[index]!!.compareTo(a[p]!!) < 0) {
                swap(index, p)
                siftUp(p)
            } else {
                while (true) {
                    var left = 2 * index + 1
                    if (left >= SIZE_UPDATER.get(this)) break
                    val a = items!!
                    val right = left + 1
                    if (right < SIZE_UPDATER.get(this))
                        if (a[right]!!.compareTo(a[left]!!) < 0) {
                            left = right
                        }
                    if (a[index]!!.compareTo(a[left]!!) <= 0) {
                        break
                    }
                    swap(index, left)
                    index = left
                }
            }
        }

        // After the swap the removed node sits at the old last slot, and it is detached with heap
        // null and index -1.
        val w = a[SIZE_UPDATER.get(this)]!!
        w.setHeap(null)
        w.index = -1
        a[SIZE_UPDATER.get(this)] = null
        return w
    }

    fun swap(i: Int, j: Int) {
        val a = items!!
        val w = a[j]!!
        val w1 = a[i]!!
        a[i] = w
        a[j] = w1
        w.index = i
        w1.index = j
    }

    fun siftUp(i: Int) {
        var i = i
        // Stops once the parent is no larger, so equal keys stay where they are.
        while (i > 0) {
            val a = items!!
            val p = (i - 1) / 2
            if (a[p]!!.compareTo(a[i]!!) <= 0) break
            swap(i, p)
            i = p
        }
    }
}
