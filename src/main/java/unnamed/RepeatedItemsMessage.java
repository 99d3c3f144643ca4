/*
 * Protocol buffer lite message with one repeated message field, number 1, plus preserved unknown
 * fields. The parsing constructor reads tags until end of input, collecting items and copying
 * other fields aside. writeTo emits the items first and then the unknown bytes. isInitialized and
 * getSerializedSize each compute their answer once and cache it in a memo field.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class RepeatedItemsMessage extends LiteMessage {
    public static final MessageParser PARSER = new MessageParser(5);
    public static final RepeatedItemsMessage DEFAULT_INSTANCE;
    public List items;
    /**
     * -1 means not yet computed, 0 means false and 1 means true.
     */
    public byte memoizedIsInitialized;
    /**
     * Stays -1 until getSerializedSize caches the byte count.
     */
    public int memoizedSerializedSize;
    public final ByteData unknownFields;

    private RepeatedItemsMessage() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteData.EMPTY;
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
        // The first uninitialized item settles the answer as false, and an empty list gives true.
        for (int i = 0; i < this.items.size(); i++) {
            if (!((ItemMessage) this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.items.size(); i3++) {
            // Each item adds its size as field 1, as computed by CodedWriter.computeMessageSize.
            i2 += CodedWriter.computeMessageSize(1, (LayoutSpec) this.items.get(i3));
        }
        int size = this.unknownFields.size() + i2;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        MultiTypeBuilder multiTypeBuilder = new MultiTypeBuilder(1);
        multiTypeBuilder.items = Collections.EMPTY_LIST;
        return multiTypeBuilder;
    }

    @Override
    public final MessageBuilder toBuilder() {
        MultiTypeBuilder multiTypeBuilder = new MultiTypeBuilder(1);
        multiTypeBuilder.items = Collections.EMPTY_LIST;
        // Starts from an empty item list, then copies this message's contents into the builder.
        multiTypeBuilder.mergeFrom(this);
        return multiTypeBuilder;
    }

    @Override
    public final void writeTo(CodedWriter codedWriter) {
        // Called only so the size is cached before writing, and its return value is unused.
        getSerializedSize();
        for (int i = 0; i < this.items.size(); i++) {
            codedWriter.writeMessage(1, (LayoutSpec) this.items.get(i));
        }
        codedWriter.writeRawBytes(this.unknownFields);
    }

    public RepeatedItemsMessage(CodedReader codedReader, ExtensionRegistry extensionRegistry) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        try {
            // Begins with the shared empty list. A private ArrayList replaces it on the first item
            // and is wrapped unmodifiable afterwards, so a message with no items keeps the empty
            // list.
            this.items = Collections.EMPTY_LIST;
            ByteDataOutput unknownFieldsOutput = new ByteDataOutput();
            CodedWriter unknownFieldsWriter = CodedWriter.newInstance(unknownFieldsOutput, 1);
            boolean done = false;
            boolean itemsMutable = false;
            try {
                while (!done) {
                    int tag = codedReader.readTag();
                    // Tag 0 marks the end of input.
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        if (!itemsMutable) {
                            this.items = new ArrayList();
                            itemsMutable = true;
                        }
                        this.items.add(codedReader.readMessage(ItemMessage.PARSER, extensionRegistry));
                    } else if (!codedReader.skipField(tag, unknownFieldsWriter)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                e.a = this;
                throw e;
            } catch (IOException e2) {
                // Other I/O errors become an InvalidProtocolBufferException with the same message.
                InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                invalidProtocolBufferException.a = this;
                throw invalidProtocolBufferException;
            } finally {
                // Runs on success and on failure, so items is not left as the mutable list.
                if (itemsMutable) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                try {
                    // A failed flush is ignored, and the inner finally still assigns unknownFields
                    // from what was buffered.
                    unknownFieldsWriter.flush();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteData();
                }
            }
        } catch (Throwable thrown) {
            // Every throwable leaves unchanged, and because rethrowUnchecked always throws, its
            // return value is never used.
            throw rethrowUnchecked(thrown);
        }
    }

    public RepeatedItemsMessage(MultiTypeBuilder multiTypeBuilder) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = multiTypeBuilder.unknownFields;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails and the original throwable
        // propagates.
        throw (T) thrown;
    }

    static {
        RepeatedItemsMessage repeatedItemsMessage = new RepeatedItemsMessage();
        DEFAULT_INSTANCE = repeatedItemsMessage;
        // The no-argument constructor leaves items null, so the default instance gets the empty
        // list here.
        repeatedItemsMessage.items = Collections.EMPTY_LIST;
    }
}
