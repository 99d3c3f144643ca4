/*
 * Keeps a schema, its encoded info string and object table, and decodes an int of flags from the
 * leading chars of that string. getLabel turns two of the flag bits into a label number.
 */
package unnamed;

public final class RawMessageInfo {
    public final ProtoMessage6 schema;
    public final String encodedInfo;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo(ProtoMessage6 schema, String encodedInfo, Object[] objects) {
        this.schema = schema;
        this.encodedInfo = encodedInfo;
        this.objects = objects;
        // encodedInfo must be non-empty, or charAt throws.
        int value = encodedInfo.charAt(0);
        if (value < 0xD800) {
            this.flags = value;
            return;
        }
        // Flags span several chars: each char at or above 0xD800 carries 13 more bits
        int result = value & 0x1FFF;
        int shift = 13;
        int index = 1;
        while (true) {
            // Example: chars 0xD801 then 0x0002 give 1 from the first char, then 1 | (2 << 13) =
            // 16385.
            int nextValue = encodedInfo.charAt(index++);
            if (nextValue < 0xD800) {
                this.flags = result | (nextValue << shift);
                break;
            }
            result |= (nextValue & 0x1FFF) << shift;
            shift += 13;
        }
    }

    public final int getLabel() {
        // Bit 0 gives 1 whatever bit 2 holds; otherwise bit 2 gives 3 and its absence gives 2.
        if ((this.flags & 1) != 0) return 1;
        return (this.flags & 4) == 4 ? 3 : 2;
    }
}
