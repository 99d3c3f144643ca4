/*
 * Protocol-buffer message for a contract: an optional call kind, a repeated list of effect
 * messages, an optional condition message, and optional invocation and conclusion kinds. Presence
 * of the four optional fields is tracked in the bits of flags. The stream constructor maps wire
 * tags onto those fields and keeps unrecognised bytes in unknownFields. isInitialized and
 * getSerializedSize cache their results. writeTo emits fields 1 to 5 in the order
 * getSerializedSize counts them, then the unknown bytes.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ContractDescription extends GeneratedMessage {
    public static final ExtensionIndex parser;
    public static final ContractDescription DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 is callKind, 2 is condition, 4 is invocationKind and 8 is conclusionKind. A
     * field whose bit is clear is neither counted nor written.
     */
    public int flags;
    public CallKind callKind;
    public List effects;
    public ContractEffect condition;
    public QosLevel invocationKind;
    public ConclusionKind conclusionKind;
    public final ByteString unknownFields;
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
     */
    public byte initialized = -1;
    /**
     * Cache for getSerializedSize, -1 until the first call. Once set it is returned as is, so
     * fields must not change after sizing.
     */
    public int serializedSize = -1;

    /**
     * Takes ByteString.ZeroByte as unknownFields and leaves every other field at its Java default
     * until assigned.
     */
    public ContractDescription() {
        this.unknownFields = ByteString.ZeroByte;
    }

    @Override
    public final boolean isInitialized() {
        byte isInit = this.initialized;
        if (isInit == (byte)1) {
            return true;
        } else if (isInit == (byte)0) {
            return false;
        } else {

            // Each effect must report initialized, and an empty list passes. The first failure
            // caches 0 so later calls return at once.
            for (int i = 0; i < this.effects.size(); ++i) {
                if (!((ContractEffect)this.effects.get(i)).isInitialized()) {
                    this.initialized = (byte)0;
                    return false;
                }
            }

            // The condition is checked only when bit 2 marks it present.
            if (this.hasCondition() && !this.condition.isInitialized()) {
                this.initialized = (byte)0;
                return false;
            } else {
                this.initialized = (byte)1;
                return true;
            }
        }
    }

    @Override
    public final int getSerializedSize() {
        int serialized = this.serializedSize;
        if (serialized != -1) {
            return serialized;
        } else {
            int size = 0;
            // Each present field adds its tag-plus-value size. With only bits 1 and 2 set, the
            // size is the enum size of field 1, plus the message size of field 3, plus
            // unknownFields.size().
            if ((this.flags & 1) == 1) {
                size = CodedOutput.computeEnumSize(1, this.callKind.number);
            }

            for (int i = 0; i < this.effects.size(); ++i) {
                size += CodedOutput.computeMessageSize(2, (LayoutSpec)this.effects.get(i));
            }

            if ((this.flags & 2) == 2) {
                size += CodedOutput.computeMessageSize(3, this.condition);
            }

            if ((this.flags & 4) == 4) {
                size += CodedOutput.computeEnumSize(4, this.invocationKind.number);
            }

            if ((this.flags & 8) == 8) {
                size += CodedOutput.computeEnumSize(5, this.conclusionKind.number);
            }

            size += this.unknownFields.size();
            this.serializedSize = size;
            return size;
        }
    }

    @Override
    public final MessageBuilder getDefaultInstanceForType() {
        return ContractDescriptorBuilder.create();
    }

    @Override
    public final MessageBuilder toBuilder() {
        // Returns a fresh builder with this message's contents merged in.
        ContractDescriptorBuilder builder = ContractDescriptorBuilder.create();
        ((ContractDescriptorBuilder) builder).mergeFrom(this);
        return (MessageBuilder) builder;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Fills the serializedSize cache before writing. The writes below follow the same field
        // order as the size computation.
        this.getSerializedSize();
        if ((this.flags & 1) == 1) {
            output.writeEnum(1, this.callKind.number);
        }

        for (int i = 0; i < this.effects.size(); ++i) {
            output.writeMessage(2, (LayoutSpec) this.effects.get(i));
        }

        if ((this.flags & 2) == 2) {
            output.writeMessage(3, this.condition);
        }

        if ((this.flags & 4) == 4) {
            output.writeEnum(4, this.invocationKind.number);
        }

        if ((this.flags & 8) == 8) {
            output.writeEnum(5, this.conclusionKind.number);
        }

        // Bytes captured as unknown during parsing are written back after the known fields, so
        // they survive a parse and write round trip.
        output.writeRawBytes(this.unknownFields);
    }

    public final ContractEffect getCondition() {
        return this.condition;
    }

    public final List getEffects() {
        return this.effects;
    }

    public final CallKind getCallKind() {
        return this.callKind;
    }

    public final QosLevel getInvocationKind() {
        return this.invocationKind;
    }

    public final boolean hasCondition() {
        return (this.flags & 2) == 2;
    }

    public final boolean hasCallKind() {
        return (this.flags & 1) == 1;
    }

    public final boolean hasInvocationKind() {
        return (this.flags & 4) == 4;
    }

    static {
        parser = new ExtensionIndex(2);
        DEFAULT_INSTANCE = new ContractDescription();
        // These defaults match the ones the parsing constructor assigns before reading, so an
        // absent field reads the same as in DEFAULT_INSTANCE.
        DEFAULT_INSTANCE.callKind = CallKind.RETURNS_CONSTANT;
        DEFAULT_INSTANCE.effects = (List) Collections.emptyList();
        DEFAULT_INSTANCE.condition = ContractEffect.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.invocationKind = QosLevel.AT_MOST_ONCE;
        DEFAULT_INSTANCE.conclusionKind = ConclusionKind.CONCLUSION_CONDITION;
    }

    public ContractDescription(CodedInput input, KeyedRegistry extensionRegistry) {
        try {
            // Every field starts at its default. The local copies let an enum value of 0 map back
            // to that same default below.
            CallKind defaultCallKind = this.callKind = CallKind.RETURNS_CONSTANT;
            this.effects = (List) Collections.emptyList();
            this.condition = ContractEffect.DEFAULT_INSTANCE;
            QosLevel defaultInvocationKind = this.invocationKind = QosLevel.AT_MOST_ONCE;
            ConclusionKind defaultConclusionKind = this.conclusionKind = ConclusionKind.CONCLUSION_CONDITION;
            // Bytes for unrecognised tags and unknown enum numbers go through output into this
            // builder, and become unknownFields when parsing ends.
            UnknownFieldSetBuilder unknownFieldSetBuilder = new UnknownFieldSetBuilder();
            CodedOutput output = CodedOutput.newInstance(unknownFieldSetBuilder, 1);
            boolean done = false;
            // Bit 2 records that effects was replaced by a private ArrayList, which must be made
            // unmodifiable when parsing ends.
            byte mutable_bitField0_ = 0;

            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // A tag of 0 means the input is exhausted and ends the loop.
                        if (tag != 0) {
                            // Tag 8 is field 1 with varint wire type (1 << 3 | 0). Raw 0 maps to
                            // the default, 1 to CALLS and 2 to RETURNS_NOT_NULL, and anything else
                            // is unknown.
                            if (tag == 8) {
                                CallKind parsedCallKind = null;
                                int rawValue = input.readEnum();
                                if (rawValue != 0) {
                                    if (rawValue != 1) {
                                        if (rawValue == 2) {
                                            parsedCallKind = CallKind.RETURNS_NOT_NULL;
                                        }
                                    } else {
                                        parsedCallKind = CallKind.CALLS;
                                    }
                                } else {
                                    parsedCallKind = defaultCallKind;
                                }

                                if (parsedCallKind == null) {
                                    // Unknown enum values are kept as unknown fields.
                                    output.writeRawVarint32(tag);
                                    output.writeRawVarint32(rawValue);
                                    // Leaving bit 1 clear keeps hasCallKind false, so only the raw
                                    // copy is written back. For example, raw 7 under tag 8 stores
                                    // varints 8 and 7 as unknown bytes, and callKind stays
                                    // RETURNS_CONSTANT.
                                    continue;
                                }
                                this.flags |= 1;
                                this.callKind = parsedCallKind;
                                continue;
                            }

                            // Tag 18 is field 2 with length-delimited wire type (2 << 3 | 2). Each
                            // occurrence appends one effect, and the mutable list is created on
                            // the first one.
                            if (tag == 18) {
                                if ((mutable_bitField0_ & 2) != 2) {
                                    this.effects = (List) (new ArrayList());
                                    mutable_bitField0_ = (byte)(mutable_bitField0_ | 2);
                                }

                                this.effects.add(input.readMessage(ContractEffect.PARSER, extensionRegistry));
                                continue;
                            }

                            // Tag 26 is field 3. When a condition was already read, the new
                            // message is merged over the earlier one instead of replacing it,
                            // following protobuf's rule for a singular message field seen twice.
                            if (tag == 26) {
                                ContractEffectBuilder conditionBuilder = null;
                                if ((this.flags & 2) == 2) {
                                    ContractEffect previous = this.condition;
                                    conditionBuilder = ContractEffectBuilder.create();
                                    conditionBuilder.mergeFrom(previous);
                                }

                                ContractEffect parsed = this.condition = (ContractEffect) input.readMessage(ContractEffect.PARSER, extensionRegistry);
                                if (conditionBuilder != null) {
                                    conditionBuilder.mergeFrom(parsed);
                                    this.condition = conditionBuilder.buildPartial();
                                }

                                this.flags |= 2;
                                continue;
                            }

                            // Tag 32 is field 4, the invocation kind, and it is decoded like tag
                            // 8: 0 is the default, 1 and 2 are named kinds, and other values are
                            // kept raw.
                            if (tag == 32) {
                                QosLevel parsedInvocationKind = null;
                                int rawValue = input.readEnum();
                                if (rawValue != 0) {
                                    if (rawValue != 1) {
                                        if (rawValue == 2) {
                                            parsedInvocationKind = QosLevel.AT_LEAST_ONCE;
                                        }
                                    } else {
                                        parsedInvocationKind = QosLevel.EXACTLY_ONCE;
                                    }
                                } else {
                                    parsedInvocationKind = defaultInvocationKind;
                                }

                                if (parsedInvocationKind == null) {
                                    output.writeRawVarint32(tag);
                                    output.writeRawVarint32(rawValue);
                                    continue;
                                }
                                this.flags |= 4;
                                this.invocationKind = parsedInvocationKind;
                                continue;
                            }

                            // Tag 40 is field 5, the conclusion kind, and it is decoded by the
                            // same pattern as tags 8 and 32.
                            if (tag == 40) {
                                ConclusionKind parsedConclusionKind = null;
                                int rawValue = input.readEnum();
                                if (rawValue != 0) {
                                    if (rawValue != 1) {
                                        if (rawValue == 2) {
                                            parsedConclusionKind = ConclusionKind.HOLDSIN_CONDITION;
                                        }
                                    } else {
                                        parsedConclusionKind = ConclusionKind.RETURNS_CONDITION;
                                    }
                                } else {
                                    parsedConclusionKind = defaultConclusionKind;
                                }

                                if (parsedConclusionKind == null) {
                                    output.writeRawVarint32(tag);
                                    output.writeRawVarint32(rawValue);
                                    continue;
                                }
                                this.flags |= 8;
                                this.conclusionKind = parsedConclusionKind;
                                continue;
                            }

                            // Any other tag is copied into output by skipField. A false return
                            // ends parsing, just as tag 0 does.
                            if (input.skipField(tag, output)) {
                                continue;
                            }
                        }

                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        e.a = this;
                        throw e;
                    } catch (IOException e) {
                        // Other I/O failures are rewrapped as InvalidProtocolBufferException with
                        // the same message text.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.a = this;
                        throw wrapped;
                    }
                } catch (Throwable e) {
                    // On any failure the effects list is still sealed and the unknown bytes still
                    // captured before rethrowing, so the partly read message holds consistent
                    // fields.
                    if ((mutable_bitField0_ & 2) == 2) {
                        this.effects = Collections.unmodifiableList((List) this.effects);
                    }

                    try {
                        // A flush failure is ignored, and the finally block still captures
                        // whatever bytes the builder holds.
                        output.flush();
                    } catch (IOException ignored) {
                    } finally {
                        this.unknownFields = unknownFieldSetBuilder.toByteString();
                    }
                    throw e;
                }
            }

            // Normal end of input: this is the same sealing and capture as on the failure path.
            if ((mutable_bitField0_ & 2) == 2) {
                this.effects = Collections.unmodifiableList((List) this.effects);
            }

            try {
                output.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = unknownFieldSetBuilder.toByteString();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ContractDescription(ContractDescriptorBuilder builder) {
        // Only unknownFields is taken from the builder in this constructor.
        this.unknownFields = builder.unknownFields;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
