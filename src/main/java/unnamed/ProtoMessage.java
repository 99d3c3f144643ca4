/*
 * A protobuf-lite message holding an int status and an ial payload, with presence bits in
 * bitField0. A single default instance is registered with the runtime at class load and backs
 * newBuilder and getDefaultInstance. The runtime reaches the rest through c.
 */
package unnamed;

public final class ProtoMessage extends oml {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitField0;
    private ial payload;
    private byte memoizedIsInitialized = 2;
    private int status;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        h(ProtoMessage.class, protoMessage);
        DEFAULT_INSTANCE = protoMessage;
    }

    public ProtoMessage() {
        status = 1;
    }

    public static nem newBuilder() {
        return (nem) DEFAULT_INSTANCE.c(5, null);
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setPayload(ial value, ProtoMessage dest) {
        dest.payload = value;
        // Bit 2 marks the payload as set; setStatus uses bit 1.
        dest.bitField0 |= 2;
    }

    public static void setStatus(ProtoMessage dest, int status) {
        dest.status = status;
        dest.bitField0 |= 1;
    }

    // Protobuf-lite runtime operations, selected by method index
    @Override
    public final Object c(int mode, oml other) {
        // Modes are shifted down by one. Mode 5, used by newBuilder, reaches case 4 and returns a
        // new builder. Mode 2 falls to default and records whether other was non-null.
        switch (mode - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return new frl(DEFAULT_INSTANCE, "", new Object[]{"", "", a8l.a, ""});
            case 3:
                return new ProtoMessage();
            case 4:
                return new nem(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                memoizedIsInitialized = other == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public final ial getPayload() {
        ial defaultInstance = this.payload;
        // An unset payload reads as ial.z() instead of null.
        if (defaultInstance == null)
            return ial.z();
        return defaultInstance;
    }

    public final int getStatus() {
        int result = q4h.x(status);
        // A result of 0 from q4h.x is reported as 1, the same value the constructor starts status
        // with.
        if (result == 0)
            return 1;
        return result;
    }
}
