/*
 * Wraps a SparseBoolKeys to give it equality and hashing: equals delegates to key.equals, while
 * hashCode uses only key.values.hashCode().
 */
package unnamed;

public final class KeyWrapper {
    public final SparseBoolKeys key;

    public KeyWrapper(SparseBoolKeys key) {
        super();
        this.key = key;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }

        if(!(object instanceof KeyWrapper)) {
            return false;
        }

        return this.key.equals(((KeyWrapper) object).key);
    }

    @Override
    public final int hashCode() {
        return this.key.values.hashCode();
    }
}
