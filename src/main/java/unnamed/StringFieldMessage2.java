/*
 * A message type with a boolean, a list and a string field, of which only the string is exposed
 * here, through getText. The static block creates the default instance and registers it with
 * ViewRef2. handleMethod then serves that instance, new instances, builders, schema info and a
 * parser that is created once, on demand.
 */
package unnamed;

public final class StringFieldMessage2 extends ViewRef2 {
    private static final StringFieldMessage2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField;
    private boolean field5_;
    /**
     * The list starts as the shared empty list and the string as empty, so a message with nothing
     * set reads as empty rather than null.
     */
    private IndexedList field4_ = ObjectArrayList3.EMPTY;
    private String field2_ = "";

    static {
        StringFieldMessage2 messageLite = new StringFieldMessage2();
        DEFAULT_INSTANCE = messageLite;
        ViewRef2.registerDefault(StringFieldMessage2.class, messageLite);
    }

    // Dispatches on the generated-message method selector.
    @Override
    public final Object handleMethod(int i) {
        MessageParser parser;
        // The selector is shifted down by one: selector 1 returns the byte 1, 3 returns the schema
        // info, 4 a new instance, 5 a builder, 6 the default instance and 7 the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ElementType.class, ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new StringFieldMessage2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it, so only one parser is created and stored even when several
                // threads arrive together.
                parser = PARSER;
                if (parser == null) {
                    Class<StringFieldMessage2> cls = StringFieldMessage2.class;
                    synchronized (cls) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultMessageParser created = new DefaultMessageParser(DEFAULT_INSTANCE);
                            PARSER = created;
                            parser = created;
                        }
                    }
                    break;
                }
                break;
            default:
                throw null;
        }
        return parser;
    }

    public final String getText() {
        return this.field2_;
    }
}
