/*
 * Value made of a CacheMode and a fixed -45 degree angle, with equality, hashing and a text form.
 */
package unnamed;

public final class Rotation2 {
    public final CacheMode mode;
    public final float degree;

    public Rotation2(int defaultsMask) {
        // Only bit 0 of defaultsMask matters: 1 or 3 gives IfNecessary, while 0 or 2 gives Force.
        this.mode = (defaultsMask & 1) != 0 ? CacheMode.IfNecessary : CacheMode.Force;
        // Every instance has degree -45, so two instances differ only by mode.
        this.degree = -45.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rotation2)) {
            return false;
        }
        Rotation2 rotation = (Rotation2) obj;
        return this.mode == rotation.mode && Float.compare(this.degree, rotation.degree) == 0;
    }

    @Override
    public final int hashCode() {
        return FloatMixer.hashFloatCombine(this.mode.hashCode() * 31, this.degree, 31);
    }

    @Override
    public final String toString() {
        // The text always ends with padding=null; there is no padding field.
        return "Rotation(mode=" + this.mode + ", degree=" + this.degree + ", padding=null)";
    }
}
