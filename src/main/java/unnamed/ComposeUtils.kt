/*
 * Builds Jetpack Compose UI pieces directly on the runtime's internal composer API, alongside a
 * few plain helpers. Each composable opens a restart group and combines the caller's changed bits
 * with its own equality checks into a dirty mask. It runs its body only when some slot is not
 * marked unchanged, and on exit registers a restart object that holds its arguments. TooltipBox is
 * the hub of the tooltip path: it keeps one coroutine scope and one visibility flag, shows
 * TooltipPopup only while the controller reports visible, always emits TooltipAnchor, and ties a
 * disposal callback to the controller. The other functions are independent helpers for modifiers,
 * flight data mapping, input events, byte arrays and key configuration.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.os.Bundle
import android.view.InputDevice
import android.view.MotionEvent
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.ComposerImpl as UiComposerImpl
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.node.ComposeUiNode
import com.norraren.android.R
import java.time.ZonedDateTime
import kotlin.coroutines.EmptyCoroutineContext

/**
 * These values are built once at load time, so every use shares one instance; the horizontal pair
 * here and the vertical pair below each hold the opposite biases -1 and 1.
 */
val negativeWeightFactor: HorizontalBiasAlignment = HorizontalBiasAlignment(-1.0f)

val positiveWeightFactor: HorizontalBiasAlignment = HorizontalBiasAlignment(1.0f)

val negativeFactor: VerticalBiasAlignment = VerticalBiasAlignment(-1.0f)

val positiveFactor: VerticalBiasAlignment = VerticalBiasAlignment(1.0f)

/**
 * Each ComposeKey pairs a fixed integer key with a content object and is created once at the top
 * level, so every composition gets the same instance back; several entries reuse one content class
 * and differ only in the small integer passed to it.
 */
val tooltipIconLambda: ComposeKey = ComposeKey(1634795752, TooltipIconContent(1), false)

val tooltipTextLambda: ComposeKey = ComposeKey(16105001, TooltipTextContent(23), false)

val checkboxLambda: ComposeKey = ComposeKey(1012129546, CheckboxContent(9), false)

val tooltipBoxLambda: ComposeKey = ComposeKey(871142659, TooltipBoxContent(15), false)

val tooltipContentLambda: ComposeKey = ComposeKey(745163284, TooltipBodyContent(10), false)

val tooltipSurfaceLambda: ComposeKey = ComposeKey(-417374016, TooltipSurfaceContent(0), false)

val tooltipArrowLambda: ComposeKey = ComposeKey(1714873447, TooltipSurfaceContent(19), false)

val tooltipActionLambda: ComposeKey = ComposeKey(1471538950, TooltipActionContent(9), false)

val tooltipPopupLambda: ComposeKey = ComposeKey(852338583, TooltipActionContent(28), false)

val tooltipSpacerLambda: ComposeKey = ComposeKey(1793634584, TooltipSpacerContent(14), false)

val tooltipRowLambda: ComposeKey = ComposeKey(2016647438, TooltipRowContent(8), false)

val tooltipColumnLambda: ComposeKey = ComposeKey(-1788084891, TooltipRowContent(9), false)

/**
 * This zero-length array is held once so callers can share it instead of allocating a new empty
 * array.
 */
val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf()

val emptyRecord: EmptyComposerKey = EmptyComposerKey(1)

/**
 * buildKeyConfig assigns this as the policy of every KeyConfig it returns, so all of them share
 * this one Store instance.
 */
val defaultPolicy: Store = Store(1)

// Composable functions below use the Compose compiler's changed/dirty bit encoding.

fun SectionList(data: SectionListData?, onAction: (Any?) -> Unit, modifier: UiModifier, xr: UiComposer, changed: Int) {
    // Renders SectionListContent over a surface-coloured background with insets applied. The cast
    // assumes the standard composer implementation; any other Composer fails here with
    // ClassCastException.
    val composer = xr as UiComposerImpl
    composer.startRestartGroup(-674937724)
    // Both slots are compared on every call regardless of the caller's bits: 4 marks a slot
    // changed and 2 marks it unchanged. The modifier slot (bits 7-9) is never filled in locally,
    // so it only counts as unchanged when the caller's changed value already says so.
    val dirty = (if (composer.changed(data)) 4 else 2) or changed or (if (composer.changedInstance(onAction)) 32 else 16)
    // 0x93 keeps bit 0 plus the low bit of each of the three slots. A masked value of 146 means
    // all three slots carry the unchanged pattern with bit 0 clear; any other value, such as data
    // marked 4, lets the body run.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // data is nullable in the signature, but this branch demands an instance, so a null
        // argument ends in the thrown error rather than an empty screen.
        if (data !is SectionListData) {
            throw ComposeErrors.invalidBranch(-75084931, composer, false)
        }
        composer.startReplaceGroup(1967674445)
        // Only bits 1-6 (0x7e), the data and onAction slots, are forwarded, so the callee sees
        // which of its first two arguments changed; the modifier is rebuilt here and gets no slot
        // bits.
        SectionListContent.render(
            data,
            onAction,
            InsetModifiers.applyInsets(
                UiBuilders.background(modifier, AppTheme.colors(composer).surfaceColors().background(), ComposeHelpers.rectangleShape),
                composer,
                1
            ),
            composer,
            dirty and 0x7e
        )
        composer.endReplaceGroup()
    } else {
        composer.skipToGroupEnd()
    }
    // endRestartGroup returns null when nothing read in this group can invalidate it. Otherwise
    // the restart object captures all arguments and the original changed value, so this scope can
    // be recomposed on its own.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SectionListRestart(data, onAction, modifier, changed, 17))
    }
}

