/*
 * Wraps one integer autofill type as an immutable value whose equality, hash and string form all
 * depend on that single field.
 */
package unnamed;

public final class AndroidContentDataType {
    public final int androidAutofillType;

    public AndroidContentDataType(int androidAutofillType) {
        super();
        this.androidAutofillType = androidAutofillType;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof AndroidContentDataType == false) {
            return false;
        }
        // Two instances are equal only when their integers match, which keeps equals consistent
        // with hashCode; null or any other type fails the instanceof test and returns false.
        return androidAutofillType == ((AndroidContentDataType) obj).androidAutofillType;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(androidAutofillType);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AndroidContentDataType(androidAutofillType=");
        builder.append(androidAutofillType);
        builder.append(')');
        return builder.toString();
    }
}
