/*
 * Exposes an ObjectArrayList as a MutableList, forwarding most calls to it and reading or writing
 * its content array directly in get, set, retainAll and lastIndexOf. Index-taking reads and
 * removals run ListIndexChecks first, because the array is indexed without further checks.
 * Iterators and sub-lists are built over this view, so their changes reach the backing list
 * through these same methods.
 */
package unnamed

class ObjectListView(val backing: ObjectArrayList) : MutableList<Any?> {
    /**
     * Always returns true, since an append always changes the list.
     */
    override fun add(element: Any?): Boolean {
        backing.add(element)
        return true
    }

    override fun remove(element: Any?): Boolean {
        return backing.remove(element)
    }

    override fun contains(element: Any?): Boolean {
        return backing.contains(element)
    }

    override fun get(index: Int): Any? {
        ListIndexChecks.checkElement(this, index)
        return backing.content[index]
    }

    override fun clear() {
        backing.clear()
    }

    override fun set(index: Int, element: Any?): Any? {
        ListIndexChecks.checkElement(this, index)
        val content = backing.content
        val previous = content[index]
        content[index] = element
        return previous
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        // Appends by inserting at the current size.
        return backing.addAll(backing.size, elements)
    }

    override fun isEmpty(): Boolean {
        return backing.size == 0
    }

    override val size: Int
        get() = backing.size

    override fun containsAll(elements: Collection<Any?>): Boolean {
        for (element in elements) {
            if (!backing.contains(element)) {
                return false
            }
        }
        return true
    }

    override fun iterator(): MutableIterator<Any?> {
        return ObjectListIterator(this, 0)
    }

    /**
     * Calls remove once per given element. The result is true only if the size shrank. An empty
     * argument returns false without touching the list.
     */
    override fun removeAll(elements: Collection<Any?>): Boolean {
        if (!elements.isEmpty()) {
            val initialSize = backing.size
            for (element in elements) {
                backing.remove(element)
            }
            if (initialSize != backing.size) {
                return true
            }
        }
        return false
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        val initialSize = backing.size
        // Walks from the end so that removing index i doesn't shift the indices still to be
        // visited; with size 3 it checks 2, then 1, then 0.
        for (i in initialSize - 1 downTo 0) {
            if (!elements.contains(backing.content[i])) {
                backing.removeAt(i)
            }
        }
        return initialSize != backing.size
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> {
        ListIndexChecks.checkRange(fromIndex, toIndex, this)
        return SubList(this, fromIndex, toIndex)
    }

    override fun indexOf(element: Any?): Int {
        return backing.indexOf(element)
    }

    override fun lastIndexOf(element: Any?): Int {
        val content = backing.content
        // Scans from the last element down. It returns -1 when nothing matches or the list is
        // empty.
        for (i in backing.size - 1 downTo 0) {
            if (element == content[i]) {
                return i
            }
        }
        return -1
    }

    override fun listIterator(): MutableListIterator<Any?> {
        return ObjectListIterator(this, 0)
    }

    override fun add(index: Int, element: Any?) {
        backing.add(index, element)
    }

    override fun addAll(index: Int, elements: Collection<Any?>): Boolean {
        return backing.addAll(index, elements)
    }

    override fun listIterator(index: Int): MutableListIterator<Any?> {
        return ObjectListIterator(this, index)
    }

    override fun removeAt(index: Int): Any? {
        ListIndexChecks.checkElement(this, index)
        return backing.removeAt(index)
    }
}