/**
 * Hosts a BundleViewModel for route, building it through a remembered factory that captures route
 * and arguments and is replaced when either of them changes.
 */
fun ViewModelScreen(route: String, arguments: Bundle?, xr: UiComposer, changed: Int) {
    val composer = xr as UiComposerImpl
    composer.startRestartGroup(-1415154170)
    var dirty: Int
    // A nonzero value in bits 1-2 means the caller already knows whether route changed, so the
    // equals comparison runs only when those bits are 0; bits 4-5 play the same role for
    // arguments.
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(route)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(arguments)) 32 else 16)
    }
    // 0x13 keeps bit 0 and the low bit of the two slots; 18 (0x12) means both are unchanged and no
    // run is forced, which is the only case that skips.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val viewModelClass = BundleViewModel::class
        // The composer is asked again about the arguments instance here. Route counts as changed
        // only when its slot reads exactly 4, so any other caller-supplied state keeps the old
        // factory.
        val argumentsChanged = composer.changedInstance(arguments)
        val routeFlags = dirty and 0xe
        val shouldUpdate = argumentsChanged or (routeFlags == 4)
        var factory = composer.rememberedValue()
        // ComposerMarkers.EMPTY marks a slot that was never written, so the first composition
        // always builds a factory; later compositions rebuild it only on a route or arguments
        // change.
        if (shouldUpdate || factory === ComposerMarkers.EMPTY) {
            factory = BundleViewModelFactory(route, 0, arguments)
            composer.updateRememberedValue(factory)
        }
        // routeFlags forwards route's change bits in slot 0 of the host call, matching route as
        // its first argument.
        ComposeHelpers.viewModelHost(
            route,
            viewModelClass,
            null,
            factory as () -> Any?,
            null,
            ViewModelScreenDefaults.content,
            composer,
            routeFlags or 0x30000,
            20
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ViewModelScreenRestart(route, arguments, changed, 9))
    }
}

/**
 * Lays out an anchor box that always holds TooltipAnchor and, while state reports visible, also
 * holds TooltipPopup; both children share one remembered coroutine scope and one remembered
 * visibility flag. Besides the four real parameters, it runs the constants EmptyModifier, null,
 * false, true and false through their own dirty slots, giving nine slots in all.
 */
