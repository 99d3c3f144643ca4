/*
 * Single-method contract that supplies a raw, untyped ArrayList of items.
 */
package unnamed;

import java.util.ArrayList;

public interface ItemListProvider {
    ArrayList getItemList();
}
