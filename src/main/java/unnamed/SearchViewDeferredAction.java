/*
 * A Runnable that acts on a SearchView later. Mode 0 calls its s method; any other mode clears the
 * cursor of D0 when that object is a SearchClearAction.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

public final class SearchViewDeferredAction implements Runnable {
    public final int mode;
    public final SearchView view;

    public SearchViewDeferredAction(SearchView sv, int mode) {
        this.mode = mode;
        view = sv;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                view.s();
                break;
            default:
                CursorSource keyHandler = view.D0;
                if (keyHandler instanceof SearchClearAction) {
                    keyHandler.changeCursor(null);
                }
                break;
        }
    }
}
