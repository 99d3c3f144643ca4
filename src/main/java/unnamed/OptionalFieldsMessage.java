/*
 * Protocol-buffer message with five optional submessage fields, numbered 1 to 5, whose presence is
 * tracked by bits in bitField0_. Parsing happens in the CodedInput constructor. When a field
 * appears more than once, it merges the new value into the earlier one, and it collects
 * unrecognised fields into unknownFields. getSerializedSize caches the encoded length. writeTo
 * calls getSerializedSize first, then writes the present fields in field-number order, followed by
 * the unknown bytes.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class OptionalFieldsMessage extends GeneratedMessage {
    public static final ItemCreatorFactory PARSER = new ItemCreatorFactory(2);
    public static final OptionalFieldsMessage defaultInstance = new OptionalFieldsMessage();
    /**
     * -1 means not yet checked. The first isInitialized call stores 1.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until getSerializedSize first runs. After that the stored value is returned without
     * recomputing.
     */
    public int memoizedSerializedSize = -1;
    public final ByteString unknownFields;
    public ProtoPropertyAccessor upperBound_;
    public ProtoMessage2 lowerBound_;
    public ProtoMessage2 thirdMessage_;
    public ProtoMessage2 fourthMessage_;
    public ProtoMessage2 fifthMessage_;
    /**
     * Presence bits: 1 upperBound_, 2 lowerBound_, 4 thirdMessage_, 8 fourthMessage_, 16
     * fifthMessage_. A field is sized and written only when its bit is set.
     */
    public int bitField0_;

    static {
        // The shared default instance holds each field's type default and has no presence bits
        // set.
        defaultInstance.upperBound_ = ProtoPropertyAccessor.defaultInstance;
        ProtoMessage2 defaultInstance2 = ProtoMessage2.defaultInstance;
        defaultInstance.lowerBound_ = defaultInstance2;
        defaultInstance.thirdMessage_ = defaultInstance2;
        defaultInstance.fourthMessage_ = defaultInstance2;
        defaultInstance.fifthMessage_ = defaultInstance2;
    }

    public OptionalFieldsMessage() {
        this.unknownFields = ByteString.EMPTY;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // The size is the sum of computeMessageSize for each present field, plus the raw length of
        // unknownFields.
        int i2 = (this.bitField0_ & 1) == 1 ? CodedOutput.computeMessageSize(1, this.upperBound_) : 0;
        if ((this.bitField0_ & 2) == 2) {
            i2 += CodedOutput.computeMessageSize(2, this.lowerBound_);
        }
        if ((this.bitField0_ & 4) == 4) {
            i2 += CodedOutput.computeMessageSize(3, this.thirdMessage_);
        }
        if ((this.bitField0_ & 8) == 8) {
            i2 += CodedOutput.computeMessageSize(4, this.fourthMessage_);
        }
        if ((this.bitField0_ & 16) == 16) {
            i2 += CodedOutput.computeMessageSize(5, this.fifthMessage_);
        }
        int size = this.unknownFields.size() + i2;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final MessageBuilderBase newBuilderForType() {
        return OptionalFieldsBuilder.create();
    }

    @Override
    public final MessageBuilderBase toBuilder() {
        OptionalFieldsBuilder create = OptionalFieldsBuilder.create();
        create.mergeFrom(this);
        return create;
    }

    @Override
    public final void writeTo(CodedOutput codedOutput) {
        // Computes and caches the size before any field is written.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            codedOutput.writeMessage(1, this.upperBound_);
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutput.writeMessage(2, this.lowerBound_);
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutput.writeMessage(3, this.thirdMessage_);
        }
        if ((this.bitField0_ & 8) == 8) {
            codedOutput.writeMessage(4, this.fourthMessage_);
        }
        if ((this.bitField0_ & 16) == 16) {
            codedOutput.writeMessage(5, this.fifthMessage_);
        }
        codedOutput.writeUnknownFields(this.unknownFields);
    }

    public final boolean hasThirdMessage() {
        return (this.bitField0_ & 4) == 4;
    }

    public OptionalFieldsMessage(CodedInput codedInput, KeyedRegistry keyedRegistry) throws InvalidProtocolBufferException {
        this.upperBound_ = ProtoPropertyAccessor.defaultInstance;
        ProtoMessage2 defaultInstance2 = ProtoMessage2.defaultInstance;
        this.lowerBound_ = defaultInstance2;
        this.thirdMessage_ = defaultInstance2;
        this.fourthMessage_ = defaultInstance2;
        this.fifthMessage_ = defaultInstance2;
        UnknownFieldSetBuilder newBuilder = new UnknownFieldSetBuilder();
        // As skipField consumes an unrecognised field, it copies the field's bytes through this
        // output into newBuilder.
        CodedOutput newInstance = CodedOutput.newInstance(newBuilder, 1);
        boolean z = false;
        try {
            while (!z) {
                int readTag = codedInput.readTag();
                // A tag is (field number << 3) | wire type, and 0 means end of input. Tags 10, 18,
                // 26, 34 and 42 are fields 1–5 with wire type 2; for example, 26 = 3 << 3 | 2.
                if (readTag == 0) {
                    z = true;
                } else if (readTag == 10) {
                    PropertyAccessorBuilder propertyAccessorBuilder = null;
                    // A repeated field 1 is merged: the earlier value is copied into a builder,
                    // the new one is merged over it, and the partial build is kept. Fields 2–5
                    // follow the same pattern below.
                    if ((this.bitField0_ & 1) == 1) {
                        ProtoPropertyAccessor protoPropertyAccessor = this.upperBound_;
                        propertyAccessorBuilder = PropertyAccessorBuilder.newBuilder();
                        propertyAccessorBuilder.mergeFrom(protoPropertyAccessor);
                    }
                    ProtoPropertyAccessor protoPropertyAccessor2 = (ProtoPropertyAccessor) codedInput.readMessage(ProtoPropertyAccessor.PARSER, keyedRegistry);
                    this.upperBound_ = protoPropertyAccessor2;
                    if (propertyAccessorBuilder != null) {
                        propertyAccessorBuilder.mergeFrom(protoPropertyAccessor2);
                        this.upperBound_ = propertyAccessorBuilder.buildPartial();
                    }
                    this.bitField0_ |= 1;
                } else if (readTag == 18) {
                    ProtoMessage2Builder protoMessage2Builder = null;
                    if ((this.bitField0_ & 2) == 2) {
                        protoMessage2Builder = ProtoMessage2.newBuilder(this.lowerBound_);
                    }
                    ProtoMessage2 protoMessage2 = (ProtoMessage2) codedInput.readMessage(ProtoMessage2.PARSER, keyedRegistry);
                    this.lowerBound_ = protoMessage2;
                    if (protoMessage2Builder != null) {
                        protoMessage2Builder.mergeFrom(protoMessage2);
                        this.lowerBound_ = protoMessage2Builder.buildPartial();
                    }
                    this.bitField0_ |= 2;
                } else if (readTag == 26) {
                    ProtoMessage2Builder protoMessage2Builder2 = null;
                    if ((this.bitField0_ & 4) == 4) {
                        protoMessage2Builder2 = ProtoMessage2.newBuilder(this.thirdMessage_);
                    }
                    ProtoMessage2 protoMessage22 = (ProtoMessage2) codedInput.readMessage(ProtoMessage2.PARSER, keyedRegistry);
                    this.thirdMessage_ = protoMessage22;
                    if (protoMessage2Builder2 != null) {
                        protoMessage2Builder2.mergeFrom(protoMessage22);
                        this.thirdMessage_ = protoMessage2Builder2.buildPartial();
                    }
                    this.bitField0_ |= 4;
                } else if (readTag == 34) {
                    ProtoMessage2Builder protoMessage2Builder3 = null;
                    if ((this.bitField0_ & 8) == 8) {
                        protoMessage2Builder3 = ProtoMessage2.newBuilder(this.fourthMessage_);
                    }
                    ProtoMessage2 protoMessage23 = (ProtoMessage2) codedInput.readMessage(ProtoMessage2.PARSER, keyedRegistry);
                    this.fourthMessage_ = protoMessage23;
                    if (protoMessage2Builder3 != null) {
                        protoMessage2Builder3.mergeFrom(protoMessage23);
                        this.fourthMessage_ = protoMessage2Builder3.buildPartial();
                    }
                    this.bitField0_ |= 8;
                } else if (readTag == 42) {
                    ProtoMessage2Builder protoMessage2Builder4 = null;
                    if ((this.bitField0_ & 16) == 16) {
                        protoMessage2Builder4 = ProtoMessage2.newBuilder(this.fifthMessage_);
                    }
                    ProtoMessage2 protoMessage24 = (ProtoMessage2) codedInput.readMessage(ProtoMessage2.PARSER, keyedRegistry);
                    this.fifthMessage_ = protoMessage24;
                    if (protoMessage2Builder4 != null) {
                        protoMessage2Builder4.mergeFrom(protoMessage24);
                        this.fifthMessage_ = protoMessage2Builder4.buildPartial();
                    }
                    this.bitField0_ |= 16;
                } else if (!codedInput.skipField(readTag, newInstance)) {
                    z = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached as unfinishedMessage before rethrowing, so
            // whatever was read remains available.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e2) {
            // Any other IOException is converted into an InvalidProtocolBufferException that
            // carries the same message text and this partial message.
            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
            invalidProtocolBufferException.unfinishedMessage = this;
            throw invalidProtocolBufferException;
        } finally {
            // Runs on success and on every throw. A flush failure is swallowed, so unknownFields
            // is still assigned from the builder.
            try {
                newInstance.flush();
            } catch (IOException unused) {
            } finally {
                this.unknownFields = newBuilder.build();
            }
        }
    }

    /**
     * This constructor sets only unknownFields. Here the field values and bitField0_ keep their
     * Java defaults of null and 0.
     */
    public OptionalFieldsMessage(OptionalFieldsBuilder optionalFieldsBuilder) {
        this.unknownFields = optionalFieldsBuilder.unknownFields;
    }
}
