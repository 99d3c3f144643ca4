package androidx.wear.protolayout.proto;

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

}
