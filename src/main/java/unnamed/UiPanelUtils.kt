/*
 * Builds a set of Compose-style UI pieces and a few unrelated helpers. The UI pieces are a
 * transport tag pill, a round icon button, a promo banner, a surface section, a colored label, a
 * drawn header, baggage price cards and level-styled content. Each composable follows one pattern:
 * it opens a restart group and folds parameter changes into a `dirty` bit mask. That mask decides
 * whether to rebuild or skip, and the group is closed by handing the scope a restart object.
 * BaggageInfoCard nests BaggageChannelCard, which nests ColoredLabel and BaggageDetailRow, and
 * TransportTag takes its color from tagColor. The helpers cover coroutine thread-context
 * switching, proxy creation, chunked stream reading through concatChunks, commonmark-to-AstNode
 * conversion, recursive deletion and multi-paragraph painting. syncframeSize computes frame sizes
 * from the fixed tables at the top of the companion.
 */
package unnamed

import android.graphics.Matrix
import com.norraren.android.R
import org.commonmark.node.Node
import org.commonmark.node.Text
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Collection of small UI / utility helpers.
 */
abstract class UiPanelUtils {

    companion object {

        @JvmField
        val BLOCK_COUNTS = intArrayOf(1, 2, 3, 6)

        /**
         * syncframeSize indexes this by sampleRateCode and compares the value to 44100 and 32000
         * to choose a formula, so reordering entries changes which code gets which formula.
         */
        @JvmField
        val SAMPLE_RATES = intArrayOf(48000, 44100, 32000)

        @JvmField
        val HALF_SAMPLE_RATES = intArrayOf(24000, 22050, 16000)

        @JvmField
        val CHANNEL_COUNTS = intArrayOf(2, 1, 2, 3, 3, 4, 4, 5)

        /**
         * Indexed by frameSizeCode / 2 for every rate except 44100; its 19 entries are why
         * syncframeSize requires halfCode < 19.
         */
        @JvmField
        val BITRATES_KBPS = intArrayOf(
            32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640,
        )

        /**
         * Indexed by frameSizeCode / 2 only when the rate is 44100; syncframeSize adds the code's
         * low bit to the entry and doubles the sum, so entries count two-byte units, and it has
         * the same 19 entries as BITRATES_KBPS.
         */
        @JvmField
        val SYNCFRAME_SIZES_44_1 = intArrayOf(
            69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393,
        )

        /**
         * Each SINGLETON_* field builds its ComposableLambda once, when the companion is
         * initialized, so every caller shares the same instance instead of allocating a new lambda
         * per use.
         */
        @JvmField
        val SINGLETON_ALPHA_6 = ComposableLambda(-1639976270, BodySetAlpha(6), false)

        @JvmField
        val SINGLETON_ALPHA_25 = ComposableLambda(-1008674115, BodySetAlpha(25), false)

        @JvmField
        val SINGLETON_BETA_11 = ComposableLambda(-312656278, BodySetBeta(11), false)

        @JvmField
        val SINGLETON_BETA_27 = ComposableLambda(-39389464, BodySetBeta(27), false)

        @JvmField
        val SINGLETON_GAMMA_18 = ComposableLambda(-1865656409, BodySetGamma(18), false)

        @JvmField
        val SINGLETON_DELTA_2 = ComposableLambda(-823346290, BodySetDelta(2), false)

        @JvmField
        val SINGLETON_DELTA_20 = ComposableLambda(-1181466554, BodySetDelta(20), false)

        @JvmField
        val SINGLETON_EPSILON_11 = ComposableLambda(-1343195962, BodySetEpsilon(11), false)

        @JvmField
        val SINGLETON_GAMMA_26 = ComposableLambda(-1134235515, BodySetGamma(26), false)

        @JvmField
        val SINGLETON_ZETA_16 = ComposableLambda(1261674632, BodySetZeta(16), false)

        @JvmField
        val SINGLETON_ETA_4 = ComposableLambda(-216969268, BodySetEta(4), false)

        @JvmField
        val CALLBACK_SWITCH = CallbackSwitch(2)

        @JvmField
        val ACTION_SWITCH = ActionSwitch(4)

        @JvmField
        val MAPPER_SWITCH = MapperSwitch(10)

        @JvmField
        val MASKED_OPTIONS = MaskedOptions(1022)

        /**
         * Runs [block] with [context]'s thread context installed; the previous thread context is
         * restored once the block completes, also after a suspension.
         */
        @JvmStatic
        suspend fun runInContext(
            context: CoroutineContext,
            value: Any?,
            countOrElement: Any?,
            block: suspend (Any?) -> Any?,
        ): Any? {
            // update returns the value it replaced; holding it here lets the finally block put
            // back exactly what was installed before, also when the block throws.
            val oldValue = ThreadContexts.update(context, countOrElement)
            try {
                // The block starts at once on the current thread, with the caller's continuation
                // wrapped in ContextFrameContinuation; if the block suspends, this lambda returns
                // the suspension marker, so the finally block still runs and the thread gets its
                // old context back before it is released.
                return suspendCoroutineUninterceptedOrReturn { continuation ->
                    block.startCoroutineUninterceptedOrReturn(
                        value,
                        ContextFrameContinuation(continuation, context),
                    )
                }
            } finally {
                ThreadContexts.restore(context, oldValue)
            }
        }

        @JvmStatic
        suspend fun runInContextWithElements(
            context: CoroutineContext,
            collector: FlowCollectorSink,
            block: CollectBlock,
        ): Any? {
            // Passes the collector as the block's argument and the result of
            // ThreadContexts.elements(context) as countOrElement, so the same context lookup feeds
            // both the update and the restore.
            return runInContext(context, collector, ThreadContexts.elements(context), block)
        }

        /**
         * Draws a rounded pill with an icon and a label for one transport tag; the color, the icon
         * and the label text all follow the tag's ordinal.
         */
        @JvmStatic
        fun TransportTag(tag: TransportTypeEnum, modifier: UiModifier?, composer: UiComposer, changed: Int) {
            // Every composable here casts the composer to UiComposerImpl, so any other UiComposer
            // implementation fails with ClassCastException.
            val n = composer as UiComposerImpl
            n.startRestartGroup(964935900)
            // 4 or 2 marks the tag as changed or unchanged in the first three-bit slot, and 0x30
            // is always set in the second slot, so the modifier never counts as changed. Example:
            // an unchanged tag with changed = 0 gives 0x32, 0x32 and 0x13 equals 18, and the first
            // shouldExecute argument is false.
            val dirty = (if (n.changedInt(tag.ordinal)) 4 else 2) or changed or 0x30
            val usedModifier: UiModifier?
            if (n.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                // The background is the tag color at alpha 0.24 in dark theme and 0.12 otherwise,
                // while the icon and the text below use the opaque color from tagColor.
                val background = ColorValue.withAlpha(if (ThemeMode.isDark(n)) 0.24f else 0.12f, tagColor(tag, n))
                val color = tagColor(tag, n)
                // Ordinals 0 to 3 must line up with the label branch below and with tagColor; any
                // further enum constant reaches the else branch and throws
                // NoWhenBranchMatchedException.
                val iconRes = when (tag.ordinal) {
                    0 -> R.drawable.ic_svg_transport_tag_hot
                    1 -> R.drawable.ic_svg_transport_tag_lowcost
                    2 -> R.drawable.ic_svg_transport_tag_direct
                    3 -> R.drawable.ic_svg_transport_tag_fast
                    else -> throw NoWhenBranchMatchedException()
                }
                // The cast only checks the type of the shapes local and its result is dropped; the
                // shape itself comes from the static AppShapes.pillShape.
                ShapeLocals.current(n) as AppShapes
                val shape = AppShapes.pillShape
                val base = EmptyModifier.INSTANCE
                // The background is applied to the clipped modifier, so it fills the pill shape;
                // the paddingSymmetric and paddingEach calls after it sit inside the colored area.
                val filled = StyleSupport.background(ClipSupport.clip(base, shape), background, DrawSupport.rectangle)
                DimensLocals.current(n)
                val tiny = Dimens.tiny
                // Adds Dimens.tiny vertically; the two paddingEach calls after it add
                // Dimens.extraSmall and Dimens.medium, with the remaining sides at zero.
                val paddedVertical = PaddingSupport.paddingSymmetric(0.0f, tiny, 1, filled)
                DimensLocals.current(n)
                val paddedStart = PaddingSupport.paddingEach(Dimens.extraSmall, 0.0f, 0.0f, 0.0f, 14, paddedVertical)
                DimensLocals.current(n)
                val paddedEnd = PaddingSupport.paddingEach(0.0f, 0.0f, Dimens.medium, 0.0f, 11, paddedStart)
                val alignment = Alignments.centerVertically
                // A start-arranged row that centers icon, spacer and text vertically.
                val policy = RowPolicies.measurePolicy(Arrangements.start, alignment, n, 48)
                val hash = n.compoundKeyHash.hashCode()
                val localMap = n.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(n, paddedEnd)
                val factory = UiNodeSetters.nodeFactory
                // Opens a node, then either creates it on first insertion or reuses the existing
                // one; the NodeUpdater calls after it push the measure policy, the local map, the
                // key hash, the reuse hook and the materialized modifier onto that node. The other
                // composables in this file build their nodes with the same sequence.
                n.startReusableNode()
                if (n.inserting) {
                    n.createNode(factory)
                } else {
                    n.useNode()
                }
                NodeUpdater.set(n, policy, UiNodeSetters.setMeasurePolicy)
                NodeUpdater.set(n, localMap, UiNodeSetters.setLocalMap)
                NodeUpdater.set(n, hash, UiNodeSetters.setKeyHash)
                NodeUpdater.applyReuse(n, UiNodeSetters.applyOnReuse)
                NodeUpdater.set(n, materialized, UiNodeSetters.setModifier)
                IconSupport.icon(
                    PainterSupport.painterResource(iconRes, 0, n), null, null, null, null, 0.0f,
                    ColorTint(5, color), n, 56, 60,
                )
                DimensLocals.current(n)
                // A spacer of Dimens.tiny, built from the plain base modifier, separates the icon
                // from the label.
                SpacerSupport.spacer(n, androidx.compose.foundation.layout.b.r(base, tiny))
                val label: UiText = when (tag.ordinal) {
                    0 -> ResText(R.string.common_transport_tag_hot)
                    1 -> ResText(R.string.common_transport_tag_low_cost)
                    2 -> ResText(R.string.common_transport_tag_direct)
                    3 -> ResText(R.string.common_transport_tag_fast)
                    else -> throw NoWhenBranchMatchedException()
                }
                // The label is resolved to text here and drawn in the caption style with the same
                // opaque tag color as the icon.
                TextSupport.styledText(
                    label.resolve(null, n, 1), null, color, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                    TypographyLocals.current(n).caption, n, 0, 0, 262138,
                )
                // Closes the row node opened by startReusableNode above.
                n.end(true)
                // usedModifier records what the restart object receives: the base modifier after a
                // full run, the caller's modifier after a skip.
                usedModifier = base
            } else {
                // Nothing changed, so the existing children are kept and the body is not re-run.
                n.skipToGroupEnd()
                usedModifier = modifier
            }
            // When endRestartGroup returns a scope, it gets an object built from changed, the tag
            // and usedModifier, so that this call can be repeated later with the same inputs.
            val scope = n.endRestartGroup()
            if (scope != null) {
                scope.updateScope(PairRestartLambda(changed, 15, tag, usedModifier))
            }
        }

        /**
         * Draws a clickable circle with an icon in its center; the bits of `defaults` pick which
         * of icon, tint and background fall back to theme values.
         */
        @JvmStatic
        fun CircleIconButton(
            onClick: () -> Unit,
            modifier: UiModifier,
            icon: Int,
            tint: Long,
            background: Long,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ) {
            var iconRes = icon
            var tintColor = tint
            var backgroundColor = background
            val n = composer as UiComposerImpl
            n.startRestartGroup(-89386177)
            // onClick is compared only when the caller left its slot (bits 1 to 3) empty; the
            // modifier is always compared and lands in the second slot as 32 or 16.
            var dirty = (if ((changed and 6) == 0) changed or (if (n.changedInstance(onClick)) 4 else 2) else changed) or
                (if (n.changedValue(modifier)) 32 else 16)
            // The defaults bits 4, 8 and 0x10 mean that icon, tint and background were not
            // supplied; a defaulted parameter is never compared, and its slot gets the unchanged
            // value 128, 1024 or 8192.
            dirty = dirty or (if ((defaults and 4) == 0 && n.changedInt(iconRes)) 256 else 128)
            dirty = dirty or (if ((defaults and 8) == 0 && n.changedLong(tintColor)) 2048 else 1024)
            dirty = dirty or (if ((defaults and 0x10) == 0 && n.changedLong(backgroundColor)) 16384 else 8192)
            // 0x2493 keeps bit 0 and the unchanged bit of each of the five slots, and 9362
            // (0x2492) is the value when every slot reads unchanged. Example: only the tint
            // changed, so its slot holds 2048 instead of 1024, the masked value is 0x2092, and the
            // first argument is true.
            if (n.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                n.startDefaults()
                // When changed bit 0 is set and the defaults are still valid, the defaults group
                // is skipped and the values already held are kept; only the dirty slots of
                // defaulted parameters are cleared.
                if ((changed and 1) != 0 && !n.defaultsInvalid()) {
                    n.skipToGroupEnd()
                    if ((defaults and 4) != 0) {
                        dirty = dirty and 0x380.inv()
                    }
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                } else {
                    // Otherwise each defaulted parameter takes its fallback: the close icon,
                    // UiHelpers.iconTint, or the surface iconBackground color, and its dirty slot
                    // is cleared.
                    if ((defaults and 4) != 0) {
                        dirty = dirty and 0x380.inv()
                        iconRes = R.drawable.ic_svg_close
                    }
                    if ((defaults and 8) != 0) {
                        tintColor = UiHelpers.iconTint(n)
                        dirty = dirty and 0x1c00.inv()
                    }
                    if ((defaults and 0x10) != 0) {
                        backgroundColor = ThemeAccess.colors(n).surfaces().iconBackground()
                        dirty = dirty and 0xe000.inv()
                    }
                }
                // Defaults must be settled before this point, because the modifier chain and the
                // icon below read the resolved iconRes, tintColor and backgroundColor.
                n.endDefaults()
                // Clip to a circle, fill with backgroundColor, then make the result clickable.
                // 0x380000 and (dirty shl 18) moves onClick's slot from bits 1 to 3 up to bits 19
                // to 21, and the mask drops every other slot.
                val clickable = ClickSupport.clickable(
                    StyleSupport.background(
                        ClipSupport.clip(androidx.compose.foundation.layout.b.n(modifier, 36f), CircleShapes.circle),
                        backgroundColor,
                        DrawSupport.rectangle,
                    ),
                    false, null, null, onClick, n, 0x380000 and (dirty shl 18), 31,
                )
                // The box itself is measured top-start; the icon is centered on its own through
                // the align modifier at the end.
                val policy = BoxSupport.measurePolicy(Alignments.topStart, false)
                val hash = n.compoundKeyHash.hashCode()
                val localMap = n.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(n, clickable)
                val factory = UiNodeSetters.nodeFactory
                n.startReusableNode()
                if (n.inserting) {
                    n.createNode(factory)
                } else {
                    n.useNode()
                }
                NodeUpdater.set(n, policy, UiNodeSetters.setMeasurePolicy)
                NodeUpdater.set(n, localMap, UiNodeSetters.setLocalMap)
                NodeUpdater.set(n, hash, UiNodeSetters.setKeyHash)
                NodeUpdater.applyReuse(n, UiNodeSetters.applyOnReuse)
                NodeUpdater.set(n, materialized, UiNodeSetters.setModifier)
                val base = EmptyModifier.INSTANCE
                val center = Alignments.center
                val aligned = BoxScopeSupport.INSTANCE.align(base, center)
                // (dirty shr 6) and 0xe shifts the icon slot (0x380) down into first-slot position
                // for painterResource. Example: a changed icon puts 256 in its slot, and 256 shr 6
                // gives 4.
                IconSupport.icon(
                    PainterSupport.painterResource(iconRes, (dirty shr 6) and 0xe, n), null, aligned, null, null,
                    0.0f, ColorTint(5, tintColor), n, 56, 56,
                )
                n.end(true)
            } else {
                n.skipToGroupEnd()
            }
            val scope = n.endRestartGroup()
            if (scope != null) {
                // The restart object receives the resolved icon and colors, which may be the
                // fallback values computed above, together with the original changed and defaults.
                scope.updateScope(IconButtonRestart(onClick, modifier, iconRes, tintColor, backgroundColor, changed, defaults))
            }
        }

        /**
         * Draws a bordered, clickable banner: a loader or a logo, then a title and a message
         * stacked in a weighted column.
         */
        @JvmStatic
        fun ProBanner(
            notice: Notice,
            onClick: () -> Unit,
            modifier: UiModifier?,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ) {
            val n = composer as UiComposerImpl
            n.startRestartGroup(427081871)
            // notice uses the first slot (4 or 2) and onClick the second (32 or 16); the bits of
            // `changed` are kept as given.
            var dirty = (if (n.changedValue(notice)) 4 else 2) or changed or (if (n.changedInstance(onClick)) 32 else 16)
            val modifierDefaulted = defaults and 4
            var usedModifier: UiModifier?
            if (modifierDefaulted != 0) {
                dirty = dirty or 0x180
                usedModifier = modifier
            } else if ((changed and 0x180) == 0) {
                usedModifier = modifier
                dirty = dirty or (if (n.changedValue(modifier)) 256 else 128)
            } else {
                usedModifier = modifier
            }
            // 0x93 keeps bit 0 and the unchanged bits of three slots; 146 means all three read
            // unchanged.
            if (n.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val base = EmptyModifier.INSTANCE
                // A defaulted modifier is replaced here by the base modifier, and that value also
                // goes to the restart object.
                if (modifierDefaulted != 0) {
                    usedModifier = base
                }
                ShapeLocals.current(n) as AppShapes
                val shape = AppShapes.mediumShape
                // Modifier order: clip to mediumShape, fill with the theme banner brush, draw a
                // 0.5 border, make clickable, then pad by Dimens.large and Dimens.regular inside
                // all of that.
                val clipped = ClipSupport.clip(usedModifier, shape)
                val brush = ThemeAccess.colors(n).surfaces().bannerBackground()
                ShapeLocals.current(n) as AppShapes
                val filled = StyleSupport.backgroundBrush(clipped, brush, shape, 4)
                val borderColor = ComposeSupport.borderColor(n)
                ShapeLocals.current(n) as AppShapes
                // (dirty shl 15) and 0x380000 moves onClick's slot (0x70) to bits 19 to 21 for the
                // clickable call.
                val clickable = ClickSupport.clickable(
                    BorderSupport.border(0.5f, borderColor, filled, shape),
                    false, null, null, onClick, n, (dirty shl 15) and 0x380000, 31,
                )
                DimensLocals.current(n)
                val large = Dimens.large
                DimensLocals.current(n)
                val padded = PaddingSupport.padding(clickable, large, Dimens.regular)
                val boxPolicy = BoxSupport.measurePolicy(Alignments.center, false)
                val hash = n.compoundKeyHash.hashCode()
                val localMap = n.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(n, padded)
                val factory = UiNodeSetters.nodeFactory
                n.startReusableNode()
                if (n.inserting) {
                    n.createNode(factory)
                } else {
                    n.useNode()
                }
                // The setters are held in locals so that the row and the column opened below reuse
                // the same ones.
                val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                NodeUpdater.set(n, boxPolicy, setMeasurePolicy)
                val setLocalMap = UiNodeSetters.setLocalMap
                NodeUpdater.set(n, localMap, setLocalMap)
                val setKeyHash = UiNodeSetters.setKeyHash
                NodeUpdater.set(n, hash, setKeyHash)
                val applyOnReuse = UiNodeSetters.applyOnReuse
                NodeUpdater.applyReuse(n, applyOnReuse)
                val setModifier = UiNodeSetters.setModifier
                NodeUpdater.set(n, materialized, setModifier)
                // The inner row is built on the plain base modifier; the padding and click
                // handling stay on the outer box.
                val fullWidth = androidx.compose.foundation.layout.b.e(base, 1.0f)
                val rowPolicy = RowPolicies.measurePolicy(Arrangements.start, Alignments.top, n, 0)
                val rowHash = n.compoundKeyHash.hashCode()
                val rowLocalMap = n.currentLocalMap()
                val rowModifier = ModifierMaterializer.materialize(n, fullWidth)
                n.startReusableNode()
                if (n.inserting) {
                    n.createNode(factory)
                } else {
                    n.useNode()
                }
                NodeUpdater.set(n, rowPolicy, setMeasurePolicy)
                NodeUpdater.set(n, rowLocalMap, setLocalMap)
                NodeSetupHelper.setKeyHashAndReuse(rowHash, n, setKeyHash, n, applyOnReuse)
                NodeUpdater.set(n, rowModifier, setModifier)
                // The two branches open replace groups with different keys, so switching between
                // loading and loaded replaces that part of the tree instead of reusing it.
                if (notice.isLoading) {
                    n.startReplaceGroup(-1799371299)
                    ShapeLocals.current(n) as AppShapes
                    LoaderSupport.loader(null, AppShapes.extraSmallShape, n, 0, 2)
                    n.end(false)
                } else {
                    n.startReplaceGroup(-1799155694)
                    val logoSize = androidx.compose.foundation.layout.b.n(base, 32f)
                    IconSupport.icon(
                        PainterSupport.painterResource(R.drawable.ic_svg_pro_banner_logo, 0, n), null, logoSize, null,
                        null, 0.0f, null, n, 440, 120,
                    )
                    n.end(false)
                }
                DimensLocals.current(n)
                SpacerSupport.spacer(n, androidx.compose.foundation.layout.b.r(base, Dimens.medium))
                // With the constant weight 1.0 this check passes, so the column below always gets
                // WeightModifier(1.0f, true).
                if (!(1.0f > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                val weight = WeightModifier(1.0f, true)
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, n, 0)
                val columnHash = n.compoundKeyHash.hashCode()
                val columnLocalMap = n.currentLocalMap()
                val columnModifier = ModifierMaterializer.materialize(n, weight)
                n.startReusableNode()
                if (n.inserting) {
                    n.createNode(factory)
                } else {
                    n.useNode()
                }
                NodeUpdater.set(n, columnPolicy, setMeasurePolicy)
                NodeUpdater.set(n, columnLocalMap, setLocalMap)
                NodeSetupHelper.setKeyHashAndReuse(columnHash, n, setKeyHash, n, applyOnReuse)
                NodeUpdater.set(n, columnModifier, setModifier)
                // The title uses body typography and the primary text color.
                TextSupport.simpleText(
                    notice.title, null, UiHelpers.primaryText(n), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, TypographyLocals.current(n).body, n, 0, 0, 131066,
                )
                val message = notice.message
                val messageColor = UiHelpers.secondaryText(n)
                val subtitle = TypographyLocals.current(n).subtitle
                // The message uses the secondary text color; the subtitle style is passed as the
                // text style, and a styleVariant of it is passed as well.
                TextSupport.simpleText(
                    message, null, messageColor, PaddingSupport.styleVariant(TypographyLocals.current(n).subtitle, null, 3),
                    0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitle, n, 0, 0, 131058,
                )
                // Closes the column, row and box nodes opened above, innermost first, with one
                // flag per node group.
                GroupSupport.endNodeGroups(n, true, true, true)
            } else {
                n.skipToGroupEnd()
            }
            val scope = n.endRestartGroup()
            if (scope != null) {
                scope.updateScope(BannerRestart(notice, onClick, usedModifier, changed, defaults, 1))
            }
        }

        /**
         * Shows the section content inside a surface whose dismiss action wraps onToggle.
         */
        @JvmStatic
        fun ExpandableSection(
            state: BaggagePriceDetailsViewState,
            onToggle: (Any?) -> Unit,
            modifier: UiModifier?,
            composer: UiComposer,
            changed: Int,
        ) {
            val n = composer as UiComposerImpl
            n.startRestartGroup(-1982485443)
            // 0x180 is always set in the modifier's slot, so the modifier never takes part in the
            // change check.
            val dirty = changed or (if (n.changedValue(state)) 4 else 2) or
                (if (n.changedInstance(onToggle)) 32 else 16) or 0x180
            val usedModifier: UiModifier?
            if (n.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val color = UiHelpers.surfaceColor(n)
                // True when the onToggle slot holds 32, meaning a different onToggle instance
                // arrived since the last run.
                val invalid = (dirty and 0x70) == 32
                var remembered = n.rememberedValue()
                // The adapter is rebuilt only when onToggle changed or nothing has been remembered
                // yet, so recompositions with the same callback reuse one instance.
                if (invalid || remembered === ComposerDefaults.EMPTY) {
                    remembered = FunctionAdapter(3, onToggle)
                    n.updateRememberedValue(remembered)
                }
                val dismiss = remembered as Function0<*>
                // The content lambda is remembered under a fixed key and captures state, so the
                // surface receives a stable lambda.
                val content = LambdaSupport.rememberComposableLambda(680383039, SectionContentLambda(state, 5), n)
                val base = EmptyModifier.INSTANCE
                SurfaceSupport.surface(dismiss, color, base, false, content, n, 24960, 8)
                usedModifier = base
            } else {
                n.skipToGroupEnd()
                usedModifier = modifier
            }
            val scope = n.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SectionRestart(state, onToggle, usedModifier, changed, 6))
            }
        }

