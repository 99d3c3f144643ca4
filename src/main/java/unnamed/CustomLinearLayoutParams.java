/*
 * Subclass of LinearLayout.LayoutParams that adds nothing of its own; each of its four
 * constructors passes its arguments straight to the matching super constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CustomLinearLayoutParams extends LinearLayout.LayoutParams {
    public CustomLinearLayoutParams(int width, int height) {
        super(width, height);
    }

    public CustomLinearLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public CustomLinearLayoutParams(ViewGroup.LayoutParams other) {
        super(other);
    }

    public CustomLinearLayoutParams(ViewGroup.MarginLayoutParams mlp) {
        super(mlp);
    }
}
