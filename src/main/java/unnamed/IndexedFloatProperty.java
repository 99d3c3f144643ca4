/*
 * Float property that reads and writes one slot, chosen by index, of a SegmentedDrawable's value
 * array, so an animator can drive that slot. Writing a changed value also recomputes an int on the
 * attached MaterialButton and invalidates the drawable.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;

public final class IndexedFloatProperty extends FloatPropertyBase {

     @Override
     public final float getValue(Object object) {
        float[] values = ((SegmentedDrawable) object).segmentValues;
        // When the drawable has no array, the property reads as 0.
        float variant = 0.0F;
        if (values != null) {
            variant = values[this.index];
        }
        return variant;
    }

     @Override
     public final void setValue(Object object, float value) {
        SegmentedDrawable drawable = (SegmentedDrawable) object;
        float[] values = drawable.segmentValues;
        if (values != null) {
            int index = this.index;
            // An equal value returns without any redraw or button update.
            if (values[index] != value) {
                values[index] = value;
                DelegatingCallback callback = drawable.callback;
                if (callback != null) {
                    // The product is truncated to int: a combined value of 50 gives 5, and a value
                    // of 9 gives 0.
                    int widthChange = (int) (drawable.combinedValue() * 0.11F);
                    MaterialButton button = (MaterialButton) callback.target;
                    // The button is updated and invalidated only when the computed value actually
                    // changes.
                    if (button.E != widthChange) {
                        button.E = widthChange;
                        button.v();
                        button.invalidate();
                    }
                }

                drawable.invalidateSelf();
            }
        }

    }

    public final int index;

    public IndexedFloatProperty(int index) {
        this.index = index;
    }
}
