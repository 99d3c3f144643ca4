/*
 * Holds unrelated top-level helpers: Compose renderers for a content switch, a checkbox item, a
 * shield label, a two-option toggle with a sliding selector, async images and a spacer; an
 * ISO-8601 instant formatter and parser; and small list, policy, blend-mode, permission and search
 * helpers. The renderers share one pattern. Each gives every argument a three-bit slot starting at
 * bit 1 of an int mask, runs its body only when W(...) returns true and otherwise calls Z(), then
 * stores a lambda of its own arguments on the scope from u(). Values kept across calls are read
 * with T() and written with r0(), and vr3.a marks an empty slot. formatInstant and parseInstant
 * share powersOfTen and the digit, error and padding helpers at the end, and the toggle row draws
 * its parts through renderLeadingSection and renderTrailingSection, both ending in
 * renderIconWithLabel.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.view.ViewConfiguration
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import coil.compose.AsyncImagePainter
import coil.compose.ContentPainterModifier
import com.norraren.android.R
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import kotlin.NoWhenBranchMatchedException

/**
 * Platform attribute ids for a vector drawable's root element, in a fixed order; each array here
 * except drawableAttrs begins with android.R.attr.name.
 */
val vectorDrawableAttrs = intArrayOf(
    android.R.attr.name,
    android.R.attr.tint,
    android.R.attr.height,
    android.R.attr.width,
    android.R.attr.alpha,
    android.R.attr.autoMirrored,
    android.R.attr.tintMode,
    android.R.attr.viewportWidth,
    android.R.attr.viewportHeight
)

/**
 * Attribute ids for a group element: name, pivot, scale, rotation and translation values.
 */
val groupAttrs = intArrayOf(
    android.R.attr.name,
    android.R.attr.pivotX,
    android.R.attr.pivotY,
    android.R.attr.scaleX,
    android.R.attr.scaleY,
    android.R.attr.rotation,
    android.R.attr.translateX,
    android.R.attr.translateY
)

/**
 * Attribute ids for a path element, covering fill, stroke and trim values besides name and
 * pathData.
 */
val pathAttrs = intArrayOf(
    android.R.attr.name,
    android.R.attr.fillColor,
    android.R.attr.pathData,
    android.R.attr.strokeColor,
    android.R.attr.strokeWidth,
    android.R.attr.trimPathStart,
    android.R.attr.trimPathEnd,
    android.R.attr.trimPathOffset,
    android.R.attr.strokeLineCap,
    android.R.attr.strokeLineJoin,
    android.R.attr.strokeMiterLimit,
    android.R.attr.strokeAlpha,
    android.R.attr.fillAlpha,
    android.R.attr.fillType
)

/**
 * Attribute ids for a clip-path element: name, pathData and fillType.
 */
val clipPathAttrs = intArrayOf(
    android.R.attr.name,
    android.R.attr.pathData,
    android.R.attr.fillType
)

val drawableAttrs = intArrayOf(
    android.R.attr.drawable
)

val animatedVectorAttrs = intArrayOf(
    android.R.attr.name,
    android.R.attr.animation
)

/**
 * Each of these lookups is built once, when the file's values are initialised, by passing lo3 a
 * fixed int key, a lambda instance made with a small int, and false.
 */
val nineKeyLookup = lo3(1629719680, ScreenContentLambda6(9), false)

val eightKeyLookup = lo3(-1049400649, WidgetContentLambda(8), false)

// Constructed but never read.
private val listRowKey = lo3(1592543671, WidgetContentLambda(9), false)

val tenKeyLookup = lo3(436939878, WidgetContentLambda(10), false)

val elevenKeyLookup = lo3(382458807, ScreenComposer(14), false)

val zeroKeyLookup = lo3(628771097, ScreenRouteContent(0), false)

val oneKeyLookup = lo3(688244028, ScreenRouteContent(14), false)

val fiveKeyLookup = lo3(-1416006978, ScreenContentLambda5(5), false)

val twentyTwoKeyLookup = lo3(-994990787, ScreenContentLambda5(22), false)

val fourteenKeyLookup = lo3(-1963709881, ScreenRouteLambda(14), false)

val firstKeyLookup = lo3(-2013838290, ScreenDispatcher(1), false)

val nineteenKeyLookup = lo3(-2117872274, ScreenDispatcher(19), false)

val noOpCallback = ScopeUpdateKey(1)

/**
 * Entry i is 10 to the power i for i from 0 to 9; the last entry still fits an Int. formatInstant
 * indexes it up to 9, and parseInstant uses 9 - fractionLength, which stays within 0..8.
 */
val powersOfTen = intArrayOf(
    1, 10, 100, 1_000, 10_000, 100_000, 1_000_000, 10_000_000, 100_000_000, 1_000_000_000
)

/**
 * Positions of the ten date and time digits in the fixed "-MM-DDTHH:MM:SS" part, counted from the
 * index where the year's digits end: month at +1 and +2, day at +4 and +5, and so on to the
 * seconds at +13 and +14.
 */
val digitOffsets = intArrayOf(1, 2, 4, 5, 7, 8, 10, 11, 13, 14)

/**
 * Positions of the two colons in a "+HH:MM:SS" offset, counted from the sign.
 */
val colonOffsets = intArrayOf(3, 6)

/**
 * Positions of the six digits in a "+HH:MM:SS" offset, counted from the sign; parseInstant skips
 * those past the end of shorter offsets.
 */
val fractionDigitIndices = intArrayOf(1, 2, 4, 5, 7, 8)

val emptyScope = SingletonProvider(1)

/**
 * Returns null when no item matches id. Otherwise it returns a new ArrayList in the same order, in
 * which every matching row, not only the first, is replaced by transform(row) and the others are
 * kept as they are.
 */
fun mapMatchingItems(
    items: List<ActivityRecord>,
    id: Long,
    transform: (ActivityRecord) -> ActivityRecord
): ArrayList<ActivityRecord>? {
    if (items.any { RecordUtils.matches(it, id) }) {
        // The list is scanned twice, first by any and then by mapTo, and transform runs exactly
        // once for each matching row.
        return items.mapTo(ArrayList<ActivityRecord>(bd3.o(items, 10))) { row ->
            if (RecordUtils.matches(row, id)) transform(row) else row
        }
    }
    return null
}

/**
 * Renders content with the renderer for its type: TextDataSource, CardDataSource or
 * AnnotationDataSource, each receiving onClick, state, the composer and part of the mask. Any
 * other type throws whatever l8e.t returns instead of rendering.
 */
fun renderPainterSource(
    content: DataSource2,
    onClick: (Any?) -> Unit,
    state: wdc,
    composer: xr3,
    changed: Int
) {
    val n = composer as n09
    n.i0(1019922579)
    // Builds the argument mask: 4 or 2 in the content slot (bits 1-2) from n.g(content), and 32 or
    // 16 in the onClick slot (bits 4-5) from n.i(onClick), combined with the caller's bits. Unlike
    // the functions below, these flags are ORed in even when the caller already set a slot.
    val dirty = (if (n.g(content)) 4 else 2) or changed or (if (n.i(onClick)) 32 else 16)
    // 147 keeps bit 0 and the low bits of three slots, and the test is false only when bit 0 is
    // clear and the slots read exactly 2, 16 and 128. With changed = 128, content flag 2 and
    // onClick flag 16, dirty is 146 and Z() runs; content flag 4 gives 148, and the body runs.
    if (n.W(dirty and 1, (dirty and 147) != 146)) {
        when (content) {
            is TextDataSource -> {
                n.g0(893062270)
                // dirty and 1022 clears bit 0 and keeps bits 1-9, the three argument slots, for
                // the child renderer.
                TextSourceViews.renderTextSource(content, onClick, state, n, dirty and 1022)
                n.q(false)
            }
            is CardDataSource -> {
                n.g0(893068220)
                CardViews.drawCard(content, onClick, state, n, dirty and 1022)
                n.q(false)
            }
            is AnnotationDataSource -> {
                n.g0(893074075)
                SelectionControls.createAnnotation(content, onClick, state, n, dirty and 1022)
                n.q(false)
            }
            else -> throw l8e.t(893060720, n, false)
        }
    } else {
        n.Z()
    }
    // When u() is non-null, its d field receives SourceRestartLambda holding the same arguments
    // and the original changed value, not dirty.
    val updateScope = n.u()
    if (updateScope != null) {
        updateScope.d = SourceRestartLambda(content, onClick, state, changed, 13)
    }
}

