/*
 * Layout params that add index and order to BaseLayoutParams. Only the width/height constructor
 * sets index to -1; the other constructors leave both fields at Java's default of 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Layout parameters for use with Items.
 */
public final class ItemLayoutParams extends BaseLayoutParams {
    public int index;
    public int order;

    public ItemLayoutParams(int i, int i2) {
        super(i, i2);
        this.index = -1;
        this.order = 0;
    }

    public ItemLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ItemLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ItemLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
