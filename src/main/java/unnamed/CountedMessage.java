/*
 * Holds a small message with a title, a count and two flags, registered as the default instance of
 * its type when the class loads. bitField0_ tracks which fields are set, one bit per field.
 * dynamicMethod answers the framework's requests by code for metadata, new instances, builders,
 * the default instance and a shared parser.
 */
package unnamed;

public final class CountedMessage extends ViewRef2 {
    private static volatile MessageParser PARSER;
    private static final CountedMessage DEFAULT_INSTANCE = new CountedMessage();
    private int bitField0_;
    private boolean isActive_;
    private boolean isEnabled_;
    private int count_;
    private String title_ = "";

    static {
        ViewRef2.registerDefaultInstance(CountedMessage.class, DEFAULT_INSTANCE);
    }

    public final int getCount() {
        return this.count_;
    }

    public final void setTitle(String str) {
        // Forces a NullPointerException on a null title before the presence bit is set.
        str.getClass();
        // Bit 1 marks the title as set; hasExtra and hasCount read bits 4 and 8.
        this.bitField0_ |= 1;
        this.title_ = str;
    }

    @Override // unnamed.ViewRef2
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                // Unsupported request codes, including 2, end in a NullPointerException from throw
                // null.
                throw null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new CountedMessage();
            case 4:
                return new CountedMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created once with double-checked locking; PARSER is volatile, so
                // other threads see it fully built.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CountedMessage.class) {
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

    public final String getTitle() {
        return this.title_;
    }

    public final boolean hasTitle() {
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean isActive() {
        return this.isActive_;
    }

    public final boolean hasExtra() {
        return (this.bitField0_ & 4) != 0;
    }

    public final boolean isEnabled() {
        return this.isEnabled_;
    }

    public final boolean hasCount() {
        return (this.bitField0_ & 8) != 0;
    }

}
