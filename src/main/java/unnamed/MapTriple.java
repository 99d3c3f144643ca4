/*
 * Groups three HashMaps stored exactly as passed, without copying, so callers share them; only the
 * first has a getter, and it is typed as a plain Map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class MapTriple {
    public final HashMap firstMap;
    public final HashMap secondMap;
    public final HashMap thirdMap;

    public MapTriple(HashMap first, HashMap second, HashMap third) {
        this.firstMap = first;
        this.secondMap = second;
        this.thirdMap = third;
    }

    public final Map getFirstMap() {
        return this.firstMap;
    }
}
