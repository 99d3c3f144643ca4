/*
 * Message type whose single dispatch method answers numbered requests from the ViewRef2 base. It
 * can return a marker byte, schema info, a new instance, a wrapper around the default instance,
 * the default instance itself, or a lazily created parser. The static block creates and registers
 * the default instance when the class initializes, so any later dispatch call can return it. Text
 * and action start as empty strings rather than null.
 */
package unnamed;

public final class ContentStateMessage extends ViewRef2 {
    private int bitField;
    private SubMessage subMessage;
    private String text = "";
    private String action = "";

    @Override
    public final Object dispatchByMethod(int methodId) {
        // Method codes start at 1
        switch (methodId - 1) {
            case 0:
                return (byte) 1;

            case 2: {
                Object[] objectsInfo = {
                        "",
                        "",
                        "",
                        ""
                };
                String structureInfo =
                        "";
                // Schema info is built from the encoded structure string plus its object table,
                // tied to the shared default instance.
                return new MessageInfo(DEFAULT_INSTANCE, structureInfo, objectsInfo);
            }

            case 3:
                return new ContentStateMessage();

            case 4:
                return new ScopedWrapper(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6: {
                // Double-checked locking: parser is volatile, so this unlocked read sees either
                // null or a fully built parser, and the second read under the class lock stops two
                // threads from each creating one.
                Parser p = parser;
                if (p == null) {
                    synchronized (ContentStateMessage.class) {
                        p = parser;
                        if (p == null) {
                            p = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            parser = p;
                        }
                    }
                }
                return p;
            }

            default:
                throw null;
        }
    }

    private static final ContentStateMessage DEFAULT_INSTANCE;
    private static volatile Parser parser;

    static {
        DEFAULT_INSTANCE = new ContentStateMessage();
        ViewRef2.registerDefaultInstance(ContentStateMessage.class, DEFAULT_INSTANCE);
    }
}
