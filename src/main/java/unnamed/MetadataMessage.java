/*
 * Protocol-buffer message with extensions. It carries int fields 1, 2, 5 and 7, message fields 4
 * and 6, repeated message fields 3, 8 and 32, and repeated int field 31. The parsing constructor
 * reads tag by tag and records presence in bitField; even when parsing fails, it seals each
 * repeated list as unmodifiable and stores the unknown fields. getSerializedSize and writeTo walk
 * the same fields in number order, with presence bits gating the singular ones, followed by
 * extensions and then the preserved unknown bytes. isInitialized and getSerializedSize each cache
 * their result.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class MetadataMessage extends ExtendableProto {

    /**
     * Shared default with every field at its default value; getDefaultInstanceForType returns it.
     */
    public static final MetadataMessage DEFAULT_INSTANCE;
    public ProtoType receiverType_;
    public ProtoType returnType_;
    public List contracts_;
    public List typeParams_;
    public List versionRequirements_;
    public List annotations_;
    public int receiverFlags_;
    public int flagsBits_;
    public int version_;
    /**
     * Presence bits for the singular fields: 1 flagsBits_, 2 version_, 4 returnType_, 8
     * typeFlags_, 16 receiverType_, 32 receiverFlags_.
     */
    public int bitField;

    public int typeFlags_;
    public static final ExtensionIndex extensionIndex = new ExtensionIndex(8);

    /**
     * Cached isInitialized result: -1 not yet computed, 0 false, 1 true.
     */
    public byte memoizedInit = -1;
    /**
     * Cached getSerializedSize result, -1 until first computed; afterwards it is reused as is, so
     * fields changed later would not be reflected in it.
     */
    public int memoizedSize = -1;
    /**
     * Raw bytes of fields this class does not know, kept so that writeTo can emit them again
     * unchanged.
     */
    public final ByteSequence unknownFields;

    static {
        MetadataMessage protocol = new MetadataMessage(
        );
        DEFAULT_INSTANCE = protocol;


        // flagsBits_ defaults to 6 rather than 0; the parsing constructor uses the same default,
        // so an absent field 1 reads back as 6.
        protocol.flagsBits_ = 6;
        protocol.version_ = 0;
        protocol.contracts_ = Collections.emptyList();
        protocol.returnType_ = ProtoType.defaultInstance;
        protocol.typeFlags_ = 0;
        protocol.receiverType_ = ProtoType.defaultInstance;
        protocol.receiverFlags_ = 0;
        protocol.typeParams_ = Collections.emptyList();
        protocol.versionRequirements_ = Collections.emptyList();
        protocol.annotations_ = Collections.emptyList();
    }

    /**
     * Builds from a ListMessageBuilder and takes over its unknown fields.
     */
    public MetadataMessage(ListMessageBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Used for DEFAULT_INSTANCE, which has no unknown fields.
     */
    public MetadataMessage() {
        this.unknownFields = ByteSequence.EMPTY;
    }

    public MetadataMessage(
            CodedInput input,
            KeyedRegistry extensionRegistry) throws InvalidProtocolBufferException {
        // Fields get their defaults before reading, so any field absent from the input keeps the
        // same value DEFAULT_INSTANCE has.
        flagsBits_ = 6;
        // Tracks which repeated lists were replaced by a fresh ArrayList during this parse (4
        // contracts_, 128 typeParams_, 256 versionRequirements_, 512 annotations_); the finally
        // block seals exactly those lists.
        int mutable_bitField0_ = 0;
        version_ = 0;
        contracts_ = Collections.emptyList();
        returnType_ = ProtoType.defaultInstance;
        typeFlags_ = 0;
        receiverType_ = ProtoType.defaultInstance;
        receiverFlags_ = 0;
        typeParams_ = Collections.emptyList();
        versionRequirements_ = Collections.emptyList();
        annotations_ = Collections.emptyList();
        UnknownFieldSetBuilder unknownFieldsBuilder = new UnknownFieldSetBuilder();
        // Unknown fields are copied into unknownFieldsBuilder through this output as
        // parseUnknownField meets them.
        CodedOutput output = CodedOutput.newInstance(
                unknownFieldsBuilder, 1);

        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                MessageBuilder3 subBuilder = null;
                // Each tag is the field number times 8 plus the wire type: 8 is field 1 as a
                // varint, 26 is field 3 length-delimited, 248 is field 31 as a varint and 250 is
                // the same field packed.
                switch (tag) {
                    // Tag 0 marks the end of the input.
                    case 0: {
                        done = true;
                        break;
                    }
                    case 8: {
                        bitField |= 1;
                        flagsBits_ = input.readInt32();

                        break;
                    }
                    case 16: {
                        bitField |= 2;
                        version_ = input.readInt32();

                        break;
                    }
                    case 26: {
                        // The first element replaces the shared empty list with a mutable one;
                        // later elements reuse that list.
                        if ((mutable_bitField0_ & 4) != 4) {
                            contracts_ = new ArrayList();
                            mutable_bitField0_ |= 4;
                        }
                        contracts_.add(input.readMessage(TypeParameterProto.PARSER, extensionRegistry));

                        break;
                    }
                    case 34: {

                        // A repeated occurrence of field 4 is merged into the earlier value
                        // instead of replacing it: the old value seeds a builder, the new value is
                        // merged on top, and buildPartial gives the result.
                        if ((bitField & 4) == 4) {
                            subBuilder = ProtoType.newBuilder(returnType_);
                        }
                        returnType_ = (ProtoType) input.readMessage(ProtoType.PARSER, extensionRegistry);

                        if (subBuilder != null) {
                            subBuilder.mergeFrom(returnType_);
                            returnType_ = subBuilder.buildPartial();
                        }
                        bitField |= 4;


                        break;
                    }
                    case 40: {
                        bitField |= 8;
                        typeFlags_ = input.readInt32();

                        break;
                    }
                    case 50: {
                        subBuilder = null;
                        // Same merge rule as field 4, applied to field 6.
                        if ((bitField & 16) == 16) {
                            subBuilder = ProtoType.newBuilder(receiverType_);
                        }
                        receiverType_ = (ProtoType) input.readMessage(ProtoType.PARSER, extensionRegistry);

                        if (subBuilder != null) {
                            subBuilder.mergeFrom(receiverType_);
                            receiverType_ = subBuilder.buildPartial();
                        }
                        bitField |= 16;

                        break;
                    }
                    case 56: {
                        bitField |= 32;
                        receiverFlags_ = input.readInt32();

                        break;
                    }
                    case 66: {
                        if ((mutable_bitField0_ & 128) != 128) {
                            typeParams_ = new ArrayList();
                            mutable_bitField0_ |= 128;
                        }
                        typeParams_.add(input.readMessage(ListedMessage.parser, extensionRegistry));

                        break;
                    }
                    case 248: {
                        if ((mutable_bitField0_ & 256) != 256) {
                            versionRequirements_ = new ArrayList();
                            mutable_bitField0_ |= 256;
                        }
                        // Unpacked form: each tag 248 carries exactly one value.
                        versionRequirements_.add(input.readInt32());

                        break;
                    }
                    case 250: {
                        // packed encoding of field 31
                        int length = input.readInt32();
                        // pushLimit confines reads to the packed length; for example, length 3
                        // holding values 1, 2 and 3 takes three readInt32 calls before
                        // getBytesUntilLimit reaches 0, and popLimit then restores the enclosing
                        // limit.
                        int limit = input.pushLimit(length);
                        // The list is replaced only when the packed run is non-empty, so an empty
                        // run leaves the shared empty list in place.
                        if (((mutable_bitField0_ & 256) != 256) && input.getBytesUntilLimit() > 0) {
                            versionRequirements_ = new ArrayList();
                            mutable_bitField0_ |= 256;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            versionRequirements_.add(input.readInt32());
                        }
                        input.popLimit(limit);

                        break;
                    }
                    case 258: {
                        if ((mutable_bitField0_ & 512) != 512) {
                            annotations_ = new ArrayList();
                            mutable_bitField0_ |= 512;
                        }
                        annotations_.add(input.readMessage(SimpleProtoMessage.PARSER, extensionRegistry));

                        break;
                    }
                    default: {
                        // Unrecognized tags are stored as unknown fields; a false result stops
                        // parsing.
                        if (!parseUnknownField(input, output, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, giving callers what was read
            // before the failure.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException ioe) {

            // Other I/O errors are rethrown as InvalidProtocolBufferException with the same
            // message and the partial message attached.
            InvalidProtocolBufferException ex = new InvalidProtocolBufferException(ioe.getMessage());
            ex.unfinishedMessage = this;
            throw ex;

        } finally {
            // Runs on success and failure alike; only lists built during this parse are wrapped as
            // unmodifiable, and untouched defaults stay as they are.
            if (((mutable_bitField0_) & 4) == 4) {
                contracts_ = Collections.unmodifiableList(contracts_);
            }
            if (((mutable_bitField0_) & 128) == 128) {
                typeParams_ = Collections.unmodifiableList(typeParams_);
            }
            if ((mutable_bitField0_ & 256) == 256) {
                versionRequirements_ = Collections.unmodifiableList(versionRequirements_);
            }
            if ((mutable_bitField0_ & 512) == 512) {
                annotations_ = Collections.unmodifiableList(annotations_);
            }
            try {
                // A flush failure is ignored, and unknownFields is still built from whatever
                // reached the builder.
                output.flush();
            } catch (IOException e) {
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
            }
            // Extension values are frozen last, after all fields have been read.
            makeExtensionsImmutable();

        }
    }


    public static MetadataMessage parseFrom(
            ByteArrayInputStream data, KeyedRegistry extensionRegistry) {
        // Delegates to the shared extensionIndex parser and casts the result to this type.
        return (MetadataMessage) extensionIndex
                .parsePartialFrom(data, extensionRegistry);
    }

    public final boolean hasReturnType() {
        return ((bitField & 4) == 4);
    }

    public final boolean hasTypeFlags() {
        return ((bitField & 8) == 8);
    }


    public final boolean hasReceiverType() {
        return ((bitField & 16) == 16);
    }

    public final boolean hasReceiverFlags() {
        return ((bitField & 32) == 32);
    }

    public final List getTypeParams() {
        return typeParams_;
    }

    public final ProtoType getReceiverType() {
        return receiverType_;
    }

    public final int getReceiverFlags() {
        return receiverFlags_;
    }

    public final int getFlagsBits() {
        return flagsBits_;
    }

    public final int getVersion() {
        return version_;
    }

    public final List getContracts() {
        return contracts_;
    }

    public final ProtoType getReturnType() {
        return returnType_;
    }

    public final int getTypeFlags() {
        return typeFlags_;
    }

    public final List getVersionRequirements() {
        return versionRequirements_;
    }


    @Override
    public final boolean isInitialized() {
        // Answers from the cache when the result is already computed.
        byte isInitialized = memoizedInit;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;


        // Nested values are checked only when bit 2 of bitField is set, meaning field 2 was read;
        // otherwise the result is false and cached. With the bit set, every contract, the return
        // and receiver types if present, every type parameter, every annotation and the extensions
        // must all report initialized.
        if (((bitField & 2) == 2)) {
            for (int i = 0; i < contracts_.size(); i++) {
                if (!((TypeParameterProto) contracts_.get(i)).isInitialized()) {
                    memoizedInit = 0;
                    return false;
                }
            }
            if (hasReturnType()) {
                if (!((ProtoType) returnType_).isInitialized()) {
                    memoizedInit = 0;
                    return false;
                }
            }
            if (hasReceiverType()) {
                if (!((ProtoType) receiverType_).isInitialized()) {
                    memoizedInit = 0;
                    return false;
                }
            }
            for (int i = 0; i < typeParams_.size(); i++) {
                if (!((ListedMessage) typeParams_.get(i)).isInitialized()) {
                    memoizedInit = 0;
                    return false;
                }
            }
            for (int i = 0; i < annotations_.size(); i++) {
                if (!((SimpleProtoMessage) annotations_.get(i)).isInitialized()) {
                    memoizedInit = 0;
                    return false;
                }
            }
            boolean allNothing = extensionsAreInitialized();
            if (!allNothing) {
                memoizedInit = 0;
                return false;
            }

            // Cached so later calls skip the nested walk.
            memoizedInit = 1;
            return true;


        }
        memoizedInit = 0;
        return false;

    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSize;
        // Returns the cached size after the first call.
        if (size != -1) return size;

        size = 0;
        if (((bitField & 1) == 1)) {
            size += CodedOutput
                    .computeInt32Size(1, (int) flagsBits_);
        }
        if (((bitField & 2) == 2)) {
            size += CodedOutput
                    .computeInt32Size(2, (int) version_);
        }
        for (int i = 0; i < contracts_.size(); i++) {
            size += CodedOutput
                    .computeMessageSize(3, (ProtoMessage) contracts_.get(i));
        }
        if (((bitField & 4) == 4)) {
            size += CodedOutput
                    .computeMessageSize(4, (ProtoType) returnType_);
        }
        if (((bitField & 8) == 8)) {
            size += CodedOutput
                    .computeInt32Size(5, (int) typeFlags_);
        }
        if (((bitField & 16) == 16)) {
            size += CodedOutput
                    .computeMessageSize(6, (ProtoType) receiverType_);
        }
        if (((bitField & 32) == 32)) {
            size += CodedOutput
                    .computeInt32Size(7, (int) receiverFlags_);
        }
        for (int i = 0; i < typeParams_.size(); i++) {
            size += CodedOutput
                    .computeMessageSize(8, (ProtoMessage) typeParams_.get(i));
        }
        {
            int dataSize = 0;
            for (int i = 0; i < versionRequirements_.size(); i++) {
                dataSize += CodedOutput
                        .computeInt32SizeNoTag((int) versionRequirements_.get(i));
            }
            size += dataSize;
            // Field 31 is written unpacked, one tag per value, and tag 248 needs two varint bytes;
            // for example, values 5 and 300 cost 1 + 2 data bytes plus 2 * 2 tag bytes, which is
            // 7.
            size += 2 * versionRequirements_.size();
        }
        for (int i = 0; i < annotations_.size(); i++) {
            size += CodedOutput
                    .computeMessageSize(32, (ProtoMessage) annotations_.get(i));
        }
        size += extensionsSerializedSize();
        // Unknown fields count as their raw byte length because writeTo copies them verbatim.
        size += unknownFields.size();
        memoizedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final ProtoMessageBuilder newBuilderForType() {
        return ListMessageBuilder.newBuilder();
    }

    @Override
    public final ProtoMessageBuilder toBuilder() {
        ListMessageBuilder builder = ListMessageBuilder.newBuilder();
        // The builder starts as a copy of this message's field values through mergeFrom.
        builder.mergeFrom(this);
        return builder;
    }


    @Override
    public final void writeTo(
            CodedOutput output)
            throws IOException {
        // Called first so that this message's size, and through computeMessageSize the sizes of
        // nested messages, are computed before writing starts.
        getSerializedSize();
        // Extension writer bound to this message, used after field 32.
        ActionModeCallbackHolder extensionWriter = new ActionModeCallbackHolder(this);
        if (((bitField & 1) == 1)) {
            output.writeInt32(1, (int) flagsBits_);
        }
        if (((bitField & 2) == 2)) {
            output.writeInt32(2, (int) version_);
        }
        for (int i = 0; i < contracts_.size(); i++) {
            output.writeMessage(3, (ProtoMessage) contracts_.get(i));
        }
        if (((bitField & 4) == 4)) {
            output.writeMessage(4, (ProtoMessage) returnType_);
        }
        if (((bitField & 8) == 8)) {
            output.writeInt32(5, (int) typeFlags_);
        }
        if (((bitField & 16) == 16)) {
            output.writeMessage(6, (ProtoMessage) receiverType_);
        }
        if (((bitField & 32) == 32)) {
            output.writeInt32(7, (int) receiverFlags_);
        }
        for (int i = 0; i < typeParams_.size(); i++) {
            output.writeMessage(8, (ProtoMessage) typeParams_.get(i));
        }
        for (int i = 0; i < versionRequirements_.size(); i++) {
            // Each value is written as a separate tag-248 entry, matching the size computed in
            // getSerializedSize.
            output.writeInt32(31, (int) versionRequirements_.get(i));
        }
        for (int i = 0; i < annotations_.size(); i++) {
            output.writeMessage(32, (ProtoMessage) annotations_.get(i));
        }
        // Extensions come after the known fields and before the unknown-field bytes.
        extensionWriter.writeExtensions(200, output);
        output.writeRawBytes(unknownFields);
    }

}
