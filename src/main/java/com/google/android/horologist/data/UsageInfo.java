package com.google.android.horologist.data;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ByteSequence;
import unnamed.MessageParser;
import unnamed.UsageInfoOrBuilder;
import unnamed.UsageStatus;

public final class UsageInfo extends GeneratedMessageLite<UsageInfo, UsageInfo.Builder> implements UsageInfoOrBuilder {
    private static final UsageInfo DEFAULT_INSTANCE = new UsageInfo();
    private static volatile MessageParser<UsageInfo> PARSER = null;
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    public static final int USAGESTATUS_FIELD_NUMBER = 1;
    private int bitField0_;
    private Timestamp timestamp_;
    private int usageStatus_;

    static {
        GeneratedMessageLite.registerDefaultInstance(UsageInfo.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UsageInfo, Builder> implements UsageInfoOrBuilder {
        public Builder() {
            super(UsageInfo.defaultInstance());
        }
    }

    private UsageInfo() {
    }

    // Static entry points to the private setters.
    public static void applyTimestamp(UsageInfo info, Timestamp timestamp) {
        info.setTimestamp(timestamp);
    }

    public static void applyUsageStatus(UsageInfo info, UsageStatus usageStatus) {
        info.setUsageStatus(usageStatus);
    }

    private void setUsageStatus(UsageStatus usageStatus) {
        this.usageStatus_ = usageStatus.getNumber();
    }

    private void setUsageStatusValue(int value) {
        this.usageStatus_ = value;
    }

    private void clearUsageStatus() {
        this.usageStatus_ = 0;
    }

    private void setTimestamp(Timestamp timestamp) {
        timestamp.getClass();
        this.timestamp_ = timestamp;
        this.bitField0_ |= 1;
    }

    private void mergeTimestamp(Timestamp timestamp) {
        timestamp.getClass();
        Timestamp current = this.timestamp_;
        if (current == null || current == Timestamp.getDefaultInstance()) {
            this.timestamp_ = timestamp;
        } else {
            this.timestamp_ = (Timestamp) Timestamp.newBuilder(this.timestamp_).mergeFrom(timestamp).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearTimestamp() {
        this.timestamp_ = null;
        this.bitField0_ &= -2;
    }

    public static UsageInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static UsageInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static UsageInfo parseFrom(ByteSequence byteSequence) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteSequence);
    }

    public static UsageInfo parseFrom(ByteSequence byteSequence, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteSequence, extensionRegistry);
    }

    public static UsageInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UsageInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UsageInfo parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UsageInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UsageInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UsageInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UsageInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UsageInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UsageInfo usageInfo) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(usageInfo);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UsageInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u1009\u0000", new Object[]{"bitField0_", "usageStatus_", "timestamp_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the parser with double-checked locking.
                MessageParser<UsageInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (UsageInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.b<>();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public UsageStatus getUsageStatus() {
        UsageStatus usageStatus;
        int value = this.usageStatus_;
        if (value == 0) {
            usageStatus = UsageStatus.USAGE_STATUS_UNSPECIFIED;
        } else if (value == 1) {
            usageStatus = UsageStatus.USAGE_STATUS_LAUNCHED_ONCE;
        } else if (value != 2) {
            usageStatus = null;
        } else {
            usageStatus = UsageStatus.USAGE_STATUS_SETUP_COMPLETE;
        }
        return usageStatus == null ? UsageStatus.UNRECOGNIZED : usageStatus;
    }

    public int getUsageStatusValue() {
        return this.usageStatus_;
    }

    public boolean hasTimestamp() {
        return (this.bitField0_ & 1) != 0;
    }

    public Timestamp getTimestamp() {
        Timestamp timestamp = this.timestamp_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    public static UsageInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageParser<UsageInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static UsageInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
