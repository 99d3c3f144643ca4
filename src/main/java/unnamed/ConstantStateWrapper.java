/*
 * Exposes a ConstantTrueState through IncompleteState and reports itself as never empty, whatever
 * the source holds.
 */
package unnamed;

public final class ConstantStateWrapper implements IncompleteState {
    public final ConstantTrueState source;

    public ConstantStateWrapper(ConstantTrueState source) {
        this.source = source;
    }

    @Override
    public final ConstantTrueState getSource() {
        return this.source;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }
}
