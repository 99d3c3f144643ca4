/*
 * Growable sequence of bits packed 32 to an int, where bit i sits at bit (i & 31) of word i / 32,
 * so index 0 is the lowest bit of the first word. Appends first grow the array through
 * ensureCapacity, then write, then bump size. get reads a bit back with the same word and shift
 * arithmetic, and byteLength and toString are derived from size.
 */
package unnamed;

import java.util.Arrays;

public final class BitVector implements Cloneable {
    public int[] bits;
    public int size;

    public BitVector() {
        this.size = 0;
        this.bits = new int[1];
    }

    public final void append(boolean z) {
        ensureCapacity(this.size + 1);
        if (z) {
            int[] iArr = this.bits;
            int i = this.size;
            // Word index and bit offset. For size 37 the bit lands in word 37 / 32 = 1, at bit 37
            // & 31 = 5.
            int i2 = i / 32;
            iArr[i2] = (1 << (i & 31)) | iArr[i2];
        }
        this.size++;
    }

    /**
     * Appends the low numBits bits of value, most significant first; numBits must be 0 to 32.
     * Example: value=5, numBits=3 appends 1,0,1.
     */
    public final void appendBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        ensureCapacity(this.size + numBits);
        while (true) {
            // i3 is the index of the next bit of value to take, counting down. The loop returns
            // once numBits reaches 0.
            int i3 = numBits - 1;
            if (numBits <= 0) {
                return;
            }
            boolean z = true;
            if (((value >> i3) & 1) != 1) {
                z = false;
            }
            append(z);
            numBits = i3;
        }
    }

    public final void ensureCapacity(int i) {
        int[] iArr = this.bits;
        if (i > iArr.length * 32) {
            // Rounds up to whole words, so 33 bits need (33 + 31) / 32 = 2 ints. The old words are
            // copied over, so earlier bits keep their values.
            int[] iArr2 = new int[(i + 31) / 32];
            System.arraycopy(iArr, 0, iArr2, 0, iArr.length);
            this.bits = iArr2;
        }
    }

    public final Object clone() {
        int[] copy = (int[]) this.bits.clone();
        int length = this.size;
        BitVector bitVector = new BitVector(0);
        bitVector.bits = copy;
        bitVector.size = length;
        return bitVector;
    }

    public final boolean get(int i) {
        // i must be below bits.length * 32, otherwise the array access throws. Bits between size
        // and the capacity read as false unless set.
        return ((1 << (i & 31)) & this.bits[i / 32]) != 0;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof BitVector)) {
            return false;
        }
        BitVector bitVector = (BitVector) obj;
        return this.size == bitVector.size && Arrays.equals(this.bits, bitVector.bits);
    }

    public final int byteLength() {
        return (this.size + 7) / 8;
    }

    public final int hashCode() {
        return Arrays.hashCode(this.bits) + (this.size * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder((this.size / 8) + this.size + 1);
        for (int i = 0; i < this.size; i++) {
            // A space opens every group of 8 bits, including before the first one. Ten alternating
            // bits starting with a set bit print as " X.X.X.X. X.".
            if ((i & 7) == 0) {
                sb.append(' ');
            }
            sb.append(get(i) ? 'X' : '.');
        }
        return sb.toString();
    }

    // Leaves the fields unset; the caller assigns them.
    public BitVector(int i) {
    }
}
