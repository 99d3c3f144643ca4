package unnamed;

/**
 * One value of FoldableLayoutStateHolder.flagFlow (whether the foldable layout is expanded), as the
 * SubscribeToFoldableExpanded command handlers hand it to their stores.
 */
public final class FoldableExpandedResult implements StoreResult {
    public final boolean flag;

    public FoldableExpandedResult(boolean flag) {
        this.flag = flag;
    }

    public final boolean getFlag() {
        return flag;
    }
}
