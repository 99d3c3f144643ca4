package unnamed

import android.graphics.Bitmap
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup

import com.mapbox.maps.ViewAnnotationOptions

import java.lang.reflect.Modifier
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import java.util.UUID

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.math.min
import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

import ru.obletro.domain.errors.ApiError
import ru.obletro.domain.errors.NoInternetError

import timber.log.Timber

/**
 * Both enqueue methods cast this to WorkSchedulerImpl, so any other subclass gets a
 * ClassCastException from them.
 */
abstract class ViewAnnotationUtils {
    companion object {
        @JvmField
        val defaultCacheSpec = ComposableBlock(-1420864565, ScreenLambda(3), false)

        /**
         * selectInRange sorts its merged result with this comparator.
         */
        @JvmField
        val indexComparator = MultiComparator(6)

        @JvmField
        val lock = Any()

        /**
         * Returns an OptionList holding a copy of the options in caller order and a flat trie over
         * them. With no options the trie is [0, -1]: a scan node with zero bytes and result -1, so
         * nothing can match.
         */
        @JvmStatic
        fun createOptions(vararg p: Item3): OptionList {
            if (p.isEmpty()) {
                return OptionList(arrayOf<Item3>(), intArrayOf(0, -1))
            }

            // Works on a copy, so sorting leaves the caller's vararg array in caller order; that
            // array is cloned into the result.
            val pls = ArrayList(p.asList())

            // Sort the options and keep a parallel list with each option's original position.
            pls.sort()

            // reordered[k] is the caller index of the k-th sorted option. Example: p = ("b", "a")
            // sorts to [a, b] and gives reordered = [1, 0]. binarySearch is only valid because pls
            // is already sorted.
            val reordered = ArrayList(Collections.nCopies(pls.size, -1))
            p.forEachIndexed { i, item -> reordered[pls.binarySearch(item)] = i }

            val first = pls[0]
            // An empty option would sort first, so checking only pls[0] covers every option.
            require(first.size() > 0) { "the empty byte string is not a supported option" }

            // Drop options that follow a prefix which was listed before them; they can never match.
            var index = 0
            // Options that share a prefix sit next to each other after sorting, so the inner loop
            // only scans forward while rangeEquals holds. Example: caller order ("ab", "abc")
            // gives reordered [0, 1], and "abc" is removed because 1 > 0. Caller order ("abc",
            // "ab") gives [1, 0], and "abc" stays.
            while (index < pls.size) {
                val prefix = pls[index]

                var nextPrefix = index + 1
                while (nextPrefix < pls.size) {
                    val p = pls[nextPrefix]
                    if (!p.rangeEquals(0, prefix, prefix.size())) {
                        break
                    }

                    // A neighbour that starts with prefix and has the same size equals it, which
                    // means the caller listed the same option twice.
                    if (p.size() == prefix.size()) {
                        val p2 = pls[nextPrefix]
                        throw IllegalArgumentException("duplicate option: $p2")
                    }

                    if (reordered[nextPrefix] > reordered[index]) {
                        // Both lists shrink together to stay parallel, and nextPrefix is not
                        // advanced because the next option shifts into this slot.
                        pls.removeAt(nextPrefix)
                        reordered.removeAt(nextPrefix)
                    } else {
                        nextPrefix++
                    }
                }

                index++
            }

            val trieBytes = BufferSink()
            // The root node starts at int offset 0, at byte 0, over the whole pruned range.
            buildTrieNode(0L, trieBytes, 0, pls, 0, pls.size, reordered)

            // Each writeInt adds 4 bytes, so size / 4 is the int count; readInt consumes the
            // buffer as it fills the array.
            val trieInts = IntArray((trieBytes.size / 4).toInt())
            for (i in 0..trieInts.lastIndex) {
                trieInts[i] = trieBytes.readInt()
            }

            return OptionList(p.clone(), trieInts)
        }

        @JvmStatic
        fun parseCacheControl(ip: Headers): CacheControlValues {
            var noCache = false
            var noStore = false
            // -1 marks each numeric directive that did not appear.
            var maxAgeSeconds = -1
            var sMaxAgeSeconds = -1
            var isPrivate = false
            var isPublic = false
            var mustRevalidate = false
            var maxStaleSeconds = -1
            var minFreshSeconds = -1
            var onlyIfCached = false
            var noTransform = false
            var immutable = false

            var canUseHeaderValue = true
            var headerValue: String? = null

            val size = ip.size

            for (i in 0 until size) {
                val name = ip.name(i)
                val value = ip.value(i)

                // Only the first Cache-Control value is kept as headerValue, and a second one
                // makes the raw text unusable. The directives of every such header are still
                // parsed below.
                if (name.equals("Cache-Control", ignoreCase = true)) {
                    if (headerValue != null) {
                        canUseHeaderValue = false
                    } else {
                        headerValue = value
                    }
                } else if (name.equals("Pragma", ignoreCase = true)) {
                    canUseHeaderValue = false
                } else {
                    continue
                }

                // Splits a value into directives. Example: "max-age=60, private" yields
                // ("max-age", "60"), then an empty directive at the comma that matches no branch,
                // then ("private", null).
                var pos = 0
                while (pos < value.length) {
                    val tokenStart = pos
                    while (pos < value.length && !"=,;".contains(value[pos])) {
                        pos++
                    }
                    val directive = value.substring(tokenStart, pos).trim()
                    val parameter: String?

                    if (pos == value.length || value[pos] == ',' || value[pos] == ';') {
                        // Steps past the separator; when pos already equals the length, the outer
                        // loop just ends.
                        pos++
                        parameter = null
                    } else {
                        pos++
                        while (pos < value.length && (value[pos] == ' ' || value[pos] == '\t')) {
                            pos++
                        }
                        // A quoted parameter is taken verbatim, without trimming, and pos moves
                        // past the closing quote.
                        if (pos < value.length && value[pos] == '\"') {
                            val parameterStart = pos + 1
                            val parameterEnd = value.indexOf('\"', parameterStart)
                            parameter = value.substring(parameterStart, parameterEnd)
                            pos = parameterEnd + 1
                        } else {
                            // An unquoted parameter runs to the next ',' or ';' and is trimmed.
                            // '=' does not end it.
                            val parameterStart = pos
                            while (pos < value.length && !",;".contains(value[pos])) {
                                pos++
                            }
                            parameter = value.substring(parameterStart, pos).trim()
                        }
                    }

                    when {
                        directive.equals("no-cache", ignoreCase = true) -> {
                            noCache = true
                        }

                        directive.equals("no-store", ignoreCase = true) -> {
                            noStore = true
                        }

                        directive.equals("max-age", ignoreCase = true) -> {
                            maxAgeSeconds = HeaderUtils.parseSeconds(-1, parameter)
                        }

                        directive.equals("s-maxage", ignoreCase = true) -> {
                            sMaxAgeSeconds = HeaderUtils.parseSeconds(-1, parameter)
                        }

                        directive.equals("private", ignoreCase = true) -> {
                            isPrivate = true
                        }

                        directive.equals("public", ignoreCase = true) -> {
                            isPublic = true
                        }

                        directive.equals("must-revalidate", ignoreCase = true) -> {
                            mustRevalidate = true
                        }

                        directive.equals("max-stale", ignoreCase = true) -> {
                            // max-stale passes Int.MAX_VALUE as the first argument to
                            // parseSeconds, where the other numeric directives pass -1.
                            maxStaleSeconds = HeaderUtils.parseSeconds(Int.MAX_VALUE, parameter)
                        }

                        directive.equals("min-fresh", ignoreCase = true) -> {
                            minFreshSeconds = HeaderUtils.parseSeconds(-1, parameter)
                        }

                        directive.equals("only-if-cached", ignoreCase = true) -> {
                            onlyIfCached = true
                        }

                        directive.equals("no-transform", ignoreCase = true) -> {
                            noTransform = true
                        }

                        directive.equals("immutable", ignoreCase = true) -> {
                            immutable = true
                        }
                    }
                }
            }

            // Dropping the raw text here makes callers rebuild it rather than reuse a value that
            // does not cover every header.
            if (!canUseHeaderValue) {
                headerValue = null
            }

            return CacheControlValues(
                noCache,
                noStore,
                maxAgeSeconds,
                sMaxAgeSeconds,
                isPrivate,
                isPublic,
                mustRevalidate,
                maxStaleSeconds,
                minFreshSeconds,
                onlyIfCached,
                noTransform,
                immutable,
                headerValue
            )
        }

        @JvmStatic
        fun fillNulls(fromIndex: Int, toIndex: Int, array: Array<Any?>) {
            var i = fromIndex
            while (i < toIndex) {
                array[i] = null
                i++
            }
        }

        @JvmStatic
        fun unsupported() {
            throw UnsupportedOperationException()
        }

        @JvmStatic
        fun selectInRange(
            fromIndex: Int,
            toIndex: Int,
            lazyAnnotations: ArrayList<ColumnBuffer>,
            applierAnnotations: List<ColumnBuffer>
        ): List<ColumnBuffer> {
            if (lazyAnnotations.isEmpty()) return emptyList()
            val result = ArrayList(applierAnnotations)

            lazyAnnotations.forEach {
                val index = it.index
                if (index in fromIndex..toIndex) {
                    result.add(it)
                }
            }

            result.sortWith(indexComparator)

            return result
        }

        @JvmStatic
        suspend fun runWithValue(rbg: ExperimentStore, function: suspend (String) -> Any?): Any? {
            val value = (rbg as ExperimentStoreImpl).stateHolder.flow.value as StateValue
            val token = value.token()
            if (token == null || !value.isActive()) {
                return null
            }
            return function.invoke(token)
        }

        @JvmStatic
        suspend fun runInFrame(function: (Long) -> Any?): Any? {
            return getMonotonicFrameClock(coroutineContext)
                .withFrameNanos {
                    function.invoke(it)
                }
        }

        @JvmStatic
        fun drawSurface(
            wdc: ChainableElement,
            x: AppPlaceholderTheme?,
            xr: Composer,
            i: Int,
            i1: Int
        ) {
            var xx = x
            val n = xr as DefaultComposer
            n.startRestartGroup(672693654)
            var i2 = if ((i and 6) == 0) (if (n.changed(wdc)) 4 else 2) or i else i
            if ((i and 0x30) == 0) {
                // When x uses its default (i1 bit 2), it is not compared, and 16 is recorded.
                i2 = i2 or (if ((i1 and 2) == 0 && n.changed(xx)) 32 else 16)
            }
            if (n.shouldExecute((i2 and 0x13) != 18, i2 and 1)) {
                n.startDefaults()
                // With bit 1 of i set and valid defaults, the defaults group is skipped, so the
                // passed x is used as is.
                if ((i and 1) != 0 && !n.isDefaultsInvalid()) {
                    n.skipToGroupEnd()
                } else if ((i1 and 2) != 0) {
                    // rememberTheme supplies x only when the caller asked for the default.
                    xx = SurfaceDefaults.rememberTheme(null, n, 3)
                }
                n.endDefaults()
                BoxKit.box(SurfaceModifiers.themed(wdc, true, xx), n, 0)
            } else {
                n.skipToGroupEnd()
            }
            // A null scope means nothing can restart this group. Otherwise the block gets the
            // resolved theme xx, not the original x.
            val scope = n.endRestartGroup()
            if (scope != null) {
                scope.updateScope(DrawSurfaceBlock(wdc, xx, i, i1, 0))
            }
        }

        @JvmStatic
        fun createBitmapCompat(i: Int, i1: Int, i2: Int, i3: Int): BitmapHolder {
            var i2 = i2
            if ((i3 and 4) != 0) {
                i2 = 0
            }
            val e = ColorSpaces.defaultSpace
            val config = BitmapUtils.toBitmapConfig(i2)
            val bitmap: Bitmap
            if (Build.VERSION.SDK_INT >= 26) {
                bitmap = BitmapUtils.createBitmap(i, i1, i2, e)
            } else {
                bitmap = Bitmap.createBitmap(null as DisplayMetrics?, i, i1, config)
                bitmap.setHasAlpha(true)
            }
            return BitmapHolder(bitmap)
        }

        @JvmStatic
        fun renderContent(
            y2b: ItemScope,
            toi: TripItem,
            ooi: TripCallbacks,
            z: Boolean,
            wdc: ChainableElement,
            xr: Composer,
            i: Int
        ) {
            val n = xr as DefaultComposer
            n.startRestartGroup(1796766466)
            var i1 = if ((i and 6) == 0) (if (n.changed(y2b)) 4 else 2) or i else i
            if ((i and 0x30) == 0) {
                i1 = i1 or (if (n.changed(toi)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                i1 = i1 or (if (n.changed(ooi)) 256 else 128)
            }
            val i2 = (if ((i and 0xc00) == 0) i1 or (if (n.changedBoolean(z)) 2048 else 1024) else i1) or 0x6000
            val wdc2: ChainableElement
            if (n.shouldExecute((i2 and 0x2493) != 9362, i2 and 1)) {
                // The executed path ignores the wdc argument: each branch builds on EmptyModifier,
                // which is also passed to the restart block as wdc2.
                val modifier: ChainableElement = EmptyModifier.INSTANCE
                // Each of the four TripItem subtypes gets its own group key. Any other subtype
                // reaches the else branch and throws.
                when (toi) {
                    is SpacerTripItem -> {
                        n.startReplaceGroup(115728245)
                        ComposeSupport.placeholder(
                            modifier,
                            toi.value,
                            n,
                            false
                        )
                    }

                    is TextTripItem -> {
                        // A text row padded by Dimens.screenPadding, with the body typography
                        // style and the resolved text.
                        ComposeSupport.startGroup(n, -707291662, n)
                        val wdc3 =
                            androidx.compose.foundation.layout.b.e(
                                UiDefaults.padding(
                                    Dimens.screenPadding, 0.0f, 2, modifier
                                ), 1.0f
                            )
                        val text = toi.text.resolve(
                            null,
                            n,
                            1
                        )
                        val color = ComposeSupport.textColor(n)
                        val style = AppTheme.typography(n).body
                        TextKit.text(
                            text,
                            wdc3,
                            color,
                            UiDefaults.textStyle(
                                AppTheme.typography(
                                    n
                                ).body, null, 3
                            ),
                            0L,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            style,
                            n,
                            0,
                            0,
                            262128
                        )
                        n.end(false)
                    }

                    is CardTripItem -> {
                        // Emits a layout node inline. The node is created when inserting and
                        // reused otherwise, and is then given its measure policy, locals, key hash
                        // and materialized modifier in this order.
                        val empty = ComposerConstants.EMPTY
                        n.startReplaceGroup(115744926)
                        val wdc3 = ItemScope.itemModifier(y2b, modifier)
                        val policy =
                            BoxKit.measurePolicy(Alignments.topStart, false)
                        val keyHash = n.compoundKeyHash.hashCode()
                        val locals = n.currentLocals()
                        val wdcT = ModifierMaterializer.materialize(
                            n,
                            wdc3
                        )
                        val function0 = NodeSetters.constructor
                        n.startNode()
                        if (n.inserting) {
                            n.createNode(function0)
                        } else {
                            n.useNode()
                        }
                        ComposeUpdaters.set(
                            n,
                            policy,
                            NodeSetters.setMeasurePolicy
                        )
                        ComposeUpdaters.set(
                            n,
                            locals,
                            NodeSetters.setLocals
                        )
                        ComposeUpdaters.set(
                            n,
                            keyHash,
                            NodeSetters.setKeyHash
                        )
                        ComposeUpdaters.initNode(
                            n,
                            NodeSetters.applyOnSet
                        )
                        ComposeUpdaters.set(n, wdcT, NodeSetters.setModifier)
                        val wdc5 =
                            androidx.compose.foundation.layout.b.e(
                                modifier, 1.0f
                            )
                        val card = toi.card
                        ComposeLocals.localValue(n)
                        // i3 holds ooi's change bits and i4 toi's. 256 or 32 means that argument
                        // changed. Example: a new toi gives i4 == 32, so all nine callbacks below
                        // are rebuilt. With both unchanged the stored ones are reused.
                        // rememberedValue slots are read by position, so reordering these calls
                        // would pair callbacks with the wrong stored values.
                        val i3 = i2 and 0x380
                        val i4 = i2 and 0x70

                        // Each callback is remembered and recreated when the item or the callbacks change.
                        val i5 = (if (i4 == 32) 1 else 0) or (if (i3 == 256) 1 else 0)
                        var o = n.rememberedValue()
                        if (i5 != 0 || o === empty) {
                            o = TripItemCallback(ooi, toi, 0)
                            n.updateRememberedValue(o)
                        }
                        val function = o as () -> Unit
                        val i6 = (if (i3 == 256) 1 else 0) or (if (i4 == 32) 1 else 0)
                        var o1 = n.rememberedValue()
                        if (i6 != 0 || o1 === empty) {
                            o1 = TripItemCallback(ooi, toi, 2)
                            n.updateRememberedValue(o1)
                        }
                        val function1 = o1 as () -> Unit
                        val i7 = (if (i3 == 256) 1 else 0) or (if (i4 == 32) 1 else 0)
                        var o2 = n.rememberedValue()
                        if (i7 != 0 || o2 === empty) {
                            o2 = TripItemCallback(ooi, toi, 3)
                            n.updateRememberedValue(o2)
                        }
                        val function2 = o2 as () -> Unit
                        val i8 = (if (i3 == 256) 1 else 0) or (if (i4 == 32) 1 else 0)
                        var o3 = n.rememberedValue()
                        if (i8 != 0 || o3 === empty) {
                            o3 = TripItemCallback(ooi, toi, 4)
                            n.updateRememberedValue(o3)
                        }
                        val function3 = o3 as () -> Unit
                        val i9 = (if (i4 == 32) 1 else 0) or (if (i3 == 256) 1 else 0)
                        var o4 = n.rememberedValue()
                        if (i9 != 0 || o4 === empty) {
                            o4 = TripItemCallback(ooi, toi, 5)
                            n.updateRememberedValue(o4)
                        }
                        val function4 = o4 as () -> Unit
                        val i10 = (if (i4 == 32) 1 else 0) or (if (i3 == 256) 1 else 0)
                        var o5 = n.rememberedValue()
                        if (i10 != 0 || o5 === empty) {
                            o5 = TripItemCallback(ooi, toi, 6)
                            n.updateRememberedValue(o5)
                        }
                        val function5 = o5 as () -> Unit
                        val i11 = (if (i3 == 256) 1 else 0) or (if (i4 == 32) 1 else 0)
                        var o6 = n.rememberedValue()
                        if (i11 != 0 || o6 === empty) {
                            o6 = TripItemCallback(ooi, toi, 7)
                            n.updateRememberedValue(o6)
                        }
                        val function6 = o6 as () -> Unit
                        val i12 = (if (i4 == 32) 1 else 0) or (if (i3 == 256) 1 else 0)
                        var o7 = n.rememberedValue()
                        if (i12 != 0 || o7 === empty) {
                            o7 = TripItemCallback(ooi, toi, 8)
                            n.updateRememberedValue(o7)
                        }
                        val function7 = o7 as () -> Unit
                        val i13 = (if (i3 == 256) 1 else 0) or (if (i4 == 32) 1 else 0)
                        var o8 = n.rememberedValue()
                        if (i13 != 0 || o8 === empty) {
                            o8 = TripItemCallback(ooi, toi, 9)
                            n.updateRememberedValue(o8)
                        }
                        val function8 = o8 as () -> Unit
                        // (i2 shr 6) and 0x70 moves z's bits from 0xc00 down to 0x30. Example:
                        // 2048 (z changed) becomes 32.
                        FlightCards.render(
                            card,
                            function,
                            function1,
                            function2,
                            function3,
                            function4,
                            function5,
                            function6,
                            function7,
                            function8,
                            z,
                            wdc5,
                            n,
                            0,
                            ((i2 shr 6) and 0x70) or 0x180
                        )
                        // Closes the layout node first, then the surrounding replace group.
                        n.end(true)
                        n.end(false)
                    }

                    is ActionTripItem -> {
                        // Uses the same remember rule as the card callbacks: rebuilt when toi or
                        // ooi changed, or when the slot is empty.
                        val empty = ComposerConstants.EMPTY
                        ComposeSupport.startGroup(n, -705936342, n)
                        val wdc3 =
                            androidx.compose.foundation.layout.b.e(
                                UiDefaults.padding(
                                    Dimens.screenPadding, 0.0f, 2, modifier
                                ), 1.0f
                            )
                        val action = toi.action
                        val i3 = (if ((i2 and 0x380) == 256) 1 else 0) or (if ((i2 and 0x70) == 32) 1 else 0)
                        var o = n.rememberedValue()
                        if (i3 != 0 || o === empty) {
                            o = TripItemCallback(ooi, toi, 1)
                            n.updateRememberedValue(o)
                        }
                        ActionRow.render(
                            action,
                            z,
                            wdc3,
                            o as () -> Unit,
                            n,
                            (i2 shr 6) and 0x70
                        )
                        n.end(false)
                    }

                    else -> {
                        throw ComposeErrors.unexpectedBranch(115728450, n, false)
                    }
                }
                wdc2 = modifier
            } else {
                // When skipped, the original wdc is kept for the restart block.
                n.skipToGroupEnd()
                wdc2 = wdc
            }
            val scope = n.endRestartGroup()
            if (scope != null) {
                scope.updateScope(RenderContentBlock(y2b, toi, ooi, z, wdc2, i))
            }
        }

        @JvmStatic
        fun renderViewAnnotation(
            options: ViewAnnotationOptions,
            lo: ComposableBlock,
            xr: Composer,
            i: Int
        ) {
            val n = xr as DefaultComposer
            n.startRestartGroup(-431625500)
            val applier = n.applier
            val z = applier is AnnotationApplier
            val rtb =
                if (z) applier as AnnotationApplier
                else null
            val cjc = ComposeUpdaters.rememberUpdated(options, n)
            val l =
                ComposeLocals.compositionContext(n)
            val yr =
                ViewAnnotationLambda(
                    rtb,
                    options,
                    l,
                    cjc,
                    lo,
                    i
                )
            n.startReplaceableGroup(1886828752)
            if (rtb == null) {
                ComposeLocals.invalidApplier()
            }
            n.startReusableNode()
            if (n.inserting) {
                n.createNode(NodeFactory(yr, 19))
            } else {
                n.useNode()
            }
            ComposeUpdaters.updateValue(
                n,
                options,
                OptionsUpdater(
                    options,
                    4
                )
            )
            ComposeUpdaters.updateValue(
                n,
                lo,
                AnnotationSetters.setContent
            )
            ComposeUpdaters.updateValue(
                n,
                null,
                AnnotationSetters.clearValue
            )
            n.end(true)
            n.end(false)
            val scope = n.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ViewAnnotationBlock(
                        i,
                        21,
                        options,
                        lo
                    ))
            }
        }

        @JvmStatic
        fun findParentViewGroup(view: View): ViewGroup {
            var current: Any = view
            while (current !is ViewGroup) {
                val parent = (current as View).parent
                require(parent is View) {
                    "Couldn't find a valid parent for $current. Are you overriding LocalView" +
                        " and providing a View that is not attached to the view hierarchy?"
                }
                current = parent
            }

            return current as ViewGroup
        }

        @JvmStatic
        fun getOrCreateLayer(group: ViewGroup): RecyclingViewGroup {
            for (i in 0 until group.childCount) {
                val child = group.getChildAt(i)
                if (child is RecyclingViewGroup) {
                    return child
                }
            }
            return RecyclingViewGroup(group.context).also {
                group.addView(it)
            }
        }

        @JvmStatic
        fun arrayToString(a: Array<Any?>, offset: Int, size: Int, container: Collection2): String {
            val s = StringBuilder(3 * size + 2)
            s.append("[")
            for (i in 0 until size) {
                if (i > 0) s.append(", ")
                val element: Any? = a[offset + i]
                if (element === container) {
                    s.append("(this Collection)")
                } else {
                    s.append(element)
                }
            }
            s.append("]")
            return s.toString()
        }

        @JvmStatic
        suspend fun delayThenInvoke(rbg: ExperimentStore, b: Long, a: RouteState2): Any? {
            // Wait up to b milliseconds for the store to provide a token.
            val result = withTimeoutOrNull(b.milliseconds) {
                ((rbg as ExperimentStoreImpl).stateHolder.flow
                    .first { (it as StateValue).token() != null } as StateValue).token()
            }
            // null here means the timeout expired first. Unlike runWithValue, this path does not
            // check isActive, and the token goes to the third argument's invoke.
            if (result == null) {
                return null
            }
            return a.invoke(result)
        }

        @JvmStatic
        fun buildTrieNode(
            byteStringOffset: Long,
            trieBytes: BufferSink,
            optionIndex: Int,
            pls: ArrayList<Item3>,
            pls_indexes: Int, pls_indexesEndExclusive: Int,
            reordered: ArrayList<Int>
        ) {
            // Preconditions: the range is not empty, and every option in it is at least
            // optionIndex bytes long.
            require(pls_indexes < pls_indexesEndExclusive)
            pls_indexes.until(pls_indexesEndExclusive).forEach {
                if (!(pls[it].size() >= optionIndex)) {
                    require(false)
                }
            }

            var fromIndex = pls_indexes
            var start = pls[fromIndex]
            val b = pls[pls_indexesEndExclusive - 1]

            val result: Int

            // The first option ends at this byte, so it is this node's result.
            if (optionIndex == start.size()) {
                result = reordered[fromIndex]
                fromIndex++
                start = pls[fromIndex]
            } else {
                result = -1
            }

            // If the choices in this node differ, write a select node.
            if (start.byteAt(optionIndex) != b.byteAt(optionIndex)) {
                // Count the distinct choices so we can compute the jump.
                var selectChoiceCount = 1
                for (i in fromIndex + 1 until pls_indexesEndExclusive) {
                    if (pls[i - 1].byteAt(optionIndex) != pls[i].byteAt(optionIndex)) selectChoiceCount++
                }
                // Each choice takes one byte int and one entry int.
                val selectNodeLength = selectChoiceCount * 2

                // The node's own start within the final array, plus its two header ints and 2 ×
                // count body ints, gives where its children begin.
                val selectNodeOffset = trieBytes.size / 4 + byteStringOffset + 1 + 1 + // score + result
                        selectNodeLength.toLong()

                trieBytes.writeInt(selectChoiceCount)
                trieBytes.writeInt(result)

                // Write the first byte of each choice.
                run {
                    var i = fromIndex
                    while (i < pls_indexesEndExclusive) {
                        val `val` = pls[i].byteAt(optionIndex)
                        if (i == fromIndex || `val` != pls[i - 1].byteAt(optionIndex)) {
                            // Masking stores each byte unsigned, in 0..255.
                            trieBytes.writeInt(`val`.toInt() and 0xff)
                        }
                        i++
                    }
                }

                // Write the result or the jump offset for each choice.
                val child = BufferSink()

                var rangeStart = fromIndex
                while (rangeStart < pls_indexesEndExclusive) {
                    val `val` = pls[rangeStart].byteAt(optionIndex)
                    var rangeEnd = rangeStart + 1
                    while (rangeEnd < pls_indexesEndExclusive) {
                        if (`val` != pls[rangeEnd].byteAt(optionIndex)) break
                        rangeEnd++
                    }

                    // A choice becomes a direct index only when exactly one option starts with
                    // this byte and it ends right here.
                    if (rangeStart + 1 == rangeEnd && optionIndex + 1 == pls[rangeStart].size()) {
                        // The choice is a complete option: write its index.
                        trieBytes.writeInt(reordered[rangeStart])
                    } else {
                        // The result is at the jump destination, which is now.
                        trieBytes.writeInt(-1 * (child.size / 4 + selectNodeOffset).toInt())
                        // Children go into a separate buffer and are appended after all entries,
                        // so each offset is the child buffer's size so far plus selectNodeOffset.
                        buildTrieNode(
                            selectNodeOffset,
                            child,
                            optionIndex + 1,
                            pls,
                            rangeStart,
                            rangeEnd,
                            reordered
                        )
                    }

                    rangeStart = rangeEnd
                }

                trieBytes.writeAll(child)
                return
            }

            // Count the bytes shared by the first and last options.
            var toScan = 0
            // The bytes shared by the first and last sorted options are shared by every option
            // between them. Example: "abc" and "abd" at index 0 give toScan = 2, so the trie is
            // [-2, -1, byte of "a", byte of "b", -5], followed by a select node at 5 over "c" and
            // "d".
            for (it in optionIndex until min(start.size(), b.size())) {
                if (start.byteAt(it) != b.byteAt(it)) break
                toScan++
            }

            // Write a scan node.
            val scanNodeOffset = trieBytes.size / 4 + byteStringOffset + 1 + 1 + toScan + 1
            trieBytes.writeInt(-toScan)
            trieBytes.writeInt(result)
            optionIndex.until(optionIndex + toScan).forEach {
                trieBytes.writeInt(start.byteAt(it).toInt() and 0xff)
            }

            // Fast-path if the next node is a match.
            if (fromIndex + 1 == pls_indexesEndExclusive) {
                // A single remaining option must end exactly after the scanned bytes; otherwise
                // check throws IllegalStateException.
                check(optionIndex + toScan == pls[fromIndex].size())
                trieBytes.writeInt(reordered[fromIndex])
                return
            }

            // Write the child node.
            val child = BufferSink()
            // child is still empty, so the entry is just -scanNodeOffset, the position right after
            // this node.
            trieBytes.writeInt(((child.size / 4 + scanNodeOffset).toInt() * -1))
            buildTrieNode(
                scanNodeOffset,
                child,
                optionIndex + toScan,
                pls,
                fromIndex,
                pls_indexesEndExclusive,
                reordered
            )
            trieBytes.writeAll(child)
        }

        @JvmStatic
        fun checkRequirement(s: String, condition: Boolean) {
            if (!condition) throw IllegalArgumentException(s)
        }

        @JvmStatic
        fun checkNonNegative(value: Int) {
            // Zero passes, and only negative values throw.
            if (value < 0) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkNotNull(value: Any?, message: String) {
            // Throws NullPointerException carrying message, rather than the
            // IllegalArgumentException the neighbouring checks throw.
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun toRgbaString(color: Int): String {
            val nformat: NumberFormat =
                NumberFormat.getNumberInstance(Locale.US)
            val numberFormat = nformat as DecimalFormat
            numberFormat.applyPattern("#.########")
            val alpha = numberFormat.format((color shr 24 and 0xFF) / 255.0)
            return String.format(
                Locale.US,
                "rgba(%d, %d, %d, %s)",
                color shr 16 and 0xFF,
                color shr 8 and 0xFF,
                color and 0xFF,
                alpha
            )
        }

        @JvmStatic
        fun addHeader(o: HeaderBuilder, name: String, value: String) {
            (o.namesAndValues as ArrayList<String>).add(name)
            (o.namesAndValues as ArrayList<String>).add(value.trim())
        }

        @JvmStatic
        fun buildEnumDescriptor(
            name: String,
            values: Array<out Enum<*>>,
            valueNames: Array<String?>,
            valueAnnotations: Array<Array<Annotation>?>
        ): TypeDescriptorEnum {
            val builder: DescriptorBuilder = EnumDescriptorBuilder(name, values.size)
            values.forEachIndexed { index, enumEntry ->
                val valueName = valueNames.getOrNull(index) ?: enumEntry.name
                builder.addElement(valueName, false)
                val anns = valueAnnotations.getOrNull(index)
                if (anns != null) {
                    for (annotation in anns) {
                        val list = builder.elementAnnotations[builder.added]
                            ?: ArrayList<Annotation>(1).also {
                                builder.elementAnnotations[builder.added] = it
                            }
                        list.add(annotation)
                    }
                }
            }
            val descriptor = TypeDescriptorEnum(name, values)
            descriptor.descriptorBuilder = builder
            return descriptor
        }

        @JvmStatic
        fun createInstance(c: Class<*>): StateModel {
            try {
                val sn =
                    c.getDeclaredConstructor()
                if (!Modifier.isPublic(sn.modifiers)) {
                    throw RuntimeException("Cannot create an instance of $c")
                } else {
                    return try {
                        sn.newInstance() as StateModel
                    } catch (e: InstantiationException) {
                        throw RuntimeException("Cannot create an instance of $c", e)
                    } catch (e2: IllegalAccessException) {
                        throw RuntimeException("Cannot create an instance of $c", e2)
                    }
                }
            } catch (e3: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $c", e3)
            }
        }

        @JvmStatic
        fun checkHeaderName(name: String) {
            require(name.isNotEmpty()) { "name is empty" }
            for (index in 0 until name.length) {
                val element = name[index]
                require(
                    element in ('!'..'~')
                ) {
                    val hex = element.code.toString(16)
                    "Unexpected char 0x${if (hex.length < 2) "0$hex" else hex} at $index in header name: $name"
                }
            }
        }

        @JvmStatic
        fun checkHeaderValue(value: String, valueDescription: String) {
            for (index in 0 until value.length) {
                val element = value[index]
                require(element == '\t' || element in '\u0020'..'\u007e') {
                    val hex = element.code.toString(16)
                    "Unexpected char 0x${if (hex.length < 2) "0$hex" else hex} at $index in $valueDescription value" +
                            if (HeaderUtils.isSensitiveHeader(valueDescription)) "" else ": $value"
                }
            }
        }

        @JvmStatic
        fun getMonotonicFrameClock(context: CoroutineContext): ModifierCompanionClock {
            return context[FrameClockKey.KEY] as ModifierCompanionClock?
                ?: error(
                    "A MonotonicFrameClock is not available in this CoroutineContext. Callers " +
                    "should supply an appropriate MonotonicFrameClock using withContext."
                )
        }

        @JvmStatic
        fun logWarning(tag: String, msg: String) {
            // Joins tag and msg with ". " and always passes "FoldableMap" as the second argument.
            AppLogger.warn("$tag. $msg", "FoldableMap")
        }

        @JvmStatic
        fun logInfo(tag: String, msg: String) {
            val message = "$tag. $msg"
            (AppLogger.treeLazy as LazyValue).value as LogTree
            val forest = Timber.a
            forest.i("FoldableMap")
            forest.b(message)
        }

        @JvmStatic
        fun logFailure(tag: String, reason: String, kcf: Result3) {
            if (kcf !is CallFailure) return
            val error = kcf.error
            val description: String = when (error) {
                is NoInternetError -> {
                    "noInternet(type=${error.type})"
                }

                is ApiError -> {
                    "api(code=${error.code}, message=${error.errorMessage})"
                }

                else -> {
                    error.message
                        ?: error.javaClass.name
                }
            }
            val errorReason = "$reason. error=$description"
            if (error !is NoInternetError && error !is ApiError) {
                logInfo(tag, errorReason)
            } else {
                logWarning(tag, errorReason)
            }
        }
    }

    fun enqueue(request: WorkTask) {
        // The request is wrapped as a one-element list and enqueued with no name and
        // ExistingPolicy.KEEP.
        val list = Collections.singletonList(request)
        val impl = this as WorkSchedulerImpl
        if (list.isEmpty()) {
            throw IllegalArgumentException("enqueue needs at least one WorkRequest.")
        }
        WorkChain(impl, null, ExistingPolicy.KEEP, list, 0).enqueue()
    }

    fun enqueueUniqueWork(name: String, policy: ExistingPolicy, request: WorkTask): HeaderBuilder {
        // Passes name and policy to WorkChain unchanged and returns whatever its enqueue returns.
        val list = Collections.singletonList(request)
        val impl = this as WorkSchedulerImpl
        return WorkChain(impl, name, policy, list, 0).enqueue()
    }

    /**
     * withEntry returns this same abstract type, so callers can chain further calls on its result.
     */
    abstract fun withEntry(p0: EntryKey, p1: Any?): ViewAnnotationUtils

    abstract fun decorate(p0: Decorated): Decorated

    abstract fun getEntry(p0: EntryKey): Any?

    abstract fun getWorkInfo(p0: UUID): WorkInfoFuture
}
