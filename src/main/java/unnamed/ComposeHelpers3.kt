/*
 * Holds Compose UI helpers, text-cursor helpers and a recursive codec between DataMapStore values
 * and BundleTypedValue messages. Each composable function here follows one pattern. It starts a
 * restart group, merges the caller's changed bits with per-argument change checks into a dirty
 * mask, then either runs its body or skips the group, and finally registers a restart lambda that
 * calls itself again with changed or 1. sectionList is the largest: it emits a column with a stat
 * row, a description and a scrolling row of drawLabeledRow entries. packValue and unpackValue are
 * inverses that share a list of assets referenced by index, so both sides must use the same list
 * in the same order.
 */
package unnamed

import android.os.Bundle
import android.text.Spanned
import com.google.android.gms.wearable.Asset
import java.text.BreakIterator
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.TreeSet
import kotlin.math.max
import kotlin.math.min

/**
 * Only a companion of static helpers lives here; the abstract class itself declares no members.
 */
abstract class ComposeHelpers3 {
    companion object {
        @JvmField
        var billingFallback: SharedConstantsHelper? = null

        /**
         * Renders a region as one caption-styled text, with the title on the first line and the
         * body on the second. The mask always carries 48, so only the region check and the
         * caller's bits decide skipping. Example: an unchanged region gives 2 and 48 supplies 16.
         * A first call with changed 0 leaves bit 1 clear, so dirty and 19 is 18 and the first
         * argument to shouldExecute is false. A restart passes changed or 1, which makes it 19.
         */
        @JvmStatic
        fun drawLabeledRow(region: Region, modifier: Modifier3?, composer: Composer?, changed: Int) {
            // composer must be a ComposerImpl; any other Composer makes this cast throw
            // ClassCastException.
            val impl = composer as ComposerImpl
            impl.startRestartGroup(794112351)
            val dirty = (if (impl.changed(region)) 4 else 2) or changed or 48
            val resolvedModifier: Modifier3?
            if (impl.shouldExecute(dirty and 19 != 18, dirty and 1)) {
                // Title and body on separate lines, each with its own span style
                val builder = ComposerGroups.beginAnnotatedString(impl, -1362203498)
                // pushStyle returns the index that pop needs. The try/finally pops it even if
                // append throws, so the builder's style stack is balanced before the body style is
                // pushed.
                val titleIndex =
                    builder.pushStyle(
                        SpanStyleMerger.copy(
                            ContextUtils.typography(impl).heading.spanStyle,
                            Locals.colors(impl)
                                .text()
                                .primary(),
                            65534,
                        ),
                    )
                try {
                    builder.append(region.title)
                } finally {
                    builder.pop(titleIndex)
                }
                // The newline sits between the two pushed ranges, so it carries neither the
                // heading nor the body span style.
                builder.append("\n")
                val bodyIndex =
                    builder.pushStyle(
                        SpanStyleMerger.copy(
                            ContextUtils.typography(impl).body.spanStyle,
                            Locals.colors(impl)
                                .text()
                                .secondary(),
                            65534,
                        ),
                    )
                try {
                    builder.append(region.body)
                } finally {
                    builder.pop(bodyIndex)
                }
                val text = builder.toAnnotatedString()
                // Closes the group opened by beginAnnotatedString before any text node is emitted.
                impl.end(false)
                val color = ComposerGroups.defaultTextColor(impl)
                val style = ContextUtils.typography(impl).caption
                val progressBlock = ProgressBlock(5)
                // When the body runs, the text is laid out with EmptyModifier whatever modifier
                // was passed, and this same value is what the restart lambda receives.
                resolvedModifier = EmptyModifier.INSTANCE
                TextBlock.textAnnotated(
                    text,
                    resolvedModifier,
                    color,
                    null,
                    0L,
                    0L,
                    progressBlock,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    style,
                    impl,
                    48,
                    0,
                    261112,
                )
            } else {
                // On skip the incoming modifier is kept, so a later restart passes it through
                // unchanged.
                impl.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                // A null scope means no restart lambda is registered. Otherwise the lambda
                // re-invokes this function with changed or 1, setting the low bit that
                // shouldExecute reads.
                restartScope.updateScope { restartComposer: Composer?, _: Int ->
                    drawLabeledRow(region, resolvedModifier, restartComposer, changed or 1)
                }
            }
        }

        /**
         * Shows the screen content inside ScreenSurface, using the theme chosen for the callbacks.
         * Bit 2 of defaults means the caller omitted callbacks; in that case no change check is
         * made for them and DefaultSettingsCallbacks is used instead.
         */
        @JvmStatic
        fun themedContainer(state: ThemeState2, callbacks: SettingsCallbacks?, composer: Composer?, changed: Int, defaults: Int) {
            var resolvedCallbacks = callbacks
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-683061259)
            val dirty0 = (if (impl.changed(state)) 4 else 2) or changed
            val useDefaultCallbacks = defaults and 2
            // The callbacks slot is 32 when changed and 16 when not. When defaulted it is 48,
            // setting both slot bits, so under mask 19 a defaulted slot reads like an unchanged
            // one.
            val dirty = if (useDefaultCallbacks != 0) dirty0 or 48 else dirty0 or if (impl.changed(resolvedCallbacks)) 32 else 16
            if (impl.shouldExecute(dirty and 19 != 18, dirty and 1)) {
                if (useDefaultCallbacks != 0) {
                    // If the body was skipped, resolvedCallbacks may still be null. The defaults
                    // bit is handed to the restart lambda, so the next run substitutes the default
                    // again.
                    resolvedCallbacks = DefaultSettingsCallbacks.INSTANCE
                }
                ScreenSurface.show(
                    Themes.themeFor(resolvedCallbacks),
                    0,
                    1,
                    ComposableLambdas.composableLambda(-1400794023, ScreenContentLambda(state, 2), impl),
                    impl,
                    3072,
                    2,
                )
            } else {
                impl.skipToGroupEnd()
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { restartComposer: Composer?, _: Int ->
                    themedContainer(state, resolvedCallbacks, restartComposer, changed or 1, defaults)
                }
            }
        }

