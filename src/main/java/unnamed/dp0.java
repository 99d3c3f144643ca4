/*
 * Two static helpers: one returns an ap0 wrapping a new empty Path, and the other throws
 * IllegalStateException with the given message.
 */
package unnamed;

import android.graphics.Path;

import org.jetbrains.annotations.NotNull;

public abstract class dp0 {
    public static final ap0 a() {
        return new ap0(new Path());
    }

    public static final void b(@NotNull String s) {
        throw new IllegalStateException(s);
    }
}
