/*
 * Bundles several unrelated jobs behind one class whose only state is kind, and kind changes
 * behavior only in parseValue (color versus point JSON) and toString. The text path starts in
 * encodeData, which feeds characters through encodeChar into a buffer of values, backtracks at the
 * end of the message, and then hands off to finishEncoding, which packs triplets into codewords
 * with encodeTriplet. encodeAztec turns a string into a scaled Aztec bit matrix, and execute
 * renders a layout offscreen through an ImageReader and returns a bitmap. The rest covers node
 * equivalence, protobuf unknown fields, app event payloads, safe-area bounds and bitmap
 * composition, while many interface methods return fixed or empty values or throw.
 */
package unnamed

import android.app.Activity
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.Rect
import android.media.Image
import android.media.ImageReader
import android.os.Bundle
import android.os.Looper
import android.webkit.WebView

import com.airbnb.lottie.parser.moshi.JsonReader
import com.google.android.gms.internal.measurement.zzaeg
import com.google.android.gms.internal.measurement.zzaeh

import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.EnumMap
import java.util.LinkedList

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.suspendCancellableCoroutine

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.json.JSONArray
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density as DensityConversions

/**
 * kind is fixed at construction. The companion holds shared instances for the kinds used
 * elsewhere, so callers normally reuse those rather than constructing new ones.
 */
