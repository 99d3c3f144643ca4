/*
 * Holds one protobuf-encoded type parameter: an id, a name index, a reified flag, a variance,
 * nested upper-bound messages, packed upper-bound ids and repeated extension messages. The stream
 * constructor reads tags until the input ends and fills fields and lists, then seals every list it
 * created as unmodifiable. getSerializedSize and writeTo produce the same layout back, in
 * ascending field order. bitField0 records which scalar fields were present, and isInitialized and
 * getSerializedSize cache their results. writeTo depends on getSerializedSize having run, because
 * only that method stores the byte length of the packed ids.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class TypeParameterProto extends AbstractMessageBase {
    public static final ItemCreatorFactory PARSER;
    public static final TypeParameterProto DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 for id, 2 for nameId, 4 for reified and 8 for variance. A field whose bit
     * is clear is neither counted nor written.
     */
    public int bitField0;
    public int id;
    public int nameId;
    public List upperBounds;
    public List upperBoundIds;
    public Variance variance;
    public boolean reified;
    public List extensions;
    /**
     * Raw bytes of fields the parser did not recognise; writeTo writes them after all known fields
     * and extensions.
     */
    public final UnknownFieldSet unknownFields;

    /**
     * Cache state: -1 means not yet checked, 0 means false and 1 means true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until getSerializedSize first runs. After that the stored total is returned without
     * recomputing, so changing fields later would leave a stale size.
     */
    public int memoizedSerializedSize = -1;
    /**
     * Byte length of the packed upperBoundIds payload alone. getSerializedSize sets it and writeTo
     * uses it as the length prefix.
     */
    public int memoizedIndicesSize = -1;

    /**
     * Only unknownFields is copied here; the builder is also passed to the super constructor.
     */
    public TypeParameterProto(TypeParameterProtoBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Requires both bit 1 (id) and bit 2 (nameId). After that, every upper bound, every extension
     * message and the extension set must report that they are initialised. The answer is cached,
     * so a message with an id but no nameId returns false on this call and on every later one.
     */
    @Override
    public final boolean isInitialized() {
        int initialized = memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        if ((bitField0 & 1) == 1) {
            if ((bitField0 & 2) == 2) {
                for (int index = 0; index < upperBounds.size(); index++) {
                    if (!((ProtoType) upperBounds.get(index)).isInitialized()) {
                        memoizedIsInitialized = 0;
                        return false;
                    }
                }
                for (int index = 0; index < extensions.size(); index++) {
                    if (!((ListedMessage) extensions.get(index)).isInitialized()) {
                        memoizedIsInitialized = 0;
                        return false;
                    }
                }
                if (!extensionsAreInitialized()) {
                    memoizedIsInitialized = (byte) 0;
                    return false;
                }
                memoizedIsInitialized = (byte) 1;
                return true;
            }
            memoizedIsInitialized = (byte) 0;
            return false;
        }
        memoizedIsInitialized = (byte) 0;
        return false;
    }

    @Override
    public final LayoutSpec getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        int size;
        int memoized = memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        if ((bitField0 & 1) == 1) {
            size = CodedOutput.computeInt32Size(1, id) + 0;
        } else {
            size = 0;
        }
        if ((bitField0 & 2) == 2) {
            size += CodedOutput.computeInt32Size(2, nameId);
        }
        int bits = bitField0;
        int reifiedBit = bits & 4;
        // A bool is one varint byte, so reified costs its tag size plus 1.
        if (reifiedBit == 4) {
            size = size + CodedOutput.computeTagSize(3) + 1;
        }
        if ((bits & 8) == 8) {
            size += CodedOutput.computeEnumSize(4, variance.value);
        }
        // Each bound is counted with its own field-5 tag and length prefix.
        for (int index = 0; index < upperBounds.size(); index++) {
            size += CodedOutput.computeMessageSize(5, (LayoutSpec) upperBounds.get(index));
        }
        // Payload size of the packed ids on their own; for example, ids 3 and 300 take 1 + 2 = 3
        // bytes.
        int idsSize = 0;
        for (int index = 0; index < upperBoundIds.size(); index++) {
            idsSize += CodedOutput.computeInt32SizeNoTag(((Integer) upperBoundIds.get(index)).intValue());
        }
        int total = size + idsSize;
        // A non-empty list adds one byte for tag 50 plus the varint length, so 3 payload bytes
        // cost 1 + 1 + 3 = 5 bytes. An empty list costs nothing, not even the tag.
        if (!upperBoundIds.isEmpty()) {
            total = total + 1 + CodedOutput.computeInt32SizeNoTag(idsSize);
        }
        memoizedIndicesSize = idsSize;
        for (int index = 0; index < extensions.size(); index++) {
            total += CodedOutput.computeMessageSize(100, (LayoutSpec) extensions.get(index));
        }
        // Extension fields from the base class and the raw unknown bytes are added last, matching
        // the end of writeTo.
        int withExtensions = total + getExtensionsSerializedSize();
        int result = unknownFields.size() + withExtensions;
        this.memoizedSerializedSize = result;
        return result;
    }

    @Override
    public final GenericBuilder newBuilderForType() {
        return TypeParameterProtoBuilder.newBuilder();
    }

    @Override
    public final GenericBuilder toBuilder() {
        TypeParameterProtoBuilder builder = TypeParameterProtoBuilder.newBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutput codedOutput) {
        int reifiedValue;
        // Called for its side effect: it fills memoizedIndicesSize, which the packed length prefix
        // below needs. On a message that was never sized that value would still be -1.
        getSerializedSize();
        ActionModeCallbackHolder extensionWriter = new ActionModeCallbackHolder(this);
        if ((bitField0 & 1) == 1) {
            codedOutput.writeInt32(1, id);
        }
        if ((bitField0 & 2) == 2) {
            codedOutput.writeInt32(2, nameId);
        }
        int extensionIndex = 0;
        if ((bitField0 & 4) == 4) {
            boolean isReified = reified;
            // Writes field 3 with wire type 0 (varint), followed by 1 for true or 0 for false.
            codedOutput.writeTag(3, 0);
            if (isReified) {
                reifiedValue = 1;
            } else {
                reifiedValue = 0;
            }
            codedOutput.writeBoolNoTag(reifiedValue);
        }
        if ((bitField0 & 8) == 8) {
            codedOutput.writeEnum(4, variance.value);
        }
        for (int index = 0; index < upperBounds.size(); index++) {
            codedOutput.writeMessage(5, (LayoutSpec) upperBounds.get(index));
        }
        if (upperBoundIds.size() > 0) {
            // 50 is the tag for field 6 in length-delimited form (6 × 8 + 2), used for the packed
            // ids, and the payload byte length follows it.
            codedOutput.writeUInt32NoTag(50);
            codedOutput.writeUInt32NoTag(memoizedIndicesSize);
        }
        for (int index = 0; index < upperBoundIds.size(); index++) {
            codedOutput.writeInt32NoTag(((Integer) upperBoundIds.get(index)).intValue());
        }
        // Extension messages go under field 100; then writeExtensions is called with 1000, and the
        // unknown bytes close the message.
        while (extensionIndex < extensions.size()) {
            codedOutput.writeMessage(100, (LayoutSpec) extensions.get(extensionIndex));
            extensionIndex++;
        }
        extensionWriter.writeExtensions(1000, codedOutput);
        codedOutput.writeUnknownFields(unknownFields);
    }

    public TypeParameterProto() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    /**
     * Starts from the same defaults as DEFAULT_INSTANCE. Each tag is the field number × 8 plus the
     * wire type: 8, 16, 24 and 32 are varints for fields 1–4, 42 is a field-5 message, 48 and 50
     * are field 6 unpacked and packed, and 802 is a field-100 message.
     */
    public TypeParameterProto(CodedInput codedInput, ResourceScope extensionRegistryLite) throws InvalidProtocolBufferException {
        Variance parsedVariance;
        this.id = 0;
        this.nameId = 0;
        this.reified = false;
        this.variance = Variance.INV;
        this.upperBounds = Collections.EMPTY_LIST;
        this.upperBoundIds = Collections.EMPTY_LIST;
        this.extensions = Collections.EMPTY_LIST;
        UnknownFieldSetBuilder unknownFieldSetBuilder = new UnknownFieldSetBuilder();
        CodedOutput unknownFieldsOutput = CodedOutput.newInstance(unknownFieldSetBuilder, 1);
        boolean done = false;
        // Local flags 16, 32 and 64 mark which lists this parse replaced with a mutable ArrayList.
        // Only those lists are wrapped as unmodifiable at the end, so the shared empty default is
        // left untouched.
        int mutableBits = 0;
        while (!done) {
            try {
                try {
                    int tag = codedInput.readTag();
                    // Tag 0 means the input is exhausted and ends the loop.
                    if (tag != 0) {
                        if (tag == 8) {
                            this.bitField0 |= 1;
                            this.id = codedInput.readInt32();
                            continue;
                        }
                        if (tag == 16) {
                            this.bitField0 |= 2;
                            this.nameId = codedInput.readInt32();
                            continue;
                        }
                        if (tag == 24) {
                            this.bitField0 |= 4;
                            // Read as a 64-bit varint; any non-zero value counts as true.
                            this.reified = codedInput.readInt64() != 0;
                            continue;
                        }
                        if (tag == 32) {
                            int rawVariance = codedInput.readInt32();
                            // Wire values map 0 to IN, 1 to OUT and 2 to INV. A raw 5, for
                            // example, leaves both variance and bit 8 untouched.
                            if (rawVariance == 0) {
                                parsedVariance = Variance.IN;
                            } else if (rawVariance != 1) {
                                if (rawVariance != 2) {
                                    parsedVariance = null;
                                } else {
                                    parsedVariance = Variance.INV;
                                }
                            } else {
                                parsedVariance = Variance.OUT;
                            }
                            // An unrecognised variance is kept as an unknown field.
                            if (parsedVariance == null) {
                                unknownFieldsOutput.writeUInt32NoTag(tag);
                                unknownFieldsOutput.writeUInt32NoTag(rawVariance);
                                continue;
                            }
                            this.bitField0 |= 8;
                            this.variance = parsedVariance;
                            continue;
                        }
                        if (tag == 42) {
                            // The list is created on the first bound only, and later bounds append
                            // to it.
                            if ((mutableBits & 16) != 16) {
                                this.upperBounds = new ArrayList();
                                mutableBits |= 16;
                            }
                            this.upperBounds.add(codedInput.readMessage(ProtoType.PARSER, extensionRegistryLite));
                            continue;
                        }
                        if (tag == 48) {
                            if ((mutableBits & 32) != 32) {
                                this.upperBoundIds = new ArrayList();
                                mutableBits |= 32;
                            }
                            this.upperBoundIds.add(Integer.valueOf(codedInput.readInt32()));
                            continue;
                        }
                        if (tag == 50) {
                            // Packed form: pushLimit confines reads to the declared byte length,
                            // and popLimit restores the outer limit. Unpacked entries under tag 48
                            // and packed runs can be mixed, and both append to the same list.
                            int limit = codedInput.pushLimit(codedInput.readInt32());
                            // An empty packed field creates no list and keeps whatever list is
                            // already there.
                            if ((mutableBits & 32) != 32 && codedInput.getBytesUntilLimit() > 0) {
                                this.upperBoundIds = new ArrayList();
                                mutableBits |= 32;
                            }
                            while (codedInput.getBytesUntilLimit() > 0) {
                                this.upperBoundIds.add(Integer.valueOf(codedInput.readInt32()));
                            }
                            codedInput.popLimit(limit);
                            continue;
                        }
                        if (tag == 802) {
                            if ((mutableBits & 64) != 64) {
                                this.extensions = new ArrayList();
                                mutableBits |= 64;
                            }
                            this.extensions.add(codedInput.readMessage(ListedMessage.PARSER, extensionRegistryLite));
                            continue;
                        }
                        // Any other tag goes to the base class; a true return continues the loop
                        // and a false return stops it.
                        if (parseUnknownField(codedInput, unknownFieldsOutput, extensionRegistryLite, tag)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message travels with the exception, so a caller can
                    // inspect what was read before the failure.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e) {
                    // Other IO failures are rethrown as InvalidProtocolBufferException with the
                    // same message and the partial message attached.
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                    invalidProtocolBufferException.unfinishedMessage = this;
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable th) {
                // Even on failure the lists and unknown fields are finalised before the rethrow,
                // so the unfinished message attached to the exception has unmodifiable lists and a
                // built unknownFields.
                if ((mutableBits & 16) == 16) {
                    this.upperBounds = Collections.unmodifiableList(this.upperBounds);
                }
                if ((mutableBits & 32) == 32) {
                    this.upperBoundIds = Collections.unmodifiableList(this.upperBoundIds);
                }
                if ((mutableBits & 64) == 64) {
                    this.extensions = Collections.unmodifiableList(this.extensions);
                }
                try {
                    // A flush failure is ignored; unknownFields is still built from whatever
                    // reached the builder.
                    unknownFieldsOutput.flush();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldSetBuilder.build();
                }
                makeExtensionsImmutable();
                throw th;
            }
        }
        // A normal exit repeats the same sealing as the failure path.
        if ((mutableBits & 16) == 16) {
            this.upperBounds = Collections.unmodifiableList(this.upperBounds);
        }
        if ((mutableBits & 32) == 32) {
            this.upperBoundIds = Collections.unmodifiableList(this.upperBoundIds);
        }
        if ((mutableBits & 64) == 64) {
            this.extensions = Collections.unmodifiableList(this.extensions);
        }
        try {
            unknownFieldsOutput.flush();
        } catch (IOException ignored) {
        } finally {
            this.unknownFields = unknownFieldSetBuilder.build();
        }
        makeExtensionsImmutable();
    }

    static {
        // The default instance is built with the no-argument constructor, which sets only
        // unknownFields, so the field defaults are filled in here.
        ItemCreatorFactory parser = new ItemCreatorFactory(16);
        PARSER = parser;
        TypeParameterProto defaultInstance = new TypeParameterProto();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.id = 0;
        defaultInstance.nameId = 0;
        defaultInstance.reified = false;
        defaultInstance.variance = Variance.INV;
        // All three lists share one immutable empty list. Without these assignments they would be
        // null, and getSerializedSize on the default instance would throw NullPointerException.
        List list = Collections.EMPTY_LIST;
        defaultInstance.upperBounds = list;
        defaultInstance.upperBoundIds = list;
        defaultInstance.extensions = list;
    }

}
