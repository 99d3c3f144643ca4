/*
 * Collects standalone helpers for parameter routing, result wrapping, serializer lookup,
 * modifier-node traversal, composable UI and argument checks. classifyParameter sorts a key
 * against the IAPParameters rules. putParameter, putParameterOrCreate and parameterValue use that
 * result to write a key into, or read it back from, a Bundle and a ValueHolder. serializerForType
 * walks a java.lang.reflect.Type recursively and ends in lookupSerializer, and selectMode uses
 * unwrapInline to judge map keys. The traversal functions walk Compose modifier chains up through
 * ancestors or depth-first through descendants, including delegated nodes; the composables compare
 * their arguments with the Composer, then run or skip their body and register a restarter.
 */
package unnamed

import kotlinx.serialization.descriptors.PrimitiveKind
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalConfiguration

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

import kotlin.coroutines.coroutineContext

import kotlinx.serialization.SerializationException
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as Modifier3
import androidx.compose.ui.Modifier.Companion as EmptyModifier

/**
 * Built once when the file's class is initialised, so every reader shares this same instance.
 */
val defaultConfig: ComposeKey = ComposeKey(1852080767, ScreenLambda(1), false)
/**
 * A shared zero-length array, so callers can return it instead of allocating an empty one; having
 * no elements, its contents can never be changed.
 */
val EMPTY_LONG_ARRAY: LongArray = LongArray(0)

/**
 * Declares only the abstract update over a byte-array slice and keeps no state of its own, so each
 * subclass decides what the offset and length range feeds.
 */
abstract class Preconditions2 {
    abstract fun update(input: ByteArray, offset: Int, length: Int)
}

/**
 * Returns ColorValue.DEFAULT as it stands, with no conversion.
 */
fun defaultLongValue(): Long = ColorValue.DEFAULT

/**
 * Returns 2 when the key is in the first set of the IAPParameters rule pair, 3 when it is only in
 * the second, and 1 otherwise, including when no rule entry exists. Callers pass this code through
 * IntEnums.ordinalOf before branching, so their branch numbers are not these codes.
 */
fun classifyParameter(parameter: String): Int {
    // Both lookups read the same map entry; a missing entry makes both null, and the null-safe
    // checks below then fall through to 1.
    val allowed = ValueHolder.parameterRules[ParameterGroup.IAPParameters]?.first
    val sensitive = ValueHolder.parameterRules[ParameterGroup.IAPParameters]?.second
    return when {
        // Checked first, so a key listed in both sets yields 2, never 3.
        allowed?.contains(parameter) == true -> 2
        sensitive?.contains(parameter) == true -> 3
        else -> 1
    }
}

/**
 * then places the new ConfigElement after every element already in modifier, so it comes last in
 * the chain.
 */
fun appendModifier(
    modifier: Modifier3,
    config: ElementConfig
): Modifier3 = modifier.then(ConfigElement(config))

/**
 * Returns the receiver unchanged when there is nothing to apply or the image may not be processed.
 * Otherwise it converts the image to a bitmap once, runs each transformation in list order on the
 * previous one's output, and wraps the final bitmap in a new result.
 */
suspend fun ExecuteResult.processBitmap(
    request: LoadRequest,
    converterHelper: DecodeOptions,
    listener: LoadListener
): ExecuteResult {
    // The option must hold a List, or the cast throws ClassCastException; an empty list ends the
    // work before any conversion.
    val transformations = RequestOptions.get(request, RequestKeys.TRANSFORMATIONS) as List<*>
    if (transformations.isEmpty()) return this

    val content = image
    // Non-bitmap images go on only when the ALLOW_NON_BITMAP option is true; otherwise the
    // original result comes back untouched.
    if (content !is BitmapImage && !(RequestOptions.get(request, RequestKeys.ALLOW_NON_BITMAP) as Boolean)) {
        return this
    }

    // The conversion gets the transformation list as well as the options, so it can take the
    // pending transformations into account.
    var bitmap = BitmapConversions.convert(content, converterHelper, transformations)
    for (index in transformations.indices) {
        // Each element must be a BitmapTransformation, or the cast throws partway through the
        // chain.
        val transformation = transformations[index] as BitmapTransformation
        bitmap = transformation.transform(bitmap)
        // Runs with the caller's coroutineContext after every step, so a long chain is checked
        // once per transformation rather than only at the end.
        CoroutineChecks.ensureActive(coroutineContext)
    }
    // Only the image is replaced; isSampled, source and cacheKey are carried over from the
    // receiver.
    return ExecuteResult(BitmapImage(bitmap), isSampled, source, cacheKey)
}

/**
 * Reads the Configuration through LocalConfiguration. In the Android Configuration, 0x30 masks the
 * night bits of uiMode and 32 means night mode is on, so both the not-night value and the
 * undefined value give false.
 */
fun isDarkTheme(composer: Composer): Boolean =
    (((composer as SlotComposer).consume(LocalConfiguration) as Configuration).uiMode and 0x30) == 32

/**
 * Keys by LocationKeys.keyFor on the coordinates, so nearby points that map to one key merge into
 * one entry. Example: an entry holding 3 visits plus count 2 becomes 5 and keeps its original
 * location, not parked. Reassigning an existing key keeps its place in the LinkedHashMap's
 * insertion order.
 */
fun addCount(map: LinkedHashMap<LocationKey, ParkedVisit>, parked: Location, count: Int) {
    val cacheKey = LocationKeys.keyFor(parked.latitude, parked.longitude)
    val visit = map[cacheKey]
    map[cacheKey] = if (visit != null) {
        ParkedVisit(visit.location, visit.visitCount + count)
    } else {
        ParkedVisit(parked, count)
    }
}

/**
 * Routes one key into the payload, the bundle or both, depending on the ordinal derived from
 * classifyParameter; an ordinal outside 0 to 2 stores nothing.
 */
fun putParameter(
    key: String,
    value: String,
    bundle: Bundle,
    payload: ValueHolder
) {
    // Branches on the ordinal that IntEnums.ordinalOf gives for the classification code, not on
    // the code itself.
    when (IntEnums.ordinalOf(classifyParameter(key))) {
        2 -> {
            payload.add(ParameterGroup.IAPParameters, key, value)
            // The bundle stores the value as a CharSequence, which is what parameterValue reads
            // back.
            bundle.putCharSequence(key, value)
        }

        1 -> {
            payload.add(ParameterGroup.IAPParameters, key, value)
        }

        0 -> {
            bundle.putCharSequence(key, value)
        }
    }
}

/**
 * A failure is rebuilt as a new AttachFailure around the same exception, not passed through. A
 * success gets its value mapped, and the result is wrapped as a success again.
 */
