/*
 * Caches one protobuf schema per message class in a process-wide singleton. getSchema returns the
 * cached schema when there is one. Otherwise it checks that the class is a generated message, asks
 * the factory for its raw message info, and builds either a MessageSetSchema or a MessageSchema.
 * Lite or full handlers are used depending on whether the class extends GeneratedMessageLite. The
 * new schema is published with putIfAbsent, so concurrent callers may each build one but all end
 * up sharing whichever was stored first.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.GeneratedMessageLite;
import androidx.glance.appwidget.protobuf.MessageSchema;
import androidx.glance.appwidget.protobuf.MessageSetSchema;
import androidx.glance.appwidget.protobuf.SchemaUtil;
import androidx.glance.appwidget.protobuf.UnknownFieldSchema;
import androidx.glance.appwidget.protobuf.UnknownFieldSetLiteSchema;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry2 {
    public static final SchemaRegistry2 INSTANCE = new SchemaRegistry2();
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();
    /**
     * getSchema casts this adapter's target to MessageSchemaFactory, so that target must have that
     * type.
     */
    public final MultiTypeAdapter schemaFactory = new MultiTypeAdapter(1);

    public final ProtoSchema getSchema(Class messageType) {
        ProtoUtil.checkNotNull(messageType, "messageType");
        ConcurrentHashMap concurrentHashMap = this.schemaCache;
        ProtoSchema messageSchema = (ProtoSchema) concurrentHashMap.get(messageType);
        if (messageSchema == null) {
            MultiTypeAdapter multiTypeAdapter = this.schemaFactory;
            // Only generated message classes are supported.
            if (!GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                Class generatedMessageClass = SchemaUtil.GENERATED_MESSAGE_CLASS;
                // A class outside GeneratedMessageLite is rejected only when
                // SchemaUtil.GENERATED_MESSAGE_CLASS is non-null and is not a supertype of it;
                // when that field is null, the check is skipped.
                if (generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(messageType)) {
                    throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                }
            }
            ProtoInfo messageInfoFor = ((MessageSchemaFactory) multiTypeAdapter.target).createSerializer(messageType);
            int flags = messageInfoFor.flags;
            androidx.glance.appwidget.protobuf.a messageInfo = messageInfoFor.defaultInstance;
            // When bit value 2 of the info flags is set, a MessageSetSchema is built instead of a
            // field-by-field MessageSchema.
            if ((flags & 2) == 2) {
                if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                    messageSchema = new MessageSetSchema(SchemaUtil.UNKNOWN_FIELD_SET_LITE_SCHEMA, ExtensionHandlers.lite, messageInfo);
                } else {
                    UnknownFieldSchema fullUnknownFieldSchema = SchemaUtil.b;
                    ExtensionHandler fullExtensionHandler = ExtensionHandlers.full;
                    // A null full extension handler is reported as a runtime-loading error at this
                    // point rather than surfacing later.
                    if (fullExtensionHandler == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    messageSchema = new MessageSetSchema(fullUnknownFieldSchema, fullExtensionHandler, messageInfo);
                }
            } else if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                InstanceFactory instanceFactory = InstanceFactories.lite;
                ListFieldHandler listFieldHandler = ListFieldHandlers.lite;
                UnknownFieldSetLiteSchema unknownFieldSchema = SchemaUtil.UNKNOWN_FIELD_SET_LITE_SCHEMA;
                // When getSyntax returns 1, the schema gets no extension handler (null); any other
                // value uses the lite handler.
                ExtensionHandler extensionHandler = ComposerGroups.getSyntax(messageInfoFor.getFieldCategory()) == 1 ? null : ExtensionHandlers.lite;
                MapFieldHandler mapFieldHandler = MapFieldHandlers.lite;
                if (messageInfoFor instanceof ProtoInfo) {
                    messageSchema = MessageSchema.newSchemaForRawMessageInfo(messageInfoFor, instanceFactory, listFieldHandler, unknownFieldSchema, extensionHandler, mapFieldHandler);
                } else {
                    throw new ClassCastException();
                }
            } else {
                // Same construction with full-runtime handlers. The extension handler stays null
                // for syntax 1 and must be present for any other syntax.
                ExtensionHandler extensionHandler2 = null;
                InstanceFactory instanceFactory2 = InstanceFactories.full;
                ListFieldHandler listFieldHandler2 = ListFieldHandlers.full;
                UnknownFieldSchema unknownFieldSchema2 = SchemaUtil.b;
                if (ComposerGroups.getSyntax(messageInfoFor.getFieldCategory()) != 1) {
                    extensionHandler2 = ExtensionHandlers.full;
                    if (extensionHandler2 == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                }
                MapFieldHandler mapFieldHandler2 = MapFieldHandlers.full;
                if (messageInfoFor instanceof ProtoInfo) {
                    messageSchema = MessageSchema.newSchemaForRawMessageInfo(messageInfoFor, instanceFactory2, listFieldHandler2, unknownFieldSchema2, extensionHandler2, mapFieldHandler2);
                } else {
                    throw new ClassCastException();
                }
            }
            // putIfAbsent returns the schema another thread stored first, if any, and that one is
            // returned so every caller for a class shares a single instance.
            ProtoSchema schema = (ProtoSchema) concurrentHashMap.putIfAbsent(messageType, messageSchema);
            return schema != null ? schema : messageSchema;
        }
        return messageSchema;
    }
}
