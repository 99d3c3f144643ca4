/*
 * Constraint state that collects arguments in args and, by default, neither applies itself nor
 * builds a node.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public class BaseAction extends ConstraintState implements Updatable {
    public final ArrayList args = new ArrayList<>();
    public final ConstraintLayoutScope host;
    public final int count;

    @Override
    public void apply() {
    }

    /**
     * Subclasses override this to supply the node; buildNode returns whatever it gives, and here
     * that is null.
     */
    public ChildContainer buildPending() {
        return null;
    }

    public final void addArgs(Object... objArr) {
        Collections.addAll(this.args, objArr);
    }

    /**
     * Skips the empty apply override and runs ConstraintState's own apply.
     */
    public final void applyNow() {
        super.apply();
    }

    @Override
    public final ConstraintNode buildNode() {
        return buildPending();
    }

    public BaseAction(ConstraintLayoutScope constraintLayoutScope, int i) {
        super(constraintLayoutScope);
        this.host = constraintLayoutScope;
        this.count = i;
    }
}
