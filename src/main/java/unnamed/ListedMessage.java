/*
 * Protocol-buffer message with an int32 field 1 (value) and a repeated message field 2 (ListItem
 * entries in items), and it keeps unknown fields so they can be written back out. The parsing
 * constructor reads tags from a CodedReader until tag 0 or until skipField returns false, and
 * copies unrecognized fields into a side buffer that becomes unknownFields. isInitialized and
 * getSerializedSize cache their answers in the memoized fields. writeTo computes the size first
 * and then writes value, the items and the unknown fields in that order.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ListedMessage extends BaseMessage {
    public static final ItemCreatorFactory parser = new ItemCreatorFactory(5);

    public static final ListedMessage defaultInstance = new ListedMessage();

    /**
     * -1 means not yet computed, 1 means initialized and 0 means not initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until getSerializedSize first runs, then holds the cached byte count.
     */
    public int memoizedSerializedSize = -1;
    public final UnknownFieldSet unknownFields;
    public int value;
    public List items;
    /**
     * Bit 1 is set when field 1 was read. It decides whether value is counted, written, and
     * treated as present by isInitialized.
     */
    public int bitField;

    static {
        // The default instance has value 0 and an empty immutable item list.
        defaultInstance.value = 0;
        defaultInstance.items = Collections.EMPTY_LIST;
    }

    public ListedMessage() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public ListedMessage(ListedMessageBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    public ListedMessage(CodedReader input, ResourceScope extensionRegistry) {
        try {
            boolean done = false;
            this.value = 0;
            this.items = Collections.EMPTY_LIST;
            // Skipped fields are re-encoded into this buffer as they are met, and the buffer is
            // built into unknownFields when parsing ends or fails.
            SimpleResource unknownFieldsBuilder = new SimpleResource();
            CodedWriter codedOutput = CodedWriter.newInstance(
                    unknownFieldsBuilder, 1);
            // Bit 2 records that items was replaced by a new ArrayList. This keeps the shared
            // empty list from being modified and makes sure the list is wrapped only once.
            int mutable_bitField0_ = 0;
            while (!done) {
                try {
                    try {
                        // Keeps the catch clauses below legal.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag;
                        // Tag 0 means end of input and stops the loop.
                        tag = input.readTag();
                        if (tag != 0) {
                            // Tag 8 is field 1 with the varint wire type: (1 << 3) | 0.
                            if (tag == 8) {
                                bitField |= (1);
                                value = input.readInt32();
                                continue;
                            }
                            // Tag 18 is field 2 with the length-delimited wire type: (2 << 3) | 2.
                            // Each occurrence appends one ListItem.
                            if (tag == 18) {
                                if ((mutable_bitField0_ & (2)) != (2)) {
                                    items = new ArrayList<>();
                                    mutable_bitField0_ |= (2);
                                }
                                items.add(input.readMessage(ListItem.parser, extensionRegistry));
                                continue;
                            }
                            // Any other tag is copied to the unknown-field buffer, and a false
                            // result ends parsing.
                            if (input.skipField(tag, codedOutput)) {
                                continue;
                            }
                        }
                        done = true;
                    }
                    catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message to the exception before rethrowing
                        // it.
                        e.unfinishedMessage = this;
                        throw e;
                    }
                    catch (IOException e) {
                        // An I/O error becomes an InvalidProtocolBufferException with the same
                        // message, also carrying the partial message.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.unfinishedMessage = this;
                        throw wrapped;
                    }
                }
                catch (Throwable e) {
                    // On any failure, the list is still frozen and unknownFields is still built,
                    // so the partial message attached to the exception is complete before
                    // rethrowing.
                    if ((mutable_bitField0_ & (2)) == (2)) {
                        items = Collections.unmodifiableList(items);
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        codedOutput.flush();
                    } catch (IOException ignored) {
                    } finally {
                        unknownFields = unknownFieldsBuilder.build();
                    }
                    throw e;
                }
            }
            // The list is wrapped as unmodifiable only if it was replaced; otherwise it is still
            // the immutable empty list.
            if ((mutable_bitField0_ & (2)) == (2)) {
                items = Collections.unmodifiableList(items);
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                // Flushing pushes buffered unknown-field bytes into the builder. A flush error is
                // ignored, and build still runs in the finally block.
                codedOutput.flush();
            } catch (IOException ignored) {
            } finally {
                unknownFields = unknownFieldsBuilder.build();
            }
        } catch (Throwable undeclared$) {
            // Rethrows any throwable unchanged through rethrow$, checked or not.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // The message is initialized only when field 1 was read and every item is initialized; for
        // example, a message with items but no value reports false. Either result is cached.
        if ((bitField & 1) == 1) {
            for (int i = 0; i < items.size(); i++) {
                if (!((ListItem) items.get(i)).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }
        memoizedIsInitialized = 0;
        return false;
    }

    @Override
    public void writeTo(CodedWriter output) {
        // Computes and caches the size before any bytes are written.
        getSerializedSize();
        if (((bitField & 1) == 1)) {
            output.writeInt32(1, value);
        }
        // Each item is written as its own field 2 entry, in list order.
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(2, (SerializableMessage) items.get(i));
        }
        output.writeUnknownFields(unknownFields);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField & 1) == 1)) {
            size += CodedWriter
                    .computeInt32Size(1, value);
        }
        for (int i = 0; i < items.size(); i++) {
            size += CodedWriter
                    .computeMessageSize(2, (SerializableMessage) items.get(i));
        }
        size += unknownFields.size();
        // The cached size is kept for every later call, so the fields are expected to stay
        // unchanged after the first call.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public MessageBuilder newBuilderForType() { return ListedMessageBuilder.create(); }

    @Override
    public MessageBuilder toBuilder() {
        ListedMessageBuilder builder = ListedMessageBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    /**
     * Casting to the type parameter T lets a checked exception leave without being declared. The
     * RuntimeException return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
