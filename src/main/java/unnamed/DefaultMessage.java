package unnamed;

public final class DefaultMessage extends jul {

    private static final DefaultMessage DEFAULT_INSTANCE;

    static {
        DefaultMessage defaultInstance = new DefaultMessage();
        DEFAULT_INSTANCE = defaultInstance;

        jul.f(DefaultMessage.class, defaultInstance);
    }

    public static DefaultMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DefaultMessage getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object j(int operationCode) {
        switch (operationCode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new rxl(DEFAULT_INSTANCE, "\u0004\0", null);
            case 3:
                return new DefaultMessage();
            case 4:
                return new StubMessageInfo(2);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
