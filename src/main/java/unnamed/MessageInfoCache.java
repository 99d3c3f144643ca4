/*
 * Caches one MessageSchema per message class in a concurrent map, shared through DEFAULT. On a
 * miss it gets the class's SchemaInfo from the factory's target. It builds a
 * GeneratedMessageSchema when flag bit 0x2 is set, and asks MessageFactory for a schema otherwise.
 * The new schema is published with putIfAbsent.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class MessageInfoCache {

    public final MultiTypeAdapter factory;
    public final ConcurrentHashMap cache;

    public static final MessageInfoCache DEFAULT = new MessageInfoCache();

    public MessageInfoCache() {
        this.cache = new ConcurrentHashMap();
        this.factory = new MultiTypeAdapter(2);
    }

    public final MessageSchema getSchema(final Class messageType) {
        final Charset e = Charsets.DEFAULT;
        // A null class throws NullPointerException with the message "messageType".
        if (messageType != null) {
            final ConcurrentHashMap cache = this.cache;
            final Object o = cache.get(messageType);
            if (o == null) {
                final MultiTypeAdapter factory = this.factory;
                factory.getClass();
                final FlagValue syntax = ProtoSyntax.kind;
                MessageLite.class.isAssignableFrom(messageType);
                final SchemaInfo messageInfo = ((FlagListener) factory.target).findInfo(messageType);
                Object o2;
                // Bit 0x2 of the info's flags selects the generated-schema path.
                if ((messageInfo.flags & 0x2) == 0x2) {
                    final FlagValue syntax2 = ProtoSyntax.kind;
                    final MultiModeHandler spec = Defaults3.DEFAULT_SPEC;
                    o2 = new GeneratedMessageSchema(syntax2, messageInfo.messageInfo);
                } else {
                    final int instanceSchema = InstanceSchemaHolder.value;
                    final int listSchema = ListSchemaHolder.value;
                    final FlagValue syntax3 = ProtoSyntax.kind;
                    // The default spec is passed unless getMode returns 2. For example, mode 1
                    // gives 0 != 1 and so the default spec, while mode 2 gives 1 == 1 and so null.
                    final MultiModeHandler spec2 = (messageInfo.getMode() - 1 != 1) ? Defaults3.DEFAULT_SPEC : null;
                    final int mapSchema = MapSchemaHolder.value;
                    o2 = MessageFactory.create(messageInfo, syntax3, spec2);
                }
                // When another thread stored a schema first, putIfAbsent returns that one and it
                // is used instead. Every caller therefore gets the same schema for a class, and
                // the newly built one is dropped.
                final Object putIfAbsent = cache.putIfAbsent(messageType, o2);
                return (MessageSchema) ((putIfAbsent != null) ? putIfAbsent : o2);
            } else {
                return (MessageSchema) o;
            }
        } else {
            throw new NullPointerException("messageType");
        }
    }
}
