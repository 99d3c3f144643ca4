/*
 * Holds a protobuf message with six optional fields: two version ints, a requirement-level enum,
 * an error code, an error message id and a version-kind enum. bitField records which fields are
 * present, one bit per field, from 1 for version up to 32 for versionKind. writeTo and
 * getSerializedSize only emit fields whose bit is set, followed by any unknown bytes kept from
 * parsing. The CodedInput constructor parses the wire format, setting each field's bit as it reads
 * the field and sending unrecognised tags and enum numbers to unknownFields.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class VersionRequirement extends GeneratedMessage {
    public static final ExtensionIndex PARSER = new ExtensionIndex(9);
    public static final VersionRequirement DEFAULT_INSTANCE = new VersionRequirement();
    /**
     * -1 means the check has not run yet; it becomes 1 once isInitialized has run.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs. After that the cached size is returned without
     * rechecking the fields, so the fields must not change after the first call.
     */
    public int memoizedSize = -1;
    public ByteString unknownFields;
    public int version;
    public int versionFull;
    public RequirementLevel level;
    public int errorCode;
    public int errorMessageId;
    public RequirementVersionKind versionKind;
    public int bitField;

    public VersionRequirement() {
        this.unknownFields = ByteString.EMPTY;
    }

    public VersionRequirement(VersionRequirementBuilder builder) {
        // Only unknownFields is taken from the builder here; every other field keeps its Java
        // default (0 or null, with no bits set).
        this.unknownFields = builder.unknownFields;
    }

    static {
        // The default instance has no bits set, so it serializes to no fields even though level
        // and versionKind hold non-null defaults.
        DEFAULT_INSTANCE.version = 0;
        DEFAULT_INSTANCE.versionFull = 0;
        DEFAULT_INSTANCE.level = RequirementLevel.ERROR;
        DEFAULT_INSTANCE.errorCode = 0;
        DEFAULT_INSTANCE.errorMessageId = 0;
        DEFAULT_INSTANCE.versionKind = RequirementVersionKind.LANGUAGE_VERSION;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return VersionRequirementBuilder.create();
    }

    @Override
    public final MessageBuilder toBuilder() {
        VersionRequirementBuilder builder = VersionRequirementBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Computing the size first fills memoizedSize before anything is written.
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            output.writeInt32(1, this.version);
        }
        if ((this.bitField & 2) == 2) {
            output.writeInt32(2, this.versionFull);
        }
        if ((this.bitField & 4) == 4) {
            // Enums are written by their number field, not by their ordinal.
            output.writeEnum(3, this.level.number);
        }
        if ((this.bitField & 8) == 8) {
            output.writeInt32(4, this.errorCode);
        }
        if ((this.bitField & 16) == 16) {
            output.writeInt32(5, this.errorMessageId);
        }
        if ((this.bitField & 32) == 32) {
            output.writeEnum(6, this.versionKind.number);
        }
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = (this.bitField & 1) == 1 ? CodedOutput.computeInt32Size(1, this.version) : 0;
        if ((this.bitField & 2) == 2) {
            size += CodedOutput.computeInt32Size(2, this.versionFull);
        }
        if ((this.bitField & 4) == 4) {
            size += CodedOutput.computeEnumSize(3, this.level.number);
        }
        if ((this.bitField & 8) == 8) {
            size += CodedOutput.computeInt32Size(4, this.errorCode);
        }
        if ((this.bitField & 16) == 16) {
            size += CodedOutput.computeInt32Size(5, this.errorMessageId);
        }
        if ((this.bitField & 32) == 32) {
            size += CodedOutput.computeEnumSize(6, this.versionKind.number);
        }
        // The unknownFields bytes are counted as they are, because writeTo copies them raw at the
        // end.
        int totalSize = this.unknownFields.size() + size;
        this.memoizedSize = totalSize;
        return totalSize;
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        // No field is required, so the check always passes and only caches its result.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    public VersionRequirement(CodedInput input) throws InvalidProtocolBufferException {
        this.version = 0;
        this.versionFull = 0;
        this.level = RequirementLevel.ERROR;
        this.errorCode = 0;
        this.errorMessageId = 0;
        this.versionKind = RequirementVersionKind.LANGUAGE_VERSION;
        UnknownFieldSetBuilder builder = new UnknownFieldSetBuilder();
        CodedOutput output = CodedOutput.newInstance(builder, 1);
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    // A tag of 0 marks the end of input. Other tags are (field number << 3) | wire
                    // type, with wire type 0 for varints: 8 is field 1, 24 is field 3 and 48 is
                    // field 6.
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.bitField |= 1;
                        this.version = input.readInt32();
                    } else if (tag == 16) {
                        this.bitField |= 2;
                        this.versionFull = input.readInt32();
                    } else if (tag == 24) {
                        int levelNumber = input.readInt32();
                        // Level numbers map 0 to WARNING, 1 to ERROR and 2 to HIDDEN. Any other
                        // number is kept as raw tag and value bytes in unknownFields, and the
                        // level bit stays clear.
                        RequirementLevel parsedLevel = levelNumber != 0 ? levelNumber == 1 ? RequirementLevel.ERROR : levelNumber == 2 ? RequirementLevel.HIDDEN : null : RequirementLevel.WARNING;
                        if (parsedLevel == null) {
                            output.writeRawVarint32(tag);
                            output.writeRawVarint32(levelNumber);
                        } else {
                            this.bitField |= 4;
                            this.level = parsedLevel;
                        }
                    } else if (tag == 32) {
                        this.bitField |= 8;
                        this.errorCode = input.readInt32();
                    } else if (tag == 40) {
                        this.bitField |= 16;
                        this.errorMessageId = input.readInt32();
                    } else if (tag == 48) {
                        int kindNumber = input.readInt32();
                        // Kind numbers map 0 to LANGUAGE_VERSION, 1 to COMPILER_VERSION and 2 to
                        // API_VERSION, with the same fallback for any other number.
                        RequirementVersionKind parsedKind = kindNumber != 0 ? kindNumber == 1 ? RequirementVersionKind.COMPILER_VERSION : kindNumber == 2 ? RequirementVersionKind.API_VERSION : null : RequirementVersionKind.LANGUAGE_VERSION;
                        if (parsedKind == null) {
                            output.writeRawVarint32(tag);
                            output.writeRawVarint32(kindNumber);
                        } else {
                            this.bitField |= 32;
                            this.versionKind = parsedKind;
                        }
                    } else if (!input.skipField(tag, output)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.a = this;
                    throw e;
                } catch (IOException e2) {
                    // Other IO failures become an InvalidProtocolBufferException with the same
                    // message text.
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                    invalidProtocolBufferException.a = this;
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable th) {
                try {
                    // On failure, the unknown bytes gathered so far are still flushed and stored
                    // before the original exception is rethrown; an IOException from this flush is
                    // ignored.
                    output.flush();
                } catch (IOException unused) {
                } catch (Throwable th2) {
                    this.unknownFields = builder.toByteString();
                    throw th2;
                }
                this.unknownFields = builder.toByteString();
                throw th;
            }
        }
        try {
            output.flush();
        } catch (IOException unused2) {
        } finally {
            // finally stores the collected unknown bytes even when the closing flush fails.
            this.unknownFields = builder.toByteString();
        }
    }
}
