/*
 * Collects unrelated top-level helpers: thin Drawable and MediaFormat wrappers, JSON parsing of
 * event bindings, reflection lookups for sealed classes, a text-style cache, a reshaping pass over
 * a tree of emittable nodes, and many Compose screens for importing and showing flights. The
 * emittable tree is reshaped in a fixed order: wrapSizeBoxChildren wraps children,
 * propagateModifiers then lifts fill sizes upward, and mapChildren then replaces each node. The
 * Compose functions share one protocol. Each opens a restart group, folds parameter comparisons
 * into a dirty mask, then either skips or emits nodes with balanced start and end calls, and
 * finally registers a restart lambda. Two process-wide caches are written here: the
 * reflectionCache variable and ResolvedTextStyleCache.last.
 */
package unnamed

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.media.MediaFormat
import android.os.Bundle
import android.util.AttributeSet
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.tooling.DiagnosticComposeException
import androidx.media3.common.ParserException
import com.norraren.android.R
import java.io.BufferedReader
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Holds the lazily built result of getReflectionCache. It is null until the first call and is
 * reused for every later lookup. Writes are not synchronized, so two threads racing on the first
 * call may each build a cache, and the last assignment stays.
 */
var reflectionCache: ReflectionCache? = null

/**
 * Implements Map entry containment against a LookupMap: the entry matches only if the map holds
 * the key and its stored value equals the entry's value. A non-null stored value is compared
 * directly. A null lookup result is ambiguous, so containsKey decides whether the key is mapped to
 * null or is absent.
 */
fun containsEntry(map: LookupMap, entry: Map.Entry<*, *>): Boolean {
    val value = map.get(entry.key)
    // Example: with map {a=null} and entry (a, null), get returns null, the entry value is null
    // and containsKey(a) is true, so the result is true. With an empty map the same entry gives
    // false.
    return if (value != null) value == entry.value else entry.value == null && map.containsKey(entry.key)
}

/**
 * Builds an INSERT OR REPLACE statement that stores identityHash under the fixed id 42 in
 * room_master_table. The hash is joined between the quote characters of the two literal pieces,
 * not bound as a parameter.
 */
fun buildRoomMasterInsert(identityHash: String): String =
    Checks.join3("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '", identityHash, "')")

/**
 * Percent-encodes a string for use in a URL component. URLEncoder applies form encoding, so the
 * replace chain turns its '+' for a space into %20 and restores the five characters ! ' ( ) ~ that
 * it escapes.
 */
fun encodeUrlComponent(value: String): String {
    return try {
        // Example: "a b!(c)" encodes to "a+b%21%28c%29" and ends as "a%20b!(c)". A literal plus in
        // the input is already encoded as %2B, so the first replace only touches encoded spaces.
        URLEncoder.encode(value, "UTF-8")
            .replace("+", "%20")
            .replace("%21", "!")
            .replace("%27", "'")
            .replace("%28", "(")
            .replace("%29", ")")
            .replace("%7E", "~")
    } catch (e: UnsupportedEncodingException) {
        // Every Java platform must support UTF-8, so this branch is not reached in practice.
        // Wrapping the checked exception keeps it out of the signature.
        throw RuntimeException(e)
    }
}

fun intsEqual(first: Int, second: Int): Boolean {
    return first == second
}

/**
 * Finds the declared result type of a suspend callable from its last parameter, read as a
 * parameterized continuation type. It returns the first lower bound of that type's first type
 * argument when that argument is a wildcard, for example String from Continuation<? super String>.
 * Any other shape, or a non-suspend callable, gives null.
 */
fun suspendReturnType(callable: ReflectedCallable): Type? {
    if (callable.isSuspend()) {
        // The continuation is the last parameter of a suspend function.
        val type = callable.caller().parameterTypes().lastOrNull() as? ParameterizedType
        // Raw types are compared by class identity. A null type makes the left side null, so the
        // check fails and control falls through to null.
        if ((type?.rawType) == SuspendContinuation::class.java) {
            // Only the first type argument is examined. The !! is covered by the raw-type match
            // above, which cannot pass when type is null.
            val wildcard = ArrayHelpers.firstOrNull(type!!.actualTypeArguments) as? WildcardType
            if (wildcard != null) {
                val lowerBounds = wildcard.lowerBounds
                if (lowerBounds != null) {
                    // A wildcard with lower bounds has the form ? super T, and the first bound T
                    // is returned as the value type the continuation receives.
                    return ArrayHelpers.first(lowerBounds) as Type
                }
            }
        }
    }
    return null
}

/**
 * Remembers a FadeTransitionState across recompositions and rebuilds it only when an input
 * changed. The inputs checked are state, the remembered coroutine scope, the spring spec, an
 * AlwaysEqual instance, the local density and the layout direction's ordinal. A new transition is
 * built from a FadeTransitionTarget that pairs state with a direction-aware lambda.
 */
fun rememberFadeTransition(state: HostState, composer: Composer, changed: Int): FadeTransitionState {
    val equality = AlwaysEqual()
    val scope = CoroutineScopes.rememberScope(composer)
    val motionDefaults = MotionDefaults.instance
    val spec = AnimationSpecs.spring(0.0f, 400.0f, 1, 1.0f)
    val densityLocal = UiLocals.density
    val impl = composer as ComposerImpl
    val density = impl.consume(densityLocal) as Density
    val layoutDirection = impl.consume(UiLocals.layoutDirection) as LayoutDirection
    // Follows Compose's changed-bit convention for the first parameter. (changed and 0xe) xor 6 is
    // above 4 only when the bits are 0 (uncertain), so only then does the composer compare state
    // itself. Bits 4 (different) force invalidation through the second test, while bits 2 (same)
    // or 6 (static) skip it. Example: changed = 4 gives 4 xor 6 = 2, which is not above 4, but (4
    // and 6) == 4, so invalid is true.
    val invalid = (((changed and 0xe xor 6) > 4 && impl.changed(state)) || (changed and 6) == 4) or
        // The non-short-circuit or makes every changed call run on every composition. Each call
        // reads and writes its own slot, so the slot sequence stays the same whichever earlier
        // test already decided the result.
        impl.changed(scope) or
        impl.changed(spec) or
        (((changed and 0x70 xor 0x30) > 32 && impl.changed(equality)) || (changed and 0x30) == 32) or
        impl.changed(density) or
        impl.changedInt(layoutDirection.ordinal)
    var rememberedValue = impl.rememberedValue()
    // rememberedValue returns the EMPTY marker on the first composition, so the transition is also
    // built when nothing is stored yet.
    if (invalid || rememberedValue === EmptyComposerKey.EMPTY) {
        val directionLambda = DirectionLambda(28, state, layoutDirection)
        val target = FadeTransitionTarget(state, directionLambda, equality)
        val threshold = TransitionDefaults.threshold
        val transition = FadeTransitionState(target, scope, spec)
        // Stores the new transition in the slot read above, so the next composition finds it
        // there.
        impl.updateRememberedValue(transition)
        rememberedValue = transition
    }
    return rememberedValue as FadeTransitionState
}

/**
 * Returns a ResolvedTextStyleCache for the given direction, style, density and font resolver. It
 * tries the caller's cache, then the single shared last instance, and only then builds a new one.
 * A match needs equal direction, an equal style after resolveDefaults, an equal density value and
 * the identical fontResolver object. fontScale is copied into a new cache but is not compared.
 */
fun getOrCreateCache(
    cache: ResolvedTextStyleCache?,
    direction: LayoutDirection,
    style: TextStyleOverride,
    density: Density,
    fontResolver: FontResolver
): ResolvedTextStyleCache {
    // resolveDefaults runs again for each candidate check and once more when building, so a full
    // miss resolves the same style three times.
    if (cache != null && direction == cache.direction && ComposeUtils.resolveDefaults(
            style, direction
        ) == cache.style && density.density == cache.density.density && fontResolver === cache.fontResolver
    ) {
        return cache
    }

    // ResolvedTextStyleCache.last is shared by every caller, so different callers reuse one
    // instance when their inputs match.
    val last = ResolvedTextStyleCache.last
    if (last != null && direction == last.direction && ComposeUtils.resolveDefaults(
            style, direction
        ) == last.style && density.density == last.density.density && fontResolver === last.fontResolver
    ) {
        return last
    }

    val resolvedStyle = ComposeUtils.resolveDefaults(style, direction)
    val densityValue = density.density
    val fontScale = density.fontScale
    // Copies density and fontScale into a new DensityImpl, so the cache does not keep the caller's
    // Density object.
    val densityImpl = DensityImpl(densityValue, fontScale)
    val created = ResolvedTextStyleCache(direction, resolvedStyle, densityImpl, fontResolver)
    // Replaces the shared last instance; the previous one is no longer reachable through it.
    ResolvedTextStyleCache.last = created
    return created
}

fun getDrawableAlpha(
    drawable: Drawable
): Int {
    return drawable.alpha
}

fun getDrawableColorFilter(
    drawable: Drawable
): ColorFilter? {
    return drawable.colorFilter
}

/**
 * Builds a CodelessEventBinding from one JSON object. event_name, method, event_type, app_version
 * and path are required and raise JSONException when missing; parameters and activity_name are
 * optional. After upper-casing, method must be MANUAL or INFERENCE and event_type must be CLICK,
 * SELECTED or TEXT_CHANGED; otherwise IllegalArgumentException is thrown.
 */
@Throws(JSONException::class)
fun parseEventBinding(json: JSONObject): CodelessEventBinding {
    val eventName = json.getString("event_name")
    val methodName = json.getString("method")
    // A fixed English locale keeps upper-casing stable on devices whose default locale maps
    // letters differently, such as dotted and dotless i.
    val locale = Locale.ENGLISH
    val mappingMethod = methodName.uppercase(locale)
    // Example: "manual" upper-cases to MANUAL and passes, while "auto" throws with AUTO at the end
    // of the message.
    if (mappingMethod != "MANUAL" && mappingMethod != "INFERENCE") {
        throw IllegalArgumentException(
            "No enum constant com.facebook.appevents.codeless.internal.EventBinding.MappingMethod.$mappingMethod"
        )
    }
    val eventType = json.getString("event_type").uppercase(locale)
    if (eventType != "CLICK" && eventType != "SELECTED" && eventType != "TEXT_CHANGED") {
        throw IllegalArgumentException(
            "No enum constant com.facebook.appevents.codeless.internal.EventBinding.ActionType.$eventType"
        )
    }
    // Only presence matters here: getString throws JSONException when app_version is absent.
    json.getString("app_version")
    val jsonArray = json.getJSONArray("path")
    val pathList = ArrayList<ViewPathComponent>()
    // Each path entry must be a JSON object. Otherwise getJSONObject throws JSONException, which
    // aborts the whole binding.
    for (index in 0 until jsonArray.length()) {
        pathList.add(ViewPathComponent(jsonArray.getJSONObject(index)))
    }
    json.optString("path_type", "absolute")
    // optJSONArray yields null when parameters is absent or not an array, which leaves
    // parameterList empty.
    val parametersArray = json.optJSONArray("parameters")
    val parameterList = ArrayList<ViewParameterComponent>()
    if (parametersArray != null) {
        for (index in 0 until parametersArray.length()) {
            parameterList.add(ViewParameterComponent(parametersArray.getJSONObject(index)))
        }
    }
    json.optString("component_id")
    val activityName = json.optString("activity_name")
    return CodelessEventBinding(eventName, pathList, parameterList, activityName)
}

fun getLayoutDirectionOf(host: LayoutDirectionHost): Int {
    return host.layoutDirection
}

/**
 * Maps an integer format code to a default bitrate. Codes 8 and 30 share 2250000, and codes 6 and
 * 18 share 768000. Any code not listed, such as 0 or 19, returns -2147483647, one above
 * Int.MIN_VALUE.
 */
fun getDefaultBitrate(
    format: Int
): Int {
    return when (format) {
        20 -> 63750
        30 -> 2250000
        5 -> 80000
        6 -> 768000
        7 -> 192000
        8 -> 2250000
        9 -> 40000
        10 -> 100000
        11 -> 16000
        12 -> 7000
        14 -> 3062500
        15 -> 8000
        16 -> 256000
        17 -> 336000
        18 -> 768000
        else -> -2147483647
    }
}

