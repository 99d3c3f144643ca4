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

  public interface SpacerDimensionOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>DpProp linear_dimension = 1;</code>
     * @return Whether the linearDimension field is set.
     */
    boolean hasLinearDimension();
    /**
     * <code>DpProp linear_dimension = 1;</code>
     * @return The linearDimension.
     */
    DpProp getLinearDimension();

    /**
     * <code>ExpandedDimensionProp expanded_dimension = 2;</code>
     * @return Whether the expandedDimension field is set.
     */
    boolean hasExpandedDimension();
    /**
     * <code>ExpandedDimensionProp expanded_dimension = 2;</code>
     * @return The expandedDimension.
     */
    ExpandedDimensionProp getExpandedDimension();

    public SpacerDimension.InnerCase getInnerCase();
  }

  public static final class SpacerDimension extends
      GeneratedMessageLite<
          SpacerDimension, SpacerDimension.Builder> implements
      SpacerDimensionOrBuilder {
    private SpacerDimension() {
    }
    private int innerCase_ = 0;
    private Object inner_;
    public enum InnerCase {
      LINEAR_DIMENSION(1),
      EXPANDED_DIMENSION(2),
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
          case 1: return LINEAR_DIMENSION;
          case 2: return EXPANDED_DIMENSION;
          case 0: return INNER_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    @Override
    public InnerCase
    getInnerCase() {
      return InnerCase.forNumber(
          innerCase_);
    }

    private void clearInner() {
      innerCase_ = 0;
      inner_ = null;
    }

    public static final int LINEAR_DIMENSION_FIELD_NUMBER = 1;
    /**
     * <code>DpProp linear_dimension = 1;</code>
     * @return Whether the linearDimension field is set.
     */
    @Override
    public boolean hasLinearDimension() {
      return innerCase_ == 1;
    }
    /**
     * <code>DpProp linear_dimension = 1;</code>
     * @return The linearDimension.
     */
    @Override
    public DpProp getLinearDimension() {
      if (innerCase_ == 1) {
         return (DpProp) inner_;
      }
      return DpProp.getDefaultInstance();
    }
    /**
     * <code>DpProp linear_dimension = 1;</code>
     * @param value The linearDimension to set.
     */
    private void setLinearDimension(DpProp value) {
      value.getClass();
  inner_ = value;
      innerCase_ = 1;
    }
    /**
     * <code>DpProp linear_dimension = 1;</code>
     */
    private void clearLinearDimension() {
      if (innerCase_ == 1) {
        innerCase_ = 0;
        inner_ = null;
      }
    }
    /**
     * <code>DpProp linear_dimension = 1;</code>
     */
    private void mergeLinearDimension(DpProp value) {
      value.getClass();
    if (innerCase_ == 1
          && inner_ != DpProp.getDefaultInstance()) {
        inner_ = DpProp.newBuilder((DpProp) inner_)
            .mergeFrom(value).buildPartial();
      } else {
        inner_ = value;
      }
      innerCase_ = 1;
    }

    public static final int EXPANDED_DIMENSION_FIELD_NUMBER = 2;
    /**
     * <code>ExpandedDimensionProp expanded_dimension = 2;</code>
     * @return Whether the expandedDimension field is set.
     */
    @Override
    public boolean hasExpandedDimension() {
      return innerCase_ == 2;
    }
    /**
     * <code>ExpandedDimensionProp expanded_dimension = 2;</code>
     * @return The expandedDimension.
     */
    @Override
    public ExpandedDimensionProp getExpandedDimension() {
      if (innerCase_ == 2) {
         return (ExpandedDimensionProp) inner_;
      }
      return ExpandedDimensionProp.getDefaultInstance();
    }
    /**
     * <code>ExpandedDimensionProp expanded_dimension = 2;</code>
     * @param value The expandedDimension to set.
     */
    private void setExpandedDimension(ExpandedDimensionProp value) {
      value.getClass();
  inner_ = value;
      innerCase_ = 2;
    }
    /**
     * <code>ExpandedDimensionProp expanded_dimension = 2;</code>
     */
    private void clearExpandedDimension() {
      if (innerCase_ == 2) {
        innerCase_ = 0;
        inner_ = null;
      }
    }
    /**
     * <code>ExpandedDimensionProp expanded_dimension = 2;</code>
     */
    private void mergeExpandedDimension(ExpandedDimensionProp value) {
      value.getClass();
    if (innerCase_ == 2
          && inner_ != ExpandedDimensionProp.getDefaultInstance()) {
        inner_ = ExpandedDimensionProp.newBuilder((ExpandedDimensionProp) inner_)
            .mergeFrom(value).buildPartial();
      } else {
        inner_ = value;
      }
      innerCase_ = 2;
    }

    public static SpacerDimension parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SpacerDimension parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SpacerDimension parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SpacerDimension parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SpacerDimension parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SpacerDimension parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SpacerDimension parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SpacerDimension parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SpacerDimension parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SpacerDimension parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SpacerDimension parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SpacerDimension parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SpacerDimension prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          SpacerDimension, Builder> implements
        SpacerDimensionOrBuilder {
      // Construct using androidx.wear.protolayout.proto.DimensionProto.SpacerDimension.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public InnerCase
          getInnerCase() {
        return instance.getInnerCase();
      }

      public Builder clearInner() {
        copyOnWrite();
        instance.clearInner();
        return this;
      }


      /**
       * <code>DpProp linear_dimension = 1;</code>
       * @return Whether the linearDimension field is set.
       */
      @Override
      public boolean hasLinearDimension() {
        return instance.hasLinearDimension();
      }
      /**
       * <code>DpProp linear_dimension = 1;</code>
       * @return The linearDimension.
       */
      @Override
      public DpProp getLinearDimension() {
        return instance.getLinearDimension();
      }
      /**
       * <code>DpProp linear_dimension = 1;</code>
       * @param value The value to set.
       * @return This builder for chaining.
       */
      public Builder setLinearDimension(DpProp value) {
        copyOnWrite();
        instance.setLinearDimension(value);
        return this;
        }
      /**
       * <code>DpProp linear_dimension = 1;</code>
       * @param builderForValue The builder to set the field to.
       * @return This builder for chaining.
       */
      public Builder setLinearDimension(
          DpProp.Builder builderForValue) {
        copyOnWrite();
        instance.setLinearDimension(builderForValue.build());
        return this;
      }
      /**
       * <code>DpProp linear_dimension = 1;</code>
       * @param value The value to merge.
       * @return This builder for chaining.
       */
      public Builder mergeLinearDimension(DpProp value) {
        copyOnWrite();
        instance.mergeLinearDimension(value);
        return this;
      }
      /**
       * <code>DpProp linear_dimension = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearLinearDimension() {
        copyOnWrite();
        instance.clearLinearDimension();
        return this;
      }

      /**
       * <code>ExpandedDimensionProp expanded_dimension = 2;</code>
       * @return Whether the expandedDimension field is set.
       */
      @Override
      public boolean hasExpandedDimension() {
        return instance.hasExpandedDimension();
      }
      /**
       * <code>ExpandedDimensionProp expanded_dimension = 2;</code>
       * @return The expandedDimension.
       */
      @Override
      public ExpandedDimensionProp getExpandedDimension() {
        return instance.getExpandedDimension();
      }
      /**
       * <code>ExpandedDimensionProp expanded_dimension = 2;</code>
       * @param value The value to set.
       * @return This builder for chaining.
       */
      public Builder setExpandedDimension(ExpandedDimensionProp value) {
        copyOnWrite();
        instance.setExpandedDimension(value);
        return this;
        }
      /**
       * <code>ExpandedDimensionProp expanded_dimension = 2;</code>
       * @param builderForValue The builder to set the field to.
       * @return This builder for chaining.
       */
      public Builder setExpandedDimension(
          ExpandedDimensionProp.Builder builderForValue) {
        copyOnWrite();
        instance.setExpandedDimension(builderForValue.build());
        return this;
      }
      /**
       * <code>ExpandedDimensionProp expanded_dimension = 2;</code>
       * @param value The value to merge.
       * @return This builder for chaining.
       */
      public Builder mergeExpandedDimension(ExpandedDimensionProp value) {
        copyOnWrite();
        instance.mergeExpandedDimension(value);
        return this;
      }
      /**
       * <code>ExpandedDimensionProp expanded_dimension = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearExpandedDimension() {
        copyOnWrite();
        instance.clearExpandedDimension();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SpacerDimension();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "inner_",
              "innerCase_",
              DpProp.class,
              ExpandedDimensionProp.class,
            };
            String info =
                "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<" +
                "\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<SpacerDimension> parser = PARSER;
          if (parser == null) {
            synchronized (SpacerDimension.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SpacerDimension>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final SpacerDimension DEFAULT_INSTANCE;
    static {
      SpacerDimension defaultInstance = new SpacerDimension();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        SpacerDimension.class, defaultInstance);
    }

    public static SpacerDimension getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SpacerDimension> PARSER;

    public static Parser<SpacerDimension> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
