/*
 * Builder for a protobuf-lite message with an optional int priority and a repeated items list. Bit
 * 0 of bitField0 records that priority was set, and bit 1 records that items is a mutable list
 * owned by this builder. buildPartial hands the list to the message, and mergeFrom copies it again
 * before the next append, so a message never sees later changes made through the builder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class MessageBuilder4 extends ExtendableBuilder {
    public int bitField0;
    public int priority;
    public List<Object> items;

    /**
     * Starts with the shared immutable empty list and bit 1 clear, so the first real append or
     * merge must replace the list instead of adding to it.
     */
    public static MessageBuilder4 newBuilder() {
        MessageBuilder4 builder = new MessageBuilder4();
        builder.items = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public final LayoutSpec build() {
        // build differs from buildPartial only in rejecting an uninitialized result with
        // UninitializedMessageException.
        MessageImpl result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw new UninitializedMessageException();
    }

    @Override
    public final Object clone() {
        MessageBuilder4 builder = new MessageBuilder4();
        builder.items = Collections.EMPTY_LIST;
        // The new builder shares nothing mutable with this one: it starts empty and merges a fresh
        // snapshot.
        MessageImpl result = buildPartial();
        builder.mergeFrom(result);
        return builder;
    }

    @Override
    public final Builder mergeFrom(CodedInput codedInputStream, ResourceScope extensionRegistryLite) {
        try {
            MessageImpl parsedMessage = null;
            MessageImpl result;
            try {
                try {
                    // lets the catch below compile; the constructor does not declare the exception
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // The getClass call only touches PARSER; the message is parsed by the
                    // constructor on the next line.
                    MessageImpl.PARSER.getClass();
                    result = new MessageImpl(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error, the partly parsed message is kept so its fields can still
                    // be merged before the error is rethrown.
                    parsedMessage = (MessageImpl) e.unfinishedMessage;
                    throw e;
                }
            } catch (Throwable t) {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                throw t;
            }
            mergeFrom(result);
            return this;
        } catch (Throwable thrown) {
            // Rethrows the original exception unchanged, checked ones included, without wrapping
            // it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Builder mergeFrom(Message message) {
        mergeFrom((MessageImpl) message);
        return this;
    }

    public final MessageImpl buildPartial() {
        MessageImpl result = new MessageImpl(this);
        int from_bitField0_ = this.bitField0;
        int to_bitField0_ = 0;
        // Only the priority bit is copied to the message. Bit 1 describes the builder's list
        // ownership, not a message field.
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ = 1;
        }
        result.priority = this.priority;
        if ((from_bitField0_ & 2) == 2) {
            // The list is frozen and bit 1 cleared, so the builder and the message now share one
            // read-only list. A later merge then copies it before adding, which keeps the built
            // message unchanged.
            this.items = Collections.unmodifiableList(this.items);
            this.bitField0 &= -3;
        }
        result.items = this.items;
        result.bitField0 = to_bitField0_;
        return result;
    }

    public final void mergeFrom(MessageImpl other) {
        // Merging the default instance is a no-op, and its unknown fields and extensions are
        // skipped as well.
        if (other == MessageImpl.DEFAULT_INSTANCE) {
            return;
        }
        // priority is copied only if the other message marks it as set, so an unset 0 never
        // overwrites a value.
        if ((other.bitField0 & 1) == 1) {
            int i = other.priority;
            this.bitField0 |= 1;
            this.priority = i;
        }
        if (!other.items.isEmpty()) {
            // If this builder is empty, it adopts the other list without copying and clears bit 1.
            // For example, merging [b] into an empty builder shares [b], and a later merge of [c]
            // copies it first to get [b, c].
            if (this.items.isEmpty()) {
                this.items = other.items;
                this.bitField0 &= -3;
            } else {
                // The copy happens once, so repeated merges append to the same owned ArrayList.
                if ((this.bitField0 & 2) != 2) {
                    this.items = new ArrayList(this.items);
                    this.bitField0 |= 2;
                }
                this.items.addAll(other.items);
            }
        }
        mergeExtensions(other);
        // Unknown fields are concatenated, so this builder's fields come first, followed by the
        // other message's.
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
