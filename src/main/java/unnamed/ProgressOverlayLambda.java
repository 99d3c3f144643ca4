/*
 * Compose content for a Landed state. Mode 0 draws an icon in a color based on the delay when
 * showProgress is set and draws nothing otherwise. Mode 1 calls FlightStatusViews.SuccessStatus
 * again for the same state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ProgressOverlayLambda implements Function2 {
    public final int mode;
    public final Landed state;

    public ProgressOverlayLambda(Landed landed, int n) {
        // The two-argument constructor picks mode 1 whatever n is; the one-argument constructor
        // picks mode 0.
        this.mode = 1;
        this.state = landed;
    }

    public ProgressOverlayLambda(Landed landed) {
        this.mode = 0;
        this.state = landed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.mode) {
            default: {
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                // The incoming flags are ignored; SuccessStatus always gets the result of
                // updateChangedFlags(1).
                int n = RecomposeScopeImplKt.updateChangedFlags(1);
                FlightStatusViews.SuccessStatus(this.state, composer, n);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        Composer composer = (Composer)object;
        int n = (Integer)object2;
        // Skipping is possible only when the low two flag bits equal 2; for example flags 2 give
        // (2 & 3) == 2, while flags 0 or 1 ask shouldExecute to run.
        boolean bl = (n & 3) != 2;
        n = n & 1;
        Composer composerImpl = (Composer)composer;
        if (composerImpl.shouldExecute(bl, n)) {
            Landed landed = this.state;
            // The empty group in the else branch keeps a group at this position whichever way
            // showProgress is set.
            if (landed.showProgress) {
                composerImpl.startGroup(-1730280783);
                // pickTextColor chooses the icon color from landed.delayType.
                ParamsFunctions.ICON_SIZE_XLARGE(1.0f, 6, FlightStatusViews.pickTextColor(landed.delayType, composer), composer, null);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startGroup(-1730096271);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
