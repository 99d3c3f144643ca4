/*
 * Composable content lambda taking a BoxScope, a Composer and a changed int, which draws part of a
 * GateArrival chosen by type. Type 0 shows the arrival title as text in the theme's text color and
 * style. Any other type shows a status label built from the arrival's label, its optional status
 * and its resolved font style. Both paths skip to the end of the group when the composer decides
 * not to execute.
 */
package unnamed;

import kotlin.Unit;

public final class LambdaWrapper2 implements ComposableLambda3 {
    public final int type;

    public final GateArrival arrival;

    public LambdaWrapper2(GateArrival gateArrival, int i) {
        this.type = i;
        this.arrival = gateArrival;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.type) {
            case 0:
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Checks bits 0 and 4 together: the result is false only when bit 4 is set and bit
                // 0 is clear. A value of 16 gives false, while 17 and 0 give true.
                boolean changed = (intValue & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    TextViews.text(this.arrival.title.resolve(null, composer, 1), null, ColorAccess.textColor(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                            null, ThemeAccess.current(composer).textStyle, composer, 0, 0, 262138);
                } else {
                    // Skipping keeps the composer's group positions in step when the body is not
                    // run.
                    composerImpl.skipToGroupEnding();
                }
                return Unit.INSTANCE;
            default:
                Identifier identifier;
                BoxScope boxScope2 = (BoxScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                boolean changed2 = (intValue2 & 0x11) != 16;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(changed2, intValue2 & 1)) {
                    GateArrival gateArrival = this.arrival;
                    String str = gateArrival.label;
                    DepartureStatus departureStatus = gateArrival.status;
                    // A missing status opens a group with a different key from the resolved case
                    // and passes a null identifier, so the two branches stay distinct groups.
                    if (departureStatus == null) {
                        composerImpl2.startReplaceableGroup(-1784242833);
                        identifier = null;
                    } else {
                        composerImpl2.startReplaceableGroup(-1720124206);
                        identifier = departureStatus.resolve(null, composer2, 1);
                    }
                    // Closes whichever of the two groups was opened above.
                    composerImpl2.endReplaceableGroup(false);
                    FlightStatusViews.statusLabel(str, identifier, FlightStatusViews.resolveStyle(gateArrival.fontStyle, composer2), false, null, composer2, 3072);
                } else {
                    composerImpl2.skipToGroupEnding();
                }
                return Unit.INSTANCE;
        }
    }
}
