package unnamed

@JvmInline
value class UIntArrayCollection(private val storage: IntArray) :
    Collection<UIntValue> {

    /**
     * Returns the size of the collection.
     */
    public override val size: Int get() = storage.size

    /**
     * Returns `true` if the collection is empty (contains no elements), `false` otherwise.
     */
    public override fun isEmpty(): Boolean = storage.isEmpty()

    /**
     * Compares the raw Int storage, so lookup is a linear scan; an empty storage never contains
     * anything.
     */
    public override fun contains(element: UIntValue): Boolean = storage.indexOf(element.value) >= 0

    public override fun containsAll(elements: Collection<UIntValue>): Boolean =
        (elements as Collection<*>).all { it is UIntValue && storage.indexOf(it.value) >= 0 }

    public override fun iterator(): Iterator<UIntValue> = UIntIterator(storage, 2)

    override fun toString(): String = "UIntArray(storage=${storage.contentToString()})"
}
