/*
 * Holds the settings of a linear progress element, with the modifier defaulting to
 * Modifier.Companion and the two colors defaulting to theme colors. copy builds a new instance and
 * assigns all four fields, so the copy shares the modifier and color objects with the original.
 * toString always reports indeterminate=false.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class EmittableLinearProgress implements Emittable {

    public SettingsCallbacks modifier;
    /**
     * Starts at 0.0, because the constructor does not assign it.
     */
    public float progress;
    public ContextLongProvider color;
    public ContextLongProvider backgroundColor;

    public EmittableLinearProgress() {
        modifier = Modifier.Companion;
        color = ThemeColors.defaultColor;
        backgroundColor = ThemeColors.accentColor;
    }

    @Override
    public final SettingsCallbacks getModifier() {
        return modifier;
    }

    @Override
    public final void setModifier(SettingsCallbacks modifier) {
        this.modifier = modifier;
    }

    @Override
    public final Emittable copy() {
        EmittableLinearProgress copy = new EmittableLinearProgress();
        copy.modifier = modifier;
        copy.progress = progress;
        copy.color = color;
        copy.backgroundColor = backgroundColor;
        return copy;
    }

    @Override
    public final String toString() {
        return "EmittableLinearProgressIndicator(modifier=" + modifier + ", progress=" + progress + ", indeterminate=" + false + ", color=" + color + ", backgroundColor=" + backgroundColor + ")";
    }
}
