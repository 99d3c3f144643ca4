/*
 * Holds mutable layout bookkeeping for one constraint: the constraint, flags and wrap choice are
 * fixed at construction, while edge links, child list, measured size, weight and boolean flags
 * start as null, zero or false and are set later.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutState {
    public final LayoutConstraint constraint;
    public final int flags;
    public final boolean wrap;
    public boolean dirty;
    public boolean enabled;
    public boolean pinned;
    public boolean visible;
    public ArrayList children;
    public LayoutConstraint leftEdge;
    public LayoutConstraint topEdge;
    public LayoutConstraint rightEdge;
    public LayoutConstraint bottomEdge;
    public LayoutConstraint baseline;
    public LayoutConstraint center;
    public int measuredWidth;
    public int measuredHeight;
    public float weight = 0.0f;

    public LayoutState(LayoutConstraint constraint, int flags, boolean wrap) {
        this.constraint = constraint;
        this.flags = flags;
        this.wrap = wrap;
    }
}
