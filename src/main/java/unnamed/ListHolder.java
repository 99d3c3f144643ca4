package unnamed;

import java.util.ArrayList;

/**
 * Pairs a signal source with a mutable list of items that starts empty.
 */
public final class ListHolder {

    public ListHolder(CombinedSignal source) {
        this.source = source;
    }

    public final CombinedSignal source;

    public final ArrayList items = new ArrayList();

}