/**
 * Chooses the text direction at a cursor offset. When the offset shares a line with the character
 * before or after it, the paragraph direction is used. Otherwise, or when the text is empty, the
 * direction of the bidi run at that offset is used.
 */
fun resolveCursorOffset(layout: ItemValue2, offset: Int): TextDirectionKind {
    val input = layout.input
    val paragraphs = layout.paragraphs
    if (input.text.text.length != 0) {
        val line = paragraphs.lineForOffset(offset)
        if (offset != 0 && line == paragraphs.lineForOffset(offset - 1) ||
            offset != input.text.text.length && line == paragraphs.lineForOffset(offset + 1)
        ) {
            return layout.paragraphDirection(offset)
        }
    }
    return layout.bidiRunDirection(offset)
}

@Throws(IOException::class, XmlPullParserException::class)
fun inflateDrawable(
    drawable: Drawable,
    res: Resources,
    parser: XmlPullParser,
    attrs: AttributeSet,
    theme: Resources.Theme?
) {
    drawable.inflate(
        res,
        parser,
        attrs,
        theme
    )
}

/**
 * Returns the lazily built ReflectionCache holding the java.lang.Class methods isSealed,
 * getPermittedSubclasses, isRecord and getRecordComponents. If any of the four is missing on the
 * running platform, NoSuchMethodException leaves all four slots null. A null slot therefore means
 * the whole set is unavailable.
 */
fun getReflectionCache(): ReflectionCache {
    val existing = reflectionCache
    // Fast path after the first call. The cached instance is reused even when its slots are null,
    // so the lookup is never retried.
    if (existing != null) return existing

    return try {
        // All four lookups share one try block, so a failure on any of them discards the ones
        // already found.
        val isSealed = Class::class.java.getMethod("isSealed")
        val getSubclasses = Class::class.java.getMethod("getPermittedSubclasses")
        val isRecord = Class::class.java.getMethod("isRecord")
        val getComponents = Class::class.java.getMethod("getRecordComponents")
        ReflectionCache(isSealed, getSubclasses, isRecord, getComponents, 13)
    } catch (e: NoSuchMethodException) {
        ReflectionCache(null, null, null, null, 13)
    }.also {
        // also stores whichever instance the try or the catch produced before returning it.
        reflectionCache = it
    }
}

fun isDrawableAutoMirrored(
    drawable: Drawable
): Boolean {
    return drawable.isAutoMirrored
}

fun resetDrawableState(
    drawable: Drawable
) {
    drawable.jumpToCurrentState()
}

/**
 * Calls getPermittedSubclasses on type through the cached Method and returns null when the
 * platform lacks the method. Reflective failures surface as IllegalAccessException or
 * InvocationTargetException.
 */
@Throws(IllegalAccessException::class, InvocationTargetException::class)
fun getPermittedSubclassesOf(type: Class<*>): Array<Class<*>>? {
    // Relies on the second slot being the getPermittedSubclasses method, which getReflectionCache
    // passes as the second constructor argument.
    val method = getReflectionCache().second as Method? ?: return null
    return method.invoke(type) as Array<Class<*>>
}

/**
 * Returns whether type is sealed, using the cached isSealed method from the first slot. It returns
 * null when the platform does not provide that method, so null means unknown rather than false.
 */
fun isSealedClass(type: Class<*>): Boolean? {
    val method = getReflectionCache().first as Method? ?: return null
    return method.invoke(type) as Boolean
}

/**
 * Sets an integer MediaFormat key only when value is not -1, which acts as the unset marker. Every
 * other value is written, including 0 and other negatives.
 */
fun setIntegerIfSet(
    mediaFormat: MediaFormat,
    key: String,
    value: Int
) {
    if (value != -1) {
        mediaFormat.setInteger(key, value)
    }
}

/**
 * Builds the eight-neighbour match pattern of cell (x, y); each flag tells whether that neighbour
 * holds an equal cell. The constructor receives the offsets in the order (-1,-1), (+1,-1), (-1,0),
 * (0,-1), (+1,0), (-1,+1), (0,+1), (+1,+1). Reordering any call changes which Neighborhood field
 * gets which flag.
 */
fun getNeighborhood(grid: BitWriter, x: Int, y: Int): Neighborhood {
    val z1 = isSameCell(grid, x, y, x - 1, y - 1)
    val z2 = isSameCell(grid, x, y, x + 1, y - 1)
    val z3 = isSameCell(grid, x, y, x - 1, y)
    val z4 = isSameCell(grid, x, y, x, y - 1)
    val z5 = isSameCell(grid, x, y, x + 1, y)
    val z6 = isSameCell(grid, x, y, x - 1, y + 1)
    val z7 = isSameCell(grid, x, y, x, y + 1)
    return Neighborhood(z1, z2, z3, z4, z5, z6, z7, isSameCell(grid, x, y, x + 1, y + 1))
}

fun isSameCell(grid: BitWriter, x: Int, y: Int, otherX: Int, otherY: Int): Boolean {
    // runCatching turns any throwable from either cellAt call into false, so a neighbour that
    // cellAt cannot return counts as not matching.
    return runCatching {
        grid.cellAt(otherX, otherY) == grid.cellAt(x, y)
    }.getOrDefault(false)
}

/**
 * Reshapes the children of a RemoteViewsRoot, then runs propagateModifiers and mapChildren over
 * the root in that order. When every child is an EmittableSizeBox, each size box with zero or
 * several children has them moved into one new BoxEmittable. Otherwise the root's own children are
 * wrapped the same way.
 */
fun wrapSizeBoxChildren(root: RemoteViewsRoot) {
    val children = root.children
    // all is true for an empty list, so isNotEmpty sends an empty root to the second branch, which
    // wraps nothing into a single empty box.
    if (children.isNotEmpty() &&
        children.all {
            it is EmittableSizeBox
        }
    ) {
        for (child in children) {
            val sizeBox = child as EmittableSizeBox
            val sizeBoxChildren = sizeBox.children
            // Example: a size box with children [A, B] becomes [Box[A, B]], one with [A] is left
            // as is, and one with [] becomes [Box[]].
            if (sizeBoxChildren.size != 1) {
                val box: IndentedItemList = BoxEmittable()
                CollectionHelpers.addAll(box.children, sizeBoxChildren)
                // The children are copied into the box before the list is cleared; clearing first
                // would leave nothing to copy.
                sizeBoxChildren.clear()
                sizeBoxChildren.add(box)
            }
        }
        // Both passes run on the reshaped tree, so the new boxes take part in fill propagation and
        // mapping.
        propagateModifiers(root)
        mapChildren(root)
        return
    }
    // Applies the same wrap to the root: a single child stays, and any other count is boxed.
    if (children.size != 1) {
        val box: IndentedItemList = BoxEmittable()
        CollectionHelpers.addAll(box.children, children)
        children.clear()
        children.add(box)
    }
    propagateModifiers(root)
    mapChildren(root)
}

/**
 * Works bottom-up over a container: children are handled first, so a fill requested deep in the
 * tree rises through every wrapping ancestor in one call. A container whose width is wrap or unset
 * gains a fill-width spec when any child's width is fill. Height follows the same rule through
 * fillMaxHeight.
 */
fun propagateModifiers(node: IndentedItemList) {
    val children = node.children
    // The recursion comes before the checks, so each child's modifier already includes fills
    // lifted from its own descendants.
    for (child in children) {
        if (child is IndentedItemList) propagateModifiers(child)
    }

    // A wrapping container fills the available width or height when any child does.
    val width = node.modifier.foldIn(null, ModifierFolds.widthFold) as WidthSpec?
    val wrap: SizeDimension = WrapDimension.INSTANCE
    // An absent width spec counts as wrap. An empty container is left unchanged, since no child
    // can ask for fill.
    if ((if (width != null) width.dimension else wrap) is WrapDimension && children.isNotEmpty()) {
        for (child in children) {
            // Every child is cast to Emittable; a child of another type throws ClassCastException
            // here.
            val childWidth = (child as Emittable).modifier.foldIn(null, ModifierFolds.childWidthFold) as WidthSpec?
            if (childWidth?.dimension is FillDimension) {
                // then appends the fill spec after the existing modifiers. break stops at the
                // first filling child, so the spec is added once.
                node.modifier = node.modifier.then(WidthSpec(FillDimension.INSTANCE))
                break
            }
        }
    }

    // Example: a wrap-height column holding one child whose height is fill ends with fillMaxHeight
    // on the column too.
    val height = node.modifier.foldIn(null, ModifierFolds.heightFold) as HeightSpec?
    if ((if (height != null) height.dimension else wrap) is WrapDimension && children.isNotEmpty()) {
        for (child in children) {
            val childHeight = (child as Emittable).modifier.foldIn(null, ModifierFolds.childHeightFold) as HeightSpec?
            if (childHeight?.dimension is FillDimension) {
                node.modifier = SizeModifiers.fillMaxHeight(node.modifier)
                // return ends the whole function; since nothing follows the height step, it acts
                // like break.
                return
            }
        }
    }
}

/**
 * Maps a flight status to a pair of drawables, a status drawable and a small-notification
 * drawable, each passed with the same trailing 2. FlightStatus.Other yields null, and any subtype
 * not listed throws NoWhenBranchMatchedException.
 */
