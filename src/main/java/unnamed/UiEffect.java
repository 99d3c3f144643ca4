/*
 * Describes an effect by a string key and a parameter map.
 */
package unnamed;

import java.util.Map;

public interface UiEffect {
    String getKey();

    Map getParams();
}
