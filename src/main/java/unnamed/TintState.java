/*
 * Mutable tint settings made of a colour list and a blend mode, each with its own boolean flag;
 * reset nulls both values and clears both flags.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class TintState {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintMode = false;
    public boolean hasTint = false;

    public TintState() {
    }

    public final void reset() {
        this.tintList = null;
        this.hasTint = false;
        this.tintMode = null;
        this.hasTintMode = false;
    }

    public TintState(int i) {
    }
}
