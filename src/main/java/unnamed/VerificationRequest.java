/*
 * Message type with a bit field, a repeated entries list, a token string and a revision number. A
 * default instance is created and registered with GeneratedMessageLite at class load, and
 * dispatchMethod answers numbered requests with that instance, new instances or message info built
 * from it.
 */
package unnamed;

public final class VerificationRequest extends GeneratedMessageLite {
    private int bitField;
    private RepeatedList entries = EmptyLists.empty();
    private static final VerificationRequest DEFAULT_INSTANCE = new VerificationRequest();
    private String token = "";
    private int revision;

    static {
        GeneratedMessageLite.registerDefaultInstance(VerificationRequest.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatchMethod(int method) {
        // After subtracting one: 0 gives byte 1, 2 a RawMessageInfo, 3 a new instance, 4 a
        // StubMessageInfo, 5 the default; other numbers throw NullPointerException via throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", ""};
                VerificationRequest defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            case 3:
                return new VerificationRequest();
            case 4:
                return new StubMessageInfo(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