fun TooltipBox(
    positionProvider: TooltipPositionProvider,
    tooltip: ComposeKey,
    state: TooltipController,
    content: ComposeKey,
    xr: UiComposer,
    changed: Int
) {
    val composer = xr as UiComposerImpl
    composer.startRestartGroup(-1221877520)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(positionProvider)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(tooltip)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // Caller bit 0x200 selects identity comparison for state; without it, state is compared
        // with equals. The same choice is made again below when deciding whether the disposal
        // callback must be rebuilt.
        dirty = dirty or (if (if ((changed and 0x200) == 0) composer.changed(state) else composer.changedInstance(state)) 256 else 128)
    }
    val modifierFlags = changed and 0xc00
    val modifier = EmptyModifier.INSTANCE
    if (modifierFlags == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(null)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changed(false)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(true)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(false)) 8388608 else 4194304)
    }
    // content sits in slot 8, bits 25-27; its caller bits 0x6000000 are checked the same way as
    // the other slots before the instance comparison.
    val allDirty = if ((0x6000000 and changed) == 0) dirty or (if (composer.changedInstance(content)) 67108864 else 33554432) else dirty
    // 0x2492493 covers bit 0 and the low bit of all nine slots, and 38347922 (0x2492492) is the
    // all-unchanged pattern, so a single changed slot or the force bit makes the body run.
    if (composer.shouldExecute((0x2492493 and allDirty) != 38347922, allDirty and 1)) {
        // Both remembered values are created only on first composition because they are checked
        // only against EMPTY; the same scope and flag instances then survive recompositions and
        // are handed to both children.
        var rememberedScope = composer.rememberedValue()
        val empty = ComposerMarkers.EMPTY
        if (rememberedScope === empty) {
            rememberedScope = Effects.rememberScope(EmptyCoroutineContext, composer)
            composer.updateRememberedValue(rememberedScope)
        }
        val effectScope = rememberedScope as EffectScope
        var rememberedFlag = composer.rememberedValue()
        if (rememberedFlag === empty) {
            rememberedFlag = ComposeSupport.mutableStateOf(false)
            composer.updateRememberedValue(rememberedFlag)
        }
        val visibleState = rememberedFlag as MutableFlag
        val measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
        // Node emission follows a fixed order: start the node, create or reuse it, then set the
        // measure policy, composition locals, key hash and modifier. Only after that are children
        // composed, and they attach to this node until endNode.
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = ModifierSupport.materialize(composer, modifier)
        val factory = ComposeUiNode.Constructor
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeSupport.setProperty(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        ComposeSupport.setProperty(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only on a fresh node or when the stored value differs from the
        // current hash, so an unchanged hash costs no update.
        if (composer.inserting || composer.rememberedValue() != hashCode) {
            UiKit.updateKeyHash(hashCode, composer, hashCode, setKeyHash)
        }
        ComposeSupport.setProperty(composer, materialized, ComposeUiNode.SetModifier)
        // Each branch opens a replace group with its own key, so toggling visibility swaps the
        // popup's slots without shifting the anchor's slots that follow; the hidden branch's group
        // stays empty.
        if (state.isVisible()) {
            composer.startReplaceGroup(-1891243071)
            // The flag expression remaps slots from this function's layout to the popup's. State
            // moves from bits 7-9 to 4-6 via shr 3, the null slot moves from bits 13-15 to 7-9 via
            // shr 6, tooltip moves from bits 4-6 to 19-21 via shl 15, and positionProvider keeps
            // bits 1-3.
            TooltipPopup(
                positionProvider, state, effectScope, false, visibleState, tooltip, composer,
                (allDirty and 0xe) or 0x30000 or ((allDirty shr 3) and 0x70) or ((allDirty shr 6) and 0x380) or ((allDirty shl 15) and 0x380000)
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1890863476)
            composer.endReplaceGroup()
        }
        // For the anchor, content moves from bits 25-27 to 16-18, state from 7-9 to 4-6, the
        // constant true from 19-21 to 1-3 and the modifier from 10-12 to 13-15, so each child slot
        // reports the change state of the argument it actually receives.
        TooltipAnchor(
            state, visibleState, content, composer,
            ((allDirty shr 18) and 0xe) or 0x180 or ((allDirty shr 3) and 0x70) or ((allDirty shr 12) and 0x1c00) or
                (0xe000 and (allDirty shl 3)) or ((allDirty shr 9) and 0x70000)
        )
        composer.endNode()
        // stateChanged is true when the state slot reads exactly 256 or, under identity
        // comparison, when the instance differs; in either case a new TooltipDisposal replaces the
        // remembered one.
        val stateChanged = (allDirty and 0x380) == 256 || ((allDirty and 0x200) != 0 && composer.changedInstance(state))
        var disposal = composer.rememberedValue()
        if (stateChanged || disposal === empty) {
            disposal = TooltipDisposal(state, 10)
            composer.updateRememberedValue(disposal)
        }
        Effects.disposableEffect(state, disposal as (Any?) -> Any?, composer)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(TooltipBoxRestart(positionProvider, tooltip, state, content, changed))
    }
}

/**
 * Draws a clickable surface whose container and content colours come from colors and, when
 * elevation is given, adds an elevation animated from interaction events. Ten dirty slots are
 * tracked, including slots for the constant true and two null values passed alongside the real
 * parameters.
 */
fun ClickableSurface(
    onClick: () -> Unit,
    modifier: UiModifier,
    elevation: ElevationSpec?,
    shape: SurfaceShape,
    colors: SurfaceColors,
    contentPadding: ContentPadding,
    content: ComposeKey,
    xr: UiComposer,
    changed: Int
) {
    val composer = xr as UiComposerImpl
    composer.startRestartGroup(-2116133464)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(true)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(null)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(elevation)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(shape)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(null)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(colors)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(contentPadding)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 536870912 else 268435456)
    }
    // Skipping needs both the all-unchanged pattern 0x12492492 across ten slots and a composer
    // that currently allows skipping; otherwise the body runs.
    if ((0x12492493 and dirty) == 306783378 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // The defaults block computes nothing; when bit 0 of changed is set and the defaults are
        // still valid, it skips to the end of that group.
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        composer.startReplaceGroup(1050577827)
        val remembered = composer.rememberedValue()
        val empty = ComposerMarkers.EMPTY
        // The interaction source is read back from the slot table when present; when the slot is
        // EMPTY, RememberSupport.newInteractionSource supplies one.
        val interactionSource = (if (remembered === empty) RememberSupport.newInteractionSource(composer) else remembered) as InteractionSourceState
        composer.endReplaceGroup()
        // shifted moves the slots down by two: the constant-true slot lands in bits 1-3 and
        // elevation in bits 7-9, which the enabledChanged and elevationChanged checks read.
        val shifted = dirty shr 6
        composer.startReplaceGroup(-2133647540)
        val contentColor = colors.contentColor
        val contentColorState = ComposeSupport.rememberUpdated(ColorValue(contentColor), composer)
        composer.endReplaceGroup()
        val semanticsModifier = SemanticsModifiers.semantics(modifier, false, SemanticsBlocks.surfaceRole)
        composer.startReplaceGroup(-655254499)
        val containerColor = colors.containerColor
        val containerColorState = ComposeSupport.rememberUpdated(ColorValue(containerColor), composer)
        composer.endReplaceGroup()
        val resolvedContainerColor = (containerColorState.value as ColorValue).value
        // Only the content colour's alpha is replaced, so a content colour at half alpha is drawn
        // fully opaque; the container colour is used exactly as kept.
        val resolvedContentColor = ColorValue.copyWithAlpha(1.0f, (contentColorState.value as ColorValue).value)
        val elevationState: AnimationState?
        if (elevation == null) {
            composer.startReplaceGroup(1050984484)
            composer.endReplaceGroup()
            elevationState = null
        } else {
            composer.startReplaceGroup(-243191939)
            composer.startReplaceGroup(-1588756907)
            // The interaction list and the animated value are created once. The collector is
            // rebuilt only when the interaction source changes, and it runs in a launched effect
            // keyed on that source with the list handed to it.
            var rememberedList = composer.rememberedValue()
            if (rememberedList === empty) {
                rememberedList = InteractionList()
                composer.updateRememberedValue(rememberedList)
            }
            val interactions = rememberedList as InteractionList
            val sourceChanged = composer.changed(interactionSource)
            var collector = composer.rememberedValue()
            if (sourceChanged || collector === empty) {
                collector = InteractionCollector(interactionSource, interactions, null, 1)
                composer.updateRememberedValue(collector)
            }
            Effects.launchedEffect(composer, interactionSource, collector as (Any?, Any?) -> Any?)
            val lastInteraction = interactions.lastOrNull() as InteractionEvent?
            var rememberedAnimation = composer.rememberedValue()
            if (rememberedAnimation === empty) {
                rememberedAnimation = AnimatedValue(DpValue(0.0f), ComposeLocals.dpConverter, null, 12)
                composer.updateRememberedValue(rememberedAnimation)
            }
            val animatedElevation = rememberedAnimation as AnimatedValue
            val targetElevation = DpValue(0.0f)
            val animationChanged = composer.changedInstance(animatedElevation) or composer.changedFloat(0.0f)
            // enabledChanged holds when its slot was uncertain (0) and the composer reports a
            // change, or when the slot is exactly 4. elevationChanged applies the same rule to the
            // elevation slot at bits 7-9 of shifted: a slot of 0 defers to composer.changed,
            // exactly 256 counts as changed, and 128 does not.
            val enabledChanged = if (((shifted and 0xe) xor 6) > 4 && composer.changed(true)) true else (shifted and 6) == 4
            val elevationChanged =
                if ((((shifted and 0x380) xor 0x180) <= 256 || !composer.changed(elevation)) && (shifted and 0x180) != 256) false else true
            // Any of these changes, or a new lastInteraction instance, replaces the remembered
            // ElevationAnimation built from the current elevation and the latest interaction.
            val shouldUpdate = enabledChanged or animationChanged or elevationChanged or composer.changedInstance(lastInteraction)
            var animation = composer.rememberedValue()
            if (shouldUpdate || animation === empty) {
                val elevationAnimation = ElevationAnimation(animatedElevation, 0.0f, elevation, lastInteraction, null)
                composer.updateRememberedValue(elevationAnimation)
                animation = elevationAnimation
            }
            Effects.launchedEffect(composer, targetElevation, animation as (Any?, Any?) -> Any?)
            // The current Dp held in this state is what the surface call below receives as its
            // elevation.
            elevationState = animatedElevation.state
            composer.endReplaceGroup()
            composer.endReplaceGroup()
        }
        // The flags forward onClick (bits 1-3), the constant true (bits 7-9) and the null slot
        // (bits 19-21) in place. Shape moves from bits 16-18 to 10-12 through shifted, and
        // 0x30000000 marks the content lambda's slot.
        SurfaceLayouts.surface(
            onClick,
            semanticsModifier,
            shape,
            resolvedContainerColor,
            resolvedContentColor,
            if (elevationState != null) (elevationState.valueState.value as DpValue).value else 0f,
            interactionSource,
            LambdaSupport.rememberLambda(7524271, SurfaceContent(contentColorState, contentPadding, content, 1), composer),
            composer,
            (dirty and 0x380000) or (dirty and 0xe) or 0x30000000 or (dirty and 0x380) or (shifted and 0x1c00)
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ClickableSurfaceRestart(onClick, modifier, elevation, shape, colors, contentPadding, content, changed))
    }
}

