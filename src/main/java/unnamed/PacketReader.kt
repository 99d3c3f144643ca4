package unnamed

import androidx.media3.common.C
import androidx.media3.common.ParserException
import java.io.EOFException
import java.util.ArrayDeque
import java.util.Arrays

/** Reads Ogg packets from Ogg pages, or holds the item statuses of a list diff. */
internal class PacketReader {
    @JvmField
    val pageHeader: Any
    @JvmField
    val payloadBuffer: Any

    @JvmField
    var segmentIndex = 0
    @JvmField
    var segmentsRead = 0
    @JvmField
    var packetComplete = false

    /**
     * 65025 is 255 × 255, the most payload 255 lacing values of 255 each can describe. INDEX_UNSET
     * makes the first populate read a page header.
     */
    constructor() : super() {
        pageHeader = PageHeader()
        payloadBuffer = Buffer2(ByteArray(65025), 0)
        segmentIndex = C.INDEX_UNSET
    }

    /** Computes the item statuses of a list diff from its matching blocks. */
    constructor(
        callback: ListDiffCallback,
        blocks: ArrayList<DiffBlock>,
        oldStatuses: IntArray,
        newStatuses: IntArray
    ) : super() {
        // This constructor reuses the fields: pageHeader holds newStatuses, payloadBuffer the
        // callback, segmentIndex and segmentsRead the old and new sizes.
        pageHeader = newStatuses
        // Zero means "not matched yet"; the move search below only considers zero entries.
        Arrays.fill(oldStatuses, 0)
        Arrays.fill(newStatuses, 0)
        payloadBuffer = callback
        val oldItems = callback.oldItems as List<*>
        segmentIndex = oldItems.size
        val oldSize = segmentIndex
        val newItems = callback.newItems as List<*>
        segmentsRead = newItems.size
        val newSize = segmentsRead
        // Set here and never cleared, so the move search below always runs.
        packetComplete = true
        val first = if (blocks.isEmpty()) null else blocks[0]
        // A leading block at (0, 0) is added if missing. The caller's list is changed.
        if (first == null || first.x != 0 || first.y != 0) {
            blocks.add(0, DiffBlock(0, 0, 0))
        }
        // The size-0 end block makes the gaps before oldSize and newSize get scanned too.
        blocks.add(DiffBlock(oldSize, newSize, 0))
        // Each status keeps the matching position above its low 4 flag bits.
        for (block in blocks) {
            for (offset in 0 until block.size) {
                val oldPosition = block.x + offset
                val newPosition = block.y + offset
                val status =
                    if ((oldItems[oldPosition] as DiffItem).content == (newItems[newPosition] as DiffItem).content) 1 else 2
                // Flag 1 means same content, 2 changed content. For example, new position 3 with
                // same content stores 3 shl 4 or 1 = 49.
                oldStatuses[oldPosition] = newPosition shl 4 or status
                newStatuses[newPosition] = oldPosition shl 4 or status
            }
        }
        if (packetComplete) {
            // Look for moved items among the positions outside the matching blocks.
            var oldPosition = 0
            for (block in blocks) {
                // Only old positions in the gap before this block are visited; matched blocks are
                // skipped at the end of each pass.
                while (oldPosition < block.x) {
                    if (oldStatuses[oldPosition] == 0) {
                        val count = blocks.size
                        var blockIndex = 0
                        var newPosition = 0
                        search@ while (blockIndex < count) {
                            val candidate = blocks[blockIndex]
                            while (true) {
                                val candidateY = candidate.y
                                // On reaching a block's start, newPosition jumps past that block,
                                // so only unclaimed gap positions are tried. The end block stops
                                // the search at newSize.
                                if (newPosition >= candidateY) {
                                    newPosition = candidate.size + candidateY
                                    blockIndex++
                                    break
                                }
                                // The first unclaimed new item that is the same item wins. Flag 8
                                // means moved with same content, 4 moved with changed content.
                                if (newStatuses[newPosition] == 0 && callback.areItemsTheSame(oldPosition, newPosition)) {
                                    val status =
                                        if ((oldItems[oldPosition] as DiffItem).content == (newItems[newPosition] as DiffItem).content) 8 else 4
                                    oldStatuses[oldPosition] = newPosition shl 4 or status
                                    newStatuses[newPosition] = status or (oldPosition shl 4)
                                    break@search
                                }
                                newPosition++
                            }
                        }
                    }
                    oldPosition++
                }
                oldPosition = block.size + block.x
            }
        }
    }

