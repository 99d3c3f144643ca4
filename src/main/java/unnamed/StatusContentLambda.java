/*
 * Renders a flight status section as a two-argument composable function, with the variant set by
 * the constructor used. The one-argument constructor gives variant 0, which draws an optional
 * progress bar and an optional caption. The two-argument constructor gives variant 1, which
 * delegates to a loading status view.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class StatusContentLambda implements Function2 {

    public final int variant;
    public final FlightStatusState state;

    public StatusContentLambda(final FlightStatusState state) {
        this.variant = 0;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        switch (this.variant) {
            case 0: {
                final int intValue = (Integer) o2;
                // Only variant 0 reads the caller's flags. With flags 2 the low bits equal 2, so
                // changed is false and the composer may skip.
                final boolean changed = (intValue & 3) != 2;
                final int mask = intValue & 1;
                final Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, mask)) {
                    final FlightStatusState state = this.state;
                    final boolean showProgress = state.showProgress;
                    final UiText footerText = state.footerText;
                    // Both optional parts use replace groups whose empty branch has its own key,
                    // so the group structure differs when a part appears or disappears.
                    if (showProgress) {
                        composerImpl.startReplaceGroup(434950469);
                        // The bar colour is chosen from the state's delay type.
                        FlightProgressViews.progressBar(state.progress, 0, FlightStatusViews.delayColor(state.delayType, composer), composer, null);
                        composerImpl.endGroup(false);
                    }
                    else {
                        composerImpl.startReplaceGroup(435133059);
                        composerImpl.endGroup(false);
                    }
                    if (footerText != null) {
                        composerImpl.startReplaceGroup(435177885);
                        FlightStatusViews.CaptionText(footerText, null, composer, 0);
                        composerImpl.endGroup(false);
                    }
                    else {
                        composerImpl.startReplaceGroup(435245155);
                        composerImpl.endGroup(false);
                    }
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) o2).getClass();
                final int flags = GeneratedOutlineSupport.updateChangedFlags(1);
                // Forwards the state with updateChangedFlags(1) rather than the incoming flags.
                FlightStatusViews.LoadingStatus(this.state, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * flags is not stored; this constructor only selects variant 1.
     */
    public StatusContentLambda(final FlightStatusState state, final int flags) {
        this.variant = 1;
        this.state = state;
    }
}
