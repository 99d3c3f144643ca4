/*
 * Groups Compose screen pieces and small helpers in one object. Each composable opens a restart
 * group and builds a dirty mask from the arguments that changed. It then either emits its layout
 * node and children or skips to the end of the group. On exit it registers a restart lambda that
 * calls the same function again with bit 0 set. The helpers merge scopes, draw text from packed
 * coordinates, look up features, read streams, remember text-field state, check arguments, extract
 * bits and escape bytes into quoted-string form.
 */
package unnamed

import android.os.Bundle
import androidx.compose.foundation.layout.FillElement
import com.norraren.android.R
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Collections
import java.util.HashSet

object AppUtils {
    /**
     * Lays out a horizontal row: the resolved label in headline style, then a weighted spacer,
     * then the summary text followed by a styled total suffix. Each parameter owns a slot of three
     * bits in the dirty mask. For uiData, 4 means changed and 2 means unchanged; modifier uses 32
     * and 16 the same way. Bit 0 forces execution.
     */
    @JvmStatic
    fun ChartBottomMetrics(uiData: DockMetricsData, modifier: UiModifier, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1727194532)
        val dirty = (if (composerImpl.changed(uiData)) 4 else 2) or changed or (if (composerImpl.changed(modifier)) 32 else 16)
        // Skipping is allowed only when both slots read unchanged and bit 0 is clear. For example,
        // with changed 0 and both arguments equal, dirty is 2 or 16 = 18, and 18 and 0x13 is 18,
        // so the body may be skipped.
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val verticalAlignment = Alignments.centerVertically
            val measurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composerImpl, 48)
            val keyHash = composerImpl.compositeKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap()
            val materialized = ComposedModifiers.materializeModifier(composerImpl, modifier)
            val factory = NodeUpdaters.constructor
            // The order of node emission matters. The reusable node is started and created on
            // first insertion or reused otherwise. Then the measure policy, composition locals,
            // key hash and modifier are pushed into it before any children are emitted.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            Updaters.set(composerImpl, measurePolicy, NodeUpdaters.setMeasurePolicy)
            Updaters.set(composerImpl, localMap, NodeUpdaters.setCompositionLocalMap)
            Updaters.set(composerImpl, keyHash, NodeUpdaters.setCompositeKeyHash)
            Updaters.init(composerImpl, NodeUpdaters.applyOnDeactivatedNodeAssertion)
            Updaters.set(composerImpl, materialized, NodeUpdaters.setModifier)
            TextComposables.text(
                uiData.label.resolve(null, composerImpl, 1), null, AppColors.primaryContent(composerImpl), null,
                0L, 0L, null, 0L, 0, false, 0, 0, null, null, AppTheme.typography(composerImpl).headlineStyle,
                composerImpl, 0, 0, 262138
            )
            // The weight is the constant 1.0, so this check never throws; it keeps the rule that a
            // weight must be positive.
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // A weight of 1 with fill true lets the spacer claim the leftover row width, which
            // pushes the summary text to the trailing edge.
            ComposeUiNodeFields.spacer(composerImpl, WeightElement(1.0f, true))
            composerImpl.startReplaceGroup(-1421881609)
            // Summary text followed by a styled "total" suffix
            val builder = StyledTextBuilder()
            builder.append(uiData.summaryText)
            builder.append(" ")
            composerImpl.startReplaceGroup(-1421878430)
            val styleIndex = builder.pushStyle(
                TextSpanStyle.copyDefault(
                    AppTheme.typography(composerImpl).labelStyle.spanStyle,
                    ChartTheme.colors(composerImpl).leftAxis().labelText(),
                    65534
                )
            )
            // If fetching the string throws, the pushed style is popped before the exception is
            // rethrown, so the builder's style stack is not left open.
            try {
                builder.append(StringResources.stringResource(composerImpl, R.string.common_total))
            } catch (e: Throwable) {
                builder.pop(styleIndex)
                throw e
            }
            // The style was pushed after the summary and the space were appended, so the span
            // opened by styleIndex covers only the total suffix.
            TextComposables.text(
                AnnotatedStrings.popAndBuild(builder, styleIndex, composerImpl, false, false), null,
                AppColors.secondaryContent(composerImpl), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                AppTheme.typography(composerImpl).bodyStyle, composerImpl, 0, 0, 262138
            )
            composerImpl.end(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        // When a scope is returned, it gets a lambda that re-enters this function with changed or
        // 1, so the restarted call runs the body instead of skipping it.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { restartComposer: Composer, _: Int ->
                ChartBottomMetrics(uiData, modifier, restartComposer, changed or 1)
            }
        }
    }

    @JvmStatic
    fun FeedbackBannerContent(state: FeedbackBannerState, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(357796621)
        val dirty = (if (composerImpl.changed(state)) 4 else 2) or changed
        // dirty and 3 equal to 2 means state is unchanged and the force bit is clear; this is the
        // only case where skipping is allowed.
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val uiData = state.uiData
            CommonComposables.card(
                CardModifiers.fillWidth(BannerModifiers.base),
                null,
                ComposableLambdas.composableLambda(1551661039, CardContentLambdas(state, 4), composerImpl),
                composerImpl,
                384,
                2
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { restartComposer: Composer, _: Int ->
                FeedbackBannerContent(state, restartComposer, changed or 1)
            }
        }
    }

    /**
     * Stacks content in a box aligned top-start. The runtime type of uiData picks the connected or
     * the pending profile screen, and a progress indicator is overlaid while the status is a
     * LoadingStatus.
     */
    @JvmStatic
    fun AlertCardContent(
        uiData: ConnectProfileData,
        onUiEvent: (Any?) -> Unit,
        modifier: UiModifier,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-1594583273)
        val dirty = (if (composerImpl.changed(uiData)) 4 else 2) or changed or (if (composerImpl.changedInstance(onUiEvent)) 32 else 16)
        // 0x93 covers the force bit and the low bit of each of three slots. Skipping needs 146:
        // uiData at 2, onUiEvent at 16 and modifier at 128. The bit for modifier is not computed
        // here, so it can reach dirty only through changed.
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignments.topStart, false)
            val keyHash = composerImpl.compositeKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap()
            val materialized = ComposedModifiers.materializeModifier(composerImpl, modifier)
            val factory = NodeUpdaters.constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            Updaters.set(composerImpl, measurePolicy, NodeUpdaters.setMeasurePolicy)
            Updaters.set(composerImpl, localMap, NodeUpdaters.setCompositionLocalMap)
            Updaters.set(composerImpl, keyHash, NodeUpdaters.setCompositeKeyHash)
            Updaters.init(composerImpl, NodeUpdaters.applyOnDeactivatedNodeAssertion)
            Updaters.set(composerImpl, materialized, NodeUpdaters.setModifier)
            if (uiData is ConnectedProfileData) {
                composerImpl.startReplaceGroup(-646492707)
                // 0x3fe forwards the change bits of all three argument slots but drops bit 0.
                ConnectedProfileScreen.content(uiData, onUiEvent, modifier, composerImpl, dirty and 0x3fe)
                composerImpl.end(false)
            } else {
                // Any ConnectProfileData that is neither connected nor pending fails here instead
                // of rendering nothing.
                if (uiData !is PendingProfileData) {
                    throw ComposeErrors.noWhenBranch(533333097, composerImpl, false)
                }
                composerImpl.startReplaceGroup(-646302274)
                PendingProfileScreen.content(uiData, onUiEvent, modifier, composerImpl, dirty and 0x3fe)
                composerImpl.end(false)
            }
            // Progress indicator overlays the content while loading
            if (uiData.status() is LoadingStatus) {
                composerImpl.startReplaceGroup(-646093148)
                CommonComposables.progressIndicator(0, 3, 0L, composerImpl, null)
                composerImpl.end(false)
            } else {
                // An empty replace group gives both branches the same group shape, so turning
                // loading on and off does not shift the slots that follow.
                composerImpl.startReplaceGroup(-646049903)
                composerImpl.end(false)
            }
            composerImpl.end(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { restartComposer: Composer, _: Int ->
                AlertCardContent(uiData, onUiEvent, modifier, restartComposer, changed or 1)
            }
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun MetricsSkeletonContent(
        status: TextBlock,
        onUiEvent: (Any?) -> Unit,
        modifier: UiModifier,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(322363704)
        var dirty: Int
        // Each slot is compared only when the caller left its bits at zero. If changed already
        // carries a verdict for that slot, the verdict is reused and changed is not called again.
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(status)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onUiEvent)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
        }
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val listState = ListStates.rememberListState(0, 3, composerImpl)
            val columnModifier = InsetModifiers.applyInsets(
                LayoutComposables.background(modifier, AppColors.background(composerImpl), ScreenDefaults.rectangleShape),
                composerImpl,
                1
            )
            val measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
            val keyHash = composerImpl.compositeKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap()
            val materialized = ComposedModifiers.materializeModifier(composerImpl, columnModifier)
            val factory = NodeUpdaters.constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            Updaters.set(composerImpl, measurePolicy, NodeUpdaters.setMeasurePolicy)
            Updaters.set(composerImpl, localMap, NodeUpdaters.setCompositionLocalMap)
            Updaters.set(composerImpl, keyHash, NodeUpdaters.setCompositeKeyHash)
            Updaters.init(composerImpl, NodeUpdaters.applyOnDeactivatedNodeAssertion)
            Updaters.set(composerImpl, materialized, NodeUpdaters.setModifier)
            val headerModifier = androidx.compose.foundation.layout.b.e(BaseModifier.instance, 1.0f)
            ListHeaders.header(
                status.items, listState, 16, headerModifier, null,
                ComposableLambdas.composableLambda(-711381798, EventLambdas(11, onUiEvent), composerImpl),
                null, null, null, composerImpl, 200064, 464
            )
            val fill: FillElement = androidx.compose.foundation.layout.b.c
            ScopeUpdateHolder.dimens(composerImpl)
            val padding = Dimens.contentPadding
            ScopeUpdateHolder.dimens(composerImpl)
            ScopeUpdateHolder.dimens(composerImpl)
            // The first three padding values use contentPadding; only the fourth takes the system
            // bottom inset.
            val bottomPadding = Insets.bottomInset(composerImpl)
            val contentPadding = ContentPaddingValues(padding, padding, padding, bottomPadding)
            // invalid is set when the status slot reads 4 or the onUiEvent slot reads 32. For
            // example, a new onUiEvent gives dirty and 0x70 = 32, so the item lambda is rebuilt
            // around the new callback.
            val invalid = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0x70) == 32) 1 else 0)
            var content = composerImpl.rememberedValue()
            // The remembered slot holds EmptyComposerKey.empty on first composition, so the lambda
            // is also built then.
            if (invalid != 0 || content === EmptyComposerKey.empty) {
                content = ListContentLambdas(26, status, onUiEvent)
                composerImpl.updateRememberedValue(content)
            }
            // The cast is unchecked; content is always the ListContentLambdas stored in this slot.
            LayoutComposables.lazyColumn(
                fill, listState, contentPadding, null, null, null, false, null,
                content as (Any?) -> Unit, composerImpl, 6, 504
            )
            composerImpl.end(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { restartComposer: Composer, _: Int ->
                MetricsSkeletonContent(status, onUiEvent, modifier, restartComposer, changed or 1)
            }
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ItemsListContent(
        data: ItemsListData,
        onUiEvent: (Any?) -> Unit,
        modifier: UiModifier,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1603915233)
        val dirty = changed or (if (composerImpl.changed(data)) 4 else 2) or (if (composerImpl.changedInstance(onUiEvent)) 32 else 16)
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val columnModifier = InsetModifiers.applyInsets(
                LayoutComposables.background(modifier, AppColors.background(composerImpl), ScreenDefaults.rectangleShape),
                composerImpl,
                1
            )
            val measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
            val keyHash = composerImpl.compositeKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap()
            val materialized = ComposedModifiers.materializeModifier(composerImpl, columnModifier)
            val factory = NodeUpdaters.constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            Updaters.set(composerImpl, measurePolicy, NodeUpdaters.setMeasurePolicy)
            Updaters.set(composerImpl, localMap, NodeUpdaters.setCompositionLocalMap)
            Updaters.set(composerImpl, keyHash, NodeUpdaters.setCompositeKeyHash)
            Updaters.init(composerImpl, NodeUpdaters.applyOnDeactivatedNodeAssertion)
            Updaters.set(composerImpl, materialized, NodeUpdaters.setModifier)
            val listState = ListStates.rememberListState(0, 3, composerImpl)
            ListHeaders.header(
                data.items, listState, 16, null, null,
                ComposableLambdas.composableLambda(206543871, EventLambdas(19, onUiEvent), composerImpl),
                null, null, null, composerImpl, 196992, 472
            )
            val fill: FillElement = androidx.compose.foundation.layout.b.c
            val contentPadding = PaddingDefaults.paddingValues(0.0f, 0.0f, 0.0f, Insets.bottomInset(composerImpl), 7)
            // Rebuilds the item lambda when data or onUiEvent changed, or on first composition
            // when the slot is empty.
            val invalid = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0x70) == 32) 1 else 0)
            var content = composerImpl.rememberedValue()
            if (invalid != 0 || content === EmptyComposerKey.empty) {
                content = ItemListLambdas(0, data, onUiEvent)
                composerImpl.updateRememberedValue(content)
            }
            LayoutComposables.lazyColumn(
                fill, listState, contentPadding, null, null, null, false, null,
                content as (Any?) -> Unit, composerImpl, 6, 504
            )
            composerImpl.end(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { restartComposer: Composer, _: Int ->
                ItemsListContent(data, onUiEvent, modifier, restartComposer, changed or 1)
            }
        }
    }

    @JvmStatic
    fun RouteScreen(route: String, arguments: Bundle?, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-1603185640)
        val dirty: Int
        // (changed and 6) == 0 means the caller gave no verdict for route, so route is compared
        // here.
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(route)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            ScreenDefaults.screen(
                route, RouteViewModel::class, null, null, null, ScreenContents.routeContent, composerImpl,
                (dirty and 0xe) or 0x30000, 28
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { restartComposer: Composer, _: Int ->
                RouteScreen(route, arguments, restartComposer, changed or 1)
            }
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun StateContent(
        data: StateContentData,
        onUiEvent: (Any?) -> Unit,
        modifier: UiModifier,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-2084897739)
        val dirty = (if (composerImpl.changed(data)) 4 else 2) or changed or (if (composerImpl.changedInstance(onUiEvent)) 32 else 16)
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val state = data.state
            val eventBits = dirty and 0x70
            val eventChanged = eventBits == 32
            // The two rememberedValue calls read consecutive slots. The order of these two
            // remember blocks must stay fixed, or on recomposition each would read the other's
            // lambda.
            var onAction = composerImpl.rememberedValue()
            val empty = EmptyComposerKey.empty
            // Both wrappers depend only on onUiEvent. They are rebuilt when its slot reads 32 and
            // reused otherwise, which keeps their identity stable between compositions.
            if (eventChanged || onAction === empty) {
                onAction = EventLambdas(12, onUiEvent)
                composerImpl.updateRememberedValue(onAction)
            }
            val actionHandler = onAction as Function2<Any?, Any?, Unit>
            val callbackChanged = eventBits == 32
            var onCallback = composerImpl.rememberedValue()
            if (callbackChanged || onCallback === empty) {
                onCallback = CallbackLambdas(7, onUiEvent)
                composerImpl.updateRememberedValue(onCallback)
            }
            StateScreens.content(state, actionHandler, onCallback as (Any?) -> Unit, modifier, composerImpl, 3072)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { restartComposer: Composer, _: Int ->
                StateContent(data, onUiEvent, modifier, restartComposer, changed or 1)
            }
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun combine(message: String, errors: Collection<*>): TypeScope {
        val scopes = errors.map { (it as TypeWithScope).memberScope() }
        val list = ContextUtil.toSmartList(scopes)
        val scope: TypeScope = when (list.elementCount) {
            0 -> ComposerGroups.empty
            1 -> list.get(0) as TypeScope
            else -> CompositeException(message, (list as Collection<TypeScope>).toTypedArray())
        }
        // For example, three errors give elementCount 3, so the composite is wrapped; with zero or
        // one element the result is returned as is.
        if (list.elementCount <= 1) {
            return scope
        }
        return FilteringMemberScope(scope)
    }

    @JvmStatic
    fun drawText(
        drawScope: DrawScope,
        text: ItemValue2,
        color: Long,
        topLeft: Long,
        mask: Int
    ) {
        // Sizes and offsets are packed as two 32-bit values in one long
        val size = text.size
        val layoutInput = text.layoutInput
        val paragraph = text.multiParagraph
        var drawColor = color
        // When bit 2 of mask is set, the passed color is dropped and ColorValues.unspecified is
        // used instead.
        if ((mask and 2) != 0) {
            drawColor = ColorValues.unspecified
        }
        val spanStyle = layoutInput.style.spanStyle
        val shadow = spanStyle.shadow
        val decoration = spanStyle.textDecoration
        val drawStyle = spanStyle.drawStyle
        val context = drawScope.drawContext()
        val previousSize = context.size()
        // The canvas is saved before translating and restored in finally, so the translation and
        // any clip do not carry over into later drawing, even if painting throws.
        context.canvas().save()
        try {
            val transform = context.transform as ContentValue
            // For example, a topLeft packing 10f and 20f moves the origin to (10, 20); each half
            // is decoded with Float.fromBits.
            transform.translate(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits((topLeft and 4294967295L).toInt()))
            // Clips to the width and height in size when the text overflowed, ran past its max
            // lines, or is taller than that height. No clip is applied when overflow equals 3.
            if ((text.hasVisualOverflow() || paragraph.didExceedMaxLines || (size and 4294967295L).toInt() < paragraph.height) &&
                layoutInput.overflow != 3
            ) {
                ContentValue.clipRect(transform, (size shr 32).toInt(), (size and 4294967295L).toInt(), 16)
            }
            val style = layoutInput.style
            val brush = style.spanStyle.foregroundStyle.brush()
            // alpha is always NaN, so the brush path always takes its alpha from the style's
            // foreground.
            val alpha = Float.NaN
            // A brush is used only when the style has one and drawColor equals 16L. In every other
            // case the paragraph is painted in a solid colour, which comes from the style when
            // drawColor is 16L.
            if (brush != null && drawColor == 16L) {
                col_common.paintBrush(
                    paragraph,
                    drawScope.drawContext().canvas(),
                    brush,
                    if (alpha.isNaN()) style.spanStyle.foregroundStyle.alpha() else alpha,
                    shadow,
                    decoration,
                    drawStyle
                )
            } else {
                paragraph.paint(
                    drawScope.drawContext().canvas(),
                    ScopeUpdateHolder.modulate(Float.NaN, if (drawColor == 16L) style.color() else drawColor),
                    shadow,
                    decoration,
                    drawStyle
                )
            }
        } finally {
            mathalgs1.restore(context, previousSize)
        }
    }

    @JvmStatic
    fun hasFeature(featureKey: String): Boolean {
        val registry = FeatureRegistry.defaultFeature
        val flags: Collection<*> = Collections.unmodifiableSet(FeatureFlag.allFeatures)
        val filtered = HashSet<Any?>()
        for (f in flags) {
            if ((f as FeatureFlag).publicName == featureKey) {
                filtered.add(f)
            }
        }
        if (filtered.isEmpty()) {
            throw RuntimeException("Unknown feature $featureKey")
        }

        for (f in filtered) {
            val flag = f as FeatureFlag
            if (flag.supportedByPlatform() || flag.supportedByProvider()) return true
        }
        return false
    }

    @JvmStatic
    @Throws(IOException::class)
    fun readAllBytes(inputStream: InputStream?): ByteArray? {
        val baos = ByteArrayOutputStream()
        val buf = ByteArray(4096)
        var n: Int
        // The loop ends only when read returns a negative count; a read of zero bytes writes
        // nothing and continues.
        while (inputStream!!.read(buf, 0, buf.size).also { n = it } >= 0) {
            baos.write(buf, 0, n)
        }
        return baos.toByteArray()
    }

    @JvmStatic
    @Throws(IOException::class)
    fun readFully(inputStream: InputStream?, b: ByteArray?, off: Int, len: Int): Int {
        var total = 0
        while (total < len) {
            val result = inputStream!!.read(b, off + total, len - total)
            if (result < 0) {
                break
            }
            total += result
        }
        return total
    }

    @JvmStatic
    fun rememberTextState(text: String, composer: Composer): TextFieldStateHolder {
        val composerImpl = composer as ComposerImpl
        var remembered = composerImpl.rememberedValue()
        if (remembered === EmptyComposerKey.empty) {
            val newState = TextFieldStateHolder(text)
            composerImpl.updateRememberedValue(newState)
            remembered = newState
        }
        val holder = remembered as TextFieldStateHolder
        val currentValue = holder.currentValue()
        val editState = holder.editState
        if (currentValue.annotatedText.text == text) {
            return holder
        }
        // Collapsed selection at the stored index, or at the end of the new text
        val newSelection = if (editState.selectionIndex() == 0) text.length else editState.selectionIndex()
        val selection = ComposeUiNodeFields.textRange(newSelection, newSelection)
        holder.valueState.setValue(NormalizeInput(text, selection, 4))
        return holder
    }

    @JvmStatic
    fun checkNotNull(o: Any?, message: String) {
        if (o == null) {
            throw NullPointerException("$message must not be null")
        }
    }

    @JvmStatic
    fun require(b: Boolean, message: String, vararg args: Any?) {
        require(b) { String.format(message, *args) }
    }

    @JvmStatic
    fun getBits(x: Int, start: Int): Int {
        return (x shr start) and 0x1f
    }

    @JvmStatic
    fun escapeBytes(input: ByteArrayView): String {
        val builder = StringBuilder(input.size())
        for (i in 0 until input.size()) {
            val c = input.byteAt(i).toInt()
            when (c) {
                '\"'.toInt() -> builder.append("\\\"")
                '\''.toInt() -> builder.append("\\\'")
                '\\'.toInt() -> builder.append("\\\\")
                '\u0007'.toInt() -> builder.append("\\a")
                '\b'.toInt() -> builder.append("\\b")
                '\u000c'.toInt() -> builder.append("\\f")
                '\n'.toInt() -> builder.append("\\n")
                '\r'.toInt() -> builder.append("\\r")
                '\t'.toInt() -> builder.append("\\t")
                '\u000b'.toInt() -> builder.append("\\v")
                else -> {
                    if (c >= 0x20 && c <= 0x7e) {
                        builder.append(c.toChar())
                    } else {
                        // Three-digit octal escape
                        builder
                            .append('\\')
                        // The digits come from bits 6-7, 3-5 and 0-2, each offset by 0x30, the
                        // code of '0'. Masking the top digit keeps it between 0 and 3, so a
                        // negative byte value still gives its low eight bits: 0x80 becomes \200
                        // and 0x1b becomes \033.
                        builder
                            .append(((c ushr 6 and 3) + 0x30).toChar())
                        builder
                            .append(((c ushr 3 and 7) + 0x30).toChar())
                        builder
                            .append(((c and 7) + 0x30).toChar())
                    }
                }
            }
        }
        return builder.toString()
    }
}
