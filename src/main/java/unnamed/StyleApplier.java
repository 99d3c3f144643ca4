/*
 * Single-method contract for applying a view's attribute set together with a float value.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public interface StyleApplier {
    void applyAttributes(Context context, AttributeSet attributeSet, float f);
}