suspend fun suspendMapResult(
    result: AttachResult<*>,
    map: suspend (Any?) -> Any?
): AttachResult<*> = when (result) {
    is AttachFailure -> AttachFailure(result.exception)
    is AttachSuccess -> AttachSuccess(map(result.value))
}

/**
 * recover may only swap the exception: its result is cast to Throwable and stays a failure, so a
 * non-Throwable result throws ClassCastException. A success is returned as the same instance.
 */
suspend fun suspendRecoverResult(
    result: AttachResult<*>,
    recover: suspend (Throwable) -> Any?
): AttachResult<*> = when (result) {
    is AttachFailure -> AttachFailure(recover(result.exception) as Throwable)
    is AttachSuccess -> result
}

/**
 * Unlike suspendMapResult, the success branch returns chain's result as it is, without wrapping
 * it, so chain decides the final shape; a failure is rewrapped.
 */
suspend fun suspendChainResult(
    result: AttachResult<*>,
    chain: suspend (Any?) -> Any?
): Any? = when (result) {
    is AttachFailure -> AttachFailure(result.exception)
    is AttachSuccess -> chain(result.value)
}

/**
 * A failure turns into recover's raw result, which need not be an AttachResult, while a success
 * comes back still wrapped, so callers must handle both shapes.
 */
suspend fun suspendRecoverResultOrSelf(
    result: AttachResult<*>,
    recover: suspend (Throwable) -> Any?
): Any? = when (result) {
    is AttachFailure -> recover(result.exception)
    is AttachSuccess -> result
}

/**
 * The default is used for any failure; the exception is dropped.
 */
fun getOrDefault(result: AttachResult<*>, defaultValue: Any?): Any? = when (result) {
    is AttachFailure -> defaultValue
    is AttachSuccess -> result.value
}

/**
 * The comparison is exact and case-sensitive, so "get" or "head" in lower case return true, as do
 * POST, PUT, DELETE and every other method.
 */
fun isRequestWithBody(method: String): Boolean =
    method != "GET" && method != "HEAD"

/**
 * Same routing as putParameter, but each container is created only when its branch needs it. The
 * pair returns both, with any untouched one still as passed, possibly null. Example: with both
 * null and ordinal 1, the result is null paired with a new ValueHolder.
 */
fun putParameterOrCreate(
    key: String,
    value: String,
    bundle: Bundle?,
    payload: ValueHolder?
): Pair<Bundle?, ValueHolder?> {
    var b: Bundle? = bundle
    var rc1: ValueHolder? = payload
    // An ordinal outside 0 to 2 leaves both containers exactly as passed.
    when (IntEnums.ordinalOf(classifyParameter(key))) {
        2 -> {
            val holder = rc1 ?: ValueHolder()
            val target = b ?: Bundle()
            holder.add(ParameterGroup.IAPParameters, key, value)
            target.putCharSequence(key, value)
            rc1 = holder
            b = target
        }

        1 -> {
            val holder = rc1 ?: ValueHolder()
            holder.add(ParameterGroup.IAPParameters, key, value)
            rc1 = holder
        }

        0 -> {
            val target = b ?: Bundle()
            target.putCharSequence(key, value)
            b = target
        }
    }
    return b to rc1
}

/**
 * Reads a key from both stores, preferring the payload. With neither store holding the key, or
 * both null, the result is null.
 */
fun parameterValue(key: String, bundle: Bundle?, payload: ValueHolder?): Any? {
    var sequence: CharSequence? = null
    // The group must be present before the lookup; a present group without the key still gives
    // null here.
    val value: Any? = if (payload != null && payload.parameters.containsKey(ParameterGroup.IAPParameters)) {
        payload.parameters[ParameterGroup.IAPParameters]?.get(key)
    } else {
        null
    }
    if (bundle != null) {
        // getCharSequence is read only when a bundle exists.
        sequence = bundle.getCharSequence(key)
    }
    // The bundle value is used only when the payload has nothing for the key, so a payload value
    // always wins, even if the bundle holds a different one.
    return value ?: sequence
}

/**
 * Looks the extension up by SecondaryExtension.KEY; an entry of another type, or none, fails the
 * cast and throws rather than returning null.
 */
fun ExtensionContainer.secondaryExtension(): SecondaryExtension =
    MixedAccessors.extension(extensions, SecondaryExtension.KEY) as SecondaryExtension

/**
 * Same lookup as secondaryExtension, keyed by PrimaryExtension.KEY and cast to PrimaryExtension.
 */
fun ExtensionHolder.primaryExtension(): PrimaryExtension =
    MixedAccessors.extension(extensions, PrimaryExtension.KEY) as PrimaryExtension

/**
 * Recurses until it reaches a Class. A wildcard uses its first upper bound, which is Object for an
 * unbounded one, and a generic array yields its component's raw class, not an array class.
 * Example: List<? extends Number>[] gives List. Any other Type kind, such as a type variable,
 * throws IllegalArgumentException.
 */
fun Type.rawClass(): Class<*> = when (this) {
    is Class<*> -> this
    is ParameterizedType -> rawType.rawClass()
    is WildcardType -> upperBounds.first().rawClass()
    is GenericArrayType -> genericComponentType.rawClass()
    else -> throw IllegalArgumentException(
        "type should be an instance of Class<?>, GenericArrayType, " +
                "ParametrizedType or WildcardType, but actual argument " +
                "$this has type ${Reflections.factory.classFor(this.javaClass)}"
    )
}

/**
 * Resolves a serializer for a reflected type. When [failOnMissing] is set, element serializers
 * are required; otherwise a missing one yields null.
 */
