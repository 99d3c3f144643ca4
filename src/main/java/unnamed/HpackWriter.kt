/*
 * Encodes header lists in HPACK form into out, keeping a dynamic table in step with the peer's
 * decoder. writeHeaders tries the static table, then the dynamic table, and writes an indexed or
 * literal form through writeInt and writeByteString. Headers that get indexed are recorded with
 * insertIntoDynamicTable, which evicts the oldest entries to stay within maxDynamicTableByteCount.
 */
package unnamed

class HpackWriter(val out: BufferSink) {

    /**
     * When true, the next writeHeaders call first emits table size updates, then clears this flag
     * and resets smallestTableSizeSetting to Int.MAX_VALUE.
     */
    var tableSizeChangePending = false
    var smallestTableSizeSetting = Int.MAX_VALUE
    var maxDynamicTableByteCount = 4096
    /**
     * Entries fill the array from the end: the newest is at nextHeaderIndex + 1, the oldest is in
     * the last slot, and nextHeaderIndex is the next free slot.
     */
    var dynamicTable = arrayOfNulls<HeaderField>(8)
    var nextHeaderIndex = 7
    var dynamicTableCount = 0
    var dynamicTableByteCount = 0

    /**
     * Frees the oldest entries from the end until enough bytes are recovered, then shifts the
     * survivors toward the end. Example: size 8 with entries at 5..7, evicting slot 7 copies 5..6
     * to 6..7, clears slot 5 and sets nextHeaderIndex to 5.
     */
    fun evictToRecoverBytes(bytesToRecover: Int) {
        var remaining = bytesToRecover
        if (remaining > 0) {
            var lastEvicted = 0
            for (i in dynamicTable.size - 1 downTo nextHeaderIndex) {
                if (remaining <= 0) break
                remaining -= dynamicTable[i]!!.hpackSize
                dynamicTableByteCount -= dynamicTable[i]!!.hpackSize
                dynamicTableCount--
                lastEvicted++
            }
            val end = nextHeaderIndex + 1
            System.arraycopy(dynamicTable, end, dynamicTable, end + lastEvicted, dynamicTableCount)
            java.util.Arrays.fill(dynamicTable, nextHeaderIndex + 1, nextHeaderIndex + 1 + lastEvicted, null)
            nextHeaderIndex += lastEvicted
        }
    }

    fun insertIntoDynamicTable(entry: HeaderField) {
        val entrySize = entry.hpackSize
        // An entry larger than the whole table empties the table and is not stored.
        if (entrySize > maxDynamicTableByteCount) {
            java.util.Arrays.fill(dynamicTable, 0, dynamicTable.size, null)
            nextHeaderIndex = dynamicTable.size - 1
            dynamicTableCount = 0
            dynamicTableByteCount = 0
            return
        }
        evictToRecoverBytes(dynamicTableByteCount + entrySize - maxDynamicTableByteCount)
        // Reached only when every slot is full, so nextHeaderIndex is -1; the old entries move to
        // the upper half of a doubled array and the free slot becomes the one just below them.
        if (dynamicTableCount + 1 > dynamicTable.size) {
            val expanded = arrayOfNulls<HeaderField>(dynamicTable.size * 2)
            System.arraycopy(dynamicTable, 0, expanded, dynamicTable.size, dynamicTable.size)
            nextHeaderIndex = dynamicTable.size - 1
            dynamicTable = expanded
        }
        val index = nextHeaderIndex--
        dynamicTable[index] = entry
        dynamicTableCount++
        dynamicTableByteCount += entrySize
    }

    /**
     * Writes a 7-bit length prefix, setting flag 128 and using Huffman codes only when that form
     * is strictly shorter than the raw bytes; for example, 17 bits round up to 3 bytes.
     */
    fun writeByteString(data: Item3) {
        var huffmanBitCount: Long = 0
        for (i in 0..<data.size()) {
            val b = data.getByte(i).toInt() and 0xff
            huffmanBitCount += HuffmanTable.codeLengths[b].toLong()
        }
        val huffmanByteCount = ((huffmanBitCount + 7) shr 3).toInt()
        if (huffmanByteCount < data.size()) {
            val huffmanBuffer = BufferSink()
            var huffmanTempBits: Long = 0
            var huffmanTempBitCount = 0
            for (i in 0..<data.size()) {
                val b = data.getByte(i).toInt() and 0xff
                val huffmanCode = HuffmanTable.codes[b]
                val huffmanCodeBitCount = HuffmanTable.codeLengths[b].toInt()
                huffmanTempBits = huffmanTempBits shl huffmanCodeBitCount or huffmanCode.toLong()
                huffmanTempBitCount += huffmanCodeBitCount
                while (huffmanTempBitCount >= 8) {
                    val bb = (huffmanTempBits shr (huffmanTempBitCount - 8)).toInt()
                    huffmanBuffer.writeByte(bb)
                    huffmanTempBitCount -= 8
                }
            }
            var b = 0
            if (huffmanTempBitCount > 0) {
                // Pads the last partial byte with one bits: with 3 bits left they shift to the
                // top, and 255 ushr 3 = 31 fills the low five bits.
                b = (huffmanTempBits shl (8 - huffmanTempBitCount)).toInt()
                b = b or ((255 ushr huffmanTempBitCount).toInt())
                huffmanBuffer.writeByte(b)
            }
            val byteString = huffmanBuffer.readByteString(huffmanBuffer.size)
            writeInt(byteString.size(), 127, 128)
            byteString.writeTo(out, byteString.size())
        } else {
            writeInt(data.size(), 127, 0)
            data.writeTo(out, data.size())
        }
    }

