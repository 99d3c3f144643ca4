/*
 * Holds an insertion-ordered map, empty at construction, together with the StringFieldsVisitable
 * class.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class TypeRegistry {

    public final LinkedHashMap entries;
    public final Class type;

    public TypeRegistry() {
        this.entries = new LinkedHashMap();
        this.type = StringFieldsVisitable.class;
    }
}
