/*
 * A Protocol Buffers lite message holding one presence bit and an int kind, with a shared default
 * instance created once when the class loads.
 */
package unnamed;

public final class ProtoMessage4 extends GeneratedMessageLite {
    private static final ProtoMessage4 DEFAULT_INSTANCE;
    private int bitField0;
    private int kind;

    static {
        ProtoMessage4 messageLite = new ProtoMessage4();
        DEFAULT_INSTANCE = messageLite;
        GeneratedMessageLite.f(ProtoMessage4.class, messageLite);
    }

    public static ProtoMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessage4Builder newBuilder() {
        ProtoMessage4 instance = DEFAULT_INSTANCE;
        return (ProtoMessage4Builder) instance.k();
    }

    /**
     * Stores i minus 1 and sets presence bit 1; setKind(obj, 3) stores 2.
     */
    public static void setKind(ProtoMessage4 obj, int i) {
        obj.kind = i - 1;
        obj.bitField0 |= 1;
    }

    /**
     * Ordinal 0 returns 1, 2 returns the message info, 3 a new instance, 4 a new builder and 5 the
     * default instance. Ordinal 1, 6 or any other value throws NullPointerException.
     */
    @Override
    public final Object j(int i) {
        int ordinal = i - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoFieldRegistry.verifier});
        }
        if (ordinal != 3) {
            if (ordinal == 4) {
                return new ProtoMessage4Builder();
            }
            if (ordinal != 5) {
                throw null;
            }
            return DEFAULT_INSTANCE;
        }
        return new ProtoMessage4();
    }
}
