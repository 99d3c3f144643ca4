package unnamed;

/**
 * Immutable pair of two boolean flags exposed as a FlagState.
 */
public final class FlagPair implements FlagState {
    public final boolean first;
    public final boolean second;

    public FlagPair(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }
}
