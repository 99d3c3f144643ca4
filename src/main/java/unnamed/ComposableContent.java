/*
 * Renders one of two pieces of a departure row in Compose, picked by variant and fed from the
 * Departure held in successState. Variant 0 draws the title in body typography, then a Spacer
 * built from the scope, then a note row styled by the note kind. Every other variant draws a
 * status row from the subtitle, the resolved status text and a color picked from the status kind.
 * Both branches read the changed-flags Integer first and skip the whole group when shouldExecute
 * returns false.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import ru.obletro.uikit.TextSource;

public final class ComposableContent implements Function3 {
    public final int variant;
    public final Departure successState;

    public ComposableContent(Departure departure, int i) {
        this.variant = i;
        this.successState = departure;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        StatusText statusText;
        switch (this.variant) {
            case 0:
                skf scope = (skf) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // The low flag bits are filled here only when bits 6 are still clear: 4 if
                // composer.g(scope) returns true, else 2, so a value already set by the caller is
                // kept.
                if ((intValue & 6) == 0) {
                    intValue |= ((Composer) composer).g(scope) ? 4 : 2;
                }
                Composer composerImpl = (Composer) composer;
                // The first argument is false only when the masked value equals 18 (bits 16 and 2
                // set, bit 1 clear); when shouldExecute returns false the group is skipped and the
                // earlier output stays in place.
                if (!composerImpl.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    composerImpl.skipToGroupEnd();
                    break;
                } else {
                    Departure departure = this.successState;
                    TextComposable.text(departure.title.asText(null, composer, 1), null, ComposerGroups.contentColor(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, AppTheme.typography(composer).body, composer, 0, 0, 262138);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(scope.b(tdc.a, 1.0F), composer, 0);
                    FlightStatusViews.noteRow(FlightUiUtils.styleFor(departure.noteKind), 0, composer, departure.note);
                    break;
                }
            default:
                skf scope2 = (skf) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                Composer composerImpl2 = (Composer) composer2;
                // This branch fills no scope bits, so the test masks 17 and can skip only when the
                // masked value is 16.
                if (!composerImpl2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    composerImpl2.skipToGroupEnd();
                    break;
                } else {
                    Departure departure2 = this.successState;
                    String subtitle = departure2.subtitle;
                    TextSource departureStatus = departure2.status;
                    // The null and non-null status cases use different replace-group keys so they
                    // stay in separate groups; endReplaceGroup below closes whichever one was
                    // started.
                    if (departureStatus == null) {
                        composerImpl2.startReplaceGroup(1302576879);
                        statusText = null;
                    } else {
                        composerImpl2.startReplaceGroup(1150397266);
                        statusText = departureStatus.resolve(null, composer2, 1);
                    }
                    composerImpl2.endReplaceGroup();
                    // Only whether a note exists is passed here, as a boolean; the note text
                    // itself is drawn by variant 0.
                    FlightStatusViews.statusRow(subtitle, statusText, FlightStatusViews.statusColor(departure2.statusKind, composer2), departure2.note != null, null, composer2, 0);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
