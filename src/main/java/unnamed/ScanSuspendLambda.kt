package unnamed

/**
 * Yields the element of every occupied slot in the owner's set, storing the slot index in
 * [iterator] before each element is yielded.
 */
internal fun scanSuspendLambda(
    owner: SetView,
    iterator: SetViewIterator,
): suspend SequenceScope<Any?>.() -> Unit = {
    val metadata = owner.set.metadata
    val lastIndex = metadata.size - 2
    for (i in 0..lastIndex) {
        var slot = metadata[i]
        // Skips groups in which every slot is empty or deleted.
        if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
            // Gives 8 slots for every group but the last. For i == lastIndex it gives 7, which
            // leaves out the last byte of that word.
            val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
            for (j in 0 until bitCount) {
                // A control byte below 0x80 marks a full slot. Empty and deleted markers have the
                // high bit set.
                if (slot and 0xFFL < 0x80L) {
                    // Each metadata long packs 8 slots, so group 2 byte 3 is index 19.
                    val index = (i shl 3) + j
                    iterator.current = index
                    yield(owner.set.elements[index])
                }
                slot = slot shr 8
            }
            // A partial group means the last group is done, so the scan stops.
            if (bitCount != 8) break
        }
    }
}