/**
 * Shows a column with a header row over a lazy list of data.items; a single list state from
 * ListStates.remember is passed to both the header row and the lazy column.
 */
fun ItemList(data: ItemListData, onItemClick: (Any?) -> Unit, modifier: UiModifier, xr: UiComposer, changed: Int) {
    val composer = xr as UiComposerImpl
    composer.startRestartGroup(-1771994748)
    // As in SectionList, data and onItemClick are compared on every call, and the modifier slot
    // depends on the caller's bits alone.
    val dirty = changed or (if (composer.changed(data)) 4 else 2) or (if (composer.changedInstance(onItemClick)) 32 else 16)
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val listState = ListStates.remember(0, 3, composer)
        val columnModifier = InsetModifiers.applyInsets(
            UiBuilders.background(modifier, UiKit.screenBackground(composer), ComposeHelpers.rectangleShape),
            composer,
            1
        )
        val measurePolicy = ColumnLayouts.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = ModifierSupport.materialize(composer, columnModifier)
        val factory = ComposeUiNode.Constructor
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeSupport.setProperty(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        ComposeSupport.setProperty(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        ComposeSupport.setProperty(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
        ComposeSupport.applyReuse(composer, NodeUpdaters.reuse)
        ComposeSupport.setProperty(composer, materialized, ComposeUiNode.SetModifier)
        ItemHeaderRow.render(
            data.items, listState, 16, null, null,
            LambdaSupport.rememberLambda(-1612478682, HeaderItemContent(15, onItemClick), composer),
            null, null, null, composer, 196992, 472
        )
        val fillElement: FillElement = androidx.compose.foundation.layout.b.c
        // Only the bottom edge gets padding, sized by Insets.bottomInset; the other three sides
        // are 0.
        val contentPadding = Paddings.paddingValues(0.0f, 0.0f, 0.0f, Insets.bottomInset(composer), 7)
        // The item builder captures data and onItemClick, so it is rebuilt only when data reads
        // exactly 4 or onItemClick exactly 32; otherwise the remembered builder is reused.
        val itemsChanged = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
        var itemsBuilder = composer.rememberedValue()
        if (itemsChanged || itemsBuilder === ComposerMarkers.EMPTY) {
            itemsBuilder = CapturedLambdas(16, data, onItemClick)
            composer.updateRememberedValue(itemsBuilder)
        }
        UiBuilders.lazyColumn(
            fillElement, listState, contentPadding, null, null, null, false, null,
            itemsBuilder as (Any?) -> Any?, composer, 6, 504
        )
        // This closes the column node opened above, whose children are the header row and the lazy
        // column.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ListRestart(data, onItemClick, modifier, changed, 12))
    }
}

/**
 * Invokes content either inside screen-edge padding or, when edgeToEdge is true, with a bare
 * modifier; contentScope is passed through in both cases.
 */
fun PaddedContent(contentScope: ContentScope, edgeToEdge: Boolean, content: ComposeKey, xr: UiComposer, changed: Int) {
    val composer = xr as UiComposerImpl
    composer.startRestartGroup(407108909)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(contentScope)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(edgeToEdge)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
    }
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val modifier = EmptyModifier.INSTANCE
        // In the padded branch the modifier is built here, so its slot stays 0 and 0x38e forwards
        // only the contentScope and content slots. The edge-to-edge branch passes the shared empty
        // modifier and marks its slot with 0x30.
        if (!edgeToEdge) {
            composer.startReplaceGroup(-805999793)
            content.invoke(contentScope, EdgePadding.padding(modifier, EdgePadding.screenEdge(composer), 14), composer, dirty and 0x38e)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-805894951)
            content.invoke(contentScope, modifier, composer, (dirty and 0x380) or ((dirty and 0xe) or 0x30))
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PaddingContainerRestart(contentScope, edgeToEdge, content, changed, 1))
    }
}

