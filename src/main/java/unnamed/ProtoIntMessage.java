/*
 * Lite message type with a shared default instance registered at class load and returned by both
 * static getters. dispatch maps 1 to byte 1, 3 to schema info whose third object is
 * ProtoFieldRegistry.fields, 4 to a new instance, 5 to StubMessageInfo(7), and 6 to the default
 * instance.
 */
package unnamed;

public final class ProtoIntMessage extends LiteMessage {
    private int index;
    private int count;

    private static final ProtoIntMessage defaultInstance;

    static {
        ProtoIntMessage instance = new ProtoIntMessage();
        defaultInstance = instance;
        LiteMessage.registerDefaultInstance(ProtoIntMessage.class, instance);
    }

    public static ProtoIntMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static ProtoIntMessage getSharedInstance() {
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
                objects[2] = ProtoFieldRegistry.fields;
                return new MessageSchemaInfo(defaultInstance, "", objects);
            case 3:
                return new ProtoIntMessage();
            case 4:
                return new StubMessageInfo(7);
            case 5:
                return defaultInstance;
            default:
                // Other numbers, 2 included, raise a NullPointerException through throw null.
                throw null;
        }
    }
}
