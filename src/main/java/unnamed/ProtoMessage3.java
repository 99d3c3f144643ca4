/*
 * A protobuf-lite message type with two StringFieldMessage fields and two int fields. dispatch
 * answers the runtime's requests by code, returning the layout info, a new message, a builder or
 * the shared default instance.
 */
package unnamed;

public final class ProtoMessage3 extends GeneratedMessageLite {

    private static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();

    static {
        // Registering the default instance at class load lets the runtime look it up by class.
        registerDefaultInstance(ProtoMessage3.class, DEFAULT_INSTANCE);
    }

    private StringFieldMessage headerB;
    private StringFieldMessage headerA;
    private int bitField;
    private int flags;

    @Override
    public final Object dispatch(final int what) {
        // Codes are shifted down by one. Code 1 returns byte 1, code 3 the layout info, code 4 a
        // new message, code 5 a builder and code 6 the default instance.
        switch (what - 1) {
            case 0 -> {
                return (byte) 1;
            }
            case 2 -> {
                return new MessageLayoutInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "",
                                "",
                                "",
                                "",
                                FieldVerifier.INSTANCE,
                        }
                );
            }
            case 3 -> {
                return new ProtoMessage3();
            }
            case 4 -> {
                return new ProtoMessage3Builder(DEFAULT_INSTANCE);
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }
        }
        throw null;
    }
}
