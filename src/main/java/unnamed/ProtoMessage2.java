/*
 * A message class registered with ViewRef2 that holds a version, which starts at 1, and an entries
 * list, which starts as a shared empty list. newMessage answers by number after subtracting one: 0
 * gives the byte 1, 2 the MessageInfo schema, 3 a new instance, 4 a ScopedWrapper of the default
 * instance, 5 the default instance itself and 6 the parser.
 */
package unnamed;

public final class ProtoMessage2 extends ViewRef2 {
    private static volatile MessageParser PARSER;
    /**
     * Built before the static block runs, so the registration receives a fully constructed
     * default.
     */
    private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    private int bitField;
    private int version;
    private ProtoList entries;

    static {
        ViewRef2.registerDefaultInstance(ProtoMessage2.class, ProtoMessage2.DEFAULT_INSTANCE);
    }

    public ProtoMessage2() {
        this.version = 1;
        this.entries = ObjectArrayList3.EMPTY;
    }

    @Override  // unnamed.ViewRef2
    public final Object newMessage(int v) {
        switch(v - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new MessageInfo(ProtoMessage2.DEFAULT_INSTANCE, "", new Object[]{"", "", FieldTypes.VALUE, "", FlightStatsShareRequest.class});
            }
            case 3: {
                return new ProtoMessage2();
            }
            case 4: {
                return new ScopedWrapper(ProtoMessage2.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoMessage2.DEFAULT_INSTANCE;
            }
            case 6: {
                // The volatile PARSER lets callers skip the lock once it is set. The second check
                // inside the lock stops two threads from each creating a parser.
                MessageParser parser = ProtoMessage2.PARSER;
                if(parser == null) {
                    Class lock = ProtoMessage2.class;
                    synchronized(lock) {
                        parser = ProtoMessage2.PARSER;
                        if(parser == null) {
                            parser = new DefaultMessageParser(ProtoMessage2.DEFAULT_INSTANCE);
                            ProtoMessage2.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw null;
            }
        }
    }
}