/**
 * Emits a layout node whose modifier is built from itemModifier, the surface color, bottom insets
 * and Dimens.spacingLg. Its only child is a checkbox showing listState.selection in the accent
 * colors, and toggling it calls a cached CallbackAdapter that wraps modifier.
 */
fun renderSelectableItem(
    listState: ErrorState11,
    modifier: (Any?) -> Unit,
    itemModifier: wdc,
    composer: xr3,
    changed: Int
) {
    val composable = composer as n09
    composable.i0(1216817852)
    var mask = changed
    // A slot is computed only when the caller left it zero. A caller that already put 4 in bits
    // 1-2 keeps that value, and g(listState) is not called.
    if ((changed and 6) == 0) {
        mask = (if (composable.g(listState)) 4 else 2) or changed
    }
    if ((changed and 48) == 0) {
        mask = mask or (if (composable.i(modifier)) 32 else 16)
    }
    if ((changed and 384) == 0) {
        mask = mask or (if (composable.g(itemModifier)) 256 else 128)
    }
    if (composable.W(mask and 1, (mask and 147) != 146)) {
        val listItem = InsetPadding.bottomInsets(be4.y(itemModifier, AppColors.surface(composable), he4.e), composable, 1)
        DimensLocal.current(composable)
        val horizontalBox = g41.J(Dimens.spacingLg, 0.0f, 2, listItem)
        val rightAligned = me2.d(bi2.g, false)
        // The hash of T, the value of m() and the modifier from t41.H are written into the new
        // node below with fd2.k0 and fd2.d0. The same sequence of writes recurs in the shield,
        // toggle and icon-label functions.
        val rowRef = composable.T.hashCode()
        val composeRef = composable.m()
        val rowModifier = t41.H(composable, horizontalBox)
        val nodeFactory = mr3.b
        composable.k0()
        // When S is true, l(nodeFactory) is called, otherwise u0(); both paths reach the fd2
        // writes and, at the end of the body, q(true).
        if (composable.S) {
            composable.l(nodeFactory)
        } else {
            composable.u0()
        }
        fd2.k0(composable, rightAligned, mr3.g)
        fd2.k0(composable, composeRef, mr3.f)
        fd2.k0(composable, rowRef, mr3.j)
        fd2.d0(composable, mr3.k)
        fd2.k0(composable, rowModifier, mr3.d)
        val checkboxBox = androidx.compose.foundation.layout.b.v(tdc.a, 3)
        val checkboxChecked = listState.selection
        val checkboxColors = IndicatorColors(AppColors.accent(composable), AppColors.accent(composable))
        val checkboxShape = IndicatorDefaults.style(null, null, composable, 7).shape()
        val checkboxTheme = IndicatorStyle(checkboxColors, checkboxShape)
        // True when the modifier slot (bits 4-6) reads 32. In that case the cached CallbackAdapter
        // is replaced; otherwise it is built only when T() returns the empty marker vr3.a.
        val reloadCallback = (mask and 112) == 32
        var selectionToggle = composable.T()
        if (reloadCallback || selectionToggle === vr3.a) {
            selectionToggle = CallbackAdapter(3, modifier)
            composable.r0(selectionToggle)
        }
        SelectionControls.renderCheckbox(
            checkboxChecked,
            selectionToggle as Function0<*>,
            checkboxBox,
            checkboxTheme,
            composable,
            384,
            0
        )
        composable.q(true)
    } else {
        composable.Z()
    }
    val updateScope = composable.u()
    if (updateScope != null) {
        updateScope.d = SelectableRestartLambda(listState, modifier, itemModifier, changed, 13)
    }
}

/**
 * Emits a layout node holding the shield drawable tinted with the icon tint color, a
 * Dimens.spacingMd spacer, and the resolved label drawn in the caption style and the same tint.
 * The node's modifier combines modifier, AppShapes.card, the raised surface color, a 0.5f outline
 * in the subtle outline color and Dimens.spacingLg.
 */
fun renderShieldIcon(label: TextResource, modifier: wdc, composer: xr3, changed: Int) {
    val composable = composer as n09
    composable.i0(-942959604)
    val mask = (if (composable.g(label)) 4 else 2) or changed or (if (composable.g(modifier)) 32 else 16)
    // There are only two slots here, so 19 and 18 take the place of 147 and 146: the body runs
    // unless bit 0 is clear and the slots read 2 and 16.
    if (composable.W(mask and 1, (mask and 19) != 18)) {
        val containerModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0f)
        // The value from bm0.r is cast to AppShapes before AppShapes.card is read, and the cast
        // throws if that value has another type.
        bm0.r(composable) as AppShapes
        val roundedShape = AppShapes.card
        val backgroundBrush2 = be4.y(
            je4.j(containerModifier, roundedShape),
            AppTheme.colors(composable).surfaceColors().raised(),
            he4.e
        )
        bm0.r(composable) as AppShapes
        val borderedModifier = fe4.k(0.5f, AppTheme.colors(composable).outlineColors().subtle(), backgroundBrush2, roundedShape)
        DimensLocal.current(composable)
        val shieldBoxModifier = g41.H(borderedModifier, Dimens.spacingLg)
        val center = bi2.m
        val measurePolicy = pkf.a(uf1.a, center, composable, 48)
        val layoutRef = composable.T.hashCode()
        val composeRef = composable.m()
        val shieldContentModifier = t41.H(composable, shieldBoxModifier)
        val nodeFactory = mr3.b
        composable.k0()
        if (composable.S) {
            composable.l(nodeFactory)
        } else {
            composable.u0()
        }
        fd2.k0(composable, measurePolicy, mr3.g)
        fd2.k0(composable, composeRef, mr3.f)
        fd2.k0(composable, layoutRef, mr3.j)
        fd2.d0(composable, mr3.k)
        fd2.k0(composable, shieldContentModifier, mr3.d)
        val maskedImage = yh4.L(R.drawable.ic_svg_shield, 0, composable)
        val tintColor = AppTheme.colors(composable).iconColors().tint()
        jyk.a(maskedImage, null, null, null, null, 0.0f, xa2(5, tintColor), composable, 56, 60)
        DimensLocal.current(composable)
        val spacerWidth = Dimens.spacingMd
        l24.f(composable, androidx.compose.foundation.layout.b.r(tdc.a, spacerWidth))
        r3i.e(
            label.resolve(null, composable, 1),
            null,
            AppTheme.colors(composable).iconColors().tint(),
            null,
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
            AppTypography.current(composable).caption,
            composable,
            0,
            0,
            262138
        )
        composable.q(true)
    } else {
        composable.Z()
    }
    val updateScope = composable.u()
    if (updateScope != null) {
        updateScope.d = LabelRestartLambda(changed, 17, label, modifier)
    }
}

/**
 * Renders a two-option toggle. toggleState.left and toggleState.right are drawn side by side by
 * renderTrailingSection in the unselected style, while a selector drawn by renderLeadingSection in
 * the selected style moves between them. Clicking a side calls a cached CallbackAdapter (26 for
 * the left, 27 for the right) that wraps modifier, and clicking the selector calls SelectionToggle
 * with the current isLeftSelected. The three children carry layout ids and are measured by a
 * ToggleMeasurePolicy.
 */
