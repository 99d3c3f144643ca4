package unnamed

// Binary search over the start offsets; when there is no exact match the insertion point is returned
fun LineIndex.findLineIndex(charIndex: Int): Int {
    val starts = starts
    // Searches for charIndex + 1. Example: starts [0, 5, 10], charIndex 4 gives key 5, which
    // matches and returns 1.
    val searchKey = charIndex + 1
    val intStartOffset = 0
    // The upper bound comes from source.size, not starts.size, so the two must agree.
    val intEndExclusive = source.size
    var low = intStartOffset
    var high = intEndExclusive - 1
    var idx = -1
    while (low <= high) {
        val mid = (low + high).ushr(1)
        val value = starts[mid]
        when {
            value < searchKey -> low = mid + 1
            value > searchKey -> high = mid - 1
            else -> {
                idx = mid
                break
            }
        }
    }
    if (idx < 0) idx = -(low + 1)
    // A miss yields low, the insertion point. Example: key 7 in [0, 5, 10] returns 2.
    return if (idx >= 0) idx else idx.inv()
}
