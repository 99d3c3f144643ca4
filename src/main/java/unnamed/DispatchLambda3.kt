/*
 * Runs one of many unrelated one-argument callbacks, chosen by an integer kind, from a single
 * Function1 class. Each constructor stores a kind and up to three captured values in first, second
 * and third. invoke switches on kind, casts those values and its argument to the types that branch
 * expects, and either acts and returns Unit or returns a built object such as a state copy, a view
 * or a dispose handle. Kinds 16 to 24 and 26 to 28 go to private helpers, and any kind outside 0
 * to 28 is handled as a text-editing key command. A kind paired with captured values or an
 * argument of other types fails with ClassCastException at the first cast.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.graphics.Color
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView

import com.google.android.gms.location.LocationRequest

import java.time.LocalDate
import java.util.Collections

import kotlin.Unit

/**
 * One instance serves exactly one branch for its whole life, because kind and the three captured
 * values are set once in a constructor and never change.
 */
class DispatchLambda3 : Function1<Any?, Any?> {
    /**
     * Builds the kind 5 scroll callback: first holds the source, second the animation job to
     * cancel and third the scrolling scope, matching the casts in branch 5. The ScrollTarget
     * argument is not stored in any field.
     */
    constructor(source: ScrollSource, selectableQueryEngineRenderer: ScrollTarget, droppedFrameTracker: AnimationJob, scrollState: ScrollingScope) : super() {
        this.kind = 5
        this.first = source
        this.second = droppedFrameTracker
        this.third = scrollState
    }

    /**
     * Builds the kind 18 callback used by openStoreUrl: first is the market URL, second the
     * launcher and third the completion callback. The cast to ResultCallback runs here, so a
     * function of another type fails at construction rather than when invoked.
     */
    constructor(key: StoreLauncher, sortDescriptor: String?, refundEngineRenderer: Function1<*, *>?) : super() {
        this.kind = 18
        this.first = sortDescriptor
        this.second = key
        this.third = refundEngineRenderer as ResultCallback?
    }

    /**
     * General constructor: the caller picks the kind, and the three values are stored in argument
     * order, so they must match the casts in the branch that kind selects.
     */
    constructor(navController: Any?, strategy: Any?, key: Any?, generation: Int) : super() {
        this.kind = generation
        this.first = navController
        this.second = strategy
        this.third = key
    }

    /**
     * The function argument goes into third and the last object into second, which is not the
     * argument order; branches that read third as a Function1 depend on this.
     */
    constructor(boottimeMs: Any?, listState: Function1<*, *>?, internalScrollState: Any?, sourceOfTruth: Int) : super() {
        this.kind = sourceOfTruth
        this.first = boottimeMs
        this.third = listState
        this.second = internalScrollState
    }

    /**
     * Same field layout as the constructor above, with the function given first: it still lands in
     * third, launchState in first and internalScrollState in second.
     */
    constructor(productInfoTooltipStrategy: Function1<*, *>?, launchState: Any?, internalScrollState: Any?, sourceOfTruth: Int) : super() {
        this.kind = sourceOfTruth
        this.third = productInfoTooltipStrategy
        this.first = launchState
        this.second = internalScrollState
    }

    /**
     * Branch selector read by invoke; 0 to 28 have their own branches and every other value runs
     * the key-command handler.
     */
    @JvmField
    val kind: Int
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?

