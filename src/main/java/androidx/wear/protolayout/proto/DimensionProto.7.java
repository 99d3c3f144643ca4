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

  public interface DegreesPropOrBuilder
      extends
      MessageLiteOrBuilder {

    /**
     * Value in degrees.
     *
     * @return Whether the value field is set.
     */
    boolean hasValue();
    /**
     * Value in degrees.
     *
     * @return The value.
     */
    float getValue();

    /**
     * Value in degrees, with possible dynamic data binding.
     *
     * @return Whether the dynamicValue field is set.
     */
    boolean hasDynamicValue();
    /**
     * Value in degrees, with possible dynamic data binding.
     *
     * @return The dynamicValue.
     */
    DynamicProto.DynamicFloat getDynamicValue();

    /**
     * Value in degrees to use for layout.
     *
     * @return Whether the valueForLayout field is set.
     */
    boolean hasValueForLayout();
    /**
     * Value in degrees to use for layout.
     *
     * @return The valueForLayout.
     */
    float getValueForLayout();

    /**
     * Angular alignment to use for layout.
     *
     * @return The enum numeric value on the wire for angularAlignmentForLayout.
     */
    int getAngularAlignmentForLayoutValue();
    /**
     * Angular alignment to use for layout.
     *
     * @return The angularAlignmentForLayout.
     */
    AlignmentProto.AngularAlignment getAngularAlignmentForLayout();

    public DegreesProp.OptionalValueCase getOptionalValueCase();

    public DegreesProp.OptionalValueForLayoutCase getOptionalValueForLayoutCase();
  }
  public static final class DegreesProp extends
      GeneratedMessageLite<
          DegreesProp, DegreesProp.Builder> implements
      DegreesPropOrBuilder {
    private DegreesProp() {
    }
    private int bitField0_;
    private int optionalValueCase_ = 0;
    private Object optionalValue_;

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
      @Deprecated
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

    public OptionalValueCase
    getOptionalValueCase() {
      return OptionalValueCase.forNumber(
          optionalValueCase_);
    }

    private int optionalValueForLayoutCase_ = 0;
    private Object optionalValueForLayout_;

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
      @Deprecated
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

    public OptionalValueForLayoutCase
    getOptionalValueForLayoutCase() {
      return OptionalValueForLayoutCase.forNumber(
          optionalValueForLayoutCase_);
    }

    private void clearOptionalValue() {
      optionalValueCase_ = 0;
      optionalValue_ = null;
    }

    public static final int VALUE_FIELD_NUMBER = 1;
    /**
     * Value in degrees.
     *
     * @return Whether the value field is set.
     */
    public boolean hasValue() {
      return optionalValueCase_ == 1;
    }
    /**
     * Value in degrees.
     *
     * @return The value.
     */
    public float getValue() {
      if (optionalValueCase_ == 1) {
        return (Float) optionalValue_;
      }
      return 0F;
    }
    /**
     * Value in degrees.
     *
     * @param value The value to set.
     */
    private void setValue(float value) {
      optionalValueCase_ = 1;
      optionalValue_ = value;
    }
    private void clearValue() {
      if (optionalValueCase_ == 1) {
        optionalValueCase_ = 0;
        optionalValue_ = null;
      }
    }

    private void clearOptionalValueForLayout() {
      optionalValueForLayoutCase_ = 0;
      optionalValueForLayout_ = null;
    }

    public static final int VALUE_FOR_LAYOUT_FIELD_NUMBER = 3;
    /**
     * Value in degrees to use for layout.
     *
     * @return Whether the valueForLayout field is set.
     */
    public boolean hasValueForLayout() {
      return optionalValueForLayoutCase_ == 3;
    }
    /**
     * Value in degrees to use for layout.
     *
     * @return The valueForLayout.
     */
    public float getValueForLayout() {
      if (optionalValueForLayoutCase_ == 3) {
        return (Float) optionalValueForLayout_;
      }
      return 0F;
    }
    /**
     * Value in degrees to use for layout.
     *
     * @param value The valueForLayout to set.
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

    public static final int DYNAMIC_VALUE_FIELD_NUMBER = 2;
    private DynamicProto.DynamicFloat dynamicValue_;
    /**
     * Value in degrees, with possible dynamic data binding.
     *
     * @return Whether the dynamicValue field is set.
     */
    public boolean hasDynamicValue() {
      return ((bitField0_ & 1) != 0);
    }
    /**
     * Value in degrees, with possible dynamic data binding.
     *
     * @return The dynamicValue.
     */
    public DynamicProto.DynamicFloat getDynamicValue() {
      return dynamicValue_ == null ? DynamicProto.DynamicFloat.getDefaultInstance() : dynamicValue_;
    }
    /**
     * Value in degrees, with possible dynamic data binding.
     *
     * @param value The dynamicValue to set.
     */
    private void setDynamicValue(DynamicProto.DynamicFloat value) {
      value.getClass();
      dynamicValue_ = value;
      bitField0_ |= 1;
      }
    /**
     * Value in degrees, with possible dynamic data binding.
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
      bitField0_ |= 1;
    }
    private void clearDynamicValue() {  dynamicValue_ = null;
      bitField0_ = (bitField0_ & ~1);
    }

    public static final int ANGULAR_ALIGNMENT_FOR_LAYOUT_FIELD_NUMBER = 4;
    private int angularAlignmentForLayout_;
    /**
     * Angular alignment to use for layout.
     *
     * @return The enum numeric value on the wire for angularAlignmentForLayout.
     */
    @Override
    public int getAngularAlignmentForLayoutValue() {
      return angularAlignmentForLayout_;
    }
    /**
     * Angular alignment to use for layout.
     *
     * @return The angularAlignmentForLayout.
     */
    @Override
    public AlignmentProto.AngularAlignment getAngularAlignmentForLayout() {
      AlignmentProto.AngularAlignment result = AlignmentProto.AngularAlignment.forNumber(angularAlignmentForLayout_);
      return result == null ? AlignmentProto.AngularAlignment.UNRECOGNIZED : result;
    }
    /**
     * Angular alignment to use for layout.
     *
     * @param value The enum numeric value on the wire for angularAlignmentForLayout to set.
     */
    private void setAngularAlignmentForLayoutValue(int value) {
        angularAlignmentForLayout_ = value;
    }
    /**
     * Angular alignment to use for layout.
     *
     * @param value The angularAlignmentForLayout to set.
     */
    private void setAngularAlignmentForLayout(AlignmentProto.AngularAlignment value) {
      angularAlignmentForLayout_ = value.getNumber();

    }
    private void clearAngularAlignmentForLayout() {

      angularAlignmentForLayout_ = 0;
    }

    public static DegreesProp parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DegreesProp parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DegreesProp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DegreesProp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DegreesProp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DegreesProp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DegreesProp parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DegreesProp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DegreesProp parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DegreesProp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DegreesProp parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DegreesProp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DegreesProp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          DegreesProp, Builder> implements
        DegreesPropOrBuilder {
      // Construct using androidx.wear.protolayout.proto.DimensionProto.DegreesProp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * Value in degrees.
       *
       * @return Whether the value field is set.
       */
      @Override
      public boolean hasValue() {
        return instance.hasValue();
      }
      /**
       * Value in degrees.
       *
       * @return The value.
       */
      @Override
      public float getValue() {
        return instance.getValue();
      }
      /**
       * Value in degrees.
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
       * Value in degrees.
       *
       * @return This builder for chaining.
       */
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }

      public Builder clearOptionalValue() {
        copyOnWrite();
        instance.clearOptionalValue();
        return this;
      }


      /**
       * Value in degrees to use for layout.
       *
       * @return Whether the valueForLayout field is set.
       */
      @Override
      public boolean hasValueForLayout() {
        return instance.hasValueForLayout();
      }
      /**
       * Value in degrees to use for layout.
       *
       * @return The valueForLayout.
       */
      @Override
      public float getValueForLayout() {
        return instance.getValueForLayout();
      }
      /**
       * Value in degrees to use for layout.
       *
       * @param value The valueForLayout to set.
       * @return This builder for chaining.
       */
      public Builder setValueForLayout(float value) {
        copyOnWrite();
        instance.setValueForLayout(value);
        return this;
      }
      /**
       * Value in degrees to use for layout.
       *
       * @return This builder for chaining.
       */
      public Builder clearValueForLayout() {
        copyOnWrite();
        instance.clearValueForLayout();
        return this;
      }

      public Builder clearOptionalValueForLayout() {
        copyOnWrite();
        instance.clearOptionalValueForLayout();
        return this;
      }


      /**
       * Value in degrees, with possible dynamic data binding.
       *
       * @return Whether the dynamicValue field is set.
       */
      @Override
      public boolean hasDynamicValue() {
        return instance.hasDynamicValue();
      }
      /**
       * Value in degrees, with possible dynamic data binding.
       *
       * @return The dynamicValue.
       */
      @Override
      public DynamicProto.DynamicFloat getDynamicValue() {
        return instance.getDynamicValue();
      }
      /**
       * Value in degrees, with possible dynamic data binding.
       *
       * @param value The dynamicValue to set.
       * @return This builder for chaining.
       */
      public Builder setDynamicValue(DynamicProto.DynamicFloat value) {
        copyOnWrite();
        instance.setDynamicValue(value);
        return this;
        }
      /**
       * Value in degrees, with possible dynamic data binding.
       *
       * @param builderForValue The builder whose built value is set.
       * @return This builder for chaining.
       */
      public Builder setDynamicValue(
          DynamicProto.DynamicFloat.Builder builderForValue) {
        copyOnWrite();
        instance.setDynamicValue(builderForValue.build());
        return this;
      }
      /**
       * Value in degrees, with possible dynamic data binding.
       */
      public Builder mergeDynamicValue(DynamicProto.DynamicFloat value) {
        copyOnWrite();
        instance.mergeDynamicValue(value);
        return this;
      }
      /**
       * Value in degrees, with possible dynamic data binding.
       *
       * @return This builder for chaining.
       */
      public Builder clearDynamicValue() { copyOnWrite();
        instance.clearDynamicValue();
        return this;
      }


      /**
       * Angular alignment to use for layout.
       *
       * @return The enum numeric value on the wire for angularAlignmentForLayout.
       */
      @Override
      public int getAngularAlignmentForLayoutValue() {
        return instance.getAngularAlignmentForLayoutValue();
      }
      /**
       * Angular alignment to use for layout.
       *
       * @param value The enum numeric value on the wire for angularAlignmentForLayout to set.
       * @return This builder for chaining.
       */
      public Builder setAngularAlignmentForLayoutValue(int value) {
        copyOnWrite();
        instance.setAngularAlignmentForLayoutValue(value);
        return this;
      }
      /**
       * Angular alignment to use for layout.
       *
       * @return The angularAlignmentForLayout.
       */
      @Override
      public AlignmentProto.AngularAlignment getAngularAlignmentForLayout() {
        return instance.getAngularAlignmentForLayout();
      }
      /**
       * Angular alignment to use for layout.
       *
       * @param value The angularAlignmentForLayout to set.
       * @return This builder for chaining.
       */
      public Builder setAngularAlignmentForLayout(AlignmentProto.AngularAlignment value) {
        copyOnWrite();
        instance.setAngularAlignmentForLayout(value);
        return this;
      }
      /**
       * Angular alignment to use for layout.
       *
       * @return This builder for chaining.
       */
      public Builder clearAngularAlignmentForLayout() {
        copyOnWrite();
        instance.clearAngularAlignmentForLayout();
        return this;
      }

      @Override
      public DegreesProp.OptionalValueCase getOptionalValueCase() {
        return instance.getOptionalValueCase();
      }

      @Override
      public DegreesProp.OptionalValueForLayoutCase getOptionalValueForLayoutCase() {
        return instance.getOptionalValueForLayoutCase();
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new DegreesProp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "optionalValue_",
              "optionalValueCase_",
              "optionalValueForLayout_",
              "optionalValueForLayoutCase_",
              "bitField0_",
              "dynamicValue_",
              "angularAlignmentForLayout_",
            };
            String info =
                "\u0000\u0004\u0002\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u00014\u0000\u0002\u1009" +
                "\u0000\u00034\u0001\u0004\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<DegreesProp> parser = PARSER;
          if (parser == null) {
            synchronized (DegreesProp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<DegreesProp>(DEFAULT_INSTANCE);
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


    private static final DegreesProp DEFAULT_INSTANCE;
    static {
      DegreesProp defaultInstance = new DegreesProp();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        DegreesProp.class, defaultInstance);
    }

    public static DegreesProp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DegreesProp> PARSER;

    public static Parser<DegreesProp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
