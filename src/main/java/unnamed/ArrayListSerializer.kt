/*
 * Turns an Array<E> into a growable ArrayList<E> builder for a collection serializer and turns it
 * back. The array is copied into a list, elements are inserted by index, and the list becomes an
 * array whose runtime element class comes from typeDescriptor.
 */
package unnamed

import java.util.ArrayList
import java.util.Arrays

class ArrayListSerializer<E : Any>(
    @JvmField val typeDescriptor: TypeDescriptor,
    elementSerializer: Serializer<E>
) : CollectionSerializerBase<E, Array<E>, ArrayList<E>>(elementSerializer) {
    @JvmField
    val arrayDescriptor = CollectionTypeName(elementSerializer.descriptor, 0)

    override fun getDescriptor(): SerialDescriptor = arrayDescriptor

    override fun positiveLabel(collection: Array<E>) = collection.size

    override fun negativeLabel() = ArrayList<E>()

    override fun toResult(builder: ArrayList<E>): Array<E> {
        val r = MapUtils.toJavaClass(typeDescriptor)
        // Array.newInstance creates an array of the real element class, so the result is not a
        // plain Object[]. Its length equals builder.size, so toArray fills this array in place and
        // returns it.
        return builder.toArray(java.lang.reflect.Array.newInstance(r, builder.size) as Array<E>)
    }

    override fun builderIterator(collection: Array<E>) = ArrayIterator(collection, 1)

    override fun builderSize(builder: ArrayList<E>): Int = builder.size

    /**
     * The array is copied into a new ArrayList, so inserts on the builder leave the input array
     * unchanged.
     */
    override fun toBuilder(collection: Array<E>): ArrayList<E> = ArrayList(Arrays.asList(*collection))

    override fun insertAt(builder: ArrayList<E>, i: Int, value: E) {
        // add(i, value) shifts later elements right; i must lie in 0..size or an
        // IndexOutOfBoundsException is thrown.
        builder.add(i, value)
    }
}