        /**
         * Draws text in a rounded, colored box using the given text and background colors.
         */
        @JvmStatic
        fun ColoredLabel(
            text: UiText,
            textColor: Long,
            background: Long,
            modifier: UiModifier?,
            composer: UiComposer,
            changed: Int,
        ) {
            val n = composer as UiComposerImpl
            n.startRestartGroup(-2002806450)
            // The four slots are text (4/2), textColor (32/16), background (256/128) and the
            // modifier, which is forced unchanged with 0xc00.
            val dirty = changed or (if (n.changedValue(text)) 4 else 2) or (if (n.changedLong(textColor)) 32 else 16) or
                (if (n.changedLong(background)) 256 else 128) or 0xc00
            val usedModifier: UiModifier?
            if (n.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                ShapeLocals.current(n) as AppShapes
                val shape = AppShapes.smallShape
                val base = EmptyModifier.INSTANCE
                // The background is drawn in smallShape before the padding, so Dimens.regular and
                // Dimens.small sit inside the colored area.
                val filled = StyleSupport.background(base, background, shape)
                DimensLocals.current(n)
                val horizontal = Dimens.regular
                DimensLocals.current(n)
                val padded = PaddingSupport.padding(filled, horizontal, Dimens.small)
                val policy = BoxSupport.measurePolicy(Alignments.topStart, false)
                val hash = n.compoundKeyHash.hashCode()
                val localMap = n.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(n, padded)
                val factory = UiNodeSetters.nodeFactory
                n.startReusableNode()
                if (n.inserting) {
                    n.createNode(factory)
                } else {
                    n.useNode()
                }
                NodeUpdater.set(n, policy, UiNodeSetters.setMeasurePolicy)
                NodeUpdater.set(n, localMap, UiNodeSetters.setLocalMap)
                NodeUpdater.set(n, hash, UiNodeSetters.setKeyHash)
                NodeUpdater.applyReuse(n, UiNodeSetters.applyOnReuse)
                NodeUpdater.set(n, materialized, UiNodeSetters.setModifier)
                // (dirty shl 3) and 0x380 moves textColor's slot (0x70) into the bits styledText
                // reads for its color argument.
                TextSupport.styledText(
                    text.resolve(null, n, 1), null, textColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                    TypographyLocals.current(n).body, n, (dirty shl 3) and 0x380, 0, 262138,
                )
                n.end(true)
                usedModifier = base
            } else {
                n.skipToGroupEnd()
                usedModifier = modifier
            }
            val scope = n.endRestartGroup()
            if (scope != null) {
                scope.updateScope(LabelRestart(text, textColor, background, usedModifier, changed))
            }
        }

