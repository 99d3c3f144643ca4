/*
 * Holds a message description along with its raw string and object table, and decodes a leading
 * integer from the string's first chars.
 */
package unnamed;

public final class ProtoInfo {
    public final androidx.glance.appwidget.protobuf.a messageInfo;
    public final String raw;
    public final Object[] objects;
    public final int value;

    public ProtoInfo(androidx.glance.appwidget.protobuf.f messageInfo, String raw, Object[] objects) {
        this.messageInfo = messageInfo;
        this.raw = raw;
        this.objects = objects;
        // Example: chars 0xD801 then 0x0002 give 0x1801 | (2 << 13) = 22529. An empty string, or
        // one with no char below 0xD800, makes charAt throw.
        char c = raw.charAt(0);
        if (c < '\ud800') {
            this.value = c;
            return;
        }
        // Values above the surrogate range are spread over several chars, 13 bits each
        int result = c & 8191;
        int shift = 13;
        int i = 1;
        while (true) {
            int i2 = i + 1;
            char c2 = raw.charAt(i);
            if (c2 >= '\ud800') {
                result |= (c2 & 8191) << shift;
                shift += 13;
                i = i2;
            } else {
                this.value = result | (c2 << shift);
                return;
            }
        }
    }

    public final int getFieldCategory() {
        // Bit 0 set gives 1, otherwise bit 2 gives 3, otherwise 2; for example 5 gives 1, 4 gives
        // 3 and 0 gives 2.
        if ((this.value & 1) != 0) {
            return 1;
        }
        return (this.value & 4) == 4 ? 3 : 2;
    }
}
