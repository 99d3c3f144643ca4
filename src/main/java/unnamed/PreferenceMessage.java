/*
 * Message with a label, a code, an active flag and a timestamp. Each setter also sets its own bit
 * in presenceBits: 1, 2, 4 or 8. A default instance is registered with ViewRef2 at class load and
 * backs newBuilder.
 */
package unnamed;

public final class PreferenceMessage extends ViewRef2 {
    private static volatile Parser cachedParser;
    private static final PreferenceMessage defaultInstance = new PreferenceMessage();
    private int presenceBits;
    private boolean active;
    private long timestampMillis;
    private String label = "";
    private String code = "";

    static {
        ViewRef2.register(PreferenceMessage.class, defaultInstance);
    }

    public static PreferenceMessageBuilder newBuilder() {
        return (PreferenceMessageBuilder) defaultInstance.createBuilder();
    }

    @Override
    public final Object handleMethod(int methodToInvoke) {
        // The switch uses methodToInvoke minus 1. Argument 1 returns the byte 1, 3 a MessageInfo,
        // 4 a new instance, 5 a builder, 6 the default instance and 7 the parser. Argument 2 or
        // any other value reaches default, where throw null raises NullPointerException.
        switch(methodToInvoke - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new MessageInfo(defaultInstance, "", new Object[]{"", "", "", "", ""});
            }
            case 3: {
                return new PreferenceMessage();
            }
            case 4: {
                return new PreferenceMessageBuilder(defaultInstance);
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                // The field is checked once without the lock and again inside it, so concurrent
                // callers create only one LiteParser, and the volatile field publishes it to every
                // thread.
                Parser p = PreferenceMessage.cachedParser;
                if(p == null) {
                    synchronized(PreferenceMessage.class) {
                        p = PreferenceMessage.cachedParser;
                        if(p == null) {
                            p = new LiteParser(PreferenceMessage.defaultInstance);
                            PreferenceMessage.cachedParser = p;
                        }
                    }
                }
                return p;
            }
            default: {
                throw null;
            }
        }
    }

    public final void setLabel(String v) {
        presenceBits |= 1;
        label = v;
    }

    public final void setActive() {
        presenceBits |= 2;
        active = true;
    }

    public final void setCode(String v) {
        presenceBits |= 4;
        code = v;
    }

    public final void setTimestampMillis(long v) {
        presenceBits |= 8;
        timestampMillis = v;
    }
}
