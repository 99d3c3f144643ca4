/*
 * Subscribable that exposes its live, mutable item list through getItems and reports one static
 * TypeKey shared by every instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemList implements Subscribable {
    public final ArrayList items = new ArrayList<>();
    public static final TypeKey typeDescriptor = new TypeKey(ClassRegistry.factory.kotlinClass(ItemList.class));

    @Override
    public final TypeKey getType() {
        return typeDescriptor;
    }

    public final List getItems() {
        return items;
    }
}
