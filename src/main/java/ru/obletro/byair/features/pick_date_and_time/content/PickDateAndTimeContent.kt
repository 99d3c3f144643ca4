/*
 * Shows a modal dialog for picking either a date or a time, choosing which one from the subtype of
 * the incoming selection, and reports the result through the onEvent callback. Each dialog keeps
 * its own remembered picker state, seeded from the selection. Confirming sends TimeSelected with
 * the hour and minute, or DateSelected with the picked UTC millis. Dismissing the dialog or
 * pressing its dismiss button sends Dismiss. The date dialog enables only the days inside the
 * selection's optional minDate and maxDate bounds, which are checked in UTC so they line up with
 * the picker's millis.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package ru.obletro.byair.features.pick_date_and_time.content

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TimeInput
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import java.time.LocalDate
import java.util.Calendar
import java.util.TimeZone

import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.theme.impl.getLocalColors
import ru.obletro.uikit.theme.impl.getLocalDimens
import ru.obletro.uikit.theme.impl.getLocalTypography

import ru.obletro.byair.R
import unnamed.PickDateAndTimeState as DateTimeSelection
import unnamed.PickDateAndTimeState.DateSelection
import unnamed.PickDateAndTimeState.TimeSelection
import unnamed.PickDateAndTimeViewOutEvent as PickerEvent
import unnamed.SelectionPreviewProvider
import unnamed.cardBackground
import unnamed.dialogButton
import unnamed.pickerAccentColor
import unnamed.pickerContainerColor
import unnamed.pickerContentColor
import unnamed.pickerDisabledContentColor
import unnamed.pickerUnselectedContainerColor

/**
 * Dispatches on the concrete selection type and passes the same callback and modifier unchanged to
 * whichever dialog is shown.
 */
