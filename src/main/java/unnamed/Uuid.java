/*
 * Immutable 128-bit UUID value stored as two longs, with value equality, an ordering and the
 * 36-character hyphenated hex text form. Java serialization goes through UuidSerialProxy:
 * writeReplace puts the proxy in the stream, and readObject refuses direct deserialization.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class Uuid implements Comparable, Serializable {
    public final long mostSigBits;
    public final long leastSigBits;

    public Uuid(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    private final void readObject(ObjectInputStream input) throws InvalidObjectException {
        // A stream that names this class directly rather than the proxy fails here.
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        return new UuidSerialProxy(this.mostSigBits, this.leastSigBits);
    }

    @Override
    public final int compareTo(Object o) {
        // Casting means a non-Uuid argument throws ClassCastException. The high halves are
        // compared first through ParcelListReader.compareUnsigned, and the low halves decide only
        // on a tie.
        Uuid other = (Uuid) o;
        long otherMostSignificantBits = other.mostSigBits;
        long thisMostSignificantBits = this.mostSigBits;
        if (thisMostSignificantBits != otherMostSignificantBits) {
            UnsignedLongCompanion companion = UnsignedLong.Companion;
            return ParcelListReader.compareUnsigned(thisMostSignificantBits, otherMostSignificantBits);
        } else {
            UnsignedLongCompanion companion = UnsignedLong.Companion;
            long otherLeastSignificantBits = other.leastSigBits;
            return ParcelListReader.compareUnsigned(this.leastSigBits, otherLeastSignificantBits);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Uuid) {
                Uuid other = (Uuid) o;
                if (this.mostSigBits == other.mostSigBits && this.leastSigBits == other.leastSigBits) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long l = this.mostSigBits;
        // XORs the two halves, then folds the long to an int, so equal values hash alike.
        long result = l ^ this.leastSigBits;
        return Long.hashCode(result);
    }

    // Hex groups of 8-4-4-4-12 characters separated by '-' (45).
    @Override
    public final String toString() {
        byte[] bytes = new byte[36];
        // Hyphens sit at offsets 8, 13, 18 and 23, and each writeHex call fills the gap before the
        // next one from its destination offset; the high half fills the first three groups and the
        // low half the last two.
        HexDigits.writeHex(this.mostSigBits, bytes, 0, 0, 4);
        bytes[8] = 45;
        HexDigits.writeHex(this.mostSigBits, bytes, 9, 4, 6);
        bytes[13] = 45;
        HexDigits.writeHex(this.mostSigBits, bytes, 14, 6, 8);
        bytes[18] = 45;
        HexDigits.writeHex(this.leastSigBits, bytes, 19, 0, 2);
        bytes[23] = 45;
        HexDigits.writeHex(this.leastSigBits, bytes, 24, 2, 8);
        return kotlin.text.c.h(bytes);
    }

    /**
     * Shared constant whose two halves are both zero.
     */
    public static final Uuid NIL = new Uuid(0L, 0L);
}
