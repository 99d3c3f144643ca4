/*
 * Decodes length-prefixed binary wire data, draws flight-statistics widget and screen content
 * through a composer, and offers helpers for reflection types, WebView, readers and RemoteViews.
 * Each decoding reader takes a byte array and a position and returns the position after what it
 * consumed. It leaves the decoded value in a shared ParseRegisters object, so a caller must read
 * intValue, longValue or objectValue before the next read overwrites it. That same object counts
 * nesting depth. Every UI function opens a restart group, computes dirty bits for its arguments,
 * runs or skips its body, then closes the group and registers a restarter.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.webkit.WebView
import android.widget.RemoteViews

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import com.norraren.android.R
import com.google.android.gms.internal.measurement.zzaeh

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.Reader
import java.io.StringWriter
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Collections

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

abstract class RequestSender : RequestSenderBase {
    companion object {

        /**
         * Copies the whole reader into a string, 8192 chars at a time, until read returns a
         * negative count. A zero-length read just loops again. The reader is left open for the
         * caller to close, and an IOException from read propagates unchanged with the partial text
         * discarded.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readAll(reader: Reader): String {
            val writer = StringWriter()
            val buf = CharArray(8192)
            var r = reader.read(buf)
            while (r >= 0) {
                writer.write(buf, 0, r)
                r = reader.read(buf)
            }
            return writer.toString()
        }

        /**
         * Delegates to TypeCheckers.equalTypes with the simple checker context, so the answer
         * depends entirely on that checker and its context, not on reference equality of the two
         * arguments.
         */
        @JvmStatic
        fun isSameType(first: UnwrappedTypeRef, second: UnwrappedTypeRef): Boolean {
            return TypeCheckers.equalTypes(TypeCheckerContexts.simple, first, second)
        }

        /**
         * Fast path for a base-128 varint. A first byte whose top bit is clear, which reads as
         * non-negative for a signed Byte, is the whole value: intValue gets it and the position
         * moves by one. Any other first byte is handed to readVarint32Slow together with the
         * position after it. Example: buffer [0x05] at pos gives intValue 5 and returns pos + 1.
         */
        @JvmStatic
        fun readVarint32(
            buffer: ByteArray,
            pos: Int,
            inputValue: ParseRegisters,
        ): Int {
            val next = pos + 1
            val first = buffer[pos]
            if (first >= 0) {
                inputValue.intValue = first.toInt()
                return next
            }
            return readVarint32Slow(first.toInt(), buffer, next, inputValue)
        }

        /**
         * Finishes a varint whose first byte had its continuation bit set. Each later byte adds
         * its low 7 bits at the next multiple of 7, and a non-negative byte ends the number.
         * Example: bytes 0xAC 0x02 arrive as firstByte -84, x = 0x2C = 44, then b = 2 ends it with
         * 44 or (2 shl 7) = 300, and startPos + 1 is returned. Nothing compares pos with a limit,
         * so the array must hold the whole varint or an ArrayIndexOutOfBoundsException follows.
         */
        @JvmStatic
        fun readVarint32Slow(
            firstByte: Int,
            buffer: ByteArray,
            startPos: Int,
            inputValue: ParseRegisters,
        ): Int {
            var pos = startPos
            var b = buffer[pos++].toInt()
            var x = firstByte and 0x7f
            if (b >= 0) {
                // A terminating byte is non-negative, so its top bit is already zero and it can be
                // shifted in without masking; only the bytes that continue need and 0x7f.
                inputValue.intValue = x or (b shl 7)
                return pos
            }
            x = x or ((b and 0x7f) shl 7)
            b = buffer[pos++].toInt()
            if (b >= 0) {
                inputValue.intValue = x or (b shl 14)
                return pos
            }
            x = x or ((b and 0x7f) shl 14)
            b = buffer[pos++].toInt()
            if (b >= 0) {
                inputValue.intValue = x or (b shl 21)
                return pos
            }
            x = x or ((b and 0x7f) shl 21)
            b = buffer[pos++].toInt()
            if (b >= 0) {
                inputValue.intValue = x or (b shl 28)
                return pos
            }
            // By the fifth byte all 32 bits are filled; shifting the 7 payload bits left by 28 in
            // an Int keeps only their low four bits, so any higher bits of a longer encoding are
            // dropped.
            x = x or ((b and 0x7f) shl 28)

            // Skip the remaining bytes of an over-long varint.
            while (buffer[pos++] < 0) {
            }
            // A sign-extended negative value, for example, uses more than five bytes; the skip
            // loop consumes them up to the first non-negative byte and intValue keeps only the low
            // 32 bits gathered above.
            inputValue.intValue = x
            return pos
        }

        /**
         * Throws unless 0 <= index < size. The message is picked in order: a negative index first,
         * then a negative size, which becomes an IllegalArgumentException instead, otherwise the
         * index being too large. Example: index 5 with size 5 throws IndexOutOfBoundsException
         * with "index (5) must be less than size (5)"; index -1 with size 5 reports the negative
         * index.
         */
        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                val message: String
                if (index < 0) {
                    message = Formats.lenientFormat("%s (%s) must not be negative", "index", index)
                } else if (size < 0) {
                    // "negative size: " is 15 chars and size.toString() already contains the minus
                    // sign, so the builder is sized for the exact message: for size -3 that is 2 +
                    // 15 = 17 chars.
                    val capacity = size.toString().length + 15
                    throw IllegalArgumentException(CommonHelpers.appendNumber(size, "negative size: ", StringBuilder(capacity)))
                } else { // index >= size
                    message = Formats.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
                }
                throw IndexOutOfBoundsException(message)
            }
        }

        /**
         * Reads a varint into longValue. A non-negative first byte is the whole value. Otherwise
         * the second byte is always consumed, and the loop adds 7 more bits per byte at shifts 14,
         * 21 and so on while the byte before had its top bit set. Example: 0x80 0x01 gives 0 or (1
         * shl 7) = 128 and returns startPos + 2. There is no limit argument, so well-formed input
         * inside the array is a precondition.
         */
        @JvmStatic
        fun readVarint64(
            buffer: ByteArray,
            startPos: Int,
            inputValue: ParseRegisters,
        ): Int {
            val y = buffer[startPos].toLong()
            var pos = startPos + 1
            if (y >= 0L) {
                inputValue.longValue = y
                return pos
            }
            var b = buffer[pos++]
            // y still holds the sign-extended first byte, so masking it with 0x7FL is what strips
            // the continuation bit and the copied sign bits before the second byte is merged in.
            var result = (y and 0x7FL) or ((b.toInt() and 0x7F).toLong() shl 7)
            var shift = 7
            while (b < 0) {
                b = buffer[pos]
                shift += 7
                result = result or ((b.toInt() and 0x7F).toLong() shl shift)
                pos++
            }
            inputValue.longValue = result
            return pos
        }

        /**
         * Opens the backend stream for the context's uri and keeps it in a list of stream layers,
         * with wrappers appended after it. Reversing the list puts the most recently added layer
         * first, so when there are no monitors the outermost layer is the one returned, and the
         * backend stream is returned itself when nothing was added.
         */
        @JvmStatic
        fun openInputStream(context: OpenContext): InputStream {
            val backendStream = context.backend.openForRead(context.uri)
            val streams = ArrayList<Any?>()
            streams.add(backendStream)
            val transforms = context.transforms
            if (!transforms.isEmpty()) {
                val wrappers = ArrayList<Any?>()
                val iterator = transforms.iterator()
                if (iterator.hasNext()) {
                    throw Unreachables.castFailure(iterator)
                }
                val observed = if (!wrappers.isEmpty()) ObservedInputStream(backendStream, wrappers) else null
                if (observed != null) {
                    streams.add(observed)
                }
            }
            val monitors = context.monitors.iterator()
            if (!monitors.hasNext()) {
                Collections.reverse(streams)
                return streams[0] as InputStream
            }
            if (monitors.next() == null) {
                MiscHelpers.lastOf(streams)
                throw NullPointerException()
            }
            throw ClassCastException()
        }

        /**
         * Assembles four bytes in little-endian order, masking each with 0xFF so a negative byte's
         * sign extension cannot spill into higher bits. Example: bytes 01 02 03 04 give
         * 0x04030201. No bounds check is made; pos + 3 must be inside the array.
         */
        @JvmStatic
        fun readLittleEndian32(
            buffer: ByteArray,
            pos: Int,
        ): Int {
            val b0 = buffer[pos].toInt() and 0xFF
            val b1 = buffer[pos + 1].toInt() and 0xFF
            val b2 = buffer[pos + 2].toInt() and 0xFF
            return ((buffer[pos + 3].toInt() and 0xFF) shl 24) or ((b1 shl 8) or b0 or (b2 shl 16))
        }

        /**
         * Accepts 0 <= start <= end <= size and otherwise throws IndexOutOfBoundsException. The
         * message blames start first if it lies outside [0, size], then end if it lies outside [0,
         * size], and only then the order of the two. Example: start 4, end 2, size 10 passes both
         * range tests and reports "end index (2) must not be less than start index (4)". A
         * negative size instead surfaces as IllegalArgumentException from describeIndexError.
         */
        @JvmStatic
        fun checkRange(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start < 0 || start > size) describeIndexError(
                        start,
                        "start index",
                        size
                    ) else if (end < 0 || end > size) describeIndexError(
                        end,
                        "end index",
                        size
                    ) else Formats.lenientFormat(
                        "end index (%s) must not be less than start index (%s)",
                        end,
                        start
                    )
                )
            }
        }

        /**
         * Same little-endian assembly as readLittleEndian32 but over eight bytes. Each byte is
         * widened to Long before masking and shifting; done in Int, the shifts of 32 and more
         * would not reach the high half. pos + 7 must be inside the array.
         */
        @JvmStatic
        fun readLittleEndian64(
            buffer: ByteArray,
            pos: Int,
        ): Long {
            return (buffer[pos].toLong() and 0xFF) or
                ((buffer[pos + 1].toLong() and 0xFF) shl 8) or
                ((buffer[pos + 2].toLong() and 0xFF) shl 16) or
                ((buffer[pos + 3].toLong() and 0xFF) shl 24) or
                ((buffer[pos + 4].toLong() and 0xFF) shl 32) or
                ((buffer[pos + 5].toLong() and 0xFF) shl 40) or
                ((buffer[pos + 6].toLong() and 0xFF) shl 48) or
                ((buffer[pos + 7].toLong() and 0xFF) shl 56)
        }

        /**
         * Builds the message for one out-of-range bound on behalf of checkRange. A negative index
         * wins, then a negative size throws IllegalArgumentException instead of returning, and
         * otherwise the index is described as greater than size. It never checks that the index
         * really exceeds size; the caller must only call it for a bound already known to be bad.
         */
        @JvmStatic
        fun describeIndexError(index: Int, description: String, size: Int): String {
            return when {
                index < 0 -> Formats.lenientFormat("%s (%s) must not be negative", description, index)
                size < 0 -> {
                    val capacity = size.toString().length + 15
                    throw IllegalArgumentException(CommonHelpers.appendNumber(size, "negative size: ", StringBuilder(capacity)))
                }
                else -> Formats.lenientFormat(
                    "%s (%s) must not be greater than size (%s)",
                    description, index, size
                )
            }
        }

        /**
         * Reads a length-prefixed string. The varint length lands in intValue, then objectValue is
         * set from the size bytes after the prefix, and the returned position skips them. A zero
         * length yields an empty string without touching the array, and a negative length throws
         * zzaeh. The length is compared only with zero here, not with the array size.
         */
        @JvmStatic
        @Throws(zzaeh::class)
        fun readString(
            data: ByteArray,
            pos: Int,
            inputValue: ParseRegisters,
        ): Int {
            val next = readVarint32(data, pos, inputValue)
            val size: Int = inputValue.intValue
            if (size < 0) {
                throw zzaeh("CodedInputStream encountered an embedded string or message which claimed to have negative size.")
            }
            if (size == 0) {
                inputValue.objectValue = ""
                return next
            }
            inputValue.objectValue = com.google.android.gms.internal.measurement.a.d(data, next, size)
            return next + size
        }

        /**
         * Reads a length-prefixed byte field into objectValue as ImmutableBytes. The length must
         * fit in what remains of the whole array after the prefix, data.size - next, not a caller
         * limit, else zzaeh reports truncation. Zero reuses ImmutableBytes.EMPTY; otherwise size
         * bytes are copied. Example: prefix 3 ending at index 11 copies bytes 11 to 13 and returns
         * 14.
         */
        @JvmStatic
        @Throws(zzaeh::class)
        fun readBytes(
            data: ByteArray,
            pos: Int,
            inputValue: ParseRegisters,
        ): Int {
            val next = readVarint32(data, pos, inputValue)
            val size: Int = inputValue.intValue
            if (size < 0) {
                throw zzaeh("CodedInputStream encountered an embedded string or message which claimed to have negative size.")
            } else if (size > data.size - next) {
                throw zzaeh("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.")
            } else if (size == 0) {
                inputValue.objectValue = ImmutableBytes.EMPTY
                return next
            }
            inputValue.objectValue = ImmutableBytes.copyOf(data, next, size)
            return next + size
        }

        /**
         * Parses one embedded message whose byte length precedes it, merging it into target. The
         * length byte is read inline and only goes through readVarint32Slow when its top bit is
         * set. The body must end at or before limit. Depth lives in inputValue.recursionDepth; on
         * return objectValue is target and the position is just past the body, so a caller can
         * chain the next field read from there.
         */
        @JvmStatic
        @Throws(zzaeh::class)
        fun readMessageField(
            target: Any?,
            schema: ParseSchema,
            data: ByteArray,
            pos: Int,
            limit: Int,
            inputValue: ParseRegisters,
        ): Int {
            var start = pos + 1
            var length: Int = data[pos].toInt()
            if (length < 0) {
                start = readVarint32Slow(length, data, start, inputValue)
                length = inputValue.intValue
            }
            if (length < 0 || length > limit - start) {
                throw zzaeh("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.")
            }
            // Pre-increment then compare: entering with depth 99 makes it 100 and throws, so 99
            // nested levels is the most accepted. The check runs after the length check, so a bad
            // length is reported first.
            if (++inputValue.recursionDepth >= 100) {
                throw zzaeh("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
            }
            val end = start + length
            schema.mergeFrom(
                target,
                data,
                start,
                end,
                inputValue
            )
            // Restoring the depth once mergeFrom returns lets sibling messages at the same level
            // start from the same count instead of accumulating.
            inputValue.recursionDepth--
            inputValue.objectValue = target
            return end
        }

        /**
         * Parses a group-encoded nested message through MessageParseSchema.parseGroup, passing it
         * limit and endGroup along with target. The schema must really be a MessageParseSchema or
         * the cast throws ClassCastException before any depth change. Depth counting and the final
         * objectValue follow readMessageField.
         */
        @JvmStatic
        @Throws(zzaeh::class)
        fun readNestedMessage(
            target: Any?,
            schema: ParseSchema,
            data: ByteArray,
            pos: Int,
            limit: Int,
            endGroup: Int,
            inputValue: ParseRegisters,
        ): Int {
            val groupSchema = schema as MessageParseSchema
            if (++inputValue.recursionDepth >= 100) {
                throw zzaeh("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
            }
            val next = groupSchema.parseGroup(target, data, pos, limit, endGroup, inputValue)
            inputValue.recursionDepth--
            inputValue.objectValue = target
            return next
        }

        /**
         * Reads a run of repeated int32 values that all carry tag v; pos points at the first
         * value, its tag already consumed. Each loop reads the next tag; if it equals v the value
         * after it is added, otherwise the loop stops and returns the position before that tag so
         * the caller reads it again as the next field. Example: with pos at value 1 in 1, 8, 2,
         * 16, ... and v = 8, the list gets 1 and 2 and the index of 16 is returned.
         */
        @JvmStatic
        fun readRepeatedVarint32(
            v: Int,
            buffer: ByteArray,
            pos: Int,
            limit: Int,
            output: ParsedList,
            inputValue: ParseRegisters,
        ): Int {
            val intList = output as ParsedIntList
            var nextPos = readVarint32(buffer, pos, inputValue)
            intList.addInt(inputValue.intValue)
            while (nextPos < limit) {
                val oldPos = readVarint32(buffer, nextPos, inputValue)
                if (v != inputValue.intValue) {
                    break
                }
                nextPos = readVarint32(buffer, oldPos, inputValue)
                intList.addInt(inputValue.intValue)
            }
            return nextPos
        }

        /**
         * Reads a packed int32 field: a varint byte count, then varints until that many bytes are
         * used. byteLimit is the count plus the position after the prefix. A varint running past
         * it leaves next above byteLimit and the check below throws. Example: prefix 3 followed by
         * 01 02 03 adds 1, 2 and 3 and returns the prefix end + 3; a zero count adds nothing. The
         * count is not compared with the array size first.
         */
        @JvmStatic
        @Throws(zzaeh::class)
        fun readPackedVarint32(
            buffer: ByteArray,
            pos: Int,
            output: ParsedList,
            inputValue: ParseRegisters,
        ): Int {
            val intList = output as ParsedIntList
            var next = readVarint32(buffer, pos, inputValue)
            val byteLimit = inputValue.intValue + next
            while (next < byteLimit) {
                next = readVarint32(buffer, next, inputValue)
                intList.addInt(inputValue.intValue)
            }
            if (next != byteLimit) {
                // the number of bytes read does not match the length of the field
                throw zzaeh("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.")
            }
            return next
        }

        /**
         * Reads consecutive embedded messages sharing one tag. Each message gets a fresh instance
         * from the schema, is parsed through readMessageField, made immutable and appended to
         * output, and objectValue ends up as the last message. As in readRepeatedVarint32, a
         * different tag stops the loop and the position before it is returned for the caller to
         * re-read.
         */
        @JvmStatic
        @Throws(zzaeh::class)
        fun readRepeatedMessages(
            schema: ParseSchema,
            tag: Int,
            data: ByteArray,
            pos: Int,
            limit: Int,
            output: ParsedList,
            inputValue: ParseRegisters,
        ): Int {
            val message = schema.newInstance()
            var next = readMessageField(message, schema, data, pos, limit, inputValue)
            // makeImmutable runs right after parsing and before the message is published in
            // objectValue or added to output, the same order as inside the loop below.
            schema.makeImmutable(message)
            inputValue.objectValue = message
            output.add(message)
            while (next < limit) {
                val afterTag = readVarint32(data, next, inputValue)
                if (tag != inputValue.intValue) {
                    break
                }
                val nextMessage = schema.newInstance()
                next = readMessageField(nextMessage, schema, data, afterTag, limit, inputValue)
                schema.makeImmutable(nextMessage)
                inputValue.objectValue = nextMessage
                output.add(nextMessage)
            }
            return next
        }

        /**
         * Decodes one unknown field by its wire type, the low three bits of tag, and stores it in
         * output under the full tag. A field number of zero (tag ushr 3) is rejected up front.
         * Wire types 0, 1, 2, 3 and 5 are handled; every other type throws zzaeh with the same
         * text as the zero-tag case.
         */
        @JvmStatic
        @Throws(zzaeh::class)
        fun readUnknownField(
            tag: Int,
            data: ByteArray,
            pos: Int,
            limit: Int,
            output: UnknownFieldStore,
            inputValue: ParseRegisters,
        ): Int {
            if (tag ushr 3 == 0) {
                throw zzaeh("Protocol message contained an invalid tag (zero).")
            }
            return when (tag and 7) {
                0 /* varint */ -> {
                    // Varints are kept in longValue so 64-bit values survive intact; the stored
                    // value is that Long, and the position comes from readVarint64.
                    val newPos = readVarint64(data, pos, inputValue)
                    output.store(tag, inputValue.longValue)
                    newPos
                }
                1 /* fixed64 */ -> {
                    // Fixed64 is read little-endian and pos + 8 is returned without comparing it
                    // with limit.
                    output.store(tag, readLittleEndian64(data, pos))
                    pos + 8
                }
                2 /* length delimited */ -> {
                    // Same checks as readBytes: a negative length or one larger than what remains
                    // of the whole array throws zzaeh before anything is stored.
                    val bodyPos = readVarint32(data, pos, inputValue)
                    val size: Int = inputValue.intValue
                    when {
                        size < 0 -> {
                            throw zzaeh("CodedInputStream encountered an embedded string or message which claimed to have negative size.")
                        }
                        size > data.size - bodyPos -> {
                            throw zzaeh("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.")
                        }
                        size == 0 -> {
                            output.store(tag, ImmutableBytes.EMPTY)
                            bodyPos
                        }
                        // Only copy the relevant part of the array.
                        else -> {
                            output.store(tag, ImmutableBytes.copyOf(data, bodyPos, size))
                            bodyPos + size
                        }
                    }
                }
                3 /* start group */ -> {
                    // The end-group tag keeps the same field number with wire type 4. Example: tag
                    // 27 (field 3, type 3) gives (27 and -8) or 4 = 24 or 4 = 28.
                    val endGroup = (tag and 7.inv()) or 4
                    // Group members go into a separate store that is added under the group's own
                    // tag only after the end tag has been found, so a failed group stores nothing
                    // in output.
                    val subOutput = UnknownFieldStore.create()
                    if (++inputValue.recursionDepth >= 100) {
                        throw zzaeh("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
                    }
                    var lastTag = 0
                    var next = pos
                    // Reads tags until the matching end tag; each other field is decoded
                    // recursively into subOutput, and a nested group raises recursionDepth again
                    // on its way in.
                    while (next < limit) {
                        next = readVarint32(data, next, inputValue)
                        lastTag = inputValue.intValue
                        if (lastTag == endGroup) {
                            break
                        }
                        next = readUnknownField(
                            lastTag,
                            data,
                            next,
                            limit,
                            subOutput,
                            inputValue
                        )
                    }
                    // Depth is lowered before the checks, so a failed group throws with the count
                    // already restored for this level.
                    inputValue.recursionDepth--
                    if (next > limit || lastTag != endGroup) {
                        throw zzaeh("Failed to parse the message.")
                    }
                    output.store(tag, subOutput)
                    next
                }
                // Fixed32 is read little-endian and pos + 4 is returned without comparing it with
                // limit.
                5 /* fixed32 */ -> {
                    output.store(tag, readLittleEndian32(data, pos))
                    pos + 4
                }
                else -> {
                    throw zzaeh("Protocol message contained an invalid tag (zero).")
                }
            }
        }

        /** Skips an unknown field and returns the position after it. */
        @JvmStatic
        @Throws(zzaeh::class)
        fun skipUnknownField(
            tag: Int,
            buffer: ByteArray,
            startPos: Int,
            limit: Int,
            inputValue: ParseRegisters,
        ): Int {
            // Moves past a field the same way readUnknownField reads it, but stores nothing and
            // never changes recursionDepth. Varints still go through readVarint64, so longValue is
            // overwritten; fixed widths just add 8 or 4.
            if (tag ushr 3 == 0) {
                throw zzaeh("Protocol message contained an invalid tag (zero).")
            }
            return when (tag and 7) {
                0 /* varint */ -> readVarint64(buffer, startPos, inputValue)
                1 /* fixed64 */ -> startPos + 8
                // readVarint32 runs first and sets intValue, so the addition sees the fresh
                // length: prefix 05 at startPos gives startPos + 1 + 5 = startPos + 6.
                2 /* length delimited */ -> readVarint32(buffer, startPos, inputValue) + inputValue.intValue
                3 /* start group */ -> {
                    // Example: tag 11 (field 1, type 3) gives 8 or 4 = 12; the loop then skips
                    // every field until tag 12, and failing to see it before limit throws.
                    val endGroup = (tag and 7.inv()) or 4
                    var lastTag = 0
                    var next = startPos
                    while (next < limit) {
                        next = readVarint32(buffer, next, inputValue)
                        lastTag = inputValue.intValue
                        if (lastTag == endGroup) {
                            break
                        }
                        next = skipUnknownField(
                            lastTag,
                            buffer,
                            next,
                            limit,
                            inputValue
                        )
                    }
                    if (next > limit || lastTag != endGroup) {
                        throw zzaeh("Failed to parse the message.")
                    }
                    next
                }
                5 /* fixed32 */ -> startPos + 4
                else -> throw zzaeh("Protocol message contained an invalid tag (zero).")
            }
        }

        /**
         * Draws the aircraft block of the statistics widget: a localized title in the theme's
         * primary text color, a 4-unit gap, a full-width row built from AircraftRowContent(item,
         * 3), a list of item.entries sized by the current widget size, a 10-unit gap and a second
         * row from AircraftRowContent(item, 4). The key passed to startRestartGroup must stay
         * unique to this function so its slots are never matched with another function's.
         */
        @JvmStatic
        fun AircraftsSection(
            sectionState: WidgetColumnScope,
            item: AircraftStats,
            composer: UiComposer,
            changed: Int,
        ) {
            val n = composer as UiComposerImpl
            n.startRestartGroup(-1811353636)
            // Bit 0 of changed goes on to shouldExecute; each parameter owns a 3-bit field,
            // sectionState from bit 1 and item from bit 4. A field the caller already filled
            // (changed and 6, changed and 0x30 nonzero) is trusted as is; otherwise the composer
            // compares, 4 or 32 meaning changed and 2 or 16 meaning unchanged.
            var dirty = if ((changed and 6) == 0) (if (n.changedInstance(sectionState)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (n.changed(item)) 32 else 16)
            }
            // dirty and 0x13 equals 18 only when both fields say unchanged (2 + 16) and bit 0 is
            // clear, so only then is the first argument false. When shouldExecute returns false,
            // the else branch calls skipToGroupEnd instead of emitting anything.
            if (n.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                // Context and theme are read from composition locals, so title text and colors
                // follow whatever the enclosing widget provides; a missing provider would fail the
                // casts to Context or AppTheme.
                val title = (n.consume(WidgetLocals.localContext) as Context).getString(R.string.common_aircrafts)
                val titleStyle = WidgetTextStyles.title
                val titleColor = (n.consume(ThemeLocals.localTheme) as AppTheme).colors().primaryText()
                WidgetTexts.text(title, null, WidgetTextStyle.copy(titleStyle, FixedColor(titleColor), null, null, 126), 0, n, 0, 10)
                val modifier = EmptyWidgetModifier.INSTANCE
                WidgetSpacers.spacer(WidgetSizes.height(modifier, 4f), n, 0)
                RowLayouts.row(WidgetSizes.fillMaxWidth(modifier), 0, 1, ComposableLambdas.lambda(258264056, AircraftRowContent(item, 3), n), n, 3072, 2)
                // WidgetSize.fromPacked rebuilds a size from the local's packed value before it is
                // handed to the list together with the item lambda.
                WidgetLists.items(
                    item.entries,
                    WidgetSize.fromPacked((n.consume(WidgetLocals.localWidgetSize) as WidgetSize).packed),
                    null,
                    ComposableLambdas.lambda(-2081565942, AircraftItemContent(sectionState, 1), n),
                    n,
                    3072,
                    4
                )
                WidgetSpacers.spacer(WidgetSizes.height(modifier, 10f), n, 0)
                RowLayouts.row(WidgetSizes.fillMaxWidth(modifier), 0, 1, ComposableLambdas.lambda(-2079234783, AircraftRowContent(item, 4), n), n, 3072, 2)
            } else {
                n.skipToGroupEnd()
            }
            // endRestartGroup returns null when no restart scope exists; otherwise the scope gets
            // a SectionRestarter holding changed and both arguments, so this group can later be
            // run again with the same values. The integer beside them is passed as written and
            // must stay as each function has it.
            val scope = n.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SectionRestarter(changed, 12, sectionState, item))
            }
        }

        /**
         * Same skeleton as AircraftsSection for airline data: title, 4-unit gap, a first
         * full-width row, a spacer weighted by sectionState.defaultWeight, a secondary-colored
         * "#1" label, another gap and a second row. theme holds the local key so it can be
         * consumed once per color.
         */
        @JvmStatic
        fun AirlinesSection(
            sectionState: WidgetColumnScope,
            item: AirlineStats,
            composer: UiComposer,
            changed: Int,
        ) {
            val n = composer as UiComposerImpl
            n.startRestartGroup(917136868)
            var dirty = if ((changed and 6) == 0) (if (n.changedInstance(sectionState)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (n.changed(item)) 32 else 16)
            }
            if (n.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val title = (n.consume(WidgetLocals.localContext) as Context).getString(R.string.common_airlines)
                val titleStyle = WidgetTextStyles.title
                val theme = ThemeLocals.localTheme
                val titleColor = (n.consume(theme) as AppTheme).colors().primaryText()
                WidgetTexts.text(title, null, WidgetTextStyle.copy(titleStyle, FixedColor(titleColor), null, null, 126), 0, n, 0, 10)
                val gap = 4f
                val modifier = EmptyWidgetModifier.INSTANCE
                WidgetSpacers.spacer(WidgetSizes.height(modifier, gap), n, 0)
                RowLayouts.row(WidgetSizes.fillMaxWidth(modifier), 0, 1, ComposableLambdas.lambda(-1471768320, AirlineRowContent(item, 3), n), n, 3072, 2)
                WidgetSpacers.spacer(sectionState.defaultWeight(modifier), n, 0)
                val labelStyle = WidgetTextStyles.label
                val labelColor = (n.consume(theme) as AppTheme).colors().secondaryText()
                // The literal "#1" is passed with 6 in the changed argument where the other texts
                // pass 0, setting both bits of the first parameter's field, the same pattern used
                // for other literal arguments in this file.
                WidgetTexts.text("#1", null, WidgetTextStyle.copy(labelStyle, FixedColor(labelColor), null, null, 126), 0, n, 6, 10)
                WidgetSpacers.spacer(WidgetSizes.height(modifier, gap), n, 0)
                RowLayouts.row(WidgetSizes.fillMaxWidth(modifier), 0, 1, ComposableLambdas.lambda(443115625, AirlineRowContent(item, 4), n), n, 3072, 2)
            } else {
                n.skipToGroupEnd()
            }
            val scope = n.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SectionRestarter(changed, 13, sectionState, item))
            }
        }

        /**
         * Mirrors AirlinesSection with the airports title and AirportRowContent. The only layout
         * difference is the last row, which is given a null modifier and 3 as its final argument
         * instead of fillMaxWidth and 2.
         */
        @JvmStatic
        fun AirportsSection(
            sectionState: WidgetColumnScope,
            item: AirportStats,
            composer: UiComposer,
            changed: Int,
        ) {
            val n = composer as UiComposerImpl
            n.startRestartGroup(-252974582)
            var dirty = if ((changed and 6) == 0) (if (n.changedInstance(sectionState)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (n.changed(item)) 32 else 16)
            }
            if (n.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val title = (n.consume(WidgetLocals.localContext) as Context).getString(R.string.common_airports_title)
                val titleStyle = WidgetTextStyles.title
                val theme = ThemeLocals.localTheme
                val titleColor = (n.consume(theme) as AppTheme).colors().primaryText()
                WidgetTexts.text(title, null, WidgetTextStyle.copy(titleStyle, FixedColor(titleColor), null, null, 126), 0, n, 0, 10)
                val gap = 4f
                val modifier = EmptyWidgetModifier.INSTANCE
                WidgetSpacers.spacer(WidgetSizes.height(modifier, gap), n, 0)
                RowLayouts.row(WidgetSizes.fillMaxWidth(modifier), 0, 1, ComposableLambdas.lambda(1653087526, AirportRowContent(item, 3), n), n, 3072, 2)
                WidgetSpacers.spacer(sectionState.defaultWeight(modifier), n, 0)
                val labelStyle = WidgetTextStyles.label
                val labelColor = (n.consume(theme) as AppTheme).colors().secondaryText()
                WidgetTexts.text("#1", null, WidgetTextStyle.copy(labelStyle, FixedColor(labelColor), null, null, 126), 0, n, 6, 10)
                WidgetSpacers.spacer(WidgetSizes.height(modifier, gap), n, 0)
                RowLayouts.row(null, 0, 1, ComposableLambdas.lambda(-726995825, AirportRowContent(item, 4), n), n, 3072, 3)
            } else {
                n.skipToGroupEnd()
            }
            val scope = n.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SectionRestarter(changed, 9, sectionState, item))
            }
        }

        /**
         * Draws one document card as a row: a rounded image, a column with title and subtitle, a
         * weighted spacer, then a clickable badge with optional icon, badge text and an arrow. The
         * whole card and the badge each call onItemAction through a remembered CardClick built
         * with a different integer, 4 and 0. Children are emitted in a strict order of node starts
         * and group ends, so any new element must go inside the matching node.
         */
        @JvmStatic
        fun FlightCardContent(
            itemState: DocumentCardState,
            onItemAction: Function1<*, *>,
            modifier: UiModifier,
            composer: UiComposer,
            changed: Int,
        ) {
            val imageUrl = itemState.imageUrl
            val n = composer as UiComposerImpl
            n.startRestartGroup(-1034378941)
            // itemState is compared with changed and the lambda with changedInstance; modifier
            // owns bits 7-9. dirty and 0x93 equals 146 only when all three fields say unchanged (2
            // + 16 + 128) and bit 0 is clear.
            var dirty = if ((changed and 6) == 0) (if (n.changed(itemState)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (n.changedInstance(onItemAction)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (n.changed(modifier)) 256 else 128)
            }
            if (n.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val badgeIcon = itemState.badgeIcon
                val empty = EmptyModifier.INSTANCE
                val imageBorder: UiModifier
                // The border is only built when there is an image url. Both branches open a
                // replace group with its own key, so the slots of one branch are never reused by
                // the other when imageUrl switches between null and a value.
                if (imageUrl != null) {
                    n.startReplaceGroup(1207532270)
                    ModifierBasics.currentShapes(n)
                    val shape = ShapeSet.medium
                    imageBorder = Borders.border(0.5f, ColorLocals.current(n).borders().regular(), empty, shape)
                    n.endGroup(false)
                } else {
                    n.startReplaceGroup(1207684263)
                    n.endGroup(false)
                    imageBorder = empty
                }
                val sized = androidx.compose.foundation.layout.b.g(modifier, TravelDocTokens.cardHeight)
                ModifierBasics.currentShapes(n)
                val clipped = ClipHelpers.clip(sized, ShapeSet.large)
                val cardColor = ThemeHelpers.cardColor(n)
                val rectangle = BasicShapes.rectangle
                val cardBackground = Backgrounds.background(clipped, cardColor, rectangle)
                // actionChanged is 32 and itemChanged is 4 exactly when the composer saw those
                // arguments change, which is when the remembered click must be rebuilt to capture
                // the new values.
                val actionChanged = dirty and 0x70
                val itemChanged = dirty and 0xe
                val cardKeyChanged = (if (actionChanged == 32) 1 else 0) or (if (itemChanged == 4) 1 else 0)
                // rememberedValue reads the next slot in order, so every remember site here must
                // run in the same order on every pass; ComposerSlots.EMPTY means the slot is new
                // and must be filled.
                var onCardClick = n.rememberedValue()
                val emptySlot = ComposerSlots.EMPTY
                if (cardKeyChanged != 0 || onCardClick === emptySlot) {
                    onCardClick = CardClick(onItemAction, itemState, 4)
                    n.updateRememberedValue(onCardClick)
                }
                val cardClickable = ClickHelpers.clickable(cardBackground, false, null, null, onCardClick as Function0<*>, n, 0, 31)
                DimensLocals.current(n)
                val medium = Dimens.medium
                val padded = Paddings.all(cardClickable, medium)
                val centerVertically = Alignments.centerVertically
                val startArrangement = Arrangements.start
                val rowPolicy = RowPolicies.rowPolicy(startArrangement, centerVertically, n, 48)
                val hash = n.compoundKeyHash.hashCode()
                val localMap = n.currentLocalMap()
                val rowModifier = ComposeBasics.materializeModifier(n, padded)
                val factory = NodeSetters.nodeFactory
                // Emitting a layout node: startReusableNode, then createNode when inserting or
                // useNode when reusing, then measure policy, local map, key hash, initializer and
                // modifier, each written through NodeUpdater in this order. The same sequence
                // repeats for every node below.
                n.startReusableNode()
                if (n.inserting) {
                    n.createNode(factory)
                } else {
                    n.useNode()
                }
                val setPolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(n, rowPolicy, setPolicy)
                val setLocalMap = NodeSetters.setLocalMap
                NodeUpdater.set(n, localMap, setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                NodeUpdater.set(n, hash, setKeyHash)
                val initializer = NodeSetters.initializer
                NodeUpdater.initialize(n, initializer)
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(n, rowModifier, setModifier)
                ModifierBasics.currentShapes(n)
                val imageModifier = androidx.compose.foundation.layout.b.r(
                    androidx.compose.foundation.layout.b.c(ClipHelpers.clip(empty, ShapeSet.medium), 1.0f),
                    88f
                ).then(imageBorder)
                // The request is built from the current Context, with imageUrl as data and
                // imageKey as both memory and disk cache key; the same placeholder drawable is
                // passed as both painter arguments, and the image is cropped to fit.
                val context = n.consume(AndroidCompositionLocals_androidKt.b) as Context
                val imageKey = itemState.imageKey
                val request = ImageRequestBuilder(context)
                request.data = imageUrl
                request.memoryCacheKey = imageKey
                request.diskCacheKey = imageKey
                Images.image(
                    Painters.asyncPainter(
                        request.build(),
                        Painters.resourcePainter(R.drawable.img_travel_doc_preview_placeholder, 0, n),
                        Painters.resourcePainter(R.drawable.img_travel_doc_preview_placeholder, 0, n),
                        null, null, n, 576, 504
                    ),
                    null, imageModifier, null, ContentScales.crop, 0.0f, null, n, 24624, 104
                )
                ThemeHelpers.widthSpacer(medium, n, n, empty)
                val fillHeight = androidx.compose.foundation.layout.b.c
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, n, 0)
                val columnHash = n.compoundKeyHash.hashCode()
                val columnLocalMap = n.currentLocalMap()
                val columnModifier = ComposeBasics.materializeModifier(n, fillHeight)
                n.startReusableNode()
                if (n.inserting) {
                    n.createNode(factory)
                } else {
                    n.useNode()
                }
                NodeUpdater.set(n, columnPolicy, setPolicy)
                NodeUpdater.set(n, columnLocalMap, setLocalMap)
                KeyHashes.apply(columnHash, n, setKeyHash, n, initializer)
                NodeUpdater.set(n, columnModifier, setModifier)
                Texts.resourceText(
                    itemState.title.resolve(null, n, 1), null, ThemeHelpers.primaryTextColor(n), null, 0L, 0L, null, 0L, 2,
                    false, 1, 0, null, null, TypographyLocals.current(n).titleSmall, n, 0, 24960, 241658
                )
                DimensLocals.current(n)
                Spacers.spacer(n, androidx.compose.foundation.layout.b.g(empty, Dimens.compact))
                Texts.resourceText(
                    itemState.subtitle.resolve(null, n, 1), null, ThemeHelpers.secondaryTextColor(n), null, 0L, 0L, null,
                    0L, 0, false, 0, 0, null, null, TypographyLocals.current(n).bodyMedium, n, 0, 0, 262138
                )
                if (!(1.0f > 0.0)) {
                    Checks.illegalArgument("invalid weight; must be greater than zero")
                }
                Spacers.spacer(n, WeightElement(1.0f, true))
                ModifierBasics.currentShapes(n)
                val badgeBackground = Backgrounds.background(
                    ClipHelpers.clip(empty, ShapeSet.small),
                    ColorLocals.current(n).buttons().fill(),
                    rectangle
                )
                // Same two change flags as the card click; only the integer handed to CardClick
                // differs, so card and badge clicks stay separate remembered values in separate
                // slots.
                val badgeKeyChanged = (if (itemChanged == 4) 1 else 0) or (if (actionChanged == 32) 1 else 0)
                var onBadgeClick = n.rememberedValue()
                if (badgeKeyChanged != 0 || onBadgeClick === emptySlot) {
                    onBadgeClick = CardClick(onItemAction, itemState, 0)
                    n.updateRememberedValue(onBadgeClick)
                }
                val badgeClickable = ClickHelpers.clickable(badgeBackground, false, null, null, onBadgeClick as Function0<*>, n, 0, 31)
                DimensLocals.current(n)
                val small = Dimens.small
                DimensLocals.current(n)
                val badgeModifier = Paddings.symmetric(badgeClickable, medium, small)
                val badgePolicy = RowPolicies.rowPolicy(startArrangement, centerVertically, n, 48)
                val badgeHash = n.compoundKeyHash.hashCode()
                val badgeLocalMap = n.currentLocalMap()
                val badgeNodeModifier = ComposeBasics.materializeModifier(n, badgeModifier)
                n.startReusableNode()
                if (n.inserting) {
                    n.createNode(factory)
                } else {
                    n.useNode()
                }
                NodeUpdater.set(n, badgePolicy, setPolicy)
                NodeUpdater.set(n, badgeLocalMap, setLocalMap)
                KeyHashes.apply(badgeHash, n, setKeyHash, n, initializer)
                NodeUpdater.set(n, badgeNodeModifier, setModifier)
                // The icon and the small gap after it exist only when badgeIcon is set; each
                // branch has its own replace group key so the text that follows keeps stable
                // slots.
                if (badgeIcon != null) {
                    n.startReplaceGroup(813932162)
                    val iconModifier = androidx.compose.foundation.layout.b.n(empty, 18f)
                    val iconPainter = Painters.resourcePainter(badgeIcon, 0, n)
                    val iconTint = ThemeHelpers.iconTint(n)
                    Images.image(iconPainter, null, iconModifier, null, null, 0.0f, TintFilter(5, iconTint), n, 440, 56)
                    DimensLocals.current(n)
                    Spacers.spacer(n, androidx.compose.foundation.layout.b.r(empty, Dimens.tiny))
                    n.endGroup(false)
                } else {
                    n.startReplaceGroup(814330977)
                    n.endGroup(false)
                }
                Texts.resourceText(
                    itemState.badge.resolve(null, n, 1), null, ThemeHelpers.primaryTextColor(n), null, 0L, 0L, null, 0L, 0,
                    false, 0, 0, null, null, TypographyLocals.current(n).labelMedium, n, 0, 0, 262138
                )
                DimensLocals.current(n)
                Spacers.spacer(n, androidx.compose.foundation.layout.b.r(empty, Dimens.tiny))
                val arrowModifier = androidx.compose.foundation.layout.b.n(empty, 18f)
                val arrowPainter = Painters.resourcePainter(R.drawable.ic_svg_arrow_triangle, 0, n)
                val arrowTint = ThemeHelpers.iconTint(n)
                Images.image(arrowPainter, null, arrowModifier, null, null, 0.0f, TintFilter(5, arrowTint), n, 440, 56)
                // The outer row, the text column and the badge row are still open at this point
                // and are closed nowhere else in this function, so this call must stay last in the
                // branch.
                CommonHelpers.endNodes(n, true, true, true)
            } else {
                n.skipToGroupEnd()
            }
            val scope = n.endRestartGroup()
            if (scope != null) {
                // The restarter receives the original itemState, onItemAction, modifier and
                // changed, so a restart sees the same inputs as this call.
                scope.updateScope(CardRestarter(itemState, onItemAction, modifier, changed, 8))
            }
        }

        /**
         * Countries block: title, 4-unit gap, a row from CountryRowContent(item, 2), a weighted
         * spacer, then item.countries drawn by CountryWidgets.countriesGrid with 5 as its second
         * argument.
         */
        @JvmStatic
        fun CountriesSection(
            sectionState: WidgetColumnScope,
            item: CountryStats,
            composer: UiComposer,
            changed: Int,
        ) {
            val n = composer as UiComposerImpl
            n.startRestartGroup(576360636)
            var dirty = if ((changed and 6) == 0) (if (n.changedInstance(sectionState)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (n.changed(item)) 32 else 16)
            }
            if (n.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val title = (n.consume(WidgetLocals.localContext) as Context).getString(R.string.common_countries)
                val titleStyle = WidgetTextStyles.title
                val titleColor = (n.consume(ThemeLocals.localTheme) as AppTheme).colors().primaryText()
                WidgetTexts.text(title, null, WidgetTextStyle.copy(titleStyle, FixedColor(titleColor), null, null, 126), 0, n, 0, 10)
                val modifier = EmptyWidgetModifier.INSTANCE
                WidgetSpacers.spacer(WidgetSizes.height(modifier, 4f), n, 0)
                RowLayouts.row(WidgetSizes.fillMaxWidth(modifier), 0, 1, ComposableLambdas.lambda(-1648988968, CountryRowContent(item, 2), n), n, 3072, 2)
                WidgetSpacers.spacer(sectionState.defaultWeight(modifier), n, 0)
                CountryWidgets.countriesGrid(item.countries, 5, null, n, 48, 4)
            } else {
                n.skipToGroupEnd()
            }
            val scope = n.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SectionRestarter(changed, 5, sectionState, item))
            }
        }

        /**
         * Text-only block: title, gap, item.total in the headline style, a weighted spacer, then
         * firstDetail and secondDetail as caption lines in the secondary color, separated by a
         * gap.
         */
        @JvmStatic
        fun FlightTimeSection(
            sectionState: WidgetColumnScope,
            item: FlightTimeStats,
            composer: UiComposer,
            changed: Int,
        ) {
            val n = composer as UiComposerImpl
            n.startRestartGroup(-2048824652)
            var dirty = if ((changed and 6) == 0) (if (n.changedInstance(sectionState)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (n.changed(item)) 32 else 16)
            }
            if (n.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val title = (n.consume(WidgetLocals.localContext) as Context).getString(R.string.common_flight_time)
                val titleStyle = WidgetTextStyles.title
                val theme = ThemeLocals.localTheme
                val titleColor = (n.consume(theme) as AppTheme).colors().primaryText()
                WidgetTexts.text(title, null, WidgetTextStyle.copy(titleStyle, FixedColor(titleColor), null, null, 126), 0, n, 0, 10)
                val gap = 4f
                val modifier = EmptyWidgetModifier.INSTANCE
                WidgetSpacers.spacer(WidgetSizes.height(modifier, gap), n, 0)
                val total = item.total
                val headlineStyle = WidgetTextStyles.headline
                val totalColor = (n.consume(theme) as AppTheme).colors().primaryText()
                WidgetTexts.text(total, null, WidgetTextStyle.copy(headlineStyle, FixedColor(totalColor), null, null, 126), 0, n, 0, 10)
                WidgetSpacers.spacer(sectionState.defaultWeight(modifier), n, 0)
                val firstDetail = item.firstDetail
                val captionStyle = WidgetTextStyles.caption
                val firstColor = (n.consume(theme) as AppTheme).colors().secondaryText()
                WidgetTexts.text(firstDetail, null, WidgetTextStyle.copy(captionStyle, FixedColor(firstColor), null, null, 126), 0, n, 0, 10)
                WidgetSpacers.spacer(WidgetSizes.height(modifier, gap), n, 0)
                val secondDetail = item.secondDetail
                val secondColor = (n.consume(theme) as AppTheme).colors().secondaryText()
                WidgetTexts.text(secondDetail, null, WidgetTextStyle.copy(captionStyle, FixedColor(secondColor), null, null, 126), 0, n, 0, 10)
            } else {
                n.skipToGroupEnd()
            }
            val scope = n.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SectionRestarter(changed, 11, sectionState, item))
            }
        }

        /**
         * Flights block: title, gap, a row from FlightRowContent, a weighted spacer, the
         * flight-type counts through FlightWidgets.flightTypes, a gap and a fixed average-flight
         * string; localContext is kept as a key because it is consumed twice.
         */
        @JvmStatic
        fun FlightsSection(
            sectionState: WidgetColumnScope,
            item: FlightStats,
            composer: UiComposer,
            changed: Int,
        ) {
            val n = composer as UiComposerImpl
            n.startRestartGroup(591391516)
            var dirty = if ((changed and 6) == 0) (if (n.changedInstance(sectionState)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (n.changed(item)) 32 else 16)
            }
            if (n.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val localContext = WidgetLocals.localContext
                val title = (n.consume(localContext) as Context).getString(R.string.common_flights_title)
                val titleStyle = WidgetTextStyles.title
                val theme = ThemeLocals.localTheme
                val titleColor = (n.consume(theme) as AppTheme).colors().primaryText()
                WidgetTexts.text(title, null, WidgetTextStyle.copy(titleStyle, FixedColor(titleColor), null, null, 126), 0, n, 0, 10)
                val gap = 4f
                val modifier = EmptyWidgetModifier.INSTANCE
                WidgetSpacers.spacer(WidgetSizes.height(modifier, gap), n, 0)
                RowLayouts.row(WidgetSizes.fillMaxWidth(modifier), 0, 1, ComposableLambdas.lambda(-45730504, FlightRowContent(item, 2), n), n, 3072, 2)
                WidgetSpacers.spacer(sectionState.defaultWeight(modifier), n, 0)
                FlightWidgets.flightTypes(null, item.typeCounts, null, n, 6)
                WidgetSpacers.spacer(WidgetSizes.height(modifier, gap), n, 0)
                val average = (n.consume(localContext) as Context).getString(R.string.stats_flights_average_flight)
                val bodyStyle = WidgetTextStyles.body
                val averageColor = (n.consume(theme) as AppTheme).colors().secondaryText()
                WidgetTexts.text(average, null, WidgetTextStyle.copy(bodyStyle, FixedColor(averageColor), null, null, 126), 0, n, 0, 10)
            } else {
                n.skipToGroupEnd()
            }
            val scope = n.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SectionRestarter(changed, 6, sectionState, item))
            }
        }

        /**
         * Longest-flight block. Unlike most sections the weighted spacer comes right after the
         * title, before the row, then route and duration follow in the emphasis style and
         * secondary color.
         */
        @JvmStatic
        fun LongestFlightSection(
            sectionState: WidgetColumnScope,
            item: LongestFlightStats,
            composer: UiComposer,
            changed: Int,
        ) {
            val n = composer as UiComposerImpl
            n.startRestartGroup(-1763673428)
            var dirty = if ((changed and 6) == 0) (if (n.changedInstance(sectionState)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (n.changed(item)) 32 else 16)
            }
            if (n.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val title = (n.consume(WidgetLocals.localContext) as Context).getString(R.string.widget_stats_longest)
                val titleStyle = WidgetTextStyles.title
                val theme = ThemeLocals.localTheme
                val titleColor = (n.consume(theme) as AppTheme).colors().primaryText()
                WidgetTexts.text(title, null, WidgetTextStyle.copy(titleStyle, FixedColor(titleColor), null, null, 126), 0, n, 0, 10)
                val modifier = EmptyWidgetModifier.INSTANCE
                WidgetSpacers.spacer(sectionState.defaultWeight(modifier), n, 0)
                RowLayouts.row(WidgetSizes.fillMaxWidth(modifier), 0, 1, ComposableLambdas.lambda(-1430929464, LongestFlightRowContent(item, 4), n), n, 3072, 2)
                val gap = 4f
                WidgetSpacers.spacer(WidgetSizes.height(modifier, gap), n, 0)
                val route = item.route
                val emphasisStyle = WidgetTextStyles.emphasis
                val routeColor = (n.consume(theme) as AppTheme).colors().secondaryText()
                WidgetTexts.text(route, null, WidgetTextStyle.copy(emphasisStyle, FixedColor(routeColor), null, null, 126), 0, n, 0, 10)
                WidgetSpacers.spacer(WidgetSizes.height(modifier, gap), n, 0)
                val duration = item.duration
                val durationColor = (n.consume(theme) as AppTheme).colors().secondaryText()
                WidgetTexts.text(duration, null, WidgetTextStyle.copy(emphasisStyle, FixedColor(durationColor), null, null, 126), 0, n, 0, 10)
            } else {
                n.skipToGroupEnd()
            }
            val scope = n.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SectionRestarter(changed, 7, sectionState, item))
            }
        }

        /**
         * Empty state shown with no flights: title, gap, hint text, a weighted spacer and a row
         * whose content AddFlightContent receives addFlightIntent. The Intent is checked with
         * changedInstance, and its field also goes into the restarter.
         */
        @JvmStatic
        fun NoFlightsPlaceholder(
            sectionState: WidgetColumnScope,
            addFlightIntent: Intent,
            composer: UiComposer,
            changed: Int,
        ) {
            val n = composer as UiComposerImpl
            n.startRestartGroup(2099980216)
            var dirty = if ((changed and 6) == 0) (if (n.changedInstance(sectionState)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (n.changedInstance(addFlightIntent)) 32 else 16)
            }
            if (n.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val localContext = WidgetLocals.localContext
                val title = (n.consume(localContext) as Context).getString(R.string.common_no_flights)
                val titleStyle = WidgetTextStyles.title
                val theme = ThemeLocals.localTheme
                val titleColor = (n.consume(theme) as AppTheme).colors().primaryText()
                WidgetTexts.text(title, null, WidgetTextStyle.copy(titleStyle, FixedColor(titleColor), null, null, 126), 0, n, 0, 10)
                val modifier = EmptyWidgetModifier.INSTANCE
                WidgetSpacers.spacer(WidgetSizes.height(modifier, 4f), n, 0)
                val hint = (n.consume(localContext) as Context).getString(R.string.common_add_your_first)
                val bodyStyle = WidgetTextStyles.body
                val hintColor = (n.consume(theme) as AppTheme).colors().secondaryText()
                WidgetTexts.text(hint, null, WidgetTextStyle.copy(bodyStyle, FixedColor(hintColor), null, null, 126), 0, n, 0, 10)
                WidgetSpacers.spacer(sectionState.defaultWeight(modifier), n, 0)
                RowLayouts.row(WidgetSizes.fillMaxWidth(modifier), 0, 0, ComposableLambdas.lambda(1248143900, AddFlightContent(1, addFlightIntent), n), n, 3072, 6)
            } else {
                n.skipToGroupEnd()
            }
            val scope = n.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SectionRestarter(changed, 10, sectionState, addFlightIntent))
            }
        }

        /**
         * Same layout as LongestFlightSection with the shortest title and
         * ShortestFlightRowContent(item, 4); route and duration come from item.
         */
        @JvmStatic
        fun ShortestFlightSection(
            sectionState: WidgetColumnScope,
            item: ShortestFlightStats,
            composer: UiComposer,
            changed: Int,
        ) {
            val n = composer as UiComposerImpl
            n.startRestartGroup(-785271394)
            var dirty = if ((changed and 6) == 0) (if (n.changedInstance(sectionState)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (n.changed(item)) 32 else 16)
            }
            if (n.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val title = (n.consume(WidgetLocals.localContext) as Context).getString(R.string.widget_stats_shortest)
                val titleStyle = WidgetTextStyles.title
                val theme = ThemeLocals.localTheme
                val titleColor = (n.consume(theme) as AppTheme).colors().primaryText()
                WidgetTexts.text(title, null, WidgetTextStyle.copy(titleStyle, FixedColor(titleColor), null, null, 126), 0, n, 0, 10)
                val modifier = EmptyWidgetModifier.INSTANCE
                WidgetSpacers.spacer(sectionState.defaultWeight(modifier), n, 0)
                RowLayouts.row(WidgetSizes.fillMaxWidth(modifier), 0, 1, ComposableLambdas.lambda(1154098106, ShortestFlightRowContent(item, 4), n), n, 3072, 2)
                val gap = 4f
                WidgetSpacers.spacer(WidgetSizes.height(modifier, gap), n, 0)
                val route = item.route
                val emphasisStyle = WidgetTextStyles.emphasis
                val routeColor = (n.consume(theme) as AppTheme).colors().secondaryText()
                WidgetTexts.text(route, null, WidgetTextStyle.copy(emphasisStyle, FixedColor(routeColor), null, null, 126), 0, n, 0, 10)
                WidgetSpacers.spacer(WidgetSizes.height(modifier, gap), n, 0)
                val duration = item.duration
                val durationColor = (n.consume(theme) as AppTheme).colors().secondaryText()
                WidgetTexts.text(duration, null, WidgetTextStyle.copy(emphasisStyle, FixedColor(durationColor), null, null, 126), 0, n, 0, 10)
            } else {
                n.skipToGroupEnd()
            }
            val scope = n.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SectionRestarter(changed, 8, sectionState, item))
            }
        }

        /**
         * Draws a strip of bars and a legend below it inside a column that carries modifier. The
         * strip is one node whose measure policy is a remembered BarChartPolicy; each item becomes
         * a StatsChartBar with a weight modifier. The legend is a flow row filled by StatsContent
         * over newSections.
         */
        @JvmStatic
        fun StatsChartWithLegend(
            items: List<*>,
            showNumbers: Boolean,
            newSections: List<*>,
            modifier: UiModifier,
            composer: UiComposer,
            changed: Int,
        ) {
            val n = composer as UiComposerImpl
            n.startRestartGroup(248434935)
            // The three fields are ORed in unconditionally; modifier's field comes only from
            // changed, so unless the caller sets 1024 there, dirty and 0x493 never equals 1170 and
            // the first argument to shouldExecute is always true.
            val dirty = changed or (if (n.changedInstance(items)) 4 else 2) or
                (if (n.changedBoolean(showNumbers)) 32 else 16) or
                (if (n.changedInstance(newSections)) 256 else 128)
            if (n.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, n, 0)
                val hash = n.compoundKeyHash.hashCode()
                val localMap = n.currentLocalMap()
                val columnModifier = ComposeBasics.materializeModifier(n, modifier)
                val factory = NodeSetters.nodeFactory
                n.startReusableNode()
                if (n.inserting) {
                    n.createNode(factory)
                } else {
                    n.useNode()
                }
                val setPolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(n, columnPolicy, setPolicy)
                val setLocalMap = NodeSetters.setLocalMap
                NodeUpdater.set(n, localMap, setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                NodeUpdater.set(n, hash, setKeyHash)
                val initializer = NodeSetters.initializer
                NodeUpdater.initialize(n, initializer)
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(n, columnModifier, setModifier)
                val measurer = CommonRemembers.textMeasurer(n)
                val labelStyle = TypographyLocals.current(n).labelSmall
                DimensLocals.current(n)
                val small = Dimens.small
                val smallPx = (n.consume(UiLocals.localDensity) as PixelDensity).toPx(small)
                val empty = EmptyModifier.INSTANCE
                val chartSize = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(empty, 1.0f), 24f)
                ModifierBasics.currentShapes(n)
                val chartModifier = ClipHelpers.clip(chartSize, ShapeSet.medium)
                // Kotlin's or on Booleans does not short-circuit, so all four comparisons run and
                // update their slots on every pass; the policy is rebuilt when any of items,
                // measurer, label style or the pixel size of Dimens.small changes.
                val policyChanged = n.changedInstance(items) or n.changed(measurer) or n.changed(labelStyle) or n.changedFloat(smallPx)
                var policySlot = n.rememberedValue()
                if (policyChanged || policySlot === ComposerSlots.EMPTY) {
                    policySlot = BarChartPolicy(items, measurer, labelStyle, smallPx)
                    n.updateRememberedValue(policySlot)
                }
                val chartPolicy = policySlot as LayoutPolicy
                val chartHash = n.compoundKeyHash.hashCode()
                val chartLocalMap = n.currentLocalMap()
                val chartNodeModifier = ComposeBasics.materializeModifier(n, chartModifier)
                n.startReusableNode()
                if (n.inserting) {
                    n.createNode(factory)
                } else {
                    n.useNode()
                }
                NodeUpdater.set(n, chartPolicy, setPolicy)
                NodeUpdater.set(n, chartLocalMap, setLocalMap)
                KeyHashes.apply(chartHash, n, setKeyHash, n, initializer)
                NodeUpdater.set(n, chartNodeModifier, setModifier)
                n.startReplaceGroup(1546738628)
                for (element in items) {
                    val entry = element as ChartEntry
                    var weight = entry.weight.toFloat()
                    // !(weight > 0.0) also catches NaN, since every comparison with NaN is false;
                    // a weight of 0 or below fails here too.
                    if (!(weight > 0.0)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero")
                    }
                    // A weight whose toFloat overflowed to Infinity is clamped to Float.MAX_VALUE
                    // before WeightElement is built.
                    weight = if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight
                    val weightElement = WeightElement(weight, true)
                    // (dirty shl 3) and 0x380 moves showNumbers' field from bits 4-6 to bits 7-9,
                    // the third parameter slot of StatsChartBar; 32 (changed) becomes 256. Color,
                    // label and modifier fields stay zero, so the bar compares those itself.
                    StatsChartBar(entry.color, entry.label, showNumbers, weightElement, n, (dirty shl 3) and 0x380)
                }
                // endGroup(false) closes the loop's replace group and endGroup(true) the chart
                // node; the final endGroup(true) below closes the column.
                n.endGroup(false)
                n.endGroup(true)
                DimensLocals.current(n)
                val legendModifier = ThemeHelpers.heightSpacerFullWidth(empty, Dimens.regular, n, empty, 1.0f)
                DimensLocals.current(n)
                val legendArrangement = Arrangements.spacedByAligned(Dimens.medium, Alignments.centerHorizontally)
                DimensLocals.current(n)
                RowLayouts.flowRow(
                    legendModifier, legendArrangement, Arrangements.spacedBy(Dimens.small), null, 0, 0,
                    ComposableLambdas.lambda(-1841808964, StatsContent(newSections, 1), n), n, 1572870, 56
                )
                n.endGroup(true)
            } else {
                n.skipToGroupEnd()
            }
            val scope = n.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ListRestarter(items, showNumbers, newSections, modifier, changed, 8))
            }
        }

        /**
         * Draws one bar: a centered box whose fill, BarFill(color), appears through
         * Reveals.revealBar, with the label at bottom center after a small start padding. With
         * showNumbers false both the 150 ms delay and the 1000 ms tween become 0.
         */
        @JvmStatic
        fun StatsChartBar(
            color: Long,
            text: String,
            showNumbers: Boolean,
            modifier: UiModifier,
            composer: UiComposer,
            changed: Int,
        ) {
            val n = composer as UiComposerImpl
            n.startRestartGroup(767593544)
            var dirty = if ((changed and 6) == 0) (if (n.changedLong(color)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (n.changed(text)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (n.changedBoolean(showNumbers)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (n.changed(modifier)) 2048 else 1024)
            }
            if (n.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false)
                val hash = n.compoundKeyHash.hashCode()
                val localMap = n.currentLocalMap()
                val boxModifier = ComposeBasics.materializeModifier(n, modifier)
                val factory = NodeSetters.nodeFactory
                n.startReusableNode()
                if (n.inserting) {
                    n.createNode(factory)
                } else {
                    n.useNode()
                }
                NodeUpdater.set(n, boxPolicy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(n, localMap, NodeSetters.setLocalMap)
                NodeUpdater.set(n, hash, NodeSetters.setKeyHash)
                NodeUpdater.initialize(n, NodeSetters.initializer)
                NodeUpdater.set(n, boxModifier, NodeSetters.setModifier)
                // the bar grows in after a short delay when numbers are shown
                Reveals.revealBar(
                    if (showNumbers) 150L else 0L,
                    Specs.tween(if (showNumbers) 1000 else 0, 0, null, 6),
                    1.0f,
                    ComposableLambdas.lambda(-587543879, BarFill(color), n),
                    n,
                    27648,
                    4
                )
                DimensLocals.current(n)
                val labelPadding = Paddings.start(Dimens.small, 0.0f, 0.0f, 0.0f, 14, EmptyModifier.INSTANCE)
                val bottom = Alignments.bottomCenter
                // (dirty shr 3) and 0xe moves text's field from bits 4-6 to bits 1-3, the first
                // parameter of Texts.text, which receives the same string.
                Texts.text(
                    text, BoxScopes.INSTANCE.align(labelPadding, bottom), ThemeHelpers.barLabelColor(n), null, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, TypographyLocals.current(n).labelSmall,
                    n, (dirty shr 3) and 0xe, 0, 131064
                )
                n.endGroup(true)
            } else {
                n.skipToGroupEnd()
            }
            val scope = n.endRestartGroup()
            if (scope != null) {
                scope.updateScope(BarRestarter(color, text, showNumbers, modifier, changed))
            }
        }

        /**
         * Draws a pie chart from sections, with the title sharing the pie's box, plus a legend of
         * subsections. When showBelow is true a column stacks box and legend; otherwise a row puts
         * the box, a gap and a weighted legend column side by side. Both branches write the same
         * legend rows, so edits to one usually belong in both.
         */
        @JvmStatic
        fun StatsBreakdown(
            sections: List<*>,
            subsections: List<*>,
            title: String,
            modifier: UiModifier,
            prefer: Boolean,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ) {
            val rectangle = BasicShapes.rectangle
            val start = Alignments.start
            val middle = Alignments.middle
            val centerVertically = Alignments.centerVertically
            var showBelow = prefer
            val n = composer as UiComposerImpl
            n.startRestartGroup(-50759106)
            // The three first fields are ORed in unconditionally, and 0xc00 fills modifier's
            // field, so modifier never by itself forces the body to run.
            val base = (if (n.changedInstance(sections)) 4 else 2) or changed or
                (if (n.changedInstance(subsections)) 32 else 16) or
                (if (n.changed(title)) 256 else 128)
            var dirty = base or 0xc00
            // Bit 0x10 of defaults stands for the fifth parameter, prefer. When it is set, 0x6000
            // fills its field and the body resets showBelow to false, so callers leaving prefer
            // out get the row layout.
            val preferDefaulted = defaults and 0x10
            if (preferDefaulted != 0) {
                dirty = base or 0x6c00
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (n.changedBoolean(showBelow)) 16384 else 8192)
            }
            val restartModifier: UiModifier
            if (n.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                if (preferDefaulted != 0) {
                    showBelow = false
                }
                val sectionsChanged = n.changed(sections)
                var slicesSlot = n.rememberedValue()
                if (sectionsChanged || slicesSlot === ComposerSlots.EMPTY) {
                    // Sized from CollectionSizes.sizeOrDefault with 10 as fallback; each
                    // ChartEntry becomes a PieSlice of its weight and color, in list order.
                    val created = ArrayList<Any?>(CollectionSizes.sizeOrDefault(sections, 10))
                    slicesSlot = created
                    for (element in sections) {
                        val entry = element as ChartEntry
                        created.add(PieSlice(entry.weight, entry.color))
                    }
                    n.updateRememberedValue(slicesSlot)
                }
                val slices = slicesSlot as List<*>
                val empty = EmptyModifier.INSTANCE
                // Each layout has its own replace group key, so switching showBelow discards the
                // other layout's slots instead of mismatching them.
                if (showBelow) {
                    n.startReplaceGroup(-335579108)
                    val fullWidth = androidx.compose.foundation.layout.b.e(empty, 1.0f)
                    val centerH = Alignments.centerHorizontally
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, centerH, n, 48)
                    val hash = n.compoundKeyHash.hashCode()
                    val localMap = n.currentLocalMap()
                    val columnModifier = ComposeBasics.materializeModifier(n, fullWidth)
                    val factory = NodeSetters.nodeFactory
                    n.startReusableNode()
                    if (n.inserting) {
                        n.createNode(factory)
                    } else {
                        n.useNode()
                    }
                    val setPolicy = NodeSetters.setMeasurePolicy
                    NodeUpdater.set(n, columnPolicy, setPolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    NodeUpdater.set(n, localMap, setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    NodeUpdater.set(n, hash, setKeyHash)
                    val initializer = NodeSetters.initializer
                    NodeUpdater.initialize(n, initializer)
                    val setModifier = NodeSetters.setModifier
                    NodeUpdater.set(n, columnModifier, setModifier)
                    val boxPolicy = BoxPolicies.boxPolicy(middle, false)
                    val boxHash = n.compoundKeyHash.hashCode()
                    val boxLocalMap = n.currentLocalMap()
                    val boxModifier = ComposeBasics.materializeModifier(n, empty)
                    n.startReusableNode()
                    if (n.inserting) {
                        n.createNode(factory)
                    } else {
                        n.useNode()
                    }
                    NodeUpdater.set(n, boxPolicy, setPolicy)
                    NodeUpdater.set(n, boxLocalMap, setLocalMap)
                    KeyHashes.apply(boxHash, n, setKeyHash, n, initializer)
                    NodeUpdater.set(n, boxModifier, setModifier)
                    // The 120-unit pie and the title sit in one box aligned by middle;
                    // SliceGap(20) is passed as the gap argument.
                    PieCharts.pieChart(
                        androidx.compose.foundation.layout.b.n(empty, 120f), slices, null, 0.0f, 0.0f, null, null, null,
                        null, null, null, null, 0.0f, SliceGap(20), n, 6
                    )
                    Texts.text(
                        title, null, ThemeHelpers.primaryTextColor(n), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, TypographyLocals.current(n).titleLarge, n, (dirty shr 6) and 0xe, 0, 131066
                    )
                    // The box is still open here; closeNodes ends it so the legend node that
                    // follows becomes the column's second child.
                    ThemeHelpers.closeNodes(n, true, n)
                    val legendModifier = ThemeHelpers.heightSpacerFullWidth(empty, Dimens.large, n, empty, 1.0f)
                    DimensLocals.current(n)
                    val legendPolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(Dimens.compact), start, n, 0)
                    val legendHash = n.compoundKeyHash.hashCode()
                    val legendLocalMap = n.currentLocalMap()
                    val legendNodeModifier = ComposeBasics.materializeModifier(n, legendModifier)
                    n.startReusableNode()
                    if (n.inserting) {
                        n.createNode(factory)
                    } else {
                        n.useNode()
                    }
                    NodeUpdater.set(n, legendPolicy, setPolicy)
                    NodeUpdater.set(n, legendLocalMap, setLocalMap)
                    KeyHashes.apply(legendHash, n, setKeyHash, n, initializer)
                    NodeUpdater.set(n, legendNodeModifier, setModifier)
                    n.startReplaceGroup(1856186324)
                    // Each legend row: a 12-unit circle in the entry color, a small gap, the label
                    // with weight 1, another gap and the value text. Every row is its own node,
                    // closed by the endGroup(true) at the end of the loop body.
                    for (element in subsections) {
                        val section = element as LegendEntry
                        val rowModifier = androidx.compose.foundation.layout.b.e(empty, 1.0f)
                        val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, n, 48)
                        val rowHash = n.compoundKeyHash.hashCode()
                        val rowLocalMap = n.currentLocalMap()
                        val rowNodeModifier = ComposeBasics.materializeModifier(n, rowModifier)
                        val rowFactory = NodeSetters.nodeFactory
                        n.startReusableNode()
                        if (n.inserting) {
                            n.createNode(rowFactory)
                        } else {
                            n.useNode()
                        }
                        NodeUpdater.set(n, rowPolicy, NodeSetters.setMeasurePolicy)
                        NodeUpdater.set(n, rowLocalMap, NodeSetters.setLocalMap)
                        NodeUpdater.set(n, rowHash, NodeSetters.setKeyHash)
                        NodeUpdater.initialize(n, NodeSetters.initializer)
                        NodeUpdater.set(n, rowNodeModifier, NodeSetters.setModifier)
                        BoxPolicies.box(
                            Backgrounds.background(
                                ClipHelpers.clip(androidx.compose.foundation.layout.b.n(empty, 12f), CircleShapes.circle),
                                section.color,
                                rectangle
                            ),
                            n,
                            0
                        )
                        DimensLocals.current(n)
                        val gap = Dimens.small
                        Spacers.spacer(n, androidx.compose.foundation.layout.b.r(empty, gap))
                        if (!(1.0f > 0.0)) {
                            Checks.illegalArgument("invalid weight; must be greater than zero")
                        }
                        val labelWeight = WeightElement(1.0f, true)
                        Texts.resourceText(
                            section.label.resolve(null, n, 1), labelWeight, ThemeHelpers.primaryTextColor(n), null, 0L, 0L,
                            null, 0L, 0, false, 0, 0, null, null, TypographyLocals.current(n).bodyMedium, n, 0, 0, 262136
                        )
                        ThemeHelpers.widthSpacer(gap, n, n, empty)
                        Texts.text(
                            section.value, null, ThemeHelpers.primaryTextColor(n), null, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, TypographyLocals.current(n).bodySmall, n, 0, 0, 131066
                        )
                        n.endGroup(true)
                    }
                    // Closes the loop's replace group, the legend node, the column and finally the
                    // branch's replace group, in the reverse order they were opened.
                    n.endGroup(false)
                    n.endGroup(true)
                    n.endGroup(true)
                    n.endGroup(false)
                } else {
                    // Row layout: the same pie box, a larger gap, then the legend column weighted
                    // 1 so it takes the row's remaining width.
                    n.startReplaceGroup(-333504154)
                    val fullWidth = androidx.compose.foundation.layout.b.e(empty, 1.0f)
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, n, 48)
                    val hash = n.compoundKeyHash.hashCode()
                    val localMap = n.currentLocalMap()
                    val rowModifier = ComposeBasics.materializeModifier(n, fullWidth)
                    val factory = NodeSetters.nodeFactory
                    n.startReusableNode()
                    if (n.inserting) {
                        n.createNode(factory)
                    } else {
                        n.useNode()
                    }
                    val setPolicy = NodeSetters.setMeasurePolicy
                    NodeUpdater.set(n, rowPolicy, setPolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    NodeUpdater.set(n, localMap, setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    NodeUpdater.set(n, hash, setKeyHash)
                    val initializer = NodeSetters.initializer
                    NodeUpdater.initialize(n, initializer)
                    val setModifier = NodeSetters.setModifier
                    NodeUpdater.set(n, rowModifier, setModifier)
                    val boxPolicy = BoxPolicies.boxPolicy(middle, false)
                    val boxHash = n.compoundKeyHash.hashCode()
                    val boxLocalMap = n.currentLocalMap()
                    val boxModifier = ComposeBasics.materializeModifier(n, empty)
                    n.startReusableNode()
                    if (n.inserting) {
                        n.createNode(factory)
                    } else {
                        n.useNode()
                    }
                    NodeUpdater.set(n, boxPolicy, setPolicy)
                    NodeUpdater.set(n, boxLocalMap, setLocalMap)
                    KeyHashes.apply(boxHash, n, setKeyHash, n, initializer)
                    NodeUpdater.set(n, boxModifier, setModifier)
                    PieCharts.pieChart(
                        androidx.compose.foundation.layout.b.n(empty, 120f), slices, null, 0.0f, 0.0f, null, null, null,
                        null, null, null, null, 0.0f, SliceGap(20), n, 6
                    )
                    Texts.text(
                        title, null, ThemeHelpers.primaryTextColor(n), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, TypographyLocals.current(n).titleLarge, n, (dirty shr 6) and 0xe, 0, 131066
                    )
                    ThemeHelpers.closeNodes(n, true, n)
                    Spacers.spacer(n, androidx.compose.foundation.layout.b.r(empty, Dimens.larger))
                    val minWeight = 1.0
                    if (!(minWeight > 0.0)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero")
                    }
                    val legendWeight = WeightElement(1.0f, true)
                    DimensLocals.current(n)
                    val legendPolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(Dimens.compact), start, n, 0)
                    val legendHash = n.compoundKeyHash.hashCode()
                    val legendLocalMap = n.currentLocalMap()
                    val legendNodeModifier = ComposeBasics.materializeModifier(n, legendWeight)
                    n.startReusableNode()
                    if (n.inserting) {
                        n.createNode(factory)
                    } else {
                        n.useNode()
                    }
                    NodeUpdater.set(n, legendPolicy, setPolicy)
                    NodeUpdater.set(n, legendLocalMap, setLocalMap)
                    KeyHashes.apply(legendHash, n, setKeyHash, n, initializer)
                    NodeUpdater.set(n, legendNodeModifier, setModifier)
                    n.startReplaceGroup(-645033343)
                    for (element in subsections) {
                        val section = element as LegendEntry
                        val entryPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, n, 48)
                        val entryHash = n.compoundKeyHash.hashCode()
                        val entryLocalMap = n.currentLocalMap()
                        val entryModifier = ComposeBasics.materializeModifier(n, empty)
                        val entryFactory = NodeSetters.nodeFactory
                        n.startReusableNode()
                        if (n.inserting) {
                            n.createNode(entryFactory)
                        } else {
                            n.useNode()
                        }
                        NodeUpdater.set(n, entryPolicy, NodeSetters.setMeasurePolicy)
                        NodeUpdater.set(n, entryLocalMap, NodeSetters.setLocalMap)
                        NodeUpdater.set(n, entryHash, NodeSetters.setKeyHash)
                        NodeUpdater.initialize(n, NodeSetters.initializer)
                        NodeUpdater.set(n, entryModifier, NodeSetters.setModifier)
                        BoxPolicies.box(
                            Backgrounds.background(
                                ClipHelpers.clip(androidx.compose.foundation.layout.b.n(empty, 12f), CircleShapes.circle),
                                section.color,
                                rectangle
                            ),
                            n,
                            0
                        )
                        DimensLocals.current(n)
                        val gap = Dimens.small
                        Spacers.spacer(n, androidx.compose.foundation.layout.b.r(empty, gap))
                        if (!(minWeight > 0.0)) {
                            Checks.illegalArgument("invalid weight; must be greater than zero")
                        }
                        val labelWeight = WeightElement(1.0f, true)
                        Texts.resourceText(
                            section.label.resolve(null, n, 1), labelWeight, ThemeHelpers.primaryTextColor(n), null, 0L, 0L,
                            null, 0L, 0, false, 0, 0, null, null, TypographyLocals.current(n).bodyMedium, n, 0, 0, 262136
                        )
                        ThemeHelpers.widthSpacer(gap, n, n, empty)
                        Texts.text(
                            section.value, null, ThemeHelpers.primaryTextColor(n), null, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, TypographyLocals.current(n).bodySmall, n, 0, 0, 131066
                        )
                        n.endGroup(true)
                    }
                    n.endGroup(false)
                    n.endGroup(true)
                    n.endGroup(true)
                    n.endGroup(false)
                }
                // After a run the restarter gets the empty modifier; when the body was skipped it
                // gets the caller's modifier. showBelow passed on may already have been reset to
                // false.
                restartModifier = empty
            } else {
                n.skipToGroupEnd()
                restartModifier = modifier
            }
            val scope = n.endRestartGroup()
            if (scope != null) {
                scope.updateScope(BreakdownRestarter(sections, subsections, title, restartModifier, showBelow, changed, defaults, 4))
            }
        }

        /**
         * Root of the statistics widget: a box filling the whole size on the theme's widget
         * background, padded 10 units, starting the activity in intent when tapped, with
         * WidgetRootContent(stats, intent) inside. Dirty fields follow intent, stats, modifier
         * rather than parameter order, and modifier's field is fixed at 0x180.
         */
        @JvmStatic
        fun StatsSummaryRow(
            changed: Int,
            composer: UiComposer,
            modifier: WidgetModifier,
            stats: WidgetStats,
            intent: Intent,
        ) {
            var rootModifier = modifier
            val n = composer as UiComposerImpl
            n.startRestartGroup(1524796112)
            val dirty = (if (n.changedInstance(intent)) 4 else 2) or changed or (if (n.changed(stats)) 32 else 16) or 0x180
            if (n.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // rootModifier is replaced by the empty widget modifier before use, so the box is
                // built from that, and the restarter receives the replaced value after a run.
                rootModifier = EmptyWidgetModifier.INSTANCE
                WidgetBoxes.box(
                    WidgetClicks.clickable(
                        WidgetPaddings.all(
                            Decorations.background(
                                WidgetSizes.fillMaxSize(rootModifier),
                                (n.consume(ThemeLocals.localTheme) as AppTheme).colors().widgetBackground()
                            ),
                            10f
                        ),
                        CommonRemembers.startActivityAction(intent)
                    ),
                    ComposableLambdas.lambda(757199814, WidgetRootContent(stats, intent, 1), n),
                    n,
                    3072,
                    0
                )
            } else {
                n.skipToGroupEnd()
            }
            val scope = n.endRestartGroup()
            if (scope != null) {
                scope.updateScope(WidgetRootRestarter(intent, stats, rootModifier, changed))
            }
        }

        /**
         * Wraps FlightCardContent in a swipe-to-reveal layout: an options strip with edit (blue)
         * and delete (red) buttons, an optional tri-state checkbox when itemState.selection is
         * set, and the card moved by a remembered animatable offset. CardSwipeHandler drives that
         * offset from pointer input, and a launched effect keyed by swipeKey and
         * isDescriptionShown runs RevealSyncEffect.
         */
        @JvmStatic
        fun FlightListItem(
            itemState: DocumentCardState,
            isDescriptionShown: Boolean,
            onItemAction: Function1<*, *>,
            modifier: UiModifier,
            composer: UiComposer,
            changed: Int,
        ) {
            val n = composer as UiComposerImpl
            n.startRestartGroup(-321388342)
            val dirty = changed or (if (n.changed(itemState)) 4 else 2) or
                (if (n.changedBoolean(isDescriptionShown)) 32 else 16) or
                (if (n.changedInstance(onItemAction)) 256 else 128)
            if (n.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val density = n.consume(UiLocals.localDensity) as PixelDensity
                // 150 units is twice buttonWidth (75), the width given to each of the two buttons
                // below; converted with the current density, so at density 2.0 it is 300 px.
                val optionsWidth = density.toPx(150f)
                val emptySlot = ComposerSlots.EMPTY
                var offsetSlot = n.rememberedValue()
                // Created only when the slot is empty, so the same animatable lives across every
                // recomposition and keeps its current offset instead of starting again from 0.
                if (offsetSlot === emptySlot) {
                    offsetSlot = ComposeBasics.animatable(0.0f)
                    n.updateRememberedValue(offsetSlot)
                }
                val offset = offsetSlot as FloatAnimatable
                val checkboxWidth = density.toPx(48f)
                val cardSpacing = density.toPx(16f)
                var optionsWidthSlot = n.rememberedValue()
                if (optionsWidthSlot === emptySlot) {
                    // Wrapped once through NodeUpdater.derived over the offset and the pixel
                    // width; it is never rebuilt, so later changes to optionsWidth do not reach
                    // it.
                    optionsWidthSlot = NodeUpdater.derived(OptionsWidthCalc(offset, optionsWidth, 1))
                    n.updateRememberedValue(optionsWidthSlot)
                }
                val optionsWidthState = optionsWidthSlot as StateRef
                val keys = arrayOfNulls<Any>(2)
                val swipeKey = itemState.swipeKey
                keys[0] = swipeKey
                keys[1] = isDescriptionShown
                var initSlot = n.rememberedValue()
                if (initSlot === emptySlot) {
                    initSlot = RevealFlagInit(2)
                    n.updateRememberedValue(initSlot)
                }
                // rememberSaveable gets swipeKey and isDescriptionShown as keys and RevealFlagInit
                // as the initializer, itself remembered once in the slot above.
                val revealFlag = Saveables.rememberSaveable(keys, initSlot as Function0<*>, n, 48) as RevealFlag
                var revealSlot = n.rememberedValue()
                if (revealSlot === emptySlot) {
                    // RevealOffsetCalc gets the offset, the full options width and half of it; at
                    // density 2.0 that is 300 px and 150 px.
                    revealSlot = NodeUpdater.derived(RevealOffsetCalc(offset, optionsWidth, optionsWidth / 2.0f))
                    n.updateRememberedValue(revealSlot)
                }
                val revealOffset = revealSlot as StateRef
                var scopeSlot = n.rememberedValue()
                if (scopeSlot === emptySlot) {
                    scopeSlot = Effects.scope(kotlin.coroutines.h.a, n)
                    n.updateRememberedValue(scopeSlot)
                }
                val coroutineScope = scopeSlot as ScopeRef
                val shownKey: Boolean = isDescriptionShown
                val itemChanged = dirty and 0xe
                // Non-short-circuit or again: every comparison runs each pass so its slot stays in
                // step, and the effect is rebuilt when any of the item, offset,
                // isDescriptionShown, revealFlag or the two widths changes.
                val effectChanged = (itemChanged == 4) or n.changedInstance(offset) or ((dirty and 0x70) == 32) or
                    n.changed(revealFlag) or n.changedFloat(optionsWidth) or n.changedFloat(checkboxWidth)
                var effect = n.rememberedValue()
                if (effectChanged || effect === emptySlot) {
                    effect = RevealSyncEffect(itemState, offset, isDescriptionShown, revealFlag, optionsWidth, checkboxWidth, null)
                    n.updateRememberedValue(effect)
                }
                Effects.launch(swipeKey, shownKey, effect as Function2<*, *, *>, n)
                val empty = EmptyModifier.INSTANCE
                val fullWidth = androidx.compose.foundation.layout.b.e(empty, 1.0f)
                val spacingChanged = n.changedFloat(cardSpacing)
                var overlaySlot = n.rememberedValue()
                if (spacingChanged || overlaySlot === emptySlot) {
                    overlaySlot = OverlayPolicy(cardSpacing, 2)
                    n.updateRememberedValue(overlaySlot)
                }
                val overlayPolicy = overlaySlot as LayoutPolicy
                val hash = n.compoundKeyHash.hashCode()
                val localMap = n.currentLocalMap()
                val overlayModifier = ComposeBasics.materializeModifier(n, fullWidth)
                val factory = NodeSetters.nodeFactory
                n.startReusableNode()
                if (n.inserting) {
                    n.createNode(factory)
                } else {
                    n.useNode()
                }
                val setPolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(n, overlayPolicy, setPolicy)
                val setLocalMap = NodeSetters.setLocalMap
                NodeUpdater.set(n, localMap, setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                NodeUpdater.set(n, hash, setKeyHash)
                val initializer = NodeSetters.initializer
                NodeUpdater.initialize(n, initializer)
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(n, overlayModifier, setModifier)
                // The strip's width is read from the derived state as a Number and converted to
                // Float each time the body runs; the layout id string is what labels this child.
                val optionsModifier = LayoutIds.layoutId(
                    ClickHelpers.width(empty, (optionsWidthState.value as Number).toFloat()),
                    "LayoutIdOptions"
                )
                val optionsPolicy = RowPolicies.rowPolicy(Arrangements.start, Alignments.top, n, 0)
                val optionsHash = n.compoundKeyHash.hashCode()
                val optionsLocalMap = n.currentLocalMap()
                val optionsNodeModifier = ComposeBasics.materializeModifier(n, optionsModifier)
                n.startReusableNode()
                if (n.inserting) {
                    n.createNode(factory)
                } else {
                    n.useNode()
                }
                NodeUpdater.set(n, optionsPolicy, setPolicy)
                NodeUpdater.set(n, optionsLocalMap, setLocalMap)
                KeyHashes.apply(optionsHash, n, setKeyHash, n, initializer)
                NodeUpdater.set(n, optionsNodeModifier, setModifier)
                var optionsOffsetSlot = n.rememberedValue()
                if (optionsOffsetSlot === emptySlot) {
                    optionsOffsetSlot = OptionsOffset(revealOffset, 8)
                    n.updateRememberedValue(optionsOffsetSlot)
                }
                val shifted = ModifierBasics.offset(empty, optionsOffsetSlot as Function1<*, *>)
                val buttonWidth = 75f
                val editLayer = Layers.zIndex(
                    androidx.compose.foundation.layout.b.c(androidx.compose.foundation.layout.b.r(shifted, buttonWidth), 1.0f),
                    2.0f
                )
                val editColor = ColorLocals.current(n).accents().blue()
                val rectangle = BasicShapes.rectangle
                val editBackground = Backgrounds.background(editLayer, editColor, rectangle)
                // actionChanged is 256 when onItemAction changed, because its field here is bits
                // 7-9; it plays the role 32 played in FlightCardContent.
                val actionChanged = dirty and 0x380
                val editKeyChanged = (if (actionChanged == 256) 1 else 0) or (if (itemChanged == 4) 1 else 0)
                var editClick = n.rememberedValue()
                if (editKeyChanged != 0 || editClick === emptySlot) {
                    editClick = CardClick(onItemAction, itemState, 1)
                    n.updateRememberedValue(editClick)
                }
                val editModifier = ClickHelpers.clickable(editBackground, false, null, null, editClick as Function0<*>, n, 0, 31)
                val center = Alignments.center
                val editPolicy = BoxPolicies.boxPolicy(center, false)
                val editHash = n.compoundKeyHash.hashCode()
                val editLocalMap = n.currentLocalMap()
                val editNodeModifier = ComposeBasics.materializeModifier(n, editModifier)
                n.startReusableNode()
                if (n.inserting) {
                    n.createNode(factory)
                } else {
                    n.useNode()
                }
                NodeUpdater.set(n, editPolicy, setPolicy)
                NodeUpdater.set(n, editLocalMap, setLocalMap)
                KeyHashes.apply(editHash, n, setKeyHash, n, initializer)
                NodeUpdater.set(n, editNodeModifier, setModifier)
                val middle = Alignments.middle
                val boxScope = BoxScopes.INSTANCE
                val aligned = boxScope.align(empty, middle)
                val iconSize = 24f
                val editIconModifier = androidx.compose.foundation.layout.b.n(aligned, iconSize)
                val editIcon = Painters.resourcePainter(R.drawable.ic_svg_edit, 0, n)
                val editTint = ColorLocals.current(n).icons().onAccent()
                Images.image(editIcon, null, editIconModifier, null, null, 0.0f, TintFilter(5, editTint), n, 56, 56)
                n.endGroup(true)
                val deleteSize = androidx.compose.foundation.layout.b.c(androidx.compose.foundation.layout.b.r(empty, buttonWidth), 1.0f)
                ModifierBasics.currentShapes(n)
                val mediumShape = ShapeSet.medium
                val zeroCorner = 0f
                // rounded only on the outer side
                val deleteBackground = Backgrounds.background(
                    ClipHelpers.clip(deleteSize, RoundedShape.copy(mediumShape, CornerDp(zeroCorner), null, null, CornerDp(zeroCorner), 6)),
                    ColorLocals.current(n).accents().red(),
                    rectangle
                )
                val deleteKeyChanged = (if (itemChanged == 4) 1 else 0) or (if (actionChanged == 256) 1 else 0)
                var deleteClick = n.rememberedValue()
                if (deleteKeyChanged != 0 || deleteClick === emptySlot) {
                    deleteClick = CardClick(onItemAction, itemState, 2)
                    n.updateRememberedValue(deleteClick)
                }
                val deleteModifier = ClickHelpers.clickable(deleteBackground, false, null, null, deleteClick as Function0<*>, n, 0, 31)
                val deletePolicy = BoxPolicies.boxPolicy(center, false)
                val deleteHash = n.compoundKeyHash.hashCode()
                val deleteLocalMap = n.currentLocalMap()
                val deleteNodeModifier = ComposeBasics.materializeModifier(n, deleteModifier)
                n.startReusableNode()
                if (n.inserting) {
                    n.createNode(factory)
                } else {
                    n.useNode()
                }
                NodeUpdater.set(n, deletePolicy, setPolicy)
                NodeUpdater.set(n, deleteLocalMap, setLocalMap)
                KeyHashes.apply(deleteHash, n, setKeyHash, n, initializer)
                NodeUpdater.set(n, deleteNodeModifier, setModifier)
                val deleteIconModifier = androidx.compose.foundation.layout.b.n(boxScope.align(empty, middle), iconSize)
                val deleteIcon = Painters.resourcePainter(R.drawable.ic_svg_trash_2, 0, n)
                val deleteTint = ColorLocals.current(n).icons().onAccent()
                Images.image(deleteIcon, null, deleteIconModifier, null, null, 0.0f, TintFilter(5, deleteTint), n, 56, 56)
                n.endGroup(true)
                n.endGroup(true)
                // The checkbox exists only while itemState.selection is non-null; each branch has
                // its own replace group key so the card slots that follow stay aligned.
                if (itemState.selection != null) {
                    n.startReplaceGroup(1759640767)
                    val checkboxModifier = LayoutIds.layoutId(empty, "LayoutIdCheckbox")
                    val selection = itemState.selection
                    val checkColors = CheckDefaults.colors(n)
                    val toggleKeyChanged = (if (itemChanged == 4) 1 else 0) or (if (actionChanged == 256) 1 else 0)
                    var toggleClick = n.rememberedValue()
                    if (toggleKeyChanged != 0 || toggleClick === emptySlot) {
                        toggleClick = CardClick(onItemAction, itemState, 3)
                        n.updateRememberedValue(toggleClick)
                    }
                    val onToggle = toggleClick as Function0<*>
                    Decorations.triStateCheckbox(selection, onToggle, checkboxModifier, checkColors, n, 384, 0)
                    n.endGroup(false)
                } else {
                    n.startReplaceGroup(1760008303)
                    n.endGroup(false)
                }
                val cardModifier = LayoutIds.layoutId(modifier, "LayoutIdCard")
                val offsetChanged = n.changedInstance(offset)
                var cardOffsetSlot = n.rememberedValue()
                if (offsetChanged || cardOffsetSlot === emptySlot) {
                    cardOffsetSlot = CardOffset(offset, 1)
                    n.updateRememberedValue(cardOffsetSlot)
                }
                val offsetCard = ModifierBasics.offset(cardModifier, cardOffsetSlot as Function1<*, *>)
                val widthKey: Float = optionsWidth
                // The swipe handler is rebuilt when the item, coroutine scope, offset, either
                // width or onItemAction changes; optionsWidth and swipeKey are also the keys given
                // to pointerInput.
                val handlerChanged = (itemChanged == 4) or n.changedInstance(coroutineScope) or n.changedInstance(offset) or
                    n.changedFloat(checkboxWidth) or n.changedFloat(optionsWidth) or (actionChanged == 256)
                var handler = n.rememberedValue()
                if (handlerChanged || handler === emptySlot) {
                    val swipeHandler = CardSwipeHandler(itemState, coroutineScope, offset, optionsWidth, checkboxWidth, onItemAction)
                    n.updateRememberedValue(swipeHandler)
                    handler = swipeHandler
                }
                // ((dirty shr 3) and 0x70) moves onItemAction's field from bits 7-9 to bits 4-6,
                // FlightCardContent's second slot; itemChanged stays in bits 1-3. Example: 256
                // becomes 32. Modifier's field is left zero so the card compares it.
                FlightCardContent(
                    itemState,
                    onItemAction,
                    PointerInputs.pointerInput(offsetCard, widthKey, swipeKey, handler as PointerInputEventHandler),
                    n,
                    ((dirty shr 3) and 0x70) or itemChanged
                )
                n.endGroup(true)
            } else {
                n.skipToGroupEnd()
            }
            val scope = n.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ListRestarter(itemState, isDescriptionShown, onItemAction, modifier, changed, 7))
            }
        }

        /**
         * Empty state for tips: a vertically scrolling column on the screen color with tab
         * headers, a 100-unit animation loaded from a raw resource, a centered title and body, and
         * a filled button. Tab clicks and the button both go to onAction, through TabClick and
         * TipsButtonClick.
         */
        @JvmStatic
        fun EmptyTipsState(
            state: TipsState,
            onAction: Function1<*, *>,
            modifier: UiModifier,
            composer: UiComposer,
            changed: Int,
        ) {
            val n = composer as UiComposerImpl
            n.startRestartGroup(731478253)
            var dirty = if ((changed and 6) == 0) (if (n.changed(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (n.changedInstance(onAction)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (n.changed(modifier)) 256 else 128)
            }
            if (n.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val scrolled = Scrolls.verticalScroll(Backgrounds.background(modifier, ThemeHelpers.screenColor(n), BasicShapes.rectangle), n, 1)
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, n, 0)
                val hash = n.compoundKeyHash.hashCode()
                val localMap = n.currentLocalMap()
                val columnModifier = ComposeBasics.materializeModifier(n, scrolled)
                val factory = NodeSetters.nodeFactory
                n.startReusableNode()
                if (n.inserting) {
                    n.createNode(factory)
                } else {
                    n.useNode()
                }
                NodeUpdater.set(n, columnPolicy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(n, localMap, NodeSetters.setLocalMap)
                NodeUpdater.set(n, hash, NodeSetters.setKeyHash)
                NodeUpdater.initialize(n, NodeSetters.initializer)
                NodeUpdater.set(n, columnModifier, NodeSetters.setModifier)
                val tabs = state.tabs
                val tabContent = ComposableLambdas.lambda(-665259509, TabClick(13, onAction), n)
                val empty = EmptyModifier.INSTANCE
                TabHeaders.tabs(tabs, null, 0, empty, null, tabContent, null, null, null, n, 200112, 464)
                DimensLocals.current(n)
                Spacers.spacer(n, androidx.compose.foundation.layout.b.g(empty, Dimens.huge))
                val composition = LottieLoaders.rememberComposition(RawSpec(R.raw.user_tips_empty_placeholder), n).value as AnimComposition
                val animationSize = androidx.compose.foundation.layout.b.n(empty, 100f)
                val centerH = Alignments.centerHorizontally
                val centered = animationSize.then(AlignHorizontally(centerH))
                ModifierBasics.currentShapes(n)
                AnimationViews.play(composition, ClipHelpers.clip(centered, ShapeSet.extraLarge), n, 1572864)
                DimensLocals.current(n)
                Spacers.spacer(n, androidx.compose.foundation.layout.b.g(empty, Dimens.medium))
                val titleAlign = AlignHorizontally(centerH)
                DimensLocals.current(n)
                val large = Dimens.large
                val titleModifier = Paddings.horizontal(large, 0.0f, 2, titleAlign)
                val titleText = MiscHelpers.stringResource(n, R.string.my_tips_empty_title)
                val titleColor = ThemeHelpers.primaryTextColor(n)
                val titleStyle = TypographyLocals.current(n).headlineSmall
                Texts.text(
                    titleText, titleModifier, titleColor, null, 0L, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0,
                    null, titleStyle, n, 0, 0, 130040
                )
                DimensLocals.current(n)
                Spacers.spacer(n, androidx.compose.foundation.layout.b.g(empty, Dimens.compact))
                val textAlign = AlignHorizontally(centerH)
                DimensLocals.current(n)
                val textModifier = Paddings.horizontal(large, 0.0f, 2, textAlign)
                val bodyText = MiscHelpers.stringResource(n, R.string.my_tips_empty_text)
                val bodyColor = ThemeHelpers.primaryTextColor(n)
                val bodyStyle = TypographyLocals.current(n).bodyLarge
                Texts.text(
                    bodyText, textModifier, bodyColor, null, 0L, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0,
                    null, bodyStyle, n, 0, 0, 130040
                )
                DimensLocals.current(n)
                Spacers.spacer(n, androidx.compose.foundation.layout.b.g(empty, Dimens.xLarge))
                val buttonColors = ButtonDefaultsHelper.styles(null, null, n, 7).filled()
                val buttonAlign = AlignHorizontally(centerH)
                val button = state.button
                // The button click is rebuilt only when onAction's field reports a change (32);
                // TipsButtonClick is created with 17 and onAction.
                val actionChanged = if ((dirty and 0x70) == 32) 1 else 0
                var buttonClick = n.rememberedValue()
                if (actionChanged != 0 || buttonClick === ComposerSlots.EMPTY) {
                    buttonClick = TipsButtonClick(17, onAction)
                    n.updateRememberedValue(buttonClick)
                }
                ClipHelpers.filledButton(button, buttonClick as Function0<*>, buttonAlign, buttonColors, 0.0f, n, 0, 16)
                n.endGroup(true)
            } else {
                n.skipToGroupEnd()
            }
            val scope = n.endRestartGroup()
            if (scope != null) {
                scope.updateScope(CardRestarter(state, onAction, modifier, changed, 13))
            }
        }

        /**
         * Seat card: title and subtitle from item, hasSelection when options.selection is
         * non-null, loading from options.isLoading, a remembered SeatCallback(14, onAction) and a
         * body lambda SeatCardBody(12, item, onAction).
         */
        @JvmStatic
        fun SeatCardItem(
            item: SeatCardState,
            onAction: Function1<*, *>,
            modifier: UiModifier,
            composer: UiComposer,
            changed: Int,
        ) {
            val n = composer as UiComposerImpl
            n.startRestartGroup(-2144361616)
            val dirty = changed or (if (n.changed(item)) 4 else 2) or
                (if (n.changedInstance(onAction)) 32 else 16) or
                (if (n.changed(modifier)) 256 else 128)
            if (n.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val title = item.title
                val subtitle = item.subtitle
                val options = item.options
                val loading = options.isLoading
                val hasSelection = options.selection != null
                val actionChanged = if ((dirty and 0x70) == 32) 1 else 0
                var callback = n.rememberedValue()
                if (actionChanged != 0 || callback === ComposerSlots.EMPTY) {
                    callback = SeatCallback(14, onAction)
                    n.updateRememberedValue(callback)
                }
                // (dirty shl 9) and 0x70000 moves modifier's field from bits 7-9 to bits 16-18,
                // SeatCards.card's sixth slot, which is modifier; 256 becomes 131072. 0x6000 fills
                // the fifth slot, the content lambda.
                SeatCards.card(
                    title, subtitle, hasSelection, callback as Function1<*, *>,
                    ComposableLambdas.lambda(-1420369425, SeatCardBody(12, item, onAction), n),
                    modifier, loading, null, n, ((dirty shl 9) and 0x70000) or 0x6000, 128
                )
            } else {
                n.skipToGroupEnd()
            }
            val scope = n.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SeatCardRestarter(item, onAction, modifier, changed, 21))
            }
        }

        /**
         * Summary variant of SeatCardItem: hasSelection is the literal false, the callback is
         * SeatCallback(22, onAction) and the body is StatsContent(item, 0).
         */
        @JvmStatic
        fun SeatSummaryItem(
            item: SeatSummaryState,
            onAction: Function1<*, *>,
            modifier: UiModifier,
            composer: UiComposer,
            changed: Int,
        ) {
            val n = composer as UiComposerImpl
            n.startRestartGroup(2113094140)
            val dirty = changed or (if (n.changed(item)) 4 else 2) or
                (if (n.changedInstance(onAction)) 32 else 16) or
                (if (n.changed(modifier)) 256 else 128)
            if (n.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val title = item.title
                val subtitle = item.subtitle
                val loading = item.options.isLoading
                val actionChanged = if ((dirty and 0x70) == 32) 1 else 0
                var callback = n.rememberedValue()
                if (actionChanged != 0 || callback === ComposerSlots.EMPTY) {
                    callback = SeatCallback(22, onAction)
                    n.updateRememberedValue(callback)
                }
                // 0x6180 adds 0x180 to fill the third slot, the literal false, on top of 0x6000
                // for the lambda and the moved modifier field.
                SeatCards.card(
                    title, subtitle, false, callback as Function1<*, *>,
                    ComposableLambdas.lambda(-394206627, StatsContent(item, 0), n),
                    modifier, loading, null, n, ((dirty shl 9) and 0x70000) or 0x6180, 128
                )
            } else {
                n.skipToGroupEnd()
            }
            val scope = n.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SeatRestarter(item, onAction, modifier, changed, 0))
            }
        }

        /**
         * Turns a read-only collection type into its mutable counterpart, keeping arguments and
         * nullability. ReflectMode.useDescriptors picks one of two representations. It never
         * returns null: a non-simple type, a non-class type, or a class absent from
         * CollectionClassMap's read-only set throws instead.
         */
        @JvmStatic
        fun toReadOnlyCollectionTypeOrNull(type: ReflectType): AbstractReflectType {
            if (ReflectMode.useDescriptors) {
                val kotlinType = (type as DescriptorReflectType).type
                if (kotlinType !is SimpleTypeRef) {
                    throw IllegalArgumentException("Non-simple type cannot be a mutable collection type: $type")
                }
                val classDescriptor = kotlinType.typeConstructor().declarationDescriptor() as? ClassDescriptorRef
                    ?: throw IllegalArgumentException("Non-class type cannot be a mutable collection type: $type")
                // readOnlyToMutable maps the class's fully qualified name; a null result means the
                // class has no mutable counterpart and the call fails with
                // IllegalArgumentException.
                val mutableName = CollectionClassMap.readOnlyToMutable(DescriptorNames.fqNameUnsafe(classDescriptor))
                    ?: throw IllegalArgumentException("Not a readonly collection: $classDescriptor")
                val constructor = DescriptorHelpers.builtIns(classDescriptor).builtInClassByFqName(mutableName).typeConstructor()
                val simpleType = TypeFactory.simpleType(
                    kotlinType.attributes(),
                    constructor,
                    kotlinType.arguments(),
                    kotlinType.isMarkedNullable()
                )
                return DescriptorReflectType(simpleType)
            }
            val classifierType = type as ClassifierReflectType
            val classifier = classifierType.classifier
            val classImpl = classifier as? ClassImplRef
            // A classifier that is not a ClassImplRef, or one without a qualified name, falls
            // through to the KotlinReflectionInternalError at the end.
            if (classImpl != null) {
                val name = classImpl.qualifiedName()
                if (name != null) {
                    val mutableName = CollectionClassMap.readOnlyToMutable(UnsafeFqNameRef(name))
                        ?: throw IllegalArgumentException("Not a readonly collection: $type")
                    // Copies every field of the original type unchanged and only adds the mutable
                    // classifier from MutableCollectionClassifiers plus a null last argument.
                    return ClassifierReflectType(
                        classifierType.classifier,
                        classifierType.arguments,
                        classifierType.isMarkedNullable,
                        classifierType.annotations,
                        classifierType.outer,
                        classifierType.isDefinitelyNonNull,
                        classifierType.isSuspend,
                        classifierType.isRaw,
                        MutableCollectionClassifiers.toMutableClassifier(mutableName, classifier as ClassImplRef),
                        null
                    )
                }
            }
            throw KotlinReflectionInternalError("Non-class type cannot be a mutable collection type: $type", 0)
        }

        /**
         * Builds a flexible type from two bounds. In descriptor mode both must wrap SimpleTypeRef
         * or the casts throw. Otherwise equal bounds collapse to the lower one instead of forming
         * a pair, so passing the same type twice returns that type.
         */
        @JvmStatic
        fun flexibleType(lower: ReflectType, upper: ReflectType): AbstractReflectType {
            if (ReflectMode.useDescriptors) {
                val lowerType = (lower as DescriptorReflectType).type as SimpleTypeRef
                val upperType = (upper as DescriptorReflectType).type as SimpleTypeRef
                val flexible = TypeFactory.flexibleType(lowerType, upperType)
                return DescriptorReflectType(flexible)
            }
            val lowerBound = lower as AbstractReflectType
            val upperBound = upper as AbstractReflectType
            if (lowerBound == upperBound) {
                return lowerBound
            }
            return FlexibleReflectType(lowerBound, upperBound, false, null)
        }

        @JvmStatic
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        /**
         * Obtains the WebView support-library provider factory by reflection. From API 28 the
         * class loader comes from WebViewLoader; below that the hidden static WebView.getFactory
         * is called and the loader of its result is used. Reflection failures on that older path
         * are wrapped in RuntimeException, while those from the final lookup propagate as
         * declared.
         */
        fun createWebViewProviderFactory(): InvocationHandler? {
            val loader: ClassLoader?
            if (Build.VERSION.SDK_INT >= 28) {
                loader = WebViewLoader.classLoader()
            } else {
                val factory: Any?
                try {
                    val declaredMethod: Method = WebView::class.java.getDeclaredMethod("getFactory")
                    declaredMethod.isAccessible = true
                    factory = declaredMethod.invoke(null)
                } catch (e: NoSuchMethodException) {
                    throw RuntimeException(e)
                } catch (e: InvocationTargetException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
                // factory!! throws NullPointerException if getFactory returned null.
                loader = factory!!.javaClass.classLoader
            }
            // forName with false loads the glue class from the provider's loader without running
            // its static initializer up front; the result of the static call is cast to
            // InvocationHandler, so any other type throws ClassCastException.
            return Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, loader)
                .getDeclaredMethod("createWebViewProviderFactory")
                .invoke(null) as InvocationHandler?
        }

        /**
         * Calls action for every line the reader yields, then closes it. If reading or the action
         * throws, the finally block hands that throwable to closeFinally while it propagates, so
         * the reader is closed on failure too.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun forEachLine(reader: BufferedReader, action: Function1<Any?, *>) {
            try {
                val lines = ReaderLines(reader, 2)
                val iterator = OnceSequence(lines).iterator()
                while (iterator.hasNext()) {
                    val line = iterator.next()
                    action.invoke(line)
                }
            } catch (e: Throwable) {
                try {
                    throw e
                } finally {
                    Closeables.closeFinally(reader, e)
                }
            }
            // Reached only when the loop finished normally; the failure path has already closed
            // the reader through closeFinally.
            reader.close()
        }

        /**
         * Maps category to an accent color from the current palette. The when spans three enum
         * types and matches by equality, so anything unmatched, null included, gets slate. Several
         * share a color: Pilot and CabinClass.Business are indigo; Aisle and Private yellow;
         * Jumpseat, EconomyPlus and Leisure orange. Each branch has its own replace group, closed
         * by also after the color is read.
         */
        @JvmStatic
        fun seatCategoryColor(item: SeatLegendItem, composer: UiComposer): Long {
            val category = item.category
            val n = composer as UiComposerImpl
            return when (category) {
                SeatPosition.Aisle -> {
                    n.startReplaceGroup(574707125)
                    ColorLocals.current(composer).accents().yellow().also {
                        n.endGroup(false)
                    }
                }

                SeatPosition.Middle -> {
                    n.startReplaceGroup(574709557)
                    ColorLocals.current(composer).accents().purple().also {
                        n.endGroup(false)
                    }
                }

                SeatPosition.Window -> {
                    n.startReplaceGroup(574711987)
                    ColorLocals.current(composer).accents().green().also {
                        n.endGroup(false)
                    }
                }

                SeatPosition.Jumpseat -> {
                    n.startReplaceGroup(574714420)
                    ColorLocals.current(composer).accents().orange().also {
                        n.endGroup(false)
                    }
                }

                SeatPosition.Pilot -> {
                    n.startReplaceGroup(574716787)
                    ColorLocals.current(composer).accents().indigo().also {
                        n.endGroup(false)
                    }
                }

                CabinClass.Economy -> {
                    n.startReplaceGroup(574719253)
                    ColorLocals.current(composer).accents().teal().also {
                        n.endGroup(false)
                    }
                }

                CabinClass.PremiumEconomy -> {
                    n.startReplaceGroup(574721971)
                    ColorLocals.current(composer).accents().cyan().also {
                        n.endGroup(false)
                    }
                }

                CabinClass.Business -> {
                    n.startReplaceGroup(574724435)
                    ColorLocals.current(composer).accents().indigo().also {
                        n.endGroup(false)
                    }
                }

                CabinClass.FirstClass -> {
                    n.startReplaceGroup(574726965)
                    ColorLocals.current(composer).accents().blue().also {
                        n.endGroup(false)
                    }
                }

                CabinClass.Private -> {
                    n.startReplaceGroup(574729461)
                    ColorLocals.current(composer).accents().yellow().also {
                        n.endGroup(false)
                    }
                }

                CabinClass.EconomyPlus -> {
                    n.startReplaceGroup(574732084)
                    ColorLocals.current(composer).accents().orange().also {
                        n.endGroup(false)
                    }
                }

                TravelReason.Leisure -> {
                    n.startReplaceGroup(574734516)
                    ColorLocals.current(composer).accents().orange().also {
                        n.endGroup(false)
                    }
                }

                TravelReason.Business -> {
                    n.startReplaceGroup(574736947)
                    ColorLocals.current(composer).accents().slate().also {
                        n.endGroup(false)
                    }
                }

                TravelReason.Crew -> {
                    n.startReplaceGroup(574739220)
                    ColorLocals.current(composer).accents().pink().also {
                        n.endGroup(false)
                    }
                }

                else -> {
                    n.startReplaceGroup(574740883)
                    ColorLocals.current(composer).accents().slate().also {
                        n.endGroup(false)
                    }
                }
            }
        }

        /**
         * System.identityHashCode ignores any overridden hashCode and yields 0 for a null key.
         */
        @JvmStatic
        fun identityHashOf(key: IdentityKey?): Int = System.identityHashCode(key)

        /**
         * Configures and shows a ViewStub inside RemoteViews. viewId must not be View.NO_ID. The
         * inflated id is fullWidthRes when given, else the next value from context.nextViewId
         * through incrementAndGet; it is returned so the caller can address the inflated view.
         */
        @JvmStatic
        fun inflateViewStub(
            views: RemoteViews,
            context: RemoteViewsContext,
            viewId: Int,
            layoutResId: Int,
            fullWidthRes: Int?,
        ): Int {
            require(viewId != View.NO_ID) { "viewStubId must not be View.NO_ID" }
            val newFullWidthRes = fullWidthRes ?: context.nextViewId.incrementAndGet()
            // A NO_ID inflated id is not sent, so the stub keeps whatever inflated id it already
            // has.
            if (newFullWidthRes != View.NO_ID) {
                views.setInt(
                    viewId,
                    "setInflatedId",
                    newFullWidthRes,
                )
            }
            // layoutResId 0 leaves the stub's layout resource unchanged.
            if (layoutResId != 0) {
                views.setInt(
                    viewId,
                    "setLayoutResource",
                    layoutResId,
                )
            }

            // Making the stub visible is what inflates it, and RemoteViews applies its recorded
            // actions in order, so both setInt calls must come before this one.
            views.setViewVisibility(viewId, View.VISIBLE)

            return newFullWidthRes
        }
    }
}