fun renderToggleRow(
    toggleState: AppSectionControlState,
    modifier: (Any?) -> Unit,
    rowLayoutState: wdc,
    tokens: AirportInfoStoreHolder,
    composer: xr3,
    changed: Int
) {
    val endBaseline = toggleState.right
    val startBaseline = toggleState.left
    val token = composer as n09
    token.i0(-1912419058)
    val baseMask = (if (token.g(toggleState)) 4 else 2) or changed or (if (token.i(modifier)) 32 else 16)
    // The rowLayoutState slot is filled only if the caller left it 0. 1024 is always ORed into the
    // tokens slot (bits 10-12), so the comparison with 1170 (2 + 16 + 128 + 1024) treats that slot
    // as holding its lower value.
    val mask = (if ((changed and 384) == 0) baseMask or (if (token.g(rowLayoutState)) 256 else 128) else baseMask) or 1024
    val resolvedTokens: AirportInfoStoreHolder
    if (token.W(mask and 1, (mask and 1171) != 1170)) {
        token.b0()
        val defaultsMask: Int
        // When bit 0 of changed is set and E() is false, the passed tokens are kept and Z() is
        // called. Otherwise a new AirportInfoStoreHolder is built from the theme's selector, icon
        // and label colors, two caption styles and AppShapes.pill, and tokens is not read. Both
        // paths clear bits 10-12 (7168) from the mask.
        if ((changed and 1) != 0 && !token.E()) {
            token.Z()
            defaultsMask = mask and 7168.inv()
            resolvedTokens = tokens
        } else {
            val foreground = AppTheme.colors(token).selectorColors().thumb()
            val background = AppTheme.colors(token).selectorColors().track()
            val primaryColor = AppColors.primary(token)
            val inputBackground = AppTheme.colors(token).iconColors().muted()
            val cardBackground = AppTheme.colors(token).labelColors().selected()
            val secondaryCardBackground = AppTheme.colors(token).labelColors().unselected()
            val inputToken = ToggleColors(
                foreground,
                background,
                primaryColor,
                inputBackground,
                cardBackground,
                secondaryCardBackground
            )
            val labelStyle = AppTypography.current(token).caption
            val actionChipStyle = AppTypography.current(token).caption
            val chipTokens = ToggleTextStyles(labelStyle, actionChipStyle)
            bm0.r(token) as AppShapes
            val pillShape = AppShapes.pill
            val detailAvatarSpacer = ToggleShapes(pillShape, null, null)
            resolvedTokens = AirportInfoStoreHolder(inputToken, chipTokens, detailAvatarSpacer)
            defaultsMask = mask and 7168.inv()
        }
        // r() closes, on both paths, the section opened by b0() above.
        token.r()
        val selectedIndex = toggleState.isLeftSelected
        val empty = vr3.a
        // Both click adapters are built only when their slot holds vr3.a, so they keep the
        // modifier seen when they were first stored.
        var startClick = token.T()
        if (startClick === empty) {
            startClick = CallbackAdapter(26, modifier)
            token.r0(startClick)
        }
        val startClickContinuation = startClick as Function0<*>
        var endClick = token.T()
        if (endClick === empty) {
            endClick = CallbackAdapter(27, modifier)
            token.r0(endClick)
        }
        val endClickContinuation = endClick as Function0<*>
        DimensLocal.current(token)
        val weight = Dimens.spacingXs
        // Dimens.spacingXs is converted through d0 of the g85 local and truncated to an Int, then
        // passed to ToggleMeasurePolicy.
        val toggleOffset = (token.k(ht3.h) as g85).d0(weight).toInt()
        val toggleAnimationState = token.h(selectedIndex)
        var toggleTargetOffset = token.T()
        // Recomputed whenever h(selectedIndex) reports true or the slot is empty. fd2.R wraps the
        // left section when isLeftSelected is true and the right one otherwise, and its value is
        // what the selector later draws.
        if (toggleAnimationState || toggleTargetOffset === empty) {
            toggleTargetOffset = fd2.R(if (selectedIndex) startBaseline else endBaseline)
            token.r0(toggleTargetOffset)
        }
        val animatedOffset = toggleTargetOffset as cjc<*>
        // A single itd(0) is stored once and shared: ToggleMeasurePolicy receives it, and its j()
        // supplies the indicator's x offset when the right side is selected.
        var toggleUnreadOffset = token.T()
        if (toggleUnreadOffset === empty) {
            toggleUnreadOffset = itd(0)
            token.r0(toggleUnreadOffset)
        }
        val offsetAnimationSpec = toggleUnreadOffset as xhc
        val toggleOffsetAnimation = be4.y(
            je4.j(androidx.compose.foundation.layout.b.g(rowLayoutState, 38.0f), resolvedTokens.shapes.container),
            resolvedTokens.colors.rowBackground,
            he4.e
        )
        DimensLocal.current(token)
        val horizontalSliderTransition = g41.J(weight, 0.0f, 2, toggleOffsetAnimation)
        val animatedContentModifier = ToggleMeasurePolicy(offsetAnimationSpec, toggleOffset)
        val toggleRowRef = token.T.hashCode()
        val toggleRowLocals = token.m()
        val toggleRowSize = t41.H(token, horizontalSliderTransition)
        val nodeFactory = mr3.b
        token.k0()
        if (token.S) {
            token.l(nodeFactory)
        } else {
            token.u0()
        }
        fd2.k0(token, animatedContentModifier, mr3.g)
        fd2.k0(token, toggleRowLocals, mr3.f)
        fd2.k0(token, toggleRowRef, mr3.j)
        fd2.d0(token, mr3.k)
        fd2.k0(token, toggleRowSize, mr3.d)
        // Packs the x offset into the high 32 bits, y stays 0.
        val indicatorOffset = (if (selectedIndex) 0 else (offsetAnimationSpec as itd).j()).toLong()
        // (0L and 4294967295L) is 0, so the low half stays empty. An x of 120 gives 120 shl 32 =
        // 515396075520; with the left side selected, x and the whole value are 0.
        val selectedBounds = (indicatorOffset shl 32) or (0L and 4294967295L)
        val indicatorAnimation = ce4.I(250, 0, null, 6)
        // us0.c is given the packed target wrapped in rda, bm0.i, the ce4.I spec and the label
        // "IntOffsetAnimation", and its result feeds OffsetProvider below.
        val animatedIndicatorOffset = us0.c(
            rda(selectedBounds),
            bm0.i,
            indicatorAnimation,
            null,
            "IntOffsetAnimation",
            null,
            token,
            384,
            8
        )
        // The left and right sections get layout ids "LayoutIdLeftSection" and
        // "LayoutIdRightSection". Each is made clickable through b.b with the object T() returns,
        // or with wf0.d(token) when T() returns vr3.a.
        val rowLayoutId = lm4.r(tdc.a, "LayoutIdLeftSection")
        val rowMotionClick = token.T()
        renderTrailingSection(
            startBaseline,
            resolvedTokens,
            androidx.compose.foundation.b.b(
                rowLayoutId,
                (if (rowMotionClick === empty) wf0.d(token) else rowMotionClick) as yhc,
                null,
                false,
                null,
                startClickContinuation,
                28
            ),
            token,
            0
        )
        val rowSelectedIndex = lm4.r(tdc.a, "LayoutIdRightSection")
        val rowMotionClick2 = token.T()
        renderTrailingSection(
            endBaseline,
            resolvedTokens,
            androidx.compose.foundation.b.b(
                rowSelectedIndex,
                (if (rowMotionClick2 === empty) wf0.d(token) else rowMotionClick2) as yhc,
                null,
                false,
                null,
                endClickContinuation,
                28
            ),
            token,
            0
        )
        // The selector gets the id "LayoutIdSelector". Its OffsetProvider is rebuilt when
        // g(animatedIndicatorOffset) reports true and is attached with bm0.x.
        val indicatorOffsets = lm4.r(tdc.a, "LayoutIdSelector")
        val intOffsetAnimationState = token.g(animatedIndicatorOffset)
        var indicatorOffsetsClick = token.T()
        if (intOffsetAnimationState || indicatorOffsetsClick === empty) {
            indicatorOffsetsClick = OffsetProvider(animatedIndicatorOffset, 1)
            token.r0(indicatorOffsetsClick)
        }
        val indicatorOffsetsReceived = bm0.x(indicatorOffsets, indicatorOffsetsClick as Function1<*, *>)
        val onAnimationFinished = token.T()
        val selectorInteraction = (if (onAnimationFinished === empty) wf0.d(token) else onAnimationFinished) as yhc
        // This tests defaultsMask, not mask. A 32 in its modifier slot (bits 4-6) forces a new
        // SelectionToggle even when isLeftSelected has not changed.
        val callbackChanged = (defaultsMask and 112) == 32
        val selectionChanged = token.h(selectedIndex) or callbackChanged
        var selectionClick = token.T()
        if (selectionChanged || selectionClick === empty) {
            selectionClick = SelectionToggle(0, modifier, selectedIndex)
            token.r0(selectionClick)
        }
        val selectionBounds = androidx.compose.foundation.b.b(
            indicatorOffsetsReceived,
            selectorInteraction,
            null,
            false,
            null,
            selectionClick as Function0<*>,
            28
        )
        // The selector shows animatedOffset.value, the section chosen in the fd2.R step above,
        // styled with the selected tokens.
        renderLeadingSection(animatedOffset.value as AudioSession, resolvedTokens, selectionBounds, token, 0)
        token.q(true)
    } else {
        token.Z()
        // On the Z() path the caller's tokens go into the restart lambda, so it receives either
        // those or the defaults built above.
        resolvedTokens = tokens
    }
    val updateScope = token.u()
    if (updateScope != null) {
        updateScope.d = ToggleRestartLambda(toggleState, modifier, rowLayoutState, resolvedTokens, changed, 1)
    }
}

