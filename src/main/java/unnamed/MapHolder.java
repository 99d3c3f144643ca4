/*
 * Holds an EnumMap and a HashMap in public final fields, keeping the references passed in.
 */
package unnamed;

import java.util.EnumMap;
import java.util.HashMap;

public final class MapHolder {
    public final EnumMap enumMap;
    public final HashMap hashMap;

    public MapHolder(EnumMap enumMap, HashMap hashMap, HashMap hashMap2) {
        this.enumMap = enumMap;
        this.hashMap = hashMap2;
    }
}
