/*
 * Adapts one of nine composable render calls to a two-argument function. invoke receives a
 * Composer and an Integer. It casts the stored first and second values to the types that the
 * caseId branch expects, then calls that branch's render function with flag, content, the composer
 * and a fixed value passed through ArrayUtils.spreadBits. The Integer is unboxed and otherwise not
 * used.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda22 implements Function2 {
    public final boolean flag;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Values 0 to 7 each have a branch that returns. Any other caseId falls past the switch to
        // the chart-with-legend call, so an unknown id renders that chart rather than failing.
        switch (this.caseId) {
            case 0: {
                // first and second must match the types cast here for the chosen caseId; otherwise
                // invoke throws ClassCastException before anything is rendered.
                SeatType seatType = (SeatType)this.first;
                Function1 onSelect = (Function1)this.second;
                Composer composer = (Composer)p1;
                ((Integer)p2).intValue();
                // Each branch passes its own constant to spreadBits. The changed argument given to
                // the constructors is not stored and plays no part here.
                int changed = ArrayUtils.spreadBits(7);
                MaskUtil.renderSeatType(seatType, this.flag, onSelect, this.content, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 onClick = (Function0)this.first;
                ComposeKey key = (ComposeKey)this.second;
                Composer composer = (Composer)p1;
                ((Integer)p2).intValue();
                // This target takes the spread value first and flag last, unlike the other
                // branches, so keep this argument order when editing.
                AlphanumTable.render(ArrayUtils.spreadBits(3073), key, composer, this.content, onClick, this.flag);
                return Unit.INSTANCE;
            }
            case 2: {
                ItemState2 itemState = (ItemState2)this.first;
                Function0 onClick = (Function0)this.second;
                Composer composer = (Composer)p1;
                ((Integer)p2).intValue();
                int changed = ArrayUtils.spreadBits(3073);
                FlightCardKt.renderListRow(itemState, onClick, this.flag, this.content, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Flight3 flight = (Flight3)this.first;
                Function1 onSelect = (Function1)this.second;
                Composer composer = (Composer)p1;
                ((Integer)p2).intValue();
                int changed = ArrayUtils.spreadBits(3073);
                ReviewCardComponents.ItemHeader(flight, onSelect, this.flag, this.content, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                // first is passed on uncast, so this branch accepts any model object.
                Object model = this.first;
                Function1 onSelect = (Function1)this.second;
                Composer composer = (Composer)p1;
                ((Integer)p2).intValue();
                int changed = ArrayUtils.spreadBits(1);
                FlightCardKt2.AsyncImageContent(model, this.flag, onSelect, this.content, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                String text = (String)this.first;
                Identifier identifier = (Identifier)this.second;
                Composer composer = (Composer)p1;
                ((Integer)p2).intValue();
                int changed = ArrayUtils.spreadBits(1);
                FlightStatusViews.AiSummaryHeader(text, identifier, this.flag, this.content, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                ReminderItem reminder = (ReminderItem)this.first;
                Function0 onDismiss = (Function0)this.second;
                Composer composer = (Composer)p1;
                ((Integer)p2).intValue();
                int changed = ArrayUtils.spreadBits(3121);
                ComposeUiHelpers.ComposeRoundedDialog(reminder, this.flag, onDismiss, this.content, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                TravelDoc travelDoc = (TravelDoc)this.first;
                Function1 onSelect = (Function1)this.second;
                Composer composer = (Composer)p1;
                ((Integer)p2).intValue();
                int changed = ArrayUtils.spreadBits(3073);
                RequestSender.FlightListItem(travelDoc, this.flag, onSelect, this.content, composer, changed);
                return Unit.INSTANCE;
            }
        }
        // Reached for any caseId outside 0 to 7; in this case first and second must both be Lists.
        List chartItems = (List)this.first;
        List legendItems = (List)this.second;
        Composer composer = (Composer)p1;
        ((Integer)p2).intValue();
        int changed = ArrayUtils.spreadBits(3073);
        RequestSender.StatsChartWithLegend(chartItems, this.flag, legendItems, this.content, composer, changed);
        return Unit.INSTANCE;
    }

    /**
     * Selects the branch that invoke runs; it is set once by a constructor.
     */
    public final int caseId;
    public final Object first;
    public final Object second;
    /**
     * Passed unchanged to every render call.
     */
    public final ChainableElement content;

    /**
     * Differs from the next constructor only in parameter order; neither keeps the changed value.
     */
    public ContentLambda22(Object first, boolean flag, Object second, ChainableElement content, int changed, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.content = content;
    }

    public ContentLambda22(Object first, Object second, boolean flag, ChainableElement content, int changed, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.content = content;
    }

    /**
     * Always builds the caseId 1 branch, with first as the click handler and second as the
     * ComposeKey.
     */
    public ContentLambda22(boolean flag, Function0 first, ChainableElement content, ComposeKey second, int changed) {
        this.caseId = 1;
        this.flag = flag;
        this.first = first;
        this.content = content;
        this.second = second;
    }
}