/**
 * Builds an image request from path, gives it a size resolver when it has none, gets a painter
 * from t4c.p, and hands everything to renderImageContent with the caller's mask remapped to that
 * function's argument order.
 */
fun renderAsyncImage(
    path: Any?,
    contentDescription: String?,
    imagePainter: lw9,
    state: wdc,
    animationState: ((Any?) -> Unit)?,
    imageHandle: ((Any?) -> Unit)?,
    origin: vg0,
    initialState: d74,
    image: Float,
    description: od3?,
    composer: xr3,
    changed: Int,
    changed1: Int,
) {
    val composable = composer as n09
    composable.i0(-2030202961)
    var requestData: ix9
    // A path that is already an ix9 is used as it is. Anything else, null included, is set as the
    // c field of a dx9 builder created with the Context local.
    if (path is ix9) {
        requestData = path
    } else {
        val builder = dx9(composable.k(AndroidCompositionLocals_androidKt.b) as Context)
        builder.c = path
        requestData = builder.a()
    }
    composable.h0(402368983)
    // Only a request whose w.a is null is rebuilt. When initialState equals x8f.h the resolver is
    // a new cze(); otherwise it is a b54 remembered in the slot, inside its own h0/q(false) group.
    // The copy also sets n to the resolver, o and p to null, and s to 0.
    if (requestData.w.a == null) {
        val sizeResolver: x2h
        if (initialState == x8f.h) {
            sizeResolver = cze()
        } else {
            composable.h0(-492369756)
            var remembered = composable.T()
            if (remembered === vr3.a) {
                remembered = b54()
                composable.r0(remembered)
            }
            composable.q(false)
            sizeResolver = remembered as x2h
        }
        val sizeResolverRequest = ix9.a(requestData)
        sizeResolverRequest.n = sizeResolver
        sizeResolverRequest.o = null
        sizeResolverRequest.p = null
        sizeResolverRequest.s = 0
        requestData = sizeResolverRequest.a()
    }
    composable.q(false)
    // changed shr 9 moves the slots of origin, initialState, image and description (bits 19-30)
    // down to bits 10-21, the slots of command, completion, logger and sync in renderImageContent.
    // For example, an origin flag of 4 at bit 20 becomes 2048 at bit 11.
    val requestComposable = changed shr 9
    val requestPhaseComposable = requestComposable and 57344
    val composePainter = t4c.p(requestData, imagePainter, animationState, imageHandle, initialState, composable)
    val resolvedSize = requestData.u
    // The contentDescription slot (bits 4-6) is shifted up by 3 into bits 7-9, the slot of value.
    // When requestData.u is a b54, such as the remembered resolver above, it is chained onto
    // state.
    renderImageContent(
        if (resolvedSize is b54) state.then(resolvedSize as wdc) else state,
        composePainter,
        contentDescription,
        origin,
        initialState,
        image,
        description,
        composable,
        ((changed shl 3) and 896) or (requestComposable and 7168) or requestPhaseComposable or
            (458752 and requestComposable) or (requestComposable and 3670016)
    )
    // If u() returns null the function ends here; otherwise d receives gj1 with every argument and
    // both masks.
    val updateScope = composable.u() ?: return
    updateScope.d = gj1(
        path,
        contentDescription,
        imagePainter,
        state,
        animationState,
        imageHandle,
        origin,
        initialState,
        image,
        description,
        changed,
        changed1
    )
}

/**
 * Emits a spacer of height BarDimens.height. Its modifier starts from tdc.a, applies b.e(...,
 * 1.0f), adds InsetPadding.imeInsets only when showInsets is true, and then adds bottom insets.
 */
fun renderPaddedBox(showInsets: Boolean, modifier: wdc, composer: xr3, changed: Int) {
    var currentModifier = modifier
    val composable = composer as n09
    composable.i0(-688414424)
    // 48 is ORed into the modifier slot before the check, so only bit 0 and bit 1 of changed
    // decide whether (mask and 19) differs from 18.
    val mask = changed or 48
    if (composable.W(mask and 1, (mask and 19) != 18)) {
        val containerModifier = tdc.a
        val childModifier = androidx.compose.foundation.layout.b.e(containerModifier, 1.0f)
        val paddedContent: wdc
        // Both branches open and close a g0 group, each under a different key.
        if (showInsets) {
            composable.g0(-85046479)
            paddedContent = InsetPadding.imeInsets(containerModifier, composable, 1)
            composable.q(false)
        } else {
            composable.g0(-84968886)
            composable.q(false)
            paddedContent = containerModifier
        }
        val boxLayout = InsetPadding.bottomInsets(childModifier.then(paddedContent), composable, 1)
        l24.f(composable, androidx.compose.foundation.layout.b.g(boxLayout, BarDimens.height))
        // After the body runs, the restart lambda receives tdc.a instead of the passed modifier;
        // on the Z() path it keeps the passed one.
        currentModifier = containerModifier
    } else {
        composable.Z()
    }
    val updateScope = composable.u()
    if (updateScope != null) {
        updateScope.d = PaddedBoxRestartLambda(showInsets, currentModifier, changed, 1)
    }
}

/**
 * Emits one layout node for a painter. Its modifier is image, given semantics from g8g.c when
 * value is non-null, passed through je4.k and followed by ContentPainterModifier. mz.g serves as
 * the measure policy, and the density, layout direction and view configuration locals are written
 * into the node.
 */
fun renderImageContent(
    image: wdc,
    payload: AsyncImagePainter,
    value: String?,
    command: vg0,
    completion: d74,
    logger: Float,
    sync: od3?,
    phase: xr3,
    requestQueue: Int
) {
    val composable = phase as n09
    composable.i0(10290533)
    // ContentPainterModifier receives payload, command, completion, logger and sync in that order.
    var contentModifier: wdc = je4.k(if (value != null) g8g.c(image, false, ij1(value, 0)) else image)
        .then(ContentPainterModifier(payload, command, completion, logger, sync))
    val measurePolicy = mz.g
    composable.h0(544976794)
    val density = composable.k(ht3.h) as g85
    val layoutDirection = composable.k(ht3.n) as hza
    val viewConfiguration = composable.k(ht3.t) as xik
    // Any chain other than tdc.a gets bt3 over m() prepended and then passes through t41.H; a bare
    // tdc.a skips both steps.
    if (contentModifier !== tdc.a) {
        contentModifier = t41.H(composable, bt3(composable.m()).then(contentModifier))
    }
    val nodeFactory = mr3.b
    composable.h0(1405779621)
    composable.k0()
    if (composable.S) {
        // Here nodeFactory is wrapped in n40(..., 5) before l() is called, unlike the other layout
        // functions in this file.
        composable.l(n40(nodeFactory, 5))
    } else {
        composable.u0()
    }
    fd2.k0(composable, measurePolicy, mr3.g)
    fd2.k0(composable, density, mr3.e)
    fd2.k0(composable, layoutDirection, mr3.h)
    fd2.k0(composable, viewConfiguration, mr3.i)
    fd2.k0(composable, contentModifier, mr3.d)
    // These three closing calls pair, innermost first, with k0, h0(1405779621) and h0(544976794)
    // above.
    composable.q(true)
    composable.q(false)
    composable.q(false)
    val updateScope = composable.u() ?: return
    updateScope.d = hj1(image, payload, value, command, completion, logger, sync, requestQueue)
}

