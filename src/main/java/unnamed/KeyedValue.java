/*
 * Pairs a KeyApplier with a String tag as a value object: applying delegates to the key alone,
 * while equals and hashCode use both.
 */
package unnamed;

public final class KeyedValue implements TargetApplier {
    public final KeyApplier key;
    public final String tag;

    public KeyedValue(KeyApplier key, String tag) {
        this.key = key;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(o != null) {
            Class otherClass = o.getClass();
            if(KeyedValue.class == otherClass) {
                KeyedValue other = (KeyedValue)o;
                // Equality needs the exact same class, then equal key and tag; both fields must be
                // non-null here and in hashCode.
                return this.key.equals(other.key) ? this.tag.equals(other.tag) : false;
            }
        }
        return false;
    }

    @Override
    public final void applyTo(ApplyTarget target) {
        this.key.applyTo(target);
    }

    @Override
    public final int hashCode() {
        return this.tag.hashCode() + this.key.hashCode() * 0x1F;
    }
}
