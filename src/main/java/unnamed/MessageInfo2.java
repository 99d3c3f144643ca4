/*
 * Holds a message's default instance, info string and object table, and decodes the flag bits from
 * the start of the info string.
 */
package unnamed;

public final class MessageInfo2 {
    public final com.google.protobuf.a defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public MessageInfo2(com.google.protobuf.e defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // the flags are encoded as a varint of 13-bit chars at the start of the info string
        char charAt = info.charAt(0);
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        // Chars at or above 55296 continue the value, each adding its low 13 bits at the next
        // 13-bit shift, and the first char below 55296 ends it; for example, 0xD801 followed by
        // 0x0002 gives 0x1801 | (2 << 13) = 22529.
        int i = charAt & 8191;
        int shift = 13;
        int position = 1;
        while (true) {
            int next = position + 1;
            char charAt2 = info.charAt(position);
            if (charAt2 >= 55296) {
                i |= (charAt2 & 8191) << shift;
                shift += 13;
                position = next;
            } else {
                this.flags = (charAt2 << shift) | i;
                return;
            }
        }
    }

    public final int getSyntax() {
        // Bit 1 takes precedence over bit 4: flags 5 return 1, flags 4 return 3 and flags 0 return
        // 2.
        if ((this.flags & 1) != 0) {
            return 1;
        }
        return (this.flags & 4) == 4 ? 3 : 2;
    }
}
