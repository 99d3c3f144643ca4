package unnamed;

/**
 * Immutable holder for a single boolean flag.
 */
public final class FlagHolder implements StoreResult {
    public final boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }

    public final boolean getFlag() {
        return flag;
    }
}
