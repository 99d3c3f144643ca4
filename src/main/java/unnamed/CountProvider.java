/*
 * Lazily reports the size of one of two HistoryStack objects taken from the shared state's source
 * pair. The mode is fixed at construction and picks the stack on each invoke, so the count is read
 * at call time, not when the object is built.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CountProvider implements Function0 {
    public final int mode;
    public final IntPairState state;

    public CountProvider(IntPairState isolateRouter, int i) {
        this.mode = i;
        this.state = isolateRouter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int j;
        switch (this.mode) {
            case 0:
                j = ((HistoryStack) this.state.source.first).size();
                break;
            case 1:
                j = ((HistoryStack) this.state.source.first).size();
                break;
            case 2:
                j = ((HistoryStack) this.state.source.second).size();
                break;
            case 3:
                j = ((HistoryStack) this.state.source.first).size();
                break;
            // Mode 2, and any mode other than 0, 1 and 3, reads the second stack.
            default:
                j = ((HistoryStack) this.state.source.second).size();
                break;
        }
        return Integer.valueOf(j);
    }
}
