/*
 * Holds a message's default instance, info string and object table, decoding a flags int from the
 * leading chars of info; getSyntax reads bits of those flags.
 */
package unnamed;

public final class MessageInfo {
    public final ProtoMessage defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public MessageInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // The flags are packed into the leading chars, 13 bits per char while the char is at or above 0xD800.
        char cCharAt = info.charAt(0);
        if (cCharAt < 55296) {
            this.flags = cCharAt;
            return;
        }
        int i = cCharAt & 8191;
        int i2 = 1;
        int i3 = 13;
        while (true) {
            int i4 = i2 + 1;
            char cCharAt2 = info.charAt(i2);
            if (cCharAt2 < 55296) {
                // The final char is shifted in unmasked: for chars 0xE001 then 0x0002, flags = 1 |
                // (2 << 13) = 16385.
                this.flags = i | (cCharAt2 << i3);
                return;
            } else {
                i |= (cCharAt2 & 8191) << i3;
                i3 += 13;
                i2 = i4;
            }
        }
    }

    public final int getSyntax() {
        int i = this.flags;
        // Bit 0 wins: flags 5 give 1, flags 4 give 3, flags 0 give 2.
        if ((i & 1) != 0) {
            return 1;
        }
        return (i & 4) == 4 ? 3 : 2;
    }
}
