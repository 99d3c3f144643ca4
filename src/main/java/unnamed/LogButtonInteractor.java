/*
 * Two-argument composable lambda that draws one recap card from a SwipeState: header, chip row,
 * overview, details and footer, in that order, each given timeMillis. highlighted picks
 * ChipStyles.HIGHLIGHTED over ChipStyles.REGULAR for the chips and is also passed to Overview
 * together with extra.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LogButtonInteractor implements Function2 {
    public final long extra;
    public final boolean highlighted;
    public final SwipeState message;
    public final long timeMillis;

    public LogButtonInteractor(SwipeState swipeState, long j, boolean z, long j2) {
        this.message = swipeState;
        this.timeMillis = j;
        this.highlighted = z;
        this.extra = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = (Integer) obj2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The body runs unless the flag's low two bits equal 2, and bit 0 goes to shouldExecute
        // separately; for example, flags 2 give false so the group may be skipped, while 3 gives
        // true.
        if (!composerImpl.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            RecapCardsKt.Header(this.message.headerIcon, 0, this.timeMillis, composer, null, this.message.headerTitle);
            ContentKt.ChipRow(this.message.chips, null, this.highlighted ? ChipStyles.HIGHLIGHTED : ChipStyles.REGULAR, this.timeMillis, composer, 0, 2);
            RecapCardsKt.Overview(this.message.overview, this.message.overviewStart, this.message.overviewEnd, this.message.overviewLabel, this.message.overviewHint, this.timeMillis, this.highlighted, this.extra, null, composer, 0);
            RecapCardsKt.Details(this.message.detailTitle, this.message.detailValue, this.message.detailHint, this.timeMillis, null, composer, 0);
            RecapCardsKt.Footer(this.message.footerTitle, this.message.footerValue, this.timeMillis, null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