fun getNotificationIcons(status: FlightStatus): NotificationIcons? {
    return when (status) {
        is FlightStatus.Alert -> NotificationIcons(
            R.drawable.ic_svg_warning_filled, R.drawable.ic_svg_notification_small_warning, 2
        )

        is FlightStatus.Cancelled -> NotificationIcons(
            R.drawable.ic_svg_close, R.drawable.ic_svg_notification_small_close, 2
        )

        is FlightStatus.Diverted -> NotificationIcons(
            R.drawable.ic_svg_diverted, R.drawable.ic_svg_notification_small_diverted, 2
        )

        is FlightStatus.CheckIn -> NotificationIcons(
            R.drawable.ic_svg_check_in_desk_small, R.drawable.ic_svg_notification_small_check_in_desk, 2
        )

        is FlightStatus.Boarding -> NotificationIcons(
            R.drawable.ic_svg_walk_with_bag, R.drawable.ic_svg_notification_small_walk_with_bag, 2
        )

        is FlightStatus.Landed -> NotificationIcons(
            R.drawable.ic_svg_airplane_on_ground, R.drawable.ic_svg_notification_small_airplane_on_ground, 2
        )

        is FlightStatus.Departed -> NotificationIcons(
            R.drawable.ic_svg_airplane_take_off, R.drawable.ic_svg_notification_small_airplane_take_off, 2
        )

        is FlightStatus.InFlight -> NotificationIcons(
            R.drawable.ic_svg_airplane_small, R.drawable.ic_svg_notification_small_airplane, 2
        )

        is FlightStatus.Landing -> NotificationIcons(
            R.drawable.ic_airplane_landing, R.drawable.ic_svg_notification_small_airplane_landing, 2
        )

        is FlightStatus.Completed -> NotificationIcons(
            R.drawable.ic_svg_checkmark_single, R.drawable.ic_svg_notification_small_checkmark, 2
        )

        is FlightStatus.Other -> null

        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Composable that shows state.text as strong body text in a padded, clickable box whose content is
 * centred. A click calls onAction through a remembered ClickLambda holding both onAction and
 * state. The restart group, the dirty mask and the closing restart lambda let Compose skip this
 * call when its inputs are unchanged and rerun it alone later.
 */
fun FlightCardContent(
    state: FlightCardState,
    onAction: (Any?) -> Unit,
    modifier: Modifier3,
    composer: Composer,
    changed: Int
) {
    val impl = composer as ComposerImpl
    // Opens a restart group under this function's fixed integer key. It must be closed by
    // endRestartGroup below on every path.
    impl.startRestartGroup(541903647)
    // Builds the dirty mask in Compose's changed-bit layout, with bits per parameter meaning same
    // (2 for state, 16 for onAction) or different (4, 32). changedInstance compares onAction by
    // identity, so a new lambda object counts as changed.
    val dirty = changed or (if (impl.changed(state)) 4 else 2) or (if (impl.changedInstance(onAction)) 32 else 16)
    // Runs the body unless bits 2, 16 and 128 are all set and bit 0 is clear. Example: dirty = 2
    // or 16 or 128 = 146 gives false, so the group may be skipped. If state changed, dirty is 148,
    // and 148 and 0x93 = 144, so the body runs.
    if (impl.shouldExecute(
            (dirty and 0x93) != 146,
            dirty and 1
        )
    ) {
        // The click lambda is rebuilt when either captured value is reported different, so it does
        // not keep an outdated state.
        val invalid = (dirty and 0xe) == 4 || (dirty and 0x70) == 32
        var rememberedValue = impl.rememberedValue()
        // EMPTY marks a slot that has not been written yet, which is the case on the first
        // composition.
        if (invalid || rememberedValue === EmptyComposerKey.EMPTY) {
            rememberedValue = ClickLambda(25, onAction, state)
            impl.updateRememberedValue(rememberedValue)
        }
        // clickable wraps the caller's modifier before padding is added, so the padding lies
        // inside the click area.
        val clickModifier = CoroutineUtils.clickable(modifier, false, null, null, (rememberedValue as () -> Unit), impl, 6, 31)
        ThemeDimens.current(impl)
        val padded = LayoutNodeAccess.padding(clickModifier, Dimens.contentPadding)
        val boxPolicy = BoxPolicies.of(ContentAlignment.center, false)
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap()
        val materialized = ComposeModifierUtil.materialize(impl, padded)
        val constructor = ComposeNodeInfo.constructor
        // Node emission follows this sequence: startReusableNode, then createNode when inserting
        // or useNode to reuse the existing node, then the setters, then the children, and finally
        // end(true). Skipping or reordering these calls breaks the composer's slot and node
        // bookkeeping.
        impl.startReusableNode()
        if (impl.inserting) impl.createNode(constructor) else impl.useNode()
        // The measure policy, local map, key hash, attach step and modifier are applied to the
        // current node in this order.
        ComposeNodeApplier.set(impl, boxPolicy, ComposeNodeInfo.setMeasurePolicy)
        ComposeNodeApplier.set(impl, localMap, ComposeNodeInfo.setLocalMap)
        ComposeNodeApplier.set(impl, keyHash, ComposeNodeInfo.setKeyHash)
        ComposeNodeApplier.attach(impl, ComposeNodeInfo.attach)
        ComposeNodeApplier.set(impl, materialized, ComposeNodeInfo.setModifier)
        // Styles state.text with the strong body typography and primary text colour and renders it
        // as the box's only child.
        ReminderUi.annotatedText(
            state.text.styled(AppTypography.current(impl).bodyStrong, AppColors.current(impl).text().primary(), impl), null, ComposerGroups.textPrimary(impl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, AppTypography.current(impl).bodyStrong, impl, 0, 0, 262138
        )
        // Closes the box node opened by startReusableNode.
        impl.end(true)
    } else {
        // When the body is skipped, the composer jumps over this group's stored contents, which
        // keeps the slot position consistent.
        impl.skipToGroupEnd()
    }
    // endRestartGroup may return null, in which case there is no scope to update.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // Gives the scope a RowRestartLambda built from the same arguments and the original
        // changed value, so a later recomposition of this group alone can repeat the call.
        scope.updateScope(RowRestartLambda(state, onAction, modifier, changed, 3))
    }
}

/**
 * Remembers an OrientedState for state and rebuilds it only when the state parameter is reported
 * different, or compares unequal when its bits are uncertain.
 */
fun rememberOrientedState(state: HostState, composer: Composer, changed: Int): OrientedState {
    val orientation = ScrollOrientation.Vertical
    // Uses the same first-parameter test as rememberFadeTransition: uncertain bits (0) ask the
    // composer, different bits (4) force a rebuild, and same (2) or static (6) keep the stored
    // value.
    val invalid = ((changed and 0xe xor 6) > 4 && (composer as ComposerImpl).changed(state)) || (changed and 6) == 4
    val impl = composer as ComposerImpl
    var rememberedValue = impl.rememberedValue()
    if (invalid || rememberedValue === EmptyComposerKey.EMPTY) {
        rememberedValue = OrientedState(state)
        impl.updateRememberedValue(rememberedValue)
    }
    return rememberedValue as OrientedState
}

/**
 * Composable that renders a clickable, padded box holding a column with state.title in strong body
 * text and state.subtitle in caption style. Clicks go to onAction through a remembered ClickLambda
 * over onAction and state. It opens two nested nodes and closes both before the restart group
 * ends.
 */
fun ImportFlightsDialog(
    state: ImportFlightsState,
    onAction: (Any?) -> Unit,
    modifier: Modifier3,
    composer: Composer,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-1800079319)
    val dirty = changed or (if (impl.changed(state)) 4 else 2) or (if (impl.changedInstance(onAction)) 32 else 16)
    if (impl.shouldExecute(
            (dirty and 0x93) != 146,
            dirty and 1
        )
    ) {
        val invalid = (dirty and 0xe) == 4 || (dirty and 0x70) == 32
        var rememberedValue = impl.rememberedValue()
        if (invalid || rememberedValue === EmptyComposerKey.EMPTY) {
            rememberedValue = ClickLambda(24, onAction, state)
            impl.updateRememberedValue(rememberedValue)
        }
        val clickModifier = CoroutineUtils.clickable(modifier, false, null, null, (rememberedValue as () -> Unit), impl, 6, 31)
        ThemeDimens.current(impl)
        val padded = LayoutNodeAccess.padding(clickModifier, Dimens.contentPadding)
        val boxPolicy = BoxPolicies.of(ContentAlignment.center, false)
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap()
        val materialized = ComposeModifierUtil.materialize(impl, padded)
        val constructor = ComposeNodeInfo.constructor
        impl.startReusableNode()
        if (impl.inserting) impl.createNode(constructor) else impl.useNode()
        ComposeNodeApplier.set(impl, boxPolicy, ComposeNodeInfo.setMeasurePolicy)
        ComposeNodeApplier.set(impl, localMap, ComposeNodeInfo.setLocalMap)
        ComposeNodeApplier.set(impl, keyHash, ComposeNodeInfo.setKeyHash)
        ComposeNodeApplier.attach(impl, ComposeNodeInfo.attach)
        ComposeNodeApplier.set(impl, materialized, ComposeNodeInfo.setModifier)
        val fillWidth = androidx.compose.foundation.layout.b.e(EmptyModifier.instance, 1.0f)
        val columnPolicy = ColumnPolicies.of(RowColumnDefaults.top, ContentAlignment.start, impl, 0)
        val columnKeyHash = impl.compoundKeyHash.hashCode()
        val columnLocalMap = impl.currentCompositionLocalMap()
        val columnModifier = ComposeModifierUtil.materialize(impl, fillWidth)
        impl.startReusableNode()
        if (impl.inserting) impl.createNode(constructor) else impl.useNode()
        ComposeNodeApplier.set(impl, columnPolicy, ComposeNodeInfo.setMeasurePolicy)
        ComposeNodeApplier.set(impl, columnLocalMap, ComposeNodeInfo.setLocalMap)
        // Checks.setKeyHashAndAttach receives the same key-hash and attach setters that the outer
        // node applies one by one.
        Checks.setKeyHashAndAttach(columnKeyHash, impl, ComposeNodeInfo.setKeyHash, impl, ComposeNodeInfo.attach)
        ComposeNodeApplier.set(impl, columnModifier, ComposeNodeInfo.setModifier)
        ReminderUi.annotatedText(
            state.title.styled(AppTypography.current(impl).bodyStrong, AppColors.current(impl).text().primary(), impl), null, ComposerGroups.textPrimary(impl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, AppTypography.current(impl).bodyStrong, impl, 0, 0, 262138
        )
        ReminderUi.annotatedText(
            state.subtitle.styled(AppTypography.current(impl).caption, AppColors.current(impl).text().primary(), impl), null, ComposerGroups.textSecondary(impl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, AppTypography.current(impl).caption, impl, 0, 0, 262138
        )
        // The first end(true) closes the column node and the second closes the box node, mirroring
        // the two startReusableNode calls in reverse.
        impl.end(true)
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RowRestartLambda(state, onAction, modifier, changed, 0))
    }
}

/**
 * Parses an array of event-binding objects with parseEventBinding, and a null array gives an empty
 * list.
 */
fun parseEventBindings(array: JSONArray?): ArrayList<CodelessEventBinding> {
    val list = ArrayList<CodelessEventBinding>()
    if (array != null) {
        // The try surrounds the whole loop, so the first JSONException or IllegalArgumentException
        // stops parsing and returns the bindings read before it. Example: with three entries whose
        // second has an unknown event_type, the list holds only the first.
        try {
            val length = array.length()
            for (index in 0 until length) {
                val eventBinding = parseEventBinding(array.getJSONObject(index))
                list.add(eventBinding)
            }
        } catch (e: JSONException) {
        } catch (e2: IllegalArgumentException) {
        }
    }
    return list
}

/**
 * Composable that hands state.buttons to SharedComponents.actionButtons with a remembered
 * ContentLambda wrapping onAction.
 */
fun ActionButtonRow(
    state: ActionButtonsState,
    onAction: (Any?) -> Unit,
    modifier: Modifier3,
    composer: Composer,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(1261121525)
    val dirty = (if (impl.changed(state)) 4 else 2) or changed or (if (impl.changedInstance(onAction)) 32 else 16)
    if (impl.shouldExecute(
            (dirty and 0x93) != 146,
            dirty and 1
        )
    ) {
        val buttons = state.buttons
        // Only onAction's different bit keys this lambda, because it does not capture state.
        val invalid = (dirty and 0x70) == 32
        var rememberedValue = impl.rememberedValue()
        if (invalid || rememberedValue === EmptyComposerKey.EMPTY) {
            rememberedValue = ContentLambda(28, onAction)
            impl.updateRememberedValue(rememberedValue)
        }
        // Passes 384, which is 0x180: the static pattern for the third parameter, where modifier
        // sits in this call.
        SharedComponents.actionButtons(buttons, (rememberedValue as Function2<Any?, Any?, Unit>), modifier, impl, 384)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RowRestartLambda(state, onAction, modifier, changed, 1))
    }
}

/**
 * Rewrites a JVM method descriptor so that optional inline-class parameters with a boxed inline
 * type further up their supertype walk are declared with their class type instead of their
 * original descriptor entry. When nothing is rewritten, it returns the original descriptor with an
 * empty index set. Otherwise it returns the new descriptor and the positions of the rewritten
 * entries.
 */
fun buildSignatureWithDefaults(
    callable: ReflectedCallable,
    descriptor: String
): SignatureInfo {
    val parsedSignature = Signatures.parse(descriptor)
    val parameterTypes = parsedSignature.parameters as ArrayList<String>
    // A trailing DefaultConstructorMarker marks the overload used for default arguments. It is
    // counted so that the value parameters line up with the descriptor's last entries.
    val hasMarker = if (parameterTypes.lastOrNull() == "Lkotlin/jvm/internal/DefaultConstructorMarker;") 1 else 0
    // Example: entries [J, Lx;, DefaultConstructorMarker] with one value parameter give
    // trailingCount 2, so J is kept as a leading entry and Lx; is matched with the value
    // parameter.
    val trailingCount = parameters.valueParameters(callable).size + hasMarker
    val boxedIndices = LinkedHashSet<Int>()
    val mutableParams = mutableListOf<String>()
    // Leading entries that do not belong to value parameters are copied unchanged. A negative size
    // here would make take throw IllegalArgumentException.
    mutableParams.addAll(parameterTypes.take(parameterTypes.size - trailingCount))
    // zip stops at the shorter list, so when the marker is present it is the one extra entry left
    // out here; it is re-added after the loop.
    for ((currentParam, currentDesc) in parameters.valueParameters(callable).zip(parameterTypes.takeLast(trailingCount))) {
        val parameter = currentParam as ReflectedParameter?
        if (parameter != null && parameter.isOptional() && Signatures.isInlineType(parameter.type())) {
            val supertypes = Sequences2.generate(parameter.type(), TypeSteps.supertype)
            // The first element of the supertype walk is skipped; any later element that is a
            // boxed inline type selects the rewrite.
            val hasBoxedSupertype = SequenceOps.drop(supertypes, 1).any { Signatures.isBoxedInline(it as KTypeRef) }
            if (hasBoxedSupertype) {
                // The recorded index is the position in the full descriptor, leading entries
                // included, not the value-parameter index.
                boxedIndices.add(mutableParams.size)
                // Dots become slashes to form the binary name used inside descriptors, so a.b.C
                // becomes La/b/C;.
                val classBinaryName = KClassNames.jvmName(parameter.type().classifier() as ReflectedClass).replace('.', '/')
                mutableParams.add("L$classBinaryName;")
            } else {
                mutableParams.add(currentDesc)
            }
        } else {
            mutableParams.add(currentDesc)
        }
    }

    // Appended last so the marker stays the final entry, as in the input.
    if (hasMarker != 0) mutableParams.add("Lkotlin/jvm/internal/DefaultConstructorMarker;")
    if (boxedIndices.isEmpty()) return SignatureInfo(
        18, descriptor, EmptyIndexSet.INSTANCE
    )
    // Rebuilds the descriptor as the entries concatenated inside parentheses, followed by the
    // parsed return type.
    val newDesc = mutableParams.joinToString("", "(", ")") + parsedSignature.returnType as String
    return SignatureInfo(
        18, newDesc, boxedIndices
    )
}

/**
 * Composable that shows state.placeholder through ScreenParts.loading and forwards value changes
 * to onAction through a remembered ValueChangeLambda.
 */
fun LoadingPlaceholder(
    state: PlaceholderState,
    onAction: (Any?) -> Unit,
    modifier: Modifier3,
    composer: Composer,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(228064399)
    val dirty = (if (impl.changed(state)) 4 else 2) or changed or (if (impl.changedInstance(onAction)) 32 else 16)
    if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val placeholder = state.placeholder
        // The lambda captures only onAction, so only onAction's different bit (32) rebuilds it.
        val invalid = (dirty and 0x70) == 32
        var value = impl.rememberedValue()
        if (invalid || value === EmptyComposerKey.EMPTY) {
            value = ValueChangeLambda(2, onAction)
            impl.updateRememberedValue(value)
        }

        ScreenParts.loading(placeholder, value as (Any?) -> Unit, modifier, null, impl, 384, 8)
    } else {
        impl.skipToGroupEnd()
    }

    val scope = impl.endRestartGroup()
    scope?.updateScope(RowRestartLambda(state, onAction, modifier, changed, 2))
}

