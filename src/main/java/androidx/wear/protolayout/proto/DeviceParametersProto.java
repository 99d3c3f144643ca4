package androidx.wear.protolayout.proto;

import androidx.wear.protolayout.expression.proto.VersionProto.VersionInfo;
import androidx.wear.protolayout.protobuf.ByteString;
import androidx.wear.protolayout.protobuf.CodedInputStream;
import androidx.wear.protolayout.protobuf.ExtensionRegistryLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.Internal;
import androidx.wear.protolayout.protobuf.InvalidProtocolBufferException;
import androidx.wear.protolayout.protobuf.MessageLiteOrBuilder;
import androidx.wear.protolayout.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DeviceParametersProto {

    private DeviceParametersProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public static final class DeviceParameters extends GeneratedMessageLite<DeviceParameters, DeviceParameters.Builder> implements DeviceParametersOrBuilder {
        public static final int CAPABILITIES_FIELD_NUMBER = 8;
        private static final DeviceParameters DEFAULT_INSTANCE = new DeviceParameters();
        public static final int DEVICE_PLATFORM_FIELD_NUMBER = 4;
        public static final int FONT_SCALE_FIELD_NUMBER = 7;
        private static volatile Parser<DeviceParameters> PARSER = null;
        public static final int RENDERER_SCHEMA_VERSION_FIELD_NUMBER = 6;
        public static final int SCREEN_DENSITY_FIELD_NUMBER = 3;
        public static final int SCREEN_HEIGHT_DP_FIELD_NUMBER = 2;
        public static final int SCREEN_SHAPE_FIELD_NUMBER = 5;
        public static final int SCREEN_WIDTH_DP_FIELD_NUMBER = 1;
        private int bitField0_;
        private Capabilities capabilities_;
        private int devicePlatform_;
        private float fontScale_;
        private VersionInfo rendererSchemaVersion_;
        private float screenDensity_;
        private int screenHeightDp_;
        private int screenShape_;
        private int screenWidthDp_;

        static {
            GeneratedMessageLite.registerDefaultInstance(DeviceParameters.class, DEFAULT_INSTANCE);
        }

        private DeviceParameters() {
        }

        private void clearCapabilities() {
            this.capabilities_ = null;
            this.bitField0_ &= -3;
        }

        private void clearDevicePlatform() {
            this.devicePlatform_ = 0;
        }

        private void clearFontScale() {
            this.fontScale_ = 0.0f;
        }

        private void clearRendererSchemaVersion() {
            this.rendererSchemaVersion_ = null;
            this.bitField0_ &= -2;
        }

        private void clearScreenDensity() {
            this.screenDensity_ = 0.0f;
        }

        private void clearScreenHeightDp() {
            this.screenHeightDp_ = 0;
        }

        private void clearScreenShape() {
            this.screenShape_ = 0;
        }

        private void clearScreenWidthDp() {
            this.screenWidthDp_ = 0;
        }

        public static DeviceParameters getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeCapabilities(Capabilities value) {
            Capabilities capabilities = value;
            capabilities.getClass();
            Capabilities capabilities2 = this.capabilities_;
            if (capabilities2 != null && capabilities2 != Capabilities.getDefaultInstance()) {
                this.capabilities_ = Capabilities.newBuilder(this.capabilities_).mergeFrom(capabilities).buildPartial();
            } else {
                this.capabilities_ = capabilities;
            }
            this.bitField0_ |= 2;
        }

        private void mergeRendererSchemaVersion(VersionInfo value) {
            VersionInfo versionInfo = value;
            versionInfo.getClass();
            VersionInfo versionInfo2 = this.rendererSchemaVersion_;
            if (versionInfo2 != null && versionInfo2 != VersionInfo.getDefaultInstance()) {
                this.rendererSchemaVersion_ = VersionInfo.newBuilder(this.rendererSchemaVersion_).mergeFrom(versionInfo).buildPartial();
            } else {
                this.rendererSchemaVersion_ = versionInfo;
            }
            this.bitField0_ |= 1;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static DeviceParameters parseDelimitedFrom(InputStream in) throws IOException {
            return (DeviceParameters) parseDelimitedFrom(DEFAULT_INSTANCE, in);
        }

        public static DeviceParameters parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return (DeviceParameters) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<DeviceParameters> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setCapabilities(Capabilities value) {
            value.getClass();
            this.capabilities_ = value;
            this.bitField0_ |= 2;
        }

        private void setDevicePlatform(DevicePlatform value) {
            this.devicePlatform_ = value.getNumber();
        }

        private void setDevicePlatformValue(int value) {
            this.devicePlatform_ = value;
        }

        private void setFontScale(float value) {
            this.fontScale_ = value;
        }

        private void setRendererSchemaVersion(VersionInfo value) {
            value.getClass();
            this.rendererSchemaVersion_ = value;
            this.bitField0_ |= 1;
        }

        private void setScreenDensity(float value) {
            this.screenDensity_ = value;
        }

        private void setScreenHeightDp(int value) {
            this.screenHeightDp_ = value;
        }

        private void setScreenShape(ScreenShape value) {
            this.screenShape_ = value.getNumber();
        }

        private void setScreenShapeValue(int value) {
            this.screenShape_ = value;
        }

        private void setScreenWidthDp(int value) {
            this.screenWidthDp_ = value;
        }

        @Override

        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DeviceParameters();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objArr = {"bitField0_", "screenWidthDp_", "screenHeightDp_", "screenDensity_", "devicePlatform_", "screenShape_", "rendererSchemaVersion_", "fontScale_", "capabilities_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u0001\u0004\f\u0005\f\u0006\u1009\u0000\u0007\u0001\b\u1009\u0001", objArr);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<DeviceParameters> parser = PARSER;
                    if (parser == null) {
                        synchronized (DeviceParameters.class) {
                            parser = PARSER;
                            if (parser == null) {
                                Parser<DeviceParameters> defaultInstanceBasedParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                parser = defaultInstanceBasedParser;
                                PARSER = defaultInstanceBasedParser;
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

        @Override

        public Capabilities getCapabilities() {
            Capabilities capabilities = this.capabilities_;
            return capabilities == null ? Capabilities.getDefaultInstance() : capabilities;
        }

        @Override

        public DevicePlatform getDevicePlatform() {
            DevicePlatform result = DevicePlatform.forNumber(this.devicePlatform_);
            return result == null ? DevicePlatform.UNRECOGNIZED : result;
        }

        @Override

        public int getDevicePlatformValue() {
            return this.devicePlatform_;
        }

        @Override

        public float getFontScale() {
            return this.fontScale_;
        }

        @Override

        public VersionInfo getRendererSchemaVersion() {
            VersionInfo versionInfo = this.rendererSchemaVersion_;
            return versionInfo == null ? VersionInfo.getDefaultInstance() : versionInfo;
        }

        @Override

        public float getScreenDensity() {
            return this.screenDensity_;
        }

        @Override

        public int getScreenHeightDp() {
            return this.screenHeightDp_;
        }

        @Override

        public ScreenShape getScreenShape() {
            ScreenShape result = ScreenShape.forNumber(this.screenShape_);
            return result == null ? ScreenShape.UNRECOGNIZED : result;
        }

        @Override

        public int getScreenShapeValue() {
            return this.screenShape_;
        }

        @Override

        public int getScreenWidthDp() {
            return this.screenWidthDp_;
        }

        @Override

        public boolean hasCapabilities() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override

        public boolean hasRendererSchemaVersion() {
            return (this.bitField0_ & 1) != 0;
        }

        public static Builder newBuilder(DeviceParameters prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static DeviceParameters parseDelimitedFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DeviceParameters) parseDelimitedFrom(DEFAULT_INSTANCE, in, extensionRegistry);
        }

        public static DeviceParameters parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceParameters) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DeviceParameters parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (DeviceParameters) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DeviceParameters parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceParameters) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DeviceParameters parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (DeviceParameters) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DeviceParameters parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeviceParameters) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DeviceParameters parseFrom(InputStream in) throws IOException {
            return (DeviceParameters) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in);
        }

        public static DeviceParameters parseFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DeviceParameters) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in, extensionRegistry);
        }

        public static DeviceParameters parseFrom(CodedInputStream in) throws IOException {
            return (DeviceParameters) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in);
        }

        public static DeviceParameters parseFrom(CodedInputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DeviceParameters) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DeviceParameters, Builder> implements DeviceParametersOrBuilder {

            private Builder() {
                super(DeviceParameters.DEFAULT_INSTANCE);
            }

            public Builder clearCapabilities() {
                copyOnWrite();
                ((DeviceParameters) this.instance).clearCapabilities();
                return this;
            }

            public Builder clearDevicePlatform() {
                copyOnWrite();
                ((DeviceParameters) this.instance).clearDevicePlatform();
                return this;
            }

            public Builder clearFontScale() {
                copyOnWrite();
                ((DeviceParameters) this.instance).clearFontScale();
                return this;
            }

            public Builder clearRendererSchemaVersion() {
                copyOnWrite();
                ((DeviceParameters) this.instance).clearRendererSchemaVersion();
                return this;
            }

            public Builder clearScreenDensity() {
                copyOnWrite();
                ((DeviceParameters) this.instance).clearScreenDensity();
                return this;
            }

            public Builder clearScreenHeightDp() {
                copyOnWrite();
                ((DeviceParameters) this.instance).clearScreenHeightDp();
                return this;
            }

            public Builder clearScreenShape() {
                copyOnWrite();
                ((DeviceParameters) this.instance).clearScreenShape();
                return this;
            }

            public Builder clearScreenWidthDp() {
                copyOnWrite();
                ((DeviceParameters) this.instance).clearScreenWidthDp();
                return this;
            }

            @Override

            public Capabilities getCapabilities() {
                return ((DeviceParameters) this.instance).getCapabilities();
            }

            @Override

            public DevicePlatform getDevicePlatform() {
                return ((DeviceParameters) this.instance).getDevicePlatform();
            }

            @Override

            public int getDevicePlatformValue() {
                return ((DeviceParameters) this.instance).getDevicePlatformValue();
            }

            @Override

            public float getFontScale() {
                return ((DeviceParameters) this.instance).getFontScale();
            }

            @Override

            public VersionInfo getRendererSchemaVersion() {
                return ((DeviceParameters) this.instance).getRendererSchemaVersion();
            }

            @Override

            public float getScreenDensity() {
                return ((DeviceParameters) this.instance).getScreenDensity();
            }

            @Override

            public int getScreenHeightDp() {
                return ((DeviceParameters) this.instance).getScreenHeightDp();
            }

            @Override

            public ScreenShape getScreenShape() {
                return ((DeviceParameters) this.instance).getScreenShape();
            }

            @Override

            public int getScreenShapeValue() {
                return ((DeviceParameters) this.instance).getScreenShapeValue();
            }

            @Override

            public int getScreenWidthDp() {
                return ((DeviceParameters) this.instance).getScreenWidthDp();
            }

            @Override

            public boolean hasCapabilities() {
                return ((DeviceParameters) this.instance).hasCapabilities();
            }

            @Override

            public boolean hasRendererSchemaVersion() {
                return ((DeviceParameters) this.instance).hasRendererSchemaVersion();
            }

            public Builder mergeCapabilities(Capabilities value) {
                copyOnWrite();
                ((DeviceParameters) this.instance).mergeCapabilities(value);
                return this;
            }

            public Builder mergeRendererSchemaVersion(VersionInfo value) {
                copyOnWrite();
                ((DeviceParameters) this.instance).mergeRendererSchemaVersion(value);
                return this;
            }

            public Builder setCapabilities(Capabilities.Builder builderForValue) {
                copyOnWrite();
                ((DeviceParameters) this.instance).setCapabilities((Capabilities) builderForValue.build());
                return this;
            }

            public Builder setCapabilities(Capabilities value) {
                copyOnWrite();
                ((DeviceParameters) this.instance).setCapabilities(value);
                return this;
            }

            public Builder setDevicePlatform(DevicePlatform value) {
                copyOnWrite();
                ((DeviceParameters) this.instance).setDevicePlatform(value);
                return this;
            }

            public Builder setDevicePlatformValue(int value) {
                copyOnWrite();
                ((DeviceParameters) this.instance).setDevicePlatformValue(value);
                return this;
            }

            public Builder setFontScale(float value) {
                copyOnWrite();
                ((DeviceParameters) this.instance).setFontScale(value);
                return this;
            }

            public Builder setRendererSchemaVersion(androidx.wear.protolayout.expression.proto.VersionProto.VersionInfo.Builder builderForValue) {
                copyOnWrite();
                ((DeviceParameters) this.instance).setRendererSchemaVersion((VersionInfo) builderForValue.build());
                return this;
            }

            public Builder setRendererSchemaVersion(VersionInfo value) {
                copyOnWrite();
                ((DeviceParameters) this.instance).setRendererSchemaVersion(value);
                return this;
            }

            public Builder setScreenDensity(float value) {
                copyOnWrite();
                ((DeviceParameters) this.instance).setScreenDensity(value);
                return this;
            }

            public Builder setScreenHeightDp(int value) {
                copyOnWrite();
                ((DeviceParameters) this.instance).setScreenHeightDp(value);
                return this;
            }

            public Builder setScreenShape(ScreenShape value) {
                copyOnWrite();
                ((DeviceParameters) this.instance).setScreenShape(value);
                return this;
            }

            public Builder setScreenShapeValue(int value) {
                copyOnWrite();
                ((DeviceParameters) this.instance).setScreenShapeValue(value);
                return this;
            }

            public Builder setScreenWidthDp(int value) {
                copyOnWrite();
                ((DeviceParameters) this.instance).setScreenWidthDp(value);
                return this;
            }
        }
    }

    public interface DeviceParametersOrBuilder extends MessageLiteOrBuilder {
        Capabilities getCapabilities();

        DevicePlatform getDevicePlatform();

        int getDevicePlatformValue();

        float getFontScale();

        VersionInfo getRendererSchemaVersion();

        float getScreenDensity();

        int getScreenHeightDp();

        ScreenShape getScreenShape();

        int getScreenShapeValue();

        int getScreenWidthDp();

        boolean hasCapabilities();

        boolean hasRendererSchemaVersion();
    }


    public static final class Capabilities extends GeneratedMessageLite<Capabilities, Capabilities.Builder> implements CapabilitiesOrBuilder {
        private static final Capabilities DEFAULT_INSTANCE;
        private static volatile Parser<Capabilities> PARSER = null;
        public static final int MINIMUM_FRESHNESS_LIMIT_MILLIS_FIELD_NUMBER = 1;

        private long minimumFreshnessLimitMillis_;

        private Capabilities() {
        }

        private void clearMinimumFreshnessLimitMillis() {
            this.minimumFreshnessLimitMillis_ = 0;
        }

        public static Capabilities getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Capabilities parseDelimitedFrom(InputStream in) throws IOException {
            return (Capabilities) parseDelimitedFrom(DEFAULT_INSTANCE, in);
        }

        public static Capabilities parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Capabilities) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<Capabilities> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setMinimumFreshnessLimitMillis(long value) {
            this.minimumFreshnessLimitMillis_ = value;
        }

        @Override

        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Capabilities();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0003", new Object[]{"minimumFreshnessLimitMillis_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Capabilities> parser = PARSER;
                    if (parser == null) {
                        synchronized (Capabilities.class) {
                            parser = PARSER;
                            if (parser == null) {
                                Parser<Capabilities> defaultInstanceBasedParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                parser = defaultInstanceBasedParser;
                                PARSER = defaultInstanceBasedParser;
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

        @Override

        public long getMinimumFreshnessLimitMillis() {
            return this.minimumFreshnessLimitMillis_;
        }

        public static Builder newBuilder(Capabilities prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Capabilities parseDelimitedFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Capabilities) parseDelimitedFrom(DEFAULT_INSTANCE, in, extensionRegistry);
        }

        public static Capabilities parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Capabilities) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Capabilities parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Capabilities) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Capabilities parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Capabilities) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Capabilities parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Capabilities) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Capabilities parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Capabilities) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Capabilities parseFrom(InputStream in) throws IOException {
            return (Capabilities) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in);
        }

        public static Capabilities parseFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Capabilities) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in, extensionRegistry);
        }

        public static Capabilities parseFrom(CodedInputStream in) throws IOException {
            return (Capabilities) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in);
        }

        public static Capabilities parseFrom(CodedInputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Capabilities) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Capabilities, Builder> implements CapabilitiesOrBuilder {
            private Builder() {
                super(Capabilities.DEFAULT_INSTANCE);
            }

            public Builder clearMinimumFreshnessLimitMillis() {
                copyOnWrite();
                ((Capabilities) this.instance).clearMinimumFreshnessLimitMillis();
                return this;
            }

            @Override

            public long getMinimumFreshnessLimitMillis() {
                return ((Capabilities) this.instance).getMinimumFreshnessLimitMillis();
            }

            public Builder setMinimumFreshnessLimitMillis(long value) {
                copyOnWrite();
                ((Capabilities) this.instance).setMinimumFreshnessLimitMillis(value);
                return this;
            }
        }

        static {
            Capabilities defaultInstance = new Capabilities();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Capabilities.class, defaultInstance);
        }
    }

    public interface CapabilitiesOrBuilder extends MessageLiteOrBuilder {
        long getMinimumFreshnessLimitMillis();
    }

    public enum ScreenShape implements Internal.EnumLite {
        SCREEN_SHAPE_UNDEFINED(0),
        SCREEN_SHAPE_ROUND(1),
        SCREEN_SHAPE_RECT(2),
        UNRECOGNIZED(-1);

        public static final int SCREEN_SHAPE_RECT_VALUE = 2;
        public static final int SCREEN_SHAPE_ROUND_VALUE = 1;
        public static final int SCREEN_SHAPE_UNDEFINED_VALUE = 0;

        private final int value;

        ScreenShape(int i) {
            this.value = i;
        }

        public static ScreenShape forNumber(int value) {
            if (value == 0) {
                return SCREEN_SHAPE_UNDEFINED;
            }
            if (value == 1) {
                return SCREEN_SHAPE_ROUND;
            }
            if (value != 2) {
                return null;
            }
            return SCREEN_SHAPE_RECT;
        }

        public static Internal.EnumLiteMap<ScreenShape> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return ScreenShapeVerifier.INSTANCE;
        }

        private static final Internal.EnumLiteMap<ScreenShape> internalValueMap = new Internal.EnumLiteMap<ScreenShape>() {
            @Override
            public ScreenShape findValueByNumber(int number) {
                return ScreenShape.forNumber(number);
            }
        };

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static ScreenShape valueOf(int value) {
            return forNumber(value);
        }

        public static final class ScreenShapeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new ScreenShapeVerifier();

            private ScreenShapeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return forNumber(number) != null;
            }
        }
    }

    public enum DevicePlatform implements Internal.EnumLite {
        DEVICE_PLATFORM_UNDEFINED(0),
        DEVICE_PLATFORM_WEAR_OS(1),
        UNRECOGNIZED(-1);

        public static final int DEVICE_PLATFORM_UNDEFINED_VALUE = 0;
        public static final int DEVICE_PLATFORM_WEAR_OS_VALUE = 1;

        private final int value;

        DevicePlatform(int i) {
            this.value = i;
        }

        public static DevicePlatform forNumber(int value) {
            if (value == 0) {
                return DEVICE_PLATFORM_UNDEFINED;
            }
            if (value != 1) {
                return null;
            }
            return DEVICE_PLATFORM_WEAR_OS;
        }

        public static Internal.EnumLiteMap<DevicePlatform> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return DevicePlatformVerifier.INSTANCE;
        }

        private static final Internal.EnumLiteMap<DevicePlatform> internalValueMap = new Internal.EnumLiteMap<DevicePlatform>() {
            @Override
            public DevicePlatform findValueByNumber(int number) {
                return DevicePlatform.forNumber(number);
            }
        };

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static DevicePlatform valueOf(int value) {
            return forNumber(value);
        }

        public static final class DevicePlatformVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new DevicePlatformVerifier();

            private DevicePlatformVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return forNumber(number) != null;
            }
        }
    }
}
