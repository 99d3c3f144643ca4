/*
 * Exposes one FloatBox as a float attribute. The target object is ignored, so every target reads
 * and writes the same box.
 */
package unnamed;

public final class FloatAccessor extends FloatAttribute {
    public final FloatBox box;

    public FloatAccessor(FloatBox box) {
        this.box = box;
    }

    @Override
    public final float getValue(Object obj) {
        return this.box.value;
    }

    @Override
    public final void setValue(Object obj, float f) {
        this.box.value = f;
    }
}
