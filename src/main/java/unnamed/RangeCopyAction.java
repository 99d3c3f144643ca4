/*
 * Placement lambda that places up to three IntPair3 items in the given PlacementContext, in the
 * order first, second, third. The first is always placed with 0 and firstEnd; second and third are
 * skipped when null and otherwise placed with their own start and end values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RangeCopyAction
implements Function1 {
    public final IntPair3 first;
    public final int firstEnd;
    public final IntPair3 second;
    public final int secondStart;
    public final int secondEnd;
    public final IntPair3 third;
    public final int thirdStart;
    public final int thirdEnd;

    public RangeCopyAction(IntPair3 first, int firstEnd, IntPair3 second, int secondStart, int secondEnd, IntPair3 third, int thirdStart, int thirdEnd) {
        this.first = first;
        this.firstEnd = firstEnd;
        this.second = second;
        this.secondStart = secondStart;
        this.secondEnd = secondEnd;
        this.third = third;
        this.thirdStart = thirdStart;
        this.thirdEnd = thirdEnd;
    }

    @Override
    public final Object invoke(Object object) {
        PlacementContext scope = (PlacementContext) object;
        // first is never null-checked, so it must be set.
        PlacementContext.place(scope, first, 0, firstEnd);
        IntPair3 second = this.second;
        if (second != null) {
            PlacementContext.place(scope, second, secondStart, secondEnd);
        }
        IntPair3 third = this.third;
        if (third != null) {
            PlacementContext.place(scope, third, thirdStart, thirdEnd);
        }
        return Unit.INSTANCE;
    }
}