/**
 * Draws one row of a grouped checkbox list. The corners depend on the row's position in the group,
 * a click runs a remembered CheckboxClick built from onCheckedChange and item, and the trailing
 * icon and tint follow item.selected.
 */
fun CheckboxListItem(item: CheckboxItem, onCheckedChange: (Any?) -> Unit, modifier: UiModifier, xr: UiComposer, changed: Int) {
    val composer = xr as UiComposerImpl
    composer.startRestartGroup(716454756)
    val dirty = changed or (if (composer.changed(item)) 4 else 2) or (if (composer.changedInstance(onCheckedChange)) 32 else 16) or
        (if (composer.changed(modifier)) 256 else 128)
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val position = item.position
        val selected = item.selected
        val ordinal = position.ordinal
        val itemShape: CornerShape
        // Ordinals 0, 1 and 2 each open a replace group with a distinct key; any other ordinal
        // ends in the thrown error.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw ComposeErrors.invalidBranch(1318259421, composer, false)
                }
                // Middle item: no rounded corners.
                composer.startReplaceGroup(1318273520)
                ComposeLocals.currentShapes(composer)
                val zeroCorner = CornerSize(0)
                itemShape = CornerShape(zeroCorner, zeroCorner, zeroCorner, zeroCorner)
                composer.endReplaceGroup()
            } else {
                // Last item: square top corners.
                composer.startReplaceGroup(1318268003)
                ComposeLocals.currentShapes(composer)
                val cardShape = ShapeTheme.cardShape
                val zeroDp = 0f
                itemShape = CornerShape.copy(cardShape, CornerSize(zeroDp), CornerSize(zeroDp), null, null, 12)
                composer.endReplaceGroup()
            }
        } else {
            // First item: square bottom corners.
            composer.startReplaceGroup(-2083545223)
            ComposeLocals.currentShapes(composer)
            val cardShape = ShapeTheme.cardShape
            val zeroDp = 0f
            val bottomEnd = CornerSize(zeroDp)
            itemShape = CornerShape.copy(cardShape, null, null, CornerSize(zeroDp), bottomEnd, 3)
            composer.endReplaceGroup()
        }
        // The clip comes before the background in the chain, so the colour is painted inside
        // itemShape even though the background itself uses a plain rectangle.
        val backgroundModifier = UiBuilders.background(
            ClipModifiers.clip(modifier, itemShape),
            UiKit.itemBackground(composer),
            ComposeHelpers.rectangleShape
        )
        // The click lambda is rebuilt when item or onCheckedChange is marked changed, but not on
        // modifier changes, since it captures only those two.
        val clickChanged = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
        var onClick = composer.rememberedValue()
        if (clickChanged || onClick === ComposerMarkers.EMPTY) {
            onClick = CheckboxClick(20, onCheckedChange, item)
            composer.updateRememberedValue(onClick)
        }
        val clickableModifier = ClickModifiers.clickable(backgroundModifier, false, null, null, onClick as () -> Any?, composer, 0, 31)
        val boxPolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val boxModifier = ModifierSupport.materialize(composer, clickableModifier)
        val factory = ComposeUiNode.Constructor
        // Two nodes nest here: an outer box that carries the clip, background and click, and an
        // inner full-width padded row that holds the label, spacer and icon.
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        ComposeSupport.setProperty(composer, boxPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        ComposeSupport.setProperty(composer, localMap, setLocalMap)
        val boxedHash: Int? = hashCode
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        ComposeSupport.setProperty(composer, boxedHash, setKeyHash)
        val reuse = NodeUpdaters.reuse
        ComposeSupport.applyReuse(composer, reuse)
        val setModifier = ComposeUiNode.SetModifier
        ComposeSupport.setProperty(composer, boxModifier, setModifier)
        val fullWidth = androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0f)
        Dimens.current(composer)
        val rowModifier = Paddings.padding(fullWidth, Spacing.itemPadding)
        val centerVertically = Alignments.centerVertically
        val rowPolicy = RowLayouts.measurePolicy(Arrangements.start, centerVertically, composer, 48)
        val rowHash = composer.compoundKeyHash.hashCode()
        val rowLocalMap = composer.currentCompositionLocalMap
        val rowMaterialized = ModifierSupport.materialize(composer, rowModifier)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeSupport.setProperty(composer, rowPolicy, setMeasurePolicy)
        ComposeSupport.setProperty(composer, rowLocalMap, setLocalMap)
        RememberSupport.applyKeyHash(rowHash, composer, setKeyHash, composer, reuse)
        ComposeSupport.setProperty(composer, rowMaterialized, setModifier)
        TextViews.text(
            item.label.asString(null, composer, 1), null, UiKit.textColor(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0,
            null, null, TypographyTheme.current(composer).body, composer, 0, 0, 262138
        )
        if (!(1.0f > 0.0)) {
            InlineChecks.illegalArgument("invalid weight; must be greater than zero")
        }
        // The spacer is given weight 1 between the label and the icon.
        UiKit.weightSpacer(1.0f, true, composer)
        val checkboxIcon = Painters.painterResource(
            if (selected) R.drawable.ic_svg_checkbox_selected else R.drawable.ic_svg_checkbox_not_selected,
            0,
            composer
        )
        val tint: Long
        // A selected item uses the theme's selection colour and an unselected one uses the
        // disabled content colour; the drawable switches between the selected and not-selected
        // resources the same way.
        if (selected) {
            composer.startReplaceGroup(-160538181)
            tint = AppTheme.colors(composer).selectionColors().selected()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-160455690)
            tint = AppTheme.colors(composer).contentColors().disabled()
            composer.endReplaceGroup()
        }
        ImageViews.image(checkboxIcon, null, null, null, null, 0.0f, TintFilter(5, tint), composer, 56, 60)
        // The row node closes first, then the box, in the reverse order they were opened.
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ListRestart(item, onCheckedChange, modifier, changed, 13))
    }
}

