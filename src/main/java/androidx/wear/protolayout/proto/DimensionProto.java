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

@SuppressWarnings({"JavaLangClash", "ComplexBooleanConstant"})
public final class DimensionProto {
  private DimensionProto() {}
  public static void registerAllExtensions(
      androidx.wear.protolayout.protobuf.ExtensionRegistryLite registry) {
  }


  /**
   * An offset given either as a DP value or as a ratio within a bounding box.
   */
  public static final class OffsetDimension extends
      androidx.wear.protolayout.protobuf.GeneratedMessageLite<
          OffsetDimension, OffsetDimension.Builder> implements
      OffsetDimensionOrBuilder {
    private OffsetDimension() {
    }
    private int innerCase_ = 0;
    private java.lang.Object inner_;
    public enum InnerCase {
      OFFSET_DP(1),
      LOCATION_RATIO(2),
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
      @java.lang.Deprecated
      public static InnerCase valueOf(int value) {
        return forNumber(value);
      }

      public static InnerCase forNumber(int value) {
        switch (value) {
          case 1: return OFFSET_DP;
          case 2: return LOCATION_RATIO;
          case 0: return INNER_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    @java.lang.Override
    public InnerCase
        getInnerCase() {
      return InnerCase.forNumber(
          innerCase_);
    }

    private void clearInner() {
      innerCase_ = 0;
      inner_ = null;
    }

    public static final int OFFSET_DP_FIELD_NUMBER = 1;
    @java.lang.Override
    public boolean hasOffsetDp() {
      return innerCase_ == 1;
    }
    @java.lang.Override
    public DpProp getOffsetDp() {
      if (innerCase_ == 1) {
         return (DpProp) inner_;
      }
      return DpProp.getDefaultInstance();
    }
    private void setOffsetDp(DpProp value) {
      value.getClass();
    inner_ = value;
      innerCase_ = 1;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeOffsetDp(DpProp value) {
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
    private void clearOffsetDp() {
      if (innerCase_ == 1) {
        innerCase_ = 0;
        inner_ = null;
      }
    }

    public static final int LOCATION_RATIO_FIELD_NUMBER = 2;
    @java.lang.Override
    public boolean hasLocationRatio() {
      return innerCase_ == 2;
    }
    @java.lang.Override
    public BoundingBoxRatio getLocationRatio() {
      if (innerCase_ == 2) {
         return (BoundingBoxRatio) inner_;
      }
      return BoundingBoxRatio.getDefaultInstance();
    }
    private void setLocationRatio(BoundingBoxRatio value) {
      value.getClass();
    inner_ = value;
      innerCase_ = 2;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeLocationRatio(BoundingBoxRatio value) {
      value.getClass();
    if (innerCase_ == 2
          && inner_ != BoundingBoxRatio.getDefaultInstance()) {
        inner_ = BoundingBoxRatio.newBuilder((BoundingBoxRatio) inner_)
            .mergeFrom(value).buildPartial();
      } else {
        inner_ = value;
      }
      innerCase_ = 2;
    }
    private void clearLocationRatio() {
      if (innerCase_ == 2) {
        innerCase_ = 0;
        inner_ = null;
      }
    }

    public static OffsetDimension parseFrom(
        java.nio.ByteBuffer data)
        throws androidx.wear.protolayout.protobuf.InvalidProtocolBufferException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OffsetDimension parseFrom(
        java.nio.ByteBuffer data,
        androidx.wear.protolayout.protobuf.ExtensionRegistryLite extensionRegistry)
        throws androidx.wear.protolayout.protobuf.InvalidProtocolBufferException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OffsetDimension parseFrom(
        androidx.wear.protolayout.protobuf.ByteString data)
        throws androidx.wear.protolayout.protobuf.InvalidProtocolBufferException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OffsetDimension parseFrom(
        androidx.wear.protolayout.protobuf.ByteString data,
        androidx.wear.protolayout.protobuf.ExtensionRegistryLite extensionRegistry)
        throws androidx.wear.protolayout.protobuf.InvalidProtocolBufferException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OffsetDimension parseFrom(byte[] data)
        throws androidx.wear.protolayout.protobuf.InvalidProtocolBufferException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OffsetDimension parseFrom(
        byte[] data,
        androidx.wear.protolayout.protobuf.ExtensionRegistryLite extensionRegistry)
        throws androidx.wear.protolayout.protobuf.InvalidProtocolBufferException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OffsetDimension parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static OffsetDimension parseFrom(
        java.io.InputStream input,
        androidx.wear.protolayout.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OffsetDimension parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OffsetDimension parseDelimitedFrom(
        java.io.InputStream input,
        androidx.wear.protolayout.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OffsetDimension parseFrom(
        androidx.wear.protolayout.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static OffsetDimension parseFrom(
        androidx.wear.protolayout.protobuf.CodedInputStream input,
        androidx.wear.protolayout.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(OffsetDimension prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        androidx.wear.protolayout.protobuf.GeneratedMessageLite.Builder<
          OffsetDimension, Builder> implements
        OffsetDimensionOrBuilder {
      // Construct using androidx.wear.protolayout.proto.DimensionProto.OffsetDimension.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public InnerCase
          getInnerCase() {
        return instance.getInnerCase();
      }

      public Builder clearInner() {
        copyOnWrite();
        instance.clearInner();
        return this;
      }


      @java.lang.Override
      public boolean hasOffsetDp() {
        return instance.hasOffsetDp();
      }
      @java.lang.Override
      public DpProp getOffsetDp() {
        return instance.getOffsetDp();
      }
      public Builder setOffsetDp(DpProp value) {
        copyOnWrite();
        instance.setOffsetDp(value);
        return this;
        }
      public Builder setOffsetDp(
          DpProp.Builder builderForValue) {
        copyOnWrite();
        instance.setOffsetDp(builderForValue.build());
        return this;
      }
      public Builder mergeOffsetDp(DpProp value) {
        copyOnWrite();
        instance.mergeOffsetDp(value);
        return this;
      }
      public Builder clearOffsetDp() {
        copyOnWrite();
        instance.clearOffsetDp();
        return this;
      }

      @java.lang.Override
      public boolean hasLocationRatio() {
        return instance.hasLocationRatio();
      }
      @java.lang.Override
      public BoundingBoxRatio getLocationRatio() {
        return instance.getLocationRatio();
      }
      public Builder setLocationRatio(BoundingBoxRatio value) {
        copyOnWrite();
        instance.setLocationRatio(value);
        return this;
        }
      public Builder setLocationRatio(
          BoundingBoxRatio.Builder builderForValue) {
        copyOnWrite();
        instance.setLocationRatio(builderForValue.build());
        return this;
      }
      public Builder mergeLocationRatio(BoundingBoxRatio value) {
        copyOnWrite();
        instance.mergeLocationRatio(value);
        return this;
      }
      public Builder clearLocationRatio() {
        copyOnWrite();
        instance.clearLocationRatio();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        androidx.wear.protolayout.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new OffsetDimension();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "inner_",
              "innerCase_",
              DpProp.class,
              BoundingBoxRatio.class,
            };
            java.lang.String info =
                "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<" +
                "\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          androidx.wear.protolayout.protobuf.Parser<OffsetDimension> parser = PARSER;
          if (parser == null) {
            synchronized (OffsetDimension.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<OffsetDimension>(DEFAULT_INSTANCE);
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


    private static final OffsetDimension DEFAULT_INSTANCE;
    static {
      OffsetDimension defaultInstance = new OffsetDimension();
      DEFAULT_INSTANCE = defaultInstance;
      androidx.wear.protolayout.protobuf.GeneratedMessageLite.registerDefaultInstance(
        OffsetDimension.class, defaultInstance);
    }

    public static OffsetDimension getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile androidx.wear.protolayout.protobuf.Parser<OffsetDimension> PARSER;

    public static androidx.wear.protolayout.protobuf.Parser<OffsetDimension> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface OffsetDimensionOrBuilder extends
      androidx.wear.protolayout.protobuf.MessageLiteOrBuilder {

    boolean hasOffsetDp();
    DpProp getOffsetDp();

    boolean hasLocationRatio();
    BoundingBoxRatio getLocationRatio();

    public OffsetDimension.InnerCase getInnerCase();
  }

  /**
   * A pivot position given either as a DP offset or as a ratio within a bounding box.
   */
  public static final class PivotDimension extends
      androidx.wear.protolayout.protobuf.GeneratedMessageLite<
          PivotDimension, PivotDimension.Builder> implements
      PivotDimensionOrBuilder {
    private PivotDimension() {
    }
    private int innerCase_ = 0;
    private java.lang.Object inner_;
    public enum InnerCase {
      OFFSET_DP(1),
      LOCATION_RATIO(2),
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
      @java.lang.Deprecated
      public static InnerCase valueOf(int value) {
        return forNumber(value);
      }

      public static InnerCase forNumber(int value) {
        switch (value) {
          case 1: return OFFSET_DP;
          case 2: return LOCATION_RATIO;
          case 0: return INNER_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    @java.lang.Override
    public InnerCase
        getInnerCase() {
      return InnerCase.forNumber(
          innerCase_);
    }

    private void clearInner() {
      innerCase_ = 0;
      inner_ = null;
    }

    public static final int OFFSET_DP_FIELD_NUMBER = 1;
    @java.lang.Override
    public boolean hasOffsetDp() {
      return innerCase_ == 1;
    }
    @java.lang.Override
    public DpProp getOffsetDp() {
      if (innerCase_ == 1) {
         return (DpProp) inner_;
      }
      return DpProp.getDefaultInstance();
    }
    private void setOffsetDp(DpProp value) {
      value.getClass();
    inner_ = value;
      innerCase_ = 1;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeOffsetDp(DpProp value) {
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
    private void clearOffsetDp() {
      if (innerCase_ == 1) {
        innerCase_ = 0;
        inner_ = null;
      }
    }

    public static final int LOCATION_RATIO_FIELD_NUMBER = 2;
    @java.lang.Override
    public boolean hasLocationRatio() {
      return innerCase_ == 2;
    }
    @java.lang.Override
    public BoundingBoxRatio getLocationRatio() {
      if (innerCase_ == 2) {
         return (BoundingBoxRatio) inner_;
      }
      return BoundingBoxRatio.getDefaultInstance();
    }
    private void setLocationRatio(BoundingBoxRatio value) {
      value.getClass();
    inner_ = value;
      innerCase_ = 2;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeLocationRatio(BoundingBoxRatio value) {
      value.getClass();
    if (innerCase_ == 2
          && inner_ != BoundingBoxRatio.getDefaultInstance()) {
        inner_ = BoundingBoxRatio.newBuilder((BoundingBoxRatio) inner_)
            .mergeFrom(value).buildPartial();
      } else {
        inner_ = value;
      }
      innerCase_ = 2;
    }
    private void clearLocationRatio() {
      if (innerCase_ == 2) {
        innerCase_ = 0;
        inner_ = null;
      }
    }

    public static PivotDimension parseFrom(
        java.nio.ByteBuffer data)
        throws androidx.wear.protolayout.protobuf.InvalidProtocolBufferException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PivotDimension parseFrom(
        java.nio.ByteBuffer data,
        androidx.wear.protolayout.protobuf.ExtensionRegistryLite extensionRegistry)
        throws androidx.wear.protolayout.protobuf.InvalidProtocolBufferException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PivotDimension parseFrom(
        androidx.wear.protolayout.protobuf.ByteString data)
        throws androidx.wear.protolayout.protobuf.InvalidProtocolBufferException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PivotDimension parseFrom(
        androidx.wear.protolayout.protobuf.ByteString data,
        androidx.wear.protolayout.protobuf.ExtensionRegistryLite extensionRegistry)
        throws androidx.wear.protolayout.protobuf.InvalidProtocolBufferException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PivotDimension parseFrom(byte[] data)
        throws androidx.wear.protolayout.protobuf.InvalidProtocolBufferException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PivotDimension parseFrom(
        byte[] data,
        androidx.wear.protolayout.protobuf.ExtensionRegistryLite extensionRegistry)
        throws androidx.wear.protolayout.protobuf.InvalidProtocolBufferException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PivotDimension parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PivotDimension parseFrom(
        java.io.InputStream input,
        androidx.wear.protolayout.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PivotDimension parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PivotDimension parseDelimitedFrom(
        java.io.InputStream input,
        androidx.wear.protolayout.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PivotDimension parseFrom(
        androidx.wear.protolayout.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PivotDimension parseFrom(
        androidx.wear.protolayout.protobuf.CodedInputStream input,
        androidx.wear.protolayout.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PivotDimension prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        androidx.wear.protolayout.protobuf.GeneratedMessageLite.Builder<
          PivotDimension, Builder> implements
        PivotDimensionOrBuilder {
      // Construct using androidx.wear.protolayout.proto.DimensionProto.PivotDimension.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public InnerCase
          getInnerCase() {
        return instance.getInnerCase();
      }

      public Builder clearInner() {
        copyOnWrite();
        instance.clearInner();
        return this;
      }


      @java.lang.Override
      public boolean hasOffsetDp() {
        return instance.hasOffsetDp();
      }
      @java.lang.Override
      public DpProp getOffsetDp() {
        return instance.getOffsetDp();
      }
      public Builder setOffsetDp(DpProp value) {
        copyOnWrite();
        instance.setOffsetDp(value);
        return this;
        }
      public Builder setOffsetDp(
          DpProp.Builder builderForValue) {
        copyOnWrite();
        instance.setOffsetDp(builderForValue.build());
        return this;
      }
      public Builder mergeOffsetDp(DpProp value) {
        copyOnWrite();
        instance.mergeOffsetDp(value);
        return this;
      }
      public Builder clearOffsetDp() {
        copyOnWrite();
        instance.clearOffsetDp();
        return this;
      }

      @java.lang.Override
      public boolean hasLocationRatio() {
        return instance.hasLocationRatio();
      }
      @java.lang.Override
      public BoundingBoxRatio getLocationRatio() {
        return instance.getLocationRatio();
      }
      public Builder setLocationRatio(BoundingBoxRatio value) {
        copyOnWrite();
        instance.setLocationRatio(value);
        return this;
        }
      public Builder setLocationRatio(
          BoundingBoxRatio.Builder builderForValue) {
        copyOnWrite();
        instance.setLocationRatio(builderForValue.build());
        return this;
      }
      public Builder mergeLocationRatio(BoundingBoxRatio value) {
        copyOnWrite();
        instance.mergeLocationRatio(value);
        return this;
      }
      public Builder clearLocationRatio() {
        copyOnWrite();
        instance.clearLocationRatio();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        androidx.wear.protolayout.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PivotDimension();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "inner_",
              "innerCase_",
              DpProp.class,
              BoundingBoxRatio.class,
            };
            java.lang.String info =
                "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<" +
                "\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          androidx.wear.protolayout.protobuf.Parser<PivotDimension> parser = PARSER;
          if (parser == null) {
            synchronized (PivotDimension.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PivotDimension>(DEFAULT_INSTANCE);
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


    private static final PivotDimension DEFAULT_INSTANCE;
    static {
      PivotDimension defaultInstance = new PivotDimension();
      DEFAULT_INSTANCE = defaultInstance;
      androidx.wear.protolayout.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PivotDimension.class, defaultInstance);
    }

    public static PivotDimension getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile androidx.wear.protolayout.protobuf.Parser<PivotDimension> PARSER;

    public static androidx.wear.protolayout.protobuf.Parser<PivotDimension> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PivotDimensionOrBuilder extends
      androidx.wear.protolayout.protobuf.MessageLiteOrBuilder {

    boolean hasOffsetDp();
    DpProp getOffsetDp();

    boolean hasLocationRatio();
    BoundingBoxRatio getLocationRatio();

    public PivotDimension.InnerCase getInnerCase();
  }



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

  /** Default size of an object, similar to XML's wrap_content. */
  public static final class WrappedDimensionProp extends GeneratedMessageLite<
      WrappedDimensionProp, WrappedDimensionProp.Builder> implements
      WrappedDimensionPropOrBuilder {
    private WrappedDimensionProp() {
    }
    private int bitField0_;
    public static final int MINIMUM_SIZE_FIELD_NUMBER = 1;
    private DpProp minimumSize_;
    /** The minimum size for this object. Optional. */
    @Override
    public DpProp getMinimumSize() {
      return minimumSize_ == null ? DpProp.getDefaultInstance() : minimumSize_;
    }
    /** The minimum size for this object. Optional. */
    @SuppressWarnings("ReferenceEquality")
    private void setMinimumSize(DpProp value) {
      value.getClass();  // throws NullPointerException if value is null
      minimumSize_ = value;
      bitField0_ |= 0x00000001;
    }
    /** The minimum size for this object. Optional. */
    @SuppressWarnings({"ReferenceEquality", "ThreeLetterAcronym"})
    private void mergeMinimumSize(DpProp value) {
      value.getClass();  // throws NullPointerException if value is null
      if (minimumSize_ != null && minimumSize_ != DpProp.getDefaultInstance()) {
        minimumSize_
            = DpProp.newBuilder(minimumSize_).mergeFrom(value).buildPartial();
      } else {
        minimumSize_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /** The minimum size for this object. Optional. */
    private void clearMinimumSize() {  minimumSize_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }
    /** Returns true if field minimum_size is set. */
    @Override
    public boolean hasMinimumSize() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    public static WrappedDimensionProp parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static WrappedDimensionProp parseFrom(
        ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WrappedDimensionProp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static WrappedDimensionProp parseFrom(
        ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WrappedDimensionProp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static WrappedDimensionProp parseFrom(
        byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WrappedDimensionProp parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static WrappedDimensionProp parseFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WrappedDimensionProp parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static WrappedDimensionProp parseDelimitedFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WrappedDimensionProp parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static WrappedDimensionProp parseFrom(
        CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(WrappedDimensionProp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    /** Default size of an object, similar to XML's wrap_content. */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          WrappedDimensionProp, Builder> implements
        WrappedDimensionPropOrBuilder {
      // Construct using androidx.wear.protolayout.proto.DimensionProto.WrappedDimensionProp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /** The minimum size for this object. Optional. */
      @Override
      public DpProp getMinimumSize() {
        return instance.getMinimumSize();
      }
      /** The minimum size for this object. Optional. */
      public Builder setMinimumSize(DpProp value) {
        copyOnWrite();
        instance.setMinimumSize(value);
        return this;
        }
      /** The minimum size for this object. Optional. */
      public Builder setMinimumSize(
          DpProp.Builder builderForValue) {
        copyOnWrite();
        instance.setMinimumSize(builderForValue.build());
        return this;
      }
      /** The minimum size for this object. Optional. */
      @SuppressWarnings({"ReferenceEquality", "ThreeLetterAcronym"})
      public Builder mergeMinimumSize(DpProp value) {
        copyOnWrite();
        instance.mergeMinimumSize(value);
        return this;
      }
      /** The minimum size for this object. Optional. */
      public Builder clearMinimumSize() {  copyOnWrite();
        instance.clearMinimumSize();
        return this;
      }
      /** Returns true if field minimum_size is set. */
      @Override
      public boolean hasMinimumSize() {
        return instance.hasMinimumSize();
      }
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new WrappedDimensionProp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "minimumSize_",
            };
            String info =
                "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<WrappedDimensionProp> parser = PARSER;
          if (parser == null) {
            synchronized (WrappedDimensionProp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<WrappedDimensionProp>(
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

    private static final WrappedDimensionProp DEFAULT_INSTANCE;
    static {
      WrappedDimensionProp defaultInstance = new WrappedDimensionProp();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        WrappedDimensionProp.class, defaultInstance);
    }

    public static WrappedDimensionProp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<WrappedDimensionProp> PARSER;

    public static Parser<WrappedDimensionProp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface WrappedDimensionPropOrBuilder extends
      MessageLiteOrBuilder {

    /** The minimum size for this object. Optional. */
    DpProp getMinimumSize();
    /** The minimum size for this object. Optional. */
    boolean hasMinimumSize();
  }

  /** Expanded dimension, similar to XML's match_parent. */
  public static final class ExpandedDimensionProp extends GeneratedMessageLite<
      ExpandedDimensionProp, ExpandedDimensionProp.Builder> implements
      ExpandedDimensionPropOrBuilder {
    private ExpandedDimensionProp() {
    }
    private int bitField0_;
    public static final int LAYOUT_WEIGHT_FIELD_NUMBER = 1;
    private TypesProto.FloatProp layoutWeight_;
    /** If applicable, the layout weight (flex grow) to apply on this object within its container */
    @Override
    public TypesProto.FloatProp getLayoutWeight() {
      return layoutWeight_ == null ? TypesProto.FloatProp.getDefaultInstance() : layoutWeight_;
    }
    /** If applicable, the layout weight (flex grow) to apply on this object within its container */
    @SuppressWarnings("ReferenceEquality")
    private void setLayoutWeight(TypesProto.FloatProp value) {
      value.getClass();  // throws NullPointerException if value is null
      layoutWeight_ = value;
      bitField0_ |= 0x00000001;
    }
    /** If applicable, the layout weight (flex grow) to apply on this object within its container */
    @SuppressWarnings({"ReferenceEquality", "ThreeLetterAcronym"})
    private void mergeLayoutWeight(TypesProto.FloatProp value) {
      value.getClass();  // throws NullPointerException if value is null
      if (layoutWeight_ != null && layoutWeight_ != TypesProto.FloatProp.getDefaultInstance()) {
        layoutWeight_
            = TypesProto.FloatProp.newBuilder(layoutWeight_).mergeFrom(value).buildPartial();
      } else {
        layoutWeight_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /** If applicable, the layout weight (flex grow) to apply on this object within its container */
    private void clearLayoutWeight() {  layoutWeight_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }
    /** Returns true if field layout_weight is set. */
    @Override
    public boolean hasLayoutWeight() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    public static ExpandedDimensionProp parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ExpandedDimensionProp parseFrom(
        ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ExpandedDimensionProp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ExpandedDimensionProp parseFrom(
        ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ExpandedDimensionProp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ExpandedDimensionProp parseFrom(
        byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ExpandedDimensionProp parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ExpandedDimensionProp parseFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ExpandedDimensionProp parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ExpandedDimensionProp parseDelimitedFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ExpandedDimensionProp parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ExpandedDimensionProp parseFrom(
        CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ExpandedDimensionProp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    /** Expanded dimension, similar to XML's match_parent. */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ExpandedDimensionProp, Builder> implements
        ExpandedDimensionPropOrBuilder {
      // Construct using androidx.wear.protolayout.proto.DimensionProto.ExpandedDimensionProp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /** If applicable, the layout weight (flex grow) to apply on this object within its container */
      @Override
      public TypesProto.FloatProp getLayoutWeight() {
        return instance.getLayoutWeight();
      }
      /** If applicable, the layout weight (flex grow) to apply on this object within its container */
      public Builder setLayoutWeight(TypesProto.FloatProp value) {
        copyOnWrite();
        instance.setLayoutWeight(value);
        return this;
        }
      /** If applicable, the layout weight (flex grow) to apply on this object within its container */
      public Builder setLayoutWeight(
          TypesProto.FloatProp.Builder builderForValue) {
        copyOnWrite();
        instance.setLayoutWeight(builderForValue.build());
        return this;
      }
      /** If applicable, the layout weight (flex grow) to apply on this object within its container */
      @SuppressWarnings({"ReferenceEquality", "ThreeLetterAcronym"})
      public Builder mergeLayoutWeight(TypesProto.FloatProp value) {
        copyOnWrite();
        instance.mergeLayoutWeight(value);
        return this;
      }
      /** If applicable, the layout weight (flex grow) to apply on this object within its container */
      public Builder clearLayoutWeight() {  copyOnWrite();
        instance.clearLayoutWeight();
        return this;
      }
      /** Returns true if field layout_weight is set. */
      @Override
      public boolean hasLayoutWeight() {
        return instance.hasLayoutWeight();
      }
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ExpandedDimensionProp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "layoutWeight_",
            };
            String info =
                "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<ExpandedDimensionProp> parser = PARSER;
          if (parser == null) {
            synchronized (ExpandedDimensionProp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ExpandedDimensionProp>(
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

    private static final ExpandedDimensionProp DEFAULT_INSTANCE;
    static {
      ExpandedDimensionProp defaultInstance = new ExpandedDimensionProp();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        ExpandedDimensionProp.class, defaultInstance);
    }

    public static ExpandedDimensionProp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ExpandedDimensionProp> PARSER;

    public static Parser<ExpandedDimensionProp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface ExpandedDimensionPropOrBuilder extends
      MessageLiteOrBuilder {

    /** If applicable, the layout weight (flex grow) to apply on this object within its container */
    TypesProto.FloatProp getLayoutWeight();
    /** If applicable, the layout weight (flex grow) to apply on this object within its container */
    boolean hasLayoutWeight();
  }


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



  /**
   * An arc line length, given either in degrees or as an expanded angular dimension.
   */
  public static final class ArcLineLength extends
      GeneratedMessageLite<ArcLineLength, ArcLineLength.Builder> implements
      ArcLineLengthOrBuilder   {
    /**
     * Which of the alternatives of the {@code inner} field is set.
     */
    public enum InnerCase {
      DEGREES(1),
      EXPANDED_ANGULAR_DIMENSION(2),
      INNER_NOT_SET(0);
      private final int value;
      private InnerCase(int value) {
        this.value = value;
      }
      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static InnerCase valueOf(int value) {
        return forNumber(value);
      }

      public static InnerCase forNumber(int value) {
        switch (value) {
          case 1: return DEGREES;
          case 2: return EXPANDED_ANGULAR_DIMENSION;
          case 0: return INNER_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    /**
     * Field number of the arc line length in degrees.
     */
    public static final int DEGREES_FIELD_NUMBER = 1;
    /**
     * Field number of the expanded angular dimension.
     */
    public static final int EXPANDED_ANGULAR_DIMENSION_FIELD_NUMBER = 2;
    private static final ArcLineLength DEFAULT_INSTANCE;
    static {
      ArcLineLength defaultInstance = new ArcLineLength();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        ArcLineLength.class, defaultInstance);
    }

    private ArcLineLength() {}

    public static ArcLineLength getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ArcLineLength> PARSER;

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

    public boolean hasDegrees() {
      return innerCase_ == 1;
    }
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

    public boolean hasExpandedAngularDimension() {
      return innerCase_ == 2;
    }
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

    public static ArcLineLength parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ArcLineLength parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ArcLineLength parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ArcLineLength parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ArcLineLength parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ArcLineLength parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ArcLineLength parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ArcLineLength parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ArcLineLength parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ArcLineLength parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ArcLineLength parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ArcLineLength parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ArcLineLength prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@link ArcLineLength}.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ArcLineLength, Builder> implements
        ArcLineLengthOrBuilder {
      // Construct using ArcLineLength.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public InnerCase
          getInnerCase() {
        return instance.getInnerCase();
      }

      public Builder clearInner() {
        copyOnWrite();
        instance.clearInner();
        return this;
      }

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
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ArcLineLength();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "inner_",
              "innerCase_",
              DegreesProp.class,
              ExpandedAngularDimensionProp.class,
            };
            String info =
                "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002" +
                "<\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<ArcLineLength> parser = PARSER;
          if (parser == null) {
            synchronized (ArcLineLength.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ArcLineLength>(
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
  }
  public interface ArcLineLengthOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * Whether the arc line length is given in degrees.
     */
    boolean hasDegrees();
    /**
     * The arc line length in degrees.
     */
    DegreesProp getDegrees();

    /**
     * Whether the arc line length is given as an expanded angular dimension.
     */
    boolean hasExpandedAngularDimension();
    /**
     * The arc line length as an expanded angular dimension.
     */
    ExpandedAngularDimensionProp getExpandedAngularDimension();

    public ArcLineLength.InnerCase getInnerCase();
  }

  /**
   * EM dimension.
   */
  public static final class EmProp extends
      GeneratedMessageLite<EmProp, EmProp.Builder> implements
      EmPropOrBuilder   {
    /**
     * <code>float value = 1;</code>
     */
    public static final int VALUE_FIELD_NUMBER = 1;
    private float value_;
    private static final EmProp DEFAULT_INSTANCE;
    static {
      EmProp defaultInstance = new EmProp();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        EmProp.class, defaultInstance);
    }

    private EmProp() {}

    public static EmProp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<EmProp> PARSER;

    /**
     * <pre>
     * The dimension value in EM.
     * </pre>
     *
     * <code>float value = 1;</code>
     * @return The value.
     */
    @Override
    public float getValue() {
      return value_;
    }
    /**
     * <pre>
     * The dimension value in EM.
     * </pre>
     *
     * <code>float value = 1;</code>
     * @param value The value to set.
     */
    private void setValue(float value) {

      value_ = value;
    }
    /**
     * <pre>
     * The dimension value in EM.
     * </pre>
     *
     * <code>float value = 1;</code>
     */
    private void clearValue() {

      value_ = 0F;
    }

    public static EmProp parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static EmProp parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EmProp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static EmProp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EmProp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static EmProp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EmProp parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static EmProp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EmProp parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EmProp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EmProp parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static EmProp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(EmProp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@link EmProp}.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          EmProp, Builder> implements
        EmPropOrBuilder {
      // Construct using EmProp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * The dimension value in EM.
       * </pre>
       *
       * <code>float value = 1;</code>
       * @return The value.
       */
      @Override
      public float getValue() {
        return instance.getValue();
      }
      /**
       * <pre>
       * The dimension value in EM.
       * </pre>
       *
       * <code>float value = 1;</code>
       * @param value The value to set.
       * @return This builder for chaining.
       */
      public Builder setValue(float value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      /**
       * <pre>
       * The dimension value in EM.
       * </pre>
       *
       * <code>float value = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new EmProp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "value_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<EmProp> parser = PARSER;
          if (parser == null) {
            synchronized (EmProp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<EmProp>(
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
  }
  public interface EmPropOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     * The dimension value in EM.
     * </pre>
     *
     * <code>float value = 1;</code>
     * @return The value.
     */
    float getValue();
  }

  /**
   * SP dimension.
   */
  public static final class SpProp extends
      GeneratedMessageLite<SpProp, SpProp.Builder> implements
      SpPropOrBuilder   {
    /**
     * <code>float value = 2;</code>
     */
    public static final int VALUE_FIELD_NUMBER = 2;
    private float value_;
    private static final SpProp DEFAULT_INSTANCE;
    static {
      SpProp defaultInstance = new SpProp();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        SpProp.class, defaultInstance);
    }

    private SpProp() {}

    public static SpProp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SpProp> PARSER;

    /**
     * <pre>
     * The dimension value in SP.
     * </pre>
     *
     * <code>float value = 2;</code>
     * @return The value.
     */
    @Override
    public float getValue() {
      return value_;
    }
    /**
     * <pre>
     * The dimension value in SP.
     * </pre>
     *
     * <code>float value = 2;</code>
     * @param value The value to set.
     */
    private void setValue(float value) {

      value_ = value;
    }
    /**
     * <pre>
     * The dimension value in SP.
     * </pre>
     *
     * <code>float value = 2;</code>
     */
    private void clearValue() {

      value_ = 0F;
    }

    public static SpProp parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SpProp parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SpProp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SpProp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SpProp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SpProp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SpProp parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SpProp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SpProp parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SpProp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SpProp parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SpProp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SpProp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@link SpProp}.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          SpProp, Builder> implements
        SpPropOrBuilder {
      // Construct using SpProp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * The dimension value in SP.
       * </pre>
       *
       * <code>float value = 2;</code>
       * @return The value.
       */
      @Override
      public float getValue() {
        return instance.getValue();
      }
      /**
       * <pre>
       * The dimension value in SP.
       * </pre>
       *
       * <code>float value = 2;</code>
       * @param value The value to set.
       * @return This builder for chaining.
       */
      public Builder setValue(float value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      /**
       * <pre>
       * The dimension value in SP.
       * </pre>
       *
       * <code>float value = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SpProp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "value_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<SpProp> parser = PARSER;
          if (parser == null) {
            synchronized (SpProp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SpProp>(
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
  }
  public interface SpPropOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     * The dimension value in SP.
     * </pre>
     *
     * <code>float value = 2;</code>
     * @return The value.
     */
    float getValue();
  }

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
