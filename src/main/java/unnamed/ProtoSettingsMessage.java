/*
 * A lite protocol-buffer style message with two enum fields, mode and type. Each field is stored
 * as a raw number, and a bit field records which ones have been set. One default instance is
 * created and registered statically. dynamicMethod answers runtime requests by method code. The
 * getters map stored numbers to 1-based codes, and the setters store the code minus one.
 */
package unnamed;

public final class ProtoSettingsMessage extends ViewRef2 {
    private static final ProtoSettingsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    private int bitField0_;
    private int modeValue;
    private int typeValue;

    static {
        ProtoSettingsMessage defaultInstance = new ProtoSettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ViewRef2.registerDefaultInstance(ProtoSettingsMessage.class, defaultInstance);
    }

    /**
     * Returns a new PositionUpdater builder created from the default instance, not the default
     * instance itself.
     */
    public static PositionUpdater getDefaultInstance() {
        return (PositionUpdater) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // unnamed.ViewRef2
    public final Object dynamicMethod(int i) {
        // Codes are shifted down by one. Code 1 returns byte 1, 3 the message info, 4 a fresh
        // message, 5 a builder, 6 the default instance and 7 the shared parser.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            if (i2 != 6) {
                                throw null;
                            }
                            MessageParser parser = PARSER;
                            // Double-checked locking on the volatile PARSER means at most one
                            // parser is created and published, even with concurrent callers.
                            if (parser == null) {
                                synchronized (ProtoSettingsMessage.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new PositionUpdater(DEFAULT_INSTANCE);
                }
                return new ProtoSettingsMessage();
            }
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.modeVerifier, "", EnumVerifiers.typeVerifier});
        }
        return (byte) 1;
    }

    public final int getMode() {
        int i = this.modeValue;
        int i2 = 1;
        if (i != 0) {
            i2 = 2;
            if (i != 1) {
                i2 = 3;
                if (i != 2) {
                    i2 = 4;
                    if (i != 3) {
                        if (i != 4) {
                            i2 = 0;
                        } else {
                            i2 = 5;
                        }
                    }
                }
            }
        }
        // Stored values 0 to 4 map to 1 to 5, and any other value falls back to 1. For example,
        // modeValue 3 gives 4, and modeValue 9 gives 1.
        return i2 == 0 ? 1 : i2;
    }

    public final int getType() {
        int i = this.typeValue;
        int i2 = 1;
        if (i != 0) {
            i2 = 2;
            if (i != 1) {
                // Stored 0, 1 and 2 map to 1, 2 and 3, and any other value becomes 0, which is
                // returned as 1.
                i2 = i != 2 ? 0 : 3;
            }
        }
        return i2 == 0 ? 1 : i2;
    }

    public final void setMode(int i) {
        // Stores the code minus one and sets presence bit 0. For example, setMode(4) stores 3,
        // which getMode reads back as 4.
        this.modeValue = i - 1;
        this.bitField0_ |= 1;
    }

    public final void setType(int i) {
        this.typeValue = i - 1;
        // Uses presence bit 1, which keeps the type flag separate from the mode flag.
        this.bitField0_ |= 2;
    }
}
