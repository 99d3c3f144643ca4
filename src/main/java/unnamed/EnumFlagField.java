/*
 * Flag field that stores an enum entry's number in a bit range of an int. The width comes from the
 * entry count, and decode maps the extracted bits back to the entry with that number.
 */
package unnamed;

public final class EnumFlagField
extends FlagField {
    public final NumberedEnum[] enumEntries;

    public EnumFlagField(int n, NumberedEnum[] entries) {
        super(n, EnumFlagField.bitWidth(entries), 0, (byte) 0);
        this.enumEntries = entries;
    }

    // Number of bits needed to hold the highest entry index (at least one).
    private static int bitWidth(NumberedEnum[] entries) {
        if (entries == null) {
            throw new IllegalArgumentException("Argument for @NotNull parameter 'enumEntries' of kotlin/reflect/jvm/internal/impl/metadata/deserialization/Flags$EnumLiteFlagField.bitWidth must not be null");
        }
        // Example: 5 entries give a highest index of 4, binary 100, whose top set bit is bit 2, so
        // the width is 3.
        int n = entries.length - 1;
        int n2 = 1;
        if (n != 0) {
            int n3 = 31;
            while (true) {
                if (n3 < 0) {
                    throw new IllegalStateException("Empty enum: " + String.valueOf(entries.getClass()));
                }
                if ((1 << n3 & n) != 0) {
                    n2 = n3 + 1;
                    break;
                }
                --n3;
            }
        }
        return n2;
    }

    @Override
    public final Object decode(int n) {
        int n2 = (1 << this.bitWidth) - 1;
        int n3 = this.offset;
        // Masks and then shifts. With width 3 at offset 4, bits 4 to 6 are kept, so 80 (binary
        // 1010000) yields 5.
        int n4 = (n & n2 << n3) >> n3;
        for (NumberedEnum entry : this.enumEntries) {
            // Matching uses each entry's getNumber, not its position in the array.
            if (entry.getNumber() != n4) continue;
            return entry;
        }
        // Null when no entry carries the extracted number.
        return null;
    }
}
