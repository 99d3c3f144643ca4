/*
 * Reads and writes one of six View float properties chosen by an integer code. Codes 0 to 4 select
 * alpha, scaleX, scaleY, rotation and rotationX, and any other code selects rotationY.
 */
package unnamed;

import android.view.View;

public final class ViewFloatProperty extends ObjectFloatProperty {
    public final int property;

    public ViewFloatProperty(int prop) {
        this.property = prop;
    }

    @Override
    public final float getValue(Object object) {
        // The object must be a View, or the cast throws ClassCastException; code 5 or any unlisted
        // value, such as -1, reads rotationY.
        switch (this.property) {
            case 0:
                return ((View) object).getAlpha();
            case 1:
                return ((View) object).getScaleX();
            case 2:
                return ((View) object).getScaleY();
            case 3:
                return ((View) object).getRotation();
            case 4:
                return ((View) object).getRotationX();
            default:
                return ((View) object).getRotationY();
        }
    }

    @Override
    public final void setValue(Object object, float value) {
        // Uses the same code-to-property mapping as getValue, so a value written through an
        // instance reads back through that same instance.
        switch (this.property) {
            case 0:
                ((View) object).setAlpha(value);
                break;
            case 1:
                ((View) object).setScaleX(value);
                break;
            case 2:
                ((View) object).setScaleY(value);
                break;
            case 3:
                ((View) object).setRotation(value);
                break;
            case 4:
                ((View) object).setRotationX(value);
                break;
            default:
                ((View) object).setRotationY(value);
                break;
        }
    }
}
