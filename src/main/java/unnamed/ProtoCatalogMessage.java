/*
 * Provides a protobuf-style message with one list field, items, which starts as a shared empty
 * list. dynamicMethod answers the base class's numbered requests: an initialization byte, message
 * info, a new instance, a builder, the default instance and a lazily created parser.
 */
package unnamed;

public final class ProtoCatalogMessage extends ViewRef2
{
    /**
     * Volatile, so the double-checked creation in dynamicMethod publishes a fully built parser to
     * other threads.
     */
    private static volatile MessageParser PARSER;
    private static final ProtoCatalogMessage DEFAULT_INSTANCE;
    private IndexedList items;
    
    static {
        DEFAULT_INSTANCE = new ProtoCatalogMessage();
        // Registers the default instance with the base class when this class loads.
        ViewRef2.registerDefault(ProtoCatalogMessage.class, ProtoCatalogMessage.DEFAULT_INSTANCE);
    }
    
    public ProtoCatalogMessage() {
        this.items = ObjectArrayList3.EMPTY;
    }
    
    @Override
    public final Object dynamicMethod(final int n) {
        // Request numbers are shifted down by one. For example, 7 becomes 6 and returns the
        // parser, and 1 becomes 0 and returns the byte 1.
        final int n2 = n - 1;
        switch (n2) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                final Object[] objects = { "" };
                return new MessageInfo(ProtoCatalogMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ProtoCatalogMessage();
            }
            case 4: {
                return new ScopedWrapper(ProtoCatalogMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoCatalogMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                final MessageParser parser = ProtoCatalogMessage.PARSER;
                if (parser == null) {
                    MessageParser created;
                    // Locks on the class and reads PARSER again, so concurrent first calls create
                    // at most one parser.
                    synchronized (ProtoCatalogMessage.class) {
                        created = ProtoCatalogMessage.PARSER;
                        if (created == null) {
                            created = new DefaultParser(ProtoCatalogMessage.DEFAULT_INSTANCE);
                            ProtoCatalogMessage.PARSER = created;
                        }
                    }
                    return created;
                }
                return parser;
            }
            default: {
                // Unlisted request numbers throw NullPointerException here; for example, 2 becomes
                // 1, which has no case.
                throw null;
            }
        }
    }
}