fun setDrawableAutoMirrored(
    drawable: Drawable,
    mirrored: Boolean
) {
    drawable.setAutoMirrored(mirrored)
}

/**
 * Composable screen built as a box with the screen background and status-bar insets. The box holds
 * a top bar aligned top-centre, whose content forwards to onAction, and a primary button aligned
 * bottom-centre with horizontal content padding. The button's click reaches onAction through a
 * remembered ButtonClickLambda.
 */
fun EmailContactsScreen(state: ErrorState, onAction: (Any?) -> Unit, modifier: Modifier3, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-94244380)
    var dirty = changed
    // A parameter is compared only when the caller left its bits at 0 (uncertain); bits the caller
    // already supplied are used as they are.
    if ((changed and 6) == 0) {
        dirty = (if (impl.changed(state)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(onAction)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(modifier)) 256 else 128)
    }
    // Here the modifier bits (128 or 256) come from an actual comparison, so a changed modifier
    // also reruns the body.
    if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val screenModifier = Insets.statusBars(ComposeUtils.background(modifier, ComposerGroups.screenBackground(impl), FlowConverter.rectangle), impl, 1)
        val boxPolicy = BoxPolicies.of(ContentAlignment.topStart, false)
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap()
        val materialized = ComposeModifierUtil.materialize(impl, screenModifier)
        val constructor = ComposeNodeInfo.constructor
        impl.startReusableNode()
        if (impl.inserting) impl.createNode(constructor) else impl.useNode()
        ComposeNodeApplier.set(impl, boxPolicy, ComposeNodeInfo.setMeasurePolicy)
        ComposeNodeApplier.set(impl, localMap, ComposeNodeInfo.setLocalMap)
        ComposeNodeApplier.set(impl, keyHash, ComposeNodeInfo.setKeyHash)
        ComposeNodeApplier.attach(impl, ComposeNodeInfo.attach)
        ComposeNodeApplier.set(impl, materialized, ComposeNodeInfo.setModifier)
        val topCenter = ContentAlignment.topCenter
        val boxScope = BoxScopes.instance
        val empty = EmptyModifier.instance
        // Both the top bar and the button start from the empty modifier and are placed by align,
        // so the caller's modifier affects only the outer box.
        val topBarModifier = boxScope.align(empty, topCenter)
        TopBars.topBar(state.topBar, null, 0, topBarModifier, null, Lambdas.composable(-737721194, ContentLambda(1, onAction), impl), null, null, null, impl, 197040, 464)
        val bottomModifier = boxScope.align(empty, ContentAlignment.bottomCenter)
        ThemeDimens.current(impl)
        val padding = LayoutNodeAccess.paddingHorizontal(Dimens.contentPadding, 0.0f, 2, bottomModifier)
        val button = state.button
        // Only onAction is captured by the button lambda, so only its different bit (32) forces a
        // new one.
        val invalid = (dirty and 0x70) == 32
        var value = impl.rememberedValue()
        if (invalid || value === EmptyComposerKey.EMPTY) {
            value = ButtonClickLambda(1, onAction)
            impl.updateRememberedValue(value)
        }

        BottomBars.primaryButton(button, value as () -> Unit, padding, null, impl, 0, 8)
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ScreenRestartLambda(state, onAction, modifier, changed, 26))
    }
}

/**
 * Stores each byte array in mediaFormat as a ByteBuffer, in list order, under a key that
 * MiscHelpers.indexedKey builds from its index and the prefix csd-. ByteBuffer.wrap shares the
 * array rather than copying it, so later writes to an array show through the stored buffer. An
 * empty list sets nothing.
 */
fun setCodecSpecificData(
    mediaFormat: MediaFormat,
    list: List<ByteArray>
) {
    for (index in list.indices) {
        mediaFormat.setByteBuffer(MiscHelpers.indexedKey(index, "csd-"), ByteBuffer.wrap(list[index]))
    }
}

/**
 * Composable that draws list.items as FlightSegmentCards inside one column clipped to the card
 * shape and filled with the card background. A divider with a 50 start inset goes between
 * neighbouring items but not after the last. Every item is cast to FlightSegment, so any other
 * item type throws.
 */
fun FlightItemList(
    list: ServiceList,
    onAction: (Any?) -> Unit,
    modifier: Modifier3,
    composer: Composer,
    changed: Int
) {
    val items = list.items
    val impl = composer as ComposerImpl
    impl.startRestartGroup(136391814)
    // All three parameters are compared here, and the incoming bits in changed are combined with
    // the fresh results.
    val dirty = changed or (if (impl.changed(list)) 4 else 2) or (if (impl.changedInstance(onAction)) 32 else 16) or (if (impl.changed(modifier)) 256 else 128)
    if (impl.shouldExecute(
            (dirty and 0x93) != 146,
            dirty and 1
        )
    ) {
        ShapeThemes.current(impl) as ConfigDefaults
        val listModifier = ComposeUtils.background(JsonUtils.clip(modifier, ConfigDefaults.cardShape), ComposerGroups.cardBackground(impl), FlowConverter.rectangle)
        val columnPolicy = ColumnPolicies.of(RowColumnDefaults.top, ContentAlignment.start, impl, 0)
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap()
        val materialized = ComposeModifierUtil.materialize(impl, listModifier)
        val constructor = ComposeNodeInfo.constructor
        impl.startReusableNode()
        if (impl.inserting) impl.createNode(constructor) else impl.useNode()
        ComposeNodeApplier.set(impl, columnPolicy, ComposeNodeInfo.setMeasurePolicy)
        ComposeNodeApplier.set(impl, localMap, ComposeNodeInfo.setLocalMap)
        ComposeNodeApplier.set(impl, keyHash, ComposeNodeInfo.setKeyHash)
        ComposeNodeApplier.attach(impl, ComposeNodeInfo.attach)
        ComposeNodeApplier.set(impl, materialized, ComposeNodeInfo.setModifier)
        // A replace group wraps the loop so the number of cards can vary between compositions
        // inside one group.
        impl.startReplaceGroup(1758957745)

        items.forEachIndexed { index, item ->
            val segment = item as FlightSegment
            val empty = EmptyModifier.instance
            // Passes dirty and 0x70, which puts onAction's bits in the same position the card
            // expects, plus 0x180. The 0x180 marks the card's modifier as static, so the card's
            // own (changed and 0x180) test skips comparing it.
            FlightSegmentCard(segment, onAction, androidx.compose.foundation.layout.b.e(empty, 1.0f), impl, dirty and 0x70 or 0x180)

            // Both branches open and close a replace group with distinct keys, so positions with
            // and without a divider stay distinguishable.
            if (index != items.size - 1) {
                impl.startReplaceGroup(91515353)
                ComposerGroups.divider(
                    impl, 0.5f,
                    LayoutNodeAccess.paddingOnly(50f, 0.0f, 0.0f, 0.0f, 14, androidx.compose.foundation.layout.b.e(empty, 1.0f)),
                    impl, 432
                )
                impl.end(false)
            } else {
                impl.startReplaceGroup(91785828)
                impl.end(false)
            }
        }

        // end(false) closes the replace group around the loop, then end(true) closes the column
        // node.
        impl.end(false)
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ListRestartLambda(list, onAction, modifier, changed, 26))
    }
}

fun setDrawableHotspot(
    drawable: Drawable,
    f1: Float,
    f2: Float
) {
    drawable.setHotspot(
        f1,
        f2
    )
}

/**
 * Composable that calls FlowConverter.destination for route with the FriendsInviteHandler class.
 * It supplies bundle through a remembered BundleProvider that is rebuilt whenever a different
 * bundle object is passed.
 */
fun ObserveBundleEffect(route: String, bundle: Bundle, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-1923721737)
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = (if (impl.changed(route)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(bundle)) 32 else 16)
    }
    // Two-parameter form of the skip test. Mask 0x13 checks bit 0 and the same bits of route (2)
    // and bundle (16), and 18 means both are the same and no run is forced.
    if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val handlerClass = ReflectionTypeFactory.factory.kotlinClass(FriendsInviteHandler::class.java)
        // changedInstance compares by identity, so an equal but new Bundle still rebuilds the
        // provider.
        val invalid = impl.changedInstance(bundle)
        var rememberedValue = impl.rememberedValue()
        if (invalid || rememberedValue === EmptyComposerKey.EMPTY) {
            rememberedValue = BundleProvider(3, bundle)
            impl.updateRememberedValue(rememberedValue)
        }
        // Forwards route's bits (dirty and 0xe) in the callee's first slot and adds 0x30000, the
        // static pattern for its sixth argument, SharedComponents.bundleContent.
        FlowConverter.destination(route, handlerClass, null, rememberedValue as () -> Any?, null, SharedComponents.bundleContent, impl, dirty and 0xe or 0x30000, 20)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(EffectRestartLambda(route, bundle, changed, 9))
    }
}

fun setDrawableHotspotBounds(
    drawable: Drawable,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int
) {
    drawable.setHotspotBounds(left, top, right, bottom)
}

/**
 * Composable screen for importing flights by email. It is a column with background and status- and
 * navigation-bar insets. The column holds a top bar, an optional action block, a description with
 * the email address highlighted, a card with the address row plus copy and save buttons, and a
 * footer. Three EmailActionLambda instances, each remembered in its own slot and keyed by
 * onAction, route the action-block, copy and save clicks.
 */
