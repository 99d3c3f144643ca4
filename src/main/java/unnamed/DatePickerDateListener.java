/*
 * Date picker listener that either hands the picked date to a callback or writes it straight into
 * the held date state.
 */
package unnamed;

import android.widget.DatePicker;

import java.time.LocalDate;

import kotlin.jvm.functions.Function1;

public final class DatePickerDateListener implements DatePicker.OnDateChangedListener {
    public final ValueSetter dateState;
    public final DatePicker datePicker;
    public final Function1 onDateSelected;

    public DatePickerDateListener(ValueSetter dateState, DatePicker datePicker, Function1 onDateSelected) {
        this.dateState = dateState;
        this.datePicker = datePicker;
        this.onDateSelected = onDateSelected;
    }

    @Override // android.widget.DatePicker.OnDateChangedListener
    public final void onDateChanged(DatePicker view, int year, int month, int dayOfMonth) {
        ValueSetter dateState = this.dateState;
        // The state is written silently only when month and day match and only the year differs,
        // e.g. state 2024-03-05 with the picker moved to 2025-03-05; any month or day change, or
        // an unchanged year, goes to the callback.
        if (((LocalDate) dateState.getValue()).getMonthValue() != this.datePicker.getMonth() + 1 || ((LocalDate) dateState.getValue()).getDayOfMonth() != dayOfMonth || ((LocalDate) dateState.getValue()).getYear() == year) {
            // DatePicker months start at 0, hence month + 1; the date is built from today with
            // each field replaced.
            LocalDate selectedDate = LocalDate.now().withMonth(month + 1).withYear(year).withDayOfMonth(dayOfMonth);
            this.onDateSelected.invoke(selectedDate);
            return;
        }
        LocalDate updatedDate = LocalDate.now().withMonth(month + 1).withYear(year).withDayOfMonth(dayOfMonth);
        dateState.setValue(updatedDate);
    }
}
