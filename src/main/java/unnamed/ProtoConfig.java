/*
 * Holds a message with two integer settings, registered as the default instance of its type when
 * the class loads. dynamicMethod answers framework requests by code. The two getters turn the
 * stored raw numbers into values through MiscUtils.mapPriorityIndex and never return 0.
 */
package unnamed;

public final class ProtoConfig extends ViewRef2 {
    private static volatile MessageParser PARSER;
    private static final ProtoConfig DEFAULT_INSTANCE = new ProtoConfig();
    private int bitField0_;
    private int intervalMs_;
    private int windowMs_;

    static {
        ViewRef2.registerDefaultInstance(ProtoConfig.class, DEFAULT_INSTANCE);
    }

    @Override // unnamed.ViewRef2
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // One shared enum verifier is passed for both stored fields in the message info.
                EnumVerifier verifier = EnumVerifier.DEFAULT;
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", verifier, "", verifier});
            case 3:
                return new ProtoConfig();
            case 4:
                return new ScopedWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Builds one parser lazily under the class lock; the volatile field lets later
                // callers skip the lock.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    public final int getIntervalMillis() {
        int mapPriorityIndex = MiscUtils.mapPriorityIndex(this.intervalMs_);
        // A mapped result of 0 is replaced by 1, so a raw value that maps to 0 reads as 1, while
        // any other result, say 3, passes through.
        return mapPriorityIndex == 0 ? 1 : mapPriorityIndex;
    }

    public final int getWindowMillis() {
        int mapPriorityIndex = MiscUtils.mapPriorityIndex(this.windowMs_);
        return mapPriorityIndex == 0 ? 1 : mapPriorityIndex;
    }

}
