/*
 * Protocol buffer lite message with two fields: an int32 at field 1 and a NestedMessage at field
 * 2, both tracked in bitField. Parsing happens in the InputDecoder constructor, which keeps
 * unrecognised fields as raw bytes; writeTo emits the set fields in number order followed by those
 * bytes. Initialization and serialized size are computed once and cached, so field changes after
 * the first call are not reflected in them.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ValueMessage extends LiteMessage {
    public static final MessageParser PARSER_FACTORY = new MessageParser(0);
    /**
     * Shared instance with value 0 and the default nested message, set up in the static block; its
     * bitField stays 0, so neither field counts as present.
     */
    public static final ValueMessage defaultInstance;
    /**
     * Bit 1 means field 1 was set, bit 2 means field 2 was set.
     */
    public int bitField;
    /**
     * -1 not yet checked, 0 known false, 1 known true.
     */
    public byte memoizedIsInitialized;
    /**
     * Stays -1 until getSerializedSize first runs.
     */
    public int memoizedSerializedSize;
    public NestedMessage nested;
    /**
     * Raw bytes of fields the parser did not recognise, written back unchanged.
     */
    public final ByteData unknownFields;
    public int value;

    static {
        ValueMessage valueMessage = new ValueMessage();
        defaultInstance = valueMessage;
        valueMessage.value = 0;
        valueMessage.nested = NestedMessage.DEFAULT_INSTANCE;
    }

    public ValueMessage() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteData.EMPTY;
    }

    public final int getValue() {
        return this.value;
    }

    public final NestedMessage getNested() {
        return this.nested;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        ValueMessageBuilder builder = new ValueMessageBuilder(0);
        builder.nested = NestedMessage.DEFAULT_INSTANCE;
        return builder;
    }

    @Override
    public final MessageBuilder toBuilder() {
        ValueMessageBuilder builder = new ValueMessageBuilder(0);
        builder.nested = NestedMessage.DEFAULT_INSTANCE;
        // Starts from defaults and merges this message in.
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        int i = this.bitField;
        // Both fields are required and the nested message must itself be initialized; the first
        // failing check caches false.
        if ((i & 1) != 1) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if ((i & 2) != 2) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if (!this.nested.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int fieldsSize;
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int i = this.bitField;
        // Value 150 with only bit 1 set costs one tag byte plus a two-byte varint, so 3 bytes plus
        // any unknown bytes.
        if ((i & 1) == 1) {
            fieldsSize = OutputEncoder.int32Size(1, this.value);
        } else {
            fieldsSize = 0;
        }
        if ((i & 2) == 2) {
            fieldsSize += OutputEncoder.messageSize(2, this.nested);
        }
        int totalSize = this.unknownFields.size() + fieldsSize;
        this.memoizedSerializedSize = totalSize;
        return totalSize;
    }

    @Override
    public final void writeTo(OutputEncoder codedOutputStream) {
        // Computes and caches the size before writing anything.
        getSerializedSize();
        int i = this.bitField;
        if ((i & 1) == 1) {
            codedOutputStream.writeInt32(1, this.value);
        }
        if ((i & 2) == 2) {
            codedOutputStream.writeMessage(2, this.nested);
        }
        // Unknown fields go last, after the known ones.
        codedOutputStream.writeRaw(this.unknownFields);
    }

    public ValueMessage(InputDecoder input, ResourceScope resourceScope) {
        NestedBuilder builder;
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Starts from defaults so absent fields read as 0 and the default nested message.
        this.value = 0;
        this.nested = NestedMessage.DEFAULT_INSTANCE;
        ByteDataOutput unknownFieldsOutput = new ByteDataOutput();
        OutputEncoder unknownFieldsEncoder = OutputEncoder.create(unknownFieldsOutput, 1);
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                if (tag != 0) {
                    // Tag 8 is field 1 with varint wire type (1 << 3 | 0).
                    if (tag == 8) {
                        this.bitField |= 1;
                        this.value = input.readInt32();
                    } else if (tag == 18) {
                        if ((this.bitField & 2) == 2) {
                            builder = NestedMessage.newBuilder(this.nested);
                        } else {
                            builder = null;
                        }
                        NestedMessage parsed = (NestedMessage) input.readMessage(NestedMessage.PARSER, resourceScope);
                        this.nested = parsed;
                        if (builder != null) {
                            builder.mergeFrom(parsed);
                            this.nested = builder.buildPartial();
                        }
                        this.bitField |= 2;
                    } else if (!input.skipField(tag, unknownFieldsEncoder)) {
                        done = true;
                    }
                } else {
                    // Tag 0 means the input has no more fields.
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly parsed message travels on the exception.
            e.unfinishedMessage = this;
            throw rethrowUnchecked(e);
        } catch (IOException e) {
            // Other IOExceptions are wrapped in InvalidProtocolBufferException with the same
            // message and the partial message.
            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
            invalidProtocolBufferException.unfinishedMessage = this;
            throw rethrowUnchecked(invalidProtocolBufferException);
        } finally {
            try {
                // Runs on success and failure alike, so unknownFields is set even when flushing
                // fails.
                unknownFieldsEncoder.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = unknownFieldsOutput.toByteData();
            }
        }
    }

    public ValueMessage(ValueMessageBuilder builder) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    // Throws a checked exception without declaring it on the constructor.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