/**
 * Lays out an optional icon and a label in a node built from quotedPadding and Dimens.spacingLg.
 * When listState.iconRes is non-null it is shown through ct0.b with IconContent(quotedContent),
 * followed by a Dimens.spacingSm spacer. The resolved label is then shown through ct0.b with
 * LabelContent(resendTextStyle, isUserMessage). imageUrl is used only as the changed mask.
 */
fun renderIconWithLabel(
    listState: AudioSession,
    quotedContent: Long,
    isUserMessage: Long,
    resendTextStyle: x4i,
    quotedPadding: wdc,
    composer: xr3,
    imageUrl: Int
) {
    val textView = composer as n09
    textView.i0(459367458)
    var mask = imageUrl
    // There are five slots. f() checks the two Long arguments and g() the others, and 9363 and
    // 9362 extend the 147/146 test to the slots up to bit 15.
    if ((imageUrl and 6) == 0) {
        mask = (if (textView.g(listState)) 4 else 2) or imageUrl
    }
    if ((imageUrl and 48) == 0) {
        mask = mask or (if (textView.f(quotedContent)) 32 else 16)
    }
    if ((imageUrl and 384) == 0) {
        mask = mask or (if (textView.f(isUserMessage)) 256 else 128)
    }
    if ((imageUrl and 3072) == 0) {
        mask = mask or (if (textView.g(resendTextStyle)) 2048 else 1024)
    }
    if ((imageUrl and 24576) == 0) {
        mask = mask or (if (textView.g(quotedPadding)) 16384 else 8192)
    }
    if (textView.W(mask and 1, (mask and 9363) != 9362)) {
        DimensLocal.current(textView)
        val contentBox = g41.J(Dimens.spacingLg, 0.0f, 2, quotedPadding)
        val measureBlocks = pkf.a(uf1.e, bi2.m, textView, 54)
        val contentRef = textView.T.hashCode()
        val measureRef = textView.m()
        val quotedPaddingModifier = t41.H(textView, contentBox)
        val nodeFactory = mr3.b
        textView.k0()
        if (textView.S) {
            textView.l(nodeFactory)
        } else {
            textView.u0()
        }
        fd2.k0(textView, measureBlocks, mr3.g)
        fd2.k0(textView, measureRef, mr3.f)
        fd2.k0(textView, contentRef, mr3.j)
        fd2.d0(textView, mr3.k)
        fd2.k0(textView, quotedPaddingModifier, mr3.d)
        val builtInInsets = listState.iconRes
        val empty = vr3.a
        // The icon branch and the empty branch each use their own g0 key, so the group structure
        // depends on whether an icon is present.
        if (builtInInsets != null) {
            textView.g0(-1466956984)
            val opaqueActionBar = listState.iconRes
            var opaqueActionBarProvider = textView.T()
            if (opaqueActionBarProvider === empty) {
                opaqueActionBarProvider = TransitionSpecs(26)
                textView.r0(opaqueActionBarProvider)
            }
            ct0.b(
                opaqueActionBar,
                null,
                opaqueActionBarProvider as Function1<*, *>,
                null,
                null,
                null,
                bdk.u(696631737, IconContent(quotedContent), textView),
                textView,
                1573248,
                58
            )
            DimensLocal.current(textView)
            val iconSpacing = Dimens.spacingSm
            l24.f(textView, androidx.compose.foundation.layout.b.r(tdc.a, iconSpacing))
            textView.q(false)
        } else {
            textView.g0(-1466468796)
            textView.q(false)
        }
        // TransitionSpecs(26) and TransitionSpecs(27) are each stored once on first use and then
        // read back from T().
        val selectedId = listState.label.resolve(null, textView, 1)
        var selectionCallback = textView.T()
        if (selectionCallback === empty) {
            selectionCallback = TransitionSpecs(27)
            textView.r0(selectionCallback)
        }
        ct0.b(
            selectedId,
            null,
            selectionCallback as Function1<*, *>,
            null,
            null,
            null,
            bdk.u(1025643034, LabelContent(resendTextStyle, isUserMessage), textView),
            textView,
            1573248,
            58
        )
        textView.q(true)
    } else {
        textView.Z()
    }
    val updateScope = textView.u()
    if (updateScope != null) {
        updateScope.d = IconLabelRestartLambda(listState, quotedContent, isUserMessage, resendTextStyle, quotedPadding, imageUrl)
    }
}

/**
 * Draws listState as the selected option. modifier gets tokens.shapes.container and
 * colors.indicatorBackground through be4.y, and renderIconWithLabel receives the selected icon and
 * text colors along with textStyles.selected.
 */
fun renderLeadingSection(
    listState: AudioSession,
    tokens: AirportInfoStoreHolder,
    modifier: wdc,
    composer: xr3,
    quotedInset: Int
) {
    val composable = composer as n09
    composable.i0(2038740058)
    var mask = quotedInset
    if ((quotedInset and 6) == 0) {
        mask = (if (composable.g(listState)) 4 else 2) or quotedInset
    }
    if ((quotedInset and 48) == 0) {
        mask = mask or (if (composable.g(tokens)) 32 else 16)
    }
    if ((quotedInset and 384) == 0) {
        mask = mask or (if (composable.g(modifier)) 256 else 128)
    }
    if (composable.W(mask and 1, (mask and 147) != 146)) {
        val intrinsicButtonSize = tokens.shapes
        val sectionModifier = tokens.colors
        val sectionBackgroundBrush = be4.y(
            je4.j(modifier, intrinsicButtonSize.container),
            sectionModifier.indicatorBackground,
            he4.e
        )
        // Only the listState slot (mask and 14, bits 1-3) is forwarded. The other four slots stay
        // 0, so renderIconWithLabel computes them itself, and the padding argument it receives is
        // built in this call.
        renderIconWithLabel(
            listState,
            sectionModifier.selectedIcon,
            sectionModifier.selectedText,
            tokens.textStyles.selected,
            sectionBackgroundBrush,
            composable,
            mask and 14
        )
    } else {
        composable.Z()
    }
    val updateScope = composable.u()
    if (updateScope != null) {
        updateScope.d = SectionRestartLambda(listState, tokens, modifier, quotedInset, 0)
    }
}

/**
 * Draws userKey as an unselected option, using the unselected icon and text colors and
 * textStyles.unselected. padding is passed through unchanged, and modifier is the caller's mask.
 */
fun renderTrailingSection(
    userKey: AudioSession,
    msgId: AirportInfoStoreHolder,
    padding: wdc,
    typing: xr3,
    modifier: Int
) {
    val composable = typing as n09
    composable.i0(136448819)
    var mask = modifier
    if ((modifier and 6) == 0) {
        mask = (if (composable.g(userKey)) 4 else 2) or modifier
    }
    if ((modifier and 48) == 0) {
        mask = mask or (if (composable.g(msgId)) 32 else 16)
    }
    if ((modifier and 384) == 0) {
        mask = mask or (if (composable.g(padding)) 256 else 128)
    }
    if (composable.W(mask and 1, (mask and 147) != 146)) {
        val primaryButtonSize = msgId.colors
        // (mask shl 6) and 57344 moves the padding slot from bits 7-9 to bits 13-15, the slot of
        // renderIconWithLabel's fifth argument, so a padding flag of 256 becomes 16384.
        renderIconWithLabel(
            userKey,
            primaryButtonSize.unselectedIcon,
            primaryButtonSize.unselectedText,
            msgId.textStyles.unselected,
            padding,
            composable,
            (mask and 14) or ((mask shl 6) and 57344)
        )
    } else {
        composable.Z()
    }
    val updateScope = composable.u()
    if (updateScope != null) {
        updateScope.d = SectionRestartLambda(userKey, msgId, padding, modifier, 1)
    }
}

