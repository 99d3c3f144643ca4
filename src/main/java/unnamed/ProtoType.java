/*
 * Holds one protobuf-style message with thirteen optional scalar and nested-message fields plus
 * two repeated lists, and codes its wire format by hand. The parsing constructor reads tags until
 * the input ends, sets a presence bit in bitField0 for each field it sees, then freezes the lists
 * and stores unknown fields. getSerializedSize and writeTo use the same presence bits to size and
 * emit the fields in field-number order. The static default instance stands in for absent nested
 * fields, so initFields must run after it is assigned. isInitialized and getSerializedSize cache
 * their answers in the memoized fields.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ProtoType extends GeneratedMessage {

    /**
     * Parser for the nested fields 5, 10 and 13, which are themselves read as ProtoType messages.
     */
    public static final ItemCreatorFactory PARSER = new ItemCreatorFactory(14);
    public static final ProtoType defaultInstance;

    static {
        // The instance is assigned to defaultInstance before initFields runs, because initFields
        // points receiverType, outerType and expandedType at defaultInstance. In the opposite
        // order those three would stay null on the default.
        ProtoType protoType = new ProtoType();
        defaultInstance = protoType;
        protoType.initFields();
    }

    public int arity;
    public int argumentCount;
    /**
     * Presence bits, one per optional field: 1 isInline, 2 arity, 4 receiverType, 8 modalityId,
     * 0x10 ownFlags, 0x20 argumentCount, 0x40 visibilityId, 0x80 typeParamCount, 0x100 outerType,
     * 0x200 flags2, 0x400 expandedType, 0x800 sealedSubclassCount, 0x1000 nameId. The bit order
     * does not follow the field numbers.
     */
    public int bitField0;
    public ProtoType expandedType;
    public int flags2;
    public boolean isInline;
    public int modalityId;
    public int nameId;
    public int ownFlags;
    public ProtoType outerType;
    public ProtoType receiverType;
    public int sealedSubclassCount;
    public int typeParamCount;
    public List typeList;
    /**
     * -1 means not yet checked, 0 means known false and 1 means known true. Only isInitialized
     * sets it.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until getSerializedSize computes the byte count and caches it here.
     */
    public int memoizedSerializedSize = -1;
    /**
     * Raw bytes of fields the parser did not recognise. writeTo writes them back unchanged at the
     * very end.
     */
    public final ByteString unknownFields;
    public int visibilityId;
    public List validatedItems;

    public ProtoType(MessageBuilder3 builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Returns a fresh builder already merged with protoType. The parser uses it to combine a
     * second occurrence of a nested message with the one it read before.
     */
    public static MessageBuilder3 newBuilder(ProtoType protoType) {
        MessageBuilder3 builder = MessageBuilder3.newBuilder();
        builder.mergeFrom(protoType);
        return builder;
    }

    /**
     * Leaves unknown fields empty. The static block then fills the other fields through
     * initFields.
     */
    public ProtoType() {
        this.unknownFields = ByteString.EMPTY;
    }

    /**
     * Reads one message from codedInput. extensionRegistry is passed down to every nested
     * readMessage and to parseUnknownField.
     */
    public ProtoType(CodedInput codedInput, KeyedRegistry extensionRegistry) throws InvalidProtocolBufferException {
        // Defaults are set first, so any field absent from the input keeps its zero, false,
        // empty-list or default-instance value.
        this.initFields();
        UnknownFieldSetBuilder unknownFieldSetBuilder = new UnknownFieldSetBuilder();
        // Unrecognised fields are copied into this stream and land in unknownFields once it is
        // flushed.
        CodedOutput codedOutputStream = CodedOutput.newInstance(unknownFieldSetBuilder, 1);
        // bit 1 marks a fresh typeList, bit 0x4000 a fresh validatedItems list
        int listBits = 0;
        MessageBuilder3 builder = null;
        // builder is reset to null after every tag, so a merge builder from one nested field never
        // carries into the next.
        for (boolean done = false; !done; builder = null) {
            try {
                try {
                    // Each tag is the field number shifted left by three, ORed with the wire type.
                    // For example, 42 = 5 << 3 | 2 is field 5 as a length-delimited message, and 8
                    // = 1 << 3 | 0 is field 1 as a varint. Tag 0 marks the end of input.
                    int tag = codedInput.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        case 8: {
                            this.bitField0 |= 4096;
                            this.nameId = codedInput.readInt32();
                            break;
                        }
                        case 18: {
                            // The list starts as the shared immutable EMPTY_LIST from initFields,
                            // so the first element swaps in an ArrayList. Adding to EMPTY_LIST
                            // would throw UnsupportedOperationException.
                            if ((listBits & 1) != 1) {
                                this.typeList = new ArrayList();
                                listBits = listBits | 1;
                            }
                            this.typeList.add(codedInput.readMessage(TypeItem.PARSER, extensionRegistry));
                            break;
                        }
                        case 24: {
                            this.bitField0 |= 1;
                            // Any nonzero varint reads as true.
                            this.isInline = codedInput.readRawVarint64() != 0;
                            break;
                        }
                        case 32: {
                            this.bitField0 |= 2;
                            this.arity = codedInput.readInt32();
                            break;
                        }
                        case 42: {
                            // If field 5 was already seen, the earlier value is kept in a builder
                            // and the new one is merged into it. Repeated occurrences therefore
                            // combine instead of the last one replacing the rest.
                            builder = (this.bitField0 & 4) == 4 ? newBuilder(this.receiverType) : null;
                            this.receiverType = (ProtoType) codedInput.readMessage(PARSER, extensionRegistry);
                            if (builder != null) {
                                builder.mergeFrom(this.receiverType);
                                this.receiverType = builder.buildPartial();
                            }
                            this.bitField0 |= 4;
                            break;
                        }
                        case 48: {
                            this.bitField0 |= 0x10;
                            this.ownFlags = codedInput.readInt32();
                            break;
                        }
                        case 56: {
                            this.bitField0 |= 0x20;
                            this.argumentCount = codedInput.readInt32();
                            break;
                        }
                        case 64: {
                            this.bitField0 |= 8;
                            this.modalityId = codedInput.readInt32();
                            break;
                        }
                        case 72: {
                            this.bitField0 |= 0x40;
                            this.visibilityId = codedInput.readInt32();
                            break;
                        }
                        case 82: {
                            // Same merge rule as field 5, here for field 10 under bit 0x100.
                            builder = (this.bitField0 & 0x100) == 256 ? newBuilder(this.outerType) : null;
                            this.outerType = (ProtoType) codedInput.readMessage(PARSER, extensionRegistry);
                            if (builder != null) {
                                builder.mergeFrom(this.outerType);
                                this.outerType = builder.buildPartial();
                            }
                            this.bitField0 |= 0x100;
                            break;
                        }
                        case 88: {
                            this.bitField0 |= 0x200;
                            this.flags2 = codedInput.readInt32();
                            break;
                        }
                        case 96: {
                            this.bitField0 |= 0x80;
                            this.typeParamCount = codedInput.readInt32();
                            break;
                        }
                        case 106: {
                            // Same merge rule again, for field 13 under bit 0x400.
                            builder = (this.bitField0 & 0x400) == 1024 ? newBuilder(this.expandedType) : null;
                            this.expandedType = (ProtoType) codedInput.readMessage(PARSER, extensionRegistry);
                            if (builder != null) {
                                builder.mergeFrom(this.expandedType);
                                this.expandedType = builder.buildPartial();
                            }
                            this.bitField0 |= 0x400;
                            break;
                        }
                        case 112: {
                            this.bitField0 |= 0x800;
                            this.sealedSubclassCount = codedInput.readInt32();
                            break;
                        }
                        // 802 = 100 << 3 | 2 is the repeated field 100. Its list is created lazily
                        // like typeList, tracked by bit 0x4000.
                        case 802: {
                            if ((listBits & 0x4000) != 16384) {
                                this.validatedItems = new ArrayList();
                                listBits = listBits | 0x4000;
                            }
                            this.validatedItems.add(codedInput.readMessage(ListedMessage.parser, extensionRegistry));
                            break;
                        }
                        default: {
                            // A false result from parseUnknownField ends the loop just as tag 0
                            // does. Otherwise the field's bytes are kept in codedOutputStream.
                            if (!this.parseUnknownField(codedInput, codedOutputStream, extensionRegistry, tag)) {
                                done = true;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached, so a caller can inspect what was read
                    // before the error.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e) {
                    // Plain I/O errors are rewrapped as the protobuf exception type, keeping the
                    // message and attaching the partial message.
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                    wrapped.unfinishedMessage = this;
                    throw wrapped;
                }
            } catch (Throwable e) {
                // Even on failure the lists are frozen, the unknown fields are saved and the
                // message is made immutable before rethrowing. The unfinished message attached
                // above is therefore in a finished, read-only state.
                if ((listBits & 1) == 1) {
                    this.typeList = Collections.unmodifiableList(this.typeList);
                }
                if ((listBits & 0x4000) == 16384) {
                    this.validatedItems = Collections.unmodifiableList(this.validatedItems);
                }
                try {
                    // A flush failure is swallowed, and the finally block still stores whatever
                    // unknown bytes were buffered.
                    codedOutputStream.flush();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldSetBuilder.build();
                }
                this.makeImmutable();
                throw e;
            }
        }
        // On a normal end the same finishing steps run as on the failure path, without the
        // rethrow.
        if ((listBits & 1) == 1) {
            this.typeList = Collections.unmodifiableList(this.typeList);
        }
        if ((listBits & 0x4000) == 16384) {
            this.validatedItems = Collections.unmodifiableList(this.validatedItems);
        }
        try {
            codedOutputStream.flush();
        } catch (IOException ignored) {
        } finally {
            this.unknownFields = unknownFieldSetBuilder.build();
        }
        this.makeImmutable();
    }

    @Override
    public final boolean isInitialized() {
        // A cached answer from an earlier call is returned without checking again.
        byte state = this.memoizedIsInitialized;
        if (state == 1) {
            return true;
        }
        if (state == 0) {
            return false;
        }
        // Every nested message must itself be initialized. Singular nested fields are checked only
        // when their presence bit is set, because absent ones hold the default instance.
        for (int i = 0; i < this.typeList.size(); ++i) {
            if (!((TypeItem) this.typeList.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        if ((this.bitField0 & 4) == 4 && !this.receiverType.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if ((this.bitField0 & 0x100) == 256 && !this.outerType.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if ((this.bitField0 & 0x400) == 1024 && !this.expandedType.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < this.validatedItems.size(); ++i) {
            if (!((ListedMessage) this.validatedItems.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        // Extensions are checked last. Any failure caches 0, so later calls return false at once.
        if (!this.extensionsAreInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final LayoutSpec getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final int getSerializedSize() {
        // -1 means the size is not yet computed. The value is cached because writeTo, and any
        // message that contains this one, may ask for it repeatedly.
        int n = this.memoizedSerializedSize;
        if (n != -1) {
            return n;
        }
        // Each present field adds the size of its tag plus its encoded value, and absent fields
        // add nothing. Repeated fields add one tagged entry per element.
        n = (this.bitField0 & 0x1000) == 4096 ? CodedOutput.computeInt32Size(1, this.nameId) : 0;
        for (int i = 0; i < this.typeList.size(); ++i) {
            n += CodedOutput.computeMessageSize(2, (LayoutSpec) this.typeList.get(i));
        }
        if ((this.bitField0 & 1) == 1) {
            // A boolean varint is one byte and the tag for field 3 is one byte, so field 3 costs 2
            // bytes in total.
            n += CodedOutput.computeTagSize(3) + 1;
        }
        if ((this.bitField0 & 2) == 2) {
            n += CodedOutput.computeInt32Size(4, this.arity);
        }
        if ((this.bitField0 & 4) == 4) {
            n += CodedOutput.computeMessageSize(5, this.receiverType);
        }
        if ((this.bitField0 & 0x10) == 16) {
            n += CodedOutput.computeInt32Size(6, this.ownFlags);
        }
        if ((this.bitField0 & 0x20) == 32) {
            n += CodedOutput.computeInt32Size(7, this.argumentCount);
        }
        if ((this.bitField0 & 8) == 8) {
            n += CodedOutput.computeInt32Size(8, this.modalityId);
        }
        if ((this.bitField0 & 0x40) == 64) {
            n += CodedOutput.computeInt32Size(9, this.visibilityId);
        }
        if ((this.bitField0 & 0x100) == 256) {
            n += CodedOutput.computeMessageSize(10, this.outerType);
        }
        if ((this.bitField0 & 0x200) == 512) {
            n += CodedOutput.computeInt32Size(11, this.flags2);
        }
        if ((this.bitField0 & 0x80) == 128) {
            n += CodedOutput.computeInt32Size(12, this.typeParamCount);
        }
        if ((this.bitField0 & 0x400) == 1024) {
            n += CodedOutput.computeMessageSize(13, this.expandedType);
        }
        if ((this.bitField0 & 0x800) == 2048) {
            n += CodedOutput.computeInt32Size(14, this.sealedSubclassCount);
        }
        for (int i = 0; i < this.validatedItems.size(); ++i) {
            n += CodedOutput.computeMessageSize(100, (LayoutSpec) this.validatedItems.get(i));
        }
        // Extensions and the preserved unknown bytes count too, matching what writeTo emits.
        n += this.extensionSerializedSize() + this.unknownFields.size();
        this.memoizedSerializedSize = n;
        return n;
    }

    @Override
    public final MessageLiteBuilder getParserForType() {
        return MessageBuilder3.newBuilder();
    }

    @Override
    public final void writeTo(CodedOutput codedOutputStream) {
        // Called only to fill the memoized size before writing; the returned value is not needed
        // here.
        this.getSerializedSize();
        // Writer for this message's extensions, used after field 100.
        ActionModeCallbackHolder extensionWriter = new ActionModeCallbackHolder(this);
        // Fields are written in ascending field-number order, each only when its presence bit is
        // set. This mirrors getSerializedSize, so the bytes written match the computed length.
        if ((this.bitField0 & 0x1000) == 4096) {
            codedOutputStream.writeInt32(1, this.nameId);
        }
        for (int i = 0; i < this.typeList.size(); ++i) {
            codedOutputStream.writeMessage(2, (LayoutSpec) this.typeList.get(i));
        }
        if ((this.bitField0 & 1) == 1) {
            boolean inline = this.isInline;
            // Writes tag 3 with wire type 0 (varint), then one raw byte, 1 or 0.
            codedOutputStream.writeTag(3, 0);
            codedOutputStream.writeRawByte((int) (inline ? 1 : 0));
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.writeInt32(4, this.arity);
        }
        if ((this.bitField0 & 4) == 4) {
            codedOutputStream.writeMessage(5, this.receiverType);
        }
        if ((this.bitField0 & 0x10) == 16) {
            codedOutputStream.writeInt32(6, this.ownFlags);
        }
        if ((this.bitField0 & 0x20) == 32) {
            codedOutputStream.writeInt32(7, this.argumentCount);
        }
        if ((this.bitField0 & 8) == 8) {
            codedOutputStream.writeInt32(8, this.modalityId);
        }
        if ((this.bitField0 & 0x40) == 64) {
            codedOutputStream.writeInt32(9, this.visibilityId);
        }
        if ((this.bitField0 & 0x100) == 256) {
            codedOutputStream.writeMessage(10, this.outerType);
        }
        if ((this.bitField0 & 0x200) == 512) {
            codedOutputStream.writeInt32(11, this.flags2);
        }
        if ((this.bitField0 & 0x80) == 128) {
            codedOutputStream.writeInt32(12, this.typeParamCount);
        }
        if ((this.bitField0 & 0x400) == 1024) {
            codedOutputStream.writeMessage(13, this.expandedType);
        }
        if ((this.bitField0 & 0x800) == 2048) {
            codedOutputStream.writeInt32(14, this.sealedSubclassCount);
        }
        for (int i = 0; i < this.validatedItems.size(); ++i) {
            codedOutputStream.writeMessage(100, (LayoutSpec) this.validatedItems.get(i));
        }
        // Extensions are written with the bound 200, and the raw unknown bytes go last.
        extensionWriter.writeExtensions(200, codedOutputStream);
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    /**
     * True when the ownFlags presence bit 0x10 is set. This tells an explicit 0 apart from an
     * absent field.
     */
    public final boolean hasFlags() {
        return (this.bitField0 & 0x10) == 16;
    }

    /**
     * Resets every field to its default: zero, false, the shared empty list, or defaultInstance
     * for the three nested messages. The presence bits in bitField0 are left unchanged.
     */
    public final void initFields() {
        List list = Collections.EMPTY_LIST;
        this.typeList = list;
        this.isInline = false;
        this.arity = 0;
        this.receiverType = defaultInstance;
        this.modalityId = 0;
        this.ownFlags = 0;
        this.argumentCount = 0;
        this.visibilityId = 0;
        this.typeParamCount = 0;
        this.outerType = defaultInstance;
        this.flags2 = 0;
        this.expandedType = defaultInstance;
        this.sealedSubclassCount = 0;
        this.nameId = 0;
        this.validatedItems = list;
    }

    /**
     * Returns a builder already merged with this message's fields, not an empty one.
     */
    @Override
    public final MessageBuilder3 newBuilderForType() {
        return ProtoType.newBuilder(this);
    }
}
