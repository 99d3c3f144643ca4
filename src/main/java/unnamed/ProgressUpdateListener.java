/*
 * Turns each numeric progress value into a double and, while enabled, forwards it to an optional
 * target and then to the listener.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import org.jetbrains.annotations.NotNull;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class ProgressUpdateListener extends BaseUpdateListener {

    @NotNull
    public final DoubleValueListener listener;

    // Starts true; while false, onProgress drops values without notifying anyone.
    public boolean enabled;

    public ProgressUpdateListener(@NotNull DoubleValueHandler listener) {
        super(ValueKind.NUMERIC);
        this.listener = listener;
        this.enabled = true;
    }

    @Override
    public final void onProgress(float f, Object obj) {
        // Any Number works, e.g. Integer 3 becomes 3.0; the cast runs before the enabled check, so
        // a non-Number throws even when disabled.
        double d = ((Number) obj).doubleValue();
        if (this.enabled) {
            DoubleValueTarget target = this.target;
            if (target != null) {
                target.update(d);
            }
            this.listener.onValue(d);
        }
    }
}