    /**
     * Resets the packet reader and reads the next packet from the page.
     *
     * @param input The [ExtractorInput] from which to read data.
     * @return Whether a packet was read.
     */
    @Throws(ParserException::class)
    fun populate(input: ExtractorInput): Boolean {
        val header = pageHeader as PageHeader
        val buffer = payloadBuffer as Buffer2
        Preconditions.checkState(input != null)
        // Only a finished packet clears the buffer; an unfinished one keeps growing across pages.
        if (packetComplete) {
            packetComplete = false
            buffer.reset(0)
        }

        while (!packetComplete) {
            // A negative index means the current page is used up and the next header must be read.
            if (segmentIndex < 0) {
                // We're at the start of a page.
                if (!header.skipToNextPage(input, -1L) || !header.populate(input, /* quiet= */true)) {
                    return false
                }
                var segmentIndex = 0
                var bytesToSkip = header.headerSize
                // A packet continued from the previous page is skipped together with the header while the
                // buffer is still empty.
                if (header.type and 0x01 == 0x01 && buffer.limit == 0) {
                    // readSegmentLength sets segmentsRead, so reading resumes after the skipped
                    // lacing values.
                    bytesToSkip += readSegmentLength(segmentIndex)
                    segmentIndex = segmentsRead
                }
                try {
                    input.skipFully(bytesToSkip)
                } catch (e: EOFException) {
                    return false
                }

                this.segmentIndex = segmentIndex
            }

            // This also sets segmentsRead, so segmentCount is the index after the last lacing
            // value used.
            val segmentLength: Int = readSegmentLength(segmentIndex)
            val segmentCount: Int = segmentIndex + segmentsRead

            if (segmentLength > 0) {
                buffer.ensureCapacity(buffer.limit + segmentLength)
                try {
                    input.readFully(
                        buffer.data, buffer.limit, segmentLength
                    )
                } catch (e: EOFException) {
                    return false
                }

                buffer.setLimit(buffer.limit + segmentLength)
                // A final lacing value of 255 means the packet goes on, possibly on the next page.
                // A zero total length leaves packetComplete unchanged, so the loop goes on.
                packetComplete = header.laces[segmentCount - 1] != 255
            }

            // After the page's last lacing value, the next pass reads a new page.
            if (segmentCount == header.segmentCount) {
                this.segmentIndex = C.INDEX_UNSET
            } else {
                this.segmentIndex = segmentCount
            }
        }
        return true
    }

    /**
     * Sums the lacing values from the given segment on until one is below 255, counting the values
     * read in [segmentsRead].
     *
     * @param segmentIndex Index of the first segment to read.
     * @return Length of the packet data.
     */
    fun readSegmentLength(segmentIndex: Int): Int {
        var segmentLength = 0
        segmentsRead = 0
        var segmentSize: Int
        do {
            val lacingIndex = segmentIndex + segmentsRead
            val header = pageHeader as PageHeader
            if (lacingIndex >= header.segmentCount) {
                return segmentLength
            }
            segmentsRead++
            segmentSize = header.laces[lacingIndex]
            segmentLength += segmentSize
        } while (segmentSize == 255)
        return segmentLength
    }

    companion object {
        /**
         * Removes the first segment with the given position and kind, then moves the current position of
         * every segment after it back by one for an insertion, forward by one otherwise.
         */
        @JvmStatic
        fun removeAndAdjust(
            deque: ArrayDeque<PendingSegment>, startPosition: Int, isInsertion: Boolean
        ): PendingSegment? {
            // Find and remove segment.
            var removedSegment: PendingSegment? = null
            // The same iterator goes on after the break, so only segments behind the removed one
            // are moved. With no match, nothing is moved and null is returned.
            val iterator: MutableIterator<PendingSegment> = deque.iterator()
            while (iterator.hasNext()) {
                val segment: PendingSegment = iterator.next()
                if (segment.position == startPosition
                    && segment.isInsertion == isInsertion
                ) {
                    removedSegment = segment
                    iterator.remove()
                    break
                }
            }
            // Adjust positions after insertion or removal.
            while (iterator.hasNext()) {
                val segment: PendingSegment = iterator.next()
                if (isInsertion) {
                    segment.currentPosition -= 1
                } else {
                    segment.currentPosition += 1
                }
            }
            return removedSegment
        }
    }
}