        /**
         * Draws an empty box whose modifier carries a remembered drawBehind lambda and the surface
         * color background.
         */
        @JvmStatic
        fun ClickableHeader(
            tc: FillFractionChecker,
            modifier: UiModifier,
            composer: UiComposer,
            changed: Int,
        ) {
            val n = composer as UiComposerImpl
            n.startRestartGroup(-550793692)
            // The first parameter is always compared; the modifier is compared only if the caller
            // left its slot (0x30) empty.
            var dirty = (if (n.changedValue(tc)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (n.changedValue(modifier)) 32 else 16)
            }
            if (n.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val color = UiHelpers.surfaceColor(n)
                // True when the first slot holds 4, so the draw lambda is rebuilt only when the
                // first parameter changed or nothing was remembered yet.
                val invalid = (dirty and 0xe) == 4
                var remembered = n.rememberedValue()
                if (invalid || remembered === ComposerDefaults.EMPTY) {
                    remembered = DrawBehindLambda(tc, 13)
                    n.updateRememberedValue(remembered)
                }
                // The draw lambda is attached with drawBehind to the caller's modifier, and the
                // surface color background is added after it.
                BoxSupport.emptyBox(
                    StyleSupport.background(
                        DrawSupport.drawBehind(modifier, remembered as Function1<*, *>),
                        color,
                        DrawSupport.rectangle,
                    ),
                    n,
                    0,
                )
            } else {
                n.skipToGroupEnd()
            }
            val scope = n.endRestartGroup()
            if (scope != null) {
                scope.updateScope(HeaderRestart(changed, 7, tc, modifier))
            }
        }

