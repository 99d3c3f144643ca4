/*
 * A protobuf-style mutable builder for ProtoType. It keeps its own copy of every field, plus
 * presence bits in bitField0. mergeFrom copies the fields the other message marks as present,
 * merges nested messages recursively, and appends repeated lists. buildPartial snapshots the
 * fields into a new ProtoType and shifts the presence bits into the message's layout. build does
 * the same but also requires the result to be initialized.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class MessageBuilder3 extends ExtendableBuilder {
    /**
     * Bit 0x1 means entries is this builder's own mutable ArrayList, and bit 0x4000 means the same
     * for extras. Bits 0x2 to 0x2000 mark flag, count, nested, first to fifth, nestedTwo, sixth,
     * nestedThree, seventh and eighth as set, in that order.
     */
    public int bitField0;
    public List entries;
    public boolean flag;
    public int count;
    public ProtoType nested;
    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;
    public ProtoType nestedTwo;
    public int sixth;
    public ProtoType nestedThree;
    public int seventh;
    public int eighth;
    public List extras;

    /**
     * Starts with shared empty immutable lists and DEFAULT_INSTANCE for the three nested messages,
     * with no bits set, so the first append to a list copies it.
     */
    public static MessageBuilder3 newBuilder() {
        MessageBuilder3 builder = new MessageBuilder3();
        List list = builder.entries = Collections.EMPTY_LIST;
        ProtoType defaultInstance = ProtoType.DEFAULT_INSTANCE;
        builder.nested = defaultInstance;
        builder.nestedTwo = defaultInstance;
        builder.nestedThree = defaultInstance;
        builder.extras = list;
        return builder;
    }

    @Override
    public final Object clone() {
        MessageBuilder3 builder = new MessageBuilder3();
        List list = builder.entries = Collections.EMPTY_LIST;
        ProtoType defaultInstance = ProtoType.DEFAULT_INSTANCE;
        builder.nested = defaultInstance;
        builder.nestedTwo = defaultInstance;
        builder.nestedThree = defaultInstance;
        builder.extras = list;
        // buildPartial also freezes this builder's lists, so both the original and the clone copy
        // before their next append.
        builder.mergeFrom(buildPartial());
        return builder;
    }

    /**
     * Parses a whole ProtoType from the stream and merges it. If parsing fails with
     * InvalidProtocolBufferException, the part already read is merged before the exception is
     * rethrown, so the builder keeps the partial data.
     */
    @Override
    public final ProtoBuilder mergePartialFrom(ProtoInputStream input, ProtoExtensionRegistry registry) {
        try {
            ProtoType partial = null;
            ProtoType parsed;
            try {
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    ProtoType.PARSER.getClass();
                    parsed = new ProtoType(input, registry);
                } catch (InvalidProtocolBufferException e) {
                    partial = (ProtoType) e.unfinishedMessage;
                    throw e;
                }
            } catch (Throwable e) {
                if (partial != null) {
                    mergeFrom(partial);
                }
                throw e;
            }
            mergeFrom(parsed);
            return this;
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions leave unwrapped even though this method declares
            // none.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final ProtoBuilder mergeFrom(ProtoMessage p) {
        mergeFrom((ProtoType) p);
        return this;
    }

    @Override
    public final ProtoType build() {
        ProtoType result = buildPartial();
        // buildPartial never checks required fields; only this path throws
        // UninitializedMessageException.
        if (!result.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return result;
    }

    public final ProtoType buildPartial() {
        ProtoType result = new ProtoType(this);
        int bits = this.bitField0;
        // toBits starts at 1 and is cleared when builder bit 0x2 (flag) is unset. Each later check
        // maps builder bit 2^k to message bit 2^(k-1); e.g. bitField0 0x0E (flag, count, nested)
        // yields message bits 0x07.
        int toBits = 1;
        if ((bits & 1) == 1) {
            // Freezes the list and drops ownership, so the built message and the builder share an
            // immutable list, and a later append must copy first.
            entries = Collections.unmodifiableList(entries);
            this.bitField0 &= ~1;
        }
        result.entries = entries;
        if ((bits & 2) != 2) {
            toBits = 0;
        }
        result.flag = flag;
        if ((bits & 4) == 4) {
            toBits |= 2;
        }
        result.count = count;
        if ((bits & 8) == 8) {
            toBits |= 4;
        }
        result.nested = nested;
        if ((bits & 0x10) == 16) {
            toBits |= 8;
        }
        result.first = this.first;
        if ((bits & 0x20) == 32) {
            toBits |= 0x10;
        }
        result.second = second;
        if ((bits & 0x40) == 64) {
            toBits |= 0x20;
        }
        result.third = third;
        if ((bits & 0x80) == 128) {
            toBits |= 0x40;
        }
        result.fourth = fourth;
        if ((bits & 0x100) == 256) {
            toBits |= 0x80;
        }
        result.fifth = fifth;
        if ((bits & 0x200) == 512) {
            toBits |= 0x100;
        }
        result.nestedTwo = nestedTwo;
        if ((bits & 0x400) == 1024) {
            toBits |= 0x200;
        }
        result.sixth = sixth;
        if ((bits & 0x800) == 2048) {
            toBits |= 0x400;
        }
        result.nestedThree = nestedThree;
        if ((bits & 0x1000) == 4096) {
            toBits |= 0x800;
        }
        result.seventh = seventh;
        if ((bits & 0x2000) == 8192) {
            toBits |= 0x1000;
        }
        result.eighth = eighth;
        // This reads this.bitField0 rather than the snapshot bits, which is the same value here
        // because only bit 0x1 was cleared above.
        if ((this.bitField0 & 0x4000) == 16384) {
            extras = Collections.unmodifiableList(extras);
            this.bitField0 &= ~0x4000;
        }
        result.extras = extras;
        result.bitField0 = toBits;
        return result;
    }

    public final MessageBuilder3 mergeFrom(ProtoType other) {
        ProtoType defaultInstance = ProtoType.DEFAULT_INSTANCE;
        // Merging the default instance changes nothing, so it returns at once.
        if (other == defaultInstance) {
            return this;
        }
        if (!other.entries.isEmpty()) {
            // An empty list here lets the other list be adopted by reference without copying,
            // which is why the ownership bit is cleared. Otherwise the list is copied once into an
            // ArrayList and appended to; e.g. [a] merged with [b] becomes a new list [a, b] with
            // bit 0x1 set.
            if (entries.isEmpty()) {
                entries = other.entries;
                bitField0 &= ~1;
            } else {
                if ((bitField0 & 1) != 1) {
                    entries = new ArrayList<>(entries);
                    bitField0 |= 1;
                }
                entries.addAll(other.entries);
            }
        }
        // other.bitField0 uses the message layout, so message bit 0x1 sets builder bit 0x2 through
        // setBoolField, and each later message bit 2^k sets builder bit 2^(k+1).
        if ((other.bitField0 & 1) == 1) {
            setBoolField(other.flag);
        }
        int bits = other.bitField0;
        if ((bits & 2) == 2) {
            int count = other.count;
            bitField0 |= 4;
            this.count = count;
        }
        if ((bits & 4) == 4) {
            ProtoType nestedValue = other.nested;
            ProtoType existing;
            // A nested value already set and not the default is merged field by field through a
            // temporary builder; otherwise the incoming message simply replaces it.
            if ((bitField0 & 8) == 8 && (existing = this.nested) != defaultInstance) {
                MessageBuilder3 builder = ProtoType.newBuilder(existing);
                builder.mergeFrom(nestedValue);
                this.nested = builder.buildPartial();
            } else {
                this.nested = nestedValue;
            }
            bitField0 |= 8;
        }
        if ((other.bitField0 & 8) == 8) {
            int first = other.first;
            bitField0 |= 0x10;
            this.first = first;
        }
        if (other.hasSecond()) {
            int second = other.second;
            bitField0 |= 0x20;
            this.second = second;
        }
        int bits1 = other.bitField0;
        if ((bits1 & 0x20) == 32) {
            int third = other.third;
            bitField0 |= 0x40;
            this.third = third;
        }
        if ((bits1 & 0x40) == 64) {
            int fourth = other.fourth;
            bitField0 |= 0x80;
            this.fourth = fourth;
        }
        if ((bits1 & 0x80) == 128) {
            int fifth = other.fifth;
            bitField0 |= 0x100;
            this.fifth = fifth;
        }
        if ((bits1 & 0x100) == 256) {
            ProtoType nestedTwoValue = other.nestedTwo;
            ProtoType existingTwo;
            if ((bitField0 & 0x200) == 512 && (existingTwo = this.nestedTwo) != defaultInstance) {
                MessageBuilder3 builder = ProtoType.newBuilder(existingTwo);
                builder.mergeFrom(nestedTwoValue);
                this.nestedTwo = builder.buildPartial();
            } else {
                this.nestedTwo = nestedTwoValue;
            }
            bitField0 |= 0x200;
        }
        int bits2 = other.bitField0;
        if ((bits2 & 0x200) == 512) {
            int sixth = other.sixth;
            bitField0 |= 0x400;
            this.sixth = sixth;
        }
        if ((bits2 & 0x400) == 1024) {
            ProtoType nestedThreeValue = other.nestedThree;
            ProtoType existingThree;
            if ((bitField0 & 0x800) == 2048 && (existingThree = this.nestedThree) != defaultInstance) {
                MessageBuilder3 builder = ProtoType.newBuilder(existingThree);
                builder.mergeFrom(nestedThreeValue);
                this.nestedThree = builder.buildPartial();
            } else {
                this.nestedThree = nestedThreeValue;
            }
            bitField0 |= 0x800;
        }
        int bits3 = other.bitField0;
        if ((bits3 & 0x800) == 2048) {
            int seventh = other.seventh;
            bitField0 |= 0x1000;
            this.seventh = seventh;
        }
        if ((bits3 & 0x1000) == 4096) {
            int eighth = other.eighth;
            bitField0 |= 0x2000;
            this.eighth = eighth;
        }
        if (!other.extras.isEmpty()) {
            if (extras.isEmpty()) {
                extras = other.extras;
                bitField0 &= ~0x4000;
            } else {
                if ((bitField0 & 0x4000) != 16384) {
                    extras = new ArrayList<>(extras);
                    bitField0 |= 0x4000;
                }
                extras.addAll(other.extras);
            }
        }
        // Extensions and unknown fields are merged last, and unknown fields are appended after
        // this builder's own.
        mergeExtensions(other);
        unknownFields = unknownFields.concat(other.unknownFields);
        return this;
    }

    /**
     * Sets flag and its presence bit 0x2, which buildPartial turns into message bit 0x1.
     */
    public final void setBoolField(boolean flag) {
        bitField0 |= 2;
        this.flag = flag;
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, be thrown without wrapping;
     * the RuntimeException return type only allows callers to write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