/**
 * Shows tooltip in a popup placed by positionProvider. Its dismiss callback is rebuilt when state,
 * the null slot, effectScope or visibleState change, and its content lambda carries the localized
 * tooltip description.
 */
fun TooltipPopup(
    positionProvider: TooltipPositionProvider,
    state: TooltipController,
    effectScope: EffectScope,
    focusable: Boolean,
    visibleState: MutableFlag,
    tooltip: ComposeKey,
    xr: UiComposer,
    changed: Int
) {
    val composer = xr as UiComposerImpl
    composer.startRestartGroup(-1413720282)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(positionProvider)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        // Bit 0x40 switches state to identity comparison, the same convention the anchor uses for
        // its state slot.
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(state) else composer.changedInstance(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(null)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(effectScope)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(focusable)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(visibleState)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(tooltip)) 1048576 else 524288)
    }
    // 0x92493 spans bit 0 and the low bits of seven slots; 599186 (0x92492) is the all-unchanged
    // pattern that lets the body skip.
    if (composer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
        val description = Strings.stringResource(composer, R.string.tooltip_description)
        // Slot 2 always receives null, so this flag is true only when the caller marks that slot
        // changed (256).
        val nullArgumentChanged = (dirty and 0x380) == 256
        val shouldUpdate = ((dirty and 0x70) == 32 || ((dirty and 0x40) != 0 && composer.changedInstance(state))) or
            // visibleState counts as changed only when its slot reads exactly 131072, while
            // effectScope is compared by identity each time.
            nullArgumentChanged or composer.changedInstance(effectScope) or ((0x70000 and dirty) == 131072)
        var onDismiss = composer.rememberedValue()
        if (shouldUpdate || onDismiss === ComposerMarkers.EMPTY) {
            onDismiss = TooltipDismiss(state, effectScope, visibleState, 2)
            composer.updateRememberedValue(onDismiss)
        }
        // Only positionProvider's change bits travel with the popup call, plus 0xc00 in slot 3 for
        // the remembered content lambda.
        PopupLayouts.popup(
            positionProvider,
            onDismiss as () -> Any?,
            PopupOptions(focusable),
            LambdaSupport.rememberLambda(-1287705660, TooltipPopupContent(0, description, tooltip), composer),
            composer,
            (dirty and 0xe) or 0xc00,
            0
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(TooltipPopupRestart(positionProvider, state, effectScope, focusable, visibleState, tooltip, changed, 0))
    }
}

