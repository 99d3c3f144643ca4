/*
 * Holds an int index and builds a new UIntValue from it on each getValue call; equality and
 * hashing depend only on the index.
 */
package unnamed;

public final class UIntValueFactory extends DescribedValue {
    public final int index;

    public UIntValueFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object getValue() {
        // A fresh UIntValue is created on every call, so two calls never return the same instance.
        return new UIntValue(this.index);
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof UIntValueFactory)) {
            return false;
        }
        return this.index == ((UIntValueFactory)obj).index;
    }

    @Override
    public final int hashCode() {
        UIntValueCompanion companion = UIntValue.Companion;
        return Integer.hashCode(this.index);
    }
}
