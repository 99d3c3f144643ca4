/*
 * Caches one message schema per message class in a concurrent map. On a miss it gets the class's
 * raw message info from the factory's worker and builds the schema one of two ways, chosen by bit
 * 2 of the info's flags. It then stores the schema with putIfAbsent, so all callers for a class
 * get the same instance even when two threads build at once.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class MessageSchemaRegistry {
    public static final MessageSchemaRegistry INSTANCE = new MessageSchemaRegistry();
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();
    public final ValueHolder27 factory = new ValueHolder27(2);

    public final MessageSchema4 getSchema(Class messageType) {
        Charset charset = ProtoCharsets.CHARSET;
        // A null class is rejected with a NullPointerException that names the argument.
        if (messageType == null) {
            throw new NullPointerException("messageType");
        }
        ConcurrentHashMap schemaCache = this.schemaCache;
        MessageSchema4 messageSchema4 = (MessageSchema4) schemaCache.get(messageType);
        if (messageSchema4 == null) {
            ValueHolder27 valueHolder27 = this.factory;
            BackoffHolder backoffHolder = SchemaDefaults.DEFAULT;
            if (!LiteMessage.class.isAssignableFrom(messageType)) {
                int runtime = ProtoRuntime.VALUE;
            }
            RawMessageInfo messageInfo = ((Worker) valueHolder27.value).messageInfoFor(messageType);
            // When bit 2 is set, the schema comes from SetSchemas.create on the info's message;
            // otherwise SchemaBuilder.build makes it.
            if ((messageInfo.flags & 2) == 2) {
                int runtime = ProtoRuntime.VALUE;
                EventLogger2 eventLogger2 = Defaults2.DEFAULT_VALUE;
                messageSchema4 = SetSchemas.create(backoffHolder, messageInfo.message);
            } else {
                int runtime = ProtoRuntime.VALUE;
                int instances = SchemaInstances.VALUE;
                int lists = SchemaLists.VALUE;
                // Syntax values other than 2 get the default logger, and syntax 2 gets null. For
                // syntax 1, 1-1 = 0 != 1 selects DEFAULT_VALUE.
                EventLogger2 eventLogger22 = messageInfo.getSyntax() - 1 != 1 ? Defaults2.DEFAULT_VALUE : null;
                int maps = SchemaMaps.VALUE;
                messageSchema4 = SchemaBuilder.build(messageInfo, backoffHolder, eventLogger22);
            }
            // If another thread cached a schema first, that schema is returned and the one just
            // built is dropped.
            MessageSchema4 messageSchema42 = (MessageSchema4) schemaCache.putIfAbsent(messageType, messageSchema4);
            return messageSchema42 != null ? messageSchema42 : messageSchema4;
        }
        return messageSchema4;
    }
}
