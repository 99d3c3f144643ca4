/*
 * Captures the arguments of one AirportSearchHeader.Header call so the composition runtime can run
 * it again as a Function2 of a composer and a changed value. Each invoke calls Header again with
 * the stored values and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeAction2 implements Function2 {
    public final HeaderState onDoneClick;
    public final Function1 onBackClick;
    public final boolean showAirportAutofillButton;
    public final Function0 onAddAirport;
    public final long startColor;
    public final long endColor;
    public final int changed;

    /**
     * Arguments are stored by position, whatever the parameter names say: the first goes to
     * onDoneClick, the second to onBackClick, and so on up to changed.
     */
    public RecomposeAction2(HeaderState onFlip, Function1 onBack, boolean onFlipped, Function0 onDoneClick, long capacity, long clipScope, int onBackClick) {
        this.onDoneClick = onFlip;
        this.onBackClick = onBack;
        this.showAirportAutofillButton = onFlipped;
        this.onAddAirport = onDoneClick;
        this.startColor = capacity;
        this.endColor = clipScope;
        this.changed = onBackClick;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        UiComposer composer = (UiComposer) $composer;
        ((Integer) $changed).intValue();
        // The incoming changed argument is unboxed but not used. The mask captured at
        // construction, with bit 0 set, is passed through updateChangedFlags to Header instead.
        int flags = InsetsControllerBase.updateChangedFlags(changed | 0x01);
        AirportSearchHeader.Header(onDoneClick, onBackClick, showAirportAutofillButton, onAddAirport, startColor, endColor, composer, flags);
        return Unit.INSTANCE;
    }
}
