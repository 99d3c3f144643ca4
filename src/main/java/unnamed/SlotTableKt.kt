/*
 * Helpers over a slot table stored as a flat IntArray of five ints per slot, plus an anchor list
 * kept sorted by effective location, where negative locations count back from the end.
 */
package unnamed

import java.util.ConcurrentModificationException

/**
 * Binary search of [key] among the anchor locations; negative locations
 * are counted back from the end by adding [slots].
 */
fun searchKey(
    downCaster: ArrayList<SlotAnchor>,
    key: Int,
    slots: Int,
): Int {
    var low = 0
    var high = downCaster.size - 1

    while (low <= high) {
        val mid = (low + high).ushr(1)
        val midValLocation = downCaster[mid].location
        val midVal = if (midValLocation < 0) midValLocation + slots else midValLocation
        val comparison = midVal.compareTo(key)
        when {
            comparison < 0 -> low = mid + 1
            comparison > 0 -> high = mid - 1
            else -> return mid // key found
        }
    }
    // Encodes the insertion point as -(low + 1), so even insertion at position 0 gives a negative
    // value; for example low 2 returns -3.
    return -(low + 1)  // key not found
}

fun throwConcurrentModification(): Nothing = throw ConcurrentModificationException()

fun setDataIndex(slot: Int, dataIndex: Int, slots: IntArray) {
    val index = slot * 5 + 1
    // Keeps the top six bits of the slot's second int and places dataIndex in the remaining low
    // bits, which it must fit.
    val mask = 0xfc000000.toInt()
    slots[index] = (slots[index] and mask) or dataIndex
}

fun getNodeSize(slots: IntArray, anchor: Int): Int {
    val slotBase = anchor * 5
    return slots[slotBase + 4] +
            (slots[slotBase + 1] shr 28).countOneBits()
}

fun findInsertIndex(
    downCaster: ArrayList<SlotAnchor>,
    key: Int,
    slots: Int,
): Int {
    val index = searchKey(downCaster, key, slots)
    // Decodes searchKey's -(insertion + 1), e.g. -3 becomes 2, so found and missing keys both
    // yield a usable list position.
    return if (index >= 0) {
        index
    } else {
        -(index + 1)
    }
}

fun checkComposition(composition: Composition?): Composition {
    return composition ?: composeRuntimeError("Inconsistent composition")
}
