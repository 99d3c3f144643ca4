/*
 * Wraps a caller-supplied list as a MarkerFour; getItems returns that same list, not a copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CompensationList implements MarkerFour {

    public final ArrayList items;

    public CompensationList(ArrayList items) {
        this.items = items;
    }

    public final List getItems() {
        return this.items;
    }


}
