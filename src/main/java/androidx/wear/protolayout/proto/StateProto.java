package androidx.wear.protolayout.proto;

public final class StateProto {

  private StateProto() {
  }

  public static void registerAllExtensions(androidx.wear.protolayout.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * <pre>
   * The state of dynamic values.
   * </pre>
   *
   * Protobuf type {@code androidx.wear.protolayout.proto.State}
   */
  public static final class State extends
      androidx.wear.protolayout.protobuf.GeneratedMessageLite<
          State, State.Builder> implements
      // @@protoc_insertion_point(message_implements:androidx.wear.protolayout.proto.State)
      StateOrBuilder {
    private State() {
      lastClickableId_ = "";
    }
    public static final int ID_TO_VALUE_FIELD_NUMBER = 2;
    public static final class IdToValueDefaultEntryHolder {
      static final androidx.wear.protolayout.protobuf.MapEntryLite<
          java.lang.String, androidx.wear.protolayout.expression.proto.DynamicDataProto.DynamicDataValue> defaultEntry =
              androidx.wear.protolayout.protobuf.MapEntryLite
              .<java.lang.String, androidx.wear.protolayout.expression.proto.DynamicDataProto.DynamicDataValue>newDefaultInstance(
                  androidx.wear.protolayout.protobuf.WireFormat.FieldType.STRING,
                  "",
                  androidx.wear.protolayout.protobuf.WireFormat.FieldType.MESSAGE,
                  androidx.wear.protolayout.expression.proto.DynamicDataProto.DynamicDataValue.getDefaultInstance());

      private IdToValueDefaultEntryHolder() {
      }
    }
    private androidx.wear.protolayout.protobuf.MapFieldLite<
        java.lang.String, androidx.wear.protolayout.expression.proto.DynamicDataProto.DynamicDataValue> idToValue_ =
            androidx.wear.protolayout.protobuf.MapFieldLite.emptyMapField();
    private androidx.wear.protolayout.protobuf.MapFieldLite<java.lang.String, androidx.wear.protolayout.expression.proto.DynamicDataProto.DynamicDataValue>
    internalGetIdToValue() {
      return idToValue_;
    }
    private androidx.wear.protolayout.protobuf.MapFieldLite<java.lang.String, androidx.wear.protolayout.expression.proto.DynamicDataProto.DynamicDataValue>
    internalGetMutableIdToValue() {
      if (!idToValue_.isMutable()) {
        idToValue_ = idToValue_.mutableCopy();
      }
      return idToValue_;
    }
    @Override
    public int getIdToValueCount() {
      return internalGetIdToValue().size();
    }
    /**
     * <pre>
     * The data in the map is keyed by IDs.
     * </pre>
     *
     * {@code map<string, .androidx.wear.protolayout.expression.proto.DynamicDataValue> id_to_value = 2;}
     */
    @Override

    public boolean containsIdToValue(
        java.lang.String key) {
      key.getClass();
      return internalGetIdToValue().containsKey(key);
    }
    /**
     * Use {@link #getIdToValueMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, androidx.wear.protolayout.expression.proto.DynamicDataProto.DynamicDataValue> getIdToValue() {
      return getIdToValueMap();
    }
    /**
     * <pre>
     * The data in the map is keyed by IDs.
     * </pre>
     *
     * {@code map<string, .androidx.wear.protolayout.expression.proto.DynamicDataValue> id_to_value = 2;}
     */
    @java.lang.Override

    public java.util.Map<java.lang.String, androidx.wear.protolayout.expression.proto.DynamicDataProto.DynamicDataValue> getIdToValueMap() {
      return java.util.Collections.unmodifiableMap(
          internalGetIdToValue());
    }
    /**
     * <pre>
     * The data in the map is keyed by IDs.
     * </pre>
     *
     * {@code map<string, .androidx.wear.protolayout.expression.proto.DynamicDataValue> id_to_value = 2;}
     */
    @Override

    public androidx.wear.protolayout.expression.proto.DynamicDataProto.DynamicDataValue getIdToValueOrDefault(
        java.lang.String key,
        androidx.wear.protolayout.expression.proto.DynamicDataProto.DynamicDataValue defaultValue) {
      key.getClass();
      java.util.Map<java.lang.String, androidx.wear.protolayout.expression.proto.DynamicDataProto.DynamicDataValue> map =
          internalGetIdToValue();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <pre>
     * The data in the map is keyed by IDs.
     * </pre>
     *
     * {@code map<string, .androidx.wear.protolayout.expression.proto.DynamicDataValue> id_to_value = 2;}
     */
    @Override

    public androidx.wear.protolayout.expression.proto.DynamicDataProto.DynamicDataValue getIdToValueOrThrow(
        java.lang.String key) {
      key.getClass();
      java.util.Map<java.lang.String, androidx.wear.protolayout.expression.proto.DynamicDataProto.DynamicDataValue> map =
          internalGetIdToValue();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }
    /**
     * <pre>
     * The data in the map is keyed by IDs.
     * </pre>
     *
     * {@code map<string, .androidx.wear.protolayout.expression.proto.DynamicDataValue> id_to_value = 2;}
     */
    private java.util.Map<java.lang.String, androidx.wear.protolayout.expression.proto.DynamicDataProto.DynamicDataValue>
    getMutableIdToValueMap() {
      return internalGetMutableIdToValue();
    }

    public static final int LAST_CLICKABLE_ID_FIELD_NUMBER = 1;
    private java.lang.String lastClickableId_;
    /**
     * <pre>
     * The id of the latest clickable.
     * </pre>
     *
     * <code>string last_clickable_id = 1;</code>
     * @return The lastClickableId.
     */
    @Override
    public java.lang.String getLastClickableId() {
      return lastClickableId_;
    }
    /**
     * <pre>
     * The id of the latest clickable.
     * </pre>
     *
     * <code>string last_clickable_id = 1;</code>
     * @return The bytes for lastClickableId.
     */
    @Override
    public androidx.wear.protolayout.protobuf.ByteString
        getLastClickableIdBytes() {
      return androidx.wear.protolayout.protobuf.ByteString.copyFromUtf8(lastClickableId_);
    }
    /**
     * <pre>
     * The id of the latest clickable.
     * </pre>
     *
     * <code>string last_clickable_id = 1;</code>
     * @param value The lastClickableId to set.
     */
    private void setLastClickableId(
        java.lang.String value) {
      value.getClass();
      lastClickableId_ = value;
    }
    /**
     * <pre>
     * The id of the latest clickable.
     * </pre>
     *
     * <code>string last_clickable_id = 1;</code>
     */
    private void clearLastClickableId() {
      lastClickableId_ = getDefaultInstance().getLastClickableId();
    }
    /**
     * <pre>
     * The id of the latest clickable.
     * </pre>
     *
     * <code>string last_clickable_id = 1;</code>
     * @param value The bytes for lastClickableId to set.
     */
    private void setLastClickableIdBytes(
        androidx.wear.protolayout.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      lastClickableId_ = value.toStringUtf8();
    }

    public static State parseFrom(
        java.nio.ByteBuffer data)
        throws androidx.wear.protolayout.protobuf.InvalidProtocolBufferException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static State parseFrom(
        java.nio.ByteBuffer data,
        androidx.wear.protolayout.protobuf.ExtensionRegistryLite extensionRegistry)
        throws androidx.wear.protolayout.protobuf.InvalidProtocolBufferException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static State parseFrom(
        androidx.wear.protolayout.protobuf.ByteString data)
        throws androidx.wear.protolayout.protobuf.InvalidProtocolBufferException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static State parseFrom(
        androidx.wear.protolayout.protobuf.ByteString data,
        androidx.wear.protolayout.protobuf.ExtensionRegistryLite extensionRegistry)
        throws androidx.wear.protolayout.protobuf.InvalidProtocolBufferException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static State parseFrom(byte[] data)
        throws androidx.wear.protolayout.protobuf.InvalidProtocolBufferException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static State parseFrom(
        byte[] data,
        androidx.wear.protolayout.protobuf.ExtensionRegistryLite extensionRegistry)
        throws androidx.wear.protolayout.protobuf.InvalidProtocolBufferException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static State parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static State parseFrom(
        java.io.InputStream input,
        androidx.wear.protolayout.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static State parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static State parseDelimitedFrom(
        java.io.InputStream input,
        androidx.wear.protolayout.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static State parseFrom(
        androidx.wear.protolayout.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static State parseFrom(
        androidx.wear.protolayout.protobuf.CodedInputStream input,
        androidx.wear.protolayout.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(State prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * The state of dynamic values.
     * </pre>
     *
     * Protobuf type {@code androidx.wear.protolayout.proto.State}
     */
    public static final class Builder extends
        androidx.wear.protolayout.protobuf.GeneratedMessageLite.Builder<
          State, Builder> implements
        // @@protoc_insertion_point(builder_implements:androidx.wear.protolayout.proto.State)
        StateOrBuilder {
      // Construct using androidx.wear.protolayout.proto.StateProto.State.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override

      public int getIdToValueCount() {
        return instance.getIdToValueMap().size();
      }
      /**
       * <pre>
       * The data in the map is keyed by IDs.
       * </pre>
       *
       * {@code map<string, .androidx.wear.protolayout.expression.proto.DynamicDataValue> id_to_value = 2;}
       */
      @Override

      public boolean containsIdToValue(
          java.lang.String key) {
        key.getClass();
        return instance.getIdToValueMap().containsKey(key);
      }
      /**
       * Use {@link #getIdToValueMap()} instead.
       */
      @java.lang.Override
      @java.lang.Deprecated
      public java.util.Map<java.lang.String, androidx.wear.protolayout.expression.proto.DynamicDataProto.DynamicDataValue> getIdToValue() {
        return getIdToValueMap();
      }
      /**
       * <pre>
       * The data in the map is keyed by IDs.
       * </pre>
       *
       * {@code map<string, .androidx.wear.protolayout.expression.proto.DynamicDataValue> id_to_value = 2;}
       */
      @Override

      public java.util.Map<java.lang.String, androidx.wear.protolayout.expression.proto.DynamicDataProto.DynamicDataValue> getIdToValueMap() {
        return java.util.Collections.unmodifiableMap(
            instance.getIdToValueMap());
      }
      /**
       * <pre>
       * The data in the map is keyed by IDs.
       * </pre>
       *
       * {@code map<string, .androidx.wear.protolayout.expression.proto.DynamicDataValue> id_to_value = 2;}
       */
      @Override

      public androidx.wear.protolayout.expression.proto.DynamicDataProto.DynamicDataValue getIdToValueOrDefault(
          java.lang.String key,
          androidx.wear.protolayout.expression.proto.DynamicDataProto.DynamicDataValue defaultValue) {
        key.getClass();
        java.util.Map<java.lang.String, androidx.wear.protolayout.expression.proto.DynamicDataProto.DynamicDataValue> map =
            instance.getIdToValueMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      /**
       * <pre>
       * The data in the map is keyed by IDs.
       * </pre>
       *
       * {@code map<string, .androidx.wear.protolayout.expression.proto.DynamicDataValue> id_to_value = 2;}
       */
      @Override

      public androidx.wear.protolayout.expression.proto.DynamicDataProto.DynamicDataValue getIdToValueOrThrow(
          java.lang.String key) {
        key.getClass();
        java.util.Map<java.lang.String, androidx.wear.protolayout.expression.proto.DynamicDataProto.DynamicDataValue> map =
            instance.getIdToValueMap();
        if (!map.containsKey(key)) {
          throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
      }

      public Builder clearIdToValue() {
        copyOnWrite();
        ((State) instance).getMutableIdToValueMap().clear();
        return this;
      }
      /**
       * <pre>
       * The data in the map is keyed by IDs.
       * </pre>
       *
       * {@code map<string, .androidx.wear.protolayout.expression.proto.DynamicDataValue> id_to_value = 2;}
       */

      public Builder removeIdToValue(
          java.lang.String key) {
        key.getClass();
        copyOnWrite();
        ((State) instance).getMutableIdToValueMap().remove(key);
        return this;
      }
      /**
       * <pre>
       * The data in the map is keyed by IDs.
       * </pre>
       *
       * {@code map<string, .androidx.wear.protolayout.expression.proto.DynamicDataValue> id_to_value = 2;}
       */
      public Builder putIdToValue(
          java.lang.String key,
          androidx.wear.protolayout.expression.proto.DynamicDataProto.DynamicDataValue value) {
        key.getClass();
        value.getClass();
        copyOnWrite();
        ((State) instance).getMutableIdToValueMap()
            .put(key, value);
        return this;
      }
      /**
       * <pre>
       * The data in the map is keyed by IDs.
       * </pre>
       *
       * {@code map<string, .androidx.wear.protolayout.expression.proto.DynamicDataValue> id_to_value = 2;}
       */
      public Builder putAllIdToValue(
          java.util.Map<java.lang.String, androidx.wear.protolayout.expression.proto.DynamicDataProto.DynamicDataValue> values) {
        copyOnWrite();
        ((State) instance).getMutableIdToValueMap().putAll(values);
        return this;
      }

      /**
       * <pre>
       * The id of the latest clickable.
       * </pre>
       *
       * <code>string last_clickable_id = 1;</code>
       * @return The lastClickableId.
       */
      @Override
      public java.lang.String getLastClickableId() {
        return instance.getLastClickableId();
      }
      /**
       * <pre>
       * The id of the latest clickable.
       * </pre>
       *
       * <code>string last_clickable_id = 1;</code>
       * @return The bytes for lastClickableId.
       */
      @Override
      public androidx.wear.protolayout.protobuf.ByteString
          getLastClickableIdBytes() {
        return instance.getLastClickableIdBytes();
      }
      /**
       * <pre>
       * The id of the latest clickable.
       * </pre>
       *
       * <code>string last_clickable_id = 1;</code>
       * @param value The lastClickableId to set.
       * @return This builder for chaining.
       */
      public Builder setLastClickableId(
          java.lang.String value) {
        copyOnWrite();
        instance.setLastClickableId(value);
        return this;
      }
      /**
       * <pre>
       * The id of the latest clickable.
       * </pre>
       *
       * <code>string last_clickable_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearLastClickableId() {
        copyOnWrite();
        instance.clearLastClickableId();
        return this;
      }
      /**
       * <pre>
       * The id of the latest clickable.
       * </pre>
       *
       * <code>string last_clickable_id = 1;</code>
       * @param value The bytes for lastClickableId to set.
       * @return This builder for chaining.
       */
      public Builder setLastClickableIdBytes(
          androidx.wear.protolayout.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLastClickableIdBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:androidx.wear.protolayout.proto.State)
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        androidx.wear.protolayout.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new State();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "lastClickableId_",
              "idToValue_",
              IdToValueDefaultEntryHolder.defaultEntry,
            };
            java.lang.String info =
                "\0\u0002\0\0\u0001\u0002\u0002\u0001\0\0\u0001\u0208\u00022";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          androidx.wear.protolayout.protobuf.Parser<State> parser = PARSER;
          if (parser == null) {
            synchronized (State.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    // @@protoc_insertion_point(class_scope:androidx.wear.protolayout.proto.State)
    private static final State DEFAULT_INSTANCE;
    static {
      State defaultInstance = new State();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      androidx.wear.protolayout.protobuf.GeneratedMessageLite.registerDefaultInstance(
        State.class, defaultInstance);
    }

    public static State getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile androidx.wear.protolayout.protobuf.Parser<State> PARSER;

    public static androidx.wear.protolayout.protobuf.Parser<State> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  @java.lang.SuppressWarnings({"TypeParameterUnusedInFormals", "ClassDeclaration"})
  public interface StateOrBuilder extends androidx.wear.protolayout.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * The data in the map is keyed by IDs.
     * </pre>
     *
     * {@code map<string, .androidx.wear.protolayout.expression.proto.DynamicDataValue> id_to_value = 2;}
     */
    int getIdToValueCount();
    /**
     * <pre>
     * The data in the map is keyed by IDs.
     * </pre>
     *
     * {@code map<string, .androidx.wear.protolayout.expression.proto.DynamicDataValue> id_to_value = 2;}
     */
    boolean containsIdToValue(
        java.lang.String key);
    /**
     * Use {@link #getIdToValueMap()} instead.
     */
    @java.lang.Deprecated
    java.util.Map<java.lang.String, androidx.wear.protolayout.expression.proto.DynamicDataProto.DynamicDataValue>
    getIdToValue();
    /**
     * <pre>
     * The data in the map is keyed by IDs.
     * </pre>
     *
     * {@code map<string, .androidx.wear.protolayout.expression.proto.DynamicDataValue> id_to_value = 2;}
     */
    java.util.Map<java.lang.String, androidx.wear.protolayout.expression.proto.DynamicDataProto.DynamicDataValue>
    getIdToValueMap();
    /**
     * <pre>
     * The data in the map is keyed by IDs.
     * </pre>
     *
     * {@code map<string, .androidx.wear.protolayout.expression.proto.DynamicDataValue> id_to_value = 2;}
     */

    androidx.wear.protolayout.expression.proto.DynamicDataProto.DynamicDataValue getIdToValueOrDefault(
        java.lang.String key,
        androidx.wear.protolayout.expression.proto.DynamicDataProto.DynamicDataValue defaultValue);
    /**
     * <pre>
     * The data in the map is keyed by IDs.
     * </pre>
     *
     * {@code map<string, .androidx.wear.protolayout.expression.proto.DynamicDataValue> id_to_value = 2;}
     */

    androidx.wear.protolayout.expression.proto.DynamicDataProto.DynamicDataValue getIdToValueOrThrow(
        java.lang.String key);

    /**
     * <pre>
     * The id of the latest clickable.
     * </pre>
     *
     * <code>string last_clickable_id = 1;</code>
     * @return The lastClickableId.
     */
    java.lang.String getLastClickableId();
    /**
     * <pre>
     * The id of the latest clickable.
     * </pre>
     *
     * <code>string last_clickable_id = 1;</code>
     * @return The bytes for lastClickableId.
     */
    androidx.wear.protolayout.protobuf.ByteString
        getLastClickableIdBytes();
  }
}
