/*
 * Holds a protobuf-style message with three repeated message lists (field numbers 3, 4 and 5), two
 * optional tables (30 and 32), extensions and unknown fields. The stream constructor reads tags
 * into these fields and then freezes the lists. isInitialized and getSerializedSize compute their
 * results once and memoize them. writeTo emits the fields in field-number order, then extensions,
 * then the unknown bytes. Presence of the two optional tables is tracked in bitField0. The shared
 * DEFAULT_INSTANCE has empty lists and default tables.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ClassProto extends GeneratedMessageBase {
    public static final ItemCreatorFactory PARSER = new ItemCreatorFactory(12);
    public static final ClassProto DEFAULT_INSTANCE;
    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed. After the first getSerializedSize call the cached
     * value is returned as is, so fields must not change afterwards.
     */
    public int memoizedSerializedSize = -1;
    public UnknownFieldSet unknownFields;
    /**
     * Each repeated field starts as the shared empty list. The parser replaces it with its own
     * list only when the first element arrives.
     */
    public List constructors;
    public List functions;
    public List properties;
    public TypeTable typeTable;
    public VersionRequirementTable versionRequirementTable;
    /**
     * Bit 1 marks typeTable as present and bit 2 marks versionRequirementTable as present. Only
     * present tables are sized and written.
     */
    public int bitField0;

    static {
        // The static default instance gets empty lists and default tables here. The no-arg
        // constructor itself sets only unknownFields.
        ClassProto protoMessage = new ClassProto();
        DEFAULT_INSTANCE = protoMessage;
        protoMessage.constructors = Collections.EMPTY_LIST;
        protoMessage.functions = Collections.EMPTY_LIST;
        protoMessage.properties = Collections.EMPTY_LIST;
        protoMessage.typeTable = TypeTable.DEFAULT_INSTANCE;
        protoMessage.versionRequirementTable = VersionRequirementTable.DEFAULT_INSTANCE;
    }

    public ClassProto() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public ClassProto(ClassProtoBuilder protoBuilder) {
        super(protoBuilder);
        this.unknownFields = protoBuilder.unknownFields;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final boolean isInitialized() {
        byte memoized = this.memoizedIsInitialized;
        if (memoized == 1) {
            return true;
        }
        if (memoized == 0) {
            return false;
        }
        // Every nested constructor, function and property message must be initialized. The first
        // failure caches 0 and returns at once.
        for (int i = 0; i < this.constructors.size(); i++) {
            if (!((ProtoMessage) this.constructors.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int i2 = 0; i2 < this.functions.size(); i2++) {
            if (!((ProtoMessageLite) this.functions.get(i2)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int i3 = 0; i3 < this.properties.size(); i3++) {
            if (!((PropertyProto) this.properties.get(i3)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        // typeTable is validated only when bit 1 says it was set. Extensions are checked last, and
        // only a full pass caches 1.
        if ((this.bitField0 & 1) == 1 && !this.typeTable.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!extensionsAreInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public final MessageDescriptor getDescriptorForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        // Each element adds its tagged, length-prefixed size under its field number, matching the
        // numbers that writeTo uses.
        int size = 0;
        for (int i5 = 0; i5 < this.constructors.size(); i5++) {
            size += CodedOutputStream.computeMessageSize(3, (MessageDescriptor) this.constructors.get(i5));
        }
        for (int i6 = 0; i6 < this.functions.size(); i6++) {
            size += CodedOutputStream.computeMessageSize(4, (MessageDescriptor) this.functions.get(i6));
        }
        for (int i7 = 0; i7 < this.properties.size(); i7++) {
            size += CodedOutputStream.computeMessageSize(5, (MessageDescriptor) this.properties.get(i7));
        }
        if ((this.bitField0 & 1) == 1) {
            size += CodedOutputStream.computeMessageSize(30, this.typeTable);
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeMessageSize(32, this.versionRequirementTable);
        }
        // The total counts declared fields, then extension bytes, then the raw unknown-field bytes
        // kept from parsing.
        int extensionsSerializedSize = getExtensionsSerializedSize() + size;
        int totalSize = this.unknownFields.size() + extensionsSerializedSize;
        this.memoizedSerializedSize = totalSize;
        return totalSize;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return ClassProtoBuilder.create();
    }

    @Override
    public final MessageBuilder toBuilder() {
        ClassProtoBuilder create = ClassProtoBuilder.create();
        // Copies this message into a fresh builder, so edits to the builder leave this instance
        // untouched.
        create.mergeFrom(this);
        return create;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) {
        // Called first so that the memoized size exists before any field is written.
        getSerializedSize();
        ExtensionWriter extensionWriter = new ExtensionWriter(this);
        for (int i3 = 0; i3 < this.constructors.size(); i3++) {
            codedOutputStream.writeMessage(3, (MessageDescriptor) this.constructors.get(i3));
        }
        for (int i4 = 0; i4 < this.functions.size(); i4++) {
            codedOutputStream.writeMessage(4, (MessageDescriptor) this.functions.get(i4));
        }
        for (int i5 = 0; i5 < this.properties.size(); i5++) {
            codedOutputStream.writeMessage(5, (MessageDescriptor) this.properties.get(i5));
        }
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.writeMessage(30, this.typeTable);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.writeMessage(32, this.versionRequirementTable);
        }
        // Extensions are written after the declared fields, with 200 passed as the range bound.
        extensionWriter.writeExtensionRange(200, codedOutputStream);
        // Unknown fields go last, so bytes read but not understood are written back unchanged.
        codedOutputStream.writeUnknownFields(this.unknownFields);
    }

    public ClassProto(CodedInputStream codedInputStream, ResourceScope extensionRegistryLite) {
        try {
            // Defaults are set before parsing, so any field missing from the input keeps its empty
            // or default value.
            this.constructors = Collections.EMPTY_LIST;
            this.functions = Collections.EMPTY_LIST;
            this.properties = Collections.EMPTY_LIST;
            this.typeTable = TypeTable.DEFAULT_INSTANCE;
            this.versionRequirementTable = VersionRequirementTable.DEFAULT_INSTANCE;
            // Unrecognized fields are copied into this buffer through newInstance and become
            // unknownFields once parsing ends.
            ByteStringBuilder newOutput = new ByteStringBuilder();
            CodedOutputStream newInstance = CodedOutputStream.newInstance(newOutput, 1);
            boolean done = false;
            // Tracks which repeated lists have been replaced by a fresh ArrayList: bit 1 for
            // constructors, 2 for functions and 4 for properties.
            int mutableBitField = 0;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        // Tag 0 marks the end of the input.
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 26) {
                            if ((mutableBitField & 1) != 1) {
                                this.constructors = new ArrayList();
                                mutableBitField |= 1;
                            }
                            this.constructors.add(codedInputStream.readMessage(ProtoMessage.PARSER, extensionRegistryLite));
                        } else if (readTag == 34) {
                            if ((mutableBitField & 2) != 2) {
                                this.functions = new ArrayList();
                                mutableBitField |= 2;
                            }
                            this.functions.add(codedInputStream.readMessage(ProtoMessageLite.PARSER, extensionRegistryLite));
                        } else if (readTag == 42) {
                            if ((mutableBitField & 4) != 4) {
                                this.properties = new ArrayList();
                                mutableBitField |= 4;
                            }
                            this.properties.add(codedInputStream.readMessage(PropertyProto.PARSER, extensionRegistryLite));
                        } else if (readTag == 242) {
                            TypeBuilder typeBuilder = null;
                            if ((this.bitField0 & 1) == 1) {
                                TypeTable moduleFragment = this.typeTable;
                                // getClass() throws NullPointerException if the stored table is
                                // null.
                                moduleFragment.getClass();
                                typeBuilder = TypeTable.newBuilder(moduleFragment);
                            }
                            TypeTable moduleFragment2 = (TypeTable) codedInputStream.readMessage(TypeTable.PARSER, extensionRegistryLite);
                            this.typeTable = moduleFragment2;
                            if (typeBuilder != null) {
                                typeBuilder.mergeFrom(moduleFragment2);
                                this.typeTable = typeBuilder.build();
                            }
                            this.bitField0 |= 1;
                        } else if (readTag == 258) {
                            MultiTypeBuilder versionRequirementTableBuilder = null;
                            if ((this.bitField0 & 2) == 2) {
                                VersionRequirementTable versionRequirementTable2 = this.versionRequirementTable;
                                versionRequirementTable2.getClass();
                                versionRequirementTableBuilder = MultiTypeBuilder.newBuilder();
                                versionRequirementTableBuilder.mergeFrom(versionRequirementTable2);
                            }
                            VersionRequirementTable versionRequirementTable3 = (VersionRequirementTable) codedInputStream.readMessage(VersionRequirementTable.PARSER, extensionRegistryLite);
                            this.versionRequirementTable = versionRequirementTable3;
                            if (versionRequirementTableBuilder != null) {
                                versionRequirementTableBuilder.mergeFrom(versionRequirementTable3);
                                this.versionRequirementTable = versionRequirementTableBuilder.build();
                            }
                            this.bitField0 |= 2;
                        } else if (!parseUnknownField(codedInputStream, newInstance, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly parsed message is attached to the exception before it is
                        // rethrown.
                        e.a = this;
                        throw e;
                    } catch (IOException e2) {
                        // Other IO errors are wrapped as InvalidProtocolBufferException carrying
                        // the partial message.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                        invalidProtocolBufferException.a = this;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    // On any failure the lists are frozen and the unknown fields are kept, so the
                    // partial message attached to the exception is in a consistent, immutable
                    // state.
                    if ((mutableBitField & 1) == 1) {
                        this.constructors = Collections.unmodifiableList(this.constructors);
                    }
                    if ((mutableBitField & 2) == 2) {
                        this.functions = Collections.unmodifiableList(this.functions);
                    }
                    if ((mutableBitField & 4) == 4) {
                        this.properties = Collections.unmodifiableList(this.properties);
                    }
                    try {
                        // A flush failure is ignored. The finally block still captures whatever
                        // bytes were buffered.
                        newInstance.flush();
                    } catch (IOException ignored) {
                    } finally {
                        this.unknownFields = newOutput.build();
                    }
                    makeImmutable();
                    throw th;
                }
            }
            // The success path does the same freezing, so lists read from input are always
            // unmodifiable after construction.
            if ((mutableBitField & 1) == 1) {
                this.constructors = Collections.unmodifiableList(this.constructors);
            }
            if ((mutableBitField & 2) == 2) {
                this.functions = Collections.unmodifiableList(this.functions);
            }
            if ((mutableBitField & 4) == 4) {
                this.properties = Collections.unmodifiableList(this.properties);
            }
            try {
                newInstance.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = newOutput.build();
            }
            makeImmutable();
        } catch (Throwable th) {
            // Passes any Throwable through unchanged, including checked ones.
            throw rethrowUnchecked(th);
        }
    }
}
