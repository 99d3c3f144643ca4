/*
 * Holds an observable NormalizeInput text state. Before each new state is stored, the upper 32
 * bits of its b are passed to a HistoryStack.
 */
package unnamed;

public final class TextFieldStateHolder {
    public final BundleState stateHolder;
    public final HistoryStack offsetTracker;

    public TextFieldStateHolder(String str) {
        this.offsetTracker = new HistoryStack(0);
        // The initial state is built from str, with both ParcelWriter.g arguments equal to
        // str.length().
        this.stateHolder = FlowBuilder.R(
                new NormalizeInput(str, ParcelWriter.g(str.length(), str.length()), 4));
    }

    public final NormalizeInput getState() {
        return (NormalizeInput) this.stateHolder.getValue();
    }

    public final void setState(NormalizeInput input) {
        long cursor = input.b;
        int zero = TextRange2.zeroIndex;
        // Example: a b of 0x0000000500000007 passes 5, the upper half, to k.
        this.offsetTracker.k((int) (cursor >> 32));
        this.stateHolder.setValue(input);
    }
}
