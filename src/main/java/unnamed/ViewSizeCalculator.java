/*
 * Measures a button's width and height within a ViewGroup as floats.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ViewSizeCalculator {
    float measureWidth(ViewGroup view, View btn);

    float measureHeight(ViewGroup view, View btn);
}
