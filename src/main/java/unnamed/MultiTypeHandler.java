/*
 * Bundles many unrelated callbacks in one class. kind picks the branch of accept, and delegate
 * holds the object each method works on, whose type depends on how the instance was built. Each
 * method casts delegate to its own type, so calling a method that does not match the supplied
 * delegate throws ClassCastException. Some constructors build the delegate themselves, such as an
 * EAN writer or a curve segment array. Behaviours include toolbar menu toggling, remote requests
 * to location and integrity services, flushing socket messages, handling open and close packets,
 * choosing a message-info factory, UPC-A encoding, finishing a billing proxy activity and
 * swipe-dismissing views.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Objects;
import java.util.WeakHashMap;

public final class MultiTypeHandler implements StreamProvider, ActionModeCallback, RemoteBinder, ViewDismisser, IntegrityClient, ConfigValueProvider, MessageInfoFactory, EventListener, ValueCallback5, Transformer5 {
  /**
   * Chooses the accept branch: 21, 24, 25, or any other value for the integrity request. No other
   * method reads it.
   */
  public final int kind;
  /**
   * Target object whose type each method assumes; assigned only in the constructors.
   */
  public Object delegate;

  public MultiTypeHandler(int kind) {
    this.kind = kind;
  }


  /**
   * If the overflow menu is showing, the panel is reported closed. Otherwise the window callback
   * is asked to prepare panel 0, and the menu is reported open only if that returns true.
   */
  @Override
  public void onMenuStateChanged(MenuBuilder subMenuBuilder) {
    ToolbarActionBar actionBar = (ToolbarActionBar) this.delegate;
    Window.Callback callback = actionBar.windowCallback;
    if (actionBar.toolbarWrapper.toolbar.isOverflowMenuShowing()) {
      callback.onPanelClosed(108, subMenuBuilder);
    } else {
      if (callback.onPreparePanel(0, null, subMenuBuilder)) {
        callback.onMenuOpened(108, subMenuBuilder);
      }
    }
  }

  /**
   * Builds a new integrity manager each call, around the binding read from the source provider.
   */
  @Override
  public Object create() {
    Object binding = ((SourceProvider) this.delegate).get();
    return new IntegrityManagerImpl((IntegrityBinding) binding);
  }


  /**
   * Runs one remote request chosen by kind and hands taskSource to it. Any Throwable, checked ones
   * included, is rethrown unchanged through sneakyThrow.
   */
  @Override
  public void accept(Object obj, Object obj2) {
    try {
      int kind = this.kind;
      FeatureInfo currentLocationFeature = null;
      int i = 0;
      TaskSource2 taskSource = (TaskSource2) obj2;
      switch (kind) {
        case 21: {
          BinderProxy proxy = (RemoteServiceProxy) ((RemoteServiceClient) obj).getClient();
          ServiceRequest request = (ServiceRequest) this.delegate;
          // The parcel holds the interface token, a 1, then the request. It is sent with flag 1
          // and no reply parcel and is recycled even if transact throws; the task gets null right
          // after sending.
          Parcel parcel = Parcel.obtain();
          parcel.writeInterfaceToken(proxy.descriptor);
          int version = ParcelVersions.CURRENT;
          parcel.writeInt(1);
          request.writeToParcel(parcel, 0);
          try {
            proxy.remote.transact(1, parcel, null, 1);
          } finally {
            parcel.recycle();
          }
          taskSource.setResult(null);
          return;
        }
        case 24: {
          LocationRequestHost host = (LocationRequestHost) obj;
          LocationSettings settings = (LocationSettings) this.delegate;
          // Prefer the callback-based update API, then the current-location call, then a one-off request
          FeatureInfo[] features = host.getFeatures();
          // The callback API needs this feature at version 1 or higher; a null list, a missing
          // feature or a lower version falls through to the next option.
          if (features != null) {
            int index = 0;
            FeatureInfo updatesFeature;
            while (true) {
              if (index >= features.length) {
                updatesFeature = null;
                break;
              }
              updatesFeature = features[index];
              if ("location_updates_with_callback".equals(updatesFeature.name)) {
                break;
              }
              index++;
            }
            if (updatesFeature != null && updatesFeature.getVersion() >= 1L) {
              RemoteProxy proxy = (LocationServiceProxy) host.getClient();
              LocationCallbackStub2 callback = new LocationCallbackStub2(1, taskSource);
              // The callback goes inside a receiver parcel. The reply's strong binder is read and
              // wrapped, and the reply is then recycled.
              LocationReceiverParcel receiver = new LocationReceiverParcel(4, null, callback, null, null);
              Parcel parcel = proxy.newRequestParcel();
              LocationParcelUtils.writeParcelable(parcel, settings);
              LocationParcelUtils.writeParcelable(parcel, receiver);
              Parcel reply = proxy.transactAndReadReply(parcel, 92);
              BinderConverter.wrap(reply.readStrongBinder());
              reply.recycle();
              return;
            }
          }
          FeatureInfo[] features2 = host.getFeatures();
          if (features2 != null) {
            for (; i < features2.length; i++) {
              FeatureInfo feature = features2[i];
              if ("get_current_location".equals(feature.name)) {
                currentLocationFeature = feature;
                break;
              }
            }
            // The current-location call needs version 2 or higher, so version 1 goes to the
            // fallback; here the callback binder is written right after the settings.
            if (currentLocationFeature != null && currentLocationFeature.getVersion() >= 2L) {
              RemoteProxy proxy = (LocationServiceProxy) host.getClient();
              LocationCallbackStub2 callback = new LocationCallbackStub2(1, taskSource);
              Parcel parcel = proxy.newRequestParcel();
              LocationParcelUtils.writeParcelable(parcel, settings);
              parcel.writeStrongBinder(callback);
              Parcel reply = proxy.transactAndReadReply(parcel, 87);
              BinderConverter.wrap(reply.readStrongBinder());
              reply.recycle();
              return;
            }
          }
          // Fallback: a listener handle wraps a current-location task, and a separate TaskSource2
          // tracks the request; CompleteListener passes its completion on to the caller's
          // taskSource.
          ListenerHandle handle = ListenerHolderFactory.create(new CurrentLocationTask(host, taskSource), "GetCurrentLocation", ExceptionMapper.INSTANCE);
          // A null key throws NullPointerException here, before any request is made.
          Objects.requireNonNull((ListenerKey) handle.key);
          CurrentLocationListener listener = new CurrentLocationListener(host, handle, taskSource);
          TaskSource2 requestTask = new TaskSource2();
          RequestBuilder builder = new RequestBuilder(settings.durationMs, 0L);
          // Duration and interval come from the settings, and the request always waits for an
          // accurate fix.
          builder.setDurationMillis(settings.durationMs);
          builder.setMaxAgeMillis(settings.maxAgeMs);
          builder.setIntervalMillis(settings.intervalMs);
          builder.setPriority(settings.priority);
          builder.mode = settings.mode;
          builder.setGranularity(settings.granularity);
          builder.waitForAccurate = true;
          builder.tag = settings.tag;
          host.requestLocation(listener, builder.build(), requestTask);
          requestTask.source.addOnCompleteListener(new CompleteListener(taskSource));
          return;
        }
        case 25: {
          // Writes the request, a callback built with mode 0 holding taskSource, and a null
          // string, then sends without reading a reply.
          ClientCallback client = (LocationRequestHost) obj;
          LocationRequestParcel request = (LocationRequestParcel) this.delegate;
          RemoteProxy proxy = (LocationServiceProxy) client.getClient();
          LocationCallbackStub2 callback = new LocationCallbackStub2(0, taskSource);
          Parcel parcel = proxy.newRequestParcel();
          LocationParcelUtils.writeParcelable(parcel, request);
          parcel.writeStrongBinder(callback);
          parcel.writeString(null);
          proxy.transactVoidPlain(parcel, 63);
          return;
        }
        default: {
          // Any other kind sends the message payload bytes to the integrity service with a
          // callback that holds taskSource.
          ClientCallback client = (EventSource) obj;
          int flags = IntegrityTokenManager.DEFAULT_FLAGS;
          IntegrityCallback integrityCallback = new IntegrityCallback(taskSource);
          RemoteProxy proxy = (IntegrityRemote) client.getClient();
          byte[] messageData = ((PublicTransportMessage) this.delegate).getPayloadBytes();
          Parcel parcel = proxy.newRequestParcel();
          ParcelUtils.writeBinder(parcel, integrityCallback);
          parcel.writeByteArray(messageData);
          proxy.transactVoidPlain(parcel, 31);
          return;
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Queues each String or byte[] on the serial executor as a send task for the client's emitter
   * and skips other types. It then clears the writing flag and, if packets remain, removes the
   * head of pendingPackets and passes it to writePacket.
   */
  public void flushPendingMessages(Object[] objArr) {
    SocketClient client = (SocketClient) this.delegate;
    for (Object obj : objArr) {
      if (obj instanceof String) {
        SocketEmitter emitter = client.emitter;
        SerialExecutor.execute(new EmitterTask(emitter, (String) obj, false, 9));
      } else if (obj instanceof byte[]) {
        SocketEmitter emitter = client.emitter;
        SerialExecutor.execute(new EmitterBytesTask(emitter, (byte[]) obj, false, 12));
      }
    }
    client.writing = false;
    ArrayList pendingPackets = client.pendingPackets;
    if (!pendingPackets.isEmpty() && !client.writing) {
      client.writePacket((PendingPacket) pendingPackets.remove(0));
    }
  }

  /**
   * An open packet while readyState is 1 moves it to 2, marks the handler open and emits open. A
   * close packet sets 3, emits close and returns false. Every other packet, an open one included,
   * is emitted as packet and returns true.
   */
  public boolean handlePacket(KeyValuePair packet) {
    SerialisationHandler handler = (SerialisationHandler) this.delegate;
    if (handler.readyState == 1 && "open".equals(packet.key)) {
      handler.readyState = 2;
      handler.open = true;
      handler.emit("open");
    }
    if ("close".equals(packet.key)) {
      handler.readyState = 3;
      handler.emit("close");
      return false;
    }
    handler.emit("packet", packet);
    return true;
  }

  /**
   * Asks the first two factories in the delegate array in order; the array needs at least two
   * entries.
   */
  @Override
  public boolean isSupported(Class cls) {
    for (int i = 0; i < 2; i++) {
      if (((MessageInfoFactory[]) this.delegate)[i].isSupported(cls)) {
        return true;
      }
    }
    return false;
  }


  /**
   * Delivers the stored location availability to the given callback.
   */
  @Override
  public void onEvent(Object obj) {
    ((LocationCallbackBase) obj).onLocationAvailability((LocationAvailability) this.delegate);
  }

  @Override
  public MessageInfo messageInfoFor(Class messageType) {
    for (int i = 0; i < 2; i++) {
      MessageInfoFactory factory = ((MessageInfoFactory[]) this.delegate)[i];
      if (factory.isSupported(messageType)) {
        return factory.messageInfoFor(messageType);
      }
    }
    throw new UnsupportedOperationException("No factory is available for message type: ".concat(messageType.getName()));
  }


  /**
   * Never consumes the selected item.
   */
  @Override
  public boolean onMenuItemSelected(MenuBuilder subMenuBuilder, MenuItem menuItem) {
    return false;
  }

  @Override
  public TimedFloatCurve get(int i) {
    return ((CurveSegment[]) this.delegate)[i];
  }

  @Override
  public void onResult(Object obj) {
    // Hands the status, a null value and the delegate task to StatusUtils.complete.
    StatusUtils.complete((Status) obj, null, (TaskSource2) this.delegate);
  }

  /**
   * The refresh and the lookup by the store's key both run under the cache's lock. Returns a
   * handle on the entry, or null when the key has none.
   */
  public SnapshotHandle takeSnapshot() {
    AppIdStore store = (AppIdStore) this.delegate;
    EntryCache cache = (EntryCache) store.cache;
    RefCountedCloseable entry;
    synchronized (cache) {
      store.refresh(true);
      entry = cache.get(((CacheKeyHolder) store.keyHolder).key);
    }
    if (entry != null) {
      return new SnapshotHandle(entry);
    }
    return null;
  }

  public StreamHandle getStream() {
    return (StreamHandle) this.delegate;
  }

  public StateKey getSource() {
    return (StateKey) this.delegate;
  }

  /**
   * Logs the sink error, then posts a task carrying the exception to the prompt's handler; with no
   * handler the error is only logged.
   */
  public void onSinkError(Exception exc) {
    TypeNames.warn("MediaCodecAudioRenderer", "Audio sink error", exc);
    AiPrompt prompt = ((SettingsHolder) this.delegate).prompt;
    Handler handler = (Handler) prompt.handler;
    if (handler != null) {
      handler.post(new SinkErrorTask(prompt, exc, 8));
    }
  }

  // Encodes UPC-A by prefixing a zero and delegating to the EAN writer
  @Override
  public BitMatrix encode(String str, int format, EnumMap enumMap) {
    // Only format 15 is accepted; the text gets a leading 0 and is encoded as format 8, e.g.
    // 12345678901 becomes 012345678901.
    if (format != 15) {
      throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(BarcodeFormatNames.nameOf(format)));
    }
    return ((EanWriter) this.delegate).encode("0".concat(String.valueOf(str)), 8, enumMap);
  }

  @Override
  public void onFinished() {
  }

  /**
   * Sends the parsed response code, with the intent's extras or null if there is no intent, to the
   * activity's receiver when one is set. It logs a warning unless resultCode is -1 and
   * responseCode is 0, then always finishes the activity.
   */
  @Override
  public void onActivityResult(Object obj) {
    ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.delegate;
    ActivityResultInfo activityResult = (ActivityResultInfo) obj;
    Intent intent = activityResult.data;
    int responseCode = BillingLogger.parseResult(intent, "ProxyBillingActivityV2").code;
    ResultReceiver resultReceiver = activity.h;
    if (resultReceiver != null) {
      resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
    }
    int resultCode = activityResult.resultCode;
    if (resultCode != -1 || responseCode != 0) {
      BillingLogger.logWarning("ProxyBillingActivityV2", "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode);
    }
    activity.finish();
  }

  public MultiTypeHandler(Object obj, int i) {
    this.kind = i;
    this.delegate = obj;
  }

  /**
   * The stub is not kept; only the availability is stored, for onEvent.
   */
  public MultiTypeHandler(LocationCallbackStub stub, LocationAvailability availability) {
    this.kind = 26;
    this.delegate = availability;
  }

  /**
   * Returns false without moving the view when the behaviour rejects it; otherwise slides it off
   * by its width, fades it to 0 and returns true.
   */
  @Override
  public boolean dismissView(View child) {
    SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.delegate;
    if (behavior.b(child)) {
      boolean isRtl = true;
      int i = 0;
      if (child.getLayoutDirection() != 1) {
        isRtl = false;
      }
      int swipeDirection = behavior.f;
      // The shift is negative for direction 0 in RTL or direction 1 in LTR, otherwise positive;
      // e.g. direction 0 in LTR gives +width.
      if ((swipeDirection != 0 || !isRtl) && (swipeDirection != 1 || isRtl)) {
        i = child.getWidth();
      } else {
        i = -child.getWidth();
      }
      WeakHashMap views = ViewRegistry.views;
      child.offsetLeftAndRight(i);
      child.setAlpha(0.0f);
      // When a listener is set, it is told the view was hidden only after the view is moved and
      // faded.
      AfmParser listener = behavior.c;
      if (listener != null) {
        listener.hideView(child);
      }
      return true;
    }
    return false;
  }

  /**
   * Builds the UPC-A encoder with its own EAN writer.
   */
  public MultiTypeHandler() {
    this.kind = 15;
    this.delegate = new EanWriter(0);
  }

  /**
   * Builds one segment per point of the source, each with the same two floats, so get(i) returns
   * the segment for point i.
   */
  public MultiTypeHandler(float f, float f2, CurveSource o) {
    this.kind = 18;
    int size = o.size();
    CurveSegment[] timedFloatCurveArr = new CurveSegment[size];
    for (int i = 0; i < size; i++) {
      timedFloatCurveArr[i] = new CurveSegment(f, f2, o.pointAt(i));
    }
    this.delegate = timedFloatCurveArr;
  }

  /**
   * Casts to an unchecked type parameter so any Throwable is rethrown unwrapped; the return type
   * only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
