/*
 * Keeps attributes in a LinkedHashMap, which holds them in insertion order, either empty or seeded
 * from an Extras' data.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AttributeMap {
    public final LinkedHashMap attributes;

    public AttributeMap() {
        this.attributes = new LinkedHashMap<>();
    }

    public AttributeMap(Extras extras) {
        Map data = extras.data;
        // The Extras map is copied here, so later puts and removes do not touch extras.data.
        this.attributes = new LinkedHashMap<>(data);
    }

    public final void setAttribute(AttributeKey key, Object obj) {
        // A null value removes the key, so no entry ever maps to null; replacing a value keeps the
        // key's original position.
        if (obj != null) {
            this.attributes.put(key, obj);
        } else {
            this.attributes.remove(key);
        }
    }
}
