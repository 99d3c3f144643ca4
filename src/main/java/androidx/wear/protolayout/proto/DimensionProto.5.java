package androidx.wear.protolayout.proto;

import androidx.wear.protolayout.protobuf.ByteString;
import androidx.wear.protolayout.protobuf.CodedInputStream;
import androidx.wear.protolayout.protobuf.ExtensionRegistryLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.InvalidProtocolBufferException;
import androidx.wear.protolayout.protobuf.MessageLiteOrBuilder;
import androidx.wear.protolayout.protobuf.Parser;

// The container dimension and proportional dimension message types, with their builders and
// accessor interfaces.
public final class DimensionProto {

  /** Proportional (aspect ratio preserving) dimensions, given as a width and a height ratio. */
  public static final class ProportionalDimensionProp
      extends GeneratedMessageLite<
          ProportionalDimensionProp, ProportionalDimensionProp.Builder>
      implements ProportionalDimensionPropOrBuilder {
    private ProportionalDimensionProp() {}

    public static final int ASPECT_RATIO_WIDTH_FIELD_NUMBER = 1;
    private int aspectRatioWidth_;
    /**
     * The aspect ratio width component.
     *
     * @return The aspectRatioWidth.
     */
    @java.lang.Override
    public int getAspectRatioWidth() {
      return aspectRatioWidth_;
    }
    /**
     * The aspect ratio width component.
     *
     * @param value The aspectRatioWidth to set.
     */
    private void setAspectRatioWidth(int value) {

      aspectRatioWidth_ = value;
    }
    /** The aspect ratio width component. */
    private void clearAspectRatioWidth() {

      aspectRatioWidth_ = 0;
    }

    public static final int ASPECT_RATIO_HEIGHT_FIELD_NUMBER = 2;
    private int aspectRatioHeight_;
    /**
     * The aspect ratio height component.
     *
     * @return The aspectRatioHeight.
     */
    @java.lang.Override
    public int getAspectRatioHeight() {
      return aspectRatioHeight_;
    }
    /**
     * The aspect ratio height component.
     *
     * @param value The aspectRatioHeight to set.
     */
    private void setAspectRatioHeight(int value) {

      aspectRatioHeight_ = value;
    }
    /** The aspect ratio height component. */
    private void clearAspectRatioHeight() {

      aspectRatioHeight_ = 0;
    }

    public static ProportionalDimensionProp parseFrom(java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProportionalDimensionProp parseFrom(
        java.nio.ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<ProportionalDimensionProp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    /** Builder for {@link ProportionalDimensionProp}. */
    public static final class Builder
        extends GeneratedMessageLite.Builder<
            ProportionalDimensionProp, ProportionalDimensionProp.Builder>
        implements ProportionalDimensionPropOrBuilder {
      // Construct using androidx.wear.protolayout.proto.DimensionProto.ProportionalDimensionProp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * The aspect ratio width component.
       *
       * @return The aspectRatioWidth.
       */
      @java.lang.Override
      public int getAspectRatioWidth() {
        return instance.getAspectRatioWidth();
      }
      /**
       * The aspect ratio width component.
       *
       * @param value The aspectRatioWidth to set.
       * @return This builder for chaining.
       */
      public Builder setAspectRatioWidth(int value) {
        copyOnWrite();
        instance.setAspectRatioWidth(value);
        return this;
      }
      /**
       * The aspect ratio width component.
       *
       * @return This builder for chaining.
       */
      public Builder clearAspectRatioWidth() {
        copyOnWrite();
        instance.clearAspectRatioWidth();
        return this;
      }

      /**
       * The aspect ratio height component.
       *
       * @return The aspectRatioHeight.
       */
      @java.lang.Override
      public int getAspectRatioHeight() {
        return instance.getAspectRatioHeight();
      }
      /**
       * The aspect ratio height component.
       *
       * @param value The aspectRatioHeight to set.
       * @return This builder for chaining.
       */
      public Builder setAspectRatioHeight(int value) {
        copyOnWrite();
        instance.setAspectRatioHeight(value);
        return this;
      }
      /**
       * The aspect ratio height component.
       *
       * @return This builder for chaining.
       */
      public Builder clearAspectRatioHeight() {
        copyOnWrite();
        instance.clearAspectRatioHeight();
        return this;
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0,
        java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          {
            return new androidx.wear.protolayout.proto.DimensionProto.ProportionalDimensionProp();
          }
        case NEW_BUILDER:
          {
            return new androidx.wear.protolayout.proto.DimensionProto.ProportionalDimensionProp
                .Builder();
          }
        case BUILD_MESSAGE_INFO:
          {
            java.lang.Object[] objects =
                new java.lang.Object[] {
                  "aspectRatioWidth_", "aspectRatioHeight_",
                };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000"
                    + "\u0001\u000b\u0002\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
        case GET_DEFAULT_INSTANCE:
          {
            return DEFAULT_INSTANCE;
          }
        case GET_PARSER:
          {
            Parser<
                    androidx.wear.protolayout.proto.DimensionProto.ProportionalDimensionProp>
                parser = PARSER;
            if (parser == null) {
              synchronized (androidx.wear.protolayout.proto.DimensionProto
                  .ProportionalDimensionProp.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<
                          androidx.wear.protolayout.proto.DimensionProto.ProportionalDimensionProp>(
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

    private static final androidx.wear.protolayout.proto.DimensionProto.ProportionalDimensionProp
        DEFAULT_INSTANCE;

    static {
      ProportionalDimensionProp defaultInstance = new ProportionalDimensionProp();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
          ProportionalDimensionProp.class, defaultInstance);
    }

    public static androidx.wear.protolayout.proto.DimensionProto.ProportionalDimensionProp
        getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<
            androidx.wear.protolayout.proto.DimensionProto.ProportionalDimensionProp>
        PARSER;

    public static androidx.wear.protolayout.proto.DimensionProto.ProportionalDimensionProp
        parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static androidx.wear.protolayout.proto.DimensionProto.ProportionalDimensionProp
        parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static androidx.wear.protolayout.proto.DimensionProto.ProportionalDimensionProp
        parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static androidx.wear.protolayout.proto.DimensionProto.ProportionalDimensionProp
        parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static androidx.wear.protolayout.proto.DimensionProto.ProportionalDimensionProp
        parseFrom(java.io.InputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static androidx.wear.protolayout.proto.DimensionProto.ProportionalDimensionProp
        parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static androidx.wear.protolayout.proto.DimensionProto.ProportionalDimensionProp
        parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static androidx.wear.protolayout.proto.DimensionProto.ProportionalDimensionProp
        parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static androidx.wear.protolayout.proto.DimensionProto.ProportionalDimensionProp
        parseFrom(CodedInputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static androidx.wear.protolayout.proto.DimensionProto.ProportionalDimensionProp
        parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(
        androidx.wear.protolayout.proto.DimensionProto.ProportionalDimensionProp prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }
  }

  public interface ProportionalDimensionPropOrBuilder
      extends MessageLiteOrBuilder {

    /**
     * The aspect ratio width component.
     *
     * @return The aspectRatioWidth.
     */
    int getAspectRatioWidth();

    /**
     * The aspect ratio height component.
     *
     * @return The aspectRatioHeight.
     */
    int getAspectRatioHeight();
  }

  /** A container dimension: one of a linear, an expanded or a wrapped dimension. */
  public static final class ContainerDimension
      extends GeneratedMessageLite<ContainerDimension, ContainerDimension.Builder>
      implements ContainerDimensionOrBuilder {
    private ContainerDimension() {}

    public enum InnerCase {
      LINEAR_DIMENSION(1),
      EXPANDED_DIMENSION(2),
      WRAPPED_DIMENSION(3),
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
          case 0:
            return INNER_NOT_SET;
          case 1:
            return LINEAR_DIMENSION;
          case 2:
            return EXPANDED_DIMENSION;
          case 3:
            return WRAPPED_DIMENSION;
          default:
            return null;
        }
      }

      public int getNumber() {
        return this.value;
      }
    };

    private int innerCase_ = 0;
    private java.lang.Object inner_;

    public InnerCase getInnerCase() {
      return InnerCase.forNumber(innerCase_);
    }

    private void clearInner() {
      innerCase_ = 0;
      inner_ = null;
    }

    public static final int LINEAR_DIMENSION_FIELD_NUMBER = 1;
    /**
     * Linear dimension component.
     *
     * @return Whether the linearDimension field is set.
     */
    @java.lang.Override
    public boolean hasLinearDimension() {
      return innerCase_ == LINEAR_DIMENSION_FIELD_NUMBER;
    }
    /**
     * Linear dimension component.
     *
     * @return The linearDimension.
     */
    @java.lang.Override
    public androidx.wear.protolayout.proto.DimensionProto.DpProp getLinearDimension() {
      if (innerCase_ == LINEAR_DIMENSION_FIELD_NUMBER) {
        return (androidx.wear.protolayout.proto.DimensionProto.DpProp) inner_;
      }
      return androidx.wear.protolayout.proto.DimensionProto.DpProp.getDefaultInstance();
    }
    /**
     * Linear dimension component.
     *
     * @param value The linearDimension to set.
     */
    private void setLinearDimension(androidx.wear.protolayout.proto.DimensionProto.DpProp value) {
      value.getClass();
      inner_ = value;
      innerCase_ = LINEAR_DIMENSION_FIELD_NUMBER;
    }
    /** Linear dimension component. */
    private void clearLinearDimension() {
      if (innerCase_ == LINEAR_DIMENSION_FIELD_NUMBER) {
        innerCase_ = 0;
        inner_ = null;
      }
    }
    /** Linear dimension component. */
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeLinearDimension(
        androidx.wear.protolayout.proto.DimensionProto.DpProp value) {
      value.getClass();
      if (innerCase_ == LINEAR_DIMENSION_FIELD_NUMBER
          && inner_
              != androidx.wear.protolayout.proto.DimensionProto.DpProp.getDefaultInstance()) {
        inner_ =
            androidx.wear.protolayout.proto.DimensionProto.DpProp.newBuilder(
                    (androidx.wear.protolayout.proto.DimensionProto.DpProp) inner_)
                .mergeFrom(value)
                .buildPartial();
      } else {
        inner_ = value;
      }
      innerCase_ = LINEAR_DIMENSION_FIELD_NUMBER;
    }

    public static final int EXPANDED_DIMENSION_FIELD_NUMBER = 2;
    /**
     * Expanded linear dimension component.
     *
     * @return Whether the expandedDimension field is set.
     */
    @java.lang.Override
    public boolean hasExpandedDimension() {
      return innerCase_ == EXPANDED_DIMENSION_FIELD_NUMBER;
    }
    /**
     * Expanded linear dimension component.
     *
     * @return The expandedDimension.
     */
    @java.lang.Override
    public androidx.wear.protolayout.proto.DimensionProto.ExpandedDimensionProp
        getExpandedDimension() {
      if (innerCase_ == EXPANDED_DIMENSION_FIELD_NUMBER) {
        return (androidx.wear.protolayout.proto.DimensionProto.ExpandedDimensionProp) inner_;
      }
      return androidx.wear.protolayout.proto.DimensionProto.ExpandedDimensionProp
          .getDefaultInstance();
    }
    /**
     * Expanded linear dimension component.
     *
     * @param value The expandedDimension to set.
     */
    private void setExpandedDimension(
        androidx.wear.protolayout.proto.DimensionProto.ExpandedDimensionProp value) {
      value.getClass();
      inner_ = value;
      innerCase_ = EXPANDED_DIMENSION_FIELD_NUMBER;
    }
    /** Expanded linear dimension component. */
    private void clearExpandedDimension() {
      if (innerCase_ == EXPANDED_DIMENSION_FIELD_NUMBER) {
        innerCase_ = 0;
        inner_ = null;
      }
    }
    /** Expanded linear dimension component. */
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeExpandedDimension(
        androidx.wear.protolayout.proto.DimensionProto.ExpandedDimensionProp value) {
      value.getClass();
      if (innerCase_ == EXPANDED_DIMENSION_FIELD_NUMBER
          && inner_
              != androidx.wear.protolayout.proto.DimensionProto.ExpandedDimensionProp
                  .getDefaultInstance()) {
        inner_ =
            androidx.wear.protolayout.proto.DimensionProto.ExpandedDimensionProp.newBuilder(
                    (androidx.wear.protolayout.proto.DimensionProto.ExpandedDimensionProp) inner_)
                .mergeFrom(value)
                .buildPartial();
      } else {
        inner_ = value;
      }
      innerCase_ = EXPANDED_DIMENSION_FIELD_NUMBER;
    }

    public static final int WRAPPED_DIMENSION_FIELD_NUMBER = 3;
    /**
     * Wrapped linear dimension component.
     *
     * @return Whether the wrappedDimension field is set.
     */
    @java.lang.Override
    public boolean hasWrappedDimension() {
      return innerCase_ == WRAPPED_DIMENSION_FIELD_NUMBER;
    }
    /**
     * Wrapped linear dimension component.
     *
     * @return The wrappedDimension.
     */
    @java.lang.Override
    public androidx.wear.protolayout.proto.DimensionProto.WrappedDimensionProp
        getWrappedDimension() {
      if (innerCase_ == WRAPPED_DIMENSION_FIELD_NUMBER) {
        return (androidx.wear.protolayout.proto.DimensionProto.WrappedDimensionProp) inner_;
      }
      return androidx.wear.protolayout.proto.DimensionProto.WrappedDimensionProp
          .getDefaultInstance();
    }
    /**
     * Wrapped linear dimension component.
     *
     * @param value The wrappedDimension to set.
     */
    private void setWrappedDimension(
        androidx.wear.protolayout.proto.DimensionProto.WrappedDimensionProp value) {
      value.getClass();
      inner_ = value;
      innerCase_ = WRAPPED_DIMENSION_FIELD_NUMBER;
    }
    /** Wrapped linear dimension component. */
    private void clearWrappedDimension() {
      if (innerCase_ == WRAPPED_DIMENSION_FIELD_NUMBER) {
        innerCase_ = 0;
        inner_ = null;
      }
    }
    /** Wrapped linear dimension component. */
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeWrappedDimension(
        androidx.wear.protolayout.proto.DimensionProto.WrappedDimensionProp value) {
      value.getClass();
      if (innerCase_ == WRAPPED_DIMENSION_FIELD_NUMBER
          && inner_
              != androidx.wear.protolayout.proto.DimensionProto.WrappedDimensionProp
                  .getDefaultInstance()) {
        inner_ =
            androidx.wear.protolayout.proto.DimensionProto.WrappedDimensionProp.newBuilder(
                    (androidx.wear.protolayout.proto.DimensionProto.WrappedDimensionProp) inner_)
                .mergeFrom(value)
                .buildPartial();
      } else {
        inner_ = value;
      }
      innerCase_ = WRAPPED_DIMENSION_FIELD_NUMBER;
    }

    public static androidx.wear.protolayout.proto.DimensionProto.ContainerDimension parseFrom(
        java.nio.ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static androidx.wear.protolayout.proto.DimensionProto.ContainerDimension parseFrom(
        java.nio.ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<
            androidx.wear.protolayout.proto.DimensionProto.ContainerDimension>
        parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    /** Builder for {@link ContainerDimension}. */
    public static final class Builder
        extends GeneratedMessageLite.Builder<
            androidx.wear.protolayout.proto.DimensionProto.ContainerDimension,
            androidx.wear.protolayout.proto.DimensionProto.ContainerDimension.Builder>
        implements androidx.wear.protolayout.proto.DimensionProto.ContainerDimensionOrBuilder {
      // Construct using androidx.wear.protolayout.proto.DimensionProto.ContainerDimension.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public InnerCase getInnerCase() {
        return instance.getInnerCase();
      }

      public Builder clearInner() {
        copyOnWrite();
        instance.clearInner();
        return this;
      }

      /**
       * Linear dimension component.
       *
       * @return Whether the linearDimension field is set.
       */
      @java.lang.Override
      public boolean hasLinearDimension() {
        return instance.hasLinearDimension();
      }
      /**
       * Linear dimension component.
       *
       * @return The linearDimension.
       */
      @java.lang.Override
      public androidx.wear.protolayout.proto.DimensionProto.DpProp getLinearDimension() {
        return instance.getLinearDimension();
      }
      /**
       * Linear dimension component.
       *
       * @param value The linearDimension to set.
       * @return This builder for chaining.
       */
      public Builder setLinearDimension(
          androidx.wear.protolayout.proto.DimensionProto.DpProp value) {
        copyOnWrite();
        instance.setLinearDimension(value);
        return this;
      }
      /**
       * Linear dimension component.
       *
       * @param builderForValue The builder of the value to set.
       * @return This builder for chaining.
       */
      public Builder setLinearDimension(
          androidx.wear.protolayout.proto.DimensionProto.DpProp.Builder builderForValue) {
        copyOnWrite();
        instance.setLinearDimension(builderForValue.build());
        return this;
      }
      /**
       * Linear dimension component.
       *
       * @param value The value to merge into the linearDimension.
       * @return This builder for chaining.
       */
      public Builder mergeLinearDimension(
          androidx.wear.protolayout.proto.DimensionProto.DpProp value) {
        copyOnWrite();
        instance.mergeLinearDimension(value);
        return this;
      }
      /**
       * Linear dimension component.
       *
       * @return This builder for chaining.
       */
      public Builder clearLinearDimension() {
        copyOnWrite();
        instance.clearLinearDimension();
        return this;
      }

      /**
       * Expanded linear dimension component.
       *
       * @return Whether the expandedDimension field is set.
       */
      @java.lang.Override
      public boolean hasExpandedDimension() {
        return instance.hasExpandedDimension();
      }
      /**
       * Expanded linear dimension component.
       *
       * @return The expandedDimension.
       */
      @java.lang.Override
      public androidx.wear.protolayout.proto.DimensionProto.ExpandedDimensionProp
          getExpandedDimension() {
        return instance.getExpandedDimension();
      }
      /**
       * Expanded linear dimension component.
       *
       * @param value The expandedDimension to set.
       * @return This builder for chaining.
       */
      public Builder setExpandedDimension(
          androidx.wear.protolayout.proto.DimensionProto.ExpandedDimensionProp value) {
        copyOnWrite();
        instance.setExpandedDimension(value);
        return this;
      }
      /**
       * Expanded linear dimension component.
       *
       * @param builderForValue The builder of the value to set.
       * @return This builder for chaining.
       */
      public Builder setExpandedDimension(
          androidx.wear.protolayout.proto.DimensionProto.ExpandedDimensionProp.Builder
              builderForValue) {
        copyOnWrite();
        instance.setExpandedDimension(builderForValue.build());
        return this;
      }
      /**
       * Expanded linear dimension component.
       *
       * @param value The value to merge into the expandedDimension.
       * @return This builder for chaining.
       */
      public Builder mergeExpandedDimension(
          androidx.wear.protolayout.proto.DimensionProto.ExpandedDimensionProp value) {
        copyOnWrite();
        instance.mergeExpandedDimension(value);
        return this;
      }
      /**
       * Expanded linear dimension component.
       *
       * @return This builder for chaining.
       */
      public Builder clearExpandedDimension() {
        copyOnWrite();
        instance.clearExpandedDimension();
        return this;
      }

      /**
       * Wrapped linear dimension component.
       *
       * @return Whether the wrappedDimension field is set.
       */
      @java.lang.Override
      public boolean hasWrappedDimension() {
        return instance.hasWrappedDimension();
      }
      /**
       * Wrapped linear dimension component.
       *
       * @return The wrappedDimension.
       */
      @java.lang.Override
      public androidx.wear.protolayout.proto.DimensionProto.WrappedDimensionProp
          getWrappedDimension() {
        return instance.getWrappedDimension();
      }
      /**
       * Wrapped linear dimension component.
       *
       * @param value The wrappedDimension to set.
       * @return This builder for chaining.
       */
      public Builder setWrappedDimension(
          androidx.wear.protolayout.proto.DimensionProto.WrappedDimensionProp value) {
        copyOnWrite();
        instance.setWrappedDimension(value);
        return this;
      }
      /**
       * Wrapped linear dimension component.
       *
       * @param builderForValue The builder of the value to set.
       * @return This builder for chaining.
       */
      public Builder setWrappedDimension(
          androidx.wear.protolayout.proto.DimensionProto.WrappedDimensionProp.Builder
              builderForValue) {
        copyOnWrite();
        instance.setWrappedDimension(builderForValue.build());
        return this;
      }
      /**
       * Wrapped linear dimension component.
       *
       * @param value The value to merge into the wrappedDimension.
       * @return This builder for chaining.
       */
      public Builder mergeWrappedDimension(
          androidx.wear.protolayout.proto.DimensionProto.WrappedDimensionProp value) {
        copyOnWrite();
        instance.mergeWrappedDimension(value);
        return this;
      }
      /**
       * Wrapped linear dimension component.
       *
       * @return This builder for chaining.
       */
      public Builder clearWrappedDimension() {
        copyOnWrite();
        instance.clearWrappedDimension();
        return this;
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0,
        java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          {
            return new androidx.wear.protolayout.proto.DimensionProto.ContainerDimension();
          }
        case NEW_BUILDER:
          {
            return new androidx.wear.protolayout.proto.DimensionProto.ContainerDimension.Builder();
          }
        case BUILD_MESSAGE_INFO:
          {
            java.lang.Object[] objects =
                new java.lang.Object[] {
                  "inner_",
                  "innerCase_",
                  androidx.wear.protolayout.proto.DimensionProto.DpProp.class,
                  androidx.wear.protolayout.proto.DimensionProto.ExpandedDimensionProp.class,
                  androidx.wear.protolayout.proto.DimensionProto.WrappedDimensionProp.class,
                };
            java.lang.String info =
                "\u0000\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000"
                    + "\u0001<\u0000\u0002<\u0000\u0003<\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
        case GET_DEFAULT_INSTANCE:
          {
            return DEFAULT_INSTANCE;
          }
        case GET_PARSER:
          {
            Parser<
                    androidx.wear.protolayout.proto.DimensionProto.ContainerDimension>
                parser = PARSER;
            if (parser == null) {
              synchronized (androidx.wear.protolayout.proto.DimensionProto.ContainerDimension.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<
                          androidx.wear.protolayout.proto.DimensionProto.ContainerDimension>(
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

    private static final androidx.wear.protolayout.proto.DimensionProto.ContainerDimension
        DEFAULT_INSTANCE;

    static {
      ContainerDimension defaultInstance = new ContainerDimension();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
          ContainerDimension.class, defaultInstance);
    }

    public static androidx.wear.protolayout.proto.DimensionProto.ContainerDimension
        getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<
            androidx.wear.protolayout.proto.DimensionProto.ContainerDimension>
        PARSER;

    public static androidx.wear.protolayout.proto.DimensionProto.ContainerDimension
        parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static androidx.wear.protolayout.proto.DimensionProto.ContainerDimension
        parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static androidx.wear.protolayout.proto.DimensionProto.ContainerDimension
        parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static androidx.wear.protolayout.proto.DimensionProto.ContainerDimension
        parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static androidx.wear.protolayout.proto.DimensionProto.ContainerDimension
        parseFrom(java.io.InputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static androidx.wear.protolayout.proto.DimensionProto.ContainerDimension
        parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static androidx.wear.protolayout.proto.DimensionProto.ContainerDimension
        parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static androidx.wear.protolayout.proto.DimensionProto.ContainerDimension
        parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static androidx.wear.protolayout.proto.DimensionProto.ContainerDimension
        parseFrom(CodedInputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static androidx.wear.protolayout.proto.DimensionProto.ContainerDimension
        parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(
        androidx.wear.protolayout.proto.DimensionProto.ContainerDimension prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }
  }

  public interface ContainerDimensionOrBuilder extends MessageLiteOrBuilder {

    /**
     * Linear dimension component.
     *
     * @return Whether the linearDimension field is set.
     */
    boolean hasLinearDimension();
    /**
     * Linear dimension component.
     *
     * @return The linearDimension.
     */
    androidx.wear.protolayout.proto.DimensionProto.DpProp getLinearDimension();

    /**
     * Expanded linear dimension component.
     *
     * @return Whether the expandedDimension field is set.
     */
    boolean hasExpandedDimension();
    /**
     * Expanded linear dimension component.
     *
     * @return The expandedDimension.
     */
    androidx.wear.protolayout.proto.DimensionProto.ExpandedDimensionProp getExpandedDimension();

    /**
     * Wrapped linear dimension component.
     *
     * @return Whether the wrappedDimension field is set.
     */
    boolean hasWrappedDimension();
    /**
     * Wrapped linear dimension component.
     *
     * @return The wrappedDimension.
     */
    androidx.wear.protolayout.proto.DimensionProto.WrappedDimensionProp getWrappedDimension();

    public androidx.wear.protolayout.proto.DimensionProto.ContainerDimension.InnerCase getInnerCase();
  }
}