fun ImportFlightsViaEmailContent(
    state: EmailImportState,
    onAction: (Any?) -> Unit,
    modifier: Modifier3,
    composer: Composer,
    changed: Int
) {
    val rectangle = FlowConverter.rectangle
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-72900291)
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = (if (impl.changed(state)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(onAction)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(modifier)) 256 else 128)
    }
    if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val background = ComposeUtils.background(modifier, AppColors.current(impl).surface().background(), rectangle)
        val deviceKind = DeviceKind.Phone
        val insetModifier = Insets.navigationBars(Insets.statusBars(background, impl, 0), impl, 0)
        val top = RowColumnDefaults.top
        val start = ContentAlignment.start
        val columnPolicy = ColumnPolicies.of(top, start, impl, 0)
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap()
        val materialized = ComposeModifierUtil.materialize(impl, insetModifier)
        val constructor = ComposeNodeInfo.constructor
        impl.startReusableNode()
        if (impl.inserting) impl.createNode(constructor) else impl.useNode()
        ComposeNodeApplier.set(impl, columnPolicy, ComposeNodeInfo.setMeasurePolicy)
        ComposeNodeApplier.set(impl, localMap, ComposeNodeInfo.setLocalMap)
        ComposeNodeApplier.set(impl, keyHash, ComposeNodeInfo.setKeyHash)
        ComposeNodeApplier.attach(impl, ComposeNodeInfo.attach)
        ComposeNodeApplier.set(impl, materialized, ComposeNodeInfo.setModifier)
        val topBar = state.topBar
        val action = state.action
        val contentEmail = state.email
        TopBars.topBar(topBar, null, 0, null, null, Lambdas.composable(1345602527, ContentLambda(11, onAction), impl), null, null, null, impl, 197040, 472)
        val empty = EmptyModifier.instance
        val emptyMarker = EmptyComposerKey.EMPTY
        // Both branches open a group, so the slot layout after this point is the same whether or
        // not an action is present.
        if (action != null) {
            ComposerGroups.startGroup(impl, 985013419, impl)
            val horizontal = LayoutNodeAccess.paddingHorizontal(Dimens.contentPadding, 0.0f, 2, empty)
            ThemeDimens.current(impl)
            val actionModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.paddingOnly(0.0f, Dimens.mediumGap, 0.0f, 0.0f, 13, horizontal), 1.0f)
            val invalid = (dirty and 0x70) == 32
            var value = impl.rememberedValue()
            if (invalid || value === emptyMarker) {
                value = EmailActionLambda(11, onAction)
                impl.updateRememberedValue(value)
            }
            ActionContent(action, value as () -> Unit, actionModifier, impl, 0)
            impl.end(false)
        } else {
            impl.startReplaceGroup(985426959)
            impl.end(false)
        }
        ThemeDimens.current(impl)
        val padding = Dimens.contentPadding
        Spacers.vertical(padding, impl, impl, empty)
        val descriptionModifier = LayoutNodeAccess.paddingHorizontal(padding, 0.0f, 2, empty)
        // This replace group encloses the building of the styled description and is closed by the
        // end(false) after the StyledText is made.
        impl.startReplaceGroup(724531541)
        val builder = StringBuilder(16)
        ArrayList<Any?>()
        val ranges = ArrayList<StyleRange>()
        ArrayList<Any?>()
        // Formats the description string resource with the email address as its one argument.
        val instruction = IntPxToSp.format(R.string.import_flights_via_email_description_new_line_arg, arrayOf<Any?>(contentEmail), impl)
        // indexOf finds the first occurrence of the address; if the formatted text does not
        // contain it, -1 leaves the description without the link style.
        val startLink = instruction.indexOf(contentEmail)
        builder.append(instruction)
        if (startLink != -1) {
            impl.startReplaceGroup(-185969725)
            val linkStyle = SpanStyles.withColor(AppTypography.current(impl).bodyStrong.spanStyle, AppColors.current(impl).text().link(), 65534)
            val end = contentEmail.length + startLink
            ranges.add(StyleRange(startLink, end, 8, linkStyle, null))
            impl.end(false)
        } else {
            impl.startReplaceGroup(-185660283)
            impl.end(false)
        }
        val text = builder.toString()
        val resolvedRanges = ArrayList<Any?>(ranges.size)
        val size = ranges.size
        for (index in 0 until size) {
            // Each range is resolved against the final builder length before the StyledText is
            // built.
            resolvedRanges.add(ranges[index].toRange(builder.length))
        }
        val styledText = StyledText(text, resolvedRanges)
        impl.end(false)
        val primaryText = ComposerGroups.textPrimary(impl)
        val bodyStyle = AppTypography.current(impl).body
        ReminderUi.annotatedText(
            styledText, descriptionModifier, primaryText, null, 0L, 0L, TextAlignValue(5), 0L, 0, false, 0, 0, null, null, bodyStyle, impl, 0, 0, 261112
        )
        Spacers.verticalAfter(impl, empty, padding, impl, impl)
        val cardWidth = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.paddingHorizontal(padding, 0.0f, 2, empty), 1.0f)
        ShapeThemes.current(impl) as ConfigDefaults
        val cardModifier = ComposeUtils.background(JsonUtils.clip(cardWidth, ConfigDefaults.cardShape), AppColors.current(impl).surface().card(), rectangle)
        val cardPolicy = ColumnPolicies.of(top, start, impl, 0)
        val cardKeyHash = impl.compoundKeyHash.hashCode()
        val cardLocalMap = impl.currentCompositionLocalMap()
        val cardMaterialized = ComposeModifierUtil.materialize(impl, cardModifier)
        impl.startReusableNode()
        if (impl.inserting) impl.createNode(constructor) else impl.useNode()
        ComposeNodeApplier.set(impl, cardPolicy, ComposeNodeInfo.setMeasurePolicy)
        ComposeNodeApplier.set(impl, cardLocalMap, ComposeNodeInfo.setLocalMap)
        Checks.setKeyHashAndAttach(cardKeyHash, impl, ComposeNodeInfo.setKeyHash, impl, ComposeNodeInfo.attach)
        ComposeNodeApplier.set(impl, cardMaterialized, ComposeNodeInfo.setModifier)
        ContactActionButton(
            state.address.resolve(null, impl, 1).text,
            IntPxToSp.get(impl, R.string.import_flights_via_email_section_description),
            R.drawable.ic_svg_envelope,
            ComposerGroups.textPrimary(impl),
            null,
            null,
            impl,
            24576
        )
        val copyDivider = androidx.compose.foundation.layout.b.e(empty, 1.0f)
        ListDecor.divider(1.0f, 432, AppColors.current(impl).surface().divider(), impl, copyDivider)
        val copyLabel = IntPxToSp.get(impl, R.string.common_copy_email)
        val copyColor = ComposerGroups.actionColor(impl)
        val actionBits = dirty and 0x70
        val copyInvalid = actionBits == 32
        // rememberedValue reads slots in call order, so the copy and save remember blocks must
        // keep their positions relative to each other and to the action-block one.
        var copyValue = impl.rememberedValue()
        if (copyInvalid || copyValue === emptyMarker) {
            copyValue = EmailActionLambda(12, onAction)
            impl.updateRememberedValue(copyValue)
        }
        ContactActionButton(copyLabel, null, R.drawable.ic_svg_copy_email, copyColor, copyValue as () -> Unit, null, impl, 48)
        val saveDivider = androidx.compose.foundation.layout.b.e(empty, 1.0f)
        ListDecor.divider(1.0f, 432, AppColors.current(impl).surface().divider(), impl, saveDivider)
        val saveLabel = IntPxToSp.get(impl, R.string.common_save_to_contacts)
        val saveColor = ComposerGroups.actionColor(impl)
        val saveInvalid = actionBits == 32
        var saveValue = impl.rememberedValue()
        if (saveInvalid || saveValue === emptyMarker) {
            saveValue = EmailActionLambda(13, onAction)
            impl.updateRememberedValue(saveValue)
        }
        ContactActionButton(saveLabel, null, R.drawable.ic_svg_add_to_contacts, saveColor, saveValue as () -> Unit, null, impl, 48)
        // Closes the card node; the address, copy and save rows are its children.
        ComposerGroups.endNodes(impl, true, impl)
        Spacers.vertical(Dimens.smallGap, impl, impl, empty)
        val footerModifier = LayoutNodeAccess.paddingHorizontal(padding, 0.0f, 2, empty)
        val footerText = state.footer.resolve(null, impl, 1)
        val footerColor = ComposerGroups.textSecondary(impl)
        val footerStyle = AppTypography.current(impl).footnote
        ReminderUi.annotatedText(
            footerText, footerModifier, footerColor, null, 0L, 0L, TextAlignValue(5), 0L, 0, false, 0, 0, null, null, footerStyle, impl, 0, 0, 261112
        )
        // Closes the outer column; the footer is its last child.
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }

    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(CardRestartLambda(state, onAction, modifier, changed, 25))
    }
}

fun setDrawableTint(
    drawable: Drawable,
    color: Int
) {
    drawable.setTint(color)
}

/**
 * Composable for the optional action of the email import screen. A ContactsAction renders a column
 * with an info banner and, when present, a contacts button block. A PermissionAction renders
 * AlternateBlock with its request, and any other subtype throws through MiscHelpers.noBranch.
 */
fun ActionContent(action: EmailAction, onClick: () -> Unit, modifier: Modifier3, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(725757914)
    val dirty = (if (impl.changed(action)) 4 else 2) or changed or (if (impl.changedInstance(onClick)) 32 else 16) or (if (impl.changed(modifier)) 256 else 128)
    if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // Each branch sits in its own replace group with a distinct key, so switching between
        // action kinds replaces the content instead of reusing nodes across kinds.
        if (action is ContactsAction) {
            impl.startReplaceGroup(188883016)
            val columnPolicy = ColumnPolicies.of(RowColumnDefaults.top, ContentAlignment.start, impl, 0)
            val keyHash = impl.compoundKeyHash.hashCode()
            val localMap = impl.currentCompositionLocalMap()
            val materialized = ComposeModifierUtil.materialize(impl, modifier)
            val constructor = ComposeNodeInfo.constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }

            ComposeNodeApplier.set(impl, columnPolicy, ComposeNodeInfo.setMeasurePolicy)
            ComposeNodeApplier.set(impl, localMap, ComposeNodeInfo.setLocalMap)
            ComposeNodeApplier.set(impl, keyHash, ComposeNodeInfo.setKeyHash)
            ComposeNodeApplier.attach(impl, ComposeNodeInfo.attach)
            ComposeNodeApplier.set(impl, materialized, ComposeNodeInfo.setModifier)
            val empty = EmptyModifier.instance
            val fillWidth = androidx.compose.foundation.layout.b.e(empty, 1.0f)
            val contactsButton = action.button
            val banner = action.banner
            var value = impl.rememberedValue()
            // No input keys this lambda, so it is created once on the first composition and then
            // reused.
            if (value === EmptyComposerKey.EMPTY) {
                value = NoOpLambda(0)
                impl.updateRememberedValue(value)
            }

            SharedComponents.infoBanner(banner, value as () -> Unit, fillWidth, impl, 432)
            if (contactsButton != null) {
                ComposerGroups.startGroup(impl, 751535718, impl)
                // Forwards onClick's bits (dirty and 0x70) and marks the third argument static
                // with 0x180.
                ContactsBlock.render(contactsButton, onClick, ComposerGroups.spacerThenFillWidth(empty, Dimens.contentPadding, impl, empty, 1.0f), impl, dirty and 0x70 or 0x180)
                impl.end(false)
            } else {
                impl.startReplaceGroup(751827862)
                impl.end(false)
            }

            impl.end(true)
            // end(true) closes the column node and end(false) closes the replace group, in reverse
            // order of opening.
            impl.end(false)
        } else {
            if (action !is PermissionAction) {
                throw MiscHelpers.noBranch(1668659158, impl, false)
            }
            impl.startReplaceGroup(189542758)
            // dirty and 0x3f0 forwards the bits of onClick and modifier in the positions the
            // callee uses and drops action's own bits, since action.request is passed in its
            // place.
            AlternateBlock.render(action.request, onClick, modifier, impl, dirty and 0x3f0)
            impl.end(false)
        }
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ActionRestartLambda(action, onClick, modifier, changed, 26))
    }
}

fun setDrawableTintList(
    drawable: Drawable,
    tint: ColorStateList?
) {
    drawable.setTintList(tint)
}

/**
 * Composable row containing an icon from iconRes, a spacer, and a weighted column with title in
 * body style and an optional subtitle in small caption style. The row is clickable only when
 * onClick is not null.
 */
