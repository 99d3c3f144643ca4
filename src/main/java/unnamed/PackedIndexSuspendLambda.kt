package unnamed

class PackedIndexSuspendLambda(
    val index: Int,
    val target: Any?
) {
    suspend operator fun invoke(scope: ElementScope) {
        when (index) {
            0 -> {
                val map = (target as PackedMapKeys).map
                val keys = map.keys
                // Yields each key whose slot is marked occupied in the map's control bytes.
                forEachOccupied(map.metadata) { slot -> scope.yieldValue(keys[slot]) }
            }
            1 -> {
                val set = (target as PackedSetView).set
                val elements = set.elements
                forEachOccupied(set.metadata) { slot -> scope.yieldValue(elements[slot]) }
            }
            else -> {
                // Any index other than 0 or 1 is treated as a values view.
                val map = (target as PackedMapValues).map
                val values = map.values
                forEachOccupied(map.metadata) { slot -> scope.yieldValue(values[slot]) }
            }
        }
    }
}

// Walks the control bytes of a packed table; a byte below 0x80 marks an occupied slot
private inline fun forEachOccupied(metadata: LongArray, block: (Int) -> Unit) {
    // The last control word is skipped; an array of fewer than two words has no groups and yields
    // nothing.
    val controlSize = metadata.size - 2
    if (controlSize < 0) return
    for (i in 0..controlSize) {
        var control = metadata[i]
        // A group whose bytes all have the high bit set holds no items
        if ((control.inv() shl 7 and control and -9187201950435737472L) != -9187201950435737472L) {
            // The last group only has 7 usable bytes
            val limit = if (i < controlSize) 8 else 7
            for (j in 0 until limit) {
                if ((control and 255L) < 128L) {
                    block((i shl 3) + j)
                }
                // Move to the next byte
                control = control shr 8
            }
            // A partial final group ends the walk.
            if (limit != 8) return
        }
    }
}