open class BaseEncoder(@JvmField val kind: Int) : ResourceListener, SentryLogger,
    ProviderBridge, ThemeSource, SuspendingAction, ContentTransformer, SelectionHandler, NestedScrollDelegate,
    Decoder2, ChannelSink, ReferenceCounter, ResourceCache, ResultListener {
    /**
     * Reports no selection for any menu, and setSelected below ignores its arguments, so selection
     * never changes through this object.
     */
    override fun isSelected(menu: MenuBuilder): Boolean {
        return false
    }

    /**
     * Kind 3 reads a color and returns a packed ARGB int. Every other kind reads a point scaled by
     * f. JsonReader token ids are compared as raw ints, as the notes below state.
     */
    override fun parseValue(reader: JsonReader, f: Float): Any? {
        return when (kind) {
            3 -> {
                val peek = reader.peek()
                // 1 = BEGIN_ARRAY
                val isArray = peek == 1

                // Colors may come bare or wrapped in an array. endArray is consumed only when the
                // opening beginArray was, so a bare color leaves the reader where the caller
                // expects.
                if (isArray) reader.beginArray()
                var r = reader.nextDouble()
                var g =
                    reader.nextDouble()
                var b =
                    reader.nextDouble()
                // 7 = NUMBER
                var a = if (reader.peek() == 7) reader.nextDouble() else 1.0

                if (isArray) reader.endArray()

                // When r, g and b are all at most 1.0 they are treated as fractions and scaled to
                // 0..255. For example, [0.5, 0.25, 1.0] gives r 127, g 63 and b 255 after
                // truncation, and the missing alpha of 1.0 becomes 255. Alpha is scaled only
                // inside this branch, so with 0..255 components the alpha is used as read.
                if (r <= 1.0 && g <= 1.0 && b <= 1.0) {
                    r *= 255.0
                    g *= 255.0
                    b *= 255.0
                    if (a <= 1.0) {
                        a *= 255.0
                    }
                }
                // Color.argb takes alpha first. Fractions are truncated by toInt, not rounded.
                Color.argb(a.toInt(), r.toInt(), g.toInt(), b.toInt())
            }

            else -> {
                val peek = reader.peek()
                // 1 = BEGIN_ARRAY, 3 = BEGIN_OBJECT, 7 = NUMBER
                return when (peek) {
                    // Arrays and objects both go to JsonParserUtils.parsePoint with the same scale
                    // f.
                    1 -> JsonParserUtils.parsePoint(reader, f)
                    3 -> JsonParserUtils.parsePoint(reader, f)
                    7 -> {
                        // Handles a bare pair of numbers. With f = 2, the values 3 and 4 give
                        // PointF(6, 8).
                        val point = PointF(
                            reader.nextDouble()
                                .toFloat() * f,
                            reader.nextDouble()
                                .toFloat() * f
                        )
                        // Any values after the first two in the current container are skipped, so
                        // extra components are dropped. The container's end token is left for the
                        // caller.
                        while (reader.hasNext()) {
                            reader.skipValue()
                        }
                        point
                    }

                    else -> {
                        // Any other token is rejected, and the message names it through
                        // FloatMixer.getJsonTokenName.
                        throw IllegalArgumentException(
                            "Cannot convert json to point. Next token is ${
                                FloatMixer.getJsonTokenName(
                                    peek
                                )
                            }"
                        )
                    }
                }
            }
        }
    }

    /**
     * Declares InputStream as the stream type, which wrapBytes below produces.
     */
    override val streamType: Class<*>
        get() = InputStream::class.java

    /**
     * This getter and the next three return the shared EmptyList whatever context or source
     * element is passed.
     */
    override fun getEmptyList(context: TypeContext): Collection<*> {
        return EmptyList
    }

    override fun setSelected(menu: MenuBuilder, z: Boolean) {}
    /**
     * createWebView, getProfileStore and getStatics never return a value. Each one throws
     * UnsupportedOperationException, so callers reach them only as a failure path.
     */
    override fun createWebView(view: WebView): WebViewProviderBoundaryInterface {
        throw UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily")
    }

    override fun getEmptyCollection(
        name: SourceElement,
        context: TypeContext
    ): Collection<*> {
        return EmptyList
    }

    override fun getItems(context: TypeContext): Collection<*> {
        return EmptyList
    }

    override fun getEntries(context: TypeContext): Collection<*> {
        return EmptyList
    }

    override fun getProfileStore(): ProfileStoreBoundaryInterface {
        throw UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily")
    }

    override fun getStatics(): StaticsBoundaryInterface {
        throw UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily")
    }

    /**
     * Ignores the attached fragment.
     */
    override fun onFragmentAttached(fragment: androidx.fragment.app.s) {}
    /**
     * Identity transform: the same ValueHolder33 is returned and options are ignored.
     */
    override fun transform(value: ValueHolder33, options: Options): ValueHolder33 {
        return value
    }

    /**
     * Returns one shared empty array on every call.
     */
    override val names: Array<String>
        get() = EMPTY_STRINGS

    /**
     * Clears the result list in place. o must be a java.util.List, otherwise the cast throws
     * ClassCastException.
     */
    override fun onResult(o: Any) {
        val list = o as MutableList<*>
        list.clear()
    }

    /**
     * Buffers C40-style values for each character until the message ends or a mode switch is
     * chosen at a triplet boundary. At the end of the message it backtracks whole characters whose
     * values would not fit in a clean ending, and it always finishes through finishEncoding. c
     * holds the width, in values, of the most recently encoded character, so backtracking removes
     * exactly one character at a time.
     */
    override fun encodeData(f: EncoderContext) {
        var c: Int
        val buffer: StringBuilder = StringBuilder()
        while (f.hasMoreCharacters()) {
            val ch: Char = f.getCurrentChar()
            // pos is advanced before encoding, which is why each backtracking step below moves it
            // back by one.
            f.pos++
            c = encodeChar(ch, buffer)
            // Every three buffered values pack into two codewords, so je counts the codewords for
            // complete triplets. For example, 7 buffered values give (7 / 3) shl 1 = 4.
            val je: Int = (buffer.length / 3) shl 1
            val invalidDataLength: Int = je + f.codewords.length
            // Picks the symbol again for the codewords already written plus those pending, so
            // available is the free space left in that symbol.
            f.updateSymbolInfo(invalidDataLength)
            val available: Int = f.symbolInfo.dataCapacity - invalidDataLength
            if (!f.hasMoreCharacters()) {
                val remaining: StringBuilder = StringBuilder()
                // At the end of the message with a 2-value remainder, the last character is taken
                // back unless exactly 2 codewords are free. For example, with 5 values and 3
                // codewords free, that character's c values are removed and pos steps back.
                if (buffer.length % 3 == 2 && (available < 2 || available > 2)) {
                    val count: Int = buffer.length
                    buffer.delete(count - c, count)
                    // After the step back, c is recomputed from the character now at pos into the
                    // scratch buffer remaining, so a further removal knows its width. Clearing
                    // symbolInfo makes the next updateSymbolInfo call choose the symbol again.
                    f.pos--
                    c = encodeChar(f.getCurrentChar(), remaining)
                    f.symbolInfo = null
                }
                // A 1-value remainder is backed off repeatedly. This always happens when the last
                // character took more than 3 values. Otherwise it happens unless exactly one
                // codeword is free, which finishEncoding handles as its own case.
                while (buffer.length % 3 == 1 && (c <= 3 && available != 1 || c > 3)) {
                    val count: Int = buffer.length
                    buffer.delete(count - c, count)
                    f.pos--
                    c = encodeChar(f.getCurrentChar(), remaining)
                    f.symbolInfo = null
                }
                break
            }
            // Switching away is possible only at a triplet boundary. When
            // CharCodec.findBreakOffset suggests a mode other than getVersion(), newEncoding is
            // set to 0 and the loop stops.
            if (buffer.length % 3 == 0) {
                if (CharCodec.findBreakOffset(f.message, f.pos, getVersion()) != getVersion()) {
                    f.newEncoding = 0
                    break
                }
            }
        }
        // finishEncoding runs on every path, whether the message ended or a switch was chosen.
        finishEncoding(f, buffer)
    }

    /**
     * Decides whether two nodes denote the same thing, branching on their runtime types. z is
     * passed through every recursive call, and in the TypeParameter branch it allows containers
     * that are equal when unwrapType resolves both nodes to the same source element.
     */
    open fun isEquivalent(first: ScopedNode?, second: ScopedNode?, z: Boolean): Boolean {
        return if (first is TypeContext && second is TypeContext) {
            first.getIdentity() == second.getIdentity()
        } else if (first is TypeParameter2 && second is TypeParameter2) {
            // This branch is tested before the TypeParameter one, so a pair matching both is
            // compared by container and index through isSameIndexedNode.
            isSameIndexedNode(first, second, z, PredicateSwitch.defaultPredicate)
        } else if (first is TypeParameter && second is TypeParameter) {
            // Equal parameters match at once. Otherwise the full name, kind, locality and override
            // checks below apply.
            if (first.equals(second)) {
                return true
            }
            // Names must match, member kinds must match when both nodes are MemberNode, and
            // neither node may be local. Nodes in the same container pass only when z is set and
            // unwrapType gives the same result for both.
            if (first.getName() == second.getName()
                && (first !is MemberNode || second !is MemberNode
                        || first.getMemberKind() == second.getMemberKind())
                && (first.getContainingNode() != second.getContainingNode() || z && unwrapType(first) == unwrapType(
                    second
                ))
                && !NodeChecks.isLocal(first)
                && !NodeChecks.isLocal(second)
            ) {
                val parent = first.getContainingNode()
                val otherParent = second.getContainingNode()
                // Containers are compared recursively, walking up the tree until a TypeContext, an
                // equal pair or a failed check ends it. A ChildrenNode container on either side
                // makes this branch return false.
                if (!(parent is ChildrenNode) && !(otherParent is ChildrenNode) && isEquivalent(
                        parent,
                        otherParent,
                        z
                    )
                ) {
                    val callback = NodeEquivalenceCallback(
                        z,
                        first,
                        second, 1
                    )
                    val checker: OverrideChecker = OverrideChecker(callback)
                    // The override check must return result code 1 in both directions, first
                    // against second and second against first. A one-sided match gives false.
                    if (checker
                            .checkOverride(
                                first,
                                second,
                                null,
                                true
                            ).getResultCode() == 1 && checker
                            .checkOverride(
                                second,
                                first,
                                null,
                                true
                            )
                            .getResultCode() == 1
                    ) {
                        return true
                    }
                }
            }
            false
        } else if (first is StoreOwner && second is StoreOwner) {
            (first as StoreOwnerImpl).ownerKey == (second as StoreOwnerImpl).ownerKey
        } else {
            // Two StoreOwner values are compared by ownerKey after a cast to StoreOwnerImpl, so
            // any other implementation throws ClassCastException. Every other pairing, including
            // mixed kinds or two nulls, falls back to ==.
            first == second
        }
    }

    /**
     * Encodes s as an Aztec symbol and returns it scaled to at least 200x200. Hints may set the
     * charset (default ISO-8859-1), the error-correction percent (default 33) and the layer count.
     * A layer count of 0 means choose automatically, and a negative value asks for a compact
     * symbol with abs(layers) layers. i must be 1, but the hints are parsed first, so a malformed
     * hint number fails with NumberFormatException before the format check.
     */
    public override fun encodeAztec(
        s: String,
        i: Int,
        map: EnumMap<EncodeHintType?, *>
    ): BitMatrix {
        var charset: Charset = StandardCharsets.ISO_8859_1
        if (map.containsKey(EncodeHintType.CHARACTER_SET)) {
            charset = Charset.forName(map.get(EncodeHintType.CHARACTER_SET)!!.toString())
        }
        val eccPercent = if (map.containsKey(EncodeHintType.ERROR_CORRECTION)) {
            Integer.parseInt(map.get(EncodeHintType.ERROR_CORRECTION)!!.toString())
        } else {
            33
        }
        val layers = if (map.containsKey(EncodeHintType.AZTEC_LAYERS)) {
            Integer.parseInt(map.get(EncodeHintType.AZTEC_LAYERS)!!.toString())
        } else {
            0
        }
        if (i != 1) {
            throw IllegalArgumentException(
                "Can only encode AZTEC, but got " + StringBuilderUtil.describeFormat(
                    i
                )
            )
        }
        // The string becomes bytes in the chosen charset, so characters that charset cannot map
        // are replaced before encoding.
        val bytes = s.toByteArray(charset)
        val wordSizes = AztecEncoder.wordSizes
        // Encoding starts from one initial state. Each input byte expands every state into
        // candidates, and simplifyStates prunes that list before the next byte.
        var states: List<EncoderState> = Collections.singletonList(EncoderState.INITIAL_STATE)
        var index = 0
        while (index < bytes.size) {
            val nextIndex = index + 1
            // The byte past the end reads as 0, which is none of the pair second bytes, so a final
            // 13 or punctuation byte is encoded alone.
            val nextChar: Byte = if (nextIndex < bytes.size) bytes[nextIndex] else 0
            // Two-character pairs: CR LF, ". ", ", ", ": "
            val pairCode = when (bytes[index].toInt()) {
                13 -> if (nextChar.toInt() == 10) 2 else 0
                44 -> if (nextChar.toInt() == 32) 4 else 0
                46 -> if (nextChar.toInt() == 32) 3 else 0
                58 -> if (nextChar.toInt() == 32) 5 else 0
                else -> 0
            }
            // A recognized pair is consumed as one code. Each state may latch to table 4 with it,
            // or shift there when table 4 is not already current. An open binary shift may take
            // both bytes instead. index is moved to the second byte so the shared increment skips
            // past it.
            if (pairCode > 0) {
                val next = LinkedList<EncoderState>()
                for (state in states) {
                    val stateNoBinary = state.endBinaryShift(index)
                    next.add(stateNoBinary.latchAndAppend(4, pairCode))
                    if (state.mode != 4) {
                        next.add(stateNoBinary.shiftAndAppend(4, pairCode))
                    }
                    if (pairCode == 3 || pairCode == 4) {
                        // Codes 3 and 4 can also be sent as two characters through table 2,
                        // appending 16 - pairCode (13 or 12) and then 1.
                        next.add(stateNoBinary.latchAndAppend(2, 16 - pairCode).latchAndAppend(2, 1))
                    }
                    if (state.binaryShiftByteCount > 0) {
                        next.add(state.addBinaryShiftChar(index).addBinaryShiftChar(nextIndex))
                    }
                }
                states = HighLevelEncoder.simplifyStates(next)
                index = nextIndex
            } else {
                val next = LinkedList<EncoderState>()
                for (state in states) {
                    // For a single byte, every table from 0 to 4 that contains it gives a latch
                    // candidate when the current table lacks the byte, when it is the current
                    // table, or when it is table 2. A shift candidate is added only when the
                    // current table lacks the byte and SHIFT_TABLE allows the shift.
                    val ch = bytes[index].toInt() and 0xff
                    val charMap = HighLevelEncoder.CHAR_MAP
                    val mode = state.mode
                    val charInCurrentTable = charMap[mode][ch] > 0
                    var stateNoBinary: EncoderState? = null
                    for (tableMode in 0..4) {
                        val charInMode = charMap[tableMode][ch]
                        if (charInMode > 0) {
                            // endBinaryShift is computed lazily, at most once per state, and only
                            // if some table holds the byte.
                            if (stateNoBinary == null) {
                                stateNoBinary = state.endBinaryShift(index)
                            }
                            if (!charInCurrentTable || tableMode == mode || tableMode == 2) {
                                next.add(stateNoBinary.latchAndAppend(tableMode, charInMode))
                            }
                            if (!charInCurrentTable && HighLevelEncoder.SHIFT_TABLE[mode][tableMode] >= 0) {
                                next.add(stateNoBinary.shiftAndAppend(tableMode, charInMode))
                            }
                        }
                    }
                    // A binary-shift candidate is kept when a shift is already open or the current
                    // table lacks the byte, so a byte found in no table still has a path.
                    if (state.binaryShiftByteCount > 0 || charMap[mode][ch] == 0) {
                        next.add(state.addBinaryShiftChar(index))
                    }
                }
                states = HighLevelEncoder.simplifyStates(next)
            }
            index++
        }
        // The minimum state under the comparator from ComparatorSelector(19) is chosen.
        // endBinaryShift(bytes.size) closes any trailing binary shift, and the token chain is
        // walked back through previous, adding each token at the front to restore input order.
        val minState = Collections.min(states, ComparatorSelector(19))
        val tokens = LinkedList<EncodedToken>()
        var token = minState.endBinaryShift(bytes.size).token
        while (token != null) {
            tokens.addFirst(token)
            token = token.previous
        }
        val bits = BitArray()
        for (t in tokens) {
            t.appendTo(bits, bytes)
        }

        val dataSize = bits.size
        // Check bits are the percentage of the data plus 11. For example, 100 data bits at 33%
        // give 33 + 11 = 44, so 144 bits must fit.
        val eccBits = eccPercent * dataSize / 100 + 11
        val totalSizeBits = dataSize + eccBits
        var compact = false
        var layerCount = 0
        var totalBitsInLayer = 0
        var wordSize = 0
        var stuffedBits: BitArray? = null
        if (layers == 0) {
            var found = false
            // Candidates 0..3 are compact symbols with 1..4 layers, and later candidates are full
            // symbols with that many layers. Capacity is (88 or 112 plus 16 per layer) times the
            // layers. Compact with 1 layer holds 104 bits and with 2 layers 240, so the 144-bit
            // example first fits at candidate 1.
            for (candidate in 0..32) {
                compact = candidate <= 3
                layerCount = if (compact) candidate + 1 else candidate
                totalBitsInLayer = ((if (compact) 88 else 112) + (layerCount shl 4)) * layerCount
                if (totalSizeBits <= totalBitsInLayer) {
                    // Bit stuffing depends on the word size, so it is redone only when the word
                    // size changes between candidates.
                    if (stuffedBits == null || wordSize != wordSizes[layerCount]) {
                        wordSize = wordSizes[layerCount]
                        stuffedBits = AztecEncoder.stuffBits(bits, wordSize)
                    }
                    // Only whole words fit, so leftover bits in the layer area are dropped.
                    // Compact symbols also cap the data at 64 words so the count fits the 6-bit
                    // mode field.
                    val usableBitsInLayers = totalBitsInLayer - totalBitsInLayer % wordSize
                    if ((!compact || stuffedBits.size <= wordSize shl 6) && stuffedBits.size + eccBits <= usableBitsInLayers) {
                        found = true
                        break
                    }
                }
            }
            if (!found) {
                throw IllegalArgumentException("Data too large for an Aztec code")
            }
        } else {
            // An explicit layer count is negative for compact, with a limit of 4 layers, or 32
            // otherwise. The same capacity checks apply, but they throw instead of trying a larger
            // size.
            compact = layers < 0
            layerCount = abs(layers)
            if (layerCount > (if (compact) 4 else 32)) {
                throw IllegalArgumentException(TextFormat.surround(layers, "Illegal value ", " for layers"))
            }
            totalBitsInLayer = ((if (compact) 88 else 112) + (layerCount shl 4)) * layerCount
            wordSize = wordSizes[layerCount]
            val usableBitsInLayers = totalBitsInLayer - totalBitsInLayer % wordSize
            stuffedBits = AztecEncoder.stuffBits(bits, wordSize)
            val stuffedSize = stuffedBits.size
            if (eccBits + stuffedSize > usableBitsInLayers) {
                throw IllegalArgumentException("Data to large for user specified layer")
            }
            if (compact && stuffedSize > wordSize shl 6) {
                throw IllegalArgumentException("Data to large for user specified layer")
            }
        }
        val dataBits = stuffedBits!!
        // messageBits holds the stuffed data followed by check words filling the whole layer area,
        // ready to be laid out.
        val messageBits = AztecEncoder.generateCheckWords(dataBits, totalBitsInLayer, wordSize)
        var messageSizeInWords = dataBits.size / wordSize
        val modeMessage = BitArray()
        val modeBits: BitArray
        // The mode message stores layers - 1 and words - 1. Compact symbols use 2 and 6 bits,
        // protected to 28 bits. Full symbols use 5 and 11 bits, protected to 40 bits. Check words
        // are 4 bits wide in both cases.
        if (compact) {
            modeMessage.appendBits(layerCount - 1, 2)
            messageSizeInWords--
            modeMessage.appendBits(messageSizeInWords, 6)
            modeBits = AztecEncoder.generateCheckWords(modeMessage, 28, 4)
        } else {
            modeMessage.appendBits(layerCount - 1, 5)
            messageSizeInWords--
            modeMessage.appendBits(messageSizeInWords, 11)
            modeBits = AztecEncoder.generateCheckWords(modeMessage, 40, 4)
        }
        // Compact symbols map each logical index to itself. Full symbols insert a reference-grid
        // line every 15 modules out from the center, so the matrix grows and alignmentMap
        // translates logical to physical positions.
        val baseMatrixSize = (if (compact) 11 else 14) + (layerCount shl 2)
        val alignmentMap = IntArray(baseMatrixSize)
        val matrixSize: Int
        if (compact) {
            for (n in 0 until baseMatrixSize) {
                alignmentMap[n] = n
            }
            matrixSize = baseMatrixSize
        } else {
            // For 4 full layers: base 30, origCenter 15, matrixSize 0 + 31 = 31, center 15.
            // Logical 14 maps to 14 and logical 15 to 16, leaving 15 free for the center line, and
            // logical 29 maps to 30.
            val origCenter = baseMatrixSize / 2
            matrixSize = (origCenter - 1) / 15 * 2 + (baseMatrixSize + 1)
            val center = matrixSize / 2
            for (n in 0 until origCenter) {
                val newOffset = n / 15 + n
                alignmentMap[origCenter - n - 1] = center - newOffset - 1
                alignmentMap[origCenter + n] = newOffset + center + 1
            }
        }
        val matrix = BitMatrix(matrixSize, matrixSize)
        var rowOffset = 0
        // Layers are written from the outside in. Each layer has four sides of 2 * rowSize bits,
        // laid as strips two modules wide, and rowOffset advances by 8 * rowSize. A compact
        // 1-layer symbol has rowSize 4 + 9 = 13 and uses 104 bits, matching its capacity.
        for (layer in 0 until layerCount) {
            val rowSize = ((layerCount - layer) shl 2) + (if (compact) 9 else 12)
            for (j in 0 until rowSize) {
                val columnOffset = j shl 1
                for (k in 0 until 2) {
                    if (messageBits.get(rowOffset + columnOffset + k)) {
                        val layerOffset = layer shl 1
                        matrix.set(alignmentMap[layerOffset + k], alignmentMap[layerOffset + j])
                    }
                    if (messageBits.get((rowSize shl 1) + rowOffset + columnOffset + k)) {
                        val layerOffset = layer shl 1
                        matrix.set(alignmentMap[layerOffset + j], alignmentMap[baseMatrixSize - 1 - layerOffset - k])
                    }
                    if (messageBits.get((rowSize shl 2) + rowOffset + columnOffset + k)) {
                        val edge = baseMatrixSize - 1 - (layer shl 1)
                        matrix.set(alignmentMap[edge - k], alignmentMap[edge - j])
                    }
                    if (messageBits.get(rowSize * 6 + rowOffset + columnOffset + k)) {
                        val layerOffset = layer shl 1
                        matrix.set(alignmentMap[baseMatrixSize - 1 - layerOffset - j], alignmentMap[layerOffset + k])
                    }
                }
            }
            rowOffset += rowSize shl 3
        }
        // The mode message rings the bullseye with 7 bits per side on compact symbols and 10 on
        // full ones. On full symbols, n / 5 adds 1 to the offset for the second five bits,
        // skipping the central grid line.
        val center = matrixSize / 2
        if (compact) {
            for (n in 0 until 7) {
                val offset = center - 3 + n
                if (modeBits.get(n)) {
                    matrix.set(offset, center - 5)
                }
                if (modeBits.get(n + 7)) {
                    matrix.set(center + 5, offset)
                }
                if (modeBits.get(20 - n)) {
                    matrix.set(offset, center + 5)
                }
                if (modeBits.get(27 - n)) {
                    matrix.set(center - 5, offset)
                }
            }
        } else {
            for (n in 0 until 10) {
                val offset = n / 5 + (center - 5 + n)
                if (modeBits.get(n)) {
                    matrix.set(offset, center - 7)
                }
                if (modeBits.get(n + 10)) {
                    matrix.set(center + 7, offset)
                }
                if (modeBits.get(29 - n)) {
                    matrix.set(offset, center + 7)
                }
                if (modeBits.get(39 - n)) {
                    matrix.set(center - 7, offset)
                }
            }
        }
        if (compact) {
            AztecEncoder.drawBullsEye(matrix, center, 5)
        } else {
            AztecEncoder.drawBullsEye(matrix, center, 7)
            // Full symbols get reference-grid lines at center ± k for k = 0, 16, 32 and so on,
            // with every other module set starting from the center's parity. The loop runs while n
            // stays below half the base size minus one.
            var n = 0
            var k = 0
            while (n < baseMatrixSize / 2 - 1) {
                var j = center and 1
                while (j < matrixSize) {
                    val low = center - k
                    matrix.set(low, j)
                    val high = center + k
                    matrix.set(high, j)
                    matrix.set(j, low)
                    matrix.set(j, high)
                    j += 2
                }
                n += 15
                k += 16
            }
        }
        // Scale the symbol up to at least 200x200
        val inputWidth = matrix.width
        // The output is at least 200 modules each way, scaled by a whole multiple and centered. A
        // 31x31 symbol gets multiple 200 / 31 = 6, fills 186 modules and is padded by (200 - 186)
        // / 2 = 7. A symbol larger than 200 keeps its size with multiple 1.
        val outputWidth = max(200, inputWidth)
        val inputHeight = matrix.height
        val outputHeight = max(200, inputHeight)
        val multiple = min(outputWidth / inputWidth, outputHeight / inputHeight)
        val leftPadding = (outputWidth - inputWidth * multiple) / 2
        // topPadding also serves as the running output y, growing by multiple for each input row.
        var topPadding = (outputHeight - inputHeight * multiple) / 2
        val output = BitMatrix(outputWidth, outputHeight)
        var inputY = 0
        while (inputY < inputHeight) {
            var outputX = leftPadding
            var inputX = 0
            while (inputX < inputWidth) {
                if (matrix.get(inputX, inputY)) {
                    output.setRegion(outputX, topPadding, multiple, multiple)
                }
                inputX++
                outputX += multiple
            }
            inputY++
            topPadding += multiple
        }
        return output
    }

    /**
     * Suspends until the ImageReader delivers a frame drawn from layout, then converts that frame
     * to a bitmap.
     */
    public override suspend fun execute(layout: ItemLayout): Any? {
        // Uses the calling thread's looper when it has one, else the main looper, so the image
        // callback is delivered on a thread that runs a looper.
        val looper = Looper.myLooper() ?: Looper.getMainLooper()
        // Width in the upper 32 bits, height in the lower 32 bits
        val size = layout.packedSize
        // The reader holds a single RGBA_8888 image, and use closes it after
        // CharCodec.imageToBitmap returns. For example, a packed size of (1080 shl 32) or 1920
        // gives a 1080x1920 reader.
        return ImageReader
            .newInstance((size shr 32).toInt(), (size and 0xffffffffL).toInt(), PixelFormat.RGBA_8888, 1).use { imageReader ->
                val image: Image = suspendCancellableCoroutine {
                    // The listener is given the continuation, and the suspension ends through it
                    // when a frame becomes available.
                    val listener = ImageReaderListener(it)

                    imageReader.setOnImageAvailableListener(
                        /* imageAvailableListener = */ listener,
                        /* handler = */ HandlerUtils.handlerFor(looper)
                    )

                    val surface = imageReader.surface
                    // The hardware canvas is cleared to transparent before drawing, so areas the
                    // layout does not paint stay transparent.
                    val canvas = surface.lockHardwareCanvas()
                    try {
                        canvas.drawColor(
                            /* color = */ ResultKt.toArgb(ColorValue.transparent),
                            /* mode = */ PorterDuff.Mode.CLEAR
                        )

                        val ok = CanvasDrawer()
                        ok.canvas = canvas

                        layout.drawTo(ok, null)
                    } finally {
                        surface.unlockCanvasAndPost(canvas)
                    }
                }
                CharCodec.imageToBitmap(image)
            }
    }

    /**
     * Distinct nodes in the same container never match here. Nodes in different containers match
     * when their containers do and their index values are equal. Containers are compared with
     * function when either one is a ChildrenNode, otherwise with isEquivalent, which can call back
     * into this method.
     */
    open fun isSameIndexedNode(
        first: TypeParameter2,
        second: TypeParameter2,
        z: Boolean,
        function: Function2<ScopedNode?, ScopedNode?, Boolean>
    ): Boolean {
        if (first == second) {
            return true
        }
        return if (first.getContainingNode() != second.getContainingNode()) {

            val parent = first.getContainingNode()
            val otherParent = second.getContainingNode()

            val haveValEq = if (parent is ChildrenNode || otherParent is ChildrenNode) {
                function.invoke(parent, otherParent)
            } else {
                isEquivalent(parent, otherParent, z)
            }

            haveValEq && first.index == second.index
        } else {
            false
        }
    }

    /**
     * Wraps the bytes as the InputStream type declared by streamType.
     */
    override fun wrapBytes(bs: ByteArray): Any {
        return ByteArrayInputStream(bs)
    }

    /**
     * Builds the JSON array of custom event parameters for app id s, or returns null once this
     * instance has been reported by the crash shield. Every failure is reported and turned into
     * null rather than thrown.
     */
    open fun buildCustomEvents(s: String, list: List<*>?): JSONArray? {
        val reported = CrashShieldReporter.reportedThrowables
        if (reported.contains(this)) {
            return null
        }
        try {
            val array = JSONArray()
            @Suppress("UNCHECKED_CAST")
            val custom: MutableList<EventParam> = ArrayList<EventParam>(list as List<EventParam>)
            DeprecatedEventsManager.removeDeprecatedParams(custom)
            var inferDeferredAccessToken = false
            if (!reported.contains(this)) {
                try {
                    // Implicit events are included only when the settings for s report
                    // supportsImplicitLogging. A failed settings lookup is reported and leaves
                    // implicit events excluded without aborting the build.
                    val settings = AppSettingsManager.querySettings(s, false)
                    if (settings != null) {
                        inferDeferredAccessToken = settings.supportsImplicitLogging
                    }
                } catch (th: Throwable) {
                    CrashShieldReporter.reportCrash(this, th)
                }
            }
            // Explicit parameters are always kept, and implicit ones only when the flag above is
            // set.
            for (w in custom) {
                if (!w.isImplicit || inferDeferredAccessToken) {
                    array.put(w.json)
                }
            }
            return array
        } catch (th2: Throwable) {
            CrashShieldReporter.reportCrash(this, th2)
            return null
        }
    }

    /**
     * Kinds 17 and 8 give fixed labels. Any other kind uses the default Object string.
     */
    override fun toString(): String {
        return when (kind) {
            17 -> "AbsoluteArrangement#Left"
            8 -> "coil.request.NullRequestData"
            else -> super.toString()
        }
    }

    /**
     * Appends the C40-style values for c and returns how many were added. Space, digits and
     * capitals take one value: for example, '0' gives 4 and 'A' gives 14. Control characters take
     * shift 0 plus the raw code. Punctuation ranges take shift 1 plus an offset, so '!' gives 1, 0
     * and ':' gives 1, 15. Backtick through DEL take shift 2 plus c - 96.
     */
    open fun encodeChar(c: Char, buffer: StringBuilder): Int {
        if (c == ' ') {
            buffer.append(3.toChar())
            return 1
        }
        if (c >= '0' && c <= '9') {
            buffer.append((c.code - 44).toChar())
            return 1
        }
        if (c >= 'A' && c <= 'Z') {
            buffer.append((c.code - 51).toChar())
            return 1
        }
        if (c < ' ') {
            buffer.append(0.toChar())
            buffer.append(c)
            return 2
        }
        if (c >= '!' && c <= '/') {
            buffer.append(1.toChar())
            buffer.append((c.code - 33).toChar())
            return 2
        }
        if (c >= ':' && c <= '@') {
            buffer.append(1.toChar())
            buffer.append((c.code - 43).toChar())
            return 2
        }
        if (c >= '[' && c <= '_') {
            buffer.append(1.toChar())
            buffer.append((c.code - 69).toChar())
            return 2
        }
        if (c >= '`' && c <= '\u007f') {
            buffer.append(2.toChar())
            buffer.append((c.code - 96).toChar())
            return 2
        }
        // Above 127, the upper-shift pair 1, 30 is written and c - 128 is encoded recursively. For
        // example, code 233 becomes 1, 30 and then code 105 as 2, 9, giving a width of 4.
        buffer.append("\u0001\u001e")
        return 2 + encodeChar((c.code - 128).toChar(), buffer)
    }

    /**
     * Computes the window's usable rectangle. It reads window bounds through hidden configuration
     * fields, falls back to the display size when reflection fails, and then widens edges that
     * match the navigation bar or display cutout so they reach the real screen edge.
     */
    override fun getSafeAreaRect(activity: Activity): Rect {
        // 准备返回值
        val safeRect = Rect()
        val config = activity.resources.configuration

        try {
            // 尝试查找隐藏字段 windowConfiguration
            val windowConfigField: Field = Configuration::class.java.getDeclaredField("windowConfiguration")
            windowConfigField.isAccessible = true
            val windowConfiguration = windowConfigField.get(config)

            if (activity.isInMultiWindowMode) {
                // 分屏模式下取 getBounds
                val getBoundsMethod = windowConfiguration::class.java.getDeclaredMethod("getBounds")
                val bounds = getBoundsMethod.invoke(windowConfiguration)
                safeRect.set(bounds as Rect)
            } else {
                // 非分屏直接取 getAppBounds
                val getAppBoundsMethod = windowConfiguration::class.java.getDeclaredMethod("getAppBounds")
                val appBounds = getAppBoundsMethod.invoke(windowConfiguration)
                safeRect.set(appBounds as Rect)
            }
        } catch (e: Exception) {
            // Only the four reflection failures fall back to getRectSize after logging. Any other
            // exception propagates, including a cast failure on a non-Rect or null result.
            when (e) {
                is NoSuchFieldException,
                is NoSuchMethodException,
                is IllegalAccessException,
                is InvocationTargetException -> {
                    io.sentry.android.core.w0.m(SentryLogger.TAG, e)
                    // 回退一般的获取窗口可见区域的逻辑
                    val d = activity.windowManager.defaultDisplay
                    d.getRectSize(safeRect)
                }

                else -> throw e
            }
        }

        val display = activity.windowManager.defaultDisplay
        val realScreenSize = Point()
        display.getRealSize(realScreenSize)

        // Outside multi-window mode, the navigation bar height is added back on the edge where it
        // fits. Bottom wins if it then reaches the real screen height, else right, else a left
        // edge equal to the bar height is reset to 0. For example, bottom 2274 with a 126-pixel
        // bar on a 2400-pixel screen becomes 2400.
        if (!activity.isInMultiWindowMode()) {
            // 对齐导航栏/手势条
            val resources: Resources = activity.resources
            val navBarIdentifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")

            val navigationBarHeight = if (navBarIdentifier > 0) {
                resources.getDimensionPixelSize(navBarIdentifier)
            } else {
                0
            }

            val bottom = safeRect.bottom + navigationBarHeight
            if (bottom == realScreenSize.y) {
                safeRect.bottom = bottom
            } else {
                val right = safeRect.right + navigationBarHeight
                if (right == realScreenSize.x) {
                    safeRect.right = right
                } else if (safeRect.left == navigationBarHeight) {
                    safeRect.left = 0
                }
            }
        }

        // While the rectangle is still smaller than the screen, each edge whose gap equals the
        // cutout's safe inset on that side is moved to the screen edge. For example, left 80 with
        // a left inset of 80 becomes 0.
        if ((safeRect.width() < realScreenSize.x || safeRect.height() < realScreenSize.y) && !activity.isInMultiWindowMode) {
            // 根据 cutout 再检查一遍：cutout 边界和 bounds 对得上，就扩展到屏幕边缘
            PlatformUtils.getDisplayCutout(display)?.let { cutout ->
                if (safeRect.left == PlatformUtils.getSafeInsetLeft(cutout)) {
                    safeRect.left = 0
                }
                if (realScreenSize.x - safeRect.right == PlatformUtils.getSafeInsetRight(cutout)) {
                    safeRect.right += PlatformUtils.getSafeInsetRight(cutout)
                }
                if (safeRect.top == PlatformUtils.getSafeInsetTop(cutout)) {
                    safeRect.top = 0
                }
                if (realScreenSize.y - safeRect.bottom == PlatformUtils.getSafeInsetBottom(cutout)) {
                    safeRect.bottom += PlatformUtils.getSafeInsetBottom(cutout)
                }
            }
        }

        return safeRect
    }

    /**
     * This value is the mode number that encodeData compares with CharCodec.findBreakOffset. The
     * method is open, so a subclass can report a different number and change when the loop stops.
     */
    open fun getVersion(): Int {
        return 1
    }

    /**
     * Ignores density, type and direction and lays items out from the start through
     * Arrangements.arrangeStart.
     */
    override fun dispatchScroll(
        density: DensityConversions,
        type: Int,
        consumed: IntArray,
        direction: LayoutDirection,
        result: IntArray
    ) {
        Arrangements.arrangeStart(consumed, result, false)
    }

    /**
     * Flushes the buffer into codewords according to the remainder left by encodeData. 254 is
     * written only when message characters remain, or when space remains after an exact fit.
     */
    open fun finishEncoding(f: EncoderContext, buffer: StringBuilder) {
        val je: Int = (buffer.length / 3) shl 1
        val mod: Int = buffer.length % 3
        val invalidDataLength: Int = je + f.codewords.length
        f.updateSymbolInfo(invalidDataLength)
        val available: Int = f.symbolInfo.dataCapacity - invalidDataLength
        // With 2 values left, a 0 value completes the last triplet. For example, 14, 15 becomes
        // 14, 15, 0 and yields two codewords.
        if (mod == 2) {
            buffer.append(0.toChar())
            while (buffer.length >= 3) {
                encodeTriplet(f, buffer)
            }
            if (f.hasMoreCharacters()) {
                f.writeCodeword(254.toChar())
            }
        } else if (available == 1 && mod == 1) {
            // This branch handles 1 value left with exactly one codeword free. The complete
            // triplets are flushed and the leftover value stays in a buffer that encodeData
            // discards, while pos steps back so that character is encoded again by what runs next.
            while (buffer.length >= 3) {
                encodeTriplet(f, buffer)
            }
            if (f.hasMoreCharacters()) {
                f.writeCodeword(254.toChar())
            }
            f.pos--
        } else if (mod == 0) {
            // On an exact triplet fit, 254 is still written if the symbol has free space, even at
            // the end of the message.
            while (buffer.length >= 3) {
                encodeTriplet(f, buffer)
            }
            if (available > 0 || f.hasMoreCharacters()) {
                f.writeCodeword(254.toChar())
            }
        } else {
            // Any other remainder throws. encodeData's backtracking is what restricts a 1-value
            // remainder to the single-free-codeword case.
            throw IllegalStateException("Unexpected case. Please report!")
        }
        // Every path that returns normally sets newEncoding to 0.
        f.newEncoding = 0
    }

    /**
     * KIND_ZERO is the instance whose buildCustomEvents runs from buildEventBundle, so it is also
     * that call's crash-shield key.
     */
    companion object {
        @JvmField
        val KIND_ZERO: BaseEncoder = BaseEncoder(0)
        @JvmField
        val KIND_ONE: BaseEncoder = BaseEncoder(1)
        @JvmField
        val KIND_TWO: BaseEncoder = BaseEncoder(2)
        @JvmField
        val KIND_THREE: BaseEncoder = BaseEncoder(3)
        @JvmField
        val KIND_FOUR: BaseEncoder = BaseEncoder(4)
        @JvmField
        val EMPTY_STRINGS: Array<String> = arrayOf<String>()
        @JvmField
        val KIND_SEVEN: BaseEncoder = BaseEncoder(7)
        @JvmField
        val KIND_EIGHT: BaseEncoder = BaseEncoder(8)
        @JvmField
        val KIND_NINE: BaseEncoder = BaseEncoder(9)
        @JvmField
        val KIND_ELEVEN: BaseEncoder = BaseEncoder(11)
        @JvmField
        val KIND_TWELVE: BaseEncoder = BaseEncoder(12)

        /**
         * Chooses the audience option by a fixed precedence. A known aircraft wins first, then a
         * custom visibility selected in the repository, then the ByAirFriend add mode, then the
         * preferred booking visibility, and finally a wrapper around db.
         */
        @JvmStatic
        fun resolveAudience(
            details: FlightDetailsInfo,
            state: FlightSearchState
        ): AudienceOption {
            val repository = state.repository
            val preferred = state.bookingDetails
            if (details.isAircraftKnown()) {
                return ReflectTypeContext(29)
            }
            val selection = repository.selection
            // A custom selection without a visibility counts as Mine. Only Friend selects
            // FriendVisibilityProvider.
            if (selection is CustomVisibility) {
                val mode = selection.visibility ?: VisibilityMode.Mine
                return WrappedHolder(
                    if (mode == VisibilityMode.Friend) FriendVisibilityProvider else VisibilityProviders.mine
                )
            }
            if (details.base.addMode == Clock.ByAirFriend) {
                return AirFriendAudience()
            }

            // The preferred visibility is used only when no earlier rule matched, again mapping
            // Friend to FriendVisibilityProvider and anything else to mine.
            if (preferred != null) {
                return WrappedHolder(
                    if (preferred == VisibilityMode.Friend) {
                        FriendVisibilityProvider
                    } else {
                        VisibilityProviders.mine
                    }
                )
            }
            return WrappedHolder(db)
        }

        /**
         * Follows the single overridden node while the node's count is 2 and returns the
         * source element of the node reached, or null when there is no single one.
         */
        @JvmStatic
        fun unwrapType(node: TypeParameter): Constants2? {
            var current: TypeParameter = node
            while (current is ChildrenNode) {
                if (current.getCount() != 2) {
                    break
                }
                current = current.getOverridden().singleOrNull() ?: return null
            }
            return current.getSourceElement()
        }

        /**
         * Packs three C40/Text values from the start of [buffer] into two codewords.
         */
        @JvmStatic
        fun encodeTriplet(f: EncoderContext, buffer: StringBuilder) {
            val sx: Char = buffer[0]
            val sy: Char = buffer[1]
            val sz: Char = buffer[2]
            buffer.delete(0, 3)
            // Three values in 0..39 pack as 1600a + 40b + c + 1 into two byte-sized codewords. For
            // example, (14, 15, 16) gives 22400 + 600 + 16 + 1 = 23017, which is codewords 89 and
            // 233.
            val value = (sx.code * (40 * 40) + sy.code * 40 + sz.code + 1)
            val c1 = (value / 256).toChar()
            val c2 = (value % 256).toChar()
            val codeword = String(charArrayOf(c1, c2))
            f.codewords.append(codeword)
        }

        /**
         * Copy-on-write for unknown fields. A message still sharing the default instance gets a
         * fresh set stored on it, so later writes never touch the shared default.
         */
        @JvmStatic
        fun getMutableUnknownFields(`object`: Any?): UnknownFieldSet {
            val message = `object` as ViewRef2
            var fields = message.unknownFields
            if (fields === UnknownFieldSet.DEFAULT_INSTANCE) {
                fields = UnknownFieldSet.newInstance()
                message.unknownFields = fields
            }
            return fields
        }

        /**
         * Parses one unknown field from the last tag into the UnknownFieldSet given as object,
         * keyed by field number and wire type as in the protobuf wire format. i is the current
         * group depth. The method returns false only when an end-group tag closes a nested group.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun parseUnknownField(
            i: Int,
            reader: SymbolGrid,
            `object`: Any?,
        ): Boolean {
            val input = reader.input as CodedReader
            val tag = reader.lastTag
            // The low 3 bits of the tag hold the wire type and the rest the field number. For
            // example, tag 26 is field 3 with wire type 2.
            val fieldNumber = tag ushr 3
            when (tag and 7) {
                0 -> {
                    reader.requireWireType(0)
                    (`object` as UnknownFieldSet).storeField(fieldNumber shl 3, input.readInt64())
                    return true
                }

                1 -> {
                    reader.requireWireType(1)
                    (`object` as UnknownFieldSet).storeField(fieldNumber shl 3 or 1, input.readFixed64())
                    return true
                }

                2 -> {
                    (`object` as UnknownFieldSet).storeField(fieldNumber shl 3 or 2, reader.readBytes())
                    return true
                }

                3 -> {
                    val subFields: UnknownFieldSet = UnknownFieldSet.newInstance()
                    val groupTag: Int = fieldNumber shl 3
                    val depth = i + 1
                    // Groups nest by recursion, and depth 100 is the limit, which stops unbounded
                    // recursion on deeply nested input.
                    if (depth >= 100) {
                        throw zzaeh("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
                    } else {
                        // Nested fields are read until the input ends or a nested end-group tag
                        // returns false.
                        while (reader.nextFieldNumber() != Int.MAX_VALUE && parseUnknownField(
                                depth,
                                reader,
                                subFields
                            )
                        ) {
                        }
                        // The closing tag must be this group's number with wire type 4. For
                        // example, a group for field 5 starts with tag 43 and must end with tag
                        // 44.
                        if ((groupTag or 4) != reader.lastTag) {
                            throw zzaeh("Protocol message end-group tag did not match expected tag.")
                        }
                        // The finished subgroup is marked immutable before it is stored.
                        if (subFields.isMutable) {
                            subFields.isMutable = false
                        }
                        (`object` as UnknownFieldSet).storeField(groupTag or 3, subFields)
                        return true
                    }
                }

                // An end-group tag inside a group returns false so the enclosing loop stops and
                // checks the tag. At depth 0 there is no open group, so it throws.
                4 -> return if (i != 0) {
                    false
                } else {
                    throw zzaeh("Protocol message end-group tag did not match expected tag.")
                }

                5 -> {
                    reader.requireWireType(5)
                    (`object` as UnknownFieldSet).storeField(fieldNumber shl 3 or 5, input.readFixed32())
                    return true
                }

                else -> throw zzaeg()
            }
        }

        /**
         * Builds the request bundle for an install event (i = 1) or a custom-events event (i = 2)
         * for app id s. Crash-shield rules apply here too: any failure is reported against this
         * class and gives null.
         */
        @JvmStatic
        fun buildEventBundle(
            s: String,
            i: Int,
            list: List<*>?
        ): Bundle? {
            val reported = CrashShieldReporter.reportedThrowables.contains(BaseEncoder::class.java)
            try {
                if (!reported) {
                    val postParamBundle = Bundle()
                    // Only 1 and 2 are accepted. Any other value throws NullPointerException
                    // inside the try, which is reported and turned into null.
                    postParamBundle.putString("event", if (i == 1) "MOBILE_APP_INSTALL" else if (i == 2) "CUSTOM_APP_EVENTS" else throw NullPointerException())
                    postParamBundle.putString("app_id", s)
                    if (2 != i) {
                        return postParamBundle
                    }
                    // For custom events, a null array from buildCustomEvents makes !! throw into
                    // the catch, and an empty array also gives null. A bundle is returned only
                    // when at least one event is included.
                    val array = KIND_ZERO.buildCustomEvents(s, list)
                    if (array!!.length() != 0) {
                        postParamBundle.putString("custom_events", array.toString())
                        return postParamBundle
                    }
                }
                return null
            } catch (th: Throwable) {
                CrashShieldReporter.reportCrash(BaseEncoder::class.java, th)
                return null
            }
        }

        /**
         * Draws bitmap2 over a copy of bitmap, with the result sized like bitmap.
         */
        @JvmStatic
        fun overlayBitmap(
            bitmap: Bitmap,
            bitmap2: Bitmap
        ): Bitmap {
            val overlayBitmap: Bitmap = Bitmap.createBitmap(
                bitmap.width, bitmap.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(overlayBitmap)
            canvas.drawBitmap(bitmap, Matrix(), null)
            // bitmap2 is centered horizontally at a fixed top of 100. For example, widths 1080 and
            // 400 give left 340, and a wider overlay gets a negative left and is clipped.
            val rationalLeft = (overlayBitmap.width - bitmap2.width) / 2.0f
            val rationalTop = 100.0f
            canvas.drawBitmap(bitmap2, rationalLeft, rationalTop, null)
            return overlayBitmap
        }

        /**
         * Draws three layers in order, each later bitmap over the earlier ones, onto a canvas
         * sized like the first.
         */
        @JvmStatic
        fun composeThreeBitmaps(
            bitmap: Bitmap,
            bitmap2: Bitmap,
            bitmap3: Bitmap
        ): Bitmap {
            val overlayBitmap: Bitmap =
                Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(overlayBitmap)
            canvas.drawBitmap(bitmap, Matrix(), null)
            // bitmap2 is centered horizontally and bottom-aligned. bitmap3 is then centered
            // horizontally at a fixed top of 30.
            val f = (overlayBitmap.width - bitmap2.width) / 2.0f
            val f2 =
                (overlayBitmap.height - bitmap2.height).toFloat()
            canvas.drawBitmap(bitmap2, f, f2, null)
            val rationalLeft = (overlayBitmap.width - bitmap3.width) / 2.0f
            val rationalTop = 30.0f
            canvas.drawBitmap(bitmap3, rationalLeft, rationalTop, null)
            return overlayBitmap
        }

        /**
         * Maps each state type to its converter and carries over source, value, millis, text or
         * intent where the state has one. The when has no else branch, so it compiles only while
         * these branches cover every Restorable subtype, and a new subtype needs a branch here.
         */
        @JvmStatic
        fun createConverter(state: Restorable): StateConverter {
            return when (state) {
                is InitialState -> InitialResult()
                is BinderState -> EmptyBinder()
                is SinkState -> NoOpSinkA()
                is LoadingState -> LoadingResult()
                is ReferenceHolder2 -> ReferenceResult(state.source)
                is LongValue5 -> LongValueResult(state.value)
                is LongState -> LongHolder3(state.value)
                is PendingState -> PendingResult()
                is DurationState -> DurationMillis(state.millis)
                is DefaultState -> DefaultYsImpl()
                is BindingsState -> EmptyBindings()
                is FallbackState -> FallbackStore()
                is NamedValue2 -> TextWrapper4(state.text)
                is IntentState -> IntentHolder2(state.intent)
                is NoOpHandler10 -> NoopSink()
            }
        }
    }
}
