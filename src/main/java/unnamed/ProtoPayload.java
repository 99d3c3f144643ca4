/*
 * Protocol-buffer message with eight fields plus extensions and preserved unknown fields. The
 * parsing constructor reads tags until tag 0 or until parseUnknownField returns false. It sets
 * presence bits as fields arrive and merges repeated occurrences of the sub-message fields.
 * getSerializedSize and writeTo walk the fields in the same order, guarded by those bits, and
 * isInitialized checks the required field and the nested messages. The size and the initialized
 * result are cached on first computation, so later field changes are not reflected in them.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ProtoPayload extends ExtendableProtoMessage {
    public static final ItemCreatorFactory PARSER = new ItemCreatorFactory(18);
    public static final ProtoPayload DEFAULT_INSTANCE = new ProtoPayload();
    public final ByteSequence unknownFields;
    /**
     * Bit assignments: 1 kind, 2 size, 4 head, 8 weight, 16 tail, 32 count, 64 extra. items has no
     * bit and adds output only when non-empty. Bits 8 and 16 do not follow field-number order:
     * weight is field 5 and tail is field 4.
     */
    public int presenceBits;
    public int kind;
    public int size;
    public ProtoType head;
    public int weight;
    public ProtoType tail;
    public int count;
    /**
     * Holds ListedMessage entries, which isInitialized casts to. It is wrapped unmodifiable after
     * parsing whenever input filled it.
     */
    public List items;
    public ExtraInfo extra;
    /**
     * -1 means not yet checked, 0 is a cached false and 1 is a cached true.
     */
    public byte initialized = -1;
    /**
     * Stays -1 until getSerializedSize computes the size and caches it.
     */
    public int serializedSize = -1;

    static {
        // The default instance gets zero ints, the default sub-messages and the shared empty list.
        // Its presence bits stay 0, so none of the eight fields is written for it.
        DEFAULT_INSTANCE.kind = 0;
        DEFAULT_INSTANCE.size = 0;
        ProtoType defaultType = ProtoType.DEFAULT;
        DEFAULT_INSTANCE.head = defaultType;
        DEFAULT_INSTANCE.weight = 0;
        DEFAULT_INSTANCE.tail = defaultType;
        DEFAULT_INSTANCE.count = 0;
        DEFAULT_INSTANCE.items = Collections.EMPTY_LIST;
        DEFAULT_INSTANCE.extra = ExtraInfo.DEFAULT;
    }

    public ProtoPayload(ProtoPayloadBuilder builder) {
        super(builder);
        // Unknown fields are taken from the builder. The superclass constructor also receives the
        // builder.
        this.unknownFields = builder.unknownFields;
    }

    @Override
    public final MessageDescriptor getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        int size;
        int i = this.serializedSize;
        if (i != -1) {
            return i;
        }
        if ((this.presenceBits & 1) == 1) {
            size = ProtoWriter.computeIntSize(1, this.kind);
        } else {
            size = 0;
        }
        if ((this.presenceBits & 2) == 2) {
            size += ProtoWriter.computeIntSize(2, this.size);
        }
        if ((this.presenceBits & 4) == 4) {
            size += ProtoWriter.computeMessageSize(3, this.head);
        }
        // Tail (field 4, bit 16) is counted before weight (field 5, bit 8), so sizing matches
        // writeTo's field-number order.
        if ((this.presenceBits & 16) == 16) {
            size += ProtoWriter.computeMessageSize(4, this.tail);
        }
        if ((this.presenceBits & 8) == 8) {
            size += ProtoWriter.computeIntSize(5, this.weight);
        }
        if ((this.presenceBits & 32) == 32) {
            size += ProtoWriter.computeIntSize(6, this.count);
        }
        // Each item is counted under field number 7. An empty list adds nothing.
        for (int i2 = 0; i2 < this.items.size(); i2++) {
            size += ProtoWriter.computeMessageSize(7, (MessageDescriptor) this.items.get(i2));
        }
        if ((this.presenceBits & 64) == 64) {
            size += ProtoWriter.computeMessageSize(8, this.extra);
        }
        // The total also covers extension bytes and the raw unknown-field bytes kept from parsing.
        int total = extensionsSerializedSize() + size + this.unknownFields.size();
        this.serializedSize = total;
        return total;
    }

    @Override
    public final ProtoBuilder newBuilderForType() {
        return ProtoPayloadBuilder.create();
    }

    @Override
    public final ProtoBuilder toBuilder() {
        ProtoPayloadBuilder builder = ProtoPayloadBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        // Makes sure serializedSize is computed and cached before any bytes are written.
        getSerializedSize();
        ActionModeCallbackHolder extensionWriter = new ActionModeCallbackHolder(this);
        if ((this.presenceBits & 1) == 1) {
            output.writeInt(1, this.kind);
        }
        if ((this.presenceBits & 2) == 2) {
            output.writeInt(2, this.size);
        }
        if ((this.presenceBits & 4) == 4) {
            output.writeMessage(3, this.head);
        }
        if ((this.presenceBits & 16) == 16) {
            output.writeMessage(4, this.tail);
        }
        if ((this.presenceBits & 8) == 8) {
            output.writeInt(5, this.weight);
        }
        if ((this.presenceBits & 32) == 32) {
            output.writeInt(6, this.count);
        }
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(7, (MessageDescriptor) this.items.get(i));
        }
        if ((this.presenceBits & 64) == 64) {
            output.writeMessage(8, this.extra);
        }
        // Extensions are written after all regular fields, through writeUntil with 200. The
        // preserved unknown bytes go last.
        extensionWriter.writeUntil(200, output);
        output.writeBytes(this.unknownFields);
    }

    /**
     * Same as toBuilder, but returns the concrete builder type.
     */
    public final ProtoPayloadBuilder newBuilderFrom() {
        ProtoPayloadBuilder builder = ProtoPayloadBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    public ProtoPayload() {
        // This constructor creates DEFAULT_INSTANCE. Its unknown fields start empty.
        this.unknownFields = ByteSequence.EMPTY;
    }

    public ProtoPayload(ProtoReader reader, ResourceScope resourceScope) {
        try {
            // Fields start at the same defaults as DEFAULT_INSTANCE, so absent fields read the
            // same as in it.
            this.kind = 0;
            this.size = 0;
            this.head = ProtoType.DEFAULT;
            this.weight = 0;
            this.tail = ProtoType.DEFAULT;
            this.count = 0;
            this.items = Collections.EMPTY_LIST;
            this.extra = ExtraInfo.DEFAULT;
            // Unrecognized fields are copied through writer into byteOutput. Those bytes become
            // unknownFields when parsing ends.
            ByteSequenceOutput byteOutput = new ByteSequenceOutput();
            ProtoWriter writer = ProtoWriter.newInstance(byteOutput, 1);
            boolean done = false;
            // Bit 64 records that items was replaced by a new ArrayList, so only then is it
            // wrapped unmodifiable. With no field-7 entries, items stays the shared empty list.
            int mutableFlags = 0;
            while (!done) {
                try {
                    try {
                        // A tag packs field number and wire type as number*8+type. So 8 is field 1
                        // as a varint, 26 is field 3 length-delimited (3*8+2), 58 is field 7 and
                        // 66 is field 8. Tag 0 means the input has ended.
                        int tag = reader.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.presenceBits |= 1;
                                this.kind = reader.readInt();
                            } else if (tag == 16) {
                                this.presenceBits |= 2;
                                this.size = reader.readInt();
                            } else {
                                ExtraInfoBuilder extraBuilder = null;
                                ProtoTypeBuilder typeBuilder = null;
                                if (tag == 26) {
                                    // If head was already read, the new occurrence is merged into
                                    // the earlier value instead of replacing it. The builder
                                    // copies the old value first and mergeFrom then overlays the
                                    // new one.
                                    if ((this.presenceBits & 4) == 4) {
                                        ProtoType protoType = this.head;
                                        protoType.getClass();
                                        typeBuilder = ProtoType.newBuilder(protoType);
                                    }
                                    ProtoType protoType2 = (ProtoType) reader.readMessage(ProtoType.PARSER, resourceScope);
                                    this.head = protoType2;
                                    if (typeBuilder != null) {
                                        typeBuilder.mergeFrom(protoType2);
                                        this.head = typeBuilder.buildPartial();
                                    }
                                    this.presenceBits |= 4;
                                } else if (tag == 34) {
                                    // Same merge rule as head, for field 4.
                                    if ((this.presenceBits & 16) == 16) {
                                        ProtoType protoType3 = this.tail;
                                        protoType3.getClass();
                                        typeBuilder = ProtoType.newBuilder(protoType3);
                                    }
                                    ProtoType protoType4 = (ProtoType) reader.readMessage(ProtoType.PARSER, resourceScope);
                                    this.tail = protoType4;
                                    if (typeBuilder != null) {
                                        typeBuilder.mergeFrom(protoType4);
                                        this.tail = typeBuilder.buildPartial();
                                    }
                                    this.presenceBits |= 16;
                                } else if (tag == 40) {
                                    this.presenceBits |= 8;
                                    this.weight = reader.readInt();
                                } else if (tag == 48) {
                                    this.presenceBits |= 32;
                                    this.count = reader.readInt();
                                } else if (tag == 58) {
                                    // The first field-7 entry swaps the shared empty list for an
                                    // ArrayList. Later entries append in the order they arrive.
                                    if ((mutableFlags & 64) != 64) {
                                        this.items = new ArrayList();
                                        mutableFlags |= 64;
                                    }
                                    this.items.add(reader.readMessage(ListedMessage.parser, resourceScope));
                                } else if (tag == 66) {
                                    // Same merge rule as head, for field 8.
                                    if ((this.presenceBits & 64) == 64) {
                                        ExtraInfo extraInfo = this.extra;
                                        extraInfo.getClass();
                                        extraBuilder = ExtraInfo.newBuilder(extraInfo);
                                    }
                                    ExtraInfo extraInfo2 = (ExtraInfo) reader.readMessage(ExtraInfo.PARSER, resourceScope);
                                    this.extra = extraInfo2;
                                    if (extraBuilder != null) {
                                        extraBuilder.mergeFrom(extraInfo2);
                                        this.extra = extraBuilder.buildPartial();
                                    }
                                    this.presenceBits |= 64;
                                } else if (!parseUnknownField(reader, writer, resourceScope, tag)) {
                                    done = true;
                                }
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partially built message is attached in field a before the exception
                        // is rethrown. Other IOExceptions are wrapped in
                        // InvalidProtocolBufferException with the same message.
                        e.a = this;
                        throw e;
                    } catch (IOException e2) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                        invalidProtocolBufferException.a = this;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    // On any failure the same finishing steps run as on success before rethrowing.
                    // So the partial message attached to the exception still has items wrapped,
                    // unknown fields captured and extensions made immutable.
                    if ((mutableFlags & 64) == 64) {
                        this.items = Collections.unmodifiableList(this.items);
                    }
                    try {
                        writer.flush();
                    } catch (IOException ignored) {
                    } finally {
                        // A failed flush is ignored. finally still captures whatever bytes were
                        // written.
                        this.unknownFields = byteOutput.toByteSequence();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((mutableFlags & 64) == 64) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                writer.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = byteOutput.toByteSequence();
            }
            makeExtensionsImmutable();
        } catch (Throwable th2) {
            // rethrow throws the original throwable unchanged, checked ones included. Its return
            // type lets this line be written as a throw statement.
            throw rethrow(th2);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the exact original object propagates.
        throw (T) thrown;
    }

    @Override
    public final boolean isInitialized() {
        // A cached result returns at once. Later field changes do not reset it.
        byte b = this.initialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // size (bit 2) is the one required field: without it the message is not initialized,
        // whatever else it holds.
        if ((this.presenceBits & 2) != 2) {
            this.initialized = (byte) 0;
            return false;
        }
        // Optional sub-messages are checked only when their bit is set. Every list item is
        // checked.
        if ((this.presenceBits & 4) == 4 && !this.head.isInitialized()) {
            this.initialized = (byte) 0;
            return false;
        }
        if ((this.presenceBits & 16) == 16 && !this.tail.isInitialized()) {
            this.initialized = (byte) 0;
            return false;
        }
        for (int i = 0; i < this.items.size(); i++) {
            if (!((ListedMessage) this.items.get(i)).isInitialized()) {
                this.initialized = (byte) 0;
                return false;
            }
        }
        if ((this.presenceBits & 64) == 64 && !this.extra.isInitialized()) {
            this.initialized = (byte) 0;
            return false;
        }
        if (!extensionsAreInitialized()) {
            this.initialized = (byte) 0;
            return false;
        }
        // Success is cached as 1. Each failure path above caches 0.
        this.initialized = (byte) 1;
        return true;
    }
}