        /**
         * Lays out a full-width column below the system bar insets: a spacer, the header
         * illustration, the title, one BaggageChannelCard per price section, and a closing spacer.
         */
        @JvmStatic
        fun BaggageInfoCard(
            state: BaggagePriceDetailsViewState,
            modifier: UiModifier?,
            composer: UiComposer,
            changed: Int,
        ) {
            val n = composer as UiComposerImpl
            n.startRestartGroup(-1060411717)
            // Only state is compared; 0x30 marks the modifier slot unchanged on every call.
            val dirty = changed or (if (n.changedValue(state)) 4 else 2) or 0x30
            val usedModifier: UiModifier?
            if (n.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val base = EmptyModifier.INSTANCE
                // Full width comes first, and the system bar inset padding is added after it.
                val insetModifier = PaddingSupport.insetsPadding(
                    androidx.compose.foundation.layout.b.e(base, 1.0f),
                    PaddingSupport.systemBarInsets,
                )
                val top = Arrangements.top
                val start = Alignments.start
                val policy = ColumnPolicies.measurePolicy(top, start, n, 0)
                val hash = n.compoundKeyHash.hashCode()
                val localMap = n.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(n, insetModifier)
                val factory = UiNodeSetters.nodeFactory
                n.startReusableNode()
                if (n.inserting) {
                    n.createNode(factory)
                } else {
                    n.useNode()
                }
                val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                NodeUpdater.set(n, policy, setMeasurePolicy)
                val setLocalMap = UiNodeSetters.setLocalMap
                NodeUpdater.set(n, localMap, setLocalMap)
                val setKeyHash = UiNodeSetters.setKeyHash
                NodeUpdater.set(n, hash, setKeyHash)
                val applyOnReuse = UiNodeSetters.applyOnReuse
                NodeUpdater.applyReuse(n, applyOnReuse)
                val setModifier = UiNodeSetters.setModifier
                ComposeSupport.setModifierOnNode(n, materialized, setModifier, n)
                // Dimens.large is read once and reused for the top spacer, the gap after the
                // illustration, the list's horizontal padding and the spacing between sections.
                val large = Dimens.large
                SpacerSupport.spacer(n, androidx.compose.foundation.layout.b.g(base, large))
                val centerHorizontally = Alignments.centerHorizontally
                HeaderIllustration.show(HorizontalAlignModifier(centerHorizontally), n, 0, 0)
                DimensLocals.current(n)
                SpacerSupport.spacer(n, PaddingSupport.paddingEach(0.0f, large, 0.0f, 0.0f, 13, base))
                val titleAlign = HorizontalAlignModifier(centerHorizontally)
                TextSupport.styledText(
                    state.title.resolve(null, n, 1), titleAlign, UiHelpers.primaryText(n), null, 0L, 0L, null, 0L, 0,
                    false, 0, 0, null, null, TypographyLocals.current(n).title, n, 0, 0, 262136,
                )
                DimensLocals.current(n)
                val extraLarge = Dimens.extraLarge
                usedModifier = base
                // From here on usedModifier is the base modifier; it serves both as the spacer
                // base and as the value later handed to the restart object.
                SpacerSupport.spacer(n, PaddingSupport.paddingEach(0.0f, extraLarge, 0.0f, 0.0f, 13, usedModifier))
                val listWidth = androidx.compose.foundation.layout.b.e(usedModifier, 1.0f)
                DimensLocals.current(n)
                val listPadded = PaddingSupport.paddingSymmetric(large, 0.0f, 2, listWidth)
                DimensLocals.current(n)
                // Sections are stacked with Dimens.large between them.
                val listPolicy = ColumnPolicies.measurePolicy(Arrangements.spacedBy(large), start, n, 0)
                val listHash = n.compoundKeyHash.hashCode()
                val listLocalMap = n.currentLocalMap()
                val listModifier = ModifierMaterializer.materialize(n, listPadded)
                n.startReusableNode()
                if (n.inserting) {
                    n.createNode(factory)
                } else {
                    n.useNode()
                }
                NodeUpdater.set(n, listPolicy, setMeasurePolicy)
                NodeUpdater.set(n, listLocalMap, setLocalMap)
                NodeSetupHelper.setKeyHashAndReuse(listHash, n, setKeyHash, n, applyOnReuse)
                NodeUpdater.set(n, listModifier, setModifier)
                // The loop sits in its own replace group, so the number of sections can change
                // between runs; an empty details list still opens and closes this group.
                n.startReplaceGroup(1723427720)
                for (section in state.details) {
                    BaggageChannelCard(section, null, n, 0)
                }
                // Closing order: the loop group, then the list column; the trailing spacer belongs
                // to the outer column, which closes last.
                n.end(false)
                n.end(true)
                DimensLocals.current(n)
                SpacerSupport.spacer(n, PaddingSupport.paddingEach(0.0f, Dimens.extraLarge, 0.0f, 0.0f, 13, usedModifier))
                n.end(true)
            } else {
                n.skipToGroupEnd()
                usedModifier = modifier
            }
            val scope = n.endRestartGroup()
            if (scope != null) {
                scope.updateScope(PairRestartLambda(changed, 21, state, usedModifier))
            }
        }

