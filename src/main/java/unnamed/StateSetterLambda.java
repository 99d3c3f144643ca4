/*
 * Three callbacks that update a DatePickerState, chosen by variant: a year pick, a date selection
 * in millis, and a displayed-month change in millis. Each write of a month or a selected date is
 * first checked against yearRange.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetterLambda implements Function1 {
    public final int variant;
    public final DatePickerState state;

    public StateSetterLambda(DatePickerState datePickerState, int variant) {
        this.variant = variant;
        this.state = datePickerState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Unit unit = Unit.INSTANCE;
                DatePickerState datePickerState = this.state;
                DateFormatter dateFormatter = datePickerState.calendar;
                // The picked year is written to displayedYear at the end, whether or not the month
                // update below happens.
                int year = ((IntValue) obj).value;
                Number selectedDateMillis = datePickerState.getSelectedDateMillis();
                if (selectedDateMillis != null) {
                    long longValue = selectedDateMillis.longValue();
                    // Maps the selected date to its month through that month's start millis;
                    // displayedMonth moves there only if the month's year is in yearRange.
                    DateRange rangeOf = dateFormatter.getRangeOf(dateFormatter.getRangeOf(longValue).startMillis);
                    if (datePickerState.yearRange.contains(rangeOf.year)) {
                        datePickerState.displayedMonth.setValue(rangeOf);
                    }
                }
                datePickerState.displayedYear.setValue(new IntValue(year));
                return unit;
            case 1:
                Long millis = (Long) obj;
                DatePickerState datePickerState2 = this.state;
                BundleState selected = datePickerState2.selectedDate;
                // A null argument clears the selection, and a date whose year lies outside
                // yearRange is stored as null too.
                if (millis != null) {
                    DateValue dateValue = datePickerState2.calendar.getDateFields(millis);
                    if (!datePickerState2.yearRange.contains(dateValue.year)) {
                        dateValue = null;
                    }
                    selected.setValue(dateValue);
                } else {
                    selected.setValue(null);
                }
                return Unit.INSTANCE;
            default:
                // Unboxes directly, so a null argument throws here, unlike variant 1.
                long longValue2 = ((Long) obj).longValue();
                DatePickerState datePickerState3 = this.state;
                DateRange rangeOf2 = datePickerState3.calendar.getRangeOf(longValue2);
                // An out-of-range year leaves displayedMonth unchanged.
                if (datePickerState3.yearRange.contains(rangeOf2.year)) {
                    datePickerState3.displayedMonth.setValue(rangeOf2);
                }
                return Unit.INSTANCE;
        }
    }
}
