/*
 * Keeps one shared cache of protobuf message schemas keyed by message class. On a miss, getSchema
 * checks the class against GeneratedMessageLite or the full GeneratedMessage base and gets message
 * info from the factory's delegate. It then builds either a message-set schema or a regular
 * MessageSchema wired with lite or full helper schemas. putIfAbsent settles concurrent misses, so
 * every caller ends up with the first schema stored for a class.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry3 {
    public static final SchemaRegistry3 INSTANCE;
    /**
     * Maps Class to MessageSchema2; concurrent reads need no locking.
     */
    public final ConcurrentHashMap schemaCache;
    public final AttributeKey factory;

    static {
        INSTANCE = new SchemaRegistry3();
    }

    public SchemaRegistry3() {
        this.schemaCache = new ConcurrentHashMap();
        // Its delegate is cast to MessageInfoFactory when a schema is built, so it must hold one.
        this.factory = new AttributeKey(1, (byte) 0);
    }

    public final MessageSchema2 getSchema(Class messageType) {
        Validator.requireNotNull(messageType, "messageType");

        ConcurrentHashMap cache = this.schemaCache;
        MessageSchema2 cachedSchema = (MessageSchema2) cache.get(messageType);
        if (cachedSchema == null) {
            AttributeKey schemaFactory = this.factory;
            // A non-lite class is rejected only when the full GeneratedMessage class is loaded and
            // is not a supertype; when that class is absent, the check passes.
            if (!com.google.protobuf.GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                Class generatedMessageClass = com.google.protobuf.SchemaUtil.GENERATED_MESSAGE_CLASS;
                if (generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(messageType)) {
                    throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                }
            }
            // Flags and the default instance from this info drive every branch below.
            RawMessageInfo messageInfo = ((MessageInfoFactory) schemaFactory.delegate).messageInfoFor(messageType);
            int flags = messageInfo.flags;
            com.google.protobuf.a defaultInstance = messageInfo.defaultInstance;
            MessageSchema2 newSchema;
            // Flag 2 selects the message-set schema.
            if ((flags & 2) == 2) {
                // Lite classes pair the lite unknown-field schema with the lite extension schema;
                // full classes need the full extension schema, which is null when the full runtime
                // is absent.
                if (com.google.protobuf.GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                    newSchema = com.google.protobuf.MessageSetSchema.newSchema(com.google.protobuf.SchemaUtil.c, ExtensionSchemas.LITE_SCHEMA, defaultInstance);
                } else {
                    com.google.protobuf.UnknownFieldSchema unknownFieldSchema = com.google.protobuf.SchemaUtil.b;
                    ExtensionSchema extensionSchema = ExtensionSchemas.FULL_SCHEMA;
                    if (extensionSchema == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    newSchema = com.google.protobuf.MessageSetSchema.newSchema(unknownFieldSchema, extensionSchema, defaultInstance);
                }
            } else if (com.google.protobuf.GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                NewInstanceSchema newInstanceSchema = NewInstanceSchemas.LITE_SCHEMA;
                ListFieldSchema listFieldSchema = ListFieldSchemas.LITE_SCHEMA;
                com.google.protobuf.UnknownFieldSetLiteSchema unknownFieldSchema = com.google.protobuf.SchemaUtil.c;
                // A syntax index of 1 gets no extension schema; any other index gets the lite one.
                ExtensionSchema extensionSchema = Outlines.syntaxIndex(messageInfo.getSyntax()) != 1 ? ExtensionSchemas.LITE_SCHEMA : null;
                MapFieldSchema mapFieldSchema = MapFieldSchemas.LITE_SCHEMA;
                if (!(messageInfo instanceof RawMessageInfo)) {
                    int[] emptyArray = com.google.protobuf.MessageSchema.EMPTY_INT_ARRAY;
                    messageInfo.getClass();
                    throw new ClassCastException();
                }
                newSchema = com.google.protobuf.MessageSchema.newSchema(messageInfo, newInstanceSchema, listFieldSchema, unknownFieldSchema, extensionSchema, mapFieldSchema);
            } else {
                ExtensionSchema extensionSchema = null;
                NewInstanceSchema newInstanceSchema = NewInstanceSchemas.FULL_SCHEMA;
                ListFieldSchema listFieldSchema = ListFieldSchemas.FULL_SCHEMA;
                com.google.protobuf.UnknownFieldSchema unknownFieldSchema = com.google.protobuf.SchemaUtil.b;
                // The full branch applies the same syntax rule, but additionally fails fast if the
                // full extension schema is missing.
                if (Outlines.syntaxIndex(messageInfo.getSyntax()) != 1) {
                    extensionSchema = ExtensionSchemas.FULL_SCHEMA;
                    if (extensionSchema == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                }
                MapFieldSchema mapFieldSchema = MapFieldSchemas.FULL_SCHEMA;
                if (!(messageInfo instanceof RawMessageInfo)) {
                    int[] emptyArray = com.google.protobuf.MessageSchema.EMPTY_INT_ARRAY;
                    messageInfo.getClass();
                    throw new ClassCastException();
                }
                newSchema = com.google.protobuf.MessageSchema.newSchema(messageInfo, newInstanceSchema, listFieldSchema, unknownFieldSchema, extensionSchema, mapFieldSchema);
            }
            // If another thread stored a schema first, that one is returned and this newly built
            // one is dropped.
            Object existing = cache.putIfAbsent(messageType, newSchema);
            if (existing != null) {
                newSchema = (MessageSchema2) existing;
            }
            return newSchema;
        } else {
            return cachedSchema;
        }
    }
}
