/*
 * Holds a VERSION of 0. Its static initializer builds a KeyMap from TelemetryAttributes.CAUSE
 * alone and copies the result into two local HashMaps.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

public abstract class ConstantsHolder2 {
    public static final int VERSION = 0;

    static {
        KeyMap keyMap = ComposeUtils.buildKeyMap(Collections.singleton(TelemetryAttributes.CAUSE));
        HashMap keys = new HashMap<>();
        HashMap values = new HashMap<>();
        keys.putAll(keyMap.keys);
        values.putAll(keyMap.values);
    }
}
