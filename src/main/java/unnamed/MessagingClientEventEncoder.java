/*
 * Encodes a MessagingEventWrapper by writing its one messagingClientEvent value to a DataWriter
 * under a descriptor tagged 1.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class MessagingClientEventEncoder implements BiAction {
    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();
    public static final FieldDescriptor2 messagingClientEventField;

    static {
        // The descriptor and its frozen tag map are built once in the static initializer, and
        // every encode call reuses them.
        HashMap map = StringBuilderUtil.mapOf(FieldTag.class, new FieldTagValue(1));
        messagingClientEventField = new FieldDescriptor2("messagingClientEvent", StringBuilderUtil.freeze(map));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        MessagingEventWrapper event = (MessagingEventWrapper) obj;
        ((DataWriter) obj2).add(messagingClientEventField, event.messagingClientEvent);
    }
}
