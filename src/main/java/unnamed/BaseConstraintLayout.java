/*
 * Abstract ConstraintLayout that implements NestedScrollListener and constructs its superclass
 * with a null context and a null attribute set.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements NestedScrollListener {

    public static final int FLAG_NONE = 0;

    protected BaseConstraintLayout() {
        super(null, null);
    }
}