    fun writeHeaders(headerBlock: ArrayList<HeaderField?>) {
        // Signals the smallest size seen since the last block if it was below the current maximum,
        // then the current maximum, both as 5-bit-prefixed size updates.
        if (tableSizeChangePending) {
            if (smallestTableSizeSetting < maxDynamicTableByteCount) {
                writeInt(smallestTableSizeSetting, 31, 32)
            }
            tableSizeChangePending = false
            smallestTableSizeSetting = Int.MAX_VALUE
            writeInt(maxDynamicTableByteCount, 31, 32)
        }
        val size = headerBlock.size
        for (i in 0..<size) {
            val header = headerBlock[i]
            val name = header!!.name.toAsciiLowercase()
            val value = header.value
            val staticIndex = StaticHeaderTable.nameToIndex[name]
            var headerIndex = -1
            var headerNameIndex = -1
            if (staticIndex != null) {
                // The encoding's static indices are 1-based; only names at 2 through 7 compare
                // values, checking that entry and the one after it.
                headerNameIndex = staticIndex + 1
                if ((headerNameIndex in 2..7)) {
                    if (StaticHeaderTable.staticEntries[staticIndex].value == value) {
                        headerIndex = headerNameIndex
                    } else if (StaticHeaderTable.staticEntries[headerNameIndex].value == value) {
                        headerIndex = staticIndex + 2
                    }
                }
            }
            if (headerIndex == -1) {
                // Scans from newest to oldest; a full match stops the scan, and a name-only match
                // is kept only when no static name index was found. With nextHeaderIndex 4, slot 5
                // maps to staticEntries.size + 1, right after the static table.
                for (j in nextHeaderIndex + 1..<dynamicTable.size) {
                    if (dynamicTable[j]!!.name == name) {
                        if (dynamicTable[j]!!.value == value) {
                            headerIndex = j - nextHeaderIndex + StaticHeaderTable.staticEntries.size
                            break
                        } else if (headerNameIndex == -1) {
                            headerNameIndex = j - nextHeaderIndex + StaticHeaderTable.staticEntries.size
                        }
                    }
                }
            }
            if (headerIndex != -1) {
                // Indexed Header Field.
                writeInt(headerIndex, 127, 128)
            } else if (headerNameIndex == -1) {
                // Literal Header Field with Incremental Indexing - New Name.
                out.writeByte(64)
                writeByteString(name)
                writeByteString(value)
                // The peer's decoder adds the same entry on reading this form, so the local table
                // adds it too.
                insertIntoDynamicTable(header)
            } else if (name.rangeEquals(0, HeaderField.RESERVED_PREFIX, HeaderField.RESERVED_PREFIX.size()) &&
                HeaderField.INDEXABLE_NAME != name
            ) {
                // Names with the reserved prefix, other than the indexable one, are never indexed.
                // Literal Header field without indexing - Indexed Name.
                writeInt(headerNameIndex, 15, 0)
                writeByteString(value)
            } else {
                // Literal Header Field with Incremental Indexing - Indexed Name.
                writeInt(headerNameIndex, 63, 64)
                writeByteString(value)
                insertIntoDynamicTable(header)
            }
        }
    }

    /**
     * Encodes value behind a prefix whose all-ones value is prefixMask, with bits supplying the
     * flags above it; a value not below prefixMask continues in 7-bit groups. Example: 1337 with
     * mask 31 writes 31 or bits, then 154 (26 plus the continuation flag), then 10.
     */
    fun writeInt(value: Int, prefixMask: Int, bits: Int) {
        var value = value
        if (value < prefixMask) {
            out.writeByte(bits or value) // Fits in the first byte.
            return
        }

        out.writeByte(bits or prefixMask) // First byte is all ones.
        value -= prefixMask

        while (value >= 128) {
            val b = value and 0x7f
            out.writeByte(b or 0x80)
            value = value ushr 7
        }
        out.writeByte(value)
    }

}