/**
 * Wraps content in a box whose modifier stacks two pointer-input handlers keyed on state, a
 * semantics element carrying the tooltip label string, an event handler and a state observer given
 * state and visibleState. Its coroutine scope is remembered here, separately from the scope
 * TooltipBox passes to the popup.
 */
fun TooltipAnchor(state: TooltipController, visibleState: MutableFlag, content: ComposeKey, xr: UiComposer, changed: Int) {
    val composer = xr as UiComposerImpl
    composer.startRestartGroup(1873232064)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(true)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(state) else composer.changedInstance(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(visibleState)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(false)) 2048 else 1024)
    }
    val modifierFlags = changed and 0x6000
    val modifier = EmptyModifier.INSTANCE
    if (modifierFlags == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 131072 else 65536)
    }
    if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        var rememberedScope = composer.rememberedValue()
        if (rememberedScope === ComposerMarkers.EMPTY) {
            rememberedScope = Effects.rememberScope(EmptyCoroutineContext, composer)
            composer.updateRememberedValue(rememberedScope)
        }
        val effectScope = rememberedScope as EffectScope
        val label = Strings.stringResource(composer, R.string.tooltip_label)
        // The inner pointerInput uses TooltipGesture variant 0 and the outer one uses variant 1,
        // and both take state as their key.
        val gestureModifier = GestureModifiers.pointerInput(
            GestureModifiers.pointerInput(modifier, state, TooltipGesture(state, 0)),
            state,
            TooltipGesture(state, 1)
        )
        val semantics = TooltipSemantics(label, effectScope, state, 3)
        val anchorModifier = StateModifiers.observe(
            EventModifiers.onEvent(gestureModifier.then(SemanticsElement(semantics)), CapturedLambdas(12, effectScope, state)),
            TooltipStateObserver(2, state, visibleState)
        )
        val measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = ModifierSupport.materialize(composer, anchorModifier)
        val factory = ComposeUiNode.Constructor
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeSupport.setProperty(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        ComposeSupport.setProperty(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != hashCode) {
            UiKit.updateKeyHash(hashCode, composer, hashCode, setKeyHash)
        }
        ComposeSupport.setProperty(composer, materialized, ComposeUiNode.SetModifier)
        // content's slot at bits 16-18 is shifted down to bits 1-3, its own first slot; for
        // example, a changed content (0x20000) arrives as 4.
        content.invoke(composer, (dirty shr 15) and 0xe)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(TooltipAnchorRestart(state, visibleState, content, changed))
    }
}

/**
 * Finds the layout node behind node and reports whether the tail of that layout node's nodes is
 * attached; the cast fails if the tail is not a TailNode.
 */
fun isTailNodeAttached(node: NodeDelegate): Boolean {
    val tail = ComposeSupport.requireLayoutNode(node).nodes.tail as TailNode
    return tail.attached
}

/**
 * Appends a composed modifier whose factory captures both fade specs, a highlight built from the
 * style's highlight colour and the shared shimmer spec, the visible flag, the base colour and the
 * shape. The shared spec must be a RepeatableSpec, or the cast fails.
 */
fun placeholder(modifier: UiModifier, visible: Boolean, style: PlaceholderStyle): UiModifier {
    val colors = style.colors
    val color = colors.color
    val shape = style.shapeSpec.shape
    val highlightColor = colors.highlightColor
    val animationSpec = ShimmerDefaults.animationSpec.value as RepeatableSpec
    val highlight = ShimmerHighlight(highlightColor, animationSpec)
    val placeholderFade = FadeSpecs.placeholderFade
    val contentFade = FadeSpecs.contentFade
    return ModifierSupport.composed(
        modifier,
        NoOpLambdas.inspectorInfo,
        PlaceholderModifierFactory(placeholderFade, contentFade, highlight, visible, color, shape)
    )
}

/**
 * A null array stays null; any other array, an empty one included, comes back as a new array with
 * the same bytes, so writes to the copy leave the input untouched.
 */
fun cloneBytes(bytes: ByteArray?): ByteArray? {
    if (bytes == null) {
        return null
    }
    return bytes.clone()
}

/**
 * HandlerElement is appended after the existing elements of modifier, so it comes last in the
 * chain.
 */
fun withHandler(modifier: UiModifier, handler: ModifierHandler): UiModifier {
    return modifier.then(HandlerElement(handler))
}

/**
 * Flattens a booking into a FlightSummary, copying names, codes, times, airports, airline and
 * aircraft as they are, and deriving only the flight number, the seating options and two status
 * flags.
 */
