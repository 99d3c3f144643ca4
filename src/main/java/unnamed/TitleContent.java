/*
 * Composable content lambda with two bodies for a boarding card, chosen by caseIndex. Case 0 draws
 * a row with the resolved title, a weighted spacer and an optional seat label with an icon derived
 * from seatInfo. Any other index draws the summary header from the countdown and predicted label,
 * telling it whether a seat number exists. Both cases use the trailing int as change flags to
 * decide whether to draw or skip to the end of the group.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class TitleContent implements ContentLambda {
    public final int caseIndex;
    public final BoardingCardState item;

    public TitleContent(BoardingCardState boardingCardState, int i) {
        this.caseIndex = i;
        this.item = boardingCardState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                WeightScope it = (WeightScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // When the caller left the first slot unset, it is filled by comparing the scope:
                // 4 if changed, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= ((Composer) composer).changed(it) ? 4 : 2;
                }
                // Skips only when bits 1 and 4 are set and bit 0 is clear: 18 skips, while 19 or a
                // plain 2 both run.
                boolean changed = (intValue & 19) != 18;
                int force = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, force)) {
                    BoardingCardState boardingCardState = this.item;
                    TextComposable.Text(boardingCardState.title.resolve(null, composer, 1), null, ComposeKey.rememberGroup(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeAccess.themeFor(composer).onSurface, composer, 0, 0, 262138);
                    // The spacer takes weight 1.0 of the row, pushing the seat label to the far
                    // end.
                    LayoutSpacers.Spacer(composer, it.weight(BaseModifier.INSTANCE, 1.0f));
                    // seatNumber can be null, as the null check in the other case shows.
                    String str = boardingCardState.seatNumber;
                    FlightStatusViews.OptionalLabel(FlightUiUtils.seatIcon(boardingCardState.seatInfo), 0, composer, str);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                WeightScope it2 = (WeightScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                boolean z = false;
                // This branch never compares the scope, so only bit 4 and bit 0 decide: 16 skips,
                // 17 or 0 runs.
                boolean changed2 = (intValue2 & 17) != 16;
                int force2 = intValue2 & 1;
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute(changed2, force2)) {
                    BoardingCardState boardingCardState2 = this.item;
                    // The third argument is true only when a seat number is present; otherwise it
                    // falls back to false.
                    FlightStatusViews.AiSummaryHeader(boardingCardState2.countdown, boardingCardState2.predictLabel.resolve(null, composer2, 1), boardingCardState2.seatNumber != null ? true : z, null, composer2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
