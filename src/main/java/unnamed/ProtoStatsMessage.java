/*
 * A message type with a label, a long value and a bit field. A single default instance is created
 * when the class loads and is registered with ViewRef2. dynamicMethod maps an int code to one of
 * several results: a byte marker, message info built from the default instance, a new empty
 * instance, a wrapper around the default, the default itself, or a parser created lazily and
 * shared by all callers.
 */
package unnamed;

public final class ProtoStatsMessage extends ViewRef2 {

    private int bitField0;
    private String label = "";
    private long value;

    private static final ProtoStatsMessage DEFAULT_INSTANCE;

    private static volatile MessageParser PARSER;

    public final String getLabel() {
        return this.label;
    }

    public final long getValue() {
        return this.value;
    }

    @Override
    public final Object dynamicMethod(int which) {
        Object object;
        switch (which) {
            case 1:
                // Code 1 returns the boxed byte 1.
                object = (byte) 1;
                break;
            case 3:
                String[] strings = { "", "", "" };
                String hexString = "";
                ProtoStatsMessage receiver = DEFAULT_INSTANCE;
                // Code 3 builds a new MessageInfo from the default instance and the two string
                // arguments on every call.
                object = new MessageInfo(receiver, hexString, strings);
                break;
            case 4:
                object = new ProtoStatsMessage();
                break;
            case 5:
                object = new ScopedWrapper(DEFAULT_INSTANCE);
                break;
            case 6:
                object = DEFAULT_INSTANCE;
                break;
            case 7: {
                // Double-checked creation. The volatile field is read once; only when it is null
                // does the code lock the class, read again and create a ParserImpl if it is still
                // null. Concurrent first calls therefore end up sharing one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    MessageParser created;
                    synchronized (ProtoStatsMessage.class) {
                        created = PARSER;
                        if (created == null) {
                            created = new ParserImpl(ProtoStatsMessage.DEFAULT_INSTANCE);
                            PARSER = created;
                        }
                    }
                    object = created;
                } else {
                    object = parser;
                }
                break;
            }
            default:
                // Any code not listed, such as 0, 2 or 8, throws a NullPointerException.
                throw null;
        }

        return object;
    }

    static {
        // Runs once per class load. Code 6 and getDefaultInstance both return this same object.
        ProtoStatsMessage instance = new ProtoStatsMessage();
        DEFAULT_INSTANCE = instance;
        ViewRef2.registerDefaultInstance(ProtoStatsMessage.class, instance);
    }

    public static ProtoStatsMessage getDefaultInstance() {
        return ProtoStatsMessage.DEFAULT_INSTANCE;
    }
}
