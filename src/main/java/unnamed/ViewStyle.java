/*
 * Copies style attributes from StyleableAttrs.VIEW_STYLE into four public fields, leaving a field
 * unchanged when its attribute is absent. The mode value is converted through StyleConstants.MODES
 * before it is stored.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class ViewStyle {
    public float offset;
    public int count;
    public float ratio;
    public int mode;

    public final void applyAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.VIEW_STYLE);
        int indexCount = obtainStyledAttributes.getIndexCount();
        // Only attributes actually set are visited; indices other than 0, 1, 3 and 4 are ignored.
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == 1) {
                this.ratio = obtainStyledAttributes.getFloat(index, this.ratio);
            } else if (index == 0) {
                // The raw integer is used directly as an index into MODES, so a value outside that
                // array's range throws ArrayIndexOutOfBoundsException.
                int i2 = obtainStyledAttributes.getInt(index, this.mode);
                this.mode = i2;
                // Map the raw attribute value through the lookup table
                this.mode = StyleConstants.MODES[i2];
            } else if (index == 4) {
                this.count = obtainStyledAttributes.getInt(index, this.count);
            } else if (index == 3) {
                this.offset = obtainStyledAttributes.getFloat(index, this.offset);
            }
        }
        // Recycled once after the loop; the TypedArray must not be read after this.
        obtainStyledAttributes.recycle();
    }
}
