package androidx.wear.tiles.proto;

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

public final class EventProto {
  private EventProto() {
  }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf type {@code androidx.wear.tiles.proto.TileInteractionEvent}
   */
  public static final class TileInteractionEvent extends
      GeneratedMessageLite<
          TileInteractionEvent, TileInteractionEvent.Builder> implements
      // @@protoc_insertion_point(message_implements:androidx.wear.tiles.proto.TileInteractionEvent)
      TileInteractionEventOrBuilder {
    private TileInteractionEvent() {
    }
    private int innerCase_ = 0;
    private Object inner_;
    public enum InnerCase {
      ENTER(3),
      LEAVE(4),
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
          case 3: return ENTER;
          case 4: return LEAVE;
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

    public static final int TILE_ID_FIELD_NUMBER = 1;
    private int tileId_;
    /**
     * <code>int32 tile_id = 1;</code>
     * @return The tileId.
     */
    @Override
    public int getTileId() {
      return tileId_;
    }
    /**
     * <code>int32 tile_id = 1;</code>
     * @param value The tileId to set.
     */
    private void setTileId(int value) {
      
      tileId_ = value;
    }
    /**
     * <code>int32 tile_id = 1;</code>
     */
    private void clearTileId() {
      
      tileId_ = 0;
    }

    public static final int TIMESTAMP_EPOCH_MILLIS_FIELD_NUMBER = 2;
    private long timestampEpochMillis_;
    /**
     * <code>int64 timestamp_epoch_millis = 2;</code>
     * @return The timestampEpochMillis.
     */
    @Override
    public long getTimestampEpochMillis() {
      return timestampEpochMillis_;
    }
    /**
     * <code>int64 timestamp_epoch_millis = 2;</code>
     * @param value The timestampEpochMillis to set.
     */
    private void setTimestampEpochMillis(long value) {
      
      timestampEpochMillis_ = value;
    }
    /**
     * <code>int64 timestamp_epoch_millis = 2;</code>
     */
    private void clearTimestampEpochMillis() {
      
      timestampEpochMillis_ = 0L;
    }

    public static final int ENTER_FIELD_NUMBER = 3;
    /**
     * <code>.androidx.wear.tiles.proto.TileEnter enter = 3;</code>
     */
    @Override
    public boolean hasEnter() {
      return innerCase_ == 3;
    }
    /**
     * <code>.androidx.wear.tiles.proto.TileEnter enter = 3;</code>
     */
    @Override
    public TileEnter getEnter() {
      if (innerCase_ == 3) {
         return (TileEnter) inner_;
      }
      return TileEnter.getDefaultInstance();
    }
    /**
     * <code>.androidx.wear.tiles.proto.TileEnter enter = 3;</code>
     */
    private void setEnter(TileEnter value) {
      value.getClass();
  inner_ = value;
      innerCase_ = 3;
    }
    /**
     * <code>.androidx.wear.tiles.proto.TileEnter enter = 3;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeEnter(TileEnter value) {
      value.getClass();
  if (innerCase_ == 3 &&
          inner_ != TileEnter.getDefaultInstance()) {
        inner_ = TileEnter.newBuilder((TileEnter) inner_)
            .mergeFrom(value).buildPartial();
      } else {
        inner_ = value;
      }
      innerCase_ = 3;
    }
    /**
     * <code>.androidx.wear.tiles.proto.TileEnter enter = 3;</code>
     */
    private void clearEnter() {
      if (innerCase_ == 3) {
        innerCase_ = 0;
        inner_ = null;
      }
    }

    public static final int LEAVE_FIELD_NUMBER = 4;
    /**
     * <code>.androidx.wear.tiles.proto.TileLeave leave = 4;</code>
     */
    @Override
    public boolean hasLeave() {
      return innerCase_ == 4;
    }
    /**
     * <code>.androidx.wear.tiles.proto.TileLeave leave = 4;</code>
     */
    @Override
    public TileLeave getLeave() {
      if (innerCase_ == 4) {
         return (TileLeave) inner_;
      }
      return TileLeave.getDefaultInstance();
    }
    /**
     * <code>.androidx.wear.tiles.proto.TileLeave leave = 4;</code>
     */
    private void setLeave(TileLeave value) {
      value.getClass();
  inner_ = value;
      innerCase_ = 4;
    }
    /**
     * <code>.androidx.wear.tiles.proto.TileLeave leave = 4;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeLeave(TileLeave value) {
      value.getClass();
  if (innerCase_ == 4 &&
          inner_ != TileLeave.getDefaultInstance()) {
        inner_ = TileLeave.newBuilder((TileLeave) inner_)
            .mergeFrom(value).buildPartial();
      } else {
        inner_ = value;
      }
      innerCase_ = 4;
    }
    /**
     * <code>.androidx.wear.tiles.proto.TileLeave leave = 4;</code>
     */
    private void clearLeave() {
      if (innerCase_ == 4) {
        innerCase_ = 0;
        inner_ = null;
      }
    }

    public static TileInteractionEvent parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TileInteractionEvent parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TileInteractionEvent parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TileInteractionEvent parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TileInteractionEvent parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TileInteractionEvent parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TileInteractionEvent parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TileInteractionEvent parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TileInteractionEvent parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TileInteractionEvent parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TileInteractionEvent parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TileInteractionEvent parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TileInteractionEvent prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code androidx.wear.tiles.proto.TileInteractionEvent}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          TileInteractionEvent, Builder> implements
        // @@protoc_insertion_point(builder_implements:androidx.wear.tiles.proto.TileInteractionEvent)
        TileInteractionEventOrBuilder {
      // Construct using androidx.wear.tiles.proto.EventProto.TileInteractionEvent.newBuilder()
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
       * <code>int32 tile_id = 1;</code>
       * @return The tileId.
       */
      @Override
      public int getTileId() {
        return instance.getTileId();
      }
      /**
       * <code>int32 tile_id = 1;</code>
       * @param value The tileId to set.
       * @return This builder for chaining.
       */
      public Builder setTileId(int value) {
        copyOnWrite();
        instance.setTileId(value);
        return this;
      }
      /**
       * <code>int32 tile_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearTileId() {
        copyOnWrite();
        instance.clearTileId();
        return this;
      }

      /**
       * <code>int64 timestamp_epoch_millis = 2;</code>
       * @return The timestampEpochMillis.
       */
      @Override
      public long getTimestampEpochMillis() {
        return instance.getTimestampEpochMillis();
      }
      /**
       * <code>int64 timestamp_epoch_millis = 2;</code>
       * @param value The timestampEpochMillis to set.
       * @return This builder for chaining.
       */
      public Builder setTimestampEpochMillis(long value) {
        copyOnWrite();
        instance.setTimestampEpochMillis(value);
        return this;
      }
      /**
       * <code>int64 timestamp_epoch_millis = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearTimestampEpochMillis() {
        copyOnWrite();
        instance.clearTimestampEpochMillis();
        return this;
      }

      /**
       * <code>.androidx.wear.tiles.proto.TileEnter enter = 3;</code>
       */
      @Override
      public boolean hasEnter() {
        return instance.hasEnter();
      }
      /**
       * <code>.androidx.wear.tiles.proto.TileEnter enter = 3;</code>
       */
      @Override
      public TileEnter getEnter() {
        return instance.getEnter();
      }
      /**
       * <code>.androidx.wear.tiles.proto.TileEnter enter = 3;</code>
       */
      public Builder setEnter(TileEnter value) {
        copyOnWrite();
        instance.setEnter(value);
        return this;
        }
      /**
       * <code>.androidx.wear.tiles.proto.TileEnter enter = 3;</code>
       */
      public Builder setEnter(
          TileEnter.Builder builderForValue) {
        copyOnWrite();
        instance.setEnter(builderForValue.build());
        return this;
      }
      /**
       * <code>.androidx.wear.tiles.proto.TileEnter enter = 3;</code>
       */
      public Builder mergeEnter(TileEnter value) {
        copyOnWrite();
        instance.mergeEnter(value);
        return this;
      }
      /**
       * <code>.androidx.wear.tiles.proto.TileEnter enter = 3;</code>
       */
      public Builder clearEnter() {
        copyOnWrite();
        instance.clearEnter();
        return this;
      }

      /**
       * <code>.androidx.wear.tiles.proto.TileLeave leave = 4;</code>
       */
      @Override
      public boolean hasLeave() {
        return instance.hasLeave();
      }
      /**
       * <code>.androidx.wear.tiles.proto.TileLeave leave = 4;</code>
       */
      @Override
      public TileLeave getLeave() {
        return instance.getLeave();
      }
      /**
       * <code>.androidx.wear.tiles.proto.TileLeave leave = 4;</code>
       */
      public Builder setLeave(TileLeave value) {
        copyOnWrite();
        instance.setLeave(value);
        return this;
        }
      /**
       * <code>.androidx.wear.tiles.proto.TileLeave leave = 4;</code>
       */
      public Builder setLeave(
          TileLeave.Builder builderForValue) {
        copyOnWrite();
        instance.setLeave(builderForValue.build());
        return this;
      }
      /**
       * <code>.androidx.wear.tiles.proto.TileLeave leave = 4;</code>
       */
      public Builder mergeLeave(TileLeave value) {
        copyOnWrite();
        instance.mergeLeave(value);
        return this;
      }
      /**
       * <code>.androidx.wear.tiles.proto.TileLeave leave = 4;</code>
       */
      public Builder clearLeave() {
        copyOnWrite();
        instance.clearLeave();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:androidx.wear.tiles.proto.TileInteractionEvent)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TileInteractionEvent();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names and schema descriptor read by the lite runtime.
            Object[] objects = new Object[] {
              "inner_",
              "innerCase_",
              "tileId_",
              "timestampEpochMillis_",
              TileEnter.class,
              TileLeave.class,
            };
            String info =
                "\u0000\u0004\u0001\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u0003\u0003"+
                "<\u0000\u0004<\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<TileInteractionEvent> parser = PARSER;
          if (parser == null) {
            synchronized (TileInteractionEvent.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }

    // @@protoc_insertion_point(class_scope:androidx.wear.tiles.proto.TileInteractionEvent)
    private static final TileInteractionEvent DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TileInteractionEvent();
      GeneratedMessageLite.registerDefaultInstance(
        TileInteractionEvent.class, DEFAULT_INSTANCE);
    }

    public static TileInteractionEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TileInteractionEvent> PARSER;

    public static Parser<TileInteractionEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TileInteractionEventOrBuilder extends
      // @@protoc_insertion_point(interface_extends:androidx.wear.tiles.proto.TileInteractionEvent)
      MessageLiteOrBuilder {

    /**
     * <code>int64 timestamp_epoch_millis = 2;</code>
     * @return The timestampEpochMillis.
     */
    long getTimestampEpochMillis();

    /**
     * <code>.androidx.wear.tiles.proto.TileEnter enter = 3;</code>
     */
    boolean hasEnter();
    /**
     * <code>.androidx.wear.tiles.proto.TileEnter enter = 3;</code>
     */
    TileEnter getEnter();

    /**
     * <code>.androidx.wear.tiles.proto.TileLeave leave = 4;</code>
     */
    boolean hasLeave();
    /**
     * <code>.androidx.wear.tiles.proto.TileLeave leave = 4;</code>
     */
    TileLeave getLeave();

    /**
     * <code>int32 tile_id = 1;</code>
     * @return The tileId.
     */
    int getTileId();

    public TileInteractionEvent.InnerCase getInnerCase();
  }
  /**
   * Protobuf type {@code androidx.wear.tiles.proto.TileEnter}
   */
  public static final class TileEnter extends
      GeneratedMessageLite<
          TileEnter, TileEnter.Builder> implements
      // @@protoc_insertion_point(message_implements:androidx.wear.tiles.proto.TileEnter)
      TileEnterOrBuilder {
    private TileEnter() {
    }
    public static TileEnter parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TileEnter parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TileEnter parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TileEnter parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TileEnter parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TileEnter parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TileEnter parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TileEnter parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TileEnter parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TileEnter parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TileEnter parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TileEnter parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TileEnter prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code androidx.wear.tiles.proto.TileEnter}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          TileEnter, Builder> implements
        // @@protoc_insertion_point(builder_implements:androidx.wear.tiles.proto.TileEnter)
        TileEnterOrBuilder {
      // Construct using androidx.wear.tiles.proto.EventProto.TileEnter.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      // @@protoc_insertion_point(builder_scope:androidx.wear.tiles.proto.TileEnter)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TileEnter();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = null;
            String info =
                "\u0000\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<TileEnter> parser = PARSER;
          if (parser == null) {
            synchronized (TileEnter.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }

    // @@protoc_insertion_point(class_scope:androidx.wear.tiles.proto.TileEnter)
    private static final TileEnter DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TileEnter();
      GeneratedMessageLite.registerDefaultInstance(
        TileEnter.class, DEFAULT_INSTANCE);
    }

    public static TileEnter getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TileEnter> PARSER;

    public static Parser<TileEnter> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TileEnterOrBuilder extends
      // @@protoc_insertion_point(interface_extends:androidx.wear.tiles.proto.TileEnter)
      MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code androidx.wear.tiles.proto.TileLeave}
   */
  public static final class TileLeave extends
      GeneratedMessageLite<
          TileLeave, TileLeave.Builder> implements
      // @@protoc_insertion_point(message_implements:androidx.wear.tiles.proto.TileLeave)
      TileLeaveOrBuilder {
    private TileLeave() {
    }
    public static TileLeave parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TileLeave parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TileLeave parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TileLeave parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TileLeave parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TileLeave parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TileLeave parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TileLeave parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TileLeave parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TileLeave parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TileLeave parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TileLeave parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TileLeave prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code androidx.wear.tiles.proto.TileLeave}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          TileLeave, Builder> implements
        // @@protoc_insertion_point(builder_implements:androidx.wear.tiles.proto.TileLeave)
        TileLeaveOrBuilder {
      // Construct using androidx.wear.tiles.proto.EventProto.TileLeave.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      // @@protoc_insertion_point(builder_scope:androidx.wear.tiles.proto.TileLeave)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TileLeave();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = null;
            String info =
                "\u0000\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<TileLeave> parser = PARSER;
          if (parser == null) {
            synchronized (TileLeave.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }

    // @@protoc_insertion_point(class_scope:androidx.wear.tiles.proto.TileLeave)
    private static final TileLeave DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TileLeave();
      GeneratedMessageLite.registerDefaultInstance(
        TileLeave.class, DEFAULT_INSTANCE);
    }

    public static TileLeave getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TileLeave> PARSER;

    public static Parser<TileLeave> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TileLeaveOrBuilder extends
      // @@protoc_insertion_point(interface_extends:androidx.wear.tiles.proto.TileLeave)
      MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code androidx.wear.tiles.proto.TileAddEvent}
   */
  public static final class TileAddEvent extends
      GeneratedMessageLite<
          TileAddEvent, TileAddEvent.Builder> implements
      // @@protoc_insertion_point(message_implements:androidx.wear.tiles.proto.TileAddEvent)
      TileAddEventOrBuilder {
    private TileAddEvent() {
    }
    public static final int TILE_ID_FIELD_NUMBER = 1;
    private int tileId_;
    /**
     * <code>int32 tile_id = 1;</code>
     * @return The tileId.
     */
    @Override
    public int getTileId() {
      return tileId_;
    }
    /**
     * <code>int32 tile_id = 1;</code>
     * @param value The tileId to set.
     */
    private void setTileId(int value) {
      
      tileId_ = value;
    }
    /**
     * <code>int32 tile_id = 1;</code>
     */
    private void clearTileId() {
      
      tileId_ = 0;
    }

    public static TileAddEvent parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TileAddEvent parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TileAddEvent parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TileAddEvent parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TileAddEvent parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TileAddEvent parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TileAddEvent parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TileAddEvent parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TileAddEvent parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TileAddEvent parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TileAddEvent parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TileAddEvent parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TileAddEvent prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code androidx.wear.tiles.proto.TileAddEvent}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          TileAddEvent, Builder> implements
        // @@protoc_insertion_point(builder_implements:androidx.wear.tiles.proto.TileAddEvent)
        TileAddEventOrBuilder {
      // Construct using androidx.wear.tiles.proto.EventProto.TileAddEvent.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int32 tile_id = 1;</code>
       * @return The tileId.
       */
      @Override
      public int getTileId() {
        return instance.getTileId();
      }
      /**
       * <code>int32 tile_id = 1;</code>
       * @param value The tileId to set.
       * @return This builder for chaining.
       */
      public Builder setTileId(int value) {
        copyOnWrite();
        instance.setTileId(value);
        return this;
      }
      /**
       * <code>int32 tile_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearTileId() {
        copyOnWrite();
        instance.clearTileId();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:androidx.wear.tiles.proto.TileAddEvent)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TileAddEvent();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "tileId_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<TileAddEvent> parser = PARSER;
          if (parser == null) {
            synchronized (TileAddEvent.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }

    // @@protoc_insertion_point(class_scope:androidx.wear.tiles.proto.TileAddEvent)
    private static final TileAddEvent DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TileAddEvent();
      GeneratedMessageLite.registerDefaultInstance(
        TileAddEvent.class, DEFAULT_INSTANCE);
    }

    public static TileAddEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TileAddEvent> PARSER;

    public static Parser<TileAddEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TileAddEventOrBuilder extends
      // @@protoc_insertion_point(interface_extends:androidx.wear.tiles.proto.TileAddEvent)
      MessageLiteOrBuilder {

    /**
     * <code>int32 tile_id = 1;</code>
     * @return The tileId.
     */
    int getTileId();
  }
  /**
   * Protobuf type {@code androidx.wear.tiles.proto.TileRemoveEvent}
   */
  public static final class TileRemoveEvent extends
      GeneratedMessageLite<
          TileRemoveEvent, TileRemoveEvent.Builder> implements
      // @@protoc_insertion_point(message_implements:androidx.wear.tiles.proto.TileRemoveEvent)
      TileRemoveEventOrBuilder {
    private TileRemoveEvent() {
    }
    public static final int TILE_ID_FIELD_NUMBER = 1;
    private int tileId_;
    /**
     * <code>int32 tile_id = 1;</code>
     * @return The tileId.
     */
    @Override
    public int getTileId() {
      return tileId_;
    }
    /**
     * <code>int32 tile_id = 1;</code>
     * @param value The tileId to set.
     */
    private void setTileId(int value) {
      
      tileId_ = value;
    }
    /**
     * <code>int32 tile_id = 1;</code>
     */
    private void clearTileId() {
      
      tileId_ = 0;
    }

    public static TileRemoveEvent parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TileRemoveEvent parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TileRemoveEvent parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TileRemoveEvent parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TileRemoveEvent parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TileRemoveEvent parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TileRemoveEvent parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TileRemoveEvent parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TileRemoveEvent parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TileRemoveEvent parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TileRemoveEvent parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TileRemoveEvent parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TileRemoveEvent prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code androidx.wear.tiles.proto.TileRemoveEvent}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          TileRemoveEvent, Builder> implements
        // @@protoc_insertion_point(builder_implements:androidx.wear.tiles.proto.TileRemoveEvent)
        TileRemoveEventOrBuilder {
      // Construct using androidx.wear.tiles.proto.EventProto.TileRemoveEvent.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int32 tile_id = 1;</code>
       * @return The tileId.
       */
      @Override
      public int getTileId() {
        return instance.getTileId();
      }
      /**
       * <code>int32 tile_id = 1;</code>
       * @param value The tileId to set.
       * @return This builder for chaining.
       */
      public Builder setTileId(int value) {
        copyOnWrite();
        instance.setTileId(value);
        return this;
      }
      /**
       * <code>int32 tile_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearTileId() {
        copyOnWrite();
        instance.clearTileId();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:androidx.wear.tiles.proto.TileRemoveEvent)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TileRemoveEvent();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "tileId_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<TileRemoveEvent> parser = PARSER;
          if (parser == null) {
            synchronized (TileRemoveEvent.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }

    // @@protoc_insertion_point(class_scope:androidx.wear.tiles.proto.TileRemoveEvent)
    private static final TileRemoveEvent DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TileRemoveEvent();
      GeneratedMessageLite.registerDefaultInstance(
        TileRemoveEvent.class, DEFAULT_INSTANCE);
    }

    public static TileRemoveEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TileRemoveEvent> PARSER;

    public static Parser<TileRemoveEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TileRemoveEventOrBuilder extends
      // @@protoc_insertion_point(interface_extends:androidx.wear.tiles.proto.TileRemoveEvent)
      MessageLiteOrBuilder {

    /**
     * <code>int32 tile_id = 1;</code>
     * @return The tileId.
     */
    int getTileId();
  }
  /**
   * Protobuf type {@code androidx.wear.tiles.proto.TileEnterEvent}
   */
  public static final class TileEnterEvent extends
      GeneratedMessageLite<
          TileEnterEvent, TileEnterEvent.Builder> implements
      // @@protoc_insertion_point(message_implements:androidx.wear.tiles.proto.TileEnterEvent)
      TileEnterEventOrBuilder {
    private TileEnterEvent() {
    }
    public static final int TILE_ID_FIELD_NUMBER = 1;
    private int tileId_;
    /**
     * <code>int32 tile_id = 1;</code>
     * @return The tileId.
     */
    @Override
    public int getTileId() {
      return tileId_;
    }
    /**
     * <code>int32 tile_id = 1;</code>
     * @param value The tileId to set.
     */
    private void setTileId(int value) {
      
      tileId_ = value;
    }
    /**
     * <code>int32 tile_id = 1;</code>
     */
    private void clearTileId() {
      
      tileId_ = 0;
    }

    public static TileEnterEvent parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TileEnterEvent parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TileEnterEvent parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TileEnterEvent parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TileEnterEvent parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TileEnterEvent parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TileEnterEvent parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TileEnterEvent parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TileEnterEvent parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TileEnterEvent parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TileEnterEvent parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TileEnterEvent parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TileEnterEvent prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code androidx.wear.tiles.proto.TileEnterEvent}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          TileEnterEvent, Builder> implements
        // @@protoc_insertion_point(builder_implements:androidx.wear.tiles.proto.TileEnterEvent)
        TileEnterEventOrBuilder {
      // Construct using androidx.wear.tiles.proto.EventProto.TileEnterEvent.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int32 tile_id = 1;</code>
       * @return The tileId.
       */
      @Override
      public int getTileId() {
        return instance.getTileId();
      }
      /**
       * <code>int32 tile_id = 1;</code>
       * @param value The tileId to set.
       * @return This builder for chaining.
       */
      public Builder setTileId(int value) {
        copyOnWrite();
        instance.setTileId(value);
        return this;
      }
      /**
       * <code>int32 tile_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearTileId() {
        copyOnWrite();
        instance.clearTileId();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:androidx.wear.tiles.proto.TileEnterEvent)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TileEnterEvent();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "tileId_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<TileEnterEvent> parser = PARSER;
          if (parser == null) {
            synchronized (TileEnterEvent.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }

    // @@protoc_insertion_point(class_scope:androidx.wear.tiles.proto.TileEnterEvent)
    private static final TileEnterEvent DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TileEnterEvent();
      GeneratedMessageLite.registerDefaultInstance(
        TileEnterEvent.class, DEFAULT_INSTANCE);
    }

    public static TileEnterEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TileEnterEvent> PARSER;

    public static Parser<TileEnterEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TileEnterEventOrBuilder extends
      // @@protoc_insertion_point(interface_extends:androidx.wear.tiles.proto.TileEnterEvent)
      MessageLiteOrBuilder {

    /**
     * <code>int32 tile_id = 1;</code>
     * @return The tileId.
     */
    int getTileId();
  }
  /**
   * Protobuf type {@code androidx.wear.tiles.proto.TileLeaveEvent}
   */
  public static final class TileLeaveEvent extends
      GeneratedMessageLite<
          TileLeaveEvent, TileLeaveEvent.Builder> implements
      // @@protoc_insertion_point(message_implements:androidx.wear.tiles.proto.TileLeaveEvent)
      TileLeaveEventOrBuilder {
    private TileLeaveEvent() {
    }
    public static final int TILE_ID_FIELD_NUMBER = 1;
    private int tileId_;
    /**
     * <code>int32 tile_id = 1;</code>
     * @return The tileId.
     */
    @Override
    public int getTileId() {
      return tileId_;
    }
    /**
     * <code>int32 tile_id = 1;</code>
     * @param value The tileId to set.
     */
    private void setTileId(int value) {
      
      tileId_ = value;
    }
    /**
     * <code>int32 tile_id = 1;</code>
     */
    private void clearTileId() {
      
      tileId_ = 0;
    }

    public static TileLeaveEvent parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TileLeaveEvent parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TileLeaveEvent parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TileLeaveEvent parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TileLeaveEvent parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TileLeaveEvent parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TileLeaveEvent parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TileLeaveEvent parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TileLeaveEvent parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TileLeaveEvent parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TileLeaveEvent parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TileLeaveEvent parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TileLeaveEvent prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code androidx.wear.tiles.proto.TileLeaveEvent}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          TileLeaveEvent, Builder> implements
        // @@protoc_insertion_point(builder_implements:androidx.wear.tiles.proto.TileLeaveEvent)
        TileLeaveEventOrBuilder {
      // Construct using androidx.wear.tiles.proto.EventProto.TileLeaveEvent.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int32 tile_id = 1;</code>
       * @return The tileId.
       */
      @Override
      public int getTileId() {
        return instance.getTileId();
      }
      /**
       * <code>int32 tile_id = 1;</code>
       * @param value The tileId to set.
       * @return This builder for chaining.
       */
      public Builder setTileId(int value) {
        copyOnWrite();
        instance.setTileId(value);
        return this;
      }
      /**
       * <code>int32 tile_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearTileId() {
        copyOnWrite();
        instance.clearTileId();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:androidx.wear.tiles.proto.TileLeaveEvent)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TileLeaveEvent();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "tileId_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<TileLeaveEvent> parser = PARSER;
          if (parser == null) {
            synchronized (TileLeaveEvent.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }

    // @@protoc_insertion_point(class_scope:androidx.wear.tiles.proto.TileLeaveEvent)
    private static final TileLeaveEvent DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TileLeaveEvent();
      GeneratedMessageLite.registerDefaultInstance(
        TileLeaveEvent.class, DEFAULT_INSTANCE);
    }

    public static TileLeaveEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TileLeaveEvent> PARSER;

    public static Parser<TileLeaveEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TileLeaveEventOrBuilder extends
      // @@protoc_insertion_point(interface_extends:androidx.wear.tiles.proto.TileLeaveEvent)
      MessageLiteOrBuilder {

    /**
     * <code>int32 tile_id = 1;</code>
     * @return The tileId.
     */
    int getTileId();
  }
}
