/*
 * Holds a version as major, minor and patch numbers plus a pre-release label. Ordering compares a
 * lazily computed BigInteger built through DelayedInit(this, 26). equals and hashCode look only at
 * the three numbers, so the label plays no part in equality.
 */
package unnamed;

import kotlin.LazyKt;

import java.math.BigInteger;

import kotlin.text.StringsKt;

public final class SemanticVersion implements Comparable {

    public static final SemanticVersion DEFAULT;
    public final int major;
    public final int minor;
    public final int patch;
    public final String preRelease;
    public final LazyValue numericValue;

    static {
        new SemanticVersion("", 0, 0, 0);
        DEFAULT = new SemanticVersion("", 0, 1, 0);
        new SemanticVersion("", 1, 0, 0);
    }

    public SemanticVersion(String preRelease, int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.preRelease = preRelease;
        // Computed on first access in compareTo, then reused by the lazy wrapper.
        this.numericValue = LazyKt.lazy(new DelayedInit(this, 26));
    }

    @Override
    public final int compareTo(Object other) {
        SemanticVersion semanticVersion = (SemanticVersion) other;
        return ((BigInteger) this.numericValue.getValue()).compareTo((BigInteger) semanticVersion.numericValue.getValue());
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof SemanticVersion)) {
            return false;
        }
        SemanticVersion semanticVersion = (SemanticVersion) other;
        return this.major == semanticVersion.major && this.minor == semanticVersion.minor && this.patch == semanticVersion.patch;
    }

    @Override
    public final int hashCode() {
        // For 1.2.3 this gives ((528 * 31) + 2) * 31 + 3 = 507473.
        return ((((527 + this.major) * 31) + this.minor) * 31) + this.patch;
    }

    @Override
    public final String toString() {
        String concatPair;
        int majorValue = this.major;
        int minorValue = this.minor;
        int patchValue = this.patch;
        String str = this.preRelease;
        // When StringsKt.E returns false for the label, it is appended after a hyphen, so 1.2.3
        // with rc1 becomes 1.2.3-rc1; otherwise nothing follows the patch number.
        if (!StringsKt.E(str)) {
            concatPair = StringBuilderHelpers.concatPair("-", str);
        } else {
            concatPair = "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(majorValue);
        sb.append('.');
        sb.append(minorValue);
        sb.append('.');
        return StringBuilderHelpers.appendIntAndString(patchValue, concatPair, sb);
    }
}
