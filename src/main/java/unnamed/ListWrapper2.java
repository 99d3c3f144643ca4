/*
 * Wraps one List, keeping the reference that was passed in.
 */
package unnamed;

import java.util.List;

public final class ListWrapper2 {
    public final List list;

    public ListWrapper2(List list) {
        this.list = list;
    }
}