fun ContactActionButton(
    title: String,
    subtitle: String?,
    iconRes: Int,
    titleColor: Long,
    onClick: (() -> Unit)?,
    modifier: Modifier3?,
    composer: Composer,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(1283106401)
    val withTitle = (if (impl.changed(title)) 4 else 2) or changed
    // Bits per parameter: title 4 or 2, subtitle 32 or 16, iconRes 256 or 128 via changedInt, and
    // titleColor 2048 or 1024 via changedLong. Subtitle is compared only when the caller left its
    // bits unset.
    val withColor = (if ((changed and 0x30) == 0) withTitle or (if (impl.changed(subtitle)) 32 else 16) else withTitle) or
        (if (impl.changedInt(iconRes)) 256 else 128) or
        (if (impl.changedLong(titleColor)) 2048 else 1024)
    // onClick uses 16384 or 8192, and 0x30000 marks the sixth parameter, modifier, as static so it
    // never drives the skip test.
    val dirty = (if ((changed and 0x6000) == 0) withColor or (if (impl.changedInstance(onClick)) 16384 else 8192) else withColor) or 0x30000
    val restartModifier: Modifier3?
    if (impl.shouldExecute((dirty and 0x12493) != 74898, dirty and 1)) {
        val empty = EmptyModifier.instance
        val clickModifier: Modifier3
        if (onClick != null) {
            impl.startReplaceGroup(-185908126)
            // dirty shl 6 and 0x380000 moves onClick's bits (0xe000) into bits 19 to 21 of the
            // helper's changed value, and or 6 marks its first argument static.
            clickModifier = CoroutineUtils.clickable(empty, false, null, null, onClick, impl, dirty shl 6 and 0x380000 or 6, 31)
            impl.end(false)
        } else {
            // The else branch still opens and closes an empty replace group, so both branches
            // occupy one group slot.
            impl.startReplaceGroup(-185840887)
            impl.end(false)
            clickModifier = empty
        }
        val rowModifier = androidx.compose.foundation.layout.b.e(empty, 1.0f).then(clickModifier)
        ThemeDimens.current(impl)
        val padded = LayoutNodeAccess.padding(rowModifier, Dimens.contentPadding)
        val centerVertically = ContentAlignment.centerVertically
        val rowPolicy = RowPolicies.of(RowColumnDefaults.start, centerVertically, impl, 48)
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap()
        val materialized = ComposeModifierUtil.materialize(impl, padded)
        val constructor = ComposeNodeInfo.constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }

        ComposeNodeApplier.set(impl, rowPolicy, ComposeNodeInfo.setMeasurePolicy)
        ComposeNodeApplier.set(impl, localMap, ComposeNodeInfo.setLocalMap)
        ComposeNodeApplier.set(impl, keyHash, ComposeNodeInfo.setKeyHash)
        ComposeNodeApplier.attach(impl, ComposeNodeInfo.attach)
        ComposeNodeApplier.set(impl, materialized, ComposeNodeInfo.setModifier)
        val iconModifier = androidx.compose.foundation.layout.b.n(empty, 24f)
        // dirty shr 6 and 0xe moves iconRes's bits (0x380) into the first slot. Example: 256,
        // meaning changed, becomes 4.
        ImageUi.image(Painters.resource(iconRes, dirty shr 6 and 0xe, impl), null, iconModifier, null, null, 0.0f, null, impl, 440, 120)
        ThemeDimens.current(impl)
        SpacerUi.spacer(impl, androidx.compose.foundation.layout.b.r(empty, Dimens.smallGap))
        // The weight must be positive; the literal 1.0f always passes.
        if (!(1.0f > 0.0)) {
            Requirements.fail("invalid weight; must be greater than zero")
        }
        val weightElement = WeightModifier(1.0f, true)
        val columnPolicy = ColumnPolicies.of(RowColumnDefaults.top, ContentAlignment.start, impl, 0)
        val columnKeyHash = impl.compoundKeyHash.hashCode()
        val columnLocalMap = impl.currentCompositionLocalMap()
        val columnModifier = ComposeModifierUtil.materialize(impl, weightElement)
        impl.startReusableNode()
        if (impl.inserting) impl.createNode(constructor) else impl.useNode()
        ComposeNodeApplier.set(impl, columnPolicy, ComposeNodeInfo.setMeasurePolicy)
        ComposeNodeApplier.set(impl, columnLocalMap, ComposeNodeInfo.setLocalMap)
        Checks.setKeyHashAndAttach(columnKeyHash, impl, ComposeNodeInfo.setKeyHash, impl, ComposeNodeInfo.attach)
        ComposeNodeApplier.set(impl, columnModifier, ComposeNodeInfo.setModifier)
        val bodyStyle = AppTypography.current(impl).body
        val shifted = dirty shr 3
        // Title's bits stay in slot 0 (dirty and 0xe). titleColor's bits, 0x1c00, shifted right by
        // 3 land in 0x380, the third slot, where titleColor is passed.
        ReminderUi.text(
            title, null, titleColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, impl, dirty and 0xe or (shifted and 0x380), 0, 131066
        )
        // shifted and 0xe carries subtitle's bits (0x70 before the shift) into the first slot of
        // the subtitle text call.
        if (subtitle != null) {
            impl.startReplaceGroup(249466409)
            val smallStyle = AppTypography.current(impl).captionSmall
            val subtitleColor = ComposerGroups.textSecondary(impl)
            restartModifier = empty
            ReminderUi.text(
                subtitle, null, subtitleColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, smallStyle, impl, shifted and 0xe, 0, 131066
            )
            impl.end(false)
        } else {
            restartModifier = empty
            impl.startReplaceGroup(249651355)
            impl.end(false)
        }

        impl.end(true)
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
        restartModifier = modifier
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // Registers a ButtonRestartLambda holding the arguments and the original changed value.
        scope.updateScope(ButtonRestartLambda(title, subtitle, iconRes, titleColor, onClick, restartModifier, changed))
    }
}

fun setDrawableTintMode(
    drawable: Drawable,
    tintMode: PorterDuff.Mode?
) {
    drawable.setTintMode(
        tintMode
    )
}

/**
 * Composable that hands state.icons to IconRows.render with two remembered lambdas: a
 * ValueChangeLambda for value changes and a DismissLambda. Both wrap onAction and are rebuilt only
 * when onAction is reported different.
 */
fun ActionIconRow(state: SearchAction2, onAction: (Any?) -> Unit, modifier: Modifier3, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-1125670077)
    val dirty = changed or (if (impl.changed(state)) 4 else 2) or (if (impl.changedInstance(onAction)) 32 else 16) or (if (impl.changed(modifier)) 256 else 128)
    if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val icons = state.icons
        val actionBits = dirty and 0x70
        val changeInvalid = actionBits == 32
        var rememberedValue = impl.rememberedValue()
        val emptyMarker = EmptyComposerKey.EMPTY
        if (changeInvalid || rememberedValue === emptyMarker) {
            rememberedValue = ValueChangeLambda(3, onAction)
            impl.updateRememberedValue(rememberedValue)
        }
        val onValueChange = rememberedValue as (Any?) -> Unit
        val dismissInvalid = actionBits == 32
        // The second remember reads the next slot, so the two rememberedValue calls must stay in
        // this order.
        var rememberedValue2 = impl.rememberedValue()
        if (dismissInvalid || rememberedValue2 === emptyMarker) {
            rememberedValue2 = DismissLambda(16, onAction)
            impl.updateRememberedValue(rememberedValue2)
        }
        // dirty shl 3 and 0x1c00 moves modifier's bits (0x380) into the fourth slot, which matches
        // modifier's position in this call.
        IconRows.render(icons, onValueChange, rememberedValue2 as () -> Unit, modifier, null, null, null, impl, dirty shl 3 and 0x1c00, 112)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RowRestartLambda(state, onAction, modifier, changed, 4))
    }
}

fun isNullOrEmptyString(
    value: String?
): Boolean {
    return value == null || value.isEmpty()
}

/**
 * Composable row for one MenuItem2: clickable and padded, with the item's icon, a spacer, the
 * resolved label under a weight, and a right-arrow icon tinted with Checks.mutedIconColor. Clicks
 * reach onAction through a ClickLambda over onAction and item.
 */
fun FlightDetailRow(item: MenuItem2, onAction: (Any?) -> Unit, modifier: Modifier3, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(2013505002)
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = (if (impl.changed(item)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(onAction)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(modifier)) 256 else 128)
    }
    if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val invalid = (dirty and 0xe) == 4 || (dirty and 0x70) == 32
        var rememberedValue = impl.rememberedValue()
        if (invalid || rememberedValue === EmptyComposerKey.EMPTY) {
            rememberedValue = ClickLambda(17, onAction, item)
            impl.updateRememberedValue(rememberedValue)
        }
        // dirty shr 6 and 0xe moves modifier's bits into the first slot, since modifier is the
        // clickable helper's first argument.
        val clickModifier = CoroutineUtils.clickable(modifier, false, null, null, (rememberedValue as () -> Unit), impl, dirty shr 6 and 0xe, 31)
        ThemeDimens.current(impl)
        val padded = LayoutNodeAccess.padding(clickModifier, Dimens.contentPadding)
        val centerVertically = ContentAlignment.centerVertically
        val rowPolicy = RowPolicies.of(RowColumnDefaults.start, centerVertically, impl, 48)
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap()
        val materialized = ComposeModifierUtil.materialize(impl, padded)
        val constructor = ComposeNodeInfo.constructor
        impl.startReusableNode()
        if (impl.inserting) impl.createNode(constructor) else impl.useNode()
        ComposeNodeApplier.set(impl, rowPolicy, ComposeNodeInfo.setMeasurePolicy)
        ComposeNodeApplier.set(impl, localMap, ComposeNodeInfo.setLocalMap)
        ComposeNodeApplier.set(impl, keyHash, ComposeNodeInfo.setKeyHash)
        ComposeNodeApplier.attach(impl, ComposeNodeInfo.attach)
        ComposeNodeApplier.set(impl, materialized, ComposeNodeInfo.setModifier)
        val empty = EmptyModifier.instance
        val iconModifier = androidx.compose.foundation.layout.b.n(empty, 24f)
        ImageUi.image(Painters.resource(item.iconRes, 0, impl), null, iconModifier, null, null, 0.0f, null, impl, 440, 120)
        ThemeDimens.current(impl)
        SpacerUi.spacer(impl, androidx.compose.foundation.layout.b.r(empty, Dimens.smallGap))
        if (!(1.0f > 0.0)) {
            Requirements.fail("invalid weight; must be greater than zero")
        }
        val weightElement = WeightModifier(1.0f, true)
        ReminderUi.annotatedText(
            item.label.resolve(null, impl, 1), weightElement, ComposerGroups.textPrimary(impl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, AppTypography.current(impl).body, impl, 0, 0, 262136
        )
        val arrow = Painters.resource(R.drawable.ic_svg_arrow_right_small, 0, impl)
        val arrowColor = Checks.mutedIconColor(impl)
        // The arrow is tinted through a TintFilter built from the muted colour, and no sizing
        // modifier is passed for it.
        ImageUi.image(arrow, null, null, null, null, 0.0f, TintFilter(5, arrowColor), impl, 56, 60)
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(DetailRestartLambda(item, onAction, modifier, changed, 14))
    }
}

/**
 * Throws a ParserException carrying message when condition is false. A true condition returns
 * without effect, and message may be null.
 */
@Throws(ParserException::class)
fun checkParserCondition(
    message: String?,
    condition: Boolean
) {
    if (!condition) {
        throw ParserException.a(null, message)
    }
}

/**
 * Replaces each child of node in place with the result of EmittableTransform. It then recurses
 * into the replacement when that is a container, so the walk descends the transformed tree, not
 * the original.
 */
fun mapChildren(node: IndentedItemList) {
    val transform = EmittableTransform.INSTANCE
    for ((index, child) in node.children.withIndex()) {
        val mapped = transform.invoke(child as Emittable) as Emittable
        // Writing by index does not change the list size, so the iteration keeps going over the
        // same positions.
        node.children[index] = mapped
        if (mapped is IndentedItemList) {
            mapChildren(mapped)
        }
    }
}

/**
 * Composable row for one flight segment: clickable and padded on both axes by contentPadding. It
 * holds the segment icon, a horizontal spacer, a weighted column with the title and a caption
 * subtitle, and a right arrow tinted with the chevron colour. Clicks go to onAction through a
 * ClickLambda over onAction and segment.
 */