        /**
         * Provides a text style for the given level around content: the default style with a
         * resolved color, merged with the level's style.
         */
        @JvmStatic
        fun ThemedContent(
            owner: ThemedContentOwner,
            level: Int,
            content: ComposableLambda,
            composer: UiComposer,
            changed: Int,
        ) {
            val n = composer as UiComposerImpl
            n.startRestartGroup(2012414922)
            // Each of the three parameters is compared only when its slot in `changed` is empty:
            // owner in bits 1 to 3, level in bits 4 to 6, content in bits 7 to 9.
            var dirty = if ((changed and 6) == 0) {
                (if (n.changedValue(owner)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (n.changedInt(level)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (n.changedInstance(content)) 256 else 128)
            }
            if (n.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // Only checked when the body runs; a skipped call with a negative level does not
                // throw.
                if (level < 0) {
                    throw IllegalArgumentException("Level must be at least 0")
                }
                n.startReplaceGroup(1195462900)
                val baseStyle = TextDefaults.style(n)
                n.startReplaceGroup(1195463980)
                var color = baseStyle.color()
                // Fall back to the content color when the style leaves its color unspecified.
                if (color == 16L) {
                    color = TextDefaults.contentColor(n)
                }
                n.end(false)
                // copyStyle changes only the color; the other arguments keep the base style's
                // values.
                val coloredStyle = TextStyleSpec.copyStyle(baseStyle, color, 0L, null, null, 0L, 0, 0L, null, null, 16777214)
                n.end(false)
                // Resolves the remaining defaults using the layout direction read from the
                // composition.
                val resolvedStyle = StyleSupport.resolveTextDefaults(
                    coloredStyle,
                    n.consume(CompositionLocals.layoutDirection),
                )
                val styleForLevel = LevelStyles.resolve(LevelStyles.current(n)).styleForLevel
                // styleForLevel receives the level and the resolved style, and its result is
                // merged over the resolved style, so its set fields win; a null styleForLevel
                // throws NullPointerException here.
                val levelStyle = resolvedStyle.merge(styleForLevel!!.invoke(level, resolvedStyle))
                // The provider from ContentProviderLocal gets the level style and a remembered
                // lambda that wraps content and owner.
                n.consume(ContentProviderLocal.LOCAL).provide.invoke(
                    levelStyle,
                    LambdaSupport.rememberComposableLambda(-969692624, ThemedBodyLambda(content, owner, 1), n),
                    n,
                    48,
                )
            } else {
                n.skipToGroupEnd()
            }
            val scope = n.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ThemedContentRestart(owner, level, content, changed, 3))
            }
        }

