package androidx.wear.protolayout.proto;

import androidx.wear.protolayout.expression.proto.DynamicProto;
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
  /**
   * A dimension in dp (device independent pixels).
   */
  public static final class DpProp extends
      GeneratedMessageLite<
          DpProp, DpProp.Builder> implements
      DpPropOrBuilder {
    private DpProp() {
    }
    private int bitField0_;
    private int optionalValueCase_ = 0;
    private java.lang.Object optionalValue_;
    public enum OptionalValueCase {
      VALUE(1),
      OPTIONALVALUE_NOT_SET(0);
      private final int value;
      private OptionalValueCase(int value) {
        this.value = value;
      }
      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static OptionalValueCase valueOf(int value) {
        return forNumber(value);
      }

      public static OptionalValueCase forNumber(int value) {
        switch (value) {
          case 1: return VALUE;
          case 0: return OPTIONALVALUE_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    @java.lang.Override
    public OptionalValueCase
        getOptionalValueCase() {
      return OptionalValueCase.forNumber(
          optionalValueCase_);
    }

    public static final int VALUE_FIELD_NUMBER = 1;
    /**
     * Fixed value, in dp.
     *
     * @return Whether the value field is set.
     */
    @java.lang.Override
    public boolean hasValue() {
      return optionalValueCase_ == 1;
    }
    /**
     * Fixed value, in dp.
     *
     * @return The value.
     */
    @java.lang.Override
    public float getValue() {
      if (optionalValueCase_ == 1) {
        return (float) ((java.lang.Float) optionalValue_);
      }
      return 0F;
    }
    /**
     * Fixed value, in dp.
     *
     * @param value The value to set.
     */
    private void setValue(float value) {
      optionalValueCase_ = 1;
      optionalValue_ = value;
    }
    /**
     * Fixed value, in dp.
     */
    private void clearValue() {
      if (optionalValueCase_ == 1) {
        optionalValueCase_ = 0;
        optionalValue_ = null;
      }
    }

    public static final int DYNAMIC_VALUE_FIELD_NUMBER = 2;
    private DynamicProto.DynamicFloat dynamicValue_;
    /**
     * Dynamic value, in dp.
     *
     * @return Whether the dynamicValue field is set.
     */
    @java.lang.Override
    public boolean hasDynamicValue() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * Dynamic value, in dp.
     *
     * @return The dynamicValue.
     */
    @java.lang.Override
    public DynamicProto.DynamicFloat getDynamicValue() {
      return dynamicValue_ == null ? DynamicProto.DynamicFloat.getDefaultInstance() : dynamicValue_;
    }
    /**
     * Dynamic value, in dp.
     */
    private void setDynamicValue(DynamicProto.DynamicFloat value) {
      value.getClass();
      dynamicValue_ = value;
      bitField0_ |= 0x00000001;
    }
    /**
     * Dynamic value, in dp.
     */

    private void mergeDynamicValue(DynamicProto.DynamicFloat value) {
      value.getClass();
      if (dynamicValue_ != null &&
          dynamicValue_ != DynamicProto.DynamicFloat.getDefaultInstance()) {
        dynamicValue_ =
          DynamicProto.DynamicFloat.newBuilder(dynamicValue_).mergeFrom(value).buildPartial();
      } else {
        dynamicValue_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * Dynamic value, in dp.
     */
    private void clearDynamicValue() {
      dynamicValue_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    private int optionalValueForLayoutCase_ = 0;
    private java.lang.Object optionalValueForLayout_;
    public enum OptionalValueForLayoutCase {
      VALUE_FOR_LAYOUT(3),
      OPTIONALVALUEFORLAYOUT_NOT_SET(0);
      private final int value;
      private OptionalValueForLayoutCase(int value) {
        this.value = value;
      }
      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static OptionalValueForLayoutCase valueOf(int value) {
        return forNumber(value);
      }

      public static OptionalValueForLayoutCase forNumber(int value) {
        switch (value) {
          case 3: return VALUE_FOR_LAYOUT;
          case 0: return OPTIONALVALUEFORLAYOUT_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    @java.lang.Override
    public OptionalValueForLayoutCase
        getOptionalValueForLayoutCase() {
      return OptionalValueForLayoutCase.forNumber(
          optionalValueForLayoutCase_);
    }

    public static final int VALUE_FOR_LAYOUT_FIELD_NUMBER = 3;
    /**
     * @return Whether the valueForLayout field is set.
     */
    @java.lang.Override
    public boolean hasValueForLayout() {
      return optionalValueForLayoutCase_ == 3;
    }
    /**
     * @return The valueForLayout.
     */
    @java.lang.Override
    public float getValueForLayout() {
      if (optionalValueForLayoutCase_ == 3) {
        return (float) ((java.lang.Float) optionalValueForLayout_);
      }
      return 0F;
    }
    /**
     * @param value The value to set.
     */
    private void setValueForLayout(float value) {
      optionalValueForLayoutCase_ = 3;
      optionalValueForLayout_ = value;
    }
    private void clearValueForLayout() {
      if (optionalValueForLayoutCase_ == 3) {
        optionalValueForLayoutCase_ = 0;
        optionalValueForLayout_ = null;
      }
    }

    private int alignCase_ = 0;
    private java.lang.Object align_;
    public enum AlignCase {
      VERTICAL_ALIGNMENT_FOR_LAYOUT(4),
      HORIZONTAL_ALIGNMENT_FOR_LAYOUT(5),
      ALIGN_NOT_SET(0);
      private final int value;
      private AlignCase(int value) {
        this.value = value;
      }
      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static AlignCase valueOf(int value) {
        return forNumber(value);
      }

      public static AlignCase forNumber(int value) {
        switch (value) {
          case 4: return VERTICAL_ALIGNMENT_FOR_LAYOUT;
          case 5: return HORIZONTAL_ALIGNMENT_FOR_LAYOUT;
          case 0: return ALIGN_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    @java.lang.Override
    public AlignCase
        getAlignCase() {
      return AlignCase.forNumber(
          alignCase_);
    }

    public static final int VERTICAL_ALIGNMENT_FOR_LAYOUT_FIELD_NUMBER = 4;
    /**
     * @return Whether the verticalAlignmentForLayout field is set.
     */
    @java.lang.Override
    public boolean hasVerticalAlignmentForLayout() {
      return alignCase_ == 4;
    }
    /**
     * @return The enum numeric value on the wire for verticalAlignmentForLayout.
     */
    @java.lang.Override
    public int getVerticalAlignmentForLayoutValue() {
      if (alignCase_ == 4) {
        return (java.lang.Integer) align_;
      }
      return 0;
    }
    /**
     * @return The verticalAlignmentForLayout.
     */
    @java.lang.Override
    @SuppressWarnings("deprecation")
    public AlignmentProto.VerticalAlignment getVerticalAlignmentForLayout() {
      if (alignCase_ == 4) {
        AlignmentProto.VerticalAlignment result = AlignmentProto.VerticalAlignment.forNumber((java.lang.Integer) align_);
        return result == null ? AlignmentProto.VerticalAlignment.UNRECOGNIZED : result;
      }
      return AlignmentProto.VerticalAlignment.VERTICAL_ALIGN_UNDEFINED;
    }
    /**
     * @param value The enum numeric value on the wire for verticalAlignmentForLayout to set.
     */
    private void setVerticalAlignmentForLayoutValue(int value) {
        alignCase_ = 4;
        align_ = value;
    }
    /**
     * @param value The verticalAlignmentForLayout to set.
     */
    private void setVerticalAlignmentForLayout(AlignmentProto.VerticalAlignment value) {
      align_ = value.getNumber();
      alignCase_ = 4;
    }
    private void clearVerticalAlignmentForLayout() {
      if (alignCase_ == 4) {
        alignCase_ = 0;
        align_ = null;
      }
    }

    public static final int HORIZONTAL_ALIGNMENT_FOR_LAYOUT_FIELD_NUMBER = 5;
    /**
     * @return Whether the horizontalAlignmentForLayout field is set.
     */
    @java.lang.Override
    public boolean hasHorizontalAlignmentForLayout() {
      return alignCase_ == 5;
    }
    /**
     * @return The enum numeric value on the wire for horizontalAlignmentForLayout.
     */
    @java.lang.Override
    public int getHorizontalAlignmentForLayoutValue() {
      if (alignCase_ == 5) {
        return (java.lang.Integer) align_;
      }
      return 0;
    }
    /**
     * @return The horizontalAlignmentForLayout.
     */
    @java.lang.Override
    @SuppressWarnings("deprecation")
    public AlignmentProto.HorizontalAlignment getHorizontalAlignmentForLayout() {
      if (alignCase_ == 5) {
        AlignmentProto.HorizontalAlignment result = AlignmentProto.HorizontalAlignment.forNumber((java.lang.Integer) align_);
        return result == null ? AlignmentProto.HorizontalAlignment.UNRECOGNIZED : result;
      }
      return AlignmentProto.HorizontalAlignment.HORIZONTAL_ALIGN_UNDEFINED;
    }
    /**
     * @param value The enum numeric value on the wire for horizontalAlignmentForLayout to set.
     */
    private void setHorizontalAlignmentForLayoutValue(int value) {
        alignCase_ = 5;
        align_ = value;
    }
    /**
     * @param value The horizontalAlignmentForLayout to set.
     */
    private void setHorizontalAlignmentForLayout(AlignmentProto.HorizontalAlignment value) {
      align_ = value.getNumber();
      alignCase_ = 5;
    }
    private void clearHorizontalAlignmentForLayout() {
      if (alignCase_ == 5) {
        alignCase_ = 0;
        align_ = null;
      }
    }

    public static DpProp parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DpProp parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DpProp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DpProp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DpProp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DpProp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DpProp parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DpProp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DpProp parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DpProp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DpProp parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DpProp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DpProp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@link DpProp}.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          DpProp, Builder> implements
        DpPropOrBuilder {
      // Construct using DpProp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * Fixed value, in dp.
       *
       * @return Whether the value field is set.
       */
      @java.lang.Override
      public boolean hasValue() {
        return instance.hasValue();
      }
      /**
       * Fixed value, in dp.
       *
       * @return The value.
       */
      @java.lang.Override
      public float getValue() {
        return instance.getValue();
      }
      /**
       * Fixed value, in dp.
       *
       * @param value The value to set.
       * @return This builder for chaining.
       */
      public Builder setValue(float value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      /**
       * Fixed value, in dp.
       *
       * @return This builder for chaining.
       */
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }

      /**
       * Dynamic value, in dp.
       *
       * @return Whether the dynamicValue field is set.
       */
      @java.lang.Override
      public boolean hasDynamicValue() {
        return instance.hasDynamicValue();
      }
      /**
       * Dynamic value, in dp.
       *
       * @return The dynamicValue.
       */
      @java.lang.Override
      public DynamicProto.DynamicFloat getDynamicValue() {
        return instance.getDynamicValue();
      }
      /**
       * Dynamic value, in dp.
       */
      public Builder setDynamicValue(DynamicProto.DynamicFloat value) {
        copyOnWrite();
        instance.setDynamicValue(value);
        return this;
        }
      /**
       * Dynamic value, in dp.
       */
      public Builder setDynamicValue(
          DynamicProto.DynamicFloat.Builder builderForValue) {
        copyOnWrite();
        instance.setDynamicValue(builderForValue.build());
        return this;
      }
      /**
       * Dynamic value, in dp.
       */

      public Builder mergeDynamicValue(DynamicProto.DynamicFloat value) {
        copyOnWrite();
        instance.mergeDynamicValue(value);
        return this;
      }
      /**
       * Dynamic value, in dp.
       */
      public Builder clearDynamicValue() {
        copyOnWrite();
        instance.clearDynamicValue();
        return this;
      }

      /**
       * @return Whether the valueForLayout field is set.
       */
      @java.lang.Override
      public boolean hasValueForLayout() {
        return instance.hasValueForLayout();
      }
      /**
       * @return The valueForLayout.
       */
      @java.lang.Override
      public float getValueForLayout() {
        return instance.getValueForLayout();
      }
      /**
       * @param value The valueForLayout to set.
       * @return This builder for chaining.
       */
      public Builder setValueForLayout(float value) {
        copyOnWrite();
        instance.setValueForLayout(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearValueForLayout() {
        copyOnWrite();
        instance.clearValueForLayout();
        return this;
      }

      /**
       * @return Whether the verticalAlignmentForLayout field is set.
       */
      @java.lang.Override
      public boolean hasVerticalAlignmentForLayout() {
        return instance.hasVerticalAlignmentForLayout();
      }
      /**
       * @return The enum numeric value on the wire for verticalAlignmentForLayout.
       */
      @java.lang.Override
      public int getVerticalAlignmentForLayoutValue() {
        return instance.getVerticalAlignmentForLayoutValue();
      }
      /**
       * @return The verticalAlignmentForLayout.
       */
      @java.lang.Override
      @SuppressWarnings("deprecation")
      public AlignmentProto.VerticalAlignment getVerticalAlignmentForLayout() {
        return instance.getVerticalAlignmentForLayout();
      }
      /**
       * @param value The enum numeric value on the wire for verticalAlignmentForLayout to set.
       * @return This builder for chaining.
       */
      public Builder setVerticalAlignmentForLayoutValue(int value) {
        copyOnWrite();
        instance.setVerticalAlignmentForLayoutValue(value);
        return this;
      }
      /**
       * @param value The verticalAlignmentForLayout to set.
       * @return This builder for chaining.
       */
      public Builder setVerticalAlignmentForLayout(AlignmentProto.VerticalAlignment value) {
        copyOnWrite();
        instance.setVerticalAlignmentForLayout(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearVerticalAlignmentForLayout() {
        copyOnWrite();
        instance.clearVerticalAlignmentForLayout();
        return this;
      }

      /**
       * @return Whether the horizontalAlignmentForLayout field is set.
       */
      @java.lang.Override
      public boolean hasHorizontalAlignmentForLayout() {
        return instance.hasHorizontalAlignmentForLayout();
      }
      /**
       * @return The enum numeric value on the wire for horizontalAlignmentForLayout.
       */
      @java.lang.Override
      public int getHorizontalAlignmentForLayoutValue() {
        return instance.getHorizontalAlignmentForLayoutValue();
      }
      /**
       * @return The horizontalAlignmentForLayout.
       */
      @java.lang.Override
      @SuppressWarnings("deprecation")
      public AlignmentProto.HorizontalAlignment getHorizontalAlignmentForLayout() {
        return instance.getHorizontalAlignmentForLayout();
      }
      /**
       * @param value The enum numeric value on the wire for horizontalAlignmentForLayout to set.
       * @return This builder for chaining.
       */
      public Builder setHorizontalAlignmentForLayoutValue(int value) {
        copyOnWrite();
        instance.setHorizontalAlignmentForLayoutValue(value);
        return this;
      }
      /**
       * @param value The horizontalAlignmentForLayout to set.
       * @return This builder for chaining.
       */
      public Builder setHorizontalAlignmentForLayout(AlignmentProto.HorizontalAlignment value) {
        copyOnWrite();
        instance.setHorizontalAlignmentForLayout(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearHorizontalAlignmentForLayout() {
        copyOnWrite();
        instance.clearHorizontalAlignmentForLayout();
        return this;
      }

      @java.lang.Override
      public DpProp.OptionalValueCase
          getOptionalValueCase() {
        return instance.getOptionalValueCase();
      }

      @java.lang.Override
      public DpProp.OptionalValueForLayoutCase
          getOptionalValueForLayoutCase() {
        return instance.getOptionalValueForLayoutCase();
      }

      @java.lang.Override
      public DpProp.AlignCase
          getAlignCase() {
        return instance.getAlignCase();
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new DpProp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
            "optionalValue_",
            "optionalValueCase_",
            "optionalValueForLayout_",
            "optionalValueForLayoutCase_",
            "align_",
            "alignCase_",
            "bitField0_",
            "dynamicValue_",
          };
          java.lang.String info =
              "\0\u0005\u0003\u0001\u0001\u0005\u0005\0\0\0\u00014\0\u0002\u1009\0\u00034\u0001\u0004?\u0002\u0005?\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<DpProp> parser = PARSER;
          if (parser == null) {
            synchronized (DpProp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<DpProp>(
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


    private static final DpProp DEFAULT_INSTANCE;
    static {
      DpProp defaultInstance = new DpProp();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        DpProp.class, defaultInstance);
    }

    public static DpProp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DpProp> PARSER;

    public static Parser<DpProp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface DpPropOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * Fixed value, in dp.
     *
     * @return Whether the value field is set.
     */
    boolean hasValue();
    /**
     * Fixed value, in dp.
     *
     * @return The value.
     */
    float getValue();

    /**
     * Dynamic value, in dp.
     *
     * @return Whether the dynamicValue field is set.
     */
    boolean hasDynamicValue();
    /**
     * Dynamic value, in dp.
     *
     * @return The dynamicValue.
     */
    DynamicProto.DynamicFloat getDynamicValue();

    /**
     * @return Whether the valueForLayout field is set.
     */
    boolean hasValueForLayout();
    /**
     * @return The valueForLayout.
     */
    float getValueForLayout();

    /**
     * @return Whether the verticalAlignmentForLayout field is set.
     */
    boolean hasVerticalAlignmentForLayout();
    /**
     * @return The enum numeric value on the wire for verticalAlignmentForLayout.
     */
    int getVerticalAlignmentForLayoutValue();
    /**
     * @return The verticalAlignmentForLayout.
     */
    AlignmentProto.VerticalAlignment getVerticalAlignmentForLayout();

    /**
     * @return Whether the horizontalAlignmentForLayout field is set.
     */
    boolean hasHorizontalAlignmentForLayout();
    /**
     * @return The enum numeric value on the wire for horizontalAlignmentForLayout.
     */
    int getHorizontalAlignmentForLayoutValue();
    /**
     * @return The horizontalAlignmentForLayout.
     */
    AlignmentProto.HorizontalAlignment getHorizontalAlignmentForLayout();

    public DpProp.OptionalValueCase getOptionalValueCase();

    public DpProp.OptionalValueForLayoutCase getOptionalValueForLayoutCase();

    public DpProp.AlignCase getAlignCase();
  }
}
