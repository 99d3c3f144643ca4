/*
 * Holds one payload, two long values and a modifier. When invoked with a composer, it draws either
 * a departure tag or a status view, depending on which constructor built it. The first constructor
 * sets kind 0 and the second sets kind 1. invoke casts the payload back and passes the longs in
 * primary, secondary order, with flags built from the constant 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DualKindLambda implements Function2 {
    /**
     * Passed before secondaryColor in both branches. The two constructors take the longs in that
     * same order but at different parameter positions.
     */
    public final long primaryColor;
    public final Modifier3 modifier;
    public final long secondaryColor;
    public final Object payload;
    public final int kind;

    public DualKindLambda(DepartureStatus payload, long primaryColor, long secondaryColor, Modifier3 modifier, int unused) {
        this.kind = 0;
        this.payload = payload;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.modifier = modifier;
    }

    /**
     * Here the modifier comes before the two longs, unlike the first constructor.
     */
    public DualKindLambda(ProgressData payload, Modifier3 modifier, long primaryColor, long secondaryColor, int unused) {
        this.kind = 1;
        this.payload = payload;
        this.modifier = modifier;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Any kind other than 0 takes the default branch, and the constructors only ever set 0 or
        // 1.
        switch (this.kind) {
            case 0 -> {
                final DepartureStatus departureStatus = (DepartureStatus) this.payload;
                final xr3 composerI = (xr3) composer;
                ((Integer) changed).intValue();
                final int updateChangedFlags = BitUtils.updateChangedFlags(1);
                // TagLabel takes the longs before the modifier, while renderStatus below takes the
                // modifier first, mirroring the two constructor orders.
                UiPanelUtils.TagLabel(departureStatus, this.primaryColor, secondaryColor, this.modifier, composerI, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default -> {
                final ProgressData departureStatus2 = (ProgressData) this.payload;
                final xr3 composerI = (xr3) composer;
                ((Integer) changed).intValue();
                final int updateChangedFlags = BitUtils.updateChangedFlags(1);
                StatusViews.renderStatus(departureStatus2, this.modifier, this.primaryColor, secondaryColor, composerI, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