        /**
         * Hosts the travel preferences screen for route. If the caller already supplies bits for
         * route (changed and 6 nonzero), they are used as they are. Otherwise route is compared,
         * giving 4 when it changed or 2 when it did not.
         */
        @JvmStatic
        fun travelPreferencesRoute(route: String?, bundle: Bundle?, composer: Composer?, changed: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(814003080)
            val dirty =
                if (changed and 6 == 0) {
                    (if (impl.changed(route)) 4 else 2) or changed
                } else {
                    changed
                }
            // Mask 3 covers the route bit 2 and the restart bit 1; the value 2 means route is
            // unchanged and no restart was forced.
            if (impl.shouldExecute(dirty and 3 != 2, dirty and 1)) {
                // The screen name is logged inside the executing branch, so it is logged on every
                // run of the body but not when the group is skipped.
                Logger5.logScreen("TravelPreferencesScreen")
                // The expression dirty and 14 or 196608 groups as (dirty and 14) or 196608, since
                // Kotlin infix calls associate left. The route's slot bits are forwarded and a
                // fixed flag set is added.
                FlowConverter.hostScreen(
                    route,
                    DeferredStateHandler::class,
                    null,
                    null,
                    null,
                    TravelPreferencesComposables.screen,
                    impl,
                    dirty and 14 or 196608,
                    28,
                )
            } else {
                impl.skipToGroupEnd()
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { restartComposer: Composer?, _: Int ->
                    travelPreferencesRoute(route, bundle, restartComposer, changed or 1)
                }
            }
        }

        /**
         * Same shape as travelPreferencesRoute, but with no logging and with TokenLoader as the
         * hosted class.
         */
        @JvmStatic
        fun settingsRoute(route: String?, bundle: Bundle?, composer: Composer?, changed: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(432629394)
            val dirty =
                if (changed and 6 == 0) {
                    (if (impl.changed(route)) 4 else 2) or changed
                } else {
                    changed
                }
            if (impl.shouldExecute(dirty and 3 != 2, dirty and 1)) {
                FlowConverter.hostScreen(
                    route,
                    TokenLoader::class,
                    null,
                    null,
                    null,
                    SettingsComposables.screen,
                    impl,
                    dirty and 14 or 196608,
                    28,
                )
            } else {
                impl.skipToGroupEnd()
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { restartComposer: Composer?, _: Int ->
                    settingsRoute(route, bundle, restartComposer, changed or 1)
                }
            }
        }

