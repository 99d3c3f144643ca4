/*
 * Captures the arguments of one DatePickerContent.render call so it can be run again as a
 * Function2 of a composer and a changed value. invoke casts the composer, ignores the incoming
 * changed value, and passes a fixed mask through updateChangedFlags before it calls render with
 * the stored fields.
 */
package unnamed;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StyledLabelAction implements Function2 {
    public final CalendarSource labelMeasure;
    public final Function1 labelRect;
    public final long tickLabelStyle;
    public final Long availableSize;
    public final DateFormatCache centerCellProvider;
    public final TimestampFilter icon;
    public final PickerColors padding;
    public final Locale measurePolicy;

    /**
     * Arguments are stored by position, whatever the names say: measurePolicy fills labelRect, and
     * measurePolicy2 fills the measurePolicy field.
     */
    public StyledLabelAction(CalendarSource canFit, Function1 measurePolicy, long tickLabelStyle, Long availableSize, DateFormatCache centerCellProvider, TimestampFilter icon, PickerColors padding, Locale measurePolicy2, int tickLabelStyle2) {
        this.labelMeasure = canFit;
        this.labelRect = measurePolicy;
        this.tickLabelStyle = tickLabelStyle;
        this.availableSize = availableSize;
        this.centerCellProvider = centerCellProvider;
        this.icon = icon;
        this.padding = padding;
        this.measurePolicy = measurePolicy2;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        UiComposer composer = (UiComposer) $composer;
        ((Integer) $changed).getClass();
        // The mask comes from the constant 221185 rather than from any captured value, so every
        // replay passes the same flags.
        int flags = InsetsControllerBase.updateChangedFlags(221185);
        DatePickerContent.render(labelMeasure, labelRect, this.tickLabelStyle, availableSize, centerCellProvider, icon, padding, measurePolicy, composer, flags);
        return Unit.INSTANCE;
    }
}
