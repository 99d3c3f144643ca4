/*
 * Constraint that always reports the ANCHOR type; it is built with the shared default policy and
 * lets an optional callback configure it during construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AnchorConstraint extends Constraint {

    public static final AnchorPolicy defaultPolicy = new AnchorPolicy();

    public final ConstraintType anchorType;

    public AnchorConstraint(ConstraintAnchor anchor, Function1 body) {
        super(defaultPolicy, anchor);
        // A null body is skipped; body runs before anchorType is assigned, so it must not rely on
        // getAnchorType.
        if (body != null) body.invoke(this);
        this.anchorType = ConstraintType.ANCHOR;
    }

    @Override
    public final ConstraintType getAnchorType() {
        return anchorType;
    }
}
