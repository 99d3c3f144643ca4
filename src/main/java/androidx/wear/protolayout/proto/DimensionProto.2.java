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

  public static final class BoundingBoxRatio
      extends GeneratedMessageLite<
          BoundingBoxRatio, BoundingBoxRatio.Builder>
      implements BoundingBoxRatioOrBuilder {
    private BoundingBoxRatio() {}
    private int bitField0_;
    public static final int RATIO_FIELD_NUMBER = 1;
    private androidx.wear.protolayout.proto.TypesProto.FloatProp ratio_;

    @Override
    public boolean hasRatio() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public androidx.wear.protolayout.proto.TypesProto.FloatProp getRatio() {
      return ratio_ == null ? androidx.wear.protolayout.proto.TypesProto.FloatProp.getDefaultInstance() : ratio_;
    }

    private void setRatio(androidx.wear.protolayout.proto.TypesProto.FloatProp value) {
      value.getClass();
  ratio_ = value;
  bitField0_ |= 0x00000001;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeRatio(androidx.wear.protolayout.proto.TypesProto.FloatProp value) {
      value.getClass();
  if (ratio_ != null &&
      ratio_ != androidx.wear.protolayout.proto.TypesProto.FloatProp.getDefaultInstance()) {
    ratio_ =
      androidx.wear.protolayout.proto.TypesProto.FloatProp.newBuilder(ratio_).mergeFrom(value).buildPartial();
  } else {
    ratio_ = value;
  }
  bitField0_ |= 0x00000001;
    }

    private void clearRatio() {  ratio_ = null;
  bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static BoundingBoxRatio parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BoundingBoxRatio parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BoundingBoxRatio parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BoundingBoxRatio parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BoundingBoxRatio parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BoundingBoxRatio parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BoundingBoxRatio parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BoundingBoxRatio parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BoundingBoxRatio parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BoundingBoxRatio parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BoundingBoxRatio parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BoundingBoxRatio parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(BoundingBoxRatio prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          BoundingBoxRatio, Builder> implements BoundingBoxRatioOrBuilder {
      // Construct using androidx.wear.protolayout.proto.DimensionProto.BoundingBoxRatio.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasRatio() {
        return instance.hasRatio();
      }

      @Override
      public androidx.wear.protolayout.proto.TypesProto.FloatProp getRatio() {
        return instance.getRatio();
      }

      public Builder setRatio(androidx.wear.protolayout.proto.TypesProto.FloatProp value) {
        copyOnWrite();
        instance.setRatio(value);
        return this;
        }

      public Builder setRatio(
          androidx.wear.protolayout.proto.TypesProto.FloatProp.Builder builderForValue) {
        copyOnWrite();
        instance.setRatio(builderForValue.build());
        return this;
      }

      public Builder mergeRatio(androidx.wear.protolayout.proto.TypesProto.FloatProp value) {
        copyOnWrite();
        instance.mergeRatio(value);
        return this;
        }

      public Builder clearRatio() {  copyOnWrite();
  instance.clearRatio();
  return this;
      }
    }
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new BoundingBoxRatio();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "ratio_",
          };
          String info =
              "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<BoundingBoxRatio> parser = PARSER;
        if (parser == null) {
          synchronized (BoundingBoxRatio.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<BoundingBoxRatio>(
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


  private static final BoundingBoxRatio DEFAULT_INSTANCE;
  static {
    BoundingBoxRatio defaultInstance = new BoundingBoxRatio();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      BoundingBoxRatio.class, defaultInstance);
  }

  public static BoundingBoxRatio getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<BoundingBoxRatio> PARSER;

  public static Parser<BoundingBoxRatio> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

  public interface BoundingBoxRatioOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasRatio();

    androidx.wear.protolayout.proto.TypesProto.FloatProp getRatio();
  }

  public static final class ExtensionDimension
      extends GeneratedMessageLite<
          ExtensionDimension, ExtensionDimension.Builder>
      implements ExtensionDimensionOrBuilder {
    private ExtensionDimension() {}
    /**
     * Which field of the inner oneof is set.
     */
    public enum InnerCase {
      LINEAR_DIMENSION(1),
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
          case 0: return INNER_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    private int innerCase_ = 0;
    private Object inner_;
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

    @Override
    public boolean hasLinearDimension() {
      return innerCase_ == 1;
    }

    @Override
    public DpProp getLinearDimension() {
      if (innerCase_ == 1) {
         return (DpProp) inner_;
      }
      return DpProp.getDefaultInstance();
    }

    private void setLinearDimension(DpProp value) {
      value.getClass();
  inner_ = value;
      innerCase_ = 1;
    }

    @SuppressWarnings("ReferenceEquality")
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

    private void clearLinearDimension() {
      if (innerCase_ == 1) {
        innerCase_ = 0;
        inner_ = null;
      }
    }

    public static ExtensionDimension parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ExtensionDimension parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ExtensionDimension parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ExtensionDimension parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ExtensionDimension parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ExtensionDimension parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ExtensionDimension parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ExtensionDimension parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ExtensionDimension parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ExtensionDimension parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ExtensionDimension parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ExtensionDimension parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ExtensionDimension prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ExtensionDimension, Builder> implements ExtensionDimensionOrBuilder {
      // Construct using androidx.wear.protolayout.proto.DimensionProto.ExtensionDimension.newBuilder()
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
      public boolean hasLinearDimension() {
        return instance.hasLinearDimension();
      }

      @Override
      public DpProp getLinearDimension() {
        return instance.getLinearDimension();
      }

      public Builder setLinearDimension(DpProp value) {
        copyOnWrite();
        instance.setLinearDimension(value);
        return this;
        }

      public Builder setLinearDimension(
          DpProp.Builder builderForValue) {
        copyOnWrite();
        instance.setLinearDimension(builderForValue.build());
        return this;
      }

      public Builder mergeLinearDimension(DpProp value) {
        copyOnWrite();
        instance.mergeLinearDimension(value);
        return this;
        }

      public Builder clearLinearDimension() {  copyOnWrite();
        instance.clearLinearDimension();
        return this;
      }
    }
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ExtensionDimension();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "inner_",
            "innerCase_",
            DpProp.class,
          };
          String info =
              "\u0000\u0001\u0001\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001<\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ExtensionDimension> parser = PARSER;
        if (parser == null) {
          synchronized (ExtensionDimension.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ExtensionDimension>(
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


  private static final ExtensionDimension DEFAULT_INSTANCE;
  static {
    ExtensionDimension defaultInstance = new ExtensionDimension();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ExtensionDimension.class, defaultInstance);
  }

  public static ExtensionDimension getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ExtensionDimension> PARSER;

  public static Parser<ExtensionDimension> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

  public interface ExtensionDimensionOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasLinearDimension();

    DpProp getLinearDimension();

    public ExtensionDimension.InnerCase getInnerCase();
  }

}
