/*
 * Protocol-buffer lite message carrying a name, a label and a ConfigMessage payload. Each setter
 * records presence in bitField0: name 1, payload 2, label 4. The shared default instance,
 * registered once in the static block, backs the builder, the parser and the message-info requests
 * that the selector switch answers.
 */
package unnamed;

public final class PublicTransportMessage extends GeneratedMessageLite {
    private int bitField0;
    private ConfigMessage payload;
    private String name = "";
    private String label = "";

    private static final PublicTransportMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    public static ContextWrapperFactory newBuilder() {
        return (ContextWrapperFactory) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object t(int methodToInvoke) {
        // Selector 1 reports initialized as byte 1 and 3 yields the message info. 4 creates an
        // empty message, 5 a builder, 6 returns the default instance and 7 the parser.
        switch (methodToInvoke - 1) {
            case 0: return (byte) 1;
            case 2: return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3: return new PublicTransportMessage();
            case 4: return new ContextWrapperFactory(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            case 6: {
                // PARSER is volatile and checked again under the class lock, so concurrent first
                // calls create only one parser.
                Parser existing = PARSER;
                if (existing == null) {
                    synchronized (PublicTransportMessage.class) {
                        existing = PARSER;
                        if (existing == null) {
                            existing = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = existing;
                        }
                    }
                }
                return existing;
            }
            default:
                throw null;
        }
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String str) {
        // getClass throws NullPointerException on null, so a null name is rejected before any bit
        // is set.
        str.getClass();
        this.bitField0 |= 1;
        this.name = str;
    }

    public final void setPayload(ConfigMessage configMessage) {
        this.payload = configMessage;
        // Unlike name and label, the payload is stored without a null check.
        this.bitField0 |= 2;
    }

    public final void setLabel(String str) {
        str.getClass();
        this.bitField0 |= 4;
        this.label = str;
    }

    static {
        PublicTransportMessage msg = new PublicTransportMessage();
        DEFAULT_INSTANCE = msg;
        GeneratedMessageLite.registerDefaultInstance(PublicTransportMessage.class, msg);
    }
}
