/*
 * Keeps released objects in a fixed-size array used as a stack, with 256 slots unless a positive
 * size is given. acquire pops the most recently added object, or returns null when the pool is
 * empty.
 */
package unnamed

open class SimplePool : ObjectPool {
    val items: Array<Any?>

    var size: Int = 0

    constructor(maxSize: Int) {
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        this.items = arrayOfNulls(maxSize)
    }

    constructor() {
        this.items = arrayOfNulls(256)
    }

    override fun acquire(): Any? {
        return if (size > 0) {
            val lastPooledIndex: Int = size - 1
            val instance: Any = items[lastPooledIndex] as Any
            items[lastPooledIndex] = null
            size--
            instance
        } else null
    }

    /**
     * Releasing an object that is already pooled throws, found by an identity scan of the filled
     * slots. When every slot is full, the object is dropped and false is returned.
     */
    override fun release(instance: Any): Boolean {
        if (isInPool(instance)) {
            throw IllegalStateException("Already in the pool!")
        }
        if (size < items.size) {
            items[size] = instance
            size++
            return true
        }
        return false
    }

    /**
     * Unlike release, recycle skips the duplicate check and silently drops the entry when the pool
     * is full.
     */
    fun recycle(recyclable: PoolEntry) {
        if (size < items.size) {
            items[size] = recyclable
            size++
        }
    }

    private fun isInPool(instance: Any): Boolean {
        for (i in 0..<size) {
            if (items[i] === instance) {
                return true
            }
        }
        return false
    }
}
