/*
 * Bundles several unrelated roles into one class whose five untyped slots, first through fifth,
 * mean something different for each constructor or factory that fills them. The roles are a
 * separator-delimited queue restored from SharedPreferences, an in-process broadcast router,
 * per-paragraph text intrinsics, a curve mapper, a dependency lookup that only serves declared
 * keys, annotation and constant loading from compiled class metadata, an HTTP request builder, a
 * generation-counted awaiter list, activity view matching and access-token storage and refresh.
 * Each method casts the slots to the types its own role expects. A method therefore works only on
 * an instance built by the matching constructor; any other instance fails at the first cast.
 */
package unnamed

import org.koin.core.instance.InstanceFactory
import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.facebook.CurrentAccessTokenExpirationBroadcastReceiver
import com.facebook.FacebookException
import com.google.firebase.components.DependencyException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONException

/**
 * Implements five interfaces so that one instance can be handed to whichever consumer its role
 * serves. The role is fixed at construction by which slots are filled and with what types.
 */
class MetricsDispatcher : AnnotationLoader, ConstantLoader, InstanceFactory, ParagraphIntrinsicsSource, ComponentLookup {
    companion object {
        @JvmField
        var primaryInstance: MetricsDispatcher? = null

        @JvmField
        val cache: ComponentCache = ComponentCache(10)

        @JvmField
        val handler: ComponentHandler = ComponentHandler(7)

        /**
         * Monitor for the lazy creation of thirdInstance in getInstance, so two threads cannot
         * each build their own copy.
         */
        @JvmField
        val lock: Any = Any()

        @JvmField
        var secondaryInstance: MetricsDispatcher? = null

        /**
         * Shared broadcast-router instance, created on first use by getInstance and returned on
         * every later call.
         */
        @JvmField
        var thirdInstance: MetricsDispatcher? = null

        /**
         * Builds a queue instance: fourth is the in-memory deque, first the preferences, second
         * the storage key, third the "," separator and fifth the executor. Any stored string is
         * reloaded into the deque before the queue is returned.
         */
        @JvmStatic
        fun createTopicQueue(
            preferences: SharedPreferences,
            executor: ScheduledThreadPoolExecutor
        ): MetricsDispatcher {
            val queue = MetricsDispatcher()
            queue.fourth = ArrayDeque<String>()
            queue.first = preferences
            queue.second = "topic_operation_queue"
            queue.third = ","
            queue.fifth = executor
            val items = queue.fourth as ArrayDeque<String>
            // The deque itself is the lock for the queue contents, so the reload cannot interleave
            // with other code that syncs on the same deque.
            synchronized(items) {
                items.clear()
                // A missing key yields the "" default, which TextUtils.isEmpty treats as nothing
                // to restore.
                val string = (queue.first as SharedPreferences).getString(queue.second as String, "")
                if (!TextUtils.isEmpty(string)) {
                    val actualSeparator = queue.third as String
                    // A non-empty stored value with no separator restores nothing. For example,
                    // "a" leaves the queue empty, while "a," restores one item, "a".
                    if (!string!!.contains(actualSeparator)) {
                        return queue
                    }
                    // Kotlin split keeps empty pieces, so "a,b," gives ["a", "b", ""]. The loop
                    // below drops the empty ones.
                    val parts = string.split(actualSeparator)
                    if (parts.isEmpty()) {
                        io.sentry.android.core.w0.d(
                            "FirebaseMessaging",
                            "Corrupted queue. Please check the queue contents and item separator provided"
                        )
                    }
                    for (part in parts) {
                        if (!TextUtils.isEmpty(part)) {
                            items.add(part)
                        }
                    }
                }
            }
            return queue
        }

        /**
         * Returns the shared router, creating it on the first call under lock. It stores the
         * application context rather than the caller's context, so the shared instance does not
         * keep a shorter-lived context such as an Activity.
         */
        @JvmStatic
        fun getInstance(
            context: Context,
        ): MetricsDispatcher {
            synchronized(lock) {
                if (thirdInstance == null) {
                    thirdInstance = MetricsDispatcher(
                        context.applicationContext,
                    )
                }
                return thirdInstance!!
            }
        }

        /**
         * Turns a bit mask into queryList arguments. Bit 0x4 clear means forProperty is true; bit
         * 0x10 set replaces isConst with null; bit 0x20 set forces movedFromInterface to false;
         * forField is always false. For example, mask 60 (0x3C) has all three bits set and gives
         * forProperty false, isConst null and movedFromInterface false. Mask 8 has none of them
         * set and passes both flags through with forProperty true.
         */
        @JvmStatic
        fun queryWithDefaults(
            dispatcher: MetricsDispatcher,
            container: ProtoOwner,
            signature: MemberKey,
            isConst: Boolean?,
            movedFromInterface: Boolean,
            mask: Int,
        ): List<*> {
            return dispatcher.queryList(
                container,
                signature,
                (mask and 0x4) == 0,
                false,
                if ((mask and 0x10) != 0) null else isConst,
                if ((mask and 0x20) != 0) false else movedFromInterface
            )
        }

        /**
         * Maps a constructor, function or property proto to the member key used to look up its
         * stored annotations or constants. Any other proto type, or a missing signature, gives
         * null.
         */
        @JvmStatic
        fun resolveTarget(
            proto: ProtoMessage,
            nameTable: NameTable,
            typeTable: LookupTable,
            kind: Int,
            requireFieldFlag: Boolean
        ): MemberKey? {
            when (proto) {
                is ConstructorProto -> {
                    // Constructors and functions are keyed by their JVM method signature read
                    // through the name and type tables.
                    val method = JvmSignatureReader.constructorSignature(proto, nameTable, typeTable)
                    if (method != null) {
                        return MemberKeys.fromMethod(method)
                    }
                }

                is FunctionProto -> {
                    val method = JvmSignatureReader.functionSignature(proto, nameTable, typeTable)
                    if (method != null) {
                        return MemberKeys.fromMethod(method)
                    }
                }

                is PropertyProto -> {
                    val signature = ProtoExtensionReader.getExtension(
                        proto as ExtendableProto,
                        JvmProtoExtensions.PROPERTY_SIGNATURE
                    ) as PropertySignatureData?
                    if (signature != null) {
                        // For properties, the kind's ordinal picks the target. Ordinal 1 is the
                        // property's own key, built with requireFieldFlag passed through; ordinal
                        // 2 is the getter; ordinal 3 is the setter. Any other ordinal falls
                        // through to null.
                        val ordinal = KindOrdinals.ordinalOf(kind)
                        if (ordinal == 1) {
                            return PropertyKeys.forProperty(
                                proto,
                                nameTable,
                                typeTable,
                                true,
                                true,
                                requireFieldFlag
                            )
                        }
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                // The setter key is used only when bit 0x8 of the signature's
                                // presentBits is set; otherwise null is returned at once.
                                if ((signature.presentBits and 0x8) == 8) {
                                    return MemberKeys.fromMethodReference(nameTable, signature.setter)
                                }
                                return null
                            }
                        } else if (signature.hasGetter()) {
                            // Ordinal 2 returns the getter key when a getter is present; without
                            // one it reaches the final null.
                            return MemberKeys.fromMethodReference(nameTable, signature.getter)
                        }
                    }
                }
            }
            return null
        }
    }

    /**
     * Role-dependent slots. Their types are fixed only by the constructor or factory that filled
     * them, and every method casts them back on each use.
     */
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var fifth: Any? = null

    /**
     * Leaves every slot null; createTopicQueue fills them afterwards.
     */
    constructor()

    /**
     * Value-store role. first is a copy of the given map, so later changes to the caller's map are
     * not seen; third and fourth map keys to streams that putValue updates.
     */
    constructor(values: Map<*, *>) {
        first = LinkedHashMap(values)
        second = LinkedHashMap<Any, Any>()
        third = LinkedHashMap<Any, Any>()
        fourth = LinkedHashMap<Any, Any>()
        fifth = StateEntryProvider(this, 3)
    }

    /**
     * Broadcast-router role. fifth maps each receiver to its entries, second maps each action to
     * its entries, third holds broadcasts waiting for delivery, and fourth is a handler on the
     * main looper that dispatchBroadcast wakes with message 1.
     */
    constructor(context: Context) {
        fifth = HashMap<Any, Any>()
        second = HashMap<Any, Any>()
        third = ArrayList<Any>()
        first = context
        fourth = BroadcastHandler(this, context.mainLooper)
    }

    constructor(
        firstMap: Map<*, *>,
        secondMap: Map<*, *>,
        thirdMap: Map<*, *>,
        fourthMap: Map<*, *>,
        fifthMap: Map<*, *>,
        flag: Boolean
    ) {
        // Stores the five given maps as they are, without copying them.
        first = firstMap
        second = secondMap
        third = thirdMap
        fourth = fourthMap
        fifth = fifthMap
    }

    constructor(mode: Int) {
        // Mode 3 builds the awaiter role: first is the lock object, third the packed
        // count-and-generation counter, and fourth and fifth two lists that dispatchToWaiters
        // swaps. Mode 10 builds a request with method "GET" and an empty headers builder in third.
        // Any other mode builds the activity-matcher role.
        when (mode) {
            3 -> {
                first = Any()
                third = AtomicCounter(0)
                fourth = AwaiterList()
                fifth = AwaiterList()
            }
            10 -> {
                fifth = EmptyEntries.INSTANCE
                second = "GET"
                third = HeadersBuilder(12)
            }
            else -> {
                first = Handler(Looper.getMainLooper())
                // The set is backed by a WeakHashMap, so a tracked activity is not kept alive by
                // this set alone.
                second = Collections.newSetFromMap(WeakHashMap<Activity, Boolean>())
                third = LinkedHashSet<Any>()
                // fourth is the working set of strings shared with every ViewMatcher. fifth maps
                // an activity hashCode to a saved copy of that set.
                fourth = HashSet<Any>()
                fifth = HashMap<Any, Any>()
            }
        }
    }

    /**
     * Generic constructor used by the roles whose slots are plain collaborators, such as
     * dependency lookup, the provider in get(), token management, annotation loading and event
     * sending.
     */
    constructor(firstValue: Any?, secondValue: Any?, thirdValue: Any?, fourthValue: Any?, fifthValue: Any?) {
        first = firstValue
        second = secondValue
        third = thirdValue
        fourth = fourthValue
        fifth = fifthValue
    }

    /**
     * Paragraph role. It splits the text into non-overlapping paragraph ranges, builds intrinsics
     * for each one, and stores the ParagraphEntry list in fifth. second keeps the caller's
     * placeholders for the loop that assigns them to paragraphs.
     */
    constructor(
        text: StyledText,
        style: TextStyleData,
        placeholders: List<*>,
        density: ScreenDensity,
        fontLookup: FontLookup
    ) {
        first = text
        second = placeholders
        val mode = InitMode.NONE
        // Both width values are computed on first read through getFloatValue and getFloatField,
        // not at construction.
        third = Lazies.of(mode, IntrinsicWidthInitializer(this, 0))
        fourth = Lazies.of(mode, IntrinsicWidthInitializer(this, 1))
        val baseStyle = style.blockStyle
        val defaultText = StyledTexts.DEFAULT_TEXT
        val paragraphStyles = text.paragraphStyles
        val content = text.text
        // The flattening loop below walks the ranges in the order produced by this comparator and
        // assumes that order. A null style list is treated as empty.
        val styles: List<*> = paragraphStyles?.sortedWith(RangeStartComparator(8)) ?: EmptyItems.INSTANCE
        // Flatten the (possibly nested) paragraph styles into consecutive, non-overlapping ranges.
        val merged = ArrayList<StyledRange>()
        val stack = RangeStack()
        val count = styles.size
        var cursor = 0
        for (index in 0 until count) {
            val range = styles[index] as StyledRange
            // Each paragraph style is merged over the base block style, so the fields it leaves
            // unset inherit from the base.
            val resolved = range.copy(baseStyle.merge(range.item as BlockStyle))
            val item = resolved.item
            val end = resolved.end
            val start = resolved.start
            // Before handling a range, emit pieces of the enclosing ranges on the stack up to its
            // start. With A=[0,10) on the stack and the next range starting at 4, start is below
            // A's end, so A[0,4) is emitted and the cursor moves to 4.
            while (cursor < start && !stack.isEmpty()) {
                val top = stack.last() as StyledRange
                val topEnd = top.end
                val topItem = top.item
                if (start < topEnd) {
                    merged.add(StyledRange(topItem, cursor, start))
                    cursor = start
                    continue
                }
                // The top range ends before the new start, so its remainder is emitted. Every
                // stacked range ending at that same point is then popped, because nothing of them
                // is left to emit.
                merged.add(StyledRange(topItem, cursor, topEnd))
                cursor = top.end
                while (!stack.isEmpty() && cursor == (stack.last() as StyledRange).end) {
                    stack.removeLast()
                }
            }
            // Text between styled ranges gets the base style, so the emitted ranges cover the text
            // without gaps.
            if (cursor < start) {
                merged.add(StyledRange(baseStyle, cursor, start))
                cursor = start
            }
            val top = stack.lastOrNull() as StyledRange?
            if (top != null) {
                val topEnd = top.end
                val topItem = top.item
                val topStart = top.start
                // A range with exactly the same bounds as the top one replaces it with a merged
                // style instead of nesting a second entry.
                if (topStart == start && topEnd == end) {
                    stack.removeLast()
                    val combined = (topItem as BlockStyle).merge(item as BlockStyle)
                    stack.addLast(StyledRange(combined, start, end))
                } else if (topStart == topEnd) {
                    merged.add(StyledRange(topItem, topStart, topEnd))
                    stack.removeLast()
                    stack.addLast(StyledRange(item, start, end))
                } else {
                    // A nested range must end within its enclosing range. For example, [0,5)
                    // followed by [3,8) throws IllegalArgumentException.
                    if (topEnd < end) {
                        throw IllegalArgumentException()
                    }
                    val combined = (topItem as BlockStyle).merge(item as BlockStyle)
                    // The inner range is pushed with the outer style merged under its own, so it
                    // inherits what it does not set.
                    stack.addLast(StyledRange(combined, start, end))
                }
            } else {
                stack.addLast(StyledRange(item, start, end))
            }
        }
        // Drains the stack after the last range. For a 12-character text with A=[0,10) and
        // B=[2,5), the result is A[0,2), A+B[2,5), A[5,10), then base[10,12) from the check below.
        while (cursor <= content.length && !stack.isEmpty()) {
            val top = stack.last() as StyledRange
            val item = top.item
            val end = top.end
            merged.add(StyledRange(item, cursor, end))
            while (!stack.isEmpty() && end == (stack.last() as StyledRange).end) {
                stack.removeLast()
            }
            cursor = end
        }
        if (cursor < content.length) {
            val length = content.length
            merged.add(StyledRange(baseStyle, cursor, length))
        }
        // With empty text and no styles, a single empty range [0,0) is added, so the paragraph
        // list is never empty.
        if (merged.isEmpty()) {
            merged.add(StyledRange(baseStyle, 0, 0))
        }
        val paragraphs = ArrayList<ParagraphEntry>(merged.size)
        val mergedCount = merged.size
        for (index in 0 until mergedCount) {
            val range = merged[index]
            val start = range.start
            val end = range.end
            // A zero-length paragraph gets "" without calling substring.
            val paragraphText = if (start != end) {
                content.substring(start, end)
            } else {
                ""
            }
            // Spans are limited to this paragraph's range by spansBetween, which is given the
            // SpanFilter; a null result becomes an empty list.
            val spans = StyledTexts.spansBetween(text, start, end, SpanFilter(17)) ?: EmptyItems.INSTANCE
            val paragraphContent = StyledText(paragraphText, spans)
            var paragraphStyle = range.item as BlockStyle
            // A direction of 0 is replaced with the base style's direction, while every other
            // field is kept.
            if (paragraphStyle.direction == 0) {
                paragraphStyle = BlockStyle(
                    paragraphStyle.alignment,
                    baseStyle.direction,
                    paragraphStyle.lineHeight,
                    paragraphStyle.indent,
                    paragraphStyle.platformStyle,
                    paragraphStyle.lineHeightStyle,
                    paragraphStyle.lineBreak,
                    paragraphStyle.hyphens,
                    paragraphStyle.motion
                )
            }
            val paragraphTextStyle = TextStyleData(style.spanStyle, baseStyle.merge(paragraphStyle))
            val spanStyles = paragraphContent.spanStyles ?: EmptyItems.INSTANCE
            val allPlaceholders = second as List<*>
            val localPlaceholders = ArrayList<StyledRange>(allPlaceholders.size)
            val placeholderCount = allPlaceholders.size
            for (placeholderIndex in 0 until placeholderCount) {
                val placeholder = allPlaceholders[placeholderIndex] as StyledRange
                val placeholderStart = placeholder.start
                val placeholderEnd = placeholder.end
                // Any placeholder that intersects this paragraph must lie fully inside it, and a
                // violation is reported through LayoutErrors.fail. Offsets are re-based to the
                // paragraph start: in paragraph [10,20), placeholder [12,13) becomes [2,3).
                if (StyledTexts.intersects(start, end, placeholderStart, placeholderEnd)) {
                    if (start > placeholderStart || placeholderEnd > end) {
                        LayoutErrors.fail("placeholder can not overlap with paragraph.")
                    }
                    localPlaceholders.add(
                        StyledRange(placeholder.item, placeholderStart - start, placeholderEnd - start)
                    )
                }
            }
            val intrinsics = BlockIntrinsics(
                paragraphText,
                paragraphTextStyle,
                spanStyles,
                localPlaceholders,
                fontLookup,
                density
            )
            // The entry keeps the paragraph's start and end in the whole text next to its
            // intrinsics.
            paragraphs.add(ParagraphEntry(intrinsics, start, end))
        }
        fifth = paragraphs
    }

    /**
     * Curve without an overshoot limit; computeCurve then skips its limit step.
     */
    constructor(start: CurvePoint, end: CurvePoint, middle: CurvePoint? = null) : this(start, end, middle, null)

    /**
     * Curve role. first is the optional middle point, second the optional limit, third the direct
     * segment from start to end, and fourth a two-part curve through the middle, or null when
     * there is no middle. fifth is the lookup table, built on first read.
     */
    constructor(start: CurvePoint, end: CurvePoint, middle: CurvePoint?, limit: Double?) {
        first = middle
        second = limit
        third = Curves.between(start, end)
        fourth = if (middle != null) {
            SplitCurve(24, Curves.between(start, middle), Curves.between(middle, end))
        } else null
        fifth = Lazies.of(InitMode.NONE, CurveTableInitializer(this, 6))
    }

    /**
     * Dependency-lookup role. second holds the keys declared for direct access, and requests for
     * anything else throw DependencyException before the delegate in fifth is asked. For
     * EventPublisher, the delegate's result is fetched and cast, but a new LimitedPublisher is
     * returned in its place.
     */
    override fun getDependency(type: Class<*>): Any? {
        if (!(second as Set<Any?>).contains(QualifiedKey.of(type))) {
            val message = "Attempting to request an undeclared dependency $type."
            throw DependencyException(message)
        }
        val dependency = (this.fifth as ComponentLookup).getDependency(type)
        if (type != EventPublisher::class.java) {
            return dependency
        }
        dependency as EventPublisher
        return LimitedPublisher()
    }

    /**
     * Returns true as soon as one paragraph's intrinsics reports pending items, and false when
     * none does.
     */
    override fun hasPendingItems(): Boolean {
        val paragraphs = fifth as ArrayList<*>
        val size = paragraphs.size
        for (index in 0 until size) {
            if ((paragraphs[index] as ParagraphEntry).intrinsics.hasPendingItems()) {
                return true
            }
        }
        return false
    }

    /**
     * Uses the count of the function's or property's context types as the parameter index; any
     * other proto uses index 0.
     */
    override fun listForTarget(container: ProtoOwner, proto: ProtoMessage, kind: Int): List<*> {
        return listForParameterIndex(
            container,
            proto,
            kind,
            if (proto is FunctionProto) proto.contextTypes.size else if (proto is PropertyProto) proto.contextTypes.size else 0
        )
    }

    /**
     * third holds the keys declared for set access; an undeclared key throws before the delegate
     * is asked.
     */
    override fun getProviderSet(key: QualifiedKey): Set<*> {
        if (!(third as Set<Any?>).contains(key)) {
            throw DependencyException("Attempting to request an undeclared dependency Set<$key>.")
        }
        return (this.fifth as ComponentLookup).getProviderSet(key)
    }

    /**
     * Keys an enum entry as a field named by the entry's string in the name table, on the mapped
     * name of its class. Mask 60 means no property search and no const or interface flags.
     */
    override fun listForString(container: ProtoOwner, entry: EnumEntryProto): List<*> {
        return queryWithDefaults(
            this,
            container,
            MemberKeys.fromField(
                (container.nameTable as NameTable).getString(entry.name),
                ClassNameMapper.mapClass((container as ClassProtoOwner).classId.asString())
            ),
            null,
            false,
            60
        )
    }

    override fun getProvider(type: Class<*>): ProviderRef {
        return getProviderFor(QualifiedKey.of(type))
    }

    /**
     * Reads the first lazy width from the paragraph constructor, which computes it on first
     * access.
     */
    override fun getFloatValue(): Float {
        return ((third as LazyRef).value as Number).toFloat()
    }

    /**
     * Provider role. Each slot is itself a provider and is asked again on every call, so each
     * get() builds a new QueueScheduler from the values returned at that moment.
     */
    override fun get(): Any = QueueScheduler(
        (first as InstanceProvider).get() as Executor,
        (second as InstanceProvider).get() as BackendDirectory,
        (third as SchedulerProvider).get() as DeliveryContextBuilder,
        (fourth as InstanceProvider).get() as EventQueueStore,
        (fifth as InstanceProvider).get() as SyncGuard
    )

    /**
     * Deserializes each annotation on the type through the reader in fifth, keeping source order.
     * Capacity comes from sizeOrDefault with 10 as the default.
     */
    override fun mapArguments(type: AnnotatedTypeProto, nameTable: NameTable): ArrayList<*> {
        val annotations = type.annotations
        val list = ArrayList<Any?>(IterableSizes.sizeOrDefault(annotations, 10))
        for (annotation in annotations) {
            list.add((fifth as AnnotationReader).deserialize(annotation as AnnotationProto, nameTable))
        }
        return list
    }

    /**
     * fourth holds the keys declared for set-provider access.
     */
    override fun getSetProvider(key: QualifiedKey): ProviderRef {
        if (!(fourth as Set<Any?>).contains(key)) {
            throw DependencyException("Attempting to request an undeclared dependency Provider<Set<$key>>.")
        }
        return (fifth as ComponentLookup).getSetProvider(key)
    }

    /**
     * Reads the second lazy width from the paragraph constructor.
     */
    override fun getFloatField(): Float {
        return ((fourth as LazyRef).value as Number).toFloat()
    }

    /**
     * The deferred query is built first, but it only runs when the owner's flags carry
     * annotations; otherwise the shared empty list is returned.
     */
    override fun listWithCallback(
        container: ProtoOwner,
        proto: ProtoMessage,
        kind: Int,
        index: Int,
        owner: FlaggedProto,
    ): List<*> {
        val flags: Int = owner.flags
        val query: () -> Any? = DeferredAnnotationQuery(this, container, proto, kind, index)
        if (!ProtoFlags.HAS_ANNOTATIONS.get(flags)) return EmptyItems.INSTANCE
        return query.invoke() as List<*>
    }

    override fun mapParameters(parameter: AnnotatedParameterProto, nameTable: NameTable): ArrayList<*> {
        val annotations = parameter.annotations
        val list = ArrayList<Any?>(IterableSizes.sizeOrDefault(annotations, 10))
        for (annotation in annotations) {
            list.add((fifth as AnnotationReader).deserialize(annotation as AnnotationProto, nameTable))
        }
        return list
    }

    /**
     * Reads a value for the property with kind 3 and the DEFAULT_VALUE accessor; resume below uses
     * kind 2 and PROPERTY_CONSTANT.
     */
    override fun produce(container: ProtoOwner, property: PropertyProto, type: TypeRef): Any? {
        return resolveValue(container, property, 3, type, ConstantAccessors.DEFAULT_VALUE)
    }

    /**
     * Properties without the annotations flag return the shared empty list without any class
     * lookup.
     */
    override fun listBackingField(container: ProtoOwner, property: PropertyProto): List<*> {
        val flags: Int = property.flags
        if (!ProtoFlags.HAS_ANNOTATIONS.get(flags)) return EmptyItems.INSTANCE
        return listForField(container, property, CallableKind.BACKING_FIELD)
    }

    override fun listForTargetWithFlags(
        container: ProtoOwner,
        proto: ProtoMessage,
        kind: Int,
        index: Int,
        owner: FlaggedProto?
    ): List<*> {
        // A null owner is treated as flags 0.
        val flags: Int = owner?.flags ?: 0
        if (!ProtoFlags.HAS_ANNOTATIONS.get(flags)) return EmptyItems.INSTANCE
        return listForParameterIndex(container, proto, kind, index)
    }

    override fun listDelegateField(container: ProtoOwner, property: PropertyProto): List<*> {
        val flags: Int = property.flags
        if (!ProtoFlags.HAS_ANNOTATIONS.get(flags)) return EmptyItems.INSTANCE
        return listForField(container, property, CallableKind.DELEGATE_FIELD)
    }

    /**
     * first holds the keys declared for provider access.
     */
    override fun getProviderFor(key: QualifiedKey): ProviderRef {
        if (!(first as Set<Any?>).contains(key)) {
            throw DependencyException("Attempting to request an undeclared dependency Provider<$key>.")
        }
        return (fifth as ComponentLookup).getProviderFor(key)
    }

    override fun resume(container: ProtoOwner, property: PropertyProto, type: TypeRef): Any? {
        return resolveValue(container, property, 2, type, ConstantAccessors.PROPERTY_CONSTANT)
    }

    /**
     * Picks the flags that decide whether annotations exist. A property getter (ordinal 2) uses
     * getterFlags when bit 0x100 of presentBits is set, and a setter (ordinal 3) uses setterFlags
     * when bit 0x200 is set. Both fall back to the property's own flags, and unknown protos use 0.
     */
    override fun listForKind(container: ProtoOwner, proto: ProtoMessage, kind: Int): List<*> {
        val flags: Int
        if (proto is ConstructorProto) {
            flags = proto.flags
        } else if (proto is FunctionProto) {
            flags = proto.flags
        } else if (proto is PropertyProto) {
            val ordinal = KindOrdinals.ordinalOf(kind)
            flags = if (ordinal != 2) {
                if (ordinal != 3) {
                    proto.flags
                } else if ((proto.presentBits and 0x200) == 512) {
                    proto.setterFlags
                } else {
                    proto.flags
                }
            } else if ((proto.presentBits and 0x100) == 256) {
                proto.getterFlags
            } else {
                proto.flags
            }
        } else {
            flags = 0
        }
        if (!ProtoFlags.HAS_ANNOTATIONS.get(flags)) {
            return EmptyItems.INSTANCE
        }
        // The raw kind 2, not its ordinal, sends properties through listForField with the PROPERTY
        // kind instead of a resolved member key.
        if (kind == 2) {
            return listForField(container, proto as PropertyProto, CallableKind.PROPERTY)
        }
        val signature = resolveTarget(
            proto,
            container.nameTable as NameTable,
            container.typeTable as LookupTable,
            kind,
            false
        ) ?: return EmptyItems.INSTANCE
        return queryWithDefaults(this, container, signature, null, false, 60)
    }

    /**
     * second holds the keys declared for object access.
     */
    override fun getObject(key: QualifiedKey): Any? {
        if (!(second as Set<Any?>).contains(key)) {
            throw DependencyException("Attempting to request an undeclared dependency $key.")
        }
        return (fifth as ComponentLookup).getObject(key)
    }

    /**
     * Reads the class's runtime annotations from its loaded Java class by reflection. Each
     * annotation whose class id is not in IGNORED is walked into the result list, with the class
     * resolved through the module in third and the missing-class set in fourth.
     */
    override fun loadAnnotations(owner: ClassProtoOwner): List<*> {
        val flags: Int = owner.classProto.flags
        if (!ProtoFlags.HAS_ANNOTATIONS.get(flags)) return EmptyItems.INSTANCE
        val source = owner.source as SourceElementRef
        val binarySource = if (source is BinarySource) source else null
        val binaryClass = binarySource?.binaryClass
        if (binaryClass == null) {
            // A class container whose source is not a binary source with a loaded class throws
            // here instead of returning an empty list.
            throw IllegalStateException("Class for loading annotations is not found: " + owner.classId.asFqName())
        }
        val list = ArrayList<Any?>(1)
        for (annotation in binaryClass.klass.declaredAnnotations) {
            val annotationType = annotation.annotationType()
            val javaType = ClassMirrorMapping.javaClassOf(ClassMirrors.FACTORY.mirrorOf(annotationType))
            val classId = ReflectClassIds.classIdOf(javaType)
            val origin = AnnotationOrigin(annotation)
            val visitor = if (SpecialAnnotations.IGNORED.contains(classId)) {
                null
            } else {
                val descriptor = ClassLookups.findClass(third as ModuleRef, classId, fourth as MissingClasses)
                AnnotationArgumentVisitor(this, descriptor, classId, list, origin)
            }
            if (visitor != null) {
                AnnotationWalker.visit(visitor, annotation, javaType)
            }
        }
        return list
    }

    fun isAnnotatedContainer(classId: ClassIdRef): Boolean {
        // Only nested classes whose short name is "Container" are checked. They count when one of
        // their declared annotations maps to the REPEATABLE_CONTAINER class id.
        if (classId.outerClassId() != null && classId.shortClassName().asString() == "Container") {
            val result = (first as LookupTable).findClass(classId)
            val binaryClass = if (result != null) result.binaryClass as LoadedBinaryClass? else null
            if (binaryClass != null) {
                val ignoredAnnotations = SpecialAnnotations.IGNORED
                var found = false
                for (annotation in binaryClass.klass.declaredAnnotations) {
                    val annotationType = annotation.annotationType()
                    val annotationId = ReflectClassIds.classIdOf(
                        ClassMirrorMapping.javaClassOf(ClassMirrors.FACTORY.mirrorOf(annotationType))
                    )
                    if (annotationId == AnnotationClassIds.REPEATABLE_CONTAINER) {
                        found = true
                    }
                }
                if (found) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Appends a hook and key pair to the list in second.
     */
    fun addPair(hook: RequestHook, key: RouteKey) {
        (second as ArrayList<Any?>).add(Pair(hook, key))
    }

    /**
     * Appends a HookEntry to the list in fourth.
     */
    fun addEntry(factory: HookFactory, key: RouteKey) {
        (fourth as ArrayList<Any?>).add(HookEntry(5, factory, key))
    }

    fun lookupEntry(key: RouteKey, arguments: List<*>): RouteResult? {
        val handler = (first as Map<*, *>)[key] as RouteHandler?
        return null
    }

    /**
     * Starts tracking an activity and restores the string set saved for it by removeActivity,
     * matched by hashCode. The saved set object itself becomes fourth. Calls from other threads
     * throw, but the exception is caught below and given to CrashShield, so the caller sees no
     * error.
     */
    fun addActivity(activity: Activity) {
        val disabled = CrashShield.disabledObjects
        // Once CrashShield lists this object as disabled, the method does nothing.
        if (disabled.contains(this)) return
        try {
            if (Thread.currentThread() != Looper.getMainLooper().thread) {
                throw FacebookException("Can't add activity to CodelessMatcher on non-UI thread")
            }
            (second as MutableSet<Activity>).add(activity)
            (fourth as HashSet<*>).clear()
            val saved = (fifth as HashMap<*, *>)[activity.hashCode()] as HashSet<*>?
            if (saved != null) {
                fourth = saved
            }
            if (disabled.contains(this)) return
            try {
                if (Thread.currentThread() == Looper.getMainLooper().thread) {
                    // On the main thread the views are scanned at once; otherwise the scan is
                    // posted to the main-looper handler in first.
                    updateActivityViews()
                } else {
                    (first as Handler).post(MatchRunnable(this, 5))
                }
            } catch (e: Throwable) {
                CrashShield.handleThrowable(this, e)
            }
        } catch (e: Throwable) {
            CrashShield.handleThrowable(this, e)
        }
    }

    /**
     * Registers an awaiter and returns a handle that can remove it. If a failure is already
     * stored, the awaiter fails at once and a no-op handle is returned. The generation read under
     * the lock goes into the handle, so it refers to the batch it joined. Example: state
     * 0x08000002 becomes 0x08000003, a count of 3 in generation 1, so this is not the first
     * awaiter.
     */
    fun startOnce(
        awaiter: FrameAwaiter,
        onFirstAwaiter: (() -> Any?)?
    ): HandleRef {
        val generation = IntHolder(0)
        generation.value = -1
        var isFirst = false
        synchronized(first!!) {
            val failure = second as Throwable?
            if (failure != null) {
                awaiter.fail(failure)
                return InstagramRefreshSpec.NO_OP_HANDLE
            }
            // Low 27 bits count the awaiters, bits 27..30 hold the generation.
            val state = third as AtomicCounter
            var current: Int
            var next: Int
            do {
                current = state.get()
                next = current + 1
            } while (!state.compareAndSet(current, next))
            // First means the count became exactly 1, which happens once per generation.
            isFirst = (0x7ffffff and next) == 1
            generation.value = (next ushr 27) and 0xf
            (fourth as AwaiterList).add(awaiter)
        }
        // The first-awaiter callback runs outside the lock, so it can call back into this object
        // without deadlocking on first.
        if (isFirst && onFirstAwaiter != null) {
            try {
                onFirstAwaiter.invoke()
            } catch (e: Throwable) {
                synchronized(first!!) {
                    // Only the first failure is kept. It fails and clears every waiting awaiter,
                    // then resets the count to 0 and moves the generation on by one, modulo 16:
                    // generation 15 wraps to 0.
                    if ((second as Throwable?) == null) {
                        second = e
                        val awaiters = fourth as AwaiterList
                        val items = awaiters.items
                        val size = awaiters.size
                        for (index in 0 until size) {
                            (items[index] as FrameAwaiter).fail(e)
                        }
                        (fourth as AwaiterList).clear()
                        val state = third as AtomicCounter
                        var current: Int
                        do {
                            current = state.get()
                        } while (!state.compareAndSet(current, ((((current ushr 27) and 0xf) + 1) and 0xf) shl 27))
                    }
                }
            }
        }
        return RemovalHandle(AwaiterRemoval(awaiter, this, generation, 0))
    }

    /**
     * Swaps the filled list with the spare and moves to the next generation with a count of 0. It
     * then hands each waiting awaiter to the action and empties the old list, so it can serve as
     * the spare next time. Everything runs under the lock, so startOnce waits until delivery ends,
     * and new awaiters join the fresh list.
     */
    fun dispatchToWaiters(action: (Any?) -> Any?) {
        synchronized(first!!) {
            val current = fourth as AwaiterList
            fourth = fifth as AwaiterList
            fifth = current
            // Advance the generation and reset the awaiter count.
            val state = third as AtomicCounter
            var value: Int
            do {
                value = state.get()
            } while (!state.compareAndSet(value, ((((value ushr 27) and 0xf) + 1) and 0xf) shl 27))
            val size = current.size
            for (index in 0 until size) {
                action.invoke(current.get(index))
            }
            current.clear()
        }
    }

    /**
     * An empty policy string removes every Cache-Control header instead of setting an empty value.
     */
    fun setCacheControl(policy: CachePolicy) {
        val value = policy.toString()
        if (value.isEmpty()) {
            (this.third as HeadersBuilder).removeAll("Cache-Control")
        } else {
            (this.third as HeadersBuilder).set("Cache-Control", value)
        }
    }

    /**
     * Token-manager role. second is the token cache, third the current token, fourth the
     * refresh-in-progress flag and fifth the last refresh time. Setting a token clears the flag
     * and sets the time to the epoch, so the next refreshPermissions call is not held back.
     */
    fun setCurrentAccessToken(token: TokenData?, persist: Boolean) {
        val preferences: SharedPreferences = (second as TokenCache).preferences
        val oldAccessToken = third as TokenData?
        val oldValue: String? = oldAccessToken?.token
        val newValue = token?.token
        // TokenChangeTask runs only when there was an old token string and the new one differs;
        // setting the first token does not trigger it.
        if (oldValue != null && oldValue != newValue) {
            SdkSettings.executor().execute(TokenChangeTask(1))
        }
        third = token
        (fourth as AtomicBoolean).set(false)
        fifth = Date(0L)
        if (persist) {
            if (token != null) {
                try {
                    // With persist, a non-null token is saved as JSON, and a JSON failure leaves
                    // the stored value unchanged. A null token removes the stored entry and clears
                    // cookies.
                    val json = token.toJson()
                    preferences.edit().putString("com.facebook.AccessTokenManager.CachedAccessToken", json.toString())
                        .apply()
                } catch (e: JSONException) {
                }
            } else {
                preferences.edit().remove("com.facebook.AccessTokenManager.CachedAccessToken").apply()
                SdkSettings.applicationContext()
                CookieJanitor.clearCookies()
            }
        }
        // Null-aware inequality: old null with new null gives false, and old null with a new token
        // gives true. Only a real change broadcasts and reschedules the expiration alarm.
        if (if (oldAccessToken == null) token != null else oldAccessToken != token) {
            sendAccessTokenChanged(oldAccessToken, token)
            val context = SdkSettings.applicationContext()
            val defaultExpiration = TokenData.DEFAULT_EXPIRATION
            val currentAccessToken = CurrentTokens.current()
            // "alarm" is the ALARM_SERVICE name; with no alarm manager, an inactive state or no
            // expiry date, no alarm is set.
            val alarmManager = context.getSystemService("alarm") as AlarmManager?
            if (CurrentTokens.isActive() && currentAccessToken?.expires != null && alarmManager != null) {
                val intent = Intent(context, CurrentAccessTokenExpirationBroadcastReceiver::class.java)
                intent.action = "com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED"
                val broadcast = PendingIntent.getBroadcast(context, 0, intent, 67108864)
                try {
                    // Errors from scheduling the alarm are ignored, so a token change still
                    // completes.
                    alarmManager.set(1, currentAccessToken!!.expires!!.time, broadcast)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * One ReceiverEntry is shared between the receiver map and the list of every action in its
     * filter, so unregistering can mark it dead in both places. Registering the same receiver
     * twice creates two entries.
     */
    fun registerReceiver(receiver: BroadcastReceiver, filter: IntentFilter) {
        val receivers = fifth as HashMap<BroadcastReceiver, ArrayList<ReceiverEntry>>
        synchronized(receivers) {
            val entry = ReceiverEntry(receiver, filter)
            var filters = receivers[receiver]
            if (filters == null) {
                filters = ArrayList(1)
                receivers[receiver] = filters
            }
            filters.add(entry)
            for (index in 0 until filter.countActions()) {
                val action = filter.getAction(index)
                val actions = second as HashMap<String?, ArrayList<ReceiverEntry>>
                var entries = actions[action]
                if (entries == null) {
                    entries = ArrayList(1)
                    actions[action] = entries
                }
                entries.add(entry)
            }
        }
    }

    /**
     * Removes every entry of the receiver and marks each one dead. It also deletes the receiver's
     * records from each action list and drops action lists that end up empty. Lists are walked
     * from the end, so removeAt does not shift indices still to be visited.
     */
    fun unregisterReceiver(receiver: BroadcastReceiver) {
        synchronized(this.fifth!!) {
            val entries = (this.fifth as HashMap<BroadcastReceiver, ArrayList<ReceiverEntry>>).remove(receiver)
            if (entries != null) {
                for (i in entries.size - 1 downTo 0) {
                    val entry = entries[i]
                    entry.dead = true
                    var j = 0
                    while (j < entry.filter.countActions()) {
                        val action = entry.filter.getAction(j)
                        val receivers = (this.second as HashMap<String?, ArrayList<ReceiverEntry>>)[action]
                        if (receivers != null) {
                            for (k in receivers.size - 1 downTo 0) {
                                val record = receivers[k]
                                if (record.receiver === receiver) {
                                    record.dead = true
                                    receivers.removeAt(k)
                                }
                            }
                            if (receivers.size <= 0) {
                                (this.second as HashMap<String?, ArrayList<ReceiverEntry>>).remove(action)
                            }
                        }
                        j++
                    }
                }
            }
        }
    }

    fun setUrl(url: String) {
        val resolved: String
        if (url.startsWith("ws:", ignoreCase = true)) {
            resolved = "http:" + url.substring(3)
        } else if (url.startsWith("wss:", ignoreCase = true)) {
            resolved = "https:" + url.substring(4)
        } else {
            resolved = url
        }

        val builder = UrlBuilder()
        builder.parse(null, resolved)
        first = builder.build()
    }

    /**
     * Sends the old and new tokens as extras through the router instance in first, using local
     * dispatch rather than a system broadcast.
     */
    fun sendAccessTokenChanged(oldToken: TokenData?, newToken: TokenData?) {
        val context = SdkSettings.applicationContext()
        val intent = Intent(
            context,
            CurrentAccessTokenExpirationBroadcastReceiver::class.java
        )
        intent.action = "com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED"
        intent.putExtra("com.facebook.sdk.EXTRA_OLD_ACCESS_TOKEN", oldToken)
        intent.putExtra("com.facebook.sdk.EXTRA_NEW_ACCESS_TOKEN", newToken)
        (this.first as MetricsDispatcher).dispatchBroadcast(intent)
    }

    /**
     * Stores the value, then pushes it to any stream registered for the same key in third or
     * fourth; keys with no stream are skipped.
     */
    fun putValue(value: Any?, key: String) {
        (first as LinkedHashMap<String, Any?>)[key] = value

        ((third as LinkedHashMap<*, *>)[key] as MutableValueStream<Any?>?)?.update(value)
        ((fourth as LinkedHashMap<*, *>)[key] as MutableValueStream<Any?>?)?.update(value)
    }

    /**
     * Runs under the same lock as registration. It collects the entries for the intent's action
     * whose filter matches, where IntentFilter.match returns a negative code for no match. It
     * queues them with the intent in third and wakes the handler in fourth.
     */
    fun dispatchBroadcast(intent: Intent) {
        synchronized(this.fifth as HashMap<*, *>) {
            val action = intent.action
            val context = this.first as Context
            val resolvedType = intent.resolveTypeIfNeeded(context.contentResolver)
            val data = intent.data
            val scheme = intent.scheme
            val categories = intent.categories
            val debug = (intent.flags and 0x8) != 0
            if (debug) {
                intent.toString()
            }
            val entries = (second as HashMap<String?, ArrayList<ReceiverEntry>>)[intent.action]
            if (entries != null) {
                if (debug) {
                    entries.toString()
                }
                var receivers: ArrayList<ReceiverEntry>? = null
                for (index in 0 until entries.size) {
                    val entry = entries[index]
                    if (debug) {
                        Objects.toString(entry.filter)
                    }
                    // Each matched entry is marked while collecting, and entries already marked
                    // are skipped. All marks are cleared again before the broadcast is queued.
                    if (!entry.broadcasting) {
                        val match = entry.filter.match(
                            action,
                            resolvedType,
                            scheme,
                            data,
                            categories,
                            "LocalBroadcastManager"
                        )
                        if (match >= 0) {
                            if (debug) {
                                Integer.toHexString(match)
                            }
                            if (receivers == null) {
                                receivers = ArrayList()
                            }
                            receivers.add(entry)
                            entry.broadcasting = true
                        }
                    }
                }
                if (receivers != null) {
                    for (i in receivers.indices) {
                        receivers[i].broadcasting = false
                    }
                    val element = QueuedBroadcast(
                        8,
                        intent,
                        receivers
                    )
                    (this.third as ArrayList<Any?>).add(element)
                    // Message 1 is sent only when none is pending, so several queued broadcasts
                    // share one handler wake-up.
                    if (!(this.fourth as BroadcastHandler).hasMessages(1)) {
                        (this.fourth as BroadcastHandler).sendEmptyMessage(1)
                    }
                }
            }
        }
    }

    /**
     * Checks the method and body pairing before storing either. ("GET", null) is accepted;
     * ("POST", null) and a body on a method that permitsRequestBody rejects both throw
     * IllegalArgumentException.
     */
    fun setMethod(method: String, body: RequestPayload?) {
        require(method.isNotEmpty()) { "method.isEmpty() == true" }
        if (body == null) {
            require(
                !(method == "POST" ||
                        method == "PUT" ||
                        method == "PATCH" ||
                        method == "PROPPATCH" || method == "QUERY" || method == "REPORT")
            ) { "method $method must have a request body." }
        } else {
            require(HttpMethodRules.permitsRequestBody(method)) { "method $method must not have a request body." }
        }
        second = method
        fourth = body
    }

    /**
     * Maps progress to a curve point. Progress is clamped to [0,1], remapped through the
     * cumulative table when one exists, and evaluated. A negative overshoot is then softened
     * against the limit, and any value beyond 80 is eased.
     */
    fun computeCurve(progress: Double): CurvePoint {
        val clamped = NumberRanges.clamp(progress, 0.0, 1.0)
        val table = (fifth as LazyRef).value as CurveTable?
        val mapped: Double
        if (table != null) {
            val inputs = table.inputs
            val cumulative = table.cumulative
            val total = DoubleArrays.total(cumulative)
            // A total below 1e-10 leaves no usable table, so progress is used directly.
            if (!(total < 1e-10)) {
                val target = total * clamped
                // Binary search for the table segment containing the target.
                var low = 0
                var high = 200
                // Narrows low and high to adjacent indices, starting from 0 and 200, moving low up
                // while cumulative[middle] is below the target. The table therefore needs at least
                // 201 entries.
                while (low + 1 < high) {
                    val middle = (low + high) / 2
                    if (cumulative[middle] < target) {
                        low = middle
                        continue
                    }
                    high = middle
                }
                val upper = cumulative[high]
                val lower = cumulative[low]
                val span = upper - lower
                if (span < 1e-10) {
                    mapped = inputs[low]
                } else {
                    // Linear interpolation between the bracketing inputs: with cumulative values 4
                    // and 6 and target 5, the fraction is 0.5 and the result lies midway between
                    // inputs[low] and inputs[high].
                    val fraction = NumberRanges.clamp((target - lower) / span, 0.0, 1.0)
                    val startInput = inputs[low]
                    mapped = (inputs[high] - startInput) * fraction + startInput
                }
            } else {
                mapped = clamped
            }
        } else {
            mapped = clamped
        }

        var point = computeFallbackCurve(mapped)

        val limit = second as Double?
        if (limit != null && clamped > 0.0 && clamped < 1.0) {
            val value = point.value
            if (value < 0.0) {
                var magnitude = -value
                val limitValue: Double = limit
                // Magnitudes between 65 and the limit are eased by a Hermite curve into the range
                // 65 to 75, and anything past the limit gives 75. With limit 85 and magnitude 75,
                // f is 0.5, and 0.5 plus 0.125 times 2 gives 0.75, so the magnitude becomes 72.5.
                if (!(magnitude <= 65.0)) {
                    val range = limitValue - 65.0
                    val fraction = NumberRanges.clamp((magnitude - 65.0) / range, 0.0, 1.0)
                    val squared = fraction * fraction
                    val cubed = squared * fraction
                    magnitude = (squared * 3.0 + cubed * -2.0 + (cubed - squared * 2.0 + fraction) * (range / 10.0)) * 10.0 + 65.0
                }
                point = point.copy(-magnitude)
            }
        }

        var value = point.value
        val abs = Math.abs(value)
        // Absolute values above 80 are eased into the range 80 to 84, reaching 84 at 90 and
        // beyond, and the sign is kept. Example: 85 gives f 0.5 and (0.5 + 0.3125) times 4, so the
        // result is 83.25.
        if (!(abs <= 80.0)) {
            val fraction = NumberRanges.clamp((abs - 80.0) / 10.0, 0.0, 1.0)
            val squared = fraction * fraction
            val cubed = squared * fraction
            val eased = (squared * 3.0 + cubed * -2.0 + (cubed - 2.0 * squared + fraction) * 2.5) * 4.0 + 80.0
            value = if (value < 0.0) -eased else eased
        }
        return point.copy(value)
    }

    /**
     * The two-part curve is used when there is one and it returns a point for this position.
     * Otherwise the direct start-to-end segment is evaluated.
     */
    fun computeFallbackCurve(position: Double): CurvePoint {
        val split = fourth as SplitCurve?
        if (split != null) {
            val curve = split.evaluateAt(position)
            if (curve != null) {
                return curve
            }
        }
        return (this.third as CurveSegment).evaluate(position)
    }

    /**
     * Refreshes the permissions and the token of the current token, if there is one. The
     * compareAndSet lets only one refresh start until setCurrentAccessToken clears the flag, and
     * fifth records when it began.
     */
    fun refreshPermissions() {
        val token = third as TokenData? ?: return
        val graphDomain = token.graphDomain
        if (!(fourth as AtomicBoolean).compareAndSet(false, true)) return
        fifth = Date()
        val permissions = HashSet<String>()
        val declinedPermissions = HashSet<String>()
        val expiredPermissions = HashSet<String>()
        val permissionsCallSucceeded = AtomicBoolean(false)
        val refreshResult = RefreshResult(2)
        val permissionsCallback = PermissionsCallback(
            permissionsCallSucceeded,
            permissions,
            declinedPermissions,
            expiredPermissions,
            0
        )
        val refreshCallback = RefreshCallback(refreshResult, 1)
        val completion = RefreshCompletion(
            refreshResult,
            token,
            permissionsCallSucceeded,
            permissions,
            declinedPermissions,
            expiredPermissions,
            this
        )
        val bundle = Bundle()
        bundle.putString("fields", "permission,status")
        val requestTag = ApiRequest.TAG
        val permissionsRequest = ApiRequests.newPathRequest(token, "me/permissions", permissionsCallback)
        permissionsRequest.parameters = bundle
        val method = HttpVerb.GET
        permissionsRequest.httpMethod = method

        // A null graph domain counts as "facebook"; only "instagram" picks InstagramRefreshSpec.
        val refreshSpec: TokenRefreshSpec = if ((graphDomain ?: "facebook") == "instagram") {
            InstagramRefreshSpec(14)
        } else {
            FacebookRefreshSpec(14)
        }

        val refreshParameters = Bundle()
        refreshParameters.putString("grant_type", refreshSpec.grantType())
        refreshParameters.putString("client_id", token.applicationId)
        refreshParameters.putString(
            "fields",
            "access_token,expires_at,expires_in,data_access_expiration_time,graph_domain"
        )
        val refreshRequest = ApiRequests.newPathRequest(token, refreshSpec.graphPath(), refreshCallback)
        refreshRequest.parameters = refreshParameters
        refreshRequest.httpMethod = method
        // For the "gaming" domain, the two requests run separately and share one counter through
        // CountingCallback before completion. Every other domain sends them as one batch.
        if (graphDomain == "gaming") {
            val counter = AtomicInteger(0)
            val permissionsCompletion = CountingCallback(permissionsCallback, counter, completion, 0)
            val refreshCompletion = CountingCallback(refreshCallback, counter, completion, 1)
            permissionsRequest.setCallback(permissionsCompletion)
            refreshRequest.setCallback(refreshCompletion)
            permissionsRequest.executeAsync()
            refreshRequest.executeAsync()
            return
        }
        val batch = RequestBatch(permissionsRequest, refreshRequest)
        val batchCompletion = BatchCompletion(completion)
        val callbacks = batch.callbacks
        // The batch completion is added only if it is not already among the batch callbacks.
        if (!callbacks.contains(batchCompletion)) {
            callbacks.add(batchCompletion)
        }
        BatchValidation.validate(batch)
        BatchTask(batch).executeOnExecutor(SdkSettings.executor(), *arrayOfNulls<Void>(0))
    }

    /**
     * PROPERTY uses the synthetic property key with mask 8, which passes the const and interface
     * flags through. Field kinds use the field key, where "$delegate" in the key marks a delegate
     * field. A key that disagrees with the requested kind returns empty: for example, a
     * backing-field query on a delegated property.
     */
    fun listForField(container: ProtoOwner, property: PropertyProto, kind: CallableKind): List<*> {
        val typeTable = container.typeTable as LookupTable
        val nameTable = container.nameTable as NameTable
        val isConst = ProtoFlags.IS_CONST.get(property.flags)
        val movedFromInterface: Boolean = JvmSignatureReader.isMovedFromInterface(property)
        if (kind == CallableKind.PROPERTY) {
            val signature = PropertyKeys.forProperty(property, nameTable, typeTable, synthetic = true)
                ?: return EmptyItems.INSTANCE
            return queryWithDefaults(
                this,
                container,
                signature,
                isConst,
                movedFromInterface,
                8
            )
        }
        val signature = PropertyKeys.forProperty(property, nameTable, typeTable, field = true)
            ?: return EmptyItems.INSTANCE
        val isDelegate: Boolean = signature.asString().contains("\$delegate", ignoreCase = false)
        if (isDelegate != (kind == CallableKind.DELEGATE_FIELD)) {
            return EmptyItems.INSTANCE
        }
        return queryList(container, signature, true, true, isConst, movedFromInterface)
    }

    /**
     * Finds the compiled class that holds the member's annotations, loads its stored annotations
     * through the memoized lookup in second, and returns the list for this key, or empty.
     */
    fun queryList(
        container: ProtoOwner,
        signature: MemberKey,
        forProperty: Boolean,
        forField: Boolean,
        isConst: Boolean?,
        movedFromInterface: Boolean
    ): List<*> {
        var binaryClass = BinaryClassResolver.findClassFor(
            container,
            forProperty,
            forField,
            isConst,
            movedFromInterface,
            first as LookupTable
        )
        // When the resolver finds nothing, a class container falls back to the binary class behind
        // its own source; other containers give empty.
        if (binaryClass == null) {
            if (container is ClassProtoOwner) {
                val source = container.source as SourceElementRef
                val binarySource = if (source is BinarySource) source else null
                binaryClass = binarySource?.binaryClass
            } else {
                binaryClass = null
            }
        }
        if (binaryClass == null) {
            return EmptyItems.INSTANCE
        }
        val stored = (second as MemoizedLookup).invoke(binaryClass) as StoredAnnotations
        val annotations = (stored.membersMap() as HashMap<*, *>)[signature] as List<*>?
        return annotations ?: EmptyItems.INSTANCE
    }

    /**
     * Loads a compile-time value for the property. It finds the class the same way queryList does
     * and keys the property with the field flag only when the class header is at least the
     * FIELD_SIGNATURES version. It then reads the value from the memoized storage through the
     * given accessor.
     */
    fun resolveValue(
        container: ProtoOwner,
        property: PropertyProto,
        kind: Int,
        expectedType: TypeRef,
        loader: (Any?, Any?) -> Any?
    ): Any? {
        var binaryClass = BinaryClassResolver.findClassFor(
            container,
            true,
            true,
            ProtoFlags.IS_CONST.get(property.flags),
            JvmSignatureReader.isMovedFromInterface(property),
            first as LookupTable
        )
        if (binaryClass == null) {
            if (container is ClassProtoOwner) {
                val source = container.source as SourceElementRef
                val binarySource = if (source is BinarySource) source else null
                binaryClass = binarySource?.binaryClass
            } else {
                binaryClass = null
            }
        }
        if (binaryClass != null) {
            val version = binaryClass.header.version
            val required = KnownVersions.FIELD_SIGNATURES
            val isAtLeast = version.isAtLeast(required.major, required.minor, required.patch)
            val signature = resolveTarget(
                property,
                container.nameTable as NameTable,
                container.typeTable as LookupTable,
                kind,
                isAtLeast
            )
            if (signature != null) {
                var constant = loader.invoke((second as MemoizedLookup).invoke(binaryClass), signature)
                if (constant != null) {
                    // For an unsigned expected type, byte, short, int and long constants are
                    // rewrapped as UnsignedConstant with the same raw value converted to that
                    // width. Other constants are returned unchanged.
                    if (UnsignedTypeChecks.isUnsigned(expectedType)) {
                        constant = constant as ConstantData
                        if (constant is ByteConstant) {
                            return UnsignedConstant((constant.rawValue() as Number).toByte())
                        }
                        if (constant is ShortConstant) {
                            return UnsignedConstant((constant.rawValue() as Number).toShort())
                        }
                        if (constant is IntConstant) {
                            return UnsignedConstant((constant.rawValue() as Number).toInt())
                        }
                        if (constant is LongConstant) {
                            return UnsignedConstant((constant.rawValue() as Number).toLong())
                        }
                    }
                    return constant
                }
            }
        }
        return null
    }

    /**
     * Keys the annotations of parameter index on the resolved member, with mask 60; an
     * unresolvable member gives empty.
     */
    fun listForParameterIndex(container: ProtoOwner, proto: ProtoMessage, kind: Int, index: Int): List<*> {
        val signature = resolveTarget(
            proto,
            container.nameTable as NameTable,
            container.typeTable as LookupTable,
            kind,
            false
        ) ?: return EmptyItems.INSTANCE
        return queryWithDefaults(
            this,
            container,
            MemberKeys.withParameterIndex(signature, index),
            null,
            false,
            60
        )
    }

    /**
     * Adds a ViewMatcher for each tracked activity still in the weak set, each one built on its
     * root view. All of them share the main handler and the one string set in fourth. Errors go to
     * CrashShield instead of the caller.
     */
    fun updateActivityViews() {
        if (CrashShield.disabledObjects.contains(this)) return
        try {
            for (activity in second as Set<Activity?>) {
                if (activity != null) {
                    val rootView = ActivityViews.rootViewOf(activity)
                    val activityName = activity.javaClass.simpleName
                    val matcher = ViewMatcher(
                        rootView,
                        first as Handler,
                        fourth as HashSet<String>,
                        activityName
                    )
                    (third as LinkedHashSet<Any?>).add(matcher)
                }
            }
        } catch (e: Throwable) {
            CrashShield.handleThrowable(this, e)
        }
    }

    /**
     * Stops tracking the activity and drops all matchers. It saves a clone of the current string
     * set under the activity's hashCode, so addActivity can restore it, then clears the working
     * set. Calls from other threads throw, and the exception is caught and given to CrashShield.
     */
    fun removeActivity(activity: Activity) {
        if (CrashShield.disabledObjects.contains(this)) return
        try {
            if (Thread.currentThread() != Looper.getMainLooper().thread) {
                throw FacebookException("Can't remove activity from CodelessMatcher on non-UI thread")
            }
            (this.second as MutableSet<*>).remove(activity)
            (this.third as LinkedHashSet<*>).clear()
            val snapshots = fifth as HashMap<Int, HashSet<String>>
            val key = activity.hashCode()
            val copy = (this.fourth as HashSet<*>).clone()
            snapshots[key] = copy as HashSet<String>
            (fourth as HashSet<*>).clear()
        } catch (e: Throwable) {
            CrashShield.handleThrowable(this, e)
        }
    }

    /**
     * Removes every header with this name from the builder in third.
     */
    fun removeHeader(name: String) {
        (this.third as HeadersBuilder).removeAll(name)
    }

    /**
     * Event-sending role. It builds a delivery context from the stored one with default priority,
     * and a record stamped with the runtime's event and uptime clocks. The payload is encoded by
     * the transformer in fourth under the encoding in third. The record is then scheduled on the
     * executor of the runtime's QueueScheduler.
     */
    fun sendEvent(envelope: EventEnvelope) {
        val callback = ScheduleCallback(26)
        val runtime = fifth as DeliveryRuntime
        val context = first as DeliveryContext
        val transportName = second as String
        val transformer = fourth as PayloadTransformer
        val encoding = third as PayloadEncoding
        val scheduler = runtime.scheduler
        val contextBuilder = DeliveryContext.builder()
        contextBuilder.setBackendName(context.backendName)
        contextBuilder.priority = DeliveryPriority.DEFAULT
        contextBuilder.extras = context.extras
        val deliveryContext = contextBuilder.build()
        val builder = EventRecordBuilder()
        builder.metadata = HashMap()
        builder.eventMillis = runtime.eventClock.time()
        builder.uptimeMillis = runtime.uptimeClock.time()
        builder.transportName = transportName
        builder.payload = EncodedBytes(
            encoding,
            transformer.apply(envelope.payload) as ByteArray
        )
        builder.code = null
        val record = builder.build()
        val queueScheduler = scheduler as QueueScheduler
        queueScheduler.executor.execute(
            ScheduleTask(
                queueScheduler,
                deliveryContext,
                callback,
                record
            )
        )
    }

    /**
     * Reads the boolean manifest meta-data entry "firebase_messaging_installation_id_enabled". It
     * returns false when the entry is absent, there is no package manager or the package name is
     * not found.
     */
    fun isInstallationIdEnabled(): Boolean {
        val app = second as AppHandle
        app.checkActive()
        val context = app.context
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                val applicationInfo = packageManager.getApplicationInfo(context.packageName, 128)
                val metaData = applicationInfo.metaData
                if (metaData != null && metaData.containsKey("firebase_messaging_installation_id_enabled")) {
                    return applicationInfo.metaData.getBoolean("firebase_messaging_installation_id_enabled")
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return false
    }
}