fun FlightSegmentCard(segment: FlightSegment, onAction: (Any?) -> Unit, modifier: Modifier3, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(485000276)
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = (if (impl.changed(segment)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(onAction)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(modifier)) 256 else 128)
    }
    if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val invalid = (dirty and 0xe) == 4 || (dirty and 0x70) == 32
        var rememberedObject = impl.rememberedValue()
        if (invalid || rememberedObject === EmptyComposerKey.EMPTY) {
            rememberedObject = ClickLambda(2, onAction, segment)
            impl.updateRememberedValue(rememberedObject)
        }

        val clickModifier = CoroutineUtils.clickable(modifier, false, null, null, (rememberedObject as () -> Unit), impl, dirty shr 6 and 0xe, 31)
        ThemeDimens.current(impl)
        val padding = Dimens.contentPadding
        ThemeDimens.current(impl)
        val padded = LayoutNodeAccess.paddingXY(clickModifier, padding, padding)
        val centerVertically = ContentAlignment.centerVertically
        val rowPolicy = RowPolicies.of(RowColumnDefaults.start, centerVertically, impl, 0x30)
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap()
        val materialized = ComposeModifierUtil.materialize(impl, padded)
        val constructor = ComposeNodeInfo.constructor
        impl.startReusableNode()
        if (impl.inserting) impl.createNode(constructor) else impl.useNode()
        ComposeNodeApplier.set(impl, rowPolicy, ComposeNodeInfo.setMeasurePolicy)
        ComposeNodeApplier.set(impl, localMap, ComposeNodeInfo.setLocalMap)
        ComposeNodeApplier.set(impl, keyHash, ComposeNodeInfo.setKeyHash)
        ComposeNodeApplier.attach(impl, ComposeNodeInfo.attach)
        ComposeNodeApplier.set(impl, materialized, ComposeNodeInfo.setModifier)
        val empty = EmptyModifier.instance
        val carrierIcon = androidx.compose.foundation.layout.b.n(empty, 24f)
        ImageUi.image(Painters.resource(segment.iconRes, 0, impl), null, carrierIcon, null, null, 0.0f, null, impl, 440, 120)
        ComposerGroups.horizontalSpacer(padding, impl, impl, empty)
        if (!(1.0f > 0.0)) {
            Requirements.fail("invalid weight; must be greater than zero")
        }
        val weightElement = WeightModifier(1.0f, true)
        val columnPolicy = ColumnPolicies.of(RowColumnDefaults.top, ContentAlignment.start, impl, 0)
        val columnKeyHash = impl.compoundKeyHash.hashCode()
        val columnLocalMap = impl.currentCompositionLocalMap()
        val columnModifier = ComposeModifierUtil.materialize(impl, weightElement)
        impl.startReusableNode()
        if (impl.inserting) impl.createNode(constructor) else impl.useNode()
        ComposeNodeApplier.set(impl, columnPolicy, ComposeNodeInfo.setMeasurePolicy)
        ComposeNodeApplier.set(impl, columnLocalMap, ComposeNodeInfo.setLocalMap)
        Checks.setKeyHashAndAttach(columnKeyHash, impl, ComposeNodeInfo.setKeyHash, impl, ComposeNodeInfo.attach)
        ComposeNodeApplier.set(impl, columnModifier, ComposeNodeInfo.setModifier)
        ReminderUi.annotatedText(segment.title.resolve(null, impl, 1), null, ComposerGroups.textPrimary(impl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, AppTypography.current(impl).itemTitle, impl, 0, 0, 262138)
        ReminderUi.annotatedText(segment.subtitle.resolve(null, impl, 1), null, ComposerGroups.textSecondary(impl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, AppTypography.current(impl).caption, impl, 0, 0, 262138)
        // Closes the weighted column, so the arrow becomes the row's last child.
        impl.end(true)

        val arrow = Painters.resource(R.drawable.ic_svg_arrow_right_small, 0, impl)
        val colorProp = ComposerGroups.chevronColor(impl)
        ImageUi.image(arrow, null, null, null, null, 0.0f, TintFilter(5, colorProp), impl, 56, 60)
        // Closes the row node.
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }

    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(CardRestartLambda(segment, onAction, modifier, changed, 4))
    }
}

/**
 * Attaches a DiagnosticComposeException to e1 as a suppressed exception when the supplier returns
 * usable diagnostic frames, and reports whether it did. If any cause of e1 is already a
 * DiagnosticComposeException, it returns false at once without calling the supplier, so an error
 * is not annotated twice.
 */
fun reportComposeDiagnostic(e1: Throwable, function: () -> DiagnosticInfo?): Boolean {
    val causes = ComposeNodeApplier.diagnostics.causes(e1)
    val size = causes.size
    var hasDiagnostic = false
    for (index in 0 until size) {
        if (causes[index] is DiagnosticComposeException) {
            return false
        }
    }
    val suppressed: Throwable? = try {
        val info = function()
        if (info != null) {
            // With sourceOnly set, at least one frame must have a location; otherwise any frame at
            // all is enough. Example: two frames, both without a location, with sourceOnly true
            // give false.
            hasDiagnostic = if (info.sourceOnly) {
                info.frames.any { (it as DiagnosticFrame).location != null }
            } else {
                info.frames.isNotEmpty()
            }
        }
        // info is non-null here, because hasDiagnostic only becomes true inside the null check.
        if (hasDiagnostic) DiagnosticComposeException(info!!) else null
    } catch (t3: Throwable) {
        // A throwable from the supplier is attached to e1 in place of the diagnostic. The result
        // stays false unless hasDiagnostic was already set.
        t3
    }
    // Both outcomes, the new diagnostic or the supplier's failure, go through the same
    // addSuppressed call; with neither, e1 is untouched.
    if (suppressed != null) {
        ThrowableUtils.addSuppressed(e1, suppressed)
    }
    return hasDiagnostic
}

/**
 * Composable summary screen built as a horizontally padded column with centred alignment. It shows
 * the title and the subtitle, then a weighted, vertically scrolling column holding a card of
 * FlightDetailRows separated by dividers with a 44 start inset. Below that comes a featured card
 * whose click goes to onAction through a remembered FeaturedClickLambda.
 */
fun FlightSummary(state: FlightSummaryState, onAction: (Any?) -> Unit, modifier: Modifier3, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(1099025584)
    val dirty = changed or (if (impl.changed(state)) 4 else 2) or (if (impl.changedInstance(onAction)) 32 else 16)
    if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        ThemeDimens.current(impl)
        val padded = LayoutNodeAccess.paddingHorizontal(Dimens.largeGap, 0.0f, 2, modifier)
        val centerHorizontally = ContentAlignment.centerHorizontally
        val top = RowColumnDefaults.top
        val columnPolicy = ColumnPolicies.of(top, centerHorizontally, impl, 48)
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap()
        val materialized = ComposeModifierUtil.materialize(impl, padded)
        val constructor = ComposeNodeInfo.constructor
        impl.startReusableNode()
        if (impl.inserting) impl.createNode(constructor) else impl.useNode()
        ComposeNodeApplier.set(impl, columnPolicy, ComposeNodeInfo.setMeasurePolicy)
        ComposeNodeApplier.set(impl, localMap, ComposeNodeInfo.setLocalMap)
        ComposeNodeApplier.set(impl, keyHash, ComposeNodeInfo.setKeyHash)
        ComposeNodeApplier.attach(impl, ComposeNodeInfo.attach)
        ComposeNodeApplier.set(impl, materialized, ComposeNodeInfo.setModifier)
        val title = state.title
        val stops = state.items
        val titleText = title.resolve(null, impl, 1)
        val titleColor = ComposerGroups.textPrimary(impl)
        val titleStyle = AppTypography.current(impl).title
        ReminderUi.annotatedText(
            titleText, null, titleColor, LayoutNodeAccess.autoSize(AppTypography.current(impl).title, null, 3), 0L, 0L, TextAlignValue(3), 0L, 0, false, 0, 0, null, null, titleStyle, impl, 0, 0, 261106
        )
        ThemeDimens.current(impl)
        val tinyGap = Dimens.tinyGap
        val empty = EmptyModifier.instance
        SpacerUi.spacer(impl, androidx.compose.foundation.layout.b.g(empty, tinyGap))
        val subtitleText = state.subtitle.resolve(null, impl, 1)
        val subtitleColor = ComposerGroups.textSecondary(impl)
        val bodyStyle = AppTypography.current(impl).body
        ReminderUi.annotatedText(
            subtitleText, null, subtitleColor, LayoutNodeAccess.autoSize(AppTypography.current(impl).body, null, 3), 0L, 0L, TextAlignValue(3), 0L, 0, false, 0, 0, null, null, bodyStyle, impl, 0, 0, 261106
        )
        ThemeDimens.current(impl)
        SpacerUi.spacer(impl, androidx.compose.foundation.layout.b.g(empty, Dimens.sectionGap))
        if (!(1.0f > 0.0)) {
            Requirements.fail("invalid weight; must be greater than zero")
        }
        // The list column takes the weight inside the outer column and scrolls with a remembered
        // scroll state, while the title and subtitle stay outside it.
        val scrollModifier = ListDecor.verticalScroll(WeightModifier(1.0f, true), ListDecor.rememberScroll(impl), true, true)
        val start = ContentAlignment.start
        val scrollPolicy = ColumnPolicies.of(top, start, impl, 0)
        val scrollKeyHash = impl.compoundKeyHash.hashCode()
        val scrollLocalMap = impl.currentCompositionLocalMap()
        val scrollMaterialized = ComposeModifierUtil.materialize(impl, scrollModifier)
        impl.startReusableNode()
        if (impl.inserting) impl.createNode(constructor) else impl.useNode()
        ComposeNodeApplier.set(impl, scrollPolicy, ComposeNodeInfo.setMeasurePolicy)
        ComposeNodeApplier.set(impl, scrollLocalMap, ComposeNodeInfo.setLocalMap)
        Checks.setKeyHashAndAttach(scrollKeyHash, impl, ComposeNodeInfo.setKeyHash, impl, ComposeNodeInfo.attach)
        ComposeNodeApplier.set(impl, scrollMaterialized, ComposeNodeInfo.setModifier)
        val fillWidth = androidx.compose.foundation.layout.b.e(empty, 1.0f)
        ShapeThemes.current(impl) as ConfigDefaults
        val cardModifier = ComposeUtils.background(JsonUtils.clip(fillWidth, ConfigDefaults.listShape), ComposerGroups.cardBackground(impl), FlowConverter.rectangle)
        val cardPolicy = ColumnPolicies.of(top, start, impl, 0)
        val cardKeyHash = impl.compoundKeyHash.hashCode()
        val cardLocalMap = impl.currentCompositionLocalMap()
        val cardMaterialized = ComposeModifierUtil.materialize(impl, cardModifier)
        impl.startReusableNode()
        if (impl.inserting) impl.createNode(constructor) else impl.useNode()
        ComposeNodeApplier.set(impl, cardPolicy, ComposeNodeInfo.setMeasurePolicy)
        ComposeNodeApplier.set(impl, cardLocalMap, ComposeNodeInfo.setLocalMap)
        Checks.setKeyHashAndAttach(cardKeyHash, impl, ComposeNodeInfo.setKeyHash, impl, ComposeNodeInfo.attach)
        ComposeNodeApplier.set(impl, cardMaterialized, ComposeNodeInfo.setModifier)
        impl.startReplaceGroup(-733623573)
        // Rows forward onAction's bits and mark their modifier static with 0x180, as in
        // FlightItemList.
        stops.forEachIndexed { index, stop ->
            FlightDetailRow(stop as MenuItem2, onAction, androidx.compose.foundation.layout.b.e(empty, 1.0f), impl, dirty and 0x70 or 0x180)

            if (index != stops.size - 1) {
                impl.startReplaceGroup(83390866)
                val dividerModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.paddingOnly(44f, 0.0f, 0.0f, 0.0f, 14, empty), 1.0f)
                ListDecor.divider(0.7f, 432, AppColors.current(impl).surface().divider(), impl, dividerModifier)
                impl.end(false)
            } else {
                impl.startReplaceGroup(83714444)
                impl.end(false)
            }
        }

        // The closing order is the replace group around the rows, then the card node, then the
        // scrolling column.
        impl.end(false)
        impl.end(true)
        impl.end(true)

        ThemeDimens.current(impl)
        val padding = Dimens.contentPadding
        SpacerUi.spacer(impl, androidx.compose.foundation.layout.b.g(empty, padding))
        val featuredFlight = state.featured
        val invalid = (dirty and 0x70) == 32
        var rememberedObject = impl.rememberedValue()
        if (invalid || rememberedObject === EmptyComposerKey.EMPTY) {
            rememberedObject = FeaturedClickLambda(17, onAction)
            impl.updateRememberedValue(rememberedObject)
        }
        JsonUtils.featuredCard(featuredFlight, rememberedObject as () -> Unit, null, null, 0.0f, impl, 0, 28)
        ThemeDimens.current(impl)
        SpacerUi.spacer(impl, androidx.compose.foundation.layout.b.g(empty, padding))
        // Closes the outer column after the featured card and its trailing spacer.
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }

    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SummaryRestartLambda(state, onAction, modifier, changed, 12))
    }
}

