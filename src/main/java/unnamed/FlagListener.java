/*
 * One class adapts a single untyped delegate to several unrelated interfaces. Each method casts
 * delegate to the type it expects, so only the methods that match the constructor's argument can
 * run without a ClassCastException. Its roles are writing protobuf group and length-delimited
 * fields through a wearable output, searching two service locators in order, sending a Blockstore
 * request as a Binder parcel, and forwarding status, analytics error and network result callbacks
 * to the delegate.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;

import com.google.android.gms.internal.wearable.zzbu;
import com.google.common.util.concurrent.ListenableFuture;

import java.nio.charset.Charset;
import java.util.Map;

public final class FlagListener implements ServiceLocator2, Writer, ValueCallback5, Completer, ConfigValueProvider, ResultCallback {
   public final Object delegate;

   public FlagListener(Object delegate) {
      this.delegate = delegate;
   }

   @Override
   public final ListenableFuture call() {
      // The delegate must be an AsyncValueHolder; it is returned as the future itself.
      return (AsyncValueHolder) this.delegate;
   }

   /**
    * The body is framed by a start-group tag (wire type 3) and an end-group tag (wire type 4) for
    * the same field number. The writer receives output.a, which the wearable-output constructor
    * points back at this listener.
    */
   public final void writeGroup(int fieldNumber, Object value, MessageWriter writer) throws zzbu {
      ProtoMessage message = (ProtoMessage) value;
      com.google.android.gms.internal.wearable.a output = (com.google.android.gms.internal.wearable.a) this.delegate;
      output.A(fieldNumber, 3);
      writer.writeTo(message, output.a);
      output.A(fieldNumber, 4);
   }

   @Override
   public final ServiceHandle findService(Class type) {
      // The delegate must be an array of at least two locators. The first one that reports the
      // type wins, so array order sets the precedence.
      for(int i = 0; i < 2; ++i) {
         ServiceLocator2 locator = ((ServiceLocator2[]) this.delegate)[i];
         if(locator.hasService(type)) {
            return locator.findService(type);
         }
      }

      // Reached only when neither locator reports the type.
      throw new UnsupportedOperationException("No factory is available for message type: ".concat(type.getName()));
   }

   @Override
   public final boolean hasService(Class type) {
      for(int i = 0; i < 2; ++i) {
         if(((ServiceLocator2[]) this.delegate)[i].hasService(type)) {
            return true;
         }
      }

      return false;
   }

   public final void writeMessage(int fieldNumber, Object value, MessageWriter writer) throws zzbu {
      ProtoMessage message = (ProtoMessage) value;
      com.google.android.gms.internal.wearable.a output = (com.google.android.gms.internal.wearable.a) this.delegate;
      // Length-delimited wire type.
      output.C(fieldNumber << 3 | 2);
      // The byte length precedes the body, as length-delimited fields require. For example, field
      // 5 gets tag 5 << 3 | 2 = 42, then the size, then the message bytes.
      output.C(message.getSerializedSize(writer));
      writer.writeTo(message, output.a);
   }

   @Override
   public final void accept(Object client, Object task) {
      BlockstoreClient blockstoreClient = (BlockstoreClient) client;
      TaskSource2 taskSource = (TaskSource2) task;
      ResultStub callback = new ResultStub(1, taskSource);
      BlockstoreStub stub = (BlockstoreStub) blockstoreClient.getService();
      ArrayFlagParcelable request = (ArrayFlagParcelable) this.delegate;
      // The parcel holds the interface token, then the callback binder, then 1 as a non-null flag
      // for the request, then the request itself. It is sent as transaction code 12.
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken("com.google.android.gms.auth.blockstore.internal.IBlockstoreService");
      int marker = ProtocolConstants.MARKER;
      parcel.writeStrongBinder(callback);
      parcel.writeInt(1);
      request.writeToParcel(parcel, 0);
      stub.transact(parcel, 12);
   }

   @Override
   public final void onFinished() {
   }

   @Override
   public final void onValue(Object value) {
      ((ParcelWriter) value).onStatus((StatusNotice) this.delegate);
   }

   @Override
   public final void onPacket(String origin, String name, Bundle params) {
      ConsentManager manager = (ConsentManager) this.delegate;
      // Only an empty origin is accepted; that request is then logged as an "_err" event with
      // origin "auto" and the given params.
      if(!TextUtils.isEmpty(origin)) {
         throw new IllegalStateException("Unexpected call on client side");
      }
      manager.logEvent("auto", "_err", params);
   }

   @Override
   public final void onResult(String url, int code, Throwable error, byte[] body, Map headers) {
      ((AppMeasurementComponent) this.delegate).onResponse(code, error, body);
   }

   /**
    * The client argument is not kept; only the request becomes the delegate that accept later
    * writes.
    */
   public FlagListener(ClientStub client, ArrayFlagParcelable request) {
      this.delegate = request;
   }

   /**
    * The link runs both ways: output.a points back to this listener, and writeGroup and
    * writeMessage pass that reference on to the MessageWriter.
    */
   public FlagListener(com.google.android.gms.internal.wearable.a output) {
      Charset charset = Charsets.DEFAULT_CHARSET;
      this.delegate = output;
      output.a = this;
   }
}
