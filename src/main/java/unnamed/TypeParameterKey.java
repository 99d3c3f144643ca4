/*
 * Key whose identity is its int id. equals compares ids, hashCode returns the id itself, and
 * toString prints it, so id 3 gives "TypeParameter(id=3)".
 */
package unnamed;

public final class TypeParameterKey extends KeyBase {
    public final int id;

    public final int getId() {
        return this.id;
    }

    public TypeParameterKey(int i) {
        this.id = i;
    }

    @Override
    public final String toString() {
        return "TypeParameter(id=" + this.id + ')';
    }

    @Override
    public final int hashCode() {
        return this.id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof TypeParameterKey && this.id == ((TypeParameterKey) other).id;
    }
}
