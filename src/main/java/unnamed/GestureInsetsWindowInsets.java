/*
 * Adds gesture and tappable-area values, read from the platform WindowInsets, to the base insets
 * wrapper. Each of the three getters converts the platform value with Insets2.of on its first
 * call, keeps it in its cache field and returns that same object afterwards; a null cache means
 * the value has not been read yet. Insetting does not change this object: it wraps the platform's
 * inset result in a new one.
 */
package unnamed;

import android.view.WindowInsets;

public class GestureInsetsWindowInsets extends WindowInsetsImpl {
    /**
     * Each cache stays null until its getter first runs, and nothing in this class clears it
     * again.
     */
    public Insets2 mandatorySystemGestureInsetsCache = null;
    public Insets2 systemGestureInsetsCache = null;
    public Insets2 tappableElementInsetsCache = null;

    public GestureInsetsWindowInsets(InsetsSource source, WindowInsets insets) {
        super(source, insets);
    }

    public GestureInsetsWindowInsets(InsetsSource source, GestureInsetsWindowInsets insets) {
        super(source, insets);
    }

    @Override
    public InsetsSource inset(int left, int top, int right, int bottom) {
        return InsetsSource.wrap(null, this.platformInsets.inset(left, top, right, bottom));
    }

    @Override
    public Insets2 getMandatorySystemGestureInsets() {
        if (this.mandatorySystemGestureInsetsCache == null) {
            this.mandatorySystemGestureInsetsCache = Insets2.of(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsetsCache;
    }

    @Override
    public Insets2 getSystemGestureInsets() {
        if (this.systemGestureInsetsCache == null) {
            this.systemGestureInsetsCache = Insets2.of(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsetsCache;
    }

    @Override
    public Insets2 getTappableElementInsets() {
        if (this.tappableElementInsetsCache == null) {
            this.tappableElementInsetsCache = Insets2.of(this.platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsetsCache;
    }

    @Override
    public void applyInsets(Insets2 insets) {
    }
}