/**
 * Walks node's children and merges, key by key, the maps returned for nested containers. Keys keep
 * first-seen order, and lists from later containers are appended after earlier ones.
 */
fun collectTagsMap(node: IndentedItemList): LinkedHashMap<String, MutableList<Any?>> {
    val children = node.children
    val linkedHashMap = LinkedHashMap<String, MutableList<Any?>>()

    for (child in children) {
        val emittable = child as Emittable
        val chain = emittable.modifier
        // The fold runs only when some modifier in the chain is an action. Otherwise the pair is
        // (null, whole chain) without folding.
        val split = if (chain.any(ModifierPredicates.isAction)) {
            chain.foldIn(Pair<Any?, Any?>(null, EmptyModifierChain.INSTANCE), ModifierFolds.actionFold) as Pair<*, *>
        } else {
            Pair(null, chain)
        }
        val actionModifier = split.first as ActionModifier?
        val rest = split.second as ModifierChain
        val action = actionModifier?.action
        val tagged = if (action is TaggedAction) Pair(action, rest) else Pair(null, rest)
        val taggedAction = tagged.first as TaggedAction?
        val remaining = tagged.second

        if (emittable is IndentedItemList) {
            val childTags = collectTagsMap(emittable)
            // Example: child maps {a=[1]} and then {a=[2], b=[3]} merge into {a=[1, 2], b=[3]}.
            for ((key, value) in childTags) {
                var currentList = linkedHashMap[key]
                if (currentList == null) {
                    currentList = ArrayList()
                    linkedHashMap[key] = currentList
                }
                currentList.addAll(value)
            }
        }
    }

    return linkedHashMap
}

/**
 * Composable screen: a column with the screen background and status-bar insets, holding a top bar
 * tied to a remembered lazy list state and a lazy column. The lazy column gets the fill element
 * and bottom padding from ScreenParts.bottomInset. Its items come from a ListItemsLambda over
 * state and onAction.
 */
fun ProgressIndicatorContent(
    state: ProgressBlock,
    onAction: (Any?) -> Unit,
    modifier: Modifier3,
    composer: Composer,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(1575695275)
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = (if (impl.changed(state)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(onAction)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(modifier)) 256 else 128)
    }
    if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // The list state is created before the top bar, so the top bar and the lazy column share
        // one instance.
        val listState = ListStates.remember(0, 3, impl)
        val screenModifier = Insets.statusBars(ComposeUtils.background(modifier, ComposerGroups.screenBackground(impl), FlowConverter.rectangle), impl, 1)
        val columnPolicy = ColumnPolicies.of(RowColumnDefaults.top, ContentAlignment.start, impl, 0)
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap()
        val materialized = ComposeModifierUtil.materialize(impl, screenModifier)
        val constructor = ComposeNodeInfo.constructor
        impl.startReusableNode()
        if (impl.inserting) impl.createNode(constructor) else impl.useNode()
        ComposeNodeApplier.set(impl, columnPolicy, ComposeNodeInfo.setMeasurePolicy)
        ComposeNodeApplier.set(impl, localMap, ComposeNodeInfo.setLocalMap)
        ComposeNodeApplier.set(impl, keyHash, ComposeNodeInfo.setKeyHash)
        ComposeNodeApplier.attach(impl, ComposeNodeInfo.attach)
        ComposeNodeApplier.set(impl, materialized, ComposeNodeInfo.setModifier)
        TopBars.topBar(state.topBar, listState, 16, null, null, Lambdas.composable(-1809404215, ContentLambda(27, onAction), impl), null, null, null, impl, 196992, 472)
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.b.c
        val contentPadding = LayoutNodeAccess.paddingValues(0.0f, 0.0f, 0.0f, ScreenParts.bottomInset(impl), 7)
        // The item lambda captures both state and onAction, so either parameter reported different
        // rebuilds it.
        val invalid = (dirty and 0xe) == 4 || (dirty and 0x70) == 32
        var rememberedObject = impl.rememberedValue()
        if (invalid || rememberedObject === EmptyComposerKey.EMPTY) {
            rememberedObject = ListItemsLambda(6, state, onAction)
            impl.updateRememberedValue(rememberedObject)
        }
        // The 6 marks the first argument, the fill element, as static.
        ComposeUtils.lazyColumn(fillMaxSize, listState, contentPadding, null, null, null, false, null, (rememberedObject as (Any?) -> Unit), impl, 6, 504)
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(DetailRestartLambda(state, onAction, modifier, changed, 21))
    }
}

/**
 * Returns the offset of the item at index in page, using reversedOffset when reverseLayout is
 * true. index must be valid for page.items.
 */
fun getItemOffset(
    reverseLayout: Boolean,
    page: LazyMeasuredPage,
    index: Int
): Int {
    return if (reverseLayout) {
        (page.items[index] as MeasuredItem).reversedOffset
    } else {
        (page.items[index] as MeasuredItem).offset
    }
}

/**
 * Composable loading skeleton: a column with the screen background and status-bar insets, a top
 * bar, then shimmer placeholders separated by theme gaps. The literal sizes 70, 160 and 20, 10,
 * and 56 go to the layout helpers, and the 160 by 20, 10 and 56 placeholders appear twice in the
 * same order.
 */
fun ImportFlightsPreview(
    state: PreviewState,
    onAction: (Any?) -> Unit,
    modifier: Modifier3,
    composer: Composer,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-1933247765)
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = (if (impl.changed(state)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(onAction)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(modifier)) 256 else 128)
    }
    if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val screenModifier = Insets.statusBars(ComposeUtils.background(modifier, ComposerGroups.screenBackground(impl), FlowConverter.rectangle), impl, 1)
        val columnPolicy = ColumnPolicies.of(RowColumnDefaults.top, ContentAlignment.start, impl, 0)
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap()
        val materialized = ComposeModifierUtil.materialize(impl, screenModifier)
        val constructor = ComposeNodeInfo.constructor
        impl.startReusableNode()
        if (impl.inserting) impl.createNode(constructor) else impl.useNode()
        ComposeNodeApplier.set(impl, columnPolicy, ComposeNodeInfo.setMeasurePolicy)
        ComposeNodeApplier.set(impl, localMap, ComposeNodeInfo.setLocalMap)
        ComposeNodeApplier.set(impl, keyHash, ComposeNodeInfo.setKeyHash)
        ComposeNodeApplier.attach(impl, ComposeNodeInfo.attach)
        ComposeNodeApplier.set(impl, materialized, ComposeNodeInfo.setModifier)

        TopBars.topBar(
            state.topBar,
            null,
            0,
            null,
            null,
            Lambdas.composable(-1053873527, PreviewContentLambda(7, onAction), impl),
            null,
            null,
            null,
            impl,
            197040,
            472
        )
        ThemeDimens.current(impl)
        val headerGap = Dimens.headerGap
        val empty = EmptyModifier.instance
        Spacers.vertical(headerGap, impl, impl, empty)
        val padding = Dimens.contentPadding
        ShimmerBox.render(
            androidx.compose.foundation.layout.b.g(
                androidx.compose.foundation.layout.b.e(LayoutNodeAccess.paddingHorizontal(padding, 0.0f, 2, empty), 1.0f), 70f
            ),
            null, impl, 0, 2
        )
        ThemeDimens.current(impl)
        Spacers.vertical(Dimens.largeGap, impl, impl, empty)
        val titleModifier = LayoutNodeAccess.paddingHorizontal(padding, 0.0f, 2, empty)
        val titleWidth = 160f
        val titleHeight = 20f
        ShimmerBox.render(androidx.compose.foundation.layout.b.o(titleModifier, titleWidth, titleHeight), null, impl, 0, 2)
        ThemeDimens.current(impl)
        val tinyGap = Dimens.tinyGap
        SpacerUi.spacer(impl, androidx.compose.foundation.layout.b.g(empty, tinyGap))
        ThemeDimens.current(impl)
        ThemeDimens.current(impl)
        val endInset = Dimens.endInset
        val lineModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.paddingOnly(padding, 0.0f, endInset, 0.0f, 10, empty), 1.0f)
        val lineHeight = 10f
        ShimmerBox.render(androidx.compose.foundation.layout.b.g(lineModifier, lineHeight), null, impl, 0, 2)
        ThemeDimens.current(impl)
        val mediumGap = Dimens.mediumGap
        Spacers.vertical(mediumGap, impl, impl, empty)
        val blockModifier = androidx.compose.foundation.layout.b.e(LayoutNodeAccess.paddingHorizontal(padding, 0.0f, 2, empty), 1.0f)
        val blockHeight = 56f
        ShimmerBox.render(androidx.compose.foundation.layout.b.g(blockModifier, blockHeight), null, impl, 0, 2)
        // This gap of endInset separates the first group of placeholders from its repeat below.
        Spacers.verticalAfter(impl, empty, endInset, impl, impl)
        ShimmerBox.render(
            androidx.compose.foundation.layout.b.o(LayoutNodeAccess.paddingHorizontal(padding, 0.0f, 2, empty), titleWidth, titleHeight),
            null, impl, 0, 2
        )
        Spacers.verticalAfter(impl, empty, tinyGap, impl, impl)
        ThemeDimens.current(impl)
        ShimmerBox.render(
            androidx.compose.foundation.layout.b.g(
                androidx.compose.foundation.layout.b.e(LayoutNodeAccess.paddingOnly(padding, 0.0f, endInset, 0.0f, 10, empty), 1.0f), lineHeight
            ),
            null, impl, 0, 2
        )
        Spacers.verticalAfter(impl, empty, mediumGap, impl, impl)
        ShimmerBox.render(
            androidx.compose.foundation.layout.b.g(
                androidx.compose.foundation.layout.b.e(LayoutNodeAccess.paddingHorizontal(padding, 0.0f, 2, empty), 1.0f), blockHeight
            ),
            null, impl, 0, 2
        )

        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }

    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PreviewRestartLambda(state, onAction, modifier, changed, 3))
    }
}

fun applyDrawableTheme(
    drawable: Drawable,
    theme: Resources.Theme?
) {
    drawable.applyTheme(
        theme
    )
}

/**
 * Runs reportComposeDiagnostic for its effect on e1 and ignores whether a diagnostic was attached.
 */
fun reportCompositionError(e1: Throwable, function: () -> DiagnosticInfo?) {
    reportComposeDiagnostic(
        e1,
        function
    )
}

/**
 * Builds the key for a nested navigator bundle by passing this kind's fixed prefix and name to
 * Checks.prefixed. The getters below differ only in their prefix, so each kind of data is keyed
 * under its own prefix.
 */
fun getNavigatorBundleKey(
    name: String?
): String {
    val defaultPrefix = "key_compose_nested_navigator_bundle_prefix_"
    return Checks.prefixed(defaultPrefix, name)
}

fun getDialogsDataKey(
    name: String?
): String {
    val str = "key_compose_nested_navigator_dialogs_data_prefix_"
    return Checks.prefixed(str, name)
}

fun getNestedDataKey(
    name: String?
): String {
    val defaultSuffix = "key_compose_nested_navigator_nested_data_prefix_"
    return Checks.prefixed(defaultSuffix, name)
}

fun getNestedNavigatorDataKey(
    name: String?
): String {
    val str = "key_compose_nested_navigator_nested_navigator_data_prefix_"
    return Checks.prefixed(str, name)
}

fun getRoutesDataKey(
    name: String?
): String {
    val str = "key_compose_nested_navigator_routes_data_prefix_"
    return Checks.prefixed(str, name)
}

fun canDrawableApplyTheme(
    drawable: Drawable
) {
    drawable.canApplyTheme()
}

/**
 * Abstract base whose subclasses implement applyLayoutParams, which receives a LayoutTarget
 * together with a width and a height as floats.
 */
abstract class ComposeHelpers {
    abstract fun applyLayoutParams(view: LayoutTarget, width: Float, height: Float)
}

/**
 * Closes reader when it is not null and ignores any IOException from close, so a failure on close
 * is lost and the caller never sees it.
 */
fun closeQuietly(reader: BufferedReader?) {
    if (reader != null) {
        try {
            reader.close()
        } catch (e: IOException) {
            // Ignore
        }
    }
}