@Composable
internal fun PickDateAndTimeContent(
    selection: DateTimeSelection,
    onEvent: (PickerEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    when (selection) {
        is DateSelection -> DateSelectorContent(selection, onEvent, modifier)
        is TimeSelection -> TimeSelectorContent(selection, onEvent, modifier)
    }
}

/**
 * Renders once for each selection supplied by SelectionPreviewProvider, with a no-op callback, so
 * the buttons do nothing in preview.
 */
@Preview
@Composable
private fun PickDateAndTimeContentPreview(
    @PreviewParameter(SelectionPreviewProvider::class)
    selection: DateTimeSelection,
) {
    PickDateAndTimeContent(selection, {})
}

@Composable
private fun TimeSelectorContent(
    selection: TimeSelection,
    onEvent: (PickerEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The hour and minute seeds are read only when this state is first created. A later selection
    // with different values does not reset what the user has already entered while this composable
    // stays in composition.
    val state = rememberTimePickerState(
        initialHour = selection.hour,
        initialMinute = selection.minute
    )

    // DatePickerDialog takes DatePickerColors even though it hosts a time input here; these colors
    // style the dialog surface around the input.
    val datePickerColors = DatePickerDefaults.colors(
        containerColor = pickerContainerColor(),
        yearContentColor = pickerAccentColor(),
        selectedYearContentColor = pickerAccentColor(),
        dayContentColor = pickerAccentColor(),
        selectedDayContentColor = pickerAccentColor(),
    )

    // The confirm button reads state.hour and state.minute at click time, so it reports whatever
    // is in the input at that moment, not the initial seeds. Both buttons are plain Text made
    // clickable rather than Button composables, so their look comes entirely from the modifiers
    // and colors given here.
    DatePickerDialog(
        onDismissRequest = { onEvent(PickerEvent.Dismiss) },
        confirmButton = {
            Text(
                text = stringResource(R.string.time_selector_ok),
                style = getLocalTypography().semiBold18,
                color = pickerContentColor(),
                modifier = Modifier
                    .padding(end = getLocalDimens().large)
                    .cardBackground()
                    .clickableWithRipple(onClick = { onEvent(PickerEvent.TimeSelected(state.hour, state.minute)) })
                    .dialogButton()
            )
        },
        modifier = modifier,
        dismissButton = {
            Text(
                text = stringResource(R.string.time_selector_dismiss),
                style = getLocalTypography().semiBold18,
                color = pickerContentColor(),
                modifier = Modifier
                    .padding(end = getLocalDimens().large)
                    .cardBackground()
                    .clickableWithRipple(onClick = { onEvent(PickerEvent.Dismiss) })
                    .dialogButton()
            )
        },
        colors = datePickerColors,
        content = {
            MaterialTheme(
                colorScheme = MaterialTheme.colorScheme.copy(
                    primary = pickerAccentColor(),
                    onSurfaceVariant = pickerContentColor()
                )
            ) {
                // The surrounding MaterialTheme overrides primary and onSurfaceVariant. This lets
                // the input's parts that draw from the color scheme, rather than from the colors
                // passed below, also use the picker palette.
                TimeInput(
                    state = state,
                    modifier = Modifier.padding(
                        start = getLocalDimens().medium,
                        top = getLocalDimens().medium
                    ),
                    colors = TimePickerDefaults.colors(
                        containerColor = pickerContainerColor(),
                        periodSelectorBorderColor = pickerAccentColor(),
                        periodSelectorSelectedContainerColor = getLocalColors().brand.selectedContainer,
                        periodSelectorUnselectedContainerColor = pickerUnselectedContainerColor(),
                        periodSelectorSelectedContentColor = pickerContentColor(),
                        timeSelectorSelectedContainerColor = getLocalColors().brand.selectedContainer,
                        timeSelectorUnselectedContainerColor = getLocalColors().neutral.unselectedContainer,
                        timeSelectorSelectedContentColor = pickerContentColor(),
                        timeSelectorUnselectedContentColor = pickerContentColor(),
                    )
                )
            }
        }
    )
}

/**
 * Builds the date dialog. The initial day comes from selection.date, the enabled days come from
 * the min and max bounds, and the confirmed millis are forwarded unchanged.
 */
@Composable
private fun DateSelectorContent(
    selection: DateSelection,
    onEvent: (PickerEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered without keys, so it is computed only once. Starting from the current instant in
    // UTC, only the year, month and day are replaced, and the time of day stays as it was. When
    // date is null, the picker starts on today's UTC date.
    val calendar = remember {
        Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            .apply {
                // Calendar months start at zero, so monthValue 3 (March) becomes MONTH 2.
                selection.date?.also { date ->
                    set(Calendar.YEAR, date.year)
                    set(Calendar.MONTH, date.monthValue - 1)
                    set(Calendar.DATE, date.dayOfMonth)
                }
            }
    }
    // Remembered without keys, so the object keeps the selection captured at first composition and
    // uses its minDate and maxDate for every later check.
    val selectableDates = remember {
        object : SelectableDates {

            /**
             * A single UTC calendar is reused for every call, and each call overwrites its time
             * before reading it. Its fields therefore match the UTC millis that the DatePicker
             * passes in.
             */
            private val selectableCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

            // A date is selectable when it lies within [minDate, maxDate], each bound being optional
            override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                // With no bounds at all, every day is enabled, and the millis are not converted.
                if (selection.minDate == null && selection.maxDate == null) return true

                // Turns the picker's UTC millis into a LocalDate by reading the calendar fields.
                // Before LocalDate.of, MONTH is shifted back from zero-based to one-based.
                selectableCalendar.timeInMillis = utcTimeMillis

                val selectedDate = LocalDate.of(
                    selectableCalendar.get(
                        Calendar.YEAR,
                    ), selectableCalendar.get(Calendar.MONTH) + 1,
                    selectableCalendar.get(Calendar.DATE),
                )

                // Both bounds are inclusive, and a missing bound counts as satisfied. For example,
                // with minDate on the 10th, the 10th passes through isEqual and the 9th fails.
                val afterMinDate = selection.minDate?.let {
                    selectedDate.isAfter(it) || selectedDate.isEqual(it)
                } ?: true
                // This mirrors the min check: a day equal to maxDate is still enabled.
                val beforeMaxDate = selection.maxDate?.let {
                    selectedDate.isBefore(it) || selectedDate.isEqual(it)
                } ?: true
                return afterMinDate && beforeMaxDate
            }
        }
    }
    // The initial selection is the calendar's millis. The picker consults selectableDates to
    // decide which days can be tapped.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = calendar.timeInMillis,
        selectableDates = selectableDates,
    )
    // Only the dialog surface color is set here. The full palette for the calendar itself is
    // passed to the DatePicker below.
    val datePickerColors = DatePickerDefaults.colors(
        containerColor = pickerContainerColor(),
    )
    // Confirm forwards datePickerState.selectedDateMillis exactly as it is, including its nullable
    // type, so the receiver converts it. Setting showModeToggle to false keeps the picker in
    // calendar mode, with no switch to typed input.
    DatePickerDialog(
        onDismissRequest = { onEvent(PickerEvent.Dismiss) },
        confirmButton = {
            Text(
                text = stringResource(R.string.time_selector_ok),
                style = getLocalTypography().semiBold18,
                color = pickerContentColor(),
                modifier = Modifier
                    .padding(end = getLocalDimens().large)
                    .cardBackground()
                    .clickableWithRipple(
                        onClick = {
                            onEvent(PickerEvent.DateSelected(datePickerState.selectedDateMillis))
                        }
                    )
                    .dialogButton()
            )
        },
        colors = datePickerColors,
        modifier = modifier,
        dismissButton = {
            Text(
                text = stringResource(R.string.time_selector_dismiss),
                style = getLocalTypography().semiBold18,
                color = pickerContentColor(),
                modifier = Modifier
                    .padding(end = getLocalDimens().large)
                    .cardBackground()
                    .clickableWithRipple(onClick = { onEvent(PickerEvent.Dismiss) })
                    .dialogButton()
            )
        },
        content = {
            DatePicker(
                state = datePickerState,
                colors = DatePickerDefaults.colors(
                    containerColor = pickerContainerColor(),
                    titleContentColor = pickerContentColor(),
                    headlineContentColor = pickerContentColor(),
                    weekdayContentColor = pickerContentColor(),
                    subheadContentColor = pickerContentColor(),
                    navigationContentColor = pickerContentColor(),
                    yearContentColor = pickerContentColor(),
                    currentYearContentColor = pickerAccentColor(),
                    selectedYearContentColor = pickerAccentColor(),
                    selectedYearContainerColor = getLocalColors().brand.selectedContainer,
                    dayContentColor = pickerContentColor(),
                    disabledDayContentColor = pickerDisabledContentColor(),
                    selectedDayContentColor = pickerAccentColor(),
                    selectedDayContainerColor = getLocalColors().brand.selectedContainer,
                    todayContentColor = pickerContentColor(),
                    todayDateBorderColor = pickerAccentColor(),
                ),
                showModeToggle = false,
            )
        },
    )
}
