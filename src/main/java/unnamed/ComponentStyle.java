/*
 * Immutable set of flags and three nested styles; the mask constructor reads only bits 1, 2, 32,
 * 512 and 1024 and always sets isEnabled.
 */
package unnamed;

public final class ComponentStyle {
    /**
     * Traced: inner mask 2047 gives visible and clickable true, focusable and selected false, no
     * nested styles; outer 2012 gives visible and clickable false and puts the inner style in
     * start, top and bottom.
     */
    public static final ComponentStyle DEFAULT = new ComponentStyle(
            new ComponentStyle(null, 2047), 2012);

    public final boolean isVisible;
    public final boolean isClickable;
    public final ComponentStyle start;
    public final boolean isEnabled;
    public final ComponentStyle top;
    public final ComponentStyle bottom;
    public final boolean isFocusable;
    public final boolean isSelected;

    public ComponentStyle(final boolean isVisible, final boolean isClickable, final ComponentStyle start, final boolean isEnabled, final ComponentStyle top, final ComponentStyle bottom, final boolean isFocusable, final boolean selected) {
        this.isVisible = isVisible;
        this.isClickable = isClickable;
        this.start = start;
        this.isEnabled = isEnabled;
        this.top = top;
        this.bottom = bottom;
        this.isFocusable = isFocusable;
        this.isSelected = selected;
    }

    public ComponentStyle(ComponentStyle reuse, int mask) {
        this((mask & 1) != 0, (mask & 2) != 0, ((mask & 32) != 0 ? null : reuse), true,
                ((mask & 32) != 0 ? null : reuse), ((mask & 32) != 0 ? null : reuse),
                (mask & 512) == 0, (mask & 1024) == 0);
    }
}