fun serializerForType(kc: MetricsDispatcher, type: Type, failOnMissing: Boolean): ValueSerializer<*>? {
    // A generic array such as List<String>[] needs an element serializer; a wildcard component is
    // narrowed to its first upper bound first.
    if (type is GenericArrayType) {
        var queryType = type.genericComponentType
        if (queryType is WildcardType) {
            queryType = queryType.upperBounds.first()
        }

        // In strict mode requireSerializer supplies the element serializer; in lenient mode a
        // missing one makes the whole call return null.
        val elementSerializer = if (failOnMissing) {
            Serializers.requireSerializer(kc, queryType)
        } else {
            serializerForType(kc, queryType, false) ?: return null
        }

        // This is the element class given to ObjectArraySerializer: the raw class for a
        // parameterized component, the component itself when it already is a TypeDescriptor, and
        // IllegalStateException for anything else.
        val componentType = when (queryType) {
            is ParameterizedType -> Reflections.factory.classFor(queryType.rawType as Class<*>)
            is TypeDescriptor -> queryType
            else -> throw IllegalStateException(
                "unsupported type in GenericArray: ${Reflections.factory.classFor(queryType.javaClass)}"
            )
        }
        return ObjectArraySerializer(componentType, elementSerializer)
    }
    // Arrays of reference types get an ObjectArraySerializer; primitive arrays such as int[] and
    // all non-array classes go to lookupSerializer with no argument serializers.
    if (type is Class<*>) {
        if (type.isArray && !type.componentType.isPrimitive) {
            val queryType = type.componentType

            val elementSerializer = if (failOnMissing) {
                Serializers.requireSerializer(kc, queryType)
            } else {
                serializerForType(kc, queryType, false) ?: return null
            }

            val componentType = Reflections.factory.classFor(queryType)
            return ObjectArraySerializer(componentType, elementSerializer)
        }
        return lookupSerializer(kc, type, emptyList())
    }

    // Argument serializers are resolved before the container is chosen. Because map is inline, the
    // return null inside the lenient lambda leaves serializerForType itself as soon as one
    // argument has no serializer.
    if (type is ParameterizedType) {
        val queryType = type.rawType as Class<*>
        val argumentsSerializers = if (!failOnMissing) {
            type.actualTypeArguments.map { serializerForType(kc, it, false) ?: return null }
        } else {
            type.actualTypeArguments.map { Serializers.requireSerializer(kc, it) }
        }

        // Check order matters: Set is tested before Collection, so a Set gets SetSerializer, while
        // List and every other Collection share ListSerializer. The fixed indexes expect the usual
        // type-argument counts: one for collections, two for Map, Map.Entry and Pair, three for
        // Triple.
        if (Set::class.java.isAssignableFrom(queryType))
            return SetSerializer(argumentsSerializers[0])
        if (List::class.java.isAssignableFrom(queryType) || Collection::class.java.isAssignableFrom(
                queryType
            )
        ) {
            return ListSerializer(argumentsSerializers[0])
        }
        if (Map::class.java.isAssignableFrom(queryType)) {
            return MapSerializer(argumentsSerializers[0], argumentsSerializers[1])
        }
        if (Map.Entry::class.java.isAssignableFrom(queryType))
            // Map.Entry and Pair share PairLikeSerializer, told apart only by the last argument, 0
            // or 1.
            return PairLikeSerializer(argumentsSerializers[0], argumentsSerializers[1], 0)
        if (Pair::class.java.isAssignableFrom(queryType))
            return PairLikeSerializer(argumentsSerializers[0], argumentsSerializers[1], 1)
        if (Triple::class.java.isAssignableFrom(queryType))
            return TripleSerializer(
                argumentsSerializers[0],
                argumentsSerializers[1],
                argumentsSerializers[2]
            )

        // Any other generic class goes to lookupSerializer with its argument serializers, in
        // declaration order.
        @Suppress("UNCHECKED_CAST")
        return lookupSerializer(kc, queryType, argumentsSerializers.map { it as ValueSerializer<Any?> })
    }

    // Any type left here that is not a wildcard, such as a type variable, is rejected.
    if (type !is WildcardType) {
        throw IllegalArgumentException(
            "type should be an instance of Class<?>, GenericArrayType, " +
                    "ParametrizedType or WildcardType, but actual argument " +
                    "$type has type ${Reflections.factory.classFor(type.javaClass)}"
        )
    }
    // Passes true even when failOnMissing is false, so a wildcard's bound must resolve or the call
    // throws rather than returning null.
    return serializerForType(kc, type.upperBounds.first(), true)
}

/**
 * Tries the sources in a fixed order and returns the first non-null: BuiltinSerializers with the
 * arguments, the primitive table by class, then the dispatcher's findSerializer. An interface with
 * no match still gets an InterfaceSerializer, and only a non-interface class with no match yields
 * null.
 */
fun lookupSerializer(
    kc: MetricsDispatcher,
    clazz: Class<*>,
    argumentsSerializers: List<ValueSerializer<*>>
): ValueSerializer<*>? {
    BuiltinSerializers.forClass(clazz, *argumentsSerializers.toTypedArray())?.let { return it }
    Reflections.factory.classFor(clazz).let { pk ->
        PrimitiveSerializers.byClass[pk]?.let { return it }
        kc.findSerializer(pk, argumentsSerializers)?.let { return it }
    }
    if (clazz.isInterface) return InterfaceSerializer(Reflections.factory.classFor(clazz))
    return null
}

/**
 * Picks how a descriptor's structure is handled. Polymorphic kinds win first, then lists and maps;
 * every other kind, classes and objects included, falls to OBJ.
 */
fun JsonFormat.selectMode(desc: Descriptor): StructureMode {
    val kind = desc.kind()
    when {
        kind is PolymorphicKind -> return StructureMode.POLY_OBJ
        kind == StructureKinds.LIST -> return StructureMode.LIST
        kind == StructureKinds.MAP -> {
            // Element 0 of a map descriptor is its key; it is unwrapped before judging, so an
            // inline or contextual key is judged by what it wraps.
            val s = desc.elementDescriptor(0)
            val keyDescriptor = unwrapInline(module, s)
            // Only primitive or enum keys are allowed. Example: Map<String, X> has a STRING key
            // and gives MAP, while a key that is itself a class makes invalidKeyKind's exception
            // be thrown.
            when (keyDescriptor.kind()) {
                is PrimitiveKind, EnumKind.ENUM -> return StructureMode.MAP
                else -> throw SharedHelpers.invalidKeyKind(keyDescriptor)
            }
        }
        else -> return StructureMode.OBJ
    }
}

/**
 * Unwraps recursively until neither case applies, so an inline class wrapping a contextual type
 * resolves all the way down. Example: an inline class around String yields the STRING descriptor.
 */
fun unwrapInline(
    json: MetricsDispatcher,
    descriptor: Descriptor
): Descriptor {
    if (descriptor.kind() == ContextualKind.CONTEXTUAL) {
        // When the contextual descriptor cannot be resolved, the code falls through and returns
        // the contextual descriptor unchanged.
        val element = ContextualResolver.resolve(json, descriptor)
        if (element != null) {
            return unwrapInline(json, element)
        }
    } else if (descriptor.isInline()) {
        // An inline descriptor has a single element, its wrapped value, which replaces it.
        return unwrapInline(json, descriptor.elementDescriptor(0))
    }

    return descriptor
}

/**
 * Returns Nothing, so callers can use it where a value is expected and the compiler knows control
 * stops here.
 */
