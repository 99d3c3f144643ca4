/*
 * Wraps a single char as a described value whose equality and hash depend only on that char.
 */
package unnamed;

public final class CharacterValue extends DescribedValue {
    public final char value;

    public CharacterValue(char c) {
        this.value = c;
    }

    @Override // unnamed.DescribedValue
    public final Object getValue() {
        // The primitive char is boxed, because getValue returns an Object.
        return Character.valueOf(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CharacterValue)) {
            return false;
        }
        return this.value == ((CharacterValue) obj).value;
    }

    @Override
    public final int hashCode() {
        // The hash is the char's numeric code, so 'A' hashes to 65. Equal values therefore always
        // share a hash.
        return this.value;
    }
}
