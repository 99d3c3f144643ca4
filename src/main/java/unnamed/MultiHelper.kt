/*
 * MultiHelper implements many callback interfaces in one class. The type field picks behaviour in
 * readScaledValue and toString, and the companion keeps shared instances per type. The companion
 * also carries static helpers: a packer of 6-bit values used by decodeBase32Stream, and renderers
 * that turn reflected types, functions and properties into Kotlin-like text. It also builds JVM
 * descriptors and name sets and a settings list, serializes Bundles to bytes and looks up a cache
 * directory. The renderers recurse through renderType, appendClassifier and appendTypeArguments,
 * appending to one StringBuilder per top-level call.
 */
package unnamed

import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import androidx.cardview.widget.CardView
import com.airbnb.lottie.parser.moshi.JsonReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.LinkedHashSet
import kotlin.reflect.KTypeProjection

/**
 * Apart from type, an instance holds no state, so the shared companion instances need no setup
 * before use.
 */
class MultiHelper(val type: Int) : Transformer, ScaledValueReader, NestedScrollDelegate, FileStreamOpener, ModeEncoder,
    ChildrenSource, BodyConverter, ObservableMarker {
    /**
     * Type 5 returns the scaled float as it is. Every other type rounds it to an Int with
     * Math.round, so 2.4 with scale 1.5 gives 3.6 for type 5 and 4 otherwise.
     */
    override fun readScaledValue(reader: JsonReader, f: Float): Any {
        return when (this.type) {
            5 -> JsonParserUtils.parseFloat(reader).times(f)
            else -> Math.round(JsonParserUtils.parseFloat(reader).times(f))
        }
    }

    override fun dataClass(): Class<*> {
        return InputStream::class.java
    }

    /**
     * FileInputStream is opened before io.sentry.o.b is called, so a missing or unreadable file
     * fails with FileNotFoundException at that point.
     */
    override fun openFileStream(file: File): Any {
        return io.sentry.o.b(file, FileInputStream(file))
    }

    override fun closeStream(value: Any) {
        val stream = value as InputStream
        stream.close()
    }

    /**
     * Only 7 maps to 6; every other input, negatives included, maps to 3.
     */
    fun mapValue(i: Int): Int {
        return if (i == 7) 6 else 3
    }

    /**
     * Reads characters from state.pos, keeping 32..63 unchanged and shifting 64..94 down by 64 to
     * 0..30. Each group of four values is flushed as three codewords through base64Encode. The
     * tail after the loop decides whether a final partial group is written or left unconsumed.
     */
    override fun decodeBase32Stream(state: EncoderState) {
        val message = state.message
        val codewords = state.codewords
        val buffer = StringBuilder()
        var restInAscii: Boolean

        while (true) {
            val hasMore = state.hasMoreCharacters()
            restInAscii = true
            if (!hasMore) {
                break
            }

            val c = state.currentChar()
            if (c in 32..63) {
                buffer.append(c.toChar())
            } else if (c in 64..94) {
                buffer.append((c - 64).toChar())
            } else {
                SharedUtils.illegalCharacter(c.toChar())
            }

            ++state.pos
            if (buffer.length < 4) {
                continue
            }

            codewords.append(base64Encode(buffer))
            buffer.delete(0, 4)
            // After a full group, encoding ends when lookAheadMode from the new position returns
            // anything but 4; newEncoding is then 0 and the buffer is empty.
            if (SharedUtils.lookAheadMode(message, state.pos, 4) != 4) {
                state.newEncoding = 0
                break
            }
        }

        // end of data: a terminator is appended before the remaining values are flushed
        buffer.append('\u001f')

        // The finally block sets newEncoding to 0 on every exit, including both early returns.
        try {
            val length = buffer.length
            if (length == 0) {
                return
            }

            // Length 1 means only the terminator is buffered. The symbol is sized for the
            // codewords written so far and grown by one when the characters still to encode exceed
            // the free capacity.
            if (length == 1) {
                state.updateSymbolInfo(codewords.length)
                var available = state.symbolInfo.dataCapacity - codewords.length
                val remaining = message.length - state.skipAtEnd - state.pos
                if (remaining > available) {
                    state.updateSymbolInfo(codewords.length + 1)
                    available = state.symbolInfo.dataCapacity - codewords.length
                }

                // When the rest fits and at most two codewords are free, the method returns
                // without writing the terminator.
                if (remaining <= available && available <= 2) {
                    return
                }
            }

            if (length > 4) {
                throw IllegalStateException("Count must not exceed 4")
            }

            // count is the number of pending values without the terminator. Example: pending
            // values v1 and v2 leave the buffer as v1, v2, 0x1f, so length is 3, count is 2 and
            // base64Encode returns three characters.
            val count = length - 1
            val encoded = base64Encode(buffer)
            // The packed group is always written when input remains or three values are pending.
            if (state.hasMoreCharacters() || count > 2) {
                restInAscii = false
            }

            // With at most two pending values, the symbol is sized for them. When at least three
            // codewords are still free, it is resized for the packed length and the group is
            // written.
            if (count <= 2) {
                state.updateSymbolInfo(codewords.length + count)
                if (state.symbolInfo.dataCapacity - codewords.length >= 3) {
                    state.updateSymbolInfo(codewords.length + encoded.length)
                    restInAscii = false
                }
            }

            // Otherwise nothing is written: symbolInfo is cleared and pos moves back over the
            // pending characters. With count 2 and no room, pos drops by 2 and those characters
            // stay unconsumed.
            if (restInAscii) {
                state.symbolInfo = null
                state.pos -= count
            } else {
                codewords.append(encoded)
            }
        } finally {
            state.newEncoding = 0
        }
    }

    /**
     * Trims every char at or below a space, control characters included, then joins the pieces
     * between whitespace runs with single spaces. Example: spaces and tabs around and between a
     * and b reduce to "a b", and an empty string stays empty.
     */
    fun normalizeWhitespace(s: String): String? {
        // Returns null without doing any work once this instance is in CrashShieldReporter's
        // reported set. Any Throwable raised during the work is reported and also yields null.
        if (CrashShieldReporter.reportedThrowables.contains(this)) {
            return null
        } else {
            try {
                val trimmed = s.trim { it <= ' ' }
                val words = "\\s+".toRegex().split(trimmed).toTypedArray()
                return TextUtils.join(" ", words)
            } catch (e: Throwable) {
                CrashShieldReporter.reportCrash(this, e)
                return null
            }
        }
    }

    /**
     * A null value, or a node whose children() is null, falls back to a06.a instead of throwing.
     */
    override fun asIterable(value: Any?): Iterable<*> {
        val node = value as ChildrenNode?
        if (node != null) {
            val children = node.children()
            if (children != null) {
                return children as Iterable<*>
            }
        }
        return a06.a
    }

    /**
     * The body is copied into a BufferSink before the payload is closed. The returned
     * BufferedPayload holds that sink together with the payload's media type and length, and the
     * finally block closes the payload even if draining throws.
     */
    override fun toRecordResult(value: Any?): Any {
        val payload = value as ResponsePayload

        try {
            val sink = BufferSink()
            payload.bodySource().drainTo(sink)
            val contentType = payload.mediaType()
            val length = payload.length()
            return BufferedPayload(contentType, length, sink)
        } finally {
            payload.close()
        }
    }

    override fun dispatchScroll(
        density: g85,
        axis: Int,
        consumed: IntArray,
        layoutDirection: hza,
        offsetInWindow: IntArray
    ) {
        ArrangementHelper.spaceEvenly(axis, consumed, offsetInWindow, false)
    }

    override fun toString(): String {
        return when (this.type) {
            17 -> "AbsoluteArrangement#SpaceEvenly"
            else -> super.toString()
        }
    }

    /**
     * Syncs the card's background drawable with the elevation and the card's two padding flags,
     * then sets the holder's shadow padding from that drawable.
     */
    fun updateCardPadding(holder: ActionModeCallbackHolder, elevation: Float) {
        val drawable = holder.cardBackground as RoundedDrawable
        val card = holder.cardView as CardView
        val useCompatPadding = card.useCompatPadding
        val preventCornerOverlap = card.preventCornerOverlap
        // The drawable is given new bounds and invalidated only when one of the three values
        // changed, so repeated calls with the same inputs skip the redraw.
        if (elevation != drawable.padding || drawable.insetForPadding != useCompatPadding || drawable.insetForRadius != preventCornerOverlap) {
            drawable.padding = elevation
            drawable.insetForPadding = useCompatPadding
            drawable.insetForRadius = preventCornerOverlap
            drawable.updateBounds(null)
            drawable.invalidateSelf()
        }

        // Without compat padding, the shadow padding is zeroed. Otherwise it is read from the
        // drawable just updated and rounded up: horizontal for left and right, vertical for top
        // and bottom, so 3.2 becomes 4.
        if (!card.useCompatPadding) {
            holder.setShadowPadding(0, 0, 0, 0)
        } else {
            val current = holder.cardBackground as RoundedDrawable
            val padding: Float = current.padding
            val radius = current.radius

            val horizontal: Int = Math.ceil(ShadowPaddings.horizontal(padding, radius, card.preventCornerOverlap).toDouble()).toInt()
            val vertical: Int = Math.ceil(ShadowPaddings.vertical(padding, radius, card.preventCornerOverlap).toDouble()).toInt()
            holder.setShadowPadding(horizontal, vertical, horizontal, vertical)
        }
    }

    /**
     * Shared instances keyed by type and built once with the companion. MultiHelper instances
     * exist here for types 0, 1, 2, 4, 5, 6, 7, 12 and 13, while LEFT_LOOKUP and RIGHT_LOOKUP are
     * AndroidContentDataType instances.
     */
    companion object {
        @JvmField
        val ZERO_DECORATOR = MultiHelper(0)

        @JvmField
        val ONE_DECORATOR = MultiHelper(1)

        @JvmField
        val TWO_DECORATOR = MultiHelper(2)

        @JvmField
        val LEFT_LOOKUP = AndroidContentDataType(1)

        @JvmField
        val RIGHT_LOOKUP = AndroidContentDataType(2)

        @JvmField
        val FOUR_DECORATOR = MultiHelper(4)

        @JvmField
        val FIVE_DECORATOR = MultiHelper(5)

        @JvmField
        val SIX_DECORATOR = MultiHelper(6)

        @JvmField
        val SEVEN_DECORATOR = MultiHelper(7)

        @JvmField
        val INSTANCE_HOLDER = InstanceHolder()

        @JvmField
        val TWELVE_DECORATOR = MultiHelper(12)

        @JvmField
        val THIRTEEN_DECORATOR = MultiHelper(13)

        // packs up to four 6-bit values into up to three 8-bit characters
        @JvmStatic
        fun base64Encode(builder: StringBuilder): String {
            // Input lengths 1 to 4 give output lengths 1, 2, 3 and 3, and missing inputs count as
            // zero. Example: values 1 and 2 give 1 shl 18 plus 2 shl 12, which is 270336, and
            // output chars 4 and 32.
            val length = builder.length
            if (length == 0) {
                throw IllegalStateException("StringBuilder must not be empty")
            } else {
                var i = builder[0].code shl 18
                val second = if (length >= 2) builder[1] else '\u0000'
                i += second.code shl 12
                val third = if (length >= 3) builder[2] else '\u0000'
                i += third.code shl 6
                val fourth = if (length >= 4) builder[3] else '\u0000'
                i += fourth.code
                val c1 = (i shr 16 and 255).toChar()
                val c2 = (i shr 8 and 255).toChar()
                val c3 = (i and 255).toChar()
                val result = StringBuilder(3)
                result.append(c1)
                if (length >= 2) {
                    result.append(c2)
                }

                if (length >= 3) {
                    result.append(c3)
                }

                return result.toString()
            }
        }

        /**
         * Renders a reflected type as Kotlin-like text. A type with both bounds is collapsed into
         * a form ending in ! where the bounds allow it; any other type is built from its
         * classifier, nullability, arguments and abbreviation.
         */
        @JvmStatic
        fun renderType(type: ReflectType, raw: Boolean): String {
            val abstractType = type as AbstractReflectType
            // A raw type renders only its lower bound and passes raw = true into the recursion;
            // lowerBound() must not be null here, or the !! throws.
            if (abstractType.isRaw()) {
                val lower = abstractType.lowerBound()
                return renderType(lower!!, true)
            } else {
                val lower = abstractType.lowerBound()
                val upper = abstractType.upperBound()
                if (lower != null && upper != null) {
                    val s = renderTypeDefault(lower)
                    val s1 = renderTypeDefault(upper)
                    // Bounds that differ only in question marks swap each ? for !. Example:
                    // List<String> and List<String?>? give List<String!>!.
                    if (s == s1.replace("?", "")) {
                        return s1.replace("?", "!")
                    }

                    // Reached when the lower bound itself contains ?, as with Map<K, V?> and
                    // Map<K, V?>?, which renders as Map<K, V?>!.
                    if (s1.endsWith("?") && "$s?" == s1) {
                        return "$s!"
                    }

                    if ("($s)?" == s1) {
                        return Checks.concat3("(", s, ")!")
                    }

                    // Bounds matching none of the cases above go to renderFlexible, with
                    // (lower..upper) as the result when it returns null.
                    val s2 = NameRendering.renderFlexible(s, s1, BoundRenderer(s, 0), BoundRenderer(s, 1), TypeRenderers.FLEXIBLE)
                    return s2 ?: "($s..$s1)"
                } else {
                    val builder = StringBuilder()
                    val abbreviation = abstractType.abbreviation()
                    if (abbreviation != null) {
                        builder.append(abbreviation)
                        builder.append(" /* = ")
                    }

                    val classifier = type.classifier()
                    // A type parameter renders as its name, plus ? when nullable or & Any when
                    // definitely not null; nullability is checked first.
                    if (classifier is ReflectTypeParameter) {
                        appendName(builder, (classifier as TypeParameterImpl).name)
                        if (type.isMarkedNullable()) {
                            builder.append("?")
                        } else if ((type as AbstractReflectType).isDefinitelyNotNull()) {
                            builder.append(" & Any")
                        }
                    } else if (classifier is ReflectClass) {
                        val classType = type as AbstractReflectType
                        val klass = classifier
                        // The name comes from a special-type marker, else the mapped class's
                        // qualified name, else the classifier's own. ClassNames.nameOf is used
                        // only when no qualified name exists.
                        val candidate: QualifiedName?
                        if (classType.isSpecialType()) {
                            candidate = SpecialNames.SPECIAL_TYPE
                        } else {
                            val mapped = classType.mappedClass()
                            val qualified: String? = (mapped ?: klass).qualifiedClassName()
                            candidate = if (qualified != null) QualifiedName(qualified) else null
                        }

                        val name = candidate ?: QualifiedName(ClassNames.nameOf(klass))
                        // Function types in the base package without star projections are written
                        // in arrow form. They are wrapped as (...)? when nullable and prefixed by
                        // suspend when suspending.
                        if (name.isChildOf(KnownPackages.BASE) && SharedUtils.functionClassKind(name) == FunctionKinds.FUNCTION) {
                            val arguments = type.arguments()
                            if (!arguments.contains(KTypeProjection.STAR)) {
                                if (classType.isMarkedNullable()) {
                                    builder.append("(")
                                }

                                if (classType.isSuspendFunction()) {
                                    builder.append("suspend ")
                                }

                                // All arguments but the last are parameters and the last is the
                                // return type, so Function2<Int, String, Unit> renders as (Int,
                                // String) -> Unit.
                                classType.arguments().dropLast(1).joinTo(builder, prefix = "(", postfix = ") -> ")
                                builder.append(classType.arguments().last())
                                if (classType.isMarkedNullable()) {
                                    builder.append(")?")
                                }
                            } else {
                                appendClassifier(builder, klass, name, type.arguments(), type.isMarkedNullable(), raw)
                            }
                        } else {
                            appendClassifier(builder, klass, name, type.arguments(), type.isMarkedNullable(), raw)
                        }
                    } else if (classifier is ReflectTypeAlias) {
                        val aliasName = classifier.source.qualifiedName
                        QualifiedName.segments(aliasName).joinTo(builder, ".", transform = TypeRenderers.SEGMENT)
                        appendTypeArguments(builder, type.arguments(), type.isMarkedNullable(), raw)
                    } else {
                        builder.append("???")
                    }

                    if ((type as AbstractReflectType).abbreviation() != null) {
                        builder.append(" */")
                    }

                    return builder.toString()
                }
            }
        }

        @JvmStatic
        fun renderTypeDefault(type: ReflectType): String {
            return renderType(type, false)
        }

        /**
         * An empty argument list adds no angle brackets, but a nullable type still gets its ?.
         */
        @JvmStatic
        fun appendTypeArguments(builder: StringBuilder, list: List<*>, nullable: Boolean, raw: Boolean) {
            if (!list.isEmpty()) {
                list.joinTo(builder, prefix = "<", postfix = ">", transform = ArgumentRenderer(raw))
            }

            if (nullable) {
                builder.append("?")
            }
        }

        /**
         * Walks outward through declaring classes. The outer class gets the arguments beyond this
         * class's own parameter count and is rendered non-nullable; then .ShortName and this
         * class's own arguments follow. Example: Inner with one parameter and arguments [B, A]
         * renders Outer<A>.Inner<B>.
         */
        @JvmStatic
        fun appendClassifier(
            builder: StringBuilder,
            klass: ReflectClass,
            name: QualifiedName,
            list: List<*>,
            nullable: Boolean,
            raw: Boolean
        ) {
            // type arguments of an inner class list its own parameters first, then the outer class's
            if (klass.typeParameters.size < list.size && ClassMapping.toJavaClass(klass).declaringClass != null) {
                val declaringClass = ClassMapping.toJavaClass(klass).declaringClass
                appendClassifier(
                    builder,
                    ClassFactory.INSTANCE.classFor(declaringClass),
                    name.parent(),
                    list.drop(klass.typeParameters.size),
                    false,
                    raw
                )
                builder.append(".")
                builder.append(NameRendering.renderName(name.shortName()))
            } else {
                builder.append(NameRendering.renderQualified(QualifiedName.segments(name)))
            }

            appendTypeArguments(
                builder,
                list.take(klass.typeParameters.size),
                nullable,
                raw
            )
        }

        /**
         * Produces Receiver.(P1, P2) -> R. Example: an extension on String taking Int and
         * returning Boolean renders as String.(Int) -> Boolean.
         */
        @JvmStatic
        fun renderFunctionSignature(function: ReflectFunction): String {
            val builder = StringBuilder()
            // a receiver is only rendered when exactly one extension receiver exists
            val receiver = function.parameters.singleOrNull {
                (it as ReflectParameter).kind() == ParameterKind.EXTENSION_RECEIVER
            } as ReflectParameter?
            if (receiver != null) {
                builder.append(renderType(receiver.type(), false))
                builder.append(".")
            }

            CallableParameters.valueParameters(function).joinTo(builder, ", ", "(", ")", transform = ParameterRenderers.VALUE)
            return builder.append(" -> ").append(renderType(function.returnType, false)).toString()
        }

        /**
         * Produces text such as context(c) var R.name: T. Context parameters come first, var is
         * used only for mutable properties, and receivers come from appendReceivers.
         */
        @JvmStatic
        fun renderPropertySignature(property: ReflectProperty): String {
            val builder = StringBuilder()
            appendContextParameters(builder, property)
            builder.append(if (property is ReflectMutableProperty) "var " else "val ")
            appendReceivers(builder, property)
            appendName(builder, property.name)
            builder.append(": ")
            builder.append(renderType(property.returnType, false))
            return builder.toString()
        }

        @JvmStatic
        fun appendName(builder: StringBuilder, name: String) {
            val identifier = NameFactory.identifier(name)
            builder.append(NameRendering.renderName(identifier))
        }

        /**
         * Collects instance and extension-receiver parameters in declaration order. The first
         * renders as T. and the second as (T.); any further ones are not rendered.
         */
        @JvmStatic
        fun appendReceivers(builder: StringBuilder, descriptor: ReflectCallable) {
            val parameters = (descriptor as ParameterizedCallable).allParameters()
            val receivers = ArrayList<Any?>()

            for (element in parameters) {
                val parameter = element as ReflectParameter
                if (parameter.kind() == ParameterKind.INSTANCE || parameter.kind() == ParameterKind.EXTENSION_RECEIVER) {
                    receivers.add(element)
                }
            }

            val first = receivers.getOrNull(0) as ReflectParameter?
            if (first != null) {
                builder.append(renderType(first.type(), false))
                builder.append(".")
            }

            val second = receivers.getOrNull(1) as ReflectParameter?
            if (second != null) {
                builder.append("(")
                builder.append(renderType(second.type(), false))
                builder.append(".")
                builder.append(")")
            }
        }

        /**
         * Adds context(a, b) with a trailing space only when context parameters exist; otherwise
         * nothing is written.
         */
        @JvmStatic
        fun appendContextParameters(builder: StringBuilder, descriptor: ReflectCallable) {
            val parameters = descriptor.parameters
            val contextParameters = ArrayList<Any?>()

            for (element in parameters) {
                if ((element as ReflectParameter).kind() == ParameterKind.CONTEXT) {
                    contextParameters.add(element)
                }
            }

            if (!contextParameters.isEmpty()) {
                contextParameters.joinTo(builder, prefix = "context(", postfix = ") ", transform = ParameterRenderers.CONTEXT)
            }
        }

        @JvmStatic
        fun toConstructorDescriptors(vararg ss: String): Array<String> {
            val list = ArrayList<String>(ss.size)

            for (s in ss) {
                list.add("<init>($s)V")
            }

            return list.toTypedArray<String>()
        }

        /**
         * Returns eight items in a fixed order, or nine when withOptional inserts OptionalMenuItem
         * just before StandardMenuItem. The three feature items all use RealTimeTrack.
         */
        @JvmStatic
        fun createSettingsItems(withOptional: Boolean): List<Any> {
            return buildList<Any> {
                add(LeadingMenuItem(null))
                add(SecondaryMenuItem(null))
                add(ListMenuItem(EmptyDefault.INSTANCE))
                val feature = FeatureType.RealTimeTrack
                add(FeatureMenuItem(feature))
                add(FeatureOptionItem(feature))
                add(FeatureDetailItem(feature))
                if (withOptional) {
                    add(OptionalMenuItem())
                }

                add(StandardMenuItem())
                add(TrailingMenuItem(null))
            }
        }

        /**
         * Maps each item to a Bundle through BundleMapper(2), stores the list under c and duration
         * under d, and returns the marshalled parcel bytes. The bytes are taken before the parcel
         * is recycled.
         */
        @JvmStatic
        fun serializeBundle(items: ItemList, duration: Long): ByteArray {
            val mapper = BundleMapper(2)
            val list = ArrayList<Bundle>(items.size)
            val iterator = items.iterator()

            while (iterator.hasNext()) {
                list.add(mapper.apply(iterator.next()) as Bundle)
            }

            val bundle = Bundle()
            bundle.putParcelableArrayList("c", list)
            bundle.putLong("d", duration)
            val parcel = Parcel.obtain()
            parcel.writeBundle(bundle)
            val bs = parcel.marshall()
            parcel.recycle()
            return bs
        }

        @JvmStatic
        fun javaLangPrefix(s: String): String =
            Checks.concat("java/lang/", s)

        /**
         * Joins the prefix and each member with a dot, keeping insertion order and dropping
         * duplicates. Example: javaLangSet("String", "length()I") gives
         * java/lang/String.length()I, since prefixes use JVM slash form.
         */
        @JvmStatic
        fun prefixedSet(s: String, vararg ss: String): LinkedHashSet<String> {
            val set = LinkedHashSet<String>()

            for (element in ss) {
                set.add("$s.$element")
            }

            return set
        }

        @JvmStatic
        fun javaLangSet(s: String, vararg ss: String): LinkedHashSet<String> {
            return prefixedSet(javaLangPrefix(s), *ss)
        }

        @JvmStatic
        fun javaUtilSet(s: String, vararg ss: String): LinkedHashSet<String> {
            val prefix = "java/util/".plus(s)
            return prefixedSet(prefix, *ss)
        }

        /**
         * Returns a fixed subdirectory of the app's files directory, creating it if needed.
         * Returns null when it is missing and mkdirs fails, when this class is in the reported
         * set, or when anything throws; a throw is also reported.
         */
        @JvmStatic
        fun getMlCacheDir(): File? {
            if (CrashShieldReporter.reportedThrowables.contains(MultiHelper::class.java)) {
                return null
            } else {
                try {
                    val file = File(AppContextProvider.appContext().filesDir, "facebook_ml/")
                    if (!file.exists() && !file.mkdirs()) {
                        return null
                    } else {
                        return file
                    }
                } catch (e: Throwable) {
                    CrashShieldReporter.reportCrash(MultiHelper::class.java, e)
                    return null
                }
            }
        }
    }
}