fun throwSubclassNotFound(type: TypeDescriptor, klass: String?): Nothing {
    val scopeName = "in the polymorphic scope of '${type.name()}'"
    // A null klass means the input had no discriminator at all, which gets its own message;
    // otherwise the message names the missing subclass and how to register it.
    val message = if (klass == null) {
        "Class discriminator was missing and no default serializers were registered $scopeName."
    } else {
        "Serializer for subclass '$klass' is not found $scopeName.\n" +
                "Check if class with serial name '$klass' exists and serializer is registered in a corresponding SerializersModule.\n" +
                "To be registered automatically, class '$klass' has to be '@Serializable', and the base class '${type.name()}' has to be sealed and '@Serializable'."
    }
    throw SerializationException(message)
}

// 0x40000 is the kind bit of traversable modifier nodes.
fun traverseAncestorsWithKey(
    start: DelegatableModifierNode,
    key: Any,
    block: (TraversableModifierNode) -> Boolean
) {
    // Traversal starts only from an attached node; otherwise this throws before anything is read.
    if (!start.node.isAttached) {
        InlineErrors.throwIllegalState("visitAncestors called on an unattached node")
    }
    // Starts at the parent, so start itself is never passed to block.
    var current: ModifierNode? = start.node.parent
    // Used to step out of start's own chain into its ancestor layout nodes once that chain is
    // exhausted.
    var layoutNode: LayoutNode? = NodeHelpers.requireLayoutNode(start)
    while (layoutNode != null) {
        // When the head's aggregate set lacks the bit, this layout node's chain is not walked, and
        // the loop goes straight to the parent layout node.
        if ((layoutNode.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
            while (current != null) {
                if ((current.kindSet and 0x40000) != 0) {
                    // A node either is a TraversableModifierNode or delegates to ones. A single
                    // matching delegate becomes the next candidate directly. With several, the
                    // current one and the rest go onto a stack created on first need with room for
                    // 16, and are taken off one at a time.
                    var candidate: ModifierNode? = current
                    var stack: NodeVector? = null
                    while (candidate != null) {
                        if (candidate is TraversableModifierNode) {
                            // The key is compared with equals on the caller's key. Returning false
                            // from block ends the whole traversal; true carries on to further
                            // ancestors.
                            if (key == candidate.traverseKey() && !block(candidate)) {
                                return
                            }
                        } else if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingModifierNode) {
                            var delegate = candidate.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x40000) != 0) {
                                    // The first matching delegate is kept in candidate; from the
                                    // second on, the stack is used so none of them is lost.
                                    if (++count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                        }
                                        if (candidate != null) {
                                            stack.add(candidate)
                                            candidate = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                // Exactly one matching delegate means candidate already holds it,
                                // so it is examined next without touching the stack.
                                continue
                            }
                        }
                        // Reached after a traversable node, a node with no matching delegate, or
                        // several delegates; the loop over this chain node ends when popOrNull
                        // gives null.
                        candidate = NodeHelpers.popOrNull(stack)
                    }
                }
                current = current.parent
            }
        }
        // Each parent layout node's chain is walked from its tail toward its head, matching the
        // parent-ward order inside a chain.
        layoutNode = layoutNode.parent
        current = layoutNode?.nodes?.tail
    }
}

/**
 * Walks ancestors just as traverseAncestorsWithKey does, but the key is taken from start and a
 * match also needs the same runtime class as start. A node of another class with an equal key is
 * skipped without calling block.
 */
