/*
 * A value key that joins a delegate key with a qualifier. Two keys are equal only when both parts
 * are equal, which makes the key usable in hash-based collections.
 */
package unnamed;

public final class SpecializedLogSiteKey implements zdm {
    public final zdm delegate;
    public final Object qualifier;

    public SpecializedLogSiteKey(zdm delegate, Object qualifier) {
        this.delegate = delegate;
        // Only the qualifier is passed to s4h.p. The delegate is stored without any check.
        s4h.p(qualifier, "log site qualifier");
        this.qualifier = qualifier;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof SpecializedLogSiteKey)) {
            return false;
        }
        SpecializedLogSiteKey other = (SpecializedLogSiteKey) o;
        // A null delegate would throw here and in hashCode.
        return this.delegate.equals(other.delegate) && this.qualifier.equals(other.qualifier);
    }

    @Override
    public final int hashCode() {
        // XOR of the two hashes keeps hashCode consistent with equals.
        return this.delegate.hashCode() ^ this.qualifier.hashCode();
    }

    @Override
    public final String toString() {
        String obj1 = this.delegate.toString();
        String obj2 = this.qualifier.toString();
        // The 47 is the length of the first two literal parts (33 + 14), and the 3 is the closing
        // "' }".
        StringBuilder stringBuilder = new StringBuilder((obj1.length() + 47) + obj2.length() + 3);
        stringBuilder.append("SpecializedLogSiteKey{ delegate='");
        stringBuilder.append(obj1);
        stringBuilder.append("', qualifier='");
        stringBuilder.append(obj2);
        stringBuilder.append("' }");
        return stringBuilder.toString();
    }
}
