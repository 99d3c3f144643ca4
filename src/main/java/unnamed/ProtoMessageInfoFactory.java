/*
 * Supplies protobuf-lite message schema info for a class, with behaviour chosen by the kind field.
 * With kind 0, the value used by the shared INSTANCE, it accepts only GeneratedMessageLite
 * subclasses and reads the info from each type's default instance. Any other kind supports
 * nothing. Call isSupported before messageInfoFor, because messageInfoFor throws for unsupported
 * types.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessageInfoFactory implements MessageInfoFactory {
    public static final ProtoMessageInfoFactory INSTANCE = new ProtoMessageInfoFactory(0);

    public final int kind;

    public ProtoMessageInfoFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final MessageInfo messageInfoFor(Class messageType) {
        switch (this.kind) {
            case 0:
                if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                    try {
                        // The default instance's a(3) result is cast to MessageInfo. Any failure
                        // here, including a failed cast, is rethrown as a RuntimeException that
                        // names the type.
                        MessageInfo info = (MessageInfo) GeneratedMessageLite.getDefaultInstance(messageType.asSubclass(GeneratedMessageLite.class)).a(3);
                        return info;
                    } catch (Exception e) {
                        throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
                    }
                }

                throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
            // Kinds other than 0 report no support in isSupported, and calling messageInfoFor on
            // them is an error.
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }

    @Override
    public final boolean isSupported(Class messageType) {
        switch (this.kind) {
            case 0:
                return GeneratedMessageLite.class.isAssignableFrom(messageType);
            default:
                return false;
        }
    }
}
