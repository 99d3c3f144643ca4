/*
 * A protocol-buffer message with three optional submessage fields (1 to 3), one repeated field
 * (4), extensions, and preserved unknown fields. The streaming constructor reads tags into these
 * fields and records presence in bitField0. getSerializedSize and writeTo then emit only present
 * fields, in field order, followed by extensions below 200 and the raw unknown bytes. The
 * initialization check and the serialized size are each computed once and memoized.
 * DEFAULT_INSTANCE holds every field at its own default instance and an empty list.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ClassProto2 extends ExtendableMessage {

    public static final ClassProto2 DEFAULT_INSTANCE;

    public static final ExtensionIndex DEFAULT_EXTENSION_REGISTRY;

    public Kind typeTable;

    public RepeatedItemsMessage versionRequirementTable;

    public ClassProto constructorList;

    /**
     * Field 4 elements, each a PackageProto. The list is made unmodifiable once parsing finishes.
     */
    public List functionList;

    /**
     * Bytes of fields this message does not recognise, kept so that writeTo can write them back
     * unchanged.
     */
    public final ByteString unknownFields;

    /**
     * Presence bits: 1 for typeTable, 2 for versionRequirementTable, 4 for constructorList. For
     * example, 5 means fields 1 and 3 were read. The repeated functionList needs no bit.
     */
    public int bitField0;

    /**
     * -1 means not yet checked, 0 means known uninitialized, 1 means known initialized.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * Stays -1 until getSerializedSize caches its first result. Later calls return that cached
     * value.
     */
    public int memoizedSerializedSize = -1;


    /**
     * Takes the builder's unknown-field bytes as this message's unknown fields.
     */
    public ClassProto2(RecordBuilder2 builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    @Override
    public final boolean isInitialized() {
        // A memoized answer is reused. Only the -1 state runs the checks below, and each of those
        // exits stores 0 or 1.
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        } else if (initialized == 0) {
            return false;
        } else if ((this.bitField0 & 2) == 2 && !this.versionRequirementTable.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if ((this.bitField0 & 4) == 4 && !this.constructorList.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            // Every element of the repeated field is checked, and the first failure ends the scan.
            for (int index = 0; index < this.functionList.size(); ++index) {
                if (!((PackageProto) this.functionList.get(index)).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }

            if (!this.extensionsAreInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }
    }

    @Override
    public final LayoutSpec getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        // Sums the encoded size of each present field, every list element, the extensions and the
        // unknown bytes, then caches the total.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            if ((this.bitField0 & 1) == 1) {
                size = CodedOutput.computeMessageSize(1, this.typeTable);
            } else {
                size = 0;
            }

            if ((this.bitField0 & 2) == 2) {
                size += CodedOutput.computeMessageSize(2, this.versionRequirementTable);
            }

            if ((this.bitField0 & 4) == 4) {
                size += CodedOutput.computeMessageSize(3, this.constructorList);
            }

            for (int index = 0; index < this.functionList.size(); ++index) {
                size += CodedOutput.computeMessageSize(4, (LayoutSpec) this.functionList.get(index));
            }

            size += this.extensionsSerializedSize();
            int total = this.unknownFields.size() + size;
            this.memoizedSerializedSize = total;
            return total;
        }
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return RecordBuilder2.create();
    }

    @Override
    public final MessageBuilder toBuilder() {
        RecordBuilder2 builder = RecordBuilder2.create();
        builder.mergeRecord(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Called for its side effect: it fills memoizedSerializedSize before any bytes are
        // written.
        this.getSerializedSize();
        ActionModeCallbackHolder extensionWriter = new ActionModeCallbackHolder(this);
        if ((this.bitField0 & 1) == 1) {
            output.writeMessage(1, this.typeTable);
        }

        if ((this.bitField0 & 2) == 2) {
            output.writeMessage(2, this.versionRequirementTable);
        }

        if ((this.bitField0 & 4) == 4) {
            output.writeMessage(3, this.constructorList);
        }

        for (int index = 0; index < this.functionList.size(); ++index) {
            output.writeMessage(4, (LayoutSpec) this.functionList.get(index));
        }

        // extensions with field numbers below 200
        extensionWriter.writeUntil(200, output);
        // Unknown fields go last, byte for byte as they were read.
        output.writeRawBytes(this.unknownFields);
    }

    static {
        // The shared default instance uses the no-argument constructor, so its unknownFields is
        // empty and bitField0 is 0, meaning no field is present.
        ExtensionIndex registry = new ExtensionIndex(4);
        DEFAULT_EXTENSION_REGISTRY = registry;
        ClassProto2 defaultInstance = new ClassProto2();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.typeTable = Kind.DEFAULT_INSTANCE;
        defaultInstance.versionRequirementTable = RepeatedItemsMessage.DEFAULT_INSTANCE;
        defaultInstance.constructorList = ClassProto.DEFAULT_INSTANCE;
        defaultInstance.functionList = Collections.emptyList();
    }

    public ClassProto2() {
        this.unknownFields = ByteString.EMPTY;
    }

    /**
     * Fields start at their defaults, and each tag read updates one field. Parsing ends at tag 0
     * or when parseUnknownField returns false.
     */
    public ClassProto2(CodedInput input, KeyedRegistry registry) throws InvalidProtocolBufferException {

        this.typeTable = Kind.DEFAULT_INSTANCE;
        this.versionRequirementTable = RepeatedItemsMessage.DEFAULT_INSTANCE;
        this.constructorList = ClassProto.DEFAULT_INSTANCE;
        this.functionList = Collections.emptyList();
        UnknownFieldSetBuilder unknownFieldsOutput = new UnknownFieldSetBuilder();
        CodedOutput unknownFieldsCoded = CodedOutput.newInstance(unknownFieldsOutput, 1);
        boolean done = false;
        // Bit 8 records that functionList has been replaced by an ArrayList belonging to this
        // parse.
        int mutableBits = 0;

        try {
            while (!done) {
                // A tag is the field number times 8 plus the wire type, so 10, 18, 26 and 34 are
                // fields 1 to 4 with the length-delimited wire type 2.
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 10) {
                    MultiTypeBuilder typeBuilder;
                    // A repeated occurrence of field 1 is merged into the earlier value through a
                    // builder instead of replacing it. On the first occurrence the parsed message
                    // is used as is.
                    if ((this.bitField0 & 1) == 1) {
                        typeBuilder = new MultiTypeBuilder(3);
                        typeBuilder.items = WrappedStringList.EMPTY;
                        typeBuilder.mergeFromKind(this.typeTable);
                    } else {
                        typeBuilder = null;
                    }

                    Kind parsedType = (Kind) input.readMessage(Kind.PARSER, registry);
                    this.typeTable = parsedType;
                    if (typeBuilder != null) {
                        typeBuilder.mergeFromKind(parsedType);
                        this.typeTable = typeBuilder.buildPartialType3();
                    }

                    this.bitField0 |= 1;
                } else if (tag == 18) {
                    MultiTypeBuilder requirementBuilder;
                    // Same merge rule for field 2: a second occurrence combines with the first
                    // through a builder.
                    if ((this.bitField0 & 2) == 2) {
                        requirementBuilder = new MultiTypeBuilder(1);
                        requirementBuilder.items = Collections.emptyList();
                        requirementBuilder.mergeFromRepeatedItems(this.versionRequirementTable);
                    } else {
                        requirementBuilder = null;
                    }

                    RepeatedItemsMessage parsedRequirements = (RepeatedItemsMessage) input.readMessage(RepeatedItemsMessage.PARSER, registry);
                    this.versionRequirementTable = parsedRequirements;
                    if (requirementBuilder != null) {
                        requirementBuilder.mergeFromRepeatedItems(parsedRequirements);
                        this.versionRequirementTable = requirementBuilder.buildPartialType1();
                    }

                    this.bitField0 |= 2;
                } else if (tag == 26) {
                    SettingsBuilder constructorBuilder;
                    // Same merge rule for field 3, using a SettingsBuilder.
                    if ((this.bitField0 & 4) == 4) {
                        constructorBuilder = SettingsBuilder.newBuilder();
                        constructorBuilder.mergeFrom(this.constructorList);
                    } else {
                        constructorBuilder = null;
                    }

                    ClassProto parsedConstructors = (ClassProto) input.readMessage(ClassProto.PARSER, registry);
                    this.constructorList = parsedConstructors;
                    if (constructorBuilder != null) {
                        constructorBuilder.mergeFrom(parsedConstructors);
                        this.constructorList = constructorBuilder.buildPartial();
                    }

                    this.bitField0 |= 4;
                } else if (tag == 34) {
                    // The first element swaps the shared empty list for a new ArrayList, and later
                    // elements append to it.
                    if ((mutableBits & 8) != 8) {
                        this.functionList = new ArrayList<>();
                        mutableBits |= 8;
                    }

                    this.functionList.add(input.readMessage(PackageProto.PARSER, registry));
                } else if (!this.parseUnknownField(input, unknownFieldsCoded, registry, tag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception, so callers can see what was
            // read.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            // Plain I/O failures are rethrown as InvalidProtocolBufferException carrying the same
            // partial message.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
        } finally {
            // Runs on success and failure alike: the list is made unmodifiable, the buffered
            // unknown bytes are flushed and captured, and extensions are made immutable.
            if ((mutableBits & 8) == 8) {
                this.functionList = Collections.unmodifiableList(this.functionList);
            }

            try {
                unknownFieldsCoded.flush();
            } catch (IOException e) {
                // the bytes collected so far are kept
            } finally {
                // Assigned in finally so that unknownFields is set even when flush fails.
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            this.makeExtensionsImmutable();
        }

    }

}
