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

  public interface ExpandedAngularDimensionPropOrBuilder
      extends
      MessageLiteOrBuilder {

    public boolean hasLayoutWeight();

    public TypesProto.FloatProp getLayoutWeight();
  }

  public static final class ExpandedAngularDimensionProp
      extends GeneratedMessageLite<
          ExpandedAngularDimensionProp, ExpandedAngularDimensionProp.Builder>
      implements
      ExpandedAngularDimensionPropOrBuilder {
    private ExpandedAngularDimensionProp() { }

    private int bitField0_;
    public static final int LAYOUT_WEIGHT_FIELD_NUMBER = 1;
    private TypesProto.FloatProp layoutWeight_;

    @Override
    public boolean hasLayoutWeight() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    /** Returns the default FloatProp when no layout weight is set. */
    @Override
    public TypesProto.FloatProp getLayoutWeight() {
      return layoutWeight_ == null ? TypesProto.FloatProp.getDefaultInstance() : layoutWeight_;
    }

    private void setLayoutWeight(TypesProto.FloatProp value) {
      value.getClass();
      layoutWeight_ = value;
      bitField0_ |= 0x00000001;
    }

    private void mergeLayoutWeight(TypesProto.FloatProp value) {
      value.getClass();
      if (layoutWeight_ != null
          && layoutWeight_ != TypesProto.FloatProp.getDefaultInstance()) {
        layoutWeight_ =
          TypesProto.FloatProp.newBuilder(layoutWeight_).mergeFrom(value).buildPartial();
      } else {
        layoutWeight_ = value;
      }
      bitField0_ |= 0x00000001;
    }

    private void clearLayoutWeight() {
      layoutWeight_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static ExpandedAngularDimensionProp parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ExpandedAngularDimensionProp parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ExpandedAngularDimensionProp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ExpandedAngularDimensionProp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ExpandedAngularDimensionProp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ExpandedAngularDimensionProp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ExpandedAngularDimensionProp parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ExpandedAngularDimensionProp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ExpandedAngularDimensionProp parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ExpandedAngularDimensionProp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ExpandedAngularDimensionProp parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ExpandedAngularDimensionProp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ExpandedAngularDimensionProp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ExpandedAngularDimensionProp, Builder> implements
        ExpandedAngularDimensionPropOrBuilder {
      // Construct using DimensionProto.ExpandedAngularDimensionProp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasLayoutWeight() {
        return instance.hasLayoutWeight();
      }

      @Override
      public TypesProto.FloatProp getLayoutWeight() {
        return instance.getLayoutWeight();
      }

      public Builder setLayoutWeight(TypesProto.FloatProp value) {
        copyOnWrite();
        instance.setLayoutWeight(value);
        return this;
        }

      public Builder setLayoutWeight(
          TypesProto.FloatProp.Builder builderForValue) {
        copyOnWrite();
        instance.setLayoutWeight(
            builderForValue.build());
        return this;
      }

      public Builder mergeLayoutWeight(TypesProto.FloatProp value) {
        copyOnWrite();
        instance.mergeLayoutWeight(value);
        return this;
      }

      public Builder clearLayoutWeight() {
        copyOnWrite();
        instance.clearLayoutWeight();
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
          return new ExpandedAngularDimensionProp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] { "bitField0_", "layoutWeight_" };
            String info =
                "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<ExpandedAngularDimensionProp> parser = PARSER;
          if (parser == null) {
            synchronized (ExpandedAngularDimensionProp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ExpandedAngularDimensionProp>(DEFAULT_INSTANCE);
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


    private static final ExpandedAngularDimensionProp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ExpandedAngularDimensionProp();
      GeneratedMessageLite.registerDefaultInstance(
        ExpandedAngularDimensionProp.class, DEFAULT_INSTANCE);
    }

      public static ExpandedAngularDimensionProp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ExpandedAngularDimensionProp> PARSER;

    public static Parser<ExpandedAngularDimensionProp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface AngularDimensionOrBuilder
      extends
      MessageLiteOrBuilder {

    public boolean hasDegrees();
    public DegreesProp getDegrees();

    public boolean hasExpandedAngularDimension();
    public ExpandedAngularDimensionProp getExpandedAngularDimension();

    public boolean hasDp();
    public DpProp getDp();

    public AngularDimension.InnerCase getInnerCase();
  }

  public static final class AngularDimension extends
      GeneratedMessageLite<
          AngularDimension, AngularDimension.Builder> implements
      AngularDimensionOrBuilder {
    private AngularDimension() { }
    public static final int EXPANDED_ANGULAR_DIMENSION_FIELD_NUMBER = 2;
    public static final int DEGREES_FIELD_NUMBER = 1;
    public static final int DP_FIELD_NUMBER = 3;
    // Holds whichever of degrees, expanded dimension or dp is set; innerCase_ tells which.
    private Object inner_;
    public enum InnerCase {
      DEGREES(1),
      EXPANDED_ANGULAR_DIMENSION(2),
      DP(3),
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
          case 1: return DEGREES;
          case 2: return EXPANDED_ANGULAR_DIMENSION;
          case 3: return DP;
          case 0: return INNER_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return value;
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

    private int innerCase_ = 0;
    @Override
    public boolean hasDegrees() {
      return innerCase_ == 1;
    }
    @Override
    public DegreesProp getDegrees() {
      if (innerCase_ == 1) {
         return (DegreesProp) inner_;
      }
      return DegreesProp.getDefaultInstance();
    }
    private void setDegrees(DegreesProp value) {
      value.getClass();
    inner_ = value;
      innerCase_ = 1;
    }
    private void mergeDegrees(DegreesProp value) {
      value.getClass();
    if (innerCase_ == 1
          && inner_ != DegreesProp.getDefaultInstance()) {
        inner_ = DegreesProp.newBuilder((DegreesProp) inner_)
            .mergeFrom(value).buildPartial();
      } else {
        inner_ = value;
      }
      innerCase_ = 1;
    }
    private void clearDegrees() {
      if (innerCase_ == 1) {
        innerCase_ = 0;
        inner_ = null;
      }
    }

    @Override
    public boolean hasExpandedAngularDimension() {
      return innerCase_ == 2;
    }
    @Override
    public ExpandedAngularDimensionProp getExpandedAngularDimension() {
      if (innerCase_ == 2) {
         return (ExpandedAngularDimensionProp) inner_;
      }
      return ExpandedAngularDimensionProp.getDefaultInstance();
    }
    private void setExpandedAngularDimension(ExpandedAngularDimensionProp value) {
      value.getClass();
    inner_ = value;
      innerCase_ = 2;
    }
    private void mergeExpandedAngularDimension(ExpandedAngularDimensionProp value) {
      value.getClass();
    if (innerCase_ == 2
          && inner_ != ExpandedAngularDimensionProp.getDefaultInstance()) {
        inner_ = ExpandedAngularDimensionProp.newBuilder((ExpandedAngularDimensionProp) inner_)
            .mergeFrom(value).buildPartial();
      } else {
        inner_ = value;
      }
      innerCase_ = 2;
    }
    private void clearExpandedAngularDimension() {
      if (innerCase_ == 2) {
        innerCase_ = 0;
        inner_ = null;
      }
    }

    @Override
    public boolean hasDp() {
      return innerCase_ == 3;
    }
    @Override
    public DpProp getDp() {
      if (innerCase_ == 3) {
         return (DpProp) inner_;
      }
      return DpProp.getDefaultInstance();
    }
    private void setDp(DpProp value) {
      value.getClass();
    inner_ = value;
      innerCase_ = 3;
    }
    private void mergeDp(DpProp value) {
      value.getClass();
    if (innerCase_ == 3
          && inner_ != DpProp.getDefaultInstance()) {
        inner_ = DpProp.newBuilder((DpProp) inner_)
            .mergeFrom(value).buildPartial();
      } else {
        inner_ = value;
      }
      innerCase_ = 3;
    }
    private void clearDp() {
      if (innerCase_ == 3) {
        innerCase_ = 0;
        inner_ = null;
      }
    }

    public static AngularDimension parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AngularDimension parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AngularDimension parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AngularDimension parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AngularDimension parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AngularDimension parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AngularDimension parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AngularDimension parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AngularDimension parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AngularDimension parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AngularDimension parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AngularDimension parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AngularDimension prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          AngularDimension, Builder> implements
        AngularDimensionOrBuilder {
      // Construct using DimensionProto.AngularDimension.newBuilder()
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


      @Override
      public boolean hasDegrees() {
        return instance.hasDegrees();
      }
      @Override
      public DegreesProp getDegrees() {
        return instance.getDegrees();
      }
      public Builder setDegrees(DegreesProp value) {
        copyOnWrite();
        instance.setDegrees(value);
        return this;
        }
      public Builder setDegrees(
          DegreesProp.Builder builderForValue) {
        copyOnWrite();
        instance.setDegrees(
            builderForValue.build());
        return this;
      }
      public Builder mergeDegrees(DegreesProp value) {
        copyOnWrite();
        instance.mergeDegrees(value);
        return this;
      }
      public Builder clearDegrees() {
        copyOnWrite();
        instance.clearDegrees();
        return this;
      }

      @Override
      public boolean hasExpandedAngularDimension() {
        return instance.hasExpandedAngularDimension();
      }
      @Override
      public ExpandedAngularDimensionProp getExpandedAngularDimension() {
        return instance.getExpandedAngularDimension();
      }
      public Builder setExpandedAngularDimension(ExpandedAngularDimensionProp value) {
        copyOnWrite();
        instance.setExpandedAngularDimension(value);
        return this;
        }
      public Builder setExpandedAngularDimension(
          ExpandedAngularDimensionProp.Builder builderForValue) {
        copyOnWrite();
        instance.setExpandedAngularDimension(
            builderForValue.build());
        return this;
      }
      public Builder mergeExpandedAngularDimension(ExpandedAngularDimensionProp value) {
        copyOnWrite();
        instance.mergeExpandedAngularDimension(value);
        return this;
      }
      public Builder clearExpandedAngularDimension() {
        copyOnWrite();
        instance.clearExpandedAngularDimension();
        return this;
      }

      @Override
      public boolean hasDp() {
        return instance.hasDp();
      }
      @Override
      public DpProp getDp() {
        return instance.getDp();
      }
      public Builder setDp(DpProp value) {
        copyOnWrite();
        instance.setDp(value);
        return this;
        }
      public Builder setDp(
          DpProp.Builder builderForValue) {
        copyOnWrite();
        instance.setDp(
            builderForValue.build());
        return this;
      }
      public Builder mergeDp(DpProp value) {
        copyOnWrite();
        instance.mergeDp(value);
        return this;
      }
      public Builder clearDp() {
        copyOnWrite();
        instance.clearDp();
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
          return new AngularDimension();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] { "inner_", "innerCase_", DegreesProp.class,
            ExpandedAngularDimensionProp.class, DpProp.class, };
            String info =
                "\u0000\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<"
                + "\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<AngularDimension> parser = PARSER;
          if (parser == null) {
            synchronized (AngularDimension.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<AngularDimension>(DEFAULT_INSTANCE);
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


    private static final AngularDimension DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AngularDimension();
      GeneratedMessageLite.registerDefaultInstance(
        AngularDimension.class, DEFAULT_INSTANCE);
    }

      public static AngularDimension getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AngularDimension> PARSER;

    public static Parser<AngularDimension> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
