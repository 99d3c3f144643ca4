/*
 * Immutable bundle of nullability and mutability qualifiers plus three flags: definitely-not-null,
 * and whether each qualifier is only a warning. Two instances are equal exactly when all five
 * fields match.
 */
package unnamed;

public final class JavaTypeQualifiers {
    /**
     * Has no nullability or mutability qualifier and all three flags false.
     */
    public static final JavaTypeQualifiers DEFAULT = new JavaTypeQualifiers(null, false);

    public final boolean definitelyNotNull;
    public final NullabilityMode nullability;
    public final boolean isNullabilityQualifierForWarning;
    public final MutabilityMode mutability;
    public final boolean isMutabilityQualifierForWarning;

    /**
     * Leaves mutability null and both warning flags false.
     */
    public JavaTypeQualifiers(NullabilityMode nullabilityQualifier, boolean definitelyNotNull) {
        this(nullabilityQualifier, null, definitelyNotNull, false, false);
    }

    public JavaTypeQualifiers(NullabilityMode nullability, MutabilityMode mutabilityQualifier, boolean definitelyNotNull, boolean isNullabilityQualifierForWarning, boolean isMutabilityQualifierForWarning) {
        this.definitelyNotNull = definitelyNotNull;
        this.nullability = nullability;
        this.isNullabilityQualifierForWarning = isNullabilityQualifierForWarning;
        this.mutability = mutabilityQualifier;
        this.isMutabilityQualifierForWarning = isMutabilityQualifierForWarning;
    }

    public final boolean isDefinitelyNotNull() {
        return this.definitelyNotNull;
    }

    public final NullabilityMode getNullability() {
        return this.nullability;
    }

    public final boolean isNullabilityQualifierForWarning() {
        return this.isNullabilityQualifierForWarning;
    }

    /**
     * Compares all five fields, so instances differing only in a warning flag are unequal.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof JavaTypeQualifiers)) {
                return false;
            }
            JavaTypeQualifiers javaTypeQualifiers = (JavaTypeQualifiers) other;
            if (this.nullability != javaTypeQualifiers.nullability || this.mutability != javaTypeQualifiers.mutability || this.definitelyNotNull != javaTypeQualifiers.definitelyNotNull || this.isNullabilityQualifierForWarning != javaTypeQualifiers.isNullabilityQualifierForWarning || this.isMutabilityQualifierForWarning != javaTypeQualifiers.isMutabilityQualifierForWarning) {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds the same five fields that equals compares, with a null qualifier counting as 0, so
     * equal instances always get the same hash.
     */
    public final int hashCode() {
        int hashCode;
        NullabilityMode nullabilityMode = this.nullability;
        int i = 0;
        if (nullabilityMode == null) {
            hashCode = 0;
        } else {
            hashCode = nullabilityMode.hashCode();
        }
        // The nullability hash is multiplied by 31 before the mutability hash is added, so
        // swapping the two qualifiers changes the result.
        int i2 = hashCode * 31;
        MutabilityMode mutabilityMode = this.mutability;
        if (mutabilityMode != null) {
            i = mutabilityMode.hashCode();
        }
        return Boolean.hashCode(this.isMutabilityQualifierForWarning) + ValueHelpers.combineHashBoolean(ValueHelpers.combineHashBoolean((i2 + i) * 31, 31, this.definitelyNotNull), 31, this.isNullabilityQualifierForWarning);
    }

    public final String toString() {
        NullabilityMode nullabilityMode = this.nullability;
        MutabilityMode mutabilityMode = this.mutability;
        boolean z = this.definitelyNotNull;
        boolean z2 = this.isNullabilityQualifierForWarning;
        boolean z3 = this.isMutabilityQualifierForWarning;
        StringBuilder sb = new StringBuilder();
        sb.append("JavaTypeQualifiers(nullability=");
        sb.append(nullabilityMode);
        sb.append(", mutability=");
        sb.append(mutabilityMode);
        sb.append(", definitelyNotNull=");
        sb.append(z);
        sb.append(", isNullabilityQualifierForWarning=");
        sb.append(z2);
        sb.append(", isMutabilityQualifierForWarning=");
        return ResourceAndStringUtils.appendBooleanChar(sb, z3, ')');
    }
}
