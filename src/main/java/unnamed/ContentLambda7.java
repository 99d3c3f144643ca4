/*
 * Captures the flight details header state, colors, offsets, callbacks and a chainable element so
 * that a composable can later render the header content with them. When it is invoked as a
 * two-argument function with a Composer and an Integer, it unboxes the Integer without using it.
 * It takes change bits from a fixed constant and passes every captured value, plus the composer
 * and those bits, to ContentRenderer.renderContent. It then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda7 implements Function2 {
    public final FlightDetailsHeaderState headerState;
    public final ColorPalette colorPalette;
    public final float offset;
    public final Float targetOffset;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final Function1 onChange;
    public final ChainableElement element;

    /**
     * The trailing int argument is accepted but not stored, so it has no effect on rendering.
     */
    public ContentLambda7(FlightDetailsHeaderState flightDetailsHeaderState, ColorPalette colorPalette, float f, Float f2, Function0 function0, Function0 function02, Function1 function1, ChainableElement chainableElement, int i) {
        this.headerState = flightDetailsHeaderState;
        this.colorPalette = colorPalette;
        this.offset = f;
        this.targetOffset = f2;
        this.onPrimaryAction = function0;
        this.onSecondaryAction = function02;
        this.onChange = function1;
        this.element = chainableElement;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer p0 = (Composer) obj;
        ((Integer) obj2).intValue();
        // The change bits are derived from a fixed constant through ArrayUtils.changedBits rather
        // than from the incoming integer.
        int i = ArrayUtils.changedBits(14155777);
        ContentRenderer.renderContent(this.headerState, this.colorPalette, this.offset, this.targetOffset, this.onPrimaryAction, this.onSecondaryAction, this.onChange, this.element, p0, i);
        return Unit.INSTANCE;
    }
}
