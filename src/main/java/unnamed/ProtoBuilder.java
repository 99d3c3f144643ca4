/*
 * Mutable builder for ProtoMessage in the protobuf-lite style, holding four scalar fields and two
 * lists. bitField tracks which scalars are present; buildPartial copies the values and presence
 * bits into a new message, and mergeFrom copies only the fields the other message marks present
 * while appending its lists. Lists are shared until the builder needs to add to them, at which
 * point they are copied into a private ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ProtoBuilder extends GeneratedBuilder implements MessageOrBuilder {
    /**
     * Bits 0x1 to 0x8 mark count, typeValue, name and conversion as set; 0x10 and 0x20 mean that
     * listA and listB are private mutable copies owned by this builder.
     */
    public int bitField;
    public int typeValue;
    public int count;
    public Object name;
    public ClassIdConversion conversion;
    public List listA;
    public List listB;

    public static ProtoBuilder newBuilder() {
        ProtoBuilder builder = new ProtoBuilder();
        builder.count = 1;
        builder.name = "";
        builder.conversion = ClassIdConversion.NONE;
        // Both lists start as the shared immutable empty list with their ownership bits clear, so
        // the first append copies before adding.
        builder.listB = builder.listA = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public Object clone() {
        // Cloning snapshots the current state through buildPartial and merges it into a fresh
        // builder, so the copy gets the same values and presence bits.
        ProtoBuilder builder = newBuilder();
        builder.mergeFrom(buildPartial());
        return builder;
    }

    @Override
    public BaseMessage build() {
        ProtoMessage result = buildPartial();
        result.isInitialized();
        return result;
    }

    @Override
    public GeneratedBuilder mergeFromMessage(MessageLite other) {
        mergeFrom((ProtoMessage) other);
        return this;
    }

    public ProtoMessage buildPartial() {
        ProtoMessage result = new ProtoMessage(this);
        int from_bitField = bitField;
        int to_bitField = 0;
        if ((from_bitField & 0x00000001) == 0x00000001) {
            to_bitField |= 0x00000001;
        }
        // Values are copied even when their presence bit is clear, so defaults such as count 1 and
        // name "" reach the message.
        result.c = count;
        if ((from_bitField & 0x00000002) == 0x00000002) {
            to_bitField |= 0x00000002;
        }
        result.d = typeValue;
        if ((from_bitField & 0x00000004) == 0x00000004) {
            to_bitField |= 0x00000004;
        }
        result.e = name;
        if ((from_bitField & 0x00000008) == 0x00000008) {
            to_bitField |= 0x00000008;
        }
        result.f = conversion;
        // Freezing an owned list wraps it as unmodifiable and clears its ownership bit, so the
        // message and the builder share it, and the next merge copies it before appending.
        if ((bitField & 0x00000010) == 0x00000010) {
            listA = Collections.unmodifiableList(listA);
            bitField = (bitField & ~0x00000010);
        }
        result.g = listA;
        if ((bitField & 0x00000020) == 0x00000020) {
            listB = Collections.unmodifiableList(listB);
            bitField = (bitField & ~0x00000020);
        }
        result.i = listB;
        result.b = to_bitField;
        return result;
    }

    public void mergeFrom(ProtoMessage other) {
        if (other == ProtoMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.b & 0x00000001) == 0x00000001) {
            bitField |= 0x00000001;
            count = other.c;
        }
        if ((other.b & 0x00000002) == 0x00000002) {
            bitField |= 0x00000002;
            typeValue = other.d;
        }
        if ((other.b & 0x00000004) == 0x00000004) {
            bitField |= 0x00000004;
            name = other.e;
        }
        if ((other.b & 0x00000008) == 0x00000008) {
            ClassIdConversion value = other.f;
            // A present but null conversion throws before its presence bit is set.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField |= 0x00000008;
            conversion = value;
        }
        if (!other.g.isEmpty()) {
            // Example: with listA empty, merging [x] makes listA that same list, unowned. Merging
            // [y] next finds the bit clear, so listA is copied into a new ArrayList [x], marked
            // owned, and becomes [x, y]; the merged messages' lists are never changed.
            if (listA.isEmpty()) {
                listA = other.g;
                bitField = (bitField & ~0x00000010);
            } else {
                // copyOnWrite
                if (((bitField & 0x00000010) != 0x00000010)) {
                    listA = new ArrayList(listA);
                    bitField |= 0x00000010;
                }
                listA.addAll(other.g);
            }
        }
        if (!other.i.isEmpty()) {
            if (listB.isEmpty()) {
                listB = other.i;
                bitField = (bitField & ~0x00000020);
            } else {
                // copyOnWrite
                if (((bitField & 0x00000020) != 0x00000020)) {
                    listB = new ArrayList(listB);
                    bitField |= 0x00000020;
                }
                listB.addAll(other.i);
            }
        }
        // Unknown fields accumulate, with those from other concatenated after the builder's own.
        unknownFields = unknownFields.concat(other.unknownFields);
    }

    @Override
    public GeneratedBuilder mergeFromInput(CodedInput input, ResourceScope extensionRegistry) {
        // On a parse error, the partially read message taken from the exception is still merged in
        // the finally block, and then the error is rethrown unchecked through sneakyThrow.
        try {
            ProtoMessage parsedMessage = null;
            try {
                // lets the checked parse exception be caught below
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                parsedMessage = new ProtoMessage(input);
            } catch (InvalidProtocolBufferException ex) {
                parsedMessage = (ProtoMessage) ex.unfinishedMessage;
                throw ex;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException only so callers can write throw; it always throws
        // the given Throwable itself, because the cast to T is unchecked.
        throw (T) thrown;
    }
}
