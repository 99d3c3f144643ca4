/*
 * Protobuf-lite message with one string field, text_, which defaults to empty. A shared default
 * instance is created and registered when the class loads.
 */
package unnamed;

public final class StringFieldMessage extends GeneratedMessageLite {
    private static final StringFieldMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private String text_ = "";

    static {
        StringFieldMessage stringFieldMessage = new StringFieldMessage();
        DEFAULT_INSTANCE = stringFieldMessage;
        GeneratedMessageLite.registerDefaultInstance(StringFieldMessage.class, stringFieldMessage);
    }

    @Override
    public final Object handleMethod(int i) {
        // Dispatches on i - 1. An i of 1 gives byte 1, 3 gives message info built on the default,
        // 4 a new instance, 5 a StubMessageInfo and 6 the default. Any other i, including 2,
        // throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", ""};
                StringFieldMessage stringFieldMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(stringFieldMessage, "", fields);
            case 3:
                return new StringFieldMessage();
            case 4:
                return new StubMessageInfo(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
