/*
 * Value type pairing a field name with a properties map; equality and hashing use both, and
 * withName builds one with an empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor2 {
    public final String name;

    public FieldDescriptor2(String name, Map map) {
        this.name = name;
        this.properties = map;
    }

    public static FieldDescriptor2 withName(String str) {
        return new FieldDescriptor2(str, Collections.EMPTY_MAP);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor2)) {
            return false;
        }
        FieldDescriptor2 fieldDescriptor2 = (FieldDescriptor2) obj;
        return this.name.equals(fieldDescriptor2.name) && this.properties.equals(fieldDescriptor2.properties);
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the name hash plus the properties hash; e.g. name hash 2 and properties
        // hash 5 give 67.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Only the properties' values are printed, not their keys.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }

    public final Map properties;
}
