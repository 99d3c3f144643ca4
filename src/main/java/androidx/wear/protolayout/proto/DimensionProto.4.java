package androidx.wear.protolayout.proto;
import androidx.wear.protolayout.protobuf.ByteString;
import androidx.wear.protolayout.protobuf.CodedInputStream;
import androidx.wear.protolayout.protobuf.ExtensionRegistryLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.InvalidProtocolBufferException;
import androidx.wear.protolayout.protobuf.MessageLiteOrBuilder;
import androidx.wear.protolayout.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DimensionProto {

    public static final class ImageDimension
            extends GeneratedMessageLite<ImageDimension, ImageDimension.Builder>
            implements ImageDimensionOrBuilder {
        private ImageDimension() {}

        private int innerCase_ = 0;
        private Object inner_;

        public enum InnerCase {
            LINEAR_DIMENSION(1),
            EXPANDED_DIMENSION(2),
            PROPORTIONAL_DIMENSION(3),
            INNER_NOT_SET(0);
            private final int value;

            private InnerCase(int value) {
                this.value = value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static InnerCase valueOf(int value) {
                return forNumber(value);
            }

            public static InnerCase forNumber(int value) {
                switch (value) {
                    case 1:
                        return LINEAR_DIMENSION;
                    case 2:
                        return EXPANDED_DIMENSION;
                    case 3:
                        return PROPORTIONAL_DIMENSION;
                    case 0:
                        return INNER_NOT_SET;
                    default:
                        return null;
                }
            }

            public int getNumber() {
                return this.value;
            }
        };

        @Override
        public InnerCase getInnerCase() {
            return InnerCase.forNumber(innerCase_);
        }

        private void clearInner() {
            innerCase_ = 0;
            inner_ = null;
        }

        public static final int LINEAR_DIMENSION_FIELD_NUMBER = 1;
        /**
         * Linear dimension.
         *
         */
        @Override
        public boolean hasLinearDimension() {
            return innerCase_ == 1;
        }
        /**
         * Linear dimension.
         *
         */
        @Override
        public DpProp getLinearDimension() {
            if (innerCase_ == 1) {
                return (DpProp) inner_;
            }
            return DpProp.getDefaultInstance();
        }
        /**
         * Linear dimension.
         *
         */
        private void setLinearDimension(DpProp value) {
            value.getClass(); // Null check for current language
            inner_ = value;
            innerCase_ = 1;
        }
        /**
         * Linear dimension.
         *
         */
        private void mergeLinearDimension(DpProp value) {
            value.getClass(); // Null check for current language
            if (innerCase_ == 1 && inner_ != DpProp.getDefaultInstance()) {
                inner_ =
                        DpProp.newBuilder((DpProp) inner_)
                                .mergeFrom(value)
                                .buildPartial();
            } else {
                inner_ = value;
            }
            innerCase_ = 1;
        }
        /**
         * Linear dimension.
         *
         */
        private void clearLinearDimension() {
            if (innerCase_ == 1) {
                innerCase_ = 0;
                inner_ = null;
            }
        }

        public static final int EXPANDED_DIMENSION_FIELD_NUMBER = 2;
        /**
         * Expanded dimension.
         *
         */
        @Override
        public boolean hasExpandedDimension() {
            return innerCase_ == 2;
        }
        /**
         * Expanded dimension.
         *
         */
        @Override
        public ExpandedDimensionProp getExpandedDimension() {
            if (innerCase_ == 2) {
                return (ExpandedDimensionProp) inner_;
            }
            return ExpandedDimensionProp.getDefaultInstance();
        }
        /**
         * Expanded dimension.
         *
         */
        private void setExpandedDimension(ExpandedDimensionProp value) {
            value.getClass(); // Null check for current language
            inner_ = value;
            innerCase_ = 2;
        }
        /**
         * Expanded dimension.
         *
         */
        private void mergeExpandedDimension(ExpandedDimensionProp value) {
            value.getClass(); // Null check for current language
            if (innerCase_ == 2 && inner_ != ExpandedDimensionProp.getDefaultInstance()) {
                inner_ =
                        ExpandedDimensionProp.newBuilder((ExpandedDimensionProp) inner_)
                                .mergeFrom(value)
                                .buildPartial();
            } else {
                inner_ = value;
            }
            innerCase_ = 2;
        }
        /**
         * Expanded dimension.
         *
         */
        private void clearExpandedDimension() {
            if (innerCase_ == 2) {
                innerCase_ = 0;
                inner_ = null;
            }
        }

        public static final int PROPORTIONAL_DIMENSION_FIELD_NUMBER = 3;
        /**
         * Proportional dimension.
         *
         */
        @Override
        public boolean hasProportionalDimension() {
            return innerCase_ == 3;
        }
        /**
         * Proportional dimension.
         *
         */
        @Override
        public ProportionalDimensionProp getProportionalDimension() {
            if (innerCase_ == 3) {
                return (ProportionalDimensionProp) inner_;
            }
            return ProportionalDimensionProp.getDefaultInstance();
        }
        /**
         * Proportional dimension.
         *
         */
        private void setProportionalDimension(ProportionalDimensionProp value) {
            value.getClass(); // Null check for current language
            inner_ = value;
            innerCase_ = 3;
        }
        /**
         * Proportional dimension.
         *
         */
        private void mergeProportionalDimension(ProportionalDimensionProp value) {
            value.getClass(); // Null check for current language
            if (innerCase_ == 3 && inner_ != ProportionalDimensionProp.getDefaultInstance()) {
                inner_ =
                        ProportionalDimensionProp.newBuilder((ProportionalDimensionProp) inner_)
                                .mergeFrom(value)
                                .buildPartial();
            } else {
                inner_ = value;
            }
            innerCase_ = 3;
        }
        /**
         * Proportional dimension.
         *
         */
        private void clearProportionalDimension() {
            if (innerCase_ == 3) {
                innerCase_ = 0;
                inner_ = null;
            }
        }

        public static ImageDimension parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ImageDimension parseFrom(
                ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ImageDimension parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ImageDimension parseFrom(
                ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ImageDimension parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ImageDimension parseFrom(
                byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ImageDimension parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ImageDimension parseFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ImageDimension parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ImageDimension parseFrom(
                CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ImageDimension parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ImageDimension parseDelimitedFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ImageDimension prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<ImageDimension, Builder>
                implements ImageDimensionOrBuilder {
            // Construct using DimensionProto.ImageDimension.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public InnerCase getInnerCase() {
                return instance.getInnerCase();
            }

            public Builder clearInner() {
                copyOnWrite();
                instance.clearInner();
                return this;
            }

            /**
             * Linear dimension.
             *
             */
            @Override
            public boolean hasLinearDimension() {
                return instance.hasLinearDimension();
            }
            /**
             * Linear dimension.
             *
             */
            @Override
            public DpProp getLinearDimension() {
                return instance.getLinearDimension();
            }
            /**
             * Linear dimension.
             *
             */
            public Builder setLinearDimension(DpProp value) {
                copyOnWrite();
                instance.setLinearDimension(value);
                return this;
            }

            /**
             * Linear dimension.
             *
             */
            public Builder setLinearDimension(DpProp.Builder builderForValue) {
                copyOnWrite();
                instance.setLinearDimension(builderForValue.build());
                return this;
            }

            /**
             * Linear dimension.
             *
             */
            public Builder mergeLinearDimension(DpProp value) {
                copyOnWrite();
                instance.mergeLinearDimension(value);
                return this;
            }

            /**
             * Linear dimension.
             *
             */
            public Builder clearLinearDimension() {
                copyOnWrite();
                instance.clearLinearDimension();
                return this;
            }

            /**
             * Expanded dimension.
             *
             */
            @Override
            public boolean hasExpandedDimension() {
                return instance.hasExpandedDimension();
            }
            /**
             * Expanded dimension.
             *
             */
            @Override
            public ExpandedDimensionProp getExpandedDimension() {
                return instance.getExpandedDimension();
            }
            /**
             * Expanded dimension.
             *
             */
            public Builder setExpandedDimension(ExpandedDimensionProp value) {
                copyOnWrite();
                instance.setExpandedDimension(value);
                return this;
            }

            /**
             * Expanded dimension.
             *
             */
            public Builder setExpandedDimension(
                    ExpandedDimensionProp.Builder builderForValue) {
                copyOnWrite();
                instance.setExpandedDimension(builderForValue.build());
                return this;
            }

            /**
             * Expanded dimension.
             *
             */
            public Builder mergeExpandedDimension(ExpandedDimensionProp value) {
                copyOnWrite();
                instance.mergeExpandedDimension(value);
                return this;
            }

            /**
             * Expanded dimension.
             *
             */
            public Builder clearExpandedDimension() {
                copyOnWrite();
                instance.clearExpandedDimension();
                return this;
            }

            /**
             * Proportional dimension.
             *
             */
            @Override
            public boolean hasProportionalDimension() {
                return instance.hasProportionalDimension();
            }
            /**
             * Proportional dimension.
             *
             */
            @Override
            public ProportionalDimensionProp getProportionalDimension() {
                return instance.getProportionalDimension();
            }
            /**
             * Proportional dimension.
             *
             */
            public Builder setProportionalDimension(ProportionalDimensionProp value) {
                copyOnWrite();
                instance.setProportionalDimension(value);
                return this;
            }

            /**
             * Proportional dimension.
             *
             */
            public Builder setProportionalDimension(
                    ProportionalDimensionProp.Builder builderForValue) {
                copyOnWrite();
                instance.setProportionalDimension(builderForValue.build());
                return this;
            }

            /**
             * Proportional dimension.
             *
             */
            public Builder mergeProportionalDimension(ProportionalDimensionProp value) {
                copyOnWrite();
                instance.mergeProportionalDimension(value);
                return this;
            }

            /**
             * Proportional dimension.
             *
             */
            public Builder clearProportionalDimension() {
                copyOnWrite();
                instance.clearProportionalDimension();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    {
                        return new ImageDimension();
                    }
                case NEW_BUILDER:
                    {
                        return new Builder();
                    }
                case BUILD_MESSAGE_INFO:
                    {
                        Object[] objects =
                                new Object[] {
                                    "inner_",
                                    "innerCase_",
                                    DpProp.class,
                                    ExpandedDimensionProp.class,
                                    ProportionalDimensionProp.class
                                };
                        String info =
                                "\u0000\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001"
                                    + "<\u0000\u0002<\u0000\u0003<\u0000";
                        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                case GET_DEFAULT_INSTANCE:
                    {
                        return DEFAULT_INSTANCE;
                    }
                case GET_PARSER:
                    {
                        Parser<ImageDimension> parser = PARSER;
                        if (parser == null) {
                            synchronized (ImageDimension.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                            new DefaultInstanceBasedParser<ImageDimension>(
                                                    DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                case GET_MEMOIZED_IS_INITIALIZED:
                    {
                        return (byte) 1;
                    }
                case SET_MEMOIZED_IS_INITIALIZED:
                    {
                        return null;
                    }
            }
            throw new UnsupportedOperationException();
        }

        private static final ImageDimension DEFAULT_INSTANCE;

        static {
            ImageDimension defaultInstance = new ImageDimension();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(ImageDimension.class, defaultInstance);
        }

        public static ImageDimension getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ImageDimension> PARSER;

        public static Parser<ImageDimension> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ImageDimensionOrBuilder extends MessageLiteOrBuilder {

        /**
         * Linear dimension.
         *
         */
        boolean hasLinearDimension();
        /**
         * Linear dimension.
         *
         */
        DpProp getLinearDimension();

        /**
         * Expanded dimension.
         *
         */
        boolean hasExpandedDimension();
        /**
         * Expanded dimension.
         *
         */
        ExpandedDimensionProp getExpandedDimension();

        /**
         * Proportional dimension.
         *
         */
        boolean hasProportionalDimension();
        /**
         * Proportional dimension.
         *
         */
        ProportionalDimensionProp getProportionalDimension();

        public ImageDimension.InnerCase getInnerCase();
    }
}
