/*
 * Single-method test on a View, reporting whether it matches.
 */
package unnamed;

import android.view.View;

public interface ViewPredicate {
    boolean matches(View view);
}