/**
 * Formats an instant as an ISO-8601 UTC string: a year of at least four digits (with '+' from
 * 10000 up and '-' below zero), then two-digit month, day, hour, minute and second, an optional
 * fraction of 3, 6 or 9 digits, and a closing 'Z'. The value read from instant.a is split into a
 * day number and the seconds within that day. The day number becomes a date through a calendar
 * whose years start on 1 March, which puts the leap day at the end of the year.
 */
fun formatInstant(instant: xca): String {
    val instantText = StringBuilder()
    val totalSeconds = instant.a
    val baseEpochDay = totalSeconds / 86400L
    var yearAdjustment = 0L
    // Floor division. Kotlin's / truncates toward zero, so a negative count that is not a whole
    // number of days is lowered by one day: -1 second gives day -1, not 0.
    val currentEpochDay =
        if ((totalSeconds xor 86400L) < 0L && baseEpochDay * 86400L != totalSeconds) baseEpochDay - 1L else baseEpochDay
    val secondsCountBase = totalSeconds % 86400L
    // Floor modulo without a branch. The sign test is all ones when the remainder is negative and
    // nonzero, which adds 86400, so -1 second gives -1 + 86400 = 86399, read as 23:59:59.
    val secondsCount =
        (secondsCountBase + (86400L and (((secondsCountBase xor 86400L) and (-secondsCountBase or secondsCountBase)) shr 63))).toInt()
    // Days counted from 0000-03-01, shifted into whole 400-year cycles when negative.
    var shiftedEpochDay = currentEpochDay + 719528 - 60
    // Negative day counts are raised by whole 146097-day (400-year) cycles and the year is lowered
    // by the same amount, so the divisions below see only non-negative values.
    if (shiftedEpochDay < 0L) {
        val cycles = (shiftedEpochDay + 1L) / 146097L - 1L
        yearAdjustment = 400 * cycles
        shiftedEpochDay += -cycles * 146097L
    }
    // Estimates the year as 400 x days / 146097, with +591 for rounding. The estimate can be one
    // too high, and the check below undoes that. For 0 seconds, shiftedEpochDay 719468 gives
    // approxYear 1969 and daysSinceMarchFirst 306.
    var approxYear = (400L * shiftedEpochDay + 591) / 146097
    var daysSinceMarchFirst =
        shiftedEpochDay - (approxYear / 400L + (approxYear / 4L + 365L * approxYear - approxYear / 100L))
    if (daysSinceMarchFirst < 0L) {
        approxYear += -1L
        daysSinceMarchFirst =
            shiftedEpochDay - (approxYear / 400L + (approxYear / 4L + 365L * approxYear - approxYear / 100L))
    }
    val calendarAdjustedDayOfYear = daysSinceMarchFirst.toInt()
    // (5d + 2) / 153 gives a March-based month index from 0 to 11. Day 306 gives monthPrime 10, so
    // month is (10 + 2) % 12 + 1 = 1 and dayOfMonth is 306 - 3065 / 10 + 1 = 1.
    val monthPrime = (calendarAdjustedDayOfYear * 5 + 2) / 153
    val month = (monthPrime + 2) % 12 + 1
    val dayOfMonth = calendarAdjustedDayOfYear - (monthPrime * 306 + 5) / 10 + 1
    // January and February (monthPrime 10 and 11) belong to the next calendar year, so monthPrime
    // / 10 adds one; the 0-second trace ends with 1969 + 1 = 1970.
    val calendarAdjustedYear = (approxYear + yearAdjustment + monthPrime / 10).toInt()
    val hour = secondsCount / 3600
    val minutes = secondsCount - hour * 3600
    val minute = minutes / 60
    val second = minutes - minute * 60
    val nanos = instant.b
    // Years below 1000 in magnitude are padded to four digits by adding or subtracting 10000 and
    // then deleting the leading 1. So 5 gives 10005 and then "0005", and -5 gives -10005 and then
    // "-0005".
    if (Math.abs(calendarAdjustedYear) < 1000) {
        val absYearStr = StringBuilder()
        if (calendarAdjustedYear >= 0) {
            absYearStr.append(calendarAdjustedYear + 10000)
            absYearStr.deleteCharAt(0)
        } else {
            absYearStr.append(calendarAdjustedYear - 10000)
            absYearStr.deleteCharAt(1)
        }
        instantText.append(absYearStr)
    } else {
        // Years from 10000 up get an explicit '+'; years of -1000 and below already print their
        // '-'.
        if (calendarAdjustedYear >= 10000) {
            instantText.append('+')
        }
        instantText.append(calendarAdjustedYear)
    }
    instantText.append('-')
    appendTwoDigits(instantText, instantText, month)
    instantText.append('-')
    appendTwoDigits(instantText, instantText, dayOfMonth)
    instantText.append('T')
    appendTwoDigits(instantText, instantText, hour)
    instantText.append(':')
    appendTwoDigits(instantText, instantText, minute)
    instantText.append(':')
    appendTwoDigits(instantText, instantText, second)
    if (nanos != 0) {
        instantText.append('.')
        var zeroDigits = 0
        // Counts the trailing decimal zeros of nanos. For a nonzero value below 1000000000 the
        // loop stops by index 9 of powersOfTen.
        while (nanos % powersOfTen[zeroDigits + 1] == 0) {
            zeroDigits++
        }
        // Only whole groups of three trailing zeros are dropped.
        val droppedDigits = zeroDigits - zeroDigits % 3
        // Adding 10 to the power (9 - droppedDigits) before substring(1) keeps the leading zeros.
        // 500000000 has 8 trailing zeros, 6 are dropped, and 500 + 1000 = 1500 gives "500"; 5000
        // has 3, all dropped, and 5 + 1000000 gives "000005".
        val dropLastZeroTriplets = (nanos / powersOfTen[droppedDigits] + powersOfTen[9 - droppedDigits]).toString()
        instantText.append(dropLastZeroTriplets.substring(1))
    }
    return instantText.append('Z').toString()
}

/**
 * Parses an ISO-8601 instant that must carry a UTC offset. It returns kotlin.time.b(nanos,
 * seconds), or the first error found, built by kotlin.time.a or appendError. The checks run in a
 * fixed order: year digits and sign, total length, separators, digits, fraction, offset, and
 * finally the ranges for month, day and time. Any step can return early.
 */
