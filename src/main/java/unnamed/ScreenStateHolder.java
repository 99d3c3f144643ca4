/*
 * Pairs the given layout state, stored as params, with a new HistoryStack built from 0.
 */
package unnamed;

public final class ScreenStateHolder {

    public final ScreenParams2 params;
    public final HistoryStack history;

    public ScreenStateHolder(LayoutState2 layoutState) {
        this.params = layoutState;
        this.history = new HistoryStack(0);
    }
}