        /**
         * Emits a column holding a row of two stat blocks, the description text and, when regions
         * exist, a horizontally scrolling row of drawLabeledRow entries. Each argument gets a slot
         * in dirty: state 4/2, compact 32/16, modifier 256/128 and padding 2048/1024. Mask 1171 is
         * the low bit of every slot plus bit 1, so 1170 means nothing changed and no restart was
         * forced.
         */
        @JvmStatic
        fun sectionList(state: VisitStatsState, compact: Boolean, modifier: Modifier3, horizontalPadding: Float, composer: Composer?, changed: Int, defaults: Int) {
            var padding = horizontalPadding
            val impl = composer as ComposerImpl
            impl.startRestartGroup(817153592)
            var dirty =
                (if (impl.changed(state)) 4 else 2) or changed
            if (changed and 48 == 0) {
                dirty = dirty or if (impl.changed(compact)) 32 else 16
            }
            if (changed and 384 == 0) {
                dirty = dirty or if (impl.changed(modifier)) 256 else 128
            }
            if (changed and 3072 == 0) {
                // When defaults bit 8 is set, the passed padding is never compared and 1024, the
                // unchanged value, is recorded.
                val paddingFlag = if (defaults and 8 == 0 && impl.changed(padding)) 2048 else 1024
                dirty = dirty or paddingFlag
            }
            if (impl.shouldExecute(dirty and 1171 != 1170, dirty and 1)) {
                // The defaults block resolves padding. On a restart (changed bit 1) with defaults
                // still valid, the block is skipped and the padding captured by the restart lambda
                // stays. Otherwise defaults bit 8 takes horizontalPadding from DimensLocal.
                impl.startDefaults()
                if (changed and 1 != 0 && !impl.defaultsInvalid()) {
                    impl.skipToGroupEnd()
                } else if (defaults and 8 != 0) {
                    padding = DimensLocal.current(impl).horizontalPadding
                }
                impl.endDefaults()

                // Outer column node
                val columnPolicy = ColumnMeasurePolicies.column(Arrangements.top, Alignments.start, impl, 0)
                // Key hash, locals and the materialized modifier are read before
                // startReusableNode. They are then applied to the node in the order measure
                // policy, locals, key hash, deactivation assertion, modifier. The row and list
                // nodes below repeat this sequence.
                val columnHash = impl.compoundKeyHash.hashCode()
                val columnLocals = impl.currentCompositionLocalMap()
                val columnModifier = ModifierMaterializer.materialize(impl, modifier)
                val constructor = ComposeUiNodeFields.constructor
                impl.startReusableNode()
                // A node is created only while inserting; during recomposition the existing node
                // is reused and the setters update it.
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeUiNodeFields.setMeasurePolicy
                NodeUtils.set(impl, columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNodeFields.setResolvedCompositionLocals
                NodeUtils.set(impl, columnLocals, setLocals)
                val setKeyHash = ComposeUiNodeFields.setCompositeKeyHash
                NodeUtils.set(impl, columnHash, setKeyHash)
                val applyAssertion = ComposeUiNodeFields.applyOnDeactivatedNodeAssertion
                NodeUtils.applyAssertion(impl, applyAssertion)
                val setModifier = ComposeUiNodeFields.setModifier
                NodeUtils.set(impl, columnModifier, setModifier)

                // Row with the two stat blocks
                val empty = EmptyModifier.INSTANCE
                val rowModifier = androidx.compose.foundation.layout.b.e(ComposeModifierUtil.padding(padding, 0.0f, 2, empty), 1.0f)
                val centerVertically = Alignments.centerVertically
                val startArrangement = Arrangements.start
                val rowPolicy = RowMeasurePolicies.row(startArrangement, centerVertically, impl, 48)
                val rowHash = impl.compoundKeyHash.hashCode()
                val rowLocals = impl.currentCompositionLocalMap()
                val rowNodeModifier = ModifierMaterializer.materialize(impl, rowModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                NodeUtils.set(impl, rowPolicy, setMeasurePolicy)
                NodeUtils.set(impl, rowLocals, setLocals)
                // This single call takes the place of the separate key-hash and assertion calls
                // used for the column node.
                InlineHelpers.setKeyHashAndApply(rowHash, impl, setKeyHash, impl, applyAssertion)
                NodeUtils.set(impl, rowNodeModifier, setModifier)
                val secondCount = state.secondCount
                val firstStat = state.firstStat
                val secondStat = state.secondStat
                val regions = state.regions
                // The second stat is emitted before the first, so it comes first in the
                // start-arranged row. Each block gets the stat's compact-aware title and value
                // label, its count, and a content lambda built from state with index 0 or 1.
                ComposeNodeFunctions.statBlock(
                    secondStat.titleFor(compact),
                    secondStat.valueLabel(state.secondCount, compact),
                    secondCount,
                    ComposableLambdas.composableLambda(636921946, StatContentLambda(state, 0), impl),
                    impl,
                    3072,
                    0,
                )
                val firstCount = state.firstCount
                ComposeNodeFunctions.statBlock(
                    firstStat.titleFor(compact),
                    firstStat.valueLabel(state.firstCount, compact),
                    firstCount,
                    ComposableLambdas.composableLambda(1158499651, StatContentLambda(state, 1), impl),
                    impl,
                    3072,
                    0,
                )
                // Closes the stat row node; the column stays open until the final end(true).
                ComposerGroups.endNode(impl, true, impl)
                val sectionSpacing = Dimens.sectionSpacing
                // This spacer uses the static Dimens.sectionSpacing, while the spacer before the
                // regions reads sectionSpacing from DimensLocal.
                Layouts.spacer(impl, androidx.compose.foundation.layout.b.g(empty, sectionSpacing))
                val descriptionModifier = ComposeModifierUtil.padding(padding, 0.0f, 2, empty)
                TextBlock.text(
                    state.description,
                    descriptionModifier,
                    ComposerGroups.defaultTextColor(impl),
                    null,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    ContextUtils.typography(impl).body,
                    impl,
                    0,
                    0,
                    131064,
                )
                // The non-empty and empty cases use different replaceable group keys, so switching
                // between them replaces the slot content rather than reusing the region row.
                if (!regions.isEmpty()) {
                    impl.startReplaceableGroup(884697216)
                    Layouts.spacer(impl, androidx.compose.foundation.layout.b.g(empty, DimensLocal.current(impl).sectionSpacing))

                    // Horizontally scrollable row of regions
                    val listModifier =
                        Scrolling.scroll(
                            androidx.compose.foundation.layout.b.e(empty, 1.0f),
                            Scrolling.rememberState(impl),
                            14,
                        )
                    val listPolicy = RowMeasurePolicies.row(startArrangement, Alignments.top, impl, 0)
                    val listHash = impl.compoundKeyHash.hashCode()
                    val listLocals = impl.currentCompositionLocalMap()
                    val listNodeModifier = ModifierMaterializer.materialize(impl, listModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    NodeUtils.set(impl, listPolicy, setMeasurePolicy)
                    NodeUtils.set(impl, listLocals, setLocals)
                    InlineHelpers.setKeyHashAndApply(listHash, impl, setKeyHash, impl, applyAssertion)
                    NodeUtils.set(impl, listNodeModifier, setModifier)
                    // Leading and trailing spacers sized by padding keep the first and last region
                    // in line with the inset used for the stat row and the description.
                    Layouts.spacer(impl, androidx.compose.foundation.layout.b.r(empty, padding))
                    impl.startReplaceableGroup(-1645538378)
                    // Example with three regions: indices 0 and 1 each add an itemSpacing spacer
                    // inside group -1444931654. Index 2 opens and closes the empty group
                    // -1444831710. Every item therefore adds exactly one group, and no spacer
                    // follows the last region.
                    regions.forEachIndexed { index, region ->
                        drawLabeledRow(region, null, impl, 0)

                        if (index != regions.size - 1) {
                            ComposerGroups.startGroup(impl, -1444931654, impl)
                            Layouts.spacer(impl, androidx.compose.foundation.layout.b.r(empty, Dimens.itemSpacing))
                            impl.end(false)
                        } else {
                            impl.startReplaceableGroup(-1444831710)
                            impl.end(false)
                        }
                    }
                    // Closes the group -1645538378 that wraps the loop.
                    impl.end(false)
                    Layouts.spacer(impl, androidx.compose.foundation.layout.b.r(empty, padding))
                    // end(true) closes the scrolling row node, then end(false) closes the
                    // replaceable group 884697216.
                    impl.end(true)
                    impl.end(false)
                } else {
                    impl.startReplaceableGroup(885404512)
                    impl.end(false)
                }
                // Closes the outer column node emitted at the top of the body.
                impl.end(true)
            } else {
                impl.skipToGroupEnd()
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                // The restart lambda passes the resolved padding with the same defaults. Because
                // of changed or 1, the defaults block is skipped unless defaults are invalid, so
                // that padding is kept.
                restartScope.updateScope { restartComposer: Composer?, _: Int ->
                    sectionList(state, compact, modifier, padding, restartComposer, changed or 1, defaults)
                }
            }
        }

        /**
         * While visible, shows a fixed aspect-ratio box with the sheet content and launches an
         * effect that runs function through a remembered coroutine scope. Slots: state 4/2,
         * expanded 32/16, dismissible 256/128, visible 2048/1024 and function 16384/8192; 196608
         * is always added. Mask 74899 takes the low bit of each slot, the always-set 65536 and the
         * restart bit, so 74898 means nothing changed.
         */
        @JvmStatic
        fun dismissableSheet(state: SwipeState, expanded: Boolean, dismissible: Boolean, visible: Boolean, function: Function1<Any?, Unit>, modifier: Modifier3?, composer: Composer?, changed: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-1137445892)
            var dirty =
                if (changed and 6 == 0) {
                    (if (impl.changed(state)) 4 else 2) or changed
                } else {
                    changed
                }
            // Each slot is computed only when the caller's bits for it are zero; otherwise the
            // caller's bits are kept as given.
            if (changed and 48 == 0) {
                dirty =
                    dirty or
                        if (impl.changed(expanded)) 32 else 16
            }
            if (changed and 384 == 0) {
                dirty =
                    dirty or
                        if (impl.changed(dismissible)) 256 else 128
            }
            if (changed and 3072 == 0) {
                dirty =
                    dirty or
                        if (impl.changed(visible)) 2048 else 1024
            }
            dirty =
                (
                    if (changed and 24576 == 0) {
                        // The function argument is compared with changedInstance, so a new lambda
                        // instance counts as changed even if it behaves the same.
                        dirty or if (impl.changedInstance(function)) 16384 else 8192
                    } else {
                        dirty
                    }
                    ) or 196608
            val resolvedModifier: Modifier3?
            if (impl.shouldExecute(dirty and 74899 != 74898, dirty and 1)) {
                // When not visible, the function ends its restart group here and returns before
                // emitting anything, so the shared end at the bottom is not reached. This restart
                // lambda keeps the original modifier.
                if (!visible) {
                    val restartScope = impl.endRestartGroup()
                    if (restartScope != null) {
                        restartScope.updateScope { restartComposer: Composer?, _: Int ->
                            dismissableSheet(state, expanded, dismissible, visible, function, modifier, restartComposer, changed or 1)
                        }
                    }
                    return
                }
                val scope = Coroutines.rememberScope(impl)
                // The effect reads function through latestCallback rather than capturing the
                // parameter directly.
                val latestCallback = NodeUtils.rememberUpdated(function, impl)
                // The box's content lambda captures scope, dismissible, state and expanded for the
                // sheet content.
                Layouts.box(
                    ModifierFactory.aspect.ratio(RatioSpec(2.9834254f, 1.0f)),
                    ComposableLambdas.composableLambda(-1987036996, SheetContentLambda(scope, dismissible, state, expanded), impl),
                    impl,
                    56,
                )
                // The effect key is Unit, a constant. The remembered effect lambda is rebuilt only
                // on first use, when the slot holds EmptyComposerKey.EMPTY, or when latestCallback
                // or scope changed since the last composition.
                val effectKey = Unit
                val invalid = impl.changed(latestCallback) or impl.changedInstance(scope)
                var effect = impl.rememberedValue()
                if (invalid || effect === EmptyComposerKey.EMPTY) {
                    effect = SuspendLambdaTask(scope, latestCallback, null, 10)
                    impl.updateRememberedValue(effect)
                }
                EffectBlock.launchedEffect(
                    impl,
                    effectKey,
                    effect as Function2<*, *, *>,
                )
                resolvedModifier = EmptyModifier.INSTANCE
            } else {
                impl.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { restartComposer: Composer?, _: Int ->
                    dismissableSheet(state, expanded, dismissible, visible, function, resolvedModifier, restartComposer, changed or 1)
                }
            }
        }

        /**
         * Works like themedContainer called with defaults, but always uses
         * DefaultSettingsCallbacks and passes state to FooterContentLambda. Only the state bit and
         * the restart bit decide skipping.
         */
        @JvmStatic
        fun contentScaffold(state: WidgetFooterContentPartState, composer: Composer?, changed: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(1147654043)
            val dirty =
                (if (impl.changed(state)) 4 else 2) or changed
            if (impl.shouldExecute(dirty and 3 != 2, dirty and 1)) {
                ScreenSurface.show(
                    Themes.themeFor(DefaultSettingsCallbacks.INSTANCE),
                    0,
                    1,
                    ComposableLambdas.composableLambda(867731967, FooterContentLambda(state, 21), impl),
                    impl,
                    3072,
                    2,
                )
            } else {
                impl.skipToGroupEnd()
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { restartComposer: Composer?, _: Int ->
                    contentScaffold(state, restartComposer, changed or 1)
                }
            }
        }

        /**
         * Swallows one press gesture. Every change in each awaited event is consumed, and events
         * keep being awaited until one arrives in which no pointer is pressed. Example: down,
         * move, up gives three awaited events, and the function returns after the up.
         */
        @JvmStatic
        suspend fun runSuspendingChain(scope: PointerScope) {
            var event = PointerScope.awaitEvent(scope)

            while (true) {
                val changes = event.changes
                // Changes are consumed before the pressed check, so the final release event is
                // consumed as well.
                for (index in 0 until changes.size) {
                    changes[index].consume()
                }

                // Keep consuming events while any pointer is still pressed
                val current = event.changes
                var anyPressed = false
                for (index in 0 until current.size) {
                    if (current[index].pressed) {
                        anyPressed = true
                        break
                    }
                }

                if (!anyPressed) {
                    return
                }

                event = PointerScope.awaitEvent(scope)
            }
        }

        // Replaces a primitive type by its wrapper object type when a boxed type is requested
        @JvmStatic
        fun wrapWithDisplayName(o: Any?, boxed: Boolean): Any? {
            if (!boxed) {
                return o
            } else {
                // With boxed true the argument must be a JvmTypeRef, or this cast throws
                // ClassCastException. References that are not primitive, or whose primitive is
                // null, come back unchanged.
                val typeRef = o as JvmTypeRef
                if (typeRef is PrimitiveTypeRef) {
                    val primitive = typeRef.primitive
                    if (primitive != null) {
                        val wrapperName = primitive.wrapperName
                        // The wrapper name is resolved to a class id, and that id's internal name
                        // builds the ObjectTypeRef returned in place of the primitive.
                        val classId = ClassIdName.byName(wrapperName)
                        val name = classId.internalName()
                        return ObjectTypeRef(name)
                    }
                }

                return o
            }
        }

        /**
         * Builds a multi-line diagnostic text: the type's string form, its hash code and its class
         * name. Then it adds one fqName line and one class-name line for the declaration, and for
         * each containing declaration outward until containingDeclaration returns null.
         * canonicalName is null for anonymous and local classes, which then prints as null.
         */
        @JvmStatic
        fun describeTypeInfo(type: TypeDescriptor2): String {
            val builder = StringBuilder()
            builder.append("type: $type")
            builder.append('\n')
            builder.append("hashCode: ${type.hashCode()}")
            builder.append('\n')
            builder.append("javaClass: ${type.javaClass.canonicalName}")
            builder.append('\n')
            var declaration: Declaration3? = type.declaration()
            while (declaration != null) {
                builder.append("fqName: ${DeclarationRenderer.FQ_NAMES.render(declaration)}")
                builder.append('\n')
                builder.append("javaClass: ${declaration.javaClass.canonicalName}")
                builder.append('\n')
                declaration = declaration.containingDeclaration()
            }
            val res = builder.toString()
            return res
        }

        /**
         * Returns the cursor position after offset. When the loaded emoji registry finds an emoji
         * covering offset, the emoji's end is used. Otherwise the next character boundary comes
         * from BreakIterator.
         */
        @JvmStatic
        fun getFollowingCursor(offset: Int, text: String): Int {
            val vy = getEmojiCompatInstance()
            var spanEnd: Int? = null
            if (vy != null) {
                if (vy.loadState() != 1) {
                    throw IllegalStateException("Not initialized yet")
                }
                Checks.checkNotNull(text, "charSequence cannot be null")
                val processor = vy.helper.processor as EmojiProcessor
                val chars: CharSequence = text
                // The processor scans only a window of 16 chars on each side of offset. For offset
                // 5 in a 100-char text the window runs from 0 to 21. The EmojiEndCallback's end is
                // taken as the result, and -1 means no emoji was found.
                val end: Int =
                    run {
                        // An offset outside the text gives -1, which leads to the BreakIterator
                        // fallback.
                        if (offset < 0 || offset >= text.length) {
                            return@run -1
                        }
                        if (chars is Spanned) {
                            val spans = chars.getSpans(offset, offset + 1, EmojiMarkerSpan::class.java)
                            if (spans.isNotEmpty()) {
                                return@run chars.getSpanEnd(spans[0])
                            }
                        }
                        (
                            processor.process(
                                text,
                                max(0, offset - 16),
                                min(text.length, offset + 16),
                                Int.MAX_VALUE,
                                true,
                                EmojiEndCallback(offset),
                            ) as EmojiEndCallback
                            ).end
                    }
                if (end != -1) {
                    spanEnd = end
                }
            }
            // A found emoji end wins; if there is no registry or no emoji was found, the position
            // comes from character breaking alone.
            if (spanEnd != null) {
                return spanEnd
            }
            val breakIterator = BreakIterator.getCharacterInstance()
            breakIterator.setText(text)
            return breakIterator.following(offset)
        }

        /**
         * Mirrors getFollowingCursor. It asks the registry for the start of an emoji at the
         * character before offset and returns that start if found, else
         * BreakIterator.preceding(offset). max(0, offset - 1) keeps offset 0 from probing index
         * -1.
         */
        @JvmStatic
        fun getPrecedingCursor(offset: Int, text: String): Int {
            val vy = getEmojiCompatInstance()
            var startValue: Int? = null
            if (vy != null) {
                val start = vy.emojiStart(text, max(0, offset - 1))
                if (start != -1) {
                    startValue = start
                }
            }
            if (startValue != null) {
                return startValue
            }
            val breakIterator = BreakIterator.getCharacterInstance()
            breakIterator.setText(text)
            return breakIterator.preceding(offset)
        }

        /**
         * Returns the registry only when it is configured and its load state is 1. Both cursor
         * helpers treat null as no emoji support and use BreakIterator alone.
         */
        @JvmStatic
        fun getEmojiCompatInstance(): EmojiRegistry? {
            if (EmojiRegistry.isConfigured()) {
                val vy = EmojiRegistry.get()
                if (vy.loadState() == 1) {
                    return vy
                }
            }
            return null
        }

        /**
         * Assembles a button style from theme values read through composer. The colors are, in
         * order: the palette background; surface primary; surface primary at half alpha; the
         * outline color; disabled text at half alpha; and the palette foreground. It also takes
         * the small shape from the consumed shape scheme and TextStyles.button as the text style.
         * composer must be a ComposerImpl for the shape lookup.
         */
        @JvmStatic
        fun buildTextStyle(composer: Composer): WidgetButtonStyle {
            val background = Palette.background
            val c = Locals.colors(composer).surface().primary()
            val u = ColorValue(c)
            val c1 = ColorUtils.withAlpha(0.5f, Locals.colors(composer).surface().primary())
            val u1 = ColorValue(c1)
            val b = ResourceAndStringUtils.outlineColor(composer)
            val u2 = ColorValue(b)
            val c2 = ColorUtils.withAlpha(0.5f, Locals.colors(composer).text().disabled())
            val u3 = ColorValue(c2)
            val e = ThemeLocals.shapes
            val b2 = ((composer as ComposerImpl).consume(e) as ShapeScheme).small
            val b3 = Palette.foreground
            val u4 = ColorValue(b3)
            val tqk = WidgetButtonColors(background, u, u1, u2, u3, b2, u4)
            val t = TextStyles.button
            val shape = WidgetShapeParams(100)
            return WidgetButtonStyle(tqk, t, shape)
        }

        /**
         * Builds a GradientStyle for node. If node's coordinator is not the layout node's outer
         * coordinator, the bounds are re-expressed relative to that outer coordinator; otherwise
         * the given corners are used unchanged. null is returned when the check on the layout node
         * fails.
         */
        @JvmStatic
        fun createLayoutInfo(topLeft: Long, bottomRight: Long, packed2: Long, packed3: Long, packed4: Long, node: CollectorJob, matrix: FloatArray): GradientStyle? {
            val coordinator = NodeUtils.requireCoordinator(node, 2)
            val layoutNode = NodeUtils.requireLayoutNode(node)
            if (!layoutNode.V()) {
                return null
            }
            // Offsets are packed longs with x in the high 32 bits and y in the low 32 bits. Each
            // integer half of topLeft is converted to float and repacked as raw float bits. The
            // low half is masked so that sign extension cannot spill into x.
            if (layoutNode.`getOuterCoordinator$ui`() != coordinator) {
                // Convert the integer offset to a float offset and map it into the outer coordinator
                val position =
                    (java.lang.Float.floatToRawIntBits(topLeft.shr(32).toInt().toFloat()).toLong().shl(32)) or
                        (java.lang.Float.floatToRawIntBits(topLeft.and(4294967295L).toInt().toFloat()).toLong() and 4294967295L)
                val size = coordinator.size
                val outer = layoutNode.`getOuterCoordinator$ui`()
                // localPositionOf maps the point into the outer coordinator, and round turns it
                // back into a packed integer offset. The new bottom-right is that offset plus the
                // coordinator size, and the passed bottomRight is not used. Example: offset 10,20
                // with size 30x40 gives corners 10,20 and 40,60.
                val shifted = BorderModifier.round(outer.localPositionOf(coordinator, position))
                return GradientStyle(
                    shifted,
                    (shifted.and(4294967295L).toInt().plus(size.and(4294967295L).toInt()).toLong() and 4294967295L) or
                        (shifted.shr(32).toInt().plus(size.shr(32).toInt()).toLong().shl(32)),
                    packed2,
                    packed3,
                    packed4,
                    node,
                    matrix,
                )
            }
            return GradientStyle(topLeft, bottomRight, packed2, packed3, packed4, node, matrix)
        }

        // Converts a value into its typed representation; assets are appended to the list and referenced by index
        @JvmStatic
        fun packValue(value: Any?, assets: ArrayList<Any?>): BundleTypedValue {
            // Type codes set here and read back by unpackValue: null 14, String 2, Int 6, Long 5,
            // Double 3, Float 4, Boolean 8, Byte 7, ByteArray 1, String array 11, LongArray 12,
            // FloatArray 15, Asset 13, DataMapStore 9, ArrayList 10. The initial setType(1) is
            // overwritten by every branch that returns.
            val typedBuilder = BundleTypedValue.newBuilder()
            typedBuilder.setType(1)
            if (value == null) {
                typedBuilder.setType(14)
                return typedBuilder.build() as BundleTypedValue
            }
            val valueBuilder = BundleValue.newBuilder()
            when {
                value is String -> {
                    typedBuilder.setType(2)
                    valueBuilder.copyOnWrite()
                    BundleValue.setString(valueBuilder.instance as BundleValue, value)
                }

                value is Int -> {
                    typedBuilder.setType(6)
                    valueBuilder.copyOnWrite()
                    BundleValue.setInt(valueBuilder.instance as BundleValue, value)
                }

                value is Long -> {
                    typedBuilder.setType(5)
                    valueBuilder.copyOnWrite()
                    BundleValue.setLong(valueBuilder.instance as BundleValue, value)
                }

                value is Double -> {
                    typedBuilder.setType(3)
                    valueBuilder.copyOnWrite()
                    BundleValue.setDouble(valueBuilder.instance as BundleValue, value)
                }

                value is Float -> {
                    typedBuilder.setType(4)
                    valueBuilder.copyOnWrite()
                    BundleValue.setFloat(valueBuilder.instance as BundleValue, value)
                }

                value is Boolean -> {
                    typedBuilder.setType(8)
                    valueBuilder.copyOnWrite()
                    BundleValue.setBoolean(valueBuilder.instance as BundleValue, value)
                }

                value is Byte -> {
                    typedBuilder.setType(7)
                    valueBuilder.copyOnWrite()
                    BundleValue.setByte(valueBuilder.instance as BundleValue, value)
                }

                value is ByteArray -> {
                    typedBuilder.setType(1)

                    val bytes = value
                    val block = ByteBlock.copyOf(bytes, 0, bytes.size)
                    valueBuilder.copyOnWrite()
                    BundleValue.setBytes(valueBuilder.instance as BundleValue, block)
                }

                value is Array<*> && value.isArrayOf<String>() -> {
                    typedBuilder.setType(11)
                    @Suppress("UNCHECKED_CAST")
                    val strings = value as Array<String>
                    val list1 = Arrays.asList(*strings)
                    valueBuilder.copyOnWrite()
                    BundleValue.setStringArray(valueBuilder.instance as BundleValue, list1)
                }

                value is LongArray -> {
                    val list1: List<*>

                    typedBuilder.setType(12)
                    val ls: LongArray = value
                    // An empty array maps to the shared empty list instead of wrapping a
                    // zero-length range.
                    if (ls.isEmpty()) {
                        list1 = Collections.EMPTY_LIST
                    } else {
                        val longList = LongList(ls, 0, ls.size)
                        list1 = longList
                    }
                    valueBuilder.copyOnWrite()
                    BundleValue.setLongArray(valueBuilder.instance as BundleValue, list1)
                }

                value is FloatArray -> {
                    val list1: List<*>

                    typedBuilder.setType(15)
                    val fs: FloatArray = value
                    if (fs.isEmpty()) {
                        list1 = Collections.EMPTY_LIST
                    } else {
                        val floatList = FloatList(0, fs.size, fs)
                        list1 = floatList
                    }
                    valueBuilder.copyOnWrite()
                    BundleValue.setFloatArray(valueBuilder.instance as BundleValue, list1)
                }

                value is Asset -> {
                    typedBuilder.setType(13)
                    assets.add(value)
                    // The index is the asset's position after adding it, so the first asset gets
                    // 0. unpackValue reads the same position, so the same list must be used on
                    // both sides.
                    val index = (assets.size - 1).toLong()
                    valueBuilder.copyOnWrite()
                    BundleValue.setAssetIndex(valueBuilder.instance as BundleValue, index)
                }

                value is DataMapStore -> {
                    typedBuilder.setType(9)
                    val map = value.map
                    // Keys are sorted by TreeSet, so entries come out in key order whatever the
                    // map's iteration order. Each value is packed recursively with the same assets
                    // list.
                    val treeSet = TreeSet(map.keys)
                    val entries = arrayOfNulls<BundleEntry>(treeSet.size)
                    var i = 0

                    for (key in treeSet) {
                        val entryBuilder = BundleEntry.newBuilder()
                        entryBuilder.copyOnWrite()
                        BundleEntry.setKey(entryBuilder.instance as BundleEntry, key)
                        val entryValue = packValue(map.get(key), assets)
                        entryBuilder.copyOnWrite()
                        BundleEntry.setTypedValue(entryBuilder.instance as BundleEntry, entryValue)
                        entries[i] = entryBuilder.build() as BundleEntry
                        i++
                    }

                    val list1 = Arrays.asList(*entries)
                    valueBuilder.copyOnWrite()
                    BundleValue.setMap(valueBuilder.instance as BundleValue, list1)
                }

                value is ArrayList<*> -> {
                    typedBuilder.setType(10)
                    val size = value.size
                    var firstElement: Any? = null
                    var listType = 14

                    // Each element is packed first, and only types 14, 2, 6 and 9 (null, String,
                    // Int, map) pass the check. Example: for [null, "a", "b"], listType stays 14
                    // past the null, becomes 2 at "a", and "b" matches. For ["a", 1] the function
                    // throws, naming the String and Integer classes.
                    for (index in 0 until size) {
                        val element = value.get(index)
                        val item = packValue(element, assets)

                        if (item.type() != 14 && item.type() != 2 && item.type() != 6 && item.type() != 9) {
                            throw IllegalArgumentException(
                                "The only ArrayList element types supported by DataBundleUtil are String, Integer, Bundle, and null, but this ArrayList contains a ${element!!.javaClass}"
                            )
                        }

                        // The first non-null element fixes listType and is kept in firstElement
                        // for the error message; every later element's type is compared against
                        // it.
                        run check@{
                            if (listType == 14) {
                                if (item.type() != 14) {
                                    listType = item.type()
                                    firstElement = element
                                    return@check
                                }
                                listType = 14
                            }
                            if (item.type() != listType) {
                                val str = ResourceAndStringUtils.concat(
                                    "ArrayList elements must all be of the sameclass, but this one contains a ",
                                    firstElement!!.javaClass.toString(),
                                    " and a ",
                                    element!!.javaClass.toString()
                                )
                                throw IllegalArgumentException(str)
                            }
                        }

                        valueBuilder.copyOnWrite()
                        BundleValue.addListItem(valueBuilder.instance as BundleValue, item)
                    }
                }

                else -> throw RuntimeException("newFieldValueFromValue: unexpected value " + value.javaClass.simpleName)
            }
            // The finished BundleValue is built once here and set on the typed builder. The null
            // case returned earlier with no value attached.
            typedBuilder.copyOnWrite()
            val typedValue = typedBuilder.instance as BundleTypedValue
            BundleTypedValue.setValue(valueBuilder.build() as BundleValue, typedValue)
            return typedBuilder.build() as BundleTypedValue
        }

        /**
         * Decodes one typed value and stores it in dataMap under key, recursing for maps and for
         * lists of maps. assets must be the list filled by packValue so that asset indexes
         * resolve. Unknown type codes throw RuntimeException.
         */
        @JvmStatic
        fun unpackValue(assets: ArrayList<Any?>, dataMap: DataMapStore, key: String, typedValue: BundleTypedValue) {
            val map = dataMap.map
            val type = typedValue.type()

            if (type == 14) {
                map.put(key, null)
                return
            }

            val value = typedValue.value()
            // An empty byte payload maps to the shared EmptyArrays.BYTES instead of a new
            // zero-length array.
            if (type == 1) {
                val bytes = value.bytes()
                val size = bytes.size()
                val result: ByteArray

                if (size == 0) {
                    result = EmptyArrays.BYTES
                } else {
                    result = ByteArray(size)
                    bytes.copyTo(result, size)
                }

                map.put(key, result)
                return
            }

            if (type == 11) {
                map.put(key, value.stringArray().toTypedArray())
                return
            }

            if (type == 12) {
                // Long and float payloads come back as lists and are unboxed through Number into
                // primitive arrays of the same length.
                val items = value.longArray().toTypedArray()
                val count = items.size
                val longs = LongArray(count)

                for (index in 0 until count) {
                    val item = items[index]
                    longs[index] = (item as Number).toLong()
                }

                map.put(key, longs)
                return
            }

            if (type == 15) {
                val items = value.floatArray().toTypedArray()
                val count = items.size
                val floats = FloatArray(count)

                for (index in 0 until count) {
                    floats[index] = (items[index] as Number).toFloat()
                }

                map.put(key, floats)
                return
            }

            when (type) {
                2 -> map.put(key, value.string())
                3 -> map.put(key, value.doubleValue())
                4 -> map.put(key, value.floatValue())
                // Longs go through dataMap.putLong rather than the raw map; note its
                // value-then-key argument order.
                5 -> dataMap.putLong(value.longValue(), key)
                6 -> map.put(key, value.intValue())
                // byteValue is narrowed with toByte before storage, so the map holds a Byte,
                // matching the Byte branch of packValue.
                7 -> map.put(key, value.byteValue().toByte())
                8 -> map.put(key, value.booleanValue())
                // An index beyond the end of assets makes ArrayList.get throw
                // IndexOutOfBoundsException.
                13 ->
                    // lookup the original asset in the assets list
                    map.put(key, assets.get(value.assetIndex().toInt()) as Asset?)

                9 -> {
                    val nested = DataMapStore()

                    for (entry in value.mapEntries()) {
                        unpackValue(assets, nested, entry.key(), entry.typedValue())
                    }

                    map.put(key, nested)
                }

                10 -> {
                    var listType = 14

                    // All non-null items must share one type
                    for (item in value.listItems()) {
                        // The first pass only validates. Item types other than 9, 2, 6 and 14
                        // throw, the first non-null item fixes listType, and a later item of any
                        // other type throws. Example: item types 14, 2, 2 end with listType 2.
                        if (listType == 14) {
                            if (item.type() != 9 && item.type() != 2 && item.type() != 6) {
                                if (item.type() != 14) {
                                    throw IllegalArgumentException(
                                        ResourceAndStringUtils.concat(
                                            "Unexpected TypedValue type: ",
                                            item.type().toString(),
                                            " for key ",
                                            key
                                        )
                                    )
                                }
                            } else {
                                listType = item.type()
                            }
                        } else if (item.type() != listType) {
                            val typeName = listType.toString()
                            throw IllegalArgumentException(
                                "The ArrayList elements should all be the same type, but ArrayList with key $key contains items of type $typeName and ${item.type()}"
                            )
                        }
                    }

                    // The second pass builds the list with capacity listSize. Nulls stay null,
                    // maps are decoded recursively into new DataMapStore objects, and strings and
                    // ints are read out. If every item is null, listType stays 14 and the list
                    // holds only nulls.
                    val arrayList = ArrayList<Any?>(value.listSize())

                    for (item in value.listItems()) {
                        if (item.type() == 14) {
                            arrayList.add(null)
                            continue
                        }

                        if (listType == 9) {
                            val nested = DataMapStore()

                            for (entry in item.value().mapEntries()) {
                                unpackValue(assets, nested, entry.key(), entry.typedValue())
                            }

                            arrayList.add(nested)
                        } else if (listType == 2) {
                            arrayList.add(item.value().string())
                        } else {
                            if (listType != 6) {
                                throw IllegalArgumentException("Unexpected typeOfArrayList: $listType")
                            }

                            arrayList.add(item.value().intValue())
                        }
                    }

                    if (listType != 14 && listType != 9 && listType != 2 && listType != 6) {
                        throw IllegalStateException("Unexpected typeOfArrayList: $listType")
                    }
                    map.put(key, arrayList)
                }

                else -> throw RuntimeException("populateBundle: unexpected type $type")
            }
        }

        /**
         * Kotlin bytes are signed, so UTF-8 continuation bytes 0x80 to 0xBF are -128 to -65, and
         * anything above -65 is ASCII or a lead byte. Example: 0xBF is -65 and gives false, 0xC3
         * is -61 and gives true, and 0x41 gives true.
         */
        @JvmStatic
        fun isNotUtf8Continuation(value: Byte): Boolean {
            return value > -65
        }
    }
}
