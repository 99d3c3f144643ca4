/*
 * Major and minor version with an implicit patch of zero. Both parts are packed into one int that
 * is used for ordering, equality and hashing. Each part must be within 0 to 255 so that it fits in
 * its own byte.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class Version2 implements Comparable {

    @NotNull
    public static final SyntheticMarker Companion = new SyntheticMarker(null);

    public static final Version2 LATEST = new Version2(2, 4, 0);
    public final int major;
    public final int minor;
    public final int packed;

    public Version2(int i, int i2, int i3) {
        this.major = i;
        this.minor = i2;
        // The range is checked before packing; e.g. a minor of 256 would spill into the major
        // byte.
        if (i < 0 || i >= 256 || i2 < 0 || i2 >= 256) {
            String s = "Version components are out of range: " + i + "." + i2 + ".0";
            throw new IllegalArgumentException(s.toString());
        }
        // For example, 2.4 packs to (2 << 16) + (4 << 8) = 131072 + 1024 = 132096.
        this.packed = (i << 16) + (i2 << 8);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Subtraction cannot overflow because packed values stay below 2^24.
        return this.packed - ((Version2) obj).packed;
    }

    @Override
    public final boolean equals(Object obj) {
        Object obj2;
        if (this == obj) {
            return true;
        }
        if (obj instanceof Version2) {
            obj2 = obj;
        } else {
            obj2 = null;
        }
        if (obj2 == null) {
            return false;
        }
        if (this.packed != ((Version2) obj2).packed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.packed;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append(this.major).append('.');
        // Produces e.g. "2.4.0".
        return BuilderStrings.finish(this.minor, ".0", builder);
    }
}
