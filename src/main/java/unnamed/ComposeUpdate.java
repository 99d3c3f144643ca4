package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeUpdate implements Function2 {
    public final int selector;
    public final Function0 block;
    public final ChainableElement state;
    public final int changedFlags;

    public ComposeUpdate(int changedFlags, int selector, ChainableElement state, Function0 block) {
        this.selector = selector;
        this.block = block;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                ActionComposables.ActionRow(ArrayUtils.updateChangedFlags(this.changedFlags | 1), (Composer) obj, this.state, this.block);
                return Unit.INSTANCE;
            case 1:
                ManualFlightComponents.ManualEntry(ArrayUtils.updateChangedFlags(this.changedFlags | 1), (Composer) obj, this.state, this.block);
                return Unit.INSTANCE;
            case 2:
                ManualFlightComponents.ManualSummary(ArrayUtils.updateChangedFlags(this.changedFlags | 1), (Composer) obj, this.state, this.block);
                return Unit.INSTANCE;
            case 3:
                StateComposables.StateCard(ArrayUtils.updateChangedFlags(this.changedFlags | 1), (Composer) obj, this.state, this.block);
                return Unit.INSTANCE;
            default:
                ScreenComposables.ScreenBody(ArrayUtils.updateChangedFlags(this.changedFlags | 1), (Composer) obj, this.state, this.block);
                return Unit.INSTANCE;
        }
    }
}