fun traverseAncestorsOfSameType(
    start: TraversableModifierNode,
    block: (TraversableModifierNode) -> Boolean
) {
    if (!start.node.isAttached) {
        InlineErrors.throwIllegalState("visitAncestors called on an unattached node")
    }
    var current: ModifierNode? = start.node.parent
    var layoutNode: LayoutNode? = NodeHelpers.requireLayoutNode(start)
    while (layoutNode != null) {
        if ((layoutNode.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
            while (current != null) {
                if ((current.kindSet and 0x40000) != 0) {
                    var candidate: ModifierNode? = current
                    var stack: NodeVector? = null
                    while (candidate != null) {
                        if (candidate is TraversableModifierNode) {
                            // Both the key and the runtime class must match; block returning false
                            // stops the whole walk.
                            if (start.traverseKey() == candidate.traverseKey() &&
                                start.javaClass == candidate.javaClass && !block(candidate)
                            ) {
                                return
                            }
                        } else if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingModifierNode) {
                            var delegate = candidate.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x40000) != 0) {
                                    if (++count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                        }
                                        if (candidate != null) {
                                            stack.add(candidate)
                                            candidate = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        candidate = NodeHelpers.popOrNull(stack)
                    }
                }
                current = current.parent
            }
        }
        layoutNode = layoutNode.parent
        current = layoutNode?.nodes?.tail
    }
}

/**
 * Walks start's descendants depth-first, calling block only on nodes whose key equals key.
 * Cancelling stops everything, and skipping drops the current branch's remaining chain and its
 * children.
 */
fun traverseDescendantsWithKey(
    start: ModifierNode,
    key: String,
    block: (TraversableModifierNode) -> TraversalAction
) {
    // An unattached start throws before any branch is queued.
    if (!start.node.isAttached) {
        InlineErrors.throwIllegalState("visitSubtreeIf called on an unattached node")
    }
    // Pending branches are taken from the end, so the most recently added branch is walked next,
    // giving depth-first order.
    val branches = NodeVector(arrayOfNulls<ModifierNode>(16))
    val child = start.node.child
    // With no child in start's own chain, the nodes addChildren yields for start.node are queued
    // instead.
    if (child == null) {
        NodeHelpers.addChildren(branches, start.node)
    } else {
        branches.add(child)
    }
    outer@ while (true) {
        var size = branches.size
        if (size == 0) {
            return
        }
        size--
        val branch = branches.removeAt(size) as ModifierNode
        // A branch whose aggregate set lacks the bit is not walked, but its children are still
        // queued below.
        if ((branch.aggregateChildKindSet and 0x40000) != 0) {
            var current: ModifierNode? = branch
            // Moves toward the tail through child links and stops at the first detached node.
            while (current != null && current.isAttached) {
                if ((current.kindSet and 0x40000) != 0) {
                    var candidate: ModifierNode? = current
                    var stack: NodeVector? = null
                    while (candidate != null) {
                        if (candidate is TraversableModifierNode) {
                            // Nodes with another key count as ContinueTraversal without calling
                            // block.
                            val action = if (key == candidate.traverseKey()) {
                                block(candidate)
                            } else {
                                TraversalAction.ContinueTraversal
                            }
                            if (action == TraversalAction.CancelTraversal) {
                                return
                            }
                            if (action == TraversalAction.SkipSubtreeAndContinueTraversal) {
                                // Jumps to the next pending branch, skipping the rest of this
                                // chain and the addChildren call, so nothing below this branch is
                                // visited.
                                continue@outer
                            }
                        } else if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingModifierNode) {
                            var delegate = candidate.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x40000) != 0) {
                                    if (++count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                        }
                                        if (candidate != null) {
                                            stack.add(candidate)
                                            candidate = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        candidate = NodeHelpers.popOrNull(stack)
                    }
                }
                current = current.child
            }
        }
        // Queued only after the whole chain was walked without a skip or a cancel.
        NodeHelpers.addChildren(branches, branch)
    }
}

/**
 * Same depth-first walk as traverseDescendantsWithKey, but a match needs start's key and start's
 * exact runtime class.
 */
fun traverseDescendantsOfSameType(
    start: TraversableModifierNode,
    block: (TraversableModifierNode) -> TraversalAction
) {
    // start must also be a ModifierNode, or this cast throws.
    val startNode = start as ModifierNode
    if (!startNode.node.isAttached) {
        InlineErrors.throwIllegalState("visitSubtreeIf called on an unattached node")
    }
    val branches = NodeVector(arrayOfNulls<ModifierNode>(16))
    val child = startNode.node.child
    if (child == null) {
        NodeHelpers.addChildren(branches, startNode.node)
    } else {
        branches.add(child)
    }
    outer@ while (true) {
        var size = branches.size
        if (size == 0) {
            return
        }
        size--
        val branch = branches.removeAt(size) as ModifierNode
        if ((branch.aggregateChildKindSet and 0x40000) != 0) {
            var current: ModifierNode? = branch
            while (current != null && current.isAttached) {
                if ((current.kindSet and 0x40000) != 0) {
                    var candidate: ModifierNode? = current
                    var stack: NodeVector? = null
                    while (candidate != null) {
                        if (candidate is TraversableModifierNode) {
                            // Non-matching nodes continue the walk without calling block.
                            val action = if (start.traverseKey() == candidate.traverseKey() &&
                                start.javaClass == candidate.javaClass
                            ) {
                                block(candidate)
                            } else {
                                TraversalAction.ContinueTraversal
                            }
                            if (action == TraversalAction.CancelTraversal) {
                                return
                            }
                            if (action == TraversalAction.SkipSubtreeAndContinueTraversal) {
                                continue@outer
                            }
                        } else if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingModifierNode) {
                            var delegate = candidate.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x40000) != 0) {
                                    if (++count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                        }
                                        if (candidate != null) {
                                            stack.add(candidate)
                                            candidate = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        candidate = NodeHelpers.popOrNull(stack)
                    }
                }
                current = current.child
            }
        }
        NodeHelpers.addChildren(branches, branch)
    }
}

/**
 * Returns the nearest ancestor, from start's parent outward, whose traverseKey equals key, or null
 * after every ancestor layout node has been searched.
 */
fun findAncestorWithKey(start: DelegatingModifierNode, key: Any): TraversableModifierNode? {
    if (!start.node.isAttached) {
        InlineErrors.throwIllegalState("visitAncestors called on an unattached node")
    }
    var current: ModifierNode? = start.node.parent
    var layoutNode: LayoutNode? = NodeHelpers.requireLayoutNode(start)
    while (layoutNode != null) {
        if ((layoutNode.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
            while (current != null) {
                if ((current.kindSet and 0x40000) != 0) {
                    var candidate: ModifierNode? = current
                    var stack: NodeVector? = null
                    while (candidate != null) {
                        if (candidate is TraversableModifierNode) {
                            // The first match found is returned at once, so nearer ancestors take
                            // priority over farther ones.
                            if (key == candidate.traverseKey()) {
                                return candidate
                            }
                        }
                        // Unlike the other ancestor walks this is a separate if, not else if: a
                        // traversable node whose key does not match still has its delegates
                        // searched when it also delegates.
                        if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingModifierNode) {
                            var delegate = candidate.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x40000) != 0) {
                                    if (++count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                        }
                                        if (candidate != null) {
                                            stack.add(candidate)
                                            candidate = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        candidate = NodeHelpers.popOrNull(stack)
                    }
                }
                current = current.parent
            }
        }
        layoutNode = layoutNode.parent
        current = layoutNode?.nodes?.tail
    }
    return null
}

/**
 * Composable row of selectable items. It records which arguments changed and resolves defaults,
 * then remembers the selected index, the row content and a scroll effect. The row is laid out with
 * lazyRow, and a restarter is stored with the resolved values.
 */
fun SelectorRow(
    state: SelectorState,
    onSelect: Function1<*, *>,
    modifier: Modifier3,
    spacing: Float,
    style: SelectorStyle,
    enabled: Boolean,
    scrollToSelected: Boolean,
    leadingContent: Function2<*, *, *>?,
    itemContent: SelectorItemContent,
    composer: Composer,
    changed: Int,
    defaultMask: Int
) {
    val n = composer as SlotComposer
    // The group opened here must be closed by endRestartGroup below on every path, including when
    // the body is skipped.
    n.startRestartGroup(1694526020)
    // Each argument owns a three-bit slot in dirty, here bits 1 to 3: 4 means changed and 2 means
    // unchanged. The composer is asked only when the caller's changed bits leave the slot empty.
    var dirty = if ((changed and 6) == 0) {
        (if (n.changed(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (n.changedInstance(onSelect)) 32 else 16)
    }
    val modifierDefault = defaultMask and 4
    var currentModifier = modifier
    if (modifierDefault != 0) {
        // A defaulted argument gets both flag bits, here 0x180, so it is never compared with the
        // composer.
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (n.changed(modifier)) 256 else 128)
    }
    var currentSpacing = spacing
    if ((changed and 0xc00) == 0) {
        // Spacing and style are compared only when their defaultMask bit is clear; a defaulted one
        // is marked unchanged.
        dirty = dirty or (if ((defaultMask and 8) == 0 && n.changedFloat(spacing)) 2048 else 1024)
    }
    var currentStyle = style
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if ((defaultMask and 0x10) == 0 && n.changed(style)) 16384 else 8192)
    }
    var currentEnabled = enabled
    val enabledDefault = defaultMask and 0x20
    if (enabledDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (n.changedBoolean(enabled)) 131072 else 65536)
    }
    var currentScroll = scrollToSelected
    val scrollDefault = defaultMask and 0x40
    if (scrollDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (n.changedBoolean(scrollToSelected)) 1048576 else 524288)
    }
    val leadingDefault = defaultMask and 0x80
    if (leadingDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (n.changedInstance(leadingContent)) 8388608 else 4194304)
    }
    val contentDefault = defaultMask and 0x100
    if (contentDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (n.changedInstance(itemContent)) 67108864 else 33554432)
    }
    val resolvedContent: SelectorItemContent
    val resolvedLeading: Function2<*, *, *>?
    if (n.shouldExecute((dirty and 0x2492493) != 38347922, dirty and 1)) {
        n.startDefaults()
        // When the caller asks for it and the stored defaults are still valid, the defaults block
        // is skipped and the passed values are kept; cleared spacing and style slot bits then
        // count as unknown.
        if ((changed and 1) != 0 && !n.areDefaultsInvalid()) {
            n.skipToGroupEnd()
            if ((defaultMask and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
            resolvedLeading = leadingContent
            if ((defaultMask and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
            resolvedContent = itemContent
        } else {
            // Fresh defaults: empty modifier, ITEM_SPACING, the default style, enabled true, no
            // scrolling to the selection, no leading content and the default item content.
            if (modifierDefault != 0) {
                currentModifier = EmptyModifier
            }
            if ((defaultMask and 8) != 0) {
                MixedAccessors.dimensions(n)
                currentSpacing = Dimensions.ITEM_SPACING
                dirty = dirty and 0x1c00.inv()
            }
            if ((defaultMask and 0x10) != 0) {
                currentStyle = StyleDefaults.selectorStyle(n)
                dirty = dirty and 0xe000.inv()
            }
            if (enabledDefault != 0) {
                currentEnabled = true
            }
            if (scrollDefault != 0) {
                currentScroll = false
            }
            resolvedLeading = if (leadingDefault != 0) null else leadingContent
            resolvedContent = if (contentDefault != 0) SelectorDefaults.ITEM_CONTENT else itemContent
        }
        n.endDefaults()
        // Keeps the latest onSelect reachable, so remembered lambdas built earlier call the
        // current callback.
        val currentOnSelect = NodeHelpers.rememberUpdated(onSelect, n)
        val feedback = n.consume(AppLocals.FEEDBACK) as InteractionFeedback
        val empty = ComposerSentinels.EMPTY
        // Each rememberedValue call reads the next stored slot, so these calls must run in the
        // same order on every composition or they read each other's values.
        var initializer = n.rememberedValue()
        if (initializer === empty) {
            initializer = StateInitializers(12)
            n.updateRememberedValue(initializer)
        }
        // Passed no input keys, so the saved state is created once by the remembered initializer
        // and then restored.
        val savedState = SharedHelpers.rememberSaved(arrayOf<Any>(), initializer as Function0<*>, n, 48) as StateHolder
        val listState = ListStates.remember(0, 3, n)
        val stateBits = dirty and 0xe
        val stateChanged = stateBits == 4
        var selectedIndex = n.rememberedValue()
        // Recomputed only when the state slot says changed, or on first composition.
        if (stateChanged || selectedIndex === empty) {
            val iterator = state.items.iterator()
            var index = 0
            // Finds the first item marked selected, or -1 when none is. Example: items a, b
            // (selected), c give 1.
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1
                    break
                }
                if ((iterator.next() as SelectorItem).selected) {
                    break
                }
                index++
            }
            selectedIndex = index
            n.updateRememberedValue(selectedIndex)
        }
        val selected = (selectedIndex as Number).toInt()
        val padding = Paddings.symmetric(currentSpacing, 0.0f, 2)
        MixedAccessors.dimensions(n)
        val arrangement = Arrangements.spacedBy(Dimensions.GROUP_SPACING)
        // The row content is rebuilt when an input it captures changes: enabled, leading or item
        // content, style, onSelect, feedback or state. Slot values 131072, 8388608 and 67108864
        // are 4 in the enabled, leading and content slots.
        val invalid = ((0x70000 and dirty) == 131072) or
                (stateChanged or n.changedInstance(feedback) or n.changed(currentOnSelect) or
                        ((((0xe000 and dirty) xor 0x6000) > 16384 && n.changed(currentStyle)) || (dirty and 0x6000) == 16384)) or
                ((dirty and 0xe000000) == 67108864) or
                ((dirty and 0x1c00000) == 8388608)
        var rowContent = n.rememberedValue()
        if (invalid || rowContent === empty) {
            rowContent = SelectorRowContent(
                state, resolvedLeading, currentStyle, currentEnabled, resolvedContent, feedback, currentOnSelect
            )
            n.updateRememberedValue(rowContent)
        }
        // (dirty shr 6) and 0xe moves the modifier slot into the first slot, matching
        // currentModifier as lazyRow's first argument.
        LayoutHelpers.lazyRow(
            currentModifier, listState, padding, arrangement, null, null, false, null,
            rowContent as Function1<*, *>, n, (dirty shr 6) and 0xe, 488
        )
        // The scroll effect is rebuilt when the selected index, saved state, list state or scroll
        // flag changes; 1048576 is 4 in the scroll slot.
        val effectInvalid = n.changedInt(selected) or n.changed(savedState) or n.changed(listState) or
                ((dirty and 0x380000) == 1048576)
        var effect = n.rememberedValue()
        if (effectInvalid || effect === empty) {
            effect = ScrollToSelectedEffect(selected, listState, currentScroll, savedState, null)
            n.updateRememberedValue(effect)
        }
        // Keyed on selected, so a new selection index gives the effect a new key.
        Effects.launched(n, selected, effect as Function2<*, *, *>)
    } else {
        n.skipToGroupEnd()
        resolvedLeading = leadingContent
        resolvedContent = itemContent
    }
    val scope = n.endRestartGroup()
    if (scope != null) {
        // Holds the resolved values with the caller's original changed and defaultMask, so a later
        // restart composes with the same inputs.
        scope.updateScope(SelectorRowRestarter(
            state, onSelect, currentModifier, currentSpacing, currentStyle, currentEnabled, currentScroll,
            resolvedLeading, resolvedContent, changed, defaultMask
        ))
    }
}

/**
 * Composable chip for one item. It animates alpha, colours, border width and padding between the
 * style's selected and unselected values. It builds a pill-shaped, clickable box and renders the
 * item content inside it.
 */
fun SelectorChip(
    item: SelectorItem,
    style: SelectorStyle,
    onSelect: Function1<*, *>,
    enabled: Boolean,
    content: SelectorItemContent,
    modifier: Modifier3,
    composer: Composer,
    changed: Int
) {
    val n = composer as SlotComposer
    n.startRestartGroup(804410869)
    // All slots are compared with the composer regardless of the caller's bits, and the modifier
    // slot is forced to unchanged with 0x30000.
    val dirty = changed or (if (n.changed(item)) 4 else 2) or (if (n.changed(style)) 32 else 16) or
            (if (n.changedBoolean(enabled)) 2048 else 1024) or (if (n.changedInstance(content)) 16384 else 8192) or 0x30000
    val resultModifier: Modifier3
    // 0x12493 keeps bit 0 and the lower flag of six slots; 74898 means all are unchanged and bit 0
    // is clear.
    if (n.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        // Disabled chips fade toward half alpha instead of switching at once.
        val alpha = Animations.animateFloat(if (enabled) 1.0f else 0.5f, null, null, null, n, 0, 30)
        val selected = item.selected
        val contentColor = ColorAnimations.animateColor(
            if (selected) style.selectedContentColor else style.contentColor, null, "1", n, 384, 10
        )
        val containerColor = ColorAnimations.animateColor(
            if (selected) style.selectedContainerColor else style.containerColor, null, "2", n, 384, 10
        )
        val borderWidth = Animations.animateDp(
            if (selected) style.selectedBorderWidth else style.borderWidth, null, "3", n, 384, 10
        )
        val borderColor = ColorAnimations.animateColor(
            if (selected) style.selectedBorderColor else style.borderColor, null, "4", n, 384, 10
        )
        val horizontalPadding = Animations.animateDp(
            if (selected) style.selectedHorizontalPadding else style.horizontalPadding, null, null, n, 0, 14
        )
        ShapeAccess.shapes(n)
        val shape = ShapeSet.PILL
        val base = EmptyModifier
        // Chain order is clip to the pill, then alpha, then the container colour; the border below
        // is added after these, also using the pill shape.
        val background = LayoutHelpers.background(
            ModifierOps.alpha(ClipHelpers.clip(base, shape), (alpha.value as Number).toFloat()),
            (containerColor.value as ColorValue).value,
            BasicShapes.RECTANGLE
        )
        val width = (borderWidth.value as DpBox).value
        val color = (borderColor.value as ColorValue).value
        ShapeAccess.shapes(n)
        val bordered = BorderHelpers.border(width, color, background, shape)
        val itemChanged = (dirty and 0xe) == 4
        var onClick = n.rememberedValue()
        // The click action captures item, so it is rebuilt whenever the item slot says changed,
        // and on first composition.
        if (itemChanged || onClick === ComposerSentinels.EMPTY) {
            onClick = ItemClickAction(2, onSelect, item)
            n.updateRememberedValue(onClick)
        }
        // dirty and 0x1c00 passes the enabled slot's bits on to clickable.
        val clickable = ModifierOps.clickable(bordered, enabled, null, null, onClick as Function0<*>, n, dirty and 0x1c00, 27)
        val verticalPadding = style.verticalPadding
        // Only the horizontal padding is animated; the vertical padding comes straight from style.
        val padded = Paddings.pad(clickable, (horizontalPadding.value as DpBox).value, verticalPadding)
        val policy = BoxPolicies.measurePolicy(Alignments.CENTER, false)
        val hash = n.compoundKeyHash.hashCode()
        val locals = n.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(n, padded)
        val factory = NodeSetters.CONSTRUCTOR
        // Opens a reusable layout node: a new one is created while inserting, otherwise the
        // existing one is reused. The setters below then update its policy, locals, key hash and
        // modifier before content composes into it.
        n.startReusableNode()
        if (n.inserting) {
            n.createNode(factory)
        } else {
            n.useNode()
        }
        NodeHelpers.updateNode(n, policy, NodeSetters.SET_MEASURE_POLICY)
        NodeHelpers.updateNode(n, locals, NodeSetters.SET_RESOLVED_LOCALS)
        NodeHelpers.updateNode(n, hash, NodeSetters.SET_KEY_HASH)
        NodeHelpers.applyUpdate(n, NodeSetters.SET_DEFAULT)
        NodeHelpers.updateNode(n, materialized, NodeSetters.SET_MODIFIER)
        // The changed bits for render are built by shifting slices of dirty so that they land on
        // render's own parameter slots.
        content.render(
            selected, contentColor.value, item.label, style, item.icon, n,
            ((dirty shl 3) and 0x70000) or ((dirty shl 6) and 0x1c00)
        )
        // Closes the node opened by startReusableNode.
        n.end(true)
        resultModifier = base
    } else {
        n.skipToGroupEnd()
        resultModifier = modifier
    }
    val scope = n.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SelectorChipRestarter(item, style, onSelect, enabled, content, resultModifier, changed))
    }
}