        /**
         * Draws one row: on the left an optional label next to a title, on the right the value,
         * pushed apart by spaceBetween.
         */
        @JvmStatic
        fun BaggageDetailRow(
            detail: BaggageDetailItem,
            modifier: UiModifier?,
            composer: UiComposer,
            changed: Int,
        ) {
            val n = composer as UiComposerImpl
            n.startRestartGroup(1092252291)
            val dirty = changed or (if (n.changedValue(detail)) 4 else 2) or 0x30
            val usedModifier: UiModifier?
            if (n.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val base = EmptyModifier.INSTANCE
                val fullWidth = androidx.compose.foundation.layout.b.e(base, 1.0f)
                // Outer row: spaceBetween with vertically centered children, so the value sits at
                // the far end.
                val policy = RowPolicies.measurePolicy(Arrangements.spaceBetween, Alignments.centerVertically, n, 54)
                val hash = n.compoundKeyHash.hashCode()
                val localMap = n.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(n, fullWidth)
                val factory = UiNodeSetters.nodeFactory
                n.startReusableNode()
                if (n.inserting) {
                    n.createNode(factory)
                } else {
                    n.useNode()
                }
                val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                NodeUpdater.set(n, policy, setMeasurePolicy)
                val setLocalMap = UiNodeSetters.setLocalMap
                NodeUpdater.set(n, localMap, setLocalMap)
                val setKeyHash = UiNodeSetters.setKeyHash
                NodeUpdater.set(n, hash, setKeyHash)
                val applyOnReuse = UiNodeSetters.applyOnReuse
                NodeUpdater.applyReuse(n, applyOnReuse)
                val setModifier = UiNodeSetters.setModifier
                ComposeSupport.setModifierOnNode(n, materialized, setModifier, n)
                // Inner row: the label and the title, spaced by Dimens.medium and aligned to the
                // top.
                val labelPolicy = RowPolicies.measurePolicy(Arrangements.spacedBy(Dimens.medium), Alignments.top, n, 0)
                val labelHash = n.compoundKeyHash.hashCode()
                val labelLocalMap = n.currentLocalMap()
                val labelModifier = ModifierMaterializer.materialize(n, base)
                n.startReusableNode()
                if (n.inserting) {
                    n.createNode(factory)
                } else {
                    n.useNode()
                }
                NodeUpdater.set(n, labelPolicy, setMeasurePolicy)
                NodeUpdater.set(n, labelLocalMap, setLocalMap)
                NodeSetupHelper.setKeyHashAndReuse(labelHash, n, setKeyHash, n, applyOnReuse)
                NodeUpdater.set(n, labelModifier, setModifier)
                if (detail.label != null) {
                    n.startReplaceGroup(-84106666)
                    TextSupport.simpleText(
                        detail.label, null, UiHelpers.primaryText(n), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, TypographyLocals.current(n).bodySmall, n, 0, 0, 131066,
                    )
                    n.end(false)
                } else {
                    n.startReplaceGroup(-83905817)
                    n.end(false)
                }
                TextSupport.simpleText(
                    detail.title, null, UiHelpers.secondaryText(n), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, TypographyLocals.current(n).bodySmall, n, 0, 0, 131066,
                )
                // Closes the inner row before the value text, so the value becomes the outer row's
                // second child.
                n.end(true)
                TextSupport.simpleText(
                    detail.value, null, UiHelpers.primaryText(n), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, TypographyLocals.current(n).body, n, 0, 0, 131066,
                )
                n.end(true)
                usedModifier = base
            } else {
                n.skipToGroupEnd()
                usedModifier = modifier
            }
            val scope = n.endRestartGroup()
            if (scope != null) {
                scope.updateScope(PairRestartLambda(changed, 23, detail, usedModifier))
            }
        }

