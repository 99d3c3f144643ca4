package androidx.wear.tiles.proto;

import androidx.wear.protolayout.proto.DeviceParametersProto;
import androidx.wear.protolayout.proto.StateProto;

public final class RequestProto  {
  private RequestProto() {}
  public static void registerAllExtensions(androidx.wear.protolayout.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * <pre>
   * Request message for Tile state.
   * </pre>
   */
  public static final class StateRequest extends
      androidx.wear.protolayout.protobuf.GeneratedMessageLite<
          StateRequest, StateRequest.Builder> implements
      StateRequestOrBuilder {
    private StateRequest() {
    }
    private int bitField0_;
    public static final int STATE_FIELD_NUMBER = 1;
    private StateProto.State state_;
    @Override
    public StateProto.State getState() {
      return state_ == null ? StateProto.State.getDefaultInstance() : state_;
    }
    @Override
    public boolean hasState() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    private void setState(StateProto.State value) {
      value.getClass();
  state_ = value;
      bitField0_ |= 0x00000001;
      }
    @SuppressWarnings("ReferenceEquality")
    private void mergeState(StateProto.State value) {
      value.getClass();
  if (state_ != null &&
          state_ != StateProto.State.getDefaultInstance()) {
        state_ =
          StateProto.State.newBuilder(state_).mergeFrom(value).buildPartial();
      } else {
        state_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearState() {  state_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int TILE_ID_FIELD_NUMBER = 2;
    private int tileId_;
    @Override
    public int getTileId() {
      return tileId_;
    }
    private void setTileId(int value) {
      
      tileId_ = value;
    }
    private void clearTileId() {
      
      tileId_ = 0;
    }

    public static StateRequest parseFrom(
        java.nio.ByteBuffer data)
        throws androidx.wear.protolayout.protobuf.InvalidProtocolBufferException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static StateRequest parseFrom(
        java.nio.ByteBuffer data,
        androidx.wear.protolayout.protobuf.ExtensionRegistryLite extensionRegistry)
        throws androidx.wear.protolayout.protobuf.InvalidProtocolBufferException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StateRequest parseFrom(androidx.wear.protolayout.protobuf.ByteString data)
        throws androidx.wear.protolayout.protobuf.InvalidProtocolBufferException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static StateRequest parseFrom(
        androidx.wear.protolayout.protobuf.ByteString data,
        androidx.wear.protolayout.protobuf.ExtensionRegistryLite extensionRegistry)
        throws androidx.wear.protolayout.protobuf.InvalidProtocolBufferException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StateRequest parseFrom(byte[] data)
        throws androidx.wear.protolayout.protobuf.InvalidProtocolBufferException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static StateRequest parseFrom(
        byte[] data,
        androidx.wear.protolayout.protobuf.ExtensionRegistryLite extensionRegistry)
        throws androidx.wear.protolayout.protobuf.InvalidProtocolBufferException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StateRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static StateRequest parseFrom(
        java.io.InputStream input,
        androidx.wear.protolayout.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static StateRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static StateRequest parseDelimitedFrom(
        java.io.InputStream input,
        androidx.wear.protolayout.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static StateRequest parseFrom(
        androidx.wear.protolayout.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static StateRequest parseFrom(
        androidx.wear.protolayout.protobuf.CodedInputStream input,
        androidx.wear.protolayout.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(StateRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * Request message for Tile state.
     * </pre>
     */
    public static final class Builder extends
        androidx.wear.protolayout.protobuf.GeneratedMessageLite.Builder<
          StateRequest, Builder> implements
        StateRequestOrBuilder {
      // Construct using StateRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public StateProto.State getState() {
        return instance.getState();
      }
      @Override
      public boolean hasState() {
        return instance.hasState();
      }
      public Builder setState(StateProto.State value) {
        copyOnWrite();
        instance.setState(value);
        return this;
        }
      public Builder setState(
          StateProto.State.Builder builderForValue) {
        copyOnWrite();
        instance.setState(builderForValue.build());
        return this;
      }
      public Builder mergeState(StateProto.State value) {
        copyOnWrite();
        instance.mergeState(value);
        return this;
      }
      public Builder clearState() {  copyOnWrite();
        instance.clearState();
        return this;
      }

      @Override
      public int getTileId() {
        return instance.getTileId();
      }
      public Builder setTileId(int value) {
        copyOnWrite();
        instance.setTileId(value);
        return this;
      }
      public Builder clearTileId() {
        copyOnWrite();
        instance.clearTileId();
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
          return new StateRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "bitField0_",
            "state_",
            "tileId_",
          };
          String info =
              "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002" +
              "\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          androidx.wear.protolayout.protobuf.Parser<StateRequest> parser = PARSER;
          if (parser == null) {
            synchronized (StateRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<StateRequest>(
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


    private static final StateRequest DEFAULT_INSTANCE;
    static {
      StateRequest defaultInstance = new StateRequest();
      DEFAULT_INSTANCE = defaultInstance;
      androidx.wear.protolayout.protobuf.GeneratedMessageLite.registerDefaultInstance(
        StateRequest.class, defaultInstance);
    }

    public static StateRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile androidx.wear.protolayout.protobuf.Parser<StateRequest> PARSER;

    public static androidx.wear.protolayout.protobuf.Parser<StateRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface StateRequestOrBuilder extends
      androidx.wear.protolayout.protobuf.MessageLiteOrBuilder {

    StateProto.State getState();
    boolean hasState();

    int getTileId();
  }

  /**
   * <pre>
   * Request message for resources.
   * </pre>
   */
  public static final class ResourcesRequest extends
      androidx.wear.protolayout.protobuf.GeneratedMessageLite<
          ResourcesRequest, ResourcesRequest.Builder> implements
      ResourcesRequestOrBuilder {
    private ResourcesRequest() {
      resourceIds_ = emptyProtobufList();
      version_ = "";
    }
    private int bitField0_;
    public static final int VERSION_FIELD_NUMBER = 1;
    private String version_;
    @Override
    public String getVersion() {
      return version_;
    }
    @Override
    public androidx.wear.protolayout.protobuf.ByteString
        getVersionBytes() {
      return androidx.wear.protolayout.protobuf.ByteString.copyFromUtf8(version_);
    }
    private void setVersion(
        String value) {
      value.getClass();
  version_ = value;
    }
    private void clearVersion() {

      version_ = getDefaultInstance().getVersion();
    }
    private void setVersionBytes(
        androidx.wear.protolayout.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      version_ = value.toStringUtf8();

    }

    public static final int RESOURCE_IDS_FIELD_NUMBER = 2;
    private androidx.wear.protolayout.protobuf.Internal.ProtobufList<String> resourceIds_;
    @Override
    public java.util.List<String>
        getResourceIdsList() {
      return resourceIds_;
    }
    @Override
    public int getResourceIdsCount() {
      return resourceIds_.size();
    }
    @Override
    public String getResourceIds(int index) {
      return resourceIds_.get(index);
    }
    @Override
    public androidx.wear.protolayout.protobuf.ByteString
        getResourceIdsBytes(int index) {
      return androidx.wear.protolayout.protobuf.ByteString.copyFromUtf8(resourceIds_.get(index));
    }
    private void ensureResourceIdsIsMutable() {
      androidx.wear.protolayout.protobuf.Internal.ProtobufList<String> tmp = resourceIds_;
      if (!tmp.isModifiable()) {
        resourceIds_ =
            mutableCopy(tmp);
       }
    }
    private void setResourceIds(
        int index, String value) {
      value.getClass();
  ensureResourceIdsIsMutable();
      resourceIds_.set(index, value);
    }
    private void addResourceIds(
        String value) {
      value.getClass();
  ensureResourceIdsIsMutable();
      resourceIds_.add(value);
    }
    private void addAllResourceIds(
        Iterable<String> values) {
      ensureResourceIdsIsMutable();
      addAll(
          values, resourceIds_);
    }
    private void clearResourceIds() {
      resourceIds_ = emptyProtobufList();
    }
    private void addResourceIdsBytes(
        androidx.wear.protolayout.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ensureResourceIdsIsMutable();
      resourceIds_.add(value.toStringUtf8());
    }

    public static final int DEVICE_CONFIGURATION_FIELD_NUMBER = 3;
    private DeviceParametersProto.DeviceParameters deviceConfiguration_;
    @Override
    public DeviceParametersProto.DeviceParameters getDeviceConfiguration() {
      return deviceConfiguration_ == null ? DeviceParametersProto.DeviceParameters.getDefaultInstance() : deviceConfiguration_;
    }
    @Override
    public boolean hasDeviceConfiguration() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    private void setDeviceConfiguration(DeviceParametersProto.DeviceParameters value) {
      value.getClass();
  deviceConfiguration_ = value;
      bitField0_ |= 0x00000001;
      }
    @SuppressWarnings("ReferenceEquality")
    private void mergeDeviceConfiguration(DeviceParametersProto.DeviceParameters value) {
      value.getClass();
  if (deviceConfiguration_ != null &&
          deviceConfiguration_ != DeviceParametersProto.DeviceParameters.getDefaultInstance()) {
        deviceConfiguration_ =
          DeviceParametersProto.DeviceParameters.newBuilder(deviceConfiguration_).mergeFrom(value).buildPartial();
      } else {
        deviceConfiguration_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearDeviceConfiguration() {  deviceConfiguration_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int TILE_ID_FIELD_NUMBER = 4;
    private int tileId_;
    @Override
    public int getTileId() {
      return tileId_;
    }
    private void setTileId(int value) {

      tileId_ = value;
    }
    private void clearTileId() {

      tileId_ = 0;
    }

    public static ResourcesRequest parseFrom(
        java.nio.ByteBuffer data)
        throws androidx.wear.protolayout.protobuf.InvalidProtocolBufferException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ResourcesRequest parseFrom(
        java.nio.ByteBuffer data,
        androidx.wear.protolayout.protobuf.ExtensionRegistryLite extensionRegistry)
        throws androidx.wear.protolayout.protobuf.InvalidProtocolBufferException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ResourcesRequest parseFrom(androidx.wear.protolayout.protobuf.ByteString data)
        throws androidx.wear.protolayout.protobuf.InvalidProtocolBufferException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ResourcesRequest parseFrom(
        androidx.wear.protolayout.protobuf.ByteString data,
        androidx.wear.protolayout.protobuf.ExtensionRegistryLite extensionRegistry)
        throws androidx.wear.protolayout.protobuf.InvalidProtocolBufferException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ResourcesRequest parseFrom(byte[] data)
        throws androidx.wear.protolayout.protobuf.InvalidProtocolBufferException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ResourcesRequest parseFrom(
        byte[] data,
        androidx.wear.protolayout.protobuf.ExtensionRegistryLite extensionRegistry)
        throws androidx.wear.protolayout.protobuf.InvalidProtocolBufferException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ResourcesRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ResourcesRequest parseFrom(
        java.io.InputStream input,
        androidx.wear.protolayout.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ResourcesRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ResourcesRequest parseDelimitedFrom(
        java.io.InputStream input,
        androidx.wear.protolayout.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ResourcesRequest parseFrom(
        androidx.wear.protolayout.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ResourcesRequest parseFrom(
        androidx.wear.protolayout.protobuf.CodedInputStream input,
        androidx.wear.protolayout.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ResourcesRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * Request message for resources.
     * </pre>
     */
    public static final class Builder extends
        androidx.wear.protolayout.protobuf.GeneratedMessageLite.Builder<
          ResourcesRequest, Builder> implements
        ResourcesRequestOrBuilder {
      // Construct using ResourcesRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public String getVersion() {
        return instance.getVersion();
      }
      @Override
      public androidx.wear.protolayout.protobuf.ByteString
          getVersionBytes() {
        return instance.getVersionBytes();
      }
      public Builder setVersion(
          String value) {
        copyOnWrite();
        instance.setVersion(value);
        return this;
      }
      public Builder clearVersion() {
        copyOnWrite();
        instance.clearVersion();
        return this;
      }
      public Builder setVersionBytes(
          androidx.wear.protolayout.protobuf.ByteString value) {
        copyOnWrite();
        instance.setVersionBytes(value);
        return this;
      }

      @Override
      public java.util.List<String>
          getResourceIdsList() {
        return java.util.Collections.unmodifiableList(
            instance.getResourceIdsList());
      }
      @Override
      public int getResourceIdsCount() {
        return instance.getResourceIdsCount();
      }
      @Override
      public String getResourceIds(int index) {
        return instance.getResourceIds(index);
      }
      @Override
      public androidx.wear.protolayout.protobuf.ByteString
          getResourceIdsBytes(int index) {
        return instance.getResourceIdsBytes(index);
      }
      public Builder setResourceIds(
          int index, String value) {
        copyOnWrite();
        instance.setResourceIds(index, value);
        return this;
      }
      public Builder addResourceIds(
          String value) {
        copyOnWrite();
        instance.addResourceIds(value);
        return this;
      }
      public Builder addAllResourceIds(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllResourceIds(values);
        return this;
      }
      public Builder clearResourceIds() {
        copyOnWrite();
        instance.clearResourceIds();
        return this;
      }
      public Builder addResourceIdsBytes(
          androidx.wear.protolayout.protobuf.ByteString value) {
        copyOnWrite();
        instance.addResourceIdsBytes(value);
        return this;
      }

      @Override
      public DeviceParametersProto.DeviceParameters getDeviceConfiguration() {
        return instance.getDeviceConfiguration();
      }
      @Override
      public boolean hasDeviceConfiguration() {
        return instance.hasDeviceConfiguration();
      }
      public Builder setDeviceConfiguration(DeviceParametersProto.DeviceParameters value) {
        copyOnWrite();
        instance.setDeviceConfiguration(value);
        return this;
        }
      public Builder setDeviceConfiguration(
          DeviceParametersProto.DeviceParameters.Builder builderForValue) {
        copyOnWrite();
        instance.setDeviceConfiguration(builderForValue.build());
        return this;
      }
      public Builder mergeDeviceConfiguration(DeviceParametersProto.DeviceParameters value) {
        copyOnWrite();
        instance.mergeDeviceConfiguration(value);
        return this;
      }
      public Builder clearDeviceConfiguration() {  copyOnWrite();
        instance.clearDeviceConfiguration();
        return this;
      }

      @Override
      public int getTileId() {
        return instance.getTileId();
      }
      public Builder setTileId(int value) {
        copyOnWrite();
        instance.setTileId(value);
        return this;
      }
      public Builder clearTileId() {
        copyOnWrite();
        instance.clearTileId();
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
          return new ResourcesRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "bitField0_",
            "version_",
            "resourceIds_",
            "deviceConfiguration_",
            "tileId_",
          };
          String info =
              "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208\u0002\u021a" +
              "\u0003\u1009\u0000\u0004\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          androidx.wear.protolayout.protobuf.Parser<ResourcesRequest> parser = PARSER;
          if (parser == null) {
            synchronized (ResourcesRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ResourcesRequest>(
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


    private static final ResourcesRequest DEFAULT_INSTANCE;
    static {
      ResourcesRequest defaultInstance = new ResourcesRequest();
      DEFAULT_INSTANCE = defaultInstance;
      androidx.wear.protolayout.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ResourcesRequest.class, defaultInstance);
    }

    public static ResourcesRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile androidx.wear.protolayout.protobuf.Parser<ResourcesRequest> PARSER;

    public static androidx.wear.protolayout.protobuf.Parser<ResourcesRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ResourcesRequestOrBuilder extends
      androidx.wear.protolayout.protobuf.MessageLiteOrBuilder {

    String getVersion();
    androidx.wear.protolayout.protobuf.ByteString
        getVersionBytes();

    java.util.List<String>
        getResourceIdsList();
    int getResourceIdsCount();
    String getResourceIds(int index);
    androidx.wear.protolayout.protobuf.ByteString
        getResourceIdsBytes(int index);

    DeviceParametersProto.DeviceParameters getDeviceConfiguration();
    boolean hasDeviceConfiguration();

    int getTileId();
  }

  /**
   * <pre>
   * Request message for tiles.
   * </pre>
   */
  public static final class TileRequest extends
      androidx.wear.protolayout.protobuf.GeneratedMessageLite<
          TileRequest, TileRequest.Builder> implements
      TileRequestOrBuilder {
    private TileRequest() {
    }
    private int bitField0_;
    public static final int DEVICE_CONFIGURATION_FIELD_NUMBER = 1;
    private DeviceParametersProto.DeviceParameters deviceConfiguration_;
    @Override
    public DeviceParametersProto.DeviceParameters getDeviceConfiguration() {
      return deviceConfiguration_ == null ? DeviceParametersProto.DeviceParameters.getDefaultInstance() : deviceConfiguration_;
    }
    @Override
    public boolean hasDeviceConfiguration() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    private void setDeviceConfiguration(DeviceParametersProto.DeviceParameters value) {
      value.getClass();
  deviceConfiguration_ = value;
      bitField0_ |= 0x00000001;
      }
    @SuppressWarnings("ReferenceEquality")
    private void mergeDeviceConfiguration(DeviceParametersProto.DeviceParameters value) {
      value.getClass();
  if (deviceConfiguration_ != null &&
          deviceConfiguration_ != DeviceParametersProto.DeviceParameters.getDefaultInstance()) {
        deviceConfiguration_ =
          DeviceParametersProto.DeviceParameters.newBuilder(deviceConfiguration_).mergeFrom(value).buildPartial();
      } else {
        deviceConfiguration_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearDeviceConfiguration() {  deviceConfiguration_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int CURRENT_STATE_FIELD_NUMBER = 2;
    private StateProto.State currentState_;
    @Override
    public StateProto.State getCurrentState() {
      return currentState_ == null ? StateProto.State.getDefaultInstance() : currentState_;
    }
    @Override
    public boolean hasCurrentState() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    private void setCurrentState(StateProto.State value) {
      value.getClass();
  currentState_ = value;
      bitField0_ |= 0x00000002;
      }
    @SuppressWarnings("ReferenceEquality")
    private void mergeCurrentState(StateProto.State value) {
      value.getClass();
  if (currentState_ != null &&
          currentState_ != StateProto.State.getDefaultInstance()) {
        currentState_ =
          StateProto.State.newBuilder(currentState_).mergeFrom(value).buildPartial();
      } else {
        currentState_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearCurrentState() {  currentState_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int TILE_ID_FIELD_NUMBER = 3;
    private int tileId_;
    @Override
    public int getTileId() {
      return tileId_;
    }
    private void setTileId(int value) {
      
      tileId_ = value;
    }
    private void clearTileId() {
      
      tileId_ = 0;
    }

    public static TileRequest parseFrom(
        java.nio.ByteBuffer data)
        throws androidx.wear.protolayout.protobuf.InvalidProtocolBufferException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TileRequest parseFrom(
        java.nio.ByteBuffer data,
        androidx.wear.protolayout.protobuf.ExtensionRegistryLite extensionRegistry)
        throws androidx.wear.protolayout.protobuf.InvalidProtocolBufferException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TileRequest parseFrom(androidx.wear.protolayout.protobuf.ByteString data)
        throws androidx.wear.protolayout.protobuf.InvalidProtocolBufferException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TileRequest parseFrom(
        androidx.wear.protolayout.protobuf.ByteString data,
        androidx.wear.protolayout.protobuf.ExtensionRegistryLite extensionRegistry)
        throws androidx.wear.protolayout.protobuf.InvalidProtocolBufferException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TileRequest parseFrom(byte[] data)
        throws androidx.wear.protolayout.protobuf.InvalidProtocolBufferException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TileRequest parseFrom(
        byte[] data,
        androidx.wear.protolayout.protobuf.ExtensionRegistryLite extensionRegistry)
        throws androidx.wear.protolayout.protobuf.InvalidProtocolBufferException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TileRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TileRequest parseFrom(
        java.io.InputStream input,
        androidx.wear.protolayout.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TileRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TileRequest parseDelimitedFrom(
        java.io.InputStream input,
        androidx.wear.protolayout.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TileRequest parseFrom(
        androidx.wear.protolayout.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TileRequest parseFrom(
        androidx.wear.protolayout.protobuf.CodedInputStream input,
        androidx.wear.protolayout.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return androidx.wear.protolayout.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TileRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * Request message for tiles.
     * </pre>
     */
    public static final class Builder extends
        androidx.wear.protolayout.protobuf.GeneratedMessageLite.Builder<
          TileRequest, Builder> implements
        TileRequestOrBuilder {
      // Construct using TileRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public DeviceParametersProto.DeviceParameters getDeviceConfiguration() {
        return instance.getDeviceConfiguration();
      }
      @Override
      public boolean hasDeviceConfiguration() {
        return instance.hasDeviceConfiguration();
      }
      public Builder setDeviceConfiguration(DeviceParametersProto.DeviceParameters value) {
        copyOnWrite();
        instance.setDeviceConfiguration(value);
        return this;
        }
      public Builder setDeviceConfiguration(
          DeviceParametersProto.DeviceParameters.Builder builderForValue) {
        copyOnWrite();
        instance.setDeviceConfiguration(builderForValue.build());
        return this;
      }
      public Builder mergeDeviceConfiguration(DeviceParametersProto.DeviceParameters value) {
        copyOnWrite();
        instance.mergeDeviceConfiguration(value);
        return this;
      }
      public Builder clearDeviceConfiguration() {  copyOnWrite();
        instance.clearDeviceConfiguration();
        return this;
      }

      @Override
      public StateProto.State getCurrentState() {
        return instance.getCurrentState();
      }
      @Override
      public boolean hasCurrentState() {
        return instance.hasCurrentState();
      }
      public Builder setCurrentState(StateProto.State value) {
        copyOnWrite();
        instance.setCurrentState(value);
        return this;
        }
      public Builder setCurrentState(
          StateProto.State.Builder builderForValue) {
        copyOnWrite();
        instance.setCurrentState(builderForValue.build());
        return this;
      }
      public Builder mergeCurrentState(StateProto.State value) {
        copyOnWrite();
        instance.mergeCurrentState(value);
        return this;
      }
      public Builder clearCurrentState() {  copyOnWrite();
        instance.clearCurrentState();
        return this;
      }

      @Override
      public int getTileId() {
        return instance.getTileId();
      }
      public Builder setTileId(int value) {
        copyOnWrite();
        instance.setTileId(value);
        return this;
      }
      public Builder clearTileId() {
        copyOnWrite();
        instance.clearTileId();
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
          return new TileRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "bitField0_",
            "deviceConfiguration_",
            "currentState_",
            "tileId_",
          };
          String info =
              "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002" +
              "\u1009\u0001\u0003\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          androidx.wear.protolayout.protobuf.Parser<TileRequest> parser = PARSER;
          if (parser == null) {
            synchronized (TileRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<TileRequest>(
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


    private static final TileRequest DEFAULT_INSTANCE;
    static {
      TileRequest defaultInstance = new TileRequest();
      DEFAULT_INSTANCE = defaultInstance;
      androidx.wear.protolayout.protobuf.GeneratedMessageLite.registerDefaultInstance(
        TileRequest.class, defaultInstance);
    }

    public static TileRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile androidx.wear.protolayout.protobuf.Parser<TileRequest> PARSER;

    public static androidx.wear.protolayout.protobuf.Parser<TileRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TileRequestOrBuilder extends
      androidx.wear.protolayout.protobuf.MessageLiteOrBuilder {

    DeviceParametersProto.DeviceParameters getDeviceConfiguration();
    boolean hasDeviceConfiguration();

    StateProto.State getCurrentState();
    boolean hasCurrentState();

    int getTileId();
  }
}
