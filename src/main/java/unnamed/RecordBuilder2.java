/*
 * Accumulates the fields of a ClassProto2 message in protobuf builder style: three singular
 * sub-messages, one list and a presence mask. Values come from create's defaults, mergeRecord,
 * mergeFrom or mergeFromStream; buildPartial copies them into a new message, and build adds the
 * initialization check. Bits 1, 2 and 4 of bits mark mode, policy and settings as set. Bit 8 marks
 * items as a private mutable copy that may be appended to. buildPartial freezes items and clears
 * bit 8, so a list shared with a built message is never appended to afterwards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class RecordBuilder2 extends ExtendableBuilder {
    public int bits;
    public Kind mode;
    public RepeatedItemsMessage policy;
    public ClassProto settings;
    public List items;

    /**
     * Throws any Throwable unchecked through the generic cast, so checked exceptions from parsing
     * can leave a method that does not declare them. The return type exists only so callers can
     * write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Every field starts at its default instance, items at the shared immutable empty list, and
     * bits at 0, so the first list merge must copy before adding.
     */
    public static RecordBuilder2 create() {
        RecordBuilder2 builder = new RecordBuilder2();
        builder.mode = Kind.DEFAULT_INSTANCE;
        builder.policy = RepeatedItemsMessage.DEFAULT_INSTANCE;
        builder.settings = ClassProto.DEFAULT_INSTANCE;
        builder.items = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public final MessageDescriptor build() {
        ClassProto2 built = buildPartial();
        // buildPartial has already run here, so items are frozen even when this check throws.
        if (!built.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return built;
    }

    @Override
    public final Object clone() {
        // Takes a snapshot and merges it into a fresh builder; as a side effect, this builder's
        // items list is frozen.
        RecordBuilder2 clone = create();
        ClassProto2 partial = buildPartial();
        clone.mergeRecord(partial);
        return clone;
    }

    @Override
    public final MessageBuilder mergeFromStream(CodedInput input, ResourceScope extensionRegistry) {
        try {
            ClassProto2 unfinished = null;
            ClassProto2 parsed;
            try {
                try {
                    ClassProto2.DEFAULT_EXTENSION_REGISTRY.getClass();
                    parsed = new ClassProto2(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    unfinished = (ClassProto2) e.unfinishedMessage;
                    throw e;
                }
            } catch (Throwable e) {
                // Keep whatever was parsed before the failure
                if (unfinished != null) {
                    mergeRecord(unfinished);
                }
                throw e;
            }
            mergeRecord(parsed);
            return this;
        } catch (Throwable th) {
            // Rethrows the failure unchanged, whether checked or not.
            throw rethrow$(th);
        }
    }

    @Override
    public final MessageBuilder mergeFrom(GeneratedMessage other) {
        mergeRecord((ClassProto2) other);
        return this;
    }

    public final ClassProto2 buildPartial() {
        ClassProto2 other = new ClassProto2(this);
        int from_bitField0_ = this.bits;
        int to_bitField0_ = 0;
        // Copies each presence bit into the message mask, while the field values are copied
        // whether set or not. With bits 13 (1, 4 and 8), the message gets 5.
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ = 0 | 1;
        }
        Kind kind = this.mode;
        other.typeTable = kind;
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }
        RepeatedItemsMessage repeatedItemsMessage = this.policy;
        other.versionRequirementTable = repeatedItemsMessage;
        if ((from_bitField0_ & 4) == 4) {
            to_bitField0_ |= 4;
        }
        ClassProto classProto = this.settings;
        other.constructorList = classProto;
        // Freezes the list and drops bit 8, so a later append copies the list first instead of
        // changing the one now held by the built message.
        if ((this.bits & 8) == 8) {
            List list = this.items;
            this.items = Collections.unmodifiableList(list);
            int i = this.bits;
            this.bits = (-9) & i;
        }
        List list2 = this.items;
        other.functionList = list2;
        other.bitField0 = to_bitField0_;
        return other;
    }

    public final void mergeRecord(ClassProto2 other) {
        // Merging the shared default instance changes nothing.
        if (other == ClassProto2.DEFAULT_INSTANCE) {
            return;
        }
        int other_bitField0_ = other.bitField0;
        int i = 1;
        if ((other_bitField0_ & 1) == 1) {
            Kind incoming = other.typeTable;
            Kind kind = this.mode;
            int to_bitField0_ = this.bits;
            Kind incoming2 = Kind.DEFAULT_INSTANCE;
            // Our value is replaced when it is unset or still the default; otherwise ours and then
            // the incoming value are merged through a sub-builder.
            if ((to_bitField0_ & 1) != 1 || kind == incoming2) {
                this.mode = incoming;
            } else {
                MultiTypeBuilder mergedInstanceType = new MultiTypeBuilder(3);
                mergedInstanceType.elements = StringLists.EMPTY;
                mergedInstanceType.mergeKind(kind);
                mergedInstanceType.mergeKind(incoming);
                this.mode = mergedInstanceType.buildPartialType3();
            }
            this.bits |= 1;
        }
        int i2 = other.bitField0;
        if ((i2 & 2) == 2) {
            RepeatedItemsMessage incoming3 = other.versionRequirementTable;
            RepeatedItemsMessage repeatedItemsMessage = this.policy;
            int to_bitField02 = this.bits;
            RepeatedItemsMessage incoming4 = RepeatedItemsMessage.DEFAULT_INSTANCE;
            // The same replace-or-merge rule applies to policy, through a second sub-builder.
            if ((to_bitField02 & 2) != 2 || repeatedItemsMessage == incoming4) {
                this.policy = incoming3;
            } else {
                MultiTypeBuilder mergedInstanceType2 = new MultiTypeBuilder(i);
                mergedInstanceType2.elements = Collections.EMPTY_LIST;
                mergedInstanceType2.mergeItemsMessage(repeatedItemsMessage);
                mergedInstanceType2.mergeItemsMessage(incoming3);
                this.policy = mergedInstanceType2.buildPartialType1();
            }
            this.bits |= 2;
        }
        int i3 = other.bitField0;
        if ((i3 & 4) == 4) {
            ClassProto incoming5 = other.constructorList;
            ClassProto classProto = this.settings;
            int to_bitField03 = this.bits;
            ClassProto incoming6 = ClassProto.DEFAULT_INSTANCE;
            // The same rule applies to settings, merged through SettingsBuilder.
            if ((to_bitField03 & 4) != 4 || classProto == incoming6) {
                this.settings = incoming5;
            } else {
                SettingsBuilder create = SettingsBuilder.create();
                create.merge(classProto);
                create.merge(incoming5);
                this.settings = create.buildPartial();
            }
            this.bits |= 4;
        }
        List list = other.functionList;
        if (!list.isEmpty()) {
            // When our list is empty, the incoming list is shared and bit 8 is cleared, so the
            // list is copied before any later append.
            if (this.items.isEmpty()) {
                List list2 = other.functionList;
                this.items = list2;
                int i4 = this.bits;
                this.bits = (-9) & i4;
            } else {
                // Otherwise a private ArrayList copy is made once, marked by bit 8, and the
                // incoming elements are appended: [a] merged with [b, c] gives [a, b, c].
                if ((this.bits & 8) != 8) {
                    this.items = new ArrayList(this.items);
                    this.bits |= 8;
                }
                List list3 = other.functionList;
                this.items.addAll(list3);
            }
        }
        // Extensions and unknown fields from the incoming message are added last, after ours.
        mergeExtensions(other);
        UnknownFieldSet mergeVisitor = this.unknownFields;
        UnknownFieldSet incoming7 = other.unknownFields;
        this.unknownFields = mergeVisitor.concat(incoming7);
    }
}