        /**
         * Draws one price section: a channel label colored for online or airport, then a column of
         * BaggageDetailRow entries.
         */
        @JvmStatic
        fun BaggageChannelCard(
            item: PriceSection,
            modifier: UiModifier?,
            composer: UiComposer,
            changed: Int,
        ) {
            val n = composer as UiComposerImpl
            n.startRestartGroup(1178620696)
            val dirty = changed or (if (n.changedValue(item)) 4 else 2) or 0x30
            val usedModifier: UiModifier?
            if (n.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val ordinal = item.channel.ordinal
                val channel: ValueTriple<ResText, ColorValue, ColorValue>
                // Ordinal 0 maps to online and 1 to airport; any other ordinal throws through
                // GroupSupport.invalidBranch. Each branch lives in its own replace group.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw GroupSupport.invalidBranch(-1216871193, n, false)
                    }
                    n.startReplaceGroup(-1216860845)
                    val text = ResText(R.string.baggage_channel_airport)
                    val textColor = ColorValue(ThemeAccess.colors(n).channels().airport())
                    val airport = ThemeAccess.colors(n).channels().airport()
                    // The label background is the channel color at the theme's tintAlpha, and the
                    // text uses the same color opaque.
                    val background = ColorValue(ColorValue.withAlpha(ThemeAccess.tintAlpha(n), airport))
                    channel = ValueTriple(text, textColor, background)
                    n.end(false)
                } else {
                    n.startReplaceGroup(-1216869810)
                    val text = ResText(R.string.baggage_channel_online)
                    val textColor = ColorValue(ThemeAccess.colors(n).channels().online())
                    val online = ThemeAccess.colors(n).channels().online()
                    val background = ColorValue(ColorValue.withAlpha(ThemeAccess.tintAlpha(n), online))
                    channel = ValueTriple(text, textColor, background)
                    n.end(false)
                }
                val channelText = channel.first
                val channelTextColor = channel.second.value
                val channelBackground = channel.third.value
                DimensLocals.current(n)
                val arrangement = Arrangements.spacedBy(Dimens.regular)
                val start = Alignments.start
                val policy = ColumnPolicies.measurePolicy(arrangement, start, n, 0)
                val hash = n.compoundKeyHash.hashCode()
                val localMap = n.currentLocalMap()
                val base = EmptyModifier.INSTANCE
                // This card never applies the caller's modifier: the column uses the base
                // modifier, and that is what the restart object receives.
                usedModifier = base
                val materialized = ModifierMaterializer.materialize(n, base)
                val factory = UiNodeSetters.nodeFactory
                n.startReusableNode()
                if (n.inserting) {
                    n.createNode(factory)
                } else {
                    n.useNode()
                }
                val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                NodeUpdater.set(n, policy, setMeasurePolicy)
                val setLocalMap = UiNodeSetters.setLocalMap
                NodeUpdater.set(n, localMap, setLocalMap)
                val setKeyHash = UiNodeSetters.setKeyHash
                NodeUpdater.set(n, hash, setKeyHash)
                val applyOnReuse = UiNodeSetters.applyOnReuse
                NodeUpdater.applyReuse(n, applyOnReuse)
                val setModifier = UiNodeSetters.setModifier
                NodeUpdater.set(n, materialized, setModifier)
                ColoredLabel(channelText, channelTextColor, channelBackground, null, n, 0)
                DimensLocals.current(n)
                // Detail rows are spaced by Dimens.medium, the channel label sits Dimens.regular
                // above them.
                val detailsPolicy = ColumnPolicies.measurePolicy(Arrangements.spacedBy(Dimens.medium), start, n, 0)
                val detailsHash = n.compoundKeyHash.hashCode()
                val detailsLocalMap = n.currentLocalMap()
                val detailsModifier = ModifierMaterializer.materialize(n, base)
                n.startReusableNode()
                if (n.inserting) {
                    n.createNode(factory)
                } else {
                    n.useNode()
                }
                NodeUpdater.set(n, detailsPolicy, setMeasurePolicy)
                NodeUpdater.set(n, detailsLocalMap, setLocalMap)
                NodeSetupHelper.setKeyHashAndReuse(detailsHash, n, setKeyHash, n, applyOnReuse)
                NodeUpdater.set(n, detailsModifier, setModifier)
                // One replace group around the loop lets the number of detail rows vary.
                n.startReplaceGroup(-1845207691)
                for (detail in item.details) {
                    BaggageDetailRow(detail, null, n, 0)
                }
                // Closes the loop's replace group (false), then the details column and the card
                // column (true, true).
                GroupSupport.endNodeGroups(n, false, true, true)
            } else {
                n.skipToGroupEnd()
                usedModifier = modifier
            }
            val scope = n.endRestartGroup()
            if (scope != null) {
                scope.updateScope(PairRestartLambda(changed, 22, item, usedModifier))
            }
        }

        /**
         * SharedPool and NoOpCollector receivers are returned as they are; any other collector is
         * wrapped together with context in a new ContextFlowCollector.
         */
        @JvmStatic
        fun FlowCollectorSink.wrapWithContext(
            context: CoroutineContext,
        ): FlowCollectorSink {
            return when {
                this is SharedPool -> this
                this is NoOpCollector -> this
                else -> ContextFlowCollector(this, context)
            }
        }

        @JvmStatic
        fun <T : Any> createProxy(
            type: Class<T>,
            handler: InvocationHandler?,
        ): T? {
            // A null handler yields null instead of a proxy.
            if (handler == null) {
                return null
            }
            // Under the java.lang.reflect.Proxy rules, type must be an interface visible from
            // UiPanelUtils' class loader, otherwise newProxyInstance throws
            // IllegalArgumentException.
            val instance = Proxy.newProxyInstance(
                UiPanelUtils::class.java.classLoader,
                arrayOf<Class<*>>(type),
                handler,
            )
            // The proxy implements type, so the cast returns the same object typed as T.
            return type.cast(instance)
        }

        @JvmStatic
        fun SettingsCallbacks.transformWith(
            action: SettingsAction,
        ): SettingsCallbacks {
            // The action is wrapped in a SettingsActionAdapter and passed to this receiver's
            // transform.
            return transform(SettingsActionAdapter(action))
        }

        /** Joins the first [total] bytes spread over the chunks of [bufs] into one array. */
        @JvmStatic
        fun concatChunks(bufs: ArrayDeque<ByteArray>, total: Int): ByteArray {
            // An empty deque gives an empty array.
            if (bufs.isEmpty()) {
                return ByteArray(0)
            }
            // The first chunk is returned as is when its length equals total, so the caller gets
            // that same array and no copy is made.
            val first = bufs.remove()
            if (first.size == total) {
                return first
            }
            var remaining = total - first.size
            // copyOf pads the first chunk with zeros up to total, or cuts it down. Example: chunks
            // of 128 (full) and 512 (100 used) with total 228 give remaining 100, and 100 bytes of
            // the second chunk land at offset 128.
            val result = first.copyOf(total)
            while (remaining > 0) {
                // The deque must hold enough chunks to cover total; remove() on an empty
                // ArrayDeque throws NoSuchElementException. Chunks past total stay in the deque.
                val chunk = bufs.remove()
                val len = Math.min(remaining, chunk.size)
                System.arraycopy(chunk, 0, result, total - remaining, len)
                remaining -= len
            }
            return result
        }

        @JvmStatic
        fun Node?.buildMarkdownNode(parentData: AstNode?, previous: AstNode?): AstNode? {
            // A null receiver gives null, which ends the recursion after the last child and after
            // the last sibling.
            val node = this ?: return null
            // firstChild and next stay null here; they are filled in below through
            // wrapperNode.positions, because converting children and later siblings needs the
            // wrapper as their parent or previous node.
            val data = FiveSlotKey()
            data.parent = parentData
            data.firstChild = null
            data.lastChild = null
            data.previous = previous
            data.next = null
            val syntax: SyntaxNode? = when (node) {
                is BlockQuoteNode -> BlockQuoteSyntax.INSTANCE
                is BulletListNode -> {
                    val marker = node.bulletMarker
                    BulletListSyntax(if (marker != null && !marker.isEmpty()) marker[0] else '\u0000')
                }
                is CodeNode -> CodeSyntax(node.literal)
                is DocumentNode -> DocumentSyntax.INSTANCE
                is EmphasisNode -> EmphasisSyntax(node.delimiter)
                is FencedCodeBlockNode -> {
                    val fence = node.fenceChar
                    val fenceChar = if (fence != null && !fence.isEmpty()) fence[0] else '\u0000'
                    // A missing fence indent becomes 0.
                    FencedCodeBlockSyntax(fenceChar, node.fenceIndent ?: 0, node.fenceLength, node.info, node.literal)
                }
                is HardLineBreakNode -> HardLineBreakSyntax.INSTANCE
                is HeadingNode -> HeadingSyntax(node.level)
                is ThematicBreakNode -> ThematicBreakSyntax.INSTANCE
                is HtmlInlineNode -> HtmlInlineSyntax(node.literal)
                is HtmlBlockNode -> HtmlBlockSyntax(node.literal)
                is ImageNode -> {
                    // An image without a destination maps to no syntax, so no wrapper is built for
                    // it.
                    if (node.destination != null) {
                        ImageSyntax(node.title ?: "", node.destination)
                    } else {
                        null
                    }
                }
                is IndentedCodeBlockNode -> IndentedCodeBlockSyntax(node.literal)
                is LinkNode -> LinkSyntax(node.destination, node.title ?: "")
                is ListItemNode -> ListItemSyntax.INSTANCE
                is OrderedListNode -> {
                    // A missing start number becomes 0.
                    val start = node.startNumber ?: 0
                    val delimiter = node.delimiter
                    OrderedListSyntax(if (delimiter != null && !delimiter.isEmpty()) delimiter[0] else '\u0000', start)
                }
                is ParagraphNode -> ParagraphSyntax.INSTANCE
                is SoftLineBreakNode -> SoftLineBreakSyntax.INSTANCE
                is StrongEmphasisNode -> StrongEmphasisSyntax(node.delimiter)
                is Text -> WTHelper(node.literal)
                is LinkReferenceDefinitionNode -> LinkReferenceDefinitionSyntax(
                    node.label,
                    node.destination,
                    node.title ?: "",
                )
                is TableHeadNode -> TableHeadSyntax.INSTANCE
                is TableBodyNode -> TableBodySyntax.INSTANCE
                is TableBlockNode -> TableBlockSyntax.INSTANCE
                is TableRowNode -> TableRowSyntax.INSTANCE
                is TableCellNode -> {
                    val alignment = node.alignment
                    // 0 stands for a cell without alignment.
                    val mapped = if (alignment == 0) -1 else CellAlignmentMapping.TABLE[UiHelpers.ordinalOf(alignment)]
                    val cellAlignment = when (mapped) {
                        2 -> CellAlignment.CENTER
                        3 -> CellAlignment.RIGHT
                        else -> CellAlignment.LEFT
                    }
                    TableCellSyntax(node.header, cellAlignment)
                }
                is StrikethroughNode -> StrikethroughSyntax(node.delimiter)
                else -> null
            }

            val wrapperNode: AstNode? = if (syntax != null) AstNode(syntax, data) else null

            // Recursion happens only inside this branch, so a node with no mapping returns null,
            // and its children and later siblings are not converted.
            if (wrapperNode != null) {
                val links = wrapperNode.positions
                // Children are converted first with this wrapper as their parent, so the whole
                // subtree exists before the next sibling is built; the last child sets this
                // wrapper's lastChild.
                links.firstChild = node.firstChild.buildMarkdownNode(wrapperNode, null)
                // Siblings share the same parent and get this wrapper as their previous node, so a
                // list of siblings is converted through a chain of nested calls.
                links.next = node.next.buildMarkdownNode(parentData, wrapperNode)
            }

            // Only the last sibling writes the parent's lastChild, and it writes null when that
            // sibling has no mapping.
            if (node.next == null && parentData != null) {
                parentData.positions.lastChild = wrapperNode
            }

            return wrapperNode
        }

        /** Deletes everything below [path]; the first failure is rethrown after all entries were tried. */
        @JvmStatic
        fun deleteRecursively(fileSystem: FileSystemAccess, path: FsPath) {
            // A path that is not found ends the call quietly, with nothing deleted and nothing
            // thrown.
            val children: List<FsPath> = try {
                fileSystem.list(path)
            } catch (e: FileNotFoundException) {
                return
            }
            var error: IOException? = null
            for (child in children) {
                try {
                    // Directories are emptied by recursion before their own delete; if the
                    // recursion throws, the delete below is skipped for that directory, because
                    // both calls sit in the same try.
                    if (fileSystem.metadata(child).isDirectory) {
                        deleteRecursively(fileSystem, child)
                    }
                    fileSystem.delete(child)
                } catch (e: IOException) {
                    // Only the first failure is kept and later ones are dropped; a
                    // FileNotFoundException from a child is an IOException, so it is recorded too.
                    if (error == null) {
                        error = e
                    }
                }
            }
            // path itself is never deleted here, only what lies below it.
            if (error != null) {
                throw error
            }
        }

        @JvmStatic
        fun drawBrushSegments(
            holder: SegmentHolder,
            canvas: DrawingSink,
            brush: Painter,
            alpha: Float,
            shadow: ShadowSpec?,
            decoration: DecorationSpec?,
            drawStyle: DrawStyleSpec?,
        ) {
            // save pairs with the restore at the end, so the per-paragraph translations do not
            // leak to the caller.
            canvas.save()
            val sizeParts = holder.segments
            // Zero or one segment, or a SolidColor brush, needs no stitched gradient, so each
            // paragraph is painted with the brush as given.
            if (sizeParts.size <= 1) {
                drawSegmentsPlain(holder, canvas, brush, alpha, shadow, decoration, drawStyle)
            } else if (brush is SolidColor) {
                drawSegmentsPlain(holder, canvas, brush, alpha, shadow, decoration, drawStyle)
            } else {
                // Any brush that is neither SolidColor nor BrushPainter throws here.
                if (brush !is BrushPainter) {
                    throw NoWhenBranchMatchedException()
                }

                var width = 0.0f
                var totalHeight = 0.0f
                // width becomes the widest paragraph and totalHeight the sum of all heights.
                // Example: paragraphs of 100×20 and 80×30 give a shader size of 100×50.
                for (index in 0 until sizeParts.size) {
                    val sizes = sizeParts[index]
                    totalHeight += sizes.paragraph.height()
                    width = maxOf(
                        width,
                        sizes.paragraph.width(),
                    )
                }

                // The shader spans the whole stack: width in the high 32 bits, height in the low ones.
                val shader = brush.createShader(
                    (width.toRawBits().toLong() shl 32) or (totalHeight.toRawBits().toLong() and 0xffffffffL),
                )
                val matrix = Matrix()
                shader.getLocalMatrix(matrix)
                // All paragraphs share one shader, each wrapped in a new ShaderPainter; after each
                // paint the canvas moves down by that paragraph's height, and the shader's local
                // matrix is set to a translation of minus that height.
                for (index in 0 until sizeParts.size) {
                    val part = sizeParts[index].paragraph
                    part.paint(canvas, ShaderPainter(shader), alpha, shadow, decoration, drawStyle)
                    canvas.translate(0.0f, part.height())
                    matrix.setTranslate(0.0f, -part.height())
                    shader.setLocalMatrix(matrix)
                }
            }
            canvas.restore()
        }

        @JvmStatic
        fun drawSegmentsPlain(
            holder: SegmentHolder,
            canvas: DrawingSink,
            brush: Painter,
            alpha: Float,
            shadow: ShadowSpec?,
            decoration: DecorationSpec?,
            drawStyle: DrawStyleSpec?,
        ) {
            // Translations accumulate on the canvas. Example: heights 20 and 30 draw the second
            // paragraph 20 lower and leave the canvas 50 lower, so callers must save and restore
            // around this, as drawBrushSegments does.
            val segments = holder.segments
            for (index in 0 until segments.size) {
                val segment = segments[index]
                segment.paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle)
                canvas.translate(0.0f, segment.paragraph.height())
            }
        }

        @JvmStatic
        fun intsEqual(left: Int, right: Int): Boolean = left == right

        /** Returns the syncframe size in bytes, or -1 when either code is out of range. */
        @JvmStatic
        fun syncframeSize(sampleRateCode: Int, frameSizeCode: Int): Int {
            // Valid inputs are sampleRateCode 0 to 2 and frameSizeCode 0 to 37, where halfCode is
            // 0 to 18.
            val halfCode = frameSizeCode / 2
            // frameSizeCode >= 0 has to be checked on its own: Kotlin's division truncates toward
            // zero, so -1 / 2 is 0 and would pass the halfCode test.
            if (sampleRateCode >= 0 && sampleRateCode < 3 && frameSizeCode >= 0 && halfCode < 19) {
                val sampleRate = SAMPLE_RATES[sampleRateCode]
                if (sampleRate == 44100) {
                    val words = SYNCFRAME_SIZES_44_1[halfCode]
                    // Example: sampleRateCode 1 and frameSizeCode 5 give halfCode 2, entry 104,
                    // plus 1 for the odd code, which is 105 and doubles to 210.
                    return (frameSizeCode % 2 + words) * 2
                }
                val bitrate = BITRATES_KBPS[halfCode]
                if (sampleRate == 32000) {
                    // Example: sampleRateCode 2 and frameSizeCode 0 give 32 × 6 = 192.
                    return bitrate * 6
                }
                // Reached for 48000. Example: frameSizeCode 37 gives halfCode 18 and 640 × 4 =
                // 2560.
                return bitrate * 4
            }
            return -1
        }

        /**
         * True for SuccessState or ErrorState and false for any other state; isDone below applies
         * the same test.
         */
        @JvmStatic
        fun isComplete(state: ResultState): Boolean = state is SuccessState || state is ErrorState

        @JvmStatic
        fun isDone(state: ResultState): Boolean = state is SuccessState || state is ErrorState

        @JvmStatic
        fun tagColor(tag: TransportTypeEnum, composer: UiComposer): Long {
            // Each ordinal reads its color inside its own replace group with its own key; an
            // ordinal outside 0 to 3 throws through GroupSupport.invalidBranch.
            return when (tag.ordinal) {
                0 -> {
                    val n = composer as UiComposerImpl
                    n.startReplaceGroup(-1001027701)
                    val color = ThemeAccess.colors(composer).tags().hot()
                    n.end(false)
                    color
                }
                1 -> {
                    val n = composer as UiComposerImpl
                    n.startReplaceGroup(-1001023089)
                    val color = ThemeAccess.colors(composer).tags().lowCost()
                    n.end(false)
                    color
                }
                2 -> {
                    val n = composer as UiComposerImpl
                    n.startReplaceGroup(-1001020658)
                    val color = ThemeAccess.colors(composer).tags().direct()
                    n.end(false)
                    color
                }
                3 -> {
                    val n = composer as UiComposerImpl
                    n.startReplaceGroup(-1001025460)
                    val color = ThemeAccess.colors(composer).tags().fast()
                    n.end(false)
                    color
                }
                else -> throw GroupSupport.invalidBranch(-1001029770, composer as UiComposerImpl, false)
            }
        }

        /** Reads the whole input, growing the chunk size as more data arrives. */
        @JvmStatic
        @Throws(IOException::class)
        fun ByteInput.readAllBytes(): ByteArray {
            val bufs = ArrayDeque<ByteArray>(20)
            // highestOneBit(0) is 0, so the first chunk size is max(128, 0) capped at 8192, which
            // is 128.
            var chunkSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
            var total = 0
            // The cap is Int.MAX_VALUE − 8; the last chunk is cut down so that total never passes
            // it.
            while (total < 2147483639) {
                val size = Math.min(chunkSize, 2147483639 - total)
                val chunk = ByteArray(size)
                bufs.add(chunk)
                var offset = 0
                while (offset < size) {
                    // End of input hands every chunk so far to concatChunks, including the partly
                    // filled one. Example: 300 bytes fill the 128-byte chunk and put 172 into the
                    // 512-byte one, so the result is 300 bytes.
                    val n = read(chunk, offset, size - offset)
                    if (n == -1) {
                        return concatChunks(bufs, total)
                    }
                    offset += n
                    total += n
                }
                // Chunk sizes grow fourfold below 4096 and twofold from there: 128, 512, 2048,
                // 8192, 16384, and so on.
                val grown = chunkSize.toLong() * (if (chunkSize < 4096) 4 else 2)
                // The product is computed as a Long and clamped to the Int range before it is
                // stored, so doubling can never wrap around.
                chunkSize = if (grown > 2147483647L) {
                    Int.MAX_VALUE
                } else if (grown < -2147483648L) {
                    Int.MIN_VALUE
                } else {
                    grown.toInt()
                }
            }
            // At the cap, one more byte is probed: any further data throws OutOfMemoryError,
            // otherwise exactly the capped amount is returned.
            if (read() != -1) {
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }
            return concatChunks(bufs, 2147483639)
        }
    }

    abstract fun appendAll(source: ElementSource, accumulator: Set<*>)

    abstract fun countItems(source: ElementSource): Int
}
