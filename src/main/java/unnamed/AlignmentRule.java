/*
 * Wires a guideline's resolution anchor into a dependency graph and then computes its position.
 * apply chooses one anchor of widget.U by orientation and by which guideline offset is set, and
 * records the edge on both ends. It then makes the widget's own two anchors depend on this one.
 * resolve later scales the first target's value, and applyResult copies the result back to the
 * widget.
 */
package unnamed;

public final class AlignmentRule extends WidgetRule {
    /**
     * Orientation 1 uses the d anchors and any other value uses the e anchors. A begin of -1 means
     * unset, so end is tried next and stored as a negative margin. With both unset, the anchor is
     * marked delegated to U's i anchor and no margin is set.
     */
    @Override
    public final void apply() {
        int orientation = ((Guideline) this.widget).v0;
        int begin = ((Guideline) this.widget).s0;
        int end = ((Guideline) this.widget).t0;
        if (orientation == 1) {
            if (begin != -1) {
                this.anchor.targets.add(this.widget.U.d.h);
                this.widget.U.d.h.dependents.add(this.anchor);
                this.anchor.margin = begin;
            } else if (end != -1) {
                this.anchor.targets.add(this.widget.U.d.i);
                this.widget.U.d.i.dependents.add(this.anchor);
                this.anchor.margin = -end;
            } else {
                this.anchor.delegated = true;
                this.anchor.targets.add(this.widget.U.d.i);
                this.widget.U.d.i.dependents.add(this.anchor);
            }
            link(this.widget.d.h);
            link(this.widget.d.i);
        } else {
            if (begin != -1) {
                this.anchor.targets.add(this.widget.U.e.h);
                this.widget.U.e.h.dependents.add(this.anchor);
                this.anchor.margin = begin;
            } else if (end != -1) {
                this.anchor.targets.add(this.widget.U.e.i);
                this.widget.U.e.i.dependents.add(this.anchor);
                this.anchor.margin = -end;
            } else {
                this.anchor.delegated = true;
                this.anchor.targets.add(this.widget.U.e.i);
                this.widget.U.e.i.dependents.add(this.anchor);
            }
            link(this.widget.e.h);
            link(this.widget.e.i);
        }
    }

    @Override
    public final void applyResult() {
        if (((Guideline) this.widget).v0 == 1) {
            this.widget.Z = this.anchor.value;
        } else {
            this.widget.a0 = this.anchor.value;
        }
    }

    @Override
    public final boolean isComplete() {
        return false;
    }

    /**
     * Adds the edge in both directions, so the graph can be walked from either end.
     */
    public final void link(ResolutionAnchor anchor) {
        this.anchor.dependents.add(anchor);
        anchor.targets.add(this.anchor);
    }

    /**
     * Runs only when the anchor is ready and not yet resolved. It adds 0.5 before truncating, so a
     * target value of 301 with r0 of 0.5 gives 150.5 + 0.5, which becomes 151.
     */
    @Override
    public final void resolve(ResolutionSystem system) {
        ResolutionAnchor anchor = this.anchor;
        if (anchor.ready && !anchor.resolved) {
            ResolutionAnchor target = (ResolutionAnchor) anchor.targets.get(0);
            Guideline guideline = (Guideline) this.widget;
            this.anchor.resolve((int) ((target.value * guideline.r0) + 0.5f));
        }
    }

    @Override
    public final void clear() {
        this.anchor.clear();
    }

    public AlignmentRule(ConstraintWidget constraintWidget) {
        super(constraintWidget);
    }
}