fun toFlightSummary(booking: FlightBooking): FlightSummary {
    val flight = booking.flight
    val extras = booking.extras
    val flightId = flight.id
    val airline = flight.airline
    // Strip the airline code from the flight number when an airline is set.
    val flightNumber = if (airline.id == 0L) null else flight.number.replace(airline.code, "", true)
    val departure = flight.departure
    val arrival = flight.arrival
    val departureName = departure.name
    val departureCode = departure.code
    val arrivalName = arrival.name
    val arrivalCode = arrival.code
    // Without seating, the options fall back to empty values with None for cabin, seat and fare
    // type.
    val options = booking.seating?.toOptions()
        ?: FlightOptions(null, null, CabinType.None, SeatType.None, FareType.None)
    val departureScheduled: ZonedDateTime = departure.scheduledTime
    val departureActual: ZonedDateTime = departure.actualTime
    val arrivalScheduled: ZonedDateTime = arrival.scheduledTime
    val arrivalActual: ZonedDateTime = arrival.actualTime
    val reference = booking.reference
    val departureAirport = departure.airport
    val arrivalAirport = arrival.airport
    val flightAirline = flight.airline
    val aircraft = flight.aircraft
    // Both flags come out false, rather than failing, when extras is missing or a status along the
    // chain is null.
    val checkInAvailable = extras?.checkInStatus()?.isAvailable() == true
    val boardingCompleted = extras?.boardingStatus?.isCompleted == true
    return FlightSummary(
        flightId, flightNumber, departureName, departureCode, arrivalName, arrivalCode, options,
        departureScheduled, departureActual, arrivalScheduled, arrivalActual, reference,
        departureAirport, arrivalAirport, flightAirline, aircraft, checkInAvailable, boardingCompleted
    )
}

/**
 * Unwraps the platform event; this fails with a cast exception if the wrapped value is not a
 * MotionEvent.
 */
fun motionEventOf(event: RawPointerEvent): MotionEvent {
    return event.motionEvent as MotionEvent
}

/**
 * Null gives 0 and an empty array gives 1. Otherwise the hash starts at size + 1 and folds the
 * bytes from last to first as hash * 257 xor byte, using wrapping Int arithmetic and sign-extended
 * bytes; for example, [1, 2] goes 3, then 3 * 257 xor 2 = 769, then 769 * 257 xor 1 = 197632.
 */
fun hashBytes(bytes: ByteArray?): Int {
    if (bytes == null) {
        return 0
    }
    var index = bytes.size
    var hash = index + 1
    while (--index >= 0) {
        hash = hash * 257 xor bytes[index].toInt()
    }
    return hash
}

// Returns 1 for a mainly horizontal touch navigation device, 2 for a mainly vertical one, 0 otherwise.
fun touchNavigationAxis(event: MotionEvent): Int {
    // Events that fail this source check are rejected with IllegalArgumentException, as the
    // message states.
    if (!event.isFromSource(2097152)) {
        throw IllegalArgumentException("MotionEvent must be a touch navigation source")
    }
    val device: InputDevice? = event.device
    // With no device the result is 0; when only the X range exists the result is 1, when only Y
    // exists it is 2, and when neither exists it is 0.
    if (device != null) {
        val xRange: InputDevice.MotionRange? = device.getMotionRange(0)
        val yRange: InputDevice.MotionRange? = device.getMotionRange(1)
        if (xRange == null || yRange != null) {
            if (yRange == null || xRange != null) {
                if (xRange == null || yRange == null) {
                    return 0
                }
                // With both ranges, an axis wins when it is larger and either at least five times
                // the other or the other is 0. For example, X 1000 and Y 100 give 1, X 300 and Y
                // 100 give 0 because 3 is below 5, X 0 and Y 50 give 2, and X 0 and Y 0 give 0.
                val xSize = xRange.range
                val ySize = yRange.range
                if (xSize > ySize && (ySize == 0.0f || xSize / ySize >= 5.0f)) {
                    return 1
                }
                if (!(ySize > xSize) || xSize != 0.0f && !(ySize / xSize >= 5.0f)) {
                    return 0
                }
            }
            return 2
        }
        return 1
    }
    return 0
}

/**
 * Tints both square checkbox drawables with the current UiKit checkbox tint, pairing the selected
 * resource with the not-selected one.
 */
fun squareCheckboxIcons(xr: UiComposer): CheckboxIcons {
    val color = CheckboxColor(UiKit.checkboxTint(xr))
    return CheckboxIcons(color, R.drawable.ic_svg_checkbox_square_selected, R.drawable.ic_svg_checkbox_square_not_selected)
}

/**
 * Starts a KeyConfig with defaultPolicy, then sorts each key into exactly one of two maps by its
 * repeating flag, removing it from the other map first. Because the cast is unchecked, a set
 * element that is not a ConfigKey fails with ClassCastException when the loop reaches it.
 */
fun buildKeyConfig(keys: Set<*>): KeyConfig {
    val config = KeyConfig()
    config.policy = defaultPolicy
    for (key in keys as Set<ConfigKey>) {
        Checks.notNull(key, "key")
        val repeating = key.repeating
        val repeatingValues = config.repeatingValues
        val singleValues = config.singleValues
        // Repeating keys map to REPEATING_MARKER and all others to SINGLE_MARKER; since a set
        // holds each key once, every key ends up in one map only.
        if (repeating) {
            if (!repeating) {
                throw IllegalArgumentException("key must be repeating")
            }
            singleValues.remove(key)
            repeatingValues.put(key, KeyConfig.REPEATING_MARKER)
            continue
        }
        repeatingValues.remove(key)
        singleValues.put(key, KeyConfig.SINGLE_MARKER)
    }
    return config
}
