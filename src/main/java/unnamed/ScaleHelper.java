/*
 * Static helper that casts helper to ScaleImpl and applies scale to the Modifier, with the flag
 * set to true.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ScaleHelper {
    static Modifier scale(ScaleHelper helper, Modifier modifier3, float scale) {
        return ((ScaleImpl) helper).apply(modifier3, scale, true);
    }
}
