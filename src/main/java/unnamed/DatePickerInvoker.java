/*
 * Holds every argument of one DatePicker call so that the call can be made again later with the
 * same inputs. invoke takes a Composer and an Integer that it only null-checks. It recomputes both
 * change-flag words through ArrayUtils.updateChangedFlags, passes the stored values with the given
 * composer to DatePickerKt.DatePicker, and returns Unit.
 */
package unnamed;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DatePickerInvoker implements Function2 {
    public final ChainableElement modifier;
    public final Long selectedDate;
    public final Function1 onDateSelected;
    public final DateFormatter dateFormatter;
    public final ComposeKey firstKey;
    public final ComposeKey secondKey;
    public final ShapeSpec shapeSpec;
    public final DateLabelFormatter labelFormatter;
    public final Locale locale;
    public final DateSelectionState selectionState;
    public final FocusRequesterHandle focusRequester;
    /**
     * These are the two change-flag words from the original call. Each invoke passes them through
     * updateChangedFlags again before they reach DatePicker.
     */
    public final int changed;
    public final int changed1;

    public DatePickerInvoker(ChainableElement chainableElement, Long l, Function1 function1, DateFormatter dateFormatter, ComposeKey composeKey, ComposeKey composeKey2, ShapeSpec shapeSpec, DateLabelFormatter dateLabelFormatter, Locale locale, DateSelectionState dateSelectionState, FocusRequesterHandle focusRequesterHandle, int i, int i2) {
        this.modifier = chainableElement;
        this.selectedDate = l;
        this.onDateSelected = function1;
        this.dateFormatter = dateFormatter;
        this.firstKey = composeKey;
        this.secondKey = composeKey2;
        this.shapeSpec = shapeSpec;
        this.labelFormatter = dateLabelFormatter;
        this.locale = locale;
        this.selectionState = dateSelectionState;
        this.focusRequester = focusRequesterHandle;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the first word is forced on before the update, so a stored changed of 6 becomes
        // 7. The second word is passed along without forcing any bit.
        int flags = ArrayUtils.updateChangedFlags(this.changed | 1);
        int flags1 = ArrayUtils.updateChangedFlags(this.changed1);
        DatePickerKt.DatePicker(this.modifier, this.selectedDate, this.onDateSelected, this.dateFormatter, this.firstKey, this.secondKey, this.shapeSpec, this.labelFormatter, this.locale, this.selectionState, this.focusRequester, composer, flags, flags1);
        return Unit.INSTANCE;
    }
}
