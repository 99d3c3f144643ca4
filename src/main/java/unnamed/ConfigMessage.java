/*
 * Message class with two int fields, status and type, whose presence is recorded in bitField0. A
 * static default instance is registered with WrappedBuffer. dynamicMethod hands out that instance,
 * new instances, builders, message info or a lazily created parser, chosen by operation number.
 */
package unnamed;

public final  class ConfigMessage extends WrappedBuffer {
    private static final ConfigMessage DEFAULT_INSTANCE;
    static {
        ConfigMessage configresponse = new ConfigMessage();
        DEFAULT_INSTANCE = configresponse;
        WrappedBuffer.registerDefaultInstance(ConfigMessage.class, configresponse);
    }
    private int bitField0;
    private int status;
    private int type;

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The switch runs on i - 1. Values of i from 1 to 7 map to: byte 1, (none), message info,
        // new instance, builder, default instance, parser. Any other value, i = 2 included,
        // reaches throw null, which throws NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                ConfigMessage llConfigResponse = DEFAULT_INSTANCE;
                return new MessageInfo(llConfigResponse, "", objArr);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser defaultInstanceBasedParser = PARSER;
                if (defaultInstanceBasedParser != null) {
                    return defaultInstanceBasedParser;
                }
                // Double-checked locking on the volatile PARSER makes concurrent first callers
                // share a single ParserImpl.
                synchronized (ConfigMessage.class) {
                    if (PARSER == null) {
                        PARSER = new ParserImpl(DEFAULT_INSTANCE);
                    }
                    defaultInstanceBasedParser = PARSER;
                }
                return defaultInstanceBasedParser;
            default:
                throw null;
        }
    }

    public final void setStatus(int index) {
        // Stores the index minus 2, so setStatus(5) stores 3. Bit 1 of bitField0 marks status as
        // set.
        this.status = index-2;
        this.bitField0 |= 1;
    }

    public final void setType(int index) {
        // An index of 1 is rejected. Any other index is stored minus 2, so setType(2) stores 0,
        // and bit 2 marks type as set.
        if (index == 1) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        this.type = index-2;
        this.bitField0 |= 2;
    }


    /**
     * Volatile, so a parser published inside the lock is seen by threads that take the fast path
     * without locking.
     */
    private static volatile Parser PARSER;

}
