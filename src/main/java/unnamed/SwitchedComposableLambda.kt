/*
 * Implements one three-argument composable function whose behavior is chosen by switchId from 30
 * render paths: 29 numbered branches plus a fallback. Each path casts the two untyped captures to
 * the types it needs. Most paths share one frame. They decode the changed bitmask, ask the
 * composer whether to run, and otherwise call skipToGroupEnd so nothing is emitted. Callbacks are
 * remembered in composer slots and rebuilt only when their captures change. Layout nodes are
 * emitted with startNode, createNode or useNode, the node setters, and a matching end(true).
 * Screen-level paths bind a view model's onViewEvent as a function reference and pass it, with the
 * state, to a feature screen. Composer calls must keep their order so that slots and groups line
 * up on every recomposition.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.norraren.android.R

/**
 * Holds a branch number and two captured values that every invoke reinterprets per branch. Whoever
 * builds an instance must pair switchId with captures of exactly the types that branch casts to,
 * in that order. Branch 0 expects a SaveTarget and then a one-argument callback. Branch 16 expects
 * the view model first and the state second. Any id of 29 or more expects BaggagePriceDetailsState
 * first. A mismatched pair fails with ClassCastException at the branch's first cast, before
 * anything is composed.
 */
class SwitchedComposableLambda(
    val switchId: Int,
    val capture1: Any?,
    val capture2: Any?
) : ComposableFunction3 {

    /**
     * Dispatches on switchId and forwards all three arguments unchanged. Only branches 8, 11 and
     * 12 read scope; every other branch ignores it. Any id outside 0..28, negatives included,
     * takes the else branch and renders baggage price details. Every branch returns Unit, so
     * callers get no other value.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (switchId) {
            0 -> renderSaveButton(scope, composerArg, changedArg)
            1 -> renderAddFlightDetailsSelection(scope, composerArg, changedArg)
            2 -> renderSeatOptions(scope, composerArg, changedArg)
            3 -> renderManualFlightForm(scope, composerArg, changedArg)
            4 -> renderTransportDescriptionSheet(scope, composerArg, changedArg)
            5 -> renderIconButton(scope, composerArg, changedArg)
            6 -> renderInfoCard(scope, composerArg, changedArg)
            7 -> renderHeaderTitle(scope, composerArg, changedArg)
            8 -> renderCropImage(scope, composerArg, changedArg)
            9 -> renderHeader(scope, composerArg, changedArg)
            10 -> renderWithArgs(scope, composerArg, changedArg)
            11 -> renderSpacedColumn(scope, composerArg, changedArg)
            12 -> renderWithColor(scope, composerArg, changedArg)
            13 -> renderMessageSheet(scope, composerArg, changedArg)
            14 -> renderOptionsSheet(scope, composerArg, changedArg)
            15 -> renderAddFlightNote(scope, composerArg, changedArg)
            16 -> renderAddFlightDetails(scope, composerArg, changedArg)
            17 -> renderAddManualFlight(scope, composerArg, changedArg)
            18 -> renderAircraftDetails(scope, composerArg, changedArg)
            19 -> renderAirportDelaysInfo(scope, composerArg, changedArg)
            20 -> renderAirportFlightBoard(scope, composerArg, changedArg)
            21 -> renderAirportInfo(scope, composerArg, changedArg)
            22 -> renderTipsList(scope, composerArg, changedArg)
            23 -> renderTransportDescription(scope, composerArg, changedArg)
            24 -> renderAirportTransport(scope, composerArg, changedArg)
            25 -> renderAirportsTab(scope, composerArg, changedArg)
            26 -> renderForceUpdate(scope, composerArg, changedArg)
            27 -> renderFlightBoardTabs(scope, composerArg, changedArg)
            28 -> renderAvatarCrop(scope, composerArg, changedArg)
            else -> renderBaggagePriceDetails(scope, composerArg, changedArg)
        }
    }

    /**
     * Renders a clickable save label whose click runs an action built from the captured target and
     * onSave callback.
     */
    private fun renderSaveButton(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val target = capture1 as SaveTarget
        val onSave = capture2 as (Any?) -> Unit
        val composer = composerArg as UiComposer
        val changed = changedArg as Int
        // Bit 0 is kept as forceFlag, and bit 4 together with bit 0 decides the skip hint. For
        // example, changed = 16 gives 16 and 0x11 = 16, so shouldRender is false. Changed = 17
        // gives 17, so shouldRender is true with forceFlag 1. Changed = 0 also gives true.
        val shouldRender = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val impl = composer as UiComposerImpl
        // When the composer declines to execute, skipToGroupEnd jumps past this lambda's group so
        // the previously emitted content stays as it was.
        if (impl.shouldExecute(shouldRender, forceFlag)) {
            ThemeLocals.shapes(composer) as ShapeSet
            val shape = ShapeSet.buttonShape
            val clipped = UiKit.clip(UiModifierRoot.instance, shape)
            // Both captures are checked on every pass, even if the first has already changed, so
            // that each keeps its comparison slot in the same position.
            val captureChanged = impl.changed(target) or impl.changed(onSave)
            var onClick = impl.rememberedValue()
            // The sentinel marks a slot never written, as on first composition. The click action
            // is rebuilt only then or when a capture changed, so a stale target or callback is
            // never kept.
            if (captureChanged || onClick === ComposerSentinels.empty) {
                onClick = SwitchedActionLambda(target, onSave, 0)
                impl.updateRememberedValue(onClick)
            }
            // The clickable is applied to the modifier that is already clipped to the button
            // shape, and padding is added after it, so the padded label sits inside the clickable
            // area.
            val clickable = ClickModifiers.clickable(clipped, false, null, null, onClick as () -> Unit, composer, 0, 31)
            ComposeAccess.spacing(composer)
            val padded = Paddings.all(clickable, Spacing.contentPadding)
            // The label comes from the common_save string resource and uses the accent main color
            // and the button typography.
            TextViews.text(
                StringResources.get(composer, R.string.common_save), padded, AppColors.of(composer).accent().main(),
                null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.of(composer).button,
                composer, 0, 0, 131064
            )
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Forwards only state.selection and the callback to the selection section; the rest of
     * AddFlightDetailsState is not read here.
     */
    private fun renderAddFlightDetailsSelection(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val state = capture1 as AddFlightDetailsState
        val onSelect = capture2 as (Any?) -> Unit
        val composer = composerArg as UiComposer
        val changed = changedArg as Int
        val shouldRender = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val impl = composer as UiComposerImpl
        if (impl.shouldExecute(shouldRender, forceFlag)) {
            FlightFeatureViews.selectionSection(state.selection, onSelect, composer, 0)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Emits one seat option per SeatType in a fixed sequence, all sharing the same onSelect
     * callback.
     */
    private fun renderSeatOptions(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val selected = capture1 as SeatType
        val onSelect = capture2 as (Any?) -> Unit
        val composer = composerArg as UiComposer
        val changed = changedArg as Int
        val shouldRender = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val impl = composer as UiComposerImpl
        if (impl.shouldExecute(shouldRender, forceFlag)) {
            // Each option is marked selected by an equality test against the captured value. If
            // that value matches none of the five listed types, every option renders unselected.
            // The order Aisle, Middle, Window, Pilot, Jumpseat is the on-screen order.
            val aisle = SeatType.Aisle
            FlightFeatureViews.seatOption(aisle, selected == aisle, onSelect, null, composer, 6)
            val middle = SeatType.Middle
            FlightFeatureViews.seatOption(middle, selected == middle, onSelect, null, composer, 6)
            val window = SeatType.Window
            FlightFeatureViews.seatOption(window, selected == window, onSelect, null, composer, 6)
            val pilot = SeatType.Pilot
            FlightFeatureViews.seatOption(pilot, selected == pilot, onSelect, null, composer, 6)
            val jumpseat = SeatType.Jumpseat
            FlightFeatureViews.seatOption(jumpseat, selected == jumpseat, onSelect, null, composer, 6)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Passes only state.form and the change callback to the manual flight form section.
     */
    private fun renderManualFlightForm(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val state = capture1 as AddManualFlightState
        val onChange = capture2 as (Any?) -> Unit
        val composer = composerArg as UiComposer
        val changed = changedArg as Int
        val shouldRender = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val impl = composer as UiComposerImpl
        if (impl.shouldExecute(shouldRender, forceFlag)) {
            ManualFlightViews.formSection(state.form, onChange, composer, 0)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Builds a bottom-sheet column with a drag handle, a centered title, event-driven content in
     * the primary text color, and an action button.
     */
    private fun renderTransportDescriptionSheet(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val state = capture1 as TransportDescriptionState
        val onEvent = capture2 as (Any?) -> Unit
        val composer = composerArg as UiComposer
        val changed = changedArg as Int
        val shouldRender = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val impl = composer as UiComposerImpl
        if (impl.shouldExecute(shouldRender, forceFlag)) {
            val surfaceColor = AppColors.of(composer).surface().primary()
            val shape = UiHelpers.rectangleShape
            val root = UiModifierRoot.instance
            // The background with the primary surface color and rectangle shape is applied first,
            // then system bar insets, then horizontal padding, so the color extends under the
            // insets while the content is pushed inward.
            val background = Paddings.withInsets(Backgrounds.background(root, surfaceColor, shape), Paddings.systemBarsInsets)
            ComposeAccess.spacing(composer)
            val horizontal = Spacing.horizontalPadding
            val padded = Paddings.horizontal(horizontal, 0.0f, 2, background)
            val policy = ColumnLayouts.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val keyHash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentLocals()
            val materialized = NodeModifiers.materialize(composer, padded)
            val factory = NodeSetters.factory
            // Starts a layout node. On the first composition, when inserting is true, a new node
            // is created from the factory; on later passes the existing node is reused.
            impl.startNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            // The measure policy, composition locals and key hash are written to the node before
            // it is attached and before the modifier is set. Keeping this order matches what the
            // node setters expect on both the create and reuse paths.
            NodeUpdater.set(composer, policy, NodeSetters.setMeasurePolicy)
            NodeUpdater.set(composer, locals, NodeSetters.setLocals)
            NodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash)
            NodeUpdater.init(composer, NodeSetters.attach)
            ComposeHelpers.setModifierAndEnter(composer, materialized, NodeSetters.setModifier, composer)
            // The same horizontal padding value is reused as the vertical gap above the drag
            // handle and between the handle and the title.
            LayoutViews.spacer(composer, androidx.compose.foundation.layout.b.g(root, horizontal))
            val center = Alignments.centerHorizontally
            SheetViews.dragHandle(HorizontalAlignModifier(center), composer, 0, 0)
            ComposeAccess.spacing(composer)
            LayoutViews.spacer(composer, androidx.compose.foundation.layout.b.g(root, horizontal))
            val centered = HorizontalAlignModifier(center)
            TextViews.text(
                state.title, centered, ComposeHelpers.primaryTextColor(composer), null, 0L, null, 0L, null, null,
                0L, 0, false, 0, 0, null, AppTypography.of(composer).title, composer, 0, 0, 131064
            )
            ComposeHelpers.heightSpacer(composer, root, horizontal, composer)
            val contentColor = ContentLocals.contentColor
            // Provides the primary text color as the content color to the nested content lambda,
            // which receives onEvent and state. The lambda is remembered under a fixed key so that
            // it keeps its identity across passes.
            LayoutViews.provide(
                LocalValues.provides(ComposeHelpers.primaryTextColor(composer), contentColor),
                ComposableLambdas.remember(1858484396, SwitchedBlockLambda(14, onEvent, state), composer),
                composer,
                56
            )
            ComposeAccess.spacing(composer)
            LayoutViews.spacer(composer, androidx.compose.foundation.layout.b.g(root, horizontal))
            val button = state.button
            // The button's click action is rebuilt only when onEvent changes or the slot is still
            // empty, and it wraps onEvent alone.
            val eventChanged = impl.changed(onEvent)
            var onClick = impl.rememberedValue()
            if (eventChanged || onClick === ComposerSentinels.empty) {
                onClick = SwitchedCallbackLambda(21, onEvent)
                impl.updateRememberedValue(onClick)
            }
            UiKit.actionButton(button, onClick as () -> Unit, null, null, 0.0f, composer, 0, 28)
            // Closes the column node opened above, so the bottom spacer that follows is emitted as
            // a sibling after the column rather than inside it.
            impl.end(true)
            ComposeAccess.spacing(composer)
            LayoutViews.spacer(composer, androidx.compose.foundation.layout.b.g(root, Spacing.bottomSpacing))
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Renders a small tinted icon that is clickable inside a circle, preceded by a spacer. This
     * branch never consults changedArg and has no skip path, so it emits its content on every
     * call.
     */
    private fun renderIconButton(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val onClick = capture1 as () -> Unit
        val action = capture2 as IconAction
        val composer = composerArg as UiComposer
        ComposeAccess.spacing(composer)
        val spacing = Spacing.iconSpacing
        val root = UiModifierRoot.instance
        // Adds a spacer of iconSpacing before the icon, separating it from whatever precedes it.
        LayoutViews.spacer(composer, androidx.compose.foundation.layout.b.r(root, spacing))
        // The circle clip is applied before clickable in the chain, and content padding is added
        // afterwards.
        val clickable = ClickModifiers.clickable(UiKit.clip(root, CircleShapeSpec.instance), false, null, null, onClick, composer, 0, 31)
        ComposeAccess.spacing(composer)
        val sized = androidx.compose.foundation.layout.b.n(Paddings.all(clickable, Spacing.contentPadding), 18)
        // The painter is loaded from action.iconRes and drawn with a tint filter using the primary
        // icon color, with no content description.
        val painter = Painters.resource(action.iconRes, 0, composer)
        val tint = AppColors.of(composer).icon().primary()
        ImageViews.image(painter, null, sized, null, null, 0.0f, TintFilter(5, tint), composer, 56, 56)
        return Unit
    }

    /**
     * Renders a shadowed, clipped, clickable card holding a title and a subtitle in a column. Like
     * the icon branch, it never reads changedArg and always emits.
     */
    private fun renderInfoCard(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val onClick = capture1 as () -> Unit
        val state = capture2 as InfoCardState
        val composer = composerArg as UiComposer
        ThemeLocals.shapes(composer) as ShapeSet
        val shape = ShapeSet.cardShape
        val root = UiModifierRoot.instance
        // The modifier chain runs in this order: shadow with the card shape, clip to the same
        // shape, primary-surface background, clickable, then symmetric padding. Because padding
        // comes last, it insets the text inside the clickable background.
        val shadowed = Shadows.shadow(root, 4, shape, 0L, 0L, 28)
        ThemeLocals.shapes(composer) as ShapeSet
        val clickable = ClickModifiers.clickableCompact(
            Backgrounds.background(UiKit.clip(shadowed, shape), AppColors.of(composer).surface().primary(), UiHelpers.rectangleShape),
            false,
            null,
            onClick,
            composer,
            3
        )
        ComposeAccess.spacing(composer)
        val vertical = Spacing.iconSpacing
        ComposeAccess.spacing(composer)
        val padded = Paddings.symmetric(clickable, Spacing.horizontalPadding, vertical)
        val policy = ColumnLayouts.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
        val impl = composer as UiComposerImpl
        val keyHash = impl.compoundKeyHash.hashCode()
        val locals = impl.currentLocals()
        val materialized = NodeModifiers.materialize(composer, padded)
        val factory = NodeSetters.factory
        // Same node protocol as the other columns: create when inserting, otherwise reuse, then
        // set the policy, locals, key hash, attach and modifier in fixed order.
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(composer, policy, NodeSetters.setMeasurePolicy)
        NodeUpdater.set(composer, locals, NodeSetters.setLocals)
        NodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash)
        NodeUpdater.init(composer, NodeSetters.attach)
        NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
        // The title text is resolved against the composer before display and uses the primary text
        // color with the label typography.
        TextViews.richText(
            state.title.resolve(null, composer, 1), null, ComposeHelpers.primaryTextColor(composer), null, 0L, 0L,
            null, 0L, 0, false, 0, 0, null, null, AppTypography.of(composer).label, composer, 0, 0, 262138
        )
        // A smallSpacing gap separates the title from the subtitle.
        ComposeAccess.spacing(composer)
        LayoutViews.spacer(composer, androidx.compose.foundation.layout.b.g(root, Spacing.smallSpacing))
        // The subtitle is resolved the same way but uses the secondary text color and the caption
        // typography.
        TextViews.richText(
            state.subtitle.resolve(null, composer, 1), null, ComposeHelpers.secondaryTextColor(composer), null, 0L,
            0L, null, 0L, 0, false, 0, 0, null, null, AppTypography.of(composer).caption, composer, 0, 0, 262138
        )
        // Closes the card's column node; nothing follows inside the card.
        impl.end(true)
        return Unit
    }

    /**
     * Renders an optional title header followed by optional trailing content. Either capture may
     * be null.
     */
    private fun renderHeaderTitle(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val title = capture1 as HeaderTitle?
        val trailing = capture2 as ((UiComposer, Int) -> Unit)?
        val composer = composerArg as UiComposer
        val changed = changedArg as Int
        val shouldRender = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val impl = composer as UiComposerImpl
        if (impl.shouldExecute(shouldRender, forceFlag)) {
            // Each branch of both null checks opens and closes its own group with a distinct
            // constant key, including the empty else branches. This gives present and absent
            // content separate identities and keeps the group structure balanced whichever way the
            // checks go.
            if (title != null) {
                impl.startGroup(-293848806)
                // The header receives title.label plus a remembered lambda built from the whole
                // title object.
                HeaderViews.titled(
                    title.label,
                    ComposableLambdas.remember(175215208, SwitchedTitleLambda(title, 10), composer),
                    null,
                    composer,
                    48,
                    4
                )
                impl.end(false)
            } else {
                impl.startGroup(-293411551)
                impl.end(false)
            }
            if (trailing != null) {
                impl.startGroup(-293377699)
                // Trailing content is invoked with changed flags of 0, so it gets no skip hints
                // from this caller.
                trailing.invoke(composer, 0)
                impl.end(false)
            } else {
                impl.startGroup(-293343103)
                impl.end(false)
            }
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Computes a centered square crop area from the measured size and, when it is non-empty, shows
     * the zoomable image and a crop overlay for it.
     */
    private fun renderCropImage(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val controller = capture1 as CropController
        val imageSource = capture2 as ImageSource
        val measuredScope = scope as MeasuredScope
        val composer = composerArg as UiComposer
        var changed = changedArg as Int
        // When bits 1 and 2 carry no information about the scope, they are filled in here: 4 if
        // the composer reports the scope changed, otherwise 2.
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as UiComposerImpl).changed(measuredScope)) 4 else 2
        }
        // Rendering can be skipped only when the bits are exactly 2 and 16 with bit 0 clear. For
        // example, changed 16 with an unchanged scope becomes 18, and 18 and 0x13 = 18, so
        // shouldRender is false. With a changed scope it becomes 20, and 20 and 0x13 = 16, so
        // shouldRender is true.
        val shouldRender = (changed and 0x13) != 18
        val forceFlag = changed and 1
        val impl = composer as UiComposerImpl
        if (impl.shouldExecute(shouldRender, forceFlag)) {
            // The density is read once from the composition local and used for both the px
            // conversion below and the dp conversions of the padding.
            val density = impl.consume(UiLocals.density) as DensityScope
            ComposeHelpers.startGroup(impl, -1273933125, composer)
            val insetPx = density.toPx(Spacing.cropInset)
            impl.end(false)
            val scopeImpl = measuredScope as MeasuredScopeImpl
            // The crop rect is recomputed only when the measured size or the inset in pixels
            // changes, and is otherwise reused from its slot.
            val sizeChanged = impl.changedLong(scopeImpl.size) or impl.changedFloat(insetPx)
            var cropRect = impl.rememberedValue()
            val empty = ComposerSentinels.empty
            if (sizeChanged || cropRect === empty) {
                val size = scopeImpl.size
                val width = Sizes.width(size)
                val height = Sizes.height(size)
                val min = Math.min(width, height)
                val two = 2f
                // The side is the shorter dimension minus the inset on both ends. For example, a
                // 1000 by 800 size with insetPx 16 gives min 800 and side 800 - 32 = 768, which
                // puts the offset at ((1000 - 768) / 2, (800 - 768) / 2) = (116, 16).
                val side = min - insetPx * two
                // A size too small for the insets yields an empty rect instead of a negative size.
                // For example, 20 by 20 with inset 16 gives side -12.
                if (side <= 0.0f) {
                    cropRect = CropRect.empty
                } else {
                    // square of the given side centered in the measured size, packed as offset and size
                    val offset = (((width - side) / two).toRawBits().toLong() shl 32) or
                        (((height - side) / two).toRawBits().toLong() and 0xffffffffL)
                    // The size packs the same side length into both the high and the low 32 bits,
                    // so the rect's width and height are always equal.
                    val sideBits = side.toRawBits().toLong()
                    cropRect = Rects.fromOffsetAndSize(offset, (side.toRawBits().toLong() and 0xffffffffL) or (sideBits shl 32))
                }
                // Whichever rect was chosen, empty or not, is stored so the next pass with the
                // same size and inset reuses it.
                impl.updateRememberedValue(cropRect)
            }
            val rect = cropRect as CropRect
            // The effect lambda is rebuilt when the controller or the rect changes, so it always
            // captures the current pair.
            val rectChanged = impl.changed(controller) or impl.changed(rect)
            var effect = impl.rememberedValue()
            if (rectChanged || effect === empty) {
                effect = SwitchedEffectLambda(11, controller, rect)
                impl.updateRememberedValue(effect)
            }
            Effects.sideEffect(effect as () -> Unit, composer)
            // Only a non-empty rect shows the image and overlay. An empty rect emits an empty
            // group under its own key, which keeps the group structure stable.
            if (!rect.isEmpty()) {
                impl.startGroup(-836782869)
                val fill: FillElement = androidx.compose.foundation.layout.b.c
                val imageModifier = ModifierExtras.clipped(fill)
                val zoomState = controller.zoomState
                val scale = ScaleModes.crop
                // The rect's left and top, in pixels, are converted to dp. They are used as the
                // padding on all four sides, matching the symmetric centering computed above.
                val left = density.toDp(rect.left)
                val top = density.toDp(rect.top)
                val padding = PaddingSpec(left, top, left, top)
                impl.startGroup(1613817114)
                // The image loader is obtained from the Android Context composition local on each
                // pass.
                val loader = ImageLoaders.of(impl.consume(AndroidCompositionLocals_androidKt.b) as Context)
                val alignment = Alignments.center
                val settings = ZoomSettings()
                impl.startGroup(47281132)
                impl.startGroup(-1403593933)
                // Both states are refreshed with the latest imageSource and loader on every pass,
                // so the derived values below can read current inputs even though they are created
                // only once.
                val sourceState = NodeUpdater.rememberUpdated(imageSource, impl)
                val loaderState = NodeUpdater.rememberUpdated(loader, impl)
                val equality = impl.consume(EqualityLocals.current) as EqualityStrategy
                impl.startGroup(-662257955)
                var request = impl.rememberedValue()
                // The request is created only when the slot is empty, with no change keys. It
                // relies on the derived states reading sourceState and loaderState instead of
                // being rebuilt. The derived source is compared using the equals of the
                // EqualityStrategy consumed from the local.
                if (request === empty) {
                    request = ImageRequestState(
                        UiHelpers.withEquality(
                            NodeUpdater.derived(SwitchedStateLambda(sourceState, 5)),
                            SwitchedBiReference(
                                2, equality, EqualityStrategy::class.java, "equals",
                                "equals(Ljava/lang/Object;Ljava/lang/Object;)Z", 0, 8
                            )
                        ),
                        NodeUpdater.derived(SwitchedStateLambda(loaderState, 6))
                    )
                    impl.updateRememberedValue(request)
                }
                val requestState = request as ImageRequestState
                // These two end(false) calls close the groups keyed -662257955 and -1403593933, in
                // reverse order of opening. The remaining groups are closed after the call that
                // follows.
                impl.end(false)
                impl.end(false)
                // Receives the request, the clipped fill modifier, the controller's zoom state,
                // center alignment, crop scaling, default zoom settings and the crop-derived
                // padding.
                me.saket.telephoto.zoomable.a.a(requestState, imageModifier, zoomState, alignment, scale, settings, padding, impl, 100663344, 0)
                impl.end(false)
                impl.end(false)
                // The overlay is emitted after the image with the same fill modifier and draws the
                // same rect.
                CropOverlays.overlay(rect, fill, composer, 48)
                impl.end(false)
            } else {
                impl.startGroup(-836096715)
                impl.end(false)
            }
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Passes the header state, its content lambda and a modifier derived from the root to the
     * header view, with fixed flags of 384.
     */
    private fun renderHeader(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val state = capture1 as HeaderState
        val content = capture2 as (UiComposer, Int) -> Unit
        val composer = composerArg as UiComposer
        val changed = changedArg as Int
        val shouldRender = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val impl = composer as UiComposerImpl
        if (impl.shouldExecute(shouldRender, forceFlag)) {
            HeaderViews.header(state, content, androidx.compose.foundation.layout.b.e(UiModifierRoot.instance, 1.0f), composer, 384)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Calls the captured composable handle with the captured argument and changed flags of 0.
     */
    private fun renderWithArgs(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val content = capture1 as ComposableLambdaHandle
        val argument = capture2 as ContentArgument
        val composer = composerArg as UiComposer
        val changed = changedArg as Int
        val shouldRender = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val impl = composer as UiComposerImpl
        if (impl.shouldExecute(shouldRender, forceFlag)) {
            content.invoke(argument, composer, 0)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Emits a column whose children are spaced by the current paragraph line height and places the
     * captured content inside it, in the given item scope.
     */
    private fun renderSpacedColumn(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val modifier = capture1 as UiModifier
        val content = capture2 as ComposableFunction3
        val itemScope = scope as ItemScope
        val composer = composerArg as UiComposer
        var changed = changedArg as Int
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as UiComposerImpl).changed(itemScope)) 4 else 2
        }
        val shouldRender = (changed and 0x13) != 18
        val forceFlag = changed and 1
        val impl = composer as UiComposerImpl
        if (impl.shouldExecute(shouldRender, forceFlag)) {
            // Bits 1 to 3 carry the scope information and are passed to the content. For example,
            // changed = 20 gives 20 and 0xe = 4, which tells the content the scope changed.
            val contentChanged = changed and 0xe
            val paragraph = ParagraphStyles.resolve(ParagraphStyles.current(composer))
            val density = impl.consume(UiLocals.density) as DensityScope
            // The double-bang assertion throws if the resolved paragraph style has no line height.
            val lineHeight = paragraph.lineHeight!!
            // The line height in sp is converted to dp and used as the gap between children. For
            // example, 20 sp becomes a 20 dp gap at any density.
            val policy = ColumnLayouts.measurePolicy(Arrangements.spacedBy(density.spToDp(lineHeight.value)), Alignments.start, composer, 0)
            val keyHash = ComposeAccess.currentKeyHash(composer)
            val locals = impl.currentLocals()
            val materialized = NodeModifiers.materialize(composer, modifier)
            val factory = NodeSetters.factory
            impl.startNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(composer, policy, NodeSetters.setMeasurePolicy)
            NodeUpdater.set(composer, locals, NodeSetters.setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            // The key hash is written only on insertion or when it differs from the value in the
            // slot, which avoids a redundant write on reuse.
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                ComposeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
            // Content is composed inside the node, after all of the node's properties are set, so
            // its children belong to this column.
            content.invoke(itemScope, composer, contentChanged)
            impl.end(true)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Reads the current color from the state holder and calls the row-scoped content with it,
     * passing on the scope bits.
     */
    private fun renderWithColor(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val content = capture1 as ComposableLambdaHandle
        val colorState = capture2 as StateHolder
        val rowScope = scope as RowScopeHandle
        val composer = composerArg as UiComposer
        var changed = changedArg as Int
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as UiComposerImpl).changed(rowScope)) 4 else 2
        }
        val shouldRender = (changed and 0x13) != 18
        val forceFlag = changed and 1
        val impl = composer as UiComposerImpl
        if (impl.shouldExecute(shouldRender, forceFlag)) {
            // The state value is read on every execution of this branch, so the content always
            // gets the latest color, rewrapped in a new ColorValue.
            val color = (colorState.getValue() as ColorValue).value
            content.invoke(rowScope, ColorValue(color), composer, changed and 0xe)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Builds a message sheet column: drag handle, centered title, body message, an optional
     * secondary button, and closing spacing.
     */
    private fun renderMessageSheet(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val state = capture1 as MessageSheetState
        val onEvent = capture2 as (Any?) -> Unit
        val composer = composerArg as UiComposer
        val changed = changedArg as Int
        val shouldRender = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val impl = composer as UiComposerImpl
        if (impl.shouldExecute(shouldRender, forceFlag)) {
            val root = UiModifierRoot.instance
            // Insets are layered in this order: system bars, then IME, then the secondary-surface
            // background. The background therefore covers the inset areas.
            val background = Backgrounds.background(
                Paddings.withInsets(
                    Paddings.withInsets(androidx.compose.foundation.layout.b.e(root, 1.0f), Paddings.systemBarsInsets),
                    Paddings.imeInsets
                ),
                AppColors.of(composer).surface().secondary(),
                UiHelpers.rectangleShape
            )
            val policy = ColumnLayouts.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val keyHash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentLocals()
            val materialized = NodeModifiers.materialize(composer, background)
            val factory = NodeSetters.factory
            impl.startNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(composer, policy, NodeSetters.setMeasurePolicy)
            NodeUpdater.set(composer, locals, NodeSetters.setLocals)
            NodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash)
            NodeUpdater.init(composer, NodeSetters.attach)
            ComposeHelpers.setModifierAndEnter(composer, materialized, NodeSetters.setModifier, composer)
            val horizontal = Spacing.horizontalPadding
            LayoutViews.spacer(composer, androidx.compose.foundation.layout.b.g(root, horizontal))
            val center = Alignments.centerHorizontally
            SheetViews.dragHandle(HorizontalAlignModifier(center), composer, 0, 0)
            ComposeAccess.spacing(composer)
            LayoutViews.spacer(composer, androidx.compose.foundation.layout.b.g(root, horizontal))
            val centered = HorizontalAlignModifier(center)
            val title = state.title.resolve(null, composer, 1)
            val titleStyle = AppTypography.of(composer).title
            // The title is resolved, then centered both by its modifier and by its text alignment
            // value, and drawn with the title typography.
            TextViews.richText(
                title, centered, ComposeHelpers.primaryTextColor(composer), null, 0L, 0L, TextAlignValue(3), 0L, 0,
                false, 0, 0, null, null, titleStyle, composer, 0, 0, 261112
            )
            ComposeAccess.spacing(composer)
            val sectionSpacing = Spacing.sectionSpacing
            LayoutViews.spacer(composer, androidx.compose.foundation.layout.b.g(root, sectionSpacing))
            ComposeAccess.spacing(composer)
            // The message gets horizontal padding and the root-derived modifier, and uses the body
            // typography with its own alignment value.
            val messageModifier = androidx.compose.foundation.layout.b.e(Paddings.horizontal(horizontal, 0.0f, 2, root), 1.0f)
            val message = state.message.resolve(null, composer, 1)
            val bodyStyle = AppTypography.of(composer).body
            TextViews.richText(
                message, messageModifier, ComposeHelpers.primaryTextColor(composer), null, 0L, 0L, TextAlignValue(5),
                0L, 0, false, 0, 0, null, null, bodyStyle, composer, 0, 0, 261112
            )
            // A present button and an absent one each get their own group key, so the group
            // structure stays consistent when state.button toggles between null and a value.
            if (state.button != null) {
                ComposeHelpers.startGroup(impl, -213707777, composer)
                LayoutViews.spacer(composer, androidx.compose.foundation.layout.b.g(root, Spacing.buttonSpacing))
                ComposeAccess.spacing(composer)
                val buttonModifier = Paddings.horizontal(horizontal, 0.0f, 2, root)
                val colors = ButtonStyles.secondary(composer)
                val button = state.button
                // The click action is rebuilt only when onEvent changes or the slot is still
                // empty, and it wraps onEvent alone.
                val eventChanged = impl.changed(onEvent)
                var onClick = impl.rememberedValue()
                if (eventChanged || onClick === ComposerSentinels.empty) {
                    onClick = SwitchedHandlerLambda(11, onEvent)
                    impl.updateRememberedValue(onClick)
                }
                UiKit.actionButton(button, onClick as () -> Unit, buttonModifier, colors, 0.0f, composer, 0, 16)
                impl.end(false)
            } else {
                impl.startGroup(-213240731)
                impl.end(false)
            }
            // A sectionSpacing height spacer ends the column content before end(true) closes the
            // node.
            ComposeHelpers.heightSpacer(composer, root, sectionSpacing, composer)
            impl.end(true)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Forwards the whole state and the event callback to the options sheet view with fixed flags
     * of 384.
     */
    private fun renderOptionsSheet(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val state = capture1 as OptionsSheetState
        val onEvent = capture2 as (Any?) -> Unit
        val composer = composerArg as UiComposer
        val changed = changedArg as Int
        val shouldRender = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val impl = composer as UiComposerImpl
        if (impl.shouldExecute(shouldRender, forceFlag)) {
            ManualFlightViews.optionsSheet(state, onEvent, composer, 384)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows the add-flight-note screen. Capture 1 is the view model and capture 2 is the state.
     * The view model's results are collected and passed alongside the state.
     */
    private fun renderAddFlightNote(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val viewModel: BaseViewModel = capture1 as AddFlightNoteViewModel
        val state = capture2 as AddFlightNoteState
        val composer = composerArg as UiComposer
        val changed = changedArg as Int
        val shouldRender = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val impl = composer as UiComposerImpl
        if (impl.shouldExecute(shouldRender, forceFlag)) {
            val fill: FillElement = androidx.compose.foundation.layout.b.c
            // Results are collected from the view model's result bus on each execution of this
            // branch.
            val results = UiHelpers.collectResults(viewModel.resultBus.results)
            // The bound onViewEvent reference is rebuilt only when the view model instance
            // changes. Otherwise the same reference object is handed to the screen on every pass.
            val viewModelChanged = impl.changedInstance(viewModel)
            var onEvent = impl.rememberedValue()
            if (viewModelChanged || onEvent === ComposerSentinels.empty) {
                val reference = SwitchedFunctionReference(
                    1, viewModel, AddFlightNoteViewModel::class.java, "onViewEvent",
                    "onViewEvent(Lru/obletro/byair/features/flight_details/sub_features/add_flight_note/data/AddFlightNoteViewOutEvent;)V",
                    0, 16
                )
                impl.updateRememberedValue(reference)
                onEvent = reference
            }
            // The remembered reference is cast to a one-argument callback, so events from the
            // screen go to the view model's onViewEvent.
            AddFlightNoteViews.screen(state, results, (onEvent as BoundReference) as (Any?) -> Unit, fill, composer, 3072)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows the add-flight-details screen. Capture 1 is the view model and capture 2 is the state.
     * No result bus is read here.
     */
    private fun renderAddFlightDetails(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val viewModel = capture1 as AddFlightDetailsViewModel
        val state = capture2 as AddFlightDetailsState
        val composer = composerArg as UiComposer
        val changed = changedArg as Int
        val shouldRender = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val impl = composer as UiComposerImpl
        if (impl.shouldExecute(shouldRender, forceFlag)) {
            val fill: FillElement = androidx.compose.foundation.layout.b.c
            // The instance check on the view model decides whether the remembered reference to its
            // onViewEvent is reused or replaced.
            val viewModelChanged = impl.changedInstance(viewModel)
            var onEvent = impl.rememberedValue()
            if (viewModelChanged || onEvent === ComposerSentinels.empty) {
                val reference = SwitchedFunctionReference(
                    1, viewModel, AddFlightDetailsViewModel::class.java, "onViewEvent",
                    "onViewEvent(Lru/obletro/byair/features/add_flight_details/data/AddFlightsDetailsViewOutEvent;)V",
                    0, 18
                )
                impl.updateRememberedValue(reference)
                onEvent = reference
            }
            FlightFeatureViews.addFlightDetailsScreen(state, (onEvent as BoundReference) as (Any?) -> Unit, fill, composer, 384)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows the manual flight screen. Capture 1 is a state holder whose value is read on each
     * execution, and capture 2 is the view model. Its result bus is collected as well.
     */
    private fun renderAddManualFlight(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val state = capture1 as StateHolder
        val viewModel: BaseViewModel = capture2 as AddManualFlightViewModel
        val composer = composerArg as UiComposer
        val changed = changedArg as Int
        val shouldRender = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val impl = composer as UiComposerImpl
        if (impl.shouldExecute(shouldRender, forceFlag)) {
            val fill: FillElement = androidx.compose.foundation.layout.b.c
            val value = state.getValue() as AddManualFlightState
            val results = UiHelpers.collectResults(viewModel.resultBus.results)
            // The event reference is keyed on the view model instance alone; a new state value
            // doesn't rebuild it.
            val viewModelChanged = impl.changedInstance(viewModel)
            var onEvent = impl.rememberedValue()
            if (viewModelChanged || onEvent === ComposerSentinels.empty) {
                val reference = SwitchedFunctionReference(
                    1, viewModel, AddManualFlightViewModel::class.java, "onViewEvent",
                    "onViewEvent(Lru/obletro/byair/features/add_manual_flight/data/AddManualFlightViewOutEvent;)V",
                    0, 19
                )
                impl.updateRememberedValue(reference)
                onEvent = reference
            }
            ManualFlightViews.addManualFlightScreen(value, results, (onEvent as BoundReference) as (Any?) -> Unit, fill, composer, 3072)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows the aircraft details screen. Capture 1 is the view model and capture 2 is the state,
     * with a remembered onViewEvent reference.
     */
    private fun renderAircraftDetails(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val viewModel = capture1 as AircraftDetailsViewModel
        val state = capture2 as AircraftDetailsState
        val composer = composerArg as UiComposer
        val changed = changedArg as Int
        val shouldRender = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val impl = composer as UiComposerImpl
        if (impl.shouldExecute(shouldRender, forceFlag)) {
            val fill: FillElement = androidx.compose.foundation.layout.b.c
            val viewModelChanged = impl.changedInstance(viewModel)
            var onEvent = impl.rememberedValue()
            if (viewModelChanged || onEvent === ComposerSentinels.empty) {
                val reference = SwitchedFunctionReference(
                    1, viewModel, AircraftDetailsViewModel::class.java, "onViewEvent",
                    "onViewEvent(Lru/obletro/byair/features/aircraft_details/data/AircraftDetailsViewOutEvent;)V",
                    0, 20
                )
                impl.updateRememberedValue(reference)
                onEvent = reference
            }
            AircraftDetailsViews.screen(state, (onEvent as BoundReference) as (Any?) -> Unit, fill, composer, 384)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows the airport delays info screen from the holder's current value. Unlike most screens
     * here, it passes a null modifier and flags of 0 rather than the fill modifier.
     */
    private fun renderAirportDelaysInfo(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val state = capture1 as StateHolder
        val viewModel = capture2 as AirportDelaysInfoViewModel
        val composer = composerArg as UiComposer
        val changed = changedArg as Int
        val shouldRender = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val impl = composer as UiComposerImpl
        if (impl.shouldExecute(shouldRender, forceFlag)) {
            val value = state.getValue() as AirportDelaysInfoState
            // The reference to onViewEvent is recreated only when the view model instance changes
            // or on first composition.
            val viewModelChanged = impl.changedInstance(viewModel)
            var onEvent = impl.rememberedValue()
            if (viewModelChanged || onEvent === ComposerSentinels.empty) {
                val reference = SwitchedFunctionReference(
                    1, viewModel, AirportDelaysInfoViewModel::class.java, "onViewEvent",
                    "onViewEvent(Lru/obletro/byair/features/airport_info/sub_features/delays_info/data/AirportDelaysInfoViewOutEvent;)V",
                    0, 21
                )
                impl.updateRememberedValue(reference)
                onEvent = reference
            }
            FlightFeatureViews.delaysInfoScreen(value, (onEvent as BoundReference) as (Any?) -> Unit, null, composer, 0)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows the airport flight board screen from the holder's current value, filling the available
     * space.
     */
    private fun renderAirportFlightBoard(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val state = capture1 as StateHolder
        val viewModel = capture2 as AirportFlightBoardViewModel
        val composer = composerArg as UiComposer
        val changed = changedArg as Int
        val shouldRender = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val impl = composer as UiComposerImpl
        if (impl.shouldExecute(shouldRender, forceFlag)) {
            val fill: FillElement = androidx.compose.foundation.layout.b.c
            val value = state.getValue() as AirportFlightBoardState
            // The event reference is keyed on the view model instance, so state changes alone
            // reuse it.
            val viewModelChanged = impl.changedInstance(viewModel)
            var onEvent = impl.rememberedValue()
            if (viewModelChanged || onEvent === ComposerSentinels.empty) {
                val reference = SwitchedFunctionReference(
                    1, viewModel, AirportFlightBoardViewModel::class.java, "onViewEvent",
                    "onViewEvent(Lru/obletro/byair/features/airport_info/sub_features/airport_flight_board/data/AirportFlightBoardViewOutEvent;)V",
                    0, 22
                )
                impl.updateRememberedValue(reference)
                onEvent = reference
            }
            AirportFlightBoardViews.screen(value, (onEvent as BoundReference) as (Any?) -> Unit, fill, composer, 384)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows the airport info screen from the holder's current value. It also passes the view
     * model's event bus events so the screen can receive them.
     */
    private fun renderAirportInfo(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val state = capture1 as StateHolder
        val viewModel: BaseViewModel = capture2 as AirportInfoViewModel
        val composer = composerArg as UiComposer
        val changed = changedArg as Int
        val shouldRender = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val impl = composer as UiComposerImpl
        if (impl.shouldExecute(shouldRender, forceFlag)) {
            val fill: FillElement = androidx.compose.foundation.layout.b.c
            val value = state.getValue() as AirportInfoState
            val viewModelChanged = impl.changedInstance(viewModel)
            var onEvent = impl.rememberedValue()
            // The new reference is both stored and used directly; later passes read it back from
            // the slot.
            if (viewModelChanged || onEvent === ComposerSentinels.empty) {
                onEvent = SwitchedFunctionReference(
                    1, viewModel, AirportInfoViewModel::class.java, "onViewEvent",
                    "onViewEvent(Lru/obletro/byair/features/airport_info/data/AirportInfoViewOutEvent;)V", 0, 23
                )
                impl.updateRememberedValue(onEvent)
            }
            val reference = onEvent as BoundReference
            val events = viewModel.eventBus.events
            AirportInfoViews.screen(value, reference as (Any?) -> Unit, events, fill, composer, 3072)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows the tips list. Capture 1 is the tips state itself, not a holder, and capture 2 is the
     * view model.
     */
    private fun renderTipsList(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val state = capture1 as AirportTipsState
        val viewModel = capture2 as AirportTipsViewModel
        val composer = composerArg as UiComposer
        val changed = changedArg as Int
        val shouldRender = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val impl = composer as UiComposerImpl
        if (impl.shouldExecute(shouldRender, forceFlag)) {
            // The event reference is remembered against the view model instance.
            val viewModelChanged = impl.changedInstance(viewModel)
            var onEvent = impl.rememberedValue()
            if (viewModelChanged || onEvent === ComposerSentinels.empty) {
                val reference = SwitchedFunctionReference(
                    1, viewModel, AirportTipsViewModel::class.java, "onViewEvent",
                    "onViewEvent(Lru/obletro/byair/features/airport_tips/sub_features/tips_list/data/AirportTipsViewOutEvent;)V",
                    0, 24
                )
                impl.updateRememberedValue(reference)
                onEvent = reference
            }
            AirportTipsViews.screen(
                state,
                (onEvent as BoundReference) as (Any?) -> Unit,
                androidx.compose.foundation.layout.b.c,
                composer,
                384
            )
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows the transport description screen from the holder's current value, with a remembered
     * onViewEvent reference.
     */
    private fun renderTransportDescription(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val state = capture1 as StateHolder
        val viewModel = capture2 as TransportDescriptionViewModel
        val composer = composerArg as UiComposer
        val changed = changedArg as Int
        val shouldRender = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val impl = composer as UiComposerImpl
        if (impl.shouldExecute(shouldRender, forceFlag)) {
            val fill: FillElement = androidx.compose.foundation.layout.b.c
            val value = state.getValue() as TransportDescriptionState
            // The view model instance is the only key for rebuilding the reference.
            val viewModelChanged = impl.changedInstance(viewModel)
            var onEvent = impl.rememberedValue()
            if (viewModelChanged || onEvent === ComposerSentinels.empty) {
                onEvent = SwitchedFunctionReference(
                    1, viewModel, TransportDescriptionViewModel::class.java, "onViewEvent",
                    "onViewEvent(Lru/obletro/byair/features/airport_info/sub_features/transport_description/data/AirportTransportDescriptionViewOutEvent;)V",
                    0, 25
                )
                impl.updateRememberedValue(onEvent)
            }
            TransportDescriptionViews.screen(value, (onEvent as BoundReference) as (Any?) -> Unit, fill, composer, 384)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows the airport transport screen. Capture 1 is the state itself and capture 2 is the view
     * model.
     */
    private fun renderAirportTransport(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val state = capture1 as AirportTransportState
        val viewModel = capture2 as AirportTransportViewModel
        val composer = composerArg as UiComposer
        val changed = changedArg as Int
        val shouldRender = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val impl = composer as UiComposerImpl
        if (impl.shouldExecute(shouldRender, forceFlag)) {
            // The event reference is reused until the view model instance changes.
            val viewModelChanged = impl.changedInstance(viewModel)
            var onEvent = impl.rememberedValue()
            if (viewModelChanged || onEvent === ComposerSentinels.empty) {
                val reference = SwitchedFunctionReference(
                    1, viewModel, AirportTransportViewModel::class.java, "onViewEvent",
                    "onViewEvent(Lru/obletro/byair/features/airport_info/sub_features/airport_transport/data/AirportTransportViewOutEvent;)V",
                    0, 26
                )
                impl.updateRememberedValue(reference)
                onEvent = reference
            }
            AirportTransportViews.screen(
                state,
                (onEvent as BoundReference) as (Any?) -> Unit,
                androidx.compose.foundation.layout.b.c,
                composer,
                384
            )
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows the airports tab from the holder's current value, filling the available space.
     */
    private fun renderAirportsTab(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val state = capture1 as StateHolder
        val viewModel = capture2 as AirportsTabViewModel
        val composer = composerArg as UiComposer
        val changed = changedArg as Int
        val shouldRender = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val impl = composer as UiComposerImpl
        if (impl.shouldExecute(shouldRender, forceFlag)) {
            val fill: FillElement = androidx.compose.foundation.layout.b.c
            val value = state.getValue() as AirportsTabState
            // The event reference is remembered against the view model instance.
            val viewModelChanged = impl.changedInstance(viewModel)
            var onEvent = impl.rememberedValue()
            if (viewModelChanged || onEvent === ComposerSentinels.empty) {
                onEvent = SwitchedFunctionReference(
                    1, viewModel, AirportsTabViewModel::class.java, "onViewEvent",
                    "onViewEvent(Lru/obletro/byair/features/airports_tab/data/AirportsTabViewOutEvent;)V", 0, 27
                )
                impl.updateRememberedValue(onEvent)
            }
            AirportsTabViews.screen(value, (onEvent as BoundReference) as (Any?) -> Unit, fill, composer, 384)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows the force update screen. Capture 1 is the view model and capture 2 is the state, as in
     * the add-flight-details branch.
     */
    private fun renderForceUpdate(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val viewModel = capture1 as ForceUpdateViewModel
        val state = capture2 as ForceUpdateState
        val composer = composerArg as UiComposer
        val changed = changedArg as Int
        val shouldRender = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val impl = composer as UiComposerImpl
        if (impl.shouldExecute(shouldRender, forceFlag)) {
            val fill: FillElement = androidx.compose.foundation.layout.b.c
            // The event reference is rebuilt only for a different view model instance.
            val viewModelChanged = impl.changedInstance(viewModel)
            var onEvent = impl.rememberedValue()
            if (viewModelChanged || onEvent === ComposerSentinels.empty) {
                onEvent = SwitchedFunctionReference(
                    1, viewModel, ForceUpdateViewModel::class.java, "onViewEvent",
                    "onViewEvent(Lru/obletro/byair/features/force_update/data/AppForceUpdateViewOutEvent;)V", 0,
                    28
                )
                impl.updateRememberedValue(onEvent)
            }
            CommonViews.forceUpdateScreen(state, (onEvent as BoundReference) as (Any?) -> Unit, fill, composer, 384)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Wraps the tabs content in a surface with the primary surface color. The content is a
     * remembered lambda that captures the controller and the state.
     */
    private fun renderFlightBoardTabs(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val controller = capture1 as FlightBoardTabsController
        val state = capture2 as FlightBoardTabsState
        val composer = composerArg as UiComposer
        val changed = changedArg as Int
        val shouldRender = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val impl = composer as UiComposerImpl
        if (impl.shouldExecute(shouldRender, forceFlag)) {
            CommonViews.surface(
                null,
                AppColors.of(composer).surface().primary(),
                null,
                ComposableLambdas.remember(1737324530, SwitchedSurfaceContentLambda(4, controller, state), composer),
                composer,
                3072,
                5
            )
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows the avatar crop screen from the holder's current value, passing the view model's event
     * bus events. This branch builds its reference with SwitchedMethodReference rather than
     * SwitchedFunctionReference.
     */
    private fun renderAvatarCrop(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val state = capture1 as StateHolder
        val viewModel: BaseViewModel = capture2 as AvatarCropViewModel
        val composer = composerArg as UiComposer
        val changed = changedArg as Int
        val shouldRender = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val impl = composer as UiComposerImpl
        if (impl.shouldExecute(shouldRender, forceFlag)) {
            val fill: FillElement = androidx.compose.foundation.layout.b.c
            val value = state.getValue() as AvatarCropState
            // The reference is keyed on the view model instance and stored in the slot before it
            // is cast for use.
            val viewModelChanged = impl.changedInstance(viewModel)
            var onEvent = impl.rememberedValue()
            if (viewModelChanged || onEvent === ComposerSentinels.empty) {
                onEvent = SwitchedMethodReference(
                    1, viewModel, AvatarCropViewModel::class.java, "onViewEvent",
                    "onViewEvent(Lru/obletro/byair/features/edit_profile/sub_features/avatar_crop/data/AvatarCropViewOutEvent;)V",
                    0, 0
                )
                impl.updateRememberedValue(onEvent)
            }
            val reference = onEvent as BoundReference
            val events = viewModel.eventBus.events
            AvatarCropViews.screen(value, reference as (Any?) -> Unit, events, fill, composer, 3072)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Handles every switchId not matched above. Capture 1 must be the baggage state and capture 2
     * the view model. The screen gets a null modifier and flags of 0.
     */
    private fun renderBaggagePriceDetails(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val state = capture1 as BaggagePriceDetailsState
        val viewModel = capture2 as BaggagePriceDetailsViewModel
        val composer = composerArg as UiComposer
        val changed = changedArg as Int
        val shouldRender = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val impl = composer as UiComposerImpl
        if (impl.shouldExecute(shouldRender, forceFlag)) {
            // The method reference is rebuilt only when the view model instance changes or the
            // slot is empty.
            val viewModelChanged = impl.changedInstance(viewModel)
            var onEvent = impl.rememberedValue()
            if (viewModelChanged || onEvent === ComposerSentinels.empty) {
                val reference = SwitchedMethodReference(
                    1, viewModel, BaggagePriceDetailsViewModel::class.java, "onViewEvent",
                    "onViewEvent(Lru/obletro/byair/features/flight_details/sub_features/boarding_rules/sub_features/baggage_price_details/data/BaggagePriceDetailsViewOutEvent;)V",
                    0, 1
                )
                impl.updateRememberedValue(reference)
                onEvent = reference
            }
            BaggagePriceDetailsViews.screen(state, (onEvent as BoundReference) as (Any?) -> Unit, null, composer, 0)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }
}
