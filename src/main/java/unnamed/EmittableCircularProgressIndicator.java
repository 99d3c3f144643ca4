/*
 * A mutable node holding a modifier and a color, starting from EmptyModifier.INSTANCE and
 * ThemeColors.defaultColor.
 */
package unnamed;

public final class EmittableCircularProgressIndicator implements EmittableNode {
    public SettingsCallbacks modifier = EmptyModifier.INSTANCE;
    public ContextLongProvider color = ThemeColors.defaultColor;

    @Override
    public final SettingsCallbacks getModifier() {
        return this.modifier;
    }

    @Override
    public final void setModifier(SettingsCallbacks modifier) {
        this.modifier = modifier;
    }

    @Override
    public final EmittableNode copy() {
        // The copy shares the same modifier and color objects, but its fields are separate, so a
        // later setModifier on either node leaves the other unchanged.
        EmittableCircularProgressIndicator emittable = new EmittableCircularProgressIndicator();
        emittable.modifier = this.modifier;
        emittable.color = this.color;
        return emittable;
    }

    @Override
    public final String toString() {
        return "EmittableCircularProgressIndicator(modifier=" + this.modifier + ", color=" + this.color + ')';
    }
}
