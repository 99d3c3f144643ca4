package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Contract for leading and trailing insets, given both as fixed values and as values measured for
 * a layout direction.
 */
public interface InsetProvider {
    public abstract float getLeadingInset();
    public abstract float getTrailingInset();

    public abstract float measureLeading(LayoutDirection layoutDirection);
    public abstract float measureTrailing(LayoutDirection layoutDirection);
}
