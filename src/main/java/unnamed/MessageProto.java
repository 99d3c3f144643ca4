/*
 * A lite protocol-buffer message with an optional title string and an optional DetailsMessage,
 * each tracked by a presence bit. A single default instance is created and registered when the
 * class loads, and newBuilder, dynamicMethod and getDetails all fall back to it. The static
 * setters null-check the value, store it and mark its bit.
 */
package unnamed;

public final class MessageProto extends LiteMessage {
    private static final MessageProto DEFAULT_INSTANCE;
    /**
     * Bit 1 marks the title as set, and bit 2 marks the details as set.
     */
    private int presenceBits;
    private DetailsMessage details;
    /**
     * Starts at 2 at construction. Operation 2, or any unknown code, later sets it to 1 when arg
     * is non-null and to 0 otherwise.
     */
    private byte memoizedInit;
    private String title;

    static {
        MessageProto msg = new MessageProto();
        DEFAULT_INSTANCE = msg;
        LiteMessage.registerDefaultInstance(MessageProto.class, msg);
    }

    public static ParamsAdapter newBuilder() {
        // Operation code 5 yields a ParamsAdapter wrapping the default instance.
        return (ParamsAdapter) (LiteMessageBuilder) DEFAULT_INSTANCE.dynamicMethod(5, null);
    }

    public static void setTitle(MessageProto msg, String name) {
        name.getClass();
        msg.presenceBits |= 1;
        msg.title = name;
    }

    public static void setDetails(MessageProto msg, DetailsMessage val) {
        val.getClass();
        msg.details = val;
        msg.presenceBits |= 2;
    }

    // Dispatches the generated-message operations by their code.
    @Override
    public final Object dynamicMethod(int type, LiteMessage arg) {
        // Codes are shifted down by one: 1 reads memoizedInit, 2 records it, 3 builds message
        // info, 4 creates an empty message, 5 returns a builder and 6 returns the default
        // instance. Any other code behaves like 2.
        switch (type - 1) {
            case 0:
                return this.memoizedInit;

            case 1:
                if (arg == null) {
                    this.memoizedInit = 0;
                } else {
                    this.memoizedInit = 1;
                }
                return null;

            case 2:
                Object[] fields = new Object[]{"", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", fields);

            case 3:
                return new MessageProto();

            case 4:
                return new ParamsAdapter(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                if (arg == null) {
                    this.memoizedInit = 0;
                } else {
                    this.memoizedInit = 1;
                }
                return null;
        }
    }

    public MessageProto() {
        this.memoizedInit = 2;
        // The title starts as a non-null string, so getTitle never returns null.
        this.title = "";
    }

    public final DetailsMessage getDetails() {
        DetailsMessage val = this.details;
        // An unset details field reads as DetailsMessage's default instance, never as null.
        if (val == null) {
            return DetailsMessage.getDefaultInstance();
        }
        return val;
    }

    public final String getTitle() {
        return this.title;
    }
}