fun parseInstant(root: String): ada {
    if (root.isEmpty()) return kotlin.time.a(root, "An empty string is not a valid Instant")
    // A leading '+' or '-' becomes the sign; otherwise ' ' stands for no sign and signOffset stays
    // 0.
    val sign = root[0].takeIf { it == '+' || it == '-' } ?: ' '
    val signOffset = if (sign != ' ') 1 else 0
    var recoveredYear = 0
    var recoveredYearEndIndex = signOffset
    // Reads every leading digit. More than ten digits can overflow the Int, but such input is
    // rejected right after the loop and the value is never used.
    while (recoveredYearEndIndex < root.length && root[recoveredYearEndIndex] in '0'..'9') {
        recoveredYear = recoveredYear * 10 + (root[recoveredYearEndIndex] - '0')
        recoveredYearEndIndex += 1
    }
    val lengthYear = recoveredYearEndIndex - signOffset
    when {
        lengthYear > 10 -> appendError(root, "Expected at most 10 digits for the year number, got $lengthYear digits")
        // Ten digits pass only when the first is below '2', which keeps the value below
        // 2147483647.
        lengthYear == 10 && root[signOffset] >= '2' -> appendError(root, "Expected at most 9 digits for the year number or year 1000000000, got $lengthYear digits")
        // An unsigned year needs exactly four digits, and '+' needs more than four; '-' is allowed
        // with four or more digits, so "-0005" parses as year -5.
        lengthYear < 4 -> appendError(root, "The year number must be padded to 4 digits, got $lengthYear digits")
        sign == '+' && lengthYear == 4 -> appendError(root, "The '+' sign at the start is only valid for year numbers longer than 4 digits")
        sign == ' ' && lengthYear != 4 -> appendError(root, "A '+' or '-' sign is required for year numbers longer than 4 digits")
        else -> null
    }?.let { return it }
    val year = if (sign == '-') -recoveredYear else recoveredYear
    // The year is followed by 15 fixed characters, "-MM-DDTHH:MM:SS", plus at least one offset
    // character, hence 16. With an unsigned four-digit year, the shortest valid input is 20
    // characters long and ends in 'Z'.
    val expectedLength = recoveredYearEndIndex + 16
    if (root.length < expectedLength) return appendError(root, "The input string is too short")

    // With r = recoveredYearEndIndex, the separators sit at r and r + 3 ('-'), r + 6 ('T' or 't'),
    // and r + 9 and r + 12 (':'). The length check above keeps every one of these indices in
    // range.
    expectCharacter(root, "'-'", recoveredYearEndIndex) { it == '-' }?.let { return it }
    expectCharacter(root, "'-'", recoveredYearEndIndex + 3) { it == '-' }?.let { return it }
    expectCharacter(root, "'T' or 't'", recoveredYearEndIndex + 6) { it == 'T' || it == 't' }?.let { return it }
    expectCharacter(root, "':'", recoveredYearEndIndex + 9) { it == ':' }?.let { return it }
    expectCharacter(root, "':'", recoveredYearEndIndex + 12) { it == ':' }?.let { return it }

    // digitOffsets gives the ten digit positions of the fixed part, so readTwoDigits below only
    // ever reads ASCII digits.
    for (index in 0 until 10) {
        expectCharacter(root, "an ASCII digit", digitOffsets[index] + recoveredYearEndIndex) { it in '0'..'9' }?.let { return it }
    }

    val recoveredMonth = root.readTwoDigits(recoveredYearEndIndex + 1)
    val day = root.readTwoDigits(recoveredYearEndIndex + 4)
    val hour = root.readTwoDigits(recoveredYearEndIndex + 7)
    val minute = root.readTwoDigits(recoveredYearEndIndex + 10)
    val second = root.readTwoDigits(recoveredYearEndIndex + 13)

    // r + 15 holds either '.' for a fraction or the first offset character, and the length check
    // guarantees it exists.
    var offsetCharIndex = recoveredYearEndIndex + 15
    val nanos: Int
    // The fraction starts at r + 16, right after the dot, and runs over all the digits that
    // follow; 1 to 9 digits are allowed.
    if (root[offsetCharIndex] == '.') {
        offsetCharIndex = expectedLength
        var fractionOfSecond = 0
        while (offsetCharIndex < root.length && root[offsetCharIndex] in '0'..'9') {
            fractionOfSecond = fractionOfSecond * 10 + (root[offsetCharIndex] - '0')
            offsetCharIndex += 1
        }
        val fractionLength = offsetCharIndex - expectedLength
        if (fractionLength !in 1..9) {
            return appendError(root, "1..9 digits are supported for the fraction of the second, got $fractionLength digits")
        }
        // Scales the fraction to nanoseconds: ".5" gives 5 x 10^8 = 500000000, and ".123" gives
        // 123 x 10^6.
        nanos = fractionOfSecond * powersOfTen[9 - fractionLength]
    } else {
        nanos = 0
    }
    // A fraction that runs to the end of the input leaves no offset, and such input is rejected
    // here.
    if (offsetCharIndex >= root.length) return appendError(root, "The UTC offset at the end of the string is missing")

    val offsetChar = root[offsetCharIndex]
    val offsetSeconds: Int
    // After a sign, everything up to the end is the offset, so its length decides the form: 3 for
    // +HH, 6 for +HH:MM and 9 for +HH:MM:SS. Any other length fails one of the two checks below.
    if (offsetChar == '+' || offsetChar == '-') {
        val offsetLength = root.length - offsetCharIndex
        if (offsetLength > 9) {
            return appendError(root, "The UTC offset string \"${root.substring(offsetCharIndex).truncateWithEllipsis(16)}\" is too long")
        }
        if (offsetLength % 3 != 0) {
            return appendError(root, "Invalid UTC offset string \"${root.substring(offsetCharIndex)}\"")
        }
        // Positions past the end are skipped, so a 3-character offset checks only the digits at +1
        // and +2.
        for (i in 0 until 2) {
            val colonIndex = offsetCharIndex + colonOffsets[i]
            if (colonIndex >= root.length) break
            if (root[colonIndex] != ':') {
                return appendError(root, "Expected ':' at index $colonIndex, got '${root[colonIndex]}'")
            }
        }
        for (i in 0 until 6) {
            val digitIndex = fractionDigitIndices[i] + offsetCharIndex
            if (digitIndex >= root.length) break
            if (root[digitIndex] !in '0'..'9') {
                return appendError(root, "Expected an ASCII digit at index $digitIndex, got '${root[digitIndex]}'")
            }
        }
        val utcOffsetHour = root.readTwoDigits(offsetCharIndex + 1)
        val utcOffsetMinuteOfHour =
            if (offsetLength > 3) root.readTwoDigits(offsetCharIndex + 4) else 0
        val utcOffsetSecondOfMinute =
            if (offsetLength > 6) root.readTwoDigits(offsetCharIndex + 7) else 0
        when {
            utcOffsetMinuteOfHour > 59 -> appendError(root, "Expected offset-minute-of-hour in 0..59, got $utcOffsetMinuteOfHour")
            utcOffsetSecondOfMinute > 59 -> appendError(root, "Expected offset-second-of-minute in 0..59, got $utcOffsetSecondOfMinute")
            // Hours up to 17 accept any valid minutes and seconds, but 18 is accepted only as
            // exactly 18:00:00, which gives the range -18:00..+18:00.
            utcOffsetHour > 17 && (utcOffsetHour != 18 || utcOffsetMinuteOfHour != 0 || utcOffsetSecondOfMinute != 0) -> appendError(root, "Expected an offset in -18:00..+18:00, got ${root.substring(offsetCharIndex)}")
            else -> null
        }?.let { return it }
        // "+05:30" gives 5 x 3600 + 30 x 60 = 19800 seconds, and "-05:30" gives -19800.
        offsetSeconds = (utcOffsetMinuteOfHour * 60 + utcOffsetHour * 3600 + utcOffsetSecondOfMinute) * (if (offsetChar == '-') -1 else 1)
    } else {
        if (offsetChar != 'Z' && offsetChar != 'z') {
            return appendError(root, "Expected the UTC offset at position $offsetCharIndex, got '$offsetChar'")
        }
        // Nothing may follow 'Z' or 'z'; any trailing character fails.
        offsetCharIndex += 1
        if (root.length != offsetCharIndex) {
            return appendError(root, "Extra text after the instant at position $offsetCharIndex")
        }
        offsetSeconds = 0
    }

    if (recoveredMonth !in 1..12) {
        return appendError(root, "Expected a month number in 1..12, got $recoveredMonth")
    }
    // (year and 3) == 0 tests divisibility by 4 for negative years too, because Ints are two's
    // complement. -4 counts as a leap year, -100 does not, and -400 does.
    val isLeapYear = (year and 3) == 0 && (year % 100 != 0 || year % 400 == 0)

    val dayRange = if (recoveredMonth == 2) {
        if (isLeapYear) 29 else 28
    } else if (recoveredMonth == 4 || recoveredMonth == 6 || recoveredMonth == 9 || recoveredMonth == 11) {
        30
    } else 31

    if (day < 1 || day > dayRange) {
        return appendError(root, "Expected a valid day-of-month for month $recoveredMonth of year $year, got $day")
    }

    when {
        hour > 23 -> appendError(root, "Expected hour in 0..23, got $hour")
        minute > 59 -> appendError(root, "Expected minute-of-hour in 0..59, got $minute")
        second > 59 -> appendError(root, "Expected second-of-minute in 0..59, got $second")
        else -> null
    }?.let { return it }

    val yearLong = year.toLong()
    val daysFromYears = 365 * yearLong
    // Days from year 0 to the start of the given year, counting leap days.
    val daysUpToY = if (yearLong >= 0L) {
        (yearLong + 399) / 400 + ((3 + yearLong) / 4 - (99 + yearLong) / 100) + daysFromYears
    } else {
        daysFromYears - (yearLong / -400 + (yearLong / -4 - yearLong / -100))
    }
    // (367m - 362) / 12 is the day offset of month m as if February had 30 days: 0 for January, 31
    // for February and 61 for March. Months after February then subtract 2, or 1 in a leap year,
    // so March starts at day 59, or 60 in a leap year.
    var epochDay = daysUpToY + (recoveredMonth * 367 - 362) / 12 + (day - 1)
    if (recoveredMonth > 2) {
        epochDay += if (isLeapYear) -1L else -2L
    }

    // 719528 is the value daysUpToY gives for 1970, so epochDay - 719528 counts days from the Unix
    // epoch. The offset is subtracted because 10:00 at +01:00 is 09:00 UTC.
    val unixTimestampSeconds = (epochDay - 719528) * 86400 + (minute * 60 + hour * 3600 + second) - offsetSeconds

    return kotlin.time.b(nanos, unixTimestampSeconds)
}

