/*
 * Schema for a generated lite message type whose equality, hashing, merging and serialized size
 * all come from the message's unknownFields store alone. The constructor keeps an extension schema
 * and a default instance, and getDefaultInstance derives fresh messages from that default through
 * dynamicCall. getSerializedSize walks the store's entries once and caches the total inside the
 * store itself.
 */
package unnamed;

public final class GeneratedMessageSchema implements SchemaContract
{
    public final FlagValue extensionSchema;
    public final LiteMessage defaultInstance;
    
    public GeneratedMessageSchema(final FlagValue extensionSchema, final LiteMessage defaultInstance) {
        final MultiModeHandler handler = FlagParser.defaultHandler;
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }
    
    @Override
    public final void makeImmutable(final Object o) {
        this.extensionSchema.getClass();
        final UnknownFieldsStore unknownFields = ((GeneratedLiteMessage)o).unknownFields;
        if (unknownFields.isMutable) {
            unknownFields.isMutable = false;
        }
        final MultiModeHandler handler = FlagParser.defaultHandler;
        throw ResourceAndStringUtils.createClassCastException(o);
    }
    
    @Override
    public final boolean isInitialized(final Object o) {
        throw ResourceAndStringUtils.createClassCastException(o);
    }
    
    @Override
    public final GeneratedLiteMessage getDefaultInstance() {
        final LiteMessage defaultInstance = this.defaultInstance;
        // A stored default that is a GeneratedLiteMessage yields a new instance via dynamicCall(4,
        // null). Otherwise a builder from dynamicCall(5, null) produces one through buildPartial.
        if (defaultInstance instanceof GeneratedLiteMessage) {
            return (GeneratedLiteMessage)((GeneratedLiteMessage)defaultInstance).dynamicCall(4, null);
        }
        return ((LiteMessageBuilder)((GeneratedLiteMessage)defaultInstance).dynamicCall(5, null)).buildPartial();
    }
    
    @Override
    public final void mergeFrom(final Object o, final Object o2) {
        // Delegates to SchemaMerger.mergeUnknownFields, passing both messages in the order
        // received.
        SchemaMerger.mergeUnknownFields(o, o2);
    }
    
    @Override
    public final void mergeFromStream(final Object o, final FlagListener flagListener) {
        throw ResourceAndStringUtils.createClassCastException(o);
    }
    
    @Override
    public final void mergeFromBytes(final Object o, final byte[] array, final int n, final int n2, final DecoderRegisters registers) {
        final GeneratedLiteMessage message = (GeneratedLiteMessage)o;
        // A message still sharing UnknownFieldsStore.EMPTY is first given its own store from
        // newInstance, so the shared EMPTY object is not touched through this message.
        if (message.unknownFields == UnknownFieldsStore.EMPTY) {
            message.unknownFields = UnknownFieldsStore.newInstance();
        }
        throw ResourceAndStringUtils.createClassCastException(o);
    }
    
    @Override
    public final boolean messagesEqual(final GeneratedLiteMessage message, final GeneratedLiteMessage other) {
        // Only unknownFields are compared. Two messages with equal stores count as equal whatever
        // else they hold.
        if (!message.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int computeHashCode(final GeneratedLiteMessage message) {
        // Hashes the same single input that messagesEqual compares, so messages it reports equal
        // hash alike as long as the store's equals and hashCode agree.
        return message.unknownFields.hashCode();
    }
    
    @Override
    public final int getSerializedSize(final LiteMessage message) {
        final UnknownFieldsStore unknownFields = ((GeneratedLiteMessage)message).unknownFields;
        final int cachedSize = unknownFields.memoizedSize;
        // A memoizedSize of -1 marks a size not yet computed. Any other value is returned as is,
        // so once set the size is not recomputed by this method.
        if (cachedSize == -1) {
            int size = 0;
            for (int i = 0; i < unknownFields.count; ++i) {
                // The bits above the low three of each tag give the field number; for example, a
                // tag of 26 gives 26 >>> 3 = 3.
                final int fieldNumber = unknownFields.tags[i] >>> 3;
                // Each entry's object is cast to ByteSequence, so an entry of another kind fails
                // here with ClassCastException.
                final ByteSequence bytes = (ByteSequence)unknownFields.objects[i];
                final int tagSize = com.google.android.gms.internal.wearable.a.G(8);
                final int typeIdTagSize = com.google.android.gms.internal.wearable.a.G(16);
                final int typeIdSize = com.google.android.gms.internal.wearable.a.G(fieldNumber) + typeIdTagSize;
                final int messageTagSize = com.google.android.gms.internal.wearable.a.G(24);
                final int length = bytes.size();
                // For each entry, the a.G size parts, the entry's byte length and the running
                // total are combined through StringBuilderUtil.combine, which returns the new
                // running total.
                size = StringBuilderUtil.combine(tagSize + tagSize, typeIdSize, Templates.lengthDelimitedSize(length, length, messageTagSize), size);
            }
            // Stores the total in the store so later calls take the cached path.
            unknownFields.memoizedSize = size;
            return size;
        }
        return cachedSize;
    }
}
