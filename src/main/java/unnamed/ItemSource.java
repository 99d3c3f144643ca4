/*
 * Exposes one method that returns the implementer's items as an untyped ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public interface ItemSource {
    ArrayList getItems();
}
