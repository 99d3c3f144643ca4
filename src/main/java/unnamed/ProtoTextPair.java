/*
 * A protobuf-lite message with two string fields, key_ and value_, which both default to empty,
 * plus a bit field. When the class loads it creates its default instance and registers it.
 * dynamicMethod answers numbered requests with a byte 1, a MessageInfo, a new instance, a
 * ScopedWrapper around the default, the default instance itself, or a shared parser created on
 * first use.
 */
package unnamed;

public final class ProtoTextPair extends ViewRef2 {
    private static final ProtoTextPair DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField;
    private String key_ = "";
    private String value_ = "";

    static {
        ProtoTextPair protoTextPair = new ProtoTextPair();
        DEFAULT_INSTANCE = protoTextPair;
        ViewRef2.registerDefaultInstance(ProtoTextPair.class, protoTextPair);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The code is shifted down by one, so code 1 reaches case 0 and code 7 reaches case 6.
        // Code 2 and any other unlisted code fall to the default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                ProtoTextPair protoTextPair = DEFAULT_INSTANCE;
                return new MessageInfo(protoTextPair, "", objArr);
            case 3:
                return new ProtoTextPair();
            case 4:
                return new ScopedWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER field. The second read inside the
                // lock picks up a parser that another thread has just stored, so only one parser
                // is created.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoTextPair.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // throw null raises a NullPointerException for unsupported codes.
                throw null;
        }
    }
}
