/*
 * Contract for a source that exposes its items, a header and an isEmpty check.
 */
package unnamed;

import java.util.List;

public interface ItemsSource extends Annotated {
    boolean isEmpty();

    List getItems();

    ItemsHeader getHeader();
}