/**
 * Composable text for one item: shows the resolved text in color, using the selected or the normal
 * text style of style.
 */
fun SelectorItemText(
    selected: Boolean,
    color: Long,
    text: TextSource,
    style: SelectorStyle,
    icon: Any?,
    composer: Composer,
    changed: Int
) {
    val n = composer as SlotComposer
    n.startRestartGroup(-994950491)
    var dirty = if ((changed and 6) == 0) {
        (if (n.changedBoolean(selected)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (n.changedLong(color)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (n.changed(text)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (n.changed(style)) 2048 else 1024)
    }
    // 0x493 keeps bit 0 and the lower flag of four slots; 1170 means all four are unchanged and
    // bit 0 is clear.
    if (n.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // (dirty shl 3) and 0x380 moves the color slot from bits 4 to 6 onto bits 7 to 9, the slot
        // of the color argument in the text call.
        TextComposables.text(
            text.resolve(null, n, 1), null, color, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
            if (selected) style.selectedTextStyle else style.textStyle, n,
            (dirty shl 3) and 0x380, 0, 262138
        )
    } else {
        n.skipToGroupEnd()
    }
    val scope = n.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ItemTextRestarter(selected, color, text, style, icon, changed, 1))
    }
}

/**
 * Composable surface whose shadow elevation is supplied by a provider chosen from the type of
 * scrollSource. It draws the colour behind the content in a box node and stores a restarter with
 * its inputs.
 */
fun ElevatedSurface(
    scrollSource: ScrollSource?,
    elevation: Float,
    color: Long,
    modifier: Modifier3,
    shadowSpacing: Float,
    content: ComposeKey,
    composer: Composer,
    changed: Int
) {
    val n = composer as SlotComposer
    n.startRestartGroup(1764426946)
    var dirty = if ((changed and 6) == 0) {
        (if (n.changedInstance(scrollSource)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (n.changedFloat(elevation)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (n.changedLong(color)) 256 else 128)
    }
    // The shadowSpacing slot is forced to unchanged with 0x6000, so that argument is never
    // compared.
    var dirty2 = (if ((changed and 0xc00) == 0) dirty or (if (n.changed(modifier)) 2048 else 1024) else dirty) or 0x6000
    if ((0x30000 and changed) == 0) {
        dirty2 = dirty2 or (if (n.changedInstance(content)) 131072 else 65536)
    }
    var currentSpacing = shadowSpacing
    if (n.shouldExecute((0x12493 and dirty2) != 74898, dirty2 and 1)) {
        // Whenever the body runs, the spacing becomes 6 whatever was passed, and the restarter
        // then receives 6 as well.
        currentSpacing = 6f
        // The elevation is converted to pixels with the current density, so a density change alone
        // changes elevationPx and rebuilds the provider.
        val elevationPx = (n.consume(AppLocals.DENSITY) as DensityScale).toPx(elevation)
        val sourceChanged = n.changed(scrollSource) or n.changedFloat(elevationPx)
        // The provider is rebuilt when the source or the pixel elevation changes, or when a
        // spacing comparison is needed and reports a change.
        val invalid = (((((dirty2 and 0x7e) or ((dirty2 shr 6) and 0x380)) and 0x380) xor 0x180) > 256 &&
                n.changedFloat(currentSpacing)) or sourceChanged
        var provider = n.rememberedValue()
        val empty = ComposerSentinels.EMPTY
        if (invalid || provider === empty) {
            // A null or unrecognised source gets NoElevation; ScrollPosition and ListState get
            // their own providers, and the two constructors take their arguments in different
            // orders.
            provider = when (scrollSource) {
                null -> NoElevation()
                is ScrollPosition -> ScrollElevation(currentSpacing, scrollSource, elevationPx)
                is ListState -> ListElevation(currentSpacing, elevationPx, scrollSource)
                else -> NoElevation()
            }
            n.updateRememberedValue(provider)
        }
        val elevationState = (provider as ElevationProvider).elevation(n)
        // A translucent colour, alpha below 1, gets no shadow at all; otherwise the provider's
        // current elevation is used.
        val shadowElevation = if (ColorValue.alpha(color) < 1.0f) 0f else (elevationState.value as DpBox).value
        var configurer = n.rememberedValue()
        // Created once and never rebuilt, because it captures nothing that can change.
        if (configurer === empty) {
            configurer = SemanticsConfigurers(28)
            n.updateRememberedValue(configurer)
        }
        // The semantics block and shadow go on the passed modifier first, and the background
        // colour is applied after them.
        val surface = LayoutHelpers.background(
            ShadowHelpers.shadow(
                NodeHelpers.applyModifierBlock(modifier, configurer as Function1<*, *>),
                shadowElevation, null, 0L, 0L, 30
            ),
            color,
            BasicShapes.RECTANGLE
        )
        val policy = BoxPolicies.measurePolicy(Alignments.TOP_START, false)
        val hash = n.compoundKeyHash.hashCode()
        val locals = n.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(n, surface)
        val factory = NodeSetters.CONSTRUCTOR
        n.startReusableNode()
        if (n.inserting) {
            n.createNode(factory)
        } else {
            n.useNode()
        }
        NodeHelpers.updateNode(n, policy, NodeSetters.SET_MEASURE_POLICY)
        NodeHelpers.updateNode(n, locals, NodeSetters.SET_RESOLVED_LOCALS)
        NodeHelpers.updateNode(n, hash, NodeSetters.SET_KEY_HASH)
        NodeHelpers.applyUpdate(n, NodeSetters.SET_DEFAULT)
        NodeHelpers.updateNode(n, materialized, NodeSetters.SET_MODIFIER)
        // (dirty2 shr 15) and 0xe moves content's slot, bits 16 to 18, into the first slot, bits 1
        // to 3.
        content.invoke(n, (dirty2 shr 15) and 0xe)
        n.end(true)
    } else {
        n.skipToGroupEnd()
    }
    val scope = n.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SurfaceRestarter(scrollSource, elevation, color, modifier, currentSpacing, content, changed))
    }
}

/** Packs two floats into one long, the first in the high 32 bits. */
fun packFloats(first: Float, second: Float): Long {
    val high = first.toRawBits().toLong()
    // The second float's bits are masked because toLong sign-extends: a negative value such as -1f
    // would otherwise fill the high half. Example: 1f and 2f give 0x3F80000040000000.
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

fun checkArgument(message: String?, condition: Boolean) {
    if (!condition) {
        // message.toString() turns a null message into the text "null" rather than leaving it
        // null.
        throw IllegalArgumentException(message.toString())
    }
}

fun requireArgument(condition: Boolean) {
    if (!condition) {
        throw IllegalArgumentException()
    }
}

/**
 * Formatting happens only on failure, so passing calls never pay for String.format.
 */
fun checkArgumentFormat(condition: Boolean, format: String, vararg args: Any?) {
    if (!condition) {
        throw IllegalArgumentException(String.format(format, *args))
    }
}

/**
 * Compares the current thread's looper with the handler's. A thread with no looper always fails,
 * and its name in the message is replaced by a fixed phrase.
 */
fun checkHandlerThread(handler: Handler) {
    val looper = Looper.myLooper()
    if (looper != handler.looper) {
        val name = if (looper != null) {
            looper.thread.name
        } else {
            "null current looper"
        }
        val handlerThread = handler.looper.thread.name
        throw IllegalStateException("Must be called on $handlerThread thread, but got $name.")
    }
}

fun checkNotEmpty(value: String?) {
    // TextUtils.isEmpty is true for null and for length 0; a string of spaces passes.
    if (TextUtils.isEmpty(value)) {
        throw IllegalArgumentException("Given String is empty or null")
    }
}

fun requireNotEmpty(value: String?, message: String?) {
    if (TextUtils.isEmpty(value)) {
        throw IllegalArgumentException(message)
    }
}

/**
 * Throws only on the main looper's thread; any other thread, with or without a looper, passes.
 */
fun checkNotMainThread(message: String?) {
    if (Looper.getMainLooper() == Looper.myLooper()) {
        throw IllegalStateException(message)
    }
}

fun checkReference(reference: Any?) {
    if (reference == null) {
        throw NullPointerException("null reference")
    }
}

fun checkReferenceMessage(reference: Any?, message: String?) {
    if (reference == null) {
        throw NullPointerException(message)
    }
}

fun checkState(message: String?, condition: Boolean) {
    if (!condition) {
        throw IllegalStateException(message.toString())
    }
}

fun requireState(condition: Boolean) {
    if (!condition) {
        throw IllegalStateException()
    }
}

/**
 * The LibraryVersion is built right away from name and version, and the component's factory holds
 * that ready-made instance.
 */
fun libraryVersionComponent(name: String, version: String): ComponentDef {
    val libraryVersion = LibraryVersion(name, version)
    val builder = ComponentDef.builder(LibraryVersion::class.java)
    builder.type = 1
    builder.factory = ComponentFactories(libraryVersion, 3)
    return builder.build()
}

/**
 * Unlike libraryVersionComponent, this declares Context as a required dependency and builds no
 * LibraryVersion up front; the factory gets name and extractor instead.
 */
fun contextVersionComponent(name: String, extractor: VersionExtractor): ComponentDef {
    val builder = ComponentDef.builder(LibraryVersion::class.java)
    builder.type = 1
    builder.add(ComponentDependency.required(Context::class.java))
    builder.factory = ContextComponentFactories(5, extractor, name)
    return builder.build()
}