/**
 * Keeps, in order, the entries whose board is the same instance as kind (===, not equals); an
 * empty list gives an empty ArrayList.
 */
fun filterByKind(
    items: List<BoardEntry>,
    kind: FlightBoard
): ArrayList<BoardEntry> = items.filterTo(ArrayList()) { it.board === kind }

/**
 * FavoriteAirportsFilter maps to a PairedPolicy of two PolicyKind.standard values, and
 * AirportsFilter maps to a SinglePolicy. Any other ResultHolder throws
 * NoWhenBranchMatchedException.
 */
fun ResultHolder.toInternalPolicy(): ResultHolder2 = when (this) {
    is FavoriteAirportsFilter -> PairedPolicy(PolicyKind.standard, PolicyKind.standard)
    is AirportsFilter -> SinglePolicy(PolicyKind.standard)
    else -> throw NoWhenBranchMatchedException()
}

/**
 * Writes one '0' for values below 10, so 7 becomes "07". The pad goes to builder and the number to
 * target, and every call in this file passes the same builder for both. Values of 100 or more are
 * appended in full.
 */
fun appendTwoDigits(builder: StringBuilder, target: StringBuilder, value: Int) {
    if (value < 10) builder.append('0')
    target.append(value)
}

/**
 * Returns null when check.a(value) is true, and check.description otherwise.
 */
fun itemFormatterFailureMessage(
    check: e43,
    value: hia
): String? {
    return if (check.a(value)) null else check.description
}

/**
 * True only for the pairs toInternalPolicy produces: PairedPolicy with FavoriteAirportsFilter and
 * SinglePolicy with AirportsFilter. A PairedPolicy with an AirportsFilter gives false, and any
 * other policy type throws.
 */
fun matchesPolicyKind(
    policy: ResultHolder2,
    filter: ResultHolder
): Boolean = when (policy) {
    is PairedPolicy -> filter is FavoriteAirportsFilter
    is SinglePolicy -> filter is AirportsFilter
    else -> throw NoWhenBranchMatchedException()
}

/**
 * A null receiver, or any za2 value without a case here, gives null.
 */
fun za2?.toPorterDuffMode(): PorterDuff.Mode? {
    if (this == null) {
        return null
    }
    return when (this) {
        za2.CLEAR -> PorterDuff.Mode.CLEAR
        za2.SRC -> PorterDuff.Mode.SRC
        za2.DST -> PorterDuff.Mode.DST
        za2.SRC_OVER -> PorterDuff.Mode.SRC_OVER
        za2.DST_OVER -> PorterDuff.Mode.DST_OVER
        za2.SRC_IN -> PorterDuff.Mode.SRC_IN
        za2.DST_IN -> PorterDuff.Mode.DST_IN
        za2.SRC_OUT -> PorterDuff.Mode.SRC_OUT
        za2.DST_OUT -> PorterDuff.Mode.DST_OUT
        za2.SRC_ATOP -> PorterDuff.Mode.SRC_ATOP
        za2.DST_ATOP -> PorterDuff.Mode.DST_ATOP
        za2.XOR -> PorterDuff.Mode.XOR
        // Two names differ between the enums: PLUS maps to ADD, and MODULATE maps to MULTIPLY.
        za2.PLUS -> PorterDuff.Mode.ADD
        za2.MODULATE -> PorterDuff.Mode.MULTIPLY
        za2.SCREEN -> PorterDuff.Mode.SCREEN
        za2.OVERLAY -> PorterDuff.Mode.OVERLAY
        za2.DARKEN -> PorterDuff.Mode.DARKEN
        za2.LIGHTEN -> PorterDuff.Mode.LIGHTEN
        else -> null
    }
}

/**
 * Returns null when the character at index satisfies predicate. Otherwise it returns an error
 * naming what was expected, the character found and its position. index must lie inside the
 * sequence, because sequence[index] throws otherwise.
 */
fun expectCharacter(
    sequence: CharSequence,
    name: String,
    index: Int,
    predicate: (Char) -> Boolean
): kotlin.time.a? {
    val character = sequence[index]
    return if (predicate(character)) null
    else appendError(sequence, "Expected $name, but got '$character' at position $index")
}

/**
 * The input is cut to 64 characters plus "...", so a long input does not make the message long.
 */
fun appendError(sequence: CharSequence, message: String): kotlin.time.a {
    val truncated = sequence.truncateWithEllipsis(64)
    return kotlin.time.a(sequence, "$message when parsing an Instant from \"$truncated\"")
}

/**
 * Does not check for digits; callers validate both characters first. "07" gives 0 x 10 + 7 = 7.
 */
fun CharSequence.readTwoDigits(index: Int): Int {
    return (this[index] - '0') * 10 + (this[index + 1] - '0')
}

/**
 * Wraps, in sjl, the ViewConfiguration for the context of l24.F(this).
 */
fun irf.getViewConfiguration(): sjl = sjl(
    ViewConfiguration.get(l24.F(this).context)
)

/**
 * Binary search of f over indices 0..e.size - 1 for offset + 1; f must be ascending there. It
 * returns the matching index, or the insertion point when the value is absent. With f = [3, 7, 9],
 * offset 6 finds 7 at index 1, while offset 7 searches for 8 and returns 2.
 */
fun s1g.binarySearchIndex(offset: Int): Int {
    var low = 0
    var high = e.size - 1
    val p = offset + 1
    while (low <= high) {
        // ushr 1 halves the sum as an unsigned value, so the midpoint stays correct even when low
        // + high exceeds Int.MAX_VALUE.
        val mid = (low + high) ushr 1
        val v = f[mid]
        if (v < p) low = mid + 1 else if (v > p) high = mid - 1 else return mid
    }
    // Not found: the insertion point.
    return low
}

/**
 * Finds shouldShowRequestPermissionRationale(String) on PackageManager by reflection and calls it
 * on the application's package manager. If the method is missing, cannot be accessed, or throws,
 * the Activity's own shouldShowRequestPermissionRationale gives the answer instead.
 */
fun Activity.shouldShowRationale(permission: String): Boolean {
    return try {
        val getShouldShowRequestPermissionRationaleMethod = PackageManager::class.java.getMethod(
            "shouldShowRequestPermissionRationale", String::class.java
        )
        getShouldShowRequestPermissionRationaleMethod.invoke(application.packageManager, permission) as Boolean
    } catch (e: NoSuchMethodException) {
        shouldShowRequestPermissionRationale(permission)
    } catch (e: InvocationTargetException) {
        shouldShowRequestPermissionRationale(permission)
    } catch (e: IllegalAccessException) {
        shouldShowRequestPermissionRationale(permission)
    }
}

/**
 * Appends to this modifier chain one s9i element, built from all five arguments in the order
 * given.
 */
fun wdc.withStyledModifier(
    enabled: Boolean,
    style: yhc,
    animateContentSize: Boolean,
    reduceMotionEnabled: rif,
    onReduceMotionEffectiveChanged: (Boolean) -> Unit
): wdc = then(
    s9i(
        enabled,
        style,
        animateContentSize,
        reduceMotionEnabled,
        onReduceMotionEffectiveChanged
    )
)

/**
 * Strings of up to maxLength characters are returned whole. Longer ones keep maxLength characters
 * and gain "...", so 70 characters with a limit of 64 give 67.
 */
fun CharSequence.truncateWithEllipsis(
    maxLength: Int
): String = if (length <= maxLength) toString() else "${subSequence(0, maxLength)}..."
