/*
 * Holds an immutable set of Long values. A 128-bit window starting at offset covers offset through
 * offset+127, with lowBits for the first 64 and highBits for the next 64, while values below
 * offset live in the extras array, which is binary searched. Every operation returns a new
 * LongSet, or the same instance when nothing changes, so callers must keep the return value. add
 * slides the window upward for values past it, pushing bits that fall below into extras; plus and
 * minus either combine masks directly or replay single add and remove calls.
 */
package unnamed

/**
 * A member v sets bit v-offset of lowBits when that is 0..63 and bit v-offset-64 of highBits when
 * it is 64..127; for example, with offset 128 the value 130 sets bit 2 of lowBits.
 */
class LongSet(
    public val highBits: Long,
    public val lowBits: Long,
    public val offset: Long,
    public val extras: LongArray?
) : Iterable<Long>, MarkerInterface6 {

    public operator fun minus(other: LongSet): LongSet {
        // Only the EMPTY instance short-circuits by identity; other sets with no members take the
        // general path.
        if (other === EMPTY) return this
        if (this === EMPTY) return EMPTY

        val otherOffset: Long = other.offset
        val otherLow: Long = other.lowBits
        val otherHigh: Long = other.highBits
        val otherExtras: LongArray? = other.extras

        // Arrays compare by reference with ==, so the mask path runs only when both sets share one
        // extras array or both have none; clearing the other set's bits with and-not then needs no
        // shifting.
        if (otherOffset == offset && otherExtras == extras) {
            return LongSet(
                highBits and otherHigh.inv(),
                lowBits and otherLow.inv(),
                offset,
                extras
            )
        }

        // Otherwise each member of other is removed one by one, rebuilt from other's own offset,
        // since the two windows may not line up.
        var result: LongSet = this
        if (otherExtras != null) {
            for (index in otherExtras.indices) {
                result = result.remove(otherExtras[index])
            }
        }
        if (otherLow != 0L) {
            var bit = 0L
            while (bit < 64L) {
                if ((otherLow and (1L shl bit.toInt())) != 0L) {
                    val candidate: Long = otherOffset + bit
                    result = result.remove(candidate)
                }
                bit += 1L
            }
        }
        if (otherHigh != 0L) {
            var bit = 0L
            while (bit < 64L) {
                if ((otherHigh and (1L shl bit.toInt())) != 0L) {
                    // High-word bit i stands for otherOffset+64+i; for example, offset 0 and bit 1
                    // give the value 65.
                    val candidate: Long = otherOffset + 64L + bit
                    result = result.remove(candidate)
                }
                bit += 1L
            }
        }
        return result
    }

    /**
     * The relative position picks the storage: 0..63 is the low word, 64..127 the high word, 128
     * or more holds nothing, so the set is returned unchanged, and negative positions are looked
     * up in extras.
     */
    public fun remove(bit: Long): LongSet {
        val relativeBit: Long = bit - offset
        if (relativeBit >= 0L && relativeBit < 64L) {
            val mask: Long = 1L shl relativeBit.toInt()
            if ((lowBits and mask) != 0L) {
                return LongSet(highBits, lowBits and mask.inv(), offset, extras)
            }
            return this
        }
        if (relativeBit >= 64L && relativeBit < 128L) {
            val shift: Int = (relativeBit - 64L).toInt()
            val mask: Long = 1L shl shift
            if ((highBits and mask) != 0L) {
                return LongSet(highBits and mask.inv(), lowBits, offset, extras)
            }
            return this
        }
        if (relativeBit >= 0L) {
            return this
        }
        val currentExtras: LongArray = extras ?: return this
        // A negative index means the value is absent from extras.
        val index: Int = CameraState2.binarySearchLongs(currentExtras, bit)
        if (index < 0) {
            return this
        }
        // Removing the only extra turns the array into null, matching the null checks elsewhere;
        // for example, [3, 9, 20] without 9 copies [3] and then [20] into a two-element array.
        val newExtras: LongArray? = if (currentExtras.size == 1) {
            null
        } else {
            LongArray(currentExtras.size - 1).also { dest ->
                if (index > 0) {
                    currentExtras.copyInto(dest, 0, 0, index)
                }
                if (index < dest.size) {
                    currentExtras.copyInto(dest, index, index + 1, currentExtras.size)
                }
            }
        }
        return LongSet(highBits, lowBits, offset, newExtras)
    }

    /**
     * Uses the same range split as remove: positive positions past the window answer false at
     * once, so only values below offset reach the binary search.
     */
    public operator fun contains(bit: Long): Boolean {
        val relativeBit: Long = bit - offset
        if (relativeBit >= 0L && relativeBit < 64L) {
            return (lowBits and (1L shl relativeBit.toInt())) != 0L
        }
        if (relativeBit >= 64L && relativeBit < 128L) {
            return (highBits and (1L shl (relativeBit - 64L).toInt())) != 0L
        }
        if (relativeBit > 0L) {
            return false
        }
        val currentExtras: LongArray = extras ?: return false
        return CameraState2.binarySearchLongs(currentExtras, bit) >= 0
    }

    public operator fun plus(other: LongSet): LongSet {
        if (other === EMPTY) return this
        if (this === EMPTY) return other

        val otherOffset: Long = other.offset
        val otherLow: Long = other.lowBits
        val otherHigh: Long = other.highBits
        val otherExtras: LongArray? = other.extras

        // The same reference rule for extras applies as in minus; or-ing the masks merges both
        // windows.
        if (otherOffset == offset && otherExtras == extras) {
            val result = LongSet(
                highBits or otherHigh,
                lowBits or otherLow,
                offset,
                extras
            )
            return result
        }

        // Without own extras it is cheaper to add this set's bits into the other one
        return if (extras == null) {
            // This set has no extras here, so only its two words are replayed into other through
            // add.
            var result: LongSet = other
            if (extras != null) {
                for (index in extras.indices) {
                    result = result.add(extras[index])
                }
            }
            val baseOffset: Long = offset
            if (lowBits != 0L) {
                var bit = 0L
                while (bit < 64L) {
                    if ((lowBits and (1L shl bit.toInt())) != 0L) {
                        val candidate: Long = baseOffset + bit
                        result = result.add(candidate)
                    }
                    bit += 1L
                }
            }
            if (highBits != 0L) {
                var bit = 0L
                while (bit < 64L) {
                    if ((highBits and (1L shl bit.toInt())) != 0L) {
                        val candidate: Long = baseOffset + 64L + bit
                        result = result.add(candidate)
                    }
                    bit += 1L
                }
            }
            result
        } else {
            // With its own extras, this set keeps its layout, and other's members, extras first,
            // are added into it one by one.
            var result: LongSet = this
            if (otherExtras != null) {
                for (index in otherExtras.indices) {
                    result = result.add(otherExtras[index])
                }
            }
            val baseOffset: Long = otherOffset
            if (otherLow != 0L) {
                var bit = 0L
                while (bit < 64L) {
                    if ((otherLow and (1L shl bit.toInt())) != 0L) {
                        val candidate: Long = baseOffset + bit
                        result = result.add(candidate)
                    }
                    bit += 1L
                }
            }
            if (otherHigh != 0L) {
                var bit = 0L
                while (bit < 64L) {
                    if ((otherHigh and (1L shl bit.toInt())) != 0L) {
                        val candidate: Long = baseOffset + 64L + bit
                        result = result.add(candidate)
                    }
                    bit += 1L
                }
            }
            result
        }
    }

    /**
     * Inside the window, a bit is set in place; values below offset go into extras; values 128 or
     * more past offset first slide the window and then retry.
     */
    public fun add(bit: Long): LongSet {
        val relativeBit: Long = bit - offset
        if (relativeBit >= 0L && relativeBit < 64L) {
            val mask: Long = 1L shl relativeBit.toInt()
            if ((lowBits and mask) != 0L) return this
            return LongSet(highBits, lowBits or mask, offset, extras)
        }
        if (relativeBit >= 64L && relativeBit < 128L) {
            val mask: Long = 1L shl (relativeBit - 64L).toInt()
            if ((highBits and mask) != 0L) return this
            return LongSet(highBits or mask, lowBits, offset, extras)
        }
        if (relativeBit >= 128L) {
            if (bit in this) return this
            var newOffset: Long = offset
            var newLowBits: Long = lowBits
            var newHighBits: Long = highBits
            var resultLowBits: Long = 0L
            // Slide the 128-bit window up towards the new bit; bits left below it move to the extras
            val shiftUnits: Long = (bit + 1L) / 64L
            // newShift is bit+1 rounded down to a multiple of 64; for example, bit 200 gives
            // 201/64 = 3 and newShift 192. If the product overflows to a negative value, the
            // target is clamped to Long.MAX_VALUE-127.
            var newShift: Long = shiftUnits * 64L
            if (newShift < 0L) {
                newShift = Long.MAX_VALUE - 128L + 1L
            }
            var overflow: GenericParamHolder7? = null
            // Each pass moves the low word into the overflow holder and promotes the high word. It
            // stops when the window reaches newShift, keeping the current low word, or when no
            // high bits remain, leaving both words empty with the offset at newShift.
            while (true) {
                if (newOffset >= newShift) {
                    newShift = newOffset
                    resultLowBits = newLowBits
                    break
                }
                if (newLowBits != 0L) {
                    // The holder is built from the current extras, and only once a bit has to
                    // leave the window.
                    val sink: GenericParamHolder7 = overflow ?: GenericParamHolder7(extras)
                    overflow = sink
                    var index = 0L
                    while (index < 64L) {
                        if ((newLowBits and (1L shl index.toInt())) != 0L) {
                            sink.value.add(newOffset + index)
                        }
                        index += 1L
                    }
                }
                if (newHighBits == 0L) break
                newOffset += 64L
                newLowBits = newHighBits
                newHighBits = 0L
            }
            val newExtras: LongArray? = if (overflow != null) {
                val list = overflow.value
                val count: Int = list.size
                val copied: LongArray? = if (count == 0) {
                    null
                } else {
                    LongArray(count).also { dest ->
                        for (index in 0 until count) {
                            dest[index] = list.content[index]
                        }
                    }
                }
                copied ?: extras
            } else {
                extras
            }
            // Trace: with offset 0 holding 3 and 64, adding 200 moves 3 and 64 out of the window
            // and leaves offset 192 with empty words; the recursive add then sets low bit 8.
            return LongSet(newHighBits, resultLowBits, newShift, newExtras).add(bit)
        }
        if (extras == null) return LongSet(highBits, lowBits, offset, longArrayOf(bit))
        val index: Int = CameraState2.binarySearchLongs(extras, bit)
        if (index >= 0) return this
        // A negative search result is treated as -(insertion point)-1, so inserting there keeps
        // extras in order; for example, [2, 9] with 5 gives -2, insertIdx 1, and [2, 5, 9].
        val insertIdx: Int = -(index + 1)
        val newExtras = LongArray(extras.size + 1)
        extras.copyInto(newExtras, 0, 0, insertIdx)
        extras.copyInto(newExtras, insertIdx + 1, insertIdx, extras.size)
        newExtras[insertIdx] = bit
        return LongSet(highBits, lowBits, offset, newExtras)
    }

    public override operator fun iterator(): Iterator<Long> =
        MultiSequence(LongBitsEmitter(this)).iterator()

    public override fun toString(): String =
        super.toString() + " [" + joinToString(", ") + "]"

    public companion object {
        /**
         * Shared empty instance, which plus and minus recognise by identity.
         */
        public val EMPTY: LongSet = LongSet(0, 0, 0, null)
    }
}
