/*
 * Function0 that reads one value from a FillFractionChecker each time it is invoked, with the
 * value chosen by index.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderInvoker implements Function0 {
    public final int index;
    public final FillFractionChecker source;

    public ProviderInvoker(FillFractionChecker fillFractionChecker, int index) {
        this.index = index;
        this.source = fillFractionChecker;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 and 4 return getFillFraction; 1, 2, 3 and any other index return
        // isFilledEnough. Nothing is cached, so each call sees the source's current state.
        switch (this.index) {
            case 0:
                return this.source.getFillFraction();
            case 1:
                return this.source.isFilledEnough();
            case 2:
                return this.source.isFilledEnough();
            case 3:
                return this.source.isFilledEnough();
            case 4:
                return this.source.getFillFraction();
            default:
                return this.source.isFilledEnough();
        }
    }
}
