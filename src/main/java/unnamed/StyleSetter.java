/*
 * Constraint action that stores a mode and a style. When applied, it writes a style kind derived
 * from the mode, plus the style value, into a lazily created StyleTarget. The with methods return
 * this so calls can be chained.
 */
package unnamed;

public final class StyleSetter extends BaseAction {
    public StyleTarget target;
    public int mode;
    public int style;

    public StyleSetter(ReferenceState layoutScope, int id) {
        super(layoutScope, id);
    }

    @Override
    public final void apply() {
        // Makes sure target exists before its fields are written below.
        buildPending();
        int styleId;
        // Maps the mode kind onto the target's style kind; unknown kinds fall back to 0.
        switch (ComposerGroups.toKind(mode)) {
            case 1:
            case 3:
                styleId = 1;
                break;
            case 4:
                styleId = 2;
                break;
            case 5:
                styleId = 3;
                break;
            default:
                styleId = 0;
        }
        StyleTarget target = this.target;
        target.kind = styleId;
        target.style = style;
    }

    @Override
    public final ConstraintState withStyleValue(Float mode) {
        // The Float goes through host.convertValue instead of being stored as it is.
        this.style = host.convertValue(mode);
        return this;
    }

    @Override
    public final ConstraintState withStyle(int style) {
        this.style = style;
        return this;
    }

    @Override
    public final ChildContainer buildPending() {
        // The target is created only once, and later calls return the same instance.
        if (target == null) {
            StyleTarget t = new StyleTarget();
            target = t;
        }
        return target;
    }
}