    override fun invoke(p0: Any?): Any? {
        // Every branch casts its captured values before touching the argument, so a wrong pairing
        // fails before any side effect happens.
        when (this.kind) {
            0 -> {
                // Fills a lazy item list from the group's items, with content type given per index
                // and no stable keys.
                val group = this.first as ItemGroup
                val style = this.second as ItemStyle
                val onItem = this.third as Function1<Any?, Any?>
                val items = group.items
                val size = items.size
                val contentType = ListIndexLambda(items, 3)
                val content = ItemContentLambda(items, style, onItem, 0)
                // The content lambda captures the items, style and click handler; the integer id
                // and the true flag are passed through unchanged to the tracked-lambda wrapper.
                val lambda = TrackedComposableLambda(802480018, content, true)
                (p0 as ItemListScopeImpl).items(size, null, contentType, lambda)
                return Unit
            }
            1 -> {
                // Per-frame drag animation step: previous keeps the last animated value and
                // velocity keeps the latest velocity, so both outlive a single frame.
                val previous = this.first as FloatBox
                val controller = this.second as OffsetController
                val velocity = this.third as FloatBox
                val frame = p0 as AnimationFrame
                // delta is how far the animation moved since the last frame, for example 18 minus
                // a stored 10 gives 8.
                val delta = (frame.valueState.value as Number).toFloat() - previous.value
                val before = controller.offsetState.floatValue()
                controller.setOffset(before + delta)
                // consumed is how far the controller actually moved, which can be less than delta
                // if setOffset limits the offset.
                val consumed = controller.offsetState.floatValue() - before
                // The stored value and velocity are updated before the cancel check, so even a
                // cancelled frame leaves the latest values behind.
                previous.value = (frame.valueState.value as Number).toFloat()
                velocity.value = (frame.velocity() as Number).toFloat()
                // If the controller took noticeably less than asked, for example 3 of 8, the gap
                // of 5 is above 0.5 and the animation stops instead of pushing further.
                if (Math.abs(delta - consumed) > 0.5f) {
                    frame.cancel()
                }
                return Unit
            }
            2 -> {
                // Text field change handler that keeps a full-value state and a plain-text state
                // in sync.
                val onTextChange = this.third as Function1<Any?, Any?>
                val valueState = this.first as MutableValueState<Any?>
                val textState = this.second as MutableValueState<Any?>
                val value = p0 as TextFieldContent
                // The whole value, including the selection, is always stored, even when only the
                // cursor moved.
                valueState.value = value
                // unchanged is computed before textState is overwritten, since it compares the old
                // text with the new text.
                val unchanged = (textState.value as String?) == value.annotated.text
                val annotated = value.annotated
                textState.value = annotated.text
                // The text callback fires only when the characters differ, so a change that only
                // moves the selection stays silent.
                if (!unchanged) {
                    onTextChange.invoke(annotated.text)
                }
                return Unit
            }
            3 -> {
                // Sets a labeled accessibility action on a semantics receiver; the label may be
                // null and is passed on as is.
                val label = this.first as String?
                val dispatcher = this.second as ActionDispatcher
                val target = this.third as ActionTarget
                val receiver = p0 as SemanticsReceiver
                // The action's callback binds the dispatcher and target so that running the action
                // is routed through them.
                val callback = BoundCallback(17, dispatcher, target)
                receiver.set(SemanticsKeys.labeledAction, LabeledAction(label, callback))
                return Unit
            }
            4 -> {
                // Reducer that returns an updated ScreenState; it only builds copies and never
                // changes the incoming state.
                val paramSource = this.first as ParamSource
                val patch = this.third as Update.Patch?
                val state = p0 as ScreenState
                // The params copy replaces one field with the value paramSource holds at the time
                // of this call, so the result reflects the source when the reducer runs.
                val params = ScreenParams.copyDefault(state.params, null, 0L, null, null, null, null, paramSource.current(), 2047)
                val details = state.details
                val updatedDetails: ScreenState.Details?
                if (details != null) {
                    // With no patch the existing option is kept; a patch with no amount clears the
                    // option; a patch with an amount builds a new one.
                    var option: OptionEntry? = details.option
                    if (patch != null) {
                        val amount = patch.amount
                        if (amount != null) {
                            // The amount is narrowed to Long for OptionEntry; for example a patch
                            // amount of 250 gives an entry with 250L.
                            val longValue = amount.toLong()
                            val label = patch.label
                            val enabled = patch.enabled
                            // enabled falls back first to the old option's flag and then to false,
                            // so a patch that omits it keeps the previous setting.
                            val booleanValue = enabled ?: (option?.enabled ?: false)
                            option = OptionEntry(label, longValue, booleanValue)
                        } else {
                            option = null
                        }
                    }
                    // The copied details take the new option, then the patch's extra is resolved
                    // and attached; a null patch or extra passes null to withExtra.
                    val copied = ScreenState.Details.copyDefault(details, null, null, option, 7)
                    val extra = patch?.extra
                    val resolved = extra?.resolve()
                    updatedDetails = ScreenStates.withExtra(copied, resolved)
                } else {
                    updatedDetails = null
                }
                return ScreenState.copyDefault(state, params, null, null, null, null, null, null, null, null, updatedDetails, null, 6291454)
            }
            5 -> {
                // Per-frame scroll step for an animated scroll; it cancels the animation job once
                // the scroll stops being fully consumed.
                val source = this.first as ScrollSource
                val job = this.second as AnimationJob
                val scope = this.third as ScrollingScope
                val floatValue = p0 as Float
                // sign turns the animation value into the source's direction, then logic converts
                // and, where needed, reverses it into an offset.
                val sign = if (source.directionPositive) 1.0f else -1.0f
                val scaled = sign * floatValue
                val logic = source.logic
                val offset = logic.reverseIfNeeded(logic.toOffset(scaled))
                val scopeLogic = scope.logic
                // The consumed amount is converted back through the same logic and sign, so it can
                // be compared with the raw input directly.
                val consumed = logic.toFloat(logic.reverseIfNeeded(scopeLogic.performScroll(scopeLogic.scrollScope, offset, 1))) * sign
                // For example, asking for 100 when only 40 was consumed cancels the job, carrying
                // a message with both numbers.
                if (Math.abs(consumed) < Math.abs(floatValue)) {
                    job.cancel(CancellationErrors.create("Scroll animation cancelled because scroll was not consumed ($consumed < $floatValue)", null))
                }
                return Unit
            }
            6 -> {
                // Draws a text field: at most one highlight range, then the text itself, clipped
                // when the text does not fit.
                val editorState = this.first as TextEditorState
                val value = this.second as TextFieldContent
                val offsetMapper = this.third as OffsetMapper
                val scope = p0 as DrawingScope
                // Nothing is drawn until the editor has a layout result; in that case the lambda
                // still returns Unit.
                val layoutHolder = editorState.layoutResult()
                if (layoutHolder != null) {
                    val canvas = scope.drawContext().canvas()
                    // Both ranges are packed start and end offsets; isCollapsed, min and max read
                    // them as packed values.
                    val highlight = (editorState.highlightRange.value as TextRangeBits).packed
                    val preview = (editorState.previewRange.value as TextRangeBits).packed
                    val layout = layoutHolder.result
                    val size = layout.size
                    val input = layout.input
                    val paragraphs = layout.paragraphs
                    val paint = editorState.highlightPaint
                    val highlightColor = editorState.highlightColor
                    // Only one range is painted: an explicit highlight takes precedence over a
                    // preview range, which takes precedence over the field's own selection.
                    if (!TextRangeBits.isCollapsed(highlight)) {
                        paint.applyColor(highlightColor)
                        // Offsets go through the offset mapper because the layout is built from
                        // the transformed text, not the raw value.
                        val start = offsetMapper.toTransformed(TextRangeBits.min(highlight))
                        val end = offsetMapper.toTransformed(TextRangeBits.max(highlight))
                        // A range that maps to a single offset, for example when the
                        // transformation hides those characters, paints nothing.
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    } else if (!TextRangeBits.isCollapsed(preview)) {
                        val styleColor = input.style.color()
                        var color: ColorValue? = ColorValue(styleColor)
                        // 16L marks an unset color
                        if (styleColor == 16L) {
                            color = null
                        }
                        // The preview uses the text color, or the default color when none is set,
                        // drawn at one fifth of its alpha; an alpha of 1.0 becomes 0.2.
                        val base = if (color != null) color.packed else ColorValue.defaultColor
                        paint.applyColor(ColorValue.withAlpha(ColorValue.alpha(base) * 0.2f, base))
                        val start = offsetMapper.toTransformed(TextRangeBits.min(preview))
                        val end = offsetMapper.toTransformed(TextRangeBits.max(preview))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    } else if (!TextRangeBits.isCollapsed(value.selection)) {
                        paint.applyColor(highlightColor)
                        val selection = value.selection
                        val start = offsetMapper.toTransformed(TextRangeBits.min(selection))
                        val end = offsetMapper.toTransformed(TextRangeBits.max(selection))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    }
                    // Clipping applies when the layout reports overflow, the paragraphs passed the
                    // line limit, or the layout height in the low 32 bits of size is smaller than
                    // the paragraphs' height, unless the input's overflow mode is 3.
                    val clip = (layout.hasOverflow() || paragraphs.didExceedMaxLines ||
                            (size and 0xffffffffL).toInt() < paragraphs.height) && input.overflow != 3
                    if (clip) {
                        // width and height packed as two floats
                        val bounds = Rects.fromOffsetAndSize(0L,
                                ((size shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or
                                        ((size and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL))
                        // save comes before the clip so the restore in the finally block removes
                        // only this clip.
                        canvas.save()
                        DrawCanvas.clipRectDefault(canvas, bounds)
                    }
                    val spanStyle = input.style.spanStyle
                    val foreground = spanStyle.foreground
                    // Missing decoration, shadow and draw style fall back to their none or solid
                    // values, so painting always gets non-null arguments.
                    val decoration = spanStyle.decoration ?: Decoration.NONE
                    val shadow = spanStyle.shadow ?: ShadowSpec.NONE
                    val drawStyle = spanStyle.drawStyle ?: SolidFill.INSTANCE
                    try {
                        val brush = foreground.brush()
                        val unspecified = UnspecifiedForeground.INSTANCE
                        // A brush foreground paints with the brush and the foreground's alpha;
                        // otherwise a solid color is used, with the default color when the
                        // foreground is unspecified.
                        if (brush != null) {
                            ParagraphPainting.paintBrush(paragraphs, canvas, brush,
                                    if (foreground !== unspecified) foreground.alpha() else 1.0f, shadow, decoration, drawStyle)
                        } else {
                            val color = if (foreground !== unspecified) foreground.color() else ColorValue.defaultColor
                            paragraphs.paint(canvas, color, shadow, decoration, drawStyle)
                        }
                    } finally {
                        // The canvas is restored even if painting throws, but only when it was
                        // saved above, so save and restore stay paired.
                        if (clip) {
                            canvas.restore()
                        }
                    }
                }
                return Unit
            }
            7 -> {
                // Effect that runs a callback when the view is attached to a window and returns a
                // handle built from the view and the listener.
                val view = this.first as View
                val effectContext = this.second as EffectContext
                val state = this.third as MutableValueState<Any?>
                val callback = AttachCallback(view, effectContext, state, 5)
                // A view that is already attached never fires an attach event for that attachment,
                // so the callback is posted once directly.
                if (view.isAttachedToWindow) {
                    view.post(RunnableAdapter(callback, 0))
                }
                // The listener covers later attachments; the returned DisposeAction is given the
                // same view and listener.
                val listener = AttachListener(callback, 1)
                view.addOnAttachStateChangeListener(listener)
                return DisposeAction(3, view, listener)
            }
            8 -> {
                // Builds a context menu from the model's components in their order.
                val model = this.first as MenuModel
                val context = this.second as Context
                val session = this.third as MenuSession
                val builder = p0 as MenuBuilder
                val components = model.components
                val size = components.size
                // An indexed loop over the list size, so each component is visited once in order.
                for (index in 0 until size) {
                    val component = components[index] as MenuComponent
                    if (component is MenuItem) {
                        val label = LabelLambda(component, 15)
                        // An icon slot is created only when iconRes is non-zero; zero means the
                        // item has no icon.
                        val icon = if (component.iconRes == 0) {
                            null
                        } else {
                            TrackedComposableLambda(-1930700965, IconContent(component, 0), true)
                        }
                        // Clicking the item runs a callback bound to the component and the menu
                        // session.
                        MenuBuilder.addItemDefault(builder, label, icon, BoundCallback(26, component, session), 6)
                    } else if (component is SystemMenuItem) {
                        // System menu items are added only on API 28 and above; on older devices
                        // they are silently left out.
                        if (Build.VERSION.SDK_INT >= 28) {
                            SystemMenuItems.add(builder, context, component)
                        }
                    } else if (component is MenuSeparator) {
                        // Components of any other type add nothing to the menu.
                        builder.entries.add(MenuEntries.separator)
                    }
                }
                return Unit
            }
            9 -> {
                // Places a draggable child at its anchored offset along the drag axis.
                val node = this.first as OffsetNode
                val dragNode = this.second as DraggableNode
                val child = this.third as PlacedChild
                val placement = p0 as PlacementScope
                // When node is attached, the child goes to the position of the anchor state's
                // target, otherwise to its current offset.
                val offset = if (node.isAttached()) {
                    dragNode.anchorState.anchors().positionOf(dragNode.anchorState.targetState.value)
                } else {
                    dragNode.anchorState.currentOffset()
                }
                // In a right-to-left layout a horizontal offset is mirrored by -1, so dragging
                // toward the start moves left; vertical offsets are never mirrored.
                val direction = if (NodeLookup.requireLayoutNode(dragNode).layoutDirection == LayoutDir.Rtl &&
                        dragNode.axis == ScrollAxis.Horizontal) -1.0f else 1.0f
                val axis = dragNode.axis
                // The offset is applied only on the drag axis and the other coordinate is 0; for
                // example a horizontal offset of 12 in RTL places the child at x = -12, y = 0.
                val x = if (axis == ScrollAxis.Horizontal) direction * offset else 0.0f
                val y = if (axis != ScrollAxis.Vertical) 0.0f else offset
                // inPlacement is set only while place runs and is cleared right after it.
                placement.inPlacement = true
                placement.place(child, Rounding.round(x), Rounding.round(y), 0.0f)
                placement.inPlacement = false
                return Unit
            }
            10 -> {
                // Fills a lazy list with the group's elements, keyed by a selector so items keep
                // identity when the list changes.
                val group = this.first as SelectableGroup
                val selected = this.second as Set<*>
                val onItem = this.third as Function1<Any?, Any?>
                val elements = group.elements
                val selector = KeySelector(7)
                val size = elements.size
                val key = ListIndexLambda(14, elements, selector)
                val contentType = ListIndexLambda(elements, 15)
                // The selected set is passed to the content so each element can show whether it is
                // selected.
                val content = SectionContent(elements, onItem, selected, 0)
                val lambda = TrackedComposableLambda(802480018, content, true)
                (p0 as ItemListScopeImpl).items(size, key, contentType, lambda)
                return Unit
            }
            11 -> {
                // Draws a chart as a line or filled area, then a marker dot at each marker point.
                val area = this.first as ChartArea
                val colorState = this.second as ValueState<Any?>
                val dataState = this.third as ValueState<Any?>
                val scope = p0 as DrawingScope
                // The mode decides the renderer; the enum is expected to have exactly two values,
                // and any other ordinal throws.
                val ordinal = (dataState.value as ChartData).mode.ordinal
                when (ordinal) {
                    0 -> ChartDrawing.drawLine(scope, area, (dataState.value as ChartData).series, ColorProvider(colorState, 1), 3.5f)
                    1 -> ChartDrawing.drawArea(scope, area, (dataState.value as ChartData).series, ColorProvider(colorState, 0), 3.5f)
                    else -> throw NoWhenBranchMatchedException()
                }
                // The marker color is read once from the color state before the loop.
                val color = (colorState.value as ColorValue).packed
                // Each marker is two circles at one center: a ring of radius 6 first and then a
                // radius 4 dot in the chart color on top.
                for (marker in (dataState.value as ChartData).markers as List<Marker>) {
                    val ring = Palette.markerRing
                    val x = marker.x
                    val y = marker.y
                    // The center packs the x float bits into the high 32 bits and y into the low
                    // 32 bits, the layout the drawing helper expects.
                    DrawingScope.drawCircleDefault(scope, ring, 6.0f,
                            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL), null, 120)
                    DrawingScope.drawCircleDefault(scope, color, 4.0f,
                            (marker.x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL), null, 120)
                }
                return Unit
            }
            12 -> {
                // Same list-building pattern as branch 0, over the group's entries with content
                // variant 1.
                val group = this.first as EntryGroup
                val style = this.second as ItemStyle
                val onItem = this.third as Function1<Any?, Any?>
                val entries = group.entries
                val size = entries.size
                val contentType = ListIndexLambda(entries, 17)
                val content = ItemContentLambda(entries, style, onItem, 1)
                val lambda = TrackedComposableLambda(802480018, content, true)
                (p0 as ItemListScopeImpl).items(size, null, contentType, lambda)
                return Unit
            }
            13 -> {
                // Reducer that recomputes the screen layout and then reapplies details to the
                // copied state.
                val resolveLayout = this.third as Function1<Any?, Any?>?
                val detailSource = this.first as DetailSource
                val extra = this.second as ResolvedExtra?
                val state = p0 as ScreenState
                val params = state.params
                // The resolver may be absent or return null; in both cases the current layout is
                // kept.
                val layout = (resolveLayout?.invoke(state) as LayoutSpec?) ?: state.params.layout
                // The details source and resolved extra are applied to the copy with the new
                // layout, and the result is returned.
                return ScreenStates.applyDetails(
                    ScreenState.copyDefault(state, ScreenParams.copyDefault(params, null, 0L, null, null, null, layout, null, 3583),
                            null, null, null, null, null, null, null, null, null, null, 8388606),
                    detailSource, null, extra
                )
            }
            14 -> {
                // Fills a lazy list with selectable rows; the shared mutable state holds the
                // current selection for all rows.
                val group = this.first as RowGroup
                val onItem = this.third as Function1<Any?, Any?>
                val state = this.second as MutableValueState<Any?>
                val rows = group.rows
                val size = rows.size
                val contentType = ListIndexLambda(rows, 18)
                val content = SelectableRowContent(rows, onItem, state, 0)
                val lambda = TrackedComposableLambda(802480018, content, true)
                (p0 as ItemListScopeImpl).items(size, null, contentType, lambda)
                return Unit
            }
            15 -> {
                // Creates the date picker view for an embedded Android view; the argument is the
                // context to inflate with.
                val date = this.first as LocalDate
                val state = this.second as MutableValueState<Any?>
                val onDateChange = this.third as Function1<Any?, Any?>
                val context = p0 as Context
                // The inflater uses a themed wrapper so the picker takes the dialog theme rather
                // than the host context's theme.
                val picker = LayoutInflater.from(ContextThemeWrapper(context,
                        com.norraren.android.R.style.DatePickerDialogTheme))
                        .inflate(com.norraren.android.R.layout.view_flight_pick_calendar, null) as DatePicker
                // Header labels are found by walking three levels of first children; any missing
                // level leaves the labels unchanged.
                try {
                    val group = picker.getChildAt(0) as? ViewGroup
                    val group1 = group?.getChildAt(0) as? ViewGroup
                    val group2 = group1?.getChildAt(0) as? ViewGroup
                    if (group2 != null) {
                        val childCount = group2.childCount
                        for (index in 0 until childCount) {
                            val label = group2.getChildAt(index) as? TextView
                            label?.setTextColor(Color.parseColor("#000000"))
                        }
                    }
                } catch (e: Throwable) {
                }
                // DatePicker months start at zero while LocalDate months start at one, so March,
                // month 3, is passed as 2.
                picker.init(date.year, date.monthValue - 1, date.dayOfMonth,
                        DateChangeListener(state, picker, onDateChange))
                // The picker is returned so the caller can host it; date changes reach both the
                // state and onDateChange through the listener.
                return picker
            }
            16 -> {
                return emitItems(p0)
            }
            17 -> {
                return requestLocation(p0)
            }
            18 -> {
                return openStoreUrl(p0)
            }
            19 -> {
                return observeLifecycle(p0)
            }
            20 -> {
                return queueVertices(p0)
            }
            21 -> {
                return drawTrack(p0)
            }
            22 -> {
                return createStore(p0)
            }
            23 -> {
                return handlePointer(p0)
            }
            24 -> {
                return emitOptions(p0)
            }
            25 -> {
                // Builds a handler from the argument scope and the captured context; the callback
                // in third is passed before the one in second.
                return ScopedHandler(p0 as HandlerScope, this.first as EffectContext,
                        this.third as Function1<Any?, Any?>?, this.second as Function1<Any?, Any?>?)
            }
            26 -> {
                return emitChoices(p0)
            }
            27 -> {
                return replaceStyle(p0)
            }
            28 -> {
                return applyEdits(p0)
            }
            else -> {
                // Handles one editor key command against the selection editor, then returns Unit.
                val command = this.first as KeyCommand
                val executor = this.second as CommandExecutor
                val imeHandled = this.third as BooleanBox
                val editor = p0 as SelectionEditor
                // Set only by undo and redo; when set, it is pushed to onValueChange at the end of
                // that branch.
                var restored: TextFieldContent? = null
                when (command.ordinal) {
                    // Left arrow: a collapsed cursor moves one step, while an existing selection
                    // collapses to its left edge, which is the min offset in LTR and the max
                    // offset in RTL.
                    0 -> {
                        // The cached column is cleared on horizontal moves so that later up or
                        // down moves measure from the new position.
                        editor.cachedColumn.value = null
                        if (editor.annotatedText.text.length > 0) {
                            if (TextRangeBits.isCollapsed(editor.selection)) {
                                editor.moveLeft()
                            } else if (editor.isLtr()) {
                                val start = TextRangeBits.min(editor.selection)
                                editor.setSelection(start, start)
                            } else {
                                val end = TextRangeBits.max(editor.selection)
                                editor.setSelection(end, end)
                            }
                        }
                    }
                    // Right arrow mirrors the left case: the max offset in LTR, the min offset in
                    // RTL.
                    1 -> {
                        editor.cachedColumn.value = null
                        if (editor.annotatedText.text.length > 0) {
                            if (TextRangeBits.isCollapsed(editor.selection)) {
                                editor.moveRight()
                            } else if (editor.isLtr()) {
                                val end = TextRangeBits.max(editor.selection)
                                editor.setSelection(end, end)
                            } else {
                                val start = TextRangeBits.min(editor.selection)
                                editor.setSelection(start, start)
                            }
                        }
                    }
                    // Word left: LTR moves to the previous word and RTL to the next, since visual
                    // left follows the text direction.
                    2 -> {
                        val column = editor.cachedColumn
                        column.value = null
                        val text = editor.annotatedText
                        if (text.text.length > 0) {
                            if (editor.isLtr()) {
                                column.value = null
                                if (text.text.length > 0) {
                                    // A null offset means there is no word boundary in that
                                    // direction, and the cursor stays put.
                                    val offset = editor.previousWordOffset()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        editor.setSelection(intValue, intValue)
                                    }
                                }
                            } else {
                                column.value = null
                                if (text.text.length > 0) {
                                    val offset = editor.nextWordOffset()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        editor.setSelection(intValue, intValue)
                                    }
                                }
                            }
                        }
                    }
                    // Word right: the reverse of the word-left rule.
                    3 -> {
                        val column = editor.cachedColumn
                        column.value = null
                        val text = editor.annotatedText
                        if (text.text.length > 0) {
                            if (editor.isLtr()) {
                                column.value = null
                                if (text.text.length > 0) {
                                    val offset = editor.nextWordOffset()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        editor.setSelection(intValue, intValue)
                                    }
                                }
                            } else {
                                column.value = null
                                if (text.text.length > 0) {
                                    val offset = editor.previousWordOffset()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        editor.setSelection(intValue, intValue)
                                    }
                                }
                            }
                        }
                    }
                    // Paragraph and line moves are delegated whole to the editor.
                    4 -> editor.previousParagraph()
                    5 -> editor.nextParagraph()
                    6 -> editor.lineStart()
                    7 -> editor.lineEnd()
                    // Visual line left: line start in LTR, line end in RTL; empty text does
                    // nothing.
                    8 -> {
                        editor.cachedColumn.value = null
                        if (editor.annotatedText.text.length > 0) {
                            if (editor.isLtr()) {
                                editor.lineStart()
                            } else {
                                editor.lineEnd()
                            }
                        }
                    }
                    // Visual line right: line end in LTR, line start in RTL.
                    9 -> {
                        editor.cachedColumn.value = null
                        if (editor.annotatedText.text.length > 0) {
                            if (editor.isLtr()) {
                                editor.lineEnd()
                            } else {
                                editor.lineStart()
                            }
                        }
                    }
                    // Line up: needs a text layout, since the target offset depends on where lines
                    // wrap; with no layout the cursor stays.
                    10 -> {
                        if (editor.annotatedText.text.length > 0) {
                            val layout = editor.layout
                            if (layout != null) {
                                val offset = editor.verticalOffset(layout, -1)
                                editor.setSelection(offset, offset)
                            }
                        }
                    }
                    // Line down: like line up with direction 1.
                    11 -> {
                        if (editor.annotatedText.text.length > 0) {
                            val layout = editor.layout
                            if (layout != null) {
                                val offset = editor.verticalOffset(layout, 1)
                                editor.setSelection(offset, offset)
                            }
                        }
                    }
                    // These commands are accepted but change nothing.
                    12, 48 -> {
                    }
                    // Page up uses the layout holder to find the offset one page above.
                    13 -> {
                        if (editor.annotatedText.text.length > 0) {
                            val holder = editor.layoutHolder
                            if (holder != null) {
                                val offset = editor.pageOffset(holder, -1)
                                editor.setSelection(offset, offset)
                            }
                        }
                    }
                    14 -> {
                        if (editor.annotatedText.text.length > 0) {
                            val holder = editor.layoutHolder
                            if (holder != null) {
                                val offset = editor.pageOffset(holder, 1)
                                editor.setSelection(offset, offset)
                            }
                        }
                    }
                    // Jump to the start of the text, collapsing the selection at offset 0.
                    15 -> {
                        editor.cachedColumn.value = null
                        if (editor.annotatedText.text.length > 0) {
                            editor.setSelection(0, 0)
                        }
                    }
                    // Jump to the end: for text of length 5 the cursor goes to offset 5, after the
                    // last character.
                    16 -> {
                        editor.cachedColumn.value = null
                        val text = editor.annotatedText
                        if (text.text.length > 0) {
                            val length = text.text.length
                            editor.setSelection(length, length)
                        }
                    }
                    // Clipboard commands go to the executor's selection manager; copy is passed
                    // false.
                    17 -> executor.selectionManager.copy(false)
                    18 -> executor.selectionManager.paste()
                    19 -> executor.selectionManager.cut()
                    20 -> {
                        // Deletion commands first ask the editor for an edit list for the target;
                        // a null list means nothing to delete, and no edit is applied.
                        val list = editor.deletionCommands(CharDeleteTarget(28))
                        if (list != null) {
                            executor.apply(list)
                        }
                    }
                    21 -> {
                        val list = editor.deletionCommands(CharDeleteTarget(29))
                        if (list != null) {
                            executor.apply(list)
                        }
                    }
                    22 -> {
                        val list = editor.deletionCommands(DeleteTarget(0))
                        if (list != null) {
                            executor.apply(list)
                        }
                    }
                    23 -> {
                        val list = editor.deletionCommands(DeleteTarget(1))
                        if (list != null) {
                            executor.apply(list)
                        }
                    }
                    24 -> {
                        val list = editor.deletionCommands(DeleteTarget(2))
                        if (list != null) {
                            executor.apply(list)
                        }
                    }
                    25 -> {
                        val list = editor.deletionCommands(DeleteTarget(3))
                        if (list != null) {
                            executor.apply(list)
                        }
                    }
                    // Select all sets the selection from 0 to the text length; empty text leaves
                    // the selection as it is.
                    26 -> {
                        editor.cachedColumn.value = null
                        val text = editor.annotatedText
                        if (text.text.length > 0) {
                            editor.setSelection(0, text.text.length)
                        }
                    }
                    // Shift variants from here on move the same way as the plain commands, then
                    // extendSelection keeps the original anchor so the selection grows instead of
                    // collapsing.
                    27 -> {
                        editor.moveLeft()
                        editor.extendSelection()
                    }
                    28 -> {
                        editor.moveRight()
                        editor.extendSelection()
                    }
                    29 -> {
                        if (editor.annotatedText.text.length > 0) {
                            val layout = editor.layout
                            if (layout != null) {
                                val offset = editor.verticalOffset(layout, -1)
                                editor.setSelection(offset, offset)
                            }
                        }
                        // extendSelection runs even when the move was skipped for lack of text or
                        // layout.
                        editor.extendSelection()
                    }
                    30 -> {
                        if (editor.annotatedText.text.length > 0) {
                            val layout = editor.layout
                            if (layout != null) {
                                val offset = editor.verticalOffset(layout, 1)
                                editor.setSelection(offset, offset)
                            }
                        }
                        editor.extendSelection()
                    }
                    31 -> {
                        if (editor.annotatedText.text.length > 0) {
                            val holder = editor.layoutHolder
                            if (holder != null) {
                                val offset = editor.pageOffset(holder, -1)
                                editor.setSelection(offset, offset)
                            }
                        }
                        editor.extendSelection()
                    }
                    32 -> {
                        if (editor.annotatedText.text.length > 0) {
                            val holder = editor.layoutHolder
                            if (holder != null) {
                                val offset = editor.pageOffset(holder, 1)
                                editor.setSelection(offset, offset)
                            }
                        }
                        editor.extendSelection()
                    }
                    33 -> {
                        editor.cachedColumn.value = null
                        if (editor.annotatedText.text.length > 0) {
                            editor.setSelection(0, 0)
                        }
                        editor.extendSelection()
                    }
                    34 -> {
                        editor.cachedColumn.value = null
                        val text = editor.annotatedText
                        if (text.text.length > 0) {
                            val length = text.text.length
                            editor.setSelection(length, length)
                        }
                        editor.extendSelection()
                    }
                    35 -> {
                        val column = editor.cachedColumn
                        column.value = null
                        val text = editor.annotatedText
                        if (text.text.length > 0) {
                            if (editor.isLtr()) {
                                column.value = null
                                if (text.text.length > 0) {
                                    val offset = editor.nextWordOffset()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        editor.setSelection(intValue, intValue)
                                    }
                                }
                            } else {
                                column.value = null
                                if (text.text.length > 0) {
                                    val offset = editor.previousWordOffset()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        editor.setSelection(intValue, intValue)
                                    }
                                }
                            }
                        }
                        editor.extendSelection()
                    }
                    36 -> {
                        val column = editor.cachedColumn
                        column.value = null
                        val text = editor.annotatedText
                        if (text.text.length > 0) {
                            if (editor.isLtr()) {
                                column.value = null
                                if (text.text.length > 0) {
                                    val offset = editor.previousWordOffset()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        editor.setSelection(intValue, intValue)
                                    }
                                }
                            } else {
                                column.value = null
                                if (text.text.length > 0) {
                                    val offset = editor.nextWordOffset()
                                    if (offset != null) {
                                        val intValue = offset.toInt()
                                        editor.setSelection(intValue, intValue)
                                    }
                                }
                            }
                        }
                        editor.extendSelection()
                    }
                    37 -> {
                        editor.previousParagraph()
                        editor.extendSelection()
                    }
                    38 -> {
                        editor.nextParagraph()
                        editor.extendSelection()
                    }
                    39 -> {
                        editor.lineStart()
                        editor.extendSelection()
                    }
                    40 -> {
                        editor.lineEnd()
                        editor.extendSelection()
                    }
                    41 -> {
                        editor.cachedColumn.value = null
                        if (editor.annotatedText.text.length > 0) {
                            if (editor.isLtr()) {
                                editor.lineStart()
                            } else {
                                editor.lineEnd()
                            }
                        }
                        editor.extendSelection()
                    }
                    42 -> {
                        editor.cachedColumn.value = null
                        if (editor.annotatedText.text.length > 0) {
                            if (editor.isLtr()) {
                                editor.lineEnd()
                            } else {
                                editor.lineStart()
                            }
                        }
                        editor.extendSelection()
                    }
                    // Collapses the selection to the offset held in the low 32 bits of the packed
                    // selection, when there is text.
                    43 -> {
                        editor.cachedColumn.value = null
                        if (editor.annotatedText.text.length > 0) {
                            val selection = editor.selection
                            val end = (selection and 0xffffffffL).toInt()
                            editor.setSelection(end, end)
                        }
                    }
                    44 -> {
                        // Enter inserts a newline in multi-line fields; in single-line fields it
                        // runs the IME action and records whether the IME handled it.
                        if (!executor.singleLine) {
                            executor.apply(Collections.singletonList(InsertTextCommand("\n", 1)))
                        } else {
                            val session = executor.state.imeSession
                            val action = executor.imeAction
                            imeHandled.value = session.handler.actions.perform(action)
                        }
                    }
                    45 -> {
                        // Tab inserts a tab character only in multi-line fields; single-line
                        // fields report it as not handled, so it can move focus elsewhere.
                        if (!executor.singleLine) {
                            executor.apply(Collections.singletonList(InsertTextCommand("\t", 1)))
                        } else {
                            imeHandled.value = false
                        }
                    }
                    // Undo records the current value first, so changes not yet in history can be
                    // redone.
                    46 -> {
                        val history = executor.undoManager
                        if (history != null) {
                            history.record(TextFieldContent.copyDefault(editor.originalValue, editor.annotatedText, editor.selection, 4))
                        }
                        val history1 = executor.undoManager
                        if (history1 != null) {
                            val top = history1.undoStack
                            // A lone entry is never popped: undo needs an older entry below the
                            // top to restore.
                            if (top != null) {
                                val previous = top.next as StackNode?
                                if (previous != null) {
                                    history1.undoStack = previous
                                    // storedLength tracks the total text length held in the undo
                                    // stack; popping a snapshot whose text is "hello" lowers it by
                                    // 5.
                                    history1.storedLength -= (top.value as TextFieldContent).annotated.text.length
                                    val undone = top.value as TextFieldContent
                                    val redo = history1.redoStack
                                    // The popped snapshot is pushed onto the redo stack, so redo
                                    // returns exactly this value.
                                    history1.redoStack = StackNode(27, redo, undone)
                                    restored = previous.value as TextFieldContent
                                }
                            }
                            // Listeners are notified only when an entry was restored, so an undo
                            // with no history does nothing visible.
                            if (restored != null) {
                                executor.onValueChange.invoke(restored)
                            }
                        }
                    }
                    // Redo pops the newest redo entry, pushes it back onto the undo stack and adds
                    // its text length to storedLength.
                    47 -> {
                        val history = executor.undoManager
                        if (history != null) {
                            val top = history.redoStack
                            if (top != null) {
                                history.redoStack = top.next as StackNode?
                                val redone = top.value as TextFieldContent
                                val undo = history.undoStack
                                history.undoStack = StackNode(27, undo, redone)
                                val stored = history.storedLength
                                history.storedLength = redone.annotated.text.length + stored
                                restored = top.value as TextFieldContent
                            }
                            if (restored != null) {
                                executor.onValueChange.invoke(restored)
                            }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // Key commands report whether they were handled only through imeHandled, not
                // through this return value.
                return Unit
            }
        }
    }

    /**
     * Fills a lazy list from sections, keyed by id, passing each item the shared modifier and item
     * content.
     */
    private fun emitItems(p0: Any?): Any? {
        val sections = this.first as List<*>
        val itemModifier = this.second as ViewModifier
        val itemContent = this.third as Function1<Any?, Any?>
        val selector = IdSelector(11)
        val size = sections.size
        val key = ListIndexLambda(19, sections, selector)
        val contentType = ListIndexLambda(sections, 20)
        val content = SectionContent(sections, itemModifier, itemContent)
        val lambda = TrackedComposableLambda(802480018, content, true)
        (p0 as ItemListScopeImpl).items(size, key, contentType, lambda)
        return Unit
    }

    /**
     * Starts location updates and sends each fix to the sink.
     */
    private fun requestLocation(p0: Any?): Any? {
        val listener = this.first as LocationTracker
        val request = this.second as LocationRequest
        val onLocation = this.third as LocationSink
        // The box is filled after the callback is built, so the callback can reach itself through
        // the box.
        val callbackBox = ObjectBox(0)
        val callback = TrackingCallback(callbackBox, listener, onLocation)
        callbackBox.value = callback
        // Updates are delivered on the main looper, so the callback runs on the UI thread.
        listener.client.requestLocationUpdates(request, callback, Looper.getMainLooper())
        return Unit
    }

    /**
     * Completion handler for opening a store page: the argument is the failure from the first
     * attempt, or null.
     */
    private fun openStoreUrl(p0: Any?): Any? {
        val appMarketUrl = this.first as String?
        val attributionProvider = this.second as StoreLauncher
        val onComplete = this.third as ResultCallback?
        if (p0 is ActivityNotFoundException && appMarketUrl != null) {
            attributionProvider.openMarketUrl(appMarketUrl, onComplete as Function1<Any?, Any?>?)
        } else {
            (onComplete as Function1<Any?, Any?>?)?.invoke(RuntimeException("appId and appMarketUrl are null"))
        }
        return Unit
    }

    /**
     * Registers a lifecycle observer that forwards events passing the filter to the consumer, and
     * returns a disposer for it.
     */
    private fun observeLifecycle(p0: Any?): Any? {
        val lifecycle = this.first as LifecycleHost
        val key = this.second as EventFilter
        val consumer = this.third as Function1<Any?, Any?>
        // The box gives the observer a slot holding a value it shares with the disposer built from
        // the same box.
        val observerBox = ObjectBox(0)
        val observer = EventForwarder(key, observerBox, consumer, 0)
        lifecycle.lifecycle.addObserver(observer)
        val cleanup = ObserverDisposer(lifecycle, observer, observerBox, 0)
        return cleanup
    }

    /**
     * Converts points and colors into flat float arrays and queues them for the GL renderer.
     */
    private fun queueVertices(p0: Any?): Any? {
        val outerTriangles = this.first as Array<PointValue>
        val innerTriangles = this.second as Array<ColorValue>
        val vertices = this.third as GlRenderer
        val view = p0 as GLSurfaceView

        // Two floats per point, x then y; three points give six floats.
        val geometry = FloatArray(outerTriangles.size * 2)
        var index = 0
        for (coord in outerTriangles) {
            val packed = coord.packed
            geometry[index] = PointValue.x(packed)
            geometry[index + 1] = PointValue.y(packed)
            index += 2
        }
        // four channels per color: red, green, blue, alpha
        val triangleCoords = FloatArray(innerTriangles.size * 4)
        var colorIndex = 0
        for (color in innerTriangles) {
            val packed = color.packed
            triangleCoords[colorIndex] = ColorValue.red(packed)
            triangleCoords[colorIndex + 1] = ColorValue.green(packed)
            triangleCoords[colorIndex + 2] = ColorValue.blue(packed)
            triangleCoords[colorIndex + 3] = ColorValue.alpha(packed)
            colorIndex += 4
        }

        // queueEvent runs the task on the GL thread, and requestRender then asks for a frame that
        // uses the new data.
        view.queueEvent(RenderTask(vertices, geometry, triangleCoords, 13))
        view.requestRender()

        return Unit
    }

    /**
     * Draws content clipped to a vertical track band whose size comes from the size source.
     */
    private fun drawTrack(p0: Any?): Any? {
        val meshProvider = this.first as SizeSource
        val portrait = this.second as PaddingSpec
        val alignment = this.third as HorizontalAligner
        val sculpTabletDrawer = p0 as ContentDrawing
        val layoutShape = (meshProvider.get() as SizeValue).packed
        // Track width is the float in the high 32 bits of the packed size; height is in the low 32
        // bits.
        val trackWidth = Float.fromBits((layoutShape shr 32).toInt())

        // A width of zero or less means there is no track yet, so the content is drawn without
        // clipping.
        if (trackWidth > 0.0f) {
            val gap = TrackDefaults.gap
            val drawer = sculpTabletDrawer as ContentDrawer
            val gapPx = drawer.toPx(gap)
            val scope = drawer.drawScope
            val start = drawer.toPx(portrait.start(drawer.layoutDirection))
            val end = drawer.toPx(portrait.end(drawer.layoutDirection))
            // The track is aligned within the width left after start and end padding, then shifted
            // right by the start padding.
            val trackStart = alignment.align(Rounding.round(trackWidth),
                    Rounding.round(Float.fromBits((scope.size() shr 32).toInt()) - start - end),
                    drawer.layoutDirection) + start
            val two = 2f
            val stemHalfWidth = trackWidth / two
            val trackMid = trackStart + stemHalfWidth
            // The clip spans the track plus a gap on each side, for example width 20, gap 4 and
            // start 50 give 46 to 74, clamped to 0 and to the full width.
            val left = trackMid - stemHalfWidth - gapPx
            val trackLeft = if (left < 0.0f) 0.0f else left
            val right = trackMid + stemHalfWidth + gapPx
            val totalWidthPx = Float.fromBits((scope.size() shr 32).toInt())
            val trackRight = if (right > totalWidthPx) totalWidthPx else right
            val trackHeight = Float.fromBits((layoutShape and 0xffffffffL).toInt())
            // The clip is centred vertically on y = 0, from minus half the height to plus half.
            val trackTop = -trackHeight / two
            val trackBottom = trackHeight / two
            val context = scope.context
            val savedSize = context.currentSize()
            // save and DrawContexts.restore wrap the clipped drawing, and restore runs in finally,
            // so a throwing draw still leaves the context as it was.
            context.canvas().save()
            try {
                (context.transform as DelegateHandler).clipRect(trackLeft, trackTop, trackRight, trackBottom, 0)
                drawer.drawContent()
            } finally {
                DrawContexts.restore(context, savedSize)
            }
        } else {
            (sculpTabletDrawer as ContentDrawer).drawContent()
        }
        return Unit
    }

    /**
     * Creates a data store named by name; the file locator gets the application context so the
     * store does not keep the caller's context.
     */
    private fun createStore(p0: Any?): Any? {
        val context = this.first as Context
        val name = this.second as String
        val config = this.third as StoreConfig
        val applicationContext = context.applicationContext
        return StoreFactory.createDefault(DelegateHandler(NamedProducer(29, config, name), 22),
                FileLocator(applicationContext, name), 6)
    }

    /**
     * Pointer handler that updates the text selection from a drag position.
     */
    private fun handlePointer(p0: Any?): Any? {
        val controller = this.first as SelectionController
        val mode = this.second as SelectionMode
        val consumed = this.third as BooleanBox
        val change = p0 as PointerChange
        val position = change.position
        val host = controller.owner as TextFieldHost
        val handled: Boolean
        // Selection changes only with focus, non-empty text and a layout; otherwise the change is
        // left for other handlers.
        if (host.isFocused() && host.value().annotated.text.length != 0 &&
                host.editorState?.layoutResult() != null) {
            controller.updateSelection(host.value(), position, false, mode)
            handled = true
        } else {
            handled = false
        }
        // A handled change is consumed and flagged, so the caller can tell that this handler took
        // it.
        if (handled) {
            change.consume()
            consumed.value = true
        }
        return Unit
    }

    /**
     * Same list-building pattern as the option and entry branches, over the group's options with
     * content variant 2.
     */
    private fun emitOptions(p0: Any?): Any? {
        val group = this.first as OptionGroup
        val style = this.second as ItemStyle
        val onItem = this.third as Function1<Any?, Any?>
        val options = group.options
        val size = options.size
        val contentType = ListTypeLambda(options, 1)
        val content = ItemContentLambda(options, style, onItem, 2)
        val lambda = TrackedComposableLambda(802480018, content, true)
        (p0 as ItemListScopeImpl).items(size, null, contentType, lambda)
        return Unit
    }

    /**
     * Builds selectable rows for the group's choices, sharing one selection state like branch 14.
     */
    private fun emitChoices(p0: Any?): Any? {
        val group = this.first as ChoiceGroup
        val onItem = this.third as Function1<Any?, Any?>
        val state = this.second as MutableValueState<Any?>
        val choices = group.choices
        val size = choices.size
        val contentType = ListTypeLambda(choices, 4)
        val content = SelectableRowContent(choices, onItem, state, 1)
        val lambda = TrackedComposableLambda(802480018, content, true)
        (p0 as ItemListScopeImpl).items(size, null, contentType, lambda)
        return Unit
    }

    /**
     * Mapper over style ranges: a range is replaced only when the previous call saw the target
     * range and this range has the target's bounds and holds span attributes.
     */
    private fun replaceStyle(p0: Any?): Any? {
        val matched = this.first as BooleanBox
        val target = this.second as StyleRange
        val replacement = this.third as SpanAttributes?
        val range = p0 as StyleRange
        val result: StyleRange
        if (matched.value) {
            val item = range.item
            val end = range.end
            val start = range.start
            if (item is SpanAttributes && start == target.start && end == target.end) {
                // With no replacement, an empty SpanAttributes is used.
                result = StyleRange(replacement
                        ?: SpanAttributes(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535),
                        start, end)
            } else {
                result = range
            }
        } else {
            result = range
        }
        // The flag is written after the decision, so it affects only the next range passed
        // through.
        matched.value = target == range
        return result
    }

    /**
     * Applies edit commands, pushes the result to the input session if one exists, then notifies
     * onValueChange.
     */
    private fun applyEdits(p0: Any?): Any? {
        val processor = this.first as EditProcessor
        val onValueChange = this.third as Function1<Any?, Any?>
        val sessionBox = this.second as ObjectBox
        val commands = p0 as List<*>
        // The session is read from the box on each call, so a session opened or closed later is
        // picked up.
        val session = sessionBox.value as InputSessionHandle?
        val value = processor.apply(commands)
        if (session != null) {
            // The session is updated before the value callback runs, so the keyboard sees the new
            // state first.
            session.updateState(null, value)
        }
        onValueChange.invoke(value)
        return Unit
    }
}
