/*
 * Resolves MessageInfo for message classes that extend androidx.datastore.preferences.protobuf.f,
 * with behaviour fixed by the kind chosen at construction. With kind 0, hasProvider accepts
 * exactly the classes that findProvider will try to resolve. Any other kind reports no provider,
 * and findProvider throws if it is still called.
 */
package unnamed;

public final class MessageInfoFactory2 implements ProviderRegistry {
    public static final MessageInfoFactory2 INSTANCE = new MessageInfoFactory2(0);
    public final int kind;

    public MessageInfoFactory2(int kind) {
        this.kind = kind;
    }

    @Override
    public final MessageInfo findProvider(Class cls) {
        switch (this.kind) {
            case 0:
                if (!androidx.datastore.preferences.protobuf.f.class.isAssignableFrom(cls)) {
                    throw new IllegalArgumentException("Unsupported message type: ".concat(cls.getName()));
                }
                try {
                    // Any exception from this lookup or the cast is rethrown as a RuntimeException
                    // that names the class.
                    MessageInfo messageInfo = (MessageInfo) androidx.datastore.preferences.protobuf.f.e(cls.asSubclass(androidx.datastore.preferences.protobuf.f.class)).d(3);
                    return messageInfo;
                } catch (Exception e) {
                    throw new RuntimeException("Unable to get message info for ".concat(cls.getName()), e);
                }
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }

    @Override
    public final boolean hasProvider(Class cls) {
        switch (this.kind) {
            case 0:
                return androidx.datastore.preferences.protobuf.f.class.isAssignableFrom(cls);
            default:
                return false;
        }
    }
}
