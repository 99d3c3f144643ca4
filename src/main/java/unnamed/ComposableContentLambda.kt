/*
 * Emits one of three Compose layouts from five untyped slots, chosen by kind: a column with a
 * header row and an optional divider, a date-selection content call wired to a DateSelectionState,
 * or a row with hour and minute time fields. Each branch first asks shouldExecute whether to run,
 * and otherwise skips to the end of its group. The node-building branches share one sequence:
 * start a reusable node, create or reuse it, set measure policy, local map, key hash and modifier,
 * emit children, then close with end(true). Callbacks are cached through rememberedValue and
 * rebuilt only when their inputs change or nothing is remembered yet.
 */
package unnamed

/**
 * Composable content shared by several call sites; [kind] selects which layout is emitted.
 */
class ComposableContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int
) : (UiComposer, Int) -> Unit {

    /**
     * Each branch casts the slots to the types it expects. A wrong type throws at the cast. So
     * does null in a non-nullable cast such as fourth as AppColors. The first shouldExecute
     * argument is false only when the low two bits of changed equal 2. For example, changed = 6
     * gives 6 and 3 = 2, hence false, while changed = 0 or 1 gives true.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: UiComposer, changed: Int) {
        when (kind) {
            0 -> {
                val composerImpl = composer as UiComposerImpl
                // When shouldExecute returns false, the else branch calls skipToGroupEnd instead
                // of emitting anything.
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val fullWidth = androidx.compose.foundation.layout.b.e(EmptyModifier, 1.0f)
                    // title, trailing and footer may be null; whether they are present, not what
                    // they draw, decides the row arrangement and the divider below.
                    val title = first as ((UiComposer, Int) -> Unit)?
                    val trailing = second as ((UiComposer, Int) -> Unit)?
                    val footer = third as ((UiComposer, Int) -> Unit)?
                    val colors = fourth as AppColors
                    val titleStyle = fifth as ContentStyle
                    // Measure policy, key hash, local map and the materialized modifier are all
                    // gathered before the node starts, then written onto it below.
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = CompositionKeys.currentKeyHash(composer)
                    val localMap = composerImpl.currentLocalMap()
                    val columnModifier = ModifierMaterializer.materialize(composer, fullWidth)
                    val constructor = NodeSetters.constructor
                    // While the composer is inserting, a new node is built from constructor;
                    // otherwise the node already at this position is taken with useNode.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    // Each node gets its setters in a fixed order: measure policy, local map, key
                    // hash, then modifier. The row below and the time-field row repeat this order
                    // with their own values.
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    NodeUpdater.update(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    NodeUpdater.update(composer, localMap, setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, so an unchanged hash triggers no update.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        KeyHashUpdater.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    NodeUpdater.update(composer, columnModifier, setModifier)
                    // Worked cases: title and trailing both present give spaceBetween; title alone
                    // gives start; trailing alone, or neither, gives end.
                    val rowArrangement = if (title != null && trailing != null) {
                        Arrangements.spaceBetween
                    } else if (title != null) {
                        Arrangements.start
                    } else {
                        Arrangements.end
                    }
                    val rowWidth = androidx.compose.foundation.layout.b.e(EmptyModifier, 1.0f)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, Alignments.centerVertically, composer, 48)
                    val rowKeyHash = CompositionKeys.currentKeyHash(composer)
                    val rowLocalMap = composerImpl.currentLocalMap()
                    val rowModifier = ModifierMaterializer.materialize(composer, rowWidth)
                    // The header row is a second node nested inside the column, built with the
                    // same constructor and the same setter sequence.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.update(composer, rowPolicy, setMeasurePolicy)
                    NodeUpdater.update(composer, rowLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        KeyHashUpdater.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    NodeUpdater.update(composer, rowModifier, setModifier)
                    // The title is emitted inside ContentStyleProvider.provide with titleStyle,
                    // wrapped in a remembered SlotContentLambda of kind 2.
                    if (title != null) {
                        // Each branch opens and closes its own replace group under a distinct key,
                        // so start and end calls stay balanced whether or not title exists.
                        composerImpl.startReplaceGroup(-516028300)
                        ContentStyleProvider.provide(
                            titleStyle,
                            ComposableLambdas.rememberLambda(-738208900, SlotContentLambda(title, 2), composer),
                            composer,
                            48
                        )
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(-515838022)
                        composerImpl.end(false)
                    }
                    // trailing is invoked directly with no style wrapper. When it is null, an
                    // empty group is still opened. The shared end(false) below closes whichever
                    // group was opened.
                    if (trailing == null) {
                        composerImpl.startReplaceGroup(-515799087)
                    } else {
                        composerImpl.startReplaceGroup(260455984)
                        trailing.invoke(composer, 0)
                    }
                    composerImpl.end(false)
                    // This end(true) closes the row node; the final end(true) after the divider
                    // closes the column node.
                    composerImpl.end(true)
                    // The divider is only drawn when the header has any content.
                    if (footer == null && title == null && trailing == null) {
                        composerImpl.startReplaceGroup(-250277930)
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(-250360576)
                        Dividers.horizontalDivider(null, 0.0f, colors.dividerColor, composer, 0, 3)
                        composerImpl.end(false)
                    }
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Reads the selected date, the displayed month start and the display mode from state.
            // These go with two remembered callbacks to DateSelectionLayouts.content.
            1 -> {
                val state = first as DateSelectionState
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val selectedMillis = state.selectedDateMillis()
                    // displayedMonthState.value must hold a CalendarMonthInfo; only its
                    // startMillis is passed on.
                    val monthStart = (state.displayedMonthState.value as CalendarMonthInfo).startMillis
                    val displayMode = state.displayMode()
                    val stateChanged = composerImpl.changed(state)
                    // The cached callback is reused unless state changed or the slot still holds
                    // the empty sentinel, meaning nothing has been remembered there yet.
                    var onDateSelected = composerImpl.rememberedValue()
                    val empty = ComposerSentinels.empty
                    if (stateChanged || onDateSelected === empty) {
                        onDateSelected = DateStateCallback(state, 1)
                        composerImpl.updateRememberedValue(onDateSelected)
                    }
                    val onDateSelectedCallback = onDateSelected as Function1<*, *>
                    // The second callback repeats the check with its own changed call and slot,
                    // building DateStateCallback with selector 2 where the first uses 1.
                    val monthStateChanged = composerImpl.changed(state)
                    var onMonthChanged = composerImpl.rememberedValue()
                    if (monthStateChanged || onMonthChanged === empty) {
                        onMonthChanged = DateStateCallback(state, 2)
                        composerImpl.updateRememberedValue(onMonthChanged)
                    }
                    // The remaining slots supply the calendar source, text formatter, colors and
                    // picker options; year range and selectable dates come from state.
                    DateSelectionLayouts.content(
                        selectedMillis,
                        monthStart,
                        displayMode,
                        onDateSelectedCallback,
                        onMonthChanged as Function1<*, *>,
                        second as CalendarSource,
                        state.yearRange,
                        third as DateTextFormatter,
                        state.selectableDatesState.value as DateFilter,
                        fourth as AppColors,
                        fifth as PickerOptions,
                        composer,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                // Any kind other than 0 or 1 builds one row holding the hour field, a separator
                // and the minute field.
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val hourState = first as ValueState
                    val timeState = second as TimeInputState
                    val focus = third as FocusHandle
                    val colors = fourth as TimeFieldColors
                    val minuteState = fifth as ValueState
                    // The row uses start arrangement and top alignment, with EmptyModifier
                    // materialized unchanged.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 0)
                    val keyHash = CompositionKeys.currentKeyHash(composer)
                    val localMap = composerImpl.currentLocalMap()
                    val modifier = EmptyModifier
                    val rowModifier = ModifierMaterializer.materialize(composer, modifier)
                    val constructor = NodeSetters.constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.update(composer, rowPolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.update(composer, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        KeyHashUpdater.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    NodeUpdater.update(composer, rowModifier, NodeSetters.setModifier)

                    // Hour field (selection 0)
                    val hourModifierChanged = composerImpl.changed(hourState) or composerImpl.changedInstance(timeState)
                    // The flag above joins its checks with or, which unlike || evaluates every
                    // check. The callback is rebuilt when hourState or timeState changed, or when
                    // nothing is remembered.
                    var hourModifierCallback = composerImpl.rememberedValue()
                    val empty = ComposerSentinels.empty
                    if (hourModifierChanged || hourModifierCallback === empty) {
                        // Selection index 0 marks the hour field; the minute field builds the same
                        // callback type with 1.
                        hourModifierCallback = FieldModifierCallback(timeState, hourState, 0)
                        composerImpl.updateRememberedValue(hourModifierCallback)
                    }
                    // The hour modifier comes from fromCallback alone, while the minute modifier
                    // is built with withCallback on the row's EmptyModifier.
                    val hourModifier = CallbackModifiers.fromCallback(hourModifierCallback as Function1<*, *>)
                    val hourValue = hourState.value as FieldText
                    // The change handler also depends on focus, so a new focus handle rebuilds it
                    // along with timeState or hourState changes.
                    val hourChangeChanged = composerImpl.changedInstance(timeState) or composerImpl.changed(hourState) or
                        composerImpl.changedInstance(focus)
                    var onHourChange = composerImpl.rememberedValue()
                    if (hourChangeChanged || onHourChange === empty) {
                        onHourChange = FieldChangeCallback(timeState, focus, hourState, 0)
                        composerImpl.updateRememberedValue(onHourChange)
                    }
                    val onHourChangeCallback = onHourChange as Function1<*, *>
                    // Hour and minute options differ only in their second argument, 6 versus 7.
                    val hourOptions = InputOptions(3, 6, 115)
                    // The action callback depends only on timeState.
                    val hourActionChanged = composerImpl.changedInstance(timeState)
                    var onHourAction = composerImpl.rememberedValue()
                    if (hourActionChanged || onHourAction === empty) {
                        onHourAction = FieldActionCallback(timeState, 0)
                        composerImpl.updateRememberedValue(onHourAction)
                    }
                    val onHourActionCallback = onHourAction as Function1<*, *>
                    // timeField receives the hour value, its handlers, the shared timeState and
                    // selection index 0; the minute call mirrors this with index 1.
                    TimeFields.timeField(
                        hourModifier,
                        hourValue,
                        onHourChangeCallback,
                        timeState,
                        0,
                        hourOptions,
                        InputActions(null, onHourActionCallback, 59),
                        colors,
                        composer,
                        24576
                    )
                    // A separator sits between the two fields, sized from
                    // TimeFields.separatorWidth and TimeInputSizes.separatorHeight.
                    TimeFields.separator(
                        androidx.compose.foundation.layout.b.o(modifier, TimeFields.separatorWidth, TimeInputSizes.separatorHeight),
                        composer,
                        6
                    )

                    // Minute field (selection 1)
                    val minuteModifierChanged = composerImpl.changed(minuteState) or composerImpl.changedInstance(timeState)
                    // The minute callbacks follow the same remember pattern, keyed on minuteState
                    // in place of hourState.
                    var minuteModifierCallback = composerImpl.rememberedValue()
                    if (minuteModifierChanged || minuteModifierCallback === empty) {
                        minuteModifierCallback = FieldModifierCallback(timeState, minuteState, 1)
                        composerImpl.updateRememberedValue(minuteModifierCallback)
                    }
                    val minuteModifier = CallbackModifiers.withCallback(modifier, minuteModifierCallback as Function1<*, *>)
                    val minuteValue = minuteState.value as FieldText
                    val minuteChangeChanged = composerImpl.changedInstance(timeState) or composerImpl.changed(minuteState) or
                        composerImpl.changedInstance(focus)
                    var onMinuteChange = composerImpl.rememberedValue()
                    if (minuteChangeChanged || onMinuteChange === empty) {
                        onMinuteChange = FieldChangeCallback(timeState, focus, minuteState, 1)
                        composerImpl.updateRememberedValue(onMinuteChange)
                    }
                    val onMinuteChangeCallback = onMinuteChange as Function1<*, *>
                    val minuteOptions = InputOptions(3, 7, 115)
                    val minuteActionChanged = composerImpl.changedInstance(timeState)
                    var onMinuteAction = composerImpl.rememberedValue()
                    if (minuteActionChanged || onMinuteAction === empty) {
                        onMinuteAction = FieldActionCallback(timeState, 1)
                        composerImpl.updateRememberedValue(onMinuteAction)
                    }
                    val onMinuteActionCallback = onMinuteAction as Function1<*, *>
                    TimeFields.timeField(
                        minuteModifier,
                        minuteValue,
                        onMinuteChangeCallback,
                        timeState,
                        1,
                        minuteOptions,
                        InputActions(null, onMinuteActionCallback, 59),
                        colors,
                        composer,
                        24576
                    )
                    // This end(true) closes the row node opened at the start of this branch. No
                    // replace groups are opened in this branch, so this single call balances it.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
