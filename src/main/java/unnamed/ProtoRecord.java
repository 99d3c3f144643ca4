/*
 * Message class with two optional fields, an int count and a long millisecond timestamp. Their
 * presence is tracked in bits 1 and 2 of bitField0. dispatch answers the runtime's numbered
 * requests: the initialised flag, schema info, a new instance, a builder, the shared default
 * instance and a lazily built parser. The static block creates the default instance and registers
 * it with ViewRef2, so builders and the parser always start from it.
 */
package unnamed;

public final class ProtoRecord extends ViewRef2 {
    private int bitField0;
    private int count;
    private long timestampMillis;
    private static final ProtoRecord DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    @Override
    public final Object dispatch(int methodToInvoke) {
        // Requests are counted from 1, so case 0 answers request 1 and case 6 answers request 7.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                ProtoRecord protoRecord2 = DEFAULT_INSTANCE;
                return new MessageInfo(protoRecord2, "", objArr);
            case 3:
                return new ProtoRecord();
            case 4:
                // Builders start from the shared default instance.
                return new ProtoRecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Parser is created lazily with double-checked locking
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    /**
     * Only setCount sets this bit. While it is clear, getCount returns the field's default of 0.
     */
    public final boolean hasCount() {
        return (this.bitField0 & 1) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean hasTimestampMillis() {
        return (this.bitField0 & 2) != 0;
    }

    public final long getTimestampMillis() {
        return this.timestampMillis;
    }

    public static ProtoRecordBuilder newBuilder() {
        return (ProtoRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        // Runs once at class load, before dispatch or newBuilder can read DEFAULT_INSTANCE.
        ProtoRecord protoRecord = new ProtoRecord();
        DEFAULT_INSTANCE = protoRecord;
        ViewRef2.registerDefault(ProtoRecord.class, protoRecord);
    }

    public final void setCount(int i) {
        // Setting a value marks the field present, and this class never clears the bit again.
        this.bitField0 |= 1;
        this.count = i;
    }

    public final void setTimestampMillis(long j) {
        this.bitField0 |= 2;
        this.timestampMillis = j;
    }
}
