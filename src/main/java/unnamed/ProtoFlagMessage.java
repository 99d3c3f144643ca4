/*
 * Lite message type with a shared default instance registered at class load. dispatch answers
 * requests by number: 1 returns byte 1, 3 returns schema info over the default instance, 4 a new
 * instance, 5 a StubMessageInfo(4), and 6 the default instance.
 */
package unnamed;

public final class ProtoFlagMessage extends LiteMessage {
    private int count;
    private boolean enabled;
    private boolean active;

    private static final ProtoFlagMessage defaultInstance;

    static {
        ProtoFlagMessage instance = new ProtoFlagMessage();
        defaultInstance = instance;
        LiteMessage.registerDefaultInstance(ProtoFlagMessage.class, instance);
    }

    public static ProtoFlagMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dispatch(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[3];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                return new MessageSchemaInfo(defaultInstance, "", objects);
            case 3:
                return new ProtoFlagMessage();
            case 4:
                return new StubMessageInfo(4);
            case 5:
                return defaultInstance;
            default:
                // Any other number, including 2, ends in a NullPointerException from throw null.
                throw null;
        }
    }
}
