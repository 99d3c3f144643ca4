/*
 * Protobuf-lite style message with seven boolean options; each setter also records its field as
 * present in a bit mask. The static block registers the shared default instance. newBuilder and
 * the dynamicMethod dispatcher use that instance to create builders, fresh instances and the
 * parser.
 */
package unnamed;

public final class ProtoOptions2 extends ViewRef2 {
    private static volatile Parser PARSER;
    private static final ProtoOptions2 DEFAULT_INSTANCE = new ProtoOptions2();
    /**
     * Presence bits: flag1 is bit 1, flag2 is bit 2, and so on up to flag7 at bit 64.
     */
    private int bitField0;
    private boolean flag1;
    private boolean flag2;
    private boolean flag3;
    private boolean flag4;
    private boolean flag5;
    private boolean flag6;
    private boolean flag7;

    static {
        ViewRef2.registerDefaultInstance(ProtoOptions2.class, DEFAULT_INSTANCE);
    }

    public static SettingsToggles newBuilder() {
        return (SettingsToggles) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoOptions2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean getFlag7() {
        return this.flag7;
    }

    public final void setFlag1(boolean z) {
        // Setting a value marks it present even when the value is false; for example,
        // setFlag3(false) then setFlag7(true) leaves bitField0 at 4 | 64 = 68.
        this.bitField0 |= 1;
        this.flag1 = z;
    }

    public final void setFlag2(boolean z) {
        this.bitField0 |= 2;
        this.flag2 = z;
    }

    public final void setFlag3(boolean z) {
        this.bitField0 |= 4;
        this.flag3 = z;
    }

    public final void setFlag4(boolean z) {
        this.bitField0 |= 8;
        this.flag4 = z;
    }

    public final void setFlag5(boolean z) {
        this.bitField0 |= 16;
        this.flag5 = z;
    }

    public final void setFlag6(boolean z) {
        this.bitField0 |= 32;
        this.flag6 = z;
    }

    public final void setFlag7(boolean z) {
        this.bitField0 |= 64;
        this.flag7 = z;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Shifting by one turns codes 1 to 7 into 0 to 6. Code 1 returns byte 1, 3 returns the
        // message info, 4 a new empty message, 5 a builder, 6 the default instance and 7 the
        // parser. Any other code, 2 included, reaches throw null and so throws
        // NullPointerException.
        int i2 = i - 1;
        Parser parser;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            if (i2 == 6) {
                                Parser parser2 = PARSER;
                                if (parser2 == null) {
                                    // Double-checked locking on the volatile field ensures only
                                    // one parser is created, even when first calls happen
                                    // concurrently.
                                    synchronized (ProtoOptions2.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new DefaultParser(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                    return parser;
                                }
                                return parser2;
                            }
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new SettingsToggles(DEFAULT_INSTANCE);
                }
                return new ProtoOptions2();
            }
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
        }
        return (byte) 1;
    }

    public final boolean getFlag1() {
        return this.flag1;
    }

    public final boolean getFlag2() {
        return this.flag2;
    }

    public final boolean getFlag3() {
        return this.flag3;
    }

    public final boolean getFlag4() {
        return this.flag4;
    }

    public final boolean getFlag5() {
        return this.flag5;
    }

    public final boolean getFlag6() {
        return this.flag6;
    }
}
