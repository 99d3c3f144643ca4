package unnamed

/**
 * Sends all Longs of a [LongSet]: first its extras, then the offsets of the set
 * bits of the low and the high word, added to the set's offset.
 */
suspend fun ProducerScope<Long>.emitLongSet(set: LongSet) {
    val high = set.highBits
    val low = set.lowBits
    val offset = set.offset
    val extras = set.extras

    // Order sent: extras, then low-word values ascending, then high-word values ascending.
    if (extras != null) {
        extras.forEach { send(it) }
    }

    // Bit j of low sends offset + j and bit j of high sends offset + 64 + j; e.g. low 0b101,
    // offset 10 sends 10 and 12.
    if (low != 0L) {
        for (j in 0 until 64) {
            if (low and (1L shl j) != 0L) {
                val value = offset + j
                send(value)
            }
        }
    }

    if (high != 0L) {
        for (j in 0 until 64) {
            if (high and (1L shl j) != 0L) {
                val value = offset + 64 + j
                send(value)
            }
        }
    }
}
